package zlc.season.rxdownload.entity;

import java.util.Locale;

/**
 * Stand-in for rxdownload's DownloadStatus: bytes downloaded of the total (unknown when the
 * server sends the body chunked).
 */
public class DownloadStatus {
    public boolean isChunked;
    private long totalSize;
    private long downloadSize;

    public DownloadStatus() {
    }

    public DownloadStatus(boolean isChunked, long downloadSize, long totalSize) {
        this.isChunked = isChunked;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    /** Share downloaded, as "42.50%"; "0.00%" while the total is unknown. */
    public String getPercent() {
        double fraction = totalSize <= 0 ? 0 : (double) downloadSize / totalSize;
        return String.format(Locale.US, "%.2f%%", fraction * 100);
    }
}
