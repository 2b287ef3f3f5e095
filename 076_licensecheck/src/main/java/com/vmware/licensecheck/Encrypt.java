package com.vmware.licensecheck;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class contains tools for encrypting/decrypting data using the JCE.<br>
 * <br>
 * Note, some platforms don't have the cryptographically strength policy files (local_policy.jar & US_export_policy.jar)
 * installed in the jdk.<br>
 * If you get fails with securityExceptions, then install them into the JDK/JRE.
 * 
 */
public class Encrypt
{
	private static Logger log = Logger.getLogger(Encrypt.class);

	private static final String ALGORITHM = "AES";

	private static final String ALGORITHM_KEY = "PBKDF2WithHmacSHA1";

	private static final String CIPHER = ALGORITHM + "/CBC/PKCS5Padding";
	
	private static final String MAC_ALGORITHM = "HmacSHA1";

	/**
	 * Used only for V1 keys; the older format derives keys with 32 rounds.
	 */
	private static final int LICENSECHECK_MAKEKEY_ROUNDS = 1000;

	/**
	 * decryptV1 rejects any salt or data block longer than this. The block holds 16 IV and 20 MAC
	 * bytes, which leaves 8155 bytes, so the ciphertext is at most 8144 bytes (a multiple of 16)
	 * and the plaintext at most 8143 bytes.
	 */
	private static final int LICENSECHECK_MAX_SIZE = 8191;

	/*
	 *  Magic number at the start of a V1 blob (written little endian)
	 */
	private static final int LICENSECHECK_MAGIC_V1 = 0xCAFE0001;
	
	/**
	 * The AES block size; decryptV1 assumes the stored IV is exactly this long.
	 */
	private static final int USED_IV_SIZE = 16;
	/**
	 * Changing MAC_ALGORITHM changes this size, and existing blobs no longer parse.
	 */
	private static final int USED_MAC_SIZE = 20; // see MAC_ALGORITHM
	
	// ==========================================================
	//
	// Version 1
	//
	// ==========================================================

	/**
	 * Error raised by the V1 encryption and decryption methods.
	 */
	public static class EncryptV1Exception extends Exception
	{
		public EncryptV1Exception(String message)
		{
			this(message, null);
		}

		public EncryptV1Exception(String message, Exception cause)
		{
			super(message, cause);
		}
	}

	/**
	 * Encrypts the data blob using the passed password.<br>
	 * For decrypting use decryptV1Base64Input() method.<br>
	 * 
	 * @param data
	 * @param password
	 * @return the encrypted blob as base64
	 * @throws EncryptV1Exception
	 */
	public static String encryptV1ReturnBase64(byte[] data, String password) throws EncryptV1Exception
	{
		String 	base64;

		base64 = MyBase64.encode(encryptV1(data, password));
		
		return base64;
	}

