// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a player that takes the media item,
// goes to STATE_READY on prepare, reports playing and paused to its listeners, and plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public interface ExoPlayer extends Player {

    void setMediaItem(MediaItem mediaItem);

    final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new SilentPlayer();
        }
    }

    /** Keeps the state a real player would report, without decoding or rendering anything. */
    final class SilentPlayer implements ExoPlayer {
        private final List<Listener> listeners = new ArrayList<>();
        private MediaItem mediaItem;
        private int state = STATE_IDLE;
        private boolean playWhenReady;
        private boolean playing;

        @Override
        public void addListener(Listener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(Listener listener) {
            listeners.remove(listener);
        }

        /** A prepared player takes the new item at once and is ready with it again. */
        @Override
        public void setMediaItem(MediaItem item) {
            mediaItem = item;
            if (state != STATE_IDLE) {
                setState(STATE_READY);
            }
        }

        /** Without an item there is nothing to play, so the player ends. */
        @Override
        public void prepare() {
            if (state == STATE_IDLE) {
                setState(mediaItem != null ? STATE_READY : STATE_ENDED);
            }
        }

        @Override
        public void play() {
            playWhenReady = true;
            updatePlaying();
        }

        @Override
        public void pause() {
            playWhenReady = false;
            updatePlaying();
        }

        @Override
        public void release() {
            playWhenReady = false;
            updatePlaying();
            state = STATE_IDLE;
            listeners.clear();
        }

        /** Nothing is decoded, so the length of the media is not known: 0. */
        @Override
        public long getDuration() {
            return 0L;
        }

        private void setState(int newState) {
            state = newState;
            for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
            updatePlaying();
        }

        private void updatePlaying() {
            boolean now = playWhenReady && state == STATE_READY;
            if (now != playing) {
                playing = now;
                for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(now);
            }
        }
    }
}
