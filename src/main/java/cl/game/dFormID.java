/*
 * Defines numeric IDs for the game's forms and for the buttons inside each form, as short
 * constants to compare against form and button values. Form IDs run from 0 to 8, while each B_
 * group starts again at 1, so a button ID only has meaning together with its form; for example,
 * B_shop_or1, B_mode_or1 and B_pause_or1 are all 1. These are compile-time constants, so code that
 * uses them keeps inlined copies and must be recompiled when a number here changes.
 */
package cl.game;

public class dFormID
{

	public final static short Form_shop = 0;
	public final static short Form_mode = 1;
	public final static short Form_pause = 2;
	public final static short Form_victory = 3;
	public final static short Form_defeat = 4;
	public final static short Form_game = 5;
	public final static short Form_icon = 6;
	/**
	 * Form_pic and Form_icon are both 6, so a test against either one matches both, and the two
	 * cannot be separate case labels in one switch.
	 */
	public final static short Form_pic = 6;
	public final static short Form_vs = 7;
	public final static short Form_loading = 8;

	/**
	 * Shop values do not follow name order: or1 to or6 take 1 to 6, or18 onward continue from 7,
	 * tb1 to tb7 take 23 to 29, and or34 resumes at 30.
	 */
	public final static short B_shop_or1 = 1;
	public final static short B_shop_or2 = 2;
	public final static short B_shop_or3 = 3;
	public final static short B_shop_or4 = 4;
	public final static short B_shop_or5 = 5;
	public final static short B_shop_or6 = 6;
	public final static short B_shop_or18 = 7;
	public final static short B_shop_or19 = 8;
	public final static short B_shop_or20 = 9;
	public final static short B_shop_or21 = 10;
	public final static short B_shop_or22 = 11;
	public final static short B_shop_or23 = 12;
	public final static short B_shop_or24 = 13;
	public final static short B_shop_or25 = 14;
	public final static short B_shop_or26 = 15;
	public final static short B_shop_or27 = 16;
	public final static short B_shop_or28 = 17;
	public final static short B_shop_or29 = 18;
	public final static short B_shop_or30 = 19;
	public final static short B_shop_or31 = 20;
	public final static short B_shop_or32 = 21;
	public final static short B_shop_or33 = 22;
	public final static short B_shop_tb1 = 23;
	public final static short B_shop_tb2 = 24;
	public final static short B_shop_tb3 = 25;
	public final static short B_shop_tb4 = 26;
	public final static short B_shop_tb5 = 27;
	public final static short B_shop_tb6 = 28;
	public final static short B_shop_tb7 = 29;
	public final static short B_shop_or34 = 30;
	public final static short B_shop_or35 = 31;
	public final static short B_shop_or36 = 32;
	public final static short B_shop_or37 = 33;
	public final static short B_shop_or38 = 34;
	public final static short B_shop_or39 = 35;
	public final static short B_shop_or40 = 36;
	public final static short B_shop_or41 = 37;
	public final static short B_shop_or42 = 38;
	/**
	 * No shop constant is assigned 39, so the values jump from or42 at 38 to tb8 at 40.
	 */
	public final static short B_shop_tb8 = 40;
	public final static short B_shop_tb9 = 41;
	public final static short B_shop_or44 = 42;

	/**
	 * Mode buttons or1 to or20 map straight to 1 to 20 with no gaps.
	 */
	public final static short B_mode_or1 = 1;
	public final static short B_mode_or2 = 2;
	public final static short B_mode_or3 = 3;
	public final static short B_mode_or4 = 4;
	public final static short B_mode_or5 = 5;
	public final static short B_mode_or6 = 6;
	public final static short B_mode_or7 = 7;
	public final static short B_mode_or8 = 8;
	public final static short B_mode_or9 = 9;
	public final static short B_mode_or10 = 10;
	public final static short B_mode_or11 = 11;
	public final static short B_mode_or12 = 12;
	public final static short B_mode_or13 = 13;
	public final static short B_mode_or14 = 14;
	public final static short B_mode_or15 = 15;
	public final static short B_mode_or16 = 16;
	public final static short B_mode_or17 = 17;
	public final static short B_mode_or18 = 18;
	public final static short B_mode_or19 = 19;
	public final static short B_mode_or20 = 20;

