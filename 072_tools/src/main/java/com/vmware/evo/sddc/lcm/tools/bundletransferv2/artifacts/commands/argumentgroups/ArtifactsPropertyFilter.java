/*
 * Holds the VCF version filter options: a version or version range parsed by
 * BundleVersionConverter, an optional SKU and component version, and at most one of component type
 * or category. Lombok's class-level @Getter generates getters for every field here, including the
 * package-private exclusiveOptions.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.ArtifactsCategoryType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleVersionRange;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.BundleVersionConverter;

import lombok.Getter;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Option;

@Getter
public class ArtifactsPropertyFilter {

    /**
     * Exclusive with multiplicity 0..1, so --component and --category cannot be combined. With
     * neither option given, the field stays null and getExclusiveOptions returns null.
     */
    @ArgGroup(exclusive = true, multiplicity = "0..1")
    ExclusiveOptions exclusiveOptions;

    @Option(names = "--vcf-version", converter = BundleVersionConverter.class, paramLabel = "<vcf version[..[end version]]>",
            required = true, description = "Version of VMware Cloud Foundation (VCF) for which artifacts binaries to be downloaded. "
            + "Provided version should be of format a.b, a.b.c or a.b.c.d. For example, if 9.0 is provided, 9.0.0.0 major release and all the maintenance release for 9.0.x is returned. If 9.0.1 is provided only 9.0.1.x release is returned. If 9.0.1.0 is provided, exact release version is matched. Version range is also supported with format start_version..end_version. When version range option is used all binaries from start version inclusive till end version inclusive will be downloaded. If end version is not provided (e.g. 9.0..) artifacts binaries for all released versions higher than 9.0 will be downloaded.")
    private BundleVersionRange version;

    @Option(names = "--sku", paramLabel = "<VCF|VVF>", description = "Offering type for which artifacts binaries to be downloaded. Possible values [${COMPLETION-CANDIDATES}].")
    private SkuType sku;

    @Option(names = "--component-version", paramLabel = "<component version>", description = "Component version for which to filter the artifacts.")
    private String componentVersion;

    public static class ExclusiveOptions {

        /**
         * ArtifactsSubsetConverter limits accepted values to the artifacts subset of
         * BundleSoftwareType, and AllowedArtifactsComponentCandidates lists that same subset for
         * help text and completion.
         */
        @Option(names = "--component", completionCandidates = AllowedArtifactsComponentCandidates.class, converter = ArtifactsSubsetConverter.class,
                description = "Component type for which to download artifacts. Possible values [${COMPLETION-CANDIDATES}].")
        @Getter
        private BundleSoftwareType component;

        @Option(names = "--category", description = "The category type for which to download artifacts bundles. Possible values [${COMPLETION-CANDIDATES}].")
        @Getter
        private ArtifactsCategoryType categoryType;
    }

}
