package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.image.effects;

import android.graphics.Bitmap;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ImageFilters;

/**
 * The effect catalogue of filter.ImageFilters under the PIP popup's ids: applyEffectN is the
 * effect with id N (35 to 74 are the numbered presets 1 to 40).
 */
public class ImageEffects {

    public static Bitmap applyEffect7(Bitmap src) {
        return ImageFilters.sepia(src);
    }

    public static Bitmap applyEffect8(Bitmap src, int value) {
        return ImageFilters.saturate(src, value);
    }

    public static Bitmap applyEffect9(Bitmap src, int value) {
        return ImageFilters.contrast(src, value);
    }

    public static Bitmap applyEffect10(Bitmap src) {
        return ImageFilters.sharpen(src);
    }

    public static Bitmap applyEffect11(Bitmap src, int value) {
        return ImageFilters.blur(src, value);
    }

    public static Bitmap applyEffect12(Bitmap src, int value) {
        return ImageFilters.gamma(src, value);
    }

    public static Bitmap applyEffect13(Bitmap src, int value) {
        return ImageFilters.posterize(src, value);
    }

    public static Bitmap applyEffect14(Bitmap src) {
        return ImageFilters.invert(src);
    }

    public static Bitmap applyEffect15(Bitmap src, int value) {
        return ImageFilters.alpha(src, value);
    }

    public static Bitmap applyEffect16(Bitmap src, int value) {
        return ImageFilters.brighten(src, value);
    }

    public static Bitmap applyEffect17(Bitmap src) {
        return ImageFilters.boostRed(src);
    }

    public static Bitmap applyEffect18(Bitmap src) {
        return ImageFilters.adjust(src);
    }

    public static Bitmap applyEffect19(Bitmap src, int red, int green, int blue) {
        return ImageFilters.shiftColors(src, red, green, blue);
    }

    public static Bitmap applyEffect22(Bitmap src, int value) {
        return ImageFilters.expose(src, value);
    }

    public static Bitmap applyEffect23(Bitmap src) {
        return ImageFilters.lomo(src);
    }

    public static Bitmap applyEffect24(Bitmap src) {
        return ImageFilters.earlyBird(src);
    }

    public static Bitmap applyEffect25(Bitmap src) {
        return ImageFilters.earlyBird2(src);
    }

    public static Bitmap applyEffect26(Bitmap src) {
        return ImageFilters.anna1(src);
    }

    public static Bitmap applyEffect27(Bitmap src) {
        return ImageFilters.anna2(src);
    }

    public static Bitmap applyEffect28(Bitmap src) {
        return ImageFilters.sepia2(src);
    }

    public static Bitmap applyEffect29(Bitmap src) {
        return ImageFilters.blueGreen(src);
    }

    public static Bitmap applyEffect30(Bitmap src) {
        return ImageFilters.pop1(src);
    }

    public static Bitmap applyEffect31(Bitmap src) {
        return ImageFilters.pop2(src);
    }

    public static Bitmap applyEffect32(Bitmap src) {
        return ImageFilters.redScale(src);
    }

    public static Bitmap applyEffect33(Bitmap src) {
        return ImageFilters.gray(src);
    }

    public static Bitmap applyEffect34(Bitmap src) {
        return ImageFilters.toaster(src);
    }

    public static Bitmap applyEffect35(Bitmap src) {
        return ImageFilters.dxEffect1(src);
    }

    public static Bitmap applyEffect36(Bitmap src) {
        return ImageFilters.dxEffect2(src);
    }

    public static Bitmap applyEffect37(Bitmap src) {
        return ImageFilters.dxEffect3(src);
    }

    public static Bitmap applyEffect38(Bitmap src) {
        return ImageFilters.dxEffect4(src);
    }

    public static Bitmap applyEffect39(Bitmap src) {
        return ImageFilters.dxEffect5(src);
    }

    public static Bitmap applyEffect40(Bitmap src) {
        return ImageFilters.dxEffect6(src);
    }

