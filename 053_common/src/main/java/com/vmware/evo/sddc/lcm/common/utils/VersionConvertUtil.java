package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.compatibility.validator.model.ProductType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VersionConvertUtil {
    // Convert esxi version "8.0.3-0.0.24640666" to "8.0.3-24640666"
    private static final Pattern ESXI_VERSION_PATTERN = Pattern.compile("(\\d.\\d.\\d)-(\\d+)\\.(\\d+)\\.(\\d+)");

    public String convertEsxiVersion(String version) {
        Matcher m = ESXI_VERSION_PATTERN.matcher(version);

        if (m.matches()) {
            // Groups 2 and 3 are dropped: "8.0.3-0.0.24640666" becomes "8.0.3-24640666".
            return new StringBuilder().append(m.group(1)).append("-").append(m.group(4)).toString();
        }
        // Strings that do not match the whole pattern are returned unchanged; a null version
        // throws.
        return version;
    }

    /**
     * Get enum type of the compatibility model matching with the SDDC LCM model.
     * @param bundleSoftwareType SDDC LCM model representation of SoftwareType.
     * @return corresponding enum type ProductType matching the SoftwareType in the SDDC LCM model for BundleUpgrade.
     */
    public static ProductType convertToCompatibilityLibraryReadableType(BundleSoftwareType bundleSoftwareType){
        ProductType compatibilityProductType;
        switch (bundleSoftwareType) {
            case NSX_T_MANAGER:
            case VCENTER:
                // This relies on both enums sharing these constant names; a rename on either side
                // makes valueOf throw IllegalArgumentException.
                compatibilityProductType = ProductType.valueOf(bundleSoftwareType.name());
                break;
            case SDDC_MANAGER_VCF:
                compatibilityProductType = ProductType.SDDC_MANAGER;
                break;
            case ESX_HOST:
                compatibilityProductType = ProductType.ESX_HOST;
                break;
            case HCX:
                compatibilityProductType = ProductType.HCX;
                break;
            // Unmapped types fail hard here, while the reverse conversion below returns null
            // instead.
            default:
                log.error("Conversion from BundleSoftwareType: {} to compatibility model of ProductType has not yet been implemented.",
                        bundleSoftwareType);
                throw new LcmException(LcmErrorCode.INVALID_INPUTS_FOR_RETRIEVING_FLEXIBLE_BOM_PATCHES);
        }
        return compatibilityProductType;
    }

    /**
     * Convert enum type of the compatibility model matching with the SDDC LCM's REST API compatible String.
     * @param compatibilityProductType ProductType of the compatibility model.
     * @return String representing the product type, null otherwise.
     */
    public static String convertToRestReadableType(ProductType compatibilityProductType){
        String productTypeString;
        switch (compatibilityProductType) {
            case NSX_T_MANAGER:
                productTypeString = "NSX_T_MANAGER";
                break;
            case VCENTER:
                productTypeString = "VCENTER";
                break;
            case SDDC_MANAGER:
                productTypeString = "SDDC_MANAGER";
                break;
            case ESX_HOST:
                // ESX_HOST maps to "HOST", not to its own constant name, for the REST
                // representation.
                productTypeString = "HOST";
                break;
            case HCX:
                productTypeString = "HCX";
                break;
            default:
                log.debug("Conversion from compatibility model of Product Type: {} to String has not yet been implemented.",
                        compatibilityProductType);
                // Callers must handle null for any product type not listed above.
                productTypeString = null;
        }
        return productTypeString;
    }
}
