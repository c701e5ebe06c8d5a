/*
 * Robolectric tests that launch MainActivity and use the fragment's font buttons, size bar and
 * reset button. They check that the value saved in FontPrefs, the size label and the preview's
 * typeface and size all agree. Calling open() again builds a new activity, which must rebuild its
 * state from the saved preferences alone.
 */
package com.garritia.coderz.josephvaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontSizeFragmentTest {

    Activity activity;

    void open() {
        // setup() runs create, start and resume, so the fragment's views exist before any lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    SeekBar bar() {
        return activity.findViewById(R.id.seekBar);
    }

    void assertChecked(int id) {
        assertTrue(((RadioButton) activity.findViewById(id)).isChecked());
    }

    void assertFont(String font) {
        TextView preview = activity.findViewById(R.id.fb);
        assertEquals(font, FontPrefs.getPreferences(activity).getString("font", null));
        // The shadow records the asset path a Typeface was loaded from, so the preview's font is
        // checked by its file.
        assertEquals("fonts/" + font, shadowOf(preview.getTypeface()).getFontDescription().getFamilyName());
    }

    void assertSize(int saved, int shown) {
        TextView label = activity.findViewById(R.id.fontsizedisplay);
        TextView preview = activity.findViewById(R.id.fb);
        // 0 is the fallback when no size has been saved; a fresh screen still shows 18.
        assertEquals(saved, FontPrefs.getPreferences(activity).getInt("fb", 0));
        assertEquals("Font Size :: " + shown, label.getText().toString());
        assertEquals(shown, preview.getTextSize(), 0);
    }

    @Test
    public void firstOpenShowsScreenAtSize18() {
        open();
        for (int id : new int[]{R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.seekBar, R.id.fontsizedisplay, R.id.fb, R.id.resetsetting}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertChecked(R.id.rb1);
        assertFont("NUDIKVKE.TTF");
        assertEquals(0, bar().getProgress());
        assertSize(0, 18);
    }

    @Test
    public void choosingFontSavesAndPreviewsIt() {
        open();
        click(R.id.rb2);
        assertFont("br.ttf");
        click(R.id.rb4);
        assertFont("oldfon.ttf");
    }

    @Test
    public void movingBarSavesAndShowsSize() {
        open();
        // Progress 13 saves and shows 22, and progress 30 saves and shows 28.
        bar().setProgress(13);
        assertSize(22, 22);
        bar().setProgress(30);
        assertSize(28, 28);
    }

    @Test
    public void resetRestoresDefaultsAlsoFromProgress12() {
        open();
        click(R.id.rb2);
        bar().setProgress(30);
        click(R.id.resetsetting);
        assertEquals(12, bar().getProgress());
        assertChecked(R.id.rb3);
        assertFont("NUDIKVKK.TTF");
        assertSize(22, 22);

        // The bar already sits at 12, so this reset gets no progress change to react to; saving
        // and showing 25 directly checks that reset writes 22 back itself.
        FontPrefs.saveInt("fb", 25, activity);
        ((TextView) activity.findViewById(R.id.fb)).setTextSize(25);
        click(R.id.resetsetting);
        assertSize(22, 22);
    }

    @Test
    public void reopeningRestoresSavedChoices() {
        open();
        click(R.id.rb4);
        bar().setProgress(21);
        // A new activity, so the checked button, bar position and size can only come from saved
        // preferences.
        open();
        assertChecked(R.id.rb4);
        assertFont("oldfon.ttf");
        assertEquals(21, bar().getProgress());
        assertSize(25, 25);

        // An empty saved font falls back to the first button and its font.
        FontPrefs.saveString("font", "", activity);
        open();
        assertChecked(R.id.rb1);
        assertFont("NUDIKVKE.TTF");
    }
}
