/*
 * Turns a 16-character promotion code into QR payload text. getEncryptData permutes the characters
 * with shuffle and wraps them in a two-hex-digit checksum from checkSum8Bit. encodeToBase54 then
 * splits that 18-character text into groups and rewrites each group through convertToBase54. The
 * wrapped text and the encoded string are both returned, and any other input length yields status
 * 1 with no data.
 */
package com.rm.qrgenerator;

import java.nio.charset.StandardCharsets;

public class EncryptPromotionCode {
    public ResultEncrypt getEncryptData(String promotionCode)
    {
        if(promotionCode.length() != 16)
            return new ResultEncrypt(1, "Exception:length");

        String shuffled = shuffle(promotionCode);
        String checksum = checkSum8Bit(shuffled);

        // The checksum's low digit goes first and its high digit last, so checksum 5D gives D, the
        // 16 shuffled characters, then 5: always 18 characters.
        String qrcodeText = checksum.charAt(1) + shuffled + checksum.charAt(0);
        String qrcode = encodeToBase54(qrcodeText);

        return new ResultEncrypt(0, "OK", new ResultEncryptData(qrcodeText, qrcode));
    }

    /**
     * Relies on the caller's length-16 check. Positions 0 and 15 keep their characters and the
     * other fourteen are moved.
     */
    private String shuffle(String input) {
        char[] output = new char[input.length()];

        // Fixed permutation of the 16 input characters
        output[0] = input.charAt(0);
        output[1] = input.charAt(4);
        output[2] = input.charAt(10);
        output[3] = input.charAt(2);
        output[4] = input.charAt(8);
        output[5] = input.charAt(6);
        output[6] = input.charAt(14);
        output[7] = input.charAt(12);
        output[8] = input.charAt(5);
        output[9] = input.charAt(3);
        output[10] = input.charAt(9);
        output[11] = input.charAt(1);
        output[12] = input.charAt(7);
        output[13] = input.charAt(11);
        output[14] = input.charAt(13);
        output[15] = input.charAt(15);

        return new String(output);
    }

    private String checkSum8Bit(String input)
    {
        byte[] bytes = input.getBytes();
        String hexDigits = "0123456789ABCDEF";

        int checksum = 0;
        int multiplier = 0x10; // Start with 16
        StringBuilder hexBuilder = new StringBuilder();

        for (byte b : bytes)
        {
            hexBuilder.append(String.format("%02X", b));
        }

        String hexString = hexBuilder.toString();

        // Weighting each high hex digit by 16 and each low one by 1 rebuilds every byte's value,
        // so the sum is the total of the bytes.
        for (int i = 0; i < hexString.length(); i++)
        {
            char c = hexString.charAt(i);
            int value = hexDigits.indexOf(c);

            if (value < 0)
            {
                checksum = -1;
                break;
            }
            checksum += value * multiplier;

            // Alternate multiplier between 16 and 1
            multiplier = (multiplier == 0x10) ? 1 : 0x10;
        }

        // Get 8-bit 2's complement of checksum
        checksum = ~(checksum & 0xFF) + 1 & 0xFF;

        // Convert checksum to hexadecimal string
        int msb = checksum / 0x10;
        // Example: a byte sum of 0x1A3 keeps 0xA3, whose 8-bit complement is 0x5D (0xA3 + 0x5D =
        // 0x100), giving digits 5 and D.
        int lsb = checksum % 0x10;

        return String.valueOf(hexDigits.charAt(msb)) + hexDigits.charAt(lsb);
    }

    private String encodeToBase54(String qrcodeText)
    {
        // The last group takes everything from index to the end, so leftover characters join it;
        // 18 characters give six groups of exactly three.
        int loop = qrcodeText.length() / 3;
        int index = 0;
        StringBuilder encoded = new StringBuilder();
        for(int l=0; l< loop; l++){
            String strGroup = "";
            if(l == loop - 1)
                strGroup = qrcodeText.substring(index);
            else
                strGroup = qrcodeText.substring(index, index + 3);

            byte[] bytesGroup = strGroup.getBytes(StandardCharsets.US_ASCII);

            StringBuilder byteToStrGroup = new StringBuilder();
            // Each ASCII code is appended as decimal digits, so "AB1" becomes "656649".
            for(int i: bytesGroup){
                byteToStrGroup.append(i);
            }

            long strToLongGroup = Long.parseLong(byteToStrGroup.toString());
            String groupEncoded = convertToBase54(strToLongGroup);
            // X does not occur in the base-54 alphabet, so it marks group boundaries
            // unambiguously.
            encoded.append(encoded.length() == 0 ? groupEncoded : "X"+ groupEncoded);
            index += 3;
        }

        return encoded.toString();
    }

    private static String convertToBase54(long num) {
        String alphabet = "23456789ABCDEFGHJKLMNPQRSTUVWYZabcdefghijkmnpqrstuvwyz";
        StringBuilder newNumber = new StringBuilder();

        // Remainders come out least significant first and are inserted at the front; 656649 yields
        // digits 4, 9, 10, 9, which is "6BCB".
        while (num >= 54) {
            int remainder = Math.toIntExact(num % 54);
            newNumber.insert(0, alphabet.charAt(remainder));
            num /= 54;
        }

        newNumber.insert(0, alphabet.charAt(Math.toIntExact(num)));
        return newNumber.toString();
    }

}
