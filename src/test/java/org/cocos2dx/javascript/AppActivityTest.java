/*
 * Drives AppActivity through Robolectric and checks what MySDKHelper does with it: the scripts it
 * sends to the JS layer, its log output, the dialogs it shows and the install intent it starts.
 * The bridge's evalString writes each script to Android's log under its TAG, so scriptsSentToJs
 * reads that log back in order and count tallies exact matches. Each test starts from an activity
 * built in startApp, and delayed work posted to the main looper runs only when a test advances its
 * clock.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The exact scripts the tests expect; each is guarded so it does nothing when the JS handler
     * is absent, and the init script carries state 1.
     */
    private static final String INIT_1 = "if(window.doJsInitCallback){window.doJsInitCallback(1)}";
    private static final String FOREGROUND = "if(window.enterForeground){window.enterForeground()}";
    private static final String BACKGROUND = "if(window.enterBackground){window.enterBackground()}";

    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void startApp() {
        // setup() runs create, start and resume, so onCreate has already handed the activity to
        // MySDKHelper and onResume has already sent the foreground script before any test body
        // runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Returns every log entry under the bridge's tag, oldest first, or an empty list when nothing
     * was sent.
     */
    private static List<String> scriptsSentToJs() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    private static int count(List<String> scripts, String script) {
        int n = 0;
        for (String s : scripts) {
            if (s.equals(script)) n++;
        }
        return n;
    }

    @Test
    public void startSendsInitToJsAfter50ms() {
        assertSame(activity, MySDKHelper.getCurActivity());
        assertSame(activity, MySDKHelper.getCurContext());
        // Init is not sent during setup; advancing the clock by 50 ms delivers exactly one, and
        // another full second adds none, so it is posted once rather than repeated.
        assertEquals(0, count(scriptsSentToJs(), INIT_1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(1, count(scriptsSentToJs(), INIT_1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, count(scriptsSentToJs(), INIT_1));
    }

    @Test
    public void pauseAndResumeTellJs() {
        // Drops the foreground script logged by setup's resume, so the list holds only what pause
        // and resume produce, in that order.
        ShadowLog.clear();
        controller.pause();
        assertEquals(List.of(BACKGROUND), scriptsSentToJs());
        controller.resume();
        assertEquals(List.of(BACKGROUND, FOREGROUND), scriptsSentToJs());
    }

    @Test
    public void doInitGameSendsItsState() {
        ShadowLog.clear();
        MySDKHelper.doInitGame(7);
        assertEquals(List.of("if(window.doJsInitCallback){window.doJsInitCallback(7)}"), scriptsSentToJs());
    }

    @Test
    public void versionsComeFromTheManifestAndPlatformIsEmpty() {
        assertEquals(3, MySDKHelper.getVersionCode());
        assertEquals("1.0.2", MySDKHelper.getVersionName());
        assertEquals("empty", MySDKHelper.getPlatformStr());
    }

    @Test
    public void doPrintLogsUnderJs() {
        MySDKHelper.doPrint("hello");
        // A null message is expected to be logged at INFO as the text "null" rather than dropped,
        // giving two entries.
        MySDKHelper.doPrint(null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JS");
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("hello", logs.get(0).msg);
        assertEquals("null", logs.get(1).msg);
    }

    private static AlertDialog showDialog(int flag) {
        MySDKHelper.showNeedDialog(flag);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Passing null for cancel means the negative button must be hidden; getButton still returns a
     * Button for that slot, so visibility, not null, shows whether it was set.
     */
    private static void assertButtons(AlertDialog dialog, String ok, String cancel) {
        assertEquals(ok, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(cancel, negative.getVisibility() == Button.VISIBLE ? negative.getText().toString() : null);
    }

    @Test
    public void showNeedDialogPicksTitleAndButtonsByFlag() {
        AlertDialog consent = showDialog(1);
        assertEquals("温馨提示", shadowOf(consent).getTitle().toString());
        assertButtons(consent, "同意", "不同意");

        AlertDialog privacy = showDialog(3);
        assertEquals("隐私政策", shadowOf(privacy).getTitle().toString());
        assertButtons(privacy, "确定", null);

        // A flag matched by neither case above, such as 9, is expected to give an empty title and
        // message with only the confirm button.
        AlertDialog other = showDialog(9);
        assertEquals("", shadowOf(other).getTitle().toString());
        assertEquals("", shadowOf(other).getMessage().toString());
        assertButtons(other, "确定", null);
    }

    /**
     * Creates an empty game.apk under dir (createNewFile fails the test if it already exists),
     * asks MySDKHelper to install it, and returns the view intent it started with the APK MIME
     * type.
     */
    private Intent installNewApk(String dir) throws Exception {
        File apk = new File(dir, "game.apk");
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());
        MySDKHelper.doInstallApk(apk.getPath());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        return intent;
    }

    @Test
    public void installOpensTheSavedApkThroughTheFileProvider() throws Exception {
        String dir = MySDKHelper.getSavingPath();
        assertEquals(activity.getFilesDir().getAbsolutePath() + "/apktmp/", dir);
        Intent intent = installNewApk(dir);
        // From API 24 the file is exposed as a content URI under the fileProvider authority, with
        // only read permission granted.
        assertEquals("content://org.cocos2dx.javascript.fileProvider/apktmp/game.apk", intent.getDataString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());

        // An empty path is expected to start an intent for the same URI as the previous install,
        // while a path to a missing file starts nothing.
        MySDKHelper.doInstallApk("");
        assertEquals(intent.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());

        MySDKHelper.doInstallApk(dir + "missing.apk");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void installBelow24UsesAFileUriAtTheExternalStorageRoot() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is static and shared by later tests in the same process, so the finally block
        // restores it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            String dir = MySDKHelper.getSavingPath();
            assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), dir);
            Intent intent = installNewApk(dir);
            // Below API 24 a plain file URI is used, with the new-task flag instead of a read
            // grant.
            assertEquals("file://" + new File(dir, "game.apk").getAbsolutePath(), intent.getDataString());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
