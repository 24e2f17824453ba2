package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment that keeps its dialog in the {@code dialog} field: set once the dialog is created,
 * cleared when the view is destroyed; and its arguments in {@code arguments} once it is created.
 */
public class BaseDialogFragment extends DialogFragment {
    public Dialog dialog;
    public Bundle arguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The dialog is created inside this call (onCreateDialog), so it is read afterwards.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        dialog = getDialog();
        return inflater;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog = getDialog();
    }
}
