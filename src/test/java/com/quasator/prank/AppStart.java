/*
 * Drives the app screen by screen. Each round resolves the intent's target to an Activity class,
 * builds it through its full start lifecycle, runs pending main-looper work, prints the texts on
 * screen, and then takes the next activity the app started. The walk ends on the first screen that
 * starts nothing. On the intro screen the button is pressed at most three times before giving up.
 */
package com.quasator.prank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasator.prank.main.IntroActivity;
import com.quasator.prank.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer;
import unnamed.ViewIds;

/**
 * The start, not a test: Robolectric is the app's host here. It launches SplashActivity as the
 * launcher would, follows each screen the app opens and prints it (activity and the texts it
 * shows); on the intro it presses the button as a user would, until home opens. See README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        while (intent != null) {
            // asSubclass makes a target that isn't an Activity fail right here with a
            // ClassCastException.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Runs the tasks posted during startup, so texts that are set after resume show up in
            // the printout.
            ShadowLooper.idleMainLooper();
            System.out.println("== " + screen.getSimpleName() + ": " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
            // Takes the oldest intent of an activity started so far and removes it from the list;
            // null means this screen started nothing.
            intent = shadowOf(app).getNextStartedActivity();
            // Runs only while nothing has been started, and only on the intro: it stops as soon as
            // a press starts a new screen or three presses have been made.
            for (int page = 0; intent == null && activity instanceof IntroActivity && page < 3; page++) {
                activity.findViewById(ViewIds.btnEnjoy).performClick();
                System.out.println("   pressed: " + texts(activity.findViewById(ViewIds.btnEnjoy), new ArrayList<>()));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /**
     * Walks the tree depth-first, each parent before its children, so texts come out in layout
     * order. Only shown TextViews with non-empty text count, and buttons are included because
     * Button extends TextView. Example: a group holding TextView "A" and a subgroup holding
     * TextView "B" gives [A, B].
     */
    private static List<CharSequence> texts(View view, List<CharSequence> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
