/*
 * Handles an activity result carrying a Uri. Action 0 exports the app's preferences to that Uri as
 * JSON, and any other action imports them from it. Both paths use the preferences file named by
 * PreferenceFileNames and the schema map from PreferenceSchema as an allowlist, so only known keys
 * with accepted values are written out or read back. A successful import re-applies the LAN
 * receiver, download requirements, theme and language. When the package has a launch intent, it
 * then restarts the app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.media3.exoplayer.scheduler.Requirements;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.lan.LanReceiverService;
import com.melrobex.tempus.service.DownloaderService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class SettingsFileCallback implements ValueCallback {
    /**
     * Value 0 selects export in onActivityResult; every other value selects import.
     */
    public final int action;

    public final SettingsFragment2 fragment;

    public SettingsFileCallback(SettingsFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                FragmentHost fragmentHost = this.fragment;
                Uri uri = (Uri) obj;
                // A null result does nothing in either branch.
                if (uri != null) {
                    Context context = fragmentHost.requireContext();
                    SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceFileNames.fileName(context), 0);
                    LinkedHashMap linkedHashMap = PreferenceSchema.buildPreferenceMap(fragmentHost.requireContext());
                    Map<String, ?> allEntries = sharedPreferences.getAll();
                    JsonObject jsonObject = new JsonObject();
                    // Copying into a TreeMap sorts the keys, so the export lists settings in
                    // alphabetical key order whatever order getAll returns.
                    for (Map.Entry<String, Object> entryAsMap : new TreeMap<String, Object>(allEntries).entrySet()) {
                        String str = entryAsMap.getKey();
                        Object value = entryAsMap.getValue();
                        SettingSpec settingSpec = (SettingSpec) linkedHashMap.get(str);
                        // Keys missing from the schema, and values their spec rejects, are left
                        // out. Values of other types, such as string sets, fail all three
                        // instanceof checks and are dropped as well.
                        if (settingSpec == null || !settingSpec.accepts(value)) {
                            continue;
                        }
                        if (value instanceof Boolean) {
                            jsonObject.add(str, new JsonPrimitive((Boolean) value));
                        } else if (value instanceof Number) {
                            jsonObject.add(str, new JsonPrimitive((Number) value));
                        } else if (value instanceof String) {
                            jsonObject.add(str, new JsonPrimitive((String) value));
                        }
                    }
                    // The envelope is {"format":"tempus-settings","version":1,"settings":{...}},
                    // and the import requires exactly these format and version values.
                    JsonObject jsonObject2 = new JsonObject();
                    jsonObject2.add("format", new JsonPrimitive("tempus-settings"));
                    jsonObject2.add("version", new JsonPrimitive((Number) 1));
                    jsonObject2.members.put("settings", jsonObject);
                    String settingsJson = jsonObject2.toString();
                    try {
                        // Mode "wt" opens the file for writing and truncates it, so a shorter
                        // export leaves none of an older file's tail behind.
                        OutputStream outputStream = fragmentHost.requireContext().getContentResolver().openOutputStream(uri, "wt");
                        if (outputStream == null) {
                            throw new IOException("No output stream");
                        }
                        // If the write or the toast throws, the stream is closed with that
                        // throwable attached and then rethrown. On success the stream is closed
                        // after the toast.
                        try {
                            outputStream.write(settingsJson.getBytes(StandardCharsets.UTF_8));
                            Toast.makeText(fragmentHost.requireContext(), R.string.settings_exported, Toast.LENGTH_SHORT).show();
                        } catch (Throwable t) {
                            CursorUtil.closeFinally(outputStream, t);
                            throw t;
                        }
                        outputStream.close();
                    } catch (IOException | SecurityException e) {
                        Toast.makeText(fragmentHost.requireContext(), R.string.settings_export_failed, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            default:
                FragmentHost fragmentHost2 = this.fragment;
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    Context context2 = fragmentHost2.requireContext();
                    SharedPreferences sharedPreferences2 = context2.getSharedPreferences(PreferenceFileNames.fileName(context2), 0);
                    // The language is captured before the import so it can be compared with the
                    // imported one afterwards.
                    String appLanguage = sharedPreferences2.getString("language", "default");
                    sharedPreferences2.getString("selected_equalizer", "0");
                    Context appContext = fragmentHost2.requireContext();
                    String jsonText;
                    try {
                        // A null stream counts as unreadable: jsonText stays null and the import
                        // reports an invalid file.
                        InputStream inputStream = fragmentHost2.requireContext().getContentResolver().openInputStream(uri2);
                        if (inputStream == null) {
                            CursorUtil.closeFinally(inputStream, null);
                            jsonText = null;
                        } else {
                            try {
                                // Files larger than 256 KiB are rejected
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                byte[] chunk = new byte[4096];
                                while (true) {
                                    int read = inputStream.read(chunk);
                                    // The size is tested before each write. A 262144-byte file
                                    // read in full 4096-byte chunks ends exactly at the limit and
                                    // is kept. Any larger file pushes the buffer past the limit
                                    // (one extra byte gives 262145), the next pass breaks, and the
                                    // test below yields null.
                                    if (read == -1 || buffer.size() > 262144) {
                                        break;
                                    }
                                    buffer.write(chunk, 0, read);
                                }
                                if (buffer.size() <= 262144) {
                                    jsonText = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
                                } else {
                                    jsonText = null;
                                }
                            } catch (Throwable t) {
                                CursorUtil.closeFinally(inputStream, t);
                                throw t;
                            }
                            inputStream.close();
                        }
                    } catch (IOException | SecurityException e) {
                        // Read failures of these two kinds also count as an invalid file; other
                        // throwables propagate.
                        jsonText = null;
                    }
                    // This stays -1 on every failure path, which selects the invalid toast. After
                    // a successful commit it holds the number of imported settings, shown in the
                    // success toast.
                    int firstBadField = -1;
                    if (jsonText != null) {
                        LinkedHashMap allowlist = PreferenceSchema.buildPreferenceMap(appContext);
                        Object result;
                        try {
                            // Invalid JSON or a root that is not an object throws here. The
                            // throwable is wrapped in ParseFailure, which leaves root null and the
                            // import rejected.
                            result = JsonParser.parseString(jsonText).getAsJsonObject();
                        } catch (Throwable e) {
                            result = new ParseFailure(e);
                        }
                        JsonObject root = (JsonObject) (result instanceof ParseFailure ? null : result);
                        Map<String, Object> importedValues = null;
                        if (root != null) {
                            JsonElement formatField = (JsonElement) root.members.get("format");
                            String format = null;
                            if (formatField != null) {
                                // The format must be a JSON primitive. An object or array under
                                // that key leaves format null and the file rejected.
                                formatField = formatField instanceof JsonPrimitive ? formatField : null;
                                if (formatField != null) {
                                    format = formatField.getAsString();
                                }
                            }
                            if (ObjectUtils.areEqual(format, "tempus-settings")) {
                                Object versionResult;
                                try {
                                    JsonElement versionField = (JsonElement) root.members.get("version");
                                    Integer parsedVersion = null;
                                    // The version must be a numeric primitive with an exact int
                                    // value. Both 1 and 1.0 give 1, while 1.5 makes intValueExact
                                    // throw and the version null. A string "1" fails the Number
                                    // check.
                                    if (versionField instanceof JsonPrimitive
                                            && versionField.getAsJsonPrimitive().value instanceof Number) {
                                        BigDecimal decimal = versionField.getAsBigDecimal();
                                        if (decimal != null) {
                                            parsedVersion = decimal.intValueExact();
                                        }
                                    }
                                    versionResult = parsedVersion;
                                } catch (Throwable e) {
                                    versionResult = new ParseFailure(e);
                                }
                                Integer version = (Integer) (versionResult instanceof ParseFailure ? null : versionResult);
                                if (version != null && version.intValue() == 1) {
                                    JsonElement settingsField = (JsonElement) root.members.get("settings");
                                    // Only an object under "settings" produces a map. From here on
                                    // importedValues is non-null, so even an empty settings object
                                    // leads to a commit and a count of 0.
                                    if (settingsField instanceof JsonObject) {
                                        JsonObject settingsObject = settingsField.getAsJsonObject();
                                        importedValues = new LinkedHashMap<>();
                                        // Entries are filtered one by one, and a bad entry is
                                        // skipped without failing the whole import. The
                                        // LinkedHashMap keeps the file's key order.
                                        for (Map.Entry<String, JsonElement> entry : settingsObject.members.entrySet()) {
                                            String key = entry.getKey();
                                            JsonElement element = entry.getValue();
                                            SettingSpec settingSpec = (SettingSpec) allowlist.get(key);
                                            if (settingSpec == null) {
                                                continue;
                                            }
                                            if (!(element instanceof JsonPrimitive)) {
                                                continue;
                                            }
                                            JsonPrimitive primitive = element.getAsJsonPrimitive();
                                            Serializable rawValue = primitive.value;
                                            // The ordinal of the spec's type picks the expected
                                            // JSON kind: 0 for boolean, 1 for integer, 2 for
                                            // string. A mismatched kind skips the entry.
                                            int ordinal = settingSpec.type.ordinal();
                                            Object parsedValue;
                                            if (ordinal == 0) {
                                                if (!(rawValue instanceof Boolean)) {
                                                    continue;
                                                }
                                                parsedValue = primitive.getAsBoolean();
                                            } else if (ordinal == 1) {
                                                if (!(rawValue instanceof Number)) {
                                                    continue;
                                                }
                                                Object exactValue;
                                                try {
                                                    // Integers must be exact. Both 3 and 3.0 give 3,
                                                    // while 3.5 or a value beyond the int range throws
                                                    // and the entry is skipped.
                                                    exactValue = primitive.getAsBigDecimal().intValueExact();
                                                } catch (Throwable e) {
                                                    exactValue = new ParseFailure(e);
                                                }
                                                if (exactValue instanceof ParseFailure) {
                                                    exactValue = null;
                                                }
                                                parsedValue = (Integer) exactValue;
                                                if (parsedValue == null) {
                                                    continue;
                                                }
                                            } else if (ordinal == 2) {
                                                if (!(rawValue instanceof String)) {
                                                    continue;
                                                }
                                                parsedValue = primitive.getAsString();
                                            } else {
                                                Errors.noWhenBranchMatched();
                                                return;
                                            }
                                            // The spec's accepts check runs on the converted
                                            // value, as it does on export, so only values it
                                            // accepts are kept.
                                            if (settingSpec.accepts(parsedValue)) {
                                                importedValues.put(key, parsedValue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (importedValues != null) {
                            // All kept values go through one editor. commit writes synchronously
                            // and returns false on failure, in which case nothing is counted and
                            // the invalid toast shows.
                            SharedPreferences.Editor editor = sharedPreferences2.edit();
                            for (Map.Entry<String, Object> entryAsMap2 : importedValues.entrySet()) {
                                String str3 = entryAsMap2.getKey();
                                Object value2 = entryAsMap2.getValue();
                                // Integers are stored with putInt, matching the ordinal-1 parsing
                                // above.
                                if (value2 instanceof Boolean) {
                                    editor.putBoolean(str3, ((Boolean) value2).booleanValue());
                                } else if (value2 instanceof Integer) {
                                    editor.putInt(str3, ((Number) value2).intValue());
                                } else if (value2 instanceof String) {
                                    editor.putString(str3, (String) value2);
                                }
                            }
                            if (editor.commit()) {
                                firstBadField = importedValues.size();
                            }
                        }
                    }
                    if (firstBadField < 0) {
                        Toast.makeText(appContext, R.string.settings_import_invalid, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(appContext, fragmentHost2.getString(R.string.settings_imported, Integer.valueOf(firstBadField)), Toast.LENGTH_SHORT).show();
                        // When isLanReceiverEnabled reports false, the shared static state of
                        // LanReceiverService is reset and the service is stopped.
                        if (!FeatureFlags2.isLanReceiverEnabled()) {
                            ServiceController.shutdown();
                            boolean running = LanReceiverService.isRunning;
                            LanReceiverService.lastActivityTime = 0L;
                            LanReceiverService.receivedItems.clear();
                            fragmentHost2.requireContext().stopService(new Intent(fragmentHost2.requireContext(), LanReceiverService.class));
                        }
                        Context context3 = fragmentHost2.requireContext();
                        // The download service is sent new requirements derived from
                        // download_wifi_only: Requirements(2) when it is true and Requirements(0)
                        // otherwise.
                        boolean wifiOnly = PreferenceReader.getBoolean("download_wifi_only", false);
                        Requirements requirements = wifiOnly ? new Requirements(2) : new Requirements(0);
                        HashMap helpers = DownloadService.downloadManagerHelpers;
                        context3.startService(new Intent(context3, DownloaderService.class)
                                .setAction("androidx.media3.exoplayer.downloadService.action.SET_REQUIREMENTS")
                                .putExtra("foreground", false).putExtra("requirements", requirements));
                        String str4 = sharedPreferences2.getString("theme", "default");
                        // A null theme string falls back to "default".
                        PlaybackController.applyTheme(str4 != null ? str4 : "default");
                        String language = sharedPreferences2.getString("language", "default");
                        // An unchanged language only recreates the activity. A changed one goes to
                        // kh.k, with "default" mapped to d92.b and any other value to
                        // d92.a(language).
                        if (ObjectUtils.areEqual(language, appLanguage)) {
                            fragmentHost2.requireActivity().recreate();
                        } else {
                            kh.k("default".equals(language) ? d92.b : d92.a(language));
                        }
                        Context appContext4 = fragmentHost2.requireContext();
                        String packageName = appContext4.getPackageName();
                        // The app restarts only when the package has a launch intent. The activity
                        // starts with the flags set here, and Runtime.exit(0) then ends the
                        // current process, so nothing after it runs.
                        Intent launchIntentForPackage = appContext4.getPackageManager().getLaunchIntentForPackage(packageName);
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.addFlags(268468224);
                        } else {
                            launchIntentForPackage = null;
                        }
                        if (launchIntentForPackage != null) {
                            appContext4.startActivity(launchIntentForPackage);
                            Runtime.getRuntime().exit(0);
                        }
                    }
                }
                return;
        }
    }
}
