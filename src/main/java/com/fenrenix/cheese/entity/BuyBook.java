/*
 * Bundles a name and description with a list of BookWeb entries.
 */
package com.fenrenix.cheese.entity;

import java.util.List;

public class BuyBook
{
    public List<BookWeb> bookWebs;
    public String name;
    public String desc;
}