	/**
	 * Encrypts the data buffer with the password.<br>
	 * For decrypting use decryptV1() method.<br>
	 * 
	 * @param data
	 * @param password
	 * @return the encrypted blob
	 * @throws EncryptV1Exception
	 */
	public static byte[] encryptV1(byte[] data, String password) throws EncryptV1Exception
	{
		// Empty data is rejected here, unlike encrypt(), which accepts it.
		if ((data == null) || (data.length == 0))
			throw new EncryptV1Exception("Data must be not empty");
		
		if ((password == null) || (password.length() == 0))
			throw new EncryptV1Exception("Password must be not empty");
		
		byte[]				salt;
		SecretKey 			key;
		Cipher 				cipher;
		IvParameterSpec 	ivSpec;
		byte[] 				iv;
		byte[] 				ecryptedData;
		byte[]	 			macBytes;
		Mac		 			mac;
		ByteArrayOutputStream	out;
		int					length;
		
		try
		{
			// A fresh salt on every call, so the same data and password never give the same blob
			// twice.
			salt = randomBytes(8);

			key = genSecretKeyV1(password.toCharArray(), salt);

			cipher = Cipher.getInstance(CIPHER);
			// No IV is passed, so the cipher picks a random one; it is read back at the next line
			// so it can be stored.
			cipher.init(Cipher.ENCRYPT_MODE, key);
			ivSpec = cipher.getParameters().getParameterSpec(IvParameterSpec.class);
			iv = ivSpec.getIV();

			ecryptedData = cipher.doFinal(data);
			
			mac = Mac.getInstance(MAC_ALGORITHM);
			// The same derived key is used for the cipher and the MAC. The MAC covers the
			// plaintext, so decryptV1 can only check it after decrypting.
			mac.init(key);
			macBytes = mac.doFinal(data);
			
			out = new ByteArrayOutputStream();

			// Layout, with all ints little endian: magic, salt length, salt, block length, then
			// IV, ciphertext and MAC. For 100 data bytes the ciphertext is 112, the block is
			// 16+112+20=148, and the blob totals 4+4+8+4+148=168 bytes.
			writeLittleEndianInt(out, LICENSECHECK_MAGIC_V1);
			writeLittleEndianInt(out, salt.length);
			out.write(salt);
			
			length = iv.length + ecryptedData.length + macBytes.length;
			writeLittleEndianInt(out, length);
			out.write(iv);
			out.write(ecryptedData);
			out.write(macBytes);

			return out.toByteArray();
		}
		catch (Exception e)
		{
			// Own exceptions are rethrown as they are, so their messages are not wrapped.
			if (e instanceof EncryptV1Exception)
				throw (EncryptV1Exception)e;
			
			throw new EncryptV1Exception("Failed to encrypt data", e);
		}
	}

	/**
	 * Decrypts the data blob stored as a base64 string using the passed password.<br>

	 * @param base64Data
	 * @param password
	 * @return the decrypted data
	 * @throws EncryptV1Exception
	 */
	public static byte[] decryptV1Base64Input(String base64Data, String password) throws EncryptV1Exception
	{
		if ((base64Data == null) || (base64Data.length() == 0))
			throw new EncryptV1Exception("Encrypted data must be not empty");
		
		return decryptV1(MyBase64.decode(base64Data), password);
	}
	
	/**
	 * Decrypts the data blob using the passed password.<br>
	 * 
	 * @param data
	 * @param password
	 * @return the decrypted data
	 */
	public static byte[] decryptV1(byte[] data, String password) throws EncryptV1Exception
	{
		if ((data == null) || (data.length == 0))
			throw new EncryptV1Exception("Encrypted data must be not empty");
		
		if ((password == null) || (password.length() == 0))
			throw new EncryptV1Exception("Password must be not empty");
		
		SecretKey 	key;
		Cipher 		cipher;
		int 		magic;
		byte[] 		salt;
		ByteArrayInputStream in;
		byte[] 		ciphertext;
		byte[] 		iv;
		byte[] 		decrypted;
		byte[] 		blob;
		byte[]	 	macExpected;
		byte[]	 	macComputed;
		Mac		 	mac;
		
		try
		{
			in = new ByteArrayInputStream(data);

			// 4 bytes magic
			magic = readLittleEndianInt(in);
			if (magic != LICENSECHECK_MAGIC_V1)
				throw new EncryptV1Exception("Invalid magic");
	
			// byte length + array
			salt = readByteArrayV1(in);
			
			// byte length + array
			blob = readByteArrayV1(in);
			
			// The block must hold the IV, the MAC and at least one ciphertext byte, so a block of
			// exactly 36 bytes is rejected.
			if (blob.length <= USED_IV_SIZE + USED_MAC_SIZE)
				throw new EncryptV1Exception("Invalid data block size");
			
			iv = new byte[USED_IV_SIZE];
			System.arraycopy(blob, 0, iv, 0, USED_IV_SIZE);
			
			// For a 148-byte block this gives 16 IV bytes, 112 ciphertext bytes and 20 MAC bytes,
			// in that order.
			ciphertext = new byte[blob.length - USED_IV_SIZE - USED_MAC_SIZE];
			System.arraycopy(blob, USED_IV_SIZE, ciphertext, 0, ciphertext.length);
			
			macExpected = new byte[USED_MAC_SIZE];
			System.arraycopy(blob, USED_IV_SIZE + ciphertext.length, macExpected, 0, USED_MAC_SIZE);
			
			key = genSecretKeyV1(password.toCharArray(), salt);
			
			cipher = Cipher.getInstance(CIPHER);
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
			
			// A wrong password usually fails here with a padding error, which is wrapped as
			// "Failed to decrypt data"; otherwise the MAC check below rejects it.
			decrypted = cipher.doFinal(ciphertext);

			mac = Mac.getInstance(MAC_ALGORITHM);
			mac.init(key);
			macComputed = mac.doFinal(decrypted);
		
			if (macExpected.length != macComputed.length)
				throw new EncryptV1Exception("Invalid mac block size");
				
			for (int ix=0; ix<macExpected.length; ix++)
			{
				if (macComputed[ix] != macExpected[ix])
					throw new EncryptV1Exception("Invalid mac check");
			}
			
			return decrypted;
		}
		catch (Exception e)
		{
			if (e instanceof EncryptV1Exception)
				throw (EncryptV1Exception)e;
			
			throw new EncryptV1Exception("Failed to decrypt data", e);
		}
	}
	
