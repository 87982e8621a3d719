/*
 * Runs under Robolectric and checks two things: that alert dialogs report which button was tapped,
 * through NativeSide.alert, and that the manifest declares the launcher activity, one notification
 * receiver and the package's own permission.
 */
package jp.co.RenmeNix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void alertReportsTappedButtonAndId() {
        // The first label tapped must report index 0, and the id comes from the last field.
        assertArrayEquals(new int[]{0, 7}, NativeSide.alert("Quit|Sure?|2|Yes|No|7", "Yes"));
        // A non-cancelable dialog can only close through one of its buttons.
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
        // The second label reports index 1.
        assertArrayEquals(new int[]{1, 7}, NativeSide.alert("Quit|Sure?|2|Yes|No|7", "No"));
        // With a count of 1 and an empty second label, OK must still report 0.
        assertArrayEquals(new int[]{0, 3}, NativeSide.alert("Saved|Done|1|OK||3", "OK"));
    }

    @Test
    public void packageDeclaresLauncherReceiverAndPermission() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The launch intent must resolve to AppActivity.
        assertEquals(AppActivity.class.getName(), pm.getLaunchIntentForPackage("jp.co.RenmeNix").getComponent().getClassName());
        // Exactly one receiver must match an explicit intent for LocalNotificationReceiver.
        assertEquals(1, pm.queryBroadcastReceivers(new Intent(RuntimeEnvironment.getApplication(), LocalNotificationReceiver.class), 0).size());
        // The app's own Manifest class names this permission, and it must be defined by this
        // package.
        assertEquals("jp.co.RenmeNix", pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
    }
}
