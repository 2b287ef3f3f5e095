/*
 * Keeps the local vSAN HCL file and its stored attributes in step. putVsanHclFile copies a given
 * JSON file to the configured path under a write lock, records that file's data timestamp as both
 * local and remote time, triggers a sync to all vCenters and then saves the attributes, including
 * any error text. getVsanHclAttributes reads the stored attributes and fills in derived flags:
 * whether the local file is missing, whether newer remote data exists, and whether the data age in
 * days passes the configured warning and error thresholds. getVsanHclDownloadService chooses which
 * download bean to use from the depot and services configuration.
 */
package com.vmware.evo.sddc.lcm.services.impl.vsanhcl;

import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclAttributesClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclConfigurationClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclAttributes;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclConfiguration;
import com.vmware.evo.sddc.lcm.services.spi.DepotConfigService;
import com.vmware.evo.sddc.lcm.services.spi.ServicesConfigService;
import com.vmware.evo.sddc.lcm.services.spi.vsanhcl.VsanHclSyncService;
import com.vmware.evo.sddc.lcm.vsanhcl.download.spi.VsanHclDownloadService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.vsan.services.common.VsanHclUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class VsanHclDownloadUtil {

    private static final Logger log = LoggerFactory.getLogger(VsanHclDownloadUtil.class);

    private final VsanHclAttributesClient vsanHclAttributesClient;

    private final VsanHclSyncService vsanHclSyncService;

    /**
     * Guards the copy-and-sync step of putVsanHclFile so that two uploads through this bean do not
     * write the target file at the same time.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final Lock writeLock = lock.writeLock();

    private final VsanHclConfigurationClient vsanHclConfigurationClient;

    private final ApplicationContext applicationContext;

    private final DepotConfigService depotConfigService;

    private final ServicesConfigService servicesConfigService;

    /**
     * Destination of the HCL JSON. It is passed through GetNormalized before each use, and
     * getTargetHclFilePath creates its parent directory on demand.
     */
    @Value("${lcm.vsan.hcl.file.path:/nfs/vmware/vcf/nfs-mount/vsan-hcl/all.json}")
    private String hclFilePath;

    /**
     * Returns true when nothing exists at the normalized path. Because Files.exists is used, a
     * path whose existence cannot be determined also counts as missing.
     */
    public boolean fileDoesNotExist(String filePath) {
        return !Files.exists(Paths.get(GetNormalized.getNormalizedURI(filePath)));
    }

    public boolean isVsanHclFileMissing() {
        var fileDoesNotExist = fileDoesNotExist(hclFilePath);
        log.debug("Check if {} does not exist: {}", hclFilePath, fileDoesNotExist);
        return fileDoesNotExist;
    }

    /**
     * Returns the stored attributes, or a new unsaved record with a random id and both timestamps
     * at zero. A zero local timestamp means the epoch, so its age in days exceeds any realistic
     * threshold until a file is put.
     */
    public VsanHclAttributes getExistingHclAttributes() {
        Optional<VsanHclAttributes> vsanHclAttributes = vsanHclAttributesClient.getVsanHclAttributes();
        if (vsanHclAttributes.isEmpty()) {
            log.debug("No existing vSAN HCL attributes found, creating a new one");
            return VsanHclAttributes.builder()
                    .id(UUID.randomUUID().toString())
                    .localDataTimestamp(0L)
                    .remoteDataTimestamp(0L)
                    .build();
        }
        return vsanHclAttributes.get();
    }

    public void putVsanHclFile(Path hclPath) {
        VsanHclAttributes vsanHclAttributes = getExistingHclAttributes();
        // The source is checked before the try block, so a missing source throws without taking
        // the lock and without saving the attributes.
        if (fileDoesNotExist(hclPath.toString())) {
            log.error("Provided source file: {} doesnt exist", hclPath.toString());
            throw new LcmException(LcmErrorCode.SOURCE_HCL_INCORRECT.withArgs(hclPath.toString()));
        }
        try {
            // The lock is held through both the copy and the vCenter sync, so a concurrent put
            // waits until the sync returns.
            writeLock.lock();
            // The timestamp is read from the source before copying, so if reading it fails the
            // target file is left untouched and the error text is recorded.
            Long timestamp = VsanHclUtil.getHclDataTimestamp(hclPath.toFile());
            Path filePath = getTargetHclFilePath();
            Files.copy(hclPath, filePath, StandardCopyOption.REPLACE_EXISTING);
            // Local and remote times get the same value, so isNewDataAvailable reports false until
            // a later remote timestamp is stored.
            vsanHclAttributes.setLocalDataTimestamp(timestamp);
            vsanHclAttributes.setRemoteDataTimestamp(timestamp);
            // The error is cleared before the sync, so a failed sync replaces it with its own
            // message in the catch blocks below.
            vsanHclAttributes.setLastError("");
            syncVsanHclOnVCenters();
        } catch (LcmException lcmException) {
            // LcmExceptions keep their own error code, while any other failure is wrapped in
            // PUT_HCL_FAILED. Both paths record the message as lastError.
            log.error("Failed to update HCL file with exception: {}", lcmException.getMessage());
            vsanHclAttributes.setLastError(lcmException.getMessage());
            throw lcmException;
        } catch (Exception exception) {
            log.error("HCL file update failed with exception: {}", exception.getMessage());
            vsanHclAttributes.setLastError(exception.getMessage());
            throw new LcmException(LcmErrorCode.PUT_HCL_FAILED, exception);
        } finally {
            // The attributes are saved after the lock is released, on success and on failure
            // alike, so lastError reflects the outcome. A failed save is only logged and does not
            // replace an exception already being thrown.
            writeLock.unlock();
            try {
                vsanHclAttributesClient.updateVsanHclAttributes(vsanHclAttributes);
            } catch (Exception e) {
                log.error("Failed to update vSAN HCL attributes with exception: {}", e.getMessage());
            }
        }
    }

    private void syncVsanHclOnVCenters() {
        log.debug("Syncing vSAN HCL to all vCenters");
        vsanHclSyncService.syncToAllVcenters();
    }

    /**
     * Returns the normalized target path and creates its parent directory when it is absent. An
     * existing directory must be both readable and writable, otherwise
     * HCL_TARGET_PERMISSIONS_INCORRECT is thrown before any copy.
     */
    private Path getTargetHclFilePath() {
        Path filePath = Paths.get(GetNormalized.getNormalizedURI(hclFilePath));
        Path fileDir = filePath.getParent();

        if (Files.notExists(fileDir)) {
            log.debug("Target HCL path: {} for upload doesnt exist, proceeding to create", filePath.getParent());
            createTargetHclDir(fileDir);
        } else if (!Files.isReadable(fileDir) || !Files.isWritable(fileDir)) {
            log.error("Target HCL file: {} needs read and write permissions", filePath.getParent());
            throw new LcmException(LcmErrorCode.HCL_TARGET_PERMISSIONS_INCORRECT.withArgs(fileDir));
        }

        return filePath;
    }

    private void createTargetHclDir(Path dirPath) {
        File dir = dirPath.toFile();
        // mkdirs returns false when the directories could not be created, and that case becomes
        // HCL_TARGET_DIR_CREATION_FAILED.
        if (!dir.mkdirs()) {
            log.error("Failed to create target HCL file: {}", dirPath);
            throw new LcmException(LcmErrorCode.HCL_TARGET_DIR_CREATION_FAILED.withArgs(dirPath));
        }
    }

    public Optional<Instant> getUpdateTimestampInLcm() {
        // Reads through getVsanHclAttributes, so the derived flags are computed as well. The
        // stored local timestamp is read as epoch seconds; for example, 86400 becomes exactly one
        // day after the epoch.
        Optional<VsanHclAttributes> hclAttributesOptional = getVsanHclAttributes();
        if (hclAttributesOptional.isEmpty()) {
            return Optional.empty();
        }
        VsanHclAttributes vsanHclAttributes = hclAttributesOptional.get();
        Optional<Instant> updateTimestampInLcm;
        updateTimestampInLcm = Optional.of(Instant.ofEpochSecond(vsanHclAttributes.getLocalDataTimestamp()));
        log.info("Update time of vSAN HCL in LCM {}", updateTimestampInLcm.get());
        return updateTimestampInLcm;
    }

    public Optional<VsanHclAttributes> getVsanHclAttributes() {
        Optional<VsanHclAttributes> vsanHclAttributes = vsanHclAttributesClient.getVsanHclAttributes();
        if (vsanHclAttributes.isEmpty()) {
            log.error("No existing vSAN HCL attributes found");
            return Optional.empty();
        }
        VsanHclAttributes attributes = vsanHclAttributes.get();
        // The missing-file flag is computed outside the try, so it is set even when the threshold
        // checks fail.
        attributes.setLocalDataMising(fileDoesNotExist(hclFilePath));
        // The flags are set in this order. If the configuration lookup throws, the flags after it
        // keep the values the record already had, and the attributes are still returned.
        try {
            attributes.setNewDataAvailable(isNewDataAvailable(attributes));
            attributes.setErrorThresholdExceeded(isErrorThresholdExceeded(attributes));
            attributes.setWarningThresholdExceeded(isWarningThresholdExceeded(attributes));
        } catch (Exception e) {
            log.error("Error computing vSAN HCL attributes: {}", e.getMessage());
        }
        return Optional.of(attributes);
    }

    /**
     * Without a stored configuration no threshold applies, and the method returns false. The
     * comparison is strict: with a threshold of 7, data that is 7 days old is not flagged, but
     * data that is 8 days old is.
     */
    private boolean isErrorThresholdExceeded(VsanHclAttributes vsanHclAttributes) {
        Optional<VsanHclConfiguration> vsanHclConfiguration = vsanHclConfigurationClient.getVsanHclConfiguration();
        if (vsanHclConfiguration.isEmpty()) {
            return false;
        }
        long diffInDays = getTimeDifferenceInDays(vsanHclAttributes);
        int threshold = vsanHclConfiguration.get().getOutOfDateErrorThreshold();
        log.debug("Error threshold: {}, difference with data: {}", threshold, diffInDays);
        return diffInDays > threshold;
    }

    /**
     * Follows the same rule as the error check, but against the warning threshold. Each check
     * reads the configuration separately.
     */
    private boolean isWarningThresholdExceeded(VsanHclAttributes vsanHclAttributes) {
        Optional<VsanHclConfiguration> vsanHclConfiguration = vsanHclConfigurationClient.getVsanHclConfiguration();
        if (vsanHclConfiguration.isEmpty()) {
            return false;
        }
        long diffInDays = getTimeDifferenceInDays(vsanHclAttributes);
        int threshold = vsanHclConfiguration.get().getOutOfDateWarningThreshold();
        log.debug("Warning threshold: {}, difference with data: {}", threshold, diffInDays);
        return diffInDays > threshold;
    }

    /**
     * ChronoUnit.DAYS counts whole 24-hour periods and truncates, so data 47 hours old gives 1
     * day. A timestamp in the future gives a negative count, which never exceeds a non-negative
     * threshold.
     */
    private long getTimeDifferenceInDays(VsanHclAttributes vsanHclAttributes) {
        Instant timeOfData = Instant.ofEpochSecond(vsanHclAttributes.getLocalDataTimestamp());
        Instant currentTime = Instant.ofEpochMilli(System.currentTimeMillis());
        long diffInDays = ChronoUnit.DAYS.between(timeOfData, currentTime);
        log.debug("Timestamp of data: {}, current timestamp: {}, difference in days: {}",
                timeOfData.getEpochSecond(), currentTime.getEpochSecond(), diffInDays);
        return diffInDays;
    }

    private boolean isNewDataAvailable(VsanHclAttributes vsanHclAttributes) {
        // The test is strict: a remote time of 200 against a local time of 100 counts as new data,
        // but equal values do not.
        return vsanHclAttributes.getRemoteDataTimestamp() > vsanHclAttributes.getLocalDataTimestamp();
    }

    /**
     * The API download bean is used only when FDS is not configured and the depot is not offline;
     * either condition selects the local depot bean. The bean is looked up by name on each call,
     * so a configuration change takes effect on the next call.
     */
    public VsanHclDownloadService getVsanHclDownloadService() {

        if (!servicesConfigService.isFDSConfigured() && !depotConfigService.isOfflineDepot()) {
            return applicationContext.getBean("vsanHclApiDownloadService", VsanHclDownloadService.class);
        } else {
            return applicationContext.getBean("vsanHclLocalDepotDownloadService", VsanHclDownloadService.class);
        }
    }

}
