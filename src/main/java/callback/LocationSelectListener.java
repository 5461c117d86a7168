package callback;

import com.galbeto.tinder.adapter.SelectPickerAdapter;
import com.galbeto.tinder.dialog.LocationChooseDialog;

/**
 * Row-tap target of the location picker list: SelectPickerAdapter writes the tapped country, state
 * or city into this dialog.
 */
public final class LocationSelectListener implements SelectPickerAdapter.OnItemSelectListener {
    public final LocationChooseDialog dialog;

    public LocationSelectListener(LocationChooseDialog dialog) {
        this.dialog = dialog;
    }
}
