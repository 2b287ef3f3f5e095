/*
 * Turns a parsed command-line bundle filter into an immutable set of filter values, then into the
 * metadata library's BinariesFilterSpec. createFrom converts command-line enum constants to the
 * model enums by constant name and leaves any option or option group that was not given as null.
 * toBinariesFilterSpec copies only the property-style filters: the bundle IDs and planner file
 * stay on this object for callers to read directly.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.BundleFilter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleImageType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleVersionRange;
import com.vmware.vcf.metadata.model.BinariesFilterSpec;

import java.nio.file.Path;
import java.util.Set;

import lombok.Builder;
import lombok.Getter;

import static java.util.Objects.nonNull;

@Getter
@Builder
public class FilterArguments {
    /**
     * Holds a single version and/or a start and end bound; toBinariesFilterSpec splits it into
     * those three spec fields.
     */
    private final BundleVersionRange version;
    private final SkuType sku;
    private final ImageType type;
    private final BundleSoftwareType component;
    /**
     * Stored as the name of the command-line enum constant, not as the enum itself.
     */
    private final String lifecycleManagedBy;
    private final boolean automatedInstall;
    private final boolean patchesOnly;
    private final boolean upgradesOnly;
    /**
     * Null when no bundle-ID filter was given, not an empty set.
     */
    private final Set<String> bundleIds;
    private final Path plannerFile;
    private final VMwareProductVersion componentVersion;

    /**
     * Builds an instance from the command-line filter groups; the property filter group is read
     * without a null check, so it must be present, while the download-spec and bundle-ID groups
     * are optional.
     */
    public static FilterArguments createFrom(BundleFilter bundleFilter) {
        // The command-line BundleSoftwareType is a separate enum from the model type of the same
        // name, so the constant is mapped by its name.
        com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleSoftwareType inputComponent = bundleFilter.getPropertyFilter().getComponent();
        BundleSoftwareType component = null;
        if (nonNull(inputComponent)) {
            component =  BundleSoftwareType.value(inputComponent.name());
        }
        SkuType skuType = null;
        if (nonNull(bundleFilter.getPropertyFilter().getSku())) {
            // Enum valueOf needs a model SkuType constant with exactly the command-line constant's
            // name, or it throws IllegalArgumentException.
            skuType = SkuType.valueOf(bundleFilter.getPropertyFilter().getSku().name());
        }

        String managedBy = null;
        if (nonNull(bundleFilter.getPropertyFilter().getLifecycleManagedBy())) {
            managedBy = bundleFilter.getPropertyFilter().getLifecycleManagedBy().name();
        }
        Path plannerFilePath = null;
        // Both the group and its file are checked because either one can be absent; the download
        // spec file becomes the planner file.
        if (nonNull(bundleFilter.getDownloadSpecFilter())
                && nonNull(bundleFilter.getDownloadSpecFilter().getDownloadSpecFile())) {
            plannerFilePath = bundleFilter.getDownloadSpecFilter().getDownloadSpecFile();
        }
        Set<String> bundleIds = null;
        if (nonNull(bundleFilter.getBundleIdsFilter())
                && nonNull(bundleFilter.getBundleIdsFilter().getBundleIds())) {
            bundleIds = bundleFilter.getBundleIdsFilter().getBundleIds();
        }

        // Version, type and component version pass through without null checks; the image type is
        // converted by BundleImageType.toImageType.
        return FilterArguments.builder()
            .version(bundleFilter.getPropertyFilter().getVersion())
            .sku(skuType)
            .type(BundleImageType.toImageType(bundleFilter.getPropertyFilter().getType()))
            .component(component)
            .lifecycleManagedBy(managedBy)
            .automatedInstall(bundleFilter.getPropertyFilter().isAutomatedInstall())
            .patchesOnly(bundleFilter.getPropertyFilter().isPatchesOnly())
            .upgradesOnly(bundleFilter.getPropertyFilter().isUpgradesOnly())
            .bundleIds(bundleIds)
            .plannerFile(plannerFilePath)
            .componentVersion(bundleFilter.getPropertyFilter().getComponentVersion())
            .build();
    }

    /**
     * The version range is dereferenced three times, so it must be non-null before this is called;
     * the other fields may be null and are passed on as they are.
     */
    public BinariesFilterSpec toBinariesFilterSpec() {
        return BinariesFilterSpec.builder()
                .imageType(getType())
                .version(getVersion().getVersion())
                .versionStart(getVersion().getVersionStart())
                .versionEnd(getVersion().getVersionEnd())
                .sku(getSku())
                .component(getComponent())
                .lifeCycleManagedBy(getLifecycleManagedBy())
                .patchesOnly(isPatchesOnly())
                .upgradesOnly(isUpgradesOnly())
                .automatedInstall(isAutomatedInstall())
                .componentVersion(getComponentVersion())
                .build();
    }
}
