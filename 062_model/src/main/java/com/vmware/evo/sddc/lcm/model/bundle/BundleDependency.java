/*
 * Immutable record of a bundle that another bundle depends on. Lombok generates the getters, an
 * all-args constructor and a builder.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@AllArgsConstructor
@Builder
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class BundleDependency {
    /**
     * Only bundleId and bundleType take part in equals and hashCode. Two dependencies that differ
     * only in version, vendor or drift flag therefore compare equal.
     */
    @NotBlank
    @EqualsAndHashCode.Include
    private final String bundleId;
    @NotBlank
    @EqualsAndHashCode.Include
    private final String bundleType;
    private final String productVersion;
    private final String bundleVersion;
    private final boolean isDriftBundle;
    private final String bundleVendor;

    private final Integer manifestVersion;
    private final String bundleElementVersion;
    private final String bundleElementType;
}
