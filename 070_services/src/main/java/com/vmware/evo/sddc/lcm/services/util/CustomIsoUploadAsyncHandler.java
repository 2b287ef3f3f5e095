/*
 * Registers an uploaded custom ISO by importing it into a vCenter's update manager, reading its
 * name, version, build and vendor from the import result, and saving a custom ISO record keyed by
 * the file's SHA-256 checksum. uploadCustomIso runs the flow asynchronously. It groups the
 * inventory's vCenters by major version and takes, per group, the newest vCenter that reports
 * GREEN health and whose domain lock it can acquire. It then tries those vCenters from highest
 * version down until one imports the ISO. The vcNotAvailable field is reset at the start of each
 * upload and set during selection; together with a local incompatibility flag it chooses the
 * failure code. On failure the upload record is marked FAILED and the ISO file is deleted from the
 * repository, and domain locks taken during selection are released in the finally block.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLock;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.client.vmware.vum.VumClient;
import com.vmware.evo.sddc.common.client.vmware.vum.VumClientFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.ResourceLockingAdapter;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.dal.client.spi.CustomIsoClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.CustomIsoUploadClient;
import com.vmware.evo.sddc.lcm.file.customiso.CustomIsoFileUtil;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.customiso.CustomIso;
import com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxUtils;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;
import com.vmware.vim.binding.integrity.FileUploadManager;
import com.vmware.vim.binding.integrity.UpgradePackageDetail;
import com.vmware.vim.binding.integrity.UpgradeProductManager;
import com.vmware.vim.binding.integrity.VUMTaskManager;
import com.vmware.vim.binding.integrity.fault.HostUpgradeDuplicatePackage;
import com.vmware.vim.binding.integrity.fault.HostUpgradeInvalidPackage;
import com.vmware.vim.binding.integrity.fault.VcIntegrityFault;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.core.io.FileSystemResource;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
@Profile("customiso")
@Slf4j
public class CustomIsoUploadAsyncHandler {

    private final VsphereUtils vsphereUtils;
    private final InventoryClient inventoryClient;
    private final VumClientFactory vumClientFactory;
    private final EsxUtils esxUtils;
    private final CustomIsoClient customIsoClient;
    private final CustomIsoUploadClient customIsoUploadClient;
    private final CustomIsoFileUtil customIsoFileUtil;
    private final ResourceLockingAdapter resourceLockingAdapter;
    VcApplianceClient vcApplianceClient;
    VcApplianceClientFactory vcApplianceClientFactory;
    //This variable will be true when no VC is available to perform the operations
    boolean vcNotAvailable = false;

    @Autowired
    public CustomIsoUploadAsyncHandler(final VsphereUtils vsphereUtils, final InventoryClient inventoryClient,
                                       final VumClientFactory vumClientFactory, final EsxUtils esxUtils,
                                       final CustomIsoClient customIsoClient,
                                       final CustomIsoUploadClient customIsoUploadClient,
                                       CustomIsoFileUtil customIsoFileUtil, final ResourceLockingAdapter resourceLockingAdapter, VcApplianceClientFactory vcApplianceClientFactory) {
        this.vsphereUtils = vsphereUtils;
        this.inventoryClient = inventoryClient;
        this.vumClientFactory = vumClientFactory;
        this.esxUtils = esxUtils;
        this.customIsoClient = customIsoClient;
        this.customIsoUploadClient = customIsoUploadClient;
        this.customIsoFileUtil = customIsoFileUtil;
        this.resourceLockingAdapter = resourceLockingAdapter;
        this.vcApplianceClientFactory = vcApplianceClientFactory;
    }

    /**
     * Keeps one vCenter per major version by comparing full version strings with String.compareTo,
     * which orders character by character; because of <=, a later vCenter with an equal version
     * replaces an earlier one. Example: "7.0.2" and "7.0.3" both map to key "7", and "7.0.3" is
     * kept. The survivors are returned sorted by version string, highest first.
     */
    public Collection<VCenter> filterOneVCenterPerMajorVersion(final Collection<VCenter> vCenters) {
        HashMap<String, VCenter> vCenterVersionMap = new HashMap<>();
        for (VCenter vCenter : vCenters) {
            // The major version is the text before the first dot, so "8.0.1" gives "8" and a
            // version without a dot keys on the whole string; getVersion must not be null.
            String majorVersion = vCenter.getVersion().split("\\.")[0];
            if (vCenterVersionMap.get(majorVersion) == null ||
                    vCenterVersionMap.get(majorVersion).getVersion().compareTo(vCenter.getVersion()) <= 0) {
                vCenterVersionMap.put(majorVersion, vCenter);
            }
        }
        List<VCenter> values = new ArrayList<>(vCenterVersionMap.values());
        Collections.sort(values,
                (o1, o2) -> o2.getVersion().compareTo(o1.getVersion())); //reverse sorted
        return values;
    }

    /**
     * Groups vCenters under their major version, e.g. "7.0.1" and "7.0.3" under "7" and "8.0.1"
     * under "8"; each list keeps the input order.
     */
    public Map<String, List<VCenter>> getMajorVersionToVCListMap(final Collection<VCenter> vCenters) {
        return vCenters.stream().collect(
                Collectors.groupingBy(vCenter -> vCenter.getVersion().split("\\.")[0],
                        Collectors.toList()));
    }

    /**
     * For each major-version group, picks at most one vCenter: the newest one that is healthy and
     * whose domain lock can be acquired for customIsoUploadId. Locks taken here are held on return
     * and are released by uploadCustomIso's finally block using the same upload ID. Any group that
     * yields no vCenter sets vcNotAvailable, which this method never clears.
     */
    public List<VCenter> getFirstAvailableVCenterForAMajorVersion(final Map<String, List<VCenter>> majorVersionToVcMap,
                                                                  String customIsoUploadId) {
        List<VCenter> availableVCenters = new ArrayList<>();
        for (Map.Entry<String, List<VCenter>> entry : majorVersionToVcMap.entrySet()) {
            boolean vCenterNotFound = true;
            // Sorts the group by version string in descending order so that the newest vCenter is
            // tried first.
            Iterator<VCenter> vCenterIterator = entry.getValue().stream().sorted(
                    Comparator.comparing(VCenter::getVersion).reversed()).collect(Collectors.toList()).iterator();
            // The loop ends at the first vCenter that passes both the health check and the lock
            // step, or when the group runs out.
            while (vCenterIterator.hasNext() && vCenterNotFound) {
                VCenter vCenter = vCenterIterator.next();
                try {
                    // check if the vC is healthy
                    final String VcHealth = checkVCHealth(vCenter);
                    log.debug("Health of the VC with ID {} is {}", vCenter.getVCenterId(), VcHealth);
                    // Only a GREEN status, compared without regard to case, lets the vCenter go on
                    // to locking; any other status skips it.
                    if (VcHealth.equalsIgnoreCase(ResourceHealth.GREEN.name())) {
                        try {
                            // Get the lock on the domain in SDDC Manager
                            log.debug("Fetching lock on domain: {} for vCenter: {}", vCenter.getDomainId(),
                                    vCenter.getVCenterId());
                            // The lock is taken on the vCenter's domain with the upload ID as
                            // owner.
                            final List<ResourceLock> resourceLocksForResource = resourceLockingAdapter.acquireLock(ResourceDetails.ResourceTypeEnum.DOMAIN,
                                    vCenter.getDomainId(), customIsoUploadId);
                            log.debug("Acquired locks {}", resourceLocksForResource);
                            // An empty or null lock list counts as not acquired, and the next
                            // vCenter in the group is tried.
                            if (CollectionUtils.isNotEmpty(resourceLocksForResource)) {
                                log.debug("Successfully acquired lock in the domain {}",
                                        vCenter.getDomainId());
                                availableVCenters.add(vCenter);
                                vCenterNotFound = false;
                            } else {
                                log.error("Could not acquire lock on the domain: {}", vCenter.getDomainId());
                            }
                        } catch (Exception exception) {
                            log.error("Could not acquire lock on the domain: {}", vCenter.getDomainId());
                            log.error("Failed to acquire the lock with exception {}", exception);
                        }
                    } else {
                        log.error("VCenter with ID {} not healthy to perform upgrade", vCenter.getVCenterId());
                    }
                } catch (Exception exception) {
                    log.error("Unable to perform health check on vCenter with ID {}", vCenter.getVCenterId());
                    log.error("Health check failed with exception: {}", exception);
                }
            }
            // The flag is set when every vCenter in this group was unhealthy, unlockable or failed
            // its check.
            if (vCenterNotFound) {
                vcNotAvailable = true;
            }
        }
        // The final descending sort makes uploadCustomIso try the vCenter with the highest version
        // first.
        return availableVCenters.stream().sorted(
                Comparator.comparing(VCenter::getVersion).reversed()).collect(Collectors.toList());
    }

    /**
     * Looks up the vCenter's connection from inventory, opens an appliance client with its SSO
     * credentials and returns the reported health status string.
     */
    public String checkVCHealth(VCenter vCenter) {
        VIMConnection vimConnection = getVimConnection(vCenter);
        RemoteEndpoint vcEndpoint = new RemoteEndpoint(vimConnection.getHostname(),
                vimConnection.getSsoUser(), vimConnection.getSsoPassword());
        try {
            // Try-with-resources closes the client after the status is read; this local variable
            // hides the field of the same name, which stays unassigned.
            try (VcApplianceClient vcApplianceClient = vcApplianceClientFactory.createVcApplianceClient(vcEndpoint)) {
                return vcApplianceClient.getHealthStatus();
            }
        } catch (Exception e) {
            log.debug("Unable to create the VC Client with exception", e);
            // The exception is rethrown so that getFirstAvailableVCenterForAMajorVersion can log
            // it and move on to the next vCenter.
            throw e;
        }
    }

    @Async
    public void uploadCustomIso(final Path filepath, final CustomIsoUpload customIsoUpload, final String customIsoRepo) {
        Collection<VCenter> vcenterList = new ArrayList<>();
        try {
            // The checksum is used both for the duplicate check and as the checksum field of the
            // saved record.
            String checksum = fileToChecksum(filepath.toString());
            // An existing record with the same checksum ends the upload with
            // CUSTOM_ISO_EXISTS_WITH_DIFFERENT_NAME before any vCenter is touched or locked.
            if (customIsoClient.getByChecksum(checksum) == null) {
                // Reset before selection, because the field keeps its value from earlier uploads
                // on this bean.
                vcNotAvailable = false;
                Map<String, List<VCenter>> majorVersionToVCenterMap =
                        getMajorVersionToVCListMap(inventoryClient.getAllVCenters());
                // The list is kept outside the try block so the finally block can release the
                // locks of every vCenter chosen here, even when a later step fails.
                vcenterList = getFirstAvailableVCenterForAMajorVersion(
                        majorVersionToVCenterMap, customIsoUpload.getUploadId());
                log.debug("Vcenter list fetched {}", vcenterList);
                Iterator<VCenter> vCenterIterator = vcenterList.iterator();
                boolean flag = true; // Flag to break when successful upload to any of the vCenter
                UpgradeProductManager.UpgradeProduct upgradeProduct = null;
                List<LcmErrorCode> errorCodePackList = new ArrayList<>();
                boolean vcNotAccepting = false;
                // The loop stops at the first vCenter whose import returns product details.
                while (flag && vCenterIterator.hasNext()) {
                    VCenter vCenter = vCenterIterator.next();
                    try {
                        log.debug("Fetching the information from VUM");
                        upgradeProduct = getIsoDetailsFromVUM(vCenter, filepath.toString());
                        log.debug("Information fetched successfully");
                        flag = false;
                    } catch (LcmException lcmException) {
                        // Only an incompatibility error moves on to the next vCenter; any other
                        // LcmException, and any other exception, leaves the loop and reaches the
                        // catch block.
                        if (lcmException.getError().getErrorCode().equals(
                                LcmErrorCode.CUSTOM_ISO_INCOMPATIBLE_WITH_VC)) {
                            log.error("Registration with the vCenter: {} failed, trying with the next available VC",
                                    vCenter);
                            vcNotAccepting = true;
                        } else throw lcmException;
                    }
                }
                // A null product means no vCenter imported the ISO: either none was selected or
                // every selected one rejected it as incompatible.
                if (upgradeProduct != null) {
                    log.debug("Information about the ISO from vc name {}, version {}, build {}",
                            upgradeProduct.getName(),
                            upgradeProduct.getVersion(),
                            upgradeProduct.getBuild());
                    // The record takes its ID and name from the upload request, its version, build
                    // and vendor from the vCenter, and the current Instant as an ISO-8601
                    // timestamp.
                    CustomIso customIso = CustomIso.builder()
                            .id(customIsoUpload.getCustomIsoId())
                            .name(customIsoUpload.getCustomIsoName())
                            .checksum(checksum)
                            .version(upgradeProduct.getVersion())
                            .build(upgradeProduct.getBuild().toString())
                            .vendor(upgradeProduct.getVendor())
                            .uploadedTimestamp(Instant.now().toString())
                            .build();
                    CustomIso customIsoRes = customIsoClient.saveCustomIso(customIso);
                    // The upload is marked SUCCESS only when the save returns a record carrying
                    // the requested custom ISO ID; anything else is treated as a failed save.
                    if (customIsoRes != null && Objects.equals(customIsoRes.getId(), customIsoUpload.getCustomIsoId())) {
                        setCustomIsoUploadToSuccess(customIsoUpload.getUploadId());
                        log.debug("CustomIsoUpload was successful {}", customIsoUpload);
                    } else {
                        log.error("Custom Iso Record saving failed");
                        throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_FAILED);
                    }
                } else {
                    log.debug("Custom ISO registration failed with all of the vCenters with errors {}",
                            errorCodePackList);
                    // Order of failure codes: both flags give the combined code, then
                    // incompatibility alone, then no available vCenter alone. With an empty
                    // inventory no flag is set, so the generic CUSTOM_ISO_UPLOAD_FAILED is thrown.
                    if (vcNotAccepting && vcNotAvailable) {
                        throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_FAILED_ISO_INCOMPATIBLE_AND_VC_NOT_AVAILABLE);
                    } else if(vcNotAccepting) {
                        throw new LcmException(LcmErrorCode.CUSTOM_ISO_INCOMPATIBLE_WITH_VC);
                    } else if(vcNotAvailable) {
                        throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_FAILED_SINCE_VC_IS_NOT_AVAILABLE);
                    } else
                        throw new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_FAILED.withArgs(errorCodePackList));
                }
            } else {
                throw new LcmException(LcmErrorCode.CUSTOM_ISO_EXISTS_WITH_DIFFERENT_NAME);
            }
        } catch (Exception e) {
            LcmException lex;
            // I/O and vCenter faults map to CUSTOM_ISO_UPLOAD_TO_VC_FAILED, a missing digest
            // algorithm maps to a checksum error, and an LcmException keeps its own code,
            // including those thrown inside the try block.
            if ( e instanceof IOException ||
                    e instanceof NotFound ||
                    e instanceof AlreadyExists ||
                    e instanceof VcIntegrityFault) {
                lex = new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_TO_VC_FAILED);
            } else if ( e instanceof NoSuchAlgorithmException) {
                lex = new LcmException(LcmErrorCode.CUSTOM_ISO_CHECKSUM_CALCULATION_FAILED);
            } else if ( e instanceof LcmException) {
                lex = (LcmException) e;
            } else {
                log.error("Custom ISO failed with unknown exception", e);
                lex = new LcmException(LcmErrorCode.CUSTOM_ISO_UPLOAD_FAILED);
            }
            // Deleting the stored ISO by its custom ISO ID means a failed upload leaves no file in
            // the repository.
            customIsoFileUtil.deleteCustomIsoFromNfs(customIsoRepo, customIsoUpload.getCustomIsoId());
            customIsoUpload.setStatus(DownloadStatus.FAILED);
            // The error code is converted to LcmErrorCode by name, and the stack trace is stored
            // as text.
            customIsoUpload.setError(new PersonalityUploadError(LcmErrorCode.valueOf(lex.getErrorCode().toString()), lex.getMessage(), Arrays.toString(lex.getStackTrace())));
            log.error("Custom ISO saving failed for the Custom ISO upload {}", customIsoUpload);
            customIsoUploadClient.updateCustomIsoUpload(customIsoUpload);
        } finally {
            // The list is still empty when the failure happened before vCenter selection, for
            // example on a duplicate checksum, so no lock is released in that case.
            if (CollectionUtils.isNotEmpty(vcenterList)) {
                for (String domainId : vcenterList.stream()
                        .map(VCenter::getDomainId).collect(Collectors.toList())) {
                    log.debug("Releasing lock for the Domain: {}", domainId);
                    resourceLockingAdapter.releaseLock(ResourceDetails.ResourceTypeEnum.DOMAIN,
                            domainId,
                            customIsoUpload.getUploadId());
                }
            }
        }
    }

    /**
     * Builds a vSphere client from the host name and SSO credentials of the given connection;
     * getVumClient does the same for update manager.
     */
    VsphereClient getVCVsphereClient(VIMConnection vimConnection) {
        return vsphereUtils.getVsphereClient(
                vimConnection.getHostname(),
                vimConnection.getSsoUser(),
                vimConnection.getSsoPassword());
    }

    /**
     * Fetches the connection details stored in inventory for this vCenter's ID.
     */
    private VIMConnection getVimConnection(VCenter vcenter) {
        return inventoryClient.getVCenterVIMConnection(vcenter.getVCenterId());
    }

    VumClient getVumClient(VIMConnection vimConnection) {
        return vumClientFactory.createVumClient(
                vimConnection.getHostname(),
                vimConnection.getSsoUser(),
                vimConnection.getSsoPassword());
    }

    /**
     * Uploads the local ISO to the vCenter's update manager, runs the import task and returns the
     * resulting upgrade product. Import faults become LcmExceptions; only
     * CUSTOM_ISO_INCOMPATIBLE_WITH_VC makes uploadCustomIso try another vCenter.
     */
    public UpgradeProductManager.UpgradeProduct getIsoDetailsFromVUM(final VCenter vCenter, final String filepath)
            throws Exception {
        VIMConnection vimConnection = getVimConnection(vCenter);
        VsphereClient vsphereClient = getVCVsphereClient(vimConnection);
        // The helper returns the path of the uploaded file on the remote side, and the import is
        // started from that path.
        String remoteFilePath = esxUtils.uploadFileToVum(vsphereClient, filepath.toString());
        VumClient vumClient = getVumClient(vimConnection);
        ManagedObjectReference importMOR = vumClient.startUploadedFileImport(remoteFilePath);
        // Blocks until the import task ends, so the task info read next holds its final error or
        // result.
        vsphereUtils.waitForTaskToComplete(vsphereClient, importMOR);
        VUMTaskManager.VUMTaskInfo vumImportTask = vumClient.getVUMTaskManager().getVUMTaskInfo(importMOR);
        if (vumImportTask.getError() != null) {
            // For a duplicate package, exactly one available product is taken as this ISO and
            // returned without deletion; zero or several products give
            // CUSTOM_ISO_ALREADY_EXISTS_IN_VC.
            if (vumImportTask.getError() instanceof HostUpgradeDuplicatePackage) {
                UpgradeProductManager.UpgradeProduct[] upgradeProducts = vumClient.getUpgradeProductManager().getAvailableProduct();
                if (upgradeProducts.length == 1) {
                    log.debug("This ISO has been already registered");
                    return upgradeProducts[0];
                } else {
                    throw new LcmException(LcmErrorCode.CUSTOM_ISO_ALREADY_EXISTS_IN_VC);
                }
            } else if (vumImportTask.getError() instanceof HostUpgradeInvalidPackage) {
                // An invalid package is reported as incompatible, which is the one error
                // uploadCustomIso answers by trying the next vCenter.
                log.debug("Registration failed due to incompatible package", vumImportTask.getError());
                throw new LcmException(LcmErrorCode.CUSTOM_ISO_INCOMPATIBLE_WITH_VC);
            } else {
                throw new LcmException(LcmErrorCode.CUSTOM_ISO_REGISTRATION_TO_VC_FAILED.withArgs(vumImportTask.getError()));
            }
        }
        // A successful import's result is cast to a file upload response whose details hold the
        // upgrade package.
        FileUploadManager.FileUploadResponse fileUploadResponse = (FileUploadManager.FileUploadResponse) vumImportTask.getResult();
        UpgradePackageDetail upgradePackageDetail = (UpgradePackageDetail) fileUploadResponse.getDetails();
        // The imported upgrade is removed from update manager by its key; only its metadata is
        // returned to the caller.
        vumClient.deleteUpgradeISO(String.valueOf(upgradePackageDetail.getUpgrade().getKey()));
        return upgradePackageDetail.getUpgrade();
    }

    /**
     * Returns the SHA-256 digest of the file at filePath as lowercase hexadecimal.
     */
    public String fileToChecksum(String filePath) throws NoSuchAlgorithmException, IOException {
        FileSystemResource fileSystemResource = new FileSystemResource(filePath);
        MessageDigest shaDigest = MessageDigest.getInstance("SHA-256");
        return getFileChecksum(shaDigest, fileSystemResource.getFile());
    }

    /**
     * Feeds the file into the digest and hex-encodes the result; any I/O error is logged with the
     * file name and rethrown.
     */
    private static String getFileChecksum(MessageDigest digest, File file) throws IOException {
        //Get file input stream for reading the file content
        try (FileInputStream fis = new FileInputStream(file)) {
            //Create byte array to read data in chunks
            byte[] byteArray = new byte[1024];
            int bytesCount = 0;

            //Read file data and update in message digest
            while ((bytesCount = fis.read(byteArray)) != -1) {
                // Only bytesCount bytes are hashed, so a final partial chunk does not add stale
                // bytes from the previous read.
                digest.update(byteArray, 0, bytesCount);
            }

        } catch (IOException e) {
            log.error("Exception thrown while getting file checksum for file : " + file, e);
            throw e;
        }

        //Get the hash's bytes
        byte[] bytes = digest.digest();

        //Convert the hash bytes to hexadecimal format
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, keeping a
            // zero pad: byte 0x0a gives 266, "10a", "0a"; byte 0xff gives 511, "1ff", "ff".
            sb.append(Integer.toString((bytes[ i ] & 0xff) + 0x100, 16).substring(1));
        }

        // A SHA-256 digest has 32 bytes, so the string has 64 characters.
        return sb.toString();
    }

    /**
     * Re-reads the upload record by ID, sets it to SUCCESS and returns the stored result of the
     * update.
     */
    public CustomIsoUpload setCustomIsoUploadToSuccess(final String uploadId) {
        CustomIsoUpload customIsoUpload = customIsoUploadClient.getCustomIsoUploadByUploadId(uploadId);
        customIsoUpload.setStatus(DownloadStatus.SUCCESS);
        customIsoUpload = customIsoUploadClient.updateCustomIsoUpload(customIsoUpload);
        return customIsoUpload;
    }
}
