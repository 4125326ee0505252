// Stand-in for the design library's FloatingActionButton: an ImageButton drawn as a circle in
// the theme's accent colour unless the layout gives its own android:background.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(a.getColor(0, Color.DKGRAY));
            a.recycle();
            setBackground(circle);
        }
    }
}
