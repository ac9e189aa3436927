/*
 * Immutable holder: id, title and icon are fixed at construction and returned as they are.
 * isEnabled is a constant false.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.drawable.Drawable;

/**
 * One entry of an ItemPopup: its id, label and icon. The popup closes after a pick unless the item
 * is enabled; none is.
 */
public class IconItem {
    private final int id;
    private final String title;
    private final Drawable icon;

    public IconItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    /**
     * EffectSelectListener reads this id, not the item's list position, as the chosen effect.
     */
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isEnabled() {
        return false;
    }
}
