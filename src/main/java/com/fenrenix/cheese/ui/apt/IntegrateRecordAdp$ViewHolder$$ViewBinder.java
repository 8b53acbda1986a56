/*
 * Connects the six views of a points-record row to the fields of IntegrateRecordAdp.ViewHolder and
 * releases them. bind resolves each view by id within source and, for all but one field, casts it
 * to the declared type. unbind sets the same six fields back to null.
 */
package com.fenrenix.cheese.ui.apt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenrenix.cheese.R;

public class IntegrateRecordAdp$ViewHolder$$ViewBinder<T extends IntegrateRecordAdp.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // row, so every one of these ids must stay in the layout.
    view = finder.findRequiredView(source, R.id.adapter_integrate_record_header, "field 'adapter_integrate_record_header'");
    target.adapter_integrate_record_header = finder.castView(view, R.id.adapter_integrate_record_header, "field 'adapter_integrate_record_header'");
    view = finder.findRequiredView(source, R.id.adapter_integrate_record_header_line, "field 'adapter_integrate_record_header_line'");
    // The header divider field is declared as plain View, so the found view is assigned directly
    // with no castView step.
    target.adapter_integrate_record_header_line = view;
    view = finder.findRequiredView(source, R.id.adapter_integrate_record_ct, "field 'adapter_integrate_record_ct'");
    target.adapter_integrate_record_ct = finder.castView(view, R.id.adapter_integrate_record_ct, "field 'adapter_integrate_record_ct'");
    view = finder.findRequiredView(source, R.id.adapter_integrate_record_op, "field 'adapter_integrate_record_op'");
    target.adapter_integrate_record_op = finder.castView(view, R.id.adapter_integrate_record_op, "field 'adapter_integrate_record_op'");
    view = finder.findRequiredView(source, R.id.adapter_integrate_record_point_layout, "field 'adapter_integrate_record_point_layout'");
    target.adapter_integrate_record_point_layout = finder.castView(view, R.id.adapter_integrate_record_point_layout, "field 'adapter_integrate_record_point_layout'");
    view = finder.findRequiredView(source, R.id.adapter_integrate_record_point, "field 'adapter_integrate_record_point'");
    target.adapter_integrate_record_point = finder.castView(view, R.id.adapter_integrate_record_point, "field 'adapter_integrate_record_point'");
  }

  /**
   * After this the holder's view fields are null, so touching them before another bind would throw
   * a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.adapter_integrate_record_header = null;
    target.adapter_integrate_record_header_line = null;
    target.adapter_integrate_record_ct = null;
    target.adapter_integrate_record_op = null;
    target.adapter_integrate_record_point_layout = null;
    target.adapter_integrate_record_point = null;
  }
}