    public static Bitmap applyEffect41(Bitmap src) {
        return ImageFilters.dxEffect7(src);
    }

    public static Bitmap applyEffect42(Bitmap src) {
        return ImageFilters.dxEffect8(src);
    }

    public static Bitmap applyEffect43(Bitmap src) {
        return ImageFilters.dxEffect9(src);
    }

    public static Bitmap applyEffect44(Bitmap src) {
        return ImageFilters.dxEffect10(src);
    }

    public static Bitmap applyEffect45(Bitmap src) {
        return ImageFilters.dxEffect11(src);
    }

    public static Bitmap applyEffect46(Bitmap src) {
        return ImageFilters.dxEffect12(src);
    }

    public static Bitmap applyEffect47(Bitmap src) {
        return ImageFilters.dxEffect13(src);
    }

    public static Bitmap applyEffect48(Bitmap src) {
        return ImageFilters.dxEffect14(src);
    }

    public static Bitmap applyEffect49(Bitmap src) {
        return ImageFilters.dxEffect15(src);
    }

    public static Bitmap applyEffect50(Bitmap src) {
        return ImageFilters.dxEffect16(src);
    }

    public static Bitmap applyEffect51(Bitmap src) {
        return ImageFilters.dxEffect17(src);
    }

    public static Bitmap applyEffect52(Bitmap src) {
        return ImageFilters.dxEffect18(src);
    }

    public static Bitmap applyEffect53(Bitmap src) {
        return ImageFilters.dxEffect19(src);
    }

    public static Bitmap applyEffect54(Bitmap src) {
        return ImageFilters.dxEffect20(src);
    }

    public static Bitmap applyEffect55(Bitmap src) {
        return ImageFilters.dxEffect21(src);
    }

    public static Bitmap applyEffect56(Bitmap src) {
        return ImageFilters.dxEffect22(src);
    }

    public static Bitmap applyEffect57(Bitmap src) {
        return ImageFilters.dxEffect23(src);
    }

    public static Bitmap applyEffect58(Bitmap src) {
        return ImageFilters.dxEffect24(src);
    }

    public static Bitmap applyEffect59(Bitmap src) {
        return ImageFilters.dxEffect25(src);
    }

    public static Bitmap applyEffect60(Bitmap src) {
        return ImageFilters.dxEffect26(src);
    }

    public static Bitmap applyEffect61(Bitmap src) {
        return ImageFilters.dxEffect27(src);
    }

    public static Bitmap applyEffect62(Bitmap src) {
        return ImageFilters.dxEffect28(src);
    }

    public static Bitmap applyEffect63(Bitmap src) {
        return ImageFilters.dxEffect29(src);
    }

    public static Bitmap applyEffect64(Bitmap src) {
        return ImageFilters.dxEffect30(src);
    }

    public static Bitmap applyEffect65(Bitmap src) {
        return ImageFilters.dxEffect31(src);
    }

    public static Bitmap applyEffect66(Bitmap src) {
        return ImageFilters.dxEffect32(src);
    }

    public static Bitmap applyEffect67(Bitmap src) {
        return ImageFilters.dxEffect33(src);
    }

    public static Bitmap applyEffect68(Bitmap src) {
        return ImageFilters.dxEffect34(src);
    }

    public static Bitmap applyEffect69(Bitmap src) {
        return ImageFilters.dxEffect35(src);
    }

    public static Bitmap applyEffect70(Bitmap src) {
        return ImageFilters.dxEffect36(src);
    }

    public static Bitmap applyEffect71(Bitmap src) {
        return ImageFilters.dxEffect37(src);
    }

    public static Bitmap applyEffect72(Bitmap src) {
        return ImageFilters.dxEffect38(src);
    }

    public static Bitmap applyEffect73(Bitmap src) {
        return ImageFilters.dxEffect39(src);
    }

    public static Bitmap applyEffect74(Bitmap src) {
        return ImageFilters.dxEffect40(src);
    }
}
