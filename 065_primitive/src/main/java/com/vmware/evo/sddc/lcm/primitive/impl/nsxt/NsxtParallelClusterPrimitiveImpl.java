/*
 * Drives the NSX upgrade of one NSX manager cluster as a single parallel-cluster upgrade element
 * that owns the cluster's other upgrade elements. postUpgrade and resumeUpgrade both call
 * initialize, which loads the cluster, target version and parallel options into instance fields
 * and records each child element's stage list, and then hand over to runUpgrade. runUpgrade
 * repeatedly takes the queued elements (or, on resume, the in-progress ones), sorted so that
 * component types come in upgrade order. It cuts a batch of one type and walks it through that
 * type's stage enum with a stage runner bean, saving the current stage in primitive metadata
 * before each stage so a resume can restart there. bundlePrecheck is a separate path that uploads
 * a bundle, runs its prechecks and rolls the upgrade coordinator back while resource audit is
 * suspended.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.audit.NsxtAuditService;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.NsxtErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpecBuilder;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUnitGroupConfig;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.primitive.common.NsxtUpdateState;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtEdgeClusterParallelUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtFinalizeUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtHostClusterParallelUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtHostClusterUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtManagerClusterUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtUcUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtEdgeComponentParallelUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtEdgeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFabricModuleUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFinalizeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtHostComponentParallelUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUCUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.spi.NsxtPrimitive;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.config.SecurityConfigurationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each lookup its own instance, which matters because initialize keeps the
 * upgrade id, cluster, target version and parallel flags in plain instance fields that runUpgrade
 * and its helpers read for the rest of one run.
 */
@Component
@Profile("nsxtprimitive")
@Scope("prototype")
public class NsxtParallelClusterPrimitiveImpl extends NsxtPrimitive {

    private static final Logger logger = LcmLogger.getLogger(NsxtParallelClusterPrimitiveImpl.class);

    /**
     * Batch size limit for host and edge cluster batches when the target version is below the
     * 4.0.0.0.0-0 threshold used in getNextUpgradeElementsBatch; at or above it the two
     * type-specific limits below apply instead.
     */
    @Value("${lcm.nsxt.upgrade.parallel.degree:5}")
    private int degreeOfParallelism;

    /**
     * Host cluster batch size for targets at or above 4.0.0.0.0-0, default 20, applied only while
     * host clusters may upgrade in parallel.
     */
    @Value("${lcm.nsxt.upgrade.host.parallel.degree:20}")
    private int hostClusterDegreeOfParallelism;

    /**
     * Edge cluster batch size for targets at or above 4.0.0.0.0-0, default 10, applied only while
     * edge clusters may upgrade in parallel.
     */
    @Value("${lcm.nsxt.upgrade.edge.parallel.degree:10}")
    private int edgeClusterDegreeOfParallelism;

    /**
     * Base manager budget in milliseconds (default 9,000,000 ms, 150 minutes) handed to
     * getNsxtManagerUpgradeTimeout, which computes the manager element's budget from it and the
     * cluster.
     */
    @Value("${nsxt.upgrade.manager.timeout: 9000000}")
    private Long nsxtSingleNodeManagerUpgradeTimeout;

    @Value("${nsxt.upgrade.edgecluster.timeout:3600000}")
    private Long nsxtEdgeClusterUpgradeTimeout;

    /**
     * Upgrade coordinator budget when rolling upgrade is not enabled for the cluster; 5,400,000 ms
     * is 90 minutes.
     */
    @Value("${nsxt.upgrade.uc.timeout:5400000}")
    private Long nsxtUCUpgradeTimeout;

    /**
     * Upgrade coordinator budget when rolling upgrade is enabled; the default 13,500,000 ms is 225
     * minutes.
     */
    @Value("${nsxt.upgrade.uc.rolling.timeout:13500000}")
    private Long nsxtUCRollingUpgradeTimeout;

    /**
     * Fabric module element budget, 5,400,000 ms or 90 minutes by default.
     */
    @Value("${nsxt.upgrade.fm.timeout:5400000}")
    private Long nsxtFMUpgradeTimeout;

    /**
     * Finalize element budget, 2,400,000 ms or 40 minutes by default.
     */
    @Value("${nsxt.upgrade.finalize.timeout:2400000}")
    private Long nsxtFinalizeUpgradeTimeout;

    /**
     * When true, runUpgrade runs the VVS upgrade compatibility check before any batch and returns
     * that result directly if it reports COMPLETED_WITH_FAILURE.
     */
    @Value("${lcm.enable.vvs.compatibility.upgrade.precheck:false}")
    private boolean vvsCompatibilityUpgradePrecheckEnabled;

    /**
     * Decides what follows a batch that ends in COMPLETED_WITH_FAILURE: true stops the batch loop
     * at once; false sleeps and carries on, so further batches of the same resource type still run
     * and the run stops only when a batch of another type is reached.
     */
    @Value("${lcm.nsxt.cluster.upgrade.stop.on.failure:false}")
    private boolean clusterUpgradeStopOnFailure;

    /**
     * Sleep in milliseconds after a failed batch when the loop is not stopped on failure; the
     * default is 600,000 ms, 10 minutes.
     */
    @Value("${lcm.nsx.upgrade.state.transition.wait:600000}")
    private long waitTimeInMillisForOverallUpgradeStateTransition;

    @Autowired
    private NsxtPrecheckUtil nsxtPrecheckUtil;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private SecurityConfigurationService securityConfigurationService;

    @Autowired
    protected FeatureRepository featureRepository;

    @Autowired
    private NsxtUpgradeCompatibilityHelper nsxtUpgradeCompatibilityHelper;

    @Autowired
    UpgradeActivityClient upgradeActivityClient;

    @Autowired
    private NsxtAuditService nsxtAuditService;

    /**
     * When true, NSX_PERFORM_BACKUP is removed from the recorded UC stage list in initialize and
     * stepped over when runUpgrade advances onto it, so recorded and executed stages match.
     */
    @Value("${lcm.nsxt.backup.skip:false}")
    private boolean skipBackup;

    /**
     * Per host transport node budget for a host cluster element, multiplied by the node count: 4
     * nodes × 10,800,000 ms = 43,200,000 ms, 12 hours.
     */
    @Value("${lcm.nsxt.upgrade.host.timeout:10800000}")
    private long maxWaitTimeInMillisPerHostUpgrade;

    /**
     * Per edge member budget for an edge cluster element: 2 members × 3,000,000 ms = 6,000,000 ms,
     * 100 minutes.
     */
    @Value("${lcm.nsxt.upgrade.edge.timeout:3000000}")
    private long maxWaitTimeInMillisPerEdgeUpgrade;

    /**
     * First ':'-separated part of the spec's resource id, set in initialize and used to load the
     * cluster and to ask whether in-place upgrade is enabled.
     */
    private String nsxtClusterId;

    /**
     * The element representing this whole parallel upgrade; its end time bounds the outer batch
     * loop and every batch's stage loop.
     */
    private UpgradeElement parallelClusterUpgradeElement;

    private NsxtCluster nsxtCluster;

    /**
     * Set from the spec in initialize; every element lookup and status update in this class goes
     * through it.
     */
    private String upgradeId;

    private NsxtUpgradeOptions upgradeOptions;

    /**
     * Both flags default to true in initialize and are overwritten only when upgrade options are
     * stored for the upgrade; false forces batches of one element for that cluster type.
     */
    private boolean isHostClustersUpgradeParallel;

    private boolean isEdgeClustersUpgradeParallel;

    /**
     * Computed in initialize from the current cluster and the target version; when false the UC
     * bi-directional trust stage is dropped from the recorded stages and skipped at run time.
     */
    private boolean isBidirectionTrustRequired;

    /**
     * True when the DPO feature applies to the target version; it picks the element sort order
     * and, when false, drops the finalize stages so that manager and edge batches end after their
     * postcheck stage.
     */
    private boolean isNsxDpoBasedUpgrade;

    private VMwareProductVersion targetVersion;

