/*
 * Carries a page number; the HOME_PAGE constants name values 0 to 3, though the constructor
 * accepts any int.
 */
package com.fenrenix.cheese.event;

/**
 * 主界面切换页面
 */
public class HomeChangeEvent {

    //发现
    public static final int HOME_PAGE_FOUND = 1;

    //好友
    public static final int HOME_PAGE_FRIEND = 2;

    //我
    public static final int HOME_PAGE_ME = 3;

    //主页
    public static final int HOME_PAGE_HOME = 0;

    public int pageNum;

    public HomeChangeEvent(int pageNum) {
        this.pageNum = pageNum;
    }
}
