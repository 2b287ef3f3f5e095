/*
 * Decides whether a server's public key is trusted by building a HostKey from the connection
 * address and key and asking KnownHostKeyRepository whether that entry exists. The resolved host
 * name form is tried first, then the IP address form, and a match on either accepts the key. Any
 * exception while building or checking an entry rejects the key instead of escaping to the caller.
 */
package com.vmware.vcf.secure.ssh.common;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.security.PublicKey;
import java.util.Base64;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.sshd.client.keyverifier.ServerKeyVerifier;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.config.keys.PublicKeyEntry;

/**
 * Verifies server key against a given known_hosts file
 */
@Slf4j
public class CustomKnownHostsServerKeyVerifier implements ServerKeyVerifier {

    public static final int DEFAULT_SSH_PORT = 22;
    @Getter
    private final KnownHostKeyRepository hostKeyRepository;
    @Getter
    private HostKey hostKey;

    public CustomKnownHostsServerKeyVerifier(KnownHostKeyRepository hostKeyRepository) {
        this.hostKeyRepository = hostKeyRepository;
    }

    private HostKey getHostKey(SocketAddress remoteAddress, PublicKey serverKey, boolean name) throws IOException {
        String host;
        if(name) {
            host = ((InetSocketAddress) remoteAddress).getAddress().getHostName();
        } else {
            host = ((InetSocketAddress) remoteAddress).getAddress().getHostAddress();
        }

        final StringBuilder sb = new StringBuilder(127);
        // appendPublicKeyEntry writes the key type, a space and the Base64 key data, which the
        // split below separates into keyInfo[0] and keyInfo[1].
        PublicKeyEntry.appendPublicKeyEntry(sb, serverKey);

        int port = ((InetSocketAddress) remoteAddress).getPort();
        if (port != DEFAULT_SSH_PORT) {
            host = String.format("[%s]:%s", host, port);
            log.info("Remote host {} is running with non default port", host);
        }

        String[] keyInfo = sb.toString().split(" ");
        log.debug("verifying server host: {} key type: {} key: {}", host, keyInfo[0], keyInfo[1]);
        // Stores the decoded key bytes; HostKey.getKeyString encodes them back to Base64 for
        // logging.
        byte[] byteSb = Base64.getDecoder().decode(keyInfo[1]);
        return new HostKey(host, byteSb, keyInfo[0], serverKey);
    }

    @Override
    public boolean verifyServerKey(final ClientSession sshClientSession,
                                   final SocketAddress remoteAddress,
                                   final PublicKey serverKey) {
        HostKey hostKey;
        try {
            hostKey = getHostKey(remoteAddress, serverKey, true);
            // first compare by host name
            if (hostKeyRepository.check(hostKey) == KnownHostKeyRepository.KeyCheckResult.KEY_EXISTS) {
                log.debug("Server key verified for host {}", remoteAddress);
                return true;
            }
            // Reached only when the name lookup did not report KEY_EXISTS; this second entry uses
            // the literal IP address.
            hostKey = getHostKey(remoteAddress, serverKey, false);
            // Then compare by IP address if the host is not in the known_hosts
            if (hostKeyRepository.check(hostKey) == KnownHostKeyRepository.KeyCheckResult.KEY_EXISTS) {
                log.debug("Server key verified for host {}", remoteAddress);
                return true;
            }
        } catch (IOException e) {
            log.error("Failed to extract keyType and key from serverKey", e);
            return false;
        } catch (Exception e) {
            // Also covers a ClassCastException when remoteAddress is not an InetSocketAddress, and
            // failures inside the repository check.
            log.error("Failed to verify server Key");
            return false;
        }
        // Both lookups missed; hostKey holds the IP-based entry, so the log shows the key type and
        // key the server presented.
        log.error("Server at {} presented wrong key type: {} and key: {}", remoteAddress, hostKey.getKeyType(), hostKey.getKeyString());
        return false;
    }
}
