/*
 * Copies a depot download token, embedded in a backed-up root-dir property file, into the
 * credential store as the VCF depot user, then deletes the backup file. persistDownloadToken runs
 * asynchronously and is retried on CredentialStoreException. It leaves early, deleting the backup,
 * when the feature flag is on, when an offline depot is configured, or when the placeholder user's
 * credential is already stored. It also leaves early, keeping the backup, when the file is missing
 * or the property is not shaped like a token path. The token is the first path segment of the
 * property value.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.vcf.common.service.DownloadTokenValidator;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Profile;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * Checks if the credential store has the download token for VCF
 * and if it does not then it gets the token from rootDir.bak and puts it in credential store
 */
@Slf4j
@Component
@Profile("production")
@RequiredArgsConstructor
public class AddDownloadTokenInCredentialStore {

    /**
     * Key looked up in the backup properties file.
     */
    private static final String KEY_LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR = "lcm.depot.adapter.remote.rootDir";
    /**
     * User id stored with the token; finding it again on the stored VCF depot credential (see
     * persistDownloadToken) is what marks the token as already persisted.
     */
    private static final String INSTALLER_USER = "dummy_download_token_user";
    private static final int MAX_RETRIES = 5;
    /**
     * Minimum gap between the first and last slash of the property value; because the gap counts
     * one slash, the token itself needs at least four characters.
     */
    public static final int MIN_LEN_TOKEN = 5;

    private final String LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR_BACKUP_FILE = "/opt/vmware/vcf/lcm/lcm-app/conf/root-dir.bak";

    private final InventoryClient inventoryClient;
    private final DepotConfigClient depotConfigClient;
    private final FeatureRepository featureRepository;

    /**
     * Counts invocations that get past the feature check, only for logging; it is never reset, so
     * on the one Spring bean it keeps counting across separate calls.
     */
    private int retryCount = 0;

    /**
     * Both annotations act only when the method is called through the Spring proxy; at most five
     * attempts in total, 30 seconds apart.
     */
    @Async
    @Retryable(retryFor = {CredentialStoreException.class},
            maxAttempts = MAX_RETRIES, backoff = @Backoff(delay = 30000))
    public void persistDownloadToken() throws Exception {

        // With the flag on, the backup is deleted without being read.
        if (featureRepository.isOn("feature.vcf.VGL-42218.fleet.depot.service")) {
            log.info("Skip persisting online depot download token as the fleet depot service FF is on. Removing rootDir backup file.");
            removeBackupFile();
            return;
        }

        retryCount++;
        log.info("Trying to put download token in credential store. Retry attempt : {}",
                retryCount);
        if (depotConfigClient.isOfflineDepot()) {
            log.info("Offline depot is configured. Skipping download token persistence");
            removeBackupFile();
            return;
        }

        DepotUserCred currentDepotUserCred = inventoryClient.getDepotUserCredential(DepotType.VCF_DEPOT);
        // A stored credential under any other user id does not count and falls through to the
        // backup file.
        if (currentDepotUserCred != null && INSTALLER_USER.equals(currentDepotUserCred.getUserId())) {
            log.info("Download token already present in credential store");
            removeBackupFile();
            return;
        }

        // Nothing to copy; returning here leaves no file to delete.
        if (!backupFileExists()) {
            log.info("backup file {} does not exist for repoDir property ",
                    LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR_BACKUP_FILE);
            return;
        }

        Properties props = loadPropertiesFile();
        String repoDirValue = props.getProperty(KEY_LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR);

        // On a malformed value the backup file is kept.
        if (!doesRootDirHasDownloadToken(repoDirValue)) {
            log.info("property key {} does not have download token in the format of"
                    + "/DOWNLOAD_TOKEN_WITH_MAX_32_CHARS/PROD", KEY_LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR);
            return;
        }

        // Example: "/abcdef/PROD" splits into "", "abcdef", "PROD"; the leading slash yields the
        // empty first element, so index 1 holds the token.
        String[] repoDirTokens = repoDirValue.split("/");
        if (repoDirTokens.length >= 2 && DownloadTokenValidator.isValidDownloadToken(
                repoDirTokens[1])) {
            DepotUserCred depotUserCred = new DepotUserCred(INSTALLER_USER, repoDirTokens[1],
                    DepotType.VCF_DEPOT, System.currentTimeMillis());
            inventoryClient.updateDepotUser(depotUserCred);
            log.info("Successfully persisted download token in credential store");
        } else {
            log.error("Invalid download token value passed in property key {}",
                    KEY_LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR);
        }
        // Reached both when the token was stored and when it was rejected, so a rejected token is
        // not read again on a later call.
        removeBackupFile();
    }

    /**
     * Example: "/abcd/PROD" is nonblank, starts with one slash and ends with "/PROD"; indexOf
     * gives 0 and lastIndexOf 5, and 5 - 0 >= 5 passes. "/abc/PROD" gives 4 and fails.
     */
    private boolean doesRootDirHasDownloadToken(final String repoDirValue) {
        return StringUtils.isNotBlank(repoDirValue) &&
                repoDirValue.startsWith("/") &&
                !repoDirValue.startsWith("//")
                && (repoDirValue.endsWith("/PROD2") || repoDirValue.endsWith("/PROD"))
                && (repoDirValue.lastIndexOf("/") -
                repoDirValue.indexOf("/")) >= MIN_LEN_TOKEN;
    }

    @SuppressWarnings("PMD.CloseResource")
    private Properties loadPropertiesFile() throws IOException {
        // The stream closes on every path; an IOException propagates out of persistDownloadToken
        // and, not being a CredentialStoreException, triggers no retry.
        try (final FileInputStream in = new FileInputStream(
                GetNormalized.getNormalizedFile(LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR_BACKUP_FILE))) {
            final Properties props = new Properties();
            props.load(in);
            return props;
        }
    }

    private Boolean backupFileExists() {
        if (FileUtils.getFile(LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR_BACKUP_FILE).exists()) {
            log.debug("Backup file for rootDir property found: {}", LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR_BACKUP_FILE);
            return true;
        } else {
            log.debug("Backup file for rootDir property not found: {}", LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR_BACKUP_FILE);
            return false;
        }
    }

    /**
     * Deletion failures are only logged, so cleanup never fails the caller or starts a retry.
     */
    private void removeBackupFile() {
        if (FileUtils.getFile(LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR_BACKUP_FILE).exists()) {
            try {
                FileUtils.forceDelete(FileUtils.getFile(LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR_BACKUP_FILE));
                log.info("Backup file for rootDir property deleted");
            } catch (IOException e) {
                log.error("Failed to remove {}", LCM_DEPOT_ADAPTER_REMOTE_ROOT_DIR_BACKUP_FILE, e);
            }
        }
    }
}
