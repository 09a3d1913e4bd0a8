/*
 * Holds compile-time constants for the game: map-layer sentinel values, build offsets, a hero
 * level cap of 45, and fixed feature switches.
 */
package cl.game;

public interface dGame {
	byte MAP_LAYER_NONE_DATA = -1;
	byte MAP_LAYER_DATA_NONE_DATA = 0;

	byte BUILD_ITEM_IN_SKY_OFFSET = -1;
	byte BUILD_ITEM_IN_MIDDLE_OFFSET = 0;
	byte BUILD_ITEM_IN_GROUND_OFFSET = -1;

	byte MAX_LEVEL_HERO = 45;

	boolean isUseSound = true;
	boolean isUseMusic = true;
	int GAME_START_LEVEL = 0;

	boolean GAME_LOAD_ALL_MAP_MODULE = true;
	boolean GAME_LOAD_ALL_ANIMATION_MODULE = true;
	boolean MAP_USE_BUFFER = true;

}
