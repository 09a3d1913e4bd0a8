/*
 * A fighter's stats, bit flags, state and worn equipment. The statics hold the poison timer and
 * the shop's bought flags, which all heroes share.
 */
package cl.game;

public class XHero {

	public static int poisonTime;// 中毒时间
	public static int poisonPower;
	// 商店里已购买的武器、铠甲
	public static boolean[] weaponIsBuy = new boolean[GameUI.SHOP_SIZE];
	public static boolean[] loricaeIsBuy = new boolean[GameUI.SHOP_SIZE];

	public short[] property = new short[6];// 4 生命 5 最大生命
	public short[] baseInfo = new short[7];// 6 武器外形
	public short[][] equips = new short[2][];// 穿上的装备，item[0] 为部位：0 武器 1 铠甲
	public int flag;
	public short state;

	/**
	 * Flags are bits, so several can be set at once. For example, 128|256 followed by
	 * clearFlag(128) leaves 256.
	 */
	public void setFlag(int f) {
		flag |= f;
	}

	public void clearFlag(int f) {
		flag &= ~f;
	}

	public void setState(short s) {
		state = s;
	}

	/**
	 * item[0] picks the slot, 0 for weapon and 1 for armor. The method returns false only when
	 * that very array is already worn there.
	 */
	public boolean putOnEquip(short[] item) {
		if (equips[item[0]] == item) {
			return false;
		}
		equips[item[0]] = item;
		return true;
	}
}
