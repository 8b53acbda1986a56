/*
 * Groups a name with a list of phone contacts and a list of user entities, with no behaviour of
 * its own.
 */
package com.fenrenix.cheese.entity;

import com.fenrenix.cheese.util.ContactUtil;

import java.util.List;

public class PhoneContactsEntity {

    public String name;
    public List<ContactUtil.PhoneContact> phoneEntities;
    public List<UserEntity> userEntities;
}
