/*
 * Shared static UI state: the hero's health-bar value, the worn weapon and armor indices, and the
 * two shop lists.
 */
package cl.game;

public class GameUI {

	public static final int SHOP_SIZE = 6;// 商店物品数

	public static int heroHpw;// 主角血条
	public static boolean heronumIsOver;
	public static int wepean;// 当前武器
	public static int locical;// 当前铠甲
	public static XList curList;// 商店列表
	public static XList curList0;
}
