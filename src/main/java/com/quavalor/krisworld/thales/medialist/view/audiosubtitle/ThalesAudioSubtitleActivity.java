/*
 * Shows radio lists of audio tracks and subtitles and returns the user's choice to the calling
 * activity. The intent gives comma-separated codes in "audio_track_string" and "subtitle_string".
 * setUpUi turns them into lists of single-entry maps (display name to code) and adds one radio
 * button per entry. The first button in each group is checked automatically. Listeners set up
 * before the buttons exist turn the checked label back into a code. The play button sends both
 * codes back with RESULT_OK.
 */
package com.quavalor.krisworld.thales.medialist.view.audiosubtitle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThalesAudioSubtitleActivity extends BaseActivity {

    @BindView(R2.id.thales_audio_radiogroup)
    RadioGroup audioRadioGroup;

    @BindView(R2.id.thales_subtitle_radiogroup)
    RadioGroup subtitleRadioGroup;

    @BindView(R2.id.thales_audiotrack_subtitle_play_button)
    Button playButton;

    @BindView(R2.id.thales_audioTrackContainer)
    RelativeLayout audioTrackContainer;

    @BindView(R2.id.thales_subtitleContainer)
    RelativeLayout subtitleContainer;

    /**
     * Each entry maps a display name from ThalesUtils.getLanguage to its raw code. The field stays
     * null when no audio string arrives.
     */
    List<HashMap<String, String>> audioTrackHashMapObj;

    /**
     * Always created in setUpUi, with the "No Subtitle" entry at index 0.
     */
    List<HashMap<String, String>> subTitleTrackHashMapObj;

    /**
     * Code of the checked audio button, sent back as "audio_track_selected". It stays null if no
     * audio button was ever checked.
     */
    private String selectedAudioTrack;

    private String selectedSubtitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thales_audio_subtitle_selection;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_audiotrack_subtitle;
    }

    /**
     * Returns true for every item, but only the home (up) item finishes the activity. Leaving
     * without the play button sets no result, so the caller receives RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
        }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setUpListener();
        setUpUi();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setUpUi() {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        // Example: "eng,fra" becomes two maps, each keyed by getLanguage of its code. String.split
        // drops trailing empty pieces, so "eng,fra," also gives two entries, but "eng,,fra" gives
        // three, one of them empty.
        String audioCommaSeparatedString = getIntent().getStringExtra("audio_track_string");
        String subtitleCommaSeparatedString = getIntent().getStringExtra("subtitle_string");

        // The activity closes only when both extras are missing. An empty string still counts as
        // present, and its container is hidden instead.
        if (audioCommaSeparatedString == null && subtitleCommaSeparatedString == null) {
            finish();
        } else {

            if (audioCommaSeparatedString != null && !audioCommaSeparatedString.isEmpty()) {
                String[] audioTrackStringArray = audioCommaSeparatedString.split(",");
                audioTrackHashMapObj = new ArrayList<>();
                languageMapPopulator(audioTrackHashMapObj, audioTrackStringArray);
                addAudioTracks();
            } else {
                audioTrackContainer.setVisibility(View.GONE);
            }

            subTitleTrackHashMapObj = new ArrayList<>();

            if (subtitleCommaSeparatedString != null && !subtitleCommaSeparatedString.isEmpty()) {
                String[] subtitleStringArray = subtitleCommaSeparatedString.split(",");
                languageMapPopulator(subTitleTrackHashMapObj, subtitleStringArray);
            }

            // Index 0 makes this the first subtitle button, so it is the one checked by default
            // and selectedSubtitle starts as "no_subtitle".
            HashMap<String, String> map = new HashMap<>();
            map.put("No Subtitle", "no_subtitle");
            subTitleTrackHashMapObj.add(0, map);

            addSubtitles();

        }

    }

    private void setUpListener() {

        // Sends whatever codes the listeners last stored. A group that never had a button checked
        // sends null for its extra.
        playButton.setOnClickListener((View v) -> {

            Intent intent = new Intent();
            intent.putExtra("audio_track_selected", selectedAudioTrack);
            intent.putExtra("subtitle_selected", selectedSubtitle);
            setResult(Activity.RESULT_OK, intent);
            finish();

        });

        audioRadioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {

            // Looks at every entry without stopping at the first hit, so when two codes share a
            // display name the later code wins. The label match ignores case.
            for (HashMap<String, String> map : audioTrackHashMapObj) {
                for (HashMap.Entry<String, String> entry : map.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(((RadioButton) audioRadioGroup.findViewById(checkedId)).getText().toString())) {
                        selectedAudioTrack = entry.getValue();
                    }
                }
            }

        });

        subtitleRadioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {

            for (HashMap<String, String> map : subTitleTrackHashMapObj) {

                for (HashMap.Entry<String, String> entry : map.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(((RadioButton) subtitleRadioGroup.findViewById(checkedId)).getText().toString())) {
                        selectedSubtitle = entry.getValue();
                    }
                }

            }

        });

    }

    /**
     * Adds buttons in list order. Each map holds one entry, so the list alone fixes the order,
     * since HashMap iteration order is undefined.
     */
    private void addAudioTracks() {

        if (audioTrackHashMapObj != null && audioTrackHashMapObj.size() > 0) {

            for (HashMap<String, String> map : audioTrackHashMapObj) {
                for (HashMap.Entry<String, String> entry : map.entrySet()) {
                    addDynamicRadioButtons(audioRadioGroup, entry.getKey());
                }
            }

        } else {
            audioTrackContainer.setVisibility(View.GONE);
        }

    }

    /**
     * When called from setUpUi the list always holds at least the "No Subtitle" entry.
     */
    private void addSubtitles() {

        if (subTitleTrackHashMapObj != null && subTitleTrackHashMapObj.size() > 0) {

            for (HashMap<String, String> map : subTitleTrackHashMapObj) {
                for (HashMap.Entry<String, String> entry : map.entrySet()) {
                    addDynamicRadioButtons(subtitleRadioGroup, entry.getKey());
                }
            }

        } else {
            subtitleContainer.setVisibility(View.GONE);
        }

    }

    private void addDynamicRadioButtons(RadioGroup parent, String text) {

        // The default radio circle is removed and the selector drawable is drawn as a left
        // compound drawable. Padding is 10dp above and below, with 20dp between the drawable and
        // the text.
        RadioButton rdbtn = new RadioButton(this);
        Drawable drawable = getResources().getDrawable(R.drawable.radiobutton_selector);
        rdbtn.setButtonDrawable(null);
        rdbtn.setPadding(0, ThalesUtils.convertDpToPixel(10, this), 0, ThalesUtils.convertDpToPixel(10, this));
        rdbtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        rdbtn.setCompoundDrawablePadding(ThalesUtils.convertDpToPixel(20, this));
        rdbtn.setText(text);
        rdbtn.setSelected(true);
        rdbtn.setTextColor(getResources().getColor(R.color.colorWhite));
        parent.addView(rdbtn);

        // A child count of 1 means this is the group's first button, so it becomes the default
        // checked choice.
        if (parent.getChildCount() == 1) {
            rdbtn.setChecked(true);
        }

    }

    /**
     * Skips all work when either argument is null. Otherwise it appends one new single-entry map
     * per code, in array order, to the list passed in.
     */
    private void languageMapPopulator(List<HashMap<String, String>> audioTrackHashMapObj, String[] audioTrackStringArray) {
        if (audioTrackStringArray != null && audioTrackHashMapObj != null) {
            for (String language : audioTrackStringArray) {
                HashMap<String, String> map = new HashMap<>();
                map.put(ThalesUtils.getLanguage(language), language);
                audioTrackHashMapObj.add(map);
            }
        }
    }

    /**
     * Turns on the up button, whose icon setUpUi sets and whose press onOptionsItemSelected
     * handles.
     */
    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
