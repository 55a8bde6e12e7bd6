/*
 * Runs MainActivity under Robolectric and checks its lottery screen: placeholders before any draw,
 * a timed draw that locks the button, and digits covering 0 to 9. Virtual time on the main looper
 * moves only through spin, so timed callbacks run deterministically.
 */
package com.talvenix.randomlaolottery;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume; JUnit builds a new test
     * instance, so each test gets a fresh activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * The leading empty string lets + join the four CharSequence values into one String.
     */
    private String digits() {
        return "" + activity.bigprice1.getText() + activity.bigprice2.getText()
                + activity.bigprice3.getText() + activity.bigprice4.getText();
    }

    private void spin(long millis) {
        // Runs only the main-looper tasks that fall due within millis of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertResults(String three, String two) {
        assertEquals(three, activity.threenumber.getText().toString());
        assertEquals(two, activity.twonumber.getText().toString());
    }

    @Test
    public void startScreenShowsPlaceholders() {
        assertNotEquals(0, activity.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
        assertEquals("????", digits());
        assertResults("???", "??");
        assertEquals("Random", activity.btn_random.getText().toString());
        assertTrue(activity.btn_random.isEnabled());
    }

    @Test
    public void drawShowsDigitsAndResults() {
        for (int press = 0; press < 2; press++) {
            activity.btn_random.performClick();
            spin(500);
            assertFalse(activity.btn_random.isEnabled());
            assertResults("???", "??");
            // 1500 ms in total ends the draw; digits 4821 must show 821 and 21.
            spin(1000);
            assertTrue(activity.btn_random.isEnabled());
            String digits = digits();
            assertTrue(digits, digits.matches("[0-9]{4}"));
            assertResults(digits.substring(1), digits.substring(2));
        }
    }

    @Test
    public void everyDigitComesUp() {
        Set<Character> seen = new HashSet<>();
        for (int press = 0; press < 40; press++) {
            activity.btn_random.performClick();
            spin(1500);
            for (char digit : digits().toCharArray()) {
                seen.add(digit);
            }
        }
        // 40 draws yield 160 digits, and all ten values must appear.
        assertEquals(10, seen.size());
    }
}
