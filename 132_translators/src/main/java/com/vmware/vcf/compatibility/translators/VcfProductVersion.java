/*
 * Pairs a product type with a version, ordered by type first and then by version; equality is
 * defined through that ordering so sorting and hashing agree.
 */
package com.vmware.vcf.compatibility.translators;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class VcfProductVersion implements Comparable<VcfProductVersion> {
    private String productType;
    private VMwareProductVersion version;

    @Override
    public int compareTo(final VcfProductVersion o) {
        if (!this.productType.equals(o.getProductType())) {
            return this.productType.compareTo(o.getProductType());
        }
        return this.version.compareTo(o.getVersion());
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }

        if (this.getClass() != other.getClass()) {
            return false;
        }

        // Equal exactly when compareTo returns zero; a null productType or version throws instead
        // of returning false.
        return ((VcfProductVersion) other).compareTo(this) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.productType, this.version.hashCode());
    }
}
