/*
 * Holds fans, attention and read counters plus a book list, which UserEntity reads through getFans
 * and getAttention.
 */
package com.fenrenix.cheese.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserFriendsEntity implements Serializable{

	public int fans;
	public int attention;
	public int read; // 已读书数目
	public int num;
	public List<BookEntity> book = new ArrayList<BookEntity>();

}
