/*
 * Caches an album row's background container, cover image and name label; it is stored in the
 * row's tag to skip repeated lookups.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {
    public ImageView icon;
    public LinearLayout container;
    public TextView label;

    AlbumViewHolder(AlbumListAdapter albumListAdapter) {
    }
}
