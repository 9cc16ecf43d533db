/*
 * A RotateAnimation that can freeze at its current angle. pause() sets a flag, and on each frame
 * while the flag is set, getTransformation moves the start time forward so the elapsed time stays
 * fixed. resume() clears the flag, and rotation continues from the angle where it stopped.
 */
package com.example.downloader.utils;

import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

public class PausableRotateAnimation extends RotateAnimation {

    /**
     * Elapsed time at the moment of pausing; zero means it has not yet been captured for the
     * current pause.
     */
    private long mElapsedAtPause = 0;
    private boolean mPaused = false;

    public PausableRotateAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        // While paused, keep shifting the start time so the rotation holds its current angle
        if (mPaused && mElapsedAtPause == 0) {
            // Captured once, on the first frame after pause(): with start 1000 and a frame at 1600
            // this stores 600, and a later frame at 2000 sets the start time to 1400.
            mElapsedAtPause = currentTime - getStartTime();
        }
        if (mPaused) {
            setStartTime(currentTime - mElapsedAtPause);
        }
        return super.getTransformation(currentTime, outTransformation);
    }

    public void pause() {
        // Resetting to zero makes the next frame take a fresh reading, so each pause holds the
        // angle reached at that moment.
        mElapsedAtPause = 0;
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }
}
