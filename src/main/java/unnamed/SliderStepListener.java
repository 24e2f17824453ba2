/*
 * Turns a button click into a single step change on a SliderPanel. kind 0 passes -0.05 and any
 * other kind passes +0.05 to adjustBy, together with the two sliders, the label and both buttons
 * given at construction. The panel does the work, and this class only binds the arguments so that
 * one listener type serves both directions.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

public final class SliderStepListener implements View.OnClickListener {
    public final int kind;
    public final SliderPanel remote;
    public final Slider sliderBass;
    public final Slider sliderTreble;
    public final TextView label;
    public final Button leftButton;
    public final Button rightButton;

    /**
     * kind comes last here; the views are stored as given and passed to adjustBy in the same
     * order.
     */
    public SliderStepListener(SliderPanel panel, Slider slider, Slider otherSlider, TextView textView, Button button, Button otherButton, int kind) {
        this.kind = kind;
        this.remote = panel;
        this.sliderBass = slider;
        this.sliderTreble = otherSlider;
        this.label = textView;
        this.leftButton = button;
        this.rightButton = otherButton;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SliderPanel panel = this.remote;
                Slider slider = this.sliderBass;
                Slider otherSlider = this.sliderTreble;
                TextView textView = this.label;
                Button button = this.leftButton;
                Button otherButton = this.rightButton;
                panel.adjustBy(slider, otherSlider, textView, button, otherButton, -0.05f);
                break;
            // Every kind other than 0 steps upward, so an unexpected kind raises the value instead
            // of failing.
            default:
                SliderPanel panel2 = this.remote;
                Slider slider3 = this.sliderBass;
                Slider slider4 = this.sliderTreble;
                TextView textView2 = this.label;
                Button button3 = this.leftButton;
                Button button4 = this.rightButton;
                panel2.adjustBy(slider3, slider4, textView2, button3, button4, 0.05f);
                break;
        }
    }
}
