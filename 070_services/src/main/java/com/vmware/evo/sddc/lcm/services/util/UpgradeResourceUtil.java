package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.function.BiFunction;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class UpgradeResourceUtil {

    @Autowired
    FeatureRepository featureRepository;

    /**
     * Created on the first getEligibleVersionComparator call and returned unchanged afterwards.
     */
    private BiFunction<String, BundleElement, Boolean> eligibleVersionCompare;

    public BiFunction<String, BundleElement, Boolean> getEligibleVersionComparator() {
        if (eligibleVersionCompare == null) {
            eligibleVersionCompare = eligibleVersionsCompareGenerate();
        }
        return eligibleVersionCompare;
    }

    private BiFunction<String, BundleElement, Boolean> eligibleVersionsCompareGenerate() {
        return (currentVersion, bundleElement) ->
                productVersionCompare(currentVersion, bundleElement.getBundleElementVersion()) < 0;
    }

    /**
     * Both strings are parsed by VMwareProductVersion. The result is negative when version1 is
     * older, zero when equal, and positive when newer.
     */
    private int productVersionCompare(String version1, String version2) {
        return new VMwareProductVersion(version1).compareTo(new VMwareProductVersion(version2));
    }
}
