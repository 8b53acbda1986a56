/*
 * A horizontal, centred row of exactly five star images, rebuilt from scratch on each call.
 * setStars gives each star either the filled or the empty icon. setSelectedStars gives every star
 * the same icon and puts the first ones in the selected state.
 */
package com.fenrenix.cheese.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 星级评价控件
 */
public class StarView extends LinearLayout {
    public StarView(Context context) {
        super(context);
        init();
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

    }

    public void setStars(int filledStars, int selectedIcon, int unselectIcon,int res){

        // Old stars are removed first, so repeated calls never add more than five.
        clear();

        // res is a dimension resource id, not a pixel count. Its pixel value becomes each star's
        // width and height.
        int res_px = (int) getContext().getResources().getDimension(res);

        for(int i=0;i<5;i++){

            LinearLayout.LayoutParams param_star = new LinearLayout.LayoutParams(res_px, res_px);
            ImageView star = new ImageView(getContext());
            star.setLayoutParams(param_star);

            // Stars with an index below filledStars get the selected icon. For example, 3 fills
            // stars 0 to 2 and leaves 3 and 4 empty; 0 or less leaves all five empty and 5 or more
            // fills all five.
            int img = (i < filledStars) ? selectedIcon
                    : unselectIcon;
            star.setImageResource(img);
            addView(star);
        }
    }


    public void setSelectedStars(int filledStars, int selectIcon, int padding){

        clear();

        // padding holds a dimension resource id. Its pixel value sets each star's width and
        // height.
        int pixelSize = (int) getContext().getResources().getDimension(padding);

        for(int i=0;i<5;i++){

            LinearLayout.LayoutParams param_star = new LinearLayout.LayoutParams(pixelSize, pixelSize);

            // The side margins are a fixed 2px, not scaled for screen density.
            param_star.setMargins(2, 0, 2, 0);
            ImageView star = new ImageView(getContext());
            star.setLayoutParams(param_star);

            star.setImageResource(selectIcon);

            // The image stays the same; only the view's selected state tells filled stars from
            // empty ones.
            star.setSelected((i < filledStars));


            addView(star);
        }
    }



    public void clear(){
        removeAllViews();
    }

}
