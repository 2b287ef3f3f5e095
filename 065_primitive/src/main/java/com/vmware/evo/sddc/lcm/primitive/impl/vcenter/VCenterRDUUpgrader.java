/*
 * Drives a vCenter upgrade through an RDU client: prevalidation, ISO mount, the upgrade call,
 * subtask polling and post-upgrade stages. initialize must run first, since it loads the user
 * input spec, switchover schedule and sizing inputs and creates the RDU client that later methods
 * call. With either RDU feature flag on, the work splits into a prepare element that pauses before
 * switchover and a switchover element that waits for NSX, a manual trigger or a switchover lock
 * before applying. RDU errors and notifications become LCM notifications held in the
 * VCenterRDUState's UpgradeError and echoed to the activity log.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.core.error.Notification.Severity;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.adapters.licensing.LicenseServiceAdapter;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vcf.commonsvcs.CertificateUtils;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputSpec;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.common.UserInputLabel;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClient;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.RduClientImpl;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.VcRduClientFactory;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks.ReadinessCheckContext;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.VersionComparator;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanHealthService;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanUtil;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRDUPostUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRDUPreUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRemediateSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterRemediateSpecBuilder;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterStatusToRemediateSteps;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeActivity;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.OperationalSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.RduUpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.TargetVersionSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.ApplianceSize;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.DeploymentSizeDetails;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.RecommendedCapacityInfo;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.StorageSize;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Task;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;
import com.vmware.evo.sddc.lcm.primitive.util.LicenseManagerUtils;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.evo.sddc.lcm.primitive.util.ResourceLockingUtils;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.services.util.NsxtCommonServicesUtil;
import com.vmware.vcf.common.service.VcAppliancePolicyService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;
import com.vmware.vim.binding.vim.VirtualMachine;

import jakarta.annotation.Nullable;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope hands out a fresh instance per lookup. This matters because initialize stores
 * per-upgrade state (spec, RDU client, switchover schedule, sizing inputs) in plain instance
 * fields. The bean is registered only under the vcenterprimitive Spring profile.
 */
