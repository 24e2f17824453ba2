/*
 * Runs one startup job chosen by kind. Kind 0 hands the app's stored locales to the system on API
 * 33 and later, then sets AppLocales.localesSynced; kind 1 delegates locale syncing to AppLocales;
 * kind 2 deletes files in the custom download folder that match recorded downloads; kind 3 runs
 * the download repair; kind 4 starts a kind-5 task on a new single-thread pool; any other kind
 * writes a profile through ProfileWriter.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import com.melrobex.tempus.model.Download;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTask implements Runnable {
    /**
     * Values 0 to 4 have their own cases; every other value, including the 5 queued by kind 4,
     * writes the profile.
     */
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        LanguageCodes locales;
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Hand the stored app locales over to the system once, then mark the holder service enabled.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        if (sdkInt >= 33) {
                            Object localeManager = AppLocales.getLocaleManager();
                            if (localeManager != null) {
                                // The system's current app locales decide whether stored tags are
                                // pushed; a missing LocaleManager counts as an empty list.
                                LocaleList localeList = LocaleManagerCalls.getApplicationLocales(localeManager);
                                locales = new LanguageCodes(new LocaleListWrapper(localeList));
                            } else {
                                locales = LanguageCodes.EMPTY;
                            }
                        } else {
                            locales = AppLocales.requestedLocales;
                            if (locales == null) {
                                locales = LanguageCodes.EMPTY;
                            }
                        }
                        // Stored tags are pushed only when the system has none, so locales already
                        // set on the system are left alone.
                        if (locales.impl.localeList.isEmpty()) {
                            String storedTags = IoUtils.readStoredLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerCalls.setApplicationLocales(systemService, LocaleTags.fromTags(storedTags));
                            }
                        }
                        // The holder service is enabled even when the locale service is missing,
                        // so later runs skip this whole block.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path of kind 0, including older releases and an already-enabled
                // service.
                AppLocales.localesSynced = true;
                return;
            case 1:
                AppLocales.syncLocales(context);
                return;
            case 2:
                if (Preferences.getCustomDownloadLocation() == null) {
                    MediaComponents.getDownloadTracker(context).handleMissingFolder();
                }
                String folderUri = Preferences.getCustomDownloadLocation();
                if (folderUri != null) {
                    TreeDocument folder = TreeDocument.fromTree(context, Uri.parse(folderUri));
                    Context context2 = folder.context;
                    // The rest runs only when this check for mode 2 returns 0; otherwise nothing
                    // is deleted, but the state refresh below still happens.
                    if (context2.checkCallingOrSelfUriPermission(folder.uri, 2) == 0) {
                        Uri uri = folder.uri;
                        String mimeType = KeyCodeConverter.queryString(context2, uri, "mime_type");
                        int flags = (int) KeyCodeConverter.queryLong(context2, uri, "flags", 0L);
                        // Requires a non-empty mime type and flag bit 4 or 2, or bit 8 on a
                        // directory; flags 8 with the directory type pass, flags 8 with any other
                        // type fail.
                        if (!TextUtils.isEmpty(mimeType) && ((flags & 4) != 0 || ("vnd.android.document/directory".equals(mimeType) && (flags & 8) != 0) || (!TextUtils.isEmpty(mimeType) && (flags & 2) != 0))) {
                            List<Download> downloads = new DownloadRepository().loadDownloads();
                            // Maps each download URI to its Download, skipping null URIs; on
                            // duplicate URIs the later download wins, and keys are matched against
                            // each file's URI string.
                            HashMap map = new HashMap();
                            for (Download download : downloads) {
                                if (download.getDownloadUri() != null) {
                                    map.put(download.getDownloadUri(), download);
                                }
                            }
                            for (TreeDocument file : folder.listFiles()) {
                                String fileUri = file.getUri().toString();
                                if (map.containsKey(fileUri)) {
                                    // The file is deleted first, then a DownloadDaoTask of kind 1
                                    // for that id is handed to DownloadRepository.executor instead
                                    // of running here.
                                    file.delete();
                                    DownloadRepository repository = new DownloadRepository();
                                    String id = ((Download) map.get(fileUri)).getId();
                                    DaoImpl actionModeWrapper2 = repository.dao;
                                    DownloadRepository.executor.execute(new DownloadDaoTask(actionModeWrapper2, id, 1));
                                }
                            }
                        }
                    }
                    DownloadState.invalidate();
                    ScreenController.refresh();
                }
                return;
            case 3:
                AtomicBoolean atomicBoolean = DownloadRepair.running;
                try {
                    DownloadRepair.repair(context);
                    return;
                } catch (Exception e) {
                    Log.w("DownloadRepair", "Download repair failed", e);
                    return;
                } finally {
                    // Clears DownloadRepair.running whether repair returns or throws; failures are
                    // only logged.
                    atomicBoolean.set(false);
                }
            case 4:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Core size 0 and at most one thread with an unbounded queue, so the kind-5 task
                // runs off the calling thread.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue);
                StartupTask startupTask = new StartupTask(context, 5);
                threadPoolExecutor.execute(startupTask);
                return;
            default:
                // Runs on whatever thread executes this task, such as the pool started by kind 4.
                ProfileWriter.write(context, new DirectExecutor(4), ProfileWriter.SILENT_CALLBACK, false);
                return;
        }
    }
}
