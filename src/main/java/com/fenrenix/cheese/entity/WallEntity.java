/*
 * Plain holder for an id and its text content.
 */
package com.fenrenix.cheese.entity;

public class WallEntity {
	public String id;
	public String content;
}
