/*
 * Builds a map from each BOM entry's software type to its parsed version for a release from the
 * VCF manifest. The result is an empty Optional only for a null release; otherwise it is a present
 * map, possibly empty.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.EnumUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VcfReleaseUtil {

    private static final Logger logger = LcmLogger.getLogger(VcfReleaseUtil.class);

    @Autowired
    FeatureRepository featureRepository;

    //Generating BOM map from VCF manifest.
    public Optional<Map<BundleSoftwareType, VMwareProductVersion>> getBomVmwareProductVersionMap(final Release targetRelease) {
        if (targetRelease == null) {
            return Optional.empty();
        }

        final Map<BundleSoftwareType, VMwareProductVersion> versionMap = new HashMap<>();
        // distinct removes only entries that are equal as whole objects. Two entries with the same
        // name but different versions both survive, and the later put wins. With the toggle off,
        // every entry passes the filter; with it on, only names that exactly match an enum
        // constant name pass.
        targetRelease.getBom()
                .stream().
                distinct()
                .filter(productVersion -> featureRepository.isOff("feature.vcf.VGL-36098.unified.release.manifest") ||
                        EnumUtils.isValidEnum(BundleSoftwareType.class, productVersion.getName()))
                .forEach(
                        productVersion -> {
                            try {
                                BundleSoftwareType softwareType = BundleSoftwareType.value(productVersion.getName());
                                VMwareProductVersion version = new VMwareProductVersion(productVersion.getVersion());
                                versionMap.put(softwareType, version);
                            } catch (IllegalArgumentException e) {
                                logger.trace("Component {} has version {} in invalid format, therefore skip adding that version to BOM map.",
                                        productVersion.getName(), productVersion.getVersion(), e);
                            }
                        }
                );

        return Optional.of(versionMap);
    }


}
