/*
 * Carries the criteria for filtering binaries: a single version or a start and end range, SKU,
 * image type, component and its version, and flags. Lombok generates a builder, accessors, equals,
 * hashCode and toString.
 */
package com.vmware.vcf.metadata.model;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class BinariesFilterSpec {
    private VMwareProductVersion version;
    private VMwareProductVersion versionStart;
    private VMwareProductVersion versionEnd;
    private SkuType sku;
    private ImageType imageType;
    private BundleSoftwareType component;
    private String lifeCycleManagedBy;
    /**
     * The builder leaves these primitive flags false unless set, so unlike the object fields they
     * cannot mean "not specified".
     */
    private boolean automatedInstall;
    private boolean patchesOnly;
    private boolean upgradesOnly;
    private VMwareProductVersion componentVersion; // component version
}
