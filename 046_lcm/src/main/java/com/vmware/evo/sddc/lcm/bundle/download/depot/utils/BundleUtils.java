/*
 * Filters bundles and bundle elements using settings read once at startup. After injection,
 * postConstruct splits a comma-separated property into a list of software type names that do not
 * apply. It also parses optional minimum base versions for two software types into a map.
 * isBundleApplicable rejects a bundle when any element's type matches that list, ignoring case.
 * isBundleElementAllowedForManifestDownload checks an element's version against the map entry for
 * its type. When the properties are unset, both the list and the map stay empty, so every check
 * passes.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot.utils;

import com.google.common.base.Splitter;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class BundleUtils {
    private static final Logger logger = LcmLogger.getLogger(BundleUtils.class);
    /**
     * The SpEL default makes the field null when the property is absent, which is how
     * postConstruct knows to skip parsing.
     */
    @Value("${products.notApplicable:#{null}}")
    private String productsNotApplicable;
    // VRSLCM and HORIZON minimum base versions required to download the manifest
    @Value("${vrslcm.install.base.version:#{null}}")
    private String vrslcmBaseVersionRequired;
    @Value("${horizon.install.base.version:#{null}}")
    private String horizonBaseVersionRequired;
    private List<String> productsNotApplicableList = new ArrayList<>();
    /**
     * Holds a minimum version only for types whose property was set; a missing key means no
     * version limit for that type.
     */
    private Map<BundleSoftwareType, VMwareProductVersion> minVersionMap = new HashMap<>();

    @PostConstruct
    public void postConstruct() {
        if (null != productsNotApplicable) {
            logger.debug("List of not supported products : {}", productsNotApplicable);
            // Empty pieces are dropped and spaces trimmed, so " VRSLCM, ,horizon " gives the two
            // entries "VRSLCM" and "horizon".
            Splitter splitter = Splitter.on(',').omitEmptyStrings().trimResults();
            Iterable<String> products = splitter.split(productsNotApplicable);
            for (String product : products) {
                productsNotApplicableList.add(product.trim());
            }
        }
        // Runs whether or not the product list was set, so the version limits load independently
        // of it.
        addRequiredBaseProdVersions();
    }

    private void addRequiredBaseProdVersions() {
        if (null != vrslcmBaseVersionRequired) {
            minVersionMap.put(BundleSoftwareType.VRSLCM, new VMwareProductVersion(vrslcmBaseVersionRequired));
        }
        if (null != horizonBaseVersionRequired) {
            minVersionMap.put(BundleSoftwareType.HORIZON, new VMwareProductVersion(horizonBaseVersionRequired));
        }
    }

    /**
     * Check if bundle elements inside bundle are applicable for this release
     */
    public boolean isBundleApplicable(Bundle bundle) {
        if (bundle == null) {
            throw new RuntimeException("Bundle cannot be null");
        }
        // The loop does not stop at the first match; it logs every element that does not apply,
        // and any single match makes the result false. An element with a null type never matches,
        // and a bundle with no elements is applicable.
        boolean result = true;
        for (BundleElement bundleElements : bundle.getBundleElements()) {
            if (null != bundleElements.getBundleSoftwareType()
                    && productsNotApplicableList.stream()
                            .anyMatch(bundleElements.getBundleSoftwareType().name()::equalsIgnoreCase)) {
                logger.debug("Bundle element - {} in bundle - {} is not applicable on current setup",
                        bundleElements.getBundleSoftwareType().name(),
                        bundle.getBundleId());
                result = false;
            }
        }
        return result;
    }

    public boolean isBundleElementAllowedForManifestDownload(BundleElement bundleElement) {
        boolean result = false;
        // An element whose type has no configured minimum, including a null type since HashMap
        // accepts a null key, falls through to the allowed branch.
        VMwareProductVersion minVersion = minVersionMap.get(bundleElement.getBundleSoftwareType());
        if (minVersion != null) {
            logger.debug("Min version required found for bundle element - {}, is - {}",
                    bundleElement.getBundleSoftwareType().name(),
                    minVersion.toString());
            // The element is allowed when the minimum compares less than or equal to the element's
            // version, that is, when the element is at or above the configured base.
            result = minVersion.compareTo(new VMwareProductVersion(bundleElement.getBundleElementVersion())) <= 0
                    ? true : false;
        } else {
            result = true;
        }
        return result;
    }

}
