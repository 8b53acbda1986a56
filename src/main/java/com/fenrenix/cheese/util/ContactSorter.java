package com.fenrenix.cheese.util;

import com.fenrenix.cheese.entity.UserEntity;

import java.util.Comparator;

/**
 * 按名字拼音排序联系人，首字母不是A-Z的归入"#"排在最前
 */
public class ContactSorter implements Comparator<UserEntity> {

    @Override
    public int compare(UserEntity lhs, UserEntity rhs) {
        return sortKey(lhs).compareTo(sortKey(rhs));
    }

    private String sortKey(UserEntity user) {
        String pinyin = PinyinUtil.getInstance().toPinyin(user.name).toUpperCase();
        String initial = pinyin.length() > 0 ? pinyin.substring(0, 1) : "";
        return (initial.matches("[A-Z]") ? "" : "#") + pinyin;
    }
}
