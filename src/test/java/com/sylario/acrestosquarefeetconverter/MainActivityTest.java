/*
 * Robolectric tests that each menu button on MainActivity starts the matching screen, found by
 * clicking the button and reading the class name from the intent Robolectric recorded.
 */
package com.sylario.acrestosquarefeetconverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String screenOpenedBy(int buttonId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(buttonId).performClick();
        // The shadow keeps the started intent without launching it; if the click started nothing
        // this gives null and the test fails with an exception.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void convertButtonOpensConvertScreen() {
        assertEquals(ConvertActivity.class.getName(), screenOpenedBy(R.id.btnConvert));
    }

    @Test
    public void historyButtonOpensHistoryScreen() {
        assertEquals(HistoryActivity.class.getName(), screenOpenedBy(R.id.btnHistory));
    }
}
