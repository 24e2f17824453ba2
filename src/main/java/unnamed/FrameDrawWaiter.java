/*
 * An Executor that runs a submitted task on the next draw of the host window's decor view, acting
 * as that view's draw listener. onDraw runs and clears the pending task. Then, if the host's frame
 * state reports ready, it posts itself so that run() removes the listener. With nothing pending,
 * it does the same once the ten-second deadline has passed. execute stores the task. It then
 * either invalidates the decor view when drawn is set, or posts a SimpleTask to the next animation
 * frame.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class FrameDrawWaiter implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

  private static final long MAX_WAIT_TIME_MILLISECONDS = 10_000L;

  public final WindowHost activity;

  public final long deadline;

  public Runnable pending;

  public boolean drawn;

  public FrameDrawWaiter(WindowHost activity) {

    this.activity = activity;
    // The deadline is fixed at construction on the uptime clock and is not pushed back by later
    // execute calls.
    this.deadline = SystemClock.uptimeMillis() + MAX_WAIT_TIME_MILLISECONDS;
  }

  @Override
  public void onDraw() {

    if (this.pending != null) {
      this.pending.run();
      this.pending = null;

      FrameState state = (FrameState) this.activity.frameState.getValue();
      boolean ready;

      synchronized (state.lock) {
        // ready is read under the state's lock, and the posting decision is made outside it.
        ready = state.ready;
      }

      if (ready) {
        this.drawn = false;

        // Removal is posted rather than done here, because a draw listener may not be removed from
        // within its own onDraw.
        this.activity.getWindow().getDecorView()
                     .post(this);
      }
    } else {
      if (SystemClock.uptimeMillis() > this.deadline) {
        // After the deadline the listener is removed even if no task ever arrived.
        this.drawn = false;
        this.activity.getWindow().getDecorView()
                     .post(this);
      }
    }
  }

  @Override
  public void execute(Runnable command) {

    Objects.requireNonNull(command);

    this.pending = command;
    final View trackedView = this.activity.getWindow().getDecorView();

    if (this.drawn) {
      // invalidate may only be called on the main thread, so other threads use postInvalidate
      // instead.
      boolean isUiThread = ObjectUtils.equal(Looper.myLooper(),
                                             Looper.getMainLooper());
      if (isUiThread) {
        trackedView.invalidate();
      } else {
        trackedView.postInvalidate();
      }
    } else {
      trackedView.postOnAnimation(new SimpleTask(13, this));
    }
  }

  @Override
  public void run() {

    ViewTreeObserver observer = this.activity.getWindow()
                                             .getDecorView()
                                             .getViewTreeObserver();

    observer.removeOnDrawListener(this);
  }
}
