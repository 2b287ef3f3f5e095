/*
 * Maps each supported product type to the resource type string used for it in a bill of materials.
 * fromString resolves a string back to a constant and throws for unknown input.
 */
package com.vmware.vcf.compatibility.validator.model;

import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorErrorCodes;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorException;

import jakarta.validation.constraints.NotNull;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * List of resource types of products supported in a VMware Cloud Foundation Bill of Materials.
 */

@Slf4j
public enum ProductType {

    /**
     * The resource string is "HOST", not the constant's name, so fromString("ESX_HOST") throws and
     * callers must pass "HOST".
     */
    ESX_HOST("HOST"),
    VCENTER("VCENTER"),
    NSX_T_MANAGER("NSX_T_MANAGER"),
    // NSX-T manager and dataplane share same bom resource type
    NSX_T_DATAPLANE("NSX_T_MANAGER"),
    VRSLCM("VRSLCM"),
    SDDC_MANAGER("SDDC_MANAGER"),
    VRLI("VRLI"),
    VROPS("VROPS"),
    VRA("VRA"),
    WSA("WSA"),
    VX_MANAGER("VX_MANAGER"),
    NSX_ALB("NSX_ALB"),
    ALB("ALB"),
    VCF_OPS_CLOUD_PROXY("VCF_OPS_CLOUD_PROXY"),
    HCX("HCX"),
    VSP("VSP"),
    VCF_LICENSE_SERVER("VCF_LICENSE_SERVER"),
    VIDB("VIDB"),
    TELEMETRY_ACCEPTOR("TELEMETRY_ACCEPTOR"),
    VCF_SALT("VCF_SALT"),
    VCF_SALT_RAAS("VCF_SALT_RAAS"),
    DEPOT_SERVICE("DEPOT_SERVICE"),
    VCF_FLEET_LCM("VCF_FLEET_LCM"),
    VCF_SDDC_LCM("VCF_SDDC_LCM"),
    VCF_SERVICE_VCD_MIGRATION_BACKEND("VCF_SERVICE_VCD_MIGRATION_BACKEND");

    private String resourceTypeStr;

    ProductType(@NotNull String resourceType) {
        resourceTypeStr = resourceType;
    }

    public String value() {
        return resourceTypeStr;
    }

    /**
     * Collecting into a Set lists the shared NSX_T_MANAGER string once; it only feeds the error
     * message.
     */
    private static Set<String> resourceTypeStringValues() {
        return Arrays.asList(values()).stream()
                     .map(ProductType::value)
                     .collect(Collectors.toSet());
    }

    public static ProductType fromString(final String resourceType) {

        // Constants are scanned in declaration order and the first match wins, so "nsx_t_manager"
        // returns NSX_T_MANAGER and NSX_T_DATAPLANE is never returned.
        for (ProductType productEnum : values()) {
            // equalsIgnoreCase returns false for a null argument, so a null input falls through to
            // the exception below.
            if (productEnum.resourceTypeStr.equalsIgnoreCase(resourceType)) {
                return productEnum;
            }
        }

        log.error("Product type {} not recognized in list of product types {}", resourceType,
                resourceTypeStringValues());
        throw new CompatibilityValidatorException(CompatibilityValidatorErrorCodes.PRODUCT_TYPE_NOT_FOUND.withArgs(resourceType, resourceTypeStringValues()));
    }

}
