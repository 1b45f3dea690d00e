package com.umeng.socialize.media;

/**
 * Stand-in for umeng share's BaseMediaObject: what a share carries (link, title, description,
 * thumbnail).
 */
public abstract class BaseMediaObject {
    protected String url;
    protected String title;
    protected String description;
    protected UMImage thumb;

    protected BaseMediaObject() {
    }

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This stub only stores the thumbnail, while umeng sends it with the shared link.
     */
    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
