/*
 * Runs each command-line argument through EncryptPromotionCode.getEncryptData and prints its
 * status code and message, then both QR strings when data came back.
 */
import com.rm.qrgenerator.EncryptPromotionCode;
import com.rm.qrgenerator.ResultEncrypt;

public class EncryptExample {
    public static void main(String[] args) {
        EncryptPromotionCode encrypt = new EncryptPromotionCode();
        for (String code : args) {
            ResultEncrypt result = encrypt.getEncryptData(code);
            System.out.println(code + ": " + result.getCode() + " " + result.getMessage());
            // Data is null when an input is refused, as the length test shows, so it is checked
            // before the QR fields are read.
            if (result.getData() != null) {
                System.out.println("  qrcodeText: " + result.getData().getQrcodeText());
                System.out.println("  qrcode:     " + result.getData().getQrcode());
            }
        }
    }
}
