/*
 * Looks up the editable text field and the length hint label in the given source and stores them
 * on EditUserInfoFgm, then sets both fields back to null on unbind.
 */
package com.fenrenix.cheese.ui.fragment2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrenix.cheese.R;

public class EditUserInfoFgm$$ViewBinder<T extends EditUserInfoFgm> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, when the id is absent, and castView
        // turns the found view into the field's own type.
        view = finder.findRequiredView(source, R.id.fgm_edit_user_content, "field 'fgm_edit_user_content'");
        target.fgm_edit_user_content = finder.castView(view, R.id.fgm_edit_user_content, "field 'fgm_edit_user_content'");
        view = finder.findRequiredView(source, R.id.fgm_edit_user_num, "field 'fgm_edit_user_num'");
        target.fgm_edit_user_num = finder.castView(view, R.id.fgm_edit_user_num, "field 'fgm_edit_user_num'");
    }

    @Override
    public void unbind(T target) {
        target.fgm_edit_user_content = null;
        target.fgm_edit_user_num = null;
    }

}
