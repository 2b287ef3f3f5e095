/*
 * Immutable pair of a product type and its version string, with equality and hashing on both
 * fields.
 */
package com.vmware.evo.sddc.lcm.model.image;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor
public class ProductVersion {

    private final ProductType productType;

    private final String version;
}
