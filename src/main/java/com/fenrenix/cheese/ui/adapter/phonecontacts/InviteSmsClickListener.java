/*
 * Opens an SMS compose screen with an invitation text for a contact row bound by bindPhoneChild,
 * after checking that the contact has a mobile number.
 */
package com.fenrenix.cheese.ui.adapter.phonecontacts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenrenix.cheese.entity.DefaultEntity;
import com.fenrenix.cheese.util.ContactUtil;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;

class InviteSmsClickListener implements View.OnClickListener {
    final PhoneContactsAdapter adapter;

    InviteSmsClickListener(PhoneContactsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        final ContactUtil.PhoneContact contact = (ContactUtil.PhoneContact) v.getTag();
        // An empty number, or one that ContactUtil.isMobileNumber rejects, ends with a toast and
        // no intent.
        if (StringUtil.isEmpty(contact.number)) {
            DebugToast.showToast("没有联系方式");
            return;
        }

        if (!ContactUtil.isMobileNumber(contact.number)) {
            DebugToast.showToast("需要选择手机联系方式");
            return;
        }

        // ACTION_SENDTO with an smsto: URI addresses the message to the number, and the sms_body
        // extra pre-fills it with DefaultEntity.getMsgTpl().
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.number));
        intent.putExtra("sms_body", DefaultEntity.getMsgTpl());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.activity.startActivity(intent);
    }
}
