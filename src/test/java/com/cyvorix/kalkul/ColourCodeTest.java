/*
 * Drives the four- and six-band colour code activities under Robolectric by choosing spinner
 * positions and reading the value, multiplier and tolerance text views back as one string. Each
 * rez4 or rez6 call builds a fresh activity into the shared screen field, so image, shown and the
 * cast in the warning test all read whichever screen the latest call opened. Warnings are read
 * from the most recent toast.
 */
package com.cyvorix.kalkul;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The six-band (rez6) and four-band (rez4) colour code screens. */
@RunWith(RobolectricTestRunner.class)
public class ColourCodeTest {
    // positions in spalvos_array
    static final int BLACK = 0, BROWN = 1, RED = 2, YELLOW = 4, GREEN = 5, VIOLET = 7, WHITE = 9,
            GOLD = 10, SILVER = 11;
    /**
     * REZ4 holds five spinners: the first test shows the fifth one setting the ppm/K coefficient.
     */
    static final int[] REZ4 = {R.id.band4_1, R.id.band4_2, R.id.band4_3, R.id.band4_4, R.id.band4_5};
    static final int[] REZ6 = {R.id.band6_1, R.id.band6_2, R.id.band6_3, R.id.band6_4, R.id.band6_5, R.id.band6_6};

    private Activity screen;

    /** Picks colours as a user would, one spinner after another, from the first. */
    private void pick(int[] spinners, int... colours) {
        // Only as many spinners as colours given are set; the rest keep their starting selection.
        for (int i = 0; i < colours.length; i++) {
            ((Spinner) screen.findViewById(spinners[i])).setSelection(colours[i]);
            // Spinner selection callbacks arrive through the main looper, so idling after each
            // pick lets the screen recompute band by band before the next one changes.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String shown(int... ids) {
        StringBuilder s = new StringBuilder();
        // Texts are appended with no separator, so any spaces in the expected strings come from
        // the views themselves.
        for (int id : ids) s.append(((TextView) screen.findViewById(id)).getText());
        return s.toString();
    }

    private String rez4(int... colours) {
        // setup runs the activity through create, start and resume, and a new instance each call
        // keeps earlier picks from carrying over.
        screen = Robolectric.buildActivity(rez4.class).setup().get();
        pick(REZ4, colours);
        return shown(R.id.rez4_varza, R.id.rez4_daugiklis, R.id.rez4_tolerancija);
    }

    private String rez6(int... colours) {
        screen = Robolectric.buildActivity(rez6.class).setup().get();
        pick(REZ6, colours);
        return shown(R.id.rez6_varza, R.id.rez6_daugiklis, R.id.rez6_tolerancija);
    }

    private int image(int id) {
        // Compares which drawable resource each band picture was created from, not its pixels.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String latestWarning() {
        // The toast's text is read from the view with id text inside the toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void fourBandsShowValueToleranceAndBandColours() {
        // Yellow 4 and violet 7 give 47, red multiplies by 100 to 4700 Ω, shown as 4.7kΩ; gold
        // gives ±5% and brown in the fifth band 100 ppm/K.
        assertEquals("4.7kΩ ±5% 100 ppm/K", rez4(YELLOW, VIOLET, RED, GOLD, BROWN));
        assertEquals(R.drawable.lyellow, image(R.id.rezikas2));
        assertEquals(R.drawable.mviolet, image(R.id.rezikas4));
        assertEquals(R.drawable.mred, image(R.id.rezikas6));
        assertEquals(R.drawable.mgold, image(R.id.rezikas8));
        assertEquals(R.drawable.rbrown, image(R.id.rezikas10));
    }

    @Test
    public void sixBandsShowValueToleranceCoefficientAndBandColours() {
        // Brown, black, black give 100, the brown multiplier ×10 makes 1000 Ω, shown as 1.0kΩ;
        // brown tolerance is ±1% and brown coefficient 100 ppm/K.
        assertEquals("1.0kΩ ±1% 100 ppm/K", rez6(BROWN, BLACK, BLACK, BROWN, BROWN, BROWN));
        assertEquals(R.drawable.lbrown, image(R.id.rezik2));
        assertEquals(R.drawable.mblack, image(R.id.rezik4));
        assertEquals(R.drawable.mbrown, image(R.id.rezik10));
        assertEquals(R.drawable.rbrown, image(R.id.rezik12));
    }

    @Test
    public void goldMultiplierIsATenthAndSilverAHundredth() {
        // Only the leading value is compared: 47 × 0.1 = 4.7 and 47 × 0.01 = 0.47; the six-band
        // 470 gives 47.0 and 4.7.
        assertEquals("4.7Ω", rez4(YELLOW, VIOLET, GOLD).substring(0, 4));
        assertEquals("0.47Ω", rez4(YELLOW, VIOLET, SILVER).substring(0, 5));
        assertEquals("47.0Ω", rez6(YELLOW, VIOLET, BLACK, GOLD).substring(0, 5));
        assertEquals("4.7Ω", rez6(YELLOW, VIOLET, BLACK, SILVER).substring(0, 4));
    }

    @Test
    public void valueStepsFromOhmsToKiloAndMegaOhms() {
        // 10 × 1 is 10.0Ω, 10 × 100 = 1000 becomes 1.0kΩ, and green's 10 × 100000 = 1000000
        // becomes 1.0MΩ.
        assertEquals("10.0Ω", rez4(BROWN, BLACK, BLACK).substring(0, 5));
        assertEquals("1.0kΩ", rez4(BROWN, BLACK, RED).substring(0, 5));
        assertEquals("1.0MΩ", rez4(BROWN, BLACK, GREEN).substring(0, 5));
    }

    @Test
    public void aColourWithNoToleranceOrCoefficientWarnsOnce() {
        rez4(BROWN, BLACK, RED, BLACK);
        assertEquals("Šios spalvos juosta neturi tolerancijos reikšmės", latestWarning());
        rez4(BROWN, BLACK, RED, GOLD, WHITE);
        assertEquals("Šios spalvos juosta neturi termostabilumo reikšmės", latestWarning());
        rez6(BROWN, BLACK, BLACK, BROWN, BLACK, WHITE);
        // Recomputing once more must add exactly one toast, so a band missing both values raises
        // one combined warning rather than two.
        int before = ShadowToast.shownToastCount();
        ((rez6) screen).skaiciuoti6rezika();
        assertEquals(1, ShadowToast.shownToastCount() - before);
        assertEquals("Šių spalvų juostos neturi nei tolerancijos, nei termostabilumo reikšmių", latestWarning());
        assertEquals(" ±x% x", shown(R.id.rez6_tolerancija));
    }
}
