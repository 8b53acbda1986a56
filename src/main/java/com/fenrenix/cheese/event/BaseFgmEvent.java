/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.fenrenix.cheese.event;

public class BaseFgmEvent {

}
