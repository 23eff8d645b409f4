/*
 * Robolectric checks for small view helpers. One leaves for the home screen. Two delegates attach
 * click behaviour to an icon view beside an EditText, one toggling password masking and one
 * clearing the text. The delegates act only through the views passed in, so their instances are
 * not kept.
 */
package com.quasator.prank.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ClearTextIconDelegate;
import unnamed.PasswordToggleIconDelegate;
import unnamed.ViewCompatUtils;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    @Test
    public void goToHomeScreenStartsHomeInANewTaskAndFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewCompatUtils.goToHomeScreen(activity);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // getFlags equals NEW_TASK exactly, so no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textFieldIconsToggleMaskingAndClearTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is placed mid-text so the test can check it is still at 3 after the
        // transformation method is swapped.
        field.setSelection(3);
        View toggle = new View(activity);
        new PasswordToggleIconDelegate(field, toggle);

        // The first click removes masking, leaving the transformation method null, and selects the
        // icon. The second click brings PasswordTransformationMethod back and deselects the icon.
        toggle.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(toggle.isSelected());
        toggle.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.isSelected());

        View clear = new View(activity);
        new ClearTextIconDelegate(field, clear);
        // The clear icon is visible at once because the field already holds text. Clearing hides
        // it with GONE, not INVISIBLE.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
