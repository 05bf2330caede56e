/*
 * Tests getEncryptData on a 16-character input, expecting status 0, message OK and fixed QR
 * strings, and on a five-character input, expecting status 1, a length message and no data.
 */
package com.rm.qrgenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class EncryptPromotionCodeTest {
    @Test
    public void encryptsSixteenCharacterCode() {
        ResultEncrypt result = new EncryptPromotionCode().getEncryptData("ABCDEFGHIJKLMNOP");

        assertEquals(0, result.getCode());
        assertEquals("OK", result.getMessage());
        // These exact strings fix the output for this input, so any change to the encoding fails
        // here.
        assertEquals("8AEKCIGOMFDJBHLNP7", result.getData().getQrcodeText());
        assertEquals("5bJ3X6nWKX6ZDsX6UQGX6EpyX72Fc", result.getData().getQrcode());
    }

    @Test
    public void refusesCodeOfOtherLength() {
        // Five characters is enough to trigger the length refusal.
        ResultEncrypt result = new EncryptPromotionCode().getEncryptData("SHORT");

        assertEquals(1, result.getCode());
        assertEquals("Exception:length", result.getMessage());
        assertNull(result.getData());
    }
}
