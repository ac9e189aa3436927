/*
 * Holds shared constants for the effects feature: two storage paths and the ordered list of
 * effects with their label strings. The paths are read from Environment once, when the class
 * loads, so they keep those values for the life of the process. The two arrays are parallel, so
 * one position in effects and the same position in effectNames describe one effect.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects;

import android.os.Environment;

import java.io.File;

public class EffectConfig 
{
	/**
	 * Resolves to a folder inside the public DCIM directory; the path has no trailing separator,
	 * so callers must add one before appending a file name.
	 */
	public static final String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "photoefefcs";
	
	/**
	 * Resolves to a nested folder under the external storage root; unlike saveDir it ends with
	 * File.separator, so a file name can be appended directly.
	 */
	public static final String photoCacheDir = Environment.getExternalStorageDirectory() + File.separator + "photobenas" + File.separator +
			"photoshpclg" + File.separator + "cache" + File.separator;
			
	/**
	 * Holds 68 entries, with Original at index 0; adding or moving an effect here needs the same
	 * change in effectNames so the indexes stay paired.
	 */
	public static final EffectType[] effects = new EffectType[]{EffectType.Original, EffectType.Sepia, EffectType.Saturate, EffectType.Contrast, EffectType.Sharpen, EffectType.Blur, EffectType.Gama,
			EffectType.Posterize, EffectType.Invert, EffectType.Alpha, EffectType.Brighten, EffectType.BoostRed, EffectType.Adjust, EffectType.Slumber, EffectType.Perpeta, EffectType.Greenish, EffectType.Expose
			, EffectType.EarlyBird, EffectType.Lomo, EffectType.Bluegreen
			, EffectType.Sepia2, EffectType.Pop1, EffectType.Pop2
			, EffectType.RedScale, EffectType.Anna1, EffectType.Anna2, EffectType.EarlyBird2
			, EffectType.Gray, EffectType.Toster
			, EffectType.DXeffect1, EffectType.DXeffect2
			, EffectType.DXeffect3, EffectType.DXeffect4, EffectType.DXeffect5, EffectType.DXeffect6
			, EffectType.DXeffect7, EffectType.DXeffect8, EffectType.DXeffect9, EffectType.DXeffect10
			, EffectType.DXeffect11, EffectType.DXeffect12, EffectType.DXeffect13, EffectType.DXeffect14
			, EffectType.DXeffect15, EffectType.DXeffect16, EffectType.DXeffect17, EffectType.DXeffect18
			, EffectType.DXeffect19, EffectType.DXeffect20, EffectType.DXeffect21, EffectType.DXeffect22
			, EffectType.DXeffect23, EffectType.DXeffect24, EffectType.DXeffect25, EffectType.DXeffect26
			, EffectType.DXeffect27, EffectType.DXeffect28, EffectType.DXeffect29, EffectType.DXeffect30
			, EffectType.DXeffect31, EffectType.DXeffect32, EffectType.DXeffect33, EffectType.DXeffect34
			, EffectType.DXeffect35, EffectType.DXeffect36, EffectType.DXeffect37, EffectType.DXeffect38, EffectType.DXeffect39};
	/**
	 * Each string equals the name of the EffectType constant at the same index; for example, index
	 * 29 holds DXeffect1 in both arrays.
	 */
	public static final String[] effectNames = new String[]{"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama",
			"Posterize", "Invert", "Alpha", "Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose"
			, "EarlyBird", "Lomo", "Bluegreen"
			, "Sepia2", "Pop1", "Pop2"
			, "RedScale", "Anna1", "Anna2", "EarlyBird2"
			, "Gray", "Toster"
			, "DXeffect1", "DXeffect2"
			, "DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6"
			, "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10"
			, "DXeffect11", "DXeffect12", "DXeffect13", "DXeffect14"
			, "DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18"
			, "DXeffect19", "DXeffect20", "DXeffect21", "DXeffect22"
			, "DXeffect23", "DXeffect24", "DXeffect25", "DXeffect26"
			, "DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30"
			, "DXeffect31", "DXeffect32", "DXeffect33", "DXeffect34"
			, "DXeffect35", "DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39"};
}
