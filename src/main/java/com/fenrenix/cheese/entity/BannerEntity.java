package com.fenrenix.cheese.entity;

/**
 * Plain data holder for one banner item, with public fields and no behavior.
 */
public class BannerEntity {
    public String  id;
    public String  img;
    public String  text;
    public long    ct;
    public String  desc;
    public String  url;
    public int     tp;
    public String  linkId;
}
