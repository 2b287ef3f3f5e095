/*
 * Immutable, builder-built summary of a bundle whose equality and hash code depend only on
 * bundleId, while its natural ordering follows productVersion instead. Two bundles with different
 * ids but the same product version therefore compare as zero yet are not equal, and two bundles
 * with the same id may sort apart.
 */
package com.vmware.evo.sddc.lcm.tools.model;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.error.Severity;
import com.vmware.evo.sddc.lcm.model.image.ImageType;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public final class BundleInfo implements Comparable<BundleInfo> {
    // Bundles are identified by their id alone
    @EqualsAndHashCode.Include
    @NotBlank(message = "{lcm.BUNDLE_ID_BLANK}", payload = Severity.Error.class)
    private final String bundleId;
    @NotNull
    private final String bundleName;
    @NotNull
    private final Long bundleSize;
    /**
     * Like the id, a blank checksum reports a message key together with an Error severity payload.
     */
    @NotBlank(message = "{lcm.BUNDLE_CHECKSUM_BLANK}", payload = Severity.Error.class)
    private final String bundleChecksum;
    private final String releaseDate;
    private final boolean isCumulative;
    private final VMwareProductVersion productVersion;
    private final String bundleElementVersion;
    private final String bundleElementPreviousVersion;
    private final boolean isDriftBundle;
    private final String bundleSoftwareType;
    private final ImageType bundleImageType;
    private final String partnerBundleVersion;
    private final String partnerBundleMetadataFileName;

    @Override
    public int compareTo(BundleInfo other) {
        // Sorting orders bundles by product version; a null productVersion on this instance throws
        // NullPointerException here.
        return this.productVersion.compareTo(other.productVersion);
    }
}