@Component
@Profile("vcenterprimitive")
@Scope(ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class VCenterRDUUpgrader extends VCenterCommon {
    private static final Logger logger = LcmLogger.getLogger(VCenterRDUUpgrader.class);

    /**
     * Number of polls within one pollRDUSubtaskStatus call that may lack the requested subtask;
     * the tenth miss throws VC_RDU_GET_STATUS_FAILED.
     */
    private static final int MAX_RETRIES = 10;
    public static final String VCENTER = "VCENTER";
    private static final String VCF_LCM = "VCF_LCM";

    /**
     * Key of the switchover entry in the RDU status subtask map; invokePlatformApisHelper applies
     * the switchover only while this subtask reports PENDING.
     */
    private static final String SWITCHOVER_RDU_SUBTASK = "switchover";
    /**
     * Switchover types read from the upgrade schedule. MANUAL makes isSwitchoverCriteriaMet wait
     * for the schedule's switchover-initiated flag and skips the NSX version gate. SCHEDULED makes
     * buildOperationalSpec pass the schedule's start time even while switchover is running.
     */
    private static final String SWITCHOVER_TYPE_MANUAL = "MANUAL";
    private static final String SWITCHOVER_TYPE_SCHEDULED = "SCHEDULED";

    /**
     * Backoff settings for pollForInitiateSwitchoverCriteria, in milliseconds: start at 10000,
     * multiply by 1.5 after each failed check, and cap at 60000. They are static and not final, so
     * code in this package can change them.
     */
    static long INITIAL_POLL_INTERVAL_FOR_INITIATE_SWITCHOVER_MS = TimeUnit.SECONDS.toMillis(10);
    static long MAX_POLL_INTERVAL_FOR_INITIATE_SWITCHOVER_MS = TimeUnit.MINUTES.toMillis(1);
    static double BACKOFF_MULTIPLIER_FOR_INITIATE_SWITCHOVER_POLL = 1.5;
    /**
     * Failed criteria checks tolerated in one pollForInitiateSwitchoverCriteria call; the fifth
     * exception is rethrown, and the counter is never reset within that call.
     */
    static int MAX_RETRIES_IN_CASE_OF_FAILURE = 5;

    @Value("${vcenter.rdu.cancellation.policy:true}")
    private Boolean cancellationPolicy;

    @Value("${vcenter.rdu.delete.source.vc.policy:true}")
    private Boolean deleteSourceVcPolicy;

    /**
     * Name of the pre-upgrade vCenter VM, set from getSourceVcName in initialize;
     * getOldVcInstanceUUID and the remediation spec look it up through the managing vCenter.
     */
    String sourceVcVmName;
    private final VcManagerFactory vcManagerFactory;

    /**
     * Created by initializeVcRduClient and used for every RDU call (status, readiness, spec,
     * apply, cancel); it is null until that method runs.
     */
    RduClient rduClient;

    private UpgradeScheduleClient upgradeScheduleClient;

    /**
     * Loaded from the upgrade record in initialize; it supplies sizing and rollback inputs and is
     * passed to the RDU spec builder and the auto-rollback lookup.
     */
    UserInputSpec userInputSpec;
    VcRduClientFactory vcRduClientFactory;
    /**
     * Deployment and storage size names from user input. They must equal ApplianceSize and
     * StorageSize constant names; otherwise valueOf throws inside verifyTargetSizingInfo, and
     * sizing prevalidation fails with that exception's message.
     */
    String applianceSize;
    String storageSize;
    /**
     * Defaults to true and is overwritten by a VCENTER_ROLLBACK_POLICY user input; isRduFailed
     * reads the rollback policy through vcenterCommonUtils instead of this field.
     */
    boolean vcenterRollbackPolicy = true;
    private VcAppliancePolicyService vcAppliancePolicyService;
    private VcenterUpgradeCompatibilityPrimitiveHelper vcenterUpgradeCompatibilityPrimitiveHelper;
    /**
     * Filled only on the legacy credential path of initializeVcRduClient, where the root
     * connection is given to the RDU client in place of the regular vCenter connection.
     */
    private VIMConnection vCenterVIMConnectionWithRootCred;
    private NsxtUpgradeUtil nsxtUpgradeUtil;
    private UpgradeSequenceClient upgradeSequenceClient;
    private ResourceLockingUtils resourceLockingUtils;

    private NsxtCommonServicesUtil nsxtCommonServicesUtil;

    private static final String OVA_FILE_EXTENSION = ".ova";
    /**
     * Prefixes for activity-log lines built in addNotificationToUpgradeActivity. For example, a
     * warning becomes "Warning : <message>", followed by a new line and " Resolution : <text>".
     */
    private static final String INFO = "Info : ";
    private static final String ERROR = "Error : ";
    private static final String WARNING = "Warning : ";
    private static final String RESOLUTION = " Resolution : ";

    public static final String VCENTER_UPGRADE_SWITCHOVER = "VCENTER_UPGRADE_SWITCHOVER";

    private static final Set<String> nonCancellableRduStages = Set.of("post_upgrade_tasks");

    /**
     * Copied from the upgrade schedule in initializeSwitchoverFields; both stay null when no
     * schedule exists for the upgrade.
     */
    private Long switchoverStartTime;
    private String switchoverType;

    /**
     * Poll intervals in milliseconds per RDU subtask, chosen in getRDUSubtaskSleepInterval. The
     * defaults are 60000 for precheck, switchover and post-upgrade tasks, and 120000 for
     * preparation.
     */
    @Value("${lcm.vc.rdu.precheck.polling.interval:60000}")
    private int RDU_PRECHECK_POLLING_INTERVAL;

    @Value("${lcm.vc.rdu.preparation.short.polling.interval:120000}")
    private int RDU_PREPARATION_SHORT_POLLING_INTERVAL;

    @Value("${lcm.vc.rdu.switchover.polling.interval:60000}")
    private int RDU_SWITCHOVER_POLLING_INTERVAL;

    @Value("${lcm.vc.rdu.postops.polling.interval:60000}")
    private int RDU_POSTOPS_POLLING_INTERVAL;

    /**
     * Wait in milliseconds between polls while a subtask has not yet appeared in getStatus. With
     * the 30000 default and MAX_RETRIES of 10, pollRDUSubtaskStatus gives up after nine sleeps,
     * about 270 seconds.
     */
    @Value("${lcm.vc.rdu.subtask.appear.polling.interval:30000}")
    private int RDU_WAIT_FOR_SUBTASK_TO_APPEAR_POLL_INTERVAL;


    /**
     * Passes the shared collaborators to VCenterCommon and keeps the RDU, scheduling, NSX,
     * sequencing and locking helpers that this class uses on its own.
     */
    @Autowired
    @VisibleForTesting
    VCenterRDUUpgrader(final InventoryClient inventoryClient,
                       final VcsaCliWrapper vcsaCliWrapper,
                       final VsphereUtils vsphereUtils,
                       final PrimitiveHelper primitiveHelper,
                       final VmwPrimitiveUtils vmwPrimitiveUtils,
                       final VcApplianceClientFactory vcApplianceClientFactory,
                       final VcManagerFactory vcManagerFactory,
                       final VsanManagerFactory vsanManagerFactory,
                       final UpgradeClient upgradeClient,
                       final UpgradeScheduleClient upgradeScheduleClient,
                       final BundleClient bundleClient,
                       final HttpClientFactory httpClientFactory,
                       final LcmSecurityService precheckService,
                       final FeatureRepository featureRepository,
                       @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}")  final String lcmRepoDir,
                       final VsanUtil vsanUtil,
                       final SslUtil sslUtil,
                       final VsanHealthService vsanHealthService,
                       final LicenseManagerUtils licenseManagerUtils,
                       final LicenseService licenseService,
                       final LicenseServiceAdapter licenseServiceAdapter,
                       VcenterUpgradeCompatibilityPrimitiveHelper vcenterUpgradeCompatibilityPrimitiveHelper,
                       final SSLSocketFactoryFactory sslSocketFactoryFactory,
                       final CertificateUtils certificateUtils,
                       final VcRduClientFactory vcRduClientFactory,
                       final VcAppliancePolicyService vcAppliancePolicyService,
                       final VcenterCommonUtils vcenterCommonUtils,
                       final NsxtUpgradeUtil nsxtUpgradeUtil,
                       final UpgradeSequenceClient upgradeSequenceClient,
                       final ResourceLockingUtils resourceLockingUtils,
                       final NsxtCommonServicesUtil nsxtCommonServicesUtil) {
        super(inventoryClient, primitiveHelper, vmwPrimitiveUtils, vsphereUtils, vcApplianceClientFactory,
                vcManagerFactory, vsanManagerFactory, upgradeClient, bundleClient, httpClientFactory, precheckService,
                featureRepository, lcmRepoDir, sslUtil, licenseManagerUtils, licenseService, licenseServiceAdapter,
                vsanUtil, vsanHealthService, vcsaCliWrapper, sslSocketFactoryFactory, certificateUtils, vcenterCommonUtils);
        this.vcenterUpgradeCompatibilityPrimitiveHelper = vcenterUpgradeCompatibilityPrimitiveHelper;
        this.upgradeScheduleClient = upgradeScheduleClient;
        this.vcRduClientFactory = vcRduClientFactory;
        this.vcManagerFactory = vcManagerFactory;
        this.vcAppliancePolicyService = vcAppliancePolicyService;
        this.nsxtUpgradeUtil = nsxtUpgradeUtil;
        this.upgradeSequenceClient = upgradeSequenceClient;
        this.resourceLockingUtils = resourceLockingUtils;
        this.nsxtCommonServicesUtil = nsxtCommonServicesUtil;
    }

    /**
     * Per-upgrade setup whose steps depend on their order. Later steps read vcenterSpec, which
     * super.initialize receives, and populateVcenterUserInputs needs userInputSpec loaded first.
     * The RDU client is created before the schedule and inputs are read, so a client failure
     * aborts initialization early.
     */
    public void initialize(final PrimitiveSpec vcenterSpec, final AbstractPrimitiveStateSaver stateSaver) {
        super.initialize(vcenterSpec);
        this.stateSaverCb = stateSaver;
        vcApplianceName = inventoryClient.getVcenterApplianceNameFromVcenter(vcenterSpec.getResourceId());
        sourceVcVmName = getSourceVcName();
        userInputSpec = upgradeClient.getUpgrade(vcenterSpec.getUpgradeId()).getUserInputSpec();
        initializeVcRduClient();
        initializeSwitchoverFields();
        populateVcenterUserInputs();
        // The VM group name, used only when moving the new appliance to the primary AZ, is
        // prepared just for targets below 9.1, matching the early return in
        // updateConfigurationPostUpgrade.
        if (!isTargetVcenterVersionGreaterOrEqualTo91()) {
            initializeVmGroupName();
        }
    }

    private boolean isTargetVcenterVersionGreaterOrEqualTo91() {
        if (featureRepository.isOff("feature.vcf.VGL-30301.lcm.rdu.integration")) {
            return false;
        }
        try {
          String targetVersion = getVcenterTargetVersion();
          logger.debug("Target Vcenter version is {}", targetVersion);
          VMwareProductVersion targetVmwareProductVersion = new VMwareProductVersion(targetVersion);
          VMwareProductVersion vmwareProductVersion91 = new VMwareProductVersion("9.1.0.0");
          return targetVmwareProductVersion.compareTo(vmwareProductVersion91) >= 0;
        }catch (Exception e) {
          logger.error("Error while checking target Vcenter version", e);
          return false;
        }
    }
    /**
     * Reads the schedule from the store; since initialize calls it, the switchover time and type
     * reflect the schedule as it stood at that moment.
     */
    public void initializeSwitchoverFields() {
        UpgradeSchedule upgradeSchedule = upgradeScheduleClient.
                getUpgradeScheduleByUpgradeId(vcenterSpec.getUpgradeId());
        switchoverStartTime = upgradeSchedule == null ? null : upgradeSchedule.getStartSwitchoverTime();
        switchoverType = upgradeSchedule == null ? null : upgradeSchedule.getSwitchoverType();
    }

    /**
     * Attempts to retrieve the old vCenter VM's instance UUID from VC.
     * Returns null if it cannot be retrieved; failures are logged but do not stop the upgrade.
     */
    public String getOldVcInstanceUUID() {
        if (StringUtils.isEmpty(sourceVcVmName)) {
            logger.debug("Source vCenter VM name is empty. Skipping old VC instance UUID initialization.");
            return null;
        }

        try {
            // Looks the VM up by name with the managing vCenter's SSO credentials;
            // try-with-resources closes the manager whether or not the VM is found.
            try (final VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(managingVCenterVIMConnection.getHostname(),
                    managingVCenterVIMConnection.getSsoUser(), managingVCenterVIMConnection.getSsoPassword())) {
                final VirtualMachine vm = vcManagerBase.getVm(sourceVcVmName);
                if (vm != null) {
                    // A VM with no config or an empty instance UUID falls through to the debug log
                    // and the null return.
                    final String uuid = vm.getConfig() != null ? vm.getConfig().getInstanceUuid() : null;
                    if (StringUtils.isNotEmpty(uuid)) {
                        return uuid;
                    }
                }
                logger.debug("Could not find old vCenter VM {} in vCenter or VM config UUID is null. " +
                        "Old VC instance UUID not initialized.", sourceVcVmName);
            }
        } catch (Exception ex) {
            logger.warn("Failed to initialize old vCenter instance UUID for source VC VM: {}. " +
                    "This is not critical and will be skipped during post-upgrade configuration.", sourceVcVmName, ex);
        }
        return null;
    }

    public void initializeVcRduClient() {
        // The managing vCenter's certificate is fetched once and passed to the factory on both
        // paths.
        String managingVcCert = vcenterCommonUtils.fetchVcenterCertificate(managingVCenterVIMConnection.getHostname());
        if (featureRepository.isOn("feature.vcf.VGL-32761.lcm.rdu.integration") &&
                isServiceAccountAuthSupported(vcenterSpec.getPatchElement().getVersion())) {
            logger.debug("Creating RDU Client using service account credentials");
            // Service-account path: initializeConnectionCredentials runs first, then the regular
            // vCenter connection fills both the second and the third connection slots.
            initializeConnectionCredentials(vcenterSpec.getUpgradeId(), vCenterId, managingvCenterId);
            rduClient = vcRduClientFactory.createVcRduClient(managingVCenterVIMConnection, vCenterVIMConnection,
                    vCenterVIMConnection, managingVcCert);
        } else {
            // Legacy path: the root VIM connection takes the second slot, while the regular
            // connection stays in the third.
            vCenterVIMConnectionWithRootCred = inventoryClient.getVCenterRootVIMConnection(vCenterId);
            rduClient = vcRduClientFactory.createVcRduClient(managingVCenterVIMConnection,
                    vCenterVIMConnectionWithRootCred, vCenterVIMConnection, managingVcCert);
        }
        if (rduClient == null) {
            logger.error("RDU client cannot be initialized");
            throw new LcmException(LcmErrorCode.RDU_CLIENT_INITIALIZATION_FAILED);
        }
    }

    Boolean isServiceAccountAuthSupported(String targetVersion) {
        logger.debug("The vCenter target version is {}", targetVersion);
        VersionComparator versionComparator = new VersionComparator();
        if (versionComparator.compare(targetVersion, "9.0.0.0") >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps a recorded stage to its RDU subtask name by dropping the VCENTER_UPGRADE_ prefix and
     * lower-casing. For example, VCENTER_UPGRADE_POST_UPGRADE_TASKS becomes post_upgrade_tasks; a
     * stage without the prefix is only lower-cased.
     */
    String getRDUSubtask(VCenterRDUState vCenterRDUState) {
        String recordedRDUSubtask = vCenterRDUState.getStage();
        if (recordedRDUSubtask.startsWith("VCENTER_UPGRADE_")) {
            recordedRDUSubtask = recordedRDUSubtask.substring("VCENTER_UPGRADE_".length());
        }
        return recordedRDUSubtask.toLowerCase();
    }

    /**
     * Position of the recorded subtask in the given order. A stage not in the list, such as
     * VCENTER_UPGRADE_PRE_VALIDATION (pre_validation), yields 0 rather than -1.
     */
    Integer getIndexOfCurrentRDUSubtask(VCenterRDUState vCenterRDUState, List<String> subtasks) {
        String currentSubtask = getRDUSubtask(vCenterRDUState);
        logger.debug("The last recorded RDU subtask is {}", currentSubtask);
        int index = subtasks.indexOf(currentSubtask);
        return index == -1 ? 0 : index;
    }
    /**
     * While the prepare element is running, the order is fixed to precheck then preparation.
     * Otherwise it comes from the live RDU status, and an empty order raises
     * VC_RDU_GET_STATUS_FAILED.
     */
    List<String> getSubtasks() {
        if (isVcenterPreparationRunning(vcenterSpec)) {
            logger.debug("Running subtasks for the VCenter preparation");
            return List.of("precheck", "preparation");
        }
        List<String> subtaskOrder = rduClient.getStatus().getSubtaskOrder();
        if (subtaskOrder.isEmpty()) {
            throw new LcmException(LcmErrorCode.VC_RDU_GET_STATUS_FAILED, "Subtask order is empty");
        }
        return subtaskOrder;
    }

    /**
     * Reads the state RDU is driving toward, such as PREPARED or UPGRADED; a null status response
     * raises VC_RDU_GET_STATUS_FAILED instead of returning null.
     */
    public StatusResult.UpgradeState getDesiredState() {
        StatusResult rduStatus = rduClient.getStatus();
        if (rduStatus == null) {
            throw new LcmException(LcmErrorCode.VC_RDU_GET_STATUS_FAILED);
        }
        StatusResult.UpgradeState desiredState = rduStatus.getDesiredState();
        return desiredState;
    }

    /**
     * Maps a subtask name to its poll interval in milliseconds; cancel and any unlisted name use
     * 1000.
     */
    public long getRDUSubtaskSleepInterval(final String subtask) {
        switch (subtask) {
            case "precheck":
                return RDU_PRECHECK_POLLING_INTERVAL;
            case "preparation":
                return RDU_PREPARATION_SHORT_POLLING_INTERVAL;
            case "switchover":
                return RDU_SWITCHOVER_POLLING_INTERVAL;
            case "post_upgrade_tasks":
                return RDU_POSTOPS_POLLING_INTERVAL;
            case "cancel":
                return 1000;
            default:
                return 1000;
        }
    }

    /**
     * Builds the error used on timeout: a generic timeout-and-cancel notification from the cancel
     * subtask, plus RDU's own error when that subtask failed. Both parts need a cancel subtask, so
     * without one the result is an UpgradeError with an empty list.
     */
    public UpgradeError getUpgradeErrorForTimeoutAndCancel() {
        StatusResult statusResult = rduClient.getStatus();
        List<Notification> upgradeNotifications = new ArrayList<>();
        Task cancelTask = statusResult.getSubtasks().get("cancel");
        Notification genericNotification = addTimeoutAndCancelErrorResolutiontoUpgradeNotification(cancelTask);
        if (genericNotification !=null) {
            upgradeNotifications.add(genericNotification);
        }
        if (cancelTask !=null && StatusResult.Status.FAILED.equals(cancelTask.getStatus())) {
            Notification errorNotification = addRduErrorToUpgradeNotifications(statusResult.getError(), "");
            if (errorNotification != null) {
                upgradeNotifications.add(errorNotification);
            }
        }
        return buildUpgradeError(upgradeNotifications);
    }

    /**
     * Merges notifications derived from the current RDU status into the state's UpgradeError. The
     * existing list object is reused, so new entries are appended to the list the previous
     * UpgradeError holds. Info, warning and error notifications are also echoed to the activity
     * log.
     */
    public void processRDUStatusResult(VCenterRDUState vCenterRDUState) {
        StatusResult statusResult = rduClient.getStatus();
        List<Notification> upgradeNotifications = new ArrayList<>();
        if (vCenterRDUState.getUpgradeError() != null
                && vCenterRDUState.getUpgradeError().getNotifications() != null) {
            upgradeNotifications = vCenterRDUState.getUpgradeError().getNotifications();
            logger.debug("Existing upgrade notifications are : {}", upgradeNotifications);
        }
        List<Notification> newUpgradeNotifications = setUpgradeNotificationsFromStatusResult(statusResult, vCenterRDUState);
        upgradeNotifications.addAll(newUpgradeNotifications);
        logger.info("Upgrade notifications are : {}", upgradeNotifications);
        UpgradeError upgradeError = buildUpgradeError(upgradeNotifications);
        logger.debug("Upgrade error object : {}", upgradeError);

        vCenterRDUState.setUpgradeError(upgradeError);
        addNotificationsToUpgradeActivity(statusResult.getNotifications());
    }

    /**
     * Collects, in this order: the error from upgradeInfo, RDU error and warning notifications, a
     * generic cancel-outcome notification, and the overall RDU error when the cancel subtask
     * failed. The RDU-sourced entries are tagged with the state's current stage.
     */
    private List<Notification> setUpgradeNotificationsFromStatusResult(StatusResult statusResult, VCenterRDUState vCenterRDUState) {
        List<Notification> allNotifications = new ArrayList<>();

        if (statusResult.getUpgradeInfo() != null) {
            Notification upgradeInfoNotification = addRduErrorToUpgradeNotifications(statusResult.getUpgradeInfo().getError(),
                    vCenterRDUState.getStage());
            if (upgradeInfoNotification != null) {
                allNotifications.add(upgradeInfoNotification);
            }
        }

        List<Notification> rduNotifications = addRduNotificationstoUpgradeNotification(
                statusResult.getNotifications(), vCenterRDUState.getStage());
        if (rduNotifications != null && !rduNotifications.isEmpty()) {
            allNotifications.addAll(rduNotifications);
        }

        Notification genericCancelNotification = createUpgradeNotificationForGenericCancelErrorResolution(statusResult,
                vCenterRDUState);
        if (genericCancelNotification != null) {
            allNotifications.add(genericCancelNotification);
        }

        // The overall status error is attached only when cancel itself failed, so a successful
        // cancel contributes just the informational notification.
        Task cancelTask = statusResult.getSubtasks().get("cancel");
        if (cancelTask != null && StatusResult.Status.FAILED.equals(cancelTask.getStatus())) {
            Notification errorNotification = addRduErrorToUpgradeNotifications(statusResult.getError(),
                    vCenterRDUState.getStage());
            if (errorNotification != null) {
                allNotifications.add(errorNotification);
            }
        }

        logger.debug("Aggregated RDU notifications : {}", allNotifications);
        return allNotifications;
    }

    /**
     * Returns a notification only when a cancel subtask exists and has SUCCEEDED or FAILED; any
     * other cancel status yields no message and therefore null. The notification is attributed to
     * VCF_LCM rather than to vCenter.
     */
    private Notification createUpgradeNotificationForGenericCancelErrorResolution(StatusResult statusResult,
            VCenterRDUState vCenterRDUState) {
        Task cancelTask = statusResult.getSubtasks().get("cancel");
        if (cancelTask == null) {
            return null;
        }
        String cancelMessage  = getCancelSubtaskStatusMessage(cancelTask.getStatus());
        if (cancelMessage  == null) {
            logger.debug("Cancel status message is empty");
            return null;
        }
        LocalizableMessage localizableErrorMessage =  buildLocalizableMessageFromString(cancelMessage);
        List<LocalizableMessage> localizableResolution =
                Collections.singletonList(buildLocalizableMessageFromString(getGenericCancelResolution(cancelTask)));
        // A completed cancel is reported as INFO, a failed cancel as ERROR.
        Severity cancelNotificationSeverity =  cancelTask.getStatus().equals(StatusResult.Status.SUCCEEDED) ?
                Severity.INFO : Severity.ERROR;
        return buildUpgradeNotification(vCenterRDUState.getStage(),
                localizableErrorMessage, localizableResolution ,cancelNotificationSeverity,
                LcmOriginator.VCF_LCM);
    }

    /**
     * Polls one RDU subtask until it fails or succeeds. When checkCancelRequest is set and the
     * subtask is not cancel, a cancel request also ends polling. Returns VCENTER_RDU_PENDING
     * straight away when the overall upgrade is still PENDING, without inspecting the subtask.
     * Otherwise each pass waits the subtask's interval before fetching status again.
     */
    public VCenterUpgradeStatus pollRDUSubtaskStatus(final String subtaskName, boolean checkCancelRequest) throws InterruptedException {
        try {
            int retries = 0;
            StatusResult rduStatus = rduClient.getStatus();
            StatusResult.Status rduOverallStatus = rduStatus.getStatus();
            if (rduOverallStatus == StatusResult.Status.PENDING) {
                logger.debug("VC RDU upgrade is in {} state", rduOverallStatus);
                return VCenterUpgradeStatus.VCENTER_RDU_PENDING;
            } else {
                while (true) {
                    Task currentRduSubtask = rduStatus.getSubtasks().get(subtaskName);
                    long subTaskSleepInterval = getRDUSubtaskSleepInterval(subtaskName);
                    logger.debug("Polling for RDU subtask : {} at polling interval {}", subtaskName, subTaskSleepInterval);
                    if (currentRduSubtask == null) {
                        logger.debug("Could not find {} subtask in RDU getStatus()", subtaskName);
                        // retries counts every poll in this call that lacks the subtask; the tenth
                        // one throws before sleeping.
                        if (++retries >= MAX_RETRIES) {
                            logger.debug("Could not find {} subtask after waiting for {} ms", subtaskName,
                                    retries * RDU_WAIT_FOR_SUBTASK_TO_APPEAR_POLL_INTERVAL);
                            throw new LcmException(LcmErrorCode.VC_RDU_GET_STATUS_FAILED, "Could not find subtask:{}",
                                    subtaskName);
                        }
                        Thread.sleep(RDU_WAIT_FOR_SUBTASK_TO_APPEAR_POLL_INTERVAL);
                        rduStatus = rduClient.getStatus();
                        continue;
                    } else if (currentRduSubtask.getStatus() == StatusResult.Status.FAILED) {
                        logger.error("RDU stage {} failed", subtaskName);
                        // A failed cancel gets its own status, so cancel handling can tell it
                        // apart from a failed upgrade stage.
                        if ("cancel".equals(subtaskName)) {
                            return VCenterUpgradeStatus.VCENTER_RDU_CANCEL_FAILED;
                        }
                        // The status carries the stage name rebuilt from the subtask; for example,
                        // switchover gives VCENTER_UPGRADE_SWITCHOVER.
                        return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_RDU_FAILED, "VCENTER_UPGRADE_" + subtaskName.toUpperCase());
                    } else if (currentRduSubtask.getStatus() == StatusResult.Status.SUCCEEDED
                               || (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration")||
                                    featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade"))
                               && "preparation".equals(subtaskName)
                               && rduStatus.getCurrentState().equals(StatusResult.UpgradeState.PREPARED)) {

                        // Reached when the subtask SUCCEEDED, or, with either RDU flag on, when
                        // polling preparation and RDU's current state is PREPARED. Operator
                        // precedence groups the flag, name and state tests together, so a PREPARED
                        // state ends preparation polling even before the subtask reports
                        // SUCCEEDED.
                        logger.debug("RDU stage {} succeeded", subtaskName);
                        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
                    }

                    // Cancel requests are checked only for non-cancel subtasks and only when
                    // asked. The wait is then split into 30-second slices, so a request is noticed
                    // between slices instead of after the full interval.
                    if (!subtaskName.equals("cancel") && checkCancelRequest) {
                        boolean isCancelRequested = sleepAndCheckIfCancelRequested(subTaskSleepInterval);
                        if (isCancelRequested) {
                            return VCenterUpgradeStatus.VCENTER_UPGRADE_CANCEL_INITIATED;
                        }
                    } else {
                        Thread.sleep(subTaskSleepInterval);
                    }
                    // Status is fetched again after each wait, so the next pass sees the subtask's
                    // latest state.
                    rduStatus = rduClient.getStatus();
                }
            }
        } catch(LcmException e) {
            logger.error("Error while polling for subtasks", e);
            throw e;
        }
    }

    /**
     * Sleeps in 30000 ms slices and checks before each slice whether the running VC element has a
     * cancel request. Integer division drops any remainder: 120000 ms gives four checks and 90000
     * ms gives three, so the total wait can be shorter than the interval.
     */
    private boolean sleepAndCheckIfCancelRequested(long subTaskSleepInterval) throws InterruptedException {
        final int cancelCheckInterval = 30000;
        long totalSleepCount = subTaskSleepInterval / cancelCheckInterval;
        logger.debug("Subtask poll interval is {} ms, will check if cancel requested every {} ms", subTaskSleepInterval, cancelCheckInterval);
        // The running element type is resolved once up front; when none is running, no cancel
        // check can fire and the method only sleeps.
        Optional<BundleSoftwareType> resourceType = getRunningVcRduUpgradeElement();
        for (long sleepCount = 0; sleepCount < totalSleepCount; sleepCount++) {
            if (resourceType.isPresent() &&
                    upgradeClient.isCancelRequested(vcenterSpec.getUpgradeId(), resourceType.get(), vcenterSpec.getResourceId())) {
                logger.debug("Cancel requested for upgradeId {}", vcenterSpec.getUpgradeId());
                return true;
            }
            Thread.sleep(cancelCheckInterval);
        }
        return false;
    }

    /**
     * Picks the localized text of the message at index and falls back to its default text. A null
     * or too-short list, a null entry, or a null default text each yield an empty string.
     */
    private static String getLocalizedOrDefaultMessage(
            List<com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.LocalizableMessage> errorMessages, int index) {
        if (errorMessages == null || errorMessages.isEmpty() || index >= errorMessages.size()) {
            return StringUtils.EMPTY;
        } else if (errorMessages.get(index) == null) {
            return StringUtils.EMPTY;
        } else if (errorMessages.get(index).getLocalized() != null) {
            return errorMessages.get(index).getLocalized();
        } else {
            return errorMessages.get(index).getDefaultMessage() == null ? StringUtils.EMPTY : errorMessages.get(index).getDefaultMessage();
        }
    }

    /**
     * Full stage list in execution order: VCF pre-upgrade enum names, then RDU stages prefixed
     * with VCENTER_UPGRADE_, then VCF post-upgrade enum names. Each call asks the RDU client for
     * its stages, so it needs an initialized client.
     */
    public List<String> getVcfRduCombinedStages(){
        List<String> vCenterRduCombinedStages = Lists.newArrayList();
        Collection<String> vcfPreUpgradeStages = getUpgradeStages(VCenterRDUPreUpgradeStage.values());
        Collection<String> vcfPostUpgradeStages = getUpgradeStages(VCenterRDUPostUpgradeStage.values());
        vCenterRduCombinedStages.addAll(vcfPreUpgradeStages);
        vCenterRduCombinedStages.addAll(getRduStages());
        vCenterRduCombinedStages.addAll(vcfPostUpgradeStages);
        logger.debug("Upgrade stages are : {}", vCenterRduCombinedStages);
        return  vCenterRduCombinedStages;
    }

    /**
     * Stages for the prepare phase: the VCF pre-upgrade stages followed by the RDU
     * preparation-stage list from RduClientImpl, with the same prefix.
     */
    public List<String> getVcfRduPrepPhaseStages(){
        List<String> vCenterRduPrepPhaseStages = Lists.newArrayList();
        Collection<String> vcfPreUpgradeStages = getUpgradeStages(VCenterRDUPreUpgradeStage.values());
        vCenterRduPrepPhaseStages.addAll(vcfPreUpgradeStages);
        vCenterRduPrepPhaseStages.addAll(getRduStagesTillPreparation());
        logger.debug("VCF RDU preparation phase upgrade stages are : {}", vCenterRduPrepPhaseStages);
        return  vCenterRduPrepPhaseStages;
    }
    /**
     * Switchover stages are derived by subtraction: the combined list minus every prep-phase
     * stage, keeping order. For example, with RDU stages precheck, preparation, switchover and a
     * preparation list of precheck, preparation, the result holds VCENTER_UPGRADE_SWITCHOVER and
     * the post-upgrade stages.
     */
    public List<String> getVcfRduSwitchoverPhaseStages(){
        List<String> resultStages = getVcfRduCombinedStages();
        resultStages.removeAll(getVcfRduPrepPhaseStages());
        return resultStages;
    }

    /**
     * Converts the RDU client's stage names to stage strings; for example, post_upgrade_tasks
     * becomes VCENTER_UPGRADE_POST_UPGRADE_TASKS. A null or empty list raises
     * RDU_CLIENT_STAGES_EMPTY.
     */
    public List<String> getRduStages(){
        List<String> rduClientStages = rduClient.getStages();
        if (rduClientStages == null || rduClientStages.isEmpty()) {
            logger.error("RDU client stages cannot be null or empty");
            throw new LcmException(LcmErrorCode.RDU_CLIENT_STAGES_EMPTY);
        }
        return rduClientStages.stream().map(stage -> "VCENTER_UPGRADE_" + stage.toString().toUpperCase())
                .collect(Collectors.toList());
    }

    /**
     * Uses the static preparation stage list, so it does not need a live RDU status.
     */
    private List<String> getRduStagesTillPreparation() {
        List<String> stages = RduClientImpl.getStagesForPreparation();
        return stages.stream().map(stage -> "VCENTER_UPGRADE_" + stage.toUpperCase())
                .collect(Collectors.toList());
    }
    /**
     * Turns enum constants into their names, in declaration order.
     */
    private Collection<String> getUpgradeStages(Enum<?>[] stages) {
        return Stream.of(stages).map(Enum::name).collect(Collectors.toList());
    }

    /**
     * Chooses how RDU should run. While the prepare element runs, it pauses before switchover.
     * When switchover is not running, or the schedule type is SCHEDULED, it carries the scheduled
     * start time. Otherwise (a running MANUAL or untyped switchover) it returns an empty spec.
     * With both RDU flags off, neither element is reported running, so the start-time branch is
     * taken.
     */
    OperationalSpec buildOperationalSpec() {
        OperationalSpec.OperationalSpecBuilder operationalSpecBuilder = OperationalSpec.builder();
        if (isVcenterPreparationRunning(vcenterSpec)) {
            return operationalSpecBuilder.pause(OperationalSpec.PausePolicy.BEFORE_SWITCHOVER).build();
        } else if (!isVcenterSwitchoverRunning() || SWITCHOVER_TYPE_SCHEDULED.equals(switchoverType)) {
           try {
                    // switchoverStartTime is null when no schedule exists; any conversion or build
                    // error becomes RDU_SPEC_CREATION_FAILED.
                    ZonedDateTime startSwitchover = vmwPrimitiveUtils.toZonedDateTime(switchoverStartTime);
                    OperationalSpec operationalSpec= operationalSpecBuilder.startSwitchover(startSwitchover).build();
                    logger.info("Operational spec is : {} ",operationalSpec);
                    return operationalSpec;
                } catch (Exception ex) {
                    logger.error("Building operational spec failed due to exception", ex);
                    throw new LcmException(VCenterErrorCode.RDU_SPEC_CREATION_FAILED.withArgs(ex));
                }
        } else {
            OperationalSpec operationalSpec= operationalSpecBuilder.build();
            logger.info("Operational spec is : {} ",operationalSpec);
            return operationalSpec;
        }
    }

    /**
     * Reads sizing and rollback inputs from user inputs for the VCENTER, VCENTER_PREPARE and
     * VCENTER_SWITCHOVER elements. It does nothing with the RDU flag off or with no inputs. When
     * several inputs carry the same label, the last one read wins.
     */
    public void populateVcenterUserInputs() {
       if (featureRepository.isOff("feature.vcf.VGL-30301.lcm.rdu.integration")) {
            return;
        }
        if (userInputSpec == null || CollectionUtils.isEmpty(userInputSpec.getUserInputs())) {
            return;
        }
        for (UserInput userInput : userInputSpec.getUserInputs()) {
            if (userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER.toString()) ||
                    userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER_PREPARE.toString()) ||
                    userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER_SWITCHOVER.toString())) {
                Collection<UserInputElement> userInputElements = userInput.getUserInputElements();
                for (UserInputElement userInputElement : userInputElements) {
                    if (UserInputLabel.DEPLOYMENT_SIZE.toString().equals(userInputElement.getLabel())) {
                        applianceSize = userInputElement.getValue();
                    } else if (UserInputLabel.STORAGE_SIZE.toString().equals(userInputElement.getLabel())) {
                        storageSize = userInputElement.getValue();
                    } else if (UserInputLabel.VCENTER_ROLLBACK_POLICY.toString().equals(userInputElement.getLabel())) {
                        // Boolean.parseBoolean treats anything other than a case-insensitive
                        // "true", including null, as false, which turns the default true into
                        // false.
                        vcenterRollbackPolicy = Boolean.parseBoolean(userInputElement.getValue());
                    }
                }
            }
        }
    }

    /**
     * The target version comes from the spec's patch element, the same value that
     * initializeVcRduClient passes to isServiceAccountAuthSupported.
     */
    String getVcenterTargetVersion() {
        String targetVersion = vcenterSpec.getPatchElement().getVersion();
        logger.debug("VC target version is {} ", targetVersion);
        return targetVersion;
    }

    /**
     * Gathers the bundle, the vCenter inventory record, the ISO mount path and the user inputs,
     * and delegates building to vcenterCommonUtils; any failure is rethrown as
     * RDU_SPEC_CREATION_FAILED.
     */
    RduUpgradeSpec buildRduUpgradeSpec() {
        try {
            Upgrade upgrade = upgradeClient.getUpgrade(vcenterSpec.getUpgradeId());
            Bundle bundle = bundleClient.getBundle(upgrade.getBundleId());
            final VCenter vCenter = inventoryClient.getVCenter(vcenterSpec.getResourceId());
            RduUpgradeSpec rduUpgradeSpec =  vcenterCommonUtils.buildRduUpgradeSpec(bundle, mountPath, getVcenterTargetVersion(), managingVCenterVIMConnection, vCenter, userInputSpec);
            return rduUpgradeSpec;
        } catch (Exception ex) {
            logger.error("RDU upgrade spec creation failed due to exception", ex);
            throw new LcmException(VCenterErrorCode.RDU_SPEC_CREATION_FAILED.withArgs(ex));
        }
    }

    /**
     * Runs prevalidation checks in a fixed order and stops at the first non-success result:
     * service accounts, version and build, hostname security, VVS compatibility (only outside the
     * optimized NSX path), RDU readiness, then sizing. Each step records its own activity; an
     * exception records a failure activity and is rethrown.
     */
    public VCenterUpgradeStatus prevalidate(VCenterRDUState updateState) {
        VCenterUpgradeStatus result;
        try {
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PREVALIDATION_STARTED);
            // check service accounts before upgrade
            result = checkServiceAccountExists();
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                return result;
            }
            // verify version and build
            result = preCheckVersionBuild();
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                // ALREADY_UP_TO_DATE is recorded as a succeeded upgrade rather than a version
                // failure, but it is still returned instead of VC_UPGRADE_STEP_SUCCESS.
                if (result == VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
                    recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_UPGRADE_SUCCEEDED_VC_ALREADY_UP_TO_DATE);
                } else {
                    recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PREVALIDATION_OF_VERSION_FAILED);
                }
                return setVCenterUpgradeStatus(result);
            }
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PREVALIDATION_OF_VERSION_SUCCEEDED);

            // pre-check secured
            result = precheckSecurity(inventoryClient.getVCenter(vcenterSpec.getResourceId()));
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PREVALIDATION_OF_CURRENT_VC_HOSTNAME_FAILED);
                return result;
            }
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PREVALIDATION_OF_VC_HOSTNAME_SUCCEEDED);

            // VVS compatibility runs here unless the optimized NSX flag is on and the domain uses
            // the optimized maintenance window sequence; in that case
            // runVvsCompatibilityCheckForSwitchoverIfOptimizedPath runs it just before switchover
            // instead.
            if(!featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade") ||
                    !upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(getDomainId())) {
                logger.debug("Running vvs compatibility checks before prepare phase");
                result = vvsCompatibilityCheck(VCenterRDUPreUpgradeStage.VCENTER_UPGRADE_PRE_VALIDATION.toString());
                if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                    return result;
                }
            }

            // Pre-upgrade readiness starts a fresh notification list in the state rather than
            // appending to earlier notifications.
            ReadinessCheckContext readinessCheckContext = new ReadinessCheckContext(ReadinessCheckContext.UpgradeContext.PRE_UPGRADE);
            // check readiness using rdu client apis of vCenter
            result = checkVcenterReadiness(updateState, true, readinessCheckContext);
            if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_VCENTER_CHECK_READINESS_FAILED);
                return result;
            }
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_VCENTER_CHECK_READINESS_SUCCEEDED);

            // An empty Optional means sizing was not checked, so neither sizing activity is
            // recorded and result keeps the readiness outcome.
            final Optional<VCenterUpgradeStatus> vCenterUpgradeStatus = verifyTargetSizingInfo();
            if (vCenterUpgradeStatus.isPresent()) {
                result = vCenterUpgradeStatus.get();
                if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                    recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PREVALIDATION_OF_TARGET_VC_SIZING_INFO_FAILED);
                    return result;
                }
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PREVALIDATION_OF_TARGET_VC_SIZING_INFO_SUCCEEDED);
            }
        } catch (Exception ex) {
            logger.error("Prevalidate of VC during RDU failed with exception", ex);
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PREVALIDATION_FAILED_WITH_EXCEPTION);
            throw ex;
        }

        // Only a fully successful run records the overall prevalidation-success activity.
        if (result == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_PREVALIDATION_SUCCEEDED);
        }
        return result;
    }

    /**
     * Checks the user's appliance and storage size against RDU's capacity answer for the current
     * inventory version, and returns empty when the RDU flag is off or either size is missing. A
     * pair equal to the recommended size, or to any listed available size, succeeds. A pair
     * matching none of them, or a null capacity response, falls through to the mismatch failure.
     */
    private Optional<VCenterUpgradeStatus> verifyTargetSizingInfo() {
        logger.info("verifyTargetSizingInfo: appliance size: {},  storage size : {} ", applianceSize, storageSize);
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration") &&
                StringUtils.isNotEmpty(applianceSize) && StringUtils.isNotEmpty(storageSize)) {
            try {
                RecommendedCapacityInfo recommendedCapacityInfo =
                        rduClient.getRecommendedCapacity(new VMwareProductVersion(vCenterInventoryVersion));

                if (recommendedCapacityInfo != null) {
                    final DeploymentSizeDetails recommendedDeploymentSize = recommendedCapacityInfo.getRecommendedSize();
                    final List<DeploymentSizeDetails> availableDeploymentSizeList = recommendedCapacityInfo.getAvailableSizes();
                    if (recommendedDeploymentSize != null &&
                            ApplianceSize.valueOf(applianceSize).equals(recommendedDeploymentSize.getSize()) &&
                            StorageSize.valueOf(storageSize).equals(recommendedDeploymentSize.getStorageSize())) {
                        return Optional.of(VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS);
                    } else if (CollectionUtils.isNotEmpty(availableDeploymentSizeList)) {
                        boolean isPresentInAvailableSize = availableDeploymentSizeList.stream()
                                .anyMatch(size -> ApplianceSize.valueOf(applianceSize).equals(size.getSize()) &&
                                        StorageSize.valueOf(storageSize).equals(size.getStorageSize()));
                        if (isPresentInAvailableSize) {
                            return Optional.of(VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS);
                        }
                    }
                }
            } catch (Exception exception) {
                // An unknown size name makes valueOf throw IllegalArgumentException, which lands
                // here and fails sizing with that exception's message.
                logger.error("Error occurred while verifying target vCenter sizing RDU prevalidation step", exception);
                final VCenterUpgradeStatus vCenterUpgradeStatusError = setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_PRE_VALIDATION_TARGET_VC_SIZING_INFO_FAILED, exception.getMessage());
                return Optional.of(vCenterUpgradeStatusError);
            }

            String errorMessage = String.format("Input target vCenter appliance size:  %s and storage size:  %s is not matching with recommended values ", applianceSize, storageSize);
            VCenterUpgradeStatus vCenterUpgradeStatus = setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_PRE_VALIDATION_TARGET_VC_SIZING_INFO_FAILED, errorMessage);
            return Optional.of(vCenterUpgradeStatus);
        }
        return Optional.empty();
    }

    /**
     * Finds the bundle through the upgrade record and mounts the ISO file named by the patch
     * element. A missing bundle throws INVALID_BUNDLE_ID; exceptions from the mount itself are
     * turned into MOUNT_ISO_FAILED instead of being thrown.
     */
    public VCenterUpgradeStatus mountRDUISO() {
        logger.debug("Mounting ISO for RDU");
        String bundleId = upgradeClient.getUpgrade(vcenterSpec.getUpgradeId()).getBundleId();
        Bundle bundle = bundleClient.getBundle(bundleId);
        if (bundle == null) {
            logger.debug("Bundle not found for bundleId {}", bundleId);
            throw new LcmException(LcmErrorCode.INVALID_BUNDLE_ID.withArgs(bundleId));
        }
        String bundleFilePath = vcenterSpec.getPatchElement().getFile();
        VCenterUpgradeStatus vCenterUpgradeStatus = VCenterUpgradeStatus.MOUNT_ISO_FAILED;
        try {
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_MOUNT_ISO_STARTED);
            vCenterUpgradeStatus = mountISO(bundle, bundleFilePath);
            if(vCenterUpgradeStatus == VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_MOUNT_ISO_SUCCEEDED);
            } else {
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_MOUNT_ISO_FAILED);
            }
            return vCenterUpgradeStatus;
        } catch (Exception ex) {
            logger.debug("Mount ISO failed with exception", ex);
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.MOUNT_ISO_FAILED);
        }
    }

    public VCenterUpgradeStatus postCheck(VCenterRDUState vCenterRDUState) {
        recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POSTVALIDATION_STARTED);
        return upgradePostCheck(vCenterRDUState);
    }

    /**
     * verifyVersion must report ALREADY_UP_TO_DATE here; any other result, including step success,
     * is mapped to POST_VALIDATION_SOFTWARE_PACKAGES_VERIFY_VERSION_FAILED. Readiness then runs in
     * post-upgrade mode, appending to the notifications already kept in the state.
     */
    VCenterUpgradeStatus upgradePostCheck(VCenterRDUState vCenterRDUState) {
        logger.debug("Starting Post Upgrade Checks");
        VCenterUpgradeStatus result = verifyVersion();
        if (result != VCenterUpgradeStatus.ALREADY_UP_TO_DATE) {
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POSTVALIDATION_OF_VERSION_FAILED);
            result = VCenterUpgradeStatus.POST_VALIDATION_SOFTWARE_PACKAGES_VERIFY_VERSION_FAILED;
            return result;
        }
        recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POSTVALIDATION_OF_VERSION_SUCCEEDED);

        ReadinessCheckContext readinessCheckContext = new ReadinessCheckContext(ReadinessCheckContext.UpgradeContext.POST_UPGRADE);
        // check readiness using rdu client apis of vCenter
        result = checkVcenterReadiness(vCenterRDUState, false, readinessCheckContext);
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_UPGRADE_CHECKS_FAILED);
            return result;
        }
        recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_POST_UPGRADE_CHECKS_SUCCESS);
        return result;
    }

    /**
     * Starts the upgrade. With either RDU flag on, it goes through invokePlatformApisHelper
     * (target version, spec and apply, plus switchover on resume). Otherwise it makes one legacy
     * rduClient.upgrade call with the operational spec and the resume flag. Failures record an
     * invocation-failed activity and are rethrown.
     */
    public VCenterUpgradeStatus upgrade(final Boolean isResume) {
        try {
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_UPGRADE_INVOCATION_STARTED);
            // The operational spec is built before the branch, so both paths use the same pause or
            // switchover timing.
            final OperationalSpec operationalSpec = buildOperationalSpec();
            if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration") ||
                    featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
                return invokePlatformApisHelper(operationalSpec, isResume);
            }
            logger.info("Invoking RDU upgrade, resume flag is {}", isResume);
            RduUpgradeSpec rduUpgradeSpec = buildRduUpgradeSpec();
            rduClient.upgrade(rduUpgradeSpec, Optional.of(operationalSpec), isResume);
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_UPGRADE_INVOCATION_SUCCEEDED);
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        } catch (Exception ex) {
            logger.error("Invocation of RDUClient upgrade method failed due to exception : ", ex);
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_UPGRADE_INVOCATION_FAILED);
            throw ex;
        }
    }

    /**
     * A first run (isResume false) sets the target version, then the spec, then applies with
     * resume false; each step records success or failure, and a failure stops the sequence. On
     * resume it inspects RDU status: CANCELED or FAILED is terminal and SUCCEEDED is success.
     * Otherwise the switchover starts only when the switchover element is running and its RDU
     * subtask is PENDING.
     */
    public VCenterUpgradeStatus invokePlatformApisHelper(final OperationalSpec operationalSpec, boolean isResume) {
        logger.info("Invoking invokePlatformApisHelper, resume flag is {}",isResume);
        if (!isResume) {
            // Call set-target-version
            RduUpgradeSpec rduUpgradeSpec = buildRduUpgradeSpec();
            try {
                TargetVersionSpec targetVersionSpec = TargetVersionSpec.builder()
                        .targetVersion(new VMwareProductVersion(rduUpgradeSpec.getVersion()))
                        .targetRepo(vcenterCommonUtils.getRduRepository(mountPath))
                        .build();
                // The target version and repository come from the built spec and the mounted ISO
                // path; a failure is wrapped as VC_RDU_SET_TARGET_VERSION_FAILED with the cause's
                // localized message.
                rduClient.setTargetVersion(Optional.of(targetVersionSpec));
                logger.info("Target version {} is set successful on vCenter ", targetVersionSpec.getTargetVersion());
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_SET_TARGET_VERSION_SUCCEEDED);

            } catch (Exception ex) {
                logger.error("Invocation of RDUClient setTargetVersion method failed due to exception : ", ex);
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_SET_TARGET_VERSION_FAILED);
                throw new LcmException(LcmErrorCode.VC_RDU_SET_TARGET_VERSION_FAILED.withArgs(ex.getLocalizedMessage()), ex);
            }
            // Call set-spec
            try {
                // Set-spec follows a successful set-target-version; its failure records
                // SET_SPEC_FAILED and is rethrown unchanged.
                rduClient.set(rduUpgradeSpec, false);
                logger.debug("Upgrade spec {} is set successful on vCenter", rduUpgradeSpec);
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_SET_SPEC_SUCCEEDED);
            } catch (Exception exception) {
                logger.debug("Rdu client set invocation failed {}", rduUpgradeSpec, exception);
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_SET_SPEC_FAILED);
                throw exception;
            }
            //call apply with operational spec after set-spec is successful
            try {
                logger.info("Invoking apply with operational spec {} ", operationalSpec);
                // Apply with resume false starts RDU; during preparation the operational spec
                // carries the pause-before-switchover policy.
                rduClient.apply(Optional.of(operationalSpec), false);
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_APPLY_INVOCATION_SUCCEEDED);
            } catch (Exception ex) {
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_APPLY_INVOCATION_FAILED);
                logger.error("Invocation of RDUClient apply method failed due to exception : ", ex);
                throw ex;
            }
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }

        // Check whether rdu is running or not
        StatusResult rduStatus = rduClient.getStatus();
        // Resume path: the overall RDU status decides whether any work remains.
        if (StatusResult.Status.CANCELED.equals(rduStatus.getStatus()) ||
                StatusResult.Status.FAILED.equals(rduStatus.getStatus())) {
            logger.debug("RDU upgrade {} reached terminal status {} ",vcenterSpec.getUpgradeId(), rduStatus.getStatus().name());
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_RDU_REACHED_TERMINAL_STATE, rduStatus.getStatus().name());
        } else if (StatusResult.Status.SUCCEEDED.equals(rduStatus.getStatus())) {
            logger.debug("RDU upgrade {} succeeded", vcenterSpec.getUpgradeId());
            return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        }else {
            //check for startswitchover
            Task switchoverRduSubtask = rduStatus.getSubtasks().get(SWITCHOVER_RDU_SUBTASK);
            logger.debug("RDU switchover subtask details: {}", switchoverRduSubtask);
            // Any other in-progress state, such as preparation still running or a switchover
            // subtask no longer PENDING, falls through and returns success without calling RDU.
            if (isVcenterSwitchoverRunning() && switchoverRduSubtask != null &&
                    StatusResult.Status.PENDING.equals(switchoverRduSubtask.getStatus())) {
                try {
                    // Blocks until switchover may start. A non-success result, such as a cancel
                    // outcome or a terminal RDU state, is returned as is. An exception records the
                    // polling failure and becomes VC_RDU_INITIATE_SWITCHOVER_POLLING_FAILED.
                    VCenterUpgradeStatus switchoverPollStepStatus = pollForInitiateSwitchoverCriteria();
                    logger.debug("Switchover poll step status = {}", switchoverPollStepStatus);
                    if (switchoverPollStepStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                        return switchoverPollStepStatus;
                    }
                } catch (Exception ex) {
                    recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_INITIATE_SWITCHOVER_POLLING_FAILED);
                    throw new LcmException(LcmErrorCode.VC_RDU_INITIATE_SWITCHOVER_POLLING_FAILED, ex);
                }

                // On the optimized NSX path, VVS compatibility is checked here, just before
                // switchover, because prevalidate skipped it on that path.
                VCenterUpgradeStatus vvsCompatibilityStatus = runVvsCompatibilityCheckForSwitchoverIfOptimizedPath();
                if (vvsCompatibilityStatus != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
                    return vvsCompatibilityStatus;
                }

                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_RDU_SWITCHOVER_STARTED);
                logger.info("Invoking apply with operational spec {} ", operationalSpec);
                // Apply is called with resume true only after the criteria and the VVS check pass
                // and the switchover-started activity is recorded.
                rduClient.apply(Optional.of(operationalSpec), true);
            }
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Loops while RDU is neither failed nor succeeded (see isRduInProgress). Each pass first
     * checks for a cancel request, then asks isSwitchoverCriteriaMet: met criteria return success,
     * and unmet ones sleep and refresh status. Domain, NSX cluster, sequence type, vCenter and
     * bundle type are read once before the loop. If RDU leaves progress on its own, a failed state
     * returns VCENTER_RDU_REACHED_TERMINAL_STATE and a success returns VC_UPGRADE_STEP_SUCCESS.
     */
    public VCenterUpgradeStatus pollForInitiateSwitchoverCriteria() {
        final String upgradeId = vcenterSpec.getUpgradeId();
        logger.debug("Polling for initiate switchover criteria for upgrade {}", upgradeId);
        recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_WAITING_FOR_SWITCHOVER_INITIATE_CRITERIA);

        long currentPollInterval = INITIAL_POLL_INTERVAL_FOR_INITIATE_SWITCHOVER_MS;
        int failedAttempts = 0;
        String domainId = getDomainId();
        NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
        boolean isOptimizedUpgradeSequence = upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(domainId);
        VCenter vCenter = inventoryClient.getVCenter(vcenterSpec.getResourceId());
        Upgrade upgrade = upgradeClient.getUpgrade(vcenterSpec.getUpgradeId());
        Bundle bundle = bundleClient.getBundle(upgrade.getBundleId());

        final BundleType vCenterBundleType = bundle.getBundleType();

        StatusResult statusResult = rduClient.getStatus();
        while (isRduInProgress(statusResult)) {
            try {
                Optional<BundleSoftwareType> vcResourceType = getRunningVcRduUpgradeElement();
                if (vcResourceType.isPresent() &&
                        upgradeClient.isCancelRequested(upgradeId, vcResourceType.get(), vcenterSpec.getResourceId())) {
                    logAndRecordCancellationStatus(VCenterUpgradeStatus.VCENTER_RDU_CANCEL_INITIATED_SWITCHOVER_POLLING, vcenterSpec, upgradeId, vcenterSpec.getResourceId());
                    // start cancellation process
                    VCenterUpgradeStatus cancelStatus = handleRduCancellation();
                    // Only a completed or a failed cancel ends polling; CANCEL_NOT_ALLOWED or an
                    // invocation failure lets the loop go on to check the criteria.
                    if (cancelStatus == VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED ||
                            cancelStatus == VCenterUpgradeStatus.VCENTER_RDU_CANCEL_FAILED) {
                        return cancelStatus;
                    }
                }

                // Evaluated on every pass, so a manual trigger or a freed switchover lock is
                // picked up at the next poll.
                if (!isSwitchoverCriteriaMet(isOptimizedUpgradeSequence, nsxtCluster, vCenter, vCenterBundleType, vcResourceType.get())) {
                    Thread.sleep(currentPollInterval);
                    // The status is refreshed only on the not-met path. After an exception the
                    // loop waits for the backed-off interval, then re-checks the old status.
                    statusResult = rduClient.getStatus();
                    continue;
                }
                logger.debug("Switchover criteria are satisfied for upgrade {}", upgradeId);
                return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
            } catch (InterruptedException exp){
                logger.error("Thread interrupted while polling for switchover criteria", exp);
                throw new RuntimeException("Thread interrupted while polling for switchover criteria", exp);
            } catch (Exception exception) {
                logger.warn("Exception while checking switchover criteria for upgrade {}", upgradeId, exception);
                // failedAttempts counts every exception in this call, not only consecutive ones,
                // and the grown interval also stays in effect for later not-met sleeps.
                failedAttempts++;
                // Trace from the 10000 ms start: failures one to four sleep 15000, 22500, 33750
                // and 50625 ms; the fifth computes the 60000 cap and rethrows without sleeping.
                currentPollInterval = Math.min((long) (currentPollInterval * BACKOFF_MULTIPLIER_FOR_INITIATE_SWITCHOVER_POLL),
                        MAX_POLL_INTERVAL_FOR_INITIATE_SWITCHOVER_MS);
                if (failedAttempts >= MAX_RETRIES_IN_CASE_OF_FAILURE) {
                    logger.error("While polling switchover initiation for upgradeId {} failed ", upgradeId , exception);
                    throw exception;
                }
                try {
                    Thread.sleep(currentPollInterval);
                } catch (InterruptedException exp) {
                    logger.error("Thread interrupted while polling for switchover criteria", exp);
                    throw new RuntimeException("Thread interrupted while polling for switchover criteria", exp);
                }
            }
        }
        // RDU has either succeeded or failed at this point.
        logger.debug("Exiting polling for switchover criteria as RDU upgrade {} is not running, RDU status = {}", upgradeId, statusResult.getStatus());
        // isRduFailed depends on the rollback policy, so which terminal state counts as failure
        // changes with it.
        if (isRduFailed(statusResult)) {
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_RDU_REACHED_TERMINAL_STATE, statusResult.getStatus().name());
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * With auto-rollback on, failure means RDU is heading to CANCELED and stopped as CANCELED or
     * FAILED. Without it, failure means RDU targeted UPGRADED or PREPARED and ended FAILED. For
     * example, desired UPGRADED with status FAILED is a failure only when auto-rollback is off.
     */
    private boolean isRduFailed(StatusResult statusResult) {
        StatusResult.Status rduStatus = statusResult.getStatus();
        StatusResult.UpgradeState desiredState = statusResult.getDesiredState();
        boolean autoRollbackPolicy = vcenterCommonUtils.getVcenterAutoRollbackPolicy(userInputSpec);
        if (autoRollbackPolicy) {
            return desiredState==StatusResult.UpgradeState.CANCELED && (rduStatus== StatusResult.Status.CANCELED || rduStatus== StatusResult.Status.FAILED);
        } else {
            return (desiredState==StatusResult.UpgradeState.UPGRADED || desiredState==StatusResult.UpgradeState.PREPARED)
                    && rduStatus==StatusResult.Status.FAILED;
        }
    }

    /**
     * Success needs both the UPGRADED desired state and SUCCEEDED status; desired PREPARED with
     * SUCCEEDED is not success, so pollForInitiateSwitchoverCriteria keeps looping in that case.
     */
    private boolean isRduSuccess(StatusResult statusResult) {
        StatusResult.Status rduStatus = statusResult.getStatus();
        StatusResult.UpgradeState desiredState = statusResult.getDesiredState();
        return desiredState== StatusResult.UpgradeState.UPGRADED && rduStatus== StatusResult.Status.SUCCEEDED;
    }

    /**
     * Anything not classified as failed or successful counts as in progress, including PENDING.
     */
    private boolean isRduInProgress(StatusResult statusResult) {
        if (isRduFailed(statusResult) || isRduSuccess(statusResult)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the schedule on every call, so a manual switchover request made after initialize is
     * seen. A schedule that has disappeared throws UPGRADE_SCHEDULE_NOT_FOUND rather than
     * returning false.
     */
    public boolean isManualSwitchoverInitiated() {
        logger.trace("Checking if manual switchover initiated for upgradeId {}",vcenterSpec.getUpgradeId());
        UpgradeSchedule upgradeSchedule = upgradeScheduleClient.getUpgradeScheduleByUpgradeId(vcenterSpec.getUpgradeId());
        if (upgradeSchedule == null) {
            logger.error("Upgrade schedule for upgradeId {} became null during initiate manual switchover polling.", vcenterSpec.getUpgradeId());
            throw new LcmException(LcmErrorCode.UPGRADE_SCHEDULE_NOT_FOUND.withArgs(vcenterSpec.getUpgradeId()));
        }
        if (upgradeSchedule.isSwitchoverInitiated()) {
            logger.info("Manual switchover successfully initiated for upgradeId {}." ,vcenterSpec.getUpgradeId());
            return true;
        }
        return false;
    }

    /**
     * Unmounts the ISO, records success or failure, and returns the status from unmountVcISO
     * unchanged.
     */
    public VCenterUpgradeStatus unmountVCenterISO() {
        logger.debug("Starting UNMOUNT operation of VCenter ISO");
        VCenterUpgradeActivity activityMessage = VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_UNMOUNT_SUCCEEDED;
        VCenterUpgradeStatus result = unmountVcISO();
        if (result != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            activityMessage = VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_UNMOUNT_FAILED;
        }
        recordUpgradeActivity(activityMessage);
        return result;
    }

    /**
     * Asks RDU to cancel and returns at once; waitForCancelToComplete then polls the cancel
     * subtask.
     */
    public void cancelUpgrade() {
        logger.debug("Invoking RDU client cancel for upgrade {}",vcenterSpec.getUpgradeId());
        rduClient.cancel();
    }

    /**
     * Any result other than step success, including VCENTER_RDU_PENDING while the overall upgrade
     * is still pending, records a cancel failure. Exceptions are caught and reported as
     * VCENTER_RDU_CANCEL_FAILED instead of being thrown.
     */
    public VCenterUpgradeStatus waitForCancelToComplete() throws LcmException {
        logger.debug("Waiting for RDU cancel subtask to finish");
        try {
            // Cancel polling skips cancel-request checks and sleeps 1000 ms between polls.
            VCenterUpgradeStatus vCenterUpgradeStatus = pollRDUSubtaskStatus("cancel", false);
            if (!VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS.equals(vCenterUpgradeStatus)) {
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_RDU_CANCEL_FAILED);
            } else {
                recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_RDU_CANCEL_SUCCEEDED);
            }
            return vCenterUpgradeStatus;
        } catch (Exception e) {
            logger.error("Waiting for RDU cancel subtask failed", e);
            return VCenterUpgradeStatus.VCENTER_RDU_CANCEL_FAILED;
        }
    }

    /**
     * Turns readiness-check notifications into state notifications and saves the state.
     * Pre-upgrade calls start a fresh list; post-upgrade calls append to what is kept. Only ERROR
     * notifications fail the check, so a result with warnings alone still returns step success.
     */
    VCenterUpgradeStatus populateErrorsAndWarningsFromValidationResultNotifications (final Notifications notifications,
                                                                           final VCenterRDUState vCenterRDUState, final Boolean isPreUpgrade) {
        List<Notification> newUpgradeNotifications = addRduNotificationstoUpgradeNotification(notifications,
               vCenterRDUState.getStage());
        List<Notification> upgradeNotifications = new ArrayList<>();
        if (!isPreUpgrade && vCenterRDUState.getUpgradeError() != null &&
                vCenterRDUState.getUpgradeError().getNotifications() != null) {
            upgradeNotifications = vCenterRDUState.getUpgradeError().getNotifications();
            logger.debug("Existing upgrade notifications are : {}", upgradeNotifications);
        }
        upgradeNotifications.addAll(newUpgradeNotifications);
        UpgradeError upgradeError = buildUpgradeError(upgradeNotifications);

        vCenterRDUState.setUpgradeError(upgradeError);
        // The state is saved here, whereas processRDUStatusResult only updates the state object
        // and leaves saving to its caller.
        stateSaverCb.saveState(vCenterRDUState);
        logger.debug("Notifications from vCenter readiness checks are : {}",vCenterRDUState.getUpgradeError().getNotifications().toString());
        addNotificationsToUpgradeActivity(notifications);
        if (getNotificationsByType(notifications, Severity.ERROR).isEmpty()) {
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS);
        }
        return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_RDU_CHECK_UPGRADE_READINESS_FAILED);
    }

    /**
     * Converts an RDU error into one ERROR notification from vCenter: the first message is the
     * text and the second, if present, the resolution; further messages are ignored. A null error
     * or an empty message list gives null. With exactly one message the resolution stays null,
     * while a null second message gives an empty list.
     */
    private Notification addRduErrorToUpgradeNotifications(com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Error error, String stage) {
        if (error == null) {
            return null;
        }
        logger.debug("RDU Error object : {}", error);
        if (error.getMessages() == null || error.getMessages().isEmpty()) {
            logger.debug("Error messages are empty.");
            return null;
        }
        LocalizableMessage message = convertRduMessageToLocalizableMessage(error.getMessages().get(0));
        List<LocalizableMessage> resolution = null;
        if (error.getMessages().size() > 1) {
            com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.LocalizableMessage rduResolution = error.getMessages().get(1);
            resolution = rduResolution == null ? Collections.emptyList() : Collections.singletonList(convertRduMessageToLocalizableMessage(rduResolution));
        }
        return buildUpgradeNotification(stage, message, resolution,
                Severity.ERROR, LcmOriginator.VCENTER);
    }

    /**
     * Errors are converted before warnings. Info notifications are left out of the upgrade error
     * and reach only the activity log, through addNotificationsToUpgradeActivity. A missing
     * resolution becomes an empty list.
     */
    private List<Notification> addRduNotificationstoUpgradeNotification(
            com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications notifications, String stage) {
        if (notifications == null) {
            return Collections.emptyList();
        }
        logger.debug("RDU Notifications : {}", notifications);
        List<Notification> upgradeNotifications = new ArrayList<>();
        List<Severity> severities = Arrays.asList(Severity.ERROR, Severity.WARNING);
        for (Severity severity : severities) {
            List<com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification> notificationsByType = getNotificationsByType(
                    notifications, severity);
            for (com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification notification : notificationsByType) {
                LocalizableMessage message = convertRduMessageToLocalizableMessage(notification.getMessage());
               List<LocalizableMessage> resolution = notification.getResolution() == null ? Collections.emptyList() :
                       Collections.singletonList(convertRduMessageToLocalizableMessage(notification.getResolution()));
                Notification upgradeNotification = buildUpgradeNotification(stage, message, resolution,
                        severity,LcmOriginator.VCENTER);
                upgradeNotifications.add(upgradeNotification);
            }
        }
        return upgradeNotifications;
    }

    /**
     * Only ERROR and WARNING are supported, and other severities throw IllegalArgumentException;
     * null lists read as empty.
     */
    private List<com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification> getNotificationsByType(
            com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications notifications, Severity severity) {
        switch (severity) {
            case ERROR:
                return ListUtils.emptyIfNull(notifications.getErrors());
            case WARNING:
                return ListUtils.emptyIfNull(notifications.getWarnings());
            default:
                throw new IllegalArgumentException("Unsupported severity: " + severity);
        }
    }

    /**
     * Copies the id and default text, and wraps the argument list as the single element of the
     * attributes array. The localized text falls back to the default text when empty, and a null
     * message maps to null.
     */
    private LocalizableMessage convertRduMessageToLocalizableMessage(
            com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.LocalizableMessage message) {
        if (message == null) {
            return null;
        }
        Optional<List<String>> argsOptional = Optional.ofNullable(message.getArgs());
        return LocalizableMessage.builder()
                .id(message.getId())
                .defaultMessage(message.getDefaultMessage())
                .messageAttributes(new Object[]{argsOptional.orElse(Collections.emptyList())})
                .localizedMessage(StringUtils.isEmpty(message.getLocalized()) ?  message.getDefaultMessage() : message.getLocalized())
                .build();
    }

    /**
     * Runs the RDU readiness check for the given context. A result without notifications counts as
     * a readiness failure and records the failed-readiness activity here.
     */
    @Nullable
    private VCenterUpgradeStatus checkVcenterReadiness(final VCenterRDUState vCenterRDUState, Boolean isPreUpgrade, ReadinessCheckContext readinessCheckContext) {
        ValidationResult validationResult = rduClient.checkVcenterReadiness(readinessCheckContext);
        Notifications notifications = validationResult.getNotifications();
        if (notifications != null) {
            return populateErrorsAndWarningsFromValidationResultNotifications(notifications,vCenterRDUState, isPreUpgrade);
        }
        recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_VCENTER_CHECK_READINESS_FAILED);
        return setVCenterUpgradeStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_RDU_CHECK_UPGRADE_READINESS_FAILED);
    }

    /**
     * Records the enum's activity text when an enum is given. Only when the enum is null are the
     * varargs joined with Arrays.toString, so a and b become "[a, b]". Nothing is recorded before
     * a state saver is set.
     */
    private void recordUpgradeActivity(VCenterUpgradeActivity vCenterUpgradeActivity, String... rduClientActivity) {
        if (stateSaverCb != null) {
            if (vCenterUpgradeActivity != null) {
                stateSaverCb.recordUpgradeActivity(vcenterSpec, getActivity(vCenterUpgradeActivity));
            } else {
                stateSaverCb.recordUpgradeActivity(vcenterSpec, Arrays.toString(rduClientActivity));
            }
        }
    }

    /**
     * Runs post-upgrade steps in order: the appliance policy URL (behind its flag), service-config
     * propagation when eligible, and the NSX firewall exclusion update. Failures caught inside
     * these steps become warning notifications and leave the returned status alone; an exception
     * escaping any step lands in the catch below and sets the primary-AZ failure status.
     */
    VCenterUpgradeStatus updateConfigurationPostUpgrade(VCenterRDUState vCenterRDUState) {
        String activityMessage = "Successfully performed Post Upgrade Configuration";
        VCenterUpgradeStatus status = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        try {
            if (featureRepository.isOn("feature.vcf.VGL-31788.unique.id.url.download")) {
                updateVcenterAppliancePolicyUrl(vCenterRDUState);
            }
            if (vcenterCommonUtils.isVcenterEligibleForServicePropagate(vcenterSpec)) {
                propagateServicesConfigToVcenter(vCenterRDUState);
            } else {
                logger.info("Skipping service info propagation for vCenter {}. Target vCenter version should be greater than or equal to 9.1.0.0", vCenterId);
            }
            updateVcenterInNsxtFirewallExclusionList(vCenterRDUState);

            // From 9.1 on, the primary-AZ move is skipped and success is returned here, matching
            // initialize, which prepares no VM group name for such targets.
            if (isTargetVcenterVersionGreaterOrEqualTo91()) {
                logger.debug("Moving target vCenter {} VM to Primary AZ is Skipped " , vcApplianceName);
                if (stateSaverCb != null) {
                    stateSaverCb.recordUpgradeActivity(vcenterSpec, activityMessage);
                }
                return status;
            }

            Cluster cluster = getClusterEntity();
            // A null vmGroupName skips the move, only logs the cluster ids, and keeps the success
            // status.
            if (vmGroupName != null) {
                // The manager connects to the managing vCenter with SSO credentials and is closed
                // after the move.
                try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(managingVCenterVIMConnection.getHostname(),
                            managingVCenterVIMConnection.getSsoUser(), managingVCenterVIMConnection.getSsoPassword())) {
                     status = moveNewVcenterToPrimaryAzInStretchedEnvironment(vcManagerBase,
                            vcApplianceName, getOldApplianceName(), cluster, vmGroupName);
                }
            } else {
                activityMessage = "Successfully Performed Post Upgrade Configuration";
                logger.info("Moving new vCenter to Primary AZ is Skipped. Since, vm group name is null in stretched cluster or {}:{} is not a stretched cluster.",
                        cluster.getSourceId(), cluster.getId());
            }
        } catch (Exception ex) {
            logger.error("Exception in moving the new vCenter to Primary AZ in stretched environment", ex);
            status = VCenterUpgradeStatus.MOVE_NEW_VCENTER_TO_PRIMARY_AZ_IN_STRETCHED_ENVIRONMENT_FAILED;
        }
        if (status != VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS) {
            activityMessage = "Failed to Perform Post Upgrade Configuration.";
        }
        if (stateSaverCb != null) {
            stateSaverCb.recordUpgradeActivity(vcenterSpec, activityMessage);
        }
        return status;
    }

    /**
     * Adds a download token to the appliance policy custom URL of this vCenter's endpoint; a
     * failure becomes a warning notification naming the endpoint address and does not propagate.
     */
    void updateVcenterAppliancePolicyUrl(final VCenterRDUState vCenterRDUState) {
        RemoteEndpoint remoteEndpoint = getVcEndpoint(vCenterId);
        String successMsg = String.format("Successfully updated vCenter %s appliance policy repository URL with download token.", remoteEndpoint.getAddress());
        try {
            vcAppliancePolicyService.addDownloadTokenInCustomUrl(remoteEndpoint);
            handleSuccess(successMsg);
        } catch (Exception ex) {
            logger.error("Failed to update vCenter appliance policy", ex);
            handleFailure(vCenterRDUState, VCenterUpgradeStatus.VCENTER_UPGRADE_POST_CONFIGURATION_UPDATE_REPO_URL_FAILED,
                    remoteEndpoint.getAddress(), ex);
        }
    }

    /**
     * Dispatches one post-upgrade stage. VCENTER_UPGRADE_SUCCESS only reports the final status,
     * and any stage not listed returns INVALID_UPGRADE_STAGE.
     */
    public VCenterUpgradeStatus executePostUpgradeStage(VCenterRDUPostUpgradeStage postUpgradeStage, VCenterRDUState vCenterRDUState) {
        logger.info("Executing VC Post-upgrade stages {}", postUpgradeStage.toString());
        switch (postUpgradeStage) {
            case VCENTER_UPGRADE_POST_UPGRADE_CONFIGURATION:
                return updateConfigurationPostUpgrade(vCenterRDUState);
            case VCENTER_UPGRADE_POST_VALIDATION:
                return postCheck(vCenterRDUState);
            case VCENTER_UPGRADE_UNMOUNT_ISO:
                 return unmountVCenterISO();
            case VCENTER_UPGRADE_SUCCESS:
                logger.debug("VCenter upgrade is successful");
                return VCenterUpgradeStatus.VC_UPGRADE_SUCCESS;
            default:
                logger.error("Invalid upgrade stage: {}",postUpgradeStage.toString());
                return VCenterUpgradeStatus.INVALID_UPGRADE_STAGE;
        }
    }

    /**
     * Gathers values for remediation text: the new appliance's SSH target, the ESX host running
     * the source VM, the vCenter endpoint and user, and a version-specific doc link. The ESX
     * lookup is best effort: any failure is logged and its fields stay null, as the vCenter fields
     * do when no connection exists.
     */
    VCenterRemediateSpec buildVCenterRDURemediateSpec(final VCenterUpgradeStatus vCenterUpgradeStatus) {
        final SSHConnection vCenterSSHConnection = inventoryClient.getVCenterVASSHConnection(vCenterId);
        String targetVCSshAddress = vCenterSSHConnection.getHost();
        String targetVCUserName = vCenterSSHConnection.getUser();
        String esxHostAddress = null;
        String esxHostUser = null;
        try {
            String esxHostName = vsphereUtils.findEsxHostByVmName(managingVCenterVIMConnection, sourceVcVmName);
            if (esxHostName != null) {
                EsxHost esxHost = inventoryClient.getEsxHostByHostName(esxHostName);
                if (esxHost != null) {
                    VIMConnection esxHostVIMConnection = inventoryClient.getEsxHostVIMConnection(esxHost.getEsxHostId());
                    if (esxHostVIMConnection != null) {
                        esxHostAddress = esxHostVIMConnection.getVimEndPoint();
                        esxHostUser = esxHostVIMConnection.getSsoUser();
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Failed to get ESX HOST vim connection with error :", e);
        }
        String vcenterIp = vCenterVIMConnection == null ? null : vCenterVIMConnection.getVimEndPoint();
        String vsphereClientUser = vCenterVIMConnection == null ? null : vCenterVIMConnection.getSsoUser();
        String docLink = getVCVersionWiseDocLinkIfAny(vCenterUpgradeStatus);
        final VCenterRemediateSpec vcenterRemediateSpec = new VCenterRemediateSpecBuilder()
                .targetVCSshAddress(targetVCSshAddress)
                .targetVCUserName(targetVCUserName)
                .lcmHostAddress(lcmHostAddress)
                .lcmLogLocation(lcmLogLocation)
                .mountPath(mountPath)
                .esxHostAddress(esxHostAddress)
                .esxHostUser(esxHostUser)
                .vcenterIp(vcenterIp)
                .vsphereClientUser(vsphereClientUser)
                .targetVCName(vCVmName)
                .sourceVCName(sourceVcVmName)
                .docLink(docLink)
                .build();
        logger.debug(vcenterRemediateSpec.toString());
        return vcenterRemediateSpec;
    }

    /**
     * Combines the localized timeout message with the cancel outcome into one ERROR notification
     * with an empty stage; the resolution text depends on whether cancel succeeded or failed.
     */
    private Notification addTimeoutAndCancelErrorResolutiontoUpgradeNotification(Task task) {
        if (task == null) {
            logger.debug("Cancel Task is null.");
            return null;
        }
        String timeoutMessage =  LcmLocalizationTools.getLocalizedMessage(VCenterUpgradeStatus.VCENTER_UPGRADE_TIMED_OUT.getErrorCode());
        String cancelMessage = getCancelSubtaskStatusMessage(task.getStatus());
        LocalizableMessage localizableErrorMessage = buildLocalizableMessageFromString(timeoutMessage +" "+ cancelMessage);
        List<LocalizableMessage> localizableResolution = Collections.singletonList(
                buildLocalizableMessageFromString(getGenericCancelResolution(task)));
        return buildUpgradeNotification("", localizableErrorMessage, localizableResolution,
                Severity.ERROR, LcmOriginator.VCENTER);
    }
    /**
     * Wraps plain text as a message with a random UUID id and identical default and localized
     * text.
     */
    private static LocalizableMessage buildLocalizableMessageFromString(String message) {
        return LocalizableMessage.builder()
                .id(UUID.randomUUID().toString())
                .defaultMessage(message)
                .localizedMessage(message).build();

    }

    /**
     * Maps a cancel status to a localized message: SUCCEEDED and FAILED each have one, and any
     * other status gives null.
     */
    private String getCancelSubtaskStatusMessage(StatusResult.Status cancelStatus) {
        logger.debug("RDU cancel subtask status is : {}", cancelStatus.name());
        String cancelStatusMessage;
       if (StatusResult.Status.SUCCEEDED.equals(cancelStatus)) {
           cancelStatusMessage = LcmLocalizationTools.getLocalizedMessage(VCenterUpgradeStatus.VCENTER_RDU_CANCEL_SUCCESS.getErrorCode());
       } else if (StatusResult.Status.FAILED.equals(cancelStatus)) {
           cancelStatusMessage = LcmLocalizationTools.getLocalizedMessage(VCenterUpgradeStatus.VCENTER_RDU_CANCEL_FAILED.getErrorCode());
       } else {
            return null;
       }
        return cancelStatusMessage;
    }

    /**
     * Builds a full remediation spec, with its inventory and vSphere lookups, before checking the
     * status; only SUCCEEDED and FAILED produce text, and other statuses give null.
     */
    @Nullable
    private String getGenericCancelResolution(Task subtask) {
        String remediation;
        VCenterRemediateSpec vCenterRemediateSpec = buildVCenterRDURemediateSpec(null);
        if (StatusResult.Status.SUCCEEDED.equals(subtask.getStatus())) {
            remediation = VCenterStatusToRemediateSteps.VCENTER_RDU_CANCEL_SUCCESS.getRemediateSteps(vCenterRemediateSpec);
        } else if (StatusResult.Status.FAILED.equals(subtask.getStatus())) {
            remediation = VCenterStatusToRemediateSteps.VCENTER_RDU_CANCEL_FAILED.getRemediateSteps(vCenterRemediateSpec);
        } else {
            return null;
        }
        return remediation;
    }

    /**
     * Every error built here is RECOVERABLE; a null list yields no error, and an empty list yields
     * an error with no notifications.
     */
    private UpgradeError buildUpgradeError(List<Notification> upgradeNotifications) {
        if (upgradeNotifications == null) {
            return null;
        }
        return UpgradeError.builder()
            .errorType(UpgradeErrorType.RECOVERABLE)
            .notifications(upgradeNotifications)
            .build();
    }

    /**
     * Builds one activity line from a notification's localized or default text: the prefix plus
     * the message, then a new line with the resolution unless the prefix is Info. Nothing is
     * recorded when neither part adds text.
     */
    private void addNotificationToUpgradeActivity(
            com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification notification, String notificationType) {
        String activity = StringUtils.EMPTY;
        String message = VmwPrimitiveUtils.getLocalizedOrDefaultMessage(notification.getMessage());
        String resolution = VmwPrimitiveUtils.getLocalizedOrDefaultMessage(notification.getResolution());
        if (StringUtils.isNotEmpty(message)) {
            activity = notificationType + message;
        }
        if ((!INFO.equals(notificationType)) && StringUtils.isNotEmpty(resolution)) {
            activity = activity + "\n" + RESOLUTION + resolution;
        }
        if(activity != StringUtils.EMPTY) {
            stateSaverCb.recordUpgradeActivity(vcenterSpec, activity);
        }
    }

    /**
     * Records info first, then warnings, then errors, so the activity log is ordered by severity
     * rather than by RDU's own order.
     */
    private void addNotificationsToUpgradeActivity(
            com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications notifications) {
        if (notifications == null) {
            logger.debug("There are no notifications to be added to activity log");
            return;
        }
        for (com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification info : ListUtils.emptyIfNull(notifications.getInfo())) {
            addNotificationToUpgradeActivity(info, INFO);
        }
        for (com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification warning : ListUtils.emptyIfNull(notifications.getWarnings())) {
            addNotificationToUpgradeActivity(warning, WARNING);
        }
        for (com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification error : ListUtils.emptyIfNull(notifications.getErrors())) {
            addNotificationToUpgradeActivity(error, ERROR);
        }
    }

    /**
     * Reports whether the VCENTER_PREPARE element of this upgrade and resource is running. With
     * both RDU flags off it returns false; with a flag on, a missing element throws
     * UPGRADE_ELEMENT_NOT_FOUND.
     */
    public boolean isVcenterPreparationRunning(final PrimitiveSpec spec) {
        if (featureRepository.isOff("feature.vcf.VGL-30301.lcm.rdu.integration") &&
                featureRepository.isOff("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
            return false;
        }
        UpgradeElement upgradeElement = upgradeClient.getUpgradeElement(spec.getUpgradeId(), BundleSoftwareType.VCENTER_PREPARE.name(),
                spec.getResourceId());
        if (Objects.isNull(upgradeElement)) {
            throw new LcmException(LcmErrorCode.UPGRADE_ELEMENT_NOT_FOUND.withArgs(spec.getUpgradeId()));
        }
        logger.debug("Upgrade element VCENTER_PREPARE status : {} for upgrade {}", upgradeElement.getUpgradeStatus(), spec.getUpgradeId());
        return UpgradeStatus.isRunning(upgradeElement.getUpgradeStatus());
    }

    /**
     * True only when VCENTER_PREPARE completed successfully and VCENTER_SWITCHOVER is running.
     * Unlike the preparation check, a missing element gives false rather than an exception.
     */
    public boolean isVcenterSwitchoverRunning() {
        if (featureRepository.isOff("feature.vcf.VGL-30301.lcm.rdu.integration") &&
                featureRepository.isOff("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
            return false;
        }
        UpgradeElement upgradeElementPrepare = upgradeClient.getUpgradeElement(vcenterSpec.getUpgradeId(),
                BundleSoftwareType.VCENTER_PREPARE.name(), vcenterSpec.getResourceId());
        UpgradeElement upgradeElementSwitchover = upgradeClient.getUpgradeElement(vcenterSpec.getUpgradeId(),
                BundleSoftwareType.VCENTER_SWITCHOVER.name(), vcenterSpec.getResourceId());
        if (Objects.isNull(upgradeElementPrepare) || Objects.isNull(upgradeElementSwitchover)) {
            return false;
        }
        logger.debug("Upgrade element VCENTER_PREPARE status : {}", upgradeElementPrepare.getUpgradeStatus());
        logger.debug("Upgrade element VCENTER_SWITCHOVER status : {}", upgradeElementSwitchover.getUpgradeStatus());
        return upgradeElementPrepare.getUpgradeStatus().equals(UpgradeStatus.COMPLETED_WITH_SUCCESS) &&
                UpgradeStatus.isRunning(upgradeElementSwitchover.getUpgradeStatus());
    }

    /**
     * Decides whether switchover may start. On the optimized path with NSX present and a
     * non-manual type, NSX must already be at its target version; when no target is known, this
     * gate passes. A MANUAL type then waits for the schedule's initiated flag; otherwise the VC
     * switchover lock must be acquired. The lock is tried last, so it is requested only after the
     * NSX gate has passed.
     */
    @VisibleForTesting
    boolean isSwitchoverCriteriaMet(boolean isOptimizedUpgradeSequence, NsxtCluster nsxtCluster, VCenter vCenter,
                                            BundleType vCenterBundleType, BundleSoftwareType vCenterBundleSoftwareType) {
        if (nsxtCluster != null && isOptimizedUpgradeSequence && !SWITCHOVER_TYPE_MANUAL.equals(switchoverType)) {
            logger.trace("Checking whether NSX is upgraded to target version");
            vCenter.getDomainId();
            Optional<String> nsxtTargetVersion =
                    nsxtUpgradeUtil.getNsxtTargetVersion(vCenter.getDomainId());
            if (nsxtTargetVersion.isPresent() && !nsxtUpgradeUtil.isNsxtUpgradedToTargetVersion(nsxtCluster,
                    nsxtTargetVersion.get(),vCenter.getDomainId(), vCenter.getVCenterId())) {
                logger.trace("NSX-T is not upgraded to target version {} for domain {}", nsxtTargetVersion.get(),
                        vCenter.getDomainId());
                return false;
            }
        }

        if (SWITCHOVER_TYPE_MANUAL.equals(switchoverType)) {
            return isManualSwitchoverInitiated();
        }

        return resourceLockingUtils.acquireVcSwitchoverLock(vcenterSpec.getUpgradeId(),
                vCenter, vCenterBundleType, vCenterBundleSoftwareType);
    }

    /**
     * With both RDU flags off, the element is VCENTER. With either flag on, it is whichever of
     * prepare or switchover is running, or empty when neither is, which turns off the callers'
     * cancel checks.
     */
    Optional<BundleSoftwareType> getRunningVcRduUpgradeElement() {
        BundleSoftwareType vcElementType = BundleSoftwareType.VCENTER;
        if (featureRepository.isOn("feature.vcf.VGL-30301.lcm.rdu.integration") ||
                featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
            if (isVcenterPreparationRunning(vcenterSpec)) {
                vcElementType = BundleSoftwareType.VCENTER_PREPARE;
            } else if (isVcenterSwitchoverRunning()) {
                vcElementType = BundleSoftwareType.VCENTER_SWITCHOVER;
            } else {
                return Optional.empty();
            }
        }
        return Optional.of(vcElementType);
    }

    /**
     * Cancels the RDU upgrade, waits for the cancel subtask, then records and returns one of four
     * outcomes: cancelled, cancel failed, cancel not allowed in RDU's current state, or cancel
     * invocation failed.
     */
    VCenterUpgradeStatus handleRduCancellation () {
        try {
            cancelUpgrade();
            VCenterUpgradeStatus cancelSubtaskStatus = waitForCancelToComplete();
            if (VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS.equals(cancelSubtaskStatus)) {
                logAndRecordCancellationStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED, vcenterSpec,
                        vcenterSpec.getUpgradeId(), vcenterSpec.getResourceId());
                return VCenterUpgradeStatus.VCENTER_UPGRADE_CANCELLED;
            } else {
                logAndRecordCancellationStatus(VCenterUpgradeStatus.VCENTER_RDU_CANCEL_FAILED, vcenterSpec);
                return VCenterUpgradeStatus.VCENTER_RDU_CANCEL_FAILED;
            }
        } catch (LcmException lcmEx) {
            // A NotAllowedInCurrentState cause means RDU refused cancel in its present state; any
            // other LcmException counts as an invocation failure.
            if (lcmEx.getCause() != null && lcmEx.getCause() instanceof NotAllowedInCurrentState) {
                logAndRecordCancellationStatus(VCenterUpgradeStatus.VCENTER_UPGRADE_CANCEL_NOT_ALLOWED, vcenterSpec,
                        vcenterSpec.getUpgradeId());
                return VCenterUpgradeStatus.VCENTER_UPGRADE_CANCEL_NOT_ALLOWED;
            } else {
                logAndRecordCancellationStatus(VCenterUpgradeStatus.VCENTER_RDU_CANCEL_INVOCATION_FAILED, vcenterSpec);
                return VCenterUpgradeStatus.VCENTER_RDU_CANCEL_INVOCATION_FAILED;
            }
        }
    }

    /**
     * Counterpart of the check in prevalidate: it runs VVS compatibility for the switchover stage
     * only when the optimized NSX flag is on and the domain uses the optimized maintenance window
     * sequence, and otherwise returns success.
     */
    public VCenterUpgradeStatus runVvsCompatibilityCheckForSwitchoverIfOptimizedPath() {
        VCenterUpgradeStatus result = VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
        if(featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                && upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(getDomainId())) {
            logger.debug("Running VVS compatibility checks before switchover in Optimized upgrade maintenance window path");
            return vvsCompatibilityCheck(VCENTER_UPGRADE_SWITCHOVER);
        }
        return result;
    }

    /**
     * Only COMPLETED_WITH_FAILURE fails; any other status from the helper counts as success and
     * records the succeeded activity.
     */
    public VCenterUpgradeStatus vvsCompatibilityCheck(String stage) {
        PrimitiveUpgrade upgradeCompatibilityStatus = vcenterUpgradeCompatibilityPrimitiveHelper
                .verifyUpgradeVvsCompatibility(vcenterSpec, stateSaverCb, stage, null);
        if (upgradeCompatibilityStatus.getUpgradeStatus().equals(UpgradeStatus.COMPLETED_WITH_FAILURE)) {
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_VC_VVS_COMPATIBILITY_FAILED);
            return setVCenterUpgradeStatus(VCenterUpgradeStatus.VC_VVS_COMPATIBILITY_FAILURE);
        } else {
            recordUpgradeActivity(VCenterUpgradeActivity.VC_UPGRADE_ACTIVITY_VC_VVS_COMPATIBILITY_SUCCEEDED);
        }
        return VCenterUpgradeStatus.VC_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Reads this vCenter's domain from inventory on each call; a missing vCenter throws
     * UNABLE_TO_FIND_ASSOCIATED_DOMAIN.
     */
    private String getDomainId() {
        VCenter vCenter = inventoryClient.getVCenter(vcenterSpec.getResourceId());
        if (vCenter == null) {
            throw new LcmException(LcmErrorCode.UNABLE_TO_FIND_ASSOCIATED_DOMAIN.withArgs(VCENTER, vcenterSpec.getResourceId()));
        }
        String domainId = vCenter.getDomainId();
        logger.debug("Domain Id of vCenter is {}", domainId);
        return domainId;
    }

    /**
     * Removes the old vCenter instance UUID from the NSX firewall exclusion list.
     * Skipped if the old UUID is not available; a failed removal is logged as a warning and does not stop the upgrade.
     */
    private void removeOldVcenterFromNsxtFirewallExclusionList(NsxtManagerConnection nsxtManagerConnection,
            String domainId, String oldVcInstanceUUID) {
        if (StringUtils.isEmpty(oldVcInstanceUUID)) {
            logger.debug("Old vCenter instance UUID not available. Skipping removal from firewall exclusion list.");
            return;
        }

        try {
            logger.info("Removing old vCenter instance UUID {} from NSX firewall exclusion list for domain {}",
                    oldVcInstanceUUID, domainId);
            // Removal goes by instance UUID, whereas the add below passes the appliance VM name.
            nsxtCommonServicesUtil.removeVmsByIdsFromNsxtFirewallExclusionList(nsxtManagerConnection,
                    Collections.singletonList(oldVcInstanceUUID));
            logger.debug("Successfully removed old vCenter instance UUID {} from NSX firewall exclusion list",
                    oldVcInstanceUUID);
        } catch (Exception ex) {
            logger.warn("Failed to remove old vCenter instance UUID {} from NSX firewall exclusion list. " +
                    "Continuing with adding new vCenter.", oldVcInstanceUUID, ex);
        }
    }

    /**
     * Adds the new vCenter VM to the NSX firewall exclusion list.
     */
    private void addNewVcenterToNsxtFirewallExclusionList(NsxtManagerConnection nsxtManagerConnection,
            String domainId, VCenterRDUState vCenterRDUState) {
        try {
            logger.info("Adding vCenter VM {} to NSX firewall exclusion list for domain {}", vcApplianceName, domainId);

            // A failure here is reported as a warning notification and activity, not thrown.
            nsxtCommonServicesUtil.addVmsToNsxtFirewallExclusionList(nsxtManagerConnection,
                    Collections.singletonList(vcApplianceName));

            String successMsg = String.format("Successfully added vCenter %s to NSX firewall exclusion list",
                    vcApplianceName);
            handleSuccess(successMsg);
        } catch (Exception ex) {
            logger.error("Failed to add vCenter {} to NSX firewall exclusion list", vcApplianceName, ex);
            handleFailure(vCenterRDUState,
                    VCenterUpgradeStatus.VCENTER_UPGRADE_POST_CONFIGURATION_NSX_FIREWALL_EXCLUSION_LIST_FAILED,
                    vcApplianceName, ex);
        }
    }

    /**
     * Updates the vCenter entry in the NSX firewall exclusion list:
     * 1. Gets the management domain ID
     * 2. Retrieves the NSX Manager connection for that domain
     * 3. Removes the old vCenter instance UUID from the exclusion list
     * 4. Adds the new vCenter VM to the exclusion list
     */
    void updateVcenterInNsxtFirewallExclusionList(VCenterRDUState vCenterRDUState) {
        // The management domain's NSX manager is used, not the vCenter's own domain.
        String domainId = inventoryClient.getManagementDomain().getDomainId();
        // The source instance UUID comes from the saved RDU state; when it is empty, only the add
        // step takes effect.
        String oldVcInstanceUUID = vCenterRDUState.getSourceVCenterInstanceUuid();
        NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);

        if (nsxtCluster == null) {
            logger.info("NSX Manager not found for domain {}. Skipping update of vCenter {} in firewall exclusion list.",
                    domainId, vcApplianceName);
            return;
        }

        try {
            // Try-with-resources closes the connection; a null connection is reported as a warning
            // and both steps are skipped.
            try (NsxtManagerConnection nsxtManagerConnection = nsxtUpgradeUtil.getNsxtMangerOrchestratorUcConnection(nsxtCluster)) {
                if (nsxtManagerConnection == null) {
                    logger.warn("Failed to get NSX Manager connection for domain {}. " +
                            "Skipping update of vCenter {} in firewall exclusion list.", domainId, vcApplianceName);
                    handleFailure(vCenterRDUState,
                            VCenterUpgradeStatus.VCENTER_UPGRADE_POST_CONFIGURATION_NSX_FIREWALL_EXCLUSION_LIST_FAILED,
                            vcApplianceName, new RuntimeException("Failed to get NSX Manager connection for firewall exclusion list"));
                    return;
                }

                // Remove old vCenter UUID from exclusion list
                removeOldVcenterFromNsxtFirewallExclusionList(nsxtManagerConnection, domainId, oldVcInstanceUUID);

                // Add new vCenter to exclusion list
                addNewVcenterToNsxtFirewallExclusionList(nsxtManagerConnection, domainId, vCenterRDUState);
            }
        } catch (Exception ex) {
            logger.error("Failed to update vCenter {} in NSX firewall exclusion list", vcApplianceName, ex);
            handleFailure(vCenterRDUState,
                    VCenterUpgradeStatus.VCENTER_UPGRADE_POST_CONFIGURATION_NSX_FIREWALL_EXCLUSION_LIST_FAILED,
                    vcApplianceName, ex);
        }
    }

    /**
     * Propagates services config to vCenter.
     * This is called during post-upgrade configuration to propagate services config to vCenter.
     */
    void propagateServicesConfigToVcenter(final VCenterRDUState vCenterRDUState) {
        try {
            // With the fleet depot flag off, nothing is propagated and no activity is recorded.
            if (featureRepository.isOff("feature.vcf.VGL-42218.fleet.depot.service")) {
                logger.info("Fleet depot service feature is not enabled. Skip service config propagation to vCenter");
                return;
            }
            String successMsg = String.format("Successfully propagated depot service config to vCenter %s",
                    vcFqdn);
            vcenterCommonUtils.propagateServicesConfigToVCenter(vCenterId);
            handleSuccess(successMsg);
        } catch (Exception ex) {
            logger.error("Failed to propagate Depot Service Configs to vCenter", ex);
            handleFailure(vCenterRDUState, VCenterUpgradeStatus.VCENTER_UPGRADE_POST_CONFIGURATION_PROPAGATE_SERVICE_CONFIG_FAILED,
                    vcFqdn, ex);
        }
    }

    /**
     * Records a step failure as a WARNING notification from vCenter. The message comes from the
     * failure code with the host name and the exception message as arguments, and the remedy from
     * the same code. It is appended to the state's existing notifications, or a new list, and
     * written to the activity log; the state is not saved here.
     */
    private void handleFailure(VCenterRDUState vCenterRDUState, VCenterUpgradeStatus failureStatus, String vcHostName, Exception ex) {
        String message = LcmLocalizationTools.getMessage(failureStatus.getErrorCode(), new String[]{vcHostName, ex.getMessage()});
        Notification notification = buildUpgradeNotification(vCenterRDUState.getStage(),
                buildLocalizableMessageFromString(message),
                Collections.singletonList(buildLocalizableMessageFromString(LcmLocalizationTools.getLocalizedRemedy(failureStatus.getErrorCode()))),
                Severity.WARNING,
                LcmOriginator.VCENTER);
        List<Notification> upgradeNotifications =
                vCenterRDUState.getUpgradeError() != null &&
                        vCenterRDUState.getUpgradeError().getNotifications() != null ?
                        vCenterRDUState.getUpgradeError().getNotifications() : new ArrayList<>();
        upgradeNotifications.add(notification);
        vCenterRDUState.setUpgradeError(buildUpgradeError(upgradeNotifications));
        recordActivity(message);
    }

    private void handleSuccess(String message) {
        logger.info(message);
        recordActivity(message);
    }

    /**
     * Activity is recorded only once a state saver is set.
     */
    private void recordActivity(String message) {
        if (stateSaverCb != null) {
            stateSaverCb.recordUpgradeActivity(vcenterSpec, message);
        }
    }
}
