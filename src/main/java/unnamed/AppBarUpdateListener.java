/*
 * Drives an animation frame update for one of three targets, chosen by kind. Kind 0 reads the
 * animated value as a float progress and applies it to a background drawable and, when it has the
 * matching type, to the app bar's own background. Kind 1 truncates the same kind of value to an
 * int alpha for the drawable and then walks the app bar's entry list. Any other kind asks the
 * parent of a bound view to redraw. Each branch casts target and content to its own types.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the branch in onAnimationUpdate: 0 and 1 as listed there, any other value falls to
     * the redraw branch.
     */
    public final int kind;
    public final Object target;
    public final Object content;

    public AppBarUpdateListener(int kind, Object target, Object content) {
        this.kind = kind;
        this.target = target;
        this.content = content;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float progress;
        switch (kind) {
            case 0:
                AppBarLayout appBar = (AppBarLayout) target;
                BackgroundDrawable backdrop = (BackgroundDrawable) content;

                // The animator must produce Float values; an animator built with int values would
                // fail this cast.
                progress = (Float) animator.getAnimatedValue();
                backdrop.setProgress(progress);

                Drawable bg = appBar.G;
                // Only a background of the same drawable type gets the progress, so an app bar
                // with any other background keeps it unchanged.
                if (bg instanceof BackgroundDrawable) {
                    ((BackgroundDrawable) bg).setProgress(progress);
                }

                Iterator iterator = appBar.C.iterator();
                if (iterator.hasNext()) {
                    throw PreferenceReader.unexpected(iterator);
                }
                break;

            case 1:
                AppBarLayout bar = (AppBarLayout) target;
                BackgroundDrawable back = (BackgroundDrawable) content;

                progress = (Float) animator.getAnimatedValue();
                // Truncates toward zero, so a frame value of 127.9f becomes alpha 127.
                int value = (int) progress;
                back.setAlpha(value);

                ArrayList chain = bar.C;
                int count = chain.size();

                int index = 0;
                while (index < count) {
                    Object entry = chain.get(index);
                    if (entry == null) {
                        ColorStateList tint = back.state.tintList;
                        if (tint != null) {
                            tint.withAlpha(value).getDefaultColor();
                            throw null;
                        }
                    } else {
                        Errors.fail();
                        break;
                    }
                    index++;
                }
                break;

            default:
                // The default branch needs target to be a BindingOwner whose binding is a
                // LayoutBinding; otherwise the cast throws.
                LayoutBinding binding = (LayoutBinding) ((BindingOwner) target).binding;
                View parent = (View) binding.view.getParent();
                parent.invalidate();
                break;
        }
    }
}
