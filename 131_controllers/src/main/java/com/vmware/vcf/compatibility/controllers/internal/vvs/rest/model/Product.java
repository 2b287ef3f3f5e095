/*
 * Product bundle entry from the VVS response. Lombok supplies the accessors, builder and equality,
 * and clone gives each copy its own release list.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.compatibility.controllers.internal.AbstractControllerMetadata;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * AKA {@code <Product, productBundle>}
 *
 */
@Data
@Builder
public class Product extends AbstractControllerMetadata implements Cloneable {

    private List<Link> links;
    private Integer productId;
    private String productName;
    private Integer rebrandedFrom;
    private Integer rebrandedTo;
    /**
     * Left out of equals and hashCode, so products that differ only in their releases count as
     * equal in hash sets.
     */
    @EqualsAndHashCode.Exclude
    private List<Release> releases;

    @Override
    public Object clone() {
        Product result;
        try {
            result = (Product) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalServerErrorException("Can't clone Product object", e);
        }

        // Releases are cloned one by one, while links and the other fields stay shared with the
        // original.
        if (releases != null) {
            result.releases = new ArrayList<>();
            for (Release release : releases) {
                result.releases.add((Release) release.clone());
            }
        }

        return result;
    }
}
