package jp.co.RenmeNix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ローカル通知の受信
 */
public class LocalNotificationReceiver extends BroadcastReceiver {

    /**
     * ローカル通知の受信（処理なし）
     *
     * @param context 画面のコンテキスト
     * @param intent  呼び出し元のインテント
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
    }
}
