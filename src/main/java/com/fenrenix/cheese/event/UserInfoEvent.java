/*
 * Pairs an edit type code with the submitted value; the only constructor sets both.
 */
package com.fenrenix.cheese.event;

/**
 * 编辑用户信息Event
 */
public class UserInfoEvent {

    //0:修改昵称，1:修改简介
    public int type;

    //修改后的提交成功的内容
    public String value;

    public UserInfoEvent(int type, String value) {
        this.type = type;
        this.value = value;
    }

}
