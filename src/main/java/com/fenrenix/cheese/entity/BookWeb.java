/*
 * Holds one purchase source; BookEntity.getBuyMoney reads its price for a range.
 */
package com.fenrenix.cheese.entity;

import java.io.Serializable;

public class BookWeb implements Serializable
{
    public String url;
    public float price;
    public String img;
    public String source;
    public String id;
}
