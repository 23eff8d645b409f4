// Stand-in for ExoPlayer UI's StyledPlayerControlView (its settings internals are private in every
// ExoPlayer release): the track selector, the settings list with its sub-texts, and the popup
// window that shows a settings sub-menu.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PlayerTrackSelector;

/**
 * Player controls with a settings popup: row 0 is playback speed, row 1 the audio track.
 */
public class StyledPlayerControlView extends FrameLayout {
    public PlayerTrackSelector trackSelector;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;
    public RecyclerView.Adapter playbackSpeedAdapter;
    public RecyclerView.Adapter audioTrackSelectionAdapter;

    public StyledPlayerControlView(Context context) {
        super(context);
        this.settingsView = new RecyclerView(context);
        this.settingsView.setLayoutManager(new LinearLayoutManager(context));
        this.settingsWindow = new PopupWindow(this.settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Shows the sub-menu of the given adapter in the settings window.
     */
    public void displaySettingsWindow(RecyclerView.Adapter adapter) {
        // ExoPlayer also sizes the window, dismisses any open one and shows it above this view's
        // right edge; this stub shows it below the view with no offset.
        this.settingsView.setAdapter(adapter);
        this.settingsWindow.showAsDropDown(this);
    }

    /**
     * The settings rows' sub-texts: the current speed and the current audio track.
     */
    public static final class SettingsAdapter {
        public final String[] subTexts = new String[2];
    }
}
