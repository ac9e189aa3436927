/*
 * Static tables shared by the text and sticker dialogs. colors has 18 entries: the two command
 * values, then 16 swatches. Each sticker set lists three drawable ids. The arrays are public and
 * mutable, so a write anywhere changes what every grid built from them shows.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * The text dialog's colour table and the sticker dialog's sticker sets.
 */
public class EffectList {

    /**
     * Text, background and shadow colours. The first two are commands, not colours: #f2f1f0 opens
     * the colour picker and #123123 clears the colour (for the text colour, #123123 opens the
     * picker). Pure white is left out: a cell stores its colour as its view id, and -1 is no id.
     */
    public static int[] colors = {Color.parseColor("#f2f1f0"), Color.parseColor("#123123"),
            0xFFFEFEFE, 0xFF000000, 0xFF808080, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800,
            0xFF795548, 0xFF607D8B};

    /**
     * One of the five three-sticker sets; adding a drawable id to an array adds a cell to the grid
     * built from that set.
     */
    public static int[] stickerEffects = {R.drawable.pcpe_stk_1, R.drawable.pcpe_stk_2, R.drawable.pcpe_stk_3};
    public static int[] shadows = {R.drawable.pcpe_stk_4, R.drawable.pcpe_stk_5, R.drawable.pcpe_stk_6};
    public static int[] filters = {R.drawable.pcpe_stk_7, R.drawable.pcpe_stk_8, R.drawable.pcpe_stk_9};
    public static int[] overlays = {R.drawable.pcpe_stk_10, R.drawable.pcpe_stk_11, R.drawable.pcpe_stk_12};
    public static int[] shapes = {R.drawable.pcpe_stk_13, R.drawable.pcpe_stk_14, R.drawable.pcpe_stk_15};

    /**
     * The stickers the dialog opens with: the first tab's set.
     */
    public static int[] effects = stickerEffects;
}
