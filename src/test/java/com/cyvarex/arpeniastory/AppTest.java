/*
 * Robolectric tests check the packaged manifest and resources through the shared test Application.
 * The launch intent's activity starts with the app name as title and the expected theme, the
 * C2D_MESSAGE permission has signature protection, and each generated resource id resolves to its
 * own name.
 */
package com.cyvarex.arpeniastory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherActivityStarts() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the launch intent's component, so the test follows
        // whichever activity the manifest declares rather than a fixed class.
        Class<?> player = Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(player.asSubclass(Activity.class), launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
    }

    @Test
    public void messagePermissionIsDeclaredAtSignatureLevel() throws Exception {
        PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The name must read package:type/field, so a field in R.string resolves to
                // package:string/fieldName. Layout ids are also inflated into a throwaway
                // FrameLayout, so broken layout XML fails the test.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(), app.getResources().getResourceName(id));
                if (type == R.layout.class) {
                    LayoutInflater.from(app).inflate(id, new FrameLayout(app), true);
                }
            }
        }
    }
}
