/*
 * Validator input in which only licenseKey must be non-null; null resources skip the capacity sum,
 * and null or empty features or version skip their checks.
 */
package com.vmware.vcf.licensing.common.model;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"licenseKey", "licensableResources", "features", "version"})))
@Builder
public class LicenseKeyValidationParam {

    private LicenseKey licenseKey;
    private List<LicensableResource> licensableResources;
    private List<String> features;
    private String version;

}
