package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.pridarix.customer.activity.MainActivity;
import com.pridarix.customer.activity.NewLoginActivity;
import com.pridarix.customer.activity.SettingActivity;
import com.pridarix.customer.activity.WelcomeActivity;
import com.pridarix.customer.update.UpdateManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app update, offered at the start (UpdateUtil) and from the settings (UpdateManager). */
public class UpdateTest extends JobTestBase {
    private WelcomeActivity welcome;

    @Test
    public void theStartOffersANewerVersionAndDownloadsIt() throws Exception {
        grantAllPermissions();
        // Below the server's 1.0.0, so opening the start screen offers the update.
        installedVersion("0.9.8");
        // With external storage removed, the first accepted offer ends in the download error
        // toast, not in the installer.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        AlertDialog offer = offerAtStart();
        assertEquals("检测到最新版本1.0.0,是否更新？", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the failure", () -> "下载出错，请重试!".equals(ShadowToast.getTextOfLatestToast()));

        // With storage back, the same offer on a fresh start screen reaches the installer.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        offerAtStart().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Here the install intent carries a plain file path, so the package is read straight from
        // it.
        assertEquals("1.0.0", versionIn(new File(install.getData().getPath())));

        // A third start; declining the offer goes on to the login screen.
        offerAtStart().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil("the login screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        follow(welcome, NewLoginActivity.class);
    }

    @Test
    public void theSettingsCheckTellsUpToDateOrDownloadsAndInstalls() throws Exception {
        signIn("1002", "13800000002", "abc123");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.bottom_mine_swtich).performClick();
        idle();
        main.findViewById(R.id.mine_setting_layout).performClick();
        SettingActivity settings = follow(main, SettingActivity.class);
        // Installed and offered versions are both 1.0.0, so the check answers up to date.
        assertEquals("当前版本号1.0.0", text(settings, R.id.setting_version_tv));
        settings.findViewById(R.id.setting_check_update_layout).performClick();
        waitUntil("the answer", () -> "当前版本已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Lowering the installed version makes the same check offer 1.0.0.
        installedVersion("0.9.8");
        settings.findViewById(R.id.setting_check_update_layout).performClick();
        waitUntil("the offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirmAlertDialog();
        // The app may not install packages yet: the system settings open first.
        waitUntil("the permission screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent allow = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        // Granted only now, so the result below leads on to the installer intent.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(settings).receiveResult(allow, Activity.RESULT_OK, null);
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        Uri apk = install.getData();
        assertEquals("content", apk.getScheme());
        // A content Uri has no file path, so the package is found by its last segment in the app's
        // external Downloads folder.
        assertEquals("1.0.0", versionIn(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apk.getLastPathSegment())));
    }

    private void installedVersion(String name) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = name;
    }

    private AlertDialog offerAtStart() throws Exception {
        // Taken before opening, so the wait below needs a new dialog and never takes the offer
        // left over from an earlier start.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        welcome = open(WelcomeActivity.class);
        waitUntil("the offer", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The version that the downloaded package names. */
    private static String versionIn(File apk) throws Exception {
        // Expects the package's first entry to hold just the version text in at most 32 bytes,
        // read in one call.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            assertTrue(zip.getNextEntry() != null);
            byte[] buffer = new byte[32];
            return new String(buffer, 0, zip.read(buffer), "UTF-8");
        }
    }
}
