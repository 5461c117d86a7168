/*
 * Shows an AgePicker in a dialog pinned to the bottom of the screen, with Back and Done buttons
 * and a title. ViewInjector fills the annotated fields from the inflated layout. onStart sizes the
 * window to the full screen width and to the root's measured height. Done passes the picker, then
 * the min age, then the max age to the listener and dismisses; Back only dismisses.
 */
package com.galbeto.tinder.numberpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import app.media.ViewInjector;
import app.media.UserViewHelper;
import app.media.ScreenUtils;

public class AgePickerDialog extends Dialog {

	@BindView
	private TextView ibBack;
	@BindView
	private TextView ibDone;
	@BindView
	private LinearLayout ll_root;
	@BindView
	private AgePicker mAgePicker;
	@BindView
	private TextView tvTitle;

    private onAgeSetListner onAgeSetListner;

	public AgePickerDialog(Context context, int theme) {
	    super (context,theme);

	    LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View layout = layoutInflater.inflate(R.layout.age_picker_dialog,null);
	    this.setContentView(layout);
	    // Must run before tvTitle is used below, because the annotated fields stay null until they
	    // are injected.
	    ViewInjector.getInstance().inject(layout, AgePickerDialog.this);
        setCanceledOnTouchOutside(true);
        // The default title, set once, so a title from setCenterTilte outlives each show.
        tvTitle.setText(R.string.label_age_range);
	}

    @Override
    public void onStart() {
        super.onStart();
        initUI();
    }

	private void initUI() {
        getWindow().setGravity(Gravity.BOTTOM);
        // measure(0,0) measures with UNSPECIFIED specs, so the window height becomes the content's
        // natural height.
        ll_root.measure(0,0);
        int height = ll_root.getMeasuredHeight();
        getWindow().setLayout(ScreenUtils.getScreenWidth(), height);
    }

    @OnClickEvent(ids={"ibBack","ibDone"})
    public void ClickEvent(View mView){

        // Repeated taps caught by this check are dropped, so the listener is not called twice.
        if (UserViewHelper.isDoubleClick()) {
            return;
        }

        int viewId = mView.getId();
        if (viewId == R.id.ibBack) {
            this.dismiss();

        } else if (viewId == R.id.ibDone) {
            if(onAgeSetListner != null ){
                // Note the order is min then max here, while AgePicker's own listeners receive max
                // then min.
                onAgeSetListner.onAgeSet(mAgePicker, mAgePicker.getMinAge(), mAgePicker.getMaxAge());
            }
            this.dismiss();
        }
    }

	public AgePicker getAgePicker() {
		return mAgePicker;
	}

	public void setmAgePicker(AgePicker mAgePicker) {
		this.mAgePicker = mAgePicker;
	}

	public void setCenterTilte(int resId) {
		tvTitle.setText(resId);
	}

    public void setonAgeSetListner(onAgeSetListner onAgeSetListner) {
        this.onAgeSetListner = onAgeSetListner;
    }

	public interface onAgeSetListner {
		public void onAgeSet(AgePicker picker, int minAge, int maxAge);
	}

}
