// Stand-in for the milelin Caster Chromecast library (not served by any registry): the player on a
// connected receiver. No receiver is ever connected here, so nothing implements it.
package com.milelin.lib.caster;

public interface CasterPlayer {
    String getCurrentPlayingMediaUrl();

    void loadMediaAndPlay(MediaData mediaData);
}
