/*
 * Opens the period and frequency, RC constant and parallel resistor activities, types into their
 * fields, picks units by spinner position, taps buttons and reads fields back as text. Each test
 * opens its own activity into the shared screen field. Units are picked one at a time with the
 * main looper idled after each, so a change of unit recomputes the dependent field before the test
 * reads it.
 */
package com.cyvorix.kalkul;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Period and frequency, the RC constant and parallel resistors. */
@RunWith(RobolectricTestRunner.class)
public class UnitScreensTest {
    private Activity screen;

    private void open(Class<? extends Activity> activity) {
        screen = Robolectric.buildActivity(activity).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
    }

    /** Picks a unit by its position in the spinner's label array. */
    private void unit(int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
        // Selection callbacks run on the main looper; without idling, the unit change would not
        // yet have recomputed anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void periodAndFrequencyComputeEachOther() {
        open(periodas.class);
        unit(R.id.spinner_laikai, 1); // ms
        type(R.id.per_daznis, "50");
        tap(R.id.button_periodas);
        // Frequency is in the first unit, Hz, so 1/50 s = 0.02 s, shown in ms as 20.0.
        assertEquals("20.0", shown(R.id.per_periodas));
        // The frequency is emptied so the value shown next can only come from the period.
        type(R.id.per_daznis, "");
        type(R.id.per_periodas, "20");
        tap(R.id.button_daznis);
        assertEquals("50.0", shown(R.id.per_daznis));
    }

    @Test
    public void aUnitChangeRecomputesTheOtherField() {
        open(periodas.class);
        unit(R.id.spinner_laikai, 1); // ms
        type(R.id.per_daznis, "50");
        unit(R.id.spinner_dazniai, 1); // kHz: the period follows the frequency
        // 50 kHz has a period of 20 µs, which in ms is 0.02, shown without a tap.
        assertEquals("0.02", shown(R.id.per_periodas));
        type(R.id.per_periodas, "20");
        unit(R.id.spinner_laikai, 2); // µs: the frequency follows the period
        // 20 µs gives 50 kHz, still shown in kHz as 50.0.
        assertEquals("50.0", shown(R.id.per_daznis));
    }

    @Test
    public void rcConstantFollowsTheUnitsAndClears() {
        open(rc.class);
        type(R.id.rc_r, "10");
        unit(R.id.spinner1, 1); // kΩ
        type(R.id.rc_c, "100");
        unit(R.id.spinner2, 2); // µF
        unit(R.id.spinner3, 1); // ms
        tap(R.id.calcRC);
        // 10 kΩ × 100 µF = 1 s, shown in ms as 1000.0.
        assertEquals("1000.0", shown(R.id.rezultatas));
        unit(R.id.spinner3, 0); // s
        assertEquals("1.0", shown(R.id.rezultatas));
        type(R.id.rc_r, "4.7");
        tap(R.id.calcRC);
        // 4.7 kΩ × 100 µF = 0.47 s, shown rounded to one decimal as 0.5.
        assertEquals("0.5", shown(R.id.rezultatas));
        tap(R.id.clearRC);
        // After clearing, the two inputs and the result together must read 000.
        assertEquals("000", shown(R.id.rc_r) + shown(R.id.rc_c) + shown(R.id.rezultatas));
    }

    @Test
    public void parallelResistorsIgnoreBlankFields() {
        open(lygiagreciai.class);
        type(R.id.parval1, "100");
        type(R.id.parval2, "100");
        tap(R.id.par_calc);
        // 1 / (1/100 + 1/100) = 50.
        assertEquals("50.0", shown(R.id.r_viso));
        type(R.id.parval1, "60");
        type(R.id.parval2, "30");
        type(R.id.parval5, "20");
        tap(R.id.par_calc);
        // Fields 3 and 4 are blank and skipped: 1/60 + 1/30 + 1/20 = 6/60, so the total is 10.
        assertEquals("10.0", shown(R.id.r_viso));
    }

    @Test
    public void parallelClearEmptiesTheFieldsAndShowsInfinity() {
        open(lygiagreciai.class);
        type(R.id.parval3, "47");
        tap(R.id.par_calc);
        tap(R.id.par_zero);
        assertEquals("", shown(R.id.parval3));
        // A cleared screen reports no resistors in parallel as ∞ rather than zero.
        assertEquals("∞", shown(R.id.r_viso));
    }
}
