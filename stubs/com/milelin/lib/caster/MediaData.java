// Stand-in for the milelin Caster Chromecast library (not served by any registry): the description
// of a video to play on a receiver, built with MediaData.Builder. No receiver is ever found here,
// so nothing reads it and the builder keeps none of its values.
package com.milelin.lib.caster;

public class MediaData {
    private MediaData() {
    }

    public static class Builder {
        public Builder(String url) {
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
            return new MediaData();
        }
    }
}
