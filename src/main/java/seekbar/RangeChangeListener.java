package seekbar;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

/**
 * The app's adapter over the slider's listener: screens override only the hooks they need
 * (tracking start / stop, and the new left/right values).
 */
public abstract class RangeChangeListener implements OnRangeChangedListener {

    public void onTrackingStarted() {
    }

    public void onTrackingStopped() {
    }

    public void onRangeChanged(float leftValue, float rightValue) {
    }

    @Override
    public final void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        onRangeChanged(leftValue, rightValue);
    }

    @Override
    public final void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onTrackingStarted();
    }

    @Override
    public final void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onTrackingStopped();
    }
}
