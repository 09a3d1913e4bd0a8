/*
 * Stand-in for the MIDP RecordStore: each store is a file in the app's private storage, its
 * records numbered from 1, so they survive a restart.
 */
package javax.microedition.rms;

import android.app.ActivityThread;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class RecordStore {

	private final File file;
	private final ArrayList<byte[]> records = new ArrayList<byte[]>();

	private RecordStore(File file) {
		this.file = file;
	}

	public static RecordStore openRecordStore(String name, boolean create) throws IOException {
		File dir = ActivityThread.currentApplication().getDir("rms", 0);
		RecordStore rs = new RecordStore(new File(dir, name));
		if (rs.file.exists()) {
			DataInputStream in = new DataInputStream(new FileInputStream(rs.file));
			try {
				for (int n = in.readInt(); n > 0; n--) {
					byte[] data = new byte[in.readInt()];
					in.readFully(data);
					rs.records.add(data);
				}
			} finally {
				in.close();
			}
		} else if (create) {
			rs.write();
		} else {
			// Here a missing store throws FileNotFoundException, whereas MIDP throws
			// RecordStoreNotFoundException.
			throw new FileNotFoundException(name);
		}
		return rs;
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws IOException {
		records.add(Arrays.copyOfRange(data, offset, offset + numBytes));
		write();
		return records.size();
	}

	public void setRecord(int recordId, byte[] data, int offset, int numBytes) throws IOException {
		records.set(recordId - 1, Arrays.copyOfRange(data, offset, offset + numBytes));
		write();
	}

	public byte[] getRecord(int recordId) {
		// An unknown id throws IndexOutOfBoundsException here, whereas MIDP throws
		// InvalidRecordIDException.
		return records.get(recordId - 1).clone();
	}

	/**
	 * Does nothing here; in MIDP each open must be matched by a close.
	 */
	public void closeRecordStore() {
	}

	private void write() throws IOException {
		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
		try {
			out.writeInt(records.size());
			for (byte[] data : records) {
				out.writeInt(data.length);
				out.write(data);
			}
		} finally {
			out.close();
		}
	}
}
