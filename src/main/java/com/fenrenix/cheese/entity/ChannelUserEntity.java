/*
 * Plain serializable record of a user's id, name, icon, signature, fans and attention counts.
 */
package com.fenrenix.cheese.entity;

import java.io.Serializable;

public class ChannelUserEntity implements Serializable {
	public String id;
	
	public String name;
	
	public String icon;
	
	public String signature;
	
	public int fans;
	
	public int attention;
}
