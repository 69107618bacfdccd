/*
 * Robolectric tests of the history screen, which fill the history through real conversions made
 * with ConvertActivityTest.calculate and then read tvHistory from a newly built HistoryActivity.
 * The shared static history is cleared first so results from other tests never show.
 */
package com.sylario.acrestosquarefeetconverter;

import static com.sylario.acrestosquarefeetconverter.ConvertActivityTest.ACRES_TO_SQUARE_FEET;
import static com.sylario.acrestosquarefeetconverter.ConvertActivityTest.calculate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private static String shownHistory() {
        // The activity is built after the conversions, so it reads the history as they left it.
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        return ((TextView) activity.findViewById(R.id.tvHistory)).getText().toString();
    }

    @Before
    public void clearHistory() {
        ConvertActivity.getHistory().clear();
    }

    @Test
    public void listsLastThreeResultsNewestFirst() {
        // Four conversions give 43560, 87120, 130680 and 174240 ft²; only the last three should be
        // listed, newest first, as entries separated by a blank line.
        for (String acres : new String[] {"1", "2", "3", "4"}) {
            calculate(ACRES_TO_SQUARE_FEET, acres);
        }
        String shown = shownHistory();
        assertTrue(shown, shown.startsWith("174240.00 ft² ("));
        assertTrue(shown, shown.indexOf("130680.00 ft²") < shown.indexOf("87120.00 ft²"));
        assertFalse(shown, shown.contains("43560.00 ft²"));
        assertEquals(3, shown.split("\n\n").length);
    }

    @Test
    public void saysWhenThereIsNoHistory() {
        assertEquals("No conversion history available.", shownHistory());
    }
}
