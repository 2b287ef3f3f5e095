/*
 * Answers release queries by finding the release manifest's local path under a metadata base
 * directory, loading it through MetadataUtil and querying the resulting ManifestService. Each call
 * asks MetadataUtil for the service again; no service is kept in a field.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_GET_ALL_RELEASE_VERSIONS;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_GET_DETAILS_OF_A_RELEASE;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.vcf.metadata.impl.ManifestService;

import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
public class ReleaseUtil {
    private final LocalPathUtil localPathUtil;
    private final MetadataUtil metadataUtil;

    public List<String> getAllReleaseVersion(final String metadataBaseDir) {
        try {
            final ManifestService manifestService = metadataUtil.getManifestServiceInst(localPathUtil.getLocalUrmPath(metadataBaseDir));
            List<String> releaseVersions = manifestService.getReleaseVersions();
            // Reverses the list returned by the service in place, so callers get the versions in
            // the opposite of the service's order.
            Collections.reverse(releaseVersions);
            return releaseVersions;
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to get all releases. Exception {}", e.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_GET_ALL_RELEASE_VERSIONS, e);
        }
    }

    public Release getRelease(final String metadataBaseDir, final VMwareProductVersion version) {
        try {
            log.info("Getting release details for version {}", version);
            final ManifestService manifestService = metadataUtil.getManifestServiceInst(localPathUtil.getLocalUrmPath(metadataBaseDir));
            // Returns null rather than an empty Optional when the manifest has no release for the
            // version, so callers must check for null.
            return manifestService.getRelease(version).orElse(null);
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to get release details for version {}. Exception {}", version, e.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_GET_DETAILS_OF_A_RELEASE.withArgs(version), e);
        }
    }
}
