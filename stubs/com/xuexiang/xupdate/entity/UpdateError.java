// Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateError: why an update check ended without a prompt.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    /** The request for the version failed. */
    public static final int CHECK_NET_REQUEST = 2000;
    /** The server knows no newer version. */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** The answer could not be parsed. */
    public static final int CHECK_PARSE = 2006;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return getMessage() + "（" + code + "）";
    }
}
