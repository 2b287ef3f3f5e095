/*
 * Holds a host-key entry (host, optional port, key type and Base64 key) with value equality;
 * getKeyType works out a key's type by decoding it and parsing it as a HostKey.
 */
package com.vmware.vcf.secure.ssh;

import com.vmware.vcf.secure.ssh.common.HostKey;
import com.vmware.vcf.secure.ssh.common.SshClientException;
import com.vmware.vcf.secure.ssh.errors.InternalVcfSshException;

import java.util.Base64;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class KeySpec {
    private String host;

    /**
     * The Lombok getter is suppressed so the port is exposed only as an Optional, which is empty
     * when no port was set, as with the three-argument constructor.
     */
    @Getter(AccessLevel.NONE)
    private Integer port;
    private String keyType;
    private String key;

    public static String getKeyType(String key){

        HostKey hostKey ;
        try {
            // Malformed Base64 fails with IllegalArgumentException from the decoder; only parse
            // failures are wrapped as InternalVcfSshException.
            hostKey = new HostKey("", Base64.getDecoder().decode(key));
        } catch (SshClientException e) {
            throw new InternalVcfSshException("key is invalid", e);
        }
        return hostKey.getKeyType();
    }

    public KeySpec(String host, String type, String key) {
        this(host, null, type, key);
    }

    public Optional<Integer> getPort() {
        return Optional.ofNullable(port);
    }
}
