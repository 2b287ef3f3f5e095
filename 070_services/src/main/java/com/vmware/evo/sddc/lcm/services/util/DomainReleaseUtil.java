/*
 * Builds a map from bundle software type to the target product version of a domain release,
 * combining the target SDDC Manager version with each patch's product version.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleTypeConverterHelper;
import com.vmware.vcf.rest.api.model.v1.upgrades.DomainRelease;
import com.vmware.vcf.rest.api.model.v1.upgrades.TargetProductVersion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DomainReleaseUtil {

    public Map<BundleSoftwareType, VMwareProductVersion> getVersionMap(final DomainRelease domainRelease) {
        String sddcMgrVersion = domainRelease.getTargetSddcManagerVersion();
        List<TargetProductVersion> patchList = domainRelease.getPatches();
        Map<BundleSoftwareType, VMwareProductVersion> productVersionMap = new HashMap<>();

        // A null, empty or whitespace-only SDDC Manager version adds no entry.
        if (!StringUtils.isBlank(sddcMgrVersion)) {
            productVersionMap.put(BundleSoftwareType.SDDC_MANAGER_VCF, new VMwareProductVersion(sddcMgrVersion));
        }
        // A null patch list adds nothing. putAll runs after the SDDC Manager entry, so a patch
        // mapped to the same type replaces it. Two patches mapped to one type make
        // Collectors.toMap throw IllegalStateException.
        if (patchList != null) {
            productVersionMap.putAll(patchList.stream().
                    collect(Collectors.toMap(
                            softwareType -> (BundleTypeConverterHelper.fromBundleComponentType(
                                    (softwareType.getProductType()))),
                            version -> new VMwareProductVersion(version.getVersion()))));

        }
        return productVersionMap;
    }
}
