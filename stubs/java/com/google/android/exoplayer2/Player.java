// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): the player's states and the listener
// told when the state or the playing flag changes.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }
    }

    void addListener(Listener listener);
    void removeListener(Listener listener);
    void prepare();
    void play();
    void pause();
    void release();
    long getDuration();
}
