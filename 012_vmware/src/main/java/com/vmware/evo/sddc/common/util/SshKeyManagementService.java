package com.vmware.evo.sddc.common.util;

import com.vmware.vcf.secure.ssh.KeySpec;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;
import com.vmware.vcf.secure.ssh.common.HostKey;
import com.vmware.vcf.secure.ssh.common.KnownHostKeyRepository;
import com.vmware.vcf.secure.ssh.common.SshClientException;
import com.vmware.vcf.secure.ssh.errors.InternalVcfSshException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.stereotype.Service;

/**
 * This class implements the functionality required to update the service's
 * SSH Keys
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class SshKeyManagementService {
    /**
     * Together with RETRY_INTERVAL_SECONDS this bounds the wait for a rotated key: up to 10
     * attempts 5 seconds apart, roughly 50 seconds when every attempt fails.
     */
    public static final long RETRIES_COUNT = 10L;
    public static final long RETRY_INTERVAL_SECONDS = 5L;

    private static final String BACKUP_EXTENTION = ".bkup";
    private static final String PUBLIC_KEY_EXTENTION = ".pub";

    private static final String UPDATED_SSH_HOST_KEY_SUCCESSFULLY = "Updated ssh host key successfully on host {} with doRollback flag:{}.";
    private static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    final SshExecuterFactory sshExecuterFactory;
    final SshKeyHelper sshKeyHelper;

    /**
     * Create a backup of the host public/private key pairs and then generate new keys,
     * or restore the backed up keys when rolling back.
     *
     * @param doRollback   whether to restore the backed up SSH keys instead of generating new ones
     * @param entityType   the type of the entity
     * @param address      IP address or domain name of the host
     * @param username     SSH login ID
     * @param password     SSH password
     * @return the key specification of the host key after the update
     */
    public KeySpec updateSshKey(boolean doRollback, SshKeyEntityType entityType, String address,
            String username, String password) {
        // Keys are rotated (or restored) and sshd restarted before the key is read back, so the
        // key fetched below is the new one and not the key the host had before.
        backupSshKeys(doRollback, entityType, address, username, password);

        // The host may still be restarting sshd, so fetching the rotated key is retried; strict
        // checking is off because the host key has just changed and would no longer match any
        // stored entry.
        return new RetriableCallable<>(() -> getHostKeyWithDisabledStrictHostKeyVerification(address),
                "Try to get the rotated SSH Key  " + address,
                TimeUnit.SECONDS, RETRY_INTERVAL_SECONDS, RETRIES_COUNT).call();
    }

    /**
     * Create a backup of the host public/private key pairs and then generate new keys,
     * or restore the backed up keys when rolling back.
     *
     * @param doRollback   whether to restore the backed up SSH keys instead of generating new ones
     * @param entityType   the type of the entity
     * @param address      IP address or domain name of the host
     * @param username     SSH login ID
     * @param password     SSH password
     *
     * @return list of the key specifications of all host keys
     */
    public List<KeySpec> updateSshKeys(final boolean doRollback, final SshKeyEntityType entityType,
                                       final String address, final String username,
                                       final String password) {

        // Unlike updateSshKey this reads every host key once with no retry, so it relies on the
        // helper to cope with a daemon that is still restarting.
        backupSshKeys(doRollback, entityType, address, username, password);
        return sshKeyHelper.getAllHostKeys(address);
    }

    /**
     * Get host key from known host file.
     *
     * @param knownHostFile known host file.
     *
     * @return list of the key specifications
     */
    public List<KeySpec> getHostKeysFromKnownHostFile(final String knownHostFile)
            throws SshClientException {
        final KnownHostKeyRepository hostKeyRepository = getHostKeyRepository(knownHostFile);
        // getHostKey() is called twice, once for the count and once for the conversion; both calls
        // read the same repository that was just loaded.
        log.debug("known_hosts file {} and number of keys {}", knownHostFile, hostKeyRepository.getHostKey().length);
        return HostKeyConverter.convert(Arrays.asList(hostKeyRepository.getHostKey()));
    }

    private void backupSshKeys(final boolean doRollback, final SshKeyEntityType entityType,
                               final String address, final String username, final String password) {
        // The key specifications do not depend on the entity type; only the commands used on the
        // host do.
        final List<Map<String, String>> sshKeySpecList = SshKeyHelper.getSshKeySpecificationList();
        final Map<String, String> sshCommandSpecification = SshKeyHelper.getSshCommandSpecification(entityType);
        updateSshKey(doRollback, address, username, password, sshKeySpecList, sshCommandSpecification);
    }

    private void updateSshKey(boolean doRollback, String host, String userName, String password,
            List<Map<String, String>> sshKeySpecList, Map<String, String> sshCommandSpecification) {
        log.info("Updating ssh host key on host {} with doRollback flag:{}.", host, doRollback);

        // try-with-resources closes the SSH session even when a command fails, so a failed
        // rotation leaves no session open.
        try (SshExecuter executer = sshExecuterFactory.createSshExecuter(host, userName, password)) {

            updateHost(doRollback, sshKeySpecList, sshCommandSpecification, executer);
        }
        log.debug(UPDATED_SSH_HOST_KEY_SUCCESSFULLY, host, doRollback);
    }

    private void updateSshKeyWithCustomKnownHosts(boolean doRollback, String host, String userName, String password,
            List<Map<String, String>> sshKeySpecList, Map<String, String> sshCommandSpecification, List<KeySpec> keySpecs) {
        log.info("Updating ssh host key on host {} with doRollback flag:{} KnownHosts {}.", host, doRollback, keySpecs);

        // This session checks the host against the supplied key specs instead of the default
        // known_hosts file.
        try (SshExecuter executer = sshExecuterFactory.createSshExecuter(host, userName, password, keySpecs)) {

            updateHost(doRollback, sshKeySpecList, sshCommandSpecification, executer);
        }
        log.debug(UPDATED_SSH_HOST_KEY_SUCCESSFULLY, host, doRollback);
    }

    private void updateSshKeyWithCustomKnownHosts(boolean doRollback, String host, String userName, String password,
                                                  List<Map<String, String>> sshKeySpecList,
                                                  Map<String, String> sshCommandSpecification,
                                                  String tempKnownHosts) {
        log.info("Updating ssh host key on host {} with doRollback flag:{} KnownHosts {}.", host, doRollback, tempKnownHosts);

        // This session checks the host against the known_hosts file at the given path.
        try (SshExecuter executer = sshExecuterFactory.createSshExecuter(host, userName, password, tempKnownHosts)) {

            updateHost(doRollback, sshKeySpecList, sshCommandSpecification, executer);
        }
        log.debug(UPDATED_SSH_HOST_KEY_SUCCESSFULLY, host, doRollback);
    }

    /**
     * The command specification must hold "copy-cmd" and "keygen-cmd" as format strings taking two
     * %s arguments; "restart-cmd" is optional.
     */
    private void updateHost(boolean doRollback, List<Map<String, String>> sshKeySpecList,
                            Map<String, String> sshCommandSpecification, SshExecuter sshExecuter) {
        final String copyCmd = sshCommandSpecification.get("copy-cmd");
        final String sshKeygenCmd = sshCommandSpecification.get("keygen-cmd");
        final String sshdRestartCmd = sshCommandSpecification.get("restart-cmd");

        // For each key, both files are copied before the new key is generated, so the backup
        // always holds the previous pair. Running a second rotation without a rollback in between
        // overwrites that backup with the first rotation's keys.
        for (final Map<String, String> sshKeySpec : sshKeySpecList) {
            final String keyType = sshKeySpec.get("key-type");
            final String keyFile = sshKeySpec.get("key-file");
            // Save a copy of the current SSH private key to a backup file or restore from the backup file.
            // The original file is only copied and not removed.
            Pair<String, String> privateKeySourceDestPair = getPrivateKeySourceDestPair(doRollback, keyFile);
            // The copy command takes the source first and the destination second, for example
            // "copy-cmd" "cp %s %s" applied to /etc/ssh/k gives "cp /etc/ssh/k /etc/ssh/k.bkup".
            String keyBackupCmd = String.format(copyCmd, privateKeySourceDestPair.getLeft(),
                    privateKeySourceDestPair.getRight());
            sshExecuter.executeWithResult(keyBackupCmd);

            // Save a copy of the SSH public key to a backup file or restore from the backup file.
            // The original file is only copied and not removed.
            Pair<String, String> publicKeySourceDestPair = getPublicKeySourceDestPair(doRollback, keyFile);
            keyBackupCmd = String.format(copyCmd, publicKeySourceDestPair.getLeft(),
                    publicKeySourceDestPair.getRight());
            sshExecuter.executeWithResult(keyBackupCmd);

            // If rolling back do not generate new keys.
            if (!doRollback) {
                // Create SSH keys using the command string and replacing the SSH crypto
                // type and file from the SSH key specification.
                final String sshHostKeyCreateCmd = String.format(sshKeygenCmd, keyType, keyFile);
                // The keygen command gets the key type first and the file second, so it writes the
                // private key to keyFile and the public key to keyFile.pub, the same names the
                // copies above use.
                sshExecuter.executeWithResult(sshHostKeyCreateCmd);
            }
        }

        // Restart SSH daemon service
        if (Objects.nonNull(sshdRestartCmd)) {
            // The restart runs once, after all keys are handled, so sshd picks up every new key at
            // the same time. If no restart command is given, the new keys only take effect when
            // the daemon next restarts.
            sshExecuter.executeWithResult(sshdRestartCmd);
        }
    }

    /**
     * With rollback, "k.bkup" is copied to "k"; without it, "k" is copied to "k.bkup".
     */
    private Pair<String, String> getPrivateKeySourceDestPair(boolean doRollback, String keyFile) {

        String sourceFile;
        String destinationFile;

        if (doRollback) {
            sourceFile = keyFile + BACKUP_EXTENTION;
            destinationFile = keyFile;
        } else {
            sourceFile = keyFile;
            destinationFile = keyFile + BACKUP_EXTENTION;
        }

        return Pair.of(sourceFile, destinationFile);
    }

    /**
     * With rollback, "k.pub.bkup" is copied to "k.pub"; without it, "k.pub" is copied to
     * "k.pub.bkup".
     */
    private Pair<String, String> getPublicKeySourceDestPair(boolean doRollback, String keyFile) {

        String sourceFile;
        String destinationFile;

        if (doRollback) {
            sourceFile = keyFile + PUBLIC_KEY_EXTENTION + BACKUP_EXTENTION;
            destinationFile = keyFile + PUBLIC_KEY_EXTENTION;
        } else {
            sourceFile = keyFile + PUBLIC_KEY_EXTENTION;
            destinationFile = keyFile + PUBLIC_KEY_EXTENTION + BACKUP_EXTENTION;
        }

        return Pair.of(sourceFile, destinationFile);
    }

    /**
     * Download the public key of the host having address that the client will use on subsequent connection.
     *
     * @param address  IP address of the host
     * @param username Username
     * @param password Password
     */
    public KeySpec getHostKey(String address, String username, String password) {
        // This opens a session with the default host key verification, so it may fail for a host
        // whose key has changed.
        try (SshExecuter executer = sshExecuterFactory.createSshExecuter(address, username, password)) {
            return executer.getHostKey();
        }
    }

    /**
     * Downloads the public host key of the host with the given address without strict host key
     * verification. A {@link InternalVcfSshException} is thrown in case of run-time error.
     *
     * @param address IP address of the host
     * @return key specification of the downloaded host key
     */
    public KeySpec getHostKeyWithDisabledStrictHostKeyVerification(String address) {
        // Any failure, including the missing-key exception thrown just below, is caught here and
        // wrapped again in InternalVcfSshException, which lets RetriableCallable treat it as a
        // reason to retry.
        try {
            final String key = sshKeyHelper.getHostkey(address);

            if (key == null) {
                throw new InternalVcfSshException(String
                        .format("Error downloading SSH key from %s", address));
            }
            // The key type is taken from the key text itself, not from any caller input.
            return new KeySpec(address, KeySpec.getKeyType(key), key);
        } catch (Exception e) {
            log.error("Error downloading ssh keys", e);
            throw new InternalVcfSshException(e);
        }
    }

    /**
     * Given the public host key of the host with address removes it from the known host file.
     *
     * @param address            : IP address of the host
     * @param sshKey             : ssh key for given host
     * @param localKnownHostPath : path of the known_hosts file to be used for Host Key validation
     * @param keyType            : type of key being removed
     */
    public synchronized void removeHostKeyFromKnownHostFile(String address, String sshKey,
                                                            String localKnownHostPath, String keyType)
            throws SshClientException {
        removeHostKeysFromKnownHostFile(Collections.singletonList(new KeySpec(address, keyType, sshKey)), localKnownHostPath);
    }

    /**
     * Given the public host keys removes them from the known host file.
     *
     * @param keySpecs           : list of key Specs
     * @param localKnownHostPath : path of the known_hosts file to be used for Host Key validation
     */
    public synchronized void removeHostKeysFromKnownHostFile(Collection<KeySpec> keySpecs, String localKnownHostPath)
            throws SshClientException {

        // The file is reloaded on every call so that changes made since the last read are seen.
        // The synchronized methods serialise this read-modify-write within one instance.
        final KnownHostKeyRepository hostKeyRepository = getHostKeyRepository(localKnownHostPath);

        //prepare Host key object list
        final List<HostKey> hostKeysToRemove = new ArrayList<>();

        log.debug("Removing supplied host key from known host file ({}).", localKnownHostPath);

        for (final KeySpec keySpec : keySpecs) {
            final HostKey hostKey = HostKeyConverter.convert(keySpec);
            hostKeysToRemove.add(hostKey);
            log.debug("Preparing to remove Host key for host {}.", hostKey.getHost());
        }

        //remove them in one shot
        hostKeyRepository.remove(hostKeysToRemove);
        log.info("Removed all host key(s)");
    }

    /**
     * Given the public host key of the host with address adds it to the known host file.
     *
     * @param address            : IP address of the host
     * @param sshKey             : ssh key for given host
     * @param localKnownHostPath : path of the known_hosts file to be used for Host Key validation
     * @param keyType            : type of key being added
     */
    public synchronized void addHostKeyInKnownHostFile(String address, String sshKey,
                                                       String localKnownHostPath, String keyType)
            throws SshClientException {
        // The 4-argument overload is synchronized, and the monitor is reentrant, so calling the
        // unsynchronized KeySpec overload from here keeps the lock.
        addHostKeyInKnownHostFile(new KeySpec(address, keyType, sshKey), localKnownHostPath);
    }

    /**
     * Add host key to known hosts file.
     * @param keySpec - key spec for host.
     * @param localKnownHostPath - known hosts path.
     * @throws SshClientException - thrown when fails to add
     */
    public void addHostKeyInKnownHostFile(KeySpec keySpec, String localKnownHostPath) throws SshClientException {
        // The key type is not checked here; only the spec, host and key must be non-null.
        validate(keySpec);
        Objects.requireNonNull(localKnownHostPath, "localKnownHostPath is required");
        final HostKey hostKey = HostKeyConverter.convert(keySpec);

        log.debug("Adding supplied host key to known host file ({}).", localKnownHostPath);

        final KnownHostKeyRepository hostKeyRepository = getHostKeyRepository(localKnownHostPath);

        // add does not check whether the key is already present; callers that need to avoid
        // duplicates first call checkKeyInKnownHostFile, as addAllHostKeysInKnownHostFile does.
        hostKeyRepository.add(hostKey);
        log.debug("Host key added for host {}.", hostKey.getHost());
    }

    /**
     * Add host key of type ssh-rsa to known host file.
     *
     * @param address            : IP address of the host
     * @param sshKey             : ssh key for given host
     * @param localKnownHostPath : path of the known_hosts file to be used for Host Key validation
     */
    public synchronized void addHostKeyInKnownHostFile(String address, String sshKey, String localKnownHostPath)
            throws SshClientException {
        String keyType = "ssh-rsa";
        addHostKeyInKnownHostFile(address, sshKey, localKnownHostPath, keyType);
    }

    /**
     * Add all host key to known host file. Check if key is already present before adding it.
     *
     * @param host           IP address of the host
     * @param sshKeys        List of public SSH keys
     * @param localKnownHostsPath : path of the known_hosts file to be used for Host Key validation
     */
    public synchronized void addAllHostKeysInKnownHostFile(String host, List<KeySpec> sshKeys,
                                                           String localKnownHostsPath)
            throws SshClientException {
        log.debug("Known Hosts file path: {}", localKnownHostsPath);

        for (KeySpec keySpec : sshKeys) {
            String sshKeyType = keySpec.getKeyType();
            String sshKey = keySpec.getKey();
            // A blank key or type stops the loop with an exception; keys already added earlier in
            // the same call stay in the file.
            if (!StringUtils.isBlank(sshKeyType) && !StringUtils.isBlank(sshKey)) {
                // The check is made with this method's host argument, while the add uses keySpec's
                // own host, so the two can differ if the specs name another host.
                boolean isKeyKnown = checkKeyInKnownHostFile(host, sshKey, localKnownHostsPath);
                log.debug("Check if SSH key already exists {}", isKeyKnown);
                if (!isKeyKnown) {
                    addHostKeyInKnownHostFile(keySpec, localKnownHostsPath);
                }
            } else {
                log.error("Blank key {} or keyType {}", sshKey, sshKeyType);
                throw new IllegalArgumentException("Blank key or keyType");
            }
        }
    }


    /**
     * Add all host key to known host file. Check if key is already present before adding it.
     *
     * @param host           IP address of the host
     * @param localKnownHostsPath : path of the known_hosts file to be used for Host Key validation
     */
    public synchronized void getAndAddAllHostKeysInKnownHostFile(String host, String localKnownHostsPath)
            throws SshClientException {
        List<KeySpec> sshKeys = sshKeyHelper.getAllHostKeys(host);
        addAllHostKeysInKnownHostFile(host, sshKeys, localKnownHostsPath);
    }

    /**
     * Add host key to known hosts file, or overwrite existing keys in known hosts .
     *
     * @param address             IP address of the host
     * @param sshKey              ssh key for given host
     * @param localKnownHostsPath : path of the known_hosts file to be used for Host Key validation
     */
    public void addOrUpdateHostKeyInKnownHostFile(String address, String sshKey,
                                                  String localKnownHostsPath) throws SshClientException {
        // The key type is left null here, which HostKeyConverter must handle.
        addOrUpdateHostKeyInKnownHostFile(new KeySpec(address, null, sshKey), localKnownHostsPath);
    }


    /**
     * Add host key to known hosts file, or overwrite existing keys in known hosts .
     *
     * @param keySpec             keySpec for the host
     * @param localKnownHostsPath : path of the known_hosts file to be used for Host Key validation
     */
    public void addOrUpdateHostKeyInKnownHostFile(KeySpec keySpec, String localKnownHostsPath)
            throws SshClientException {
        addOrUpdateHostKeyInKnownHostFile(Collections.singletonList(keySpec), localKnownHostsPath);
    }

    /**
     * Add host key to known hosts file, or overwrite existing keys in known hosts .
     *
     * @param keySpecs             keySpecs for the host
     * @param localKnownHostsPath : path of the known_hosts file to be used for Host Key validation
     */
    public synchronized void addOrUpdateHostKeyInKnownHostFile(List<KeySpec> keySpecs,
                                                  String localKnownHostsPath) throws SshClientException {
        Objects.requireNonNull(localKnownHostsPath, "localKnownHostsPath is required");
        final KnownHostKeyRepository hostKeyRepository = getHostKeyRepository(localKnownHostsPath);

        final List<HostKey> hostKeyList = new ArrayList<>();

        for (KeySpec keySpec : keySpecs) {
            hostKeyList.add(HostKeyConverter.convert(keySpec));
        }
        // All entries are passed together, so the repository updates them in one call.
        hostKeyRepository.addOrUpdate(hostKeyList);
    }


    private KnownHostKeyRepository getHostKeyRepository(String localKnownHostsPath) throws SshClientException{
        final KnownHostKeyRepository hostKeyRepository = KnownHostKeyRepository.getInstance(Paths.get(localKnownHostsPath));
        hostKeyRepository.setKnownHosts();
        return hostKeyRepository;
    }

    private void validate(KeySpec keySpec) {
        Objects.requireNonNull(keySpec, "keySpec is required");
        Objects.requireNonNull(keySpec.getHost(), "address is required");
        Objects.requireNonNull(keySpec.getKey(), "sshKey is required");
    }

    public boolean checkKeyInKnownHostFile(String host, String sshKey, String localKnownHostsPath)
            throws SshClientException {
        return checkKeyInKnownHostFile(new KeySpec(host, null, sshKey), localKnownHostsPath);
    }

    public boolean checkKeyInKnownHostFile(KeySpec keySpec, String localKnownHostsPath)
            throws SshClientException {

        // Null input returns false instead of throwing, so a caller sees it as "not present".
        if (Objects.isNull(keySpec) || Objects.isNull(keySpec.getKey()) || Objects.isNull(keySpec.getHost())){
            log.debug("Supplied keySpec or key or host is NULL.");
            return false;
        }

        final HostKey hostKey = HostKeyConverter.convert(keySpec);
        final KnownHostKeyRepository hostKeyRepository = getHostKeyRepository(localKnownHostsPath);

        final boolean isKeyPresent =
                KnownHostKeyRepository.KeyCheckResult.KEY_EXISTS == hostKeyRepository.check(hostKey);

        log.debug("Is the SSH key of host {} with type {} already present in the known hosts file: {}",
                hostKey.getHost(), hostKey.getKeyType(), isKeyPresent);

            return isKeyPresent;
    }

    public boolean checkAllKeysInKnownHostFile(String host, List<KeySpec> sshKeys, String localKnownHostsPath)
            throws SshClientException {
        for (KeySpec keyspec : sshKeys) {
            log.debug("Check key {} for host {} ", keyspec.getKey(), host);
            // Blank keys are skipped, so a list that is empty or all blank returns true.
            if (StringUtils.isBlank(keyspec.getKey())) {
                continue;
            }
            // The first missing key stops the loop and returns false.
            if (!checkKeyInKnownHostFile(keyspec, localKnownHostsPath)) {
                log.debug("Key {} for host {} not found", keyspec.getKey(), host);
                return false;
            }
        }
        return true;
    }

    public void updateSshKeyWithCustomKnownHosts(boolean doRollback, SshKeyEntityType entityType, String address,
                                                 String username, String password, String tempKnownHostsPath) {
        log.debug("Update SSH Key for {} {}", address, tempKnownHostsPath);
        final List<Map<String, String>> sshKeySpecList = SshKeyHelper.getSshKeySpecificationList();
        final Map<String, String> sshCommandSpecification = SshKeyHelper.getSshCommandSpecification(entityType);
        updateSshKeyWithCustomKnownHosts(doRollback, address, username, password, sshKeySpecList,
                sshCommandSpecification, tempKnownHostsPath);
    }

    public void updateSshKeyWithCustomKnownHosts(boolean doRollback, SshKeyEntityType entityType, String address,
                                                 String username, String password, List<KeySpec> keySpecs) {
        final List<Map<String, String>> sshKeySpecList = SshKeyHelper.getSshKeySpecificationList();
        final Map<String, String> sshCommandSpecification = SshKeyHelper.getSshCommandSpecification(entityType);
        updateSshKeyWithCustomKnownHosts(doRollback, address, username, password, sshKeySpecList,
                sshCommandSpecification, keySpecs);
    }
}
