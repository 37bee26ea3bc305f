// Stand-in for downloadmanagerplus's DownloadItem (the library is not served by any registry). Only
// DownloadListener names it and nothing reads it, so it carries nothing.
package ir.lormedor.downloadmanagerplus.model;

public class DownloadItem {
}
