package callback;

import com.galbeto.tinder.dialog.FunctionDialog;

/**
 * A row of a FunctionDialog was tapped: its position and the dialog (so the listener can close it).
 */
public interface FunctionItemListener {

    void onFunctionItemClick(int position, FunctionDialog dialog);
}
