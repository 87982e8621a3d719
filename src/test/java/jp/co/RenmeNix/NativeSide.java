// Stand-in for the game's native side.
package jp.co.RenmeNix;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeSide {

    /**
     * When active as a shadow, records each click's index and id here instead of running the real
     * callback.
     */
    @Implements(AlertViewAndroid.class)
    public static class ShadowAlertViewAndroid {
        /**
         * Null until the first callback, and shared by every alert call.
         */
        static int[] last;

        @Implementation
        protected static void onClickCallback(int index, int id) {
            System.out.println("onClickCallback(" + index + ", " + id + ")");
            last = new int[]{index, id};
        }
    }

    /**
     * The alert argument is title|message|count|first label|second label|id, and tap is the label
     * to press.
     */
    static int[] alert(String alert, String tap) {
        // Creating the activity runs Cocos2dxActivity.onCreate, which sets the context that
        // getContext returns.
        Robolectric.setupActivity(AppActivity.class);
        // The bar is escaped because split takes a regex. For Saved|Done|1|OK||3, a[4] is "" and
        // a[5] is "3". Fewer than six fields throws.
        String[] a = alert.split("\\|");
        ((AlertViewAndroid) AlertViewAndroid.createInstance()).showAlertView(a[0], a[1], Integer.parseInt(a[2]), a[3], a[4], Integer.parseInt(a[5]));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Button left = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // The left button is the negative one, the right one is positive, and a tap matching
        // neither label presses the right button.
        Button right = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage() + " [" + left.getText() + "] [" + right.getText() + "]");
        (left.getText().equals(tap) ? left : right).performClick();
        // Runs any queued main-thread work, so the callback has fired before last is read.
        ShadowLooper.idleMainLooper();
        return ShadowAlertViewAndroid.last;
    }

    @Test
    public void start() {
        // Taken from -Dalert and -Dtap. A missing alert makes split throw NullPointerException.
        alert(System.getProperty("alert"), System.getProperty("tap"));
    }
}
