/*
 * Runs the offline depot cleanup as a CLI parameter task: buildInput copies the parsed
 * command-line arguments into a CleanupOfflineDepotInput, and execute works from that input.
 * Execute first points the helper's default download directory at the given depot root. It then
 * builds an ordered list of cleanup actions and runs them one by one on the calling thread. The
 * VSRN cleanup and both partner cleanups always run for the source version, while the two async
 * patch cleanups are added only when the async patches flag is set.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.BundleCleanUpActions;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.BundleTransferUtilityHelper;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.commands.model.CleanupOfflineDepotArguments;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class CleanupOfflineDepotTask
        implements ParamTask<CleanupOfflineDepotArguments, CleanupOfflineDepotTask.CleanupOfflineDepotInput> {

    private final BundleTransferUtilityHelper utilHelper;
    private final BundleCleanUpActions bundleCleanUpActions;

    @Override
    public CleanupOfflineDepotInput buildInput(CleanupOfflineDepotArguments cliArguments) {
        return CleanupOfflineDepotInput.builder()
                .offlineDepotRootDir(cliArguments.getOfflineDepotRootDir())
                .sourceVersion(cliArguments.getSourceVersion())
                .asyncPatches(cliArguments.isAsyncPatches())
                .build();
    }

    @Override
    public void execute(CleanupOfflineDepotInput input) throws Exception {
        log.info("Cleaning up the offline depot");
        // This is set on the shared helper before the action list is built or run, so every action
        // runs after the depot root is in place.
        utilHelper.setOfflineDepotDefaultDownloadDir(input.getOfflineDepotRootDir());
        // Actions run in list order and no exception is caught here, so a failing action stops the
        // later ones and the exception leaves execute.
        getCleanupActions(input.getSourceVersion(), input.isAsyncPatches())
                .forEach(Runnable::run);
    }

    /**
     * Lambdas defer the calls, so the partner metadata file names are read from the helper only
     * when each action runs, not when the list is built.
     */
    private List<Runnable> getCleanupActions(String sourceVersion, boolean isAsyncPatches) {
        List<Runnable> actions = new ArrayList<>();
        // Cleanup VSRN bundles from depot
        actions.add(() -> bundleCleanUpActions.cleanUpVSRNBundles(sourceVersion));

        // Cleanup partner bundles from depot
        actions.add(() -> bundleCleanUpActions.cleanUpPartnerBundles(
                sourceVersion, utilHelper.getPartnerBundleMetadataFileName()));

        // Cleanup VxRail partner bundles from depot
        actions.add(() -> bundleCleanUpActions.cleanUpPartnerBundles(
                sourceVersion, utilHelper.getVxrailPartnerBundleMetadataFileName()));

        // With the flag set, the list holds five actions; without it, three.
        if (isAsyncPatches) {
            actions.add(bundleCleanUpActions::cleanUpAsyncPatchBundles);
            actions.add(bundleCleanUpActions::cleanUpProductVersionCatalogAsyncPatchBundles);
        }

        return actions;
    }

    /**
     * The all-args constructor is package-private, so code outside this package creates instances
     * through the builder, as buildInput does; an unset asyncPatches defaults to false.
     */
    @Data
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    public static class CleanupOfflineDepotInput {
        private String offlineDepotRootDir;
        private String sourceVersion;
        private boolean asyncPatches;
    }
}
