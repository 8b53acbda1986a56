/*
 * Carries one scroll height value, supplied through the only constructor.
 */
package com.fenrenix.cheese.event;

/**
 * 我的页面ViewPager切换后，ScrollView高度设置
 */
public class MyChildPageChangeEvent {

    //标签或短评TabTitle距离顶部距离
    public int scrollHeight;

    public MyChildPageChangeEvent(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }
}
