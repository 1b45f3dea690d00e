package zlc.season.rxdownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import zlc.season.rxdownload.entity.DownloadEvent;
import zlc.season.rxdownload.entity.DownloadFlag;
import zlc.season.rxdownload.entity.DownloadStatus;

/**
 * Stand-in for rxdownload's RxDownload: downloads a URL over OkHttp into a file.
 * {@link #download} streams the progress of one download to its subscriber;
 * {@link #serviceDownload} queues a background download (at most maxDownloadNumber at once) whose
 * events {@link #receiveDownloadStatus} reports on the main thread, {@link #pauseServiceDownload}
 * stops it, and a later serviceDownload of the same URL resumes it with a Range request. A
 * partial file is kept as NAME.part and renamed when complete. With autoInstall, a finished
 * service download is handed to the package installer through the app's FileProvider
 * (authority PACKAGE.fileProvider).
 */
public class RxDownload {
    private static final int BUFFER = 8 * 1024;
    private static volatile RxDownload instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, BehaviorSubject<DownloadEvent>> events = new ConcurrentHashMap<>();
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean autoInstall;
    private String defaultSavePath;
    private volatile Semaphore slots = new Semaphore(5);

    public static RxDownload getInstance() {
        if (instance == null) {
            synchronized (RxDownload.class) {
                if (instance == null) {
                    instance = new RxDownload();
                }
            }
        }
        return instance;
    }

    public RxDownload context(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public RxDownload autoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public RxDownload maxDownloadNumber(int max) {
        if (max > 0 && tasks.isEmpty()) {
            slots = new Semaphore(max);
        }
        return this;
    }

    public RxDownload defaultSavePath(String savePath) {
        this.defaultSavePath = savePath;
        return this;
    }

    /** Downloads now, on the subscribing thread, emitting the progress; completes when saved. */
    public Observable<DownloadStatus> download(final String url, final String saveName, final String savePath) {
        return Observable.create(new Observable.OnSubscribe<DownloadStatus>() {
            @Override
            public void call(Subscriber<? super DownloadStatus> subscriber) {
                try {
                    fetch(url, target(saveName, savePath), new Progress() {
                        @Override
                        public boolean report(DownloadStatus status) {
                            if (subscriber.isUnsubscribed()) {
                                return false;
                            }
                            subscriber.onNext(status);
                            return true;
                        }
                    });
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    /** Queues a background download; emits once, when it is queued. */
    public Observable<?> serviceDownload(final String url, final String saveName, final String savePath) {
        // Queued and paused downloads are kept only in the tasks and events maps, so they are lost
        // when the process ends. The real rxdownload runs serviceDownload in its own download
        // service and keeps its records in a database.
        return Observable.fromCallable(() -> {
            Task running = tasks.get(url);
            if (running == null) {
                Task task = new Task(url, target(saveName, savePath));
                tasks.put(url, task);
                publish(url, new DownloadEvent(DownloadFlag.WAITING, new DownloadStatus(), null));
                executor.execute(task);
            }
            return url;
        });
    }

    /** The events of the service download of this URL, on the main thread. */
    public Observable<DownloadEvent> receiveDownloadStatus(String url) {
        return subject(url).observeOn(AndroidSchedulers.mainThread());
    }

    /** Stops the service download of this URL; its partial file is kept for a resume. */
    public Observable<?> pauseServiceDownload(final String url) {
        return Observable.fromCallable(() -> {
            Task task = tasks.get(url);
            if (task != null) {
                task.paused = true;
            }
            return url;
        });
    }

    private BehaviorSubject<DownloadEvent> subject(String url) {
        BehaviorSubject<DownloadEvent> subject = events.get(url);
        if (subject == null) {
            subject = BehaviorSubject.create(new DownloadEvent());
            BehaviorSubject<DownloadEvent> previous = ((ConcurrentHashMap<String, BehaviorSubject<DownloadEvent>>) events).putIfAbsent(url, subject);
            if (previous != null) {
                subject = previous;
            }
        }
        return subject;
    }

    private void publish(String url, DownloadEvent event) {
        subject(url).onNext(event);
    }

    private File target(String saveName, String savePath) {
        String dir = savePath != null ? savePath : defaultSavePath;
        if (dir == null) {
            dir = context.getExternalFilesDir(null).getPath();
        }
        String name = saveName;
        return new File(dir, name);
    }

    private interface Progress {
        /** Returns false to stop the download. Called at most every REPORT_MS, and at the end. */
        boolean report(DownloadStatus status);
    }

    private static final long REPORT_MS = 200;

    /**
     * Streams url into file (through file.part), resuming from a partial file when the server
     * answers the Range request with 206. Returns false when stopped by the progress callback.
     */
    private boolean fetch(String url, File file, Progress progress) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        File part = new File(file.getPath() + ".part");
        long have = part.exists() ? part.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (have > 0) {
            request.header("Range", "bytes=" + have + "-");
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            boolean resumed = response.code() == 206;
            if (!resumed) {
                have = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            boolean chunked = length < 0;
            long total = chunked ? -1 : have + length;
            DownloadStatus status = new DownloadStatus(chunked, have, total);
            if (!progress.report(status)) {
                return false;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part, resumed)) {
                byte[] buffer = new byte[BUFFER];
                int n;
                long done = have;
                long reported = System.currentTimeMillis();
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - reported >= REPORT_MS || done == total) {
                        reported = now;
                        if (!progress.report(new DownloadStatus(chunked, done, total))) {
                            return false;
                        }
                    }
                }
                out.flush();
                if (chunked) {
                    progress.report(new DownloadStatus(true, done, done));
                }
            }
        }
        if (file.exists()) {
            file.delete();
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot move " + part + " to " + file);
        }
        return true;
    }

    private void install(File file) {
        Context c = context;
        if (c == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(c, c.getPackageName() + ".fileProvider", file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        c.startActivity(install);
    }

    private final class Task implements Runnable {
        final String url;
        final File file;
        volatile boolean paused;
        DownloadStatus last = new DownloadStatus();

        Task(String url, File file) {
            this.url = url;
            this.file = file;
        }

        @Override
        public void run() {
            try {
                slots.acquire();
            } catch (InterruptedException e) {
                tasks.remove(url);
                return;
            }
            try {
                boolean done = fetch(url, file, status -> {
                    if (paused) {
                        return false;
                    }
                    last = status;
                    publish(url, new DownloadEvent(DownloadFlag.STARTED, status, null));
                    return true;
                });
                tasks.remove(url);
                if (done) {
                    publish(url, new DownloadEvent(DownloadFlag.COMPLETED, last, null));
                    if (autoInstall) {
                        mainHandler.post(() -> install(file));
                    }
                } else {
                    publish(url, new DownloadEvent(DownloadFlag.PAUSED, last, null));
                }
            } catch (Exception e) {
                tasks.remove(url);
                publish(url, new DownloadEvent(DownloadFlag.FAILED, last, e));
            } finally {
                slots.release();
            }
        }
    }
}
