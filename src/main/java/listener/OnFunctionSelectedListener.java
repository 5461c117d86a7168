package listener;

import com.galbeto.tinder.dialog.FunctionDialog;

/**
 * A row of a FunctionDialog was tapped: its position and the dialog (so the listener can close it).
 */
public interface OnFunctionSelectedListener {

    void onFunctionSelected(int position, FunctionDialog dialog);
}
