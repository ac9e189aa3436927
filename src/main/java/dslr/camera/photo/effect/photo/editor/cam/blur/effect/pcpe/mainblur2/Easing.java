/*
 * Cubic ease-out from initial_value to initial_value plus delta_val as time runs from 0 to
 * duration_val.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

public class Easing {

    public static float easeOutCubic(float time, float initial_value, float delta_val, float duration_val) {
        time = time / duration_val - 1;

        return delta_val * ((time) * (time * time) + 1) + initial_value;
    }

}
