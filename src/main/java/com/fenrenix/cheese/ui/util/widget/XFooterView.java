/*
 * A load-more footer that inflates the footer layout into itself and switches between a hint text
 * and a progress bar. setState drives the normal, ready and loading states; showHint and
 * showProgress toggle the same two views directly, and hide, show and the bottom-margin methods
 * change the inflated content's layout params so the footer can collapse or lift.
 */
package com.fenrenix.cheese.ui.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.R;

public class XFooterView extends LinearLayout {
  /**
   * State codes for setState; any other value shows the hint but leaves its text as it was.
   */
  public final static int STATE_NORMAL = 0;
  public final static int STATE_READY = 1;
  public final static int STATE_LOADING = 2;

  private View contentView;
  private View progressBar;
  private TextView hintText;
  private Animation rotateUpAnimation;
  private Animation rotateDownAnimation;

  /**
   * Rotation duration in milliseconds for both arrow animations.
   */
  private final int animDuration = 180;
  private int state = STATE_NORMAL;

  public XFooterView(Context context) {
    super(context);
    this.initView(context);
  }

  public XFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.initView(context);
  }

  private void initView(Context context) {
    // With a null root the layout's own root params are dropped, so explicit params follow; they
    // are LinearLayout.LayoutParams, which the casts in the margin and height methods rely on.
    contentView = LayoutInflater.from(context).inflate(R.layout.pull_vw_footer, null);
    contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    this.addView(contentView);

    progressBar = contentView.findViewById(R.id.footer_progressbar);
    hintText = (TextView) contentView.findViewById(R.id.footer_hint_text);

    rotateUpAnimation = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF,
                                      0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotateUpAnimation.setDuration(animDuration);
    rotateUpAnimation.setFillAfter(true);
    rotateDownAnimation = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF,
                                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotateDownAnimation.setDuration(animDuration);
    rotateDownAnimation.setFillAfter(true);
  }

  public void setState(int state) {
    // Repeating the current state returns early and changes nothing.
    if (state == this.state) return;

    if (state == STATE_LOADING) {
      progressBar.setVisibility(View.VISIBLE);
      // INVISIBLE keeps the hidden view's space, unlike GONE in showHint and showProgress, so the
      // footer's height holds steady across states.
      hintText.setVisibility(View.INVISIBLE);
    } else {
      hintText.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.INVISIBLE);
    }

    switch (state) {
      case STATE_NORMAL:
        hintText.setText(R.string.footer_hint_load_normal);
        break;
      case STATE_READY:
        if (this.state != STATE_READY) {
          hintText.setText(R.string.footer_hint_load_ready);
        }
        break;
    }

    this.state = state;
  }

  public void setBottomMargin(int height) {
    // Negative heights are ignored rather than clamped, leaving the previous margin in place.
    if (height < 0) return;
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
    lp.bottomMargin = height;
    contentView.setLayoutParams(lp);
  }

  public int getBottomMargin() {
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
    return lp.bottomMargin;
  }

  public void showHint() {
    hintText.setVisibility(VISIBLE);
    progressBar.setVisibility(GONE);
  }

  public void showProgress() {
    hintText.setVisibility(GONE);
    progressBar.setVisibility(VISIBLE);
  }

  public void hide() {
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
    // A zero height collapses the footer; show restores WRAP_CONTENT.
    lp.height = 0;
    contentView.setLayoutParams(lp);
  }

  public void show() {
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
    lp.height = LayoutParams.WRAP_CONTENT;
    contentView.setLayoutParams(lp);
  }
}
