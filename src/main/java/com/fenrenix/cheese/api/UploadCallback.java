/*
 * Receives upload progress counts, then either the final response code and body or an exception.
 */
package com.fenrenix.cheese.api;

public abstract class UploadCallback
{
    public abstract void onProgress(long paramLong1, long paramLong2);

    public abstract void onResult(int paramInt, String paramString);

    public abstract void onError(Exception paramException);
}
