/*
 * A RecyclerView subclass whose three constructors pass straight to the parent, adding an
 * onLoadComplete method whose body does nothing.
 */
package com.fenrenix.cheese.ui.util.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CheeseRecyclerView extends RecyclerView {

  public CheeseRecyclerView(Context context) {
    super(context);
  }

  public CheeseRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CheeseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void onLoadComplete() {
  }
}
