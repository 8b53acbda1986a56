/*
 * Declares an empty public class with no members.
 */
package com.fenrenix.cheese.api.placeholder;

public class Placeholder {
}
