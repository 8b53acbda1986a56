/*
 * Holds one image to send: an id, its local path, width and height.
 */
package com.fenrenix.cheese.entity;

public class TimeLineSendImageEntity {

    public String id;
    public String localPath;
    public int width; //图片的宽
    public int height;//图片的高
}
