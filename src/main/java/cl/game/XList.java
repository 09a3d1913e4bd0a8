/*
 * A list over an array of items that remembers a current index, which starts at 0. curItem returns
 * the item at that index.
 */
package cl.game;

// 界面列表，如商店的物品
public class XList {

	private short[][] items;
	private int current;

	public XList(short[][] items) {
		this.items = items;
	}

	public int index() {
		return current;
	}

	public short[] curItem() {
		return items[current];
	}

	public void setCurrent(int index, boolean show) {
		current = index;
	}
}
