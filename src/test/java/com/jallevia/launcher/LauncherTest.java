/*
 * Robolectric tests that run the Launcher activity and check what it leaves behind: preference
 * values, the list of apps it shows, broadcasts, started and unbound services, a written file,
 * analytics log lines and process kills. start() launches the launcher from the HOME activity that
 * the manifest declares, and installApp() registers fake launcher apps with the shadow package
 * manager before a start. shownApps() reads back the app list. Tests that wait on later work use
 * TestSupport.await, which idles the main looper for 20 ms at a time until the condition holds and
 * fails after 10 s.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Binder;
import android.os.Process;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.jallevia.launcher.util.AppUtil;
import com.launcher.controlcenter.ControlCenterPanel;
import com.launcher.theme.store.util.WallpaperUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import services.ControlCenterService;
import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher as Android does: the manifest's HOME activity. */
    private ActivityController<Launcher> start() throws Exception {
        // setPackage limits resolution to this app's own activities, so a HOME activity of another
        // package is never picked.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        // resolveActivity returns null when the manifest declares no matching HOME activity, and
        // reading activityInfo then throws NullPointerException here.
        ActivityInfo activity = app.getPackageManager().resolveActivity(home, 0).activityInfo;
        home.setComponent(new ComponentName(activity.packageName, activity.name));
        // setup() runs create, start, postCreate, resume and visible, so the launcher is fully
        // shown when it is returned.
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class, home).setup();
        TestSupport.await(() -> true);
        return controller;
    }

    /**
     * For example installApp("Maps") adds activity Main of package com.example.Maps, labelled
     * Maps, to the results for MAIN with category LAUNCHER.
     */
    private void installApp(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example." + name;
        info.activityInfo.name = "Main";
        info.nonLocalizedLabel = name;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    private static List<String> shownApps(Launcher launcher) {
        // This assumes that the app ListView is the drag layer's first child; each adapter item's
        // toString is collected in adapter order.
        ListView list = (ListView) launcher.mDragLayer.getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(list.getAdapter().getItem(i).toString());
        }
        return shown;
    }

    @Test
    public void anUpdatedInstallGetsThePrimaryVersionAFreshOneDoesNot() throws Exception {
        assertFalse(AppUtil.isOldUser(app));
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Different first-install and last-update times mark the package as updated rather than
        // freshly installed, before the launcher starts.
        info.firstInstallTime = 1000;
        info.lastUpdateTime = 2000;
        start();
        // The value may be written after start() returns, so the test polls for it instead of
        // reading it once.
        TestSupport.await(() -> PreferenceManager.getDefaultSharedPreferences(app).getInt("key_primary_version", 0) == 91);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("key_current_version_install_time", 0) > 0);
        assertFalse(AppUtil.isOldUser(app));
    }

    @Test
    public void showsTheAppsInIdOrderAndAnAppKeepsItsId() throws Exception {
        installApp("Maps");
        ActivityController<Launcher> first = start();
        List<String> shown = new ArrayList<>(shownApps(first.get()));
        // With only Maps added by this test, two entries are expected.
        assertEquals(2, shown.size());
        // The first activity is destroyed, so the second start() builds a new launcher instance.
        first.pause().stop().destroy();

        // a new app listed first still comes last
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), "com.example.Maps");
        installApp("Camera");
        // Adding Maps back after Camera makes the package manager return Camera first, yet the
        // expected list is the earlier order with Camera appended.
        installApp("Maps");
        shown.add("Camera");
        assertEquals(shown, shownApps(start().get()));
    }

    @Test
    public void opensTheControlCenter() throws Exception {
        // A solid 64x64 bitmap gives the launcher a wallpaper to blur into the WALLPAPER_BLUR
        // file.
        Bitmap wallpaper = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.BLUE);
        WallpaperManager.getInstance(app).setBitmap(wallpaper);
        ControlCenterService service = Robolectric.buildService(ControlCenterService.class).create().get();
        Intent intent = new Intent(app, ControlCenterService.class);
        // Registering the service's binder makes a bindService call with this intent connect to
        // this very instance, so its shadow can be inspected.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, ControlCenterService.class), service.onBind(intent));

        Launcher launcher = start().get();

        // This waits until any broadcast has been sent; the first one must be the background
        // change, sent only to this package.
        TestSupport.await(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        assertEquals("action_change_control_center_background", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals(app.getPackageName(), shadowOf(app).getBroadcastIntents().get(0).getPackage());
        assertTrue(new File(app.getFilesDir(), WallpaperUtils.WALLPAPER_BLUR).length() > 0);

        // The service is expected to be started and to run in the foreground with a notification,
        // and the launcher's one connection to it to be unbound.
        assertEquals(ControlCenterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        // the panel has faded out and left
        TestSupport.await(() -> launcher.mDragLayer.getChildCount() == 1);
    }

    @Test
    public void controlCenterErrorPaths() throws Exception {
        // Only create() runs, so the activity is not resumed and each control-center part is
        // driven by hand.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).create().get();
        OpenControlCenterRunnable opener = new OpenControlCenterRunnable(launcher);

        // another binder type: the service is only started
        new ControlCenterConnection(opener).onServiceConnected(null, new Binder());
        assertNotNull(shadowOf(app).getNextStartedService());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        // no wallpaper: the failure is reported, nothing is broadcast
        ShadowLog.clear();
        // No wallpaper is set in this test, so the blur fails. The log was cleared just before, so
        // get(0) is the report line for this failure.
        new WallpaperBlurRunnable(opener).run();
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").get(0).msg.startsWith("reportError: ljh_"));

        ControlCenterPanel panel = new ControlCenterPanel(launcher);
        launcher.mDragLayer.addView(panel);
        // A cancelled panel animation must still detach the panel, leaving it with no parent.
        new ControlCenterPanelListener(opener, panel).onAnimationCancel(null);
        assertNull(panel.getParent());
    }

    @Test
    public void endsItsProcessAfterTellingAnalytics() throws Exception {
        ActivityController<Launcher> controller = start();
        ShadowLog.clear();
        // TRIM_MEMORY_COMPLETE should lead to the process being killed. The log was cleared first,
        // so index 0 is the stub analytics line for onKillProcess.
        controller.get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        TestSupport.await(() -> ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("onKillProcess: " + app.getPackageName(), ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);

        // Clearing the first kill lets the next wait prove that the locale change alone kills the
        // process.
        ShadowProcess.clearKilledProcesses();
        Configuration french = new Configuration(app.getResources().getConfiguration());
        french.setLocale(Locale.FRENCH);
        controller.configurationChange(french);
        TestSupport.await(() -> ShadowProcess.wasKilled(Process.myPid()));
    }
}
