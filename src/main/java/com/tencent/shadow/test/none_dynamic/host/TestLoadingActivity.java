/*
 * Shows a caller-supplied view as its whole screen. startActivity stores the view in a static
 * field and launches this activity; onCreate installs the view, asks for storage write permission
 * on API 23 and above, and records itself so finishSelf can close it. Refusing that permission
 * crashes with a RuntimeException.
 */
package com.tencent.shadow.test.none_dynamic.host;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

public class TestLoadingActivity extends Activity {
    /**
     * Shared through static fields, so startActivity must store the view before onCreate reads it.
     */
    public static View content;
    public static Activity activity;

    public static void startActivity(Activity context, Bundle extras, View view) {
        Intent intent = new Intent(context, TestLoadingActivity.class);
        intent.putExtras(extras);
        content = view;
        context.startActivity(intent);
    }

    public static void finishSelf() {
        if (activity != null) activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(content);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (check != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }

        // Set only after setup, so finishSelf does nothing until an instance has been created.
        activity = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the request made in onCreate; results for other codes are
        // ignored.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; ++i) {
                if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        throw new RuntimeException("必须赋予权限.");
                    }
                }
            }
        }
    }
}
