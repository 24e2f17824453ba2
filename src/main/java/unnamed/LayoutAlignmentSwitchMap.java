package unnamed;

import android.text.Layout;

public abstract class LayoutAlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        // Built in a local array and assigned once, so the final field is only published fully
        // filled.
        int[] iArr = new int[Layout.Alignment.values().length];

        // Only ALIGN_CENTER gets a case number; every other alignment reads 0.
        try {
            iArr[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }

        $SwitchMap$android$text$Layout$Alignment = iArr;
    }
}
