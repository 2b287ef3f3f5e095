/*
 * Pairs a product type with a product version, plus optional metadata about the source product.
 * Lombok's equals and hashCode skip transient fields, so two instances that differ only in
 * metadata are equal and collapse to one entry in a Set.
 */
package com.vmware.vcf.compatibility.validator.model;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor=@__(@ConstructorProperties({ "productType", "version",
        "metadata" })))
public class ProductTypeVersion implements Serializable {

    // The metadata field is transient, so it is lost when an instance is serialized.
    private static final long serialVersionUID = 1L;

        @NotNull
        private ProductType productType;
        @NotNull
        private VMwareProductVersion version;

        // add an optional metadata field which can be used to pass additional source product info
        private transient Object metadata;

        // metadata stays null here.
        public ProductTypeVersion(ProductType productType, VMwareProductVersion version){
            this.productType = productType;
            this.version = version;
        }

        // The version string is wrapped in a VMwareProductVersion at construction.
        public ProductTypeVersion(ProductType productType, String version){
            this.productType = productType;
            this.version = new VMwareProductVersion(version);
        }

        public ProductTypeVersion(ProductType productType, String version, Object metadata){
            this.productType = productType;
            this.version = new VMwareProductVersion(version);
            this.metadata = metadata;
        }

}
