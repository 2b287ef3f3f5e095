/*
 * Fetches a host's public SSH host keys by running the local ssh client once per configured set of
 * host key algorithms, with host key checking off and a fresh temporary file as its known-hosts
 * file, then reading back what the client wrote there. Each public method walks
 * `sshConfiguration.getHostKeyAlgorithms()` and funnels each algorithm set through
 * `getHostKeyByKeyAlgorithm`. Only the list-with-retries path turns a blank result into an
 * exception, so `RetriableCallable` tries again; the other paths just drop that algorithm set.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.services.FileService;
import com.vmware.evo.sddc.common.util.command.CommandResult;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuterFactory;
import com.vmware.vcf.secure.ssh.VcfSshConfiguration;
import com.vmware.vcf.secure.ssh.errors.InternalVcfSshException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class SshKeyScan {
    /**
     * Matched against the ssh client's error output to tell a host that lacks these algorithms
     * apart from a failed fetch, so that case is not retried.
     */
    private static final String NO_MATCHING_KEY_TYPE = "no matching host key type found";
    private static final int SSH_DEFAULT_PORT = 22;
    /**
     * Format arguments are, in order: port, algorithm list, temp known-hosts path, user and host.
     * Batch mode with password authentication off means the login cannot prompt, and the random
     * user name makes it fail, but ssh has already saved the accepted host key to the temp file.
     */
    private static final String SSH_GET_KEY_COMMAND =
            "ssh " +
                    "-p %d " +
                    "-o HostKeyAlgorithms=%s " +
                    "-o StrictHostKeyChecking=no " +
                    "-o UserKnownHostsFile=%s " +
                    "-o PasswordAuthentication=no " +
                    "-o BatchMode=yes " +
                    "%s@%s";

    private final FileService fileService;
    private final LocalCommandExecuterFactory localCommandExecuterFactory;
    private final VcfSshConfiguration sshConfiguration;


    /**
     * Retry interval in seconds and attempt count, passed to `RetriableCallable` only by
     * `getKeysWithRetries`.
     */
    long sshKeyScanRetryInterval = 5;
    long sshKeyScanRetryCount = 10;

    public List<String> getAllHostKeysWithRetries(final String hostAddress) {
        return getAllHostKeysWithRetries(hostAddress, SSH_DEFAULT_PORT);
    }

    /**
     * Each algorithm set is retried on its own. Sets that come back empty or keep failing are
     * dropped, so the list can be shorter than the configuration map, or empty.
     */
    public List<String> getAllHostKeysWithRetries(final String hostAddress, final int sshPort) {
        return sshConfiguration.getHostKeyAlgorithms().values().stream()
                .map(algorithms -> {
                    final Callable<Optional<String>> command =
                            () -> getHostKeyByKeyAlgorithm(hostAddress, sshPort, algorithms, true);
                    return getKeysWithRetries(command);
                })
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    /**
     * Attempt to get host keys for all types that VCF supports, without retries.
     * @param hostAddress - host address
     * @param sshPort - ssh port
     * @return - Map of type -> host Key. i.e empty map if no key could be found, can be up to number of the supported algorithms.
     */
    public Map<String, String> getAllHostKeysWithType(String hostAddress, int sshPort) {
        // Keyed by the configuration map's key, not by the algorithm string passed to ssh.
        final Map<String, String> algorithmToHostKey = new HashMap<>();
        for (Map.Entry<String, String> algorithmsEntry : sshConfiguration.getHostKeyAlgorithms().entrySet()) {
            final Optional<String> hostKey = getHostKeyByKeyAlgorithm(hostAddress, sshPort, algorithmsEntry.getValue(), false);
            if (hostKey.isPresent()) {
                algorithmToHostKey.put(algorithmsEntry.getKey(), hostKey.get());
            }
        }
        return algorithmToHostKey;
    }

    /**
     * Each requested type is looked up as a key of the configuration map. Unknown types are
     * skipped, and there are no retries, so passing no types gives an empty list.
     */
    public List<String> getHostKeyByType(final String hostAddress, final int sshPort, final String... keyTypes) {
        return Stream.of(keyTypes)
                .map(sshConfiguration.getHostKeyAlgorithms()::get)
                .filter(Objects::nonNull)
                .map(algorithms -> getHostKeyByKeyAlgorithm(hostAddress, sshPort, algorithms, false))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    private Optional<String> getHostKeyByKeyAlgorithm(final String hostAddress, final int sshPort,
                                                      final String hostKeyAlgorithms,
                                                      boolean retriesEnabled) {
        log.debug("Getting public SSH host key with algorithms {} from {}:{}", hostKeyAlgorithms, hostAddress, sshPort);

        // A throwaway user name, so the login attempt is never made as a real account.
        final String randomUserName = UUID.randomUUID().toString();

        try {
            // Serves as the known-hosts file for this single ssh call.
            final File keyTempFile = File.createTempFile("ssh_key", "key");

            // The command is split on whitespace and run without a shell, so the values are passed
            // as they are.
            final String sshGetKeyCommand = String.format(SSH_GET_KEY_COMMAND,
                    sshPort, hostKeyAlgorithms, keyTempFile.toString(), randomUserName, hostAddress);

            final LocalCommandExecuter commandExecutor = localCommandExecuterFactory.createLocalCommandExecuter();

            final CommandResult result = commandExecutor.executeWithResult(sshGetKeyCommand, true);

            // If ssh never wrote the file, the content is an empty string, which the blank check
            // below treats as a failed fetch.
            String keyFileContent = fileService.fileExists(keyTempFile.getAbsolutePath()) ? fileService.readFileToString(keyTempFile) : "";

            // Remove the temporary key file.
            Files.deleteIfExists(keyTempFile.toPath());

            String errorOutput = result.getErrorOutput();

            // This runs before the blank-content check, so an unsupported algorithm set returns
            // empty even when retries are enabled.
            if (!result.isSuccessful() && StringUtils.isNotBlank(errorOutput)
                    && errorOutput.contains(NO_MATCHING_KEY_TYPE)) {
                log.debug("The host {} doesn't have any SSH keys that use the {} algorithms", hostAddress,
                        hostKeyAlgorithms);
                return Optional.empty();
            }

            if (StringUtils.isBlank(keyFileContent)) {
                String msg = String.format("Fail to get host key for %s:%d with host key algorithms %s", hostAddress,
                        sshPort, hostKeyAlgorithms);
                // The thrown exception is what makes `RetriableCallable` try again. Without
                // retries the caller simply gets no key.
                if (retriesEnabled) {
                    log.warn(msg);
                    throw new InternalVcfSshException(msg);
                } else {
                    log.debug(msg);
                    return Optional.empty();
                }
            }

            log.debug("Successfully received SSH Host key for {}:{} - {}", hostAddress, sshPort, keyFileContent);

            return Optional.of(keyFileContent);
        } catch (IOException e) {
            // An I/O error becomes an `InternalVcfSshException` that names the host, port and
            // algorithms.
            throw new InternalVcfSshException(String.format("Fail to get host key for %s:%d with host key algorithms %s",
                    hostAddress, sshPort, hostKeyAlgorithms), e);
        }
    }

    /**
     * A `RuntimeException` that escapes the retries is logged and turned into an empty result, so
     * one failing algorithm set does not stop the others.
     */
    private Optional<String> getKeysWithRetries(Callable<Optional<String>> command) {

        try {
            RetriableCallable<Optional<String>> retryableCallable =
                    new RetriableCallable<>(command, "Trying to get SSH keys",
                            TimeUnit.SECONDS, sshKeyScanRetryInterval, sshKeyScanRetryCount);

            return retryableCallable.call();
        } catch (RuntimeException re) {
            log.warn("Error while retrieving SSH keys", re);
        }
        return Optional.empty();
    }
}
