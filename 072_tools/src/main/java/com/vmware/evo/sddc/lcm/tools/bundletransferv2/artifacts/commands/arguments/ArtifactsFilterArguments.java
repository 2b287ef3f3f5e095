package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups.ArtifactsFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups.ArtifactsPropertyFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.ArtifactsCategoryType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleVersionRange;

import java.util.Objects;
import java.util.Set;

import lombok.Builder;
import lombok.Getter;

/**
 * Represents artifacts criteria to look for in the artifacts repository.
 */

@Getter
@Builder
public class ArtifactsFilterArguments {

    /**
     * Represents the version to be used as filter criteria
     */
    private final BundleVersionRange version;

    /**
     * Represents the sku to be used as filter criteria
     */
    private final SkuType sku;

    /**
     * Represents the component to be used as filter criteria
     */
    private final BundleSoftwareType component;

    /**
     * Represents the artifacts category type to be used as filter criteria
     */
    private final ArtifactsCategoryType category;

    /**
     * Represents the component version to be used as filter criteria
     */
    private final String componentVersion;

    /**
     * Stays null when no bundle ids were given, so null means no id filter rather than an empty
     * set.
     */
    private Set<String> bundleIds;

    /**
     * Builds the arguments from parsed command options, leaving each unset option null.
     */
    public static ArtifactsFilterArguments createFrom(ArtifactsFilter artifactsFilter) {
        if (Objects.isNull(artifactsFilter)) {
            return ArtifactsFilterArguments.builder().build();
        }
        BundleSoftwareType component = null;
        ArtifactsCategoryType category = null;
        if (Objects.nonNull(artifactsFilter)) {
            // Component and category come only from the exclusive options; when that group is
            // absent both stay null and apply no filter.
            ArtifactsPropertyFilter.ExclusiveOptions exclusiveOptions = artifactsFilter.getPropertyFilter().getExclusiveOptions();
            if (Objects.nonNull(exclusiveOptions)) {
                if (Objects.nonNull(exclusiveOptions.getComponent())) {
                    // Converts across enum types by constant name, so each option constant needs a
                    // BundleSoftwareType constant of the same name, or valueOf throws
                    // IllegalArgumentException.
                    component = BundleSoftwareType.valueOf(exclusiveOptions.getComponent().name());
                }
                if (Objects.nonNull(exclusiveOptions.getCategoryType())) {
                    category = ArtifactsCategoryType.valueOf(exclusiveOptions.getCategoryType().name());
                }
            }
        }

        SkuType skuType = null;
        // A null artifactsFilter returns early with no filters, so it is non-null here; the
        // property filter is assumed non-null for the rest of the method.
        if (Objects.nonNull(artifactsFilter.getPropertyFilter().getSku())) {
            skuType = SkuType.valueOf(artifactsFilter.getPropertyFilter().getSku().name());
        }

        Set<String> bundleIds = null;
        if (Objects.nonNull(artifactsFilter.getBundleIdsFilter()) && Objects.nonNull(artifactsFilter.getBundleIdsFilter().getBundleIds())) {
            bundleIds = artifactsFilter.getBundleIdsFilter().getBundleIds();
        }

        return ArtifactsFilterArguments.builder()
            .version(artifactsFilter.getPropertyFilter().getVersion())
            .component(component)
            .category(category)
            .sku(skuType)
            .bundleIds(bundleIds)
            .componentVersion(artifactsFilter.getPropertyFilter().getComponentVersion())
            .build();
    }

    /**
     * Image type is always INSTALL here; the version getter must be non-null, since its single
     * version and start and end bounds are copied as they are.
     */
    public ArtifactsBinariesFilterSpec toArtifactsBinariesFilterSpec() {
        return ArtifactsBinariesFilterSpec.builder()
            .version(this.getVersion().getVersion())
            .versionStart(this.getVersion().getVersionStart())
            .versionEnd(this.getVersion().getVersionEnd())
            .imageType(ImageType.INSTALL)
            .sku(this.getSku())
            .component(this.getComponent())
            .category(this.getCategory())
            .componentVersion(this.getComponentVersion())
            .build();
    }
}
