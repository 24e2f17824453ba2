/*
 * Reports the result of one server connection test to the server editor. Success, error and
 * network failure all go through report, which acts only while this test is still the latest one
 * and the editor is still added.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.interfaces.SystemCallback;

/**
 * The answer to one connection test of the server editor. Only the latest test is reported: it
 * enables the test button again and shows whether the server answered.
 */
public final class ConnectionCallback implements SystemCallback {
    public final ServerEditor editor;
    public final int testNumber;
    public final TestTarget target;

    // The last argument picks this variant of the callback; only one exists.
    public ConnectionCallback(ServerEditor editor, int testNumber, TestTarget target, int kind) {
        this.editor = editor;
        this.testNumber = testNumber;
        this.target = target;
    }

    @Override
    public void onSuccess(String password, String token, String salt) {
        report(editor.getString(R.string.la_server_toast_connection_ok));
    }

    @Override
    public void onError(Exception exception) {
        report(exception.getMessage());
    }

    @Override
    public void onNetworkFailure(Exception exception) {
        report(exception.getMessage());
    }

    private void report(String message) {
        // A newer test bumps editor.testCounter and replaces ConnectionTestHolder.pending, so an
        // older reply is dropped. After tests 3 and 4, the reply to test 3 fails the check 3 != 4
        // and leaves the button disabled until test 4 answers. isAdded guards requireContext,
        // which throws when the editor is detached.
        if (testNumber != editor.testCounter || ConnectionTestHolder.pending != target || !editor.isAdded()) {
            return;
        }
        ((MaterialButton) editor.formBinding.testConnectionButton).setEnabled(true);
        Toast.makeText(editor.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
