/*
 * Packs a string into a hex-encoded block made of an encrypted MD5 digest followed by the
 * encrypted data, and unpacks such blocks, using either RSA key strings or a hex AES key and IV.
 * makeRSABlock pairs with getDataFromRSA, and makeAESBlock with getDataFromAES. The maker encrypts
 * the UTF-8 bytes, hashes the ciphertext, encrypts that hash and prepends it. The reader splits
 * off a fixed-size hash prefix, checks it against a fresh digest of the rest, and only then
 * decrypts.
 */
package com.renbenix.util;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;

public class CipherUtil {
	/**
	 * Base64 key strings; main passes the encode pair to makeRSABlock and the decode pair to
	 * getDataFromRSA.
	 */
	public final static String decode_public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJWksXHMj5Zozb85hl0KICZI96PcXkiz+fm2FaJ5+w8fayJoYcBjT7h65Hh4tqGBqB1NQWLawXR8uammzNy2V1/g8O37sREMuM2ZcEKjZP+V02c0Tz5ipKLCGXQVv1IYcvnsvegSUmFsvQw2lYavMYPgaA7jL9W9nk/2xlnyMRwwIDAQAB"; 
	public final static String decode_private_key = "DECODE_PRIVATE_KEY_PLACEHOLDER"; // 解密的私钥

	public final static String encode_public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCEz9V1BpcAaBlyQR5+jLX/UIP+BZIsFgZZRxoax4hqrM3f7OrCVIYA8pRDAZsVhyelWljgXTZXYBAznvOzedsrf2tILuMtr2IJADHLthx2K3zIQ0YajgHYSsyxWUdfhCsjRUCHG7q5VORBVxHmn26Hjkrw9SQSnWa2wLJi7quiawIDAQAB";
	public final static String encode_private_key = "ENCODE_PRIVATE_KEY_PLACEHOLDER";

	public final static String client_private_key = "CLIENT_PRIVATE_KEY_PLACEHOLDER";


	/**
	 * Unlike the other key constants, this value contains embedded newline characters.
	 */
	public final static String server_public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGs2OVIm7LtroV4f9r19YxQuXe\n"+
			"EtVSN8K0G78dj2aQYB7wAtifu8MMP+q3lVZuhLdOPsgttjwsobIOMeJaeRS4elZK\n"+
			"Ytg/TiR89LnBYT1Mspm7mKodKcPaQt+R5KhKt9dS3MpVgfg+fCHiRQxZuF28AFqR\n"+
			"ScyUdpldg6YsqKihvwIDAQAB\n";
	
	
	
	public final static String android_decode_public_key = 
			"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDZbLiPTK7DroLWtjjvz68JsIrxm94g"
			+"RKAzb0B6+apNtqMgft+kPZFlUohIqBmuBAlNoxRyU9wxCzCPZuugG7L2ec6IUqb0cR5dVek5uCSwL3Cmw24hD6Wqw4A5hdkME2R"
			+"jI4GzmFBB7PL/BDteLLfnhPJyQaY63kbhlwcGutvqMQIDAQAB"; 
	
	public final static String android_decode_private_key = "ANDROID_DECODE_PRIVATE_KEY_PLACEHOLDER";
	
	/*
	 * 生成RSA块
	 */
	public static String makeRSABlock(String in, String destPublicKey, String sourcePrivateKey){
		// Stays null and is returned as-is whenever encoding or any encryption step yields
		// nothing.
		String retStrData=null;
		byte[] data=null;
		try {
			// Java platforms are required to support UTF-8, so the catch branch is not expected to
			// run.
			data = in.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e1) {
			return retStrData;
		}
		PublicKey peerPublicKey=RSAUtil.getPublicKey(destPublicKey); 
		
		// Encrypting with the recipient's public key means only the holder of the matching private
		// key can read the data.
		byte[] encData=RSAUtil.encrypt(peerPublicKey, data);
		
	    
		// The digest covers the ciphertext, not the plaintext, so the reader can check integrity
		// before decrypting.
		byte[] hash=MD5Util.MD5(encData);
		//用私钥加密这个hash
	    PrivateKey ownPrivateKey=RSAUtil.getPrivateKey(sourcePrivateKey);
	    // Encrypting the digest with the sender's private key lets the reader recover it only with
	    // the sender's public key.
	    byte[] encHash=RSAUtil.encrypt(ownPrivateKey, hash);
	    
		if(encHash !=null && encData!=null){
			// Layout is the encrypted hash then the ciphertext; with 1024-bit keys that is a
			// 128-byte hash block plus a 128-byte data block, 256 bytes in all, which becomes 512
			// hex characters.
			byte[] tmpData=new byte[encHash.length+encData.length];
			System.arraycopy(encHash, 0, tmpData, 0, encHash.length);
			System.arraycopy(encData, 0, tmpData, encHash.length, encData.length);
			
			retStrData=HexUtil.parseByte2HexStr(tmpData);
		}
		return retStrData;
	}
	/*
	 * 解释RSA块
	 */
	public static String getDataFromRSA(String in,String sourcePublicKey, String destPrivateKey){
		String retStrData=null;
		byte[] tmpData=HexUtil.parseHexStr2Byte(in);
		
		// Fixed at 128 bytes, the RSA output size for the 1024-bit keys generateKeyPair creates;
		// input shorter than this makes arraycopy throw.
		byte[] encHash=new byte[128];
		System.arraycopy(tmpData, 0, encHash, 0, encHash.length);
	    //解密hash
	    PublicKey peerPublicKey=RSAUtil.getPublicKey(sourcePublicKey); 
	    byte[] hash = RSAUtil.decrypt(peerPublicKey, encHash);
	    
	    //拿出密文
	    byte[] encData=new byte[tmpData.length-encHash.length];
	    // Everything after the 128-byte prefix is the ciphertext produced by makeRSABlock.
	    System.arraycopy(tmpData, encHash.length, encData, 0, encData.length);
	    //计算hash，并与解密后的hash比较
	    
	    byte[] correctHash = MD5Util.MD5(encData);
	    
	    // On a digest mismatch nothing is decrypted and null is returned.
	    if(new String(hash).equals(new String(correctHash))){
	    	//使用自己的私钥解密
	    	PrivateKey ownPrivateKey=RSAUtil.getPrivateKey(destPrivateKey); 
	    	byte[] data=RSAUtil.decrypt(ownPrivateKey, encData);
	    	try {
				retStrData=new String(data,"UTF-8");
			} catch (UnsupportedEncodingException e) {
			}
	    }
		return retStrData;
	}
	

