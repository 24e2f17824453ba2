/*
 * Each override calls the parent setter, ignores what the parent returns and returns this typed as
 * DialogBuilder. A chain such as setTitle(...).setPositiveButton(...).setView(...) therefore keeps
 * the subclass type without casts.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * AlertDialogBuilder whose setters return this type, so calls chain without casts.
 */
public final class DialogBuilder extends AlertDialogBuilder {
    public DialogBuilder(Context context, int overrideThemeResId) {
        // overrideThemeResId goes to the parent unchanged, and its meaning is decided there.
        super(context, overrideThemeResId);
    }

    @Override
    public DialogBuilder setView(View view) {
        // Returning this rather than the parent's result keeps the whole chain on this one
        // builder.
        super.setView(view);
        return this;
    }

    @Override
    public DialogBuilder setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(textId, listener);
        return this;
    }
}
