// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions 0.12, published on JitPack only,
// not on Maven Central). Like the library, it answers at once when every permission is already
// granted, else it asks through a headless fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    /** The item that starts a request (the library's TRIGGER), under the name its callers use. */
    public static final Object o0o00o = new Object();

    private final FragmentManager fragmentManager;

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The library throws on an empty list and asks only when the result is subscribed to. Here no
     * permissions answers true, and the check and the dialog happen as soon as this is called.
     */
    public Observable<Boolean> request(final String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isGranted(permission);
        }
        if (allGranted) {
            return Observable.just(true);
        }
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.request(permissions, subject);
        return subject;
    }

    /** Each item of the upstream asks for the permissions and emits one {@link Permission} a permission. */
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(trigger -> requestEach(permissions));
    }

    private Observable<Permission> requestEach(String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isGranted(permission);
        }
        if (allGranted) {
            return Observable.fromArray(permissions).map(name -> new Permission(name, true, false));
        }
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Permission> subject = PublishSubject.create();
        fragment.requestEach(permissions, subject);
        return subject;
    }

    public static class PermissionsFragment extends Fragment {
        private static final int PERMISSIONS_REQUEST_CODE = 42;

        private PublishSubject<Boolean> pending;

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        private PublishSubject<Permission> pendingEach;

        void requestEach(String[] permissions, PublishSubject<Permission> subject) {
            pendingEach = subject;
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        }

        void request(String[] permissions, PublishSubject<Boolean> subject) {
            // A request made before the previous one is answered replaces this subject, so the
            // earlier caller never hears back, while the library keeps a subject for each
            // permission.
            pending = subject;
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == PERMISSIONS_REQUEST_CODE && pendingEach != null) {
                PublishSubject<Permission> each = pendingEach;
                pendingEach = null;
                for (int i = 0; i < permissions.length; i++) {
                    each.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                            shouldShowRequestPermissionRationale(permissions[i])));
                }
                each.onComplete();
                return;
            }
            if (requestCode != PERMISSIONS_REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
