/*
 * Builds an upgrade prompt panel: the full constructor reads title and tip strings from XML
 * attributes, inflates its layout into itself, binds the child views and then shows both strings.
 * The title text goes into the visit-count view, which setVisitCountStr later overwrites.
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;

import app.media.ViewInjector;

public class ContactUpgradeView extends LinearLayout {

    public Context context;

    @BindView
    private ImageView iv_upgrad_picture;

    @BindView
    private Button btnUpgrade;

    @BindView
    private TextView tvVisitCount;

    @BindView
    private TextView tvVisitTip;

    public String upgradeTitle;
    public String upgradeTip;

    public ContactUpgradeView(Context context) {
        this(context, null);
    }

    public ContactUpgradeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors both end up here. With null attrs both strings come back null and
     * show as empty text.
     */
    public ContactUpgradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 获取属性信息
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.upgrad_contact);
        upgradeTitle = typedArray.getString(R.styleable.upgrad_contact_tv_upgrade_title);
        upgradeTip = typedArray.getString(R.styleable.upgrad_contact_tv_upgrade_tip);
        typedArray.recycle();

        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_upgrad_bg, this);
        // Inflating with this as root returns this panel itself, so these match-parent (-1) sizes
        // apply to the panel for a ConstraintLayout parent.
        view.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        // Injects the @BindView fields from the inflated layout
        ViewInjector.getInstance().inject(view, this);

        tvVisitTip.setText(TextUtils.isEmpty(upgradeTip) ? "" : upgradeTip);
        tvVisitCount.setText(!TextUtils.isEmpty(upgradeTitle) ? upgradeTitle : "");
    }

    /**
     * Replaces the constructor's title text; null or empty clears it.
     */
    public void setVisitCountStr(String visitCountStr) {
        tvVisitCount.setText(TextUtils.isEmpty(visitCountStr) ? "" : visitCountStr);
    }

}
