// downloadmanagerplus's Downloader, beside its DownloadListener (the library is not served by any
// registry): a builder that hands one download to android.app.DownloadManager. Downloads are not
// tracked here, so the token is accepted but not used.
package ir.lormedor.downloadmanagerplus.classes;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class Downloader {
    private final Context context;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String url;
    private String dir;
    private String fileName;
    private String title;
    private String description;

    private Downloader(Context context) {
        this.context = context;
    }

    /** Returns a new Downloader each time, so nothing set for one download carries over. */
    public static Downloader getInstance(Context context) {
        return new Downloader(context.getApplicationContext());
    }

    public Downloader setUrl(String url) {
        this.url = url;
        return this;
    }

    public Downloader setToken(String token) {
        return this;
    }

    /** dir is one of the Environment.DIRECTORY_* names; fileName is the file within it. */
    public Downloader setDestinationDir(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
        return this;
    }

    public Downloader setNotificationTitle(String title) {
        this.title = title;
        return this;
    }

    public Downloader setDescription(String description) {
        this.description = description;
        return this;
    }

    public Downloader addRequestHeader(String header, String value) {
        headers.put(header, value);
        return this;
    }

    public void start() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addRequestHeader(header.getKey(), header.getValue());
        }
        request.setTitle(title);
        request.setDescription(description);
        request.setDestinationInExternalPublicDir(dir, fileName);
        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}
