package com.vmware.evo.sddc.common.util;

import com.vmware.vcf.secure.ssh.KeySpec;
import com.vmware.vcf.secure.ssh.common.HostKey;
import com.vmware.vcf.secure.ssh.common.SshClientException;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.collections4.CollectionUtils;

/**
 * Utility class to convert from Killdevil HostKeys to VMware Secure SSH library KeySpecs and vice versa.
 */
public class HostKeyConverter {
    public static final String HOST_FORMAT_WITH_PORT = "[%s]:%d";
    public static final int DEFAULT_PORT = 22;

    private HostKeyConverter() {
    }

    /**
     * Used to convert a list of Killdevil HostKey to a list of KeySpec.
     *
     * @param hostKeys A list of Killdevil HostKey to convert.
     * @return A list of KeySpec.
     */
    public static List<KeySpec> convert(final List<HostKey> hostKeys) {
        if (CollectionUtils.isEmpty(hostKeys)) {
            return Collections.emptyList();
        }

        return hostKeys.stream()
                .map(HostKeyConverter::convert)
                .collect(Collectors.toList());
    }

    /**
     * Converts a given Killdevil HostKey to KeySpec.
     *
     * @param hostKey The Killdevil HostKey.
     * @return The corresponding KeySpec object.
     */
    public static KeySpec convert(final HostKey hostKey) {
        // A null key, or a key with no host, maps to null. The list conversion keeps such null
        // entries in its result.
        if (null == hostKey || null == hostKey.getHost()) {
            return null;
        }

        String host = hostKey.getHost();
        int openIndex = host.indexOf("[");
        int closeIndex = host.indexOf("]:", openIndex);

        // Only the form "[host]:port" is treated as carrying a port. The bracket must be at index
        // 0 and at least one character must follow "]:". A non-numeric port makes Integer.valueOf
        // throw NumberFormatException.
        if (openIndex == 0 && closeIndex > openIndex && host.length() > closeIndex + 2) {                // hostKey has port
            return new KeySpec(host.substring(1, closeIndex), Integer.valueOf(host.substring(closeIndex + 2)),
                    hostKey.getKeyType(), hostKey.getKeyString());
        }
        // hostKey does not have explicit port
        return new KeySpec(host, hostKey.getKeyType(), hostKey.getKeyString());
    }

    /**
     * Used to convert a given KeySpec to a Killdevil HostKey object.
     *
     * @param keySpec The KeySpec.
     * @return The corresponding Killdevil HostKey.
     * @throws SshClientException
     */
    public static HostKey convert(final KeySpec keySpec) throws SshClientException {
        // Port 22 is left out, so "[h]:22" becomes plain "h" on the way back. Any other port is
        // written as "[h]:2222".
        String address =
                keySpec.getPort().isPresent() && DEFAULT_PORT != keySpec.getPort().get()
                        ? String.format(HOST_FORMAT_WITH_PORT, keySpec.getHost(), keySpec.getPort().get())
                        : keySpec.getHost();
        // The KeySpec key is Base64 text, and HostKey takes the decoded bytes.
        return new HostKey(address, Base64.decodeBase64(keySpec.getKey()));
    }
}
