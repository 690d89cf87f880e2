/*
 * Runs each command-line argument through encryption and back, printing the hex cipher and the
 * recovered text. It then appends the keyed MD5 trailer to the argument's bytes and prints whether
 * check accepts that packet.
 */
import java.io.ByteArrayOutputStream;

import com.evteza.douwan.protocol.utils.Dencryptor;
import com.evteza.douwan.protocol.utils.IEncrypt;
import com.evteza.douwan.protocol.utils.MD5CheckSum;
import com.evteza.douwan.protocol.utils.StringUtils;

public class Example {

	public static void main(String[] args) {
		IEncrypt encryptor = new Dencryptor();
		MD5CheckSum md5CheckSum = new MD5CheckSum();
		for (String text : args) {
			byte[] cipher = encryptor.encrypt(text.getBytes());
			// An empty argument gives a null cipher, so it is reported and skipped before hex
			// formatting or decryption could receive null.
			if (cipher == null) {
				System.out.println("nothing to encrypt in an empty text");
				continue;
			}
			System.out.println("cipher:    " + StringUtils.bytesToHexString(cipher));
			System.out.println("decrypted: " + new String(encryptor.decrypt(cipher)));
			byte[] data = text.getBytes();
			ByteArrayOutputStream packet = new ByteArrayOutputStream();
			packet.writeBytes(data);
			packet.writeBytes(md5CheckSum.getMd5sumByPrivateKey(data));
			System.out.println("check:     " + md5CheckSum.check(packet.toByteArray()));
		}
	}
}
