package com.fenrenix.cheese.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机通讯录
 */
public class ContactUtil {

    /**
     * 读出全部有号码的联系人，交给listener
     */
    public static void readContacts(Context context, ContactsListener listener) {
        List<PhoneContact> contacts = new ArrayList<PhoneContact>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (StringUtil.isEmpty(number)) {
                    continue;
                }
                PhoneContact contact = new PhoneContact();
                contact.name = cursor.getString(0);
                contact.number = number;
                contact.mobile = toMobile(number);
                InputStream photo = ContactsContract.Contacts.openContactPhotoInputStream(resolver,
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cursor.getLong(2)));
                if (photo != null) {
                    contact.photo = BitmapFactory.decodeStream(photo);
                }
                contacts.add(contact);
            }
            cursor.close();
        }
        listener.onContactsLoaded(contacts);
    }

    /**
     * 是否为手机号，如 "+86 138-0013-8000"
     */
    public static boolean isMobileNumber(String number) {
        return toMobile(number).matches("1[3-9]\\d{9}");
    }

    /**
     * 去掉空格、横线和 +86/86 前缀
     */
    private static String toMobile(String number) {
        String mobile = number.replaceAll("[^0-9]", "");
        if (mobile.length() == 13 && mobile.startsWith("86")) {
            mobile = mobile.substring(2);
        }
        return mobile;
    }

    public interface ContactsListener {
        void onContactsLoaded(List<PhoneContact> contacts);
    }

    public static class PhoneContact {
        public String name;
        public String number;
        public String mobile;
        public Bitmap photo;
    }
}
