/*
 * Checks under Robolectric that every public constant in the listed permission classes names a
 * permission the app's own package declares with signature protection and also requests for
 * itself. The requested list is read once from the app's package info, then each class's constants
 * are resolved through the package manager.
 */
package com.belnovel.CrashyCars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    /**
     * Classes from other namespaces are included because their permissions must still end up owned
     * by this app's package after manifest merging.
     */
    private static final Class<?>[] PERMISSIONS = {
        com.belnovel.CrashyCars.Manifest.permission.class,
        com.solrenor.crashycars.Manifest.permission.class,
        com.pushwoosh.Manifest.permission.class,
        com.pushwoosh.unityplugin.Manifest.permission.class,
        com.pushwoosh.unityplugin.badges.Manifest.permission.class,
    };

    @Test
    public void everyPermissionConstantIsDeclaredWithSignatureProtectionAndHeld() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        List<String> requested = Arrays.asList(
                pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (Class<?> permissions : PERMISSIONS) {
            for (Field field : permissions.getFields()) {
                // The fields are static, so a null receiver reads each permission string.
                String name = (String) field.get(null);
                // An undeclared name makes this call throw NameNotFoundException, which fails the
                // test before any assertion runs.
                PermissionInfo info = pm.getPermissionInfo(name, 0);
                assertEquals(name, "com.belnovel.CrashyCars", info.packageName);
                // getProtection drops the extra protection flags, so a level such as signature
                // plus privileged still equals PROTECTION_SIGNATURE.
                assertEquals(name, PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
                assertTrue(name, requested.contains(name));
            }
        }
    }
}
