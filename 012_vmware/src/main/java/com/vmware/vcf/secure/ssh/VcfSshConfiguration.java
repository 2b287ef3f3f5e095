/*
 * Supplies the algorithm lists used in FIPS mode from vcf.security.ssh.fips.* properties, falling
 * back to the default written in each @Value when a property is absent, and exposes a fixed map
 * from short key type names to host key algorithm lists.
 */
package com.vmware.vcf.secure.ssh;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * Allows for VCF specific SSHD configuration.
 */
@Configuration
@Getter
public class VcfSshConfiguration {

    /**
     * Each value is a comma-separated list; the rsa entry, for example, names two signature
     * algorithms.
     */
    private static final Map<String, String> HOST_KEY_ALGORITHMS = MapUtils.putAll(new HashMap<>(), new String[][]{
            {"dsa", "ssh-dss"},
            {"rsa", "rsa-sha2-512,rsa-sha2-256"},
            {"ed25519", "ssh-ed25519"},
            {"ecdsa", "ecdsa-sha2-nistp256,ecdsa-sha2-nistp384,ecdsa-sha2-nistp521"}});

    /**
     * Comma-separated; the session configurator applies it to both directions.
     */
    @Value("${vcf.security.ssh.fips.ciphers:aes128-cbc,aes192-cbc,aes256-cbc,aes128-ctr,aes192-ctr,aes256-ctr}")
    String ciphers;

    @Value("${vcf.security.ssh.fips.kex:diffie-hellman-group-exchange-sha256,ecdh-sha2-nistp256,ecdh-sha2-nistp384,ecdh-sha2-nistp521}")
    String kex;

    @Value("${vcf.security.ssh.fips.mac:hmac-sha2-256}")
    String mac;

    @Value("${vcf.security.ssh.fips.server_host_key:ssh-rsa,ssh-dss,ecdsa-sha2-nistp256,ecdsa-sha2-nistp384,ecdsa-sha2-nistp521}")
    String serverHostKey;

    public Map<String, String> getHostKeyAlgorithms() {
        return HOST_KEY_ALGORITHMS;
    }
}
