/*
 * Runs the upgrade and the prechecks for one NSX cluster resource in the lifecycle framework.
 * postUpgrade and resumeUpgrade load an NsxtUpdateState from stored metadata, or build a new one.
 * runUpgrade then picks a stage runner bean by bundle software type and walks its stage enum in
 * order, saving the state before each stage, until the last stage ends, a stage fails, an
 * exception occurs or the element end time passes. precheck first runs an on-demand audit, then a
 * set of checks; each check writes health and errors into its PrecheckTask, and the worst health
 * becomes the overall result. The upgrade coordinator helpers all share the nsxtManagerConnection
 * field, so setNsxtUcConnectionForUpgradeCoordinatorChecks must run before them, and precheck
 * closes that connection in its finally block.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.audit.spi.NsxtAudit;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.NsxtErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditErrorBuilder;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxtClusterAuditResponse;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxtClusterAuditSpec;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComputeManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostTransportNode;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.NsxtUpdateState;
import com.vmware.evo.sddc.lcm.primitive.common.passwordvalidation.PasswordValidationResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.cluster.VlcmUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtEdgeClusterUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtHostClusterUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtManagerClusterUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtUcUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.service.NsxtUpgradeStageRunner;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.evo.sddc.lcm.primitive.model.common.CommonPrecheckTaskNameMap;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtEdgeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFabricModuleUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckFailure;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtTransportNodeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUCUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.security.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.spi.NsxtPrimitive;
import com.vmware.evo.sddc.lcm.primitive.util.LicenseManagerUtils;
import com.vmware.evo.sddc.lcm.primitive.util.NsxtCommonUtil;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.nsx.model.ClusterRestoreStatus;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.TransportNode;
import com.vmware.nsx.model.UpgradeCheck;
import com.vmware.nsx.model.UpgradeCheckListResult;
import com.vmware.nsx.model.UpgradeCheckListResults;
import com.vmware.nsx.model.UpgradeChecksExecutionStatus;
import com.vmware.nsx.model.UpgradePlanSettings;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.nsx.model.UpgradeUnitAggregateInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtAuditOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.NsxtEdgeNode;
import com.vmware.vcf.rest.api.model.v1.credentials.BaseCredential;
import com.vmware.vcf.rest.api.model.v1.credentials.ResourceCredentials;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.fault.InsufficientMemoryResourcesFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.RuleViolation;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Prototype scope gives every context lookup a new instance, so the per-run fields
 * isBidirectionTrustRequired, modifiedHostClusterUpgradeEndTime,
 * preCheckErrorToImpactRemediationMap and nsxtManagerConnection belong to one instance only. The
 * bean is registered only while the nsxtprimitive profile is active.
 */
@Component
@Profile("nsxtprimitive")
@Scope("prototype")
public class NsxtPrimitiveImpl extends NsxtPrimitive {

    private static final Logger logger = LcmLogger.getLogger(NsxtPrimitiveImpl.class);
    /**
     * When this is false, validateNsxtManagerResourceReservation marks its task SKIPPED and never
     * calls the reservation check. It defaults to true.
     */
    @Value("${deployment.configuration.precheck.enabled:true}")
    private boolean deploymentConfigPrecheckEnabled;

    /**
     * Read in two places: filterPrecheckTasks drops the backup precheck task, and the stage loop
     * in runUpgrade steps past the NSX_PERFORM_BACKUP stage without running it.
     */
    @Value("${lcm.nsxt.backup.skip:false}")
    private boolean skipBackup;

    /**
     * When true, a failed maintenance-mode dry run gives a YELLOW task with the warning impact
     * text instead of a RED task; the description and remedy are the same either way.
     */
    @Value("${lcm.nsxt.suppress.dry.run.emm.check:false}")
    private boolean doSuppressDryRunEmmCheck;

    /**
     * Pause in milliseconds after each poll in waitForCompletionOfPrecheck. The default 15000
     * polls the coordinator every 15 seconds.
     */
    @Value("${lcm.nsxt.upgrade.coordinator.checks.sleep.inprogress:15000}")
    private int sleepTimeInMillisForUpgradeCoordinatorChecksInProgress;

    /**
     * Gates both the coordinator checks in precheck and the plan reset in its finally block. Both
     * also need the audited cluster to report an available upgrade and, for the reset, a
     * successful coordinator connection.
     */
    @Value("${lcm.nsxt.upgrade.coordinator.checks.enabled:true}")
    private boolean nsxtUpgradeCoordinatorCheckFeatureEnabled;

    @Autowired
    private NsxtCommonUtil nsxtCommonUtil;

    /**
     * Connection to the upgrade coordinator. Only setNsxtUcConnectionForUpgradeCoordinatorChecks
     * assigns it. isUpgradeCoordinatorUpgraded, the plan and check helpers, getEdgeTransportNodes
     * and the aggregate message builder read it without checking it, so they depend on that
     * assignment having run first.
     */
    private NsxtManagerConnection nsxtManagerConnection;

    /**
     * Built on the first precheck call by constructErrorToImpactRemediationMap and reused by later
     * calls on the same instance. Keys are NsxtPrecheckStatus names and values are (impact,
     * remediation) pairs. The audit, reboot, connectivity and coordinator result helpers read it,
     * so they rely on precheck having filled it.
     */
    private Map<String, Pair<String, String>> preCheckErrorToImpactRemediationMap;

    /**
     * Used to get a new stage runner bean for each runUpgrade call, so the runner state set there
     * belongs to that call only.
     */
    @Autowired
    ApplicationContext applicationContext;

    @Autowired
    LicenseService licenseSevice;

    @Autowired
    LicenseManagerUtils licenseManagerUtils;
    @Autowired
    NsxtUpgradeCompatibilityHelper nsxtUpgradeCompatibilityHelper;

    /**
     * Upper bound in milliseconds for waitForAuditConfidence. The default 300000 is five minutes,
     * and the failure log shows minutes by dividing by 60000, so it prints 5.
     */
    @Value("${lcm.nsxt.audit.confidence.timeout:300000}")
    private Long auditConfidenceTimeout;

    /**
     * Number of consecutive successful audits that waitForAuditConfidence needs. A failed audit or
     * an exception restarts the count at 1.
     */
    @Value("${lcm.nsxt.audit.confidence.desired.count:3}")
    private int desiredAuditConfidenceCount;

    /**
     * Sleep in milliseconds before each audit attempt in waitForAuditConfidence. With the defaults
     * of 10000 here and 300000 for the timeout, roughly thirty attempts at most fit into the
     * window.
     */
    @Value("${lcm.nsxt.audit.interval:10000}")
    private Long nsxtAuditInterval;

    /**
     * Time allowed per host for a host cluster upgrade. modifyHostClusterEndTime multiplies it by
     * the host count. The default 10800000 ms is three hours, so a four-host cluster gets 43200000
     * ms, which is twelve hours.
     */
    @Value("${lcm.nsxt.upgrade.host.timeout:10800000}")
    private long maxWaitTimeInMillisPerHostUpgrade;

    /**
     * When true, modifyPrecheckStatusForMinimumTwoHost may turn a dry-run failure into a YELLOW
     * warning for clusters that have exactly two hosts and vLCM enabled.
     */
    @Value("${lcm.vlcm.minimumtwohost:false}")
    private boolean enableMinimumTwoHost;

    /**
     * Passed unchanged to primitiveHelper.checkLicenseExpiry, which decides the unit it is
     * measured in.
     */
    @Value("${lcm.precheck.nsxt.license.expiration.threshold:60}")
    private long licenseExpirationThreshold;

    /**
     * When true, runUpgrade asks nsxtUpgradeUtil for a compatibility verdict before any stage
     * runs, and returns that verdict directly if it is COMPLETED_WITH_FAILURE.
     */
    @Value("${lcm.enable.vvs.compatibility.upgrade.precheck:false}")
    private boolean vvsCompatibilityUpgradePrecheckEnabled;

    @Autowired
    private PrimitiveHelper primitiveHelper;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private CredentialProvider credentialProvider;

    @Autowired
    private PersonalityImageManagerFactory personalityImageManagerFactory;

    @Autowired
    private VlcmUtils vlcmUtils;

    /**
     * Last value computed by modifyHostClusterEndTime: the host count times the per-host budget.
     * Exposed through getModifiedHostClusterUpgradeEndTime.
     */
    private long modifiedHostClusterUpgradeEndTime;

