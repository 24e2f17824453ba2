/*
 * Provides a check for bit 8192 in the root window's flags, and ShowScreen, which builds one cm3
 * layout per call position in the composer and then keeps it in step with its inputs. ShowScreen
 * reads a view, density, tag, layout direction and flag from composer locals, builds the cm3 with
 * a UUID, and stores update, side, provider, launched and position objects, each rebuilt only when
 * its inputs change. It ends by emitting a layout node with a ce measure policy and by registering
 * be to re-run the call with the same arguments.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.UUID;

public abstract class ViewUtils {
    /**
     * ShowScreen reads LocalViewRef as a String tag and LocalSecureFlag as a Boolean.
     */
    public static final ma0 LocalViewRef = new ma0(new p5(7));
    public static final ma0 LocalSecureFlag = new ma0(new p5(8));

    public static final boolean isSecureWindow(View view) {
        WindowManager.LayoutParams layoutParams;
        ViewGroup.LayoutParams rootParams = view.getRootView().getLayoutParams();
        if (rootParams instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) rootParams;
        } else {
            layoutParams = null;
        }
        // True only when the root view's params are WindowManager.LayoutParams with bit 8192 set
        // in flags; any other params type gives false.
        return (layoutParams == null || (layoutParams.flags & 8192) == 0) ? false : true;
    }

    public static final void ShowScreen(gm3 provider, pd1 onDismiss, hm3 properties, s80 content, ze1 composer, int changed) {
        int dirty;
        composer.X(-1772091631);
        // Each of the four parameters has a group of bits; when its group in changed is zero, the
        // composer is asked and one of two values is set. Example: changed = 0 with f(provider)
        // true adds 4, and false adds 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(provider) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(properties) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the lower value of each group; it equals 1170 only when all four
        // groups carry that lower value and bit 0 is clear, and N then gets false. Example:
        // changed = 0 with all four checks false gives dirty = 2 | 16 | 128 | 1024 = 1170.
        if (!composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            composer.Q();
        } else {
            View view = (View) composer.j(hc.f);
            vn0 density = (vn0) composer.j(ja0.h);
            String testTag = (String) composer.j(LocalViewRef);
            s02 layoutDirection = (s02) composer.j(ja0.n);
            xe1 compositionContext = vz4.L(composer);
            cy2 currentContent = lv1.L(content, composer);
            Object[] keys = new Object[0];
            Object idFactory = composer.K();
            qb empty = m90.a;
            // m90.a marks an empty slot; the id factory is built once and stored with g0, so later
            // passes reuse it.
            if (idFactory == empty) {
                idFactory = new p5(6);
                composer.g0(idFactory);
            }
            UUID uuid = (UUID) zn.C(Arrays.copyOf(keys, 0), i51.j, (pd1) idFactory, composer, 3456);
            boolean secure = (Boolean) composer.j(LocalSecureFlag);
            Object layoutSlot = composer.K();
            // The layout is built only for an empty slot and reused afterwards, so new onDismiss,
            // properties, tag or direction values must reach it through the objects below and not
            // through this constructor.
            if (layoutSlot == empty) {
                cm3 newLayout = new cm3(onDismiss, properties, testTag, view, density, provider, uuid, secure);
                xd contentBlock = new xd(newLayout, currentContent, 0);
                // m gets the composition context and the content block before the layout is stored
                // with g0.
                newLayout.m(compositionContext, new s80(-297523940, true, contentBlock));
                composer.g0(newLayout);
                layoutSlot = newLayout;
            }
            cm3 popupLayout = (cm3) layoutSlot;
            // 32 and 256 are the values that mark onDismiss and properties as flagged in dirty.
            int dismissBits = dirty & 112;
            int propertiesBits = dirty & 896;
            // Using | rather than || evaluates every check on each pass, so the number and order
            // of composer calls never depend on earlier results.
            boolean updateChanged = composer.h(popupLayout) | dismissBits == 32 | propertiesBits == 256 | composer.f(testTag) | composer.d(layoutDirection.ordinal());
            Object updateEffect = composer.K();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new yd(popupLayout, onDismiss, properties, testTag, layoutDirection, 0);
                composer.g0(updateEffect);
            }
            lv1.a(popupLayout, (rd1) updateEffect, composer);
            // Same inputs and rebuild rule as the update object, but the result goes to lv1.e.
            boolean sideChanged = composer.h(popupLayout) | dismissBits == 32 | propertiesBits == 256 | composer.f(testTag) | composer.d(layoutDirection.ordinal());
            Object sideEffect = composer.K();
            if (sideChanged || sideEffect == empty) {
                sideEffect = new zd(popupLayout, onDismiss, properties, testTag, layoutDirection);
                composer.g0(sideEffect);
            }
            lv1.e((pd1) sideEffect, composer);
            // (dirty & 14) == 4 is the provider group's flagged value from the start of the
            // method.
            boolean providerChanged = composer.h(popupLayout) | (dirty & 14) == 4;
            Object providerEffect = composer.K();
            if (providerChanged || providerEffect == empty) {
                providerEffect = new o(2, popupLayout, provider);
                composer.g0(providerEffect);
            }
            lv1.a(provider, (rd1) providerEffect, composer);
            boolean layoutChanged = composer.h(popupLayout);
            Object launchedEffect = composer.K();
            if (layoutChanged || launchedEffect == empty) {
                // Depends only on the layout, so it is rebuilt only when h flags popupLayout or
                // the slot is empty.
                launchedEffect = new p(popupLayout, null, 3);
                composer.g0(launchedEffect);
            }
            lv1.c((fe1) launchedEffect, composer, popupLayout);
            boolean positionChanged = composer.h(popupLayout);
            Object positionCallback = composer.K();
            if (positionChanged || positionCallback == empty) {
                positionCallback = new ae(popupLayout, 0);
                composer.g0(positionCallback);
            }
            // The position callback is joined to xt2.a through v35.T to form the node's modifier.
            au2 modifier = v35.T(xt2.a, (rd1) positionCallback);
            // The measure policy is rebuilt when the layout or the direction's ordinal is flagged.
            boolean policyChanged = composer.h(popupLayout) | composer.d(layoutDirection.ordinal());
            Object policySlot = composer.K();
            if (policyChanged || policySlot == empty) {
                policySlot = new ce(popupLayout, layoutDirection);
                composer.g0(policySlot);
            }
            se2 measurePolicy = (se2) policySlot;
            int compositeKey = Long.hashCode(composer.T);
            kc3 localMap = composer.l();
            au2 materializedModifier = v35.R(composer, modifier);
            h90.d.getClass();
            composer.Z();
            // S chooses between k and j0; the node values are then set through lv1.O, and
            // composer.Z here is paired with p(true) at the end.
            if (composer.S) {
                composer.k();
            } else {
                composer.j0();
            }
            // Policy, locals, key and modifier go to lv1.O in this order, with lv1.K between the
            // key and the modifier.
            lv1.O(xy0.J, composer, measurePolicy);
            lv1.O(xy0.I, composer, localMap);
            lv1.O(xy0.K, composer, Integer.valueOf(compositeKey));
            lv1.K(composer);
            lv1.O(xy0.H, composer, materializedModifier);
            composer.p(true);
        }
        // Runs on both paths; when r returns null, no re-run block is registered.
        us3 scope = composer.r();
        if (scope != null) {
            // be captures the original changed, not dirty, so a re-run works out the flags again.
            scope.d = new be(provider, onDismiss, properties, content, changed);
        }
    }
}
