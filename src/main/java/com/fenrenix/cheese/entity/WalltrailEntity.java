/*
 * Holds an id, its text content and an int num.
 */
package com.fenrenix.cheese.entity;

public class WalltrailEntity  {
	public int num;
	public String id;
	public String content;
}
