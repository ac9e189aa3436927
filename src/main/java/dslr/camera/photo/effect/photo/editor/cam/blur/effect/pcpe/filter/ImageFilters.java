/*
 * Every effect follows one pipeline. pixels copies the bitmap into an int array of packed ARGB
 * values, one or more stages rewrite that array, and bitmap wraps the result as the returned
 * bitmap. Per-channel effects build 256-entry lookup tables, with line or by hand, and run them
 * through channels. The named looks and numbered presets go through look, which chains tone
 * curves, a saturation shift and a contrast spread. sharpen, blur, gray and alpha work on the
 * array directly. ImageFilterSaver.clamp keeps every computed level between 0 and 255.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.graphics.Bitmap;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.CurveChannel;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.CurveFilterBase;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image.CurvesFilter;

/**
 * The photo effects. Each takes a bitmap and returns a new ARGB_8888 bitmap of the same size; the
 * input is shared with other threads and is never changed. Filter objects are made per call, so
 * the effects may run on several threads at once.
 */
public class ImageFilters {

    /**
     * The fixed looks: red low, mid and high output levels, then green, then blue (the tone curve
     * of each channel passes through them at input 0, 128 and 255), then the saturation shift and
     * the contrast, both in percent.
     */
    private static final int[] LOMO = {0, 128, 255, 0, 128, 255, 20, 118, 230, 25, 40};
    /**
     * Worked through look: EARLY_BIRD's red low level is 40 of 255, saturation drops by 0.20, and
     * contrast 0 leaves the spread at 1.
     */
    private static final int[] EARLY_BIRD = {40, 150, 250, 25, 130, 235, 20, 105, 200, -20, 0};
    private static final int[] EARLY_BIRD2 = {30, 160, 255, 20, 140, 240, 30, 115, 210, -10, 10};
    private static final int[] ANNA1 = {10, 140, 245, 0, 125, 240, 30, 135, 255, 0, 15};
    private static final int[] ANNA2 = {0, 120, 235, 15, 140, 250, 0, 110, 225, 10, 20};
    /**
     * Levels are 0, 128 and 255 on every channel. sepia2 applies this after sepia, so the changes
     * come from saturation -0.20 and spread 1.30.
     */
    private static final int[] SEPIA2 = {0, 128, 255, 0, 128, 255, 0, 128, 255, -20, 30};
    private static final int[] BLUE_GREEN = {0, 95, 220, 10, 140, 255, 15, 150, 255, 10, 0};
    /**
     * Same neutral levels as SEPIA2, with saturation +0.40 and spread 1.30.
     */
    private static final int[] POP1 = {0, 128, 255, 0, 128, 255, 0, 128, 255, 40, 30};
    private static final int[] POP2 = {0, 140, 255, 0, 120, 255, 0, 135, 255, 60, 10};
    /**
     * redScale applies this to a grey image, so the channels start equal and these levels alone
     * split them: input 128 gives red 180, green 90 and blue 40.
     */
    private static final int[] RED_SCALE = {0, 180, 255, 0, 90, 220, 0, 40, 150, 0, 0};
    private static final int[] TOASTER = {50, 170, 255, 20, 130, 235, 0, 95, 190, 0, 15};

