/*
 * Spring component that turns a comma-separated property into the set of bundle software types the
 * product version catalog supports. A built-in default list is used when the property is unset.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Represents the configuration for product version catalog.
 */
@Component
public class ProductVersionCatalogUtil {
    private static final Logger logger = LcmLogger.getLogger(ProductVersionCatalogUtil.class);

    @Value("${lcm.product.version.catalog.supportedSoftwareTypes:ESX_HOST, NSX_T_MANAGER, VCENTER, SDDC_MANAGER_VCF, NSX_ALB, VRSLCM, VROPS, VCF_OPS_CLOUD_PROXY, VRA}")
    private String supportedProductTypes;

    /**
     * @return the supported product types for Product Version Catalog
     */
    public Set<BundleSoftwareType> getSupportedBundleTypes() {
        try {
            // Names are trimmed before valueOf, so "ESX_HOST, VCENTER" parses, and duplicates
            // collapse in the set. An unknown or empty name, such as the gap in
            // "ESX_HOST,,VCENTER", throws; the error is logged and rethrown.
            return Arrays.stream(supportedProductTypes.split(",")).map(String::trim).map(BundleSoftwareType::valueOf).collect(Collectors.toSet());
        } catch (Exception e) {
            String errMsg = "Failed to parse supported software types (lcm.product.version.catalog.supportedSoftwareTypes) from properties file.";
            logger.error(errMsg);
            throw e;
        }
    }
}
