/*
 * Runnable that selects a stored HSV color on a color picker view when it runs. Every mode value
 * leads to the same selectByHsvColor call. An IllegalAccessException from that call is printed and
 * not rethrown.
 */
package unnamed;

import com.skydoves.colorpickerview.ColorPickerView;

public final class ColorPickerUpdateTask implements Runnable {
    public final int mode;
    public final ColorPickerView view;
    public final int value;

    public ColorPickerUpdateTask(ColorPickerView view, int value, int mode) {
        this.mode = mode;
        this.view = view;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The mode only chooses a branch here, and every branch makes the same call with the
        // stored value.
        switch (this.mode) {
            case 0: {
                int i = 0;
                try {
                    this.view.selectByHsvColor(this.value);
                    return;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                int i = 0;
                try {
                    this.view.selectByHsvColor(this.value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
