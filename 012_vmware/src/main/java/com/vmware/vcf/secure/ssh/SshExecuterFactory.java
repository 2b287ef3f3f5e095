/*
 * Builds SshExecuter instances for one remote host, each paired with the shared session
 * configurator. The overloads differ in where trusted host keys come from: a KeySpec list the
 * caller supplies, a known_hosts file read through KnownHostKeyRepository, or the keys
 * SecurityConfigurationService holds for the address. Calls without a port use port 22, and calls
 * that end in a timeout reach the SshExecuter constructor that takes one. Each key source is
 * turned into KeySpec entries of host, key type and key text before the executer is built.
 */
package com.vmware.vcf.secure.ssh;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.config.SecurityConfigurationService;
import com.vmware.vcf.secure.ssh.common.HostKey;
import com.vmware.vcf.secure.ssh.common.KnownHostKeyRepository;
import com.vmware.vcf.secure.ssh.common.SshClientException;

import java.beans.ConstructorProperties;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;
import org.springframework.validation.annotation.Validated;

import static com.vmware.vcf.secure.ssh.VcfSshConstants.DEFAULT_SSH_PORT;

@Component
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"sshSessionConfigurator", "securityConfigurationService"})))
@Validated
public class SshExecuterFactory {

    // Passed unchanged into every executer made here, so all of them get the same session property
    // adjustments.
    private final SshSessionConfigurator sshSessionConfigurator;
    private final SecurityConfigurationService securityConfigurationService;

    public SshExecuter createSshExecuter(RemoteEndpoint endpoint){
        // Unpacks the endpoint and falls through to the address overload, so trusted keys come
        // from the security configuration.
        return createSshExecuter(endpoint.getAddress(), endpoint.getUsername(), endpoint.getPassword());
    }

    /**
     * @param address  SSH server address
     */
    public SshExecuter createSshExecuter(final String address, final String username, final String password) {
        // Fills in port 22; the four-argument port overload then fetches the trusted keys for this
        // address.
        return createSshExecuter(address, DEFAULT_SSH_PORT, username, password);
    }

    /**
     * @param knownHostsFilePath known_hosts file absolute path.
     */
    public SshExecuter createSshExecuter(final String address, final String username, final String password, final String knownHostsFilePath) {
        // Rejects a null or blank path before any attempt to read the file.
        Validate.notBlank(knownHostsFilePath, "Known hosts file path cannot be blank");
        return createSshExecuter(address, DEFAULT_SSH_PORT, username, password, convertToKeySpecs(knownHostsFilePath));
    }

    public SshExecuter createSshExecuter(final String address, final int port, final String username, final String password) {
        // Keys are looked up by address alone, so the same keys are trusted whichever port is
        // used.
        return createSshExecuter(address, port, username, password, convertToKeySpecs(securityConfigurationService.getTrustedHostSshKeys(address)));
    }

    /**
     * @param address        SSH server address
     */
    public SshExecuter createSshExecuter(final String address, final String username, final String password, final List<KeySpec> trustedKeySpecs) {
        return new SshExecuter(address, DEFAULT_SSH_PORT, username, password, trustedKeySpecs, sshSessionConfigurator);
    }

    /**
     * @param address        SSH server address
     */
    public SshExecuter createSshExecuter(final String address, final int port, final String username, final String password, final List<KeySpec> trustedKeySpecs) {
        return new SshExecuter(address, port, username, password, trustedKeySpecs, sshSessionConfigurator);
    }

    /**
     * create ssh executer with custom timeout
     *
     * @return sshExecuter
     */
    public SshExecuter createSshExecuter(final String address, final String username,
                                         final String password, final int sessionTimeout) {
        // Same key lookup as the port overload, but fixed to port 22 and passing the session
        // timeout on.
        return createSshExecuter(address, DEFAULT_SSH_PORT, username, password,
                convertToKeySpecs(securityConfigurationService.getTrustedHostSshKeys(address)), sessionTimeout);
    }

    /**
     * create ssh executer with custom timeout
     *
     * @return sshExecuter
     */
    public SshExecuter createSshExecuter(final String address, final int port, final String username,
                                         final String password, final List<KeySpec> trustedKeySpecs, final int sessionTimeout) {
        return new SshExecuter(address, port, username, password, trustedKeySpecs, sshSessionConfigurator, sessionTimeout);
    }

    // @SneakyThrows lets a SshClientException from loading the file leave this method unchecked,
    // so the public overload that calls it declares no checked exception.
    @SneakyThrows
    private List<KeySpec> convertToKeySpecs(final String knownHostsFilePath) {
        KnownHostKeyRepository hostKeyRepository = getHostKeyRepository(knownHostsFilePath);
        // Each entry the repository returns becomes one KeySpec, in the order the repository gives
        // them.
        return Arrays.stream(hostKeyRepository.getHostKey()).map(this::convertToKeySpec).collect(Collectors.toList());
    }

    private KnownHostKeyRepository getHostKeyRepository(String knowHostFile) throws SshClientException {
        KnownHostKeyRepository knowHostKeyRepository = KnownHostKeyRepository.getInstance(Paths.get(knowHostFile));
        // setKnownHosts runs on the instance before it is returned, so callers get a repository on
        // which it has already been called.
        knowHostKeyRepository.setKnownHosts();
        return knowHostKeyRepository;
    }

    private KeySpec convertToKeySpec(final HostKey hostKey) {
        return new KeySpec(hostKey.getHost(), hostKey.getKeyType(), hostKey.getKeyString());
    }

    private List<KeySpec> convertToKeySpecs(final List<SecurityConfigurationService.HostSshKey> trustedHostSshKeys) {
        // A null list from the security configuration fails here with a NullPointerException; an
        // empty list yields an empty KeySpec list.
        return Objects.requireNonNull(trustedHostSshKeys).stream().map(this::convertToKeySpec).collect(Collectors.toList());
    }

    private KeySpec convertToKeySpec(SecurityConfigurationService.HostSshKey hostSshKey) {
        // Copies the service entry field for field; unlike the file path, no HostKey is built, so
        // the key text is not parsed or checked here.
        return new KeySpec(hostSshKey.getHost(), hostSshKey.getKeyType(), hostSshKey.getKey());
    }
}
