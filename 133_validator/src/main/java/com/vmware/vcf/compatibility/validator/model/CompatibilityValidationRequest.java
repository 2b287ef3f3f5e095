/*
 * Carries one validation request: an identifier plus the sets of source and target product type
 * versions it covers.
 */
package com.vmware.vcf.compatibility.validator.model;

import java.beans.ConstructorProperties;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * The all-args constructor is package-private, so code outside this package creates instances
 * through the builder.
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor=@__(@ConstructorProperties({ "id", "productTypeSourceVersions",
        "productTypeTargetVersions" })))
public class CompatibilityValidationRequest {

    private String id;
    private Set<ProductTypeVersion> productTypeSourceVersions;
    private Set<ProductTypeVersion> productTypeTargetVersions;

}
