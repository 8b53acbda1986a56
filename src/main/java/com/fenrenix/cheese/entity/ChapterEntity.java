/*
 * Serializable record of a chapter's id, name and sort position.
 */
package com.fenrenix.cheese.entity;

import java.io.Serializable;

public class ChapterEntity implements Serializable{
	public String id;
	
	public String name;
	
	public int sort;
}
