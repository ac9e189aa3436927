/*
 * Two editing modes, image or drawing, as enum constants.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

public enum EditMode {
    IMAGE,
    DRAW
}
