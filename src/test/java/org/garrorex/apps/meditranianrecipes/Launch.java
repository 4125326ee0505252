/*
 * Builds one activity of this package in Robolectric and prints the non-empty text of every shown
 * TextView in its window. The walk goes depth first from the decor view.
 */
package org.garrorex.apps.meditranianrecipes;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, and prints the texts its window shows.
 * mvn -q test -Dtest=Launch [-Dactivity=MainActivity|AddMeal]; HomeScreen when none is named.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "HomeScreen");
        // The system property is a simple class name joined to this test's package. For example,
        // -Dactivity=AddMeal loads this package's AddMeal class. A class that is not an Activity
        // fails in asSubclass.
        Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "." + name)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        System.out.println("== " + name + " ==");
        print(activity.getWindow().getDecorView());
    }

    private void print(View view) {
        // isShown is false under any hidden ancestor, so returning here skips the whole hidden
        // subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
