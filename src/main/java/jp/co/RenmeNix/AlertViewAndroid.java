/*
 * Shows a modal Android alert dialog with one or two buttons on the Cocos2d-x activity, and
 * reports the pressed button, with the caller's id, through the native onClickCallback. The
 * constructor must run before showAlertView, because it sets the shared activity that the dialog
 * is built on.
 */
package jp.co.RenmeNix;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AlertViewAndroid {

    /**
     * Static, so all instances share it, and each constructor call overwrites it.
     */
    private static Cocos2dxActivity cocos2dxActivity = null;

    public static Object createInstance() {
        return new AlertViewAndroid();

    }
    public AlertViewAndroid(){
        cocos2dxActivity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
    }

    public void showAlertView(final String title, final String message, final int buttonCount, final String positiveTitle, final String negativeTitle, final int id){
        // UIAlertViewはUIスレッド上でしか動かない
        cocos2dxActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AlertDialog.Builder	builder = new AlertDialog.Builder(cocos2dxActivity);
                builder.setTitle(title);
                builder.setMessage(message);

                // With two or more buttons, the second title fills Android's positive slot and
                // reports index 1, and the first title fills the negative slot and reports 0. A
                // count of 1 or less gives one button that reports 0.
                if(1<buttonCount){
                    builder.setPositiveButton(negativeTitle, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onClickCallback(1,id);
                        }
                    });

                    builder.setNegativeButton(positiveTitle, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onClickCallback(0,id);
                        }
                    });
                }else{
                    builder.setPositiveButton(positiveTitle, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onClickCallback(0,id);
                        }
                    });
                }
                // Neither back nor an outside tap can close the dialog, so only a button press
                // ends it.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    public static native void onClickCallback(int index, int id);
}
