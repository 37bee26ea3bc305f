/*
 * Receives download progress events. Each callback reports a DownloadItem with its byte counts,
 * and pause or failure also give a DownloadReason. Only onRunning carries a speed.
 */
package ir.lormedor.downloadmanagerplus.interfaces;

import ir.lormedor.downloadmanagerplus.enums.DownloadReason;
import ir.lormedor.downloadmanagerplus.model.DownloadItem;

public interface DownloadListener
{
    void onPending(int percent,int downloaded,int totalBytes,DownloadItem downloadItem);
    void onRunning(int percent,int downloaded,int totalBytes,float speedInKb,DownloadItem downloadItem);
    void onPause(int percent,DownloadReason reason,int downloaded,int totalBytes,DownloadItem downloadItem);
    void onFail(int percent,DownloadReason reason,int downloaded,int totalBytes,DownloadItem downloadItem);
    /**
     * The end-state callbacks onComplete and onCancel take no percent and no reason.
     */
    void onComplete(int totalBytes,DownloadItem downloadItem);
    void onCancel(int downloaded,int totalBytes,DownloadItem downloadItem);
}
