package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated GIF resource in a loop. If the GIF cannot be decoded nothing is drawn.
 */
public class PlayGifView extends View {

    private Movie mMovie;
    private long mMovieStart;

    public PlayGifView(Context context) {
        super(context);
        init();
    }

    public PlayGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Movie does not draw on a hardware canvas on older versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setImageResource(int id) {
        mMovie = null;
        InputStream is = null;
        try {
            is = getResources().openRawResource(id);
            mMovie = Movie.decodeStream(is);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        mMovieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie != null && mMovie.width() > 0 && mMovie.height() > 0) {
            setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec),
                    resolveSize(mMovie.height(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMovie == null) return;
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) mMovieStart = now;
        int duration = mMovie.duration();
        if (duration == 0) duration = 1000;
        mMovie.setTime((int) ((now - mMovieStart) % duration));
        mMovie.draw(canvas, 0, 0);
        invalidate();
    }
}