	public static String makeAESBlock(String in, String skey,String siv){
		String retStrData=null;
		byte[] data=null;
		try {
			data = in.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e1) {
			return retStrData;
		}
		// The key and IV arrive as hex strings and are converted to raw bytes for AESUtil.
		byte[] key=HexUtil.parseHexStr2Byte(skey);
		byte[] iv=HexUtil.parseHexStr2Byte(siv);
		
		byte[] encData=AESUtil.encrypt(data, key, iv);
		
		byte[] hash=MD5Util.MD5(encData);
	    // The digest is encrypted with the same key and IV as the data.
	    byte[] encHash=AESUtil.encrypt(hash, key,  iv);
	    
		if(encHash !=null && encData!=null){
			byte[] tmpData=new byte[encHash.length+encData.length];
			
			System.arraycopy(encHash, 0, tmpData, 0, encHash.length);
			System.arraycopy(encData, 0, tmpData, encHash.length, encData.length);
			
			retStrData=HexUtil.parseByte2HexStr(tmpData);
		}
		return retStrData;
	}
	/*
	 * 解释AES块
	 */
	public static String getDataFromAES(String in,String skey,String siv){
		String retStrData=null;
		// Any null argument or unparseable hex input yields null.
		if(in!=null && skey!=null && siv!=null){
			byte[] tmpData=HexUtil.parseHexStr2Byte(in);
			if(tmpData==null)
				return retStrData;
			byte[] key=HexUtil.parseHexStr2Byte(skey);
			byte[] iv=HexUtil.parseHexStr2Byte(siv);
			
			// Assumes the encrypted digest from makeAESBlock occupies exactly 32 bytes; shorter
			// input makes arraycopy throw.
			byte[] encHash=new byte[32];
			System.arraycopy(tmpData, 0, encHash, 0, encHash.length);
			
		    byte[] hash = AESUtil.decrypt(encHash, key,  iv);
		    
		    byte[] encData=new byte[tmpData.length-encHash.length];
		    System.arraycopy(tmpData, encHash.length, encData, 0, encData.length);
		    byte[] correctHash = MD5Util.MD5(encData);
		    
		    if(new String(hash).equals(new String(correctHash))){
		    	byte[] data=AESUtil.decrypt(encData, key,  iv);
		    	try {
					retStrData=new String(data,"UTF-8");
				} catch (UnsupportedEncodingException e) {
				}
		    }
		}
		return retStrData;
	}
	
	public static void main(String[] args) {
		System.out.println("ok");
		
		// Round trip: encrypts a sample string, prints the hex block, then decodes it with the
		// decode key pair.
		String encodeText=makeRSABlock("com.xjbnew.XjbNew,2116/12/31",
				encode_public_key,
				encode_private_key);
		System.out.print(CipherUtil.class.getName());
		System.out.println("encodeText:"+encodeText);
		
		String plainText=getDataFromRSA(encodeText,
				decode_public_key,
				decode_private_key);
		System.out.println("plainText:"+plainText);
	}

	/**
	 * 生成公钥、私钥值
	 * @throws Exception
	 */
	public static void generateKeyPair() throws Exception {
		KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
		// A 1024-bit modulus gives 128-byte RSA blocks, the prefix size getDataFromRSA reads.
		keyPairGenerator.initialize(1024);
		KeyPair keyPair = keyPairGenerator.generateKeyPair();
		Key publicKey = keyPair.getPublic();
		Key privateKey = keyPair.getPrivate();
		
		System.out.println("publicKey:" + Base64Util.encode(publicKey.getEncoded()));
		System.out.println("privateKey:" + Base64Util.encode(privateKey.getEncoded()));
	}

}
