/*
 * Robolectric tests of the crack-effect list screen. The first test checks that the list loads,
 * that the progress bar and the no-data text are hidden, and that tapping the second item opens
 * the detail screen with that item as JSON. The second test forces an empty result and checks that
 * the no-data text appears and that tapping it starts a reload. Items arrive asynchronously, so
 * both tests poll with waitForItems rather than asserting right after setup.
 */
package com.quasator.prank.crackEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.prank.crackEffects.crackEffectDetail.PrankDetailActivity;
import com.quasator.prank.model.PrankItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class EffectListActivityTest {

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds in all), idling the main looper each
     * time so that results posted to it get delivered. On timeout it returns quietly and leaves
     * the count assertion to fail.
     */
    private static void waitForItems(EffectListActivity activity) throws InterruptedException {
        for (int i = 0; i < 100 && activity.adapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listShowsTheCrackEffectsAndATapOpensTheDetail() throws Exception {
        EffectListActivity activity = Robolectric.buildActivity(EffectListActivity.class).setup().get();
        waitForItems(activity);
        // The bundled prank data holds three crack effects.
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.tvNoData.getVisibility());

        RecyclerView recyclerView = activity.findViewById(ViewIds.recyclerView);
        // An explicit measure and layout at exactly 1080x1920 makes sure view holders exist,
        // because findViewHolderForAdapterPosition returns null for positions that haven't been
        // laid out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        // Position 1 is the second effect, whose source the last assertion expects to end in
        // /pngs/2.png.
        recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrankDetailActivity.class.getName(), next.getComponent().getClassName());
        PrankItems item = (PrankItems) activity.adapter.getItem(1);
        // The extra carries the item as produced by toJson, so equal JSON shows that the tapped
        // item is the one passed on.
        assertEquals(item.toJson(), next.getStringExtra("extra_prank"));
        assertTrue(item.getSource().endsWith("/pngs/2.png"));
    }

    @Test
    public void anEmptyResultShowsTheNoDataMessageAndATapOnItRetries() throws Exception {
        EffectListActivity activity = Robolectric.buildActivity(EffectListActivity.class).setup().get();
        waitForItems(activity);
        // Setting an empty list on the state directly simulates an empty load without touching the
        // data source.
        activity.viewModel.prankItemsState.setValue(new ArrayList());
        assertEquals(View.VISIBLE, activity.tvNoData.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // The tap must show the progress bar and hide the message right away, before any data
        // arrives; the wait that follows lets the reload deliver the three effects again.
        activity.tvNoData.performClick();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.tvNoData.getVisibility());
        waitForItems(activity);
        assertEquals(3, activity.adapter.getItemCount());
    }
}
