/*
 * Starts the about screen under Robolectric and checks the four text views against the expected
 * strings. It then checks that the action bar shows the up arrow and that choosing it finishes the
 * activity.
 */
package com.jalvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAppTest {

    @Test
    public void showsTheAboutTextsAndTheUpArrowGoesBack() {
        AboutApp about = Robolectric.buildActivity(AboutApp.class).setup().get();
        // The texts and ids are paired by index, so texts must be at least as long as ids and in
        // the same order; the third text is read from the activity's own field, not a literal.
        String[] texts = {"الإصدار:  1.1", "الحياة في ألمانيا", about.aboutAppString, "2020"};
        int[] ids = {R.id.about_version, R.id.about_name, R.id.about_text, R.id.about_author};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) about.findViewById(ids[i])).getText().toString());
        }
        assertTrue((about.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // clickMenuItem returns true only when the activity reports the home item as handled.
        assertTrue(shadowOf(about).clickMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
    }
}
