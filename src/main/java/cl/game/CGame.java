/*
 * Holds the game's global state in static fields: the current state, the money, revival and level
 * data, the hero, enemy and item fighters, and a pause flag for billing. saveToRMS writes the
 * money and the shop's bought flags into one record of a record store. CGame itself extends
 * Displayable, so it can be made the screen that a Display shows.
 */
package cl.game;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

public class CGame extends Displayable {

	public static byte gameState;// 当前游戏状态
	public static int moneys;
	public static int fuhuoPoint;
	public static boolean isFuhuo;
	public static int curLevelID;
	public static int systemFlag;
	public static boolean isPauseJifei;// 计费中，游戏暂停

	public static XHero curHero;
	public static XHero curEnemy;// 敌人
	public static XHero curDaoju;// 道具

	public static void setState(byte state) {
		gameState = state;
	}

	// 存档：金钱、已购买的武器与铠甲
	public static void saveToRMS(String name, int recordId) {
		RecordStore rs = null;
		try {
			// Opening without create reuses an existing store. If the store is missing, the
			// exception is swallowed and rs stays null.
			rs = RecordStore.openRecordStore(name, false);
		} catch (Exception e) {
		}
		try {
			// 首次保存时创建记录
			if (rs == null) {
				rs = RecordStore.openRecordStore(name, true);
				rs.addRecord(new byte[1], 0, 1);
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			// Record layout: an int for money, then a weapon and an armor boolean for each shop
			// slot. With 6 slots that is 4 + 12 = 16 bytes.
			dos.writeInt(moneys);
			for (int i = 0; i < XHero.weaponIsBuy.length; i++) {
				dos.writeBoolean(XHero.weaponIsBuy[i]);
				dos.writeBoolean(XHero.loricaeIsBuy[i]);
			}
			dos.close();
			byte[] sav = baos.toByteArray();
			rs.setRecord(recordId, sav, 0, sav.length);
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}
}
