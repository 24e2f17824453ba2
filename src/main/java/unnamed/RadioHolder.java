package unnamed;

import android.view.View;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.Navigation;

import com.melrobex.degoogled.tempus.R;

/**
 * Row of an internet radio station; a long press opens its options sheet.
 */
public final class RadioHolder extends BaseViewHolder {
    public final Parcelable item;

    public RadioHolder(View itemView, Parcelable item) {
        super(itemView);
        this.item = item;
    }

    public void onLongClickRadio() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INTERNET_RADIO_STATION_OBJECT", item);
        Navigation.findNavController(itemView).navigate(R.id.radioBottomSheetDialog, bundle);
    }
}
