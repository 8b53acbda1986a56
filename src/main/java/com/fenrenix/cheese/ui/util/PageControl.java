/*
 * A row of page indicator dots, one ImageView per page. The current page shows the selected icon
 * and every other page shows the normal icon. The icon, size, margin and total setters each
 * rebuild all the dots through rebuildPages. setCurrentPage only swaps images on the dots that
 * already exist. The XML constructor reads every setting from the PageControl styleable and builds
 * the dots straight away.
 */
package com.fenrenix.cheese.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.util.LogUtil;

/**
 * 用LinearLlayout封装ImageView实现引导页圆点的View控件
 * <p>
 * 要在ViewPager中使用,配合ViewPager的setCurrentPage方法使用 <br>
 * 使用setTotal(int total)设置ViewPager Adpter的个数 <br>
 * 使用setIcons(int selectIcon, int normalIcon)设置选中与普通时的引导页图标 <br>
 * 使用setPageSize(int pageWidth, int pageHeight)设置引导页图标的大小
 *
 * @use 同一时刻应该只能使用其中一个方法同时改变引导页图标与图标大小,如果同时改变则会多次重新生成图标
 */
public class PageControl extends LinearLayout {
    private int selectedIconRes;// 选中时引导页图标
    private int normalIconRes;// 普通时引导页图标

    private float pageWidth;// 引导页宽度
    private float pageHeight;// 引导页高度
    /**
     * Applied as the left and right margin, in px, of each dot.
     */
    private float pageMargin;

    private int pageCount;// 总页数
    private int currentPage;// 当前页

    /**
     * One slot per page. rebuildPages fills it and setCurrentPage reads it.
     */
    private ImageView[] pageIcons;// 默认的引导页图标

    public PageControl(Context context) {
        super(context);
    }

    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.PageControl);
        // Attributes are read by index, in the styleable's order. An icon value of -1 means unset;
        // a size of -2 is WRAP_CONTENT.
        selectedIconRes = a.getResourceId(0, -1);
        normalIconRes = a.getResourceId(1, -1);
        pageCount = a.getInt(2, 0);
        pageWidth = a.getDimension(3, -2);
        pageHeight = a.getDimension(4, -2);
        pageMargin = a.getDimension(5, 0);
        currentPage = a.getInt(6, 0);
        // The array must have its size before rebuildPages, which writes into it by index.
        pageIcons = new ImageView[pageCount];
        a.recycle();

        // 重建圆点
        rebuildPages();
    }

    public PageControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIcons(int selectIcon, int normalIcon) {
        if (selectIcon == -1 || normalIcon == -1)
            throw new RuntimeException("selectIcon and normalIcon can not is null");
        this.selectedIconRes = selectIcon;
        this.normalIconRes = normalIcon;
        rebuildPages();
    }

    public void setPageSize(int pageWidth, int pageHeight) {
        if (selectedIconRes < -2 || normalIconRes < -2)
            throw new RuntimeException(
                    "pageWidth and pageHeight can not less than WRAP_CONTENT");
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        rebuildPages();
    }

    /**
     * @param pageMargin 单位px
     */
    public void setPageMargin(int pageMargin) {
        if (pageMargin < 0)
            throw new RuntimeException("pageMargin can not less than 0");
        this.pageMargin = pageMargin;
        rebuildPages();
    }

    public void setTotal(int total) {
        if (total < 1)
            throw new RuntimeException("total can not less than 1");
        this.pageCount = total;
        // A new array of the new size is made, because rebuildPages fills one slot for each page.
        pageIcons = new ImageView[total];
        rebuildPages();
    }

    private void rebuildPages() {

        // Views are removed before the checks below, so an incomplete setting leaves the control
        // empty.
        removeAllViews();

        // Nothing is built until both icons are set, there is at least one page, currentPage is
        // not negative and both sizes are at least WRAP_CONTENT.
        if (selectedIconRes == -1 || normalIconRes == -1
                || pageCount == 0 || currentPage < 0
                || pageWidth < -2 || pageHeight < -2) {
            return;
        }

        LogUtil.debug("PageControl", "total: " + pageCount + " pageWidth: "
                + pageWidth + " pageHeight: " + pageHeight
                + " selectIcon: " + selectedIconRes + " normalIcon: "
                + normalIconRes);

        for (int i = 0; i < pageCount; i++) {
            ImageView img = new ImageView(getContext());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The sizes go straight into the layout params, so -2 means WRAP_CONTENT and -1 means
            // MATCH_PARENT.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) pageWidth, (int) pageHeight);
            params.setMargins((int) pageMargin, 0, (int) pageMargin, 0);
            img.setLayoutParams(params);
            pageIcons[i] = img;

            img.setImageResource((i == currentPage) ? selectedIconRes
                    : normalIconRes);
            addView(img);
        }
    }

    public void setCurrentPage(int currentPage) {

        this.currentPage = currentPage;

        // This does not rebuild the dots. An index outside 0 to pageCount-1 matches no dot, so
        // every dot shows the normal icon.
        for (int i = 0; i < pageIcons.length; i++) {
            pageIcons[i]
                    .setImageResource((i == currentPage) ? selectedIconRes
                            : normalIconRes);
        }
    }
}
