package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur {

    /**
     * Returns a blurred bitmap at 40% of the source size, not the original size. For example, a
     * 1000x800 source gives 400x320.
     */
    @SuppressLint("NewApi")
    public static Bitmap blurBitmap(Context context, Bitmap srcBitmap, float radius) {

        // Downscale the source bitmap before blurring
        float scale = 0.4f;
        // Blurring the smaller copy costs less. It also widens the effect: radius 10 at this scale
        // spans about 25 source pixels.
        int width = Math.round(srcBitmap.getWidth() * scale);
        int height = Math.round(srcBitmap.getHeight() * scale);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(srcBitmap, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outputBitmap);

        //Set the radius of the blur
        blurScript.setRadius(radius);

        //Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outputBitmap);

        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return outputBitmap;
    }


}
