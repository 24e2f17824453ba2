/*
 * Holds one row of a PlayerControlView list: its main text, sub text and icon views. It also wires
 * the row's click handling back to this holder.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import com.melrobex.degoogled.tempus.R;

public final class ControlViewHolder extends BaseViewHolder {
   public final PlayerControlView controlView;
   public final ImageView iconView;
   public final TextView mainText;
   public final TextView subText;

   public ControlViewHolder(PlayerControlView controlView, View itemView) {
      super(itemView);
      this.controlView = controlView;
      // Only below API 26 is the row made focusable here; from API 26 on it keeps its default
      // focusability.
      if (Build.VERSION.SDK_INT < 26) {
         itemView.setFocusable(true);
      }

      this.mainText = (TextView)itemView.findViewById(R.id.exo_main_text);
      this.subText = (TextView)itemView.findViewById(R.id.exo_sub_text);
      this.iconView = (ImageView)itemView.findViewById(R.id.exo_icon);
      // Each click is routed through a ClickHandler2 built with kind 29 and this holder.
      itemView.setOnClickListener(new ClickHandler2(29, this));
   }
}
