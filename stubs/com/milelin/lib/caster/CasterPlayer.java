// Stand-in for the milelin Caster Chromecast library (not served by any registry): the player on a
// connected receiver, implemented by Caster's stand-in receiver.
package com.milelin.lib.caster;

public interface CasterPlayer {
    String getCurrentPlayingMediaUrl();

    void loadMediaAndPlay(MediaData mediaData);
}
