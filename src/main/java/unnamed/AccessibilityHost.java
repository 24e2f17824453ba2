/*
 * On a successful response, the call and the response are handed to a new CallbackAdapter of kind
 * 12 that wraps m. m must be a DecadesCallback, or the cast throws ClassCastException. A new
 * adapter is made for each response, so no state carries over between calls.
 */
package unnamed;

import com.melrobex.tempus.interfaces.DecadesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Carries a payload (m) for the role chosen by kind. As the callback of an album-list request
 * (kind 11), m is a DecadesCallback told the year of the first album listed.
 */
public final class AccessibilityHost implements Callback {
    public final int kind;
    public final Object m;

    public AccessibilityHost(int kind, Object m) {
        this.kind = kind;
        this.m = m;
    }

    @Override
    public void onResponse(Call call, Response response) {
        new CallbackAdapter(12, (DecadesCallback) m).onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
