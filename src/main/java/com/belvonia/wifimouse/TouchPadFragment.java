/*
 * Turns touches on a pad view into left and right click messages, with positions scaled to the
 * remote image size, and keeps asking for new screen images while its view exists. onCreateView
 * records the display size and movement thresholds, attaches handleTouch to the pad and starts the
 * image timer, which onDestroyView cancels. The timer and handleTouch both report through the
 * listener given to setOnSendOptionSelectedListener, so it must be set before the view is created.
 */
package com.belvonia.wifimouse;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belvevik.wificomputer.pro.R;

public class TouchPadFragment extends Fragment {

    View viewTouchPad;
    View view_mouse;
    /**
     * Called without a null check, by the timer from its first tick on and by every handled touch.
     */
    MouseKeybordFragment.OnSendOptionSelectedListener  mOnSendOptionListener;
    int width, height;
    int xDiff_constant,yDiff_constant;

    /**
     * Set once a press has sent a right click, so a long hold sends only one; cleared on each down
     * and up.
     */
    boolean isRightClick;
    // Requests a fresh screen image every 500 ms
    CountDownTimer t= new CountDownTimer(Long.MAX_VALUE, 500) {
        public void onTick(long millisUntilFinished) {
            mOnSendOptionListener.onImage();
        }
        public void onFinish() {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The host activity must be a WifiMouseFragmentActivity, because the next line casts it to
        // call loadAd.
        super.onCreate(savedInstanceState);
        ((WifiMouseFragmentActivity) getActivity()).loadAd();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewTouchPad = inflater.inflate(R.layout.touch_pad_screen, container, false);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

         // Pixel thresholds: a touch closer than these on both axes to the last down point counts
         // as the same spot.
         xDiff_constant = (int) getResources().getDimension(R.dimen.xDiff);
         yDiff_constant = (int) getResources().getDimension(R.dimen.yDiff);

        view_mouse =  viewTouchPad.findViewById(R.id.view_mouse);
        view_mouse.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleTouch(event);
                // Returning true consumes the down, so the later move and up events of the gesture
                // reach this listener too.
                return true;
            }

        });
        t.start();
        return viewTouchPad;
    }

    @Override
    public void onDestroyView() {
        // The timer stops with the view; onCreateView starts it again.
        t.cancel();
        super.onDestroyView();
    }

    int x_previous, y_previous;
    int x_current_diff, y_current_diff;

    // Maps a screen position to the remote image's coordinates
    private Size cordinateMap(int x, int y, int minSize) {
        Size pos = new Size();
        // Linear scale by image size over screen size with integer division; for example img_width
        // 1920, screen width 1080 and x 540 give 1920*540/1080 = 960.
        pos.x = (WifiMouseFragmentActivity.img_width * x) / (width);
        pos.y = (WifiMouseFragmentActivity.img_height * y) / (height);
        return pos;
    }

    /**
     * The smaller screen dimension, sent as the last field of every click message.
     */
    private int getMinSize() {
        int minSize = 0;
        if (width < height)
            minSize = width;
        else
            minSize = height;
        return minSize;
    }

    class Size {
        int x, y;
    }

    long timeStamp_prevoius=0;
    /**
     * Holds the time of the last down event, despite its name; both the double-tap window and the
     * hold test measure from it.
     */
    long timeStamp_prevoius_up=0;
    // A quick second tap near the last one reuses the last position; holding still sends a right click
    void handleTouch(MotionEvent m) {


        int x = (int) m.getX();
        int y = (int) m.getY();
        int action = m.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isRightClick =false ;
                long diff =System.currentTimeMillis()-timeStamp_prevoius_up;
                int xdiff = Math.abs(x - x_previous);
                int ydiff = Math.abs(y - y_previous);

                Log.e("ACTION_UP","diff"+diff);
                Log.e("ACTION_UP","xdiff"+xdiff+" ydiff "+ydiff);
                // Within 400 ms of the last down and under both thresholds, the click reuses the
                // previous down position, so a double tap lands on one point even if the finger
                // shifted a little.
                if(diff<400 && xdiff<xDiff_constant  &&  ydiff<yDiff_constant) {
                    Size s = cordinateMap(x_previous, y_previous, getMinSize());
                    // Fields are separated by no-break spaces: kind, button, mapped x, mapped y,
                    // smaller screen dimension.
                    mOnSendOptionListener.onMouse("touchpad\u00a0Left\u00a0" + s.x + "\u00a0" + s.y + "\u00a0" + getMinSize());
                }
                else
                {
                    Size s = cordinateMap(x, y, getMinSize());
                    mOnSendOptionListener.onMouse("touchpad\u00a0Left\u00a0" + s.x + "\u00a0" + s.y + "\u00a0" + getMinSize());
                }
                    timeStamp_prevoius = System.currentTimeMillis();
                timeStamp_prevoius_up = System.currentTimeMillis();
                // Kept for the next down's double-tap test and for the hold test in move.
                x_previous = x;
                y_previous = y;
                Log.e("ACTION_DOWN", "ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("ACTION_MOVE", "ACTION_MOVE");
                long diffHold =System.currentTimeMillis()-timeStamp_prevoius_up;
                int xdiffHold = Math.abs(x - x_previous);
                int ydiffHold = Math.abs(y - y_previous);

                // A right click needs over 1000 ms since the down with the finger still within the
                // thresholds of the down point; a finger held still for 1200 ms sends one right
                // click at its current point.
                if(diffHold>1000 && xdiffHold<xDiff_constant  &&  ydiffHold<yDiff_constant   && isRightClick ==false)
                {
                    isRightClick =true;
                    Log.e("ACTION_UP","ACTION_Down"+diffHold);
                    Size s = cordinateMap(x, y, getMinSize());
                    mOnSendOptionListener.onMouse("touchpad\u00a0Right\u00a0" + s.x + "\u00a0" + s.y + "\u00a0" + getMinSize());
                }


                break;
            case MotionEvent.ACTION_UP:
                // Clearing here lets the next press send its own right click.
                isRightClick =false ;
                Logger.errorLog("x selected " + x);
                Logger.errorLog("y selected " + y);
                break;

        }

    }


    public void setOnSendOptionSelectedListener(MouseKeybordFragment.OnSendOptionSelectedListener onSendOptionListener) {
        this.mOnSendOptionListener = onSendOptionListener;
    }
}
