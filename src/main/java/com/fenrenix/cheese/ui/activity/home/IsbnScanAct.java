package com.fenrenix.cheese.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

/**
 * Stands in for the barcode scanner, whose camera can't be had here: the ISBN is typed in and goes
 * back to the caller under "result", as a scan would.
 */
public class IsbnScanAct extends BaseFragmentActivity implements View.OnClickListener {

    EditText isbnEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_isbn_scan);
    }

    @Override
    protected void initViews() {
        setTitleText("扫描ISBN");
        setLeftBackButton(this);
        isbnEdit = (EditText) findViewById(R.id.act_isbn_scan_edit);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.act_isbn_scan_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_isbn_scan_btn:
                String isbn = isbnEdit.getText().toString().trim();
                if (StringUtil.isEmpty(isbn)) {
                    DebugToast.showToast("请输入ISBN");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("result", isbn);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                finish();
                break;
        }
    }
}
