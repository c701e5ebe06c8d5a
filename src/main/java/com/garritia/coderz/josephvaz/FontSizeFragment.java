/*
 * Lets the user pick one of four bundled fonts with radio buttons and a text size with a seek bar,
 * showing both on a preview text view and storing them through FontPrefs under the keys "font" and
 * "fb". onCreateView only inflates the layout and looks up views. onActivityCreated then loads the
 * typefaces, restores the saved choices and attaches the listeners, so it relies on the view
 * fields already being set. Seek bar progress maps to size as progress / sizeStep + minSize, and
 * back as (size - minSize) * sizeStep on load.
 */
package com.garritia.coderz.josephvaz;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FontSizeFragment extends Fragment {


    /**
     * Progress units per point of text size; with maxProgress 30 and minSize 18 the sizes run from
     * 18 to 28.
     */
    int sizeStep = 3;
    RadioGroup fontGroup;
    RadioButton nudikvkeRadio;
    RadioButton brRadio;
    RadioButton nudikvkkRadio;
    RadioButton oldfonRadio;
    SeekBar fontSeekBar;
    TextView fontPreview;
    Button resetButton;
    TextView fontSizeLabel;

    Typeface nudikvkeTypeface;
    Typeface brTypeface;
    Typeface nudikvkkTypeface;
    Typeface oldfonTypeface;

    int maxProgress = 30;
    int minSize = 18;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.radio, container, false);
        fontGroup = view.findViewById(R.id.radiogroup);
        nudikvkeRadio = view.findViewById(R.id.rb1);
        brRadio = view.findViewById(R.id.rb2);
        nudikvkkRadio = view.findViewById(R.id.rb3);
        oldfonRadio = view.findViewById(R.id.rb4);
        fontSeekBar = view.findViewById(R.id.seekBar);
        fontPreview = view.findViewById(R.id.fb);
        resetButton = view.findViewById(R.id.resetsetting);
        fontSizeLabel = view.findViewById(R.id.fontsizedisplay);

        return view;
    }

    /**
     * An empty saved name stores NUDIKVKE.TTF as the default and checks its radio, while a name
     * matching none of the four leaves every radio unchecked. This runs before the checked-change
     * listener is attached, so these setChecked calls do not reach applyFont.
     */
    private void selectSavedRadio() {
        if (FontPrefs.getPreferences(getContext()).getString("font", "").isEmpty()) {
            FontPrefs.saveString("font", "NUDIKVKE.TTF", getContext());
            nudikvkeRadio.setChecked(true);
        } else if (FontPrefs.getPreferences(getContext()).getString("font", "").equals("NUDIKVKE.TTF")) {
            nudikvkeRadio.setChecked(true);
        } else if (FontPrefs.getPreferences(getContext()).getString("font", "").equals("br.ttf")) {
            brRadio.setChecked(true);
        } else if (FontPrefs.getPreferences(getContext()).getString("font", "").equals("NUDIKVKK.TTF")) {
            nudikvkkRadio.setChecked(true);
        } else if (FontPrefs.getPreferences(getContext()).getString("font", "").equals("oldfon.ttf")) {
            oldfonRadio.setChecked(true);
        }
    }

    /**
     * Maps a radio id to its asset file name. Any other id, such as -1 when the group has no
     * selection, returns without saving. The preview typeface is then looked up from the value
     * just saved.
     */
    private void applyFont(int checked) {
        String font;
        switch (checked) {
            case R.id.rb1:
                font = "NUDIKVKE.TTF";
                break;
            case R.id.rb2:
                font = "br.ttf";
                break;
            case R.id.rb3:
                font = "NUDIKVKK.TTF";
                break;
            case R.id.rb4:
                font = "oldfon.ttf";
                break;
            default:
                return;
        }
        FontPrefs.saveString("font", font, getContext());
        fontPreview.setTypeface(FontPrefs.getTypeface(getContext(), FontPrefs.getPreferences(getContext()).getString("font", "")), Typeface.NORMAL);

    }

    /**
     * Loads the typeface from the assets fonts folder on first use and caches it in the field for
     * later calls; it needs an attached context.
     */
    private Typeface getOldfonTypeface() {
        if (oldfonTypeface == null)
            oldfonTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/oldfon.ttf");
        return oldfonTypeface;
    }

    private Typeface getNudikvkeTypeface() {
        if (nudikvkeTypeface == null)
            nudikvkeTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/NUDIKVKE.TTF");
        return nudikvkeTypeface;
    }

    private Typeface getNudikvkkTypeface() {
        if (nudikvkkTypeface == null)
            nudikvkkTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/NUDIKVKK.TTF");
        return nudikvkkTypeface;
    }

    private Typeface getBrTypeface() {
        if (brTypeface == null)
            brTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/br.ttf");
        return brTypeface;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        nudikvkeRadio.setTypeface(getNudikvkeTypeface());
        brRadio.setTypeface(getBrTypeface());
        nudikvkkRadio.setTypeface(getNudikvkkTypeface());
        oldfonRadio.setTypeface(getOldfonTypeface());
        selectSavedRadio();

        /*
         * set pref to seek bar on load
         * */
        int progressValue = (FontPrefs.getPreferences(getContext()).getInt("fb", minSize) - minSize) * sizeStep;


        // The progress is set before the seek bar listener is attached, so restoring it does not
        // save the size again.
        fontSeekBar.setProgress(progressValue);
        fontSizeLabel.setText("Font Size :: " + FontPrefs.getPreferences(getContext()).getInt("fb", minSize));
        fontPreview.setTextSize(FontPrefs.getPreferences(getContext()).getInt("fb", minSize));
        fontPreview.setTypeface(FontPrefs.getTypeface(getContext(), FontPrefs.getPreferences(getContext()).getString("font", "NUDIKVKK.TTF")), Typeface.NORMAL);
        Log.d("Font size", "=my activity=" + progressValue);

        // Tints the track and, on API 16 and above, the thumb with the same purple.
        fontSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#8E24AA"), PorterDuff.Mode.SRC_IN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            fontSeekBar.getThumb().setColorFilter(Color.parseColor("#8E24AA"), PorterDuff.Mode.SRC_IN);
        }

        fontGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                applyFont(checkedId);
            }
        });

        /*
         * seek bar change listener
         *  */
        fontSeekBar.setMax(maxProgress);

        fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d("Font size progress", String.valueOf(progress));

                Log.d("progress lead", String.valueOf(progress));
                // Integer division groups progress into runs of three: progress 14 gives 4, then
                // 22 after adding minSize.
                int size = progress / sizeStep;

                size += minSize;
                // Saves on every progress change, including each step while dragging, since the
                // tracking callbacks below do nothing.
                FontPrefs.saveInt("fb", size, getContext());
                fontPreview.setTextSize(size);
                fontSizeLabel.setText("Font Size :: " + size);
                Log.d("Font size", String.valueOf(size) + "progess bar" + FontPrefs.getPreferences(getContext()).getInt("fb", 0) * sizeStep);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        /*
         * reset settings
         * */
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress 12 corresponds to size 12 / 3 + 18 = 22, matching the preview and label
                // set next.
                fontSeekBar.setProgress(12);
                fontPreview.setTextSize(22);
                nudikvkkRadio.setChecked(true);
                fontSizeLabel.setText("Font Size :: 22");
                // setProgress and setChecked only notify their listeners when the value actually
                // changes, so these explicit saves store the defaults even when the controls
                // already showed them.
                FontPrefs.saveString("font", "NUDIKVKK.TTF", getContext());
                FontPrefs.saveInt("fb", 22, getContext());

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
