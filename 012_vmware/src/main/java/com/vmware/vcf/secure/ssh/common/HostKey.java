package com.vmware.vcf.secure.ssh.common;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.util.Base64;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.config.keys.PublicKeyEntryResolver;

@Getter
@Setter
@ToString
@Slf4j
public class HostKey {
    private String keyType;
    private byte[] key;
    private String host;
    private PublicKey publicKey;

    public HostKey() {
    }

    /**
     * construct the hostKey object
     *
     * @param host - name or ip address of the host
     * @param key  - base64 decoded key
     */
    public HostKey(String host, byte[] key) throws SshClientException {
        // Key bytes are SSH wire format: a 4-byte big-endian length, then the type name, then key
        // data.
        this.key = key;
        this.host = host;

        // FIPS mode is set before resolving the key, so key parsing runs under that mode.
        SshConfig.setFipsMode();
        String base64Key = Base64.getEncoder().encodeToString(key);
        try {
            this.keyType = extractKeyType(key);
        } catch (StringIndexOutOfBoundsException e) {
            log.error("Invalid key {} for host {}", base64Key, host, e);
            throw new SshClientException(host, e);
        }
        final PublicKeyEntry publicKeyEntry = new PublicKeyEntry(this.keyType, key);

        try {
            // Any Throwable is turned into SshClientException, so callers only see that one type.
            this.publicKey = publicKeyEntry.resolvePublicKey(null, null, PublicKeyEntryResolver.IGNORING);
        } catch (IOException e) {
            log.error("Unknown type for key {} for host {}", base64Key, host, e);
            throw new SshClientException(host, e);
        } catch (GeneralSecurityException e) {
            log.error("Failed to generate public key {} for host {}", base64Key, host, e);
            throw new SshClientException(host, e);
        } catch (Throwable e) {
            log.error("Not supported key type {} for host {}", base64Key, host, e);
            throw new SshClientException(host, e);
        }
    }

    /**
     * Takes values as given; no parsing or validation.
     */
    public HostKey(String host, byte[] key, String keyType, PublicKey publicKey) {
        this.host = host;
        this.key = key;
        this.keyType = keyType;
        this.publicKey = publicKey;
    }

    public String getKeyString() {
        return Base64.getEncoder().encodeToString(key);
    }

    /**
     * Extracts the key type from the SSH public key bytes
     *
     * @param keyBytes the raw bytes of the SSH public key
     * @return the key type, such as `ssh-rsa`, `ecdsa-sha2-nistp256`, etc.
     * @throws StringIndexOutOfBoundsException If the key type is not valid
     */
    private static String extractKeyType(byte[] keyBytes) throws StringIndexOutOfBoundsException {
        // The first 4 bytes indicate the length of the key type
        int keyTypeLength = readInt(keyBytes, 0);
        // Rejects negative or overlong lengths; a length of 7 needs at least 11 bytes. Arrays
        // shorter than 4 bytes fail earlier, in readInt.
        if (keyTypeLength < 0 || keyBytes.length < 4 + keyTypeLength) {
            throw new StringIndexOutOfBoundsException("Invalid key type length: " + keyTypeLength);
        }
        return new String(keyBytes, 4, keyTypeLength);
    }

    /**
     * Reads a 32-bit integer from the byte array at the given offset.
     *
     * @param data the byte array
     * @param offset the offset to start reading from
     * @return the integer value of the 4 bytes starting at the offset
     */
    private static int readInt(byte[] data, int offset) {
        // Big-endian: bytes 00 00 00 07 read as 7.
        return ((data[offset] & 0xFF) << 24) |
                ((data[offset + 1] & 0xFF) << 16) |
                ((data[offset + 2] & 0xFF) << 8) |
                (data[offset + 3] & 0xFF);
    }
}
