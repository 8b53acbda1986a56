/*
 * Empty serializable base type, so any subclass inherits Serializable without declaring it.
 */
package com.fenrenix.cheese.ety;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
