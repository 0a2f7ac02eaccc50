/*
 * Opens a fresh eia96 activity before each test; decode types a code into the edit field, clicks
 * the button and returns the result text. The tests cover plain digit codes, R as a decimal point,
 * a two-digit index followed by a letter, a letter followed by an index, and a code none of these
 * read. Chip pictures are checked by their source drawable resource and visibility.
 */
package com.cyvorix.kalkul;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SMD resistor code screen, one decoder branch a test. */
@RunWith(RobolectricTestRunner.class)
public class SmdCodeTest {
    private Activity screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(eia96.class).setup().get();
    }

    /** Types a code and taps the button, as a user would; returns what the screen shows. */
    private String decode(String code) {
        ((TextView) screen.findViewById(R.id.editeai96)).setText(code);
        screen.findViewById(R.id.buttoneia96).performClick();
        return ((TextView) screen.findViewById(R.id.textVieweia96)).getText().toString();
    }

    private ImageView chip(int id) {
        return (ImageView) screen.findViewById(id);
    }

    @Test
    public void fourDigitsShowValueToleranceAndChipImages() {
        // The leading space and newline are stripped and the field rewritten as 4702; 470 × 10² =
        // 47000 Ω shows as 47.0kΩ, and four digits give ±1%.
        assertEquals("47.0kΩ ±1%", decode(" 4702\n"));
        assertEquals("4702", ((TextView) screen.findViewById(R.id.editeai96)).getText().toString());
        // The first chip shows the first digit's picture and the fourth chip the fourth digit's.
        assertEquals(R.drawable.smd4, shadowOf(chip(R.id.SMDView1).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.smd2, shadowOf(chip(R.id.SMDView4).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, chip(R.id.SMDView4).getVisibility());
    }

    @Test
    public void threeDigitsAreFivePerCentAndHideTheFourthChip() {
        // 47 × 10² = 4700 Ω gives 4.7kΩ; with three digits there is no fourth chip, so it is gone
        // rather than left showing.
        assertEquals("4.7kΩ ±5%", decode("472"));
        assertEquals(View.GONE, chip(R.id.SMDView4).getVisibility());
    }

    @Test
    public void rMarksTheDecimalPoint() {
        assertEquals("4.7Ω šuntas", decode("4r7"));
        // A lowercase r is written back to the field in upper case.
        assertEquals("4R7", ((TextView) screen.findViewById(R.id.editeai96)).getText().toString());
        assertEquals(R.drawable.smdr, shadowOf(chip(R.id.SMDView2).getDrawable()).getCreatedFromResId());
        assertEquals("0.47Ω šuntas", decode("R47"));
        assertEquals("0.01Ω Per daug Raidziu...", decode("4RR"));
    }

    @Test
    public void eia96IndexAndMultiplierLetter() {
        // Index 01 stands for 100, so A gives 100.0Ω and C gives 10.0kΩ; index 68 with X gives
        // 49.9Ω; index 97 is past the table the screen accepts.
        assertEquals("100.0Ω ±1%", decode("01A"));
        assertEquals("49.9Ω ±1%", decode("68X"));
        assertEquals("10.0kΩ ±1%", decode("01C"));
        assertEquals("0.0Ω Error: index out of range.", decode("97A"));
    }

    @Test
    public void letterAndIndexGiveTwoFiveOrTenPerCent() {
        // Here the leading letter sets the tolerance: A ±2%, B ±5%, X ±10%, and an index of 61
        // yields only the bare word Error.
        assertEquals("100.0Ω ±2%", decode("A01"));
        assertEquals("4.7kΩ ±5%", decode("B41"));
        assertEquals("82.0Ω ±10%", decode("X60"));
        assertEquals("Error", decode("A61"));
    }

    @Test
    public void aCodeThatNoDecoderReadsIsAnError() {
        assertEquals("0.0Ω Error: unknow codding.", decode("ABC"));
    }
}
