// Stand-in for downloadmanagerplus's DownloadReason (the library is not served by any registry).
// Only DownloadListener names it and no code uses a value, so it has none.
package ir.lormedor.downloadmanagerplus.enums;

public enum DownloadReason {
}
