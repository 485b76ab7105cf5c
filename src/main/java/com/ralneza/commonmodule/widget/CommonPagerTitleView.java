/*
 * A MagicIndicator tab title whose text size, and optionally its boldness, follow selection.
 * onSelected and onDeselected first run the base class behaviour, then apply mSelectTextSize or
 * mUnSelectTextSize. When isSelectTextBold is set, they also apply a bold or a normal typeface.
 * Changes to the sizes or the flag show only at the next selection callback, not at once.
 */
package com.ralneza.commonmodule.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommonPagerTitleView extends SimplePagerTitleView {


    /**
     * Both sizes start at 0 and are passed to TextView.setTextSize(float), which reads them in
     * scaled pixels (sp).
     */
    protected int mSelectTextSize;
    protected int mUnSelectTextSize;

    //是否加粗选中字体
    private boolean isSelectTextBold = false;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(mSelectTextSize);

        // Without the flag the typeface is left untouched, so a typeface set elsewhere stays in
        // place.
        if (isSelectTextBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(mUnSelectTextSize);

        // The typeface is reset to normal only when the flag is on, undoing the bold applied in
        // onSelected.
        if (isSelectTextBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public int getSelectTextSize() {
        return mSelectTextSize;
    }

    public void setSelectTextSize(int selectTextSize) {
        this.mSelectTextSize = selectTextSize;
    }

    public int getUnSelectTextSize() {
        return mUnSelectTextSize;
    }

    public void setUnSelectTextSize(int unSelectTextSize) {
        this.mUnSelectTextSize = unSelectTextSize;
    }

    public boolean isSelectTextBold() {
        return isSelectTextBold;
    }

    public void setSelectTextBold(boolean selectTextBold) {
        isSelectTextBold = selectTextBold;
    }
}
