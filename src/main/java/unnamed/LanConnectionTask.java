/*
 * Runnable that carries one of three LAN jobs, picked by kind from the constructor used. Kind 1
 * performs the handshake with a discovered service, wraps any throwable in a ParseFailure, and
 * posts a kind 2 task to the fragment's main handler. Kind 2, if its request id is still current,
 * either connects straight to a trusted, already-saved receiver or shows a pairing-code dialog,
 * and maps failures to an error message. Kind 0 reports a failed command to ServiceController when
 * its generation still matches.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.lan.LanConnectionFailure;
import com.melrobex.tempus.lan.LanReceiverService;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class LanConnectionTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value for the handshake result; the generic
     * fields are cast differently in each branch.
     */
    public final int kind;
    public final long requestId;
    public final Object state;
    public final Object payload;
    public final Object device;

    /**
     * Kind 0: state is the failure, payload the command that was sent and device the callback to
     * complete.
     */
    public LanConnectionTask(long requestId, Exception state, JSONObject payload, CompletionCallback device) {
        this.kind = 0;
        this.requestId = requestId;
        this.state = state;
        this.payload = payload;
        this.device = device;
    }

    /**
     * Kind 1: payload is the service to handshake with and device the string passed along to
     * handshake.
     */
    public LanConnectionTask(LanPairingFragment state, NsdServiceInfo payload, String device, long requestId) {
        this.kind = 1;
        this.state = state;
        this.payload = payload;
        this.device = device;
        this.requestId = requestId;
    }

    /**
     * Kind 2: payload is the handshake result or a ParseFailure, and device the service it came
     * from.
     */
    public LanConnectionTask(LanPairingFragment state, long requestId, Object payload, NsdServiceInfo device) {
        this.kind = 2;
        this.state = state;
        this.requestId = requestId;
        this.payload = payload;
        this.device = device;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Generic error text, kept unless a more specific case replaces it.
        int messageId = R.string.lan_connection_error;
        switch (kind) {
            case 0: {
                long requestId = this.requestId;
                Exception state = (Exception)this.state;
                JSONObject payload = (JSONObject)this.payload;
                CompletionCallback device = (CompletionCallback)this.device;
                // Results for an older generation are dropped, so a stale failure neither
                // overwrites the current state nor completes the callback.
                if (ServiceController.currentGeneration == requestId) {
                    if (state instanceof QueueChangedException) {
                        messageId = R.string.lan_queue_changed;
                    }
                    ServiceController.stateFlow.setValue(LanQueueState.copy(ServiceController.currentState(), 0, 0, messageId, 536739839));
                    // A failed queue_state command only updates the state; any other command also
                    // shows the message.
                    if (!ObjectUtils.areEqual(payload.optString("command"), "queue_state")) {
                        Handler handler = ServiceController.handler;
                        ServiceController.showMessage(messageId);
                    }
                    device.onComplete();
                }
                return;
            }

            case 1: {
                LanPairingFragment service = (LanPairingFragment)this.state;
                NsdServiceInfo info = (NsdServiceInfo)this.payload;
                String device = (String)this.device;
                long requestId = this.requestId;
                Object result = null;
                try {
                    // Any throwable becomes a ParseFailure so a follow-up task is posted in every
                    // case and can clear connecting.
                    result = service.client.handshake(info, device);
                }
                catch (Throwable e) {
                    result = new ParseFailure(e);
                }
                // Carries the same request id so the follow-up can tell whether a newer request
                // has started meanwhile.
                service.mainHandler.post(new LanConnectionTask(service, requestId, result, info));
                return;
            }

            default: {
                LanPairingFragment service = (LanPairingFragment)this.state;
                long requestId = this.requestId;
                Object payload = this.payload;
                NsdServiceInfo device = (NsdServiceInfo)this.device;
                // A newer request makes this result stale, and it is then ignored entirely,
                // leaving connecting untouched.
                if (service.isCurrentRequest(requestId)) {
                    service.connecting = false;
                    boolean failed = payload instanceof ParseFailure;
                    LanFailureReason reason = null;
                    if (!failed) {
                        HandshakeResponse response = (HandshakeResponse)payload;
                        String address = response.receiverId;
                        boolean lanEnabled = LanReceiverService.isRunning;
                        Context appContext = service.app;
                        // app must be set before this task runs; otherwise an
                        // uninitialized-property error is thrown.
                        if (appContext == null) {
                            ObjectUtils.throwUninitialized("app");
                            throw null;
                        }
                        SharedPreferences sharedPreferences = appContext.getSharedPreferences("lan-playback", 0);
                        // Saved receiver ids live in the lan-playback preferences; a missing set
                        // reads as empty.
                        Set<String> stringSet = sharedPreferences.getStringSet("receivers", Collections.emptySet());
                        // Dereferences the set so a null return fails here with a
                        // NullPointerException.
                        stringSet.getClass();
                        boolean contains = stringSet.contains(address);
                        // Skipping pairing needs both the response's trusted flag and an id saved
                        // earlier; otherwise the user must confirm the pairing code.
                        if (response.trusted && contains) {
                            Context context = service.app;
                            if (context == null) {
                                ObjectUtils.throwUninitialized("app");
                                throw null;
                            }
                            ServiceController.connect(context, device, address);
                            service.requireActivity().finish();
                        }
                        else {
                            DialogBuilder builder = new DialogBuilder(service.requireContext(), 0);
                            builder.setTitle(R.string.lan_pair_title);
                            String message = service.getString(R.string.lan_pair_compare, response.pairingCode);
                            builder.params.message = message;
                            ScreenHost dialog = builder.setPositiveButton(R.string.lan_pair_confirm, new PairConfirmListener(sharedPreferences, response, service, device))
                                    .setNegativeButton(android.R.string.cancel, null).create();
                            // Clears the pending pairing and dismisses any open dialog before
                            // showing the new one, so activeDialog tracks only one dialog.
                            service.pendingPairing = null;
                            TitledScreen current = service.activeDialog;
                            if (current != null) {
                                current.dismiss();
                            }
                            service.activeDialog = dialog;
                            dialog.show();
                        }
                    }
                    // Only a non-null error taken from the payload leads to an error message
                    // below.
                    Throwable error = Results.exceptionOf(payload);
                    if (error != null) {
                        LanConnectionFailure failure;
                        // Errors other than LanConnectionFailure leave reason null and keep the
                        // generic message; for example a plain IOException shows
                        // lan_connection_error.
                        if (error instanceof LanConnectionFailure) {
                            failure = (LanConnectionFailure) error;
                        } else {
                            failure = null;
                        }
                        if (failure != null) {
                            reason = failure.reason;
                        }
                        if (reason != null) {
                            // Each known reason picks its own message; an unmatched value ends run
                            // without showing anything.
                            switch (reason) {
                                case IDENTITY:
                                    messageId = R.string.lan_identity_error;
                                    break;
                                case CONNECT:
                                    messageId = R.string.lan_connect_error;
                                    break;
                                case TLS:
                                    messageId = R.string.lan_tls_error;
                                    break;
                                case IDENTITY_MISMATCH:
                                    messageId = R.string.lan_identity_mismatch;
                                    break;
                                case RESPONSE:
                                    messageId = R.string.lan_response_error;
                                    break;
                                default:
                                    KotlinErrors.noWhenBranchMatched();
                                    return;
                            }
                        }
                        service.showError(messageId);
                    }
                }
                return;
            }
        }
    }
}
