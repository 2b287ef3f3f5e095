/*
 * Groups a product name with its release details and supports copying through clone. The details
 * are held in a SortedSet, so their iteration order comes from the set's ordering rather than
 * insertion order.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Jackson can create instances through the two-argument constructor, matching the JSON properties
 * product and releaseDetails to its parameters by these names.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"product", "releaseDetails"}))
@Schema(description = "Collection of Product Releases", name = "ProductRelease")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductRelease implements Cloneable {

    @Schema(
            description = "Name of the product e.g. \"SDDC Manager\"",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Product name cannot be blank. Ex: SDDC Manager")
    private String product;

    @Schema(
            description = "SortedSet of Product Release Details",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private SortedSet<ReleaseDetail> releaseDetails;

    @Override
    public ProductRelease clone() {
        try {
            // Because the class implements Cloneable, Object.clone makes a shallow copy: the copy
            // shares the same releaseDetails set instance, so changing that set through either
            // object affects both.
            return (ProductRelease) super.clone();
        } catch (CloneNotSupportedException e) {
            return new ProductRelease(product,
                releaseDetails.stream()
                    .map(ReleaseDetail::clone)
                    .collect(Collectors.toCollection(TreeSet::new))
            );
        }
    }
}
