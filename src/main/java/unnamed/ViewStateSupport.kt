/*
 * Adds state to platform layouts through extension properties backed by file-level WeakHashMaps,
 * because Kotlin extension properties cannot have backing fields.
 */
package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.util.WeakHashMap

/**
 * State that the insets listener keeps for the layouts it serves, stored per view (weakly): the
 * last insets a CollapsingToolbarLayout (L) or CoordinatorLayout (lastInsets) was given, and
 * whether the CoordinatorLayout draws a status bar background for them.
 */
private val insetsByView = WeakHashMap<View, WindowInsetsWrapper?>()
private val statusBarByView = WeakHashMap<View, Boolean>()

/**
 * L and lastInsets share insetsByView without clashing, since no view can be both a
 * CollapsingToolbarLayout and a CoordinatorLayout.
 */
var CollapsingToolbarLayout.L: WindowInsetsWrapper?
    get() = insetsByView[this]
    set(value) {
        insetsByView[this] = value
    }

var CoordinatorLayout.lastInsets: WindowInsetsWrapper?
    get() = insetsByView[this]
    set(value) {
        insetsByView[this] = value
    }

/**
 * Reads false for a view never set, and setting false stores an entry rather than removing one.
 */
var CoordinatorLayout.drawStatusBarBackground: Boolean
    get() = statusBarByView[this] ?: false
    set(value) {
        statusBarByView[this] = value
    }
