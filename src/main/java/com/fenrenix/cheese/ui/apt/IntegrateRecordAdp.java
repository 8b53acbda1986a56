/*
 * Shows a list of PointEntity records as rows with a time, an operation text and a signed point
 * change. bindViewHolder casts the holder and item and passes them to bindPointItem. bindPointItem
 * reads the entity from getItem(position), shows the list header only on the first row and styles
 * the point box by the sign of the change.
 */
package com.fenrenix.cheese.ui.apt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.PointEntity;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;

public class IntegrateRecordAdp extends BaseRecyclerAdapter {

    public IntegrateRecordAdp(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_integrate_record_item;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Object t, int position) {
        ViewHolder recordViewHolder = (ViewHolder)holder;
        PointEntity pointEntity = (PointEntity)t;
        bindPointItem(recordViewHolder, pointEntity, position);
    }

    protected void bindPointItem(ViewHolder holder, PointEntity t, int position) {
        PointEntity entity = (PointEntity) getItem(position);

        // Both header views are hidden first because holders are reused. Without this reset, a
        // holder that once showed row 0 would keep the header when rebound to a later row.
        holder.adapter_integrate_record_header.setVisibility(View.GONE);
        holder.adapter_integrate_record_header_line.setVisibility(View.GONE);

        if(position == 0){
            holder.adapter_integrate_record_header.setVisibility(View.VISIBLE);
            holder.adapter_integrate_record_header_line.setVisibility(View.VISIBLE);
        }

        holder.adapter_integrate_record_ct.setText(entity.getCt());
        holder.adapter_integrate_record_op.setText(entity.getOp());

        // The point layout is selected when point is zero or negative, so its selected-state
        // styling tells non-positive changes apart from gains.
        holder.adapter_integrate_record_point_layout.setSelected(entity.point > 0 ? false : true);
        // Positive values get an explicit plus sign and others print as they are. For example, 5
        // shows "+5", -3 shows "-3", and 0 shows "0" with the layout selected.
        holder.adapter_integrate_record_point.setText(entity.point > 0 ? ("+" + entity.point) : (entity.point + ""));
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return newViewHolder(v);
    }

    protected ViewHolder newViewHolder(View v) {
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.adapter_integrate_record_header)
        LinearLayout adapter_integrate_record_header;
        @Bind(R.id.adapter_integrate_record_header_line)
        View         adapter_integrate_record_header_line;
        @Bind(R.id.adapter_integrate_record_ct)
        TextView     adapter_integrate_record_ct;
        @Bind(R.id.adapter_integrate_record_op)
        TextView     adapter_integrate_record_op;
        @Bind(R.id.adapter_integrate_record_point_layout)
        RelativeLayout adapter_integrate_record_point_layout;
        @Bind(R.id.adapter_integrate_record_point)
        TextView    adapter_integrate_record_point;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
