package zlc.season.rxdownload.entity;

/**
 * Stand-in for rxdownload's DownloadFlag: the states a service download passes through.
 */
public final class DownloadFlag {
    public static final int NORMAL = 9990;
    public static final int WAITING = 9991;
    public static final int STARTED = 9992;
    public static final int PAUSED = 9993;
    public static final int COMPLETED = 9995;
    /**
     * Real rxdownload also has CANCELED and DELETED flags, which this stub neither defines nor
     * sends.
     */
    public static final int FAILED = 9996;

    private DownloadFlag() {
    }
}
