/*
 * Runs an ESX cluster upgrade through vLCM as a resumable sequence of VlcmUpgradeStage values, and
 * runs vLCM prechecks for a cluster. postUpgrade and resumeUpgrade load or create a
 * VlcmUpdateState that is kept as JSON metadata. runUpgrade then optionally checks VVS
 * compatibility, drives each stage through a VlcmUpdateStageRunner and saves the state after every
 * advance, so a later call continues from the saved stage; a finally block winds the run up with
 * post-processing and teardown. cancelUpgrade parses the same metadata to cancel a running
 * remediation task and flag the state as cancelled. The upgrade-level precheck imports a
 * desired-state image, swaps the cluster remediation policy, runs its check tasks in parallel and
 * restores the saved policy once they finish.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import com.google.common.collect.ImmutableMap;
import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.HardwareSupportSpec;
import com.vmware.esx.settings.clusters.policies.ApplyTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.common.utils.ExceptionUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.esx.PersonalitySpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeComponent;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceForUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResultTree;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateType;
import com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxUpgradeCompatibilityHelper;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.spi.VlcmPrimitive;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeHelper;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Lookup;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Spring creates this bean only under the vlcmprimitive or vlcmitestprimitive profile, and the
 * "Cluster" qualifier selects it where several VlcmPrimitive beans exist.
 */
@Component
@Slf4j
@Profile({"vlcmprimitive", "vlcmitestprimitive"})
@Qualifier("Cluster")
public class VlcmClusterPrimitiveImpl extends VlcmPrimitive {
    private final BundleClient bundleClient;
    private final UpgradeClient upgradeClient;
    private final VlcmUtils vlcmUtils;
    private final VlcmUpgradeLevelPrecheck vlcmUpradeLevelPrecheck;
    private final PersonalityImageManagerFactory personalityImageManagerFactory;
    private final UpgradeHelper upgradeHelper;
    private final FeatureRepository featureRepository;
    private final EsxUpgradeCompatibilityHelper esxUpgradeCompatibilityHelper;
    private final NsxtUpgradeUtil nsxtUpgradeUtil;
    // Timeout for monitoring remediate task in milliseconds
    @Value("${lcm.vlcm.monitor.task.timeout:300000}")
    private Long monitorTaskTimeout;

    // Feature flag to have vvs compatibility check as upgrade precheck
    @Value("${lcm.enable.vvs.compatibility.upgrade.precheck:false}")
    private boolean vvsCompatibilityUpgradePrecheckEnabled;

    // to skip NSXT finalize stage
    @Value("${lcm.skip.nsx.finalize.upgrade:false}")
    private boolean skipNsxFinalizeUpgrade;

    // Perform Edge Upgrade after Hosts
    @Value("${lcm.nsxt.perform.edge.upgrade.after.hosts:false}")
    protected boolean performEdgeUpgradeAfterHostEnabled;

    // prepareUpgradeError leaves metadata codes empty for any status whose enum name contains this
    // text, so neither the status id nor the remediation action keys are attached to such errors.
    private static final String SECURITY_CONFIG_UPDATE = "SECURITY_CONFIG_UPDATE";

    // Persistence hook that is handed to the stage runner in prepare and also used directly by
    // this class; it stores the state as JSON metadata, the same form that getVlcmUpdateState and
    // cancelUpgrade parse back into VlcmUpdateState.
    @Getter
    AbstractPrimitiveStateSaver stateSaver =
            new AbstractPrimitiveStateSaver() {
                @Override
                public void saveState(AbstractUpdateState state) {
                    // Only VlcmUpdateState is accepted; any other AbstractUpdateState subtype
                    // fails here with a ClassCastException before anything is recorded.
                    VlcmUpdateState updateState = (VlcmUpdateState) state;
                    // The stage name is recorded first, then the whole state is serialized with
                    // gson and stored as metadata, including the spec, stage, cancel flag and
                    // remediation task id.
                    recordUpgradeStage(updateState.getPrimitiveSpec(), updateState.getStage().toString());
                    saveMetadata(updateState.getPrimitiveSpec(), gson.toJson(updateState));
                }

                @Override
                public void recordUpgradeActivity(PrimitiveSpec spec, String activity) {
                    VlcmClusterPrimitiveImpl.this.recordActivity(spec, activity);
                }

                @Override
                public void modifyBackupInfo(
                        PrimitiveSpec spec,
                        BackupInfo backupInfo,
                        boolean removeBackup) {
                    try {
                        // removeBackup chooses between deleting the entry for this backup type and
                        // passing the given backup info to updateBackupInfo.
                        if (removeBackup) {
                            removeBackupInfo(spec, backupInfo.getBackupType());
                        } else {
                            updateBackupInfo(spec, backupInfo);
                        }
                    } catch (Exception e) {
                        log.error("Failed to {} backup information", removeBackup ? "remove" : "update", e);
                    }
                }

                @Override
                public String readMetadata(PrimitiveSpec spec) {
                    // Delegates to the same retrieveMetadata call that getVlcmUpdateState uses.
                    return retrieveMetadata(spec);
                }
            };

    // Dependencies arrive through constructor injection; inventoryClient, gson, lcmHostAddress and
    // lcmLogLocation, used below, are inherited from VlcmPrimitive.
    @Autowired
    VlcmClusterPrimitiveImpl(BundleClient bundleClient,
                             UpgradeClient upgradeClient,
                             VlcmUtils vlcmUtils,
                             VlcmUpgradeLevelPrecheck vlcmUpradeLevelPrecheck,
                             PersonalityImageManagerFactory personalityImageManagerFactory,
                             UpgradeHelper upgradeHelper,
                             FeatureRepository featureRepository,
                             EsxUpgradeCompatibilityHelper esxUpgradeCompatibilityHelper,
                             NsxtUpgradeUtil nsxtUpgradeUtil) {
        this.bundleClient = bundleClient;
        this.upgradeClient = upgradeClient;
        this.vlcmUtils = vlcmUtils;
        this.vlcmUpradeLevelPrecheck = vlcmUpradeLevelPrecheck;
        this.personalityImageManagerFactory = personalityImageManagerFactory;
        this.upgradeHelper = upgradeHelper;
        this.featureRepository = featureRepository;
        this.esxUpgradeCompatibilityHelper = esxUpgradeCompatibilityHelper;
        this.nsxtUpgradeUtil = nsxtUpgradeUtil;
    }

