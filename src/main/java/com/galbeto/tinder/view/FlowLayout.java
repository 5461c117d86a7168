/*
 * Lays out children left to right and starts a new row whenever the next child, with its
 * horizontal margins, would run past the available width. onMeasure and onLayout walk the visible
 * children with the same row-breaking arithmetic. onMeasure measures each child and adds up the
 * row heights to get this layout's height. onLayout places each child from those measured sizes
 * and records in lineCounts how many children landed in each row. The constructor reads the
 * spacing attributes, and addView applies them to each child as it is added.
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.tinder.R;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {
    /**
     * 行距
     */
    public int lineSpacing = 0;
    /**
     * 子view高度
     */
    public int itemHeight = 0;
    /**
     * 子view的margin
     */
    public int itemMargin = 0;
    /**
     * 子view的padding
     */
    public int itemPadding = 0;

    /**
     * 每行子view的数量
     */
    public final ArrayList<Integer> lineCounts = new ArrayList<Integer>();

    /**
     * Delegates with null attributes, so no XML values are read and the spacing fields keep their
     * defaults.
     */
    public FlowLayout(Context context) {
        this(context, null);
    }

    /**
     * 初始化添加的子View
     *
     * @param child child
     * @param params params
     */
    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        // The params argument is never used. The child's own LayoutParams are taken instead, or
        // WRAP_CONTENT in both directions when it has none.
        params = child.getLayoutParams();
        // 如果子view没有LayoutParams实例，新建一个
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A positive itemHeight forces every child added here to that fixed height; 0, the
        // default, keeps the child's own height.
        if (itemHeight > 0) {
            params.height = itemHeight;
        }
        // The params variable is typed ViewGroup.LayoutParams, so this copy keeps only width and
        // height. The margins become itemMargin on the left and right and 0 on the top and bottom.
        MarginLayoutParams mParams = new MarginLayoutParams(params);
        mParams.setMargins(itemMargin, 0, itemMargin, 0);
        child.setPadding(itemPadding, 0, itemPadding, 0);
        // Only the two-argument addView(child, params) reaches these defaults. ViewGroup's other
        // addView overloads call the three-argument form directly.
        super.addView(child, mParams);
    }

    /**
     * These overrides turn default, foreign and XML-parsed params into MarginLayoutParams, so
     * measuring and layout take the margin branch. Foreign params keep only their width and
     * height.
     */
    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public final LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Rows break when the running width, which starts at left plus right padding, would exceed r -
     * l. For example, with a width of 300, padding of 10 on each side and children 100 wide with 8
     * px side margins, each child uses 116. The running width goes 20, 136, 252, and a third child
     * would reach 368 > 300, so it wraps and lineCounts gets 2.
     */
    @Override
    public final void onLayout(boolean bln, int l, int t, int r, int b) {

        int tempLeft = 0;
        int tempTop = 0;

        int viewLeft = 0;
        int viewTop = 0;
        int viewRight = 0;

        int childLeftMargin = 0;
        int childTopMargin = 0;
        int childRightMargin = 0;
        int childBottomMargin = 0;

        int viewMeasuredWidt = 0;
        int viewMeasuredHeight = 0;

        viewLeft = this.getPaddingLeft();
        viewRight = this.getPaddingRight();
        viewTop = this.getPaddingTop();

        tempLeft = viewLeft;
        tempTop = viewTop;

        int lineDefaultCount = viewLeft + viewRight;
        int lineUseCount = lineDefaultCount;
        int lineHeight = 0;
        int lineMaxRight = r - l;
        int childRealLeftMargin = 0;
        int childRealTopMargin = 0;
        int childRealRightMargin = 0;
        int childRealBottomMargin = 0;
        int lineChildCount = 0;
        // Readers see the rows of the latest layout pass, because the list is cleared and rebuilt
        // here.
        lineCounts.clear();
        for (int i = 0; i < this.getChildCount(); i++) {
            childLeftMargin = 0;
            childRightMargin = 0;
            childTopMargin = 0;
            childBottomMargin = 0;
            View childView = this.getChildAt(i);
            // GONE children take no space and are not counted in lineCounts; INVISIBLE ones still
            // occupy their slot.
            if (childView.getVisibility() != View.GONE) {
                viewMeasuredWidt = childView.getMeasuredWidth();
                viewMeasuredHeight = childView.getMeasuredHeight();
                LayoutParams childLayoutParams = childView.getLayoutParams();
                boolean hasChildMarginLayoutParams = (childLayoutParams instanceof MarginLayoutParams);
                if (hasChildMarginLayoutParams) {

                    MarginLayoutParams childMarginLayoutParams = (MarginLayoutParams) childLayoutParams;
                    childLeftMargin = childMarginLayoutParams.leftMargin;
                    childTopMargin = childMarginLayoutParams.topMargin;
                    childRightMargin = childMarginLayoutParams.rightMargin;
                    childBottomMargin = childMarginLayoutParams.bottomMargin;

                    childRealLeftMargin = tempLeft + childLeftMargin;
                    childRealRightMargin = childRealLeftMargin + viewMeasuredWidt;

                    childRealTopMargin = tempTop + childTopMargin;
                    childRealBottomMargin = childRealTopMargin + viewMeasuredHeight;
                } else {
                    childRealLeftMargin = tempLeft;
                    childRealTopMargin = tempTop;
                    childRealRightMargin = tempLeft + viewMeasuredWidt;
                    childRealBottomMargin = tempTop + viewMeasuredHeight;
                }

                int childViewUseRealCount = childLeftMargin + viewMeasuredWidt + childRightMargin;
                int childViewSumRealCount = lineUseCount + childViewUseRealCount;
                // 当前行放不下，换行
                if (childViewSumRealCount > lineMaxRight) {
                    lineCounts.add(lineChildCount);
                    // The next row starts below the closed row's tallest child, margins included,
                    // plus lineSpacing.
                    tempTop = tempTop + lineHeight + lineSpacing;
                    if (hasChildMarginLayoutParams) {
                        MarginLayoutParams childMarginLayoutParams = (MarginLayoutParams) childLayoutParams;
                        childRealLeftMargin = viewLeft + childMarginLayoutParams.leftMargin;
                        childRealTopMargin = tempTop + childMarginLayoutParams.topMargin;
                        childRealRightMargin = childRealLeftMargin + viewMeasuredWidt;
                        childRealBottomMargin = childRealTopMargin + viewMeasuredHeight;
                    } else {
                        childRealLeftMargin = viewLeft;
                        childRealTopMargin = tempTop;
                        childRealRightMargin = childRealLeftMargin + viewMeasuredWidt;
                        childRealBottomMargin = childRealTopMargin + viewMeasuredHeight;
                    }
                    lineUseCount = lineDefaultCount;
                    lineHeight = 0;
                    tempLeft = viewLeft;
                    lineChildCount = 0;
                }
                // Right and bottom leave out the child's right and bottom margins; those margins
                // only advance tempLeft and enlarge lineHeight.
                childView.layout(childRealLeftMargin, childRealTopMargin, childRealRightMargin, childRealBottomMargin);
                lineChildCount++;
                int childViewRealSumHeight = childTopMargin + viewMeasuredHeight + childBottomMargin;
                // Each child is placed at the row top plus its own top margin, so shorter children
                // line up at the top.
                lineHeight = childViewRealSumHeight > lineHeight ? childViewRealSumHeight : lineHeight;

                lineUseCount = lineUseCount + childViewUseRealCount;

                tempLeft += childViewUseRealCount;
            }
        }
        // Closes the last row; with no visible children, lineCounts holds a single 0.
        lineCounts.add(lineChildCount);
    }

    /**
     * The width is always reported as the spec size, so this layout takes whatever width it is
     * offered. Only the height comes from the content.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int flowLayoutRealHeight = 0;

        int viewLeft = 0;
        int viewTop = 0;
        int viewRight = 0;
        int viewBottom = 0;

        int childLeftMargin = 0;
        int childTopMargin = 0;
        int childRightMargin = 0;
        int childBottomMargin = 0;

        int viewMeasuredWidt = 0;
        int viewMeasuredHeight = 0;

        viewLeft = this.getPaddingLeft();
        viewRight = this.getPaddingRight();
        viewTop = this.getPaddingTop();
        viewBottom = this.getPaddingBottom();

        int tempTop = viewTop;

        int childViewUseRealCount = 0;
        int childViewSumRealCount = 0;
        int childViewRealSumHeight = 0;

        int lineUseCount = viewLeft + viewRight;
        int lineHeight = 0;


        int widthMeasureSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMeasureSpecForm = MeasureSpec.getMode(heightMeasureSpec);
        int heightMeasureSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        for (int i = 0; i < this.getChildCount(); i++) {
            childLeftMargin = 0;
            childRightMargin = 0;
            childTopMargin = 0;
            childBottomMargin = 0;

            View childView = this.getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                LayoutParams childLayoutParams = childView.getLayoutParams();
                boolean hasChildMarginLayoutParams = (childLayoutParams instanceof MarginLayoutParams);
                if (hasChildMarginLayoutParams) {
                    // Passing tempTop as heightUsed reduces a child's height limit by the rows
                    // above it. Width used is 0 because any child may start a fresh row.
                    this.measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, tempTop);
                    MarginLayoutParams childMarginLayoutParams = (MarginLayoutParams) childLayoutParams;
                    childLeftMargin = childMarginLayoutParams.leftMargin;
                    childRightMargin = childMarginLayoutParams.rightMargin;
                    childTopMargin = childMarginLayoutParams.topMargin;
                    childBottomMargin = childMarginLayoutParams.bottomMargin;
                } else {
                    this.measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                }
                viewMeasuredWidt = childView.getMeasuredWidth();
                viewMeasuredHeight = childView.getMeasuredHeight();

                childViewUseRealCount = childLeftMargin + viewMeasuredWidt + childRightMargin;
                childViewSumRealCount = lineUseCount + childViewUseRealCount;

                // 当前行放不下，换行
                if (childViewSumRealCount > widthMeasureSpecSize) {
                    tempTop = tempTop + lineHeight + lineSpacing;
                    lineUseCount = viewLeft + viewRight;
                    lineHeight = 0;
                }

                childViewRealSumHeight = childTopMargin + viewMeasuredHeight + childBottomMargin;
                lineHeight = childViewRealSumHeight > lineHeight ? childViewRealSumHeight : lineHeight;
                lineUseCount = lineUseCount + childViewUseRealCount;
            }

        }
        // Adds the last row, which the loop never closes.
        tempTop += lineHeight;
        // AT_MOST and UNSPECIFIED both use the content height, and it is not clamped to the spec
        // size. For example, padding of 10 top and bottom and two rows of 40 with lineSpacing 6
        // give 10 + 40 + 6 + 40 + 10 = 106.
        if (heightMeasureSpecForm != MeasureSpec.EXACTLY) {
            flowLayoutRealHeight = tempTop + viewBottom;
        } else {
            flowLayoutRealHeight = heightMeasureSpecSize;
        }
        this.setMeasuredDimension(widthMeasureSpecSize, flowLayoutRealHeight);

    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * itemHeight, itemMargin and itemPadding must be set before children are added, since addView
     * applies them only at that moment. lineSpacing is read on every measure and layout.
     */
    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        lineSpacing = array.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        itemHeight = array.getDimensionPixelSize(R.styleable.FlowLayout_itemHeight, 0);
        itemMargin = array.getDimensionPixelSize(R.styleable.FlowLayout_itemMargin, 0);
        itemPadding = array.getDimensionPixelSize(R.styleable.FlowLayout_itemPadding, 0);
        array.recycle();

    }
}
