/*
 * Shared NSX upgrade helpers for the upgrade primitives. They read upgrade options from the stored
 * spec, find and connect to the NSX upgrade coordinator, set and poll upgrade plans, prechecks and
 * postchecks, and turn NSX errors into notifications and upgrade-element records. They also pause
 * and resume backups, create transport node profiles and collections, manage compute manager trust
 * and service accounts, and decide from versions which upgrade elements to schedule. Many methods
 * take an open NsxtManagerConnection from the caller and only call or poll through it; a few open
 * their own connection from the inventory client and close it. Shared state is the lazily built
 * precheck remediation map and two static per-cluster semaphore maps; a thread that finds the
 * cluster's permit taken returns a NOT_READY status instead of running host sync or finalize.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeNotificationUtils;
import com.vmware.nsx.model.UcUpgradeStatus;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.metadata.impl.MetadataFactory;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostTransportNode;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.UpgradeCheck;
import com.vmware.nsx.model.UpgradeCheckListResult;
import com.vmware.nsx.model.UpgradeCheckListResults;
import com.vmware.nsx.model.UpgradeUnitAggregateInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.fault.InsufficientMemoryResourcesFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.RuleViolation;
import com.vmware.vim.binding.vmodl.MethodFault;
import java.util.EnumMap;
import org.apache.commons.lang3.tuple.MutablePair;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.nsx.model.ComponentTargetVersion;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.KeyValuePair;
import com.vmware.nsx.model.UpgradeChecksExecutionStatus;
import com.vmware.nsx.model.UpgradePlanSettings;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.nsx.model.UpgradeUnit;
import com.vmware.nsx.model.UpgradeUnitGroup;
import com.vmware.nsx.model.UpgradeUnitGroupAggregateInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import java.util.ArrayList;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtEdgeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFabricModuleUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtFinalizeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtManagerUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtTransportNodeUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUCUpgradeStage;
import com.vmware.nsx.model.UpgradeUnitGroupStatus;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.AlreadyInDesiredState;
import com.vmware.vapi.std.errors.Canceled;
import com.vmware.vapi.std.errors.ConcurrentChange;
import com.vmware.vapi.std.errors.FeatureInUse;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.InvalidElementConfiguration;
import com.vmware.vapi.std.errors.InvalidElementType;
import com.vmware.vapi.std.errors.InvalidRequest;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.OperationNotFound;
import com.vmware.vapi.std.errors.ResourceBusy;
import com.vmware.vapi.std.errors.ResourceInUse;
import com.vmware.vapi.std.errors.ResourceInaccessible;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vapi.std.errors.TimedOut;
import com.vmware.vapi.std.errors.UnableToAllocateResource;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vapi.std.errors.UnexpectedInput;
import com.vmware.vapi.std.errors.Unsupported;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations.UpgradeUnitType;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.nsx.model.BackupConfiguration;
import com.vmware.nsx.model.CurrentBackupOperationStatus;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import java.util.Collections;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComputeManager;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElement;
import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.nsx.model.ComputeManagerStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.FabricComputeManagerOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerFabricOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerTransportNodeProfileOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerTrasportNodeCollectionOperations;
import com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;
import jakarta.validation.constraints.NotNull;
import com.google.common.net.InetAddresses;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.InstallUpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollectionState;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import java.util.Objects;
import java.util.regex.Matcher;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.events.NsxFinalizeCompletedEvent;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxFinalizeCompletion;
import org.springframework.cache.annotation.CacheEvict;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComponent;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.vcf.metadata.impl.ManifestService;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Optional;

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {
    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    public static final String NSXT_UC_PRIMITIVE_SPEC = "NSXT_UC_PRIMITIVE_SPEC";
    public static final String NSXT_MP_PRIMITIVE_SPEC = "NSXT_MP_PRIMITIVE_SPEC";
    public static final String NSXT_FINALIZE_PRIMITIVE_SPEC = "NSXT_FINALIZE_PRIMITIVE_SPEC";
    /**
     * Suffix that getNsxtFinalizeResourceId appends to an NSX cluster resource id; the result
     * names the finalize upgrade element, so every lookup of that element must build the id the
     * same way.
     */
    public static final String NSXT_FINALIZE_ID_POSTFIX = ":_Finalize";

    /**
     * Default /tmp/lcm; getRemediationParameters hands this out as LCM_LOG_LOCATION, which the
     * localized remediation texts receive as an attribute.
     */
    @Value("${lcm.log.folder.location:/tmp/lcm}")
    protected String lcmLogLocation;

    /**
     * Bound to server.address with a fallback of "/tmp/lcm"; handed out as LCM_HOST_ADDRESS among
     * the remediation attributes.
     */
    @Value("${server.address:/tmp/lcm}")
    protected String lcmHostAddress;

    /**
     * Default 10800000 ms, which is three hours.
     */
    @Value("${lcm.nsxt.upgrade.host.timeout:10800000}")
    private int maxWaitTimeInMillisPerHostUpgrade;

    /**
     * Pause in waitForCompletionOfPrecheck after each status poll; default 15000 ms, so even a
     * check that has already finished costs 15 s.
     */
    @Value("${lcm.nsxt.upgrade.coordinator.checks.sleep.inprogress:15000}")
    private int sleepTimeInMillisForUpgradeCoordinatorChecksInProgress;

    /**
     * Shared bound, in milliseconds, for pauseBackup waiting on a running backup and for
     * unpauseBackup retrying; default 300000 ms, five minutes.
     */
    @Value("${lcm.nsxt.backup.wait.timeout:300000}")
    private Long backupWaitTimeout;

    /**
     * Pause between backup polls; at the defaults, 300000 / 60000 gives about five attempts inside
     * one backup window.
     */
    @Value("${lcm.nsxt.backup.status.sleep:60000}")
    private Long sleepTimeWhileBackupInprogress;

    /**
     * Pause before each status poll in waitForNsxtComponentUpgradeToComplete; setWaitParameters
     * can overwrite it after injection.
     */
    @Value("${lcm.nsxt.edge.upgrade.status.sleep:30000}")
    private int sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup;

    /**
     * Pause before each poll in waitForNsxtFinalizeUpgradeToComplete.
     */
    @Value("${lcm.nsxt.finalize.upgrade.status.sleep:30000}")
    private int sleepTimeInMillisForPollingUpgradeStatusOfFinalize;

    /**
     * Maximum number of finalize status polls; with the 30000 ms sleep the default of 80 allows 80
     * × 30 s = 40 minutes before NSXT_UPGRADE_TIMEDOUT is returned.
     */
    @Value("${lcm.nsxt.finalize.upgrade.status.retry.count:80}")
    public Long nsxtFinalizeUpgradeRetryCount;

    /**
     * Pause between summary polls while handleTimeOutForUpgradeElements waits for PAUSED. Also the
     * wait after deleting a transport node profile, before checking that it is gone.
     */
    @Value("${lcm.nsxt.pause.upgrade.status.sleep:30000}")
    private int sleepTimeInMillisForPollingUpgradeStatusWhenPaused;

    /**
     * Pause after changes to plan settings, after starting finalize, and between transport node
     * collection state polls; setWaitParameters can overwrite it.
     */
    @Value("${lcm.nsxt.upgrade.plan.settings.sleep:15000}")
    private int sleepTimeInMillisForUpgradePlanSettings;

    /**
     * Upper bound, in milliseconds, for waitForCompletionOfProfileRealization; the default 600000
     * ms is ten minutes, about 40 polls at the 15000 ms interval.
     */
    @Value("${lcm.nsxt.tnc.realization.timeout:600000}")
    private Long tncRealizationTimeout;

    /**
     * When true, getAggregatePrecheckErrorMap drops warnings whose check display name is exactly
     * "PUB availability check"; failures with that name are still reported.
     */
    @Value("${lcm.nsxt.ignore.pub.availability.warning:true}")
    private boolean ignorePubAvailabilityWarning;

    /**
     * When true, performNsxFinalizeUpgrade starts finalize even while host upgrade units are still
     * pending.
     */
    @Value("${lcm.nsx.skip.nsx.finalize.upgrade.host.pending.check:false}")
    private boolean skipNsxFinalizeUpgradeHostPendingCheck;

    /**
     * Number of extra status sweeps that getComputeManagersWithConnectionStatusDown makes after
     * its first one.
     */
    @Value("${lcm.nsxt.compute.manager.connection.status.max.retry:3}")
    @VisibleForTesting
    int maxRetryComputerManagerConnectionStatus;

    /**
     * Sleep before each compute manager status sweep, the first included; at the defaults of 3
     * retries and 60000 ms the method can take four sweeps and four minutes.
     */
    @Value("${lcm.nsxt.compute.manager.connection.status.sleep:60000}")
    int sleepTimeInMillisForComputeManagerConnectionStatus;

    /**
     * Length of the wait in isUpgradeCoordinatorUpdated; the default 3750000 ms is 62.5 minutes.
     */
    @Value("${lcm.nsxt.upgrade.uc.rolling.timeout:3750000}")
    @VisibleForTesting
    public Long nsxtUcRollingUpgradeTimeout;

    /**
     * Pause between coordinator status checks in isUpgradeCoordinatorUpdated; at the defaults that
     * gives 3750000 / 30000 = 125 checks.
     */
    @Value("${lcm.nsxt.upgrade.uc.sleep:30000}")
    @VisibleForTesting
    public Long sleepTimeInMillisForUcUpgraded;

    @Value("${lcm.nsxt.perform.host.upgrade:false}")
    @VisibleForTesting
    protected boolean performHostUpgrade;

    @Value("${lcm.nsxt.perform.edge.upgrade.after.hosts:false}")
    @VisibleForTesting
    protected boolean performEdgeUpgradeAfterHostEnabled;

    /**
     * Static, so every instance shares it. Maps an NSX cluster resource id to a one-permit
     * semaphore for performNsxFinalizeUpgrade; the entry is removed again when the run that holds
     * it finishes.
     */
    private static final ConcurrentHashMap<String, Semaphore> activeFinalizeSemaphoreMap = new ConcurrentHashMap<String, Semaphore>();

    /**
     * Same per-cluster one-permit scheme as the finalize map, used by performNsxtHostSync.
     */
    private static final ConcurrentHashMap<String, Semaphore> activeHostSycnSemaphoreMap = new ConcurrentHashMap<>();

    /**
     * Transport node collection states that waitForCompletionOfProfileRealization treats as
     * realized; a state in neither this list nor the failure list keeps the poll going.
     */
    private final List<String> tncSuccessStates = Arrays.asList(
            "SUCCESS",
            "PROFILE_MISMATCH"
    );

    /**
     * States that end the realization wait at once with a failure status.
     */
    private final List<String> tncFailureStates = List.of(
            "FAILED_TO_CREATE"
    );

    /**
     * The SpEL expression splits the property on commas without trimming, so " 2.5.3" keeps its
     * space; isBidirectionalTrustRequired trims each entry before comparing.
     */
    @Value("#{'${nsxt.migration.supported.source.versions:2.5.2,2.5.3,3.0.3}'.split(',')}")
    private List<String> nsxtMigrationSupportedSourceVersions;

    /**
     * Anchored prefix of two "digits." groups followed by one digit. matcher.find on a version
     * string such as "3.0.3.0.0-123" yields "3.0.3", which is then looked up in the migration
     * source version list.
     */
    private static final String NSXT_RELEASE_VERSION_REGEX = "^(\\d+\\.){2}\\d";
    private static final Pattern NSXT_RELEASE_VERSION_PATTERN = Pattern.compile(NSXT_RELEASE_VERSION_REGEX);

    @Autowired
    protected InventoryClient inventoryClient;

    @Autowired
    private UpgradeClient upgradeClient;

    @Autowired
    private BundleClient bundleClient;

    @Autowired
    private HardwareSupportClient hardwareSupportClient;

    @Autowired
    private VsphereUtils vsphereUtils;

    @Autowired
    private NsxtUpgradeCompatibilityHelper nsxtUpgradeCompatibilityHelper;

    @Autowired
    protected FeatureRepository featureRepository;

    @Autowired
    protected UpgradeNotificationUtils upgradeNotificationUtils;

    @Autowired
    private ApplicationEventPublisher eventPublisher;

    @Autowired
    private UpgradeSequenceClient upgradeSequenceClient;

    /**
     * Read only by getNsxtTargetVersion, as are the manifest client and metadata factory below.
     */
    @Autowired
    private DomainClient domainClient;

    @Autowired
    private LcmManifestClient lcmManifestClient;

    @Autowired
    private MetadataFactory metadataFactory;

    /**
     * Built on first use by getPreCheckErrorToImpactRemediationMap and reused afterwards; keys are
     * NsxtPrecheckStatus strings, values are (impact, remediation) pairs.
     */
    private Map<String, Pair<String, String>> preCheckErrorToImpactRemediationMap;

    /**
     * resetAndConfigureUpgradePlanSettings resets plans in this order, HOST, EDGE, MP; a failed
     * verification stops before the later entries.
     */
    private final List<String> componentTypeList =
            Arrays.asList(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(),
                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(),
                    UpgradeUnitGroupOperations.UpgradeUnitType.MP.name());


    /**
     * Pause before each postcheck status poll in setPostCheckResult; default 30000 ms.
     */
    @Value("${lcm.nsxt.upgrade.status.sleep:30000}")
    @VisibleForTesting
    public int sleepTimeInMillisForPollingUpgradeChecksExecutionStatus;

    /**
     * Static so it can be called without this bean. Returns the options of the first NSX user
     * input spec only. The result is null when the stored spec is missing, its NSX spec list is
     * null or empty, or the first entry is null.
     */
    public static NsxtUpgradeOptions getNsxtUpgradeOptions(UpgradeClient upgradeClient, String upgradeId) {
        NsxtUpgradeOptions upgradeOptions = null;

        UpgradeSpec upgradeSpec = upgradeClient.getUpgradeSpec(upgradeId);
        if (upgradeSpec != null) {
            List<NsxtUpgradeUserInputSpec> nsxtUpgradeSpecs = upgradeSpec.getNsxtUpgradeUserInputSpecs();
            NsxtUpgradeUserInputSpec nsxtUpgradeSpec = CollectionUtils.isEmpty(nsxtUpgradeSpecs) ? null : nsxtUpgradeSpecs.get(0);
            if (nsxtUpgradeSpec != null) {
                upgradeOptions = nsxtUpgradeSpec.getNsxtUpgradeOptions();
            }
        }
        return upgradeOptions;
    }

    /**
     * Example: "nsx-a" becomes "nsx-a:_Finalize"; getNsxFinalizeResourceIdIfApplicableForUpgrade
     * uses this to name the finalize element.
     */
    public static String getNsxtFinalizeResourceId(String resourceId) {
        return resourceId + NSXT_FINALIZE_ID_POSTFIX;
    }

    /**
     * Compares the UC upgrade status and upgrade-summary updated
     * to determine if the upgrade coordinator has successfully upgraded or not
     *
     * @return returns UC successfully upgraded or not
     * @throws Exception - exception is thrown in case we failed to get the UC upgrade or upgrade-summary status
     */
    public boolean isUcUpgradedApiResult(UpgradeOperations upgradeOperations) throws Exception {
        // Both calls run before any check, so a failure of either propagates to the caller;
        // isUcUpgradedCheckIgnoringErrors is the variant that turns that into false.
        UcUpgradeStatus ucUpgradeStatus = upgradeOperations.getUcUpgradeStatus();

        UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();
        logger.debug("uc-upgrade-status: {}, Upgrade summary updated: {}", ucUpgradeStatus.getState(),
                upgradeSummary.getUpgradeCoordinatorUpdated());

        // Success needs both signals: the summary must say the coordinator was updated, and the UC
        // upgrade state must be exactly "SUCCESS". A state such as "IN_PROGRESS" with the flag set
        // still returns false.
        if (upgradeSummary.getUpgradeCoordinatorUpdated() && "SUCCESS".equals(ucUpgradeStatus.getState())) {
            logger.info("Upgrade coordinator successfully upgraded");
            return true;
        }

        return false;
    }

    /**
     * Fetch the upgradeStatus and upgradeSummary of the UC, and ignore the errors while fetching the same
     *
     * @return Whether the UC has been upgraded or not
     */
    public boolean isUcUpgradedCheckIgnoringErrors(UpgradeOperations upgradeOperations) {
        // Any exception here, such as a failed status call, is logged and treated as not yet
        // upgraded, so a polling caller keeps trying instead of aborting.
        try {
            return isUcUpgradedApiResult(upgradeOperations);
        } catch (Exception exc) {
            logger.info("Ignoring Exception while waiting for UC upgrade to finish:", exc);
        }
        return false;
    }

    /**
     * Checks whether upgrade coordinator is updated or not based on timeout configured for rolling upgrade
     */
    public boolean isUpgradeCoordinatorUpdated(UpgradeOperations upgradeOperations) throws Exception {
        // Absolute deadline built from the injected timeout. The loop returns false when the
        // deadline passes without a successful check rather than throwing; an interrupt during the
        // sleep propagates as InterruptedException.
        long timeout = System.currentTimeMillis() + nsxtUcRollingUpgradeTimeout;
        boolean upgradeCoordinatorUpdated = false;
        while (System.currentTimeMillis() < timeout) {
            if (isUcUpgradedCheckIgnoringErrors(upgradeOperations)) {
                logger.debug("Upgrade Coordinator is updated after pub/mub upload.");
                upgradeCoordinatorUpdated = true;
                break;
            }
            Thread.sleep(sleepTimeInMillisForUcUpgraded);
        }

        return upgradeCoordinatorUpdated;
    }

    /**
     * The method to handle exception noted during dryrun check to see
     * if hosts in the cluster can enter maintenance mode.
     */
    protected void handleExceptionForDryRun(PrecheckTask precheckTask,
                                            Iterator<Map.Entry<String, VCenter>> clusterIdVcenterMapIter,
                                            Domain workload, Exception ex) {
        // Called from checkDryRunEmmForGivenCluster when the dry run itself threw. It always logs,
        // but writes a RED result into the precheck task only when the iterator has no further
        // clusters.
        logger.error("Failed while checking if the hosts in cluster can enter maintenance mode with exception", ex);
        Set<Domain> workloads = new HashSet<>();
        workloads.add(workload);
        // No entries left means the failure happened on the last cluster being checked; for
        // earlier clusters the task is left unchanged here.
        if (!clusterIdVcenterMapIter.hasNext()) {
            // The set holds only the one workload passed in, so the text is, for example, "wd-1
            // failed due to the hosts cannot enter the maintenance mode".
            StringBuilder errorMessage = new StringBuilder();
            for (Domain domain : workloads) {
                errorMessage.append(domain.getDomainName()).append(" failed due to");
                errorMessage.append(" the hosts cannot enter the maintenance mode");
            }
            // The impact and remediation texts come from the lazily built map under the
            // NSX_T_CANNOT_EMM key.
            Pair<String, String> impactRemediationPair = getPreCheckErrorToImpactRemediationMap()
                    .get(NsxtPrecheckStatus.NSX_T_CANNOT_EMM.toString());
            precheckTask.setHealthStatus(ResourceHealth.RED);
            PrecheckError precheckError = new PrecheckError(
                    null, errorMessage.toString(),
                    LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckStatus.NSX_T_CANNOT_EMM.name(),
                            new Object[0]),
                    impactRemediationPair.getKey(), impactRemediationPair.getValue());
            precheckTask.setError(precheckError);
        }
    }

    /**
     * The method to fill out the exception messages to the precheck task
     * for the dry run check to see if hosts in the cluster can enter maintenance mode.
     */
    protected void setErrorMessagesToPrecheckForDryRun(PrecheckTask precheckTask,
                                                       List<Map<EsxHost, String>> esxHostErrorMessagesMapList) {
        // Each list entry is one cluster's host-to-message map; an empty list means no cluster
        // reported anything, and the task turns GREEN.
        if (esxHostErrorMessagesMapList.size() == 0) {
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
        } else {
            StringBuilder errorMessage = new StringBuilder();
            // Any non-empty list turns the task RED. Each non-empty map adds its host messages
            // back to back followed by one newline; empty maps add nothing, so a list of only
            // empty maps yields RED with an empty message.
            for (Map<EsxHost, String>  esxHostErrorMessagesMap : esxHostErrorMessagesMapList) {
                if (!esxHostErrorMessagesMap.isEmpty()) {
                    Iterator<Map.Entry<EsxHost, String>> esxHostErrorMessagesMapIter =
                            esxHostErrorMessagesMap.entrySet().iterator();
                    while (esxHostErrorMessagesMapIter.hasNext()) {
                        Map.Entry<EsxHost, String> esxHostExceptionListMapEntry =
                                esxHostErrorMessagesMapIter.next();
                        errorMessage.append(esxHostExceptionListMapEntry.getValue());
                    }
                    errorMessage.append("\n");
                }
            }

            precheckTask.setHealthStatus(ResourceHealth.RED);
            Pair<String, String> impactRemediationPair =
                    getPreCheckErrorToImpactRemediationMap()
                            .get(NsxtPrecheckStatus.NSX_T_CANNOT_EMM.toString());
            PrecheckError precheckError = new PrecheckError(
                    null, errorMessage.toString(),
                    LcmLocalizationTools.getLocalizedMessage(NsxtPrecheckStatus.NSX_T_CANNOT_EMM.name(),
                            new Object[0]),
                    impactRemediationPair.getKey(), impactRemediationPair.getValue());
            precheckTask.setError(precheckError);
        }
    }

    /**
     * The method handles the flow to perform dryrun of host in the cluster to enter
     * the maintenance mode on the specified cluster to check if it is feasible
     */
    Map<EsxHost, String> checkDryRunEmmForGivenCluster(PrecheckTask precheckTask,
                                                                       NsxtCluster nsxtCluster,
                                                                       Iterator<Map.Entry<String, VCenter>> clusterIdVcenterMapIter,
                                                                       String clusterId,
                                                                       VCenter vCenter, Domain workload
                                                                       ) {
        // Starts empty so that a clean dry run returns an empty map. On an exception the map gets
        // one entry under a null key, which HashMap allows, so the caller sees a non-empty result.
        Map<EsxHost, String> esxHostErrorMessagesMap = new HashMap<>();
        try {
            esxHostErrorMessagesMap = checkDryRunEmmForCluster(nsxtCluster, clusterId, vCenter);
            if (esxHostErrorMessagesMap.isEmpty()) {
                logger.info("EMM Dry run check is successful");
            }
        } catch (Exception ex) {
            // Records the RED result on the task when this was the last cluster; the fallback
            // message below is then added for the caller.
            handleExceptionForDryRun(precheckTask, clusterIdVcenterMapIter, workload, ex);
            logger.error("Unable to connect to the vsphere Client", ex);
            esxHostErrorMessagesMap.put(null, "Unable to connect to the vsphere Client");
        }
        return esxHostErrorMessagesMap;
    }

    /**
     * Keys are the VCF ids of the host clusters, each mapped to its vCenter through two inventory
     * lookups; getHostClusterResourceIdVcenterMap builds the same map keyed by resource id.
     */
    public Map<String, VCenter> buildClusterIdVcenterMap(NsxtCluster nsxtCluster) {
        Map<String, VCenter> clusterIdVcenterMap = new HashMap<>();
        Set<NsxtHostCluster> nsxtHostClusters = nsxtCluster.getNsxtHostClusters();
        for (NsxtHostCluster nsxtHostCluster : nsxtHostClusters) {
            String vCenterId = inventoryClient.getVcenterIdForCluster(nsxtHostCluster.getVcfId());
            VCenter vCenter = inventoryClient.getVCenter(vCenterId);
            clusterIdVcenterMap.put(nsxtHostCluster.getVcfId(), vCenter);
        }
        return clusterIdVcenterMap;
    }

    /**
     * The method builds the host cluster resource id to Vcenter map for the clusters
     * of the given NSX-T cluster
     * @return Map of host cluster resource id to vCenter
     */
    public Map<String, VCenter> getHostClusterResourceIdVcenterMap(NsxtCluster nsxtCluster) {
        // Same lookups as buildClusterIdVcenterMap, but keyed by each host cluster's resource id,
        // the form used in host upgrade element ids.
        Map<String, VCenter> resourceIdVcenterMap = new HashMap<>();
        Set<NsxtHostCluster> nsxtHostClusters = nsxtCluster.getNsxtHostClusters();
        for (NsxtHostCluster nsxtHostCluster : nsxtHostClusters) {
            String vCenterId = inventoryClient.getVcenterIdForCluster(nsxtHostCluster.getVcfId());
            VCenter vCenter = inventoryClient.getVCenter(vCenterId);
            resourceIdVcenterMap.put(nsxtHostCluster.getResourceId(), vCenter);
        }
        return resourceIdVcenterMap;
    }

    /**
     * The method handle the execution of the dry run of each host in
     * the given cluster to check if the host can enter maintenance mode
     * @return Map of host to error message to be set on the precheck
     */
    public Map<EsxHost, String> checkDryRunEmmForCluster(NsxtCluster nsxtCluster, String clusterId, VCenter vCenter)
            throws Exception {
        // Hosts with no dry-run errors get no entry, so an empty result means every host of the
        // cluster can enter maintenance mode. The vSphere client is opened once per call and
        // closed by try-with-resources.
        Map<EsxHost, String> esxHostErrorMessagesMap = new HashMap<>();
        VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
        Domain workload = inventoryClient.getDomain(vCenter.getDomainId());
        String clusterName = inventoryClient.getClusterNameFromVcenter(clusterId,
                true);
        logger.debug("Performing dry run check for clusterName {}", clusterName);
        try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vimConnection.getHostname(), vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
            // The domain's DRS rules created by SDDC Manager are passed to every host's dry run.
            Collection<String> sddcManagerCreatedDRSRules = inventoryClient.getDRSRulesForDomain(vCenter.getDomainId());
            logger.debug("Executing EMM dryrun checks for cluster {}", clusterId);
            Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsOfCluster(clusterId);
            for (EsxHost esxHost : esxHosts) {
                // Dry run is performed for each host in the cluster
                ManagedObjectReference esxHostMor = vsphereUtils.findByIpOrFqdn(vsphereClient,
                        esxHost.getHostName().toLowerCase());
                // One dry run per host; the returned list holds the faults that would stop that
                // host from entering maintenance mode.
                List<Exception> exceptionList = vsphereUtils.checkEsxHostEnterMaintenanceModeGetErrors(vsphereClient,
                        esxHostMor.getValue(), sddcManagerCreatedDRSRules);
                if (exceptionList.size() > 0) {
                    StringBuilder errorMessage = new StringBuilder();
                    Set<String> errorMessages = getErrorMessagesForEnterMaintenanceDryrunExceptions(exceptionList,
                            nsxtCluster);
                    logger.debug("Error messages for EMM dry run exceptions :{}", errorMessages);
                    // Example entry: "esx-01 in workload domain wd-1 of cluster cl-1 cannot enter
                    // maintenance mode as ", followed by each distinct reason on its own line.
                    errorMessage.append(esxHost.getHostName()).append(" in workload domain ")
                            .append(workload.getDomainName())
                            .append(" of cluster ").append(clusterName)
                            .append(" cannot enter maintenance mode as ");
                    errorMessages.stream().forEach(s -> errorMessage.append(s).append("\n"));
                    esxHostErrorMessagesMap.put(esxHost, errorMessage.toString());
                }
            }
        }
        return esxHostErrorMessagesMap;
    }


    /**
     * Turns each dry-run fault into one readable reason; because the result is a set, identical
     * reasons from several faults appear once. Every entry is cast to MethodFault, so an entry of
     * any other type raises ClassCastException.
     */
    public Set<String> getErrorMessagesForEnterMaintenanceDryrunExceptions(List<Exception> exceptions,
            NsxtCluster nsxtCluster) throws Exception {
        Set<String> result = new HashSet<>();
        for (Exception rawException : exceptions) {
            MethodFault exception = (MethodFault) rawException;
            String errorMessage = "";
            // For a rule violation, the rule is cast to AntiAffinityRuleSpec and its VMs are named
            // through vSphere.
            if (exception instanceof RuleViolation) {
                final RuleViolation ruleViolation = (RuleViolation) exception;
                AntiAffinityRuleSpec affinityRuleSpec = (AntiAffinityRuleSpec) ruleViolation.getRule();
                ManagedObjectReference[] vms = affinityRuleSpec.getVm();
                StringBuilder voilatedVms = new StringBuilder();
                Set<NsxtHostTransportNode> nsxtHostTransportNodes = nsxtCluster.getNsxtHostTransportNodes();
                // The VM names are resolved once per host transport node of the cluster, each
                // through a client on that host's vCenter; the message from the last node is the
                // one kept.
                for (NsxtHostTransportNode nsxtHostTransportNode : nsxtHostTransportNodes) {
                    EsxHost esxHost = inventoryClient.getEsxHostByHostName(nsxtHostTransportNode.getResourceName());
                    VCenter vCenter = inventoryClient.getVCenter(esxHost.getvCenterId());
                    VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
                    try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                            vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
                        // Clears the names gathered for the previous transport node so they are
                        // not repeated.
                        voilatedVms.setLength(0);
                        for (int index = 0; index < vms.length; index++) {
                            ManagedObjectReference vm = vms[index];
                            String vmName = vsphereUtils.getVmName(vsphereClient, vms[index]);
                            // Comma-separated with no spaces and no trailing comma: VMs vm-a and
                            // vm-b give "vm-a,vm-b".
                            voilatedVms.append(vmName).append((index == vms.length - 1) ? "" : ",");
                        }
                        errorMessage = String.format(
                                "one or more VM's (%s) cannot be migrated because of rule violation : %s",
                                voilatedVms.toString(), affinityRuleSpec.getName());
                        logger.error("{} cannot be migrated because of rule violation : {}",
                                voilatedVms.toString(), affinityRuleSpec.getName());
                    }
                }
            } else if (exception instanceof InsufficientMemoryResourcesFault) {
                final InsufficientMemoryResourcesFault memoryResourcesFault = (InsufficientMemoryResourcesFault) exception;
                errorMessage = "one or more VM's cannot be migrated as the requested memory "
                        + memoryResourcesFault.getRequested() +
                        " cannot accommodated with the free size "
                        + memoryResourcesFault.getUnreserved();
                logger.error("{} because of {}", errorMessage, memoryResourcesFault.getFaultCause());
            } else if (exception instanceof InsufficientResourcesFault) {
                final InsufficientResourcesFault insufficientResourcesFault = (InsufficientResourcesFault) exception;
                String message = insufficientResourcesFault.getMessage();
                errorMessage = "one or more VM's cannot be migrated,Insufficient resources";
                // Adds the fault text only when it has something besides spaces; "   " trims to
                // empty and is left out.
                if (message != null && !message.trim().replaceAll(" +", " ").isEmpty()) {
                    errorMessage = errorMessage + " : " + message;
                }
                logger.error("{} because of {}", errorMessage, insufficientResourcesFault.getFaultCause());
            } else {
                // Any other fault type gets a generic message with the fault's own text.
                errorMessage = "VM cannot migrate. Generic error : " + exception.getMessage();
                logger.error(errorMessage, exception);
            }
            result.add(errorMessage);
        }
        return result;
    }

    /**
     * Mutates and returns the given map. The key is "<check display name>: <failure messages>" and
     * the value lists the units that hit it. Two units, edge-1 and edge-2, failing "Disk check"
     * with ["low"] give "Disk check: [low]" -> "edge-1, edge-2". Either result may be null and is
     * then skipped.
     */
    public Map<String, String> getAggregatePrecheckErrorMap(Map<String, String> componentMessagesMap,
            String unitDisplayName, UpgradeCheckListResult prechecksResultWarnings,
            UpgradeCheckListResult prechecksResultFailures) {
        String messageKey;
        if (prechecksResultWarnings != null) {
            List<UpgradeCheck> prechecksWithWarningsChecks = prechecksResultWarnings.getChecks();
            for (UpgradeCheck upgradeCheck : prechecksWithWarningsChecks) {
                // Ignore PUB availability check warning.
                if (ignorePubAvailabilityWarning && "PUB availability check".equals(upgradeCheck.getDisplayName())) {
                    logger.debug("Ignore PUB availability check warning: {}", getFailureMessage(upgradeCheck));
                    continue;
                }
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                // merge appends the unit name to an existing value with ", " instead of
                // overwriting it.
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }

        if (prechecksResultFailures != null) {
            List<UpgradeCheck> prechecksWithFailureChecks = prechecksResultFailures.getChecks();
            for (UpgradeCheck upgradeCheck : prechecksWithFailureChecks) {
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }
        return componentMessagesMap;
    }

    /**
     * Renders the list with its toString, e.g. "[disk low, cpu high]"; a null check or a null
     * message list gives "".
     */
    public String getFailureMessage(UpgradeCheck upgradeCheck) {
        return (upgradeCheck != null && upgradeCheck.getFailureMessages() != null) ?
                upgradeCheck.getFailureMessages().toString() : "";
    }

    /**
     * Same merge rules as getAggregatePrecheckErrorMap, with no filtering of warnings.
     */
    public Map<String, String> getAggregatePostcheckErrorMap(Map<String, String> componentMessagesMap,
            String unitDisplayName, UpgradeCheckListResult postchecksResultWarnings,
            UpgradeCheckListResult postchecksResultFailures) {
        String messageKey;
        if (postchecksResultWarnings != null) {
            List<UpgradeCheck> postchecksWithWarningsChecks = postchecksResultWarnings.getChecks();
            for (UpgradeCheck upgradeCheck : postchecksWithWarningsChecks) {
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }

        if (postchecksResultFailures != null) {
            List<UpgradeCheck> postchecksWithFailureChecks = postchecksResultFailures.getChecks();
            for (UpgradeCheck upgradeCheck : postchecksWithFailureChecks) {
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }

        return componentMessagesMap;
    }

    /**
     * Opens its own cluster connection and closes it on both normal returns. Returns the node the
     * upgrade coordinator is enabled on, or null when it is not enabled.
     */
    public String getNsxtUcLocation(String vcfId) throws Exception {
        NsxtManagerConnection nsxtClusterConnection = inventoryClient.getNsxtClusterConnection(vcfId);
        if (!nsxtClusterConnection.getInstallUpgradeOperations().isEnabled()) {
            nsxtClusterConnection.close();
            return null;
        }
        String nsxtUCLocation = nsxtClusterConnection.getInstallUpgradeOperations().getEnabledOn();
        nsxtClusterConnection.close();
        return nsxtUCLocation;
    }

    /**
     * Returns null when the coordinator is not enabled or on any exception, so callers must check
     * for null. For clusters whose inventory version is 3.2.1 or later, the connection goes to the
     * cluster resource id used as the VIP FQDN; otherwise it goes to the manager node hosting the
     * coordinator.
     */
    public NsxtManagerConnection getNsxtMangerUcConnection(NsxtCluster nsxtCluster) {
        String ucLocation = null;
        try {
            if (isNsxtRollingUpgradeEnabled(nsxtCluster)) {
                String nsxtClusterFqdn = nsxtCluster.getResourceId();
                logger.debug("Establishing connection with NSX VIP FQDN {}", nsxtClusterFqdn);
                return inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), nsxtClusterFqdn);
            } else {
                ucLocation = getNsxtUcLocation(nsxtCluster.getVcfId());
                if (ucLocation == null) {
                    return null;
                }
                // Maps the UC location to the FQDN of that manager node through the inventory's
                // cluster record.
                String nsxtUcFqdn = getNsxtUcFqdn(nsxtCluster.getResourceId(), ucLocation);

                logger.debug("Establishing connection with NSX-Manager UC {}", nsxtUcFqdn);
                return inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), nsxtUcFqdn);
            }
        } catch (Exception ex) {
            logger.error("Unable to get the NSX UC location and IP", ex);
            // A location that is still null means the failure came before or during the UC
            // location lookup.
            if (ucLocation == null) {
                logger.error("UC might not be running/active");
            }
        }
        return null;
    }

    /**
     * Like getNsxtMangerUcConnection, but always connects to the node hosting the coordinator
     * whatever the cluster version; null when it is disabled or anything fails.
     */
    public NsxtManagerConnection getNsxtMangerOrchestratorUcConnection(NsxtCluster nsxtCluster) {
        String ucLocation = null;
        try {
            ucLocation = getNsxtUcLocation(nsxtCluster.getVcfId());
            if (ucLocation == null) {
                return null;
            }
            String nsxtUcFqdn = getNsxtUcFqdn(nsxtCluster.getResourceId(), ucLocation);

            logger.debug("Establishing connection with NSX-Manager UC {}", nsxtUcFqdn);
            return inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), nsxtUcFqdn);
        } catch (Exception ex) {
            logger.error("Unable to get the NSX UC location and IP", ex);
            if (ucLocation == null) {
                logger.error("UC might not be running/active");
            }
        }
        return null;
    }

    /**
     * A fresh EnumMap per call, iterated in enum declaration order; its two values reach localized
     * remediation messages as named attributes.
     */
    public Map<RemediateActions.Keys, String> getRemediationParameters() {
        Map<RemediateActions.Keys, String> remediationStepParameters = new EnumMap<>(RemediateActions.Keys.class);
        remediationStepParameters.put(RemediateActions.Keys.LCM_LOG_LOCATION, lcmLogLocation);
        remediationStepParameters.put(RemediateActions.Keys.LCM_HOST_ADDRESS, lcmHostAddress);
        return remediationStepParameters;
    }

    /**
     * Marks the task RED with only impact and remediation text; the error code is the task name
     * and both message fields are null.
     */
    protected void setUcConnectivityPrecheckErrorResponse(PrecheckTask precheckTask) {
        precheckTask.setHealthStatus(ResourceHealth.RED);
        Pair<String, String> impactAndRemediation =
                getPreCheckErrorToImpactRemediationMap()
                        .get(NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_FAILURE.toString());
        PrecheckError preCheckError = new PrecheckError(precheckTask.getName(), null,
                null, impactAndRemediation.getKey(), impactAndRemediation.getValue());
        precheckTask.setError(preCheckError);
    }

    /**
     * Any exception from the backup call is logged and mapped to NSXT_UPGRADE_BACKUP_FAILED, so
     * callers branch on the returned status rather than catching.
     */
    public NsxtUpgradeStatus performBackup(NsxtManagerConnection nsxtManagerConnection) {
        try {
            // Perform NSX Backup
            logger.info("Performing NSX Backup.");
            nsxtManagerConnection.getNsxtManagerLCMBackupOperations().performBackup();
            logger.info("NSX backup successful");
        } catch (Exception exc) {
            logger.error("NSX Management Cluster Backup failed with Exception: ", exc);
            logger.error("Exception cause: ", exc.getCause());
            return NsxtUpgradeStatus.NSXT_UPGRADE_BACKUP_FAILED;
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    /**
     * Every NsxtPrecheckStatus except the five non-error ones below gets a pair of localized
     * impact and remedy texts, keyed by its toString; looking up one of the five later returns
     * null.
     */
    Map<String, Pair<String, String>> constructErrorToImpactRemediationMap() {
        Map<String, Pair<String, String>> result = new HashMap<>();
        Set<NsxtPrecheckStatus> nsxtNonErrorPrecheckStatusSet = new HashSet<>(Arrays.asList(
                NsxtPrecheckStatus.UNKNOWN_PRECHECK_TASK,
                NsxtPrecheckStatus.PRECHECK_SUCCESS,
                NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_SUCCESS,
                NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_SUCCESS,
                NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED));
        for (NsxtPrecheckStatus nsxtStatusCode : NsxtPrecheckStatus.values()) {
            if (!nsxtNonErrorPrecheckStatusSet.contains(nsxtStatusCode)) {
                String impact = LcmLocalizationTools.getLocalizedImpact(nsxtStatusCode.toString());
                String remediation = LcmLocalizationTools.getLocalizedRemedy(nsxtStatusCode.toString());
                result.put(nsxtStatusCode.toString(), new MutablePair<>(impact, remediation));
            }
        }
        return result;
    }

    /**
     * Single-list variant of the merge; the unit name joins any existing value for the same check
     * with ", ".
     */
    private Map<String, String> getAggregatePrecheckErrorMap(Map<String, String> componentMessagesMap,
            String unitDisplayName, UpgradeCheckListResult prechecksResult) {
        String messageKey;
        if (prechecksResult != null) {
            List<UpgradeCheck> prechecksWithFailureChecks = prechecksResult.getChecks();
            for (UpgradeCheck upgradeCheck : prechecksWithFailureChecks) {
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }
        return componentMessagesMap;
    }

    /**
     * Uses the enum name both as the map key and as the error code; the message carries the
     * exception's localized text after a fixed prefix.
     */
    protected void handleUnknownExceptionForDryRunPrecheckTask(PrecheckTask precheckTask, Exception ex) {
        Pair<String, String> impactRemediationPair = getPreCheckErrorToImpactRemediationMap()
                .get(NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name());
        PrecheckError precheckError = new PrecheckError(
                NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name(),
                "Failed while checking if the hosts in cluster can enter maintenance mode " + ex
                        .getLocalizedMessage(),
                LcmLocalizationTools.getLocalizedMessage(
                        NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name()),
                impactRemediationPair.getKey(),
                impactRemediationPair.getValue());
        precheckTask.setError(precheckError);
        precheckTask.setHealthStatus(ResourceHealth.RED);
    }

    /**
     * Returns "" when NSX reports no units. Otherwise each distinct failing check becomes one line
     * "<check>: <units>", and the lines are joined with ", \n". The line order follows HashMap
     * iteration and is not fixed.
     */
    public String getComponentPrecheckAggregateErrorMessage(NsxtManagerConnection nsxtManagerConnection,
            UpgradeUnitGroupOperations.UpgradeUnitType componentType,
            String componentGroupId, boolean suppressPrecheckWarnings) {

        Map<String, String> componentMessagesErrorMap = new HashMap<>();
        StringBuilder errorMessageStringBuilder = new StringBuilder();
        List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfoListResult =
                nsxtManagerConnection.getUpgradeUnitGroupOperations()
                        .getUpgradeUnitAggregateInfo(componentType, componentGroupId);

        if (CollectionUtils.isEmpty(upgradeUnitAggregateInfoListResult)) {
            return errorMessageStringBuilder.toString();
        }

        for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfoListResult) {
            UpgradeCheckListResults preUpgradeChecks = upgradeUnitAggregateInfo.getPreUpgradeChecks();
            // Units without pre-upgrade checks add nothing but do not end the scan.
            if (preUpgradeChecks == null) {
                logger.warn("No pre-upgrade checks found for unit: {}", upgradeUnitAggregateInfo.getDisplayName());
                continue;
            }
            UpgradeCheckListResult prechecksWithWarnings = null;
            // Warnings are collected only when not suppressed; failures always are.
            if (!suppressPrecheckWarnings) {
                prechecksWithWarnings = preUpgradeChecks.getChecksWithWarnings();
            }
            UpgradeCheckListResult prechecksWithFailures = preUpgradeChecks.getFailedChecks();
            String unitDisplayName = upgradeUnitAggregateInfo.getDisplayName();
            componentMessagesErrorMap = getAggregatePrecheckErrorMap(componentMessagesErrorMap,
                    unitDisplayName, prechecksWithWarnings, prechecksWithFailures);
        }

        for (Map.Entry<String, String> task : componentMessagesErrorMap.entrySet()) {
            logger.error("Precheck Task {} failed for {}", task.getKey(), task.getValue());
            errorMessageStringBuilder.append(task.getKey()).append(": ")
                    .append(task.getValue()).append(", ").append("\n");
        }
        String errorMessageString = errorMessageStringBuilder.toString();
        // Removes only the separator after the last line, so "A: u1, \nB: u2, \n" becomes "A: u1,
        // \nB: u2".
        return errorMessageString.replaceAll(", \n$", "");
    }

    /**
     * Same output form as the precheck variant, built from post-upgrade checks; a unit with no
     * post-upgrade checks is passed on with two null lists and contributes nothing.
     */
    public String getComponentPostcheckAggregateErrorMessage(NsxtManagerConnection nsxtManagerConnection,
            UpgradeUnitGroupOperations.UpgradeUnitType componentType, String componentGroupId,
            boolean suppressUcChecksWarnings) {

        Map<String, String> componentMessagesErrorMap = new HashMap<>();
        StringBuilder errorMessageStringBuilder = new StringBuilder();
        List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfoListResult =
                nsxtManagerConnection.getUpgradeUnitGroupOperations()
                        .getUpgradeUnitAggregateInfo(componentType, componentGroupId);
        for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfoListResult) {
            UpgradeCheckListResults postUpgradeChecks = upgradeUnitAggregateInfo.getPostUpgradeChecks();
            UpgradeCheckListResult postchecksWithFailures = null;
            UpgradeCheckListResult postchecksWithWarnings = null;
            if (postUpgradeChecks != null) {
                if (!suppressUcChecksWarnings) {
                    postchecksWithWarnings = postUpgradeChecks.getChecksWithWarnings();
                }
                postchecksWithFailures = postUpgradeChecks.getFailedChecks();
            }
            String unitDisplayName = upgradeUnitAggregateInfo.getDisplayName();
            componentMessagesErrorMap = getAggregatePostcheckErrorMap(componentMessagesErrorMap,
                    unitDisplayName, postchecksWithWarnings, postchecksWithFailures);
        }

        for (Map.Entry<String, String> task : componentMessagesErrorMap.entrySet()) {
            logger.error("Postcheck Task {} failed for {}", task.getKey(), task.getValue());
            errorMessageStringBuilder.append(task.getKey()).append(": ")
                    .append(task.getValue()).append(", ").append("\n");
        }
        String errorMessageString = errorMessageStringBuilder.toString();
        // Strips the final ", \n" as the precheck variant does.
        return errorMessageString.replaceAll(", \n$", "");
    }

    /**
     * Same lookup as getNsxtUcLocation, without a checked exception in its signature and with an
     * error log when the coordinator is disabled.
     */
    public String getUcLocation(String nsxtVcfId) {
        NsxtManagerConnection nsxtClusterConnection = inventoryClient.getNsxtClusterConnection(nsxtVcfId);
        if (!nsxtClusterConnection.getInstallUpgradeOperations().isEnabled()) {
            logger.error("NSX UC location isEnabled is false");
            nsxtClusterConnection.close();
            return null;
        }

        String nsxtUcLocation = nsxtClusterConnection.getInstallUpgradeOperations().getEnabledOn();
        logger.debug("NSX UC location {}", nsxtUcLocation);
        nsxtClusterConnection.close();
        return nsxtUcLocation;
    }

    /**
     * Reads the component's current plan, changes the three flags, writes it back, then sleeps so
     * NSX can apply it. Every exception, an interrupted sleep included, is only logged, so callers
     * must read the plan back to learn whether the change took.
     */
    public void upgradePlanSettings(String componentType, boolean isParallel,
                                    boolean pauseAfterEachGroup, boolean pauseOnError,
                                    NsxtManagerConnection nsxtManagerConnection) {
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection.getUpgradeCoordinatorOperations();
            UpgradePlanSettings upgradePlanSettings = upgradeCoordinatorOperations.getComponentPlanSettings(componentType);
            upgradePlanSettings.setParallel(isParallel);
            upgradePlanSettings.setPauseAfterEachGroup(pauseAfterEachGroup);
            upgradePlanSettings.setPauseOnError(pauseOnError);
            upgradeCoordinatorOperations.setComponentPlanSettings(componentType, upgradePlanSettings);
            Thread.sleep(sleepTimeInMillisForUpgradePlanSettings);
            logger.debug("Updated upgrade plan settings for componentType {} as "
                            + "isParallel: {} pauseAfterEachGroup: {} and pauseOnError: {}",
                    componentType, isParallel, pauseAfterEachGroup, pauseOnError);
        } catch (Exception ex) {
            logger.error("NSX updating upgrade Plan Settings failed with Exception", ex);
        }
    }

    /**
     * For given NSX Manager Cluster, Reset and configure:
     * 1) Reset Upgrade plan to default for Host, Edge and MP components
     * 2) Configure Upgrade plan for Host and Edge components with the given settings and verify them
     * @param lcmApiConnection LCM API connection to NSX Manager Cluster
     * @return NSX Upgrade coordinator Upgrade plan status
     */
    public NsxtPrecheckStatus resetAndConfigureUpgradePlanSettings(NsxtManagerConnection lcmApiConnection, boolean isParallel,
                                                                   boolean pauseAfterEachGroup, boolean pauseOnError) {
        // For each of HOST, EDGE and MP, the plan is reset to NSX defaults; HOST and EDGE are then
        // set to the requested flags and read back. At the default 15000 ms each of those two
        // spends 30 s sleeping: one sleep inside upgradePlanSettings and one here.
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations = lcmApiConnection.getUpgradeCoordinatorOperations();
            for(String componentType: componentTypeList){
                // Reset Upgrade plan
                logger.debug("Resetting Upgrade plan for componentType {} to default", componentType);
                upgradeCoordinatorOperations.resetUpgradePlan(componentType);
                // MP keeps the plan that the reset produced.
                if(UpgradeUnitGroupOperations.UpgradeUnitType.MP.name().equals(componentType)) {
                    logger.debug("We use the default upgrade plan for {}, hence not modifying the upgrade plan", componentType);
                    continue;
                }
                // Update Upgrade plan
                logger.debug("Updating Upgrade plan for componentType {} as "
                                + "isParallel: false, pauseAfterEachGroup: true and pauseOnError: true", componentType);
                upgradePlanSettings(componentType, isParallel, pauseAfterEachGroup, pauseOnError, lcmApiConnection);
                Thread.sleep(sleepTimeInMillisForUpgradePlanSettings);

                UpgradePlanSettings componentUpgradePlanSettings = upgradeCoordinatorOperations.getComponentPlanSettings(componentType);
                // Any flag that reads back differently fails the whole call at once; components
                // later in the list are left as they are.
                if (!componentUpgradePlanSettings.getParallel().equals(isParallel)
                        || !componentUpgradePlanSettings.getPauseAfterEachGroup().equals(pauseAfterEachGroup)
                        || !componentUpgradePlanSettings.getPauseOnError().equals(pauseOnError)) {
                    logger.error("Failed to reset and configure NSX Upgrade Coordinator Upgrade Plan for {}", componentType);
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
     * Waits until the upgrade coordinator checks of the Host, Edge and MP components are completed,
     * polling NSX for their status.
     *
     * @param nsxtManagerConnection NSX Manager connection to query upgrade coordinator for upgrade coordinator check status
     * @return {@link NsxtPrecheckStatus#NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED} once the checks are completed,
     * {@link NsxtPrecheckStatus#NSX_T_UPGRADE_COORDINATOR_CHECKS_FAILED_WITH_UNKNOWN_EXCEPTION} on an exception
     */
    NsxtPrecheckStatus waitForCompletionOfPrecheck(NsxtManagerConnection nsxtManagerConnection) {
        // No timeout: it polls until HOST, EDGE and MP all report their pre-upgrade checks
        // COMPLETED, sleeping after every poll including the one that succeeds. Any exception, an
        // interrupt included, ends the wait with the unknown-exception status.
        boolean isUpgradeCoordinatorChecksCompleted = false;
        try {
            while (!isUpgradeCoordinatorChecksCompleted) {
                logger.debug("Upgrade Coordinator Checks are in progress");
                // Get the upgrade status summary
                isUpgradeCoordinatorChecksCompleted =
                        isUpgradeCoordinatorChecksCompleted(nsxtManagerConnection,null);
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
     * A null unit type checks HOST, EDGE and MP in turn and stops at the first one not COMPLETED;
     * the local list hides the field of the same name.
     */
    public boolean isUpgradeCoordinatorChecksCompleted(NsxtManagerConnection nsxtManagerConnection,
                                                       UpgradeUnitGroupOperations.UpgradeUnitType unitType) {
        List<String> componentTypeList = new ArrayList<>();
        if (unitType!=null) {
            componentTypeList.add(unitType.name());
        } else {
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.MP.name());
        }
        for (String component: componentTypeList) {
            if (!isComponentPrecheckCompleted(component, nsxtManagerConnection)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only for the status "COMPLETED"; other states such as IN_PROGRESS or ABORTED give
     * false.
     */
    public boolean isComponentPrecheckCompleted(String component, NsxtManagerConnection nsxtManagerConnection) {
        UpgradeChecksExecutionStatus upgradeChecksExecutionStatus = getComponentPrecheckStatus(component, nsxtManagerConnection);
        return "COMPLETED".equals(upgradeChecksExecutionStatus.getStatus());
    }

    /**
     * Uses only the first component status of the summary; an empty list raises
     * IndexOutOfBoundsException.
     */
    private UpgradeChecksExecutionStatus getComponentPrecheckStatus(String component, NsxtManagerConnection nsxtManagerConnection) {
        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(component, "ALL", false);
        List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
        UpgradeChecksExecutionStatus upgradeChecksExecutionStatus = componentUpgradeStatusList.get(0).getPreUpgradeStatus();
        logger.debug("NSX Upgrade Coordinator Check status for {}, is {}", component, upgradeChecksExecutionStatus.getStatus());
        return upgradeChecksExecutionStatus;
    }

    /**
     * Mirrors isUpgradeCoordinatorChecksCompleted, but every listed component must report ABORTED.
     */
    public boolean isUpgradeCoordinatorChecksCancelled(NsxtManagerConnection nsxtManagerConnection,
                                                       UpgradeUnitGroupOperations.UpgradeUnitType unitType) {
        List<String> componentTypeList = new ArrayList<>();
        if (unitType!=null) {
            componentTypeList.add(unitType.name());
        } else {
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name());
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
            componentTypeList.add(UpgradeUnitGroupOperations.UpgradeUnitType.MP.name());
        }
        for (String component: componentTypeList) {
            if (!isComponentPrecheckCancelled(component, nsxtManagerConnection)) {
                return false;
            }
        }
        return true;
    }

    public boolean isComponentPrecheckCancelled(String component, NsxtManagerConnection nsxtManagerConnection) {
        UpgradeChecksExecutionStatus upgradeChecksExecutionStatus = getComponentPrecheckStatus(component, nsxtManagerConnection);
        return "ABORTED".equals(upgradeChecksExecutionStatus.getStatus());
    }

    /**
     * Get the error to impact remediation map created
     * This map is lazily loaded and will be initialised on first access
     * @return  map constructed from NSX Precheck errors to lcm's Impact remediation
     */
    public Map<String,Pair<String,String>> getPreCheckErrorToImpactRemediationMap() {
        // Built once on first access; later calls return the same map.
        if (preCheckErrorToImpactRemediationMap == null) {
            // Populate the map
            preCheckErrorToImpactRemediationMap = constructErrorToImpactRemediationMap();
        }
        return preCheckErrorToImpactRemediationMap;
    }

    /**
     * Gets the edge cluster upgrade unit group id for the given resource id
     *
     * @param edgeResourceId given edge cluster resource id, whose second colon-separated field is the upgrade unit group id
     */
    public String getEdgeUpgradeGroupIdForResourceId(String edgeResourceId) {
        // Example: "nsx-a:edge-group-7" gives "edge-group-7"; an id with no colon raises
        // ArrayIndexOutOfBoundsException.
        String edgeClusterUpgradeGroupId = edgeResourceId.split(":")[1];
        logger.debug("Upgrade unit group Id for {} is {}", edgeResourceId, edgeClusterUpgradeGroupId);
        return edgeClusterUpgradeGroupId;
    }

    /**
     * Gets the upgrade unit group id for the given ESX cluster
     *
     * @param nsxtManagerConnection NSX cluster connection
     * @param hostClusterResourceId ESX cluster resource Id, whose second colon-separated field is the vcenter fqdn
     *                              and whose third is the cluster mor id
     * @return given ESX cluster upgrade unit group id
     */
    public String getHostUpgradeGroupIdForResourceId(NsxtManagerConnection nsxtManagerConnection, String hostClusterResourceId) {
        // Example: "nsx-a:vc-1:domain-c8" passes cluster MOR "domain-c8" and vCenter "vc-1" to
        // getHostUpgradeGroupId.
        String[] hostClusterIDComponents = hostClusterResourceId.split(":");
        String hostUpgradeGroupId = getHostUpgradeGroupId(nsxtManagerConnection, hostClusterIDComponents[2], hostClusterIDComponents[1]);
        logger.debug("Upgrade unit group Id for {} is {}", hostClusterResourceId, hostUpgradeGroupId);
        return hostUpgradeGroupId;
    }

    /**
     * Gets the given ESX cluster upgrade unit group id
     *
     * @param nsxtManagerConnection NSX manager connection
     * @param clusterMor given esx cluster mor id
     * @param vcenterFqdn given vcenter fqdn
     * @return given ESX cluster upgrade unit group id
     */
    public String getHostUpgradeGroupId(NsxtManagerConnection nsxtManagerConnection, String clusterMor, String vcenterFqdn) {
        // Scans every HOST upgrade unit group and returns the id of the first whose leading unit's
        // metadata names the given vCenter and cluster MOR; null when none matches.
        UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
        Collection<UpgradeUnitGroup> upgradeUnitGroups = upgradeUnitGroupOperations.getUpgradeUnitGroupsByComponentType("HOST");
        logger.debug("UpgradeUnitGroupsSize for host component type {}.", upgradeUnitGroups.size());

        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            List<UpgradeUnit> upgradeUnits = upgradeUnitGroup.getUpgradeUnits();

            if (upgradeUnits.isEmpty()) {
                logger.warn("{} does not have any upgrade units associated with it. Skipping.", upgradeUnitGroup.getId());
                continue;
            }

            // Only the first upgrade unit of the group is used to match the cluster.
            UpgradeUnit upgradeUnit = upgradeUnits.get(0);

            String vcenterName = null;
            String clusterId = null;

            // Keys not listed in the switch are passed over; the key literals must match the
            // metadata names NSX returns exactly.
            for (KeyValuePair keyValuePair : upgradeUnit.getMetadata()) {
                switch (keyValuePair.getKey()) {
                    case "COMPUTE_MANAGER_SERVER":
                        vcenterName = keyValuePair.getValue();
                        logger.debug("Upgrade unit {} is associated with vcenter {}", upgradeUnit.getDisplayName(), vcenterName);
                        break;
                    // The value has the form "<fetcher type>:<cluster MOR>"; for example
                    // "VC:domain-c8" gives "domain-c8".
                    case "PARENT_COMPLUTE_COLLECTION":
                        // parent compute collection is in the format: FetcherType:cluster mor
                        clusterId = keyValuePair.getValue().split(":")[1];
                        logger.debug("Upgrade unit {} is associated with cluster id {}", upgradeUnit.getDisplayName(), clusterId);
                        break;
                }
            }

            // Both comparisons are exact and case-sensitive; vcenterFqdn must not be null.
            if (vcenterFqdn.equals(vcenterName) && clusterMor.equals(clusterId)) {
                return upgradeUnitGroup.getId();
            }
        }

        // Upgrade unit group with upgrade units belonging to given cluster not found
        return null;
    }

    /**
     * Perform postchecks for the components as per the target version
     *
     * @param nsxtManagerConnection NSX connection
     * @param componentType upgrade unit type of the component
     * @param groupId upgrade unit group id, not used when componentType=MP.
     * @return NSX Upgrade Status of the postcheck
     * @throws Exception throws in case of API call failure
     */
    public NsxtUpgradeStatus performPostcheckForComponent(NsxtManagerConnection nsxtManagerConnection,
                                                          UpgradeUnitGroupOperations.UpgradeUnitType componentType,
                                                          String... groupId) throws Exception {
        // Passes no cluster, so the MP node-type filter in invokePostCheckApi is never applied
        // through this overload.
        return performPostcheckForComponent(nsxtManagerConnection, componentType, null, groupId);
    }

    /**
     * Perform postchecks for the components as per the target version
     *
     * @param nsxtManagerConnection NSX connection
     * @param componentType upgrade unit type of the component
     * @param nsxtCluster NSX cluster
     * @param groupId upgrade unit group id, not used when componentType=MP.
     * @return NSX Upgrade Status of the postcheck
     * @throws Exception throws in case of API call failure
     */
    public NsxtUpgradeStatus performPostcheckForComponent(NsxtManagerConnection nsxtManagerConnection,
                                                          UpgradeUnitGroupOperations.UpgradeUnitType componentType,
                                                          NsxtCluster nsxtCluster,
                                                          String... groupId)
            throws Exception {
        // The cluster argument is forwarded to invokePostCheckApi, so MP node-type filtering can
        // apply when a cluster is given; setPostCheckResult runs only when the API step returns
        // NSXT_UPGRADE_STAGE_SUCCESS.
        NsxtUpgradeStatus nsxtUpgradeStatus =
                invokePostCheckApi(nsxtManagerConnection, componentType, nsxtCluster, groupId);
        if (nsxtUpgradeStatus != NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
            return nsxtUpgradeStatus;
        }
        return setPostCheckResult(nsxtManagerConnection, componentType);
    }

    /**
     * Does not wait for results. It first checks that every relevant upgrade unit already runs the
     * component's target version, returning a version-check failure status if not. It then starts
     * postchecks unless some group already has them in progress. NSXT_UPGRADE_STAGE_SUCCESS here
     * means postchecks were started or are running, not that they passed.
     */
    public NsxtUpgradeStatus invokePostCheckApi(NsxtManagerConnection nsxtManagerConnection,
                                          UpgradeUnitGroupOperations.UpgradeUnitType componentType,
                                          NsxtCluster nsxtCluster,
                                          String... groupId) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        String componentGroupId = null;
        // MP has no group filter, and the varargs may be empty; in both cases the group id stays
        // null.
        if (!UpgradeUnitGroupOperations.UpgradeUnitType.MP.equals(componentType) && groupId.length > 0) {
            componentGroupId = groupId[0];
        }
        
        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();
        String componentTargetVersion = null;
        List<ComponentTargetVersion> componentTargetVersions = upgradeSummary.getComponentTargetVersions();
        logger.debug("upgradeSummary {}", upgradeSummary);
        // Takes the first target version whose component type matches the unit type name, ignoring
        // case.
        for (ComponentTargetVersion componentTargtVersion : componentTargetVersions) {
            if (componentTargtVersion.getComponentType().equalsIgnoreCase(componentType.name())) {
                componentTargetVersion = componentTargtVersion.getTargetVersion();
                break;
            }
        }
        logger.info("In perform postcheck stage for componentGroupId {} of type {} and componentTargetVersion {}",
        componentGroupId, componentType.name(), componentTargetVersion);

        /* Get the upgrade units with their current version details,
         * filtering the required ones during the checks
         */
        UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
        List<UpgradeUnit> upgradeUnits = new ArrayList<>();
        // With no target version for this component, the unit list stays empty and the version
        // check is skipped.
        if (componentTargetVersion != null) {
            // For targets with major version 9 or higher, the unit list is fetched with sync set
            // to true.
            if (isNsxTargetVersion90orHigher(componentTargetVersion)) {
                logger.debug("Get upgrade unit list for component type {} and groupId {}, with sync as {}", componentType,
                        componentGroupId, Boolean.TRUE.toString());
                upgradeUnits = upgradeUnitGroupOperations.listUpgradeUnitsWithSync(componentType, true,
                        new String[] { componentGroupId });
            } else {
                logger.debug("Get upgrade unit list for component type {} and groupId {}, with sync as {}", componentType,
                        componentGroupId, Boolean.FALSE.toString());
                upgradeUnits = upgradeUnitGroupOperations.listUpgradeUnits(componentType,
                        new String[] { componentGroupId });
            }
        }

        /* For MP, when the node type check is required,
         * the version check covers only the upgrade units of type NODE
         */
        boolean isNodeTypeCheckRequired = false;
        // For MP with a cluster given, the version check is narrowed to NODE units when the
        // cluster is rolling-upgrade capable or the target is 3.2.2.0.0-0 or later.
        if (UpgradeUnitGroupOperations.UpgradeUnitType.MP.equals(componentType) && nsxtCluster != null) {
            isNodeTypeCheckRequired = isNsxtRollingUpgradeEnabled(nsxtCluster)
                    || (new VMwareProductVersion(componentTargetVersion)
                            .compareTo(new VMwareProductVersion("3.2.2.0.0-0")) >= 0);
        }

        for (UpgradeUnit upgradeUnit : upgradeUnits) {
            logger.debug("upgradeUnit.getCurrentVersion() {}", upgradeUnit.getCurrentVersion());
            // Under the narrowed check, every MP unit that has metadata is either failed or
            // skipped here; only MP units without metadata reach the general comparison below.
            if (UpgradeUnitGroupOperations.UpgradeUnitType.MP.equals(componentType) && isNodeTypeCheckRequired &&
                upgradeUnit.getMetadata() != null) {
                boolean isUUTypeAndNodeFound = upgradeUnit.getMetadata().stream()
                    .anyMatch(metadata -> metadata.getKey().equals("UU_TYPE") && metadata.getValue().equals("NODE"));
                if (isUUTypeAndNodeFound && !upgradeUnit.getCurrentVersion().equalsIgnoreCase(componentTargetVersion)) {
                    // Only a NODE upgrade unit not at the target version fails the check
                    logger.error("Post checks for managers are failed during version check for NSX");
                    return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                }
                continue;
            }
                    
            // The comparison ignores case. The failure status is picked by component type, and MP
            // shares the manager status with any other unlisted type.
            if (!upgradeUnit.getCurrentVersion().equalsIgnoreCase(componentTargetVersion)) {
                if (UpgradeUnitGroupOperations.UpgradeUnitType.HOST == componentType) {
                    logger.error("Post checks for hosts are failed during version check for NSX");
                    return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                } else if (UpgradeUnitGroupOperations.UpgradeUnitType.EDGE == componentType) {
                    logger.error("Post checks for edges are failed during version check for NSX");
                    return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                } else if (UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE == componentType) {
                    logger.error("Post checks for Finalize upgrade failed during version check for NSX");
                    return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                } else {
                    logger.error("Post checks for managers are failed during version check for NSX");
                    return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK_FOR_VERSION_CHECK;
                }
            }
        }

        boolean isPostCheckExecuted = false;
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection.getUpgradeCoordinatorOperations();

        List<UpgradeUnitGroupAggregateInfo> upgradeUnitGroupAggregateInfoListResult =
            upgradeUnitGroupOperations.getUpgradeUnitGroupAggregateInfo(componentType);

        // If any group's postchecks are already IN_PROGRESS, they are not started again and the
        // caller just waits.
        isPostCheckExecuted = upgradeUnitGroupAggregateInfoListResult.stream()
            .anyMatch(info -> "IN_PROGRESS".equalsIgnoreCase(info.getPostUpgradeStatus().getStatus()));

        if (isPostCheckExecuted) {
            logger.info(
                "post checks are inprogress. not starting post checks for {} component type. Will wait for their completion instead",
                componentType.name());
        } else {
            logger.info(
                "post checks aren't running. Starting post checks for {} component type",
                componentType.name());
            upgradeCoordinatorOperations.performPostchecks(componentType.name());
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Polls with no deadline, sleeping before each round, and scans the groups in order. A
     * NOT_STARTED group restarts postchecks for the whole component and ends the round. A
     * COMPLETED group with issues returns the component's failure status. A COMPLETED group with
     * zero issues ends the wait with success, and groups after it are not examined. Other states
     * wait for the next round.
     */
    public NsxtUpgradeStatus setPostCheckResult(NsxtManagerConnection nsxtManagerConnection, UpgradeUnitType componentType) throws InterruptedException {
        // assume success
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;

        boolean isPostCheckCompleteForAllComponentGroups = false;
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection.getUpgradeCoordinatorOperations();
        UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();

        // spin here (sleep) until Post Check completed for all groups of given component
        while (!isPostCheckCompleteForAllComponentGroups) {

            // sleep between checks
            java.lang.Thread.sleep(sleepTimeInMillisForPollingUpgradeChecksExecutionStatus);

            // get aggregate upgrade info for given component type
            List<UpgradeUnitGroupAggregateInfo> upgradeUnitGroupAggregateInfoListResult =
                    upgradeUnitGroupOperations.getUpgradeUnitGroupAggregateInfo(componentType);

            for (UpgradeUnitGroupAggregateInfo upgradeUnitGroupAggregateInfo : upgradeUnitGroupAggregateInfoListResult) {
                UpgradeChecksExecutionStatus postUpgradeStatus = upgradeUnitGroupAggregateInfo.getPostUpgradeStatus();

                logger.debug("postUpgradeStatus.getStatus() in post check {}", postUpgradeStatus != null ? postUpgradeStatus.getStatus() : null);
                // if post check is not done for a group, initiate it for component
                if ("NOT_STARTED".equals(postUpgradeStatus != null ? postUpgradeStatus.getStatus() : null)) {

                    logger.debug("component type {} post upgrade status is NOT_STARTED. Re-start post check.", componentType.name());
                    upgradeCoordinatorOperations.performPostchecks(componentType.name());
                    // need to break out of downstream for loop and go back to while..
                    break;
                } else if ("COMPLETED".equals(postUpgradeStatus != null ? postUpgradeStatus.getStatus() : null)) {
                    // A node count above zero fails the component; the count is read as a Long and
                    // unboxed for the comparison.
                    Long numberOfNodesWithIssues = postUpgradeStatus.getNodeWithIssuesCount();

                    // if any nodes have issues, return error
                    if (numberOfNodesWithIssues > 0) {
                        logger.error("There are issues with {} components in the post check", numberOfNodesWithIssues);

                        if (UpgradeUnitType.HOST == componentType) {
                            logger.error("Post checks for hosts are failed for NSX");
                            return NsxtUpgradeStatus.NSXT_HOST_CLUSTER_UPGRADE_FAILED_POSTCHECK;
                        } else if (UpgradeUnitType.EDGE == componentType) {
                            logger.error("Post checks for edges are failed for NSX");
                            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_POSTCHECK;
                        } else if (UpgradeUnitType.FINALIZE_UPGRADE == componentType) {
                            logger.error("Post checks for Finalize upgrade are failed for NSX");
                            return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED_POSTCHECK;
                        } else {
                            logger.error("Post checks for managers are failed for NSX");
                            return NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_POSTCHECK;
                        }
                    }
                    // no problem with any nodes
                    else {
                        logger.debug("Thre are no issues with any nodes");
                        logger.debug("Post check completed for all component groups");
                        isPostCheckCompleteForAllComponentGroups = true;
                        // done with all component groups; the flag ends the enclosing while loop
                        break;
                    }
                }
            }
        }
        return nsxtUpgradeStatus;
    }

    /**
     * The vAPI error's data Structure is handed to buildNsxtError, which returns null when the
     * error carries no data. Exceptions of none of these types fall through to an NsxtError with
     * the exception message, code 0 and an empty HTTP status. setUpgradeNotificationFromNsxtError
     * treats code 0 as "no NSX code".
     */
    public NsxtError retreiveNsxtErrorFromNsxtExceptions(Exception exception) {

        if (exception instanceof InvalidRequest) {
            InvalidRequest invReq = (InvalidRequest) exception;
            Structure struct = invReq.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof AlreadyExists) {
            AlreadyExists alEx = (AlreadyExists) exception;
            Structure struct = alEx.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof AlreadyInDesiredState) {
            AlreadyInDesiredState alreadyInDesiredState = (AlreadyInDesiredState) exception;
            Structure struct = alreadyInDesiredState.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof Canceled) {
            Canceled cancelEx = (Canceled) exception;
            Structure struct = cancelEx.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ConcurrentChange) {
            ConcurrentChange concccurentExceptionChange = (ConcurrentChange) exception;
            Structure struct = concccurentExceptionChange.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof com.vmware.vapi.std.errors.Error) {
            com.vmware.vapi.std.errors.Error error = (com.vmware.vapi.std.errors.Error) exception;
            Structure struct = error.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof FeatureInUse) {
            FeatureInUse featureInUse = (FeatureInUse) exception;
            Structure struct = featureInUse.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof InternalServerError) {
            InternalServerError internalServerError = (InternalServerError) exception;
            Structure struct = internalServerError.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof InvalidArgument) {
            InvalidArgument invalidArgument = (InvalidArgument) exception;
            Structure struct = invalidArgument.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof InvalidElementConfiguration) {
            InvalidElementConfiguration invalidElementConfiguration = (InvalidElementConfiguration) exception;
            Structure struct = invalidElementConfiguration.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof InvalidElementType) {
            InvalidElementType invalidElementType = (InvalidElementType) exception;
            Structure struct = invalidElementType.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof NotAllowedInCurrentState) {
            NotAllowedInCurrentState notAllowedInCurrentState = (NotAllowedInCurrentState) exception;
            Structure struct = notAllowedInCurrentState.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof NotFound) {
            NotFound notFound = (NotFound) exception;
            Structure struct = notFound.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof OperationNotFound) {
            OperationNotFound operationNotFound = (OperationNotFound) exception;
            Structure struct = operationNotFound.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ResourceBusy) {
            ResourceBusy resourceBusy = (ResourceBusy) exception;
            Structure struct = resourceBusy.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ResourceInaccessible) {
            ResourceInaccessible resourceInaccessible = (ResourceInaccessible) exception;
            Structure struct = resourceInaccessible.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ResourceInUse) {
            ResourceInUse resourceInUse = (ResourceInUse) exception;
            Structure struct = resourceInUse.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof ServiceUnavailable) {
            ServiceUnavailable serviceUnavailable = (ServiceUnavailable) exception;
            Structure struct = serviceUnavailable.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof TimedOut) {
            TimedOut timedOut = (TimedOut) exception;
            Structure struct = timedOut.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof UnableToAllocateResource) {
            UnableToAllocateResource unableToAllocateResource = (UnableToAllocateResource) exception;
            Structure struct = unableToAllocateResource.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof Unauthenticated) {
            Unauthenticated unauthenticated = (Unauthenticated) exception;
            Structure struct = unauthenticated.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof Unauthorized) {
            Unauthorized unauthorized = (Unauthorized) exception;
            Structure struct = unauthorized.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof UnexpectedInput) {
            UnexpectedInput unexpectedInput = (UnexpectedInput) exception;
            Structure struct = unexpectedInput.getData();
            return buildNsxtError(struct);
        } else if (exception instanceof Unsupported) {
            Unsupported unsupported = (Unsupported) exception;
            Structure struct = unsupported.getData();
            return buildNsxtError(struct);
        }

        // Fallback for exceptions that are not vAPI errors.
        NsxtError nsxtError = new NsxtError();
        nsxtError.setErrorMessage(exception.getMessage());
        nsxtError.setErrorCode(0l);
        nsxtError.setHttpStatus("");
        return nsxtError;
    }

    /**
     * Produces "error_message : <m>, httpStatus : <s>, error_code : <c>", or "" when no NsxtError
     * could be built.
     */
    public String handleNsxtExceptions(Exception exc) {
        logger.error("Handling NSX Exception ", exc);
        NsxtError nsxtError = retreiveNsxtErrorFromNsxtExceptions(exc);
        StringBuilder nsxtErrorStringBuilder = new StringBuilder();
        if (nsxtError != null) {
            nsxtErrorStringBuilder.append("error_message : ");
            nsxtErrorStringBuilder.append(nsxtError.getErrorMessage());
            nsxtErrorStringBuilder.append(", ");
            nsxtErrorStringBuilder.append("httpStatus : ");
            nsxtErrorStringBuilder.append(nsxtError.getHttpStatus());
            nsxtErrorStringBuilder.append(", ");
            nsxtErrorStringBuilder.append("error_code : ");
            nsxtErrorStringBuilder.append(nsxtError.getErrorCode());
        }
        return nsxtErrorStringBuilder.toString();
    }

    /**
     * Each field is read only when present, and error_code only when it is an integer value.
     * Missing fields stay "" or 0, so a Structure with none of them gives an error with code 0.
     */
    private NsxtError buildNsxtError(Structure struct) {
        if (struct != null) {
            String error_message = "";
            String httpStatus = "";
            long error_code = 0;
            if (struct._getDataValue().getFields().containsKey("error_message")) {
                error_message = struct._getDataValue().getString("error_message");
            }
            if (struct._getDataValue().getFields().containsKey("httpStatus")) {
                httpStatus = struct._getDataValue().getString("httpStatus");
            }
            if (struct._getDataValue().getFields().containsKey("error_code") &&
                    struct._getDataValue().getField("error_code") instanceof IntegerValue) {
                error_code = struct._getDataValue().getInteger("error_code");
            }
            logger.debug("error_message : {}, httpStatus : {}, error_code : {}", error_message, httpStatus, error_code);
            NsxtError nsxtError = new NsxtError();
            nsxtError.setErrorMessage(error_message);
            nsxtError.setErrorCode(error_code);
            nsxtError.setHttpStatus(httpStatus);
            return nsxtError;
        }
        return null;
    }

    /**
     * Call on each poll with the map it returned last time. It fetches NSX group statuses, keeps
     * only groups in groupIdstoResourceIdMap, and records the HOST or EDGE postcheck stage on the
     * matching upgrade element for groups whose status changed to SUCCESS. The returned map is
     * null when group operations are unavailable; exceptions are logged and rethrown.
     */
    public Map<String, String> getGroupIdToGroupUpgradeStatusMapAndUpdateUpgradeElement(NsxtManagerConnection nsxtManagerConnection, UpgradeUnitType upgradeUnitType, Map<String, String> currentStatusMap, String upgradeId, Map<String, String> groupIdstoResourceIdMap) {

        List<UpgradeUnitGroupStatus> upgradeUnitGroupStatusList = null;
        Map<String, String> groupIdtoGroupUpgradeStatusMap = null;

        // get the component upgrade status
        try {
            UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxtManagerConnection.getUpgradeUnitGroupOperations();
            if (upgradeUnitGroupOperations != null) {
                upgradeUnitGroupStatusList = upgradeUnitGroupOperations.getUpgradeUnitGroupsStatus(upgradeUnitType);
                logger.debug("upgradeUnitGroupStatusList received : {}", GsonUtil.toJson(upgradeUnitGroupStatusList));
            }
            Set<String> groupIds = groupIdstoResourceIdMap.keySet();
            if (CollectionUtils.isNotEmpty(groupIds)) {
            }
            if (CollectionUtils.isNotEmpty(upgradeUnitGroupStatusList)) {
            }
            if (upgradeUnitGroupStatusList != null) {

                // update the mapping between groupId and its Status
                groupIdtoGroupUpgradeStatusMap = upgradeUnitGroupStatusList.stream()
                        .filter(el -> groupIds.contains(el.getGroupId()))
                        .collect(Collectors.toMap(UpgradeUnitGroupStatus::getGroupId, UpgradeUnitGroupStatus::getStatus));
                if (MapUtils.isEmpty(groupIdtoGroupUpgradeStatusMap)) {
                }

                // Get list of group ids whose upgrade status is chnaged
                List<String> groupIdListToUpdateUpgradeElement = groupIdtoGroupUpgradeStatusMap.entrySet().stream().filter(mapEntry -> !mapEntry.getValue().equals(currentStatusMap.get(mapEntry.getKey()))).map(mapEntry -> mapEntry.getKey()).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(groupIdListToUpdateUpgradeElement)) {
                    //loop thru GroupIds list and call updateNsxtUpgradeElementStage method
                    String resourceId = null;
                    for (String groupId : groupIdListToUpdateUpgradeElement) {
                        String status = groupIdtoGroupUpgradeStatusMap.get(groupId);
                        String stage = null;
                        logger.debug("Upgrade Status for groupId {} changed to {}", groupId, status);
                        // Other component types leave the stage null, which
                        // updateNsxtUpgradeElementStage ignores.
                        if ("SUCCESS".equals(status)) {
                            // retreive the stage to be passed based on componentType
                            switch (upgradeUnitType) {
                                case HOST:
                                    stage = NsxtTransportNodeUpgradeStage.NSX_TRANSPORT_NODE_POSTCHECK_STAGE.name();
                                    break;
                                case EDGE:
                                    stage = NsxtEdgeUpgradeStage.NSX_UPGRADE_STAGE_EDGE_POSTCHECK.name();
                                    break;
                                default:
                                    break;
                            }
                            logger.debug("Updating stage to {}", stage);
                            // retrieve the resourceId from map
                            resourceId = groupIdstoResourceIdMap.get(groupId);
                            updateNsxtUpgradeElementStage(resourceId, upgradeId, stage);
                        }
                    }
                } else {
                    logger.debug("No change in status probably");
                }
            }
        } catch (Exception ex) {
            logger.error("Failed while fetch and update of NSX group upgrade status ", ex);
            throw ex;
        }

        return groupIdtoGroupUpgradeStatusMap;
    }

    /**
     * Does nothing when the stage or resource id is empty or no element is found. Every exception
     * is logged and swallowed, including the one getUpgradeElementFromResourceId throws for an
     * unknown resource id.
     */
    public void updateNsxtUpgradeElementStage(String resourceId, String upgradeId, String stage) {
        try {
            logger.debug("Updating Upgrade Element Stage {} for resource {} in upgrade {}", stage, resourceId, upgradeId);
            UpgradeElement nsxtUpgradeElement = getUpgradeElementFromResourceId(resourceId, upgradeId);
            if (StringUtils.isNotEmpty(stage) && StringUtils.isNotEmpty(resourceId)
                    && nsxtUpgradeElement != null) {
                upgradeClient.recordPrimitiveStage(nsxtUpgradeElement.getUpgradeId(), nsxtUpgradeElement.getBundleElementOrder(),
                        nsxtUpgradeElement.getResourceType().name(), nsxtUpgradeElement.getResourceId(),
                        stage);
            }
        } catch (Exception ex) {
            logger.error("Could not update the upgrade element resourceId: {} stage: {}", resourceId, stage, ex);
        }
    }

    // Get the list of upgrade stages based on upgrade element resource type
    public Collection<String> getNsxtUpgradeStages(BundleSoftwareType resourceType) {
        Enum<?>[] stages;
        switch (resourceType) {
            case NSX_T_UC:
                stages = NsxtUCUpgradeStage.values();
                break;
            case NSX_T_HOSTCLUSTER:
                stages = NsxtTransportNodeUpgradeStage.values();
                break;
            case NSX_T_FABRIC_MODULE:
                stages = NsxtFabricModuleUpgradeStage.values();
                break;
            case NSX_T_EDGE:
                stages = NsxtEdgeUpgradeStage.values();
                break;
            case NSX_T_MANAGER:
                stages = NsxtManagerUpgradeStage.values();
                break;
            case NSX_T_FINALIZE:
                stages = NsxtFinalizeUpgradeStage.values();
                break;
            default:
                logger.error("Unsupported NSX-T resource type {}", resourceType);
                throw new RuntimeException("Unsupported NSX-T resource type " + resourceType);
        }

        return Stream.of(stages).map(s -> s.name()).collect(Collectors.toList());
    }

    // Record the stages in LCM through the upgrade client
    public void recordNsxtUpgradeStages(UpgradeElement nsxtUpgradeElement, Collection<String> stages) {
        // A null element or an empty stage list is logged and skipped rather than thrown.
        if (nsxtUpgradeElement == null || CollectionUtils.isEmpty(stages)) {
            logger.error("Unable to record upgrade element stages. Upgrade element : {}, stages : {}", nsxtUpgradeElement, stages);
            return;
        }

        try {
            logger.debug("Recording Upgrade Element Stages for resource {} in upgrade {}", nsxtUpgradeElement.getResourceId(), nsxtUpgradeElement.getUpgradeId());
            upgradeClient.recordPrimitiveStages(nsxtUpgradeElement.getUpgradeId(),
                    nsxtUpgradeElement.getBundleElementOrder(),
                    nsxtUpgradeElement.getResourceType().name(),
                    nsxtUpgradeElement.getResourceId(),
                    stages);
        } catch (Exception ex) {
            logger.error("Could not record the upgrade element stages : {}", stages, ex);
        }
    }

    // Update upgrade element status through the upgrade client
    public void updateNsxtUpgradeElementStatus(String resourceId, String upgradeId, com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus upgradeStatus, UpgradeError upgradeError) {
        try {
            UpgradeElement nsxtUpgradeElement = getUpgradeElementFromResourceId(resourceId, upgradeId);
            if (nsxtUpgradeElement != null) {
                this.upgradeClient.updateUpgradeElementStatus(
                        nsxtUpgradeElement.getUpgradeId(),
                        nsxtUpgradeElement.getBundleElementOrder(),
                        nsxtUpgradeElement.getResourceType().name(),
                        nsxtUpgradeElement.getResourceId(),
                        System.currentTimeMillis(),
                        upgradeStatus,
                        upgradeError);
            }
        } catch (Exception ex) {
            logger.error("Could not update the upgrade element resourceId: {} status: {}", resourceId, upgradeStatus.toString(), ex);
        }
    }

    /**
     * Returns null only when either id is empty. Otherwise it returns the first element whose
     * resource id equals resourceId; Optional.get raises NoSuchElementException when none does.
     */
    public UpgradeElement getUpgradeElementFromResourceId(String resourceId, String upgradeId) {
        if (StringUtils.isNotEmpty(resourceId) && StringUtils.isNotEmpty(upgradeId)) {
            Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
            return upgrade.getUpgradeElements().stream()
                            .filter(upgradeElement -> upgradeElement.getResourceId().equals(resourceId)).findFirst()
                            .get();
        }
        return null;
    }

    /**
     * Returns the status of the first component in the summary, or "" when the list is null or
     * empty; exceptions are logged and rethrown.
     */
    public String getComponentGroupUpgradeStatus(NsxtManagerConnection nsxtManagerConnection,
                    UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType) throws Exception {
        try {
            UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
            UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(upgradeUnitType.name(), "ALL",
                            false);
            logger.debug("upgradeStatusSummary : {}", GsonUtil.toJson(upgradeStatusSummary));
            List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
            String componentGroupUpgradeStatus = StringUtils.EMPTY;
            if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
                componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
            }
            return componentGroupUpgradeStatus;
        } catch (Exception ex) {
            logger.error("Failed to fetch upgrade summary ", ex);
            throw ex;
        }
    }

    /**
     * Runs or waits for an edge upgrade only when the edge component is not SUCCESS and NSX lists
     * no EDGE upgrade unit groups. IN_PROGRESS waits; an overall NOT_STARTED starts the upgrade;
     * an overall PAUSED or FAILED continues EDGE. When none of these match, nothing runs and
     * success is returned. Any exception maps to the edge upgrade failure status.
     */
    public NsxtUpgradeStatus performEdgeClusterUpgradeIfPending(NsxtManagerConnection nsxtManagerConnection) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        logger.info("Performing EDGE component upgrade before proceeding to HOST cluster upgrade");
        boolean isUpgradeRunning = false;
        UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        UpgradeCoordinatorOperations upgradeCoordinatorOperations = nsxtManagerConnection
                        .getUpgradeCoordinatorOperations();
        try {
            String componentGroupUpgradeStatus = StringUtils.EMPTY;
            // This whole-summary read supplies the overall status; the helper call below reads the
            // component status from a second summary request.
            UpgradeStatus upgradeStatusSummary = upgradeOperations
                            .getStatusSummary(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), "ALL", false);
            componentGroupUpgradeStatus = getComponentGroupUpgradeStatus(nsxtManagerConnection,
                            UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
            Collection<UpgradeUnitGroup> upgradeUnitGroups = nsxtManagerConnection.getUpgradeUnitGroupOperations()
                            .getUpgradeUnitGroupsByComponentType(UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name());
            if (!"SUCCESS".equals(componentGroupUpgradeStatus) && upgradeUnitGroups.isEmpty()) {
                if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)) {
                    logger.debug("The upgrade for Edge cluster is in progress");
                    isUpgradeRunning = true;
                } else if ("NOT_STARTED"
                                .equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())) {
                    logger.debug("Starting the Upgrade on EDGE Cluster and ids {}", upgradeUnitGroups.toString());
                    upgradeCoordinatorOperations.startUpgrade();
                    isUpgradeRunning = true;
                } else if ("PAUSED"
                                .equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())
                                || "FAILED"
                                                .equalsIgnoreCase(upgradeStatusSummary.getOverallUpgradeStatus())) {
                    logger.debug("Continuing the Upgrade on EDGE Cluster and ids {}", upgradeUnitGroups.toString());
                    upgradeCoordinatorOperations.continueUpgrade(
                                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(), false);
                    isUpgradeRunning = true;
                }
            }
            // Blocks with no deadline until the edge status leaves IN_PROGRESS and NOT_STARTED.
            if (isUpgradeRunning) {
                nsxtUpgradeStatus = waitForNsxtComponentUpgradeToComplete(nsxtManagerConnection,
                                UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
            }
            if (nsxtUpgradeStatus == NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS) {
                return nsxtUpgradeStatus;
            } else {
                logger.error("Failed while performing edge step up upgrade before starting host cluster upgrade");
                logger.error("Failure status is {} ", nsxtUpgradeStatus);
                return nsxtUpgradeStatus;
            }
        } catch (Exception ex) {
            logger.error("Couldn't get the status of for EDGE type");
            return NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
        }
    }

    /**
     * Makes at most nsxtFinalizeUpgradeRetryCount polls, sleeping before each. FAILED in either
     * status returns the finalize failure; component SUCCESS with overall PAUSED or SUCCESS
     * returns success; component PAUSED returns NSXT_UPGRADE_CANCELLED. Any other result, or an
     * exception, uses up one poll, and running out returns NSXT_UPGRADE_TIMEDOUT.
     */
    private NsxtUpgradeStatus waitForNsxtFinalizeUpgradeToComplete(NsxtManagerConnection nsxtManagerConnection) {
        UpgradeUnitGroupOperations.UpgradeUnitType componentType = UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE;
        int retryCount = 0;
        while (retryCount < nsxtFinalizeUpgradeRetryCount) {
            try {
                Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusOfFinalize);
                UpgradeOperations upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
                UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(componentType.name(), "ALL",
                                false);
                logger.debug("upgradeStatusSummary: {}", upgradeStatusSummary);
                String overallUpgradeStatus = upgradeStatusSummary.getOverallUpgradeStatus();
                logger.debug("Overall Upgrade status: {}", overallUpgradeStatus);
                String componentGroupUpgradeStatus = StringUtils.EMPTY;
                List<ComponentUpgradeStatus> componentUpgradeStatusList = upgradeStatusSummary.getComponentStatus();
                if (CollectionUtils.isNotEmpty(componentUpgradeStatusList)) {
                    componentGroupUpgradeStatus = componentUpgradeStatusList.get(0).getStatus();
                }
                logger.debug("componentGroupUpgradeStatus: {}", componentGroupUpgradeStatus);
                if ("FAILED".equals(componentGroupUpgradeStatus) || "FAILED"
                                .equals(overallUpgradeStatus)) {
                    logger.debug("NSX {} upgrade failed in waitForNsxtComponentUpgradeToComplete",
                                    componentType.name());
                    return getNsxtUpgradeFailureStatus(componentType);
                }
                if ("SUCCESS".equals(componentGroupUpgradeStatus) && (
                                "PAUSED".equals(overallUpgradeStatus) || "SUCCESS"
                                                .equals(overallUpgradeStatus))) {
                    logger.debug("{} upgrade is completed. componentGroupUpgradeStatus: {}. Overall upgrade status: {}",
                                    componentType.name(), componentGroupUpgradeStatus, overallUpgradeStatus);
                    return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
                }
                if ("PAUSED".equals(componentGroupUpgradeStatus)) {
                    logger.debug(
                                    "Upgrade of {} is PAUSED. componentGroupUpgradeStatus: {}. Overall upgrade status: {}",
                                    componentType.name(), componentGroupUpgradeStatus, overallUpgradeStatus);
                    return NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED;
                }
            } catch (Exception ex) {
                logger.error("NSX Finalize upgrade failed with exception '{}'. Ignoring the exception.",
                                ex.getMessage());
            } finally {
                // Counting in finally makes failed polls count toward the limit too.
                retryCount++;
            }
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT;
    }

    /**
     * HOST and any other unlisted type get the generic NSXT_UPGRADE_FAILED.
     */
    private NsxtUpgradeStatus getNsxtUpgradeFailureStatus(
                    UpgradeUnitGroupOperations.UpgradeUnitType componentType) {
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_FAILED;
        if (UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE.equals(componentType)) {
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED;
        } else if (UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.equals(componentType)) {
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
        } else if (UpgradeUnitGroupOperations.UpgradeUnitType.MP.equals(componentType)) {
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_MANAGER_CLUSTER_UPGRADE_FAILED_UPGRADE;
        }
        return nsxtUpgradeStatus;
    }

    /**
     * No deadline: polls until the component status is something other than IN_PROGRESS or
     * NOT_STARTED, and keeps polling after exceptions. Only FAILED maps to a failure, the edge
     * upgrade status; any other final status, "" included, returns success.
     */
    private NsxtUpgradeStatus waitForNsxtComponentUpgradeToComplete(NsxtManagerConnection nsxtManagerConnection,
                    UpgradeUnitGroupOperations.UpgradeUnitType componentType) {
        boolean isNsxComponentUpgradeComplete = false;
        String componentGroupUpgradeStatus = StringUtils.EMPTY;
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        while (!isNsxComponentUpgradeComplete) {
            try {
                Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup);
                componentGroupUpgradeStatus = getComponentGroupUpgradeStatus(nsxtManagerConnection, componentType);
                if ("IN_PROGRESS".equals(componentGroupUpgradeStatus)
                                || "NOT_STARTED".equals(componentGroupUpgradeStatus)) {
                    continue;
                } else {
                    isNsxComponentUpgradeComplete = true;
                }
                logger.debug(
                                "Upgrade for all the component {} groups are completed {} and componentGroupUpgradeStatus is {}",
                                componentType, isNsxComponentUpgradeComplete, componentGroupUpgradeStatus);
            } catch (Exception ex) {
                logger.error("NSX component cluster upgrade failed with exception {}", ex.getMessage());
            }
        }
        if ("FAILED".equals(componentGroupUpgradeStatus)) {
            logger.debug("NSX edge cluster upgrade failed in waitForNsxtComponentUpgradeToComplete");
            nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_EDGE_CLUSTER_UPGRADE_FAILED_UPGRADE;
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Adds a WARNING notification with the host sync error code. The parsed exception text fills
     * both message fields, and the remediation key is "<code>.remedy".
     */
    public void buildAndSetUpgradeNotificationForNsxtHostSync(NsxtCluster nsxtCluster, PrimitiveSpec primitiveSpec,
                    String upgradeStage, String parsedException) {
        logger.debug("Build and set upgrade notification for NSXT Host Sync stage failure");

        StringBuilder errorsSb = new StringBuilder();
        errorsSb.append(parsedException);
        String errorCode = NsxtUpgradeStatus.NSXT_HOST_SYNC_FAILED.getErrorCode();
        logger.debug("Setting Upgrade Error Notification for {}, error description {}", upgradeStage, errorsSb);
        upgradeNotificationUtils.addNotification(primitiveSpec, Notification.Severity.WARNING, errorCode,
                        errorsSb.toString(), errorsSb.toString(), getRemediateMessageKey(errorCode), null, null,
                        LcmOriginator.VCF_LCM, upgradeStage);
    }

    /**
     * Opens and closes its own cluster connection. Without a parsed exception, the text is built
     * from the errors of every FINALIZE_UPGRADE unit in the group "NotifyCompletionGroup", one per
     * line. The WARNING notification is added only when both stage and spec are non-null.
     */
    public void buildAndSetUpgradeNotificationForNsxFinalizeUpgrade(NsxtCluster nsxtCluster,
                    PrimitiveSpec primitiveSpec, String upgradeStage, String parsedException) {
        logger.debug("Build and set upgrade notification for NSX FINALIZE UPGRADE stage failure");
        try (NsxtManagerConnection nsxManagerConnection = inventoryClient
                        .getNsxtClusterConnection(nsxtCluster.getVcfId())) {
            StringBuilder errorsSb = new StringBuilder();
            if (parsedException != null) {
                errorsSb.append(parsedException);
            } else {
                UpgradeUnitGroupOperations upgradeUnitGroupOperations = nsxManagerConnection
                                .getUpgradeUnitGroupOperations();
                List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfos = upgradeUnitGroupOperations
                                .getUpgradeUnitAggregateInfo(
                                                UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE,
                                                "NotifyCompletionGroup");
                for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfos) {
                    List<String> errors = upgradeUnitAggregateInfo.getErrors();
                    if (errors != null && !errors.isEmpty()) {
                        for (String error : errors) {
                            errorsSb.append(error);
                            errorsSb.append("\n");
                        }
                    }
                }
            }
            String errorCode = NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_FAILED.getErrorCode();
            if (upgradeStage != null && primitiveSpec != null) {
                logger.debug("Setting Upgrade Error Notification for stage {}, error description {}", upgradeStage,
                                errorsSb.toString());
                upgradeNotificationUtils.addNotification(primitiveSpec, Notification.Severity.WARNING, errorCode,
                                errorsSb.toString(), errorsSb.toString(), getRemediateMessageKey(errorCode), null, null,
                                LcmOriginator.VCF_LCM, upgradeStage);
            }
        }
    }

    /**
     * Retries until the backup window passes. Returns true when backup is already on or reads back
     * as on after the update, and false on timeout. Exceptions are logged and retried after the
     * sleep, giving about five attempts at the defaults.
     */
    public boolean unpauseBackup(NsxtManagerConnection nsxtManagerConnection) {
        Long startTime = System.currentTimeMillis();
        while ((System.currentTimeMillis() - startTime) < backupWaitTimeout) {
            try {
                BackupConfiguration backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                                .getBackupConfig();
                if (backupConfiguration != null && backupConfiguration.getBackupEnabled()) {
                    logger.debug("backup is already enabled");
                    return true;
                }
                CurrentBackupOperationStatus currentBackupOperationStatus = nsxtManagerConnection
                                .getNsxtManagerLCMBackupOperations().getBackupStatus();
                logger.debug("CurrentBackupOperationStatus {}", currentBackupOperationStatus);
                backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupConfig();
                backupConfiguration.setBackupEnabled(true);
                backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                                .updateBackupConfig(backupConfiguration);
                logger.debug("backup value {} after resume operation", backupConfiguration.getBackupEnabled());
                if (backupConfiguration.getBackupEnabled()) {
                    logger.debug("Enabled backup successfully");
                    return true;
                }
            } catch (Exception e) {
                logger.error("Exception occurred while enabling the backup", e);
            }
            VmwPrimitiveUtils.pithySleep(sleepTimeWhileBackupInprogress);
        }
        logger.error("Enabling backup timed out");
        return false;
    }

    /**
     * Disables scheduled backup, then waits for the running backup's operation type to become
     * "NONE". If that does not happen within backupWaitTimeout, backup is turned back on and false
     * is returned. True needs both an idle operation and a config read back as disabled.
     * Exceptions here are not caught.
     */
    public boolean pauseBackup(NsxtManagerConnection nsxtManagerConnection) {
        BackupConfiguration backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                        .getBackupConfig();
        if (backupConfiguration != null && !backupConfiguration.getBackupEnabled()) {
            logger.debug("backup is already disabled");
            return true;
        }
        backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations().getBackupConfig();
        backupConfiguration.setBackupEnabled(false);
        logger.debug("Disabling the backup");
        backupConfiguration = nsxtManagerConnection.getNsxtManagerLCMBackupOperations()
                        .updateBackupConfig(backupConfiguration);
        logger.debug("backup value {} after suspending", backupConfiguration.getBackupEnabled());
        Long startTime = System.currentTimeMillis();
        boolean status = false;
        logger.debug("Waiting for any ongoing backup operation to complete.");
        while ((System.currentTimeMillis() - startTime) < backupWaitTimeout) {
            CurrentBackupOperationStatus currentBackupOperationStatus = nsxtManagerConnection
                            .getNsxtManagerLCMBackupOperations().getBackupStatus();
            logger.debug("currentBackupOperationStatus {}", currentBackupOperationStatus);
            if (currentBackupOperationStatus.getOperationType().equalsIgnoreCase("NONE")) {
                status = true;
                break;
            }
            VmwPrimitiveUtils.pithySleep(sleepTimeWhileBackupInprogress);
        }
        // Turning backup back on after a timeout restores the state it had before the call.
        if (!status) {
            logger.debug("Current backup is taking longer than expected");
            unpauseBackup(nsxtManagerConnection);
        }
        if (status && (backupConfiguration != null && !backupConfiguration.getBackupEnabled())) {
            logger.debug("backup disabled successfully");
            return true;
        }
        logger.debug("pausing backup failed");
        return false;
    }

    /**
     * True only for an upgrade whose stored status is TIMEDOUT.
     */
    public boolean isUpgradeTimedOut(String upgradeId) {
        Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
        return com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.TIMEDOUT.equals(upgrade.getUpgradeStatus());
    }

    /**
     * Pauses NSX upgrade
     *
     * @param nsxtManagerConnection
     * @return
     */
    public NsxtUpgradeStatus pauseUpgrade(
        NsxtManagerConnection nsxtManagerConnection) {
        // Returns success or NSXT_UPGRADE_TIMEDOUT_AND_FAILED_TO_PAUSE_UPGRADE, the same status
        // handleTimeOutForUpgradeElements reports when its polling fails.
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        try {
            UpgradeCoordinatorOperations upgradeCoordinatorOperations =
                nsxtManagerConnection.getUpgradeCoordinatorOperations();
            logger.debug("Performing pause NSX upgrade");
            upgradeCoordinatorOperations.pauseUpgrade();
        } catch (Exception ex) {
            logger.error("Failed to pause upgrade on NSX with exception", ex);
            nsxtUpgradeStatus =
                NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT_AND_FAILED_TO_PAUSE_UPGRADE;
        }
        return nsxtUpgradeStatus;
    }

    /**
     * Filter upgrade elements by UpgradeStatus
     *
     * @param upgradeElements
     * @param upgradeStatus
     * @return
     */
    public Collection<UpgradeElement> getUpgradeElementsByStatus(
        Collection<UpgradeElement> upgradeElements,
        com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus upgradeStatus) {
        // Keeps elements with exactly the given status, and drops NSX_T_PARALLEL_CLUSTER elements
        // even when their status matches. Returns a new list and leaves the input unchanged.
        Collection<UpgradeElement> upgradeElementsByStatus =
            new ArrayList<UpgradeElement>();
        for (UpgradeElement upgradeElement : upgradeElements) {
            if (upgradeStatus.equals(upgradeElement.getUpgradeStatus())
                && !BundleSoftwareType.NSX_T_PARALLEL_CLUSTER
                    .equals(upgradeElement.getResourceType())) {
                upgradeElementsByStatus.add(upgradeElement);
            }
        }
        return upgradeElementsByStatus;
    }

    /**
     * Marks upgrade elements that are sent for upgrade, but unsuccessful in
     * upgrade to completed with failure after the upgrade is paused
     *
     * @param nsxtUpgradeStage
     * @param upgradeElements
     */
    public void markInProgressUpgradeElementsAsTimedOut(
        NsxtUpgradeStage nsxtUpgradeStage,
        Collection<UpgradeElement> upgradeElements) {
        // Each element becomes COMPLETED_WITH_FAILURE with a timed-out error and no timestamp; if
        // one element's update fails, it is logged and the rest are still updated.
        for (UpgradeElement upgradeElement : upgradeElements) {
            try {
                UpgradeError upgradeError =
                    getTimedOutUpgradeError(nsxtUpgradeStage);

                upgradeClient.updateUpgradeElementStatus(
                    upgradeElement.getUpgradeId(),
                    upgradeElement.getBundleElementOrder(),
                    upgradeElement.getResourceType().toString(),
                    upgradeElement.getResourceId(), null,
                    com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE, upgradeError);

            } catch (Exception ex) {
                logger.error(
                    "Could not update the upgrade element for timeout scenario "
                        + "resourceType: {} resourceId: {} status: {}",
                    upgradeElement.getResourceType(),
                    upgradeElement.getResourceId(),
                    com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE.toString(), ex);
            }
        }
    }

    /**
     * Build the upgrade error object and return
     *
     * @param stage
     * @param stageErrorCode
     * @param errorDescription
     * @param remediation
     * @param errorType
     * @return
     */
    public UpgradeError buildUpgradeError(NsxtUpgradeStage stage,
        NsxtUpgradeStatus stageErrorCode, String errorDescription,
        String remediation, UpgradeErrorType errorType) {
        // The remediation parameters become string attributes keyed by their enum names, such as
        // LCM_LOG_LOCATION.
        Map<String, String> remediationAttributes = new HashMap<>();
        Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
        for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
            remediationAttributes.put(entry.getKey().name(), entry.getValue());
        }
        // Derive the remediation message from the stage error code when none is given
        if (StringUtils.isEmpty(remediation) && stageErrorCode != null) {
            // Example: for error code E, the text is the localized message of E, a space, then the
            // localized message of "E.remedy", both filled with the attributes.
            StringBuilder metadataSb = new StringBuilder();
            metadataSb.append(LcmLocalizationTools.getMessage(stageErrorCode.getErrorCode(),
                remediationAttributes));
            metadataSb.append(" ");
            metadataSb.append(LcmLocalizationTools.getMessage(getRemediateMessageKey(stageErrorCode.getErrorCode()), remediationAttributes));
            remediation = metadataSb.toString();
            logger.debug("Fetch Error remediation message for {} : {}", stageErrorCode.getErrorCode(), remediation);
        }
        logger.debug(
            "Setting Upgrade Error for stage {}, error description {}, remediation {}",
            stage.toString(), errorDescription, remediation);
        return UpgradeError.builder()
            .stage(stage.toString())
            .errorCode(
                stageErrorCode != null ? stageErrorCode.getErrorCode() : null)
            .errorType(errorType)
            .errorDescription(errorDescription)
            .metadata(remediation)
            .metadataCodes(stageErrorCode != null && StringUtils.isEmpty(remediation)
                ? Arrays.asList(stageErrorCode.getErrorCode(),
                getRemediateMessageKey(stageErrorCode.getErrorCode()))
                : null)
            .metadataAttributes(remediationAttributes)
            .build();
    }

    /**
     * Marks the previous failed upgrade element or currently failed/cancelled upgrade as failed or
     * user cancelled
     *
     * @param upgradeStage
     * @param upgradeStepStatus
     * @param upgradeId
     * @param componentUpgradeGroupIds
     * @param groupIdstoResourceIdMap
     * @param remediation
     */
    public void markCurrentUpgradeBatchAsFailedOrCancelled(
        NsxtUpgradeStage upgradeStage, NsxtUpgradeStatus upgradeStepStatus,
        String upgradeId, List<String> componentUpgradeGroupIds,
        Map<String, String> groupIdstoResourceIdMap, String remediation) {
        // One error object is shared by every group in the batch; its description is the localized
        // message for the status name.
        UpgradeError upgradeError = buildUpgradeError(upgradeStage,
            upgradeStepStatus,
            LcmLocalizationTools.getMessage(upgradeStepStatus.name()),
            remediation, UpgradeErrorType.RECOVERABLE);
        componentUpgradeGroupIds.stream().forEach(groupId -> {
            // A group with no mapped resource id gives a null id, which
            // getUpgradeElementFromResourceId turns into no update.
            String resourceId = groupIdstoResourceIdMap.get(groupId);

            // Only NSXT_UPGRADE_CANCELLED maps to CANCELLED; every other status marks the element
            // COMPLETED_WITH_FAILURE.
            com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus upgradeStatus =
                upgradeStepStatus == NsxtUpgradeStatus.NSXT_UPGRADE_CANCELLED
                ? com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.CANCELLED
                : com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE;
            logger.debug("Setting Upgrade Status as {} for the resource {}", upgradeStatus.name(),
                resourceId);
            updateNsxtUpgradeElementStatus(resourceId, upgradeId, upgradeStatus,
                upgradeError);
        });
    }

    /**
     * Set the status in upgrade notification for each of the elements in currently running upgrade
     * batch
     *
     * @param upgradeStage
     * @param upgradeStatus
     * @param componentUpgradeGroupIds
     * @param groupIdstoPrimitiveSpec
     */
    public void setUpgradeNotificationForCurrentUpgradeBatch(
        NsxtUpgradeStage upgradeStage, NsxtUpgradeStatus upgradeStatus,
        List<String> componentUpgradeGroupIds,
        Map<String, PrimitiveSpec> groupIdstoPrimitiveSpec) {
        // A group with no spec in the map passes null, which setUpgradeNotification logs and
        // skips.
        componentUpgradeGroupIds.stream().forEach(groupId -> {
            logger.debug("Setting upgrade notification for group Id {}",
                groupId);
            setUpgradeNotification(groupIdstoPrimitiveSpec.get(groupId),
                upgradeStage, upgradeStatus);
        });
    }

    /**
     * Same batch loop, but each notification is built from the NSX error, falling back to the LCM
     * code when the NSX code is 0.
     */
    public void setUpgradeNotificationForCurrentUpgradeBatch(
        NsxtUpgradeStage upgradeStage, NsxtUpgradeStatus upgradeStatus,
        NsxtError nsxtError, List<String> componentUpgradeGroupIds,
        Map<String, PrimitiveSpec> groupIdstoPrimitiveSpec) {
        componentUpgradeGroupIds.stream().forEach(groupId -> {
            logger.debug(
                "Setting upgrade notification for group Id {} with nsxtError {}",
                groupId, nsxtError.getErrorMessage());
            setUpgradeNotificationFromNsxtError(
                groupIdstoPrimitiveSpec.get(groupId), upgradeStage, nsxtError,
                upgradeStatus);
        });
    }

    /**
     * Pause the upgrade on timeout and mark the upgrade for unsuccessful upgrade elements
     *
     * @param nsxtUpgradeStage
     * @param nsxtManagerConnection
     * @param nsxtComponentUpgradeTimeout
     * @param inProgressUpgradeElements
     * @param componentUpgradeGroupIds
     * @param groupIdstoPrimitiveSpec
     * @return
     */
    public NsxtUpgradeStatus handleTimeOutForUpgradeElements(
        NsxtUpgradeStage nsxtUpgradeStage,
        NsxtManagerConnection nsxtManagerConnection, Long nsxtComponentUpgradeTimeout,
        Collection<UpgradeElement> inProgressUpgradeElements,
        List<String> componentUpgradeGroupIds,
        Map<String, PrimitiveSpec> groupIdstoPrimitiveSpec) {
        // nsxtComponentUpgradeTimeout is an absolute time in epoch milliseconds, compared with
        // System.currentTimeMillis. After asking NSX to pause, it polls the upgrade summary; once
        // it reads PAUSED, the in-progress elements are marked timed out. If the deadline passes
        // first, it returns NSXT_UPGRADE_TIMEDOUT without marking them. Exceptions while polling
        // add NSX-based notifications and return the failed-to-pause status.
        try {
            // pauseUpgrade logs its own failures, so polling starts whether or not the pause
            // request went through.
            pauseUpgrade(nsxtManagerConnection);
            UpgradeOperations upgradeOperations = null;
            do {
                // Checked before each sleep, so a deadline already in the past ends the loop
                // before any poll.
                if (System.currentTimeMillis() >= nsxtComponentUpgradeTimeout) {
                    // timed out before the upgrade reached the paused state
                    break;
                }
                Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusWhenPaused);
                upgradeOperations = nsxtManagerConnection.getUpgradeOperations();
                UpgradeSummary nsxtUpgradeSummary =
                    upgradeOperations.getUpgradeSummary();
                // Only the summary status PAUSED ends the wait; any other value, such as one still
                // pausing, leads to another sleep.
                if ("PAUSED".equals(nsxtUpgradeSummary.getUpgradeStatus())) {
                    markInProgressUpgradeElementsAsTimedOut(nsxtUpgradeStage,
                        inProgressUpgradeElements);
                    return NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT;
                }
            } while (true);
        } catch (Exception ex) {
            logger.error(
                "NSX upgrade timedout and failed to pause upgrade with exception",
                ex);
            setUpgradeNotificationForCurrentUpgradeBatch(
                nsxtUpgradeStage, NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT_AND_FAILED_TO_PAUSE_UPGRADE,
                retreiveNsxtErrorFromNsxtExceptions(ex), componentUpgradeGroupIds, groupIdstoPrimitiveSpec);
            return NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT_AND_FAILED_TO_PAUSE_UPGRADE;
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT;
    }

    /**
     * Builds one ERROR notification whose message id is the timed-out error code and whose
     * remediation id is that code plus ".remedy". The fixed default texts also fill the error's
     * description and metadata.
     */
    public UpgradeError getTimedOutUpgradeError(
        NsxtUpgradeStage nsxtUpgradeStage) {
        List<Notification> notifications = new ArrayList<>();
        Notification notification = Notification.builder()
            .severity(Notification.Severity.ERROR)
            .stage(nsxtUpgradeStage.toString())
            .originator(LcmOriginator.VCF_LCM.toString())
            .message(LocalizableMessage.builder()
                .id(NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT.getErrorCode())
                .defaultMessage("The Upgrade Element got timed out").build())
            .remediationActions(Collections.singletonList(
                LocalizableMessage.builder()
                    .id(NsxtUpgradeStatus.NSXT_UPGRADE_TIMEDOUT.getErrorCode()
                        + ".remedy")
                    .defaultMessage(
                        "Please wait for the upgrade to complete before scheduling the next one")
                    .build()))
            .build();
        notifications.add(notification);
        return UpgradeError.builder()
            .stage(nsxtUpgradeStage != null ? nsxtUpgradeStage.toString() : null)
            .metadata(
                "Please wait for the upgrade to complete before scheduling the next one")
            .errorDescription("The Upgrade Element got timed out")
            .errorType(UpgradeErrorType.RECOVERABLE)
            .notifications(notifications)
            .build();
    }

    /**
     * Checks for failed upgrade elements
     *
     * @param upgradeElements
     * @return
     */
    public boolean failedUpgradeElementPresent(
        Collection<UpgradeElement> upgradeElements) {
        // Null or empty input gives false; otherwise true when any element's status counts as a
        // failure under UpgradeStatus.isFailure.
        if (CollectionUtils.isNotEmpty(upgradeElements)) {
            return upgradeElements.stream().anyMatch(
                element -> com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.isFailure(element.getUpgradeStatus()));
        } else {
            return false;
        }
    }

    /**
     * Get ResourceId to host UpgradeUnitGroupStatus Map
     *
     * @param nsxtClusterConnection
     * @param nsxtClusterResourceId
     * @return
     */
    public HashMap<String, UpgradeUnitGroupStatus> getResourceIdToUpgradeUnitGroupStatusMapForHost(
        NsxtManagerConnection nsxtClusterConnection,
        String nsxtClusterResourceId) {
        // Keys take the host cluster resource id form "<nsx resource id>:<vCenter>:<cluster MOR>",
        // e.g. "nsx-a:vc-1:domain-c8", the same form getHostUpgradeGroupIdForResourceId splits.
        // Groups without units are skipped, and a value is null when NSX has no status for the
        // group.
        Collection<UpgradeUnitGroup> upgradeUnitGroups =
            getUpgradeUnitGroups(nsxtClusterConnection,
                UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
        HashMap<String, UpgradeUnitGroupStatus> groupIdToUpgradeUnitGroupStatusMap =
            getGroupIdToUpgradeUnitGroupStatusMap(nsxtClusterConnection,
                UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
        logger.debug("groupIdToUpgradeUnitGroupStatusMap for {} : {}", UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(),
            GsonUtil.toJson(groupIdToUpgradeUnitGroupStatusMap));
        HashMap<String, UpgradeUnitGroupStatus> resourceIdToUpgradeUnitGroupMap =
            new HashMap<>();
        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            String clusterId = null;
            String vcenterName = null;
            // Only the first unit of each group supplies the vCenter and cluster metadata.
            UpgradeUnit upgradeUnit = upgradeUnitGroup.getUpgradeUnits()
                .stream()
                .findFirst()
                .orElse(null);
            if (upgradeUnit != null) {
                for (KeyValuePair keyValuePair : upgradeUnit.getMetadata()) {
                    switch (keyValuePair.getKey()) {
                        case "COMPUTE_MANAGER_SERVER":
                            vcenterName = keyValuePair.getValue();
                            logger
                                .debug("Upgrade unit {} is associated with vcenter {}",
                                    upgradeUnitGroup.getId(), vcenterName);
                            break;

                        case "PARENT_COMPLUTE_COLLECTION":
                            clusterId = keyValuePair.getValue().split(":")[1];
                            logger
                                .debug("Upgrade unit {} is associated with cluster id {}",
                                    upgradeUnitGroup.getId(), clusterId);
                            break;

                        default:
                            break;
                    }
                    // Stops scanning metadata as soon as both values are found; if either is
                    // missing, the key contains the text "null".
                    if (vcenterName != null && clusterId != null) {
                        break;
                    }
                }
                String nsxtHostClusterResourceId =
                    nsxtClusterResourceId + ":"
                        + vcenterName + ":"
                        + clusterId;
                logger.debug("nsxtHostClusterResourceId -> status : {}  -> {}", nsxtHostClusterResourceId,
                    groupIdToUpgradeUnitGroupStatusMap
                        .get(upgradeUnit.getGroup().getId()));
                // The status is looked up by the unit's own group id.
                resourceIdToUpgradeUnitGroupMap.put(nsxtHostClusterResourceId,
                    groupIdToUpgradeUnitGroupStatusMap
                        .get(upgradeUnit.getGroup().getId()));
            }
        }
        return resourceIdToUpgradeUnitGroupMap;
    }

    /**
     * Get ResourceId to Edge UpgradeUnitGroupStatus Map
     *
     * @param nsxtClusterConnection
     * @param nsxtClusterResourceId
     * @return
     */
    public HashMap<String, UpgradeUnitGroupStatus> getResourceIdToUpgradeUnitGroupStatusMapForEdge(
        NsxtManagerConnection nsxtClusterConnection,
        String nsxtClusterResourceId) {
        // Keys are "<nsx resource id>:<group id>", the reverse of
        // getEdgeUpgradeGroupIdForResourceId.
        Collection<UpgradeUnitGroup> upgradeUnitGroups =
            getUpgradeUnitGroups(nsxtClusterConnection,
                UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
        HashMap<String, UpgradeUnitGroupStatus> groupIdToUpgradeUnitGroupStatusMap =
            getGroupIdToUpgradeUnitGroupStatusMap(nsxtClusterConnection,
                UpgradeUnitGroupOperations.UpgradeUnitType.EDGE);
        logger.debug("groupIdToUpgradeUnitGroupStatusMap for {} : {}", UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(),
            GsonUtil.toJson(groupIdToUpgradeUnitGroupStatusMap));
        HashMap<String, UpgradeUnitGroupStatus> resourceIdToUpgradeUnitGroupMap =
            new HashMap<>();
        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            String nsxtEdgeClusterResourceId = nsxtClusterResourceId + ":"
                + upgradeUnitGroup.getId();
            resourceIdToUpgradeUnitGroupMap.put(nsxtEdgeClusterResourceId,
                groupIdToUpgradeUnitGroupStatusMap
                    .get(upgradeUnitGroup.getId()));
        }
        return resourceIdToUpgradeUnitGroupMap;
    }

    /**
     * Get GroupId to UpgradeUnitGroupStatus map
     *
     * @param nsxtClusterConnection
     * @param upgradeUnitType
     * @return
     */
    public HashMap<String, UpgradeUnitGroupStatus> getGroupIdToUpgradeUnitGroupStatusMap(
        NsxtManagerConnection nsxtClusterConnection,
        UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType) {
        // Every group gets an entry, null when NSX reports no status for it; lookup failures are
        // wrapped in RuntimeException.
        Collection<UpgradeUnitGroup> upgradeUnitGroups;
        List<UpgradeUnitGroupStatus> upgradeUnitGroupStatusList;
        try {
            upgradeUnitGroups = getUpgradeUnitGroups(nsxtClusterConnection,
                upgradeUnitType);
            upgradeUnitGroupStatusList =
                nsxtClusterConnection.getUpgradeUnitGroupOperations()
                    .getUpgradeUnitGroupsStatus(upgradeUnitType);
        } catch (Exception ex) {
            logger.error("Couldn't get upgrade unit operations", ex);
            throw new RuntimeException("Couldn't get upgrade unit operations",
                ex);
        }
        HashMap<String, UpgradeUnitGroupStatus> groupIdToUpgradeUnitGroupStatusMap =
            new HashMap<String, UpgradeUnitGroupStatus>();
        for (UpgradeUnitGroup upgradeUnitGroup : upgradeUnitGroups) {
            // Linear search through the status list for each group.
            UpgradeUnitGroupStatus upgradeUnitGroupStatus =
                upgradeUnitGroupStatusList.stream()
                    .filter(status -> status.getGroupId()
                        .equals(upgradeUnitGroup.getId()))
                    .findFirst()
                    .orElse(null);
            groupIdToUpgradeUnitGroupStatusMap.put(upgradeUnitGroup.getId(),
                upgradeUnitGroupStatus);
        }
        return groupIdToUpgradeUnitGroupStatusMap;
    }

    /**
     * Get UpgradeUnitGroups for given upgradeUnitType
     *
     * @param nsxtClusterConnection
     * @param upgradeUnitType
     * @return
     */
    public Collection<UpgradeUnitGroup> getUpgradeUnitGroups(
        NsxtManagerConnection nsxtClusterConnection,
        UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType) {
        // Errors from NSX are logged and rethrown wrapped in a RuntimeException.
        try {
            Collection<UpgradeUnitGroup> upgradeUnitGroups =
                nsxtClusterConnection.getUpgradeUnitGroupOperations()
                    .getUpgradeUnitGroupsByComponentType(
                        upgradeUnitType.name());
            logger.debug("upgradeUnitGroups fetched for upgradeUnitType {} : {}", upgradeUnitType.name(), GsonUtil.toJson(upgradeUnitGroups));
            return upgradeUnitGroups;
        } catch (Exception ex) {
            logger.error("Couldn't get upgrade unit operations", ex);
            throw new RuntimeException("Couldn't get upgrade unit operations",
                ex);
        }
    }

    /**
     * Looks up only the "<code>.remedy" message, filled with the remediation attributes.
     */
    public String constructImpactAndRemediationMessage(NsxtUpgradeStatus nsxtUpgradeStatus) {
        String impactAndRemediateMessage = null;

        Map<String, String> remediationAttributes = new HashMap<>();
        Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
        for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
            remediationAttributes.put(entry.getKey().name(), entry.getValue());
        }

        impactAndRemediateMessage = LcmLocalizationTools.getMessage(getRemediateMessageKey(nsxtUpgradeStatus.getErrorCode()), remediationAttributes);

        logger.debug("impactAndRemediateMessage {}", impactAndRemediateMessage);

        return impactAndRemediateMessage;
    }

    /**
     * Null gives ""; otherwise the host messages are joined with newlines in map iteration order.
     * Messages from checkDryRunEmmForCluster already end in a newline.
     */
    public String getErrorMessagesFromEsxHostErrorMessagesMap(
        Map<EsxHost, String> esxHostErrorMessagesMap) {
        if (esxHostErrorMessagesMap == null) {
            return StringUtils.EMPTY;
        }
        return esxHostErrorMessagesMap.keySet().stream()
            .map(key -> esxHostErrorMessagesMap.get(key))
            .collect(Collectors.joining("\n"));
    }

    public UpgradeError setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(
            String resourceId,
            String errorDescription,
            NsxtUpgradeStatus upgradeStepStatus,
            NsxtUpgradeStage nsxtUpgradeStage,
            String upgradeId
    ) {
        // The remediation is resolved here first, so buildUpgradeError derives its own only when
        // this lookup yields an empty string.
        String remediation = this.constructImpactAndRemediationMessage(upgradeStepStatus);
        UpgradeError upgradeError = this.buildUpgradeError(nsxtUpgradeStage, upgradeStepStatus, errorDescription, remediation, UpgradeErrorType.RECOVERABLE);
        this.updateNsxtUpgradeElementStatus(resourceId, upgradeId, com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE, upgradeError);
        return upgradeError;
    }

    public void updateNsxtUpgradeElementStageForAllComponentGroupIds(
            List<String> componentUpgradeGroupIds,
            String nsxtUpgradeStage,
            Map<String, String> groupIdstoResourceIdMap,
            String upgradeId
    ) {
        // Each group id is mapped to its resource id; unmapped groups give a null id, which
        // updateNsxtUpgradeElementStage ignores.
        componentUpgradeGroupIds
                .stream()
                .forEach(componentUpgradeGroupId ->
                        this.updateNsxtUpgradeElementStage(groupIdstoResourceIdMap.get(componentUpgradeGroupId), upgradeId, nsxtUpgradeStage)
                );
    }

    /**
     * Input that cannot be parsed is logged and gives NsxtCluster.defaultVersion instead of an
     * exception.
     */
    public VMwareProductVersion getVMwareProductVersion(String softwareVersion) {
        VMwareProductVersion version = NsxtCluster.defaultVersion;
        try {
            logger.trace("Fetching VMwareProductVersion for {}", softwareVersion);
            version = new VMwareProductVersion(softwareVersion);
        } catch (Exception ex) {
            logger.error("Failed to get VMwareProductVersion with Exception, returning default version", ex);
        }
        return version;
    }

    /**
     * Example: "NSXT_ERR" gives "NSXT_ERR.remedy", the key form that the localized remedy texts
     * use.
     */
    public String getRemediateMessageKey(String taskName) {
        return taskName + ".remedy";
    }

    /**
     * Enables bi-directional trust of compute managers where it is disabled
     *
     * @param nsxtManagerConnection
     * @param computeManagers
     */
    public void enableComputeManagerBidirectionalTrust(
            NsxtManagerConnection nsxtManagerConnection,
            Collection<ComputeManager> computeManagers
    ) {
        // The OIDC-provider flag is read as the bidirectional trust flag; only managers where it
        // is false get enableBidirectionalTrust.
        UpgradeOperations nsxtUpgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        for (ComputeManager computeManager: computeManagers) {
            logger.debug(
                    "Bi-directional Auth {} for compute manager {}",
                    computeManager.getSetAsOidcProvider() ? "enabled" : "disabled",
                    computeManager.getDisplayName()
            );
            if (!computeManager.getSetAsOidcProvider()) {
                logger.debug("Enabling Bi-directional Auth for compute manager {}", computeManager.getDisplayName());
                nsxtUpgradeOperations.enableBidirectionalTrust(computeManager);
            }
        }
    }

    /**
     * List of Compute Managers where bidirectional trust is disabled
     *
     * @param computeManagers List of Compute Managers
     * @return List of Compute Manager names where bidirectional trust is disabled.
     */
    public List<String> getComputeManagersWithBidirectionalTrustDisabled(
            Collection<ComputeManager> computeManagers
    ) {
        // Returns the display names of managers whose OIDC-provider flag is false, in input order.
        List<String> computeManagersAuthDisabled = new ArrayList<>();
        computeManagers.stream().forEach(computeManager -> {
            logger.debug(
                    "Bi-directional Auth {} for compute manager {}",
                    computeManager.getSetAsOidcProvider() ? "enabled" : "disabled",
                    computeManager.getDisplayName()
            );
            if (!computeManager.getSetAsOidcProvider()) {
                computeManagersAuthDisabled.add(computeManager.getDisplayName());
            }
        });
        return computeManagersAuthDisabled;
    }

    public boolean isVlcmEnabledCluster(NsxtCluster nsxtCluster) {
        // True when any domain of the cluster has vLCM enabled; an empty domain list gives false.
        boolean isVlcmEnabledCluster = nsxtCluster.getDomainIds()
                .stream()
                .anyMatch(domainId -> hardwareSupportClient.isVlcmEnabledOnDomain(domainId));
        logger.debug("NSX Cluster {} isVlcmEnabledCluster {}", nsxtCluster.getResourceName(), isVlcmEnabledCluster);
        return isVlcmEnabledCluster;
    }

    /**
     * Convert the last elementVersion delimiter from "." to "-"
     *
     * @param elementVersion
     * @return converted version if count of tokens greater than 5,
     * e.g. 3.0.0.0.22073055.19055836 becomes 3.0.0.0.22073055-19055836
     */
    public static String convertElementVersionWithHyphen(String elementVersion) {
        // Exactly five tokens, e.g. "4.1.0.0.0", are returned unchanged; with six or more, only
        // the final dot is replaced.
        String[] versionTokens = elementVersion.split("\\.");
        StringBuilder elementVersionBuilder = new StringBuilder(elementVersion);
        if (versionTokens.length > 5) {
            elementVersionBuilder.setCharAt(elementVersion.lastIndexOf('.'), '-');
            return elementVersionBuilder.toString();
        }
        return elementVersion;
    }

    /**
     * Checks whether compute collection is attached to TNP
     *
     * @param nsxtManagerConnection NSX-T Manager Connection to execute API
     * @param computeCollection     Compute Collection need to be verified
     * @return whether TNC created on Compute Collection
     */
    public boolean isTNPAttachedToCluster(
            NsxtManagerConnection nsxtManagerConnection,
            ComputeCollection computeCollection
    ) {
        // The compute collection is identified by its external id.
        NsxtManagerTrasportNodeCollectionOperations nsxtManagerTrasportNodeCollectionOperations =
                nsxtManagerConnection.trasportNodeCollections();
        logger.debug("Verifying if TNP attached to compute collection {}", computeCollection.getExternalId());
        return nsxtManagerTrasportNodeCollectionOperations.isTncCreated(computeCollection.getExternalId());
    }

    /**
     * fetches compute collection object for given compute manager and cluster id
     *
     * @param nsxtManagerConnection NSX-T Manager Connection to execute API
     * @param clusterMor            Compute Collection Id
     * @param computeManagerId      Compute Manager Id
     * @return Compute Collection object
     */
    public ComputeCollection getNsxtComputeCollection(
            NsxtManagerConnection nsxtManagerConnection,
            String clusterMor,
            String computeManagerId
    ) {
        // Looks up the collection by cluster MOR within one compute manager.
        NsxtManagerFabricOperations nsxtManagerFabricOperations = nsxtManagerConnection.fabric();
        logger.debug("fetching compute collection for {} and compute manager {}", clusterMor, computeManagerId);
        return nsxtManagerFabricOperations.getComputeCollectionByExternalId(clusterMor, computeManagerId);
    }

    /**
     * Method to create TNP for the given host cluster
     *
     * @param nsxtManagerConnection NSX manager connection to create TNP
     * @param nsxtHostCluster       Host cluster for which TNP needs to be created
     * @return Transport profile identifier
     */
    public String createTnpForHostCluster(
            NsxtManagerConnection nsxtManagerConnection,
            NsxtHostCluster nsxtHostCluster
    ) {

        // Returns null when the host cluster has no transport nodes. Otherwise the standard host
        // switches of the first transport node go into a new profile, named from the vCenter and
        // the cluster MOID, with the vCenter name as its description.
        // deleteTnpForHostClusterIfPresent generates the same name to find it.
        String tnProfileId = null;

        // selecting the first transport node from host cluster

        logger.debug("Fetching transport node for host cluster {}", nsxtHostCluster.getResourceName());

        // findFirst on this collection picks whichever node the collection yields first.
        NsxtHostTransportNode nsxtHostTransportNode = nsxtHostCluster.getClusterHostTransportNodes()
                .stream()
                .findFirst()
                .orElse(null);

        if (nsxtHostTransportNode != null) {

            TransportNode transportNode = nsxtManagerConnection.transportNodes().getTransportNodeByIdentifier(nsxtHostTransportNode.getId());
            logger.debug("Selected Transport node {} for creating TNP", transportNode.getDisplayName());

            // creating TNP with host switches from transport node
            List<StandardHostSwitch> nsxtHostSwitches = transportNode.getStandardHostSwitches();
            NsxtManagerTransportNodeProfileOperations nsxtManagerTransportNodeProfileOperations = nsxtManagerConnection.transportNodeProfiles();
            // The second colon field of the host cluster resource id is the vCenter name, e.g.
            // "vc-1" from "nsx-a:vc-1:domain-c8".
            String vCenterName = nsxtHostCluster.getResourceId().split(":")[1];
            String profileName = nsxtManagerTransportNodeProfileOperations.generateTransportNodeProfileName(vCenterName, nsxtHostCluster.getVcenterClusterMOID());
            logger.debug("Creating TNP based with name {}", profileName);
            TransportNodeProfile inputTransportNodeProfile = TransportNodeProfile.builder()
                    .displayName(profileName)
                    .description(vCenterName)
                    .standardHostSwitches(nsxtHostSwitches)
                    .build();
            tnProfileId = nsxtManagerTransportNodeProfileOperations.createTransportNodeProfile(inputTransportNodeProfile).getId();
        }

        return tnProfileId;
    }

    public NsxtComputeManager getComputeManagerByHostCluster(
            NsxtCluster nsxtCluster,
            NsxtHostCluster nsxtHostCluster
    ) {

        // Cuts off the last colon field: "nsx-a:vc-1:domain-c8" gives "nsx-a:vc-1", the compute
        // manager resource id.
        int splitIndex = nsxtHostCluster.getResourceId().lastIndexOf(":");
        String computeManagerResourceId = new StringBuilder(nsxtHostCluster.getResourceId()).substring(0, splitIndex);

        logger.debug("Compute Manager resource Id {} for given cluster {}", computeManagerResourceId, nsxtHostCluster.getResourceName());

        // fetch compute manager for the given cluster
        return nsxtCluster.getComputeManagerByResourceId(computeManagerResourceId);
    }

    /**
     * Method to create TNC to attach TNP to host cluster
     *
     * @param nsxtManagerConnection NSX manager connection to create TNC
     * @param tnpProfileId          Transport profile identifier
     * @param computeCollection     Compute collection to which TNP needs to be attached
     * @return Transport node collection identifier
     */
    public String createTNCForHostCluster(
            NsxtManagerConnection nsxtManagerConnection,
            String tnpProfileId,
            ComputeCollection computeCollection
    ) {
        // The collection is created with apply-profile set to false.
        NsxtManagerTrasportNodeCollectionOperations nsxtManagerTrasportNodeCollectionOperations = nsxtManagerConnection.trasportNodeCollections();
        logger.debug("Creating TNC for compute collection {} and TNP {}", computeCollection.getExternalId(), tnpProfileId);
        TransportNodeCollection transportNodeCollection = TransportNodeCollection.builder()
                .computeCollectionId(computeCollection.getExternalId())
                .transportNodeProfileId(tnpProfileId)
                .build();

        return nsxtManagerTrasportNodeCollectionOperations
                .createTransportNodeCollectionWithApplyProfileFalse(transportNodeCollection)
                .getId();
    }

    public TransportNodeProfile getTransportNodeProfileById(
            NsxtManagerConnection nsxtManagerConnection,
            String tnpId
    ) {
        NsxtManagerTransportNodeProfileOperations nsxtManagerTransportNodeProfileOperations = nsxtManagerConnection.transportNodeProfiles();
        logger.debug("Fetching TNP by Id {}", tnpId);
        return nsxtManagerTransportNodeProfileOperations.getTransportNodeProfileByIdentifier(tnpId);
    }

    public boolean isComputeManagerServiceAccountRequired(
            NsxtCluster nsxtCluster,
            PrimitiveSpec primitiveSpec
    ) {

        // Required only for vLCM-enabled clusters upgraded from below 3.1 to 3.1 or later, judged
        // by the patch element's version.
        boolean isVlcmEnabledCluster = isVlcmEnabledCluster(nsxtCluster);

        if(!isVlcmEnabledCluster) {
            logger.debug("Service Account creation not required for non-vLCM domains");
            return Boolean.FALSE;
        }

        PatchElement patchElement = primitiveSpec.getPatchElement();

        VMwareProductVersion targetVersion = new VMwareProductVersion(patchElement.getVersion());

        return isNsxtPreToPost31Upgrade(nsxtCluster, targetVersion);
    }

    public boolean isNsxtPreToPost31Upgrade(NsxtCluster nsxtCluster, VMwareProductVersion targetVersion) {
        // Uses the inventory version, not the running one, and gives false when the cluster is not
        // in inventory. Example: inventory 3.0.3 with target 3.2.0 gives true; inventory 3.1.2
        // gives false whatever the target.
        boolean isNsxtPreToPost31Upgrade = Boolean.FALSE;
        VMwareProductVersion nsxt31 = new VMwareProductVersion("3.1.0.0.0-0");

        NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxtCluster.getResourceId());

        if(nsxtClusterFromInventory != null) {
            VMwareProductVersion nsxtInventoryVersion = nsxtClusterFromInventory.getVersion();
            logger.debug(
                    "NSX Cluster inventory version {}, running version {},and target version {}",
                    nsxtInventoryVersion.toString(),
                    nsxtCluster.getVersion().toString(),
                    targetVersion.toString()
            );

            // check if pre and post 3.1 upgrade wrt to inventory version and target version
            isNsxtPreToPost31Upgrade =  nsxtInventoryVersion.compareTo(nsxt31) < 0 && targetVersion.compareTo(nsxt31) >= 0;
        }

        return isNsxtPreToPost31Upgrade;
    }

    public boolean isNsxtRollingUpgradeEnabled(NsxtCluster nsxtCluster) {
        // True when the inventory version is 3.2.1.0.0-0 or later, false when the cluster is
        // missing from inventory; getNsxtMangerUcConnection uses this to pick the VIP connection.
        boolean isNsxtRollingUpgradeEnabled = Boolean.FALSE;
        VMwareProductVersion nsxt321 = new VMwareProductVersion("3.2.1.0.0-0");

        NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxtCluster.getResourceId());

        if(nsxtClusterFromInventory != null) {
            VMwareProductVersion nsxtInventoryVersion = nsxtClusterFromInventory.getVersion();
            logger.debug(
                    "NSX Cluster inventory version {}, running version {}",
                    nsxtInventoryVersion.toString(),
                    nsxtCluster.getVersion().toString()
            );

            isNsxtRollingUpgradeEnabled = nsxtInventoryVersion.compareTo(nsxt321) >= 0 ;
        }
        return isNsxtRollingUpgradeEnabled;
    }

    /**
     * Enables service account and trust between compute managers registered on NSX and VC
     *
     * @param nsxtManagerConnection             NSX Manager Connection to perform NSX API operations
     * @param nsxtComputeManagersFromAudit      Compute Managers registered in NSX for given cluster from audit
     * @param nsxtComputeManagers               Compute Managers registered as collection in NSX
     */
    public void enableComputeManagerServiceAccountAndTrust(
            NsxtManagerConnection nsxtManagerConnection,
            Set<NsxtComputeManager> nsxtComputeManagersFromAudit,
            Collection<ComputeManager> nsxtComputeManagers
    ) {
        // Acts only on audit compute managers whose id matches an NSX compute manager with service
        // account creation off. Each is switched on using the admin SSO credentials of its own
        // vCenter.
        Map<String, ComputeManager> computeManagerSvcDisabledMap = getNsxtComputeManagerWithServiceAccountDisabled(nsxtComputeManagers);

        UpgradeOperations nsxtUpgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        nsxtComputeManagersFromAudit.stream()
                .filter(computeManagerFromAudit -> computeManagerSvcDisabledMap.containsKey(computeManagerFromAudit.getId()))
                .forEach(
                        computeManagerFromAudit -> {
                            ComputeManager computeManager;
                            computeManager = computeManagerSvcDisabledMap.get(
                                    computeManagerFromAudit.getId()
                            );
                            logger.debug("Create service account is disabled for compute manager {}, proceeding to enable", computeManager.getDisplayName());
                            logger.debug("SetAsOidcProvider is currently set to {} prior to setCreateServiceAccount invocation", computeManager.getSetAsOidcProvider());
                            VIMConnection vCenterVIMConnection = inventoryClient.getVCenterAdminSsoVIMConnection(computeManagerFromAudit.getVcfId());
                            nsxtUpgradeOperations.setCreateServiceAccount(
                                    computeManager,
                                    vCenterVIMConnection.getSsoUser(),
                                    vCenterVIMConnection.getSsoPassword(),
                                    true
                            );
                        }
                );
    }

    public boolean isNsxtPost40Upgrade(NsxtCluster nsxtCluster) {
        // True when the inventory version is 4.0.0.0.0-0 or later, false when the cluster is
        // missing from inventory.
        boolean isNsxtPost40Upgrade = Boolean.FALSE;
        VMwareProductVersion nsxt400 = new VMwareProductVersion("4.0.0.0.0-0");

        NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxtCluster.getResourceId());

        if(nsxtClusterFromInventory != null) {
            VMwareProductVersion nsxtInventoryVersion = nsxtClusterFromInventory.getVersion();
            logger.debug(
                    "NSX Cluster inventory version {}, running version {}",
                    nsxtInventoryVersion.toString(),
                    nsxtCluster.getVersion().toString()
            );

            isNsxtPost40Upgrade = nsxtInventoryVersion.compareTo(nsxt400) >= 0 ;
        }
        return isNsxtPost40Upgrade;
    }

    /**
     * Fetch service account disabled compute manager names
     *
     * @param nsxtComputeManagersFromAudit      Compute Managers registered in NSX for given cluster from audit
     * @param nsxtComputeManagers               Compute Managers registered as collection in NSX
     * @return List of compute managers with service account is disabled
     */
    public List<String> getComputeManagersListWithServiceAccountDisabled(
            Set<NsxtComputeManager> nsxtComputeManagersFromAudit,
            Collection<ComputeManager> nsxtComputeManagers
    ) {
        // Returns the audit resource names, not the NSX display names, of managers whose service
        // account creation is off.
        Map<String, ComputeManager> computeManagerSvcDisabledMap = getNsxtComputeManagerWithServiceAccountDisabled(nsxtComputeManagers);
        return nsxtComputeManagersFromAudit
                .stream()
                .filter(computeManagerFromAudit -> computeManagerSvcDisabledMap.containsKey(computeManagerFromAudit.getId()))
                .map(cm -> cm.getResourceName())
                .collect(Collectors.toList());
    }

    /**
     * Method to get compute managers which are down.
     *
     * @param nsxtManagerConnection Connection to NSX manager.
     * @param nsxtComputeManagersFromAudit Compute managers to check status.
     * @return map of compute managers which are down, with their status.
     * @throws Exception
     */
    public Map<NsxtComputeManager, ComputeManagerStatus> getComputeManagersWithConnectionStatusDown(
            NsxtManagerConnection nsxtManagerConnection,
            Set<NsxtComputeManager> nsxtComputeManagersFromAudit
    ) throws Exception {
        // Sleeps once before the first sweep and once before each retry sweep, up to four sweeps
        // and four minutes at the defaults. Returns the managers still down after the last sweep;
        // an empty map means all are up and registered.
        FabricComputeManagerOperations fabricComputeManagersOperations = nsxtManagerConnection.fabricComputeManagersOperations();
        int retryCount = 0;
        Thread.sleep(sleepTimeInMillisForComputeManagerConnectionStatus);
        Map<NsxtComputeManager,ComputeManagerStatus> computeManagerConnectionDownMap = getComputerManagerConnectionDownMap(
                nsxtComputeManagersFromAudit,
                fabricComputeManagersOperations
        );
        while (retryCount++ < maxRetryComputerManagerConnectionStatus) {
            if(computeManagerConnectionDownMap.isEmpty()) {
                logger.debug("All the compute managers service accounts are enabled");
                break;
            } else {
                logger.debug("Waiting for {} ms before retry. Retry count: {}", sleepTimeInMillisForComputeManagerConnectionStatus, retryCount);
                Thread.sleep(sleepTimeInMillisForComputeManagerConnectionStatus);
                computeManagerConnectionDownMap = getComputerManagerConnectionDownMap(
                        nsxtComputeManagersFromAudit,
                        fabricComputeManagersOperations
                );
            }
        }
        return computeManagerConnectionDownMap;
    }

    @NotNull
    private static Map<NsxtComputeManager,ComputeManagerStatus> getComputerManagerConnectionDownMap(
            Set<NsxtComputeManager> nsxtComputeManagersFromAudit,
            FabricComputeManagerOperations fabricComputeManagersOperations
    ) {
        // A manager counts as down unless it is both "UP" and "REGISTERED"; for example, UP with
        // UNREGISTERED is included.
        Map<NsxtComputeManager, ComputeManagerStatus> computeManagerConnectionDownMap = new HashMap<>();
        nsxtComputeManagersFromAudit.stream()
                .forEach(
                        computeManager -> {
                            ComputeManagerStatus computeManagerStatus = fabricComputeManagersOperations.getStatusById(computeManager.getId());
                            logger.debug("Connection Status is: {} and registration status is {} for compute manager {}",
                                    computeManagerStatus.getConnectionStatus(),
                                    computeManagerStatus.getRegistrationStatus(),
                                    computeManager.getResourceName()
                            );
                            if(!("UP".equals(computeManagerStatus.getConnectionStatus()) &&
                                    "REGISTERED".equals(computeManagerStatus.getRegistrationStatus()))) {
                                computeManagerConnectionDownMap.put(computeManager, computeManagerStatus);
                            }
                        }
                );
        return computeManagerConnectionDownMap;
    }


    /**
     * Keyed by NSX compute manager id, for matching against audit ids.
     */
    private Map<String, ComputeManager> getNsxtComputeManagerWithServiceAccountDisabled(Collection<ComputeManager> computeManagers) {
        Map<String, ComputeManager> computeManagerSvcDisabledMap = new HashMap<>();
        computeManagers.stream().forEach(computeManager -> {
            logger.debug(
                    "Create service account {} for compute manager {}",
                    computeManager.getCreateServiceAccount() ? "enabled" : "disabled",
                    computeManager.getDisplayName()
            );
            if (!computeManager.getCreateServiceAccount()) {
                computeManagerSvcDisabledMap.put(computeManager.getId(), computeManager);
            }
        });
        return computeManagerSvcDisabledMap;
    }
    
	/**
     * Retrieve TransportNodeCollection resource if present from a Compute Cluster
     */
    public TransportNodeCollection getTransportNodeCollectionByComputeCollection(NsxtManagerConnection nsxtManagerConnection, String computeCollectionId) {
        NsxtManagerTrasportNodeCollectionOperations nsxtManagerTrasportNodeCollectionOperations = nsxtManagerConnection.trasportNodeCollections();

        /*
            Query transport node API to get the transport node collection resource
            If exception thrown, propagate up to log the exception
         */
        return nsxtManagerTrasportNodeCollectionOperations.findTnCollectionByComputeCollectionId(computeCollectionId);
    }

    /**
     * Retrieve TransportNodeCollection resource State
     */
    public String getTransportNodeCollectionState(NsxtManagerConnection nsxtManagerConnection, TransportNodeCollection transportNodeCollection) {
        NsxtManagerTrasportNodeCollectionOperations nsxtManagerTrasportNodeCollectionOperations = nsxtManagerConnection.trasportNodeCollections();

        /*
            Query transport node API to get the transport node collection state
         */
        TransportNodeCollectionState transportNodeCollectionState = nsxtManagerTrasportNodeCollectionOperations.getTransportNodeCollectionState(transportNodeCollection.getId());

        return transportNodeCollectionState.getState();
    }

    /**
     * Looks up the cluster by resource id and asks it for the manager FQDN of the UC location;
     * null when the cluster is unknown.
     */
    public String getNsxtUcFqdn(String nsxtClusterId, String nsxtUcLocation) {
        NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtClusterId);
        if (nsxtCluster != null) {
            return nsxtCluster.getManagerFqdn(nsxtUcLocation);
        }
        return null;
    }

    /**
     * Deletes TNP if already present
     * @param nsxtManagerConnection NSXT manager connection to delete TNP
     * @param vCenterName VC name
     * @param nsxtHostCluster VC Cluster
     * @return VlcmUpgradeStatus
     */
    public VlcmUpgradeStatus deleteTnpForHostClusterIfPresent(NsxtManagerConnection nsxtManagerConnection,
                                                                  String vCenterName, NsxtHostCluster nsxtHostCluster){
        // The profile name is generated from the vCenter and cluster MOID, as in
        // createTnpForHostCluster. The name lookup throws IllegalArgumentException when no profile
        // exists, which maps to success. A profile that is found is deleted, and after a wait (30
        // s by default) the lookup is repeated: finding it again returns failure, while the
        // not-found exception again means success. Other exceptions return the
        // failure-with-exception status.
        try {
            NsxtManagerTransportNodeProfileOperations nsxtManagerTransportNodeProfileOperations = nsxtManagerConnection.transportNodeProfiles();
            String clusterMor = nsxtHostCluster.getVcenterClusterMOID();
            String expectedTnpName = nsxtManagerTransportNodeProfileOperations.generateTransportNodeProfileName(vCenterName, clusterMor);
            logger.debug("Expected TNP Name {} for vCenter {} and cluster Mor {}, getting TNP by Name", expectedTnpName, vCenterName, clusterMor);

            //Api throws exception if TNP is not found, check for that
            TransportNodeProfile transportNodeProfile = nsxtManagerTransportNodeProfileOperations
                    .getTransportNodeProfileByNm(expectedTnpName);
            logger.debug("TNP {} present, implies creation of Transport Node Collection failed previously," +
                                " hence performing delete operation on TNP with id {}",
                         transportNodeProfile.getDisplayName(), transportNodeProfile.getId());
            // removing dependency on TNP, if already there for Cluster and Vcenter spec selected
            nsxtManagerTransportNodeProfileOperations.deleteTransportNodeProfile(transportNodeProfile.getId());
            // Gives NSX time to finish the delete before the name is looked up again.
            Thread.sleep(sleepTimeInMillisForPollingUpgradeStatusWhenPaused);
            logger.debug("After Delete operation, getting TNP by Name {}", expectedTnpName);
            // Finding Transport node profile by name again to verify the delete
            transportNodeProfile = nsxtManagerTransportNodeProfileOperations.getTransportNodeProfileByNm(expectedTnpName);
            if(Objects.nonNull(transportNodeProfile)){
                logger.error("Delete TNP {} operation failed on host cluster {}", expectedTnpName, clusterMor);
                return VlcmUpgradeStatus.FAILED_TO_DELETE_TNP_FOR_HOST_CLUSTER;
            }
        } catch (Exception ex) {
            logger.debug("Encountered exception during TNP Delete operation", ex);
            /**
             * TNP not present so proceed with TNP creation
             */
            if (ex instanceof IllegalArgumentException) {
                logger.debug("TNP not present for given host cluster {}, proceed with creation of new TNP",
                    nsxtHostCluster.getResourceName());
                return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
            } else{
                return VlcmUpgradeStatus.FAILED_TO_DELETE_TNP_FOR_HOST_CLUSTER_WITH_EXCEPTION;
            }
        }
        return VlcmUpgradeStatus.UPGRADE_STEP_SUCCESS;
    }
    
    public boolean isBidirectionalTrustRequired(NsxtCluster nsxtCluster, VMwareProductVersion targetVersion) {
        /**
         * Bidirectional trust applies only to pre to post 3.1 NSX upgrades.
         * It is required unless the inventory NSX release version is one of the
         * supported migration source versions.
         */
        if (isNsxtPreToPost31Upgrade(nsxtCluster, targetVersion)) {
            // Entries are trimmed because the property split keeps spaces.
            List<String> listOfSourceVersions = nsxtMigrationSupportedSourceVersions.stream()
                    .map(version -> version.trim())
                    .collect(Collectors.toList());
            NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxtCluster.getResourceId());
            if (nsxtClusterFromInventory != null) {
                // Example: an inventory version starting "3.0.3" yields "3.0.3", which is in the
                // default list, so trust is not required; "3.0.2" is not in the list, so it is
                // required. No match gives false.
                Matcher matcher = NSXT_RELEASE_VERSION_PATTERN.matcher(nsxtClusterFromInventory.getVersion().toString());
                if (matcher.find()) {
                    return !listOfSourceVersions.contains(matcher.group());
                }
            }
        }
        return false;
    }

        /*
    This method will poll for the state of the transport node collection until it reaches
    a final state or the realization timeout expires.
    Success state - 	SUCCESS, PROFILE_MISMATCH
    ERROR State - 	FAILED_TO_CREATE
    Any other state keeps polling.
     */
    public NsxtUpgradeStatus waitForCompletionOfProfileRealization(NsxtManagerConnection nsxtManagerConnection, NsxtHostCluster nsxtHostCluster, HashMap<String, String> tncErrorStateMap, TransportNodeCollection transportNodeCollection) throws InterruptedException {
        // Failure and timeout both record the last state under the host cluster's name in
        // tncErrorStateMap, for getCompiledTncErrorMessage; on timeout that is the last state
        // seen.
        Long startTime = System.currentTimeMillis();
        String tncState = null;

        while (System.currentTimeMillis() - startTime < tncRealizationTimeout) {

            tncState = getTransportNodeCollectionState(nsxtManagerConnection, transportNodeCollection);

            logger.debug("waiting for TNC state {} to reach final state", tncState);
            if (tncSuccessStates.contains(tncState)) {
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            } else if (tncFailureStates.contains(tncState)) {
                logger.error("TNC state for {} transitions to {}, returning failure", nsxtHostCluster.getResourceName(), tncState);
                tncErrorStateMap.put(nsxtHostCluster.getResourceName(), tncState);
                return NsxtUpgradeStatus.NSXT_FAILED_TO_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS;
            }
            // Uses the plan-settings sleep, 15000 ms by default.
            Thread.sleep(sleepTimeInMillisForUpgradePlanSettings);
        }
        logger.error("TNC profile realization for {} taking longer than expected, returning {}", nsxtHostCluster.getResourceName(), NsxtUpgradeStatus.NSXT_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS_TIMEOUT.toString());
        tncErrorStateMap.put(nsxtHostCluster.getResourceName(), tncState);
        return NsxtUpgradeStatus.NSXT_RESOLVE_TRANSPORT_NODE_COLLECTION_ERRORS_TIMEOUT;
    }

    /**
     * helper method to compile error message for clusters where TNC state failed to transition
     * to success
     */
    public StringBuilder getCompiledTncErrorMessage(HashMap<String, String> tncErrorStateMap) {
        // One sentence per cluster, e.g. "Transport Node Collection State for cl-1 is
        // FAILED_TO_CREATE. ", in key iteration order.
        StringBuilder compiledErrorDescription = new StringBuilder();
        tncErrorStateMap.keySet().stream().forEach(nsxtHostCluster -> {
            String error = String.format("Transport Node Collection State for %s is %s. ", nsxtHostCluster,
                                         tncErrorStateMap.get(nsxtHostCluster));
            logger.error(error);
            compiledErrorDescription.append(error);
        });
        return compiledErrorDescription;
    }

    /**
     * Same sentence form as getCompiledTncErrorMessage, for one cluster.
     */
    public String getTncErrorMessage(String nsxtHostCluster, String tncErrorState) {
        return String.format("Transport Node Collection State for %s is %s. ", nsxtHostCluster, tncErrorState);
    }

    public String getUcLocationFqdn(NsxtCluster nsxtCluster,
                                                 InstallUpgradeOperations nodeServiceClient) {
        // An IP literal is mapped to the manager FQDN through the cluster; any other value is
        // returned as given.
        return InetAddresses.isInetAddress(nodeServiceClient.getEnabledOn()) ? nsxtCluster.getManagerFqdn(nodeServiceClient.getEnabledOn())
                : nodeServiceClient.getEnabledOn();
    }

    public Set<String> getInProgressOrPauseUpgradeComponents(Map<String, String> groupIdStatusMap) {

        // Keeps groups whose status is IN_PROGRESS, PAUSING or PAUSED; SUCCESS, FAILED and
        // NOT_STARTED are dropped.
        Set<String> groupIdsForInProgressOrPauseElements = groupIdStatusMap.entrySet()
                .stream()
                .filter(entry -> {
                    return "IN_PROGRESS".equals(entry.getValue()) || "PAUSING".equals(entry.getValue()) || "PAUSED".equals(entry.getValue());
                })
                .map(entry -> entry.getKey())
                .collect(Collectors.toSet());

        return groupIdsForInProgressOrPauseElements;

    }

    //A valid parallel plan runs in parallel, does not pause after each group and pauses on error.
    public boolean isInvalidParallelUpgradePlan(UpgradePlanSettings componentUpgradePlanSettings) {
        // Example: parallel true, pause after each group false and pause on error true is valid
        // and gives false.
        return !componentUpgradePlanSettings.getParallel() || componentUpgradePlanSettings.getPauseAfterEachGroup() ||
                !componentUpgradePlanSettings.getPauseOnError();
    }

    //A valid sequential plan is not parallel, pauses after each group and pauses on error.
    public boolean isInvalidSequentialUpgradePlan(UpgradePlanSettings componentUpgradePlanSettings) {
        // Example: parallel false, pause after each group true and pause on error true is valid
        // and gives false.
        return componentUpgradePlanSettings.getParallel() || !componentUpgradePlanSettings.getPauseAfterEachGroup() ||
                !componentUpgradePlanSettings.getPauseOnError();
    }

    /**
     * When the target is compatible, returns COMPLETED_WITH_SUCCESS without touching the upgrade
     * element. Otherwise, including when the check threw, it adds a notification, records
     * COMPLETED_WITH_FAILURE on the element and returns that failure. A null stage is replaced by
     * the manager precheck stage.
     */
    public PrimitiveUpgrade verifyUpgradeVvsCompatibility(PrimitiveSpec spec, String nsxtResourceId, String nsxtVcfId, NsxtUpgradeStage currentUpgradeStage) {
        CompatibilityValidation nsxCompatibleValidationResults = null;
        // The stage goes through String.format, so a null stage appears as "null" in the text.
        String vvsErrorPreText = String.format("Upgrade is not VVS compatible to continue with %s ", currentUpgradeStage);
        StringBuilder activityMessage = new StringBuilder(vvsErrorPreText);
        NsxtError nsxtError = null;
        try {
            nsxCompatibleValidationResults = nsxtUpgradeCompatibilityHelper.isNsxtUpgradeVvsCompatible(
                    spec.getPatchElement().getVersion(), nsxtResourceId, nsxtVcfId);
        } catch (LcmException ex) {
            logger.error("Failed to calculate NSX upgrade compatibility", ex);
            // The formatted NSX error text is appended and the error kept. If the exception is
            // none of the vAPI error types, the NsxtError has code 0, and the notification below
            // falls back to the LCM error code.
            activityMessage.append(handleNsxtExceptions(ex));
            nsxtError = retreiveNsxtErrorFromNsxtExceptions(ex);
        } catch (Exception e) {
            logger.error("Unhandled exception during NSX component upgrade: ", e);
            activityMessage.append(String.format("Due to error: %s ", e.getMessage()));
        }

        // A missing result, left by either exception, is treated as incompatible with no product
        // pairs to list.
        if (nsxCompatibleValidationResults == null) {
            nsxCompatibleValidationResults = CompatibilityValidation.builder()
                    .compatible(false)
                    .incompatibleProductPairs(new HashSet<>())
                    .productVersionsWithoutCompatibilityData(new HashSet<>())
                    .build();
        }

        if (!nsxCompatibleValidationResults.isCompatible()) {
            activityMessage.append(
                    " Upgrade and interop incompatible product pair details are provided below(if any) :");
            activityMessage.append(
                    nsxCompatibleValidationResults.getIncompatibleProductPairs()
                            .toString());

            activityMessage.append(" Products and Versions that have no compatibility data include(if any) :");
            activityMessage.append(
                    nsxCompatibleValidationResults.getProductVersionsWithoutCompatibilityData()
                            .toString());

            //Set the activity task with errors
            if (nsxtError != null) {
                setUpgradeNotificationFromNsxtError(spec,
                                                           (currentUpgradeStage == null) ?
                                                                   NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_MANAGER_PRECHECK :
                                                                   currentUpgradeStage, nsxtError,
                                                           NsxtUpgradeStatus.NSXT_VVS_INCOMPATIBLE_UPGRADE);
            } else {
                setUpgradeNotificationWithCustomDescription(spec,
                                                                   (currentUpgradeStage == null) ?
                                                                           NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_MANAGER_PRECHECK :
                                                                           currentUpgradeStage,
                                                                   NsxtUpgradeStatus.NSXT_VVS_INCOMPATIBLE_UPGRADE,
                                                                   activityMessage.toString());
            }

            // An empty remediation makes buildUpgradeError derive it from the VVS incompatible
            // code.
            UpgradeError upgradeError = buildUpgradeError(
                    (currentUpgradeStage == null) ? NsxtManagerUpgradeStage.NSX_UPGRADE_STAGE_MANAGER_PRECHECK :
                            currentUpgradeStage,
                    NsxtUpgradeStatus.NSXT_VVS_INCOMPATIBLE_UPGRADE, activityMessage.toString(), "",
                    UpgradeErrorType.RECOVERABLE);

            logger.error(
                    "UpgradeError while calculating VVS compatibility, stage: {}, errorType: {},errorCode: {}, errorDescription: {}, metadata {}, metadataCode {}",
                    upgradeError.getStage(),
                    upgradeError.getErrorType(),
                    upgradeError.getErrorCode(),
                    upgradeError.getErrorDescription(),
                    upgradeError.getMetadata(),
                    upgradeError.getMetadataCodes());

            updateNsxtUpgradeElementStatus(nsxtResourceId, spec.getUpgradeId(),
                    com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE, upgradeError);
            return new PrimitiveUpgradeBuilder()
                    .upgradeError(upgradeError)
                    .upgradeId(spec.getUpgradeId())
                    .resourceId(nsxtResourceId)
                    .upgradeStatus(com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE)
                    .build();
        }

        return new PrimitiveUpgradeBuilder()
                .upgradeId(spec.getUpgradeId())
                .resourceId(nsxtResourceId)
                .upgradeStatus(com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_SUCCESS)
                .build();
    }

    /**
     * True only when the cluster is not vLCM-enabled; any exception while checking gives false.
     */
    public boolean isInPlaceUpgradeEnabled(String nsxtClusterId) {
        try {
            if(!isVlcmEnabledCluster(inventoryClient.getNsxtCluster(nsxtClusterId))) {
                logger.debug("NSX in place upgrade is enabled.");
                return true;
            }
        } catch (LcmException ex) {
            logger.error("Failed to determine if in place is enabled in the cluster", ex);
        } catch (Exception e) {
            logger.error("Unhandled exception while determining in place is enabled in the cluster", e);
        }

        logger.debug("NSX in place upgrade is disabled.");
        return false;
    }

    /**
     * With the DPO feature flag on, the version comes from getNsxVersionWithDPO, which may return
     * the upgrade target; otherwise it is the inventory version of the given cluster.
     */
    public String getNsxVersion(NsxtCluster nsxtCluster) {
        if (featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            logger.trace("DPO feature flag is ON");
            return getNsxVersionWithDPO(nsxtCluster);
        } else {
            logger.trace("DPO feature flag is OFF");
            return nsxtCluster.getVersion()
                    .toString();
        }
    }

    private String getNsxVersionWithDPO(NsxtCluster nsxtCluster) {
        /*
        Returns the inventory NSX version unless the audited NSX cluster has upgrade summaries and
        an upgrade target of 9.0 or higher; in that case the product version is used once
        MP & Edge upgrades are successful.
         */
        if (null != nsxtCluster && null != nsxtCluster.getVersion()) {
            // The audited record is read from inventory again by resource id; each fallback below
            // returns the version of the cluster passed in.
            try {
                NsxtCluster auditedNsxCluster = inventoryClient.getNsxtCluster(nsxtCluster.getResourceId());
                if (null == auditedNsxCluster) {
                    logger.trace("auditedNsxCluster found to be null, returning NSX inventory version {}",
                                 nsxtCluster.getVersion()
                                         .toString());
                    return nsxtCluster.getVersion()
                            .toString();
                }

                if (auditedNsxCluster.getNsxUpgradeSummary() == null || auditedNsxCluster.getNsxUpgradeStatusSummary() == null) {
                    logger.debug("Found nsxUpgradeSummary: {}, nsxUpgradeStatusSummary: {}",
                                 auditedNsxCluster.getNsxUpgradeSummary(),
                                 auditedNsxCluster.getNsxUpgradeStatusSummary());
                    logger.error(
                            "nsxUpgradeStatusSummary or  nsxUpgradeStatusSummary found to be null, returning NSX inventory version {}",
                            nsxtCluster.getVersion()
                                    .toString());
                    return nsxtCluster.getVersion()
                            .toString();
                }

                String nsxVersion = null;
                // This call looks up the audited cluster in inventory a second time.
                if (!isTargetVersion90orHigher(auditedNsxCluster)) {
                    nsxVersion = auditedNsxCluster.getVersion()
                            .toString();
                    logger.trace(
                            "For NSX {}, Target version for upgrade is less than 9.0 OR NSX upgrade is not even in progress, hence returning inventory NSX version {}",
                            auditedNsxCluster.getResourceId(),
                            nsxVersion);
                    return nsxVersion;
                }

                /*
                From 9.0 onwards:
                    use NSX product version when MP & Edge upgrades are successful
                    use audited version otherwise
                 */
                if (useTargetVersionAsSystemVersionForAuditedNsxCluster(auditedNsxCluster)) {
                    nsxVersion = getNsxProductVersionForAuditedNsxCluster(auditedNsxCluster);
                    logger.debug("For NSX {}, MP & Edge are successful, returning NSX product version.",
                                 auditedNsxCluster.getResourceId());
                } else {
                    nsxVersion = auditedNsxCluster.getVersion()
                            .toString();
                    logger.debug("For NSX {}, MP & Edge are not successful, returning audited NSX version.",
                                 auditedNsxCluster.getResourceId());
                }

                logger.debug("NSX Version is :{}", nsxVersion);
                return nsxVersion;
            } catch (Throwable th) {
                logger.error("Failure while getting NSX target version, returning NSX inventory version", th);
                // Anything thrown, errors included, falls back to the inventory version.
                return nsxtCluster.getVersion()
                        .toString();
            }
        } else {
            logger.error(
                    "During getNsxVersionWithDPO, found nsxCluster or version as null. Make sure that NSX is deployed as part of this environment. "
                            + "Verify that NSX cluster details are showing up on Workfload Domain -> Updates -> Current Versions section. "
                            + "If this was brownfield ingested environment, review whether NSX was deployed and configured successfully with "
                            + "SDDC Manager.\n");
            // Reached only when the cluster or its version is null.
            throw new LcmException(LcmErrorCode.UNABLE_TO_FIND_NSX_CLUSTER_IN_INVENTORY);
        }
    }

    /**
     * Returns true if the upgrade target version of the audited NSX cluster has a major version of 9 or higher.
     * Returns false when the audited cluster or its target version is not available.
     *
     * @param nsxtCluster
     * @return
     */
    public boolean isTargetVersion90orHigher(NsxtCluster nsxtCluster) {
        // A null cluster or version throws; a cluster missing from inventory, or one without a
        // target version, gives false. Only major numbers are compared: "9.1.0.0.0" and
        // "10.0.0.0.0" give true, "4.2.1.0.0" gives false.
        if(null == nsxtCluster || null == nsxtCluster.getVersion()) {
            logger.error("During isTargetVersion90orHigher, found nsxCluster or version as null. " +
                    "Make sure that NSX is deployed as part of this environment. Verify that NSX cluster " +
                    "details are showing up on Workfload Domain -> Updates -> Current Versions section. " +
                    "If this was brownfield ingested environment, review whether NSX was deployed and " +
                    "configured successfully with SDDC Manager.\n");
            throw new LcmException(
                    LcmErrorCode.UNABLE_TO_FIND_NSX_CLUSTER_IN_INVENTORY);
        }

        NsxtCluster auditedNsxCluster = inventoryClient.getNsxtCluster(nsxtCluster.getResourceId());
        if (null ==  auditedNsxCluster) {
            logger.error("auditedNsxCluster found to be null, returning false");
            return false;
        }

        String targetVersionStr = null;
        if(auditedNsxCluster.getNsxUpgradeSummary() != null) {
            logger.debug("NSX get upgrade summary {}", auditedNsxCluster.getNsxUpgradeSummary());
            targetVersionStr = auditedNsxCluster.getNsxUpgradeSummary().getTargetVersion();
        }

        if (StringUtils.isEmpty(targetVersionStr)) {
            logger.trace("Target version retrieved from NSX is null. This would happen when NSX upgrade is not in " +
                    "progress. Returning false, so that NSX inventory version gets returned.");
            return false;
        }

        VMwareProductVersion targetVersion = new VMwareProductVersion(targetVersionStr);
        VMwareProductVersion baseTargetVersion = new VMwareProductVersion("9.0.0.0.0");

        // targetVersion major is the base major or higher
        boolean isTargetVersion90orHigher =
                (baseTargetVersion.getMajorVersion().compareTo(targetVersion.getMajorVersion()) <= 0);

        logger.debug("Is target version {} 9.0 or higher {}", targetVersion, isTargetVersion90orHigher);
        return isTargetVersion90orHigher;
    }

    /**
     * Returns true if the target version can be used as the system version of the audited NSX cluster.
     *
     * When the edge upgrade after host feature is on:
     * 1) If NSX MP component status is success then true is returned else false is returned.
     *
     * Otherwise:
     * 1) If NSX MP component status is success and either no edge clusters are present or the edge component
     * status is success then true is returned else false is returned.
     *
     * @param auditedNsxtCluster
     * @return
     */
    public boolean useTargetVersionAsSystemVersionForAuditedNsxCluster(NsxtCluster auditedNsxtCluster) {

        // Under the edge-upgrade-after-host flag, the MP status alone decides; the second call in
        // the log line repeats the same lookup.
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            if (isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(UpgradeUnitGroupOperations.UpgradeUnitType.MP,
                    auditedNsxtCluster)) {
                logger.info("For NSX {}, MP upgrade status is success.", auditedNsxtCluster.getResourceId());
                return true;
            }
            logger.info("For NSX {}, MP upgrade completed: {}", auditedNsxtCluster.getResourceId(),
                    isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(UpgradeUnitGroupOperations.UpgradeUnitType.MP,
                            auditedNsxtCluster));
            return false;
        }
        boolean productVersionResult = false;
        // If NSX MP upgrade is a success then further check for Edge upgrade statuses.
        // Without the edge upgrade after host feature, MP and edge NSX component statuses need to be evaluated.
        if (isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(
                UpgradeUnitGroupOperations.UpgradeUnitType.MP, auditedNsxtCluster)) {
            // Edge status matters only when the NSX record lists edge clusters.
            if (areEdgeClustersPresent(auditedNsxtCluster)) {
                if (isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(
                        UpgradeUnitGroupOperations.UpgradeUnitType.EDGE, auditedNsxtCluster)) {
                    logger.debug("For NSX {}, both MP and Edge upgrades statuses are success. Returning aggregated MP " +
                                    "and Edge status as success.",
                            auditedNsxtCluster.getResourceId());
                    productVersionResult = true;
                } else {
                    logger.debug("For NSX {}, MP upgrade is success. Edges present but Edge upgrade is not success. " +
                                    "Returning aggregated MP and Edge status as NOT success.",
                            auditedNsxtCluster.getResourceId());
                }
            } else {
                logger.debug("For NSX {}, MP upgrade status is success and there are no edges present. " +
                                "Returning aggregated MP and Edge status as success.",
                        auditedNsxtCluster.getResourceId());
                productVersionResult = true;
            }
        } else {
            logger.debug("For NSX {}, MP upgrade status is not success. Returning aggregated MP and Edge status as" +
                            " NOT success.",
                    auditedNsxtCluster.getResourceId());
        }
        return productVersionResult;
    }

    /**
     * Return true if edge cluster details are present for nsx.
     *
     * @param nsxtCluster
     * @return
     */
    private static boolean areEdgeClustersPresent(NsxtCluster nsxtCluster) {
        // A null or empty edge cluster collection counts as absent.
        Collection<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();
        boolean areEdgeClustersPresent = CollectionUtils.isNotEmpty(edgeClusters);
        logger.debug("areEdgeClustersPresent: {}", areEdgeClustersPresent);

        return areEdgeClustersPresent;
    }

    /**
     * This method returns true if the NSX upgrade status of the given component is SUCCESS for the given
     * Audited NSX Cluster.
     *
     * @param upgradeUnitType
     * @param auditedNsxtCluster
     * @return
     */
    private boolean isNsxComponentUpgradeStatusSuccessForAuditedNsxCluster(
            UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType, NsxtCluster auditedNsxtCluster) {

        // The status summary must be non-null; getNsxVersionWithDPO checks that before calling
        // here. The first status entry whose type equals the unit type name is used, and no entry
        // gives false.
        UpgradeStatus nsxUpgradeStatusSummary = auditedNsxtCluster.getNsxUpgradeStatusSummary();

        List<ComponentUpgradeStatus> componentStatusList = nsxUpgradeStatusSummary.getComponentStatus();

        ComponentUpgradeStatus componentUpgradeStatus = componentStatusList
                .stream()
                .filter(componentstatus -> upgradeUnitType.name().equals(componentstatus.getComponentType()))
                .findFirst().orElse(null);

        if (componentUpgradeStatus == null) {
            logger.debug("Component of type {} not found.", upgradeUnitType.name());
            return false;
        }

        logger.debug("For NSX {}, componentUpgradeStatus: {} for upgradeUnitType {}",
                auditedNsxtCluster.getResourceId(),
                componentUpgradeStatus.getStatus(), upgradeUnitType.name());

        boolean isComponentStatusSuccess = "SUCCESS".equals(componentUpgradeStatus.getStatus());

        logger.debug("For NSX {}, returning isComponentStatusSuccess as {} for {}",
                auditedNsxtCluster.getResourceId(),
                isComponentStatusSuccess, upgradeUnitType.name());

        return isComponentStatusSuccess;
    }

    /**
     * Returns the upgrade target version of the audited NSX cluster in the NSX inventory format.
     * @param auditedNsxtCluster
     * @return
     */
    private String getNsxProductVersionForAuditedNsxCluster(NsxtCluster auditedNsxtCluster) {
        // The target version is converted by the inventory client into the inventory's version
        // format before it is returned.
        UpgradeSummary upgradeSummary = auditedNsxtCluster.getNsxUpgradeSummary();
        String nsxProductVersion = upgradeSummary.getTargetVersion();
        logger.debug("Received NSX product version from NSX {} as: {}", auditedNsxtCluster.getResourceId(),
                nsxProductVersion);
        // Convert to NSX inventory format
        nsxProductVersion = inventoryClient.convertElementVersionWithHyphen(nsxProductVersion);
        logger.debug("Returning NSX product version for NSX {} as: {}", auditedNsxtCluster.getResourceId(),
                nsxProductVersion);
        return nsxProductVersion;
    }

    /**
     * This method returns true if following conditions are satisfied:
     *  1. DPO feature is ON
     *  2. The major version of the NSX target version is 9 or higher
     *
     * @param version
     * @return true or false
     */
    public boolean isNsxDpoFeatureApplicable(String version) {

        // Requires the DPO flag on and a target whose major number is 9 or more; a version that
        // cannot be parsed raises RuntimeException through isNsxTargetVersion90orHigher.
        logger.debug("DPO feature: {} is on? {}. NSX upgrade target version is: {}",
                "feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x",
                            featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x"),
                            version);
        if (featureRepository.isOff("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            logger.debug("DPO feature is not applicable.");
            return false;
        }

        boolean isTargetVersion90orHigher = isNsxTargetVersion90orHigher(version);
        logger.debug("Is DPO feature applicable? {}", isTargetVersion90orHigher);
        return isTargetVersion90orHigher;
    }

    /**
     * This method returns true if the major version of the NSX target version is 9 or higher. False otherwise
     * @param version
     * @return
     */
    public boolean isNsxTargetVersion90orHigher(String version) {
        // Compares major numbers only, so "9.0.0.0.0" and "9.5.0.0.0" give true and "8.9.0.0.0"
        // gives false; parse failures are rethrown wrapped.
        try {
            boolean isTargetVersion90orHigher = false;
            VMwareProductVersion targetVersion = new VMwareProductVersion(version);
            VMwareProductVersion baseTargetVersion = new VMwareProductVersion("9.0.0.0.0");

            // targetVersion major is the base major or higher
            isTargetVersion90orHigher =
                    (baseTargetVersion.getMajorVersion().compareTo(targetVersion.getMajorVersion()) <= 0);
            return isTargetVersion90orHigher;
        } catch (Exception ex) {
            logger.error("NSX target version comparison failed due to ", ex);
            throw new RuntimeException("NSX version comparison failed due to ", ex);
        }
    }

    /**
     * This method returns true if the DPO feature is ON and the ESX target version is 9.0.0.0.0 or higher.
     *
     * @param version
     * @return true or false
     */
    public boolean isEsxDpoFeatureApplicable(String version) {

        // Unlike the NSX check, this compares the full version with 9.0.0.0.0, so "8.0.3.0.0"
        // gives false and "9.0.0.0.0" gives true.
        logger.debug("DPO feature: {} is on? {}. ESX upgrade target version is: {}",
                "feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x",
                featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x"),
                version);
        if (featureRepository.isOff("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            logger.debug("DPO feature is not applicable.");
            return false;
        }

        VMwareProductVersion targetVersion = new VMwareProductVersion(version);
        boolean isTargetVersion90orHigher = targetVersion.compareTo(new VMwareProductVersion("9.0.0.0.0")) >= 0;
        logger.debug("Is DPO feature applicable? {}", isTargetVersion90orHigher);
        return isTargetVersion90orHigher;
    }

    /**
     * Returns the NSX component upgrade order for the given target version.
     *
     * @param version
     * @return
     */
    public Map<BundleSoftwareType, Integer> getUpgradeOrder(String version) {
        // A major of 9 or higher gives the edge-at-end order when the edge-upgrade-after-host flag
        // is on, and the DPO order otherwise; lower majors get the pre-9.0 order.
        VMwareProductVersion targetVersion = new VMwareProductVersion(version);
        VMwareProductVersion baseTargetVersion = new VMwareProductVersion("9.0.0.0.0");

        // targetVersion major is the base major or higher
        boolean isTargetVersion90orHigher =
                (baseTargetVersion.getMajorVersion().compareTo(targetVersion.getMajorVersion()) <= 0);
        if (isTargetVersion90orHigher) {
            if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                return NsxtCluster.edgeUpdateAtEndUpgradeOrder;
            }
            return NsxtCluster.dpoUpgradeOrder;
        }
        return NsxtCluster.pre90UpgradeOrder;
    }

    /**
     * Calls NSXT Host Sync API.
     *
     */
    public NsxtUpgradeStatus performNsxtHostSync(NsxtCluster nsxtCluster) throws Exception {
        // Returns NSXT_HOST_SYNC_NOT_READY without syncing when another thread holds this
        // cluster's permit or the MP upgrade is still pending. Returns success without syncing
        // when HOST is not pending; otherwise it syncs and returns success. Exceptions are logged
        // and rethrown.
        String nsxResourceId = nsxtCluster.getResourceId();
        // computeIfAbsent gives concurrent callers for the same resource id the same semaphore;
        // tryAcquire does not block.
        Semaphore performHostSync = activeHostSycnSemaphoreMap.computeIfAbsent(nsxResourceId, (l) -> new Semaphore(1));
        if (!performHostSync.tryAcquire()) {
            logger.debug("Thread {} could not acquire the semaphore for resource to perform nsxt host sync. " +
                            "as other thread is already performing nsxt host sync",
                    Thread.currentThread().getId());
            // Returned before the try, so the finally below never releases a permit that this
            // thread did not take.
            return NsxtUpgradeStatus.NSXT_HOST_SYNC_NOT_READY;
        }
        try (NsxtManagerConnection nsxManagerConnection =
                     inventoryClient.getNsxtClusterConnection(nsxtCluster.getVcfId())) {
            logger.debug("Thread {} acquired semaphore for the resource {} entering nsxt host sync",
                    Thread.currentThread().getId(), nsxResourceId);
            // Perform NSX host sync only if MP upgrade is complete
            if(isNsxComponentUpgradePending(nsxManagerConnection, UpgradeUnitGroupOperations.UpgradeUnitType.MP)) {
                logger.debug("NSXT Host sync not required for {} as MP is not yet upgraded",
                        nsxtCluster.getResourceId());
                return NsxtUpgradeStatus.NSXT_HOST_SYNC_NOT_READY;
            } else if (!isNsxComponentUpgradePending(nsxManagerConnection,
                    UpgradeUnitGroupOperations.UpgradeUnitType.HOST)) {
                logger.debug("NSXT Host sync for {} is already complete or ESX only patch",
                        nsxtCluster.getResourceId());
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            }
            performNsxComponentSyncBasedOnTargetVersion(nsxtCluster, nsxManagerConnection);
            return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        } catch (Exception ex) {
            logger.error("Thread {} NSX Host Sync failed with exception", Thread.currentThread().getId(), ex);
            throw ex;
        } finally {
            performHostSync.release();
            logger.debug("Thread {} released semaphore for the resource {}, exiting nsxt host sync",
                    Thread.currentThread().getId(), nsxResourceId);
            // The two-argument remove deletes the entry only if it still maps to this semaphore,
            // so a semaphore another thread has since put there is kept.
            activeHostSycnSemaphoreMap.remove(nsxResourceId, performHostSync);
        }
    }

    /**
     * Calls NSX Finalize upgrade
     *
     * @param nsxtCluster
     * @param fromAudit
     * @return - {@link NsxtUpgradeStatus}
     * @throws Exception
     */
    public NsxtUpgradeStatus performNsxFinalizeUpgrade(NsxtCluster nsxtCluster, Boolean... fromAudit)
            throws Exception {
        // This method is invoked to perform NSX finalize upgrade on DPO based system.
        // Guard to stop user to call non-dpo based system
        if (featureRepository.isOff("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            throw new RuntimeException("Invalid invocation, to perform NSX finalize upgrade please enable " +
                    "feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x");
        }
        // Success is the starting value, so only the edge step below, when it runs, can change it
        // before finalize.
        NsxtUpgradeStatus nsxtUpgradeStatus = NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
        String nsxResourceId = nsxtCluster.getResourceId();
        // Same per-cluster permit scheme as host sync; a busy permit returns
        // NSX_FINALIZE_UPGRADE_NOT_READY.
        Semaphore performFinalize = activeFinalizeSemaphoreMap.computeIfAbsent(nsxResourceId, (l) -> new Semaphore(1));
        if (!performFinalize.tryAcquire()) {
            logger.debug("Thread {} could not acquire the semaphore for resource to perform nsx finalize upgrade, " +
                            "as other thread is already performing finalize upgrade",
                                                            Thread.currentThread().getId());
            return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY;
        }

        try (NsxtManagerConnection nsxManagerConnection =
                    inventoryClient.getNsxtClusterConnection(nsxtCluster.getVcfId())) {
            logger.debug("Thread {} acquired semaphore for the resource {} entering nsx finalize upgrade",
                    Thread.currentThread().getId(), nsxResourceId);

            // A finalize component already at SUCCESS, or an overall status of NOT_STARTED, counts
            // as not pending and returns success.
            if (!isNsxComponentUpgradePending(nsxManagerConnection,
                    UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE)) {
                logger.debug("NSX finalize upgrade for {} is already complete or ESX only patch",
                        nsxtCluster.getResourceId());
                return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
            } else {
                // Check if EDGE cluster UU is still pending. If yes, call Edge cluster upgrade instead of
                // re-calling finalize-upgrade.
                if (isNsxComponentUpgradePending(nsxManagerConnection,
                        UpgradeUnitGroupOperations.UpgradeUnitType.EDGE)) {
                    // The edge upgrade is run here only when this NSX has no edge clusters.
                    if (CollectionUtils.isEmpty(nsxtCluster.getNsxtEdgeClusters())) {
                        logger.debug("Performing NSX EDGE cluster upgrade for no edge cluster workload domains");
                        // Its result decides, just below, whether finalize continues.
                        nsxtUpgradeStatus = performEdgeClusterUpgradeIfPending(nsxManagerConnection);
                    } else {
                        logger.debug("NSX EDGE cluster upgrade still pending, cannot perform NSX finalize upgrade");
                        // With edge clusters present, a pending edge upgrade blocks finalize here
                        // instead of being run.
                        return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY;
                    }
                }
                // Proceed to finalize upgrade only if the edge step succeeded.
                if (!NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
                    return nsxtUpgradeStatus;
                }

                // Perform NSX sync
                performNsxComponentSyncBasedOnTargetVersion(nsxtCluster, nsxManagerConnection);

                // Create finalize upgrade only when all hosts are upgraded
                if(!skipNsxFinalizeUpgradeHostPendingCheck
                        && isNsxComponentUpgradePending(nsxManagerConnection,
                        UpgradeUnitGroupOperations.UpgradeUnitType.HOST)) {
                    // Returned while any HOST unit is not SUCCESS, unless the skip property is
                    // set.
                    return NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY;
                } else {
                    // Starts finalize and blocks until it succeeds, fails or the poll limit runs
                    // out.
                    nsxtUpgradeStatus = initiateNsxFinalizeUpgrade(nsxManagerConnection);
                }

                // Compute the NSX system version and store it in the inventory
                if (NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS.equals(nsxtUpgradeStatus)) {
                    logger.debug("NSX finalize upgrade succeeded. Updating NSX manager version in the inventory");
                    UpgradeOperations upgradeOperations = nsxManagerConnection.getUpgradeOperations();
                    UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();
                    // The system version from the summary is what gets written to inventory and
                    // passed on with the completion event.
                    String systemVersion = upgradeSummary.getSystemVersion();

                    updateNsxManagerVersion(nsxtCluster.getResourceId(), systemVersion);

                    logger.debug("As NSX system version is updated, using the system version {}" +
                                    " to update the inventory", systemVersion);

                    // The fromAudit varargs arrive as an array; only a leading true lets the
                    // completion event be published.
                    createServiceAccount(nsxtCluster, systemVersion, fromAudit);
                }
            }
            return nsxtUpgradeStatus;
        } catch (Exception ex) {
            logger.error("Thread {} NSX finalize upgrade failed with exception", Thread.currentThread().getId(), ex);
            throw ex;
        } finally {
            performFinalize.release();
            logger.debug("Thread {} released semaphore for the resource {}, exiting nsx finalize upgrade",
                    Thread.currentThread().getId(), nsxResourceId);
            activeFinalizeSemaphoreMap.remove(nsxResourceId, performFinalize);
        }
    }


    /**
     * This method performs the NSX component sync based on the target version
     * @param nsxtCluster
     * @param nsxManagerConnection
     */
    public void performNsxComponentSyncBasedOnTargetVersion(NsxtCluster nsxtCluster,
                                    NsxtManagerConnection nsxManagerConnection) {
        // A target of exactly 9.0.0.x syncs every manager node; every other target, and any case
        // where the target cannot be read, syncs through this connection only.
        if (isTargetVersion900x(nsxManagerConnection)) {
            logger.debug("Target version for {} was found to be 9.0.0.x, calling NSX component sync on all the MP nodes",
                    nsxtCluster.getResourceId());
            performNsxComponentSyncOnAllNsxMpNodes(nsxtCluster, nsxManagerConnection);
        } else {
            logger.debug(
                    "Target version for {} was found not to be 9.0.0.x, calling NSX component sync on only VIP node",
                    nsxtCluster.getResourceId());
            performNsxComponentSync(nsxManagerConnection);
        }
    }
    /**
     * This method returns true if the NSX upgrade target version is 9.0.0.x,
     * else false, also when it cannot be determined
     * @param nsxtManagerConnection
     */
    public boolean isTargetVersion900x(NsxtManagerConnection nsxtManagerConnection) {
        // An empty target or any error gives false, which sends the caller to the
        // single-connection sync.
        String targetVersionStr = null;
        try {
            UpgradeSummary upgradeSummary = nsxtManagerConnection.getUpgradeOperations().getUpgradeSummary();
            targetVersionStr = upgradeSummary.getTargetVersion();
            logger.debug("Found targetVersionStr {} from upgradeSummary {}", targetVersionStr, upgradeSummary);
            if (StringUtils.isEmpty(targetVersionStr)) {
                logger.debug("Target version retrieved from NSX is null/empty, returning false.");
                return false;
            }
            VMwareProductVersion targetVersion = new VMwareProductVersion(targetVersionStr);
            VMwareProductVersion base90TargetVersion = new VMwareProductVersion("9.0.0.0.0");
            boolean isTargetVersion900x = base90TargetVersion.lenientEquals(targetVersion);
            logger.debug("For targetVersion {}, isTargetVersion900x: {}", targetVersion, isTargetVersion900x);
            return isTargetVersion900x;
        } catch (Exception e) {
            logger.error("During isTargetVersion900x, failed to compute whether targetVersion " +
                            "is 9.0.0.x, returning false.", e);
            return false;
        }
    }

  /**
   * An empty node map falls back to syncing through the given connection. Each node is synced over
   * its own connection to its FQDN, and a failing node is logged while the next one is still
   * tried. Errors outside the per-node loop are rethrown only when the edge-upgrade-after-host
   * flag is on.
   */
  public void performNsxComponentSyncOnAllNsxMpNodes(NsxtCluster nsxtCluster, NsxtManagerConnection nsxManagerConnection) {
    try {
      Map<String, String> nsxManagerIpsFqdnMap = nsxtCluster.getManagerIpsFqdnMap();
      if (MapUtils.isEmpty(nsxManagerIpsFqdnMap)) {
        logger.warn("NSX MP nodes map is empty for {}, proceeding with NSX component sync on vip", nsxtCluster.getResourceId());
        performNsxComponentSync(nsxManagerConnection);
        return;
      }
      for (String nsxMpNodeFqdn : nsxManagerIpsFqdnMap.values()) {
        try (NsxtManagerConnection nsxMpNodeConnection = inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), nsxMpNodeFqdn)) {
          performNsxComponentSync(nsxMpNodeConnection);
        } catch (Exception ex) {
          logger.error("Exception occurred while performing component sync on NSX node {} for {}",
              nsxMpNodeFqdn, nsxtCluster.getResourceId(), ex);
        }
      }
    } catch (Exception ex) {
      logger.error("Exception occurred while performing sync on all NSX MP nodes for {}. Some nodes might not be synced",
          nsxtCluster.getResourceId(), ex);
      if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
        throw ex;
      }
    }
  }

  /**
   * Publishes the finalize-completed event only when the first fromAudit value is true, no
   * in-progress upgrade of bundle type VMWARE_SOFTWARE touches the cluster's domains, and the
   * inventory version already equals nsxVersion. Every exception is logged as a warning, including
   * the RuntimeException from isNsxVersionUpdated.
   */
  public void createServiceAccount(NsxtCluster nsxtCluster, String nsxVersion, Boolean[] fromAudit) {
    try {
      boolean isInProgress = isInProgressUpgrades(nsxtCluster);
      if (fromAudit.length > 0 && fromAudit[0] && !isInProgress && isNsxVersionUpdated(nsxtCluster.getResourceId(), nsxVersion)) {
        publishNsxFinalizeCompletedEvent(nsxtCluster, nsxVersion);
      }
    } catch (Exception ex) {
      logger.warn("Exception during publishNsxFinalizeCompletedEvent ", ex);
    }
  }

  /**
   * For each in-progress VMWARE_SOFTWARE upgrade, looks up each of its vCenters; the first whose
   * domain belongs to this cluster gives true.
   */
  private boolean isInProgressUpgrades(NsxtCluster nsxtCluster) {
    logger.debug("checking if there are any in-progress upgrades");
    Collection<String> domainIds = nsxtCluster.getDomainIds();
    Collection<Upgrade> inProgressUpgrades = upgradeClient.getInProgressUpgrades(BundleType.VMWARE_SOFTWARE);
    for (Upgrade upgrade : inProgressUpgrades) {
      Collection<String> vcenterIdsFromUpgrade = upgrade.getVcenterIds();
      for (String vcenterId : vcenterIdsFromUpgrade) {
        VCenter vCenter = inventoryClient.getVCenter(vcenterId);
        if (domainIds.contains(vCenter.getDomainId())) {
          logger.debug("Found an in-progress upgrade {}", upgrade.getUpgradeId());
          return true;
        }
      }
    }
    logger.debug("There are no in-progress upgrades");
    return false;
  }

  /**
   * True only when the inventory version compares equal to the target; a null target gives false.
   * Any failure, such as a cluster missing from inventory, is rethrown as RuntimeException.
   */
  public Boolean isNsxVersionUpdated(String nsxResourceId, String targetNsxVersion) {
    try {
      VMwareProductVersion nsxVersionFromInventory = null;
      if (targetNsxVersion != null) {
        logger.debug("NSX target version is {}", targetNsxVersion);
        logger.debug("NSX ResourceId is {}", nsxResourceId);
        NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxResourceId);
        nsxVersionFromInventory = nsxtClusterFromInventory.getVersion();
        logger.debug("nsxVersionFromInventory is {}", nsxVersionFromInventory);
        VMwareProductVersion nsxTargetVersion = new VMwareProductVersion(targetNsxVersion);
        logger.debug("nsxTargetVersion is {}", nsxTargetVersion);
        if (nsxVersionFromInventory != null && nsxVersionFromInventory.compareTo(nsxTargetVersion) == 0) {
          logger.debug("nsxVersionFromInventory matches the nsxTargetVersion");
          return true;
        }
      }
    } catch (Exception ex) {
      logger.error("NSX version comparison failed with exception", ex);
      throw new RuntimeException("NSX version comparison failed with exception", ex);
    }
    return false;
  }

  private void publishNsxFinalizeCompletedEvent(NsxtCluster nsxtCluster, String nsxVersion) {
    logger.debug("Publishing NSX-FINALIZE completed event for resource id {}", nsxtCluster.getVcfId());
    // Any one of the cluster's domain ids is used when it has several
    String domainId = nsxtCluster.getDomainIds().stream().findAny().get();
    NsxFinalizeCompletion nsxFinalizeCompletion = NsxFinalizeCompletion.builder()
        .nsxId(nsxtCluster.getVcfId())
        .domainId(domainId)
        .targetVersion(nsxVersion)
        .build();
    eventPublisher.publishEvent(new NsxFinalizeCompletedEvent(nsxFinalizeCompletion));
  }

  /**
   * Called through the Spring proxy, the annotation clears every entry of the inventory upgrade
   * bundle cache. A blank resource id is logged and skipped; inventory failures are rethrown as a
   * checked Exception naming the resource.
   */
  @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true)
  void updateNsxManagerVersion(String nsxResourceId, String nsxVersion) throws Exception {
    if (StringUtils.isBlank(nsxResourceId)) {
      logger.error("Cannot update version for NSX Manager with invalid resourceId: {}", nsxResourceId);
      return;
    }
    logger.info("Updating version to {} for NSX Manager {}", nsxVersion, nsxResourceId);
    try {
      inventoryClient.updateNsxtManagerVersion(nsxResourceId, nsxVersion);
    } catch (Exception e) {
      throw new Exception("Updating NSX Version Failed with exception for " + nsxResourceId, e);
    }
  }

  /**
   * An overall status of NOT_STARTED makes every component count as not pending. Otherwise
   * anything but SUCCESS is pending, including "" from an empty component list; for example,
   * overall IN_PROGRESS with HOST PAUSED gives true. Failures are wrapped in RuntimeException.
   */
  public boolean isNsxComponentUpgradePending(NsxtManagerConnection nsxtManagerConnection,
      UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType) {
    logger.debug("Evaluating if {} upgrade is pending", upgradeUnitType.name());
    try {
      String overallNsxUpgradeStatus = getOverallNsxUpgradeStatus(nsxtManagerConnection);
      if ("NOT_STARTED".equals(overallNsxUpgradeStatus)) {
        logger.debug("Returning isNsxComponentUpgradePending for upgradeUnitType {} as false as overallNsxUpgradeStatus is {}",
            upgradeUnitType, overallNsxUpgradeStatus);
        return false;
      }
      String componentUpgradeStatus = getComponentGroupUpgradeStatus(nsxtManagerConnection, upgradeUnitType);
      boolean isNsxComponentUpgradePending = !"SUCCESS".equals(componentUpgradeStatus);
      logger.debug(
          "Returning isNsxComponentUpgradePending for upgradeUnitType {} componentUpgradeStatus {} overallNsxUpgradeStatus {} as {}",
          upgradeUnitType, componentUpgradeStatus, overallNsxUpgradeStatus, isNsxComponentUpgradePending);
      return isNsxComponentUpgradePending;
    } catch (Exception ex) {
      logger.error("Encountered exception while checking NSX component upgrade pending", ex);
      throw new RuntimeException(ex);
    }
  }

  /**
   * A null component type asks NSX for the summary of the whole upgrade.
   */
  public String getOverallNsxUpgradeStatus(NsxtManagerConnection nsxManagerConnection) throws Exception {
    try {
      UpgradeOperations upgradeOperations = nsxManagerConnection.getUpgradeOperations();
      UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(null, "ALL", false);
      logger.debug("upgradeStatusSummary : {}", GsonUtil.toJson(upgradeStatusSummary));
      return upgradeStatusSummary.getOverallUpgradeStatus();
    } catch (Exception ex) {
      logger.error("Failed to fetch overall upgrade summary ", ex);
      throw ex;
    }
  }

  /**
   * The returned data is not used; the calls are made for the sync they trigger on NSX. With the
   * edge-upgrade-after-host flag on, HOST group aggregate info is requested with sync; otherwise
   * unit statistics are requested with sync.
   */
  public void performNsxComponentSync(NsxtManagerConnection nsxManagerConnection) {
    logger.debug("performing NSX component sync for {}", nsxManagerConnection.getHostName());
    if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
      nsxManagerConnection.getUpgradeUnitGroupOperations()
          .getUpgradeUnitGroupAggregateInfoWithSync(UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
    } else {
      UpgradeOperations upgradeOperations = nsxManagerConnection.getUpgradeOperations();
      upgradeOperations.getUpgradeUnitStatsWithSync();
    }
  }

  /**
   * Continues only the FINALIZE_UPGRADE component, waits the plan-settings sleep, then polls until
   * finalize ends or the poll limit runs out.
   */
  public NsxtUpgradeStatus initiateNsxFinalizeUpgrade(NsxtManagerConnection nsxManagerConnection) throws Exception {
    UpgradeCoordinatorOperations upgradeCoordinatorOperations =
        nsxManagerConnection.getUpgradeCoordinatorOperations();
    upgradeCoordinatorOperations.continueUpgrade(UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE.name(), Boolean.FALSE);
    Thread.sleep(sleepTimeInMillisForUpgradePlanSettings);
    return waitForNsxtFinalizeUpgradeToComplete(nsxManagerConnection);
  }

  /**
   * A null spec is logged and skipped. A null error code gives the code "" and an empty
   * remediation; an empty description is replaced by the localized message of the code.
   */
  public void setUpgradeNotificationWithCustomDescription(PrimitiveSpec spec, NsxtUpgradeStage stage,
      NsxtUpgradeStatus lcmErrorCode, String errorDescription) {
    if (spec == null) {
      logger.error("Primitive spec is set to null. Skipping the addition of upgrade notification for stage:{}", stage.toString());
      return;
    }
    String errorCode = lcmErrorCode != null ? lcmErrorCode.getErrorCode() : "";
    errorDescription = StringUtils.isEmpty(errorDescription) ? LcmLocalizationTools.getMessage(errorCode) : errorDescription;
    Map<String, String> remediationAttributes = new HashMap<>();
    Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
    for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
      remediationAttributes.put(entry.getKey().name(), entry.getValue());
    }
    String remediation = lcmErrorCode != null ? LcmLocalizationTools.getLocalizedMessage(getRemediateMessageKey(errorCode), remediationAttributes) : "";
    logger.debug("Setting Upgrade Error Notification for stage {}, error description {}, remediation {}", stage.toString(), errorDescription,
        remediation);
    upgradeNotificationUtils.addNotification(spec, Notification.Severity.ERROR,
        errorCode, errorDescription, errorDescription, getRemediateMessageKey(errorCode), remediation, remediation,
        LcmOriginator.VCF_LCM, stage.toString());
  }

  /**
   * Same as setUpgradeNotificationWithCustomDescription, except that the description is always the
   * localized message of the code.
   */
  public void setUpgradeNotification(PrimitiveSpec spec, NsxtUpgradeStage stage, NsxtUpgradeStatus lcmErrorCode) {
    if (spec == null) {
      logger.error("Primitive spec is set to null. Skipping the addition of upgrade notification for stage:{}", stage.toString());
      return;
    }
    String errorCode = lcmErrorCode != null ? lcmErrorCode.getErrorCode() : "";
    String errorDescription = LcmLocalizationTools.getMessage(errorCode);
    Map<String, String> remediationAttributes = new HashMap<>();
    Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
    for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
      remediationAttributes.put(entry.getKey().name(), entry.getValue());
    }
    String remediation = lcmErrorCode != null ? LcmLocalizationTools.getLocalizedMessage(getRemediateMessageKey(errorCode), remediationAttributes) : "";
    logger.debug("Setting Upgrade Error Notification for stage {}, error description {}, remediation {}", stage.toString(), errorDescription,
        remediation);
    upgradeNotificationUtils.addNotification(spec, Notification.Severity.ERROR,
        errorCode, errorDescription, errorDescription, getRemediateMessageKey(errorCode), remediation, remediation,
        LcmOriginator.VCF_LCM, stage.toString());
  }

  /**
   * A null NsxtError adds nothing. Code 0 means the error had no NSX code, so the LCM notification
   * is used instead. Any other code gives an NSX-originated notification with the code as text,
   * the description "NsxtHttpStatus: <s> message: <m>", and empty remediation.
   */
  public void setUpgradeNotificationFromNsxtError(PrimitiveSpec spec, NsxtUpgradeStage stage, NsxtError nsxtError,
      NsxtUpgradeStatus lcmErrorCode) {
    if (spec == null) {
      logger.error("Primitive spec is set to null. Skipping the addition of upgrade notification for stage:{}", stage.toString());
      return;
    }
    if (nsxtError != null) {
      if (nsxtError.getErrorCode() == 0L) {
        setUpgradeNotification(spec, stage, lcmErrorCode);
      } else {
        String errorCode = String.valueOf(nsxtError.getErrorCode());
        String errorDescription = "NsxtHttpStatus: " + nsxtError.getHttpStatus()
           + " message: " + nsxtError.getErrorMessage();
        upgradeNotificationUtils.addNotification(spec, Notification.Severity.ERROR,
            errorCode, errorDescription, errorDescription, "", "", "", LcmOriginator.NSX,
            stage.toString());
      }
    }
  }

  /**
   * Treated as pending when the summary lists no components or no FINALIZE_UPGRADE component;
   * otherwise pending unless finalize is SUCCESS and the summary target matches the bundle target.
   */
  public boolean isNsxtFinalizeUpgradePending(NsxtCluster nsxtCluster, String bundleTargetVersion) {
    UpgradeStatus nsxUpgradeStatusSummary = nsxtCluster.getNsxUpgradeStatusSummary();
    List<ComponentUpgradeStatus> upgradeStatusList = nsxUpgradeStatusSummary.getComponentStatus();
    if (CollectionUtils.isEmpty(upgradeStatusList)) {
      logger.error("During isNsxtFinalizeUpgradePending, found empty NSX upgrade status summary");
      return true;
    }
    List<ComponentUpgradeStatus> finalizeUpgradeStatusList = upgradeStatusList.stream()
      .filter(upgradeStatus -> UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE.name().equals(upgradeStatus.getComponentType()))
      .collect(Collectors.toList());
    if (CollectionUtils.isEmpty(finalizeUpgradeStatusList)) {
      logger.error("During isNsxtFinalizeUpgradePending, no FINALIZE_UPGRADE component was found in NSX upgrade status summary");
      return true;
    }
    String finalizeUpgradeStatus = finalizeUpgradeStatusList.get(0).getStatus();
    boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
    boolean isFinalizeUpgradeNotComplete = !"SUCCESS".equals(finalizeUpgradeStatus)
        || !isTargetVersionMatching;
    logger.debug("isFinalizeUpgradeNotComplete is {} for NSX cluster {} with finalizeUpgradeStatus as {} and isTargetVersionMatching {}",
        isFinalizeUpgradeNotComplete, nsxtCluster.getResourceId(), finalizeUpgradeStatus, isTargetVersionMatching);
    return isFinalizeUpgradeNotComplete;
  }

  /**
   * A missing input (bundle target, summary or summary target) counts as a match. Otherwise the
   * two versions must be equal: bundle "9.0.1.0.0" against summary "9.0.0.0.0" gives false.
   */
  public boolean isTargetVersionMatching(NsxtCluster nsxtCluster, String bundleTargetVersion) {
    if (StringUtils.isEmpty(bundleTargetVersion)) {
      logger.debug("Bundle Target Version is not provided for matching.");
      return true;
    }

    if (nsxtCluster.getNsxUpgradeSummary() == null) {
      logger.debug("UpgradeSummary is empty while target version matching.");
      return true;
    }

    String nsxTargetVersion = nsxtCluster.getNsxUpgradeSummary().getTargetVersion();
    if (StringUtils.isEmpty(nsxTargetVersion)) {
      logger.debug("UpgradeSummary  Target Version is empty while matching.");
      return true;
    }

    VMwareProductVersion bundleVMwareVersion = new VMwareProductVersion(bundleTargetVersion);
    VMwareProductVersion currentVMwareVersion = new VMwareProductVersion(nsxTargetVersion);

    logger.debug("Bundle TargetVerison {}, UpgradeSummary  Target Version {}",
        bundleVMwareVersion, currentVMwareVersion);

    return bundleVMwareVersion.equals(currentVMwareVersion);
  }

  /**
   * The cluster's upgradeAvailable flag is read as "partial upgrade done". MP is left out only
   * when that flag is true, the MP status is SUCCESS or absent, and the target matches; otherwise
   * the list holds the cluster resource id.
   */
  public List<String> getNsxMpResourceIdIfApplicableForUpgrade(NsxtCluster nsxtCluster, String bundleTargetVersion) {
    List<String> mpResourceIdAsList = new ArrayList<>();
    logger.debug("Retrieving whether MP needs to be added as upgrade element.");
    UpgradeStatus nsxUpgradeStatusSummary = nsxtCluster.getNsxUpgradeStatusSummary();
    List<ComponentUpgradeStatus> upgradeStatusList = nsxUpgradeStatusSummary.getComponentStatus();
    boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
    boolean isMpUpgradeNotComplete = false;
    if (!CollectionUtils.isEmpty(upgradeStatusList)) {
      List<ComponentUpgradeStatus> mpUpgradeStatusList = upgradeStatusList.stream()
          .filter(upgradeStatus -> UpgradeUnitGroupOperations.UpgradeUnitType.MP.name().equals(upgradeStatus.getComponentType()))
          .collect(Collectors.toList());
      if (!CollectionUtils.isEmpty(mpUpgradeStatusList)) {
        String mpUpgradeStatus = mpUpgradeStatusList.get(0).getStatus();
        isMpUpgradeNotComplete = !"SUCCESS".equals(mpUpgradeStatus);
        logger.debug("isMpUpgradeNotComplete is {} for NSX cluster {} with mpUpgradeStatus as {}",
            isMpUpgradeNotComplete, nsxtCluster.getResourceId(), mpUpgradeStatus);
      }
    }
    boolean isPartialUpgradeDone = nsxtCluster.getUpgradeAvailable();
    logger.debug("NSX cluster {} found to have isPartialUpgradeDone as {} during getNsxMpResourceIdIfApplicableForUpgrade",
        nsxtCluster.getResourceId(), isPartialUpgradeDone);
    String mpResourceId = nsxtCluster.getResourceId();
    if (isPartialUpgradeDone && !isMpUpgradeNotComplete && isTargetVersionMatching) {
      logger.debug("Not adding MP {} to upgarde element resource IDs", mpResourceId);
    } else {
      logger.debug("Adding MP {} to upgarde element resource IDs", mpResourceId);
      mpResourceIdAsList.add(mpResourceId);
    }
    return mpResourceIdAsList;
  }

  /**
   * Returns a list holding the finalize resource id when finalize needs to be added as upgrade element,
   * or an empty list otherwise.
   */
  public List<String> getNsxFinalizeResourceIdIfApplicableForUpgrade(NsxtCluster nsxtCluster,
                                                                     NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec,
                                                                     String bundleTargetVersion) {
    // The finalize element is added only with the edge-upgrade-after-host flag on and a datapath
    // appliance upgrade requested. Even then, the count of selected edge clusters needing upgrade
    // must equal the count with an upgrade available. Example: two clusters have an upgrade
    // available; selecting both gives 2 = 2 and adds finalize, while selecting one gives 1 ≠ 2 and
    // postpones it.
    logger.info("Retrieving whether Finalize needs to be added as upgrade element.");
    List<String> finalizeResourceIdAsList = new ArrayList<>();
    String resourceId = getNsxtFinalizeResourceId(nsxtCluster.getResourceId());
    logger.debug("Resource ID for finalize component: {}", resourceId);
    boolean isDatapathApplianceUpgrade =
        nsxtUpgradeUserInputSpec == null || nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions() == null
            ? false
            : nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions().isDatapathApplianceUpgrade();

    boolean ffUpgradeEdgesAfterHostDisabled =
        featureRepository.isOff("feature.vcf.vgl-39710.edge.upgrade.after.host");
    String domainId = nsxtCluster.getDomainIds().iterator().next();
    if (!ffUpgradeEdgesAfterHostDisabled && isDatapathApplianceUpgrade) {
      Collection<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();
      int numEdgeClustersAvailableForUpgrade = (int) edgeClusters.stream()
                                                                .filter(NsxtComponent::getUpgradeAvailable)
                                                                .count();
      // Explicit edge cluster specs replace the full edge list with the selected clusters.
      if (nsxtUpgradeUserInputSpec != null &&
          nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs() != null) {
        edgeClusters =
            nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs().stream()
                                    .map(edgeClusterUpgradeSpec -> nsxtCluster.getEdgeClusterById(
                                        edgeClusterUpgradeSpec.getEdgeClusterId()))
                                    .toList();
      }
      // Get the number of edge clusters added to the upgrade
      boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
      // When the target does not match, every selected cluster counts as added, whether or not it
      // has an upgrade available.
      int numEdgeClustersAddedToUpgrade = (int) edgeClusters.stream()
                                                            .filter(nsxtComponent -> nsxtComponent.getUpgradeAvailable() ||
                                                                                     !isTargetVersionMatching)
                                                            .count();
      boolean postponeNsxtFinalizeUpgrade = false;
      if (numEdgeClustersAddedToUpgrade != numEdgeClustersAvailableForUpgrade) {
        logger.debug("Postponing the NSX-T Finalize upgrade as there are {} unselected clusters available for upgrade",
            numEdgeClustersAvailableForUpgrade - numEdgeClustersAddedToUpgrade);
        postponeNsxtFinalizeUpgrade = true;
      }
      // Postpone the finalize upgrade if the number of edge clusters added to the upgrade does not match
      // the number of edge clusters available for upgrade
      if (!postponeNsxtFinalizeUpgrade) {
        finalizeResourceIdAsList.add(resourceId);
      }
    }
    return finalizeResourceIdAsList;
  }

  /**
   * The cluster's upgradeAvailable flag is read as "partial upgrade done"; the result is either
   * empty or holds the upgrade coordinator's resource id.
   */
  public List<String> getNsxUcResourceIdIfApplicableForUpgradeUtil(NsxtCluster nsxtCluster, String bundleTargetVersion){
    boolean isPartialUpgradeDone = nsxtCluster.getUpgradeAvailable();
    boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
    List<String> resourceIds = new ArrayList<>();
    // Add UC resource ID only in 2 cases
    // 1. Either if partial upgrade is not done (UC not upgraded)
    // 2. If target version of UC is not same as bundle target version
    if (!isPartialUpgradeDone || !isTargetVersionMatching) {
      String ucResourceId = nsxtCluster.getNsxtUpgradeCoordinator().getResourceId();
      resourceIds = new ArrayList<>(Arrays.asList(ucResourceId));
    }
    return resourceIds;
  }

  /**
   * Returns a list of Edge resource IDs which need to be upgraded.
   * An Edge resource ID is added when one of the following conditions is true:
   *   1. Partial upgrade is not done OR
   *   2. Target version is not same as bundle target version OR
   *   3. The Edge cluster has an upgrade available
   */
  public List<String> getNsxEdgeClusterUpgradeResourceIdsUtil(NsxtCluster nsxtCluster,
                                                              NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec,
                                                              String bundleTargetVersion){

    // The spec's selection replaces the cluster's edge list only when it provides edge cluster
    // specs; with a null spec or null specs, every edge cluster of the cluster is considered.
    List<String> edgeResourceIds = new ArrayList<>();
    Collection<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();
    if (nsxtUpgradeUserInputSpec != null) {
      Collection<NsxtEdgeCluster> selectedEdgeClusters = null;
      if(nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs()!=null){
        selectedEdgeClusters =
            nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs().stream()
                                    .map(edgeClusterUpgradeSpec -> nsxtCluster.getEdgeClusterById(
                                        edgeClusterUpgradeSpec.getEdgeClusterId()))
                                    .collect(Collectors.toList());
      } else {
        logger.info("NSX Edge cluster selection was empty");
      }
      if (selectedEdgeClusters != null) {
        edgeClusters = selectedEdgeClusters;
      }
    }
    boolean isPartialUpgradeDone = nsxtCluster.getUpgradeAvailable();
    boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
    for (NsxtEdgeCluster edgeCluster : edgeClusters) {
      // Add Edge Resource ID for upgrade only in 3 cases:
      // 1. Either if partial upgrade is not done
      // 2. If target version is not same as bundle target version
      // 3. If the Edge cluster has an upgrade available
      if(!isPartialUpgradeDone || !isTargetVersionMatching || Boolean.TRUE.equals(edgeCluster.getUpgradeAvailable())) {
        edgeResourceIds.add(edgeCluster.getResourceId());
      }
    }
    return edgeResourceIds;
  }

  /**
   * Replaces the injected plan-settings sleep and edge-poll sleep after construction.
   */
  protected void setWaitParameters(final int sleepTimeInMillisForUpgradePlanSettings,
                                   final int sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup) {
    this.sleepTimeInMillisForUpgradePlanSettings = sleepTimeInMillisForUpgradePlanSettings;
    this.sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup = sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup;
  }
  /**
   * Checks if NSX-T major version is 9 or higher for a domain.
   * Uses the domain's target version to determine the NSX-T version,
   * falling back to inventory if target version is not available.
   *
   * @param domainId the domain ID to check
   * @return true if NSX-T version is 9.0 or higher, false otherwise
   */
  public boolean isEdgeUpgradeAfterHost(String domainId) {
    // The version comes first from the domain target, then from the inventory record. Any
    // exception in either lookup is logged at debug level and passed over, and a version that
    // cannot be parsed gives false.
    String nsxtVersion = null;
    String versionSource = null;

    // First try to get NSXT version from domain target version
    try {
      Optional<String> nsxtTargetVersionOpt = getNsxtTargetVersion(domainId);
      if (nsxtTargetVersionOpt.isPresent()) {
        nsxtVersion = nsxtTargetVersionOpt.get();
        versionSource = "target";
      }
    } catch (Exception e) {
      logger.debug("Could not get NSX-T target version for domain {}: {}", domainId, e.getMessage());
    }

    // Fall back to inventory version if target version is not available
    if (nsxtVersion == null) {
      try {
        NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
        if (nsxtCluster != null && nsxtCluster.getVersion() != null) {
          nsxtVersion = nsxtCluster.getVersion().toString();
          versionSource = "inventory";
        }
      } catch (Exception e) {
        logger.debug("Could not get NSX-T inventory version for domain {}: {}", domainId, e.getMessage());
      }
    }

    // Evaluate the version if we have one
    if (nsxtVersion != null) {
      try {
        VMwareProductVersion version = new VMwareProductVersion(nsxtVersion);
        VMwareProductVersion baseVersion900 = new VMwareProductVersion("9.0.0.0.0");
        // 9.0 or higher, return true
        // below 9.0, return false
        // Example inputs: 8.6.0.0.0, 8.9.0.0.0000 etc
        boolean isVersion90orHigher = baseVersion900.getMajorVersion().compareTo(version.getMajorVersion()) <= 0;
        logger.info("Domain {} has NSX-T {} version {}, isEdgeUpgradeAfterHost: {}",
            domainId, versionSource, nsxtVersion, isVersion90orHigher);
        return isVersion90orHigher;
      } catch (Exception e) {
        logger.error("Error parsing NSX-T version {} for domain {}: {}", nsxtVersion, domainId, e.getMessage());
      }
    }

    // If we couldn't get any version or parsing failed, return false
    logger.debug("No NSX-T version found for domain {}, returning false", domainId);
    return false;
  }


  /**
   * Receives a map that maps VC FQDN to a vCenter, and converts it to a map that maps
   * VC ip address to a vCenter according to vCenter's FQDN to ip address resolving.
   * FQDNs that cannot be resolved are skipped.
   * @param vcFqdnToInventoryVCMap the given map that maps VC FQDN address to a vCenter.
   * @return a map that maps VC ip address to a vCenter.
   */
  public Map<String, VCenter> getVcIpToInventoryVCMap(Map<String, VCenter> vcFqdnToInventoryVCMap) {
    // Every address a name resolves to gets an entry for the same vCenter; an address shared by
    // two names keeps the later vCenter. Resolution happens at call time and blocks on DNS.
    Map<String, VCenter> vcIpToInventoryVCMap = new HashMap<>();
    for (Map.Entry<String, VCenter> entry : vcFqdnToInventoryVCMap.entrySet()) {
      String vcFqdn = entry.getKey();
      try {
        InetAddress[] addresses = InetAddress.getAllByName(vcFqdn);
        for (InetAddress address : addresses)
        {
          String vcIp = address.getHostAddress();
          logger.debug("Resolved vcenter FQDN {} to ip address {}", vcFqdn, vcIp);
          vcIpToInventoryVCMap.put(vcIp, entry.getValue());
        }
      } catch (UnknownHostException e) {
        logger.warn("Could not resolve {} to an ip address, ignoring", vcFqdn);
      }
    }
    return vcIpToInventoryVCMap;
  }

  /**
   * Gets the timeout value that should be used for the NSX Manager upgrades. The timeout is calculated
   * based on the number of NSX Manager nodes in the cluster.
   * @param nsxtCluster The NSXT management cluster on which NSX Manager upgrade is performed.
   * @param nsxtSingleNodeManagerUpgradeTimeout The timeout to use for upgrading a single node.
   * @return the timeout that should be used for the upgrade.
   */
  public long getNsxtManagerUpgradeTimeout(NsxtCluster nsxtCluster, long nsxtSingleNodeManagerUpgradeTimeout) {
    // Example: three manager nodes and a single-node timeout of 3600000 ms give 10800000 ms; the
    // int size is widened to long before multiplying.
    return nsxtCluster.getManagerIpsFqdnMapSize() * nsxtSingleNodeManagerUpgradeTimeout;
  }

  /**
  * Will perform a few checks to determine if upgrade to the requested target is already done.
  * @param nsxtCluster The NSX management cluster/WLD cluster.
  * @param nsxtTargetVersion The target version to match.
  * @param domainId The domain ID.
  * @param vCenterId The vCenter id of the domain. If vCenterId is passed as null, the vCenter of the domain is used.
   *
  * @return true if upgrade to nsxtTargetVersion is already done, or false otherwise.
  */
  public boolean isNsxtUpgradedToTargetVersion(NsxtCluster nsxtCluster, String nsxtTargetVersion,
  String domainId, String vCenterId) {
    // Throws NullPointerException for a null cluster. The current version comes from
    // getNsxVersion, so with the DPO flag on it may be the upgrade target. Example: target 9.0.1
    // against current 9.0.0 gives false; an equal or lower target gives true unless an NSX upgrade
    // is running for the domain.
    Objects.requireNonNull(nsxtCluster);
    VMwareProductVersion targetNsxtVersion = new VMwareProductVersion(nsxtTargetVersion);
    VMwareProductVersion currentNsxtVersion = new VMwareProductVersion(getNsxVersion(nsxtCluster));

  // First we compare versions.
  // If target version is higher than current then the upgrade is not done
  if (targetNsxtVersion.compareTo(currentNsxtVersion) > 0) {
  return false;
  }

  return !isNsxUpgradeInProgress(domainId, vCenterId);
  }

  /**
   * Returns NSXT version from Domain target version.
   */
  public Optional<String> getNsxtTargetVersion(String domainId) {
    // A missing domain throws LcmException. The NSX_T_MANAGER entry of the domain's target product
    // versions wins. Without one, a blank domain target gives an empty result; otherwise the NSX
    // manager version of the domain's target release is read from the manifest BOM. A missing
    // manifest or BOM entry raises LcmException.
    DomainReleaseView domainReleaseView = domainClient.getDomainById(domainId)
        .orElseThrow(() ->
            new LcmException(LcmErrorCode.PLAN_NOT_FOUND_FOR_DOMAIN.withArgs(domainId)));
    String domainTargetVersion = domainReleaseView.getTargetVersion();

    String nsxtTargetVersion;
    Optional<TargetProductVersion> nsxtProductVersion = Optional.ofNullable(domainReleaseView.getTargetProductVersions()).orElse(Collections.emptyList())
        .stream()
        .filter(targetProductVersion -> BundleSoftwareType.NSX_T_MANAGER.name().equals(targetProductVersion.getProductType()))
        .findFirst();
    if (nsxtProductVersion.isPresent()) {
      nsxtTargetVersion = nsxtProductVersion.get().getVersion();
    } else {
      if (StringUtils.isBlank(domainTargetVersion)) {
        return Optional.empty();
      }

      Manifest manifest = lcmManifestClient.getManifest();
      if (manifest == null) {
        throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.LCM_MANIFEST_NOT_FOUND));
      }
      ManifestService manifestService =
          metadataFactory.createOrUpdateManifestService(manifest, SkuType.VCF);
      Optional<VMwareProductVersion> nsxManagerVersionInManifest =
          manifestService.getBomComponentVmwareProductVersionForRelease(domainTargetVersion,
              BundleSoftwareType.NSX_T_MANAGER);
      if (nsxManagerVersionInManifest.isEmpty()) {
        throw new LcmException(LcmErrorCode.LCM_MANIFEST_BOM_COMPONENT_VERSION_NOT_FOUND.withArgs(domainTargetVersion, BundleSoftwareType.NSX_T_MANAGER.name()));
      }
      logger.debug("Fetched NSX Manager version {} from manifest for domain {}", nsxManagerVersionInManifest.get(),
          domainId);
      nsxtTargetVersion = nsxManagerVersionInManifest.get().toString();
    }
    logger.debug("NSX target version for domain {}: {}", domainId, nsxtTargetVersion);
    return Optional.of(nsxtTargetVersion);
  }
  
  /**
   * A null vCenter id is resolved from the domain, and a domain without a vCenter throws
   * LcmException. Only upgrades whose status counts as running under UpgradeStatus.isRunning are
   * considered.
   */
  public boolean isNsxUpgradeInProgress(String domainId, String vCenterId) {
    if (vCenterId == null) {
      VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
      if (vCenter == null) {
        throw new LcmException(LcmErrorCode.VCF_INVALID_DOMAIN.withArgs(domainId));
      }
      vCenterId = vCenter.getVCenterId();
    }
    Collection<Upgrade> allWldUpgrades =
        upgradeClient.getAllUpgradesByDomainAndVcenter(domainId, vCenterId);
    // A running upgrade counts only if one of its upgrade elements is an NSX-T component
    return allWldUpgrades.stream().filter(upgrade -> com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.isRunning(upgrade.getUpgradeStatus()))
               .anyMatch(upgrade -> {
                 Collection<UpgradeElement> upgradeElements = upgrade.getUpgradeElements();
                 if (CollectionUtils.isNotEmpty(upgradeElements)) {
                   for (UpgradeElement upgradeElement : upgradeElements) {
                     if (NsxtCluster.isNsxtComponentSoftwareType(upgradeElement.getResourceType())) {
                       return true;
                     }
                   }
                 }
                 return false;
               });
  }
}
