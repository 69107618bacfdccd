/*
 * Robolectric tests drive the conversion screen through its widgets: calculate builds a fresh
 * activity, picks a spinner position, types the area, clicks the button and returns the result
 * text. Conversion history is static on ConvertActivity and outlives each activity, so it is
 * cleared before every test. Each test then counts the entries to show which calls recorded a
 * result.
 */
package com.sylario.acrestosquarefeetconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {

    /**
     * Spinner positions; position 0 is the prompt, which the activity rejects as no conversion
     * chosen.
     */
    static final int ACRES_TO_SQUARE_FEET = 1;
    static final int SQUARE_FEET_TO_ACRES = 2;

    /** Picks the unit, types the area, clicks Calculate and returns what tvResult shows. */
    static String calculate(int unitPosition, String area) {
        ConvertActivity activity = Robolectric.buildActivity(ConvertActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.spinnerUnit)).setSelection(unitPosition);
        ((EditText) activity.findViewById(R.id.etArea)).setText(area);
        activity.findViewById(R.id.btnCalculate).performClick();
        return ((TextView) activity.findViewById(R.id.tvResult)).getText().toString();
    }

    @Before
    public void clearHistory() {
        ConvertActivity.getHistory().clear();
    }

    @Test
    public void convertsBothWays() {
        // 2 ac × 43560 = 87120 ft², and 21780 ft² ÷ 43560 = 0.5 ac, both shown to two decimals.
        assertEquals("87120.00 ft²", calculate(ACRES_TO_SQUARE_FEET, "2"));
        assertEquals("0.50 ac", calculate(SQUARE_FEET_TO_ACRES, "21780"));
        assertEquals(2, ConvertActivity.getHistory().size());
    }

    @Test
    public void refusesBadInputWithoutAddingToHistory() {
        assertEquals("Please select a conversion type", calculate(0, "2"));
        assertEquals("Please enter an area", calculate(ACRES_TO_SQUARE_FEET, ""));
        assertEquals("Area must be greater than 0", calculate(ACRES_TO_SQUARE_FEET, "0"));
        assertEquals("Invalid input for area", calculate(ACRES_TO_SQUARE_FEET, "abc"));
        assertTrue(ConvertActivity.getHistory().isEmpty());
    }
}
