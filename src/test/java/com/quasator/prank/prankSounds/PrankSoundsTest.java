/*
 * Exercises the prank-sound screens through real activities: the category list, a category's sound
 * list, and the player that sounds while the prank image is held. Loading and preparing happen off
 * the test thread. waitFor therefore alternates short sleeps with idling the main looper until its
 * condition holds, for about five seconds at most. ShadowMediaPlayer needs media info for every
 * data source, so it is supplied before each test. The player helper opens the "horns" category at
 * a position and returns only once preparation has finished and playback has started. The tests
 * expect 3 categories and 2 horns sounds.
 */
package com.quasator.prank.prankSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.model.PrankItems;
import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundDetailActivity;
import com.quasator.prank.prankSounds.prankSoundDetail.PrankSoundPlayActivity;
import com.quasator.prank.viewmodels.PrankViewModel;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.ResourceIds;
import unnamed.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class PrankSoundsTest {

    // The device's media info for every source (the host supplies it, as a player would find it).
    @Before
    public void supplyMediaInfo() {
        // MediaInfo(1000, 0) means a 1000 ms duration and no preparation delay. A provider that
        // returns null makes opening that source fail, which the failing-source test relies on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void theCategoriesShowAndATapOpensTheCategoryThroughTheInterstitial() throws Exception {
        PrankSoundListActivity activity = Robolectric.buildActivity(PrankSoundListActivity.class).setup().get();
        // The list is loaded once 3 categories are bound, after which both the progress bar and
        // the empty text must be hidden.
        waitFor(() -> activity.adapter.getItemCount() == 3);
        assertEquals(View.GONE, ((View) activity.binding.progressBar).getVisibility());
        assertEquals(View.GONE, ((View) activity.binding.tvNoData).getVisibility());

        click((RecyclerView) activity.binding.recyclerView, 1);
        // The started activity is read right after the click, so the tap is expected to start the
        // detail screen synchronously once the interstitial reports it closed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrankSoundDetailActivity.class.getName(), next.getComponent().getClassName());
        // Item 1 is the horns category. Its id and display name go to the detail screen as extras.
        assertEquals("horns", next.getStringExtra("id"));
        assertEquals("Horns", next.getStringExtra("name"));
    }

    @Test
    public void anEmptyListShowsTvNoDataAndATapOnItRetries() throws Exception {
        PrankSoundListActivity activity = Robolectric.buildActivity(PrankSoundListActivity.class).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == 3);
        ((PrankViewModel) activity.viewModel.getValue()).categoryItemsState.setValue(new ArrayList());
        // After the view model's category state is set to an empty list, the empty text shows and
        // the adapter holds 0 items.
        View tvNoData = (View) activity.binding.tvNoData;
        assertEquals(View.VISIBLE, tvNoData.getVisibility());
        assertEquals(0, activity.adapter.getItemCount());

        // Tapping the empty text hides it, shows progress and reloads, and the reload brings back
        // the 3 categories.
        tvNoData.performClick();
        assertEquals(View.GONE, tvNoData.getVisibility());
        assertEquals(View.VISIBLE, ((View) activity.binding.progressBar).getVisibility());
        waitFor(() -> activity.adapter.getItemCount() == 3);
    }

    @Test
    public void aCategoryShowsItsSoundsAndATapOpensThePlayerAtThatSound() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrankSoundDetailActivity.class)
                .putExtra("id", "horns").putExtra("name", "Horns");
        PrankSoundDetailActivity activity = Robolectric.buildActivity(PrankSoundDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == 2);
        // The toolbar title comes from the "name" extra.
        assertEquals("Horns", ((TextView) ((ToolbarBinding) activity.binding.toolbar).title).getText().toString());

        click((RecyclerView) activity.binding.recyclerView, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrankSoundPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("horns", next.getStringExtra("id"));
        // The "position" extra is the adapter position of the tapped sound. The default of -1
        // makes a missing extra fail.
        assertEquals(1, next.getIntExtra("position", -1));
    }

    @Test
    public void thePlayerPlaysTheSoundPausesOnLeaveRestartsWhileHeldAndReleasesOnDestroy() throws Exception {
        ActivityController<PrankSoundPlayActivity> controller = player(1);
        PrankSoundPlayActivity activity = controller.get();
        MediaPlayer player = activity.mediaPlayer;
        PrankItems item = (PrankItems) activity.adapter.getItem(1);
        assertEquals("Horns 2", ((TextView) ((ToolbarBinding) activity.binding.toolbar).title).getText().toString());
        // The player's data source is the source of item 1, the sound the screen opened at.
        assertEquals(DataSource.toDataSource(item.getSource()), shadowOf(player).getDataSource());

        controller.pause();
        // Pausing the activity pauses playback, and resuming does not restart it; only a hold
        // does.
        assertFalse(player.isPlaying());
        controller.resume();
        View image = (View) activity.binding.prankImage;
        // ACTION_DOWN on the image starts the sound and hides the guide, and ACTION_UP stops it
        // again.
        touch(image, MotionEvent.ACTION_DOWN);
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, ((View) activity.binding.llGuidePrank).getVisibility());
        touch(image, MotionEvent.ACTION_UP);
        assertFalse(player.isPlaying());

        controller.pause().stop().destroy();
        // Release is asynchronous after destroy, so the test waits for the END state, which a
        // released ShadowMediaPlayer reports.
        waitFor(() -> shadowOf(player).getState() == ShadowMediaPlayer.State.END);
    }

    @Test
    public void nextAndPreviousStopAtTheEndsOfTheCategory() throws Exception {
        PrankSoundPlayActivity activity = player(1).get();
        View next = (View) activity.binding.nextButton;
        View previous = (View) activity.binding.previousButton;
        // Position 1 is the last of the two sounds, so "next" keeps it at 1.
        next.performClick();
        assertEquals(1, activity.adapter.currentPosition);
        previous.performClick();
        // The second "previous" press leaves the position at 0 rather than going below it.
        previous.performClick();
        assertEquals(0, activity.adapter.currentPosition);
        // Changing sound re-prepares the player, so the data source is checked only once
        // preparation is done.
        waitFor(() -> activity.isPrepared);
        PrankItems first = (PrankItems) activity.adapter.getItem(0);
        assertEquals(DataSource.toDataSource(first.getSource()), shadowOf(activity.mediaPlayer).getDataSource());
    }

    @Test
    public void withoutNetworkAToastShowsAndNothingPlays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(context, PrankSoundPlayActivity.class).putExtra("id", "horns");
        PrankSoundPlayActivity activity = Robolectric.buildActivity(PrankSoundPlayActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == 2);
        assertEquals(context.getString(ResourceIds.toast_network_unavailable), ShadowToast.getTextOfLatestToast());
        // IDLE means no data source was ever set, so nothing was prepared or played.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void aPlayerErrorShowsAToastAndTheNextHoldTriesTheSoundAgain() throws Exception {
        PrankSoundPlayActivity activity = player(0).get();
        // Reports MEDIA_ERROR_UNKNOWN through the player's error listener. The activity answers
        // with a toast and clears isPrepared.
        shadowOf(activity.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(ResourceIds.toast_play_sound_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isPrepared);

        touch((View) activity.binding.prankImage, MotionEvent.ACTION_DOWN);
        touch((View) activity.binding.prankImage, MotionEvent.ACTION_UP);
        // The new preparation runs after the hold was already released, yet the test expects the
        // sound to play once it is prepared.
        waitFor(() -> activity.isPrepared && activity.mediaPlayer.isPlaying());
    }

    @Test
    public void aSourceThatFailsToOpenIsTriedAgainOnTheNextHold() throws Exception {
        int[] opened = {0};
        // The counter is an array so the lambda can change it. The first lookup sees 0 and returns
        // null, and later lookups get media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> opened[0]++ == 0 ? null : new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrankSoundPlayActivity.class).putExtra("id", "horns");
        PrankSoundPlayActivity activity = Robolectric.buildActivity(PrankSoundPlayActivity.class, intent).setup().get();
        // Waits until the first, failing open attempt has happened.
        waitFor(() -> opened[0] == 1);
        assertFalse(activity.isPrepared);

        touch((View) activity.binding.prankImage, MotionEvent.ACTION_DOWN);
        touch((View) activity.binding.prankImage, MotionEvent.ACTION_UP);
        waitFor(() -> activity.isPrepared && activity.mediaPlayer.isPlaying());
    }

    // Opens the player at the position of a horns sound and waits until it plays.
    private static ActivityController<PrankSoundPlayActivity> player(int position) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrankSoundPlayActivity.class)
                .putExtra("id", "horns").putExtra("position", position);
        ActivityController<PrankSoundPlayActivity> controller = Robolectric.buildActivity(PrankSoundPlayActivity.class, intent).setup();
        PrankSoundPlayActivity activity = controller.get();
        // Both conditions are needed, because isPrepared alone is set before playback starts.
        waitFor(() -> activity.isPrepared && activity.mediaPlayer.isPlaying());
        assertEquals(position, activity.adapter.currentPosition);
        return controller;
    }

    private static void click(RecyclerView recyclerView, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out. Exact 1080×1920
        // specs make the first rows exist, so findViewHolderForAdapterPosition returns non-null
        // for them.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    // Not followed by idling: the looper would run the endless pulse animation frame by frame.
    private static void touch(View view, int action) {
        // The event is at (0, 0) with zero times and no meta state. Only the action matters to the
        // image's touch handling.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 s. Sleeping lets worker threads progress, and idle()
        // runs what they posted to the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserts the condition once more, so a timeout fails the test instead of returning
        // silently.
        assertTrue(done.getAsBoolean());
    }
}
