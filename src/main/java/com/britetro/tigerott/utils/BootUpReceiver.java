/*
 * Broadcast receiver that waits about 3.5 seconds after any broadcast and then starts
 * IntroActivity in a new task. The activity starts only when the broadcast was the boot-completed
 * action and the PREF_KEY_RUN_ON_STARTUP flag in snap_pref is true.
 */
package com.britetro.tigerott.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.britetro.tigerott.ui.intro.IntroActivity;

public class BootUpReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Handler binds to the thread that runs onReceive, so run executes there after 3500
        // ms.
        new Handler().postDelayed(new LaunchRunnable(context, intent), 3500);
    }

    private static class LaunchRunnable implements Runnable {
        private final Context context;
        private final Intent intent;

        LaunchRunnable(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        public void run() {
            SharedPreferences pref = context.getSharedPreferences("snap_pref", Context.MODE_PRIVATE);
            boolean runOnStartUp = pref.getBoolean("PREF_KEY_RUN_ON_STARTUP", false);
            if (runOnStartUp && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                Intent introIntent = new Intent(context, IntroActivity.class);
                // The flag is needed because the context here is not an activity.
                introIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(introIntent);
            }
        }
    }
}
