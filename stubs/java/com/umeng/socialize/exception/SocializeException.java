// Stand-in for the Umeng social SDK's sign-in error: the code and message of a refused sign-in.
package com.umeng.socialize.exception;

public class SocializeException extends Exception {
    public final int code;

    public SocializeException(int code, String message) {
        super(message);
        this.code = code;
    }
}