	/**
	 * Reads a little-endian length and then exactly that many bytes. Negative or oversized lengths
	 * are rejected before allocating, so a corrupt header cannot request a large array.
	 */
	public static byte[] readByteArrayV1(ByteArrayInputStream in) throws Exception
	{
		int			num;
		byte[] 		data;
		
		num = readLittleEndianInt(in);
		
		if (num < 0)
			throw new EncryptV1Exception("Unable to read byte array length");
		
		if (num > LICENSECHECK_MAX_SIZE)
			throw new EncryptV1Exception("Byte array length too big");
		
		data = new byte[num];
		
		num = in.read(data);
		if (num != data.length)
			throw new EncryptV1Exception(String.format("Read byte array length: %d not as expected: %d", num, data.length));
			
		return data;
	}
	
	/**
	 * Least significant byte first. A missing byte reads as -1, which makes the OR negative. The
	 * V1 magic is stored as bytes 01 00 FE CA.
	 */
	public static int readLittleEndianInt(ByteArrayInputStream in) throws Exception
	{
		int ch1 = in.read();
		int ch2 = in.read();
		int ch3 = in.read();
		int ch4 = in.read();
		if ((ch1 | ch2 | ch3 | ch4) < 0)
			throw new EncryptV1Exception("Failed to read int");
		// ch4 << 24 can set the sign bit, so stored values of 2^31 and above come back negative,
		// and readByteArrayV1 rejects them.
		return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1 << 0));
	}
	
	/**
	 * Inverse of readLittleEndianInt; writes the low byte first.
	 */
	public static void writeLittleEndianInt(ByteArrayOutputStream out, int i) throws IOException
	{
		out.write((i >>> 0) & 0xFF);
		out.write((i >>> 8) & 0xFF);
		out.write((i >>> 16) & 0xFF);
		out.write((i >>> 24) & 0xFF);
	}

	/**
	 * Generate a secret key using the passed password and salt value.
	 * 
	 * @param pass
	 * @param salt
	 * @return the AES key
	 * @throws InvalidKeySpecException
	 * @throws NoSuchAlgorithmException
	 */
	public static SecretKey genSecretKeyV1(char[] pass, byte[] salt)
			throws InvalidKeySpecException, NoSuchAlgorithmException
	{
		PBEKeySpec 		keySpec;
		SecretKeyFactory factory;
		SecretKey 		secret;
		SecretKey 		key;

		factory = SecretKeyFactory.getInstance(ALGORITHM_KEY);
		// rounds and key length must stay fixed to read existing v1 blobs
		keySpec = new PBEKeySpec(pass, salt, LICENSECHECK_MAKEKEY_ROUNDS, 128);
		secret = factory.generateSecret(keySpec);
		// The PBKDF2 output is rewrapped so the cipher accepts it as a 16-byte AES key.
		key = new SecretKeySpec(secret.getEncoded(), ALGORITHM);
		return key;
	}

	// ==========================================================
	//
	// Older format
	//
	// ==========================================================

	/**
	 * Encrypts the input byte array using the passed password.<br>
	 * The values returned from this method should be only used with calls to
	 * decrypt().<br>
	 * This method encrypts the data using only an 8 byte salt value for
	 * obfuscation and then writes all the pieces into a single byte array that
	 * is used as output.<br>
	 * 
	 * @param data
	 * @param password
	 * @return the encrypted blob, or null on failure
	 */
	public static byte[] encrypt(byte[] data, String password)
	{
		// Unlike V1, empty data and an empty password are allowed. Failures are logged and return
		// null instead of throwing.
		if (data == null)
			return null;
		
		if (password == null)
			return null;
		
		byte[]				salt;
		SecretKey 			key;
		Cipher 				cipher;
		IvParameterSpec 	ivSpec;
		byte[] 				iv;
		byte[] 				ecryptedData;
		ByteArrayOutputStream	outputBytes;
		DataOutputStream		out;
		
		try
		{
			salt = randomBytes(8);
			key = genSecretKey(password.toCharArray(), salt);

			cipher = Cipher.getInstance(CIPHER);

			cipher.init(Cipher.ENCRYPT_MODE, key);

			ivSpec = cipher.getParameters().getParameterSpec(IvParameterSpec.class);

			iv = ivSpec.getIV();

			ecryptedData = cipher.doFinal(data);

			outputBytes = new ByteArrayOutputStream();
			
			out = new DataOutputStream(outputBytes);
			
			// Big-endian ints through DataOutputStream, with no magic and no MAC: salt length and
			// salt, IV length and IV, ciphertext length and ciphertext.
			out.writeInt(salt.length);
			out.write(salt);

			out.writeInt(iv.length);
			out.write(iv);

			out.writeInt(ecryptedData.length);
			out.write(ecryptedData);

			return outputBytes.toByteArray();
		}
		catch (Exception e)
		{
			log.warn(e.getMessage());
			log	.debug(e.getMessage(), e);
		}

		return null;
	}

	/**
	 * Decrypts a data blob produced by encrypt() using the passed password.<br>
	 * 
	 * @param data
	 * @param password
	 * @return the decrypted data, or null on failure
	 */
	public static byte[] decrypt(byte[] data, String password)
	{
		if (data == null)
			return null;

		if (password == null)
			return null;

		SecretKey 	key;
		Cipher 		cipher;
		byte[] 	salt;
		DataInputStream in;
		ByteArrayInputStream bytes;
		byte[] 	ciphertext;
		byte[] 	iv;
		
		try
		{
			bytes = new ByteArrayInputStream(data);
			in = new DataInputStream(bytes);

			// 4 bytes length + array
			salt = readByteArray(in);
			if (salt == null)
			{
				log.debug("failed to read salt");
				return null;
			}
			
			// 4 bytes length + array
			iv = readByteArray(in);
			if (iv == null)
			{
				log.debug("failed to read iv");
				return null;
			}
			
			// 4 bytes length + array
			ciphertext = readByteArray(in);
			if (ciphertext == null)
			{
				log.debug("failed to read data");
				return null;
			}

			// Any failure from here on, including a padding error caused by a wrong password,
			// returns null.
			key = genSecretKey(password.toCharArray(), salt);
			
			cipher = Cipher.getInstance(CIPHER);
			
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
			return cipher.doFinal(ciphertext);
		}
		catch (Exception e)
		{
			log.warn(e.getMessage());
			log.debug(e.getMessage(), e);
		}

		return null;
	}

	/**
	 * Generate a random bytes of length passed in.
	 * 
	 * @param length
	 * @return the random bytes
	 */
	public static byte[] randomBytes(int length)
	{
		SecureRandom 	random;
		byte[] 	salt;

		random = new SecureRandom();
		salt = new byte[length];
		random.nextBytes(salt);
		return salt;
	}

	/**
	 * Generate a secret key using the passed password and salt value.
	 * 
	 * @param pass
	 * @param salt
	 * @return the AES key
	 * @throws InvalidKeySpecException
	 * @throws NoSuchAlgorithmException
	 */
	private static SecretKey genSecretKey(char[] pass, byte[] salt)
			throws InvalidKeySpecException, NoSuchAlgorithmException
	{
		PBEKeySpec 		keySpec;
		SecretKeyFactory factory;
		SecretKey 		secret;
		SecretKey 		key;

		factory = SecretKeyFactory.getInstance(ALGORITHM_KEY);
		// The 32 rounds must stay fixed, or blobs written in this format no longer decrypt.
		keySpec = new PBEKeySpec(pass, salt, 32, 128);
		secret = factory.generateSecret(keySpec);
		key = new SecretKeySpec(secret.getEncoded(), ALGORITHM);
		return key;
	}

	/**
	 * Reads a 4 byte lenght and then reads the byte array of that length from
	 * the stream<br>
	 * 
	 * @param in
	 * @return the bytes read, or null if the length is invalid or the read is short
	 * @throws IOException
	 */
	public static byte[] readByteArray(DataInputStream in) throws IOException
	{
		if (in == null)
			return null;
		
		int		result;
		int		size;
		byte[] 	bytes;

		// Throws EOFException when fewer than 4 bytes remain; decrypt() catches it and returns
		// null.
		size = in.readInt();

		// For the byte array streams used by decrypt(), available() is the exact remainder, so an
		// overlong length is refused before allocating.
		if ((size < 0) || (size > in.available()))
		{
			log.debug("invalid array size: " + size);
			
			return null;
		}

		bytes = new byte[size];
		result = in.read(bytes, 0, size);
		if (result < size) // only read a subset
		{
			log.debug("read array(" + size + ") only got: " + result);
			return null;
		}

		return bytes;
	}

	/**
	 * Reads a file into a byte array.
	 * 
	 * @param filePath
	 * @return the file contents, or null for an empty path or a file over 256mb
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	public static byte[] byteArrayFromFile(String filePath)
			throws FileNotFoundException, IOException
	{
		if ((filePath == null) || (filePath.length() < 1))
			return null;
		
		File 	file;
		byte[] 	bytes;
		FileInputStream 	in;
		int 	length;
		
		file = new File(filePath);
		// 268435456 is 256 * 1024 * 1024. A missing file has length 0, and opening it then throws
		// FileNotFoundException.
		length = (int) file.length();
		// don't read really big files (limit is 256mb)
		if (length > 268435456)
			return null;
			
		bytes = new byte[length];
		in = null;
		try
		{
			in = new FileInputStream(file);
			in.read(bytes);
		} finally
		{
			// Closed even if the read throws.
			FileUtil.safeClose(in);
		}

		return bytes;
	}

	/**
	 * write a array of bytes into a file.<br>
	 * All files are overwritten.
	 * 
	 * @param bytes
	 * @param filePath
	 * @return true if successful
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	public static boolean byteArrayToFile(byte[] bytes, String filePath) throws FileNotFoundException, IOException
	{
		if ((bytes == null) || (filePath == null) || (filePath.length() < 1))
			return false;

		FileOutputStream 	out;

		out = null;
		try
		{
			// An existing file is truncated and replaced.
			out = new FileOutputStream(filePath);
			out.write(bytes);
		} 
		finally
		{
			FileUtil.safeClose(out);
		}

		return true;
	}

}
