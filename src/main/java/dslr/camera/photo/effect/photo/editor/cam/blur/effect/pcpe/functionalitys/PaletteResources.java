/*
 * Holds the fixed image and color tables behind the editor's pickers. ThumbnailGallery copies
 * these arrays into its own static fields when it builds a row. It shows entries of smallThumbs as
 * icons and hands the bigThumbs entry at the same index to the callback. The color row parses each
 * colorHexes entry into a swatch. Rows are built by looping to each array's length, so adding an
 * entry here adds a cell without other changes.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

public class PaletteResources {
	/**
	 * 52 drawables: the first entry, then pcpe_clg_big_1 through pcpe_clg_big_51. Position i must
	 * name the same image as smallThumbs[i], since a click on small icon i returns bigThumbs[i].
	 */
	public static final int[] bigThumbs = {
		R.drawable.pcpe_img_131,
		R.drawable.pcpe_clg_big_1,
		R.drawable.pcpe_clg_big_2,
		R.drawable.pcpe_clg_big_3,
		R.drawable.pcpe_clg_big_4,
		R.drawable.pcpe_clg_big_5,
		R.drawable.pcpe_clg_big_6,
		R.drawable.pcpe_clg_big_7,
		R.drawable.pcpe_clg_big_8,
		R.drawable.pcpe_clg_big_9,
		R.drawable.pcpe_clg_big_10,
		R.drawable.pcpe_clg_big_11,
		R.drawable.pcpe_clg_big_12,
		R.drawable.pcpe_clg_big_13,
		R.drawable.pcpe_clg_big_14,
		R.drawable.pcpe_clg_big_15,
		R.drawable.pcpe_clg_big_16,
		R.drawable.pcpe_clg_big_17,
		R.drawable.pcpe_clg_big_18,
		R.drawable.pcpe_clg_big_19,
		R.drawable.pcpe_clg_big_20,
		R.drawable.pcpe_clg_big_21,
		R.drawable.pcpe_clg_big_22,
		R.drawable.pcpe_clg_big_23,
		R.drawable.pcpe_clg_big_24,
		R.drawable.pcpe_clg_big_25,
		R.drawable.pcpe_clg_big_26,
		R.drawable.pcpe_clg_big_27,
		R.drawable.pcpe_clg_big_28,
		R.drawable.pcpe_clg_big_29,
		R.drawable.pcpe_clg_big_30,
		R.drawable.pcpe_clg_big_31,
		R.drawable.pcpe_clg_big_32,
		R.drawable.pcpe_clg_big_33,
		R.drawable.pcpe_clg_big_34,
		R.drawable.pcpe_clg_big_35,
		R.drawable.pcpe_clg_big_36,
		R.drawable.pcpe_clg_big_37,
		R.drawable.pcpe_clg_big_38,
		R.drawable.pcpe_clg_big_39,
		R.drawable.pcpe_clg_big_40,
		R.drawable.pcpe_clg_big_41,
		R.drawable.pcpe_clg_big_42,
		R.drawable.pcpe_clg_big_43,
		R.drawable.pcpe_clg_big_44,
		R.drawable.pcpe_clg_big_45,
		R.drawable.pcpe_clg_big_46,
		R.drawable.pcpe_clg_big_47,
		R.drawable.pcpe_clg_big_48,
		R.drawable.pcpe_clg_big_49,
		R.drawable.pcpe_clg_big_50,
        R.drawable.pcpe_clg_big_51
	};


	/**
	 * Must stay at least as long as bigThumbs. populateThumbs loops to bigThumbs.length and reads
	 * smallThumbs[i], so a shorter array throws ArrayIndexOutOfBoundsException while the row is
	 * being built.
	 */
	public static final int[] smallThumbs = {
		R.drawable.pcpe_img_128,
		R.drawable.pcpe_clg_small_1,
		R.drawable.pcpe_clg_small_2,
		R.drawable.pcpe_clg_small_3,
		R.drawable.pcpe_clg_small_4,
		R.drawable.pcpe_clg_small_5,
		R.drawable.pcpe_clg_small_6,
		R.drawable.pcpe_clg_small_7,
		R.drawable.pcpe_clg_small_8,
		R.drawable.pcpe_clg_small_9,
		R.drawable.pcpe_clg_small_10,
		R.drawable.pcpe_clg_small_11,
		R.drawable.pcpe_clg_small_12,
		R.drawable.pcpe_clg_small_13,
		R.drawable.pcpe_clg_small_14,
		R.drawable.pcpe_clg_small_15,
		R.drawable.pcpe_clg_small_16,
		R.drawable.pcpe_clg_small_17,
		R.drawable.pcpe_clg_small_18,
		R.drawable.pcpe_clg_small_19,
		R.drawable.pcpe_clg_small_20,
		R.drawable.pcpe_clg_small_21,
		R.drawable.pcpe_clg_small_22,
		R.drawable.pcpe_clg_small_23,
		R.drawable.pcpe_clg_small_24,
		R.drawable.pcpe_clg_small_25,
		R.drawable.pcpe_clg_small_26,
		R.drawable.pcpe_clg_small_27,
		R.drawable.pcpe_clg_small_28,
		R.drawable.pcpe_clg_small_29,
		R.drawable.pcpe_clg_small_30,
		R.drawable.pcpe_clg_small_31,
		R.drawable.pcpe_clg_small_32,
		R.drawable.pcpe_clg_small_33,
		R.drawable.pcpe_clg_small_34,
		R.drawable.pcpe_clg_small_35,
		R.drawable.pcpe_clg_small_36,
		R.drawable.pcpe_clg_small_37,
		R.drawable.pcpe_clg_small_38,
		R.drawable.pcpe_clg_small_39,
		R.drawable.pcpe_clg_small_40,
		R.drawable.pcpe_clg_small_41,
		R.drawable.pcpe_clg_small_42,
		R.drawable.pcpe_clg_small_43,
		R.drawable.pcpe_clg_small_44,
		R.drawable.pcpe_clg_small_45,
		R.drawable.pcpe_clg_small_46,
		R.drawable.pcpe_clg_small_47,
		R.drawable.pcpe_clg_small_48,
		R.drawable.pcpe_clg_small_49,
		R.drawable.pcpe_clg_small_50,
        R.drawable.pcpe_clg_small_51
	};
	

	/**
	 * 28 colors in #RRGGBB form, the format Color.parseColor reads. An entry it cannot parse makes
	 * it throw IllegalArgumentException when the swatch row is built. Each index becomes a
	 * swatch's view id.
	 */
	public static final String[] colorHexes = {
		"#ffffff", "#000000",
		"#FF0000", "#00FFFF",
		"#0000FF", "#0000A0",
		"#ADD8E6", "#800080",
		"#FFFF00", "#00FF00",
		"#FF00FF", "#C0C0C0",
		"#808080", "#FFA500",
		"#A52A2A", "#800000",
		"#008000", "#808000",
		"#81c784", "#a5d6a7",
		"#2d5d66", "#0ba6d1",
		"#f43810", "#f4aa10",
		"#f209b8", "#4f1a00",
		"#a33f3b", "#05ab8b"
	};
}
