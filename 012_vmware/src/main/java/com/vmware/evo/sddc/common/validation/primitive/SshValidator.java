/*
 * Checks SSH access with credentials by opening an SshExecuter from the factory and running echo.
 * Whether that succeeded is reported as an SSH_CONNECTION response for the address. In both
 * overloads try-with-resources closes the executer, and any exception is logged and turned into a
 * failed check. The first overload passes a known-hosts file path to the factory, and the second
 * does not.
 */
package com.vmware.evo.sddc.common.validation.primitive;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.plugin.model.Credentials;
import com.vmware.evo.sddc.common.validation.errors.ValidationCode;
import com.vmware.evo.sddc.common.validation.util.ResponseUtil;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;
import org.springframework.validation.annotation.Validated;

@Component
@Validated
@Slf4j
@AllArgsConstructor
public class SshValidator {
    /**
     * The command only proves that a session can run something: its output is never read, only
     * isSuccessful.
     */
    private static final String ECHO_COMMAND = "echo";

    private final SshExecuterFactory sshExecuterFactory;
    private final ResponseUtil responseUtil;

    public ErrorResponse checkSshConnectivity(final String address,
                                              final Credentials sshCredentials,
                                              final String knownHostsFilePath) {
        // sshCredentials must not be null. getUsername is called before the try, so a null object
        // throws instead of producing a failed response.
        log.debug("Validating SSH connection to {} with user {}", address, sshCredentials.getUsername());
        boolean result;
        try (final SshExecuter executer = sshExecuterFactory.createSshExecuter(address, sshCredentials.getUsername(),
                sshCredentials.getPassword(), knownHostsFilePath)) {
           result = executer.executeWithResult(ECHO_COMMAND).isSuccessful();
           log.debug("SSH {} connection result: {}", address, result);
        } catch (Exception e) {
            log.error("Could not SSH to {} with user {}", address, sshCredentials.getUsername(), e);
            result = false;
        }

        return responseUtil.buildResponse(result, ValidationCode.SSH_CONNECTION, address);
    }

    public ErrorResponse checkSshConnectivity(final String address,
                                              final Credentials sshCredentials,
                                              final int connectRetryCount,
                                              final int connectRetryTimeout,
                                              final int connectSleep) {
        log.debug("Validating SSH connection to {} with user {} with retriesCount = {} , timeout = {} and sleep between retries = {}",
                address, sshCredentials.getUsername(), connectRetryCount, connectRetryTimeout, connectSleep);
        boolean result;
        try (final SshExecuter executer = sshExecuterFactory.createSshExecuter(address, sshCredentials.getUsername(),
                sshCredentials.getPassword())) {
           result = executer.executeWithResult(ECHO_COMMAND).isSuccessful();
           log.debug("SSH {} connection result: {}", address, result);
        } catch (Exception e) {
            // The same catch-all applies here, so creation, execution and close failures all end
            // as a false SSH_CONNECTION response rather than an exception.
            log.error("Could not SSH to {} with user {}", address, sshCredentials.getUsername(), e);
            result = false;
        }

        return responseUtil.buildResponse(result, ValidationCode.SSH_CONNECTION, address);
    }
}
