/*
 * Robolectric tests for TestLoadingActivity. startLoading launches it from a host activity with a
 * plugin extra, then builds the recorded intent into a live activity. One test checks that the
 * given view sits in the new window, that storage permission is requested, that a denied result
 * throws and that finishSelf finishes the instance. The other checks that no request is made once
 * the permission is already granted.
 */
package com.tencent.shadow.test.none_dynamic.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TestLoadingActivityTest {

    private TestLoadingActivity startLoading(Activity host, TextView view) {
        Bundle extras = new Bundle();
        extras.putString("plugin", "demo");
        TestLoadingActivity.startActivity(host, extras, view);
        // startActivity only records the intent on the host's shadow, so it is taken from there
        // and checked for the extras before being built.
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals("demo", intent.getStringExtra("plugin"));
        return Robolectric.buildActivity(TestLoadingActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGivenViewAndAsksForStorage() {
        Activity host = Robolectric.buildActivity(DefaultContainerActivity.class).setup().get();
        TextView view = new TextView(host);
        TestLoadingActivity loading = startLoading(host, view);

        // The view's root being this decor view proves the passed view was attached inside the
        // loading activity's window.
        assertSame(loading.getWindow().getDecorView(), view.getRootView());
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(loading).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // A granted result returns normally, while a denied result in the same call shape must
        // throw a RuntimeException.
        loading.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        try {
            loading.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            fail("a denial must throw");
        } catch (RuntimeException expected) {
        }

        assertFalse(loading.isFinishing());
        // finishSelf is static and takes no instance, yet the test expects it to reach the live
        // loading activity.
        TestLoadingActivity.finishSelf();
        assertTrue(loading.isFinishing());
    }

    @Test
    public void grantedStorageIsNotAskedAgain() {
        Activity host = Robolectric.buildActivity(DefaultContainerActivity.class).setup().get();
        // Granting on the application before launch means the shadow records no permission request
        // at all.
        Shadows.shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestLoadingActivity loading = startLoading(host, new TextView(host));
        assertNull(Shadows.shadowOf(loading).getLastRequestedPermission());
    }
}
