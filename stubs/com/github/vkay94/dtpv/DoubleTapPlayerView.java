// Stand-in for the DoubleTapPlayerView library's player view (not served by any registry). While
// double tap is enabled, a double tap is handed to the YouTubeOverlay in the same parent (which
// seeks), and a single tap still toggles the controller as StyledPlayerView's click does.
package com.github.vkay94.dtpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class DoubleTapPlayerView extends StyledPlayerView {
    private final GestureDetector gestureDetector;
    private boolean doubleTapEnabled = true;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                YouTubeOverlay overlay = findOverlay();
                if (overlay == null) {
                    // Without an overlay the double tap counts as an ordinary tap.
                    return performClick();
                }
                overlay.handleDoubleTap(e.getX(), getWidth());
                return true;
            }
        });
    }

    public boolean isDoubleTapEnabled() {
        return doubleTapEnabled;
    }

    public void setDoubleTapEnabled(boolean doubleTapEnabled) {
        this.doubleTapEnabled = doubleTapEnabled;
    }

    public boolean isControllerVisible() {
        return isControllerFullyVisible();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!doubleTapEnabled) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private YouTubeOverlay findOverlay() {
        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof YouTubeOverlay) {
                return (YouTubeOverlay) child;
            }
        }
        return null;
    }
}
