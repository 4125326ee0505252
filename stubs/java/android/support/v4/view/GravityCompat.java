// Stand-in for the support library's GravityCompat: the framework's relative gravity.
package android.support.v4.view;

import android.view.Gravity;

public final class GravityCompat {

    public static final int START = Gravity.START;

    private GravityCompat() {
    }
}
