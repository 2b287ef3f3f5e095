package com.vmware.vcf.secure.config;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import org.apache.commons.lang3.Validate;

/**
 * Service component, that provides some of the security configurations.
 */
public interface SecurityConfigurationService {

    /**
     * Returns true whether FIPS mode is enabled or false if not.
     *
     * @return FIPS mode enabled state
     */
    boolean isFipsModeEnabled();

    /**
     * Returns cipher suites to support. 
     * Array contains all cipher suites that are supported depending on the FIPS mode state.
     *
     * @return list of supported cipher suites.
     */
    String[] getCipherSuites();

    /**
     * Returns pairs of problem domain (e.g., SUB_CA_ID) and the corresponding certificate.
     *
     * @return the map containing (problem_domain, certificate) entries
     */
    Map<String, String> getTrustedCertificates();
    
    /**
     * Returns the one or more PEM-encoded SDDC Manager's certificates to be used during intra-component TLS 
     * communication with SDDC Manager.
     * The returned PEM string can contain a concatenated list of certs.
     * 
     * @return Base64 encoded PEM-encoded certificate.
     */
    default String getSddcManagerCertificate() {
        // Implementations that don't override this fail at call time, not at compile time.
        throw new UnsupportedOperationException("not implemented yet");
    }

    /**
     * Returns host's public ssh keys for each host from trusted hosts.
     *
     * @return the trusted public ssh keys for each trusted host
     */
    List<HostSshKey> getTrustedHostSshKeys();

    /**
     * Returns host's public ssh keys for the specified host from trusted hosts.
     *
     * @param host Name or IP address of the host
     *
     * @return the trusted public ssh keys for the specified host
     */
    default List<HostSshKey> getTrustedHostSshKeys(String host) {
        // This throws for a null, empty or whitespace host before any keys are fetched.
        Validate.notBlank(host, "host cannot be blank");
        // Matching is case-insensitive and exact, with no DNS lookup, so a name and its IP are
        // different hosts. A key with a null host throws NullPointerException.
        return getTrustedHostSshKeys()
                .stream().filter(hostSshKey -> hostSshKey.getHost().equalsIgnoreCase(host))
                .collect(Collectors.toList());
    }

    /**
     * Represents a host's SSH public key. Tuple of following attributes:
     * <ul>
     *     <li>host - name of the host or host ip</li>
     *     <li>key - public ssh key for this host</li>
     *     <li>keyType - public key architecture</li>
     * </ul>
     */
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    @ToString
    public static class HostSshKey {

        /**
         * The fields are package-private without setters, so outside the package instances come
         * only from the builder.
         */
        @Getter
        String host;
        @Getter
        String keyType;
        @Getter
        String key;

    }
}
