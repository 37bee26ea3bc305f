// Stand-in for the milelin Caster Chromecast library (not served by any registry): the description
// of a video to play on a receiver, built with MediaData.Builder. The stand-in receiver reads only
// its URL, so that is all it keeps.
package com.milelin.lib.caster;

public class MediaData {
    final String url;

    private MediaData(String url) {
        this.url = url;
    }

    public static class Builder {
        private final String url;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setStreamType(int streamType) {
            return this;
        }

        public Builder setContentType(String contentType) {
            return this;
        }

        public Builder setMediaType(int mediaType) {
            return this;
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setThumbnailUrl(String thumbnailUrl) {
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            return this;
        }

        public MediaData build() {
            return new MediaData(url);
        }
    }
}
