package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.CompatibilityFileConstants;
import com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityUploadApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.InventoryApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.util.VcfServicesUtil;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.VcfService;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.CompatibilityMatrixApi;
import com.vmware.vcf.rest.api.service.VcfServicesApi;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Objects;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.net.URIBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Profile("!mocklcm")
@RequiredArgsConstructor
public class CompatibilityUploadApiAdapterImpl implements CompatibilityUploadApiAdapter {
    private final CompatibilityMatrixApi compatibilityMatrixApi;
    private final TokenDependent tokenDependent;
    private final VcfServicesApi vcfServicesApi;
    private final VcfServicesUtil vcfServicesUtil;
    private final String FOLDER_POSIX_PERMISSIONS = "rwxrwxr-x";
    private final String FILE_POSIX_PERMISSIONS = "rw-rw-r--";
    @Autowired
    private InventoryApiAdapter inventoryApiAdapter;
    @Value("${nfs.mount.dir:/nfs/vmware/vcf/nfs-mount}")
    private String nfsMountPoint;

    @Value("${lcm.compatibility.data.drift.directory:/nfs/vmware/vcf/nfs-mount/CompatibilityDataDrift}")
    private String compatibilityBaseDir;

    @Override
    public void uploadCompatibilityMetadataFileToLCM(CompatibilityMatrixSource compatibilityMatrixSource, String uploadDirectory) {
        uploadCompatibilityMetadataFileToLCM (compatibilityMatrixSource, uploadDirectory, null, null, null);
    }