    /** The numbered presets 1 to 40, in the same form as the looks. */
    private static final int[][] PRESETS = {
            {0, 116, 255, 0, 140, 255, 0, 164, 255, -30, 0},
            {0, 152, 255, 0, 128, 255, 0, 104, 255, -60, -20},
            {0, 128, 255, 0, 142, 255, 0, 118, 255, 30, 10},
            {0, 118, 255, 0, 122, 255, 0, 146, 255, 20, 25},
            {0, 146, 255, 0, 118, 255, 0, 134, 255, 0, 45},
            {30, 104, 240, 30, 128, 240, 30, 152, 240, -15, 25},
            {30, 152, 240, 30, 128, 240, 30, 104, 240, 45, 45},
            {30, 140, 240, 30, 154, 240, 30, 130, 240, 10, 0},
            {30, 118, 240, 30, 122, 240, 30, 146, 240, -30, -20},
            {30, 146, 240, 30, 118, 240, 30, 134, 240, -60, 10},
            {0, 104, 225, 0, 128, 225, 0, 152, 225, 30, -20},
            {0, 152, 225, 0, 128, 225, 0, 104, 225, 20, 10},
            {0, 128, 225, 0, 142, 225, 0, 118, 225, 0, 25},
            {0, 118, 225, 0, 122, 225, 0, 146, 225, -15, 45},
            {0, 158, 225, 0, 130, 225, 0, 146, 225, 45, 0},
            {45, 104, 255, 45, 128, 255, 45, 152, 255, 10, 45},
            {45, 152, 255, 45, 128, 255, 45, 104, 255, -30, 0},
            {45, 128, 255, 45, 142, 255, 45, 118, 255, -60, -20},
            {45, 118, 255, 45, 122, 255, 45, 146, 255, 30, 10},
            {45, 146, 255, 45, 118, 255, 45, 134, 255, 20, 25},
            {0, 116, 255, 0, 140, 255, 0, 164, 255, 0, 10},
            {0, 140, 255, 0, 116, 255, 0, 92, 255, -15, 25},
            {0, 140, 255, 0, 154, 255, 0, 130, 255, 45, 45},
            {0, 130, 255, 0, 134, 255, 0, 158, 255, 10, 0},
            {0, 158, 255, 0, 130, 255, 0, 146, 255, -30, -20},
            {30, 116, 240, 30, 140, 240, 30, 164, 240, -60, 0},
            {30, 164, 240, 30, 140, 240, 30, 116, 240, 30, -20},
            {30, 140, 240, 30, 154, 240, 30, 130, 240, 20, 10},
            {30, 106, 240, 30, 110, 240, 30, 134, 240, 0, 25},
            {30, 158, 240, 30, 130, 240, 30, 146, 240, -15, 45},
            {0, 116, 225, 0, 140, 225, 0, 164, 225, 45, 25},
            {0, 164, 225, 0, 140, 225, 0, 116, 225, 10, 45},
            {0, 140, 225, 0, 154, 225, 0, 130, 225, -30, 0},
            {0, 130, 225, 0, 134, 225, 0, 158, 225, -60, -20},
            {0, 158, 225, 0, 130, 225, 0, 146, 225, 30, 10},
            {45, 92, 255, 45, 116, 255, 45, 140, 255, 20, -20},
            {45, 164, 255, 45, 140, 255, 45, 116, 255, 0, 10},
            {45, 140, 255, 45, 154, 255, 45, 130, 255, -15, 25},
            {45, 130, 255, 45, 134, 255, 45, 158, 255, 45, 45},
            {45, 158, 255, 45, 130, 255, 45, 146, 255, 10, 0}
    };

    /**
     * Reads every pixel row by row with a stride equal to the width, so pixel (x, y) sits at index
     * y * w + x, the layout every loop below relies on. A 4 by 3 bitmap gives 12 entries.
     */
    private static int[] pixels(Bitmap src) {
        int[] pixels = new int[src.getWidth() * src.getHeight()];
        src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return pixels;
    }

