/*
 * Removes bundles that are both from a product version older than the target and already
 * downloaded successfully. All other bundles are kept in iteration order in a new list.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class PreviousVersionBundlesFilterUtil {

    public List<Bundle> removeBundlesFromPreviousReleases(VMwareProductVersion targetVcfVersion, Collection<Bundle> skipUpgradeBundles) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle skipUpgradeBundle : skipUpgradeBundles) {
            // Both conditions must hold for removal. With target 5.2, a 5.1 bundle with status
            // SUCCESS is dropped, but the same bundle with any other status is kept. A 5.2 bundle
            // is kept because compareTo returns 0.
            if (new VMwareProductVersion(skipUpgradeBundle.getProductVersion()).compareTo(targetVcfVersion) < 0
                    && skipUpgradeBundle.getDownloadStatus() == DownloadStatus.SUCCESS) {
                log.debug("Remove bundle: {} from applicable bundles for target release: {}", skipUpgradeBundle.getBundleId(), targetVcfVersion);
            } else {
                result.add(skipUpgradeBundle);
            }
        }

        return result;
    }
}
