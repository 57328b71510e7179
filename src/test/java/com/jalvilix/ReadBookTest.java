/*
 * Drives the book reader under Robolectric and reads the "current / total" page counter after
 * button clicks, after a page-picker dialog and after the activity is recreated. JUnit builds a
 * new instance for each test, so each test gets a fresh activity, already created, started and
 * resumed by setup. The loaded book has three pages.
 */
package com.jalvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadBookTest {
    private final ActivityController<ReadBook> controller = Robolectric.buildActivity(ReadBook.class).setup();
    private ReadBook book = controller.get();

    @Test
    public void opensOnTheFirstPageAndClosesTheWaitDialog() {
        assertEquals("1 / 3", counter());
        // The latest dialog here is the wait dialog named in the test, and it must already be
        // closed once the book has loaded.
        assertFalse(getLatestDialog().isShowing());
    }

    @Test
    public void buttonsMoveThePageWithinTheBook() {
        // Steps one and four press previous on page 1 and next on page 3, so they check that the
        // page stops at both ends: 1 / 3 stays 1 / 3 and 3 / 3 stays 3 / 3.
        int[] buttons = {R.id.read_previous, R.id.read_next, R.id.read_last, R.id.read_next, R.id.read_previous, R.id.read_first};
        String[] counters = {"1 / 3", "2 / 3", "3 / 3", "3 / 3", "2 / 3", "1 / 3"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertEquals(counters[i], counter());
        }
    }

    @Test
    public void pickerJumpsOnOkAndKeepsThePageOnCancel() {
        click(R.id.read_next);
        NumberPicker picker = openPicker();
        assertEquals(1, picker.getMinValue());
        assertEquals(3, picker.getMaxValue());
        // After one next, the picker opens on the current page (2) and is bounded by 1 and the
        // page count.
        assertEquals(2, picker.getValue());
        picker.setValue(3);
        getLatestDialog().findViewById(R.id.button1).performClick();
        assertEquals("3 / 3", counter());
        assertFalse(getLatestDialog().isShowing());

        openPicker().setValue(1);
        getLatestDialog().findViewById(R.id.button2).performClick();
        assertEquals("3 / 3", counter());
        assertFalse(getLatestDialog().isShowing());
    }

    @Test
    public void recreatedScreenReopensOnThePageLastShown() {
        click(R.id.read_last);
        // recreate destroys and rebuilds the activity, so book must be reassigned to the new
        // instance before reading the counter; 3 / 3 shows that the last page survived.
        book = controller.recreate().get();
        assertEquals("3 / 3", counter());
    }

    private NumberPicker openPicker() {
        click(R.id.pages_text_view);
        // Takes the picker from whatever dialog is latest, so this relies on the counter tap
        // having opened it.
        return getLatestDialog().findViewById(R.id.numberPicker1);
    }

    private void click(int id) {
        book.findViewById(id).performClick();
    }

    private String counter() {
        return ((TextView) book.findViewById(R.id.pages_text_view)).getText().toString();
    }
}
