package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays an animated GIF resource in a loop. If the GIF cannot be decoded nothing is drawn.
 */
public class PlayGifView extends View {

    private Movie mMovie;
    private long mMovieStart;

    public PlayGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie does not draw on a hardware canvas on older versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setImageResource(int id) {
        mMovie = Movie.decodeStream(getResources().openRawResource(id));
        mMovieStart = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMovie == null) return;
        long now = SystemClock.uptimeMillis();
        // 0 marks "not started". The clock is taken on the first draw after a new resource, so
        // each GIF starts at its first frame.
        if (mMovieStart == 0) mMovieStart = now;
        int duration = mMovie.duration();
        // A GIF can report a duration of 0. Using 1000 ms keeps the modulo below from dividing by
        // zero.
        if (duration == 0) duration = 1000;
        // Elapsed time modulo duration loops the animation, e.g. 2500 ms into a 1000 ms GIF shows
        // the frame at 500 ms.
        mMovie.setTime((int) ((now - mMovieStart) % duration));
        mMovie.draw(canvas, 0, 0);
        // Asks for the next frame at once, so the view redraws continuously while shown.
        invalidate();
    }
}
