package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.ArtifactsCategoryType;

import lombok.Builder;
import lombok.Data;

/**
 * Represents the filter options to be used while searching for binaries in
 * depot repository.
 */

@Data
@Builder
public class ArtifactsBinariesFilterSpec {

    /**
     * Represents specific version to be used to filter binaries
     */
    private VMwareProductVersion version;

    /**
     * Represents versionStart to be used to filter binaries
     */
    private VMwareProductVersion versionStart;

    /**
     * Represents versionEnd to be used to filter binaries
     */
    private VMwareProductVersion versionEnd;

    /**
     * Represents image type to be used to filter binaries
     */
    private ImageType imageType;

    /**
     * Represents sku to be used to filter binaries
     */
    private SkuType sku;

    /**
     * Represents bundle component to be used to filter binaries
     */
    private BundleSoftwareType component;

    /**
     * Represents artifacts category type to be used to filter binaries
     */
    private ArtifactsCategoryType category;

    /**
     * Represents component version to be used to filter binaries
     */
    private String componentVersion;
}
