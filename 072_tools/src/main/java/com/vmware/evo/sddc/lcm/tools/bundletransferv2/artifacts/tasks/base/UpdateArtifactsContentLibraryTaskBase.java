/*
 * Rewrites content-library metadata for artifact binaries stored under a root directory. It loads
 * the artifact catalog for the filter and normalizes its versions. It then goes through each
 * component type listed in BundleSoftwareType.artifactComponentsWithContentLibrary that has
 * patches. For every bundle that MetadataBundleServiceImpl returns for each of those patches,
 * ArtifactsUtil updates the metadata in the component's binary directory. Components of other
 * types, or with no patches, are left untouched.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.base;

import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.services.impl.MetadataBundleServiceImpl;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils.ArtifactsUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@NoArgsConstructor
@Slf4j
public class UpdateArtifactsContentLibraryTaskBase implements Task<UpdateArtifactsContentLibraryTaskBase.UpdateArtifactsContentLibraryInput> {

    @Autowired
    private ArtifactsUtil artifactsUtil;

    @Autowired
    private DepotUtil depotUtil;

    @Autowired
    private LocalPathUtil localPathUtil;

    @Autowired
    private MetadataBundleServiceImpl metadataBundleService;

    @Override
    public void execute(UpdateArtifactsContentLibraryInput input) throws Exception {
        log.info("\n[ArtifactsExtension] -- Executing UpdateArtifactsContentLibraryTask");

        ProductVersionCatalog productVersionCatalog = artifactsUtil.normalizeArtifactVersions(artifactsUtil.getArtifactsBinaries(input.getRootDir(), input.getFilter()));

        // A catalog with no patch map is treated as empty, so nothing is updated and no
        // NullPointerException occurs.
        Map<BundleSoftwareType, List<Patch>> patchMap = Optional.ofNullable(productVersionCatalog.getPatches())
                .orElse(new HashMap<>());
        patchMap.forEach((component, patches) -> {
            // Skips null or empty patch lists and components that have no content library.
            if (patches != null && !patches.isEmpty() && BundleSoftwareType.artifactComponentsWithContentLibrary.contains(component)) {
                log.debug("\n[ArtifactsExtension] -- Updating Content Library files for component {}", component);
                // Path is rootDir / local root dir / remote binary dir for the component's enum
                // name, and it is shared by all patches of that component.
                Path componentPath = Paths.get(input.getRootDir(), localPathUtil.getRootDir(), depotUtil.getRemoteBinaryFileDir(component.name()));

                patches.forEach(patch -> {
                    List<Bundle> bundles = metadataBundleService.getBundles(patch, component);
                    bundles.forEach(bundle -> artifactsUtil.updateContentLibraryMetadata(componentPath, null, bundle));
                });
            }
        });
    }

    @Data
    @Builder
    public static class UpdateArtifactsContentLibraryInput {
        /**
         * Used both to find the artifacts and as the base of each component path.
         */
        private String rootDir;
        private ArtifactsFilterArguments filter;
    }
}