    /**
     * Fixed order HOST, EDGE, MP. Both resetAndConfigureUpgradePlanSettings and
     * isUpgradeCoordinatorChecksCompleted walk the list in this order and stop at the first
     * component that fails.
     */
    private final List<String> componentTypeList = Arrays.asList(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(),
            UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), UpgradeUnitGroupOperations.UpgradeUnitType.MP.name());

    @Autowired
    private NsxtAudit nsxtAudit;

    /**
     * Injected runner used only by the backup precheck. runUpgrade takes its runners from the
     * application context instead.
     */
    @Autowired
    private NsxtUcUpgradeStageRunner nsxtUCUpgradeStageRunner;

    /**
     * precheck checks the active profiles for production to decide whether common precheck results
     * are merged into the result.
     */
    @Autowired
    private Environment environment;

    /**
     * Supplies the upgrade element end time that bounds the stage loop in runUpgrade.
     */
    @Autowired
    private UpgradeClient upgradeClient;

    @Autowired
    private VsphereUtils vsphereUtils;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    /**
     * Set by getNsxtUpgradeStages during postUpgrade and read by the stage loop when it decides
     * whether to skip the bi-directional trust stage. resumeUpgrade does not compute it, so it
     * keeps whatever value this instance last set, which is false if it was never set.
     */
    private boolean isBidirectionTrustRequired;

    /**
     * Added to the current time to give each on-demand audit spec its end time. The default 600000
     * ms is ten minutes.
     */
    @Value("${lcm.nsxt.audit.timeout:600000}")
    private Long nsxtAuditTimeout;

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
     * Adapter that gives the base class's persistence calls to the stage machinery. runUpgrade
     * uses it to save the state before each stage, record stage success activity, and reread the
     * metadata after a stage.
     */
    AbstractPrimitiveStateSaver stateSaver = new AbstractPrimitiveStateSaver() {

        @Override
        public void saveState(AbstractUpdateState state) {
            // Expects an NsxtUpdateState; any other AbstractUpdateState fails this cast. It writes
            // the stage name to the upgrade record first, then the whole state as JSON metadata,
            // which startOrResumeUpgrade reads back when resuming.
            NsxtUpdateState updateState = (NsxtUpdateState) state;

            // save state to upgrades table
            recordUpgradeStage(updateState.getPrimitiveSpec(), updateState.getStage().toString());
            // save update state as metadata
            saveMetadata(updateState.getPrimitiveSpec(), gsonNsxt.toJson(updateState));
        }

        @Override
        public void recordUpgradeActivity(PrimitiveSpec spec, String activity) {
            recordActivity(spec, activity);
        }

        @Override
        public void modifyBackupInfo(PrimitiveSpec spec, BackupInfo backupInfo, boolean removeBackup) {
            // Removal uses only the backup type of the given info. Exceptions from either path are
            // logged and not rethrown, so a bookkeeping error on backup info does not abort the
            // calling stage.
            try {
                if (removeBackup) {
                    removeBackupInfo(spec, backupInfo.getBackupType());
                } else {
                    updateBackupInfo(spec, backupInfo);
                }
            } catch (Exception e) {
                logger.error("Failed to {} backup information", removeBackup ? "remove" : "update", e);
            }
        }

        @Override
        public String readMetadata(PrimitiveSpec spec) {
            // Returns the raw JSON saved by saveState, or null when no state has been stored yet.
            return retrieveMetadata(spec);
        }
    };

    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec primitiveSpec) {
        // First run of an upgrade. It records the stage list, leaving out the trust stage when it
        // is not needed, before it starts, so the recorded stages match what the loop will run.
        logger.debug("Starting upgrade for NSX");
        Collection<String> upgradeStages = getNsxtUpgradeStages(primitiveSpec);
        recordUpgradeStages(primitiveSpec, upgradeStages);
        return startOrResumeUpgrade(primitiveSpec);
    }

    /**
     * Starts from the base class stage list and removes the compute manager bi-directional trust
     * stage for NSX_T_UC when nsxtUpgradeUtil says the cluster and target version do not need it.
     * As a side effect it sets isBidirectionTrustRequired, which the stage loop in runUpgrade
     * reads later.
     */
    private Collection<String> getNsxtUpgradeStages(PrimitiveSpec primitiveSpec) {
        Collection<String> stages = super.getUpgradeStages(primitiveSpec);
        // valueOf throws IllegalArgumentException for a resource type name that has no
        // BundleSoftwareType constant.
        BundleSoftwareType resourceType = BundleSoftwareType.valueOf(primitiveSpec.getResourceType());
        VMwareProductVersion targetVersion = new VMwareProductVersion(primitiveSpec.getPatchElement().getVersion());

        // The resource id may carry more parts after a colon, and only the first part names the
        // NSX cluster: "abc:cluster-1" gives "abc". The expression ":".trim() is simply ":".
        String nsxtResourceId = (primitiveSpec.getResourceId().split(":".trim()))[0];
        logger.debug("checking if post NSX 3.1 setup for primitiveSpec resourceId {} : NSX Manager resource Id {}", primitiveSpec.getResourceId(), nsxtResourceId);
        // Cluster and target version together decide whether trust still needs to be set up during
        // the coordinator upgrade.
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtResourceId);
        isBidirectionTrustRequired = nsxtUpgradeUtil.isBidirectionalTrustRequired(nsxtCluster, targetVersion);
        if (resourceType.equals(BundleSoftwareType.NSX_T_UC) && !isBidirectionTrustRequired) {
            logger.debug("Skipping NSX ENABLE COMPUTE MANAGER BI-DIRECTIONAL TRUST stage, since post NSX 3.1 deployment");
            stages.remove(NsxtUCUpgradeStage.NSX_ENABLE_COMPUTE_MANAGER_BI_DIRECTIONAL_TRUST.toString());
        }
        return stages;
    }

    @Override
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec primitiveSpec) {
        // Unlike postUpgrade, this does not recompute or record the stage list; it goes straight
        // to the saved state.
        logger.info("Resuming upgrade for NSX");
        return startOrResumeUpgrade(primitiveSpec);
    }

    public Map<BundleSoftwareType, List<String>> getOrderedNsxComponents(NsxtCluster nsxtCluster,
            Upgrade upgrade, String targetVersion) {

        return null;
    }

    /**
     * Resumes from saved metadata when it exists. Otherwise it builds a new state with no stage,
     * so runUpgrade starts at the first constant of the runner's stage enum.
     */
    private PrimitiveUpgrade startOrResumeUpgrade(PrimitiveSpec primitiveSpec) {
        logger.debug("NSX upgrade called with spec {}", gsonNsxt.toJson(primitiveSpec));
        NsxtUpdateState updateState;

        String jsonMetadata = retrieveMetadata(primitiveSpec);

        if (jsonMetadata != null) {
            // The saved stage is kept, so the loop restarts at the stage that was saved last,
            // which is the one that was running or failed.
            updateState = gsonNsxt.fromJson(jsonMetadata, NsxtUpdateState.class);

            // Set primitiveSpec for the update state retrieved from the metadata, as the updated primitiveSpec is required
            // for any updates pertaining to bundle element order
            updateState.setPrimitiveSpec(primitiveSpec);
            logger.debug("Setting update state as {} for {}", updateState, primitiveSpec.getResourceId());

        } else {
            // A new state has a null stage, which the switch in runUpgrade replaces with the first
            // stage of the matching enum.
            updateState = NsxtUpdateState.builder().primitiveSpec(primitiveSpec).build();
        }

        return runUpgrade(primitiveSpec, updateState);
    }

    /**
     * Picks a stage runner for the resource type, then runs one stage per loop pass. It returns
     * COMPLETED_WITH_SUCCESS only when the last stage has run. A missing cluster, a failed
     * compatibility verdict, a failed stage, an exception or a passed deadline each produce
     * COMPLETED_WITH_FAILURE with an UpgradeError naming the stage involved.
     */
    public PrimitiveUpgrade runUpgrade(PrimitiveSpec primitiveSpec, NsxtUpdateState updateState) {
        NsxtUpgradeStageRunner nsxtUpgradeStageRunner = null;
        NsxtUcUpgradeStageRunner nsxtUcUpgradeStageRunner = null;
        NsxtHostClusterUpgradeStageRunner nsxtHostClusterUpgradeStageRunner = null;
        NsxtEdgeClusterUpgradeStageRunner nsxtEdgeClusterUpgradeStageRunner = null;
        NsxtManagerClusterUpgradeStageRunner nsxtManagerClusterUpgradeStageRunner = null;

        // The stage saved by an earlier run, or null on a first run. It is typed Object because
        // the five stage enums share only the NsxtUpgradeStage interface.
        Object stage = updateState.getStage();

        BundleSoftwareType resourceType = BundleSoftwareType.valueOf(primitiveSpec.getResourceType());
        String[] resourceSplit = primitiveSpec.getResourceId().split(":");
        // Only the part before the first colon identifies the NSX cluster in inventory; the full
        // resource id stays in the spec for the runners.
        String nsxtResourceId = resourceSplit[0];
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtResourceId);

        // Without a cluster no runner can be built. The method reports a recoverable failure at
        // the saved stage or, on a first run, at the first NSX_T_UC stage, whatever the resource
        // type.
        if (nsxtCluster == null) {
            if (stage == null) {
                stage = NsxtUCUpgradeStage.values()[0];
            }
            NsxtUpgradeStatus failedStatus = NsxtUpgradeStatus.NSXT_UPGRADE_PRECHECK_CLUSTER_SERVICE_NOT_RUNNING;
            // The enum keys are turned into their names because the localization calls and the
            // UpgradeError attributes take a String-keyed map. For example, LCM_LOG_LOCATION
            // becomes the key "LCM_LOG_LOCATION".
            Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
            Map<String, String> remediationAttributes = new HashMap<>();

            for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
                remediationAttributes.put(entry.getKey().name(), entry.getValue());
            }

            // The metadata text is the localized error message, a space, then the localized
            // remediation message, both filled from the same attributes.
            StringBuilder metadataSb = new StringBuilder();
            metadataSb.append(LcmLocalizationTools.getMessage(failedStatus.getErrorCode(), remediationAttributes));
            metadataSb.append(" ");
            metadataSb.append(
                    LcmLocalizationTools.getMessage(nsxtUpgradeUtil.getRemediateMessageKey(failedStatus.getErrorCode()),
                            remediationAttributes));
            String remediationInstructions = metadataSb.toString();

            // Recoverable, so a later resumeUpgrade can retry from this stage once the cluster is
            // back in inventory.
            UpgradeError upgradeError = UpgradeError.builder()
                    .stage(((NsxtUpgradeStage) stage).toString())
                    .errorType(UpgradeErrorType.RECOVERABLE)
                    .errorCode(failedStatus.getErrorCode())
                    .errorDescription(LcmLocalizationTools.getMessage(failedStatus.getErrorCode()))
                    .metadata(remediationInstructions)
                    .errorDescriptionCodes(
                            Arrays.asList(failedStatus.getErrorCode()))
                    .metadataCodes(Arrays.asList(failedStatus.getErrorCode(),
                            nsxtUpgradeUtil.getRemediateMessageKey(failedStatus.getErrorCode())))
                    .metadataAttributes(remediationAttributes)
                    .build();
            PrimitiveUpgrade primitiveUpgrade;

            primitiveUpgrade = new PrimitiveUpgradeBuilder()
                    .upgradeId(primitiveSpec.getUpgradeId())
                    .resourceId(primitiveSpec.getResourceId())
                    .upgradeStatus(UpgradeStatus.COMPLETED_WITH_FAILURE).upgradeError(upgradeError).build();
            return primitiveUpgrade;
        }

        String nsxtVcfId = nsxtCluster.getVcfId();

        // Each case gets a new runner bean, gives it the cluster VCF id, the spec and the cluster
        // resource id, and starts at the first constant of its own stage enum when no stage was
        // saved. Host cluster and fabric module upgrades share the host cluster runner type.
        switch (resourceType) {
            case NSX_T_UC:
                nsxtUcUpgradeStageRunner = applicationContext.getBean(NsxtUcUpgradeStageRunner.class);
                nsxtUcUpgradeStageRunner.setNsxtClusterId(nsxtResourceId);
                nsxtUcUpgradeStageRunner.setNsxtVcfId(nsxtVcfId);
                nsxtUcUpgradeStageRunner.setPrimitiveSpec(primitiveSpec);
                if (stage == null) {
                    stage = NsxtUCUpgradeStage.values()[0];
                }

                nsxtUpgradeStageRunner = nsxtUcUpgradeStageRunner;
                break;
            case NSX_T_HOSTCLUSTER:
                nsxtHostClusterUpgradeStageRunner = applicationContext
                        .getBean(NsxtHostClusterUpgradeStageRunner.class);
                nsxtHostClusterUpgradeStageRunner.setNsxtVcfId(nsxtVcfId);
                nsxtHostClusterUpgradeStageRunner.setPrimitiveSpec(primitiveSpec);
                nsxtHostClusterUpgradeStageRunner.setNsxtClusterId(nsxtResourceId);
                // Host cluster upgrades first change the element end time to host count times the
                // per-host budget. This call comes before the end time is read below, so any end
                // time it stores is already in place for the loop deadline.
                modifyHostClusterEndTime(nsxtCluster.getNsxtHostClusters(), primitiveSpec);
                if (stage == null) {
                    stage = NsxtTransportNodeUpgradeStage.values()[0];
                }

                nsxtUpgradeStageRunner = nsxtHostClusterUpgradeStageRunner;

                break;
            case NSX_T_FABRIC_MODULE:
                nsxtHostClusterUpgradeStageRunner = applicationContext
                        .getBean(NsxtHostClusterUpgradeStageRunner.class);
                nsxtHostClusterUpgradeStageRunner.setNsxtVcfId(nsxtVcfId);
                nsxtHostClusterUpgradeStageRunner.setPrimitiveSpec(primitiveSpec);
                nsxtHostClusterUpgradeStageRunner.setNsxtClusterId(nsxtResourceId);
                // The fabric module flow starts at its first stage only when the saved state asks
                // to update fabric modules. A null Boolean counts as no.
                if (updateState.getUpdateFabricModules() != null && updateState.getUpdateFabricModules()
                        && stage == null) {
                    stage = NsxtFabricModuleUpgradeStage.values()[0];
                }

                nsxtUpgradeStageRunner = nsxtHostClusterUpgradeStageRunner;
                break;
            case NSX_T_EDGE:
                nsxtEdgeClusterUpgradeStageRunner = applicationContext
                        .getBean(NsxtEdgeClusterUpgradeStageRunner.class);
                nsxtEdgeClusterUpgradeStageRunner.setNsxtVcfId(nsxtVcfId);
                nsxtEdgeClusterUpgradeStageRunner.setNsxtClusterId(nsxtResourceId);
                nsxtEdgeClusterUpgradeStageRunner.setPrimitiveSpec(primitiveSpec);
                if (stage == null) {
                    stage = NsxtEdgeUpgradeStage.values()[0];
                }

                nsxtUpgradeStageRunner = nsxtEdgeClusterUpgradeStageRunner;
                break;
            case NSX_T_MANAGER:
                nsxtManagerClusterUpgradeStageRunner = applicationContext
                        .getBean(NsxtManagerClusterUpgradeStageRunner.class);
                nsxtManagerClusterUpgradeStageRunner.setNsxtVcfId(nsxtVcfId);
                nsxtManagerClusterUpgradeStageRunner.setPrimitiveSpec(primitiveSpec);
                if (stage == null) {
                    stage = NsxtManagerUpgradeStage.values()[0];
                }
                nsxtManagerClusterUpgradeStageRunner.setNsxtClusterId(nsxtResourceId);

                nsxtUpgradeStageRunner = nsxtManagerClusterUpgradeStageRunner;
                break;
            // Any other bundle type has no runner here and ends the call with an LcmException
            // instead of an UpgradeError.
            default:
                logger.error("Unsupported resource type {} for NSX upgrade stages", resourceType);
                throw new LcmException(
                        NsxtErrorCode.LCM_MODEL_NSXT_UNSUPPORTED_RESOURCE_TYPE.withArgs(resourceType));
        }

        logger.debug("Running upgrade from stage: {}", ((NsxtUpgradeStage) stage).toString());

        // These start as success. Only a failed stage, an exception or a passed deadline changes
        // them.
        UpgradeStatus overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_SUCCESS;
        NsxtUpgradeStatus updateStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_SUCCESS;
        UpgradeError upgradeError = null;
        Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
        Map<String, String> remediationAttributes = new HashMap<>();

        for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
            remediationAttributes.put(entry.getKey().name(), entry.getValue());
        }

        Object currentStage = stage;
        boolean allStagesRun = false;
        // Absolute deadline in epoch milliseconds for this bundle element, read once. The loop
        // checks it only at the top of each pass, so a stage that is already running is not
        // interrupted when the deadline passes.
        long maxWaitTime = upgradeClient.getUpgradeElementEndTime(primitiveSpec.getUpgradeId(),
                primitiveSpec.getBundleElementOrder(), primitiveSpec.getResourceType(), primitiveSpec.getResourceId())
                .getTime();

        // Hard-fail upgrade compatibility check for NSX
        if (vvsCompatibilityUpgradePrecheckEnabled) {
            // This check runs before the first stage, so an incompatible target stops the upgrade
            // before anything changes.
            logger.info("Computing VVS upgrade compatibility for NSXT {}", nsxtResourceId);
            PrimitiveUpgrade vvsCompatibilityUpgradePrimitiveResult =
                    nsxtUpgradeUtil.verifyUpgradeVvsCompatibility(primitiveSpec, nsxtResourceId, nsxtCluster.getVcfId(),
                            (NsxtUpgradeStage) currentStage);
            // Any other outcome, including a null result, lets the upgrade continue to the stage
            // loop.
            if (vvsCompatibilityUpgradePrimitiveResult != null &&
                    vvsCompatibilityUpgradePrimitiveResult.getUpgradeStatus()
                            .equals(UpgradeStatus.COMPLETED_WITH_FAILURE)) {
                return vvsCompatibilityUpgradePrimitiveResult;
            }
        }

        // The loop runs one stage per pass until the stage is last, a stage fails, an exception
        // occurs, or the upgrade element end time read above passes; reaching the deadline before
        // the last stage has run is reported as a failure after the loop.
        while (System.currentTimeMillis() < maxWaitTime) {
            // Saving before the stage runs means a resume after a crash restarts at this same
            // stage rather than skipping it.
            updateState.setStage((NsxtUpgradeStage) currentStage);
            stateSaver.saveState(updateState);

            try {
                // The connection is made on the first pass only, and the runner keeps it for the
                // later stages of this call.
                if (nsxtUpgradeStageRunner.getNsxtManagerConnection() == null) {
                    setNsxtClusterConnection(nsxtUpgradeStageRunner, nsxtCluster);
                }
                // Clears the message left by an earlier stage, so the default branch below reports
                // only this stage's description.
                nsxtUpgradeStageRunner.clearErrorDescription();
                updateStepStatus = nsxtUpgradeStageRunner.doUpgradeStage((NsxtUpgradeStage) currentStage);
                // The postcheck stages of the host, edge and manager flows must also pass repeated
                // audits. A successful postcheck status is replaced by the audit confidence
                // verdict, which may be a failure.
                if (updateStepStatus == NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS && Arrays
                        .asList(NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_POSTCHECK_STAGE,
                                NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_POSTCHECK,
                                NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_MANAGER_POSTCHECK)
                        .contains(currentStage)) {
                    updateStepStatus = waitForAuditConfidence(nsxtCluster, resourceType);
                }

                // Fetch update state after upgrade stage to capture updates, if any
                String jsonMetadata = stateSaver.readMetadata(primitiveSpec);
                // The runner may have saved changes to the state during the stage. Rereading keeps
                // the next saveState from overwriting those changes with the older copy held here.
                if (jsonMetadata != null) {
                    updateState = gsonNsxt.fromJson(jsonMetadata, NsxtUpdateState.class);
                }

                // Any status other than NSXT_UPGRADE_STAGE_SUCCESS ends the run as a recoverable
                // failure, including the audit failure statuses from waitForAuditConfidence.
                if (updateStepStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {

                    StringBuilder metadataSb = new StringBuilder();
                    metadataSb.append(LcmLocalizationTools.getMessage(updateStepStatus.getErrorCode(), remediationAttributes));
                    metadataSb.append(" ");
                    metadataSb.append(
                            LcmLocalizationTools.getMessage(
                                    nsxtUpgradeUtil.getRemediateMessageKey(updateStepStatus.getErrorCode()),
                                    remediationAttributes));
                    String remediationInstructions = metadataSb.toString();
                    overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;

                    String errorDescription;
                    // Postcheck failures get per-unit details from the upgrade coordinator. The
                    // edge and host cases limit them to this resource's upgrade group; the manager
                    // case passes no group.
                    switch (updateStepStatus) {
                        case NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK:
                            String edgeClusterPostcheckUpgradeGroupId = nsxtUpgradeUtil
                                    .getEdgeUpgradeGroupIdForResourceId(
                                            nsxtUpgradeStageRunner.getPrimitiveSpec().getResourceId());
                            errorDescription = getComponentAggregatePostcheckErrorDetail(nsxtUpgradeStageRunner,
                                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE,
                                    edgeClusterPostcheckUpgradeGroupId);
                            break;
                        case NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK:
                            String hostClusterPostcheckUpgradeGroupId = nsxtUpgradeUtil.getHostUpgradeGroupIdForResourceId(
                                    nsxtUpgradeStageRunner.getNsxtManagerConnection(),
                                    nsxtUpgradeStageRunner.getPrimitiveSpec().getResourceId());
                            errorDescription = getComponentAggregatePostcheckErrorDetail(nsxtUpgradeStageRunner,
                                    UpgradeUnitGroupOperations.UpgradeUnitType.HOST,
                                    hostClusterPostcheckUpgradeGroupId);
                            break;
                        case NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK:
                            errorDescription = getComponentAggregatePostcheckErrorDetail(nsxtUpgradeStageRunner,
                                    UpgradeUnitGroupOperations.UpgradeUnitType.MP, null);
                            break;
                        default:
                            // With one argument, isNoneEmpty just tests that the runner's
                            // description is non-empty. The runner's own text is preferred;
                            // otherwise the localized message keyed by the status name is used.
                            if (StringUtils.isNoneEmpty(nsxtUpgradeStageRunner.getErrorDescription())) {
                                errorDescription = nsxtUpgradeStageRunner.getErrorDescription();
                            } else {
                                errorDescription = LcmLocalizationTools.getMessage(updateStepStatus.name());
                            }
                            logger.error("Stage returned upgrade status {} and error message {}",
                                    updateStepStatus.getErrorCode(), errorDescription);
                            break;
                    }

                    upgradeError = UpgradeError.builder()
                            .stage(((NsxtUpgradeStage) currentStage).toString())
                            .errorType(UpgradeErrorType.RECOVERABLE)
                            .errorCode(updateStepStatus.getErrorCode()).errorDescription(errorDescription)
                            .metadata(remediationInstructions)
                            .metadataCodes(Arrays.asList(updateStepStatus.getErrorCode(),
                                    nsxtUpgradeUtil.getRemediateMessageKey(updateStepStatus.getErrorCode())))
                            .metadataAttributes(remediationAttributes)
                            .build();

                    // A stage that did not succeed ends the upgrade run
                    break;
                }
            } catch (Exception e) {
                // An exception is NONRECOVERABLE, unlike a failed stage status, and
                // nsxtUpgradeUtil.handleNsxtExceptions turns it into the description.
                logger.error("Unhandled exception during NSX component upgrade: ", e);
                overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
                updateStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_UNKNOWN_ERROR;
                String errorDescription = nsxtUpgradeUtil.handleNsxtExceptions(e);
                StringBuilder metadataSb = new StringBuilder();
                metadataSb.append(LcmLocalizationTools.getMessage(updateStepStatus.getErrorCode(), remediationAttributes));
                metadataSb.append(" ");
                metadataSb.append(LcmLocalizationTools.getMessage(
                        nsxtUpgradeUtil.getRemediateMessageKey(updateStepStatus.getErrorCode()), remediationAttributes));
                upgradeError = UpgradeError.builder()
                        .stage(((NsxtUpgradeStage) currentStage).toString())
                        .errorType(UpgradeErrorType.NONRECOVERABLE)
                        .errorCode(updateStepStatus.getErrorCode())
                        .errorDescription(errorDescription)
                        .metadata(metadataSb.toString())
                        .metadataCodes(Arrays.asList(updateStepStatus.getErrorCode(),
                                nsxtUpgradeUtil.getRemediateMessageKey(updateStepStatus.getErrorCode())))
                        .metadataAttributes(remediationAttributes)
                        .build();

                // Break out of the loop
                break;
            }

            // Reached only after a stage succeeded. The success is recorded before the loop
            // decides whether more stages remain.
            stateSaver.recordUpgradeActivity(primitiveSpec, LcmLocalizationTools.getLocalizedMessage(
                    NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS_CURRENT_STAGE.name(),
                    ((NsxtUpgradeStage) currentStage).toString()));

            // The last stage marks the run complete. Without this flag, the check after the loop
            // would treat the exit as a missed deadline.
            if (((NsxtUpgradeStage) currentStage).isLast()) {
                allStagesRun = true;
                break;
            } else {
                // Only the upgrade coordinator flow has stages that can be skipped. A skip
                // advances one more stage: with skipBackup true, when next() lands on
                // NSX_PERFORM_BACKUP, the loop moves to the stage after it, and the backup never
                // reaches saveState or the runner.
                currentStage = ((NsxtUpgradeStage) currentStage).next();
                if (currentStage instanceof NsxtUCUpgradeStage) {
                    if (currentStage == NsxtUCUpgradeStage.NSX_PERFORM_BACKUP && skipBackup) {
                        logger.debug("Skipping {} stage since lcm.nsxt.backup.skip is true",
                                ((NsxtUpgradeStage) currentStage).toString());
                        currentStage = ((NsxtUpgradeStage) currentStage).next();
                    } else if (currentStage == NsxtUCUpgradeStage.NSX_ENABLE_COMPUTE_MANAGER_BI_DIRECTIONAL_TRUST
                            && !isBidirectionTrustRequired) {
                        logger.debug(
                                "Skipping {} stage since bi-directional trust is set by default on deployments Post NSX 3.1",
                                ((NsxtUpgradeStage) currentStage).toString());
                        currentStage = ((NsxtUpgradeStage) currentStage).next();
                    } else {
                        continue;
                    }
                }
            }
        }

        // Leaving the loop with no error and without the last stage having run means the deadline
        // passed. The error names the stage that was due to run next, which is where a resume
        // would begin.
        if (!allStagesRun && upgradeError == null) {
            logger.error("Upgrade end time passed before stage {} could run",
                    ((NsxtUpgradeStage) currentStage).toString());
            overallUpgradeStatus = UpgradeStatus.COMPLETED_WITH_FAILURE;
            updateStepStatus = NsxtUpgradeStatus.NSXT_UPGRADE_UNKNOWN_ERROR;
            upgradeError = UpgradeError.builder()
                    .stage(((NsxtUpgradeStage) currentStage).toString())
                    .errorType(UpgradeErrorType.RECOVERABLE)
                    .errorCode(updateStepStatus.getErrorCode())
                    .errorDescription(LcmLocalizationTools.getMessage(updateStepStatus.getErrorCode()))
                    .metadataAttributes(remediationAttributes)
                    .build();
        }

        // On success upgradeError is still null, so the result carries only the ids and
        // COMPLETED_WITH_SUCCESS.
        return new PrimitiveUpgradeBuilder().upgradeId(primitiveSpec.getUpgradeId())
                .resourceId(primitiveSpec.getResourceId())
                .upgradeStatus(overallUpgradeStatus).upgradeError(upgradeError).build();
    }

    public long getModifiedHostClusterUpgradeEndTime() {
        return modifiedHostClusterUpgradeEndTime;
    }

    /**
     * Finds the host cluster whose resource id equals the full spec resource id, not just the part
     * before the colon, and throws if none matches. The new value is the transport node count
     * times the per-host budget: 5 nodes times 10800000 ms gives 54000000 ms, and that value is
     * passed to modifyEndTime, whose result is returned.
     */
    public boolean modifyHostClusterEndTime(Set<NsxtHostCluster> hostClusters, PrimitiveSpec primitiveSpec) {
        Optional<NsxtHostCluster> nsxtHostCluster = hostClusters.stream()
                .filter(hostCluster -> hostCluster.getResourceId().equals(primitiveSpec.getResourceId()))
                .findFirst();
        if (!nsxtHostCluster.isPresent()) {
            logger.error("Unexpected condition encountered, Corresponding NSX Host Cluster Could not be found for {}",
                    primitiveSpec.getResourceId());
            throw new LcmException(
                    NsxtErrorCode.NSXT_HOST_CLUSTER_NOT_FOUND.withArgs(primitiveSpec.getResourceId()));
        }
        long hostClusterSize = nsxtHostCluster.get().getClusterHostTransportNodes().size();
        logger.debug("Host Cluster Size is {} for {}", hostClusterSize, primitiveSpec.getResourceId());
        modifiedHostClusterUpgradeEndTime = hostClusterSize * maxWaitTimeInMillisPerHostUpgrade;
        logger.debug("modifiedHostClusterUpgradeEndTime is {}", modifiedHostClusterUpgradeEndTime);
        return modifyEndTime(primitiveSpec, modifiedHostClusterUpgradeEndTime);
    }

    /**
     * Needs desiredAuditConfidenceCount successful audits in a row, each after a nsxtAuditInterval
     * sleep, all within auditConfidenceTimeout. With the defaults of 3 audits, 10 s and 5 min,
     * three clean audits return success after about 30 s plus the audit time; a failure on attempt
     * 2 puts the count back to 1, so three more clean audits are needed.
     */
    protected NsxtUpgradeStatus waitForAuditConfidence(NsxtCluster nsxtCluster, BundleSoftwareType resourceType) {
        Long startTime = System.currentTimeMillis();
        NsxtClusterAuditResponse nsxtClusterAuditResponse = null;

        // The counter is the number of the next success in the current streak, so it equals the
        // target exactly on the final success needed.
        int auditConfidenceCounter = 1;

        // Both conditions are checked before each sleep, so an attempt that starts just before the
        // timeout can finish after it.
        while (auditConfidenceCounter <= desiredAuditConfidenceCount
                && (System.currentTimeMillis() - startTime) < auditConfidenceTimeout) {
            try {
                // The sleep comes before the audit, which gives the cluster time to settle after
                // the postcheck before the first audit.
                VmwPrimitiveUtils.pithySleep(nsxtAuditInterval); // sleep for audit interval
                // Passing false asks doOnDemandAudit for the non-precheck audit mode; precheck
                // passes true.
                nsxtClusterAuditResponse = doOnDemandAudit(nsxtCluster.getResourceId(), false);
            } catch (Exception ex) {
                logger.warn("Exception encountered while waiting for audit confidence : ", ex);
                logger.warn("resetting the auditConfidence counter from {} to {}", auditConfidenceCounter, 1);
                auditConfidenceCounter = 1;
                continue;
            }

            // A response whose status is not SUCCESS, such as FAILED, resets the streak to 1
            // instead of ending the wait.
            if (nsxtClusterAuditResponse != null && !AuditStatus.SUCCESS.equals(
                    nsxtClusterAuditResponse.getAuditStatus())) {
                logger.warn(
                        "{} audit confidence checks returned failure, resetting the audit confidence counter to 1",
                        auditConfidenceCounter);
                auditConfidenceCounter = 1;
            } else { // increment the audit confidence count
                logger.debug(
                        "NSX audit succeeded {} times, number of iterations remaining to achieve audit confidence: {}",
                        auditConfidenceCounter, desiredAuditConfidenceCount - auditConfidenceCounter);

                if (auditConfidenceCounter == desiredAuditConfidenceCount) {
                    logger.info("Audit confidence achieved. Returning");
                    return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                }
                auditConfidenceCounter++;
            }
        }

        // Only the last response's error is logged; earlier failures in the window are not kept.
        if (nsxtClusterAuditResponse != null && nsxtClusterAuditResponse.getAuditError() != null) {
            logger.error("Audit confidence couldn't be achieved. The last reason for audit failure was : {}",
                    nsxtClusterAuditResponse.getAuditError().getErrorDescription());
        }

        logger.error("Audit confidence could not be achieved in post check within {} minutes",
                (auditConfidenceTimeout / (60 * 1000)));

        // After a timeout, the host, edge and manager types map to their audit postcheck failure
        // statuses. Any other type still returns stage success.
        if (resourceType == BundleSoftwareType.NSX_T_HOSTCLUSTER) {
            return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_AUDIT;
        } else if (resourceType == BundleSoftwareType.NSX_T_EDGE) {
            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_AUDIT;
        } else if (resourceType == BundleSoftwareType.NSX_T_MANAGER) {
            return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_AUDIT;
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Returns NSXT_UC_NOT_ENABLED without setting a connection when no upgrade coordinator
     * location is known, whether the lookup returned null or threw. An exception that occurs after
     * a location was found is rethrown to the caller's catch.
     */
    private NsxtUpgradeStatus setNsxtClusterConnection(NsxtUpgradeStageRunner nsxtUpgradeStageRunner,
            NsxtCluster nsxtCluster)
            throws Exception {
        String ucLocation = null;
        NsxtManagerConnection nsxtUcConnection = null;
        try {
            ucLocation = nsxtUpgradeUtil.getUcLocation(nsxtCluster.getVcfId());
            if (ucLocation == null) {
                return NsxtUpgradeStatus.NSXT_UC_NOT_ENABLED;
            }
            nsxtUcConnection = nsxtUpgradeUtil.getNsxtMangerUcConnection(nsxtCluster);
        } catch (Exception ex) {
            logger.debug("Unable to get the NSX UC location and IP", ex);
            if (ucLocation == null) {
                logger.error("UC might not be running/active");
                return NsxtUpgradeStatus.NSXT_UC_NOT_ENABLED;
            } else {
                throw ex;
            }
        }
        nsxtUpgradeStageRunner.setNsxtManagerConnection(nsxtUcConnection);
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * The values come from lcmLogLocation and lcmHostAddress, which are not declared in this
     * class. The EnumMap keeps the keys in declaration order.
     */
    protected Map<RemediateActions.Keys, String> getRemediationParameters() {
        Map<RemediateActions.Keys, String> remediationStepParameters = new EnumMap<>(RemediateActions.Keys.class);
        remediationStepParameters.put(RemediateActions.Keys.LCM_LOG_LOCATION, lcmLogLocation);
        remediationStepParameters.put(RemediateActions.Keys.LCM_HOST_ADDRESS, lcmHostAddress);

        return remediationStepParameters;
    }

    /**
     * Audits first, then builds the task list: only the audit task when the audit FAILED,
     * otherwise the standard NSX task set, plus coordinator tasks when they apply. Under the
     * production profile, common precheck results are counted first. Overall health is the worst
     * task health, ranked GREEN, YELLOW, RED. An exception marks the whole result RED but still
     * COMPLETED.
     */
    @Override
    public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {

        logger.debug("Running Prechecks");

        ResourceHealth overallPrecheckResourceHealth = ResourceHealth.GREEN;

        // Starts as a failure, so the plan reset in the finally block is skipped unless the
        // connection call below succeeds.
        NsxtPrecheckStatus nsxtUcConnectionStatus = NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_FAILURE;

        // Run the audit synchronously before the prechecks
        logger.info("Performing on demand audit to initialize precheck on resource {}",
                spec.getResource().getResourceId());
        // The cluster inside this response is what every task below checks, and the finally block
        // reads it too.
        NsxtClusterAuditResponse nsxtClusterAuditResponse = doOnDemandAudit(spec.getResource().getResourceId(), true);

        try {
            int numTasksCompleted = 0;
            Map<PrecheckTaskName, String> precheckTaskNameMap = new EnumMap<>(PrecheckTaskName.class);

            // A FAILED audit leaves only the audit task in the map, so the standard NSX checks do
            // not run; a coordinator connectivity task may still be added below.
            if (AuditStatus.FAILED.equals(nsxtClusterAuditResponse.getAuditStatus())) {
                precheckTaskNameMap.put(PrecheckTaskName.NSX_T_AUDIT_CHECK,
                        LcmLocalizationTools.getLocalizedMessage(PrecheckTaskName.NSX_T_AUDIT_CHECK.name()));
            } else {
                Set<PrecheckTaskName> nsxtPrecheckTaskSet = PrecheckTaskName.getNsxtPrecheckTasks();

                for (PrecheckTaskName res : nsxtPrecheckTaskSet) {
                    precheckTaskNameMap.put(res, LcmLocalizationTools.getLocalizedMessage(res.name()));
                }
            }

            String domainId = spec.getResource().getDomainId();

            // Built once per instance. Later precheck calls reuse the same map.
            if (preCheckErrorToImpactRemediationMap == null) {
                preCheckErrorToImpactRemediationMap = constructErrorToImpactRemediationMap();
            }

            long startTime = System.currentTimeMillis();
            logger.info("Starting the precheck tasks at {} for resource {}", startTime, spec.getResource().getName());
            // INPROGRESS with a start time lets readers of the shared result follow the tasks as
            // they complete.
            result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
            result.setStartTime(startTime);

            int totalNumberOfTasks = 0;

            // Names of the common tasks that apply to NSX. They are compared by name because the
            // common tasks use a different PrecheckTaskName enum from the NSX tasks.
            List<String> commonPrecheckTaskNames = new ArrayList<>();
            CommonPrecheckTaskNameMap.getCommonPrecheckTaskNames(ResourceType.NSX_T)
                    .forEach(commonPrecheckTaskName -> commonPrecheckTaskNames.add(commonPrecheckTaskName.name()));
            logger.info("The common precheck tasks corresponding to NSX {}", commonPrecheckTaskNames);

            Collection<String> activeProfiles = Arrays.asList(environment.getActiveProfiles());
            // Common tasks run elsewhere. They are merged only under the production profile, and
            // only those named for NSX count. A YELLOW repo space or SDDC Manager disk space task
            // lowers GREEN overall health to YELLOW; every other non-GREEN common task sets RED.
            if (activeProfiles.contains("production")) {
                // report these common precheck tasks in the result before carrying on with the set of precheck checks
                // within the context of this class/primitive
                Map<com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName, PrecheckTask> commonPrecheckTasksAndResults =
                        getCommonPrecheckTasks();
                for (Map.Entry<com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName, PrecheckTask> commonTask : commonPrecheckTasksAndResults.entrySet()) {
                    com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName task = commonTask.getKey();

                    //Set precheck results in the result after filtering only the common precheck tasks corresponding to this primitive
                    if (commonPrecheckTaskNames.contains(task.name())) {
                        totalNumberOfTasks++;
                        // The total grows one task at a time here, and the NSX tasks are added to
                        // it later, so the completed and total counts cover both groups.
                        result.setTotalTasks(totalNumberOfTasks);

                        PrecheckTask precheckTask = commonTask.getValue();
                        if (!precheckTask.getHealthStatus().equals(ResourceHealth.GREEN)) {
                            if ((com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName.REPO_SPACE_CHECK.equals(task)
                                    || com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK.equals(task))
                                    && precheckTask.getHealthStatus().equals(ResourceHealth.YELLOW)
                                    && overallPrecheckResourceHealth.equals(ResourceHealth.GREEN)) {
                                overallPrecheckResourceHealth = ResourceHealth.YELLOW;
                            } else {
                                logger.error("Setting the status of overall health as RED");
                                overallPrecheckResourceHealth = ResourceHealth.RED;
                            }
                        }
                        result.setTask(precheckTask);
                        ++numTasksCompleted;
                        result.setCompletedTasks(numTasksCompleted);
                    }
                }
            }

            // NSX UPGRADE COORDINATOR CHECKS
            NsxtPrecheckStatus nsxtUpgradeCoordinatorChecksResultStatus = null;
            boolean isUpgradeCoordinatorUpgraded = false;

            logger.info("Setting Upgrade Coordinator Connection with {}", spec.getResource().getResourceId());
            // Always attempts the connection. On success this also fills the nsxtManagerConnection
            // field that the coordinator helpers, getEdgeTransportNodes and the finally block use.
            nsxtUcConnectionStatus = setNsxtUcConnectionForUpgradeCoordinatorChecks(spec.getResource().getResourceId());

            // Coordinator checks need the audited cluster to report an available upgrade as well
            // as the feature flag.
            Boolean isPartialUpgrade = nsxtClusterAuditResponse.getNsxtCluster().getUpgradeAvailable();

            // A failed connection adds a connectivity task that always reports RED. A successful
            // one goes on to the coordinator checks only when the coordinator reports that it has
            // itself been updated.
            if (nsxtUpgradeCoordinatorCheckFeatureEnabled && isPartialUpgrade) {
                if (nsxtUcConnectionStatus.equals(NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_SUCCESS)) {
                    logger.debug("Identifying if NSX upgrade coordinator is upgraded on the resource {}",
                            spec.getResource().getResourceId());
                    isUpgradeCoordinatorUpgraded = isUpgradeCoordinatorUpgraded();
                } else {
                    logger.error(
                            "Cannot perform NSX upgrade coordinator checks on resource {}, as upgrade coordinator connection failed",
                            spec.getResource().getResourceId());
                    precheckTaskNameMap.put(
                            PrecheckTaskName.NSX_T_UPGRADE_COORDINATOR_CONNECTIVITY_CHECK,
                            LcmLocalizationTools.getLocalizedMessage(
                                    PrecheckTaskName.NSX_T_UPGRADE_COORDINATOR_CONNECTIVITY_CHECK.name()));
                }
                //If isUpgradeCoordinator enabled then only execute upgrade coordinator checks
                if (isUpgradeCoordinatorUpgraded) {
                    logger.info("Adding NSX upgrade coordinator tasks to precheck tasks list");

                    // The edge, host and manager coordinator tasks are added here and evaluated in
                    // the loop from the shared result below.
                    for (PrecheckTaskName res : PrecheckTaskName.getNsxtUpgradeCoordinatorCheckTasks()) {
                        precheckTaskNameMap.put(res, LcmLocalizationTools.getLocalizedMessage(res.name()));
                    }

                    // Runs once, before the task loop, so the coordinator tasks all read the same
                    // result status.
                    nsxtUpgradeCoordinatorChecksResultStatus = performNsxtUpgradeCoordinatorChecks();
                }
            }

            // The total grows by the filtered map size, so a skipped backup task is never counted
            // as pending.
            Map<PrecheckTaskName, String> finalTaskMap = filterPrecheckTasks(precheckTaskNameMap);
            result.setTotalTasks(result.getTotalTasks() + finalTaskMap.size());

            // filterPrecheckTasks copies into a HashMap, so the tasks run in hash order rather
            // than enum order.
            for (Map.Entry<PrecheckTaskName, String> taskNameSet : finalTaskMap.entrySet()) {
                PrecheckTaskName taskName = taskNameSet.getKey();
                PrecheckTask precheckTask = new PrecheckTask(taskName.toString(), finalTaskMap.get(taskName));
                precheckTask.setStartTime(System.currentTimeMillis());

                logger.info("performing precheck {}", taskName.toString());

                // The same audited cluster is used for every task. It is not fetched again from
                // inventory.
                NsxtCluster nsxtCluster = nsxtClusterAuditResponse.getNsxtCluster();

                // Each helper sets the health and any error on the task it is given. The switch
                // only chooses which helper runs.
                switch (taskName) {
                    case NSX_T_PASSWORD_VALIDITY_CHECK:
                        precheckPasswordValidity(precheckTask, nsxtCluster);
                        break;
                    case NSX_T_AUDIT_CHECK:
                        checkAuditForFailures(precheckTask, nsxtClusterAuditResponse);
                        break;
                    case NSX_T_BACKUP_CHECK:
                        performNsxtBackupPrecheck(precheckTask, nsxtCluster);
                        break;
                    case NSX_T_RESTORE_CHECK:
                        performNsxtRestorePrecheck(precheckTask, nsxtCluster);
                        break;
                    case MANAGER_CONNECTIVITY_CHECK:
                        managerConnectivityToHost(precheckTask, nsxtCluster, domainId);
                        break;
                    case COMPUTE_MANAGER_CONNECTIVITY_CHECK:
                        computeManagerConnectivityPreCheck(precheckTask, nsxtCluster, domainId);
                        break;
                    case DRS_STATUS_CHECK:
                        precheckClusterDrsFullyAutomated(precheckTask, nsxtCluster, domainId);
                        break;
                    case EMM_DRYRUN_CHECK:
                        checkDryRunEmm(precheckTask, nsxtCluster);
                        break;
                    case REBOOT_REQUIRED_CHECK:
                        checkIfRebootIsRequired(precheckTask, nsxtCluster, domainId,
                                preCheckErrorToImpactRemediationMap);
                        break;
                    case NSXT_SECURITY_PRECHECK:
                        performNsxtSecurityPrecheck(precheckTask, nsxtCluster);
                        break;
                    case NSX_T_EDGE_CLUSTER_UPGRADE_COORDINATOR_CHECK:
                        evaluateNsxtUpgradeCoordinatorChecksResults(precheckTask,
                                nsxtUpgradeCoordinatorChecksResultStatus, UpgradeUnitGroupOperations.UpgradeUnitType.EDGE,
                                nsxtCluster);
                        break;
                    case NSX_T_HOST_CLUSTER_UPGRADE_COORDINATOR_CHECK:
                        evaluateNsxtUpgradeCoordinatorChecksResults(precheckTask,
                                nsxtUpgradeCoordinatorChecksResultStatus, UpgradeUnitGroupOperations.UpgradeUnitType.HOST,
                                nsxtCluster);
                        break;
                    case NSX_T_MP_CLUSTER_UPGRADE_COORDINATOR_CHECK:
                        evaluateNsxtUpgradeCoordinatorChecksResults(precheckTask,
                                nsxtUpgradeCoordinatorChecksResultStatus, UpgradeUnitGroupOperations.UpgradeUnitType.MP,
                                nsxtCluster);
                        break;
                    case NSX_T_UPGRADE_COORDINATOR_CONNECTIVITY_CHECK:
                        setUcConnectivityPrecheckErrorResponse(precheckTask);
                        break;
                    case NSX_T_MANAGER_RESOURCE_RESERVATION_CHECK:
                        validateNsxtManagerResourceReservation(precheckTask, nsxtCluster, domainId);
                        break;
                    case NSX_T_EDGE_CLUSTER_PASSWORD_VALIDITY_CHECK:
                        validateEdgeClusterPassword(precheckTask, nsxtCluster);
                        break;
                    case NSX_T_LICENSE_VALIDITY_CHECK:
                        precheckLicenseExpiry(precheckTask, spec.getResource().getName(),
                                spec.getResource().getResourceType(), spec.getResource().getDomainId());
                        break;
                    // A task name with no case keeps the health it was built with and still counts
                    // as completed.
                    default:
                        break;
                }
                // RED wins over everything; YELLOW replaces only GREEN. For example, task results
                // GREEN, YELLOW, RED, GREEN give RED overall.
                if (precheckTask.getHealthStatus() == ResourceHealth.RED) {
                    overallPrecheckResourceHealth = ResourceHealth.RED;
                } else if (precheckTask.getHealthStatus() == ResourceHealth.YELLOW
                        && overallPrecheckResourceHealth != ResourceHealth.RED) {
                    overallPrecheckResourceHealth = ResourceHealth.YELLOW;
                }
                logger.info("Completed precheck task {}  on resource id {}  with status {}", taskName,
                        spec.getResource().getResourceId(), precheckTask.getHealthStatus());

                ++numTasksCompleted;
                result.setCompletedTasks(numTasksCompleted);
                precheckTask.setEndTime(System.currentTimeMillis());
                result.setTask(precheckTask);
            }

            result.setHealthStatus(overallPrecheckResourceHealth);
            result.setEndTime(System.currentTimeMillis());
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        } catch (Exception ex) {
            logger.error("Failed while performing the NSX precheck", ex);
            result.setHealthStatus(ResourceHealth.RED);
            result.setEndTime(System.currentTimeMillis());
            result.setPrecheckStatus(PrecheckStatus.COMPLETED);
        } finally {
            // Runs even after an exception. The plan reset runs only when coordinator checks were
            // possible, and it reapplies the sequential, pause-after-each-group settings once the
            // checks are done.
            NsxtCluster auditedNsxtCluster = nsxtClusterAuditResponse.getNsxtCluster();
            // The audit response may carry no cluster, for example when the inventory lookup in
            // doOnDemandAudit failed, so its flag is read only when a cluster is present.
            Boolean isPartialUpgrade = auditedNsxtCluster != null ? auditedNsxtCluster.getUpgradeAvailable() : null;
            if (nsxtUpgradeCoordinatorCheckFeatureEnabled && Boolean.TRUE.equals(isPartialUpgrade)
                    && NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_SUCCESS.equals(
                    nsxtUcConnectionStatus)) {
                resetAndConfigureUpgradePlanSettings();
            }
            // Close NsxtManagerConnection
            if (nsxtManagerConnection != null) {
                // Closes the coordinator connection opened for this precheck, including one stored
                // by a connection attempt whose summary call failed.
                nsxtManagerConnection.close();
            }
        }
    }

    @VisibleForTesting
    void performNsxtSecurityPrecheck(PrecheckTask precheckTask, NsxtCluster nsxtCluster) {
        Collection<String> managerHostNames = new HashSet<>();
        managerHostNames.add(nsxtCluster.getResourceName());
        managerHostNames.addAll(nsxtCluster.getManagerIpsFqdnMap().values());

        logger.debug("Performing security precheck for {}", Arrays.asList(managerHostNames));
        Collection<PrecheckError> hostnamePrecheckResult =
                lcmSecurityService.validateEntitiesHostnamesAndCerts(managerHostNames);
        if (!hostnamePrecheckResult.isEmpty()) {
            precheckTask.setHealthStatus(ResourceHealth.RED);

            consolidatePrecheckErrors(hostnamePrecheckResult, precheckTask);

        } else {
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
        }
    }

    /**
     * Adds each error to the task, then sets one summary error whose description, impact, remedy
     * and metadata are the distinct non-null values joined by spaces. The HashSets drop repeats,
     * so two hosts with the same remedy text show it once, in no fixed order.
     */
    private void consolidatePrecheckErrors(Collection<PrecheckError> hostnamePrecheckResult,
            PrecheckTask precheckTask) {
        HashSet<String> errorDescriptionConsolidated = new HashSet<>();
        HashSet<String> errorImpactConsolidated = new HashSet<>();
        HashSet<String> errorRemedyConsolidated = new HashSet<>();
        HashSet<String> metadataConsolidated = new HashSet<>();

        hostnamePrecheckResult.forEach(precheckError -> {
            precheckTask.addError(precheckError);
            errorDescriptionConsolidated.add(precheckError.getErrorDescription());
            errorImpactConsolidated.add(precheckError.getImpact());
            errorRemedyConsolidated.add(precheckError.getRemediation());
            metadataConsolidated.add(precheckError.getMetadata());
        });

        String errorDescription =
                errorDescriptionConsolidated.stream().filter(Objects::nonNull).collect(Collectors.joining(" "));
        String errorImpact = errorImpactConsolidated.stream().filter(Objects::nonNull).collect(Collectors.joining(" "));
        String errorRemedy = errorRemedyConsolidated.stream().filter(Objects::nonNull).collect(Collectors.joining(" "));
        String metadata = metadataConsolidated.stream().filter(Objects::nonNull).collect(Collectors.joining(" "));

        // The consolidated error uses a single security error code, whatever individual codes the
        // hosts reported.
        PrecheckError precheckErrorConsolidated = new PrecheckError(
                PrecheckErrorCode.SECURITY_PRECHECK_FAILED_CONSOLIDATED_ERROR.toString(),
                errorDescription,
                PrecheckError.PrecheckErrorType.ERROR,
                metadata,
                errorImpact,
                errorRemedy);
        precheckTask.setError(precheckErrorConsolidated);
    }

    /**
     * Returns a HashMap copy, so the caller's map keeps the backup task even when skipBackup
     * removes it here.
     */
    Map<PrecheckTaskName, String> filterPrecheckTasks(Map<PrecheckTaskName, String> precheckTaskNameMap) {
        Map<PrecheckTaskName, String> precheckMapCopy = new HashMap<>(precheckTaskNameMap);

        if (skipBackup) {
            logger.debug("Skipping backup precheck due to spring property");
            precheckMapCopy.remove(PrecheckTaskName.NSX_T_BACKUP_CHECK);
        }
        return precheckMapCopy;
    }

    /**
     * Wraps the cluster's stored credential as an API/SYSTEM base credential for the NSX manager
     * resource. primitiveHelper then sets the task's health and errors. Any exception marks the
     * task RED with a password validation execution error.
     */
    public void precheckPasswordValidity(PrecheckTask precheckTask, NsxtCluster nsxtCluster) {
        try {
            Credential credential = credentialProvider.getNsxtClusterCredential(nsxtCluster.getVcfId());

            ResourceCredentials nsxtManagerResourceCredential;

            BaseCredential nsxtBaseCredential =
                    new BaseCredential("API", "SYSTEM", credential.getUserName(), credential.getPassword());

            nsxtManagerResourceCredential = new ResourceCredentials(
                    nsxtCluster.getResourceName(), nsxtCluster.getVcfId(),
                    PasswordValidationResourceType.NSXT_MANAGER.toString(),
                    Arrays.asList(nsxtBaseCredential));

            List<ResourceCredentials> resourceCredentials = new ArrayList<>();
            resourceCredentials.add(nsxtManagerResourceCredential);

            logger.debug("Requesting credential validations for credentials of: {}", nsxtCluster.getResourceName());

            primitiveHelper
                    .performCredentialValidationPrecheck(precheckTask, nsxtCluster.getResourceId(),
                            resourceCredentials);
        } catch (Exception e) {
            String message = String.format(
                    "Exception occurred while performing password validation task for NSX resource %s",
                    nsxtCluster.getResourceName());
            logger.debug(message, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.toString(),
                    message,
                    ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
    }

    /**
     * Collects the API credentials of every node of every edge cluster and validates them in one
     * call. With no edge clusters, or on reaching an edge cluster with no nodes, the task is
     * marked SKIPPED and the method returns without validating anything. A missing credential
     * throws into the catch, which marks the task RED.
     */
    public void validateEdgeClusterPassword(PrecheckTask precheckTask,
            NsxtCluster nsxtCluster) {
        try {
            logger.debug("NSX edge cluster password validation");
            List<ResourceCredentials> resourceCredentials = new ArrayList<>();

            Set<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();

            if (CollectionUtils.isEmpty(edgeClusters)) {
                precheckTask.setHealthStatus(ResourceHealth.SKIPPED);
                return;
            }

            Iterator<NsxtEdgeCluster> clusterIter = edgeClusters.iterator();

            while (clusterIter.hasNext()) {
                NsxtEdgeCluster nsxtEdgeCluster = clusterIter.next();

                // The inventory entity is looked up by the model cluster's id because the entity,
                // not the model, holds the edge node list.
                com.vmware.vcf.inventory.rest.model.NsxtEdgeCluster edgeCluster =
                        inventoryClient.getNsxtEdgeClusterEntity(nsxtEdgeCluster.getId());
                Collection<NsxtEdgeNode> edgeClusterNodes = edgeCluster.getNsxtEdgeNodes();

                if (CollectionUtils.isEmpty(edgeClusterNodes)) {
                    precheckTask.setHealthStatus(ResourceHealth.SKIPPED);
                    return;
                }

                Iterator<NsxtEdgeNode> iterator = edgeClusterNodes.iterator();
                while (iterator.hasNext()) {
                    NsxtEdgeNode edgeNode = iterator.next();
                    Credential apiCredential = credentialProvider.getEdgeClusterAPICredential(edgeNode.getId());
                    if (apiCredential == null) {
                        // Thrown on purpose so that the shared catch below builds the RED error
                        // with the same code as any other validation failure.
                        throw new Exception("Exception while fetching credential for edge cluster");
                    }
                    BaseCredential nsxtEdgeBaseCredential =
                            new BaseCredential("API", "SYSTEM", apiCredential.getUserName(),
                                    apiCredential.getPassword());

                    ResourceCredentials nsxtEdgeResourceCredential = new ResourceCredentials(edgeNode.getHostName(),
                            edgeNode.getId(),
                            PasswordValidationResourceType.NSXT_EDGE.toString(),
                            Arrays.asList(nsxtEdgeBaseCredential));

                    resourceCredentials.add(nsxtEdgeResourceCredential);

                    logger.debug("Requesting credential validations for NSX edge: {}   {}",
                            edgeNode.getHostName(), nsxtCluster.getResourceId());
                }
            }

            primitiveHelper
                    .performCredentialValidationPrecheck(precheckTask, nsxtCluster.getResourceId(), resourceCredentials);

        } catch (Exception e) {
            String message = String.format(
                    "Exception occurred while performing password validation task for NSX Edge cluster resource %s",
                    nsxtCluster.getResourceName());
            logger.error(message, e);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError preCheckError = new PrecheckError(
                    com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.toString(),
                    message,
                    ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.PASSWORD_VALIDATION_EXECUTION_FAILED.name()));
            precheckTask.setError(preCheckError);
        }
    }

    /**
     * Always RED. The error has only the task name as code and the impact and remediation stored
     * for the connection failure status; the description and metadata are null.
     */
    private void setUcConnectivityPrecheckErrorResponse(PrecheckTask precheckTask) {

        precheckTask.setHealthStatus(ResourceHealth.RED);
        Pair<String, String> impactAndRemediation = preCheckErrorToImpactRemediationMap.get(
                NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_FAILURE.toString());

        PrecheckError preCheckError = new PrecheckError(precheckTask.getName(), null, null,
                impactAndRemediation.getKey(), impactAndRemediation.getValue());
        precheckTask.setError(preCheckError);
    }

    /**
     * Runs a maintenance-mode dry run for each host cluster of the NSX cluster and keeps each
     * cluster's non-empty host-to-message map. The collected maps then set the task GREEN or a
     * failure, and the two-host rule may afterwards soften that failure to YELLOW.
     */
    private void checkDryRunEmm(PrecheckTask precheckTask, NsxtCluster nsxtCluster) {
        Map<EsxHost, String> esxHostErrorMessagesMap = new HashMap<EsxHost, String>();
        List<Map<EsxHost, String>> esxHostErrorMessagesMapList = Lists.newArrayList();
        try {
            logger.debug("Performing dry run check");

            Map<String, VCenter> clusterIdVcenterMap = buildClusterIdVcenterMap(nsxtCluster);

            Iterator<Map.Entry<String, VCenter>> clusterIdVcenterMapIter = clusterIdVcenterMap.entrySet().iterator();
            while (clusterIdVcenterMapIter.hasNext()) {
                Map.Entry<String, VCenter> clusterIdVcenterMapEntry = clusterIdVcenterMapIter.next();
                String clusterId = clusterIdVcenterMapEntry.getKey();
                VCenter vCenter = clusterIdVcenterMapEntry.getValue();
                // The domain is needed only when the per-cluster check throws, so that the error
                // message can name it.
                Domain workload = inventoryClient.getDomain(vCenter.getDomainId());

                // Per-cluster exceptions are handled inside the helper and returned as a map
                // entry, so one unreachable vCenter does not stop the other clusters from being
                // checked.
                esxHostErrorMessagesMap = checkDryRunEmmForGivenCluster(precheckTask, nsxtCluster, clusterIdVcenterMapIter,
                        clusterId, vCenter, workload);
                if (!esxHostErrorMessagesMap.isEmpty()) {
                    esxHostErrorMessagesMapList.add(esxHostErrorMessagesMap);
                }
            }

            // Set the messages on the precheck task when hosts fail to enter maintenance mode
            if (precheckTask != null) {
                // The combined messages replace any error set during the loop, since setError is
                // called again here.
                setErrorMessagesToPrecheckForDryRun(precheckTask, esxHostErrorMessagesMapList);
            }

            // Modify Precheck task, if Minimum Two host scenario
            modifyPrecheckStatusForMinimumTwoHost(precheckTask, nsxtCluster);

        } catch (Exception ex) {
            logger.error("Failed while checking if the hosts in cluster can enter maintenance mode "
                    + "with unknown exception", ex);
            if (precheckTask != null) {
                // Set the message on the precheck task for the unknown exception
                handleUnknownExceptionForDryRunPrecheckTask(precheckTask, ex);
            } else {
                // Just add the exception text to the map
                esxHostErrorMessagesMap.put(null,
                        "Failed while checking if the hosts in cluster can enter maintenance mode with"
                                + " unknown exception");
                esxHostErrorMessagesMapList.add(esxHostErrorMessagesMap);
            }
        }
    }

    /**
     * Wraps checkDryRunEmmForCluster. On an exception it lets handleExceptionForDryRun set a RED
     * error, which it does only for the last cluster in the iteration, and it returns a null-keyed
     * generic message so the cluster still counts as failed.
     */
    Map<EsxHost, String> checkDryRunEmmForGivenCluster(PrecheckTask precheckTask, NsxtCluster nsxtCluster,
            Iterator<Map.Entry<String, VCenter>> clusterIdVcenterMapIter, String clusterId, VCenter vCenter,
            Domain workload) {
        Map<EsxHost, String> esxHostErrorMessagesMap = new HashMap<EsxHost, String>();
        try {
            esxHostErrorMessagesMap = checkDryRunEmmForCluster(nsxtCluster, clusterId, vCenter);
            if (esxHostErrorMessagesMap.isEmpty()) {
                logger.info("EMM Dry run check is successful");
            }
        } catch (Exception ex) {
            handleExceptionForDryRun(precheckTask, clusterIdVcenterMapIter, workload, ex);
            logger.error("Unable to connect to the vsphere Client", ex);
            esxHostErrorMessagesMap.put(null, "Unable to connect to the vsphere Client");
        }
        return esxHostErrorMessagesMap;
    }

    // Modify Precheck status for Minimum Two Host scenario which is Yellow Warning
    public void modifyPrecheckStatusForMinimumTwoHost(PrecheckTask precheckTask, NsxtCluster nsxtCluster)  {

        if (enableMinimumTwoHost) {
            // Iterate through all clusters, looking for two-host vLCM clusters
            Map<String, VCenter> clusterIdVcenterMap = buildClusterIdVcenterMap(nsxtCluster);

            Iterator<Map.Entry<String, VCenter>> clusterIdVcenterMapIter = clusterIdVcenterMap.entrySet().iterator();
            while (clusterIdVcenterMapIter.hasNext()) {
                Map.Entry<String, VCenter> clusterIdVcenterMapEntry = clusterIdVcenterMapIter.next();
                String clusterId = clusterIdVcenterMapEntry.getKey();

                Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsOfCluster(clusterId);
                String vcenterId = inventoryClient.getVcenterIdForCluster(clusterId);
                // Assert.hasText throws IllegalArgumentException for a null or blank vCenter id,
                // which propagates to checkDryRunEmm's catch.
                Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
                RemoteEndpoint vcEndpoint = vlcmUtils.getVcEndpoint(vcenterId);

                boolean vlcmEnabledClusterFound = false;
                Cluster cluster = inventoryClient.getCluster(clusterId);
                String clusterMor = cluster.getMorId();

                if (esxHosts != null && esxHosts.size() == 2) {
                    // try-with-resources closes the image manager after the single isEnabled
                    // query.
                    try (PersonalityImageManager personalityImageManager =
                            personalityImageManagerFactory.createPersonalityImageManager(vcEndpoint)) {
                        vlcmEnabledClusterFound = personalityImageManager.isEnabled(clusterMor);
                    }
                }

                // Nothing to adjust when the task has no error
                PrecheckError precheckErrorOriginal = precheckTask.getError();
                if (precheckErrorOriginal == null) {
                    continue;
                }
                String errorMessageDescription = precheckErrorOriginal.getErrorDescription();

                // Two-host vLCM cluster whose error mentions the VCF edge VMs
                if (esxHosts != null && esxHosts.size() == 2 && vlcmEnabledClusterFound) {
                    if (StringUtils.isNotEmpty(errorMessageDescription) && errorMessageDescription.contains(
                            "VCF-edge")) {
                        logger.info("Check for minimum two host : Cluster {} is vLCM enabled {} and it has {} hosts",
                                cluster.getName(), vlcmEnabledClusterFound, esxHosts.size());

                        // Modify the Precheck task status to Yellow
                        PrecheckError precheckErrorModified = PrecheckError.builder()
                                .errorType(PrecheckError.PrecheckErrorType.WARNING)
                                .errorDescription(precheckErrorOriginal.getErrorDescription())
                                .errorCode(precheckErrorOriginal.getErrorCode())
                                .metadata(precheckErrorOriginal.getMetadata())
                                .impact(LcmLocalizationTools
                                        .getLocalizedImpact(
                                                com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_WARNING_WITH_TWO_MINIMUM_HOST
                                                        .name()))
                                .remediation(LcmLocalizationTools.getLocalizedRemedy(
                                        com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.ENTER_MAINTENANCE_DRYRUN_CHECK_WARNING_WITH_TWO_MINIMUM_HOST
                                                .name()))
                                .build();
                        precheckTask.setError(precheckErrorModified);
                        precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                    }
                }
            }
        }
    }

    /**
     * Keys are host cluster VCF ids; if two host clusters have the same id, the last vCenter
     * looked up is kept. getResourceIdVcenterMap below differs only by keying on the NSX resource
     * id.
     */
    public Map<String, VCenter> buildClusterIdVcenterMap(NsxtCluster nsxtCluster) {
        Map<String, VCenter> clusterIdVcenterMap = new HashMap<String, VCenter>();
        Set<NsxtHostCluster> nsxtHostClusters = nsxtCluster.getNsxtHostClusters();
        for (NsxtHostCluster nsxtHostCluster : nsxtHostClusters) {
            String vCenterId = inventoryClient.getVcenterIdForCluster(nsxtHostCluster.getVcfId());
            VCenter vCenter = inventoryClient.getVCenter(vCenterId);
            clusterIdVcenterMap.put(nsxtHostCluster.getVcfId(), vCenter);
        }
        return clusterIdVcenterMap;
    }

    public Map<String, VCenter> getResourceIdVcenterMap(NsxtCluster nsxtCluster) {
        Map<String, VCenter> resourceIdVcenterMap = new HashMap<String, VCenter>();
        Set<NsxtHostCluster> nsxtHostClusters = nsxtCluster.getNsxtHostClusters();
        for (NsxtHostCluster nsxtHostCluster : nsxtHostClusters) {
            String vCenterId = inventoryClient.getVcenterIdForCluster(nsxtHostCluster.getVcfId());
            VCenter vCenter = inventoryClient.getVCenter(vCenterId);
            resourceIdVcenterMap.put(nsxtHostCluster.getResourceId(), vCenter);
        }
        return resourceIdVcenterMap;
    }

    private String getComponentAggregatePrecheckErrorDetail(NsxtUpgradeStageRunner nsxtUpgradeStageRunner,
            UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType, String componentGroupId) {
        StringBuilder errorDetail = new StringBuilder(
                nsxtUpgradeStageRunner.getComponentPrecheckAggregateErrorMessage(upgradeUnitType,
                        "FAILURE", componentGroupId));
        errorDetail.append(", ");
        errorDetail.append(nsxtUpgradeStageRunner
                .getComponentPrecheckAggregateErrorMessage(upgradeUnitType,
                        "WARNING", componentGroupId));
        return errorDetail.toString();
    }

    /**
     * Failure messages, a comma and a space, then warning messages, even when one side is empty.
     * Failures "C: m: h1" with no warnings give "C: m: h1, ".
     */
    private String getComponentAggregatePostcheckErrorDetail(NsxtUpgradeStageRunner nsxtUpgradeStageRunner,
            UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType, String componentGroupId) {
        StringBuilder errorDetail = new StringBuilder(
                nsxtUpgradeStageRunner.getComponentPostcheckAggregateErrorMessage(upgradeUnitType,
                        "FAILURE", componentGroupId));
        errorDetail.append(", ");
        errorDetail.append(nsxtUpgradeStageRunner.getComponentPostcheckAggregateErrorMessage(upgradeUnitType,
                "WARNING", componentGroupId));
        return errorDetail.toString();
    }

    /**
     * RED, with the exception text set into the localized description so that the unknown cause is
     * visible in the precheck result.
     */
    private void handleUnknownExceptionForDryRunPrecheckTask(PrecheckTask precheckTask, Exception ex) {
        PrecheckError precheckError = new PrecheckError(
                NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name(),
                LcmLocalizationTools.getLocalizedMessage(
                        NsxtPrecheckFailure.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION_ERROR.name(),
                        ex.getLocalizedMessage()),
                LcmLocalizationTools
                        .getLocalizedMessage(NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name()),
                LcmLocalizationTools.getLocalizedImpact(NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name()),
                LcmLocalizationTools
                        .getLocalizedRemedy(NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name()));
        precheckTask.setError(precheckError);
        precheckTask.setHealthStatus(ResourceHealth.RED);
    }

    /**
     * Acts only when the iterator has no further clusters, that is, when the failing cluster was
     * the last one. The message then names that cluster's domain.
     */
    private void handleExceptionForDryRun(PrecheckTask precheckTask,
            Iterator<Map.Entry<String, VCenter>> clusterIdVcenterMapIter, Domain workload, Exception ex) {
        logger.error("Failed while checking if the hosts in cluster can enter maintenance mode "
                + "with exception", ex);
        Set<Domain> workloads = new HashSet<>();
        workloads.add(workload);
        if (!clusterIdVcenterMapIter.hasNext()) {
            StringBuilder errorMessage = new StringBuilder();
            for (Domain domain : workloads) {
                errorMessage.append(
                        LcmLocalizationTools.getLocalizedMessage(
                                NsxtPrecheckFailure.NSX_T_HOST_CANNOT_ENTER_MM.name(),
                                domain.getDomainName()));
            }
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError precheckError = new PrecheckError(null, errorMessage.toString(),
                    LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckStatus.NSX_T_CANNOT_EMM.name()),
                    LcmLocalizationTools.getLocalizedImpact(NsxtPrecheckStatus.NSX_T_CANNOT_EMM.name()),
                    LcmLocalizationTools.getLocalizedRemedy(NsxtPrecheckStatus.NSX_T_CANNOT_EMM.name()));
            precheckTask.setError(precheckError);
        }
    }

    /**
     * An empty list means no cluster reported a host that cannot enter maintenance mode, so the
     * task is GREEN. Otherwise each cluster's messages are concatenated, with a newline after each
     * cluster, into one error whose health and impact depend on doSuppressDryRunEmmCheck.
     */
    private void setErrorMessagesToPrecheckForDryRun(PrecheckTask precheckTask,
            List<Map<EsxHost, String>> esxHostErrorMessagesMapList) {
        if (esxHostErrorMessagesMapList.size() == 0) {
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
        } else {
            StringBuilder errorMessage = new StringBuilder();
            for (Map<EsxHost, String> esxHostErrorMessagesMap : esxHostErrorMessagesMapList) {
                if (!esxHostErrorMessagesMap.isEmpty()) {
                    Iterator<Map.Entry<EsxHost, String>> esxHostErrorMessagesMapIter = esxHostErrorMessagesMap
                            .entrySet().iterator();
                    while (esxHostErrorMessagesMapIter.hasNext()) {
                        Map.Entry<EsxHost, String> esxHostExceptionListMapEntry = esxHostErrorMessagesMapIter.next();
                        errorMessage.append(esxHostExceptionListMapEntry.getValue());
                    }
                    errorMessage.append("\n");
                }
            }
            logger.error("For precheck Task {} setting error message as {} ", precheckTask.getName(),
                    errorMessage.toString());
            precheckTask.setHealthStatus(doSuppressDryRunEmmCheck ? ResourceHealth.YELLOW : ResourceHealth.RED);
            PrecheckError precheckError = new PrecheckError(null, errorMessage.toString(),
                    LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckStatus.NSX_T_CANNOT_EMM.name()),
                    LcmLocalizationTools.getLocalizedImpact(doSuppressDryRunEmmCheck ?
                            NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WARNING.name() :
                            NsxtPrecheckStatus.NSX_T_CANNOT_EMM.name()),
                    LcmLocalizationTools.getLocalizedRemedy(NsxtPrecheckStatus.NSX_T_CANNOT_EMM.name()));
            precheckTask.setError(precheckError);
        }
    }

    /**
     * Opens one vSphere client for the cluster's vCenter. For each host it runs a maintenance-mode
     * check, passing in the domain's DRS rules, and returns host-to-message entries only for hosts
     * that reported faults. An empty map means every host passed.
     */
    public Map<EsxHost, String> checkDryRunEmmForCluster(NsxtCluster nsxtCluster, String clusterId, VCenter vCenter)
            throws Exception {
        Map<EsxHost, String> esxHostErrorMessagesMap = new HashMap<EsxHost, String>();
        VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
        Domain workload = inventoryClient.getDomain(vCenter.getDomainId());
        String clusterName = inventoryClient.getClusterNameFromVcenter(clusterId, true);
        logger.debug("Performing dry run check for clusterName {}", clusterName);
        try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {

            Collection<String> sddcManagerCreatedDRSRules = inventoryClient
                    .getDRSRulesForDomain(vCenter.getDomainId());

            logger.debug("Executing EMM dryrun checks for cluster {}", clusterId);
            Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsOfCluster(clusterId);
            for (EsxHost esxHost : esxHosts) {
                ManagedObjectReference esxHostMor = vsphereUtils.findByIpOrFqdn(vsphereClient,
                        esxHost.getHostName().toLowerCase());
                List<Exception> exceptionList = vsphereUtils.checkEsxHostEnterMaintenanceModeGetErrors(vsphereClient,
                        esxHostMor.getValue(), sddcManagerCreatedDRSRules);
                if (exceptionList.size() > 0) {
                    StringBuilder errorMessage = new StringBuilder();
                    Set<String> errorMessages = getErrorMessagesForEnterMaintenanceDryrunExceptions(
                            exceptionList, nsxtCluster);
                    logger.debug("Error messages for EMM dry run exceptions :{}", errorMessages);

                    // Each host's message starts with a localized line naming the host, domain and
                    // cluster, followed by one line per distinct fault message.
                    errorMessage.append(
                            LcmLocalizationTools.getLocalizedMessage(
                                    NsxtPrecheckFailure.NSX_T_CLUSTER_CANNOT_ENTER_MM.name(), esxHost.getHostName(),
                                    workload.getDomainName(),
                                    clusterName));

                    errorMessages.stream().forEach(s -> errorMessage.append(s).append("\n"));
                    esxHostErrorMessagesMap.put(esxHost, errorMessage.toString());
                }
            }
        }
        return esxHostErrorMessagesMap;
    }

    /**
     * Casts each exception to MethodFault and maps it to one localized line. Anti-affinity rule
     * violations list the rule's VM names; memory faults give the requested and unreserved
     * amounts; other resource faults may add the fault message; everything else uses generic text.
     * The result is a Set, so identical lines are merged.
     */
    public Set<String> getErrorMessagesForEnterMaintenanceDryrunExceptions(List<Exception> exceptions,
            NsxtCluster nsxtCluster) throws Exception {
        Set<String> result = new HashSet<>();
        for (Exception genericexception : exceptions) {
            MethodFault exception = (MethodFault) genericexception;
            String errorMessage = "";
            if (exception instanceof RuleViolation) {
                RuleViolation ruleViolation = (RuleViolation) exception;
                AntiAffinityRuleSpec affinityRuleSpec = (AntiAffinityRuleSpec) ruleViolation.getRule();
                ManagedObjectReference[] vms = affinityRuleSpec.getVm();
                StringBuilder voilatedVms = new StringBuilder();
                // The VM names are looked up again for every host transport node, each through
                // that host's vCenter. The message is rebuilt on each pass, so the text built for
                // the last node is the one kept.
                Set<NsxtHostTransportNode> nsxtHostTransportNodes = nsxtCluster.getNsxtHostTransportNodes();
                for (NsxtHostTransportNode nsxtHostTransportNode : nsxtHostTransportNodes) {

                    EsxHost esxHost = inventoryClient.getEsxHostByHostName(nsxtHostTransportNode.getResourceName());
                    VCenter vCenter = inventoryClient.getVCenter(esxHost.getvCenterId());
                    VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
                    try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                            vimConnection.getSsoUser(),
                            vimConnection.getSsoPassword())) {

                        for (int index = 0; index < vms.length; index++) {
                            ManagedObjectReference vm = vms[index];
                            String vmName = vsphereUtils.getVmName(vsphereClient, vms[index]);
                            voilatedVms.append(vmName).append(index == vms.length - 1 ? "" : ",");

                        }
                        errorMessage = LcmLocalizationTools
                                .getLocalizedMessage(NsxtPrecheckFailure.NSXT_VM_CANNOT_MIGRATE_RULE_VIOLATION.name(),
                                        voilatedVms.toString(), affinityRuleSpec.getName());
                        logger.error("{} cannot be migrated because of rule violation : {}", voilatedVms.toString(),
                                affinityRuleSpec.getName());
                    }
                }
            } else if (exception instanceof InsufficientMemoryResourcesFault) {
                // The memory fault is checked before the resource fault so that it gets its own
                // message with the requested and unreserved amounts.
                InsufficientMemoryResourcesFault memoryResourcesFault = (InsufficientMemoryResourcesFault) exception;
                errorMessage = LcmLocalizationTools.getLocalizedMessage(
                        NsxtPrecheckFailure.NSX_T_VM_CANNOT_MIGRATE_WITH_REQUESTED_MEMORY.name(),
                        memoryResourcesFault.getRequested(), memoryResourcesFault.getUnreserved());
                logger.error("{} because of {}", errorMessage, memoryResourcesFault.getFaultCause());
            } else if (exception instanceof InsufficientResourcesFault) {
                InsufficientResourcesFault insufficientResourcesFault = (InsufficientResourcesFault) exception;
                String message = insufficientResourcesFault.getMessage();
                errorMessage = LcmLocalizationTools.getLocalizedMessage(
                        NsxtPrecheckFailure.NSX_T_VM_CANNOT_MIGRATE_INSUFFICIENT_RESOURCE.name());
                if (message != null && !message.trim().replaceAll(" +", " ").equals(" ")) {
                    errorMessage += " : " + message;
                }
                logger.error("{} because of {}", errorMessage,
                        insufficientResourcesFault.getFaultCause());
            } else {
                errorMessage = LcmLocalizationTools.getLocalizedMessage(
                        NsxtPrecheckFailure.NSX_T_VM_CANNOT_MIGRATE_GENERIC_ERROR.name(), exception.getMessage());
                logger.error(errorMessage, exception);
            }
            result.add(errorMessage);
        }
        return result;
    }

    /**
     * Takes one host per cluster from the transport nodes and asks vSphere whether DRS is fully
     * automated on that host's cluster. Clusters that fail are collected by domain. A failure in
     * the precheck's own domain gives RED; failures only in other domains give YELLOW.
     */
    public void precheckClusterDrsFullyAutomated(PrecheckTask precheckTask, NsxtCluster nsxtCluster,
            String domainId) {
        try {
            Map<Domain, Collection<EsxHost>> workloadHostListMap = new HashMap<>();

            Map<String, EsxHost> clusterIdEsxHostMap = new HashMap<>();
            Set<NsxtHostTransportNode> nsxtHostTransportNodes = nsxtCluster.getNsxtHostTransportNodes();
            for (NsxtHostTransportNode nsxtHostTransportNode : nsxtHostTransportNodes) {
                EsxHost esxHost = inventoryClient.getEsxHostByHostName(nsxtHostTransportNode.getResourceName());
                // The first transport node seen for a cluster represents it, so each cluster is
                // queried once.
                if (!clusterIdEsxHostMap.containsKey(esxHost.getClusterId())) {
                    clusterIdEsxHostMap.put(esxHost.getClusterId(), esxHost);
                }
            }

            Iterator<Map.Entry<String, EsxHost>> clusterIdEsxHostMapIter = clusterIdEsxHostMap.entrySet().iterator();
            while (clusterIdEsxHostMapIter.hasNext()) {
                Map.Entry<String, EsxHost> clusterIdVcenterMapEntry = clusterIdEsxHostMapIter.next();
                EsxHost esxHost = clusterIdVcenterMapEntry.getValue();
                VCenter vCenter = inventoryClient.getVCenter(esxHost.getvCenterId());
                Domain workload = inventoryClient.getDomain(vCenter.getDomainId());
                try {
                    VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
                    try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                            vimConnection
                                    .getSsoUser(), vimConnection.getSsoPassword())) {
                        String clusterName = inventoryClient.getClusterNameFromVcenter(esxHost.getClusterId(), true);
                        boolean isDrsFullyAutomated = vsphereUtils.isDrsEnabledOnCluster(vsphereClient,
                                esxHost.getHostName());
                        if (!isDrsFullyAutomated) {
                            Collection<EsxHost> esxHostsInErrorForWorkload = inventoryClient
                                    .getAllEsxHostsOfCluster(esxHost.getClusterId());
                            // The map is keyed by domain, so when two clusters in one domain fail,
                            // the later one replaces the earlier one and only one cluster is named
                            // per domain.
                            workloadHostListMap.put(workload, esxHostsInErrorForWorkload);
                            logger.error("DRS fully automated check failed for the cluster {} in workload {}",
                                    clusterName,
                                    workload);
                        }
                    }
                } catch (Exception ex) {
                    logger.error("Failed while checking if DRS is fully automated for the cluster"
                            + " with unknown exception", ex);
                    // A cluster whose DRS check throws is treated the same as one without full
                    // automation.
                    Collection<EsxHost> esxHostsInErrorForWorkload = inventoryClient
                            .getAllEsxHostsOfCluster(esxHost.getClusterId());
                    workloadHostListMap.put(workload, esxHostsInErrorForWorkload);
                }
            }
            if (workloadHostListMap.size() > 0) {
                Domain workload = inventoryClient.getDomain(domainId);
                if (workloadHostListMap.containsKey(workload)) {
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                } else {
                    precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                }
                Iterator<Map.Entry<Domain, Collection<EsxHost>>> workloadHostListMapIter = workloadHostListMap.entrySet()
                        .iterator();
                StringBuilder errorMessage = new StringBuilder();
                while (workloadHostListMapIter.hasNext()) {
                    Map.Entry<Domain, Collection<EsxHost>> workloadHostListEntry = workloadHostListMapIter.next();
                    Collection<EsxHost> esxHosts = workloadHostListEntry.getValue();
                    // The cluster name in the message comes from the first host of the stored
                    // list; all of those hosts belong to one cluster.
                    String clusterId = esxHosts.stream().findFirst().get().getClusterId();
                    String clusterName = inventoryClient.getClusterNameFromVcenter(clusterId, true);
                    errorMessage.append(
                            LcmLocalizationTools.getLocalizedMessage(
                                    NsxtPrecheckStatus.NSX_T_DRS_FULLY_AUTOMATED_CHECK_FAILED_ERROR.name(),
                                    workloadHostListEntry.getKey().getDomainName(), clusterName));
                }
                precheckTask.setError(new PrecheckError(
                        precheckTask.getName(), errorMessage.toString(), null,
                        LcmLocalizationTools.getLocalizedImpact(
                                NsxtPrecheckStatus.NSX_T_DRS_FULLY_AUTOMATED_CHECK_FAILED_ERROR.name()),
                        LcmLocalizationTools.getLocalizedRemedy(
                                NsxtPrecheckStatus.NSX_T_DRS_FULLY_AUTOMATED_CHECK_FAILED_ERROR.name())));
            } else {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }
        } catch (Exception ex) {
            logger.error("Failed while checking if DRS is fully automated for the cluster with unknown exception", ex);
            PrecheckError precheckError = new PrecheckError(
                    NsxtPrecheckStatus.NSX_T_DRS_FULLY_AUTOMATED_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name(),
                    LcmLocalizationTools.getLocalizedMessage(
                            NsxtPrecheckFailure.NSX_T_DRS_FULLY_AUTOMATED_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION_ERROR
                                    .name(),
                            ex.getLocalizedMessage()),
                    LcmLocalizationTools.getLocalizedMessage(
                            NsxtPrecheckStatus.NSX_T_DRS_FULLY_AUTOMATED_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedImpact(
                            NsxtPrecheckStatus.NSX_T_DRS_FULLY_AUTOMATED_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            NsxtPrecheckStatus.NSX_T_DRS_FULLY_AUTOMATED_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()));
            precheckTask.setError(precheckError);
            precheckTask.setHealthStatus(ResourceHealth.RED);
        }
    }

    /**
     * Only compute managers whose origin type is exactly "vCenter" are checked. A manager whose
     * connection status is not "UP", ignoring case, counts as a failure and is grouped by its
     * domain. A failure in the precheck's own domain gives RED; failures only elsewhere give
     * YELLOW.
     */
    private void computeManagerConnectivityPreCheck(PrecheckTask task, NsxtCluster nsxtCluster, String domainId) {

        try {
            // Getting the compute managers registered with the NSX manager cluster
            Set<NsxtComputeManager> nsxtComputeManagers = nsxtCluster.getNsxtComputeManagers();
            Map<Domain, VCenter> workloadVcenterMap = new HashMap<>();

            // Only vCenter compute managers are checked
            for (NsxtComputeManager nsxtComputeManager : nsxtComputeManagers) {
                if (!nsxtComputeManager.getOriginType().equals("vCenter")) {
                    logger.warn("Compute Manager {} has unsupported origin type {}",
                            nsxtComputeManager.getResourceName(), nsxtComputeManager.getOriginType());
                    continue;
                }

                VCenter vCenter = inventoryClient.getVCenter(nsxtComputeManager.getVcfId());
                Domain workload = inventoryClient.getDomain(vCenter.getDomainId());

                try {
                    // A compute manager whose connection status is not UP fails the check
                    if (!"UP".equalsIgnoreCase(nsxtComputeManager.getConnectionStatus())) {
                        // The map is keyed by domain, so only one vCenter per domain is named in
                        // the error.
                        workloadVcenterMap.put(workload, vCenter);
                        logger.error("ComputeManager {} connectivity with the manager cluster {} failed.",
                                vCenter.getApplianceName(), nsxtCluster.getResourceName());
                    }
                } catch (Exception ex) {
                    logger.error("Failed while checking the compute manager connectivity with the manager cluster ", ex);
                    workloadVcenterMap.put(workload, vCenter);
                }
            }

            if (workloadVcenterMap.size() > 0) {
                Domain workload = inventoryClient.getDomain(domainId);
                if (workloadVcenterMap.containsKey(workload)) {
                    task.setHealthStatus(ResourceHealth.RED);
                } else {
                    task.setHealthStatus(ResourceHealth.YELLOW);
                }
                Iterator<Map.Entry<Domain, VCenter>> workloadVcenterMapIter = workloadVcenterMap.entrySet()
                        .iterator();
                StringBuilder errorMessage = new StringBuilder();
                while (workloadVcenterMapIter.hasNext()) {
                    Map.Entry<Domain, VCenter> workloadVcenterMapEntry = workloadVcenterMapIter.next();
                    errorMessage.append(
                            LcmLocalizationTools.getLocalizedMessage(
                                    NsxtPrecheckStatus.NSX_T_COMPUTE_MANAGER_CONNECTIVITY_TO_HOST_STATUS_ERROR
                                            .name(),
                                    workloadVcenterMapEntry.getKey().getDomainName(),
                                    workloadVcenterMapEntry.getValue()));
                }
                task.setError(new PrecheckError(task.getName(),
                        errorMessage.toString(), null,
                        LcmLocalizationTools.getLocalizedImpact(
                                NsxtPrecheckStatus.NSX_T_COMPUTE_MANAGER_CONNECTIVITY_TO_HOST_STATUS_ERROR
                                        .name()),
                        LcmLocalizationTools.getLocalizedRemedy(
                                NsxtPrecheckStatus.NSX_T_COMPUTE_MANAGER_CONNECTIVITY_TO_HOST_STATUS_ERROR
                                        .name())));
            } else {
                task.setHealthStatus(ResourceHealth.GREEN);
            }
        } catch (Exception ex) {
            PrecheckError precheckError = new PrecheckError(
                    NsxtPrecheckStatus.NSX_T_COMPUTE_MANAGER_CONNECTIVITY_TO_HOST_FAILED_WITH_UNKNOWNEXCEPTION.name(),
                    LcmLocalizationTools.getLocalizedMessage(
                            NsxtPrecheckFailure.NSX_T_DRS_FULLY_AUTOMATED_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION_ERROR
                                    .name(),
                            ex.getLocalizedMessage()),
                    LcmLocalizationTools.getLocalizedMessage(
                            NsxtPrecheckStatus.NSX_T_COMPUTE_MANAGER_CONNECTIVITY_TO_HOST_FAILED_WITH_UNKNOWNEXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedImpact(
                            NsxtPrecheckStatus.NSX_T_COMPUTE_MANAGER_CONNECTIVITY_TO_HOST_FAILED_WITH_UNKNOWNEXCEPTION
                                    .name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            NsxtPrecheckStatus.NSX_T_COMPUTE_MANAGER_CONNECTIVITY_TO_HOST_FAILED_WITH_UNKNOWNEXCEPTION
                                    .name()));
            task.setError(precheckError);
            task.setHealthStatus(ResourceHealth.RED);
        }
    }

    /**
     * A host fails when either its MPA or its LCP connectivity status is not exactly "UP". Failing
     * hosts are grouped by domain. Any failing host in the precheck's own domain makes the task
     * RED; otherwise it is YELLOW.
     */
    private void managerConnectivityToHost(PrecheckTask task, NsxtCluster nsxtCluster, String domainId) {

        try {
            // Getting the transport nodes corresponding to management cluster
            Set<NsxtHostTransportNode> nsxtHostTransportNodes = nsxtCluster.getNsxtHostTransportNodes();
            Map<Domain, List<EsxHost>> workloadHostListMap = new HashMap<>();

            for (NsxtHostTransportNode nsxtHostTransportNode : nsxtHostTransportNodes) {
                EsxHost esxHost = inventoryClient.getEsxHostByHostName(nsxtHostTransportNode.getResourceName());
                VCenter vCenter = inventoryClient.getVCenter(esxHost.getvCenterId());
                Domain workload = inventoryClient.getDomain(vCenter.getDomainId());

                try {
                    // If mpa is not UP then it's a precheck failure
                    // If LCP is not UP then it's a precheck failure
                    if (!"UP".equals(nsxtHostTransportNode.getMpaConnectivityStatus())
                            || !"UP".equals(nsxtHostTransportNode.getLcpConnectivityStatus())) {
                        // get returns the same list object that is already stored, so adding to it
                        // is enough; putting it back changes nothing.
                        if (workloadHostListMap.containsKey(workload)) {
                            List<EsxHost> esxHostsInError = workloadHostListMap.get(workload);
                            esxHostsInError.add(esxHost);
                            workloadHostListMap.put(workload, esxHostsInError);
                        } else {
                            List<EsxHost> esxHostsInError = new ArrayList<>();
                            esxHostsInError.add(esxHost);
                            workloadHostListMap.put(workload, esxHostsInError);
                        }
                        logger.error("MPA/LCP connectivity status failed for the host {} in workload {}", esxHost,
                                workload);
                    }
                } catch (Exception ex) {
                    logger.error("Failed while checking the manager connectivity with the host ", ex);
                    if (workloadHostListMap.containsKey(workload)) {
                        List<EsxHost> esxHostsInErrorForWorkload = workloadHostListMap.get(workload);
                        esxHostsInErrorForWorkload.add(esxHost);
                        workloadHostListMap.put(workload, esxHostsInErrorForWorkload);
                    } else {
                        List<EsxHost> esxHostsInError = new ArrayList<>();
                        esxHostsInError.add(esxHost);
                        workloadHostListMap.put(workload, esxHostsInError);
                    }
                }
            }

            if (workloadHostListMap.size() > 0) {
                Domain workload = inventoryClient.getDomain(domainId);
                if (workloadHostListMap.containsKey(workload)) {
                    task.setHealthStatus(ResourceHealth.RED);
                } else {
                    task.setHealthStatus(ResourceHealth.YELLOW);
                }
                Iterator<Map.Entry<Domain, List<EsxHost>>> workloadHostListMapIter = workloadHostListMap.entrySet()
                        .iterator();
                StringBuilder errorMessage = new StringBuilder();
                while (workloadHostListMapIter.hasNext()) {
                    Map.Entry<Domain, List<EsxHost>> workloadHostListEntry = workloadHostListMapIter.next();
                    errorMessage.append(
                            LcmLocalizationTools.getLocalizedMessage(
                                    NsxtPrecheckStatus.NSX_T_MANAGER_CONNECTIVITY_TO_HOST_STATUS_ERROR.name(),
                                    workloadHostListEntry.getKey().getDomainName(), workloadHostListEntry.getValue()));
                }
                task.setError(new PrecheckError(task.getName(),
                        errorMessage.toString(), null,
                        LcmLocalizationTools.getLocalizedImpact(
                                NsxtPrecheckStatus.NSX_T_MANAGER_CONNECTIVITY_TO_HOST_STATUS_ERROR.name()),
                        LcmLocalizationTools.getLocalizedRemedy(
                                NsxtPrecheckStatus.NSX_T_MANAGER_CONNECTIVITY_TO_HOST_STATUS_ERROR.name())));
            } else {
                task.setHealthStatus(ResourceHealth.GREEN);
            }
        } catch (Exception ex) {
            PrecheckError precheckError = new PrecheckError(
                    NsxtPrecheckStatus.NSX_T_MANAGER_CONNECTIVITY_TO_HOST_FAILED_WITH_UNKNOWNEXCEPTION.name(),
                    LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckFailure.
                            NSX_T_MANAGER_CONNECTIVITY_TO_HOST_FAILED_WITH_UNKNOWNEXCEPTION_ERROR.
                            name(), ex.getLocalizedMessage()),
                    LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckStatus.
                            NSX_T_MANAGER_CONNECTIVITY_TO_HOST_FAILED_WITH_UNKNOWNEXCEPTION.name()),
                    LcmLocalizationTools.getLocalizedImpact(NsxtPrecheckStatus.
                            NSX_T_MANAGER_CONNECTIVITY_TO_HOST_FAILED_WITH_UNKNOWNEXCEPTION.name()),
                    LcmLocalizationTools.getLocalizedRemedy(NsxtPrecheckStatus
                            .NSX_T_MANAGER_CONNECTIVITY_TO_HOST_FAILED_WITH_UNKNOWNEXCEPTION.name()));
            task.setError(precheckError);
            task.setHealthStatus(ResourceHealth.RED);
        }
    }

    /**
     * Opens a vSphere client per transport node, through the node's vCenter, and collects the
     * hosts that are flagged as needing a reboot, or whose check threw, grouped by domain. Impact
     * and remediation come from the map passed in, which must hold entries for both statuses used
     * here.
     */
    public void checkIfRebootIsRequired(PrecheckTask precheckTask, NsxtCluster nsxtCluster, String domainId,
            Map<String, Pair<String, String>> preCheckErrorToImpactRemediationMap) {
        Domain workload = null;
        try {
            Map<Domain, List<EsxHost>> workloadHostListMap = new HashMap<>();
            Set<NsxtHostTransportNode> nsxtHostTransportNodes = nsxtCluster.getNsxtHostTransportNodes();
            for (NsxtHostTransportNode nsxtHostTransportNode : nsxtHostTransportNodes) {
                EsxHost esxHost = inventoryClient.getEsxHostByHostName(nsxtHostTransportNode.getResourceName());
                VCenter vCenter = inventoryClient.getVCenter(esxHost.getvCenterId());
                // The workload variable is declared outside the loop, so the per-host catch files
                // each host under the domain found for that host.
                workload = inventoryClient.getDomain(vCenter.getDomainId());
                try {
                    VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
                    try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                            vimConnection
                                    .getSsoUser(), vimConnection.getSsoPassword())) {
                        boolean rebootRequired = vsphereUtils.isRebootRequired(vsphereClient, esxHost.getHostName());
                        if (rebootRequired) {
                            if (workloadHostListMap.containsKey(workload)) {
                                List<EsxHost> esxHostsInErrorForWorkload = workloadHostListMap.get(workload);
                                esxHostsInErrorForWorkload.add(esxHost);
                                workloadHostListMap.put(workload, esxHostsInErrorForWorkload);
                            } else {
                                List<EsxHost> esxHostsInError = new ArrayList<>();
                                esxHostsInError.add(esxHost);
                                workloadHostListMap.put(workload, esxHostsInError);
                            }
                            logger.error("found reboot required true for the host {} in workload {}", esxHost,
                                    workload);
                        }
                    }
                } catch (Exception ex) {
                    logger.error("Failed while checking if reboot is required true on the given host", ex);
                    if (workloadHostListMap.containsKey(workload)) {
                        List<EsxHost> esxHostsInErrorForWorkload = workloadHostListMap.get(workload);
                        esxHostsInErrorForWorkload.add(esxHost);
                        workloadHostListMap.put(workload, esxHostsInErrorForWorkload);
                    } else {
                        List<EsxHost> esxHostsInError = new ArrayList<>();
                        esxHostsInError.add(esxHost);
                        workloadHostListMap.put(workload, esxHostsInError);
                    }
                }
            }
            if (workloadHostListMap.size() > 0) {
                Domain domain = inventoryClient.getDomain(domainId);
                if (workloadHostListMap.containsKey(domain)) {
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                } else {
                    precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                }
                Iterator<Map.Entry<Domain, List<EsxHost>>> workloadHostListMapIter = workloadHostListMap.entrySet()
                        .iterator();
                StringBuilder errorMessage = new StringBuilder();
                while (workloadHostListMapIter.hasNext()) {
                    Map.Entry<Domain, List<EsxHost>> workloadHostListEntry = workloadHostListMapIter.next();
                    errorMessage.append(
                            LcmLocalizationTools.getLocalizedMessage(
                                    NsxtPrecheckStatus.NSX_T_REBOOT_REQUIRED_TRUE_ERROR.name(),
                                    workloadHostListEntry.getKey().getDomainName(), workloadHostListEntry.getValue()));
                }
                // The impact and remediation are looked up in the map passed in, not in the field,
                // although precheck passes the field itself.
                Pair<String, String> impactRemediationPair = preCheckErrorToImpactRemediationMap.get(
                        NsxtPrecheckStatus.NSX_T_REBOOT_REQUIRED_TRUE_ERROR.name());
                precheckTask.setError(new PrecheckError(precheckTask.getName(),
                        errorMessage.toString(), null,
                        impactRemediationPair.getKey(),
                        impactRemediationPair.getValue()));
            } else {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }
        } catch (Exception ex) {
            logger.error("Failed while checking if reboot is required for the hosts, with unknown exception", ex);
            Pair<String, String> impactRemediationPair = preCheckErrorToImpactRemediationMap.get(
                    NsxtPrecheckStatus.NSX_T_REBOOT_REQUIRED_FAILED_WITH_UNKNOWN_EXCEPTION.name());
            PrecheckError precheckError = new PrecheckError(
                    NsxtPrecheckStatus.NSX_T_REBOOT_REQUIRED_FAILED_WITH_UNKNOWN_EXCEPTION.name(),
                    LcmLocalizationTools.getLocalizedMessage(
                            NsxtPrecheckFailure.NSX_T_REBOOT_REQUIRED_FAILED_WITH_UNKNOWN_EXCEPTION_ERROR
                                    .name(),
                            ex.getLocalizedMessage()),
                    LcmLocalizationTools.getLocalizedMessage(
                            NsxtPrecheckStatus.NSX_T_REBOOT_REQUIRED_FAILED_WITH_UNKNOWN_EXCEPTION
                                    .name()),
                    impactRemediationPair.getKey(),
                    impactRemediationPair.getValue());
            precheckTask.setHealthStatus(ResourceHealth.RED);
            precheckTask.setError(precheckError);
        }
    }

    /**
     * For every NsxtPrecheckStatus except the five non-error statuses, stores (impact,
     * remediation) under the status name when both localized strings exist. Statuses missing
     * either string are left out, so lookups for them return null.
     */
    Map<String, Pair<String, String>> constructErrorToImpactRemediationMap() {
        Map<String, Pair<String, String>> result = new HashMap<>();
        Set<NsxtPrecheckStatus> nsxtNonErrorPrecheckStatusSet = new HashSet<>(Arrays
                .asList(NsxtPrecheckStatus.UNKNOWN_PRECHECK_TASK, NsxtPrecheckStatus.PRECHECK_SUCCESS,
                        NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_SUCCESS,
                        NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_SUCCESS,
                        NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED));
        for (NsxtPrecheckStatus nsxtStatusCode : NsxtPrecheckStatus.values()) {
            if (!nsxtNonErrorPrecheckStatusSet.contains(nsxtStatusCode)) {
                String impact = LcmLocalizationTools.getLocalizedImpact(nsxtStatusCode.toString());
                String remediation = LcmLocalizationTools.getLocalizedRemedy(nsxtStatusCode.toString());
                if (impact != null && remediation != null) {
                    result.put(nsxtStatusCode.toString(), new MutablePair<>(impact, remediation));
                }
            }
        }
        return result;
    }

    /**
     * Builds an audit spec with a random id and an end time nsxtAuditTimeout from now. On an
     * exception it returns a FAILED response instead of throwing, with the exception message as
     * the error code and the stack trace as the details. If the inventory lookup itself failed,
     * both the spec id and the cluster in that response are null.
     */
    public NsxtClusterAuditResponse doOnDemandAudit(String nsxtManagerId,
            boolean reportAllAuditComponentFailure) {
        NsxtClusterAuditResponse nsxtManagerAuditResponse = null;
        NsxtClusterAuditSpec nsxtManagerAuditSpec = null;
        NsxtCluster nsxtCluster = null;
        try {
            nsxtCluster = inventoryClient.getNsxtCluster(nsxtManagerId);
            nsxtManagerAuditSpec = new NsxtClusterAuditSpec(
                    UUID.randomUUID().toString(),
                    nsxtCluster,
                    System.currentTimeMillis() + nsxtAuditTimeout);
            logger.debug("starting audit with spec having end time as {}, audit id as {}",
                    nsxtManagerAuditSpec.getEndTime(), nsxtManagerAuditSpec.getAuditId());
            nsxtManagerAuditResponse = nsxtAudit.doAudit(nsxtManagerAuditSpec,
                    reportAllAuditComponentFailure);
            return nsxtManagerAuditResponse;
        } catch (Exception ex) {
            logger.error("Failed while performing on-demand audit", ex);
            return new NsxtClusterAuditResponse(nsxtManagerAuditSpec != null ? nsxtManagerAuditSpec.getAuditId() : null,
                    nsxtCluster, AuditStatus.FAILED, new AuditErrorBuilder()
                    .errorCode(ex.getMessage())
                    .errorDetails(ExceptionUtils
                            .getStackTrace(ex))
                    .build());
        }
    }

    /**
     * Starts GREEN. Any status other than SUCCESS adds the audit error details and makes the task
     * RED. Any status other than FAILED, including SUCCESS, also compares all edge transport nodes
     * with the edge cluster members, and nodes outside every edge cluster make the task RED. Both
     * causes can appear together, with their impact and remediation texts joined by a newline.
     */
    protected void checkAuditForFailures(PrecheckTask precheckTask,
            NsxtClusterAuditResponse nsxtManagerAuditResponse) {
        Pair<String, String> impactAndRemediation = null;

        final StringBuilder impact = new StringBuilder();
        final StringBuilder remediation = new StringBuilder();
        final StringBuilder errorMessages = new StringBuilder();

        final NsxtCluster nsxtCluster = nsxtManagerAuditResponse.getNsxtCluster();

        precheckTask.setHealthStatus(ResourceHealth.GREEN);

        if (!AuditStatus.SUCCESS.equals(nsxtManagerAuditResponse.getAuditStatus())) {
            precheckTask.setHealthStatus(ResourceHealth.RED);
            errorMessages.append(nsxtManagerAuditResponse.getAuditError().getErrorDetails());
            impactAndRemediation = preCheckErrorToImpactRemediationMap
                    .get(NsxtPrecheckStatus.NSX_T_FAILURE_WHILE_PERFORMING_AUDIT.toString());
            impact.append(impactAndRemediation.getKey());
            remediation.append(impactAndRemediation.getValue());
            logger.error(errorMessages.toString());
        }

        if (!AuditStatus.FAILED.equals(nsxtManagerAuditResponse.getAuditStatus())) {
            // Edge nodes are read through the coordinator connection opened earlier in precheck.
            final Set<String> edgeTransportNodes = getEdgeTransportNodes();
            logger.error("All Edge Transport Nodes {}", edgeTransportNodes.toString());
            final Set<NsxtEdgeCluster> nsxtEdgeClusters = nsxtCluster.getNsxtEdgeClusters();
            for (NsxtEdgeCluster nsxtEdgeCluster : nsxtEdgeClusters) {
                // Removing every edge cluster's members leaves only the nodes that belong to no
                // edge cluster.
                edgeTransportNodes.removeAll(nsxtEdgeCluster.getEdgeClusterMembersTransportNodeIds());
            }

            if (CollectionUtils.isNotEmpty(edgeTransportNodes)) {
                precheckTask.setHealthStatus(ResourceHealth.RED);
                impactAndRemediation = preCheckErrorToImpactRemediationMap
                        .get(NsxtPrecheckStatus.NSX_T_EDGE_NODES_NOT_PART_OF_EDGE_CLUSTER.toString());

                errorMessages.append(String.format("Following Edge Nodes %s are not part of any edge cluster",
                        edgeTransportNodes.toString()));
                logger.error(errorMessages.toString());

                impact.append("\n").append(impactAndRemediation.getKey());
                remediation.append("\n").append(impactAndRemediation.getValue());

            }
        }

        if (!ResourceHealth.GREEN.equals(precheckTask.getHealthStatus())) {
            logger.error("Setting precheck error for NSX Audit Precheck Task");
            PrecheckError preCheckError = new PrecheckError(precheckTask.getName(),
                    errorMessages.toString(), null,
                    impact.toString(),
                    remediation.toString());
            precheckTask.setError(preCheckError);
        }
    }

    @VisibleForTesting
    Set<String> getEdgeTransportNodes() {
        NsxtAuditOperations nsxtAuditOperations = nsxtManagerConnection
                .getNsxtAuditOperations();
        List<TransportNode> transportNodes =
                nsxtAuditOperations.getTransportNodes(NsxtAuditOperations.NodeType.EDGE_NODE);
        Set<String> edgeTransportNodes = transportNodes.stream().map(TransportNode::getNodeId)
                .collect(Collectors.toSet());
        return edgeTransportNodes;
    }

    /**
     * Takes a backup through the injected UC runner after pointing it at a new connection to this
     * cluster. Only a stage success result counts as GREEN. stackTraces stays null, so a
     * non-success result carries no metadata, and an exception gives RED with its message.
     */
    private void performNsxtBackupPrecheck(PrecheckTask precheckTask, NsxtCluster nsxtCluster) {
        String errorMessages = null;
        String stackTraces = null;

        try {
            logger.debug("Performing NSX Backup Check on {}", nsxtCluster.getResourceName());
            NsxtManagerConnection nsxtClusterConnection =
                    inventoryClient.getNsxtClusterConnection(nsxtCluster.getVcfId());
            // The injected runner is shared by this instance, so its connection stays set to this
            // cluster after the check.
            nsxtUCUpgradeStageRunner.setNsxtManagerConnection(nsxtClusterConnection);
            NsxtUpgradeStatus upgradeStatus = nsxtUCUpgradeStageRunner.performBackup();

            if (upgradeStatus == NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            } else {
                precheckTask.setHealthStatus(ResourceHealth.RED);
                errorMessages = LcmLocalizationTools
                        .getLocalizedMessage(NsxtPrecheckStatus.NSX_T_BACKUP_FAILED_WITH_UNKNOWN_EXCEPTION.name());
                PrecheckError preCheckError = new PrecheckError(precheckTask.getName(), errorMessages,
                        stackTraces,
                        LcmLocalizationTools
                                .getLocalizedImpact(NsxtPrecheckStatus.NSX_T_BACKUP_FAILED_WITH_UNKNOWN_EXCEPTION.name()),
                        LcmLocalizationTools
                                .getLocalizedRemedy(NsxtPrecheckStatus.NSX_T_BACKUP_FAILED_WITH_UNKNOWN_EXCEPTION.name()));
                precheckTask.setError(preCheckError);
            }
        } catch (Exception ex) {
            logger.error("Failed while checking if NSX BackUp, with unknown exception", ex);
            PrecheckError precheckError = new PrecheckError(
                    NsxtPrecheckStatus.NSX_T_BACKUP_FAILED_WITH_UNKNOWN_EXCEPTION.name(),
                    LcmLocalizationTools.getLocalizedMessage(
                            NsxtPrecheckFailure.NSX_T_BACKUP_FAILED_WITH_UNKNOWN_EXCEPTION_ERROR.name(),
                            ex.getLocalizedMessage()),
                    LcmLocalizationTools.getLocalizedMessage(
                            NsxtPrecheckStatus.NSX_T_BACKUP_FAILED_WITH_UNKNOWN_EXCEPTION.name()),
                    LcmLocalizationTools.getLocalizedImpact(
                            NsxtPrecheckStatus.NSX_T_BACKUP_FAILED_WITH_UNKNOWN_EXCEPTION.name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            NsxtPrecheckStatus.NSX_T_BACKUP_FAILED_WITH_UNKNOWN_EXCEPTION.name()));
            precheckTask.setHealthStatus(ResourceHealth.RED);
            precheckTask.setError(precheckError);
        }
    }

    /**
     * RED only while the restore status value is exactly "RUNNING". Any other status value is
     * GREEN, and any lookup error is RED.
     */
    private void performNsxtRestorePrecheck(PrecheckTask precheckTask, NsxtCluster nsxtCluster) {
        try {
            NsxtManagerConnection nsxtClusterConnection =
                    inventoryClient.getNsxtClusterConnection(nsxtCluster.getVcfId());
            ClusterRestoreStatus restoreStatus = nsxtClusterConnection.getNsxtManagerLCMBackupOperations()
                    .getRestoreStatus();
            logger.debug("The Restore operation status is {}", restoreStatus);
            if ("RUNNING".equals(restoreStatus.getStatus().getValue())) {
                precheckTask.setHealthStatus(ResourceHealth.RED);
                PrecheckError preCheckError = new PrecheckError(
                        precheckTask.getName(),
                        LcmLocalizationTools
                                .getLocalizedMessage(NsxtPrecheckStatus.NSX_T_RESTORE_RUNNING.name()),
                        null,
                        LcmLocalizationTools.getLocalizedImpact(NsxtPrecheckStatus.NSX_T_RESTORE_RUNNING.name()),
                        LcmLocalizationTools.getLocalizedRemedy(NsxtPrecheckStatus.NSX_T_RESTORE_RUNNING.name()));
                precheckTask.setError(preCheckError);
            } else {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }
        } catch (Exception ex) {
            logger.error("Failed while checking NSX Restore status, with unknown exception", ex);
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError precheckError = new PrecheckError(
                    NsxtPrecheckStatus.NSX_T_RESTORE_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name(),
                    LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckFailure.
                            NSX_T_RESTORE_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION_ERROR.name(), ex.getLocalizedMessage()),
                    LcmLocalizationTools
                            .getLocalizedMessage(NsxtPrecheckStatus.NSX_T_RESTORE_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name()),
                    LcmLocalizationTools
                            .getLocalizedImpact(NsxtPrecheckStatus.NSX_T_RESTORE_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name()),
                    LcmLocalizationTools
                            .getLocalizedRemedy(NsxtPrecheckStatus.NSX_T_RESTORE_CHECK_FAILED_WITH_UNKNOWN_EXCEPTION.name()));
            precheckTask.setError(precheckError);
        }
    }

    /**
     * Stores the coordinator connection in the field first, then calls getUpgradeSummary to test
     * it. A failure at that call returns CONNECTION_FAILURE while the field already holds the
     * connection, which precheck still closes.
     */
    public NsxtPrecheckStatus setNsxtUcConnectionForUpgradeCoordinatorChecks(String nsxtResourceId) {
        try {
            NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtResourceId);
            nsxtManagerConnection = nsxtUpgradeUtil.getNsxtMangerUcConnection(nsxtCluster);
            UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
            upgradeOperations.getUpgradeSummary();
            logger.debug("UC connection successful");
        } catch (Exception ex) {
            logger.error("Failed while setting UC connection for NSX upgrade coordinator check", ex);
            return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_FAILURE;
        }
        return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_SUCCESS;
    }

    /**
     * Returns true only when the summary's upgradeCoordinatorUpdated flag is true. A false flag
     * gives false, and a null flag or any exception also gives false through the catch.
     */
    public boolean isUpgradeCoordinatorUpgraded() {
        try {
            UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
            UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();
            Boolean upgradeCoordinatorUpdated = upgradeSummary.getUpgradeCoordinatorUpdated();
            logger.debug("UC Upgraded {}", upgradeCoordinatorUpdated);
            if (upgradeCoordinatorUpdated) {
                logger.info("This is NOT a vanilla setup, hence upgrade coordinator checks are enabled");
                return true;
            }
        } catch (Exception ex) {
            logger.error("NSX upgrade coordinator checks failed with unknown exception", ex);
            return false;
        }
        logger.info("This is a vanilla setup, hence upgrade coordinator checks are disabled");
        return false;
    }

    /**
     * Resets and configures the plans first. When that fails, its status is returned and no checks
     * start; otherwise it starts the coordinator prechecks and blocks until every component
     * reports them completed.
     */
    public NsxtPrecheckStatus performNsxtUpgradeCoordinatorChecks() {
        NsxtPrecheckStatus nsxtUpgradeCoordinatorChecksStatus = null;
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection
                    .getUpgradeCoordinatorOperations();
            NsxtPrecheckStatus upgradePlanConfigurationStatus = resetAndConfigureUpgradePlanSettings();
            if (NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE.equals(
                    upgradePlanConfigurationStatus)) {
                logger.debug("NSX Upgrade Coordinator Checks could not be performed, Failed to update UC Upgrade Plan");
                return upgradePlanConfigurationStatus;
            } else {
                upgradeCoordinatorOperations.performPrechecks();
                logger.debug("Started performing Upgrade Coordinator Checks");
                nsxtUpgradeCoordinatorChecksStatus = waitForCompletionOfPrecheck();
            }
        } catch (Exception ex) {
            logger.error("NSX Upgrade Coordinator Checks Failed with unknown exception", ex);
            return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
        }
        return nsxtUpgradeCoordinatorChecksStatus;
    }

    /**
     * For HOST, then EDGE, then MP, resets the plan to its default. MP stays at the default, while
     * HOST and EDGE are set to run units one at a time with a pause after each group, and are then
     * read back. If a read-back shows anything else, the method returns CONFIGURATION_FAILURE at
     * once, so the later component types in the list are not reset.
     */
    public NsxtPrecheckStatus resetAndConfigureUpgradePlanSettings() {
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection
                    .getUpgradeCoordinatorOperations();

            for (String componentType : componentTypeList) {
                logger.debug("Resetting Upgrade plan for componentType {} to default", componentType);
                upgradeCoordinatorOperations.resetUpgradePlan(componentType);
                if (UpgradeUnitGroupOperations.UpgradeUnitType.MP.name().equals(componentType)) {
                    logger.debug("We use the default upgrade plan for {}, hence not modifying the upgrade plan",
                            componentType);
                    continue;
                }
                logger.debug("Updating Upgrade plan for componentType {}", componentType);
                upgradePlanSettings(componentType, false, true);
                UpgradePlanSettings componentUpgradePlanSettings = upgradeCoordinatorOperations.getComponentPlanSettings(
                        componentType);
                // The read-back confirms that the coordinator accepted the settings, not just that
                // the write call returned.
                if (!componentUpgradePlanSettings.getParallel()
                        && componentUpgradePlanSettings.getPauseAfterEachGroup()) {
                    continue;
                } else {
                    logger.error("Failed to reset and configure NSX Upgrade Coordinator Upgrade Plan for {}",
                            componentType);
                    return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE;
                }
            }
        } catch (Exception ex) {
            logger.error("Failed to reset and configure NSX Upgrade Coordinator Upgrade Plan with exception", ex);
            return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_FAILURE;
        }

        return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_SUCCESS;
    }

    /**
     * Polls until every component reports completion, sleeping after each poll, including the one
     * that succeeds, so the return comes one interval after completion. The only ways out are
     * completion or an exception.
     */
    public NsxtPrecheckStatus waitForCompletionOfPrecheck() {
        boolean isUpgradeCoordinatorChecksCompleted = false;
        try {
            while (!isUpgradeCoordinatorChecksCompleted) {
                logger.debug("Upgrade Coordinator Checks are in progress");
                isUpgradeCoordinatorChecksCompleted = isUpgradeCoordinatorChecksCompleted();
                Thread.sleep(sleepTimeInMillisForUpgradeCoordinatorChecksInProgress);
            }
            logger.info("Upgrade Coordinator Checks are complete");
            return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED;
        } catch (Exception ex) {
            logger.error("NSX Upgrade Coordinator Checks failed with Exception", ex);
            return NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION;
        }
    }

    /**
     * Stops at the first component that is not complete. With HOST still running, EDGE and MP are
     * not queried in that poll.
     */
    public boolean isUpgradeCoordinatorChecksCompleted() {
        for (String componentType : componentTypeList) {
            if (!isComponentPrecheckCompleted(componentType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads only the first component status in the summary for this type. Its pre-upgrade status
     * must be exactly "COMPLETED".
     */
    private boolean isComponentPrecheckCompleted(String component) {
        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();

        com.vmware.nsx.model.UpgradeStatus upgradeStatusSummary = upgradeOperations
                .getStatusSummary(component, "ALL", false);

        List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
        UpgradeChecksExecutionStatus upgradeChecksExecutionStatus = componentUpgradeStatusList.get(0)
                .getPreUpgradeStatus();

        logger.debug("NSX Upgrade Coordinator Check status for {}, is {}", component,
                upgradeChecksExecutionStatus.getStatus());

        return "COMPLETED".equals(upgradeChecksExecutionStatus.getStatus());
    }

    /**
     * Update Upgrade Plan Settings for NSX Components
     *
     * @param componentType upgrade unit type name
     * @param isParallel    While upgrading a group, if multiple upgrade units exist
     *                      in the group, should we upgrade them in parallel
     * @param pauseAfterEachGroup   If true, pause the upgrade after each upgrade group is upgraded
     */
    public void upgradePlanSettings(String componentType, boolean isParallel, boolean pauseAfterEachGroup) {
        // Reads the current settings and writes them back with only the two flags changed, so the
        // rest of the settings object is sent back unchanged.
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection
                .getUpgradeCoordinatorOperations();
        UpgradePlanSettings upgradePlanSettings = upgradeCoordinatorOperations.getComponentPlanSettings(componentType);
        upgradePlanSettings.setParallel(isParallel);
        upgradePlanSettings.setPauseAfterEachGroup(pauseAfterEachGroup);
        upgradeCoordinatorOperations.setComponentPlanSettings(componentType, upgradePlanSettings);
    }

    /**
     * When the checks completed, warnings make the task YELLOW and failures make it RED; with
     * both, the message is failures then warnings joined by ", ". When the checks did not
     * complete, the task is RED with impact and remediation looked up by that status and no
     * description. A status missing from the map gives empty strings.
     */
    private void evaluateNsxtUpgradeCoordinatorChecksResults(PrecheckTask precheckTask,
            NsxtPrecheckStatus nsxtUpgradeCoordinatorChecksResultStatus,
            UpgradeUnitGroupOperations.UpgradeUnitType componentType, NsxtCluster nsxtCluster) {
        logger.debug("Upgrade Coordinator Checks result status is {}", nsxtUpgradeCoordinatorChecksResultStatus);
        String errorMessages = null;
        Pair<String, String> impactAndRemediation = null;
        if (NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED
                .equals(nsxtUpgradeCoordinatorChecksResultStatus)) {
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
            String componentWarningMsgs = getComponentPrecheckAggregateErrorMessage(componentType, "WARNING", nsxtCluster);
            if (!componentWarningMsgs.isEmpty()) {
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                impactAndRemediation = preCheckErrorToImpactRemediationMap.get(
                        NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_FOR_COMPONENT_FAILED_WITH_WARNINGS.toString());
                logger.debug("Warnings checks found {} for componentType {}", componentWarningMsgs,
                        componentType.name());

                errorMessages = componentWarningMsgs;
            }

            // Checked after the warnings, so failures take over the health, the impact text and
            // the message.
            String componentFailureMsgs = getComponentPrecheckAggregateErrorMessage(componentType, "FAILURE", nsxtCluster);
            if (!componentFailureMsgs.isEmpty()) {
                precheckTask.setHealthStatus(ResourceHealth.RED);
                impactAndRemediation = preCheckErrorToImpactRemediationMap.get(
                        NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_FOR_COMPONENT_FAILED_WITH_ERRORS.toString());
                StringBuilder failureAndWarningsCompiled = new StringBuilder(componentFailureMsgs);

                logger.debug("Failed checks found {} for componentType {}", failureAndWarningsCompiled.toString(),
                        componentType.name());

                if (!componentWarningMsgs.isEmpty()) {
                    failureAndWarningsCompiled.append(", ").append(componentWarningMsgs);
                }
                errorMessages = failureAndWarningsCompiled.toString();
            }
        } else {
            precheckTask.setHealthStatus(ResourceHealth.RED);
            impactAndRemediation = preCheckErrorToImpactRemediationMap
                    .get(nsxtUpgradeCoordinatorChecksResultStatus.toString());

            logger.debug("Upgrade Coordinator Checks did not get executed as desired for component {}",
                    componentType.name());

        }

        if (!ResourceHealth.GREEN.equals(precheckTask.getHealthStatus())) {
            PrecheckError preCheckError = new PrecheckError(precheckTask.getName(),
                    errorMessages, null,
                    impactAndRemediation == null ? "" : impactAndRemediation.getKey(),
                    impactAndRemediation == null ? "" : impactAndRemediation.getValue());
            precheckTask.setError(preCheckError);
        }
    }

    /**
     * Groups unit display names under each "check name: failure message" key, then renders "key:
     * unit1, unit2" entries joined by ", ". If hosts h1 and h2 both fail check C with message m,
     * the result is "C: m: h1, h2". For MP with rolling upgrade enabled, or a coordinator version
     * of 3.2.2.0.0-0 or later, only units with metadata UU_TYPE=NODE count.
     */
    public String getComponentPrecheckAggregateErrorMessage(UpgradeUnitGroupOperations.UpgradeUnitType componentType,
            String precheckStageStatus, NsxtCluster nsxtCluster) {
        Map<String, String> componentMessagesErrorMap = new HashMap<>();
        StringBuilder errorMessageStringBuilder = new StringBuilder("");

        UpgradeUnitGroupOperations unitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
        List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfoListResult = unitGroupOperations
                .getUpgradeUnitAggregateInfo(componentType, null);

        boolean isNsxtRollingUpgradeEnabled = false;
        isNsxtRollingUpgradeEnabled = nsxtUpgradeUtil.isNsxtRollingUpgradeEnabled(nsxtCluster);

        logger.info("Is NSX Rolling Upgrade Enabled := {}", isNsxtRollingUpgradeEnabled);

        logger.debug("Upgrade Unit Type := {} and Upgrade Status := {}", componentType.toString(),
                precheckStageStatus);

        for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfoListResult) {
            UpgradeCheckListResults preUpgradeChecks = upgradeUnitAggregateInfo.getPreUpgradeChecks();
            if (componentType.equals(UpgradeUnitGroupOperations.UpgradeUnitType.MP)) {
                VMwareProductVersion UCVersion = nsxtCluster.getNsxtUpgradeCoordinator().getVersion();
                logger.debug("UC version {}", UCVersion);
                // compareTo is at most zero when 3.2.2.0.0-0 is less than or equal to the
                // coordinator version, so 3.2.2 itself qualifies.
                if (isNsxtRollingUpgradeEnabled || new VMwareProductVersion("3.2.2.0.0-0").compareTo(UCVersion) <= 0) {
                    boolean isUUTypeAndNodeFound = (upgradeUnitAggregateInfo.getMetadata() != null) &&
                            upgradeUnitAggregateInfo.getMetadata().stream().anyMatch(metadata ->
                                    metadata.getKey().equals("UU_TYPE") &&
                                            metadata.getValue().equals("NODE"));
                    if (!isUUTypeAndNodeFound) {
                        continue;
                    }
                    preUpgradeChecks = upgradeUnitAggregateInfo.getPreUpgradeChecks();
                }
            }

            UpgradeCheckListResult prechecksWithFailures;
            // Any status string other than "WARNING" reads the failed checks.
            switch (precheckStageStatus) {
                case "WARNING":
                    prechecksWithFailures = preUpgradeChecks
                            .getChecksWithWarnings();
                    break;
                case "FAILURE":
                default:
                    prechecksWithFailures = preUpgradeChecks.getFailedChecks();
                    break;
            }
            String unitDisplayName = upgradeUnitAggregateInfo.getDisplayName();
            componentMessagesErrorMap = getAggregatePrecheckErrorMap(componentMessagesErrorMap, unitDisplayName,
                    prechecksWithFailures);
        }

        // HashMap order decides the order of the entries in the message.
        for (Map.Entry<String, String> task : componentMessagesErrorMap.entrySet()) {
            errorMessageStringBuilder.append(task.getKey()).append(": ").append(task.getValue())
                    .append(", ");
        }
        String errorMessageString = errorMessageStringBuilder.toString();
        // Removes only the final ", " left by the loop, so "C: m: h1, " becomes "C: m: h1"; an
        // empty map gives "".
        return errorMessageString.replaceAll(", $", "");
    }

    /**
     * merge appends repeated keys, so the same check failing on units A and B gives the value "A,
     * B". A null check result adds nothing.
     */
    private Map<String, String> getAggregatePrecheckErrorMap(Map<String, String> componentMessagesMap,
            String unitDisplayName, UpgradeCheckListResult prechecksResult) {
        if (prechecksResult != null) {
            List<UpgradeCheck> prechecksWithFailureChecks = prechecksResult.getChecks();

            for (UpgradeCheck upgradeCheck : prechecksWithFailureChecks) {
                String messageKey = upgradeCheck.getDisplayName() + ": " + nsxtUpgradeUtil.getFailureMessage(
                        upgradeCheck);
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }
        return componentMessagesMap;
    }

    /**
     * Reservation problems give only a YELLOW warning, and so does an exception, unlike most tasks
     * here. The error description joins the returned messages with spaces. The task sets its own
     * start and end times.
     */
    private void validateNsxtManagerResourceReservation(PrecheckTask precheckTask, NsxtCluster nsxtCluster, String domainId) {
        precheckTask.setStartTime(System.currentTimeMillis());
        if (!deploymentConfigPrecheckEnabled) {
            precheckTask.setEndTime(System.currentTimeMillis());
            precheckTask.setHealthStatus(ResourceHealth.SKIPPED);
            return;
        }

        try {
            List<String> errors = nsxtCommonUtil.isNsxtResourceReservationInLimit(nsxtCluster, domainId);
            if (CollectionUtils.isNotEmpty(errors)) {
                PrecheckError preCheckError =
                        new PrecheckError(
                                NsxtPrecheckStatus.NSX_T_MANAGER_RESOURCE_RESERVATION_FAILED
                                        .toString(),
                                StringUtils.join(errors, " "),
                                "",
                                LcmLocalizationTools.getLocalizedImpact(NsxtPrecheckStatus.NSX_T_MANAGER_RESOURCE_RESERVATION_FAILED.name()),
                                LcmLocalizationTools.getLocalizedRemedy(NsxtPrecheckStatus.NSX_T_MANAGER_RESOURCE_RESERVATION_FAILED.name()));
                precheckTask.setError(preCheckError);
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
            } else {
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }
        } catch (Exception ex) {
            PrecheckError preCheckError = new PrecheckError(
                    NsxtPrecheckStatus.NSX_T_MANAGER_RESOURCE_RESERVATION_ERROR.name(),
                    ex.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(ex),
                    LcmLocalizationTools.getLocalizedImpact(NsxtPrecheckStatus.NSX_T_MANAGER_RESOURCE_RESERVATION_ERROR.name()),
                    LcmLocalizationTools.getLocalizedRemedy(NsxtPrecheckStatus.NSX_T_MANAGER_RESOURCE_RESERVATION_ERROR.name()));
            precheckTask.setError(preCheckError);
            precheckTask.setHealthStatus(ResourceHealth.YELLOW);
        }
        precheckTask.setEndTime(System.currentTimeMillis());
    }

    /**
     * primitiveHelper sets the task's health and errors. Only an exception from that call is
     * handled here, marking the task RED with a license expiry validation error.
     */
    public void precheckLicenseExpiry(PrecheckTask precheckTask, String resourceName, ResourceType resourceType,
            String domainId) {
        logger.debug("Checking NSX license expiry for: {}", resourceName);
        precheckTask.setStartTime(System.currentTimeMillis());

        try {
            primitiveHelper
                    .checkLicenseExpiry(domainId, resourceType, resourceName, licenseExpirationThreshold, precheckTask);
        } catch (Exception e) {
            logger.error("License validation precheck: validation failed in NSX: ", e);
            PrecheckError preCheckError = new PrecheckError(
                    com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name(),
                    e.getLocalizedMessage(),
                    ExceptionUtils.getRootCauseMessage(e),
                    LcmLocalizationTools.getLocalizedImpact(
                            com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()),
                    LcmLocalizationTools.getLocalizedRemedy(
                            com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.name()));
            precheckTask.setError(preCheckError);
            precheckTask.setHealthStatus(ResourceHealth.RED);
        }
    }
}
