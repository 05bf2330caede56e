/*
 * Carries a status code, a message and optional data back from getEncryptData; data is null when
 * the two-argument constructor is used.
 */
package com.rm.qrgenerator;

public class ResultEncrypt {
    private int code;

    private String message;

    private ResultEncryptData data;

    /**
     * Callers of getData must handle the null this form stores.
     */
    public ResultEncrypt(int code, String message) {
        this(code, message, null);
    }

    public ResultEncrypt(int code, String message, ResultEncryptData data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultEncryptData getData() {
        return data;
    }

}
