/*
 * Identity of a remote controller, built from a package name, pid and uid into an ItemKey. equals
 * and hashCode delegate to that key, so two identities match exactly when their keys do. Both
 * constructors reject a null or empty package name by calling the FragmentLog failure helper and
 * then throwing null, which raises a NullPointerException if that helper returns.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

public final class RemoteUserIdentity {
    public final ItemKey identity;

    public RemoteUserIdentity(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        String packageName = remoteUserInfo.getPackageName();
        if (packageName == null) {
            FragmentLog.failNull("package shouldn't be null");
            throw null;
        } else if (!TextUtils.isEmpty(packageName)) {
            // Built from platform RemoteUserInfo, this constructor always uses the platform-backed
            // key, with no SDK check.
            this.identity = new PlatformItemKey(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
        } else {
            FragmentLog.failEmpty("packageName should be nonempty");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteUserIdentity)) {
            return false;
        }
        return this.identity.equals(((RemoteUserIdentity) obj).identity);
    }

    @Override
    public final int hashCode() {
        return this.identity.hashCode();
    }

    public RemoteUserIdentity(String packageName, int pid, int uid) {
        if (packageName == null) {
            FragmentLog.failNull("package shouldn't be null");
            throw null;
        } else if (!TextUtils.isEmpty(packageName)) {
            int sdkInt = Build.VERSION.SDK_INT;
            // SDK 28 and above get the platform-backed key, and older releases get the plain
            // ItemKey.
            if (sdkInt >= 28) {
                this.identity = new PlatformItemKey(packageName, pid, uid);
            } else {
                this.identity = new ItemKey(packageName, pid, uid);
            }
        } else {
            FragmentLog.failEmpty("packageName should be nonempty");
            throw null;
        }
    }
}
