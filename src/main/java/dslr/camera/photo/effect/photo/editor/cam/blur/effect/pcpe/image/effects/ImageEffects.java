/*
 * A stateless static facade. Every method passes its arguments unchanged to the method of the same
 * name in ImageFilters and returns that result, adding no checks, caching or threading of its own.
 * How null or recycled bitmaps are handled, whether src is reused or a new bitmap returned, and
 * the range of each int argument are all decided in ImageFilters. Adding an effect means adding
 * the filter there and a one-line forwarder here.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.image.effects;

import android.graphics.Bitmap;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ImageFilters;

/**
 * The effect catalogue of filter.ImageFilters for the PIP editor, whose ImageFilterTask picks
 * one per popup id (ids 35 to 74 are the numbered presets dxEffect1 to dxEffect40).
 */
public class ImageEffects {

    public static Bitmap sepia(Bitmap src) {
        return ImageFilters.sepia(src);
    }

    /**
     * The int goes through as it is: this layer neither clamps nor scales it, so the caller must
     * pass a value in the range ImageFilters.saturate expects.
     */
    public static Bitmap saturate(Bitmap src, int value) {
        return ImageFilters.saturate(src, value);
    }

    /**
     * The contrast value is forwarded unchecked, under the same terms as saturate.
     */
    public static Bitmap contrast(Bitmap src, int value) {
        return ImageFilters.contrast(src, value);
    }

    public static Bitmap sharpen(Bitmap src) {
        return ImageFilters.sharpen(src);
    }

    /**
     * Any limit on value is enforced in ImageFilters.blur or nowhere; this forwarder adds none.
     */
    public static Bitmap blur(Bitmap src, int value) {
        return ImageFilters.blur(src, value);
    }

    /**
     * The int reaches ImageFilters.gamma with no conversion here; any mapping to a gamma curve
     * happens there.
     */
    public static Bitmap gamma(Bitmap src, int value) {
        return ImageFilters.gamma(src, value);
    }

    public static Bitmap posterize(Bitmap src, int value) {
        return ImageFilters.posterize(src, value);
    }

    public static Bitmap invert(Bitmap src) {
        return ImageFilters.invert(src);
    }

    public static Bitmap alpha(Bitmap src, int value) {
        return ImageFilters.alpha(src, value);
    }

    /**
     * The value is forwarded unchanged, whatever its sign.
     */
    public static Bitmap brighten(Bitmap src, int value) {
        return ImageFilters.brighten(src, value);
    }

    public static Bitmap boostRed(Bitmap src) {
        return ImageFilters.boostRed(src);
    }

    public static Bitmap adjust(Bitmap src) {
        return ImageFilters.adjust(src);
    }

    /**
     * The channel amounts keep the order red, green, blue; swapping two arguments here would swap
     * those channels in the result.
     */
    public static Bitmap shiftColors(Bitmap src, int red, int green, int blue) {
        return ImageFilters.shiftColors(src, red, green, blue);
    }

    /**
     * Like every int parameter in this class, value passes through with no bounds check.
     */
    public static Bitmap expose(Bitmap src, int value) {
        return ImageFilters.expose(src, value);
    }

    /**
     * The named effects from here to toaster take only src, so each one is a fixed look chosen
     * inside ImageFilters.
     */
    public static Bitmap lomo(Bitmap src) {
        return ImageFilters.lomo(src);
    }

    public static Bitmap earlyBird(Bitmap src) {
        return ImageFilters.earlyBird(src);
    }

    public static Bitmap earlyBird2(Bitmap src) {
        return ImageFilters.earlyBird2(src);
    }

    public static Bitmap anna1(Bitmap src) {
        return ImageFilters.anna1(src);
    }

    public static Bitmap anna2(Bitmap src) {
        return ImageFilters.anna2(src);
    }

    public static Bitmap sepia2(Bitmap src) {
        return ImageFilters.sepia2(src);
    }

    public static Bitmap blueGreen(Bitmap src) {
        return ImageFilters.blueGreen(src);
    }

    public static Bitmap pop1(Bitmap src) {
        return ImageFilters.pop1(src);
    }

    public static Bitmap pop2(Bitmap src) {
        return ImageFilters.pop2(src);
    }

    public static Bitmap redScale(Bitmap src) {
        return ImageFilters.redScale(src);
    }

    public static Bitmap gray(Bitmap src) {
        return ImageFilters.gray(src);
    }

    public static Bitmap toaster(Bitmap src) {
        return ImageFilters.toaster(src);
    }

    /**
     * Popup id 35; each preset dxEffectN answers to id N + 34.
     */
    public static Bitmap dxEffect1(Bitmap src) {
        return ImageFilters.dxEffect1(src);
    }

    public static Bitmap dxEffect2(Bitmap src) {
        return ImageFilters.dxEffect2(src);
    }

