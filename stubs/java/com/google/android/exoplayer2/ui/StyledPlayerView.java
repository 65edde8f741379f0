// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ui): the view a player is attached to.
// It keeps the player and shows an empty frame.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {
    private Player player;

    public StyledPlayerView(Context context) { super(context); }
    public StyledPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public StyledPlayerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setPlayer(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
}
