/*
 * Groups image Uris under one directory. Two folders are equal when their paths match ignoring
 * case, and hashCode lowercases the path to stay consistent with that.
 */
package me.calvinex.packer_lib.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of images on the device: its name, its path and its images (file Uris), newest first.
 */
public class Folder {
    private String name;
    private String path;
    /**
     * getImages returns this list itself, and the loader appends to it directly.
     */
    private List<Uri> images = new ArrayList<>();

    public Folder(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<Uri> getImages() {
        return images;
    }

    @Override
    public boolean equals(Object o) {
        // Case is ignored, so /a/B and /a/b count as the same folder; a null path never compares
        // equal.
        return o instanceof Folder && path != null && path.equalsIgnoreCase(((Folder) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