    public static Bitmap dxEffect3(Bitmap src) {
        return ImageFilters.dxEffect3(src);
    }

    public static Bitmap dxEffect4(Bitmap src) {
        return ImageFilters.dxEffect4(src);
    }

    public static Bitmap dxEffect5(Bitmap src) {
        return ImageFilters.dxEffect5(src);
    }

    public static Bitmap dxEffect6(Bitmap src) {
        return ImageFilters.dxEffect6(src);
    }

    public static Bitmap dxEffect7(Bitmap src) {
        return ImageFilters.dxEffect7(src);
    }

    public static Bitmap dxEffect8(Bitmap src) {
        return ImageFilters.dxEffect8(src);
    }

    public static Bitmap dxEffect9(Bitmap src) {
        return ImageFilters.dxEffect9(src);
    }

    /**
     * Popup id 44.
     */
    public static Bitmap dxEffect10(Bitmap src) {
        return ImageFilters.dxEffect10(src);
    }

    public static Bitmap dxEffect11(Bitmap src) {
        return ImageFilters.dxEffect11(src);
    }

    public static Bitmap dxEffect12(Bitmap src) {
        return ImageFilters.dxEffect12(src);
    }

    public static Bitmap dxEffect13(Bitmap src) {
        return ImageFilters.dxEffect13(src);
    }

    public static Bitmap dxEffect14(Bitmap src) {
        return ImageFilters.dxEffect14(src);
    }

    /**
     * Popup id 49.
     */
    public static Bitmap dxEffect15(Bitmap src) {
        return ImageFilters.dxEffect15(src);
    }

    public static Bitmap dxEffect16(Bitmap src) {
        return ImageFilters.dxEffect16(src);
    }

    public static Bitmap dxEffect17(Bitmap src) {
        return ImageFilters.dxEffect17(src);
    }

    public static Bitmap dxEffect18(Bitmap src) {
        return ImageFilters.dxEffect18(src);
    }

    public static Bitmap dxEffect19(Bitmap src) {
        return ImageFilters.dxEffect19(src);
    }

    /**
     * Popup id 54.
     */
    public static Bitmap dxEffect20(Bitmap src) {
        return ImageFilters.dxEffect20(src);
    }

    public static Bitmap dxEffect21(Bitmap src) {
        return ImageFilters.dxEffect21(src);
    }

    public static Bitmap dxEffect22(Bitmap src) {
        return ImageFilters.dxEffect22(src);
    }

    public static Bitmap dxEffect23(Bitmap src) {
        return ImageFilters.dxEffect23(src);
    }

    public static Bitmap dxEffect24(Bitmap src) {
        return ImageFilters.dxEffect24(src);
    }

    /**
     * Popup id 59.
     */
    public static Bitmap dxEffect25(Bitmap src) {
        return ImageFilters.dxEffect25(src);
    }

    public static Bitmap dxEffect26(Bitmap src) {
        return ImageFilters.dxEffect26(src);
    }

    public static Bitmap dxEffect27(Bitmap src) {
        return ImageFilters.dxEffect27(src);
    }

    public static Bitmap dxEffect28(Bitmap src) {
        return ImageFilters.dxEffect28(src);
    }

    public static Bitmap dxEffect29(Bitmap src) {
        return ImageFilters.dxEffect29(src);
    }

    /**
     * Popup id 64.
     */
    public static Bitmap dxEffect30(Bitmap src) {
        return ImageFilters.dxEffect30(src);
    }

    public static Bitmap dxEffect31(Bitmap src) {
        return ImageFilters.dxEffect31(src);
    }

    public static Bitmap dxEffect32(Bitmap src) {
        return ImageFilters.dxEffect32(src);
    }

    public static Bitmap dxEffect33(Bitmap src) {
        return ImageFilters.dxEffect33(src);
    }

    public static Bitmap dxEffect34(Bitmap src) {
        return ImageFilters.dxEffect34(src);
    }

    /**
     * Popup id 69.
     */
    public static Bitmap dxEffect35(Bitmap src) {
        return ImageFilters.dxEffect35(src);
    }

    public static Bitmap dxEffect36(Bitmap src) {
        return ImageFilters.dxEffect36(src);
    }

    public static Bitmap dxEffect37(Bitmap src) {
        return ImageFilters.dxEffect37(src);
    }

    public static Bitmap dxEffect38(Bitmap src) {
        return ImageFilters.dxEffect38(src);
    }

    public static Bitmap dxEffect39(Bitmap src) {
        return ImageFilters.dxEffect39(src);
    }

    /**
     * Popup id 74, the last id of the preset range.
     */
    public static Bitmap dxEffect40(Bitmap src) {
        return ImageFilters.dxEffect40(src);
    }
}
