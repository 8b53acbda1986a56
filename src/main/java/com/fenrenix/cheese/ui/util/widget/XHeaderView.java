/*
 * A pull-to-refresh header that inflates the header layout as a single child whose height starts
 * at 0, hiding it until setVisibleHeight opens it, while the outer layout keeps that child at its
 * bottom. setState switches between an arrow and a progress bar, turning the arrow half a turn on
 * entering ready and back on returning to normal, and updates the hint text; setRefreshTime fills
 * the time text.
 */
package com.fenrenix.cheese.ui.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;

public class XHeaderView extends LinearLayout {
  public final static int STATE_NORMAL = 0;
  public final static int STATE_READY = 1;
  public final static int STATE_LOADING = 2;

  private LinearLayout headerLayout;
  private RelativeLayout contentLayout;
  private ImageView arrowImage;
  private ProgressBar progressBar;
  private TextView hintText;
  private TextView timeText;

  private Animation rotateUpAnimation;
  private Animation rotateDownAnimation;

  private final int animDuration = 180;
  private int state = STATE_NORMAL;
  /**
   * Read only by setState's early return; while false, repeating a state re-applies its views and
   * text.
   */
  private boolean refreshed;

  public XHeaderView(Context context) {
    super(context);
    this.initView(context);
  }

  public XHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.initView(context);
  }

  private void initView(Context context) {
    LinearLayout.LayoutParams headerLayoutParams =
      new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
    headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pull_vw_header, null);
    // The child must be added before the lookups below, since they search this view's own
    // hierarchy.
    this.addView(headerLayout, headerLayoutParams);
    this.setGravity(Gravity.BOTTOM);

    contentLayout = (RelativeLayout) this.findViewById(R.id.header_content);
    arrowImage = (ImageView) this.findViewById(R.id.header_arrow);
    hintText = (TextView) this.findViewById(R.id.header_hint_text);
    timeText = (TextView) this.findViewById(R.id.header_hint_time);
    progressBar = (ProgressBar) this.findViewById(R.id.header_progressbar);

    // fillAfter keeps the arrow at its end angle after the 180 ms run; clearAnimation drops that
    // and returns it to 0 degrees.
    rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF,
                                      0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotateUpAnimation.setDuration(animDuration);
    rotateUpAnimation.setFillAfter(true);
    rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF,
                                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotateDownAnimation.setDuration(animDuration);
    rotateDownAnimation.setFillAfter(true);
  }

  public void setState(int state) {
    if (state == this.state && this.refreshed) {
      this.refreshed = true;
      return;
    }

    if (state == STATE_LOADING) {
      // Clearing drops any held rotation, so the arrow reappears at its unrotated angle later.
      arrowImage.clearAnimation();
      arrowImage.setVisibility(View.INVISIBLE);
      progressBar.setVisibility(View.VISIBLE);
    } else {
      arrowImage.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.INVISIBLE);
    }

    switch (state) {
      case STATE_NORMAL:
        // Only a return from ready plays the rotate-down; from loading the held animation is just
        // cleared.
        if (this.state == STATE_READY) {
          arrowImage.startAnimation(rotateDownAnimation);
        }
        if (this.state == STATE_LOADING) {
          arrowImage.clearAnimation();
        }
        hintText.setText(R.string.header_hint_refresh_normal);
        break;
      case STATE_READY:
        // Clearing first restarts the rotate-up from 0 even if a rotate-down is mid-run.
        if (this.state != STATE_READY) {
          arrowImage.clearAnimation();
          arrowImage.startAnimation(rotateUpAnimation);
          hintText.setText(R.string.header_hint_refresh_ready);
        }
        break;
      case STATE_LOADING:
        hintText.setText(R.string.header_hint_refresh_loading);
        break;
    }

    this.state = state;
  }

  public void setRefreshTime(String time) {
    timeText.setText(time);
  }

  public int getHeaderHeight() {
    // The content's laid-out height, independent of how much of it setVisibleHeight exposes.
    return contentLayout.getHeight();
  }

  public void setVisibleHeight(int height) {
    // Clamps negatives: -15 becomes 0, fully collapsing the header.
    if (height < 0) {
        height = 0;
    }
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
    lp.height = height;
    headerLayout.setLayoutParams(lp);
  }

  public int getVisibleHeight() {
    // Reads the laid-out height, so it reflects a setVisibleHeight call only after the next layout
    // pass.
    return headerLayout.getHeight();
  }
}
