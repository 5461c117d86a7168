/*
 * Ties the keyboard's done action on the register password field to the fragment's validation and
 * next-step callback.
 */
package input;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galbeto.meet.register.fragment.RegisterFragmentPageFour;

/**
 * The IME "done" key on the register password field acts as the page's Continue button.
 */
public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final RegisterFragmentPageFour fragment;

    public PasswordEditorActionListener(RegisterFragmentPageFour fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (fragment.validateInput() && fragment.nextListener != null) {
                fragment.nextListener.onNextStep();
            }
            // Done is consumed even when validation fails or no nextListener is set, so the editor
            // does not apply its default done behaviour. Any other action returns false and keeps
            // that behaviour.
            return true;
        }
        return false;
    }
}
