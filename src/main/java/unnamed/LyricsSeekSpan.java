/*
 * Makes one lyrics line clickable: a click seeks to the span's index + 1, and drawing colors the
 * line by whether it is highlighted, with no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melrobex.degoogled.tempus.R;

public final class LyricsSeekSpan extends ClickableSpan {
  public final LyricsPage host;
  public final boolean highlighted;
  public final int index;

  public LyricsSeekSpan(LyricsPage host, int index, boolean highlighted) {
    this.host = host;
    this.index = index;
    this.highlighted = highlighted;
  }

  @Override
  public final void onClick(View view) {

    // When the ServiceController reports busy the seek goes out as a command; otherwise it goes to
    // the host's controller, and a null controller makes the click do nothing.
    if (ServiceController.getInstance().busy) {
        // The target is index + 1, so the span at index 2 requests 3.
        final int seekIndex = index + 1;
        ServiceController.sendCommand("seek", seekIndex);
    } else {
        final PlaybackController controller = this.host.controller;
        if (controller != null) {
            final int seekIndex = index + 1;
            controller.seekToLine(seekIndex);
        }
    }
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    super.updateDrawState(textPaint);
    textPaint.setUnderlineText(false);
    if (highlighted) {
      textPaint
          .setColor(
              host
                  .getHostContext()
                  .getResources()
                  .getColor(
                      R.color.lyricsTextColor, null));
    } else {
      textPaint
          .setColor(
              host
                  .getHostContext()
                  .getResources()
                  .getColor(
                      R.color.shadowsLyricsTextColor, null));
    }
  }
}