    /**
     * Entry point for a fresh run. If initialize fails, it reports COMPLETED_WITH_FAILURE for the
     * upgrade without touching any element. Otherwise it adjusts the end time, stores metadata
     * with no stage and runs the batches.
     */
    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec spec) {
        if (!initialize(spec)) {
            upgradeId = spec.getUpgradeId();
            Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
            return constructPrimitiveUpgradeStatus(spec, upgrade, UpgradeStatus.COMPLETED_WITH_FAILURE, null);
        }

        // Passes the summed child budgets to modifyEndTime before the parallel element is read
        // below, so the end time that the loops check is the one read after that call.
        modifyParallelClusterUpgradeTimeout(spec);

        //initialize
        parallelClusterUpgradeElement = upgradeClient.getUpgradeElement(spec.getUpgradeId(), spec.getBundleElementOrder(),
                spec.getResourceType(), spec.getResourceId());

        // Integer division truncates: 19,800,000 ms left (5.5 hours) logs as 5.
        long endTimeInHoursFromNow = (parallelClusterUpgradeElement.getEndTime() - System.currentTimeMillis()) / (1000 * 60 * 60);
        logger.info("the upgrade end time for the NSX upgrade is now set to {} hours from now", endTimeInHoursFromNow);
        // A state holding only the spec and no stage makes runUpgrade start at the first QUEUED
        // batch instead of looking for an INPROGRESS one.
        NsxtUpdateState nsxtUpdateState = NsxtUpdateState.builder()
                .primitiveSpec(spec)
                .build();
        saveMetadata(spec, gson.toJson(nsxtUpdateState));

        return runUpgrade(spec, nsxtUpdateState);
    }

    /**
     * Builds one config per QUEUED host cluster element, keyed by that element's upgrade group id
     * on the manager, into the map passed in, which is also returned. A config gets in_place when
     * the matching user host cluster spec asks for live upgrade, maintenance_mode when it does
     * not, and no mode when nothing matches or no specs were given. Two elements in the same group
     * leave the later element's config.
     */
    private Map<String, NsxtUpgradeUnitGroupConfig> getNsxtUpgradeUnitGroupConfigs(Upgrade upgrade, Map<String, NsxtUpgradeUnitGroupConfig> groupConfigsGoingInParallel) {
        List<UpgradeElement> hostUpgradableElements = getUpgradeElementsByStatus(UpgradeStatus.QUEUED);
        hostUpgradableElements = null == hostUpgradableElements ? null : hostUpgradableElements.stream()
                .filter(el1 -> BundleSoftwareType.NSX_T_HOSTCLUSTER.equals(el1.getResourceType()))
                .sorted(Comparator.comparing(UpgradeElement::getResourceId)).collect(Collectors.toList());
        logger.debug("Host upgradable elements {}", hostUpgradableElements.toString());
        NsxtManagerConnection nsxtManagerConnection = nsxtUpgradeUtil.getNsxtMangerUcConnection(nsxtCluster);
        for (UpgradeElement el : hostUpgradableElements) {
            String groupId = nsxtUpgradeUtil.getHostUpgradeGroupIdForResourceId(nsxtManagerConnection, el.getResourceId());
            NsxtUpgradeUnitGroupConfig nsxtUpgradeUnitGroupConfig = new NsxtUpgradeUnitGroupConfig(groupId);
            NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec = upgrade.getNsxtUpgradeUserInputSpec();
            if (nsxtUpgradeUserInputSpec != null && nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs() != null
                    && !nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs().isEmpty()) {
                logger.debug("NsxtHostCLusterUpgradeSpec {} upgradeElement resourceId {}",
                        nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs(), el.getResourceId());
                // User specs name host clusters by VCF id; each is turned into the cluster's NSX
                // resource id to compare with the element, and the first match wins.
                Optional<NsxtHostClusterUpgradeSpec> nsxtHostClusterUpgradeSpecOptional =
                        nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs()
                                .stream()
                                .filter(perClusterSPec -> nsxtCluster.getHostClusterByVcfId(perClusterSPec.getHostClusterId())
                                        .getResourceId().equals(el.getResourceId()))
                                .findFirst();
                if (nsxtHostClusterUpgradeSpecOptional.isPresent()) {
                    nsxtUpgradeUnitGroupConfig.setUpgradeMode(nsxtHostClusterUpgradeSpecOptional.get().isLiveUpgrade()
                            ? NsxtUpgradeUnitGroupConfig.UpgradeModeEnum.in_place
                            : NsxtUpgradeUnitGroupConfig.UpgradeModeEnum.maintenance_mode);
                }
            }
            groupConfigsGoingInParallel.put(nsxtUpgradeUnitGroupConfig.getGroupId(), nsxtUpgradeUnitGroupConfig);
        }
        return groupConfigsGoingInParallel;
    }

    /**
     * Loads per-run state into fields and records each child element's stage list. It returns
     * false only when no upgrade coordinator connection can be had, which happens after the stages
     * have already been recorded. nsxtCluster, targetVersion and the parallel flags read elsewhere
     * in this class come from here.
     */
    private boolean initialize(PrimitiveSpec spec) {
        this.upgradeId = spec.getUpgradeId();
        // A parallel-cluster resource id has the form built in
        // getNsxUpgradeComponentsByResourceType, so "c1:_ParallelClusterUpgradeElement" splits to
        // "c1", the cluster resource id.
        String[] resourceSplit = spec.getResourceId().split(":");
        nsxtClusterId = resourceSplit[0];
        this.nsxtCluster = inventoryClient.getNsxtCluster(nsxtClusterId);
        logger.debug("NSX Manager {} version {}", nsxtCluster.getResourceName(), nsxtCluster.getVersion().toString());
        targetVersion = new VMwareProductVersion(spec.getPatchElement().getVersion());
        isBidirectionTrustRequired = nsxtUpgradeUtil.isBidirectionalTrustRequired(nsxtCluster, targetVersion);
        isNsxDpoBasedUpgrade = nsxtUpgradeUtil.isNsxDpoFeatureApplicable(targetVersion.toString());

        this.upgradeOptions = NsxtUpgradeUtil.getNsxtUpgradeOptions(upgradeClient, upgradeId);

        this.isHostClustersUpgradeParallel = true;
        this.isEdgeClustersUpgradeParallel = true;
        if (upgradeOptions != null) {
            isHostClustersUpgradeParallel = upgradeOptions.isHostClustersUpgradeParallel();
            isEdgeClustersUpgradeParallel = upgradeOptions.isEdgeClustersUpgradeParallel();
        }

        Upgrade upgrade = upgradeClient.getUpgrade(this.upgradeId);
        // The parallel-cluster element is taken out so that only child elements get stage lists
        // recorded; when there is none, removing null leaves the collection as it was.
        parallelClusterUpgradeElement = upgrade.getUpgradeElements().stream()
                .filter(el -> el.getResourceType().equals(BundleSoftwareType.NSX_T_PARALLEL_CLUSTER))
                .findFirst().orElse(null);
        Collection<UpgradeElement> upgradeElements = upgrade.getUpgradeElements() != null ? upgrade.getUpgradeElements() : new ArrayList<>();
        upgradeElements.remove(parallelClusterUpgradeElement);

        for (UpgradeElement el : upgradeElements) {
            try {
                BundleSoftwareType resourceType = el.getResourceType();
                // The returned stage collection is edited in place below and then recorded for
                // this element.
                Collection<String> stages = nsxtUpgradeUtil.getNsxtUpgradeStages(resourceType);


                if (BundleSoftwareType.NSX_T_UC.equals(resourceType)) {
                    if (!isBidirectionTrustRequired) {
                        logger.debug("Skipping NSX ENABLE COMPUTE MANAGER BI-DIRECTIONAL TRUST stage, since post NSX 3.1 deployment");
                        stages.remove(NsxtUCUpgradeStage.NSX_ENABLE_COMPUTE_MANAGER_BI_DIRECTIONAL_TRUST.toString());
                    }
                    if (skipBackup) {
                        logger.debug("Skipping {} stage since lcm.nsxt.backup.skip is true",
                                NsxtUCUpgradeStage.NSX_PERFORM_BACKUP.toString());
                        stages.remove(NsxtUCUpgradeStage.NSX_PERFORM_BACKUP.toString());
                    }
                }

                boolean edgeUpgradeAfterHosts =
                        this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host");

                // Finalize stages are kept only for DPO upgrades with the edge-after-host flag
                // off; in every other case the manager and edge batches end at their postcheck
                // stage, as decided in isLastNsxNonDpoUpgradeStage.
                if (!isNsxDpoBasedUpgrade || edgeUpgradeAfterHosts) {
                    logger.debug("Removing finalize related stages for non-DPO or Edge-after-Host based upgrade");
                    stages.remove(NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_FINALIZE_UPGRADE.toString());
                    stages.remove(NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_FINALIZE_UPGRADE.toString());
                    stages.remove(NsxtEdgeComponentParallelUpgradeStage.NSX_EDGE_TYPE_FINALIZE_UPGRADE.toString());
                }

                nsxtUpgradeUtil.recordNsxtUpgradeStages(el, stages);
            } catch (Exception e) {
                // A failure while recording one element's stages is logged, the loop moves to the
                // next element and initialize still continues.
                logger.error("Unable to record primitive stages for resource type: {} ", el.getResourceType(), e);
            }
        }

        NsxtManagerConnection nsxtManagerConnection = nsxtUpgradeUtil.getNsxtMangerUcConnection(nsxtCluster);
        if (nsxtManagerConnection == null) {
            logger.debug("Not able to get the Nsxt Manager Connection.");
            return false;
        }
        logger.debug("Performing upgrade unit sync before running upgrade.");
        // Syncs upgrade unit stats on the manager before any batch reads group ids or unit state.
        nsxtManagerConnection.getUpgradeOperations().getUpgradeUnitStatsWithSync();
        return true;
    }

    /**
     * Main orchestration. The outer loop picks and runs one batch per pass until no elements
     * remain, the parallel end time passes, or a failure or cancel ends it; the inner loop walks
     * that batch through its stages. The connection opened here is shared by every batch, and
     * finally unpauses backup and closes it. The returned status is rechecked against element
     * statuses in constructPrimitiveUpgradeStatus.
     */
    private PrimitiveUpgrade runUpgrade(PrimitiveSpec spec, NsxtUpdateState updateState) {

        Upgrade upgrade = upgradeClient.getUpgrade(this.upgradeId);
        NsxtUpgradeStage currentStage = updateState.getStage();
        UpgradeStatus status = UpgradeStatus.COMPLETED_WITH_FAILURE;
        UpgradeStatus currentBatchUpgradeStatus = null;
        // A saved stage means resumeUpgrade is continuing an interrupted run, so the first pass
        // looks for INPROGRESS elements and keeps that stage.
        boolean isResumeWorkflow = currentStage != null;
        // Resource type of the previous batch; a change of type is the point where the loop checks
        // that no element has failed before going on.
        BundleSoftwareType previousBatchResourceType = null;

        NsxtManagerConnection nsxtManagerConnection = nsxtUpgradeUtil.getNsxtMangerUcConnection(nsxtCluster);
        // Without a connection no batch is attempted and the finally block further down is never
        // entered.
        if(nsxtManagerConnection == null) {
            return constructPrimitiveUpgradeStatus(spec, upgrade, status, null);
        }

        //we run VVS upgrade compatibility check on compatible NSXT manager cluster.
        if (this.vvsCompatibilityUpgradePrecheckEnabled) {
            logger.info("Computing VVS upgrade compatibility for Parallel NSXT component {}", spec.getResourceId());
            // Same split as in initialize: the part before the first ':' is the NSX cluster
            // resource id.
            String nsxtResourceId = spec.getResourceId().split(":")[0];
            PrimitiveUpgrade vvsCompatibilityUpgradePrimitiveResult =
                    nsxtUpgradeUtil.verifyUpgradeVvsCompatibility(spec, nsxtResourceId,
                            nsxtCluster.getVcfId(), currentStage);
            if (vvsCompatibilityUpgradePrimitiveResult != null
                    && vvsCompatibilityUpgradePrimitiveResult.getUpgradeStatus()
                    .equals(UpgradeStatus.COMPLETED_WITH_FAILURE)) {
                return vvsCompatibilityUpgradePrimitiveResult;
            }
        }

        logger.debug("Running Upgrade");
        try {
            Map<String, NsxtUpgradeUnitGroupConfig> nsxtUpgradeUnitGroupConfigMap = new HashMap<>();

            // Group configs are built once, from the host cluster elements QUEUED at the start,
            // and are handed only to host cluster stage runners.
            if(nsxtUpgradeUtil.isInPlaceUpgradeEnabled(nsxtClusterId)){
                nsxtUpgradeUnitGroupConfigMap = getNsxtUpgradeUnitGroupConfigs(upgrade, nsxtUpgradeUnitGroupConfigMap);
            }

            // On a fresh run the end time is the one read in postUpgrade after modifyEndTime; on
            // resume it comes from the element found in initialize. The upgrade-level timeout is
            // checked separately at the top of each pass.
            while (System.currentTimeMillis() < parallelClusterUpgradeElement.getEndTime()) {
                // check if upgrade has timed out
                if (nsxtUpgradeUtil.isUpgradeTimedOut(upgradeId)) {
                    logger.error("Upgrade timed out in the primitive, current time {}, parallel upgrade end time {}",
                            System.currentTimeMillis(), parallelClusterUpgradeElement.getEndTime());
                    status = UpgradeStatus.COMPLETED_WITH_FAILURE;
                    break;
                }

                List<UpgradeElement> upgradeElementsSelectedToUpgrade = null;
                List<UpgradeElement> upgradableElements = null;

                logger.info("is a resume workflow {}", isResumeWorkflow);
                // Only the first pass of a resume looks at INPROGRESS elements; clearing the flag
                // makes later passes take QUEUED ones.
                if (isResumeWorkflow) {
                    upgradableElements = getUpgradeElementsByStatus(UpgradeStatus.INPROGRESS);

                    logger.info("Found inprogress upgrade elements? : {} ", CollectionUtils.isNotEmpty((upgradableElements)));
                    isResumeWorkflow = false;
                }
                // Reached on every fresh pass and on a resume with no INPROGRESS elements; the
                // saved stage is dropped so the new batch starts at its own first stage.
                if (CollectionUtils.isEmpty(upgradableElements)) {
                    currentStage = null;
                    upgradableElements = this.getUpgradeElementsByStatus(UpgradeStatus.QUEUED);
                    upgradableElements.stream().forEach(el -> logger.info("result element {} type {} with status {}", el.getResourceId(), el.getResourceType(), UpgradeStatus.QUEUED));
                }
                // Running out of queued elements is the normal success exit; failures from earlier
                // batches are still caught by constructPrimitiveUpgradeStatus.
                if (CollectionUtils.isEmpty(upgradableElements)) {
                    logger.debug("No more upgrade elements in QUEUED state for NSX Parallel Upgrade," +
                            " setting upgrade status as COMPLETED_WITH_SUCCESS");
                    status = UpgradeStatus.COMPLETED_WITH_SUCCESS;
                    break;
                }

                // The list is sorted by component type order, so the first element's type becomes
                // this batch's type; elements of other types wait for later passes.
                UpgradeElement firstUpgradeElement = upgradableElements == null ? null : upgradableElements.get(0);
                BundleSoftwareType candidateElementResourceType =
                        firstUpgradeElement != null ? firstUpgradeElement.getResourceType() : null;
                logger.debug("candidate element resource type {}", candidateElementResourceType);

                // Check if last upgrade batch is completed without any errors
                if (previousBatchResourceType != null && !previousBatchResourceType.equals(candidateElementResourceType)) {
                    logger.debug("Previous batch resource type {} and candidateElementResourceType {}",
                            previousBatchResourceType.name(), candidateElementResourceType == null ? "null" : candidateElementResourceType.name());
                    // On a type change the upgrade is read again and any failed element stops the
                    // run, so a failed UC element keeps host clusters from starting. Successive
                    // batches of the same type skip this check.
                    upgrade = upgradeClient.getUpgrade(this.upgradeId);
                    if (nsxtUpgradeUtil.failedUpgradeElementPresent(upgrade.getUpgradeElements())) {
                        logger.error("All upgrade elements of type {} are NOT COMPLETED_WITH_SUCCESS," +
                                        " thus we cannot proceed to upgrade next batch of type {}",
                                previousBatchResourceType, candidateElementResourceType);
                        status = UpgradeStatus.COMPLETED_WITH_FAILURE;
                        break;
                    }
                    logger.debug("All upgrade elements of type {} are COMPLETED_WITH_SUCCESS," +
                                    " thus we proceed to upgrade next batch of type {}",
                            previousBatchResourceType, candidateElementResourceType);
                }
                previousBatchResourceType = candidateElementResourceType;

                // Only elements of the chosen type, ordered by resource id as strings, so ids
                // "c10" and "c8" order as "c10" first.
                List<UpgradeElement> candidateElements = null == upgradableElements ? null : upgradableElements.stream()
                        .filter(el -> candidateElementResourceType != null && candidateElementResourceType.equals(el.getResourceType()))
                        .sorted(Comparator.comparing(UpgradeElement::getResourceId)).collect(Collectors.toList());

                // Throws INVALID_DATA when no type was found; otherwise returns at most the batch
                // limit of elements from the front of the list.
                upgradeElementsSelectedToUpgrade = getNextUpgradeElementsBatch(candidateElements, candidateElementResourceType);

                // setting consolidated maps group id : resource id and group id : primitive spec
                List<String> groupIdsGoingInParallel = null;
                Map<String, PrimitiveSpec> groupIdstoPrimitiveSpecMap = new HashMap<>();
                Map<String, String> groupIdstoResourceIdMap = new HashMap<>();
                // Only host and edge batches are addressed by NSX upgrade group: each element gets
                // its own spec under its group id, and a group id seen twice keeps the last
                // element. For any other type the group id list stays null.
                if (candidateElementResourceType == BundleSoftwareType.NSX_T_HOSTCLUSTER
                        || candidateElementResourceType == BundleSoftwareType.NSX_T_EDGE) {
                    for (UpgradeElement el : upgradeElementsSelectedToUpgrade) {
                        String groupId = candidateElementResourceType == BundleSoftwareType.NSX_T_HOSTCLUSTER
                                ? nsxtUpgradeUtil.getHostUpgradeGroupIdForResourceId(nsxtManagerConnection, el.getResourceId())
                                : nsxtUpgradeUtil.getEdgeUpgradeGroupIdForResourceId(el.getResourceId());

                        groupIdstoResourceIdMap.put(groupId, el.getResourceId());
                        PrimitiveSpec primitiveSpec = new PrimitiveSpecBuilder()
                                .upgradeId(spec.getUpgradeId())
                                .resourceId(el.getResourceId())
                                .resourceType(el.getResourceType().toString())
                                .bundleElementOrder(el.getBundleElementOrder())
                                .patchElement(spec.getPatchElement())
                                .patchElements(spec.getPatchElements())
                                .slaType(spec.getSlaType())
                                .endTime(spec.getEndTime())
                                .build();
                        groupIdstoPrimitiveSpecMap.put(groupId, primitiveSpec);
                    }
                    groupIdsGoingInParallel = new ArrayList<>(groupIdstoResourceIdMap.keySet());
               }
                logger.info("starting upgrade for resources : {}", upgradeElementsSelectedToUpgrade.stream().map(upgradeElement -> upgradeElement.getResourceId()).collect(Collectors.toList()));

                // pick the first stage and the stage runner for the resource type of the batch
                Pair<NsxtUpgradeStage, NsxtUpgradeStageRunner> stageAndStageRunnerPair =
                        getStageAndStageRunnerForResources(upgradeElementsSelectedToUpgrade);
                // On a resume pass currentStage is the saved stage and is kept; otherwise the
                // batch starts at the first constant of its stage enum.
                if (currentStage == null) {
                    currentStage = stageAndStageRunnerPair.getLeft();
                }
                NsxtUpgradeStageRunner upgradeStageRunner = stageAndStageRunnerPair.getRight();

                currentBatchUpgradeStatus = UpgradeStatus.INPROGRESS;
                // The batch deadline is now plus the summed budgets of just the selected elements;
                // host clusters of 3 and 4 nodes give 7 × 10,800,000 ms = 75,600,000 ms, 21 hours
                // at defaults.
                long endTimeForUpgradeToComplete =
                        System.currentTimeMillis() + getUpgradeTimeOutForResources(upgradeElementsSelectedToUpgrade);

                //update status of all the elements being upgraded to 'INPROGRESS'
                updateStatusForUpgradeElementSelected(upgradeElementsSelectedToUpgrade, UpgradeStatus.INPROGRESS, null);

                // initialize the upgrade stage runner
                upgradeStageRunner.setCurrentStage(currentStage);
                upgradeStageRunner.setEndTimeForUpgradeToComplete(endTimeForUpgradeToComplete);
                upgradeStageRunner.setNsxtVcfId(nsxtCluster.getVcfId());
                upgradeStageRunner.setNsxtClusterId(nsxtClusterId);
                upgradeStageRunner.setPrimitiveSpec(spec);
                upgradeStageRunner.setNsxtManagerConnection(nsxtManagerConnection);
                upgradeStageRunner.setGroupIdstoResourceIdMap(groupIdstoResourceIdMap);
                upgradeStageRunner.setComponentUpgradeGroupIds(groupIdsGoingInParallel);

                // Group configs go only to host cluster batches; the map is empty when in-place
                // upgrade is not enabled.
                if (candidateElementResourceType != null
                        && candidateElementResourceType.equals(BundleSoftwareType.NSX_T_HOSTCLUSTER)) {
                    upgradeStageRunner.setComponentUpgradeUnitGroupConfigs(nsxtUpgradeUnitGroupConfigMap);
                }

                boolean isSequentialUpgradeStage = false;
                while (currentBatchUpgradeStatus == UpgradeStatus.INPROGRESS) {
                    // saving the current stage in the metadata
                    updateStateAndSetMetaData(currentStage, spec);

                    // UC, manager, fabric module and finalize stages work on a single element; for
                    // these, this class records the element's stage and final status itself, while
                    // for host and edge batches it does not.
                    isSequentialUpgradeStage = isSequentialUpgradeStage(currentStage);
                    if (isSequentialUpgradeStage) {
                        // Records the stage about to run on the batch's single element.
                        nsxtUpgradeUtil.updateNsxtUpgradeElementStage(upgradeElementsSelectedToUpgrade.get(0)
                                .getResourceId(), spec.getUpgradeId(), currentStage.toString());

                        // This spec names the single element instead of the parallel element and
                        // is put into the runner's map under a fixed key per resource type.
                        PrimitiveSpec currentUpgradeElementPrimitiveSpec = new PrimitiveSpecBuilder()
                                .upgradeId(spec.getUpgradeId())
                                .resourceId(upgradeElementsSelectedToUpgrade.get(0).getResourceId())
                                .resourceType(upgradeElementsSelectedToUpgrade.get(0).getResourceType().toString())
                                .bundleElementOrder(upgradeElementsSelectedToUpgrade.get(0).getBundleElementOrder())
                                .patchElement(spec.getPatchElement())
                                .patchElements(spec.getPatchElements())
                                .slaType(spec.getSlaType())
                                .endTime(spec.getEndTime())
                                .build();
                        if (candidateElementResourceType == BundleSoftwareType.NSX_T_UC) {
                            groupIdstoPrimitiveSpecMap.put("NSXT_UC_PRIMITIVE_SPEC", currentUpgradeElementPrimitiveSpec);
                        } else if (candidateElementResourceType == BundleSoftwareType.NSX_T_MANAGER) {
                            groupIdstoPrimitiveSpecMap.put("NSXT_MP_PRIMITIVE_SPEC", currentUpgradeElementPrimitiveSpec);
                        } else if (candidateElementResourceType == BundleSoftwareType.NSX_T_FINALIZE) {
                            groupIdstoPrimitiveSpecMap.put("NSXT_FINALIZE_PRIMITIVE_SPEC", currentUpgradeElementPrimitiveSpec);
                        }
                    }
                    // The map is set again before each stage so that it includes the
                    // single-element spec just added.
                    upgradeStageRunner.setGroupIdstoPrimitiveSpec(groupIdstoPrimitiveSpecMap);

                    // Do not start a stage if upgrade is cancelled
                    boolean cancelledBeforeStageStarted = shouldCancelUpgrade(spec, currentStage);

                    // Clear the error description from previous upgrade stage
                    upgradeStageRunner.clearErrorDescription();
                    // A cancel found before the stage is reported as NSXT_UPGRADE_CANCELLED
                    // without calling the runner; the runner can also return that status itself.
                    NsxtUpgradeStatus upgradeStepStatus = cancelledBeforeStageStarted ? NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED :
                            upgradeStageRunner.doUpgradeStage(currentStage);

                    // Every batch element gets a cancel activity entry. Element status is set to
                    // CANCELLED with a recoverable error here only for single-element stages or
                    // for a cancel caught before the stage ran, using the runner's error text or
                    // else a localized message for the status.
                    if (NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED.equals(upgradeStepStatus)) {
                        for (UpgradeElement upgradeElement : upgradeElementsSelectedToUpgrade) {
                            String cancelLogger = String.format("NSX-T upgrade is cancelled for upgrade id = %s and resourceId = %s at upgrade stage %s",
                                    spec.getUpgradeId(), upgradeElement.getResourceId(), currentStage);
                            logger.info(cancelLogger);
                            upgradeActivityClient.saveActivity(spec.getUpgradeId(), cancelLogger);
                            if (isSequentialUpgradeStage || cancelledBeforeStageStarted) {
                                String errorDescription;
                                if (!StringUtils.isEmpty(upgradeStageRunner.getErrorDescription())) {
                                    errorDescription = upgradeStageRunner.getErrorDescription();
                                } else {
                                    errorDescription = LcmLocalizationTools.getMessage(upgradeStepStatus.name());
                                }
                                UpgradeError upgradeError = nsxtUpgradeUtil.buildUpgradeError(currentStage, upgradeStepStatus,
                                        errorDescription, upgradeStageRunner.getRemediation(), UpgradeErrorType.RECOVERABLE);
                                nsxtUpgradeUtil.updateNsxtUpgradeElementStatus(upgradeElement.getResourceId(),
                                        spec.getUpgradeId(), UpgradeStatus.CANCELLED, upgradeError);
                                logger.debug("Set the current element {} as CANCELLED", upgradeElement.getResourceId());
                            }
                        }
                        logger.debug("Setting the batch upgrade status as CANCELLED");
                        currentBatchUpgradeStatus = UpgradeStatus.CANCELLED;
                    } else if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(upgradeStepStatus)) {
                        if (isSequentialUpgradeStage) {
                            String errorDescription;
                            if (!StringUtils.isEmpty(upgradeStageRunner.getErrorDescription())) {
                                errorDescription = upgradeStageRunner.getErrorDescription();
                            } else {
                                errorDescription = LcmLocalizationTools.getMessage(upgradeStepStatus.name());
                            }
                            UpgradeError upgradeError = nsxtUpgradeUtil.buildUpgradeError(currentStage, upgradeStepStatus,
                                    errorDescription, upgradeStageRunner.getRemediation(), UpgradeErrorType.RECOVERABLE);
                            nsxtUpgradeUtil.updateNsxtUpgradeElementStatus(upgradeElementsSelectedToUpgrade.get(0)
                                    .getResourceId(), spec.getUpgradeId(), UpgradeStatus.COMPLETED_WITH_FAILURE, upgradeError);
                            logger.error("Set the current element {} as COMPLETED_WITH_FAILURE",
                                    upgradeElementsSelectedToUpgrade.get(0).getResourceId());
                        }
                        logger.error("Setting the batch upgrade status as COMPLETED_WITH_FAILURE");
                        currentBatchUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
                    } else {
                        // Finishing the last constant of the stage enum ends the batch with
                        // success.
                        if (currentStage.isLast()) {
                            if (isSequentialUpgradeStage) {
                                nsxtUpgradeUtil.updateNsxtUpgradeElementStatus(upgradeElementsSelectedToUpgrade.get(0)
                                        .getResourceId(), spec.getUpgradeId(), UpgradeStatus.COMPLETED_WITH_SUCCESS, null);
                                logger.info("Set the current element {} as COMPLETED_WITH_SUCCESS",
                                        upgradeElementsSelectedToUpgrade.get(0).getResourceId());
                            }
                            logger.debug("Setting the batch upgrade status as COMPLETED_WITH_SUCCESS");
                            currentBatchUpgradeStatus = UpgradeStatus.COMPLETED_WITH_SUCCESS;
                        } else {
                            /*
                                For Non-DPO based NSX upgrade
                                - Mark NSX upgrade element status as COMPLETED_WITH_SUCCESS after the last stage
                                  of respective NSX upgrade stage is complete to not block upgrade elements of other
                                  NSX software component
                             */
                            boolean edgeUpgradeAfterHosts =
                                    this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host");
                            // For non-DPO or edge-after-host runs, manager and edge batches end
                            // after their postcheck stage. continue goes back to the while test,
                            // which now fails, so the stage is not advanced and the deadline check
                            // below is not run for this pass.
                            if ((!isNsxDpoBasedUpgrade || edgeUpgradeAfterHosts) &&
                                    isLastNsxNonDpoUpgradeStage(currentStage, spec.getUpgradeId(), upgradeElementsSelectedToUpgrade)) {
                                logger.debug("Setting the batch upgrade status as COMPLETED_WITH_SUCCESS " +
                                        "for non-DPO based upgrade after current stage {}", currentStage);
                                currentBatchUpgradeStatus = UpgradeStatus.COMPLETED_WITH_SUCCESS;
                                continue;
                            }

                            // Advances one stage. The checks below then step over a stage that
                            // initialize also removed from the recorded list: backup when skipped,
                            // bi-directional trust when not needed, and finalize stages when the
                            // edge-after-host flag is on.
                            currentStage = currentStage.next();
                            if (currentStage instanceof NsxtUCUpgradeStage) {
                                if (currentStage == NsxtUCUpgradeStage.NSX_PERFORM_BACKUP && skipBackup) {
                                    logger.debug("Skipping {} stage since lcm.nsxt.backup.skip is true",
                                            currentStage.toString());
                                    currentStage = currentStage.next();
                                } else if (currentStage == NsxtUCUpgradeStage.NSX_ENABLE_COMPUTE_MANAGER_BI_DIRECTIONAL_TRUST
                                            && !isBidirectionTrustRequired) {
                                        logger.debug("Skipping {} stage since bi-directional trust is not required for current upgrade path",
                                                currentStage.toString());
                                        currentStage = currentStage.next();
                                }
                            } else if (edgeUpgradeAfterHosts) {
                                if (currentStage == NsxtEdgeComponentParallelUpgradeStage.NSX_EDGE_TYPE_FINALIZE_UPGRADE
                                        || currentStage == NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_FINALIZE_UPGRADE
                                        || currentStage == NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_FINALIZE_UPGRADE) {
                                    logger.debug("Skipping {} stage as EDGE_UPGRADE_AFTER_HOSTS feature flag is on.",
                                            currentStage.toString());
                                    currentStage = currentStage.next();
                                }
                            }
                        }
                        logger.info("getting next stage : {}", currentStage);
                    }
                    // Checked after each stage. Passing either the batch deadline or the parallel
                    // end time marks every INPROGRESS element of the upgrade as timed out at the
                    // current stage and ends the batch with failure. The outer loop then goes on
                    // only if stop-on-failure is off and the parallel end time has not passed.
                    if (System.currentTimeMillis() > endTimeForUpgradeToComplete
                            || System.currentTimeMillis() > parallelClusterUpgradeElement.getEndTime()) {
                        logger.debug("The upgrade timedout as end time {} && uber end time {} for upgrade to complete" +
                                        " exceeded the current time {}",
                                endTimeForUpgradeToComplete, parallelClusterUpgradeElement.getEndTime(), System.currentTimeMillis());
                        upgrade = upgradeClient.getUpgrade(this.upgradeId);
                        Collection<UpgradeElement> inprogressUpgradeElements =
                                nsxtUpgradeUtil.getUpgradeElementsByStatus(upgrade.getUpgradeElements(), UpgradeStatus.INPROGRESS);
                        nsxtUpgradeUtil.markInProgressUpgradeElementsAsTimedOut(currentStage, inprogressUpgradeElements);
                        currentBatchUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
                        status = UpgradeStatus.COMPLETED_WITH_FAILURE;
                        break;
                    }
                }
                logger.info("out of the stage orchestrating while loop as the status of the batch is {}", currentBatchUpgradeStatus);
                logger.info("is current time {} and end time {}", System.currentTimeMillis(), parallelClusterUpgradeElement.getEndTime());
                logger.info("parallel cluster element status {}", upgradeClient.getUpgradeElement(parallelClusterUpgradeElement.getUpgradeId(), parallelClusterUpgradeElement.getBundleElementOrder(), parallelClusterUpgradeElement.getResourceType().toString(), parallelClusterUpgradeElement.getResourceId()));
                logger.debug("currentBatchUpgradeStatus {} for the current upgrade element", currentBatchUpgradeStatus);
                // The batch status becomes the run status, so a successful last batch can leave
                // the run at success after an earlier failed batch;
                // constructPrimitiveUpgradeStatus turns that into failure when a failed element
                // exists.
                status = currentBatchUpgradeStatus;
                if (UpgradeStatus.COMPLETED_WITH_FAILURE.equals(currentBatchUpgradeStatus)) {
                    if (this.clusterUpgradeStopOnFailure){
                        logger.debug("The current batch upgrade status is COMPLETED_WITH_FAILURE and breaking out of the loop." +
                                " The next batch upgrade will not be performed.");
                        break;
                    }
                    logger.debug("Wait {} millisecs before next batch upgrade orchestration",
                            this.waitTimeInMillisForOverallUpgradeStateTransition);
                    // Pause before the next batch, 10 minutes by default.
                    Thread.sleep(this.waitTimeInMillisForOverallUpgradeStateTransition);
                } else if (UpgradeStatus.CANCELLED.equals(currentBatchUpgradeStatus)) {
                    logger.debug("The current batch upgrade status is CANCELLED and breaking out of the loop." +
                            " The next batch upgrade will not be performed.");
                    break;
                }
            }
        } catch (InterruptedException e) {
            // Only the sleep above throws this; the run then returns with the failed batch's
            // status.
            logger.error("Thread interrupted while waiting for batch to complete. Current batch status: {}", currentBatchUpgradeStatus, e);
        } finally {
            // Runs on every exit after the connection was obtained, including exceptions other
            // than interruption, which still propagate after it.
            logger.info("Enabling the NSX backup");
            nsxtUpgradeUtil.unpauseBackup(nsxtManagerConnection);
            nsxtManagerConnection.close();
        }
        logger.info("out of the batch orchestrating while loop with status of the upgrade {}", status);
        // The upgrade is read again so the final status reflects element statuses written during
        // the run.
        return constructPrimitiveUpgradeStatus(spec, upgradeClient.getUpgrade(this.upgradeId), status, null);
    }

    /**
     * Tells runUpgrade whether a stage ends a manager or edge batch when finalize stages are not
     * used. The manager postcheck also marks the first selected element COMPLETED_WITH_SUCCESS
     * here, because the batch then ends before its enum's last stage and the usual last-stage
     * marking does not run. The edge postcheck returns true without changing element status, and
     * any other stage returns false.
     */
    public boolean isLastNsxNonDpoUpgradeStage(final NsxtUpgradeStage currentStage, String upgradeId,
                                     List<UpgradeElement> upgradeElementsSelectedToUpgrade) {
        if (currentStage == NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_MANAGER_POSTCHECK) {
            nsxtUpgradeUtil.updateNsxtUpgradeElementStatus(upgradeElementsSelectedToUpgrade.get(0)
                    .getResourceId(), upgradeId, UpgradeStatus.COMPLETED_WITH_SUCCESS, null);
            logger.debug("current stage {} is last stage for non-DPO NSX MP cluster upgrade", currentStage);
            return true;
        }

        if (currentStage == NsxtEdgeComponentParallelUpgradeStage.NSX_EDGE_TYPE_POSTCHECK) {
            logger.debug("current stage {} is last stage for non-DPO NSX Edge cluster upgrade", currentStage);
            return true;
        }

        return false;
    }



    /**
     * Cuts the next batch from the front of the candidate list. Host and edge batches use their
     * parallel flag and a limit chosen by comparing targetVersion, set in initialize, with
     * 4.0.0.0.0-0. With 23 queued host clusters, a 4.x target and parallel on, the first 20 are
     * returned and the next pass gets the other 3. A smaller list is returned as given, a longer
     * one as a subList view of it.
     */
    @VisibleForTesting
    List<UpgradeElement> getNextUpgradeElementsBatch(List<UpgradeElement> candidateElements,
                                                     BundleSoftwareType resourceType) {

        if (candidateElements == null || resourceType == null) {
            throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.INVALID_DATA));
        }

        boolean isParallel = true;

        // check whether nsxt upgrade is running nsx 4.0 or above, which uses a higher concurrency limit for
        // host cluster and edge cluster.
        boolean isNsxt40orHigherUpgrade = new VMwareProductVersion("4.0.0.0.0-0").compareTo(targetVersion) <= 0;
        // Stays 1 for types other than host and edge, so those batches always hold a single
        // element.
        int parallelUpgradeCount = 1;
        switch (resourceType) {
            case NSX_T_HOSTCLUSTER:
                isParallel = isHostClustersUpgradeParallel;
                logger.debug("isParallel {} for resourceType {}", isParallel, resourceType.name());
                parallelUpgradeCount = isNsxt40orHigherUpgrade ? hostClusterDegreeOfParallelism : degreeOfParallelism;
                break;
            case NSX_T_EDGE:
                isParallel = isEdgeClustersUpgradeParallel;
                logger.debug("isParallel {} for resourceType {}", isParallel, resourceType.name());
                parallelUpgradeCount = isNsxt40orHigherUpgrade ? edgeClusterDegreeOfParallelism : degreeOfParallelism;
                break;
            default:
                break;
        }
        logger.debug("degreeOfParallelism: {} for resourceType {}", parallelUpgradeCount, resourceType.name());
        // With parallel off the batch is one element whatever the limit.
        int maxBatchSize = isParallel ? parallelUpgradeCount : 1;

        List<UpgradeElement> nextUpgradeElementsBatch = null;
        if (candidateElements.size() > maxBatchSize) {
            nextUpgradeElementsBatch = candidateElements.subList(0, maxBatchSize);
        } else {
            nextUpgradeElementsBatch = candidateElements;
        }
        return nextUpgradeElementsBatch;
    }

    /**
     * Stages of the UC, manager, fabric module and finalize enums act on one element; runUpgrade
     * handles their element status itself.
     */
    private boolean isSequentialUpgradeStage(NsxtUpgradeStage currentStage) {
        boolean isSequentialUpgradeStage = currentStage instanceof NsxtUCUpgradeStage
                || currentStage instanceof NsxtManagerUpgradeStage
                || currentStage instanceof NsxtFabricModuleUpgradeStage
                || currentStage instanceof NsxtFinalizeUpgradeStage;
        logger.info("{} isSequentialUpgradeStage : {}", currentStage.toString(), isSequentialUpgradeStage);
        return isSequentialUpgradeStage;
    }

    /**
     * Rewrites the stored state with the stage about to run and keeps the rest of the saved state;
     * resumeUpgrade reads this stage back.
     */
    private void updateStateAndSetMetaData(NsxtUpgradeStage currentStage, PrimitiveSpec spec) {
        String jsonMetadata = retrieveMetadata(spec);
        NsxtUpdateState nsxtUpdateState = gsonNsxt.fromJson(jsonMetadata, NsxtUpdateState.class);
        nsxtUpdateState.setStage(currentStage);
        saveMetadata(spec, gson.toJson(nsxtUpdateState));
    }

    /**
     * Applies the same status and error to each listed element under the upgrade id set in
     * initialize.
     */
    private void updateStatusForUpgradeElementSelected(List<UpgradeElement> upgradeElementsSelectedToUpgrade,
                                                  UpgradeStatus upgradeStatus,
                                                  UpgradeError upgradeError) {

        for (UpgradeElement upgradeElement : upgradeElementsSelectedToUpgrade) {
            nsxtUpgradeUtil.updateNsxtUpgradeElementStatus(upgradeElement.getResourceId(),
                    upgradeId, upgradeStatus, upgradeError);
        }
    }

    /**
     * Builds the result for the spec's resource. A status other than COMPLETED_WITH_FAILURE is
     * turned into COMPLETED_WITH_FAILURE when failedUpgradeElementPresent finds a failed element
     * in the given upgrade. The error passed in is attached unchanged.
     */
    private PrimitiveUpgrade constructPrimitiveUpgradeStatus(PrimitiveSpec spec,
                                                             Upgrade upgrade,
                                                             UpgradeStatus upgradeStatus,
                                                             UpgradeError upgradeError) {

        logger.debug("Constructing NSX Parallel Primitive Upgrade Status, received upgrade status as {}",
                upgradeStatus.toString());
        if (!UpgradeStatus.COMPLETED_WITH_FAILURE.equals(upgradeStatus)
                && nsxtUpgradeUtil.failedUpgradeElementPresent(upgrade.getUpgradeElements())) {
            logger.debug("All the upgrade elements part of the upgrade are not COMPLETED_WITH_SUCCESS");
            upgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
        }

        logger.debug("Setting NSX Parallel Primitive Overall upgrade status based on all the elements as {}",
                upgradeStatus.toString());
        return new PrimitiveUpgradeBuilder().upgradeId(upgrade.getUpgradeId()).resourceId(spec.getResourceId())
                .upgradeStatus(upgradeStatus).upgradeError(upgradeError).build();
    }

    /**
     * Sums the budgets of all child elements of the upgrade, such as a UC of 5,400,000 ms plus a
     * finalize of 2,400,000 ms plus the manager, host and edge budgets, and passes the total to
     * modifyEndTime.
     */
    private void modifyParallelClusterUpgradeTimeout(PrimitiveSpec spec) {
        Upgrade upgrade = upgradeClient.getUpgrade(spec.getUpgradeId());
        Collection<UpgradeElement> upgradeElements = upgrade.getUpgradeElements();
        long newEndTime = getUpgradeTimeOutForResources(upgradeElements);

        modifyEndTime(spec, newEndTime);
    }

    // Returns the stage and the upgrade stage runner as per the resource type
    private Pair<NsxtUpgradeStage, NsxtUpgradeStageRunner> getStageAndStageRunnerForResources(List<UpgradeElement> upgradeElements) {
        // The choice rests on the first element's type, which is the type of the whole batch.
        // Runners are fetched from the application context for each batch, fabric module batches
        // use the host cluster upgrade stage runner, and any type outside these six cases throws
        // NOT_IMPLEMENTED.
        boolean isMultiElementUpgrade = upgradeElements.size() > 1;

        NsxtUpgradeStageRunner upgradeStageRunner;
        Enum e;
        switch (upgradeElements.get(0).getResourceType()) {
            case NSX_T_HOSTCLUSTER:
                upgradeStageRunner = applicationContext.getBean(NsxtHostClusterParallelUpgradeStageRunner.class);
                e = NsxtHostComponentParallelUpgradeStage.values()[0];
                break;
            case NSX_T_EDGE:
                upgradeStageRunner = applicationContext.getBean(NsxtEdgeClusterParallelUpgradeStageRunner.class);
                e = NsxtEdgeComponentParallelUpgradeStage.values()[0];
                break;
            case NSX_T_UC:
                upgradeStageRunner = applicationContext.getBean(NsxtUcUpgradeStageRunner.class);
                e = NsxtUCUpgradeStage.values()[0];
                break;
            case NSX_T_MANAGER:
                upgradeStageRunner = applicationContext.getBean(NsxtManagerClusterUpgradeStageRunner.class);
                e = NsxtManagerUpgradeStage.values()[0];
                break;
            case NSX_T_FABRIC_MODULE:
                upgradeStageRunner = applicationContext.getBean(NsxtHostClusterUpgradeStageRunner.class);
                e = NsxtFabricModuleUpgradeStage.values()[0];
                break;
            case NSX_T_FINALIZE:
                upgradeStageRunner = applicationContext.getBean(NsxtFinalizeUpgradeStageRunner.class);
                e = NsxtFinalizeUpgradeStage.values()[0];
                break;
            default:
                throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.NOT_IMPLEMENTED));
        }

        return new MutablePair(e, upgradeStageRunner);
    }

    /**
     * Sums per-element budgets and leaves out the parallel-cluster element; an empty collection
     * gives 0.
     */
    private long getUpgradeTimeOutForResources(Collection<UpgradeElement> upgradeElements) {
        return upgradeElements.stream()
                .filter(el -> !el.getResourceType().equals(BundleSoftwareType.NSX_T_PARALLEL_CLUSTER))
                .map(el -> getUpgradeTimeOutForResource(el))
                .reduce(0L, Long::sum);
    }

    /**
     * Milliseconds allowed for one element. Host and edge budgets scale with node count and are 0
     * when no cluster with that resource id is in the loaded NSX cluster; a type without a case
     * throws NOT_IMPLEMENTED.
     */
    private long getUpgradeTimeOutForResource(UpgradeElement element) {
        switch (element.getResourceType()) {
            case NSX_T_HOSTCLUSTER:

                NsxtHostCluster hostCluster = nsxtCluster.getNsxtHostClusters().stream()
                        .filter(cl -> cl.getResourceId().equals(element.getResourceId()))
                        .findFirst().orElse(null);

                long clusterHostTransportNodesSize = 0L;

                if (hostCluster != null) {
                    clusterHostTransportNodesSize = hostCluster.getClusterHostTransportNodes().size();
                }
                return clusterHostTransportNodesSize * maxWaitTimeInMillisPerHostUpgrade;

            case NSX_T_EDGE:

                NsxtEdgeCluster edgeCluster = nsxtCluster.getNsxtEdgeClusters().stream()
                        .filter(cl -> cl.getResourceId().equals(element.getResourceId()))
                        .findFirst().orElse(null);

                long edgeClusterMembersTransportNodesSize = 0L;

                if (edgeCluster != null) {
                    edgeClusterMembersTransportNodesSize = edgeCluster.getEdgeClusterMembersTransportNodeIds().size();
                }

                return edgeClusterMembersTransportNodesSize * maxWaitTimeInMillisPerEdgeUpgrade;

            case NSX_T_UC:
                // Rolling upgrade on the cluster selects the longer UC budget.
                if (nsxtUpgradeUtil.isNsxtRollingUpgradeEnabled(nsxtCluster)) {
                    return nsxtUCRollingUpgradeTimeout;
                }
                return nsxtUCUpgradeTimeout;

            case NSX_T_MANAGER:
                return nsxtUpgradeUtil.getNsxtManagerUpgradeTimeout(nsxtCluster,nsxtSingleNodeManagerUpgradeTimeout);
            case NSX_T_FABRIC_MODULE:
                return nsxtFMUpgradeTimeout;
            case NSX_T_FINALIZE:
                return nsxtFinalizeUpgradeTimeout;
            default:
                throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.NOT_IMPLEMENTED));
        }
    }

    @Override
    public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
        return null;
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        return null;
    }

    @Override
    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        return false;
    }

    /**
     * Resumes from the stage saved by updateStateAndSetMetaData. initialize runs again to rebuild
     * the fields, then runUpgrade gets the saved state, whose stage, if set, restarts the
     * INPROGRESS batch at that stage. The end time is not adjusted here, unlike in postUpgrade.
     */
    @Override
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec spec) {
        if (!initialize(spec)) {
            this.upgradeId = spec.getUpgradeId();
            Upgrade upgrade = upgradeClient.getUpgrade(this.upgradeId);
            return constructPrimitiveUpgradeStatus(spec, upgrade, UpgradeStatus.COMPLETED_WITH_FAILURE, null);
        }

        String jsonMetadata = retrieveMetadata(spec);
        NsxtUpdateState nsxtUpdateState = gsonNsxt.fromJson(jsonMetadata, NsxtUpdateState.class);
        return runUpgrade(spec, nsxtUpdateState);
    }

    /**
     * Lists resource ids per component type in the iteration order of the upgrade-order map for
     * the target version; types whose id list is null or empty are left out. It uses the cluster
     * and upgrade passed in, not the instance fields.
     */
    public Map<BundleSoftwareType, List<String>> getOrderedNsxComponents(NsxtCluster nsxtCluster, Upgrade upgrade,
                                                                 String targetVersion) {
        logger.info("Get ordered NSX components for creating upgrade elements");
        Map<BundleSoftwareType, List<String>> nsxComponents = new LinkedHashMap<>();
        Map<BundleSoftwareType, Integer> upgradeOrder = nsxtUpgradeUtil.getUpgradeOrder(targetVersion);
        logger.info("The order for creating upgrade elements {}", upgradeOrder);
        upgradeOrder.forEach((resourceType, order) -> {
            List<String> resourceIds = getNsxUpgradeComponentsByResourceType(resourceType, nsxtCluster,
                    upgrade, targetVersion);
            if (CollectionUtils.isNotEmpty(resourceIds)) {
                logger.info("Adding NSX component {} with resourceIds: {}", resourceType, resourceIds);
                nsxComponents.put(resourceType, resourceIds);
            }
        });
        return nsxComponents;
    }

    /**
     * Returns null for types without a case and for host clusters when performHostUpgrade is off;
     * the caller drops both.
     */
    private List<String> getNsxUpgradeComponentsByResourceType(BundleSoftwareType resourceType,
                                                               NsxtCluster nsxtCluster,
                                                               Upgrade upgrade,
                                                               String bundleTargetVersion) {
        List<String> resourceIds = null;
        NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec = upgrade.getNsxtUpgradeUserInputSpec();
        logger.info("Get Upgrade resource for Component : {}", resourceType);

        switch (resourceType) {
            case NSX_T_HOSTCLUSTER:
                if (nsxtUpgradeUtil.performHostUpgrade) {
                    logger.debug("performHostUpgrade is set to true. Getting host resourceIds");
                    resourceIds = getNsxHostClusterUpgradeResourceIds(nsxtCluster, nsxtUpgradeUserInputSpec);
                }
                break;

            case NSX_T_EDGE:
                resourceIds = getNsxEdgeClusterUpgradeResourceIds(nsxtCluster, nsxtUpgradeUserInputSpec, bundleTargetVersion);
                break;

            case NSX_T_UC:
                resourceIds =
                        getNsxUcResourceIdIfApplicableForUpgrade(nsxtCluster, nsxtUpgradeUserInputSpec, bundleTargetVersion);
                break;

            case NSX_T_MANAGER:
                resourceIds = nsxtUpgradeUtil.getNsxMpResourceIdIfApplicableForUpgrade(nsxtCluster, bundleTargetVersion);
                break;

            case NSX_T_FINALIZE:
               resourceIds =
                        nsxtUpgradeUtil.getNsxFinalizeResourceIdIfApplicableForUpgrade(nsxtCluster, nsxtUpgradeUserInputSpec, bundleTargetVersion);
                break;

            case NSX_T_PARALLEL_CLUSTER:
                // The parallel element's id is the cluster resource id plus a fixed suffix;
                // initialize splits it on ':' to get the cluster id back.
                String parallelClusterId = nsxtCluster.getResourceId() + ":_ParallelClusterUpgradeElement";
                resourceIds = new ArrayList<>(Arrays.asList(parallelClusterId));
                break;

            default:
                logger.debug("Skip getting the component with unsupported resource type {}", resourceType);
                break;
        }

        return resourceIds;
    }

    /**
     * UC ids come from the util only when the edge-after-host flag is off or the options ask for a
     * manager upgrade; otherwise the empty list keeps UC out of the element list.
     */
    public List<String> getNsxUcResourceIdIfApplicableForUpgrade(NsxtCluster nsxtCluster,
                                                                  NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec, String bundleTargetVersion) {
        List<String> resourceIds = new ArrayList<>();
        logger.debug("nsxtUpgradeUserInputSpec? {}", nsxtUpgradeUserInputSpec);
        boolean isMpUpgrade = nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions() == null ? false :
                nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions().isMpUpgrade();
        boolean ffUpgradeEdgesAfterHostDisabled =
                this.featureRepository
                        .isOff("feature.vcf.vgl-39710.edge.upgrade.after.host");
        if (ffUpgradeEdgesAfterHostDisabled || isMpUpgrade) {
            return nsxtUpgradeUtil.getNsxUcResourceIdIfApplicableForUpgradeUtil(nsxtCluster, bundleTargetVersion);
        }
        return resourceIds;
    }

    /**
     * An empty result leaves edges out of getOrderedNsxComponents, so no edge elements are
     * created.
     */
    public List<String> getNsxEdgeClusterUpgradeResourceIds(NsxtCluster nsxtCluster,
                                                            NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec,
                                                            String bundleTargetVersion) {
        // Edge upgrade resource ids are an empty list (no-op) when the edge-after-host flag is on,
        // unless a datapath appliance upgrade was requested
        boolean isDatapathApplianceUpgrade =
                nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions() == null ? false :
                        nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions().isDatapathApplianceUpgrade();

        boolean ffUpgradeEdgesAfterHostDisabled =
                this.featureRepository
                        .isOff("feature.vcf.vgl-39710.edge.upgrade.after.host");
        List<String> edgeResourceIds = new ArrayList<>();
        if (ffUpgradeEdgesAfterHostDisabled || isDatapathApplianceUpgrade) {
            edgeResourceIds = nsxtUpgradeUtil.getNsxEdgeClusterUpgradeResourceIdsUtil(nsxtCluster, nsxtUpgradeUserInputSpec, bundleTargetVersion);
        }
        logger.info("Edge Cluster resourceIds available for NSX upgrade: {}", edgeResourceIds);
        return  edgeResourceIds;
    }

    /**
     * Host ids are produced when the edge-after-host flag is off, the domain uses the legacy
     * sequence, or a datapath appliance upgrade was asked for; otherwise the list is empty. Within
     * that, an edge-only request yields no hosts, explicit host cluster specs narrow the set, and
     * a partly upgraded cluster keeps only host clusters still marked upgradeAvailable.
     */
    private List<String> getNsxHostClusterUpgradeResourceIds(NsxtCluster nsxtCluster, NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec) {

        List<String> hostResourceIds = new ArrayList<>();
        boolean isDatapathApplianceUpgrade =
                nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions() == null ? false :
                        nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions().isDatapathApplianceUpgrade();
        // Only the first domain id decides whether the edge-after-host sequence applies.
        String domainId = nsxtCluster.getDomainIds().iterator().next();
        boolean ffUpgradeEdgesAfterHostDisabled =
                featureRepository.isOff("feature.vcf.vgl-39710.edge.upgrade.after.host");
        boolean legacyNsxUpgradeSequence = !nsxtUpgradeUtil.isEdgeUpgradeAfterHost(domainId);
        Collection<NsxtHostCluster> hostClusters = nsxtCluster.getNsxtHostClusters();
        if (ffUpgradeEdgesAfterHostDisabled ||
                legacyNsxUpgradeSequence ||
                isDatapathApplianceUpgrade) {
            if (nsxtUpgradeUserInputSpec != null) {
                // Any edge cluster spec list, even an empty one, counts as an edge-only request.
                boolean isEdgeOnlyUpgrade = (nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions() != null
                        && nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions().isEdgeOnlyUpgrade())
                        || nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs() != null;
                if (isEdgeOnlyUpgrade) {
                    // Clearing the collection leaves the loop below with nothing to add.
                    hostClusters.clear();
                } else {
                    Collection<NsxtHostCluster> selectedHostClusters = null;
                    if (nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs() != null) {
                        // Collectors.toMap throws IllegalStateException if two host clusters share
                        // a VCF id.
                        Map<String, NsxtHostCluster> vcfIdToNsxtHostClusterMap = nsxtCluster.getNsxtHostClusters()
                                .stream()
                                .collect(Collectors.toMap(NsxtHostCluster::getVcfId, Function.identity()));
                        selectedHostClusters =
                                nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs().stream()
                                        .map(hostClusterUpgradeSpec -> vcfIdToNsxtHostClusterMap.get(hostClusterUpgradeSpec.getHostClusterId()))
                                        .collect(Collectors.toList());
                    } else {
                        logger.info("NSX Host cluster selection was empty");
                    }
                    if (selectedHostClusters != null) {
                        hostClusters = selectedHostClusters;
                    }
                }
            }

            // Check the current nsx manager cluster upgrade label.
            // If this is true, then this means previous upgrade for this cluster was partial.
            // We should filter as per host's upgrade label in this case.
            boolean isPartialUpgradeDone = nsxtCluster.getUpgradeAvailable();
            for (NsxtHostCluster hostCluster : hostClusters) {
                // With the cluster marked upgradeAvailable, host clusters A (true) and B (null)
                // give only A; with the cluster flag false every host cluster is added.
                if (isPartialUpgradeDone && !Boolean.TRUE.equals(hostCluster.getUpgradeAvailable())) {
                    continue;
                }
                hostResourceIds.add(hostCluster.getResourceId());
            }
        }
        logger.debug("Host Cluster resourceIds available for NSX upgrade: {}", hostResourceIds);
        return  hostResourceIds;
    }

    @Override
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {

    }

    /**
     * Runs a bundle's prechecks against the NSX manager of the spec's domain and returns the task
     * list, which is also stored into result in finally. Each failure path adds a task with a
     * failure status and returns; exceptions, including the already-in-progress one, become one
     * generic failure task. Audit of the resource is suspended after the connection checks and
     * resumed in finally.
     */
    @Override
    public List<PrecheckTask> bundlePrecheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {
        List<PrecheckTask> pubPrecheckTasks = new ArrayList<>();
        PrecheckTask precheckTask = new PrecheckTask(LcmLocalizationTools.getLocalizedPrecheckHeader(PrecheckTaskName.NSX_BUNDLE_PRECHECK_PUB_CHECKS_EXECUTION.name()),
                LcmLocalizationTools.getLocalizedMessage(PrecheckTaskName.NSX_BUNDLE_PRECHECK_PUB_CHECKS_EXECUTION.name()));
        precheckTask.setStartTime(System.currentTimeMillis());
        try {
            logger.debug("Received bundle precheck spec: {}", gson.toJson(spec));
            NsxtCluster nsxtInventoryCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(spec.getResource().getDomainId());
            String clusterName = nsxtInventoryCluster.getResourceName();
            nsxtCluster = inventoryClient.getNsxtCluster(nsxtInventoryCluster.getResourceId());
            // A null here means the audited cluster record is not there yet; the name from the
            // domain lookup goes into the message.
            if (nsxtCluster == null) {
                logger.debug("NSX Cluster NULL. Audit may not have completed yet");
                nsxtPrecheckUtil.setGenericPrecheckResult(pubPrecheckTasks, precheckTask,
                        NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_AUDITED_CLUSTER_FETCH_FAILED,
                        LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_AUDITED_CLUSTER_FETCH_FAILED.name(),
                                clusterName));
                return pubPrecheckTasks;
            }

            // Check for ucConnection
            NsxtManagerConnection nsxtManagerConnection = nsxtUpgradeUtil.getNsxtMangerUcConnection(nsxtCluster);
            if (nsxtManagerConnection == null) {
                logger.debug("Nsxt Manager connection NULL. Fetching manager connection may have failed");
                // Replaces the generic task with a connectivity task so that the failure is
                // reported under the upgrade coordinator check.
                precheckTask = new PrecheckTask(LcmLocalizationTools.getLocalizedPrecheckHeader(PrecheckTaskName.NSX_T_UPGRADE_COORDINATOR_CONNECTIVITY_CHECK.name()),
                        LcmLocalizationTools.getLocalizedMessage(PrecheckTaskName.NSX_T_UPGRADE_COORDINATOR_CONNECTIVITY_CHECK.name()));
                precheckTask.setStartTime(System.currentTimeMillis());
                nsxtPrecheckUtil.setGenericPrecheckResult(pubPrecheckTasks, precheckTask, NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_FAILURE,
                        LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_FAILURE.name(),
                                nsxtCluster.getResourceName()));
                return pubPrecheckTasks;
            }


            // If the latest prechecks are in progress or CU upgrade/rollback is in progress, then we cannot execute other bundle precheck.
            boolean prechecksInProgress = !nsxtPrecheckUtil.isUpgradeCoordinatorChecksAtDesiredStatus(nsxtManagerConnection, null, "IN_PROGRESS");
            boolean ucUpgradeOrRollbackInProgress = nsxtPrecheckUtil.isUcUpgradeOrRollbackInProgress(nsxtUpgradeUtil.getNsxtMangerOrchestratorUcConnection(nsxtCluster).getUpgradeOperations());
            // A false result for IN_PROGRESS is read as prechecks still running; either condition
            // throws, and catch turns that into a failure task.
            if (prechecksInProgress || ucUpgradeOrRollbackInProgress) {
                logger.debug("PUB Prechecks are already in progress as either uc upgrade or rollback in progress {} or execute precheck in progress {}", ucUpgradeOrRollbackInProgress, prechecksInProgress);
                throw new LcmException(NsxtErrorCode.NSX_BUNDLE_PRECHECK_ALREADY_IN_PROGRESS);
            }
            logger.debug("Performing bundle prechecks on cluster with name: {}", nsxtCluster.getResourceName());

            // suspend nsx resource audit before precheck
            logger.info("suspend nsx resource audit for resource id {}", spec.getResource().getResourceId());
            nsxtAuditService.suspendAuditOnResource(spec.getResource().getResourceId());

            // Upload PUB bundle
            NsxtPrecheckStatus nsxtPubUploadStatus = nsxtPrecheckUtil.uploadPUBPrecheckTask(nsxtCluster, spec, pubPrecheckTasks);
            // On upload failure the tasks filled by uploadPUBPrecheckTask are returned and the
            // rollback below is not reached.
            if (!nsxtPubUploadStatus.equals(NsxtPrecheckStatus.PRECHECK_SUCCESS)) {
                return pubPrecheckTasks;
            }
            logger.debug("Completed pub payload upload and install. Initiating Bundle prechecks");
            // Prechecks run only after the upgrade coordinator reports being updated; otherwise a
            // timeout failure is recorded on the generic task.
            if (!nsxtUpgradeUtil.isUpgradeCoordinatorUpdated(nsxtUpgradeUtil.getNsxtMangerOrchestratorUcConnection(nsxtCluster).getUpgradeOperations())) {
                logger.error("Upgrade Coordinator is not updated after pub upload.");
                nsxtPrecheckUtil.setGenericPrecheckResult(pubPrecheckTasks, precheckTask,
                        NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPDATE_FAILED_WITHIN_TIMEOUT,
                        LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPDATE_FAILED_WITHIN_TIMEOUT.name()));
            } else {
                nsxtPrecheckUtil.performPUBPrecheck(nsxtManagerConnection, spec, pubPrecheckTasks, nsxtCluster);
            }

            // If we have uploaded the bundle, irrespective of the outcome just attempt to rollback the CU
            nsxtPrecheckUtil.performUCRollback(nsxtManagerConnection, spec, pubPrecheckTasks);
            nsxtManagerConnection.close();
            logger.debug("Done executing pub precheck tasks, returning");
        } catch (Exception ex) {
            logger.error("Exception caught in one of the methods", ex);
            nsxtPrecheckUtil.setGenericPrecheckResult(pubPrecheckTasks, precheckTask,
                    NsxtPrecheckStatus.NSX_BUNDLE_PRECHECK_EXECUTION_FAILED_WITH_EXCEPTION,
                    nsxtUpgradeUtil.handleNsxtExceptions(ex));
            logger.debug("Pub prechecks after exception: {}", pubPrecheckTasks);
            return pubPrecheckTasks;
        } finally {
            // finally also runs on the early returns, so result always gets the list, and the
            // audit resume is called even on paths that returned before the suspend.
            result.setTasks(pubPrecheckTasks);

            // resume nsx resource audit
            logger.info("resuming nsx resource audit for resource id {}", spec.getResource().getResourceId());
            nsxtAuditService.resumeAuditOnResource(spec.getResource().getResourceId());
        }
        return pubPrecheckTasks;
    }

    /**
     * Reads the upgrade fresh and returns its elements with the given status, without the parallel
     * element. The order is the edge-at-end comparator for DPO targets with the edge-after-host
     * flag on, the DPO comparator for other DPO targets, and the pre-9.0 comparator otherwise. It
     * needs targetVersion from initialize.
     */
    private List<UpgradeElement> getUpgradeElementsByStatus(UpgradeStatus status) {

        Upgrade upgrade = upgradeClient.getUpgrade(this.upgradeId);
        logger.debug("Print Upgrade Object {}", upgrade);
        logger.info("getUpgradeElementByStatus for upgrade {}, with status {}", this.upgradeId, status);
        upgrade.getUpgradeElements().stream().forEach(el -> logger.info("element {} type {} status {}", el.getResourceId(), el.getResourceType(), el.getUpgradeStatus()));
        List<UpgradeElement> upgradeElements = upgrade.getUpgradeElements().stream()
                .filter(el -> status.equals(el.getUpgradeStatus()) && BundleSoftwareType.NSX_T_PARALLEL_CLUSTER != el.getResourceType())
                .collect(Collectors.toList());

        if (nsxtUpgradeUtil.isNsxDpoFeatureApplicable(targetVersion.toString())) {
            logger.debug("Sorting NSX upgrade elements with order of 9.x");
            if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                logger.debug("Sorting NSX upgrade elements with Edge Upgrade at the end");
                upgradeElements.sort(EdgeUpdateAtEndNsxUpgradeElementComparator);
            } else {
                upgradeElements.sort(DpoNsxUpgradeElementComparator);
            }
        } else {
            upgradeElements.sort(NewNsxtUpgradeElementComparator);
        }

        return upgradeElements;
    }

    /**
     * Host clusters among themselves, and edges among themselves, order by resource id. Any other
     * pair orders by the difference of the types' ranks in NsxtCluster.pre90UpgradeOrder, so ranks
     * 1 and 3 give −2 and put the first element ahead. Two elements of another shared type compare
     * equal.
     */
    public static final Comparator<UpgradeElement> NewNsxtUpgradeElementComparator = (el1, el2) -> {
        if (el2.getResourceType() == el1.getResourceType()
                && (el1.getResourceType() == BundleSoftwareType.NSX_T_HOSTCLUSTER
                || el1.getResourceType() == BundleSoftwareType.NSX_T_EDGE)) {
            return el1.getResourceId().compareTo(el2.getResourceId());
        }

        return NsxtCluster.pre90UpgradeOrder.get(el1.getResourceType()) - NsxtCluster.pre90UpgradeOrder.get(el2.getResourceType());
    };

    /**
     * Same rule as above, using the ranks in NsxtCluster.dpoUpgradeOrder.
     */
    public static final Comparator<UpgradeElement> DpoNsxUpgradeElementComparator = (el1, el2) -> {
        if (el2.getResourceType() == el1.getResourceType()
                && (el1.getResourceType() == BundleSoftwareType.NSX_T_HOSTCLUSTER
                || el1.getResourceType() == BundleSoftwareType.NSX_T_EDGE)) {
            return el1.getResourceId().compareTo(el2.getResourceId());
        }

        return NsxtCluster.dpoUpgradeOrder.get(el1.getResourceType()) - NsxtCluster.dpoUpgradeOrder.get(el2.getResourceType());
    };

    /**
     * Same rule as above, using the ranks in NsxtCluster.edgeUpdateAtEndUpgradeOrder.
     */
    public static final Comparator<UpgradeElement> EdgeUpdateAtEndNsxUpgradeElementComparator = (el1, el2) -> {
        if (el2.getResourceType() == el1.getResourceType()
                && (el1.getResourceType() == BundleSoftwareType.NSX_T_HOSTCLUSTER
                || el1.getResourceType() == BundleSoftwareType.NSX_T_EDGE)) {
            return el1.getResourceId().compareTo(el2.getResourceId());
        }

        return NsxtCluster.edgeUpdateAtEndUpgradeOrder.get(el1.getResourceType()) - NsxtCluster.edgeUpdateAtEndUpgradeOrder.get(el2.getResourceType());
    };

    /**
     * The cancel request is looked up for the parallel element named by the spec. It is honoured
     * only when the stage is cancellable; otherwise an activity entry says the upgrade goes on.
     * Because this runs before every stage, a pending request is checked again at the next stage.
     */
    private Boolean shouldCancelUpgrade(final PrimitiveSpec spec, final NsxtUpgradeStage stage) {
        if(upgradeClient.isCancelRequested(spec.getUpgradeId(), BundleSoftwareType.valueOf(spec.getResourceType()), spec.getResourceId())) {
            if(stage.isCancellable()) {
                return true;
            }
            String cancelLogger = String.format("%s upgrade cannot be cancelled from the current stage %s for upgrade id = %s. The upgrade will continue.",
                    spec.getResourceType(), stage, spec.getUpgradeId());
            logger.info(cancelLogger);
            upgradeActivityClient.saveActivity(spec.getUpgradeId(), cancelLogger);
        }
        return false;
    }
}
