/*
 * Handles settings-screen events for the qa4 fragment, with key choosing which setting a given
 * instance serves. b receives results: for key 18, a chosen file Uri to import as a parametric
 * equalizer profile; for any other key, an activity result that carries a download folder tree. g
 * reacts to changed preference values and always accepts the change. i reacts to preference clicks
 * by opening screens, dialogs or pickers, or by starting a library scan.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.lan.LanReceiverService;
import com.melrobex.tempus.service.DownloaderService;
import com.melrobex.tempus.ui.login.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;

public final class SettingsChangeHandler implements ym3, zm3, l5 {
    /**
     * Selects the branch in b, g and i; key is final, so each instance reaches only one branch per
     * method.
     */
    public final int key;
    public final qa4 fragment;

    public SettingsChangeHandler(qa4 fragment, int key) {
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public void b(Object uri) {
        qa4 fragment = this.fragment;
        switch (key) {
            case 18:
                // A null Uri ends the import with no message.
                if (uri == null)
                    return;

                String content = null;
                try (InputStream in = fragment.V().getContentResolver().openInputStream((Uri) uri)) {
                    if (in != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] chunk = new byte[4096];
                        int r;
                        // The loop stops once more than 16384 bytes are buffered, and such content
                        // is dropped. For example, a 20000-byte file is read in chunks of up to
                        // 4096 bytes until all 20000 bytes are held, then fails the size check and
                        // is reported as invalid.
                        while ((r = in.read(chunk)) != -1 && baos.size() <= 16384) {
                            baos.write(chunk, 0, r);
                        }
                        if (baos.size() <= 16384) {
                            content = new String(baos.toByteArray(), StandardCharsets.UTF_8);
                        }
                    }
                } catch (IOException | SecurityException e) {
                    // unreadable; treat as invalid
                    content = null;
                }

                ParametricEq profile = null;
                if (content != null) {
                    profile = AppUtils.parseParametricEq(content);
                }
                // A profile that fails to parse gets the generic invalid message, or the per-ear
                // message when AppUtils.containsChannelLine finds a channel line. A file that is
                // unreadable or too large always gets the generic message.
                if (profile == null) {
                    int messageRes = R.string.settings_parametric_eq_invalid;
                    if (content != null) {
                        if (AppUtils.containsChannelLine(content)) {
                            messageRes = R.string.settings_parametric_eq_per_ear;
                        }
                    }

                    Toast.makeText(fragment.V(), messageRes, Toast.LENGTH_LONG).show();
                } else {
                    // The display name comes from the "_display_name" column through uv.L, then
                    // from the Uri's last path segment, then from a fixed fallback.
                    String name = uv.L(fragment.V(), (Uri) uri, "_display_name");
                    if (name == null) {
                        name = ((Uri) uri).getLastPathSegment();
                    }

                    if (name == null) {
                        name = "AutoEq";
                    }

                    // Only an extension after the first character is stripped: "Studio.txt"
                    // becomes "Studio", while ".txt" keeps its dot because lastIndexOf returns 0.
                    int dotIndex = name.lastIndexOf('.');
                    if (dotIndex > 0) {
                        name = name.substring(0, dotIndex);
                    }

                    // The saved text is rebuilt from the parsed profile in a fixed form, with one
                    // Preamp line and one "Filter N: ON ..." line per band, instead of storing the
                    // imported file as it was.
                    StringBuilder builder = new StringBuilder();
                    builder.append("Preamp: ");
                    // BigDecimal.toPlainString avoids exponent notation, so a value of 1.0E7 is
                    // written as 10000000 and -6.5 stays -6.5.
                    String preamp = BigDecimal.valueOf(profile.gainDb).toPlainString();
                    preamp.getClass();
                    builder.append(preamp).append(" dB\n");
                    int index = 0;
                    Iterator filters = profile.bands.iterator();

                    while(filters.hasNext()) {
                        Object item = filters.next();
                        // Bands are numbered from 1, so the first band is written as "Filter 1".
                        int number = index + 1;
                        // index only goes negative after int overflow; that branch calls sg1.l1
                        // and then throw null raises NullPointerException.
                        if (index < 0) {
                            sg1.l1();
                            throw null;
                        }

                        EqBand filter = (EqBand) item;
                        String type = filter.type.code;
                        String frequency = BigDecimal.valueOf(filter.frequency).toPlainString();
                        frequency.getClass();
                        String gain = BigDecimal.valueOf(filter.gainDb).toPlainString();
                        gain.getClass();
                        String quality = BigDecimal.valueOf(filter.q).toPlainString();
                        quality.getClass();
                        builder.append("Filter " + number + ": ON " + type + " Fc " + frequency + " Hz Gain " + gain + " dB Q " + quality + "\n");
                        index = number;
                    }

                    String profileText = builder.toString();

                    App.getInstance().getClass();
                    // Profile text and name go into one edit; apply updates the in-memory
                    // preferences at once and writes to disk in the background.
                    App.getPreferences().edit().putString("parametric_eq_profile", profileText).putString("parametric_eq_name", name).apply();

                    pr eq = fragment.v0;
                    // The profile is stored either way; the only difference is whether v0.e.y()
                    // runs now or x0 is set to true instead.
                    if (eq != null) {
                        eq.e.y();
                    } else {
                        fragment.x0 = true;
                    }
                    fragment.g0();

                    // The success toast formats the stripped name into the imported message.
                    Toast.makeText(fragment.V(), fragment.p(R.string.settings_parametric_eq_imported, name), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                k5 result = (k5) uri;
                // Only a result whose l is -1 and whose Intent carries a data Uri changes the
                // folder; any other result leaves the setting as it was, with no message.
                if (result.l == -1) {
                    Intent data = result.m;
                    if (data != null) {
                        Uri treeUri = data.getData();
                        if (treeUri != null) {
                            // Keep permission across reboots
                            int flags =
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                            // The read and write flags taken here must be among those granted with
                            // the result; case 11 of i asks for both, plus the persistable grant.
                            fragment.V().getContentResolver().takePersistableUriPermission(treeUri, flags);
                            // The tree Uri is stored in string form through sg1.Q0 before
                            // DownloadUtil.i, the toast and fragment.i0 run.
                            sg1.Q0(treeUri.toString());
                            DownloadUtil.i();

                            Toast.makeText(fragment.V(), R.string.settings_download_folder_set, Toast.LENGTH_SHORT).show();
                            fragment.i0();
                        }
                    }
                }
        }
    }

    /**
     * Every branch returns true, so the preference always keeps the new value, even when a dialog
     * is shown afterwards.
     */
    @Override
    public boolean g(Preference preference, Object newValue) {
        qa4 fragment = this.fragment;
        switch (key) {
            case 0:
                // Cases 0, 3 and 4 share this shape: only switching on opens a dialog, while
                // switching off or a non-Boolean value simply saves. The la4 argument 2, 0 or 1
                // tells the three cases apart.
                if (newValue instanceof Boolean && ((Boolean) newValue)) {
                    la4 listener = new la4(preference, 2);
                    StarredSyncDialogFragment dlg = new StarredSyncDialogFragment(0);
                    dlg.presenter = listener;
                    dlg.show(fragment.r0.m(), null);
                }
                return true;
            case 3:
                if (newValue instanceof Boolean && ((Boolean) newValue)) {
                    la4 listener = new la4(preference, 0);
                    jk4 dlg = new jk4(0);
                    dlg.z0 = listener;
                    dlg.i0(fragment.r0.m(), null);
                }
                return true;
            case 4:
                if (newValue instanceof Boolean && ((Boolean) newValue)) {
                    la4 listener = new la4(preference, 1);
                    StarredArtistSyncDialog dlg = new StarredArtistSyncDialog(0);
                    dlg.binding = listener;
                    dlg.show(fragment.r0.m(), null);
                }
                return true;
            case 5:
                if (newValue instanceof Boolean) {
                    boolean value = (Boolean) newValue;
                    Activity activity = fragment.r0;
                    // FLAG_KEEP_SCREEN_ON is added to or cleared from fragment.r0's window to
                    // match the new value.
                    if (value) {
                        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                }
                return true;
            // This key receives both a Boolean on/off value and an Integer preamp value, and each
            // instanceof branch handles one of them.
            case 6:
                // Loudness switched on or off reaches the equalizer's loudness effect at once, with
                // the stored preamp.
                if (newValue instanceof Boolean) {
                    fragment.w0 = (Boolean) newValue;
                    if (fragment.v0 != null) {
                        // mx3.i runs on the u() object before setEnabled; on a preamp change it
                        // runs again only while w0 is true and v0 exists.
                        mx3.i(fragment.v0.e.u());
                        fragment.v0.e.u().setEnabled(fragment.w0);
                    }
                }
                if (newValue instanceof Integer) {
                    // The Integer passes through a float and is stored as an int under
                    // "loudness_preamp"; whole values of this size stay exact, so -6 stays -6.
                    float preamp = ((Integer) newValue).intValue();
                    App.getInstance().getClass();
                    App.getPreferences().edit().putInt("loudness_preamp", (int) preamp).apply();
                    if (fragment.w0) {
                        pr equalizer = fragment.v0;
                        if (equalizer != null) {
                            mx3.i(equalizer.e.u());
                        }
                    }
                }
                return true;
            case 12:
                // Anything other than Boolean.TRUE, including null, counts as off. In that case
                // the service controller is shut down, LanReceiverService's timestamp and received
                // items are reset, and the service is stopped.
                if (!Boolean.TRUE.equals(newValue)) {
                    ServiceController.shutdown();
                    LanReceiverService.lastActivityTime = 0L;
                    LanReceiverService.receivedItems.clear();
                    Context context = fragment.V();
                    Context serviceContext = fragment.V();
                    context.stopService(new Intent(serviceContext, LanReceiverService.class));
                }

                // na4 is posted to fragment.l0 whether the switch went on or off.
                fragment.l0.post(new na4(fragment, 0));
                return true;
            case 14:
                // The value "default" selects the system language. Any other value is a language
                // tag; for example, "de" shows as German under an English default locale.
                if ("default".equals(newValue)) {
                    kh.k(d92.b);
                    preference.setSummary(fragment.V().getString(R.string.settings_system_language));
                } else {
                    String code = (String) newValue;
                    kh.k(d92.a(code));
                    preference.setSummary(Locale.forLanguageTag(code).getDisplayName());
                }
                return true;
            case 16:
                if (newValue instanceof Boolean) {
                    Context context = fragment.V();
                    boolean enabled = (Boolean) newValue;
                    Context applicationContext = context.getApplicationContext();
                    // yj gets the application context rather than the fragment's, so the task
                    // queued on zj.executor does not hold the fragment's context.
                    zj.executor.execute(new yj(applicationContext, enabled, 0));
                }
                return true;
            default:
                if (newValue instanceof Boolean) {
                    // The new value also goes to PreferenceReader.t under "download_wifi_only"
                    // before the running service is told.
                    boolean wifiOnly = (Boolean) newValue;
                    PreferenceReader.t("download_wifi_only", wifiOnly);

                    // Apply immediately to the running download service
                    Requirements requirements =
                            wifiOnly
                                    ? new Requirements(2)
                                    : new Requirements(0);
                    Context context = fragment.V();
                    // SET_REQUIREMENTS is the action media3's DownloadService handles, and
                    // "foreground" false means this start does not ask for a foreground start.
                    Intent intent = new Intent(context, DownloaderService.class)
                            .setAction("androidx.media3.exoplayer.downloadService.action.SET_REQUIREMENTS")
                            .putExtra("foreground", false)
                            .putExtra("requirements", requirements);
                    context.startService(intent);
                }
                return true;
        }
    }

    /**
     * Cases 1 and 8 and the default all open LoginActivity without its tab layout, and differ only
     * in SELECT_FRAGMENT (1, 3 and 2).
     */
    @Override
    public void i(Preference preference) {
        int key = this.key;
        qa4 fragment = this.fragment;
        switch (key) {
            case 1: {
                yg activity = fragment.T();
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("HIDE_TAB_LAYOUT", true);
                intent.putExtra("HIDE_TOPAPPBAR_LAYOUT", false);
                intent.putExtra("SELECT_FRAGMENT", 1);
                fragment.c0(intent);
                return;
            }
            case 2:
                xz2 navController = new xz2(NavHostFragment.findNavController(fragment));
                a03 smoothTransition = new a03(true, false, R.id.equalizerFragment, true, false, -1, -1, -1, -1);

                // Both activity calls run before navigate, in this order.
                fragment.r0.S.w(true);
                fragment.r0.N(true);

                navController.m(R.id.equalizerFragment, null, smoothTransition);
                return;
            case 7:
                fragment.r0.onConfirmed();
                return;
            case 8: {
                yg activity = fragment.T();
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("HIDE_TAB_LAYOUT", true);
                intent.putExtra("HIDE_TOPAPPBAR_LAYOUT", false);
                intent.putExtra("SELECT_FRAGMENT", 3);
                fragment.c0(intent);
                return;
            }
            case 9:
                // Cases 9 and 10 set the dialog's z0 callback on the fragment before i0 shows it,
                // so the callback is already in place when the user makes a choice.
                pa4 clearCacheClicked = new pa4(fragment);
                zl4 clearCache = new zl4(0);
                clearCache.z0 = clearCacheClicked;
                clearCache.i0(fragment.r0.m(), null);
                return;
            case 10:
                oa4 logoutClicked = new oa4(fragment, 2);
                bt0 logoutDialog = new bt0(0);
                logoutDialog.z0 = logoutClicked;
                logoutDialog.i0(fragment.r0.m(), null);
                return;
            case 11:
                // The same click toggles the folder setting. With a folder set (sg1.D() non-null),
                // it clears the folder and resets sg1.R0 to 0; with none, it opens the system tree
                // picker.
                if (sg1.D() != null) {
                    // Clear the download folder
                    sg1.Q0(null);
                    sg1.R0(0);
                    DownloadUtil.i();

                    Toast.makeText(fragment.V(), R.string.settings_download_folder_cleared, Toast.LENGTH_SHORT).show();
                    fragment.k0();
                    fragment.i0();

                } else {
                    // Pick a download folder
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    // The persistable grant is requested here so that the result handler can call
                    // takePersistableUriPermission.
                    intent.addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    fragment.u0.a(intent);
                }
                return;
            case 13:
                new qn0().i0(fragment.r0.m(), null);
                return;
            case 15:
                fragment.z0.a(new String[]{"text/*", "application/octet-stream"});
                return;
            case 21: {
                aa4 viewModel = fragment.s0;
                oa4 result = new oa4(fragment, 1);
                dq3 repository = viewModel.c;
                z94 scanCallback = new z94(result, 0);
                // repository.getClass() only throws when the repository is missing; the scan
                // itself goes through App's shared API client.
                repository.getClass();
                ApiClient client = App.getSubsonicClient(false);
                // The scanning client is created on the first scan and then reused from client.k.
                if (client.k == null) {
                    client.k = new MediaLibraryScanningClient(client, 0);
                }
                MediaLibraryScanningClient scanner = client.k;
                scanner.getClass();
                // enqueue runs the request asynchronously through Retrofit, and scanCallback,
                // which wraps oa4(fragment, 1), receives the outcome through CallbackHolder.
                Log.d("MediaLibraryScanningClient", "startScan()");
                ((lj2) scanner.n).b(((en4) scanner.m).f()).enqueue((retrofit2.Callback) new CallbackHolder(1, scanCallback));
                return;
            }
            default: {
                yg activity = fragment.T();
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("HIDE_TAB_LAYOUT", true);
                intent.putExtra("HIDE_TOPAPPBAR_LAYOUT", false);
                intent.putExtra("SELECT_FRAGMENT", 2);
                fragment.c0(intent);
            }
        }
    }
}
