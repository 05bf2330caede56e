/*
 * Holds the two outputs of one encoding: the checksum-wrapped shuffled text and its base-54 form,
 * set by the constructor and replaceable through the setters.
 */
package com.rm.qrgenerator;

public class ResultEncryptData {
    private String qrcodeText;

    private String qrcode;

    public ResultEncryptData(String qrcodeText, String qrcode) {
        this.qrcodeText = qrcodeText;
        this.qrcode = qrcode;
    }

    public String getQrcodeText() {
        return qrcodeText;
    }

    public void setQrcodeText(String qrcodeText) {
        this.qrcodeText = qrcodeText;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

}
