package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Part of the rxpermissions stand-in: the headless fragment that calls requestPermissions and
 * receives onRequestPermissionsResult.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Boolean>> pending = new HashMap<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    Observable<Boolean> request(String[] permissions) {
        // This stub keys pending requests by the whole joined list, whereas rxpermissions keeps
        // one subject per permission, so the same permissions listed in another order start a
        // second request.
        String key = String.join(",", permissions);
        PublishSubject<Boolean> subject = pending.get(key);
        if (subject == null) {
            subject = PublishSubject.create();
            pending.put(key, subject);
            requestPermissions(permissions, REQUEST_CODE);
        }
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PublishSubject<Boolean> subject = pending.remove(String.join(",", permissions));
        if (subject == null) {
            return;
        }
        boolean all = grantResults.length == permissions.length;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(all);
        subject.onCompleted();
    }
}
