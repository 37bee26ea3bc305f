// Stand-in for the milelin Caster Chromecast library (not served by any registry): the description
// of a video to play on a receiver, built with MediaData.Builder.
package com.milelin.lib.caster;

public class MediaData {
    private final String url;
    private final int streamType;
    private final String contentType;
    private final int mediaType;
    private final String title;
    private final String description;
    private final String thumbnailUrl;
    private final double playbackRate;
    private final boolean autoPlay;

    private MediaData(Builder builder) {
        url = builder.url;
        streamType = builder.streamType;
        contentType = builder.contentType;
        mediaType = builder.mediaType;
        title = builder.title;
        description = builder.description;
        thumbnailUrl = builder.thumbnailUrl;
        playbackRate = builder.playbackRate;
        autoPlay = builder.autoPlay;
    }

    public static class Builder {
        private final String url;
        private int streamType;
        private String contentType;
        private int mediaType;
        private String title;
        private String description;
        private String thumbnailUrl;
        private double playbackRate = 1.0;
        private boolean autoPlay;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMediaType(int mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            this.playbackRate = playbackRate;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public MediaData build() {
            return new MediaData(this);
        }
    }
}
