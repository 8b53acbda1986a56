/*
 * Holds a report's int type code tp and its text txt.
 */
package com.fenrenix.cheese.entity;

import java.io.Serializable;

public class UserReport implements Serializable{
	public int tp;
	public String txt;
}
