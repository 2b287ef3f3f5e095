/*
 * Turns lists of configured algorithm names into the matching Apache MINA SSHD built-in enums for
 * key exchange, MACs, ciphers and signatures. Each public method streams its names through a
 * private lookup, which scans that enum's values for a name equal to the given one, ignoring case.
 * The lookup logs the result at debug level and returns null when nothing matches. The public
 * method then drops those nulls. Output keeps input order, unknown names are skipped silently, and
 * duplicate names stay duplicated.
 */
package com.vmware.vcf.secure.ssh.common;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.signature.BuiltinSignatures;

/**
 * Contains some common mapping util methods that will
 * be used when configuring a new SSH session
 *
 */
@Slf4j
public class SshConfigHelper {
    /**
     * A list of one known and one unknown name gives a one-element list, and an empty list gives
     * an empty list. A null list throws NullPointerException when stream() is called.
     */
    public List<BuiltinDHFactories> getDHFactories(List<String> kexAlgorithms) {
        return kexAlgorithms.stream().map(this::mapToDHFactory)
                .filter(factory -> factory != null)
                .collect(Collectors.toList());
    }

    public List<BuiltinMacs> getBuiltinMacs(List<String> macAlgorithms) {
        return macAlgorithms.stream().map(this::mapToBuiltInMac)
                .filter(factory -> factory != null)
                .collect(Collectors.toList());
    }

    public List<BuiltinCiphers> getBuiltinCiphers(List<String> cipherAlgorithms) {
        return cipherAlgorithms.stream().map(this::mapToBuiltinCiphers)
                .filter(factory -> factory != null)
                .collect(Collectors.toList());
    }

    private BuiltinCiphers mapToBuiltinCiphers(String cipherAlgorithms) {
        // findFirst keeps the first constant whose protocol name matches. A null name matches
        // nothing, because equalsIgnoreCase returns false for null, so the caller drops it.
        BuiltinCiphers cipherFactory = Arrays.stream(BuiltinCiphers.values())
                .filter(factory -> factory.getName().equalsIgnoreCase(cipherAlgorithms))
                .findFirst()
                .orElse(null);
        // Logs the enum constant name, or null when unmatched. A skipped algorithm shows up only
        // here, at debug level.
        log.debug("Cipher Algorithm {} Cipher factory {}", cipherAlgorithms,
                cipherFactory == null ? null : cipherFactory.name());
        return cipherFactory;
    }

    public List<BuiltinSignatures> getBuiltinSignatures(List<String> signatureAlgorithms) {
        return signatureAlgorithms.stream().map(this::mapToBuiltinSignatures)
                .filter(factory -> factory != null)
                .collect(Collectors.toList());
    }

    private BuiltinSignatures mapToBuiltinSignatures(String signatureAlgorithms) {
        BuiltinSignatures signaturefactory = Arrays.stream(BuiltinSignatures.values())
                .filter(factory -> factory.getName().equalsIgnoreCase(signatureAlgorithms))
                .findFirst().orElse(null);
        log.debug("Signature Algorithm {} signature factory {} ", signatureAlgorithms,
                signaturefactory == null ? null : signaturefactory.name());
        return signaturefactory;
    }

    private BuiltinMacs mapToBuiltInMac(String macAlgorithm) {
        BuiltinMacs macFactory = Arrays.stream(BuiltinMacs.values())
                .filter(factory -> factory.getName().equalsIgnoreCase(macAlgorithm))
                .findFirst().orElse(null);
        log.debug("Mac Algorithm {}  Mac factory {} ", macAlgorithm,
                macFactory == null ? null : macFactory.name());
        return macFactory;
    }

    private BuiltinDHFactories mapToDHFactory(String kexAlgorithm) {
        BuiltinDHFactories kexFactory = Arrays.stream(BuiltinDHFactories.values())
                .filter(factory -> factory.getName().equalsIgnoreCase(kexAlgorithm))
                .findFirst().orElse(null);
        log.debug("Kex Algorithm {} Kex factories {} ", kexAlgorithm,
                kexFactory == null ? null : kexFactory.name());
        return kexFactory;
    }
}
