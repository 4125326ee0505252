/*
 * Decides on each launch whether to ask for a rating, using three keys in a private preferences
 * file: a launch counter, the first-launch time and a stop flag. app_launched increments the
 * counter, records the first-launch time once, and shows the dialog when both thresholds are met.
 * The dialog's buttons then set the stop flag or reset the counter and the clock. Once the flag is
 * set, app_launched returns before changing anything.
 */
package org.garrorex.apps.meditranianrecipes;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the launches and, after a few launches and days, asks once to rate the app.
 * "Later" starts the count again, "No thanks" and "Rate" stop asking.
 */
public class RateUs {

    private static final String PREFS_NAME = "rateus";
    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 3;

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) return;

        SharedPreferences.Editor editor = prefs.edit();
        // The count includes this launch, so with a threshold of 3 the third launch is the first
        // that can prompt, given enough days.
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launchCount);

        long dateFirstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no first launch is recorded yet, so the current time is stored as the start
        // of the waiting period.
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", dateFirstLaunch);
        }
        editor.apply();

        // The day threshold in milliseconds is 3 × 24 × 60 × 60 × 1000 = 259,200,000; the 24L
        // keeps the product in long arithmetic for the sum with the stored time.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT &&
                System.currentTimeMillis() >= dateFirstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
            showRateDialog(mContext, prefs);
        }
    }

    public static void showRateDialog(final Context mContext, final SharedPreferences prefs) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.rate_us_title);
        builder.setMessage(R.string.rate_us_message);
        builder.setPositiveButton(R.string.rate_us_rate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefs.edit().putBoolean("dontshowagain", true).apply();
                String appPackageName = mContext.getPackageName();
                // The market URI opens the store app; when no activity handles it, the same
                // listing opens as a web page instead.
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                dialog.dismiss();
            }
        });
        builder.setNeutralButton(R.string.rate_us_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Later restarts both thresholds, so the prompt can come back after three more
                // launches and three more days.
                prefs.edit().putLong("launch_count", 0)
                        .putLong("date_firstlaunch", System.currentTimeMillis()).apply();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.rate_us_no_thanks, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefs.edit().putBoolean("dontshowagain", true).apply();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