    /**
     * Always builds a new bitmap, so src is only read. Width and height come from src, so the
     * array must hold exactly w * h entries.
     */
    private static Bitmap bitmap(Bitmap src, int[] pixels) {
        return Bitmap.createBitmap(pixels, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** Table of gain * level + offset, clamped to 0..255. */
    private static int[] line(float gain, float offset) {
        // Example: line(1, 40) maps 100 to 140 and 230 to 270, clamped to 255. line(-1, 255) maps
        // 0 to 255 and 200 to 55.
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // Rounding comes before clamping: gain 1.5 at level 101 gives 151.5, rounded to 152.
            table[i] = ImageFilterSaver.clamp(Math.round(gain * i + offset));
        }
        return table;
    }

    /** Maps red, green and blue each through its own table; alpha is kept. */
    private static Bitmap channels(Bitmap src, final int[] red, final int[] green, final int[] blue) {
        // The anonymous subclass's updateCurves hands over the given tables instead of computing
        // curves and marks them ready. Every caller here passes 256-entry tables.
        CurveFilterBase filter = new CurveFilterBase() {
            @Override
            protected void updateCurves() {
                redTable = red;
                greenTable = green;
                blueTable = blue;
                tablesReady = true;
            }
        };
        // filterImage gets a fresh array from pixels(src), so the shared input bitmap stays as it
        // was.
        return bitmap(src, filter.filterImage(pixels(src), src.getWidth(), src.getHeight()));
    }

    private static Bitmap look(Bitmap src, int[] look) {
        int w = src.getWidth(), h = src.getHeight();
        CurveChannel[] curves = new CurveChannel[3];
        // Channel i reads positions 3i to 3i+2, red first. Dividing by 255 turns LOMO's blue
        // levels 20, 118 and 230 into about 0.078, 0.463 and 0.902.
        for (int i = 0; i < 3; i++) {
            float low = look[3 * i] / 255f, mid = look[3 * i + 1] / 255f, high = look[3 * i + 2] / 255f;
            curves[i] = new CurveChannel(low, low, mid, high, high);
        }
        // Each stage takes the previous stage's output array, so changing the order of curves,
        // saturation and contrast changes the look.
        int[] pixels = new CurvesFilter(curves).filterImage(pixels(src), w, h);
        // Position 9 is in hundredths: TOASTER's 0 leaves saturation alone, and LOMO's 25 adds
        // 0.25.
        pixels = new HsbAdjustFilter(0, look[9] / 100f, 0).filterPixels(pixels, w, h);
        ContrastFilter contrast = new ContrastFilter();
        // Position 10 gives the spread: 40 becomes 1.40, -20 becomes 0.80, and 0 becomes 1.
        contrast.setSpread(1 + look[10] / 100f);
        return bitmap(src, contrast.filterPixels(pixels, w, h));
    }

    public static Bitmap gray(Bitmap src) {
        int[] pixels = pixels(src);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Integer luma with weights of 299, 587 and 114 per thousand. Pure red 255 gives 76245
            // / 1000 = 76, and white stays 255 because the weights sum to 1000.
            int l = (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
            // Alpha is kept, and the grey value is written into all three colour bytes.
            pixels[i] = (c & 0xff000000) | (l << 16) | (l << 8) | l;
        }
        return bitmap(src, pixels);
    }

    /** Grey, then toned brown: red +40, green +20. */
    public static Bitmap sepia(Bitmap src) {
        // Grey 100 becomes red 140, green 120 and blue 100. Grey 230 gives red 270, clamped to
        // 255.
        return channels(gray(src), line(1, 40), line(1, 20), line(1, 0));
    }

    /** Adds percent / 100 to the HSB saturation. */
    public static Bitmap saturate(Bitmap src, int percent) {
        // percent 30 adds 0.30 to the saturation, and negative values lower it.
        return bitmap(src, new HsbAdjustFilter(0, percent / 100f, 0).filterPixels(pixels(src), src.getWidth(), src.getHeight()));
    }

    /** Spreads the levels around the middle grey by 1 + percent / 100. */
    public static Bitmap contrast(Bitmap src, int percent) {
        ContrastFilter filter = new ContrastFilter();
        // percent 25 gives spread 1.25, and percent -100 gives spread 0.
        filter.setSpread(1 + percent / 100f);
        return bitmap(src, filter.filterPixels(pixels(src), src.getWidth(), src.getHeight()));
    }

    /** 3x3 kernel 0 -1 0 / -1 5 -1 / 0 -1 0 on each colour channel; border pixels repeat. */
    public static Bitmap sharpen(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = pixels(src), out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                // Neighbour indices are clamped to the row and column, so on the left edge the
                // pixel counts as its own left neighbour.
                int left = in[y * w + Math.max(x - 1, 0)], right = in[y * w + Math.min(x + 1, w - 1)];
                int up = in[Math.max(y - 1, 0) * w + x], down = in[Math.min(y + 1, h - 1) * w + x];
                int result = c & 0xff000000;
                // s takes 0, 8 and 16, the blue, green and red bytes. Alpha comes from the centre
                // pixel unchanged.
                for (int s = 0; s < 24; s += 8) {
                    // Example: centre 120 with four neighbours at 100 gives 600 - 400 = 200. A
                    // flat area of 100 stays 100. Results outside 0 to 255 are clamped.
                    result |= ImageFilterSaver.clamp(5 * (c >> s & 0xff) - (left >> s & 0xff) - (right >> s & 0xff)
                            - (up >> s & 0xff) - (down >> s & 0xff)) << s;
                }
                out[y * w + x] = result;
            }
        }
        return bitmap(src, out);
    }

    /** Box blur of the given radius, across then down; border pixels repeat. */
    public static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        // The horizontal pass (dx 1, dy 0) runs first and the vertical pass reads its output. Each
        // pass averages 2 * radius + 1 samples, so radius 2 amounts to a 5 by 5 block, give or
        // take integer rounding.
        return bitmap(src, boxBlur(boxBlur(pixels(src), w, h, radius, 1, 0), w, h, radius, 0, 1));
    }

    private static int[] boxBlur(int[] in, int w, int h, int radius, int dx, int dy) {
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // s 0 to 2 are blue, green and red, and s 3 is alpha, so alpha is averaged as
                // well.
                int[] sum = new int[4];
                for (int k = -radius; k <= radius; k++) {
                    // Samples past the image on the pass's axis are clamped to the nearest edge
                    // pixel.
                    int c = in[Math.min(Math.max(y + k * dy, 0), h - 1) * w + Math.min(Math.max(x + k * dx, 0), w - 1)];
                    for (int s = 0; s < 4; s++) {
                        sum[s] += c >>> (8 * s) & 0xff;
                    }
                }
                for (int s = 0; s < 4; s++) {
                    // The integer average rounds down: radius 2 over 10, 20, 30, 40 and 50 gives
                    // 150 / 5 = 30. out starts at zero, so each channel is ORed into place. Radius
                    // 0 copies the pixel.
                    out[y * w + x] |= sum[s] / (2 * radius + 1) << (8 * s);
                }
            }
        }
        return out;
    }

    /** Gamma correction with gamma = tenths / 10: 15 lifts the mid-tones by gamma 1.5. */
    public static Bitmap gamma(Bitmap src, int tenths) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // The exponent is 10 / tenths. 15 gives about 0.667, so level 64 maps to about 101. 10
            // gives exponent 1 and the identity table.
            table[i] = (int) Math.round(255 * Math.pow(i / 255.0, 10.0 / tenths));
        }
        return channels(src, table, table, table);
    }

    /** Leaves the given number of evenly spaced levels per channel, black and white included. */
    public static Bitmap posterize(Bitmap src, int levels) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // Integer steps: with levels 4, 0 to 63 map to 0, 64 to 127 map to 85, 128 to 191 map
            // to 170, and 192 to 255 map to 255. levels must be at least 2, since 1 makes the
            // divisor zero.
            table[i] = i * levels / 256 * 255 / (levels - 1);
        }
        return channels(src, table, table, table);
    }

    public static Bitmap invert(Bitmap src) {
        // Each colour level becomes 255 minus itself, and the same table serves all three
        // channels.
        int[] table = line(-1, 255);
        return channels(src, table, table, table);
    }

    /** Lowers the opacity by percent. */
    public static Bitmap alpha(Bitmap src, int percent) {
        int[] pixels = pixels(src);
        for (int i = 0; i < pixels.length; i++) {
            // Alpha is read unsigned with >>> 24 and scaled: 255 with percent 40 gives 255 * 60 /
            // 100 = 153. Percent 0 keeps it and 100 gives 0. The colour bytes are copied
            // unchanged.
            pixels[i] = ((pixels[i] >>> 24) * (100 - percent) / 100 << 24) | (pixels[i] & 0xffffff);
        }
        return bitmap(src, pixels);
    }

    /** Adds levels to each colour channel. */
    public static Bitmap brighten(Bitmap src, int levels) {
        // levels 10 raises 100 to 110. Negative values darken, clamped at 0.
        return shiftColors(src, levels, levels, levels);
    }

    /** Red times 1.5. */
    public static Bitmap boostRed(Bitmap src) {
        // Red 100 becomes 150 and 180 becomes 270, clamped to 255. The green and blue tables are
        // identity.
        return channels(src, line(1.5f, 0), line(1, 0), line(1, 0));
    }

    /** Auto levels: the darkest and brightest levels present are stretched to 0 and 255. */
    public static Bitmap adjust(Bitmap src) {
        int[] pixels = pixels(src);
        Histogram histogram = new Histogram(pixels, src.getWidth(), src.getHeight(), 0, src.getWidth());
        LevelsFilter filter = new LevelsFilter();
        // Entry 3 of lowLevels and highLevels is used, divided by 255 to give the filter
        // fractions. A level of 51 becomes 0.2.
        filter.setInputLow(histogram.lowLevels[3] / 255f);
        filter.setInputHigh(histogram.highLevels[3] / 255f);
        return bitmap(src, filter.applyFilter(pixels, src.getWidth(), src.getHeight()));
    }

    /** Adds an offset per channel, clamped to 0..255. */
    public static Bitmap shiftColors(Bitmap src, int red, int green, int blue) {
        // Each offset gets its own line table, so shiftColors(src, 20, 0, -20) turns red 100 into
        // 120 and blue 100 into 80.
        return channels(src, line(1, red), line(1, green), line(1, blue));
    }

    /** Exposure in tenths of a stop: 10 doubles every level. */
    public static Bitmap expose(Bitmap src, int tenths) {
        // The gain is 2 ^ (tenths / 10). 10 gives 2, so 100 becomes 200 and 150 clamps at 255. -10
        // gives 0.5. 5 gives about 1.414, so 100 becomes 141.
        int[] table = line((float) Math.pow(2, tenths / 10.0), 0);
        return channels(src, table, table, table);
    }

    public static Bitmap lomo(Bitmap src) {
        return look(src, LOMO);
    }

    public static Bitmap earlyBird(Bitmap src) {
        return look(src, EARLY_BIRD);
    }

    public static Bitmap earlyBird2(Bitmap src) {
        return look(src, EARLY_BIRD2);
    }

    public static Bitmap anna1(Bitmap src) {
        return look(src, ANNA1);
    }

    public static Bitmap anna2(Bitmap src) {
        return look(src, ANNA2);
    }

    public static Bitmap sepia2(Bitmap src) {
        // sepia runs first, so the look works on toned pixels rather than the original colours.
        return look(sepia(src), SEPIA2);
    }

    public static Bitmap blueGreen(Bitmap src) {
        return look(src, BLUE_GREEN);
    }

    public static Bitmap pop1(Bitmap src) {
        return look(src, POP1);
    }

    public static Bitmap pop2(Bitmap src) {
        return look(src, POP2);
    }

    public static Bitmap redScale(Bitmap src) {
        // gray runs first, so all three channels enter the curves at the same level.
        return look(gray(src), RED_SCALE);
    }

    public static Bitmap toaster(Bitmap src) {
        return look(src, TOASTER);
    }

    public static Bitmap dxEffect1(Bitmap src) {
        // dxEffectN uses PRESETS[N - 1], so reordering the rows changes what each numbered method
        // returns.
        return look(src, PRESETS[0]);
    }

    public static Bitmap dxEffect2(Bitmap src) {
        return look(src, PRESETS[1]);
    }

    public static Bitmap dxEffect3(Bitmap src) {
        return look(src, PRESETS[2]);
    }

    public static Bitmap dxEffect4(Bitmap src) {
        return look(src, PRESETS[3]);
    }

    public static Bitmap dxEffect5(Bitmap src) {
        return look(src, PRESETS[4]);
    }

    public static Bitmap dxEffect6(Bitmap src) {
        // Rows 6 to 10 and 26 to 30 share low level 30 and high level 240 on every channel. Only
        // the mids, saturation and contrast differ.
        return look(src, PRESETS[5]);
    }

    public static Bitmap dxEffect7(Bitmap src) {
        return look(src, PRESETS[6]);
    }

    public static Bitmap dxEffect8(Bitmap src) {
        return look(src, PRESETS[7]);
    }

    public static Bitmap dxEffect9(Bitmap src) {
        return look(src, PRESETS[8]);
    }

    public static Bitmap dxEffect10(Bitmap src) {
        return look(src, PRESETS[9]);
    }

    public static Bitmap dxEffect11(Bitmap src) {
        // Rows 11 to 15 and 31 to 35 keep low level 0 but use high level 225 on each channel.
        return look(src, PRESETS[10]);
    }

    public static Bitmap dxEffect12(Bitmap src) {
        return look(src, PRESETS[11]);
    }

    public static Bitmap dxEffect13(Bitmap src) {
        return look(src, PRESETS[12]);
    }

    public static Bitmap dxEffect14(Bitmap src) {
        return look(src, PRESETS[13]);
    }

    public static Bitmap dxEffect15(Bitmap src) {
        return look(src, PRESETS[14]);
    }

    public static Bitmap dxEffect16(Bitmap src) {
        // Rows 16 to 20 and 36 to 40 use low level 45 and high level 255.
        return look(src, PRESETS[15]);
    }

    public static Bitmap dxEffect17(Bitmap src) {
        return look(src, PRESETS[16]);
    }

    public static Bitmap dxEffect18(Bitmap src) {
        return look(src, PRESETS[17]);
    }

    public static Bitmap dxEffect19(Bitmap src) {
        return look(src, PRESETS[18]);
    }

    public static Bitmap dxEffect20(Bitmap src) {
        return look(src, PRESETS[19]);
    }

    public static Bitmap dxEffect21(Bitmap src) {
        // The curves match dxEffect1, with mids 116, 140 and 164, but saturation is 0 instead of
        // -0.30 and the spread is 1.10 instead of 1.
        return look(src, PRESETS[20]);
    }

    public static Bitmap dxEffect22(Bitmap src) {
        return look(src, PRESETS[21]);
    }

    public static Bitmap dxEffect23(Bitmap src) {
        return look(src, PRESETS[22]);
    }

    public static Bitmap dxEffect24(Bitmap src) {
        return look(src, PRESETS[23]);
    }

    public static Bitmap dxEffect25(Bitmap src) {
        return look(src, PRESETS[24]);
    }

    public static Bitmap dxEffect26(Bitmap src) {
        return look(src, PRESETS[25]);
    }

    public static Bitmap dxEffect27(Bitmap src) {
        return look(src, PRESETS[26]);
    }

    public static Bitmap dxEffect28(Bitmap src) {
        return look(src, PRESETS[27]);
    }

    public static Bitmap dxEffect29(Bitmap src) {
        return look(src, PRESETS[28]);
    }

    public static Bitmap dxEffect30(Bitmap src) {
        return look(src, PRESETS[29]);
    }

    public static Bitmap dxEffect31(Bitmap src) {
        return look(src, PRESETS[30]);
    }

    public static Bitmap dxEffect32(Bitmap src) {
        return look(src, PRESETS[31]);
    }

    public static Bitmap dxEffect33(Bitmap src) {
        return look(src, PRESETS[32]);
    }

    public static Bitmap dxEffect34(Bitmap src) {
        return look(src, PRESETS[33]);
    }

    public static Bitmap dxEffect35(Bitmap src) {
        return look(src, PRESETS[34]);
    }

    public static Bitmap dxEffect36(Bitmap src) {
        return look(src, PRESETS[35]);
    }

    public static Bitmap dxEffect37(Bitmap src) {
        return look(src, PRESETS[36]);
    }

    public static Bitmap dxEffect38(Bitmap src) {
        return look(src, PRESETS[37]);
    }

    public static Bitmap dxEffect39(Bitmap src) {
        return look(src, PRESETS[38]);
    }

    public static Bitmap dxEffect40(Bitmap src) {
        // Row 40 has mids 158, 130 and 146, saturation +0.10 and spread 1. It is the last row, so
        // a new method needs a new row first.
        return look(src, PRESETS[39]);
    }
}
