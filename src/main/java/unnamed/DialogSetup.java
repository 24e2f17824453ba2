/*
 * Finishes setting up a playback settings dialog once it is shown. It finds the dialog's neutral
 * button, sets it from the current slider and switch values, and attaches a slider listener and a
 * click listener. Both listeners share the buttons array, so they act on the button found here.
 * The constructor only stores the views and state handed over by PlaybackSettingsDialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

public final class DialogSetup implements DialogInterface.OnShowListener {
    public final PlaybackSettingsDialog owner;
    /**
     * Filled at index 0 in onShow, so it needs at least one slot.
     */
    public final Button[] buttons;
    public final ScreenHost dialog;
    public final Slider slider;
    public final MaterialSwitch soundSwitch;
    public final MaterialSwitch repeatSwitch;
    public final Slider speedSlider;
    public final boolean[] checkedStates;
    public final TextView label;
    public final TextView valueLabel;
    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;
    public final Button extraButton;
    public final View contentView;

    public DialogSetup(PlaybackSettingsDialog owner, Button[] buttonArr, ScreenHost screenHost, Slider slider, MaterialSwitch materialSwitch, MaterialSwitch materialSwitch2, Slider slider2, boolean[] zArr, TextView textView, TextView textView2, Button button, Button button2, Button button3, Button button4, View view) {
        this.owner = owner;
        this.buttons = buttonArr;
        this.dialog = screenHost;
        this.slider = slider;
        this.soundSwitch = materialSwitch;
        this.repeatSwitch = materialSwitch2;
        this.speedSlider = slider2;
        this.checkedStates = zArr;
        this.label = textView;
        this.valueLabel = textView2;
        this.positiveButton = button;
        this.negativeButton = button2;
        this.neutralButton = button3;
        this.extraButton = button4;
        this.contentView = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Looked up at show time and put in buttons[0] so both listeners created below reach this
        // same view.
        Button textButton = (Button) dialog.findViewById(android.R.id.button3);
        Button[] textButtonArr = this.buttons;
        textButtonArr[0] = textButton;
        Slider slider = this.slider;
        // The slider position becomes a step and then a delay; the speed slider goes through the
        // same step conversion into a speed.
        float delay = PlaybackSettingsDialog.toDelay(PlaybackSettingsDialog.toStep(slider.getValue()));
        MaterialSwitch soundSwitch = this.soundSwitch;
        boolean isChecked = soundSwitch.isChecked();
        MaterialSwitch repeatSwitch = this.repeatSwitch;
        boolean isChecked2 = repeatSwitch.isChecked();
        Slider speedSlider = this.speedSlider;
        // Sets the button from the values shown when the dialog opens, before any listener exists.
        PlaybackSettingsDialog.updateApplyButton(textButton, delay, isChecked, isChecked2, PlaybackSettingsDialog.toSpeed(PlaybackSettingsDialog.toStep(speedSlider.getValue())));
        PlaybackSettingsDialog owner = this.owner;
        SliderChangeListener listener = new SliderChangeListener(owner, textButtonArr, soundSwitch, repeatSwitch, speedSlider);
        // Added to the first slider's listener list; it is also given the switches and the speed
        // slider.
        slider.w.add(listener);
        textButtonArr[0].setOnClickListener(new ApplyClickListener(owner, this.checkedStates, slider, soundSwitch, repeatSwitch, speedSlider, this.label, this.valueLabel, this.positiveButton, this.negativeButton, this.neutralButton, this.extraButton, this.contentView, textButtonArr));
    }
}
