/*
 * Static helpers for AES encryption and decryption, MD5 and SHA-512 digests, and hex conversion.
 * AESEncrypt and AESDecrypt wrap the seeded-key routines encrypt and decrypt with uppercase hex
 * text. AESEncrypt1 and AESDecrypt1 use the key string's UTF-8 bytes directly as the AES key and
 * carry ciphertext as Base64 through Base64Class. The cipher methods print failures and return
 * null instead of throwing, so callers must check for null.
 */
package com.valbedor.mobilepayment.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtils {
	/**
	 * Parses the input as hex through parseHexStr2Byte, whatever the parameter is called, then
	 * decrypts it with decrypt and builds text with the platform default charset; returns null
	 * when decrypt fails.
	 */
	public static String AESDecrypt(String base64, String cryptkey){
		byte[] raw_data = parseHexStr2Byte(base64);
		byte[] raw_des = decrypt(raw_data, cryptkey);
		if (raw_des == null)
			return null;
		return (new String(raw_des));
	}
	
	/**
	 * The key's UTF-8 bytes become the AES key unchanged, so the key must encode to 16, 24 or 32
	 * bytes or init throws and null is returned; outside ECB the same bytes are also the IV, which
	 * AES requires to be 16 bytes. A null param throws inside the try and also ends in null.
	 * aesMode is spliced into the transformation, so "CBC" gives "AES/CBC/PKCS5Padding".
	 */
	public static String AESDecrypt1(Object param, String key, String aesMode) {  
		try {
			String base64 = param.toString();
			SecretKeySpec skeySpec;
			Cipher cipher;
            if (key == null) {  
                return null;  
            }  
            skeySpec = new SecretKeySpec(key.getBytes("utf-8"), "AES");  
            // 算法/模式/补码方式  
            cipher = Cipher.getInstance("AES/"+aesMode+"/PKCS5Padding");
            if ("ECB".equals(aesMode)) {
            	cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            } else {
            	// 非ECB模式以Key作为向量iv
            	IvParameterSpec iv = new IvParameterSpec(key.getBytes("utf-8"));  
            	cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            }
            byte[] decrypted = Base64Class.decode(base64, 0);//先用base64解密  
            try {  
                byte[] original = cipher.doFinal(decrypted);  
                String originalString = new String(original, "utf-8");  
                return originalString;  
            } catch (Exception e) {  
                // A wrong key, corrupted data or bad padding ends here, and the caller gets null.
                System.out.println(e.toString());  
                return null;  
            }  
        } catch (Exception ex) {  
            System.out.println(ex.toString());  
            return null;  
        }  
    }
	
	/**
	 * Encrypts with encrypt and renders the bytes as uppercase hex, the form AESDecrypt parses; a
	 * failed encrypt yields null, because parseByte2HexStr maps null to null.
	 */
	public static String AESEncrypt(String strData, String strKey) {
		return parseByte2HexStr(encrypt(strData, strKey));
	}

	/**
	 * Uses the same key and IV rules as AESDecrypt1, encrypts the UTF-8 bytes of param.toString()
	 * and returns the ciphertext as Base64 text from Base64Class, or null on any exception.
	 */
	public static String AESEncrypt1(Object param, String key, String aesMode) {  
		try {
			String cleartext = param.toString();
			SecretKeySpec skeySpec;
			Cipher cipher;
            if (key == null) {  
                return null;  
            }  
            skeySpec = new SecretKeySpec(key.getBytes("utf-8"), "AES");  
            // "算法/模式/补码方式"  
            cipher = Cipher.getInstance("AES/"+aesMode+"/PKCS5Padding");
            if ("ECB".equals(aesMode)) {
            	cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            } else {  
            	IvParameterSpec iv = new IvParameterSpec(key.getBytes("utf-8"));  
            	// 使用CBC模式，需要一个向量iv，可增加加密算法的强度  
            	cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv); 
            }
            byte[] encrypted = cipher.doFinal(cleartext.getBytes("utf-8"));  
            return new String(Base64Class.encode(encrypted, 0));  
        } catch (Exception ex) {  
            System.out.println(ex.toString());  
            return null;  
        }  
    }
	
	public static byte[] decrypt(byte[] input, String strKey) {
		try {
			// 以Base64解码后的Key作为随机种子生成128位AES密钥
			strKey = new String(Base64Class.decode(strKey, 0));
			KeyGenerator kgen = KeyGenerator.getInstance("AES");

			// The decoded key text, as platform default charset bytes, only seeds SecureRandom;
			// the cipher key is whatever KeyGenerator draws from that source, not the key text
			// itself.
			kgen.init(128, new SecureRandom(strKey.getBytes()));

			SecretKey skey = kgen.generateKey();
			byte[] raw = skey.getEncoded();

			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

			// Decrypts in ECB mode with ZeroBytePadding and returns the raw bytes with no charset
			// applied.
			Cipher cipher = Cipher.getInstance("AES/ECB/ZeroBytePadding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);

			byte[] dercedBytes = cipher.doFinal(input);

			return dercedBytes;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] encrypt(String input, String strKey) {
		try {
			// 以Base64解码后的Key作为随机种子生成128位AES密钥
			strKey = new String(Base64Class.decode(strKey, 0));
			KeyGenerator kgen = KeyGenerator.getInstance("AES");

			kgen.init(128, new SecureRandom(strKey.getBytes()));

			SecretKey skey = kgen.generateKey();
			byte[] raw = skey.getEncoded();

			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

			Cipher cipher = Cipher.getInstance("AES");
			byte[] encoding = input.getBytes("utf-8");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

			byte[] encryptedBytes = cipher.doFinal(encoding);

			return encryptedBytes;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Runs one encryption and one decryption with a fixed key in ECB mode and prints both results;
	 * being private, it is reached only from main.
	 */
	private static void getDefaultConfig() {  
        try {  
            String ensStr = "";  
            String key = "YOUR_AES_KEY_16B";  
  
            ensStr = SecurityUtils.AESEncrypt1("valbedor", key, "ECB");  
            System.out.println("ensStr="+ensStr);  
              
            String getStrByDesc = "z0xt4o51ZnOw6ujc4FWuew==";  
            String desStr = SecurityUtils.AESDecrypt1(getStrByDesc, key, "ECB"); 
  
            System.out.println("desStr="+desStr);  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
    }
	
	/**
	 * Returns 16 uppercase hex characters: the 16-byte digest gives 32 characters, and
	 * substring(8,24) keeps characters 8 through 23. The input is read with the platform default
	 * charset; null input throws inside the try, which prints the error and returns null.
	 */
	public static String getMD5(String val) {
	    final char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
	            '9', 'A', 'B', 'C', 'D', 'E', 'F' };  //用来将字节转换成 16 进制表示的字符
	    try {
	        byte[] btInput = val.getBytes();
	        MessageDigest mdInst = java.security.MessageDigest.getInstance("MD5");
	        // 使用指定的字节更新摘要
	        mdInst.update( btInput );
	        // 获得密文
	        byte[] md = mdInst.digest();
	        int j = md.length;
	        char str[] = new char[j * 2];
	        int k = 0;
	        for (int i = 0; i < j; i++) { // 将每个字节做 16 进制表示
	            byte byte0 = md[i];
	            // byte0 is sign-extended before the shift, but the mask keeps only four bits; for
	            // byte 0xA7 the high nibble 0xA gives 'A' and the low nibble 7 gives '7'.
	            str[k++] = hexDigits[byte0 >>> 4 & 0xf];  //取字节中的高 4 位的数字转换，>>>： 无符号右移
	            str[k++] = hexDigits[byte0 & 0xf];  //取字节中的低 4 位的数字转换
	        }
	        return new String(str).substring(8,24);  //换后的结果转换为字符串
	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    }
	}
	
	/**
	 * Returns 128 lowercase hex characters for non-empty text. It returns null for null or empty
	 * text, or when SHA-512 is unavailable; text is read with the platform default charset.
	 */
	public static String getSHA512(String text) {
	    String result = null;
	    if (text == null || text.length() <= 0) {
	        return null;
	    }
	    try {
	        java.security.MessageDigest digest = java.security.MessageDigest
	                .getInstance("SHA-512");
	        digest.update(text.getBytes());
	        byte messageDigest[] = digest.digest();
	        // Create Hex String
	        StringBuffer hexString = new StringBuffer();
	        // 字节数组转换为 十六进制 数
	        for (int i = 0; i < messageDigest.length; i++) {
	            String shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
	            if (shaHex.length() == 1)
	                hexString.append('0');
	            hexString.append(shaHex);
	        }
	        result = hexString.toString();
	 
	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	    }
	    return result;
	}
	
	/**
	 * Writes two uppercase hex digits per byte, so 0x0F becomes "f", then "0f", then "0F"; an
	 * empty array gives an empty string.
	 */
	public static String parseByte2HexStr(byte[] buf) {
		StringBuffer sb = new StringBuffer();
		if (buf == null)
			return null;
		for (int i = 0; i < buf.length; i++) {
			String hex = Integer.toHexString(buf[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			sb.append(hex.toUpperCase());
		}
		return sb.toString();
	}

	/**
	 * Inverse of parseByte2HexStr and accepts either letter case: "1A" gives high 1 and low 10, so
	 * 1*16+10 = 26. Empty text gives null, an odd length drops the last character, and a non-hex
	 * character throws NumberFormatException.
	 */
	public static byte[] parseHexStr2Byte(String buf) {
		if (buf.length() < 1)
			return null;
		byte[] result = new byte[buf.length() / 2];
		for (int i = 0; i < buf.length() / 2; i++) {
			int high = Integer.parseInt(buf.substring(i * 2, i * 2 + 1), 16);
			int low = Integer.parseInt(buf.substring(i * 2 + 1, i * 2 + 2), 16);
			result[i] = (byte) (high * 16 + low);

		}
		
		return result;
	}

	public static void main(String[] args) {
		getDefaultConfig();
	}
}
