/*
 * Sets up edge-to-edge drawing for a host window. install picks an API-level-specific ThemeApplier
 * and builds a DeferredAction from it, two scrim ThemeSpecs, the host and its decor view. It makes
 * sure the decor view holds a hidden ThemeTrackerView tagged with the applier, then runs the
 * action and lets the applier adjust the window. The applier is chosen once and kept in
 * edgeStrategy for later calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class EdgeToEdgeHelper {

	public static final int LIGHT_SCRIM = Color.argb(230, 255, 255, 255);
	public static final int DARK_SCRIM  = Color.argb(128, 27, 27, 27);

	public static void install(WindowHost host) {
		final ThemeSpec scrimLight = new ThemeSpec(0, 0, new StyleCallback(6));
		final ThemeSpec scrimDark  = new ThemeSpec(LIGHT_SCRIM, DARK_SCRIM, new StyleCallback(6));

		final View v = host.getWindow().getDecorView();

		final ThemeApplier applier = getEdgeStrategy();
		DeferredAction edgeTasks = new DeferredAction(applier, scrimLight, scrimDark, host, v, 2);

		// Attach a hidden tagged view unless one is already present
		ViewGroup group = (ViewGroup) v;
		// installed ends equal to the child count only when no child is tagged with a
		// ThemeApplier, so a second install call does not add another tracker view.
		int installed = 0;
		for (int count = group.getChildCount(); installed < count; installed++) {
			View view = group.getChildAt(installed);
			if (view == null) {
				throw new IndexOutOfBoundsException();
			}
			if (view.getTag() instanceof ThemeApplier) {
				break;
			}
		}
		if (installed == group.getChildCount()) {
			Context context = group.getContext();
			View rigger = new ThemeTrackerView(edgeTasks, context);
			rigger.setTag(applier);
			rigger.setVisibility(View.GONE);
			rigger.setWillNotDraw(true);
			group.addView(rigger);
		}

		edgeTasks.run();

		Window wnd = host.getWindow();
		applier.adjustWindow(wnd);
	}
	public static ThemeApplier edgeStrategy;

	/**
	 * Checks the newest API level first so each device gets the most specific applier; for example
	 * SDK 31 fails the 35 test and lands on ThemeApplierApi30.
	 */
	private static ThemeApplier getEdgeStrategy() {
		ThemeApplier applier = edgeStrategy;

		if (applier == null) {
			if (Build.VERSION.SDK_INT >= 35) {
				applier = new ThemeApplierApi35();
			} else if (Build.VERSION.SDK_INT >= 30) {
				applier = new ThemeApplierApi30();
			} else if (Build.VERSION.SDK_INT >= 29) {
				applier = new ThemeApplierApi29();
			} else if (Build.VERSION.SDK_INT >= 28) {
				applier = new ThemeApplierApi28();
			} else if (Build.VERSION.SDK_INT >= 26) {
				applier = new ThemeApplierApi26();
			} else {
				applier = new ThemeApplierLegacy();
			}
			edgeStrategy = applier;
		}
		return applier;
	}
}
