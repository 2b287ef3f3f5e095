package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.compatibility.controllers.internal.AbstractControllerMetadata;

import java.util.HashSet;
import java.util.Set;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class ProductBundles extends AbstractControllerMetadata implements Cloneable {

    private Set<Product> products;

    @Override
    public Object clone() {
        final ProductBundles result;
        try {
            result = (ProductBundles) super.clone();
        } catch (final CloneNotSupportedException e) {
            throw new InternalServerErrorException("Can't clone ProductBundles object", e);
        }
        // The new set gets no elements of the original, so changing either copy's set leaves the
        // other's untouched. A null products field stays null.
        if (this.products != null) {
            result.products = new HashSet<>();
            // Each product is cloned, so the copy shares no Product instance with the source.
            for (final Product product : this.products) {
                result.products.add((Product) product.clone());
            }
        }
        return result;
    }
}