    /**
     * Perform repeatable cluster remediation using vLCM.
     * @param primitiveSpec The spec defining the upgrade parameters
     * @return {@link PrimitiveUpgrade}
     */
    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec primitiveSpec) {
        // The state is loaded first, or created at START, because the stage list depends on it,
        // for example on whether a transport node profile must be attached; the filtered list is
        // recorded before the first stage runs.
        log.debug("Starting vLCM update/upgrade");
        VlcmUpdateState vlcmUpdateState = getVlcmUpdateState(primitiveSpec);
        Collection<String> upgradeStages = getUpgradeStages(VlcmUpgradeStage.values(), vlcmUpdateState);
        recordUpgradeStages(primitiveSpec, upgradeStages);
        return startOrResumeUpgrade(primitiveSpec);
    }

    // Filters the superclass stage names down to those that apply to this cluster and target
    // version. For example, with skipNsxFinalizeUpgrade false, DPO applicable and the
    // edge-after-hosts toggle off, SET_NSXT_SOLUTION is dropped and NSX_FINALIZE_UPGRADE is kept.
    // With DPO not applicable, SET_NSXT_SOLUTION stays unless the NSX-T domain rule drops it, and
    // NSX_FINALIZE_UPGRADE is dropped.
    protected Collection<String> getUpgradeStages(Enum<?>[] stages, VlcmUpdateState vlcmUpdateState) {
        Collection<String> vlcmStages = super.getUpgradeStages(stages);
        List<String> vlcmUpgradeStages = new ArrayList<>();

        PrimitiveSpec primitiveSpec = vlcmUpdateState.getPrimitiveSpec();
        String hostClusterId = primitiveSpec.getResourceId();
        // NSX-T 3.0 Upgrade not support on vLCM
        // However in case of NSX-T 3.1 Cluster, we still have NSX-T admin element(special case)
        if (this.inventoryClient.isNsxtDomainByClusterId(hostClusterId)
                && !vlcmUtils.isPostNsxt31Cluster(hostClusterId)) {
            // Applies only to a cluster in an NSX-T domain that is not past NSX-T 3.1: every stage
            // is copied except SET_NSXT_SOLUTION.
            for (String stage : vlcmStages) {
                if (stage.equals(VlcmUpgradeStage.SET_NSXT_SOLUTION.name())) {
                    log.debug("Removing the stage {} from vLCM stages", stage);
                    continue;
                }
                vlcmUpgradeStages.add(stage);
            }
        } else {
            // A new list is built, so the removals below never touch the collection returned by
            // the superclass.
            vlcmUpgradeStages = new ArrayList<>(vlcmStages);
        }

        // ATTACH_TRANSPORT_NODE_PROFILE is dropped whenever vlcmUtils reports that no attachment
        // is needed for this state; runUpgrade makes the same check when it steps onto that stage.
        boolean isTNPAttachmentRequired = vlcmUtils.isTNPAttachmentRequired(vlcmUpdateState);
        if (!isTNPAttachmentRequired) {
            log.debug("Skipping ATTACH TRANSPORT NODE PROFILE stage, since not required for current upgrade path");
            vlcmUpgradeStages.remove(VlcmUpgradeStage.ATTACH_TRANSPORT_NODE_PROFILE.toString());
        }
        // DPO applicability depends only on the target patch version, and it decides both this
        // removal and the finalize removal below. ArrayList.remove of a name that is not in the
        // list does nothing, so the removals may overlap without error.
        boolean isDPOFeatureApplicable = nsxtUpgradeUtil.isEsxDpoFeatureApplicable(
                primitiveSpec.getPatchElement().getVersion());
        // remove set nsxt solution stage when nsx finalize upgrade is not skipped
        // and esx dpo feature is applicable
        if (!skipNsxFinalizeUpgrade && isDPOFeatureApplicable) {
            log.debug("Removing {} stage from ESX vLCM upgrade as VCF DPO is applicable",
                    VlcmUpgradeStage.SET_NSXT_SOLUTION);
            vlcmUpgradeStages.remove(VlcmUpgradeStage.SET_NSXT_SOLUTION.name());
        }
        // remove nsx-finalize-upgrade and nsx hosts sync stages if not applicable
        Boolean edgeUpgradeAfterHosts = featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host");
        // NSX_FINALIZE_UPGRADE survives only when all three hold: finalize is not skipped, DPO
        // applies, and the edge-upgrade-after-hosts toggle is off. These are the same conditions
        // runUpgrade uses to step over that stage.
        if (skipNsxFinalizeUpgrade || !isDPOFeatureApplicable || edgeUpgradeAfterHosts) {
            log.debug("Removing {} stage from ESX vLCM upgrade when isDPOFeatureApplicable {} and "
                          + "skipNsxFinalizeUpgrade {}, EDGE_UPGRADE_AFTER_HOSTS {}", VlcmUpgradeStage.NSX_FINALIZE_UPGRADE,
                  isDPOFeatureApplicable, skipNsxFinalizeUpgrade, edgeUpgradeAfterHosts);
            vlcmUpgradeStages.remove(VlcmUpgradeStage.NSX_FINALIZE_UPGRADE.name());
        }
        // A true result means the hosts-sync stage does not run, so NSX_HOSTS_SYNC is kept only
        // when the edge-after-hosts toggle is on and isNsxTargetVersion90orHigher accepts the
        // target version.
        if (isNxstHostSyncRequired(edgeUpgradeAfterHosts, primitiveSpec.getPatchElement().getVersion())) {
            log.debug("Removing {} stage from ESX vLCM upgrade", VlcmUpgradeStage.NSX_HOSTS_SYNC);
            vlcmUpgradeStages.remove(VlcmUpgradeStage.NSX_HOSTS_SYNC.name());
        }
        return vlcmUpgradeStages;
    }

    // Entry point for continuing an interrupted upgrade. Unlike postUpgrade, it does not recompute
    // or record the stage list, and the stage to continue from comes from the saved state.
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec primitiveSpec) {
        log.info("vLCM resume upgrade called with spec {}", gson.toJson(primitiveSpec));
        return startOrResumeUpgrade(primitiveSpec);
    }

    // Shared by postUpgrade and resumeUpgrade: it reloads the state from metadata and refuses to
    // run without a state and its spec.
    private PrimitiveUpgrade startOrResumeUpgrade(PrimitiveSpec primitiveSpec) {
        log.info("vLCM update/upgrade called with spec {}", gson.toJson(primitiveSpec));
        VlcmUpdateState vlcmUpdateState = getVlcmUpdateState(primitiveSpec);
        Assert.notNull(vlcmUpdateState, "vlcmUpdateState is null");
        Assert.notNull(vlcmUpdateState.getPrimitiveSpec(), "Primitive spec in vlcmUpdateState is null");
        return runUpgrade(vlcmUpdateState);
    }

    // Returns the persisted upgrade state for this spec, creating it on first use. There are three
    // cases. With no metadata, a new START state is built and saved at once. With metadata whose
    // stage is null, the state is reset to START with the given spec, no remediation task and
    // cancel cleared, then saved. Otherwise the parsed state is returned unchanged, so its stored
    // spec, stage, cancel flag and task id are kept and the spec passed in is used only for
    // logging.
    private VlcmUpdateState getVlcmUpdateState(PrimitiveSpec primitiveSpec) {
        VlcmUpdateState vlcmUpdateState;
        log.debug("Retrieving vlcmUpdateState from the upgrade element");
        String jsonMetadata = retrieveMetadata(primitiveSpec);
        if (jsonMetadata == null) {
            log.warn("Vlcmprimitive upgrade metadata is null, therefore VlcmUpdateState does not "
                    + "contain component information");
            vlcmUpdateState = VlcmUpdateState.builder()
                                              .stage(VlcmUpgradeStage.START)
                                              .primitiveSpec(primitiveSpec)
                                              .remediationTaskId(null)
                                              .cancel(false)
                                              .build();

            log.debug("Saving vlcmupdateState");
            // Saving immediately stores the START state as metadata, so the next load for this
            // spec can parse it instead of building another.
            stateSaver.saveState(vlcmUpdateState);
        } else {
            log.debug("vlcmUpdateState exists");
            vlcmUpdateState = gson.fromJson(jsonMetadata, VlcmUpdateState.class);
            // for backward compatibility - if stage is null start
            // the upgrade from start.
            if (vlcmUpdateState.getStage() == null) {
                log.debug("Modifying vlcmUpdateState");
                vlcmUpdateState.setStage(VlcmUpgradeStage.START);
                vlcmUpdateState.setPrimitiveSpec(primitiveSpec);
                vlcmUpdateState.setCancel(false);
                vlcmUpdateState.setRemediationTaskId(null);
                log.debug("Saving vlcmupdateState after modifying");
                stateSaver.saveState(vlcmUpdateState);
            } else {
                log.debug("Current stage = {}", vlcmUpdateState.getStage());
                log.debug("Current upgradeId = {}, resourceId = {}",
                        primitiveSpec.getUpgradeId(),
                        primitiveSpec.getResourceId());
            }
        }
        return vlcmUpdateState;
    }

    // Spring overrides this method with a lookup of the bean named ClusterUpdateStageRunnerImpl,
    // so callers never receive the null in the body. runUpgrade fetches one runner per run and
    // uses it for prepare, every stage and windUp.
    @Lookup("ClusterUpdateStageRunnerImpl")
    public VlcmUpdateStageRunner getVlcmUpdateStageRunner() {
        // the implementation is supplied by Spring through the lookup.
        return null;
    }

    // Drives the stage loop from the state's current stage to the end and turns the outcome into a
    // PrimitiveUpgrade. Errors from resolving or validating the cluster before the try block
    // propagate to the caller. From prepare onward, every exception becomes COMPLETED_WITH_FAILURE
    // with an UpgradeError, and windUp runs in finally on every path, including the early VVS
    // return.
    @SuppressWarnings({"PMD.ExcessiveMethodLength", "PMD.CyclomaticComplexity", "PMD.ExcessiveStatements"})
    public PrimitiveUpgrade runUpgrade(VlcmUpdateState vlcmUpdateState) {

        log.info("Running upgrade");

        Assert.notNull(vlcmUpdateState, "vlcmUpdateState is null");
        PrimitiveSpec primitiveSpec = vlcmUpdateState.getPrimitiveSpec();
        String clusterId = primitiveSpec.getResourceId();
        // An empty name from vCenter falls back to the cluster id, so the hasText check below
        // fails only when the id is empty too.
        String clusterName = this.inventoryClient.getClusterNameFromVcenter(clusterId, true);
        if (StringUtils.isEmpty(clusterName)) {
            clusterName = clusterId;
        }
        Assert.hasText(clusterName, "clusterName is empty");
        // Validation against vCenter runs only for a non-blank cluster id; a failure here is
        // thrown before the try block, so no windUp happens.
        if (StringUtils.isNotBlank(clusterId)) {
            vlcmUtils.validateClusterInVcenter(inventoryClient.getCluster(clusterId));
        }
        log.debug("Upgrading cluster {}({})", clusterName, clusterId);
        UpgradeStatus overallUpgradeStatus = UpgradeStatus.INPROGRESS;
        UpgradeError upgradeError = null;
        VlcmUpdateStageRunner vlcmUpdateStageRunner = getVlcmUpdateStageRunner();
        String upgradeId = primitiveSpec.getUpgradeId();
        VlcmUpgradeStage upgradeStage = null;

        try {
            // VlcmUpgradeStatus values are enum constants, so their status message is shared
            // state; clearing it on UPGRADE_SUCCEEDED drops any message set on that constant
            // before this run.
            VlcmUpgradeStatus updateStepStatus = VlcmUpgradeStatus.UPGRADE_SUCCEEDED;
            updateStepStatus.setStatusMessage(null);
            vlcmUpdateStageRunner.prepare(stateSaver, vlcmUpdateState);
            log.debug("prepare done");
            // The stage is read only after prepare has been given the saver and the state. A stage
            // other than START means a previous run saved progress and this call continues from
            // there.
            upgradeStage = vlcmUpdateState.getStage();
            if (upgradeStage != VlcmUpgradeStage.START) {
                log.info("This is a resumed upgrade");
            }
            log.debug("Upgrade starting at stage {}", upgradeStage);
            recordUpgradeStage(primitiveSpec, upgradeStage.toString());

            // check esx VVS upgrade compatibility
            if (this.vvsCompatibilityUpgradePrecheckEnabled) {
                // VVS compatibility is checked once per run, before any stage executes, against
                // one host chosen from the cluster. An incompatible or unknown result ends the
                // upgrade with COMPLETED_WITH_FAILURE.
                log.info("Computing VVS upgrade compatibility for ESX {}", primitiveSpec.getResourceId());
                CompatibilityValidation esxCompatibleValidationResults = null;
                String vvsErrorPreText = String.format("Compatibility checks failed for ESX at %s for cluster %s.",
                        upgradeStage, clusterName);
                StringBuilder activityMessage = new StringBuilder(vvsErrorPreText);
                // Set only when no host needs an upgrade and the VxRail hardware-support toggle is
                // on; it then becomes the compatible flag of the default result built below.
                boolean skipCompatCheckForSameEsxVersion = false;
                try {
                    // The upgrade's per-cluster specs decide which hosts are in scope; a missing
                    // spec collection is treated as empty.
                    Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = this.upgradeClient
                                                                                        .getUpgrade(upgradeId)
                                                                                        .getEsxClusterUpgradeSpecs();
                    EsxClusterUpgradeSpec esxClusterUpgradeSpec = CollectionUtils
                                                                          .emptyIfNull(esxClusterUpgradeSpecs).stream()
                                                                          .filter(spec -> spec.getClusterId()
                                                                                                  .equals(clusterId))
                                                                          .findFirst()
                                                                          .orElse(null);

                    // With no spec for this cluster, no selected hosts, or exactly one blank host
                    // id, any host whose version differs from the target patch version is used;
                    // otherwise any one of the selected hosts is used. Example: if every host is
                    // already at the target version, no host is found, which either skips the
                    // check under the toggle or fails the assertion below.
                    EsxHost hostOfClusterToBeUpdated;
                    if (esxClusterUpgradeSpec == null
                            || CollectionUtils.isEmpty(esxClusterUpgradeSpec.getHostsToUpgrade())
                            || (esxClusterUpgradeSpec.getHostsToUpgrade().size() == 1
                            && StringUtils.isBlank(esxClusterUpgradeSpec
                                                           .getHostsToUpgrade().stream().findFirst().get()))) {
                        hostOfClusterToBeUpdated = this.inventoryClient.getAllEsxHostsOfCluster(clusterId)
                                                           .stream()
                                                           .filter(esxHost -> !esxHost.getVersion().equals(
                                                                   primitiveSpec.getPatchElement().getVersion()))
                                                           .findAny()
                                                           .orElse(null);
                        // feature toggle for skipping esx vvs compatibility check for
                        // same version, especially for vxrail stable patch.
                        if (hostOfClusterToBeUpdated == null
                                && featureRepository.isOn("feature.vcf.vgl-38160.vxrail.hardware.support")) {
                            skipCompatCheckForSameEsxVersion = true;
                            log.debug("Compatibility check is skipped");
                        }
                    } else {
                        Set<String> hostsToUpgrade = esxClusterUpgradeSpec.getHostsToUpgrade();
                        hostOfClusterToBeUpdated = this.inventoryClient.getSelectedEsxHostsOfCluster(
                                                                               clusterId,
                                                                               hostsToUpgrade).stream()
                                                           .findAny()
                                                           .orElse(null);
                    }
                    // When the check is not skipped, a host is required; a failed assertion is
                    // caught below like any other exception and leads to an incompatible result.
                    if (!skipCompatCheckForSameEsxVersion) {
                        log.debug("Host {} is selected for checking VVS compatibility.", hostOfClusterToBeUpdated);
                        Assert.notNull(hostOfClusterToBeUpdated,
                                "hostOfClusterToBeUpdated is null. No upgrade eligible hosts found in cluster to "
                                        + "be upgraded");
                        esxCompatibleValidationResults = this.esxUpgradeCompatibilityHelper
                                .isEsxUpgradeVvsCompatible(primitiveSpec.getPatchElement().getVersion(),
                                        hostOfClusterToBeUpdated.getEsxHostId());
                    }
                } catch (LcmException ex) {
                    // Both catch blocks only log and append the reason to the activity message,
                    // leaving the result null so the default below applies.
                    log.error(" Failed to calculate ESX upgrade compatibility for cluster {} ", clusterName, ex);
                    activityMessage.append(String.format("Due to error: %s ", ex.getLocalizedMessage()));
                } catch (Exception e) {
                    log.error(" Failed to calculate ESX upgrade compatibility for cluster {} ", clusterName, e);
                    activityMessage.append(String.format("Due to error: %s ", e.getMessage()));
                }

                // With no validation result, compatibility equals the skip flag. It is true only
                // after a deliberate skip, and false after a failure or when no host could be
                // chosen, which then fails the upgrade with empty pair sets.
                if (esxCompatibleValidationResults == null) {
                    esxCompatibleValidationResults = CompatibilityValidation.builder()
                                                             .compatible(skipCompatCheckForSameEsxVersion)
                                                             .incompatibleProductPairs(new HashSet<>())
                                                             .productVersionsWithoutCompatibilityData(new HashSet<>())
                                                             .build();
                }
                // The activity message collects the prefix, any error text, the incompatible pairs
                // and the products without data. It is both recorded as an upgrade activity and
                // added to the error's metadata codes.
                if (!esxCompatibleValidationResults.isCompatible()) {
                    activityMessage.append(" Upgrade and interop incompatible product pair details"
                                                   + " are provided below(if any) :");
                    activityMessage.append(esxCompatibleValidationResults.getIncompatibleProductPairs().toString());
                    activityMessage.append(" Products and Versions that have no compatibility data"
                                                   + " include(if any) :");
                    activityMessage.append(esxCompatibleValidationResults
                                                   .getProductVersionsWithoutCompatibilityData().toString());
                    stateSaver.recordUpgradeActivity(primitiveSpec, activityMessage.toString());
                    // ESX_VVS_INCOMPATIBLE_UPGRADE becomes the step status, so the notification
                    // and the UpgradeError both carry it at the current stage.
                    updateStepStatus = VlcmUpgradeStatus.ESX_VVS_INCOMPATIBLE_UPGRADE;
                    vlcmUtils.setUpgradeNotification(primitiveSpec, upgradeStage, updateStepStatus);
                    upgradeError = prepareUpgradeError(primitiveSpec, updateStepStatus, upgradeStage);
                    // Add metadata code to UpgradeError.
                    upgradeError.getMetadataCodes().add(activityMessage.toString());
                    log.error("UpgradeError while calculating VVS compatibility,"
                                    + " stage: {}, errorType: {},"
                                    + "errorCode: {}, errorDescription: {}, metadata {}, metadataCode {}",
                            upgradeError.getStage(),
                            upgradeError.getErrorType(),
                            upgradeError.getErrorCode(),
                            upgradeError.getErrorDescription(),
                            upgradeError.getMetadata(),
                            upgradeError.getMetadataCodes());
                    // Returning here still goes through finally. overallUpgradeStatus is still
                    // INPROGRESS, so windUp runs the failure post-processing and teardown, while
                    // the returned object reports COMPLETED_WITH_FAILURE.
                    return new PrimitiveUpgradeBuilder()
                                   .upgradeError(upgradeError)
                                   .upgradeId(primitiveSpec.getUpgradeId())
                                   .resourceId(primitiveSpec.getResourceId())
                                   .upgradeStatus(UpgradeStatus.COMPLETED_WITH_FAILURE)
                                   .build();
                }
            }

            // Both flags are computed once per run and reused for every stage transition below.
            boolean isTNPAttachmentRequired = vlcmUtils.isTNPAttachmentRequired(vlcmUpdateState);
            boolean isDPOFeatureApplicable = nsxtUpgradeUtil.isEsxDpoFeatureApplicable(
                                                 primitiveSpec.getPatchElement().getVersion());
            // done is set before the stage runs, so the SUCCESS stage itself is executed and the
            // loop stops after it, unless a status ends the loop sooner.
            boolean done = false;
            while (!done) {
                // SUCCESS is the last stage to run
                done = upgradeStage == VlcmUpgradeStage.SUCCESS;

                log.info("Executing upgrade stage: {}", upgradeStage);
                // Cancellation is checked before each stage. A cancellable stage is not run and
                // becomes UPGRADE_CANCELED, while a stage that cannot be cancelled runs anyway and
                // its own status decides what happens.
                if (upgradeClient.isCancelRequested(upgradeId, BundleSoftwareType.ESX_CLUSTER, clusterId)) {
                    if (upgradeStage.isCancellable()) {
                        String msg = String.format("Cancel is requested before executing upgrade stage %s",
                                upgradeStage);
                        logAndRecord(upgradeId, clusterId, msg);
                        updateStepStatus = VlcmUpgradeStatus.UPGRADE_CANCELED;
                    } else {
                        String msg = String.format("Cancel is requested before executing upgrade stage %s, "
                                        + "but the stage cannot be cancelled. It will continue running the stage.",
                                upgradeStage);
                        logAndRecord(upgradeId, clusterId, msg);
                        updateStepStatus = vlcmUpdateStageRunner.doStage(upgradeStage);
                    }
                } else {
                    updateStepStatus = vlcmUpdateStageRunner.doStage(upgradeStage);
                }

                // A stage runner must always report a status; a null stops the run through the
                // catch block as an exception failure.
                Assert.notNull(updateStepStatus, "vLCM updateStepStatus is null");
                log.info("vLCM updateStepStatus = {}", updateStepStatus);
                boolean endUpgrade = false;

                // UPGRADE_STEP_SUCCESS keeps the loop going with INPROGRESS. UPGRADE_SUCCEEDED and
                // UPGRADE_CANCELED end it with their final status. Every other status is a failure
                // that also builds the UpgradeError and sends a notification for the current
                // stage.
                switch (updateStepStatus) {
                    case UPGRADE_STEP_SUCCESS:
                        overallUpgradeStatus = handleUpgradeStepSuccess(upgradeId, clusterId, upgradeStage);
                        break;
                    case UPGRADE_SUCCEEDED:
                        overallUpgradeStatus = handleUpgradeSuccess(upgradeId, clusterId);
                        endUpgrade = true;
                        break;
                    case UPGRADE_CANCELED:
                        overallUpgradeStatus = handleUpgradeCancellation(upgradeId, clusterId, upgradeStage);
                        endUpgrade = true;
                        break;
                    default:
                        overallUpgradeStatus = handleUpgradeFailure(upgradeId, clusterId, upgradeStage);
                        upgradeError = prepareUpgradeError(primitiveSpec, updateStepStatus, upgradeStage);
                        vlcmUtils.setUpgradeNotification(vlcmUpdateState.getPrimitiveSpec(), upgradeStage,
                                updateStepStatus);
                        endUpgrade = true;
                        break;
                }
                if (endUpgrade) {
                    break;
                }
                // Each check below advances by at most one stage and inspects only the stage left
                // by the previous check, so back-to-back skips chain only in this order:
                // SET_NSXT_SOLUTION, NSX_FINALIZE_UPGRADE, NSX_HOSTS_SYNC,
                // ATTACH_TRANSPORT_NODE_PROFILE.
                upgradeStage = upgradeStage.next();
                // In this loop SET_NSXT_SOLUTION is never executed, whatever stage list
                // getUpgradeStages recorded.
                if (upgradeStage == VlcmUpgradeStage.SET_NSXT_SOLUTION) {
                    log.debug("Skipping {} stage, since not required for current upgrade path",
                            VlcmUpgradeStage.SET_NSXT_SOLUTION);
                    upgradeStage = upgradeStage.next();
                }

                // skip nsx-finalize-upgrade stage if not applicable
                Boolean edgeUpgradeAfterHosts = featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host");
                // The toggle is read again on each transition, so a change during the run affects
                // the remaining stages; the condition matches the one getUpgradeStages uses to
                // drop NSX_FINALIZE_UPGRADE.
                if (skipNsxFinalizeUpgrade || !isDPOFeatureApplicable || edgeUpgradeAfterHosts) {
                    if (upgradeStage == VlcmUpgradeStage.NSX_FINALIZE_UPGRADE) {
                        log.debug("Skipping {} stage, since not required for current upgrade path",
                                VlcmUpgradeStage.NSX_FINALIZE_UPGRADE);
                        upgradeStage = upgradeStage.next();
                    }
                }

                // Same rule as in getUpgradeStages: a true result means NSX_HOSTS_SYNC is stepped
                // over.
                if (isNxstHostSyncRequired(edgeUpgradeAfterHosts, primitiveSpec.getPatchElement().getVersion())) {
                    if (upgradeStage == VlcmUpgradeStage.NSX_HOSTS_SYNC) {
                        log.debug("Skipping {} stage", upgradeStage);
                        upgradeStage = upgradeStage.next();
                    }
                }

                // Transport node profile attachment is stepped over when vlcmUtils reports it is
                // not needed for this state.
                if (upgradeStage == VlcmUpgradeStage.ATTACH_TRANSPORT_NODE_PROFILE && !isTNPAttachmentRequired) {
                    log.debug("Skipping ATTACH TRANSPORT NODE PROFILE stage, since not required for "
                                      + "current upgrade path");
                    upgradeStage = upgradeStage.next();
                }

                // The next stage is saved, not the completed one, so a resumed run starts after
                // the last stage that finished; the stage is then recorded for progress.
                vlcmUpdateState.setStage(upgradeStage);
                // save state
                stateSaver.saveState(vlcmUpdateState);
                log.debug("Next stage = {}", upgradeStage);
                recordUpgradeStage(primitiveSpec, upgradeStage.toString());
            }
        } catch (Exception e) {
            // Any exception from prepare, the VVS block or a stage ends the run as failed, with
            // the exception's full message. upgradeStage is whatever stage was current, or null if
            // the failure came before the stage was read.
            log.error("Exception occurred during ESX vLCM upgrade", e);
            VlcmUpgradeStatus vlcmUpgradeStatus;
            vlcmUpgradeStatus = setVlcmHostUpgradeStatus(VlcmUpgradeStatus.ESX_VLCM_UPGRADE_FAILED_WITH_EXCEPTION,
                    ExceptionUtils.getFullMessage(e));
            overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
            upgradeError = prepareUpgradeError(primitiveSpec, vlcmUpgradeStatus, upgradeStage);
            vlcmUtils.setUpgradeNotification(vlcmUpdateState.getPrimitiveSpec(), upgradeStage, vlcmUpgradeStatus);
        } finally {
            try {
                // windUp runs on every path out of the try block. If it throws, the status becomes
                // failed, but an error recorded earlier is kept rather than replaced.
                windUp(overallUpgradeStatus, upgradeStage, primitiveSpec.getResourceId(), vlcmUpdateStageRunner);
            } catch (Exception e) {
                log.error("Exception occurred during post process and tear down stage of vLCM upgrade", e);
                VlcmUpgradeStatus vlcmUpgradeStatus;
                vlcmUpgradeStatus = setVlcmHostUpgradeStatus(
                        VlcmUpgradeStatus.ESX_VLCM_UPGRADE_FAILED_WITH_EXCEPTION, ExceptionUtils.getFullMessage(e));
                overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
                // update upgrade error only if its not already set
                if (upgradeError == null) {
                    upgradeError = prepareUpgradeError(primitiveSpec, vlcmUpgradeStatus, upgradeStage);
                }
                vlcmUtils.setUpgradeNotification(vlcmUpdateState.getPrimitiveSpec(), upgradeStage, vlcmUpgradeStatus);
            }
        }
        // Reports the last status computed above, together with any error built on a failure path.
        return new PrimitiveUpgradeBuilder()
                       .upgradeId(primitiveSpec.getUpgradeId())
                       .resourceId(primitiveSpec.getResourceId())
                       .upgradeStatus(overallUpgradeStatus)
                       .upgradeError(upgradeError)
                       .build();
    }

    /**
     * feature handle to determine whether "nsxhost sync" stage is required for nsxt upgrade.
     * @param edgeUpgradeAfterHost whether the edge upgrade after hosts feature is enabled
     * @param version target version
     * @return true if feature is disabled or not target 9.0 upgrade
     */
    private boolean isNxstHostSyncRequired(boolean edgeUpgradeAfterHost, String version) {
        // Returns false only when the edge-upgrade-after-hosts toggle is on and
        // isNsxTargetVersion90orHigher accepts the version; both callers step over or drop
        // NSX_HOSTS_SYNC when it returns true. Example: with the toggle off, any version gives
        // true, so the stage is skipped; with the toggle on and an accepted version, it gives
        // false, so the stage runs.
        boolean isTargetVersion90OrHigher = this.nsxtUpgradeUtil.isNsxTargetVersion90orHigher(version);
        log.debug("Nsxt host sync {} required as edgeUpgradeAfterHost feature is enabled {}"
                        + " or target verison is 90 or higher {}",
                edgeUpgradeAfterHost && this.nsxtUpgradeUtil.isNsxTargetVersion90orHigher(version) ? "not" : "",
                edgeUpgradeAfterHost, isTargetVersion90OrHigher);
        return !edgeUpgradeAfterHost || !isTargetVersion90OrHigher;
    }

    // Logs and records progress for a finished stage; INPROGRESS tells runUpgrade to move on to
    // the next stage.
    protected UpgradeStatus handleUpgradeStepSuccess(String upgradeId,
            String clusterId, VlcmUpgradeStage upgradeStage) {
        String message = "Successfully ran upgrade stage " + upgradeStage.toString();
        logAndRecord(upgradeId, clusterId, message);
        return UpgradeStatus.INPROGRESS;
    }

    // Terminal success; COMPLETED_WITH_SUCCESS also makes windUp skip the failure post-processing.
    protected UpgradeStatus handleUpgradeSuccess(String upgradeId, String clusterId) {
        String message = "Upgrade succeeded";
        logAndRecord(upgradeId, clusterId, message);
        return UpgradeStatus.COMPLETED_WITH_SUCCESS;
    }

    // Recorded at error level; the caller builds the UpgradeError separately.
    private UpgradeStatus handleUpgradeFailure(String upgradeId, String clusterId, VlcmUpgradeStage upgradeStage) {
        String message = "Upgrade failed at stage " + upgradeStage.toString();
        logAndRecordError(upgradeId, clusterId, message);
        return UpgradeStatus.COMPLETED_WITH_FAILURE;
    }

    // Recorded at warning level; CANCELLED still makes windUp run the failure-or-cancel
    // post-processing.
    private UpgradeStatus handleUpgradeCancellation(String upgradeId, String clusterId, VlcmUpgradeStage upgradeStage) {
        String message = "Upgrade cancelled at stage " + upgradeStage.toString();
        logAndRecordWarning(upgradeId, clusterId, message);
        return UpgradeStatus.CANCELLED;
    }

    // The three helpers differ only in severity; each labels the message with the cluster name
    // joined to its domain name instead of the raw cluster id.
    private void logAndRecord(String upgradeId, String clusterId, String message) {
        String clusterWithDomainName = vlcmUtils.getClusterNameAppendedWithDomainName(clusterId);
        vlcmUtils.logAndRecord(upgradeId, clusterWithDomainName, message);
    }

    private void logAndRecordWarning(String upgradeId, String clusterId, String message) {
        String clusterWithDomainName = vlcmUtils.getClusterNameAppendedWithDomainName(clusterId);
        vlcmUtils.logAndRecordWarning(upgradeId, clusterWithDomainName, message);
    }

    private void logAndRecordError(String upgradeId, String clusterId, String message) {
        String clusterWithDomainName = vlcmUtils.getClusterNameAppendedWithDomainName(clusterId);
        vlcmUtils.logAndRecordError(upgradeId, clusterWithDomainName, message);
    }

    // Any status other than COMPLETED_WITH_SUCCESS, including INPROGRESS after the early VVS
    // return, triggers post-processing for the stage where the run stopped. Teardown follows in
    // every case. An exception from either call is handled in the caller's finally block.
    private void windUp(UpgradeStatus overallUpgradeStatus, VlcmUpgradeStage stage,
            String clusterId, VlcmUpdateStageRunner vlcmUpdateStageRunner) {
        log.debug("Performing cleanup after overallUpgradeStatus = {}, stage= {}",
                overallUpgradeStatus, stage);
        if (overallUpgradeStatus != UpgradeStatus.COMPLETED_WITH_SUCCESS) {
            log.debug("Invoking post processing for cluster id = {} after a failed/cancelled upgrade",
                    clusterId);
            vlcmUpdateStageRunner.postProcessingForFailureOrCancel(stage);
        }
        vlcmUpdateStageRunner.tearDown();
    }

    // Fills in an enum constant with the localized message and remedy for its error code, using
    // the same attributes for both, and stores the attributes as message args. The constant itself
    // is returned, so the change is seen by every later user of that status value.
    private VlcmUpgradeStatus setVlcmHostUpgradeStatus(VlcmUpgradeStatus vlcmHostUpgradeStatus,
            String... statusAttributes) {
        // Prepare message to display and set the status message.
        vlcmHostUpgradeStatus.setStatusMessage(LcmLocalizationTools.getMessage(
                vlcmHostUpgradeStatus.getErrorCode(), statusAttributes));
        // set the localized remedy as the vLCM resolution.
        vlcmHostUpgradeStatus.setVlcmResolution(
                LcmLocalizationTools.getLocalizedRemedy(vlcmHostUpgradeStatus.getErrorCode(),
                        (Object[]) statusAttributes)
        );
        vlcmHostUpgradeStatus.setMessageArgs(List.of(statusAttributes));
        return vlcmHostUpgradeStatus;
    }

    // Builds the UpgradeError shown to the user from a step status. The remediation text is the
    // status's vLCM resolution when present; otherwise it is the concatenated localized
    // remediation actions, filled in with the LCM host address, log location and the cluster's
    // vCenter host name. Any Throwable, including a failed inventory lookup, is logged and yields
    // null, so callers can receive no error object.
    public UpgradeError prepareUpgradeError(PrimitiveSpec primitiveSpec,
                                            VlcmUpgradeStatus updateStepStatus, VlcmUpgradeStage upgradeStage) {
        try {
            log.debug("updateStepStatus = {}", updateStepStatus);
            // Preparing the Upgrade Error Object.
            Cluster cluster = inventoryClient.getCluster(primitiveSpec.getResourceId());
            // Resolving the vCenter host name needs the cluster, its vCenter id and the vCenter
            // record; a missing cluster throws and ends in the null return below.
            String vCenterId = inventoryClient.getVcenterIdForCluster(cluster.getId());
            VCenter vcenter = inventoryClient.getVCenter(vCenterId);
            Map<String, String> remediateMessageParams = new HashMap<>();
            remediateMessageParams.put(RemediateActions.Keys.LCM_HOST_ADDRESS.toString(), lcmHostAddress);
            remediateMessageParams.put(RemediateActions.Keys.LCM_LOG_LOCATION.toString(), lcmLogLocation);
            remediateMessageParams.put(RemediateActions.Keys.VCENTER_HOSTNAME.toString(), vcenter.getHostName());

            List<String> remediationActions = updateStepStatus.getRemediationActions();
            StringBuilder remediateStepsStringBuilder = new StringBuilder();
            // A non-empty vLCM resolution wins outright, and the remediation action keys are then
            // not localized into the metadata text.
            if (!StringUtils.isEmpty(updateStepStatus.getVlcmResolution())) {
                remediateStepsStringBuilder.append(updateStepStatus.getVlcmResolution());
            } else if (!remediationActions.isEmpty()) {
                remediationActions.forEach(remediateStep -> {
                    String localizedMessage =
                            LcmLocalizationTools.getLocalizedMessage(remediateStep, remediateMessageParams);
                    // An action with no localized text contributes nothing, rather than the text
                    // null.
                    remediateStepsStringBuilder.append(localizedMessage != null ? localizedMessage : "");
                });
            }
            // The error code is the status id for VLCM_VC_SERVER_ERROR and the status error code
            // otherwise; the description is the status message if set, else the localized message
            // for the error code.
            UpgradeErrorType upgradeErrorType = updateStepStatus.getUpgradeErrorType();
            List<String> metadataCodes = new ArrayList<>();
            // Metadata codes hold the status id followed by all remediation action keys, except
            // for security-config-update statuses, which get none of them.
            if (!updateStepStatus.name().contains(SECURITY_CONFIG_UPDATE)) {
                if (StringUtils.isNotEmpty(updateStepStatus.getId())) {
                    metadataCodes.add(updateStepStatus.getId());
                }
                if (!remediationActions.isEmpty()) {
                    // if upgrade failed at Security Config Update step,
                    // we should not be adding the remediation step.
                    metadataCodes.addAll(remediationActions);
                }
            }
            // Use the status id as error code if updateStepStatus is VLCM_VC_SERVER_ERROR
            UpgradeError error = UpgradeError.builder().stage(upgradeStage.toString())
                    .errorType(upgradeErrorType)
                    .errorCode(updateStepStatus == VlcmUpgradeStatus.VLCM_VC_SERVER_ERROR ? updateStepStatus.getId()
                            : updateStepStatus.getErrorCode())
                    .errorDescription(!StringUtils.isEmpty(updateStepStatus.getStatusMessage())
                            ? updateStepStatus.getStatusMessage()
                            : LcmLocalizationTools.getMessage(updateStepStatus.getErrorCode()))
                    .metadata(remediateStepsStringBuilder.toString())
                    .metadataCodes(metadataCodes)
                    .metadataAttributes(new Pair[]{
                            ImmutablePair.of(RemediateActions.Keys.LCM_HOST_ADDRESS, lcmHostAddress),
                            ImmutablePair.of(RemediateActions.Keys.LCM_LOG_LOCATION, lcmLogLocation)
                    })
                    .build();
            log.debug("vLCM Upgrade Error: {}", error);
            return error;
        } catch (Throwable e) {
            log.error("updateStepStatus = {} has no translation", updateStepStatus);
            return null;
        }
    }

    @Override
    public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
        // no-op
        return null;
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        // no-op
        return null;
    }

    // Looks up the ESX_CLUSTER upgrade elements for the cluster and takes the first one with the
    // given upgrade id. Returns true when that element has saved state: the vCenter remediation
    // task is cancelled if an id was recorded, and the state is saved with cancel set, even when
    // there was no task to cancel. Returns false when no matching element or no saved state
    // exists.
    @Override
    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        log.warn("Canceling upgrade for upgrade id = {}, cluster id = {}", upgradeId, resourceId);
        Assert.notNull(upgradeId, "upgradeId is null");
        Assert.notNull(resourceId, "resourceId is null");
        Collection<UpgradeElement> upgradeElements =
                upgradeClient.getUpgradeElementsByResourceTypeAndId(BundleSoftwareType.ESX_CLUSTER, resourceId);
        log.debug("Number of upgrade elements = {}", upgradeElements.size());
        UpgradeElement upgradeElement = null;
        // Only the first element with a matching upgrade id is used; elements that belong to other
        // upgrades are left alone.
        for (UpgradeElement ue : upgradeElements) {
            if (ue.getUpgradeId().equals(upgradeId)) {
                log.debug("Upgrade element for cancel found {}", ue);
                upgradeElement = ue;
                break;
            }
        }
        if (upgradeElement != null && upgradeElement.getMetadata() != null) {
            String jsonMetadata = upgradeElement.getMetadata();
            // The metadata is parsed as the VlcmUpdateState JSON, so the cancel flag is written
            // back alongside the stored stage and task id.
            VlcmUpdateState vlcmUpdateState = gson.fromJson(jsonMetadata, VlcmUpdateState.class);
            String remediateTaskId = vlcmUpdateState.getRemediationTaskId();
            log.info("Remediate task id to cancel = {}", remediateTaskId);
            String clusterName = this.inventoryClient.getClusterNameFromVcenter(resourceId, true);
            // A state saved before any remediation started has no task id, so only the cancel flag
            // is stored.
            if (remediateTaskId != null) {
                vlcmUtils.cancelTask(upgradeId, clusterName, resourceId, remediateTaskId);
            }
            // save cancel true, so that no new retry will be attempted if there is a failure during cancel activity
            vlcmUpdateState.setCancel(true);
            // save state
            stateSaver.saveState(vlcmUpdateState);
            return true;
        }
        log.debug("No remediation found to cancel for upgrade id = {}, resourceId = {}", upgradeId, resourceId);
        return false;
    }

    // Chooses the path by the resource's class: a PrecheckResourceForUpgrade gets the
    // upgrade-level precheck, and anything else gets the system-level one. On the upgrade-level
    // path, a thrown exception still leaves a finished result: error set, RED health, COMPLETED
    // status, host results marked completed and the host hierarchy torn down.
    @Override
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        log.info("Starting vlcm precheck {}", spec.getUpgradeId());
        // if resource is upgrade level precheck for resource type ESX cluster
        if (spec.getResource() instanceof PrecheckResourceForUpgrade) {
            try {
                upgradeLevelPrecheck(spec, result);
            } catch (Exception e) {
                log.error("vLCM precheck failed due to: ", e);
                // top level precheck task also failed because of this exception,
                // so cannot find result status of micro precheck task to determine the health of upgrade level precheck
                // so error will come from this exception thrown which can be accessed from here to set health as RED
                // status as COMPLETED
                // this health will help to avoid unnecessary upgrade attempt when precheck has failed
                PrecheckError error = new PrecheckError(LcmErrorCode.VLCM_UPGRADE_PRECHECK_FAILED.name(),
                        e.getMessage(), "");
                result.setError(error);
                result.setEndTime(System.currentTimeMillis());
                result.setHealthStatus(ResourceHealth.RED);

                // Host results are marked completed and the hierarchy is torn down here too,
                // matching what the normal path does at its end.
                vlcmUpradeLevelPrecheck.markHostResultAsCompleted(spec);
                result.setPrecheckStatus(PrecheckStatus.COMPLETED);
                vlcmUpradeLevelPrecheck.teardownHostHierarchy(spec);
            }
        } else {
            // handle system level precheck
            systemLevelPrecheck(spec, result);
        }
    }

    // Checks that the resource is an ESX cluster and fills in a completed GREEN result. A wrong
    // type throws, and that or any other exception is only logged, which leaves the result without
    // a start time or status.
    private void systemLevelPrecheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        try {
            ResourceType resourceType = spec.getResource().getResourceType();
            log.info("Starting precheck for resource {}, with resourceId {} and precheckId {}",
                    resourceType.toString(), spec.getResource().getResourceId(), spec.getPrecheckId());
            if (!resourceType.equals(ResourceType.ESX_CLUSTER)) {
                log.error("Resource type must be ESX_CLUSTER");
                throw new LcmException(VlcmErrorCode.VLCM_WRONG_RESOURCE_TYPE);
            }

            // No tasks are created on this path, so the total reported is 0.
            int numberOfPrecheckTasks = 0;

            result.setStartTime(System.currentTimeMillis());

            result.setTotalTasks(numberOfPrecheckTasks);

            // TODO: replace with actual computation of resource health
            ResourceHealth overallPrecheckResourceHealth = ResourceHealth.GREEN;

            result.setEndTime(System.currentTimeMillis());
            result.setHealthStatus(overallPrecheckResourceHealth);
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        } catch (Exception e) {
            log.error("Exception while doing Precheck for resource type {} with resource id {}, precheck id {}",
                    spec.getResource().getResourceType(), spec.getResource().getResourceId(),
                    spec.getPrecheckId(), e);
        }
    }

    // The steps run in this order: the target ESX version comes from the upgrade's bundle; the
    // desired-state image is imported; the host hierarchy and tasks are built; the cluster
    // remediation policy is backed up and replaced; and only then do the scan, check and optional
    // vSAN conflict tasks run in parallel. The method blocks until all of them finish, then
    // completes the result. Any failure propagates to precheck, which marks the result RED.
    private void upgradeLevelPrecheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result)
            throws TimeoutException, URISyntaxException {
        log.info("Starting upgrade level precheck for resource {}, with resourceId {} and precheckId {}",
                spec.getResource().getResourceType(), spec.getResource().getResourceId(),spec.getPrecheckId());

        // Task results are attached to the tree, so a flat result is rejected before any time is
        // recorded.
        if (!(result instanceof PrecheckResourceResultTree)) {
            throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_RESOURCE_RESULT_WRONG_TYPE);
        }
        result.setStartTime(System.currentTimeMillis());
        PrecheckResourceForUpgrade resource = (PrecheckResourceForUpgrade) spec.getResource();
        String upgradeId = resource.getUpgradeId();

        // get target ESX version
        Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
        // Throws BUNDLE_NOT_APPLICABLE if the bundle has no ESX host element, before anything is
        // changed in vCenter.
        String esxTargetVersion = getEsxTargetVersionFromUpgrade(upgrade);

        // import desired state image for precheck
        importPrecheckImage(spec, esxTargetVersion);

        // The host hierarchy is built against the target version before the per-host and cluster
        // tasks are created.
        vlcmUpradeLevelPrecheck.setupHostHierarchy(spec, result, esxTargetVersion);

        // create precheck tasks to fill in the result
        Map<String, PrecheckTask> hostPrecheckTaskMap = vlcmUpradeLevelPrecheck.createPrecheckTaskForHosts(spec);
        Map<VlcmUpgradeLevelPrecheck.ClusterPrecheckTaskName, PrecheckTask > clusterTaskMap =
                vlcmUpradeLevelPrecheck.createPrecheckTaskForCluster(
                (PrecheckResourceResultTree) result, esxTargetVersion, spec);

        // prepare for clean up - set policy for remediation
        String clusterId = resource.getResourceId();
        String vcenterId = inventoryClient.getVcenterIdForCluster(clusterId);
        Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
        RemoteEndpoint vcEndpoint = vlcmUtils.getVcEndpoint(vcenterId);
        Cluster cluster = inventoryClient.getCluster(clusterId);
        Assert.notNull(cluster, "cluster is null");
        // The MOR value identifies the cluster in the policy read, write and restore calls below.
        ManagedObjectReference mor = vlcmUtils.validateClusterAvailabilityInVcenterAndGetMor(cluster, vcEndpoint);
        String clusterMor = mor.getValue();
        String clusterName = this.inventoryClient.getClusterNameFromVcenter(clusterId, true);
        // The current policy is read before setPoliciesForCluster overwrites it, so it can be
        // restored when the tasks end.
        ApplyTypes.ConfiguredPolicySpec clusterPolicyBackup =
                vlcmUtils.getClusterPolicyForCluster(vcEndpoint, clusterMor);
        log.debug("Remediation policy values retrieved for cluster: {}({}) are {}", clusterName, clusterId,
                gson.toJson(clusterPolicyBackup));
        // The precheck policies are applied only after the backup above has been taken.
        vlcmUtils.setPoliciesForCluster(upgradeId, clusterId, clusterName, clusterMor);

        // run parallel precheck tasks
        CompletableFuture<Void> fScan = vlcmUpradeLevelPrecheck.runScanTask(spec, result, hostPrecheckTaskMap);
        // The scan and check tasks receive the same host task map and result object.
        CompletableFuture<Void> fCheck =
                vlcmUpradeLevelPrecheck.runCheckTask(spec,
                result, clusterTaskMap, hostPrecheckTaskMap, esxTargetVersion);

        List<CompletableFuture<Void>> futures = new ArrayList<>();
        futures.add(fScan);
        futures.add(fCheck);

        // The vSAN conflict check is added only when the cluster task map contains the vSAN
        // associated-cluster entry, so that entry's presence is what enables it.
        if (clusterTaskMap.containsKey(VlcmUpgradeLevelPrecheck.ClusterPrecheckTaskName.VSAN_ASSOCIATED_CLUSTER_UPGRADE_CHECK)) {
            // for vSan cluster, we have special vSAN conflict check
            CompletableFuture<Void> fConflictCheckTask =
                    vlcmUpradeLevelPrecheck.runConflictCheckTask(spec, result, clusterTaskMap);
            futures.add(fConflictCheckTask);
        }

        // The result shows INPROGRESS while the parallel tasks run.
        result.setPrecheckStatus(PrecheckStatus.INPROGRESS);

        // allOf completes when every future has completed, and completes exceptionally if any of
        // them does.
        CompletableFuture<Void> combined = CompletableFuture.allOf(
                futures.toArray(new CompletableFuture[0]));

        // The restore is attached to the combined future and runs on success and on failure alike.
        combined.whenComplete((voidResult, throwable) -> {
           log.debug("Resetting remediation policies to original state");
           // clear enforce quick patch in the backed up policy before restoring it
            if (featureRepository.isOn("feature.vcf.vgl-40498.live.patch.default.enable")
                    && clusterPolicyBackup.getSoftwarePolicySpec() != null) {
                // Under the live patch toggle, and only when a software policy is present, a
                // non-null enforce-quick-patch value is cleared in the backup, so the restored
                // policy carries null for it.
                if (clusterPolicyBackup.getEnforceQuickPatch() != null) {
                    clusterPolicyBackup.setEnforceQuickPatch(null);
                    log.debug("Resetting retrieved remediation policy for cluster: {}({}) are {}", clusterName,
                            clusterId, gson.toJson(clusterPolicyBackup));
                }
            }
            vlcmUtils.setClusterPolicyForCluster(vcEndpoint, clusterMor, clusterPolicyBackup);
        });
        // block here until all checks complete
        combined.join();
        // join rethrows a task failure wrapped in CompletionException, so the completion steps
        // below run only when every task finished normally.
        vlcmUpradeLevelPrecheck.markHostResultAsCompleted(spec);

        result.setEndTime(System.currentTimeMillis());

        // Runs after the host results are marked completed and before the status becomes
        // COMPLETED.
        vlcmUpradeLevelPrecheck.postProcessPrecheckForMinimumTwoHost(spec, hostPrecheckTaskMap);

        result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        log.debug("upgradeLevelPrecheck completed: {}", gson.toJson(result));
        // Teardown comes last, after the finished result has been logged.
        vlcmUpradeLevelPrecheck.teardownHostHierarchy(spec);
    }

    // Pushes what the precheck image needs to the cluster's vCenter: bundles first, then the draft
    // image that is committed as the desired state. The image manager is opened for both steps and
    // closed by try-with-resources even if either step throws.
    public void importPrecheckImage(PrimitivePrecheckSpec spec, String esxTargetVersion)
            throws TimeoutException, URISyntaxException {
        log.debug("Import precheck image for precheckSpec: {}", gson.toJson(spec));
        PrecheckResourceForUpgrade resource = (PrecheckResourceForUpgrade) spec.getResource();
        String clusterId = resource.getResourceId();

        // get personalityId
        PersonalitySpec personalitySpec = vlcmUtils.getPersonalitySpec(spec);
        String personalityId = personalitySpec.getPersonalityId();

        // vCenter client creation
        String vcenterId = inventoryClient.getVcenterIdForCluster(clusterId);
        Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
        RemoteEndpoint vcEndpoint = vlcmUtils.getVcEndpoint(vcenterId);
        Cluster cluster = inventoryClient.getCluster(clusterId);
        Assert.notNull(cluster, "cluster is null");
        // The cluster's MOR value is the identifier that the image manager calls take.
        String clusterMor = vlcmUtils.validateClusterAvailabilityInVcenterAndGetMor(cluster, vcEndpoint).getValue();
        try (PersonalityImageManager personalityImageManager =
                     personalityImageManagerFactory.createPersonalityImageManager(vcEndpoint)) {

            uploadPrecheckPersonalityBundle(clusterId, esxTargetVersion, personalityId, personalityImageManager);
            uploadPrecheckImage(clusterId, esxTargetVersion, clusterMor, personalitySpec, personalityImageManager);
        }
    }

    /**
     * Upload precheck personality bundles if needed
     * @param clusterId to check nsxt domain
     * @param esxTargetVersion to check and get the corresponding NsxtUpgradeComponent,
     *  if it is NSXT domain cluster.
     * @param personalityId to create full desiredStateImageSpec
     * @param imageManager vSphere image manager
     */
    private void uploadPrecheckPersonalityBundle(String clusterId, String esxTargetVersion,
                                                 String personalityId, PersonalityImageManager imageManager)
            throws URISyntaxException, TimeoutException {
        // Each upload happens only when the depot check reports the files as missing.
        if (!vlcmUtils.isPersonalityFilesExistInVLCMDepot(imageManager, personalityId)) {
            String baseImageBundleUrl = vlcmUtils.getZipFileUrl(personalityId);
            log.info("Uploading personality bundle for precheck from {}, ", baseImageBundleUrl);
            vlcmUtils.uploadPersonalityBundle(baseImageBundleUrl, imageManager);
        }
        // The NSX component lookup uses the BASE_IMAGE update type; a null component means there
        // is no NSX bundle to upload.
        NsxtUpgradeComponent nsxtUpgradeComponent =
                this.upgradeHelper.getNsxtComponentInfoForUpgrade(clusterId,
                        esxTargetVersion, VlcmUpdateType.BASE_IMAGE);
        log.debug("NsxtUpgradeComponent for precheck, {}", nsxtUpgradeComponent);
        if (nsxtUpgradeComponent != null) {
            Map<String, String> componentNameAndVersion = ImmutableMap.of(nsxtUpgradeComponent.getName(),
                    nsxtUpgradeComponent.getHostComponentVersion());
            if (!vlcmUtils.isComponentFilesExistInVLCMDepot(imageManager, componentNameAndVersion)) {
                log.info("Uploading NSX component bundle file from {}", nsxtUpgradeComponent.getPath());
                vlcmUtils.uploadPersonalityBundle(nsxtUpgradeComponent.getPath(), imageManager);
            }
        }
        log.info("Done uploading base/component bundle for precheck.");
    }

    /**
     * Upload precheck desired state image step.
     */
    protected void uploadPrecheckImage(String clusterId, String esxTargetVersion,
                                       String clusterMor, PersonalitySpec personalitySpec,
                                       PersonalityImageManager imageManager)
            throws TimeoutException, URISyntaxException {
        // Builds a draft from the personality's draft JSON, adds hardware support, the NSX
        // component and optionally a display name, then commits it as the cluster's desired state.
        // A commit that does not succeed throws VLCM_PRECHECK_IMPORT_PERSONALITY_FAILED with the
        // task's error messages.
        log.info("Creating/uploading precheck desired state image spec for cluster {}.", clusterId);

        String uri = vlcmUtils.getDraftJsonUrl(personalitySpec.getPersonalityId());
        Assert.hasText(uri, "uri is empty/null");
        String draftId = vlcmUtils.createBaseDraft(uri, clusterMor, imageManager, true);
        log.debug("Precheck draftId: {}", draftId);
        // A null spec means no hardware support is set on the draft.
        HardwareSupportSpec hardwareSupportSpec = vlcmUtils.createHwSupportSpec(personalitySpec);

        //  set hardware support manager to draft
        if (hardwareSupportSpec != null) {
            try {
                imageManager.setHardwareSupport(clusterMor, draftId, hardwareSupportSpec);
            } catch (Exception e) {
                // Any error from the image manager is rethrown as VLCM_CANNOT_SET_HW_DRAFT
                // carrying its localized message.
                throw new LcmException(VlcmErrorCode.VLCM_CANNOT_SET_HW_DRAFT.withArgs(e.getLocalizedMessage()));
            }
        }
        Map<String, String> componentNameAndVersion = new HashMap<>();
        boolean isPostNsxt31Cluster = false;
        // The NSX component is added only for clusters in an NSX-T domain that have a component
        // for the target version; whether the cluster is past NSX-T 3.1 is passed on to
        // updateNsxtComponentToDraft.
        if (this.inventoryClient.isNsxtDomainByClusterId(clusterId)) {
            NsxtUpgradeComponent nsxtUpgradeComponent =
                    this.upgradeHelper
                            .getNsxtComponentInfoForUpgrade(clusterId,
                                    esxTargetVersion, VlcmUpdateType.BASE_IMAGE);

            isPostNsxt31Cluster = vlcmUtils.isPostNsxt31Cluster(clusterId);
            log.debug("isPostNsxt31Cluster: {}", isPostNsxt31Cluster);
            if (nsxtUpgradeComponent != null) {
                componentNameAndVersion.put(nsxtUpgradeComponent.getName(),
                                            nsxtUpgradeComponent.getHostComponentVersion());
                //  set component to draft
                // delete first before add component to image if isPostNsxt31Cluster.
                vlcmUtils.updateNsxtComponentToDraft(clusterMor, draftId, componentNameAndVersion,
                        imageManager, null, isPostNsxt31Cluster);
            }
        }
        // The display name is set only while the image catalog toggle is on.
        if (this.featureRepository.isOn("feature.vcf.VGL-5419.vlcm.image.catalog")) {
            String personalityDisplayName = vlcmUtils.getPersonalityDisplayName(personalitySpec);
            imageManager.setClusterImageDisplayName(clusterMor, draftId, personalityDisplayName);
            log.debug("Personality display name {} is set for personalityId {}",
                      personalityDisplayName,
                      personalitySpec.getPersonalityId());
        }
        //  commit desired image for precheck
        String commitMessage = "Desired state image for running precheck.";
        // The commit records the personality owner name and owner data along with the message.
        Info info = imageManager.setDesiredState(clusterMor, draftId, commitMessage,
                                                        vlcmUtils.getPersonalityOwnerName(),
                                                        vlcmUtils.getPersonalityOwnerData(personalitySpec));
        if (!info.getStatus().equals(Status.SUCCEEDED)) {
            log.error("Unable to commit desired state image for precheck due to {}.", info.getError().toString());
            String errors = vlcmUtils.getErrorMessagesFromFailedTask(info);
            throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_IMPORT_PERSONALITY_FAILED
                    .withArgs(errors));
        }
    }

    // Returns the version of the first ESX_HOST element in the upgrade's bundle. Elements of other
    // types are ignored, and a bundle with none throws BUNDLE_NOT_APPLICABLE naming the bundle id.
    private String getEsxTargetVersionFromUpgrade(Upgrade upgrade) {
        Bundle bundle = bundleClient.getBundle(upgrade.getBundleId());
        for (BundleElement bundleElement : bundle.getBundleElements()) {
            if (BundleSoftwareType.ESX_HOST.equals(bundleElement.getBundleSoftwareType())) {
                log.debug("got esx bundle element {} for upgrade {}", bundleElement, upgrade);

                return bundleElement.getBundleElementVersion();
            }
        }
        throw new LcmException(LcmErrorCode.BUNDLE_NOT_APPLICABLE.withArgs(bundle.getBundleId()));
    }
}
