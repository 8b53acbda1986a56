/*
 * Serializable link to a book comment, with its source and creation time.
 */
package com.fenrenix.cheese.entity;

import java.io.Serializable;

public class GoodBookCmt implements Serializable
{
	public String  id;
	public String  url;    // 链接地址
	public String  source; // 来源
	public long    ct;     // 创建时间
}
