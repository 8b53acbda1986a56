/*
 * Reading-activity counters; UserEntity's getters read reading, read, commonReadCount and
 * diffReadCount from here, returning 0 when it is absent.
 */
package com.fenrenix.cheese.entity;

import java.io.Serializable;

public class UserRelation implements Serializable{
	public int useful;	//有用数
	public int column;	//专栏数
	public int reading;
	public int favour;	//收藏数
	public int read;
	public int good;
	public int summary;	//摘要数
	public int diffReadCount; // 不同阅读数目
	public int commonReadCount; // 相同阅读数目
}
