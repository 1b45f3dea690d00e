/*
 * Holds one gallery entry that is either an image path or a drawable resource id, with isPath
 * choosing between them. getPath returns the chosen value as an Object for image loading.
 */
package com.taldetor.zdzf.ui.widget.adapter;

public class ScrollItem {
    boolean isPath;
    boolean isNetPic;
    String photoId;
    String path;
    Integer icon;

    public String getPhotoId() {
        return photoId;
    }

    public boolean isNetPic() {
        return isNetPic;
    }

    public boolean isPath() {
        return isPath;
    }

    public Object getPath() {
        return isPath ? path : icon;
    }

    public ScrollItem(String path) {
        this.isPath = true;
        this.isNetPic = false;
        this.path = path;
    }

    public ScrollItem(String path, boolean isNetPic, String photoId) {
        this.isPath = true;
        this.isNetPic = isNetPic;
        this.photoId = photoId;
        this.path = path;
    }

    /**
     * Leaves isPath false, so getPath returns the icon.
     */
    public ScrollItem(Integer icon) {
        this.icon = icon;
    }

    public void setNetPic(boolean netPic) {
        isNetPic = netPic;
    }

    /**
     * This overload flips the source flag, while setPath(String) changes only the stored path.
     */
    public void setPath(boolean path) {
        isPath = path;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }
}
