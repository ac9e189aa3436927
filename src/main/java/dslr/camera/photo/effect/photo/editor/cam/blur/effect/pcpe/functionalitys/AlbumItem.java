/*
 * Holds one album row: the bucket id used to query its images, the display name, the path of the
 * image shown as its cover, and whether the row is highlighted.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

public class AlbumItem {
    public String bucketId;
    String name;
    String coverPath;
    private boolean selected;

    public AlbumItem(ImageAlbumPicker imageAlbumPicker) {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public boolean isSelected() {
        return this.selected;
    }
}
