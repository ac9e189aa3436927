/*
 * Builds the red, green and blue lookup tables for CurveFilterBase from either one CurveChannel or
 * three.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

public class CurvesFilter extends CurveFilterBase {

    public static String tag = "akty";
    private CurveChannel[] channelCurves;

    public CurvesFilter(CurveChannel... channelCurves) {
        this.channelCurves = channelCurves;
    }

    @Override
    protected void updateCurves() {
        tablesReady = true;
        // A single curve fills all three channels with the same array object; otherwise indexes 0
        // to 2 are read, so two curves would throw.
        if (channelCurves.length == 1) {
            blueTable = greenTable = redTable = channelCurves[0].buildTable();
        } else {
            redTable = channelCurves[0].buildTable();
            greenTable = channelCurves[1].buildTable();
            blueTable = channelCurves[2].buildTable();

        }
    }

    @Override
    public String toString() {
        return "Colors/Curves...";
    }

}