    /**
     * Uploads the compatibility file of the given source. From LCM 5.0.0.0 on it goes through the API,
     * otherwise it is copied into the compatibility directory on the NFS mount.
     * @param compatibilityMatrixSource the compat source type
     * @param uploadDirectory the folder where the upload file resides
     * @param sddcMgrFqdn - optional sddc manager fqdn to use
     * @param sddcUserName - optional sddc user name to use
     * @param sddcPassword - optional sddc password to use
     */
    @Override
    public void uploadCompatibilityMetadataFileToLCM(CompatibilityMatrixSource compatibilityMatrixSource, String uploadDirectory, String sddcMgrFqdn, String sddcUserName, String sddcPassword) {
       final File uploadFile = getUploadFile(compatibilityMatrixSource, uploadDirectory);
        try {
            setBasePath(sddcMgrFqdn);
            setAuthToken(sddcUserName, sddcPassword, sddcMgrFqdn);
            Path uploadFilePath = uploadFile.toPath();
            Optional<VcfService> vcfService = vcfServicesUtil.getLcmVcfService(vcfServicesApi);
            // Without a known LCM version the API path cannot be chosen, so the method only logs
            // and returns; it neither throws nor uploads.
            if(vcfService.isEmpty() || vcfService.get().getVersion() == null) {
                log.error("Unable to fetch LCM Version");
                return;
            }
            String lcmVersion = vcfService.get().getVersion();
            if (lcmVersion.compareTo("5.0.0.0") >= 0) {
                compatibilityMatrixApi.updateCompatibilityMatrix(compatibilityMatrixSource.toString(), uploadFile);
            } else {
                log.debug("Assuming that it is running inside of an sddcmanager since this not on 5.x line and greater");

                // On the NFS path, VxRail data is refused unless the inventory reports a
                // VxManager; this throws a BundleTransferUtilityException, which is then wrapped
                // by the generic catch below.
                if (compatibilityMatrixSource == CompatibilityMatrixSource.VXRAIL_COMPAT) {
                    if (!inventoryApiAdapter.isVxManagerPresent()) {
                        log.debug("Partner Compat cannot be uploaded in vsrn setup");
                        throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.UNABLE_TO_UPLOAD_VXRAIL_DATA);
                    }
                }

                Path nfsMountPointPath = Paths.get(nfsMountPoint);
                Path compatibilityBasePath = Paths.get(compatibilityBaseDir);
                // A missing upload file is only logged here; the copy further down is what
                // actually fails and surfaces as COMPATIBILITY_DATA_UPLOAD_TO_LCM_FAILED.
                if (Files.notExists(uploadFilePath)) {
                    log.error("Compatibility file for {}"+ compatibilityMatrixSource + " is not incorrect");
                }

                // Check if nfsMount point exists
                if (Files.notExists(nfsMountPointPath)) {
                    log.error("Mount point was not found, this operation is expected to be performed inside of sddc manager ");
                }

                // Check if compatibility base path exists
                if (Files.notExists(compatibilityBasePath)) {
                   try{
                       Files.createDirectories(compatibilityBasePath);
                   } catch(Exception e) {
                       log.error("Error while creating compatibility base path ", e);
                       throw e;
                   }
                }

                // The target name comes from the source type, so each source has exactly one file,
                // and REPLACE_EXISTING overwrites the previous upload for that source.
                Path compatibilityFilePath = Paths.get(compatibilityBaseDir.concat(File.separator).concat(CompatibilityFileConstants.getFilenameForSourceType(compatibilityMatrixSource)));
                Files.copy(uploadFile.toPath(), compatibilityFilePath, StandardCopyOption.REPLACE_EXISTING);
            }
            log.info("Successfully upload {} compatibility data in Sddc Manager",
                    Objects.requireNonNull(compatibilityMatrixSource));
        }  catch (LcmException lex) {
            throw lex;
        }  catch (ApiException e) {
            log.error("Exception thrown when trying to upload the compatibility metadata file in {} for {} to LCM: {}",
                    uploadDirectory, compatibilityMatrixSource, e.getResponseBody());
            String localVarPath = "v1/compatibility-matrices";
            throw new LcmException(LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED.withArgs(localVarPath,
                    SddcManagerServiceUtil.getSystemdServiceName(VcfServiceType.LCM)), e);
        } catch (Exception e) {
            log.error("Failed to upload the compatibility metadata file in {} for {} to LCM: {}",
                    uploadDirectory, compatibilityMatrixSource, e.getMessage());
            throw new LcmException(LcmErrorCode.COMPATIBILITY_DATA_UPLOAD_TO_LCM_FAILED.withArgs(uploadDirectory), e);
        }
    }

    /**
     * Set the basePath of the APIs
     * @param sddcFqdn - sddc Fqdn to use
     * @throws URISyntaxException if the base path cannot be built
     */
    private void setBasePath(String sddcFqdn) throws URISyntaxException {
        if (StringUtils.isNotEmpty(sddcFqdn)) {
            String basePath = new URIBuilder()
                .setScheme("https")
                .setHost(sddcFqdn)
                .build().toString();
            compatibilityMatrixApi.getApiClient().setBasePath(basePath);
            vcfServicesApi.getApiClient().setBasePath(basePath);
        }
    }

    /**
     * Set the auth token of the APIs, using the given credentials and fqdn when they are provided
     * @param sddcUserName -  sddc user name to use
     * @param sddcPassword - sddc password to use
     * @param sddcMgrFqdn - sddc fqdn to use
     */
    private void setAuthToken(String sddcUserName, String sddcPassword, String sddcMgrFqdn) {
        if(StringUtils.isNotEmpty(sddcPassword) && StringUtils.isNotEmpty(sddcUserName)) {
            tokenDependent.setSsoPassword(sddcPassword);
            tokenDependent.setSsoUserName(sddcUserName);
        }
        if(StringUtils.isNotEmpty(sddcMgrFqdn)) {
            tokenDependent.setSddcMgrFqdn(sddcMgrFqdn);
        }
        compatibilityMatrixApi.getApiClient().addDefaultHeader("Authorization", "Bearer " + tokenDependent.getToken());
        vcfServicesApi.getApiClient().addDefaultHeader("Authorization", "Bearer " + tokenDependent.getToken());
    }

    /**
     * Given the upload directory and the compat source type, get the upload file
     * @param sourceType the compat source type
     * @param uploadDirectory the folder where the upload file can reside in
     * @return the file specifc to the compat source type
     */
    private File getUploadFile(final CompatibilityMatrixSource sourceType, final String uploadDirectory) {
        if (isValidPath(uploadDirectory)) {
            String filename = CompatibilityFileConstants.getFilenameForSourceType(sourceType);
            String destinationFilePath = uploadDirectory + File.separator + filename;
            return GetNormalized.getNormalizedFile(destinationFilePath);
        }

        // Both null and blank directories end up here, as do strings that cannot be parsed as a
        // path.
        throw new LcmException(LcmErrorCode.DIRECTORY_DOES_NOT_EXIST.withArgs(uploadDirectory));
    }

    /**
     * Check to see if the directory path is valid
     * @param path the directory path to check
     * @return if the directory path is valid
     */
    private boolean isValidPath(String path) {
        try {
            Paths.get(path);
        }
        catch (InvalidPathException | NullPointerException ex) {
            return false;
        }
        return !StringUtils.isBlank(path);
    }
}