	public final static short B_pause_or1 = 1;
	public final static short B_pause_or2 = 2;
	public final static short B_pause_or3 = 3;
	public final static short B_pause_or4 = 4;
	public final static short B_pause_or5 = 5;

	public final static short B_victory_or1 = 1;
	public final static short B_victory_or2 = 2;
	public final static short B_victory_or3 = 3;
	public final static short B_victory_or4 = 4;
	public final static short B_victory_or5 = 5;
	public final static short B_victory_or6 = 6;
	public final static short B_victory_or7 = 7;
	public final static short B_victory_or8 = 8;
	public final static short B_victory_or9 = 9;
	/**
	 * From or10 on, each victory value is its number plus one, because B_victory_tb1 at the end of
	 * the group takes 10; for example, or17 is 18.
	 */
	public final static short B_victory_or10 = 11;
	public final static short B_victory_or11 = 12;
	public final static short B_victory_or12 = 13;
	public final static short B_victory_or13 = 14;
	public final static short B_victory_or14 = 15;
	public final static short B_victory_or15 = 16;
	public final static short B_victory_or16 = 17;
	public final static short B_victory_or17 = 18;
	public final static short B_victory_tb1 = 10;

	public final static short B_defeat_or1 = 1;
	public final static short B_defeat_or2 = 2;
	public final static short B_defeat_or3 = 3;

	public final static short B_game_or1 = 1;
	public final static short B_game_or2 = 2;
	/**
	 * There is no or3 in this group: or4 takes 3, and each later game button is one below its
	 * number up to or17 at 16, then or23 and or24 jump to 22 and 23, which leaves 17 to 21 unused.
	 */
	public final static short B_game_or4 = 3;
	public final static short B_game_or5 = 4;
	public final static short B_game_or6 = 5;
	public final static short B_game_or7 = 6;
	public final static short B_game_or8 = 7;
	public final static short B_game_or9 = 8;
	public final static short B_game_or10 = 9;
	public final static short B_game_or11 = 10;
	public final static short B_game_or12 = 11;
	public final static short B_game_or13 = 12;
	public final static short B_game_or14 = 13;
	public final static short B_game_or15 = 14;
	public final static short B_game_or16 = 15;
	public final static short B_game_or17 = 16;
	public final static short B_game_or23 = 22;
	public final static short B_game_or24 = 23;

	public final static short B_icon_or1 = 1;
	public final static short B_icon_or2 = 2;
	public final static short B_icon_or3 = 3;
	public final static short B_icon_or4 = 4;
	public final static short B_icon_or5 = 5;
	public final static short B_icon_or6 = 6;

	/**
	 * The icon and pic groups both start at 1 while their form IDs are equal, so B_icon_or1 and
	 * B_pic_smallNum have the same value under the same form number.
	 */
	public final static short B_pic_smallNum = 1;
	public final static short B_pic_midNum = 2;
	public final static short B_pic_bigNum = 3;
	public final static short B_pic_equipicon = 4;
	public final static short B_pic_drugicon = 5;
	public final static short B_pic_skillIcon = 6;
	public final static short B_pic_haloIcon = 7;

	public final static short B_loading_or1 = 1;
	public final static short B_loading_or2 = 2;
	/**
	 * Loading IDs interleave: tb1 and tb2 take 3 and 4, and or3 follows at 5.
	 */
	public final static short B_loading_tb1 = 3;
	public final static short B_loading_tb2 = 4;
	public final static short B_loading_or3 = 5;

	/**
	 * Vs button or4 is 1 and or1 to or3 follow at 2 to 4, so names and values differ until or5,
	 * which is 5.
	 */
	public final static short B_vs_or4 = 1;
	public final static short B_vs_or1 = 2;
	public final static short B_vs_or2 = 3;
	public final static short B_vs_or3 = 4;
	public final static short B_vs_or5 = 5;

}
