/*
 * Serves three separate uses that share the same four fields, each reading them as different
 * types. As a builder, setCipherSuites and setTlsVersions store name arrays in holder and service,
 * and build packs those arrays and the two flags into ConnectionSettings. For downloads,
 * showDownloadNotification reads service as the downloader service and holder as a Handler. It
 * posts a progress notification and, while tlsEnabled is true, queues a delayed task. As a
 * ResponseListener, onResponse treats service as a session binder and holder as client info. Each
 * use expects the fields to hold its own types.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.DownloaderService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DownloadNotifier implements ResponseListener
{
    /**
     * Set after the first notification, so later updates call notify instead of starting the
     * foreground service again.
     */
    public boolean foregroundStarted;
    public Object service;
    public boolean tlsEnabled;
    public Object holder;
    
    public DownloadNotifier() {
        // The no-argument form starts with tlsEnabled true; the int form ignores its argument and
        // leaves every field false or null.
        this.tlsEnabled = true;
    }
    
    public DownloadNotifier(final int kind) {
    }
    
    public ConnectionSettings build() {
        return new ConnectionSettings(this.tlsEnabled, this.foregroundStarted, (String[])this.holder, (String[])this.service);
    }
    
    /**
     * Cleartext settings reject any suites. Otherwise the entry names are collected: an empty
     * result fails, and a non-empty one is stored in holder as a copy.
     */
    public void setCipherSuites(final CipherSuiteEntry... array) {
        if (!this.tlsEnabled) {
            FragmentLog.fail("no cipher suites for cleartext connections");
            return;
        }
        final ArrayList list = new ArrayList(array.length);
        for (final CipherSuiteEntry entry : array) {
            list.add(entry.name);
        }
        final String[] array3 = (String[])list.toArray(new String[0]);
        final String[] copy = Arrays.copyOf(array3, array3.length);
        if (!this.tlsEnabled) {
            FragmentLog.fail("no cipher suites for cleartext connections");
        }
        else {
            if (copy.length == 0) {
                FragmentLog.fail("At least one cipher suite is required");
            }
            else {
                this.holder = Arrays.copyOf(copy, copy.length);
            }
        }
    }
    
    /**
     * Applies the same checks as setCipherSuites, but the names go to service.
     */
    public void setTlsVersions(final TlsVersionEntry... array) {
        if (!this.tlsEnabled) {
            FragmentLog.fail("no TLS versions for cleartext connections");
            return;
        }
        final ArrayList list = new ArrayList(array.length);
        for (final TlsVersionEntry entry : array) {
            list.add(entry.name);
        }
        final String[] array3 = (String[])list.toArray(new String[0]);
        final String[] copy = Arrays.copyOf(array3, array3.length);
        if (!this.tlsEnabled) {
            FragmentLog.fail("no TLS versions for cleartext connections");
        }
        else {
            if (copy.length == 0) {
                FragmentLog.fail("At least one TLS version is required");
            }
            else {
                this.service = Arrays.copyOf(copy, copy.length);
            }
        }
    }
    
    public void showDownloadNotification() {
        final DownloadManagerHolder managerHolder = ((DownloadConstants)this.service).managerHolder;
        final List downloads = managerHolder.downloadManager.currentDownloads;
        final DownloaderService downloaderService = (DownloaderService)(DownloadConstants)this.service;
        // The total is the larger of the service counter and the live list; for example, a counter
        // of 5 with 3 listed downloads gives 5.
        final int max = Math.max(DownloaderService.totalDownloads, downloads.size());
        final int completed = DownloaderService.completedDownloads;
        final Iterator iterator = downloads.iterator();
        String title;
        // Prefer the title of a running download, otherwise the first unfinished one that has a title.
        while (true) {
            if (!iterator.hasNext()) {
                title = null;
                break;
            }
            final DownloadRecord record = (DownloadRecord)iterator.next();
            if (record.state == 2) {
                title = (String)DownloaderService.downloadTitles.get(record.request.id);
                break;
            }
        }
        // With no record in state 2, the first record not in state 3 that has a known title is
        // used, and records whose id has no title are skipped.
        if (title == null) {
            for (final Object item : downloads) {
                final DownloadRecord other = (DownloadRecord)item;
                if (other.state != 3) {
                    title = (String)DownloaderService.downloadTitles.get(other.request.id);
                    if (title != null) {
                        break;
                    }
                }
            }
        }
        String s3;
        if (title != null) {
            s3 = downloaderService.getString(R.string.notification_downloading_title, new Object[] { title });
        }
        else {
            s3 = downloaderService.getString(R.string.notification_downloading);
        }
        String s4;
        if (max > 0) {
            // The shown position is capped at the total: with 2 of 5 completed it passes 3 and 5,
            // and with 5 completed it still passes 5.
            final StringBuilder progressText = PreferenceReader.newBuilder(downloaderService.getString(R.string.notification_download_progress_format, new Object[] { Math.min(completed + 1, max), max }));
            float speed = DownloaderService.downloadSpeed;
            String s5;
            if (speed > 0.0f) {
                final StringBuilder append = new StringBuilder(" \u2022 ");
                speed = DownloaderService.downloadSpeed;
                String format;
                // Locale.US keeps a decimal point in the output: 2,500,000 gives 2.5 MB/s, 45,300
                // gives 45 KB/s and 512 gives 512 B/s. A speed of zero or less shows a question
                // mark instead.
                if (speed >= 1000000.0f) {
                    format = String.format(Locale.US, "%.1f MB/s", speed / 1000000.0f);
                }
                else if (speed >= 1000.0f) {
                    format = String.format(Locale.US, "%.0f KB/s", speed / 1000.0f);
                }
                else {
                    format = String.format(Locale.US, "%.0f B/s", speed);
                }
                s5 = append.append(format).toString();
            }
            else {
                s5 = " • ? KB/s";
            }
            s4 = progressText.append(s5).toString();
        }
        else {
            s4 = downloaderService.getString(R.string.notification_downloading_progress);
        }
        final NotificationBuilder notificationBuilder = new NotificationBuilder((Context)downloaderService, "download_channel");
        notificationBuilder.contentTitle = NotificationBuilder.limitText(s3);
        notificationBuilder.contentText = NotificationBuilder.limitText(s4);
        notificationBuilder.notification.icon = R.drawable.ic_download;
        // Progress uses the completed count against the total, without the plus one used in the
        // text.
        notificationBuilder.progressMax = max;
        notificationBuilder.progress = completed;
        notificationBuilder.setFlag(2, true);
        notificationBuilder.silent = true;
        notificationBuilder.priority = -1;
        notificationBuilder.setFlag(8, true);
        final Notification notification = notificationBuilder.build();
        // Both branches use notification id 1, so each call replaces the same notification.
        if (!this.foregroundStarted) {
            FutureUtils.startForegroundCompat(downloaderService, 1, notification, 1, "dataSync");
            this.foregroundStarted = true;
        }
        else {
            ((NotificationManager)downloaderService.getSystemService("notification")).notify(1, notification);
        }
        // Clearing every pending callback and message on the handler first leaves only the newly
        // posted task, which receives this notifier and runs after 1000 ms.
        if (this.tlsEnabled) {
            ((Handler)this.holder).removeCallbacksAndMessages((Object)null);
            ((Handler)this.holder).postDelayed((Runnable)new SimpleTask(22, this), 1000L);
        }
    }
    
    @Override
    public void onFailure(final Throwable t) {
    }
    
    @Override
    public void onResponse(final Object o) {
        final BrowseResult result = (BrowseResult)o;
        final MediaBrowserHelper g = ((MediaSessionBinder)this.service).browserHelper;
        final Handler handler = g.handler;
        final ClientInfo clientInfo = (ClientInfo)this.holder;
        // The two flags are passed by value, so the task sees them as they are at this call.
        final ResponseTask task = new ResponseTask(this, result, this.tlsEnabled, this.foregroundStarted, clientInfo);
        FutureUtils.postOrRun(handler, new ChildrenCallback(g, clientInfo, task));
    }
}
