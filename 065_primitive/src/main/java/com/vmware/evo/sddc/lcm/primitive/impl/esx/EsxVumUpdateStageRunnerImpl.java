/*
 * Runs one ESXi host's update or upgrade through vCenter's Update Manager (VUM): prechecks,
 * backup, upload and registration of .iso and .zip bundles, baselines and a baseline group, scan,
 * remediation, postcheck, NSX follow-up and cleanup. prepare must run first; it stores the host
 * id, plus either the host's vCenter MOID or a standalone flag, in the state object all stages
 * share. A static one-permit semaphore is taken in doUpload. It is released by
 * doBaselineGroupCreation, by a failing stage in between, or by doCleanup, so only one runner in
 * the process changes VUM's uploads and baselines at a time. Overridden stages report caught
 * failures as EsxHostUpgradeStatus values.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Sets;
import com.google.common.primitives.Ints;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.client.vmware.vum.VumClient;
import com.vmware.evo.sddc.common.client.vmware.vum.VumClientFactory;
import com.vmware.evo.sddc.common.client.vmware.vum.VumConstants;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.utils.TimerUtil;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereConstants;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereException;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.client.vmware.vum.utils.VumHelper;
import com.vmware.evo.sddc.lcm.common.utils.CertificateUtils;
import com.vmware.evo.sddc.lcm.common.utils.DateUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.VumBundleUploadClient;
import com.vmware.evo.sddc.lcm.file.common.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.EsxErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxCustomImageSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.VumBundleUpload;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.common.EsxVumUpdateStateObjects;
import com.vmware.evo.sddc.lcm.primitive.common.passwordvalidation.PasswordValidityStatus;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VcfKnownHostsUpdater;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwStringUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanHealthService;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxBundlePrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxClusterBundlePrecheckStage;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxHostVumUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.esx.EsxPrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vsan.VsanHealthStatus;
import com.vmware.evo.sddc.lcm.primitive.model.vsan.VsanHealthStatusToEsxHostUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.DrsRulesHelper;
import com.vmware.evo.sddc.lcm.primitive.util.PrimitiveHelper;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.credentials.ResourceCredentials;
import com.vmware.vcf.rest.api.model.v1.credentials.validations.CredentialValidationCheck;
import com.vmware.vcf.rest.api.model.v1.credentials.validations.CredentialsValidation;
import com.vmware.vcf.secure.config.SecurityConfigurationService;
import com.vmware.vcf.secure.http.FileDownloadUtils;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vim.binding.integrity.BaselineAttribute;
import com.vmware.vim.binding.integrity.BaselineComplianceStatus;
import com.vmware.vim.binding.integrity.BaselineGroupManager;
import com.vmware.vim.binding.integrity.BaselineInfo;
import com.vmware.vim.binding.integrity.FileUploadManager;
import com.vmware.vim.binding.integrity.HostRemediationScheduleOption;
import com.vmware.vim.binding.integrity.PatchBundleDetail;
import com.vmware.vim.binding.integrity.SoftwareUpdateInfo;
import com.vmware.vim.binding.integrity.UpdateManager;
import com.vmware.vim.binding.integrity.UpgradePackageDetail;
import com.vmware.vim.binding.integrity.UpgradeProductManager;
import com.vmware.vim.binding.integrity.VUMTaskManager;
import com.vmware.vim.binding.integrity.VcIntegrityRemediateOption;
import com.vmware.vim.binding.integrity.fault.HostUpgradeDuplicatePackage;
import com.vmware.vim.binding.integrity.fault.NoVcConnection;
import com.vmware.vim.binding.integrity.fault.ReadOnlyObject;
import com.vmware.vim.binding.integrity.fault.TooManyUpdatesFault;
import com.vmware.vim.binding.integrity.fault.VcIntegrityFault;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskReasonUser;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.host.FirmwareSystem;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vsan.binding.vim.cluster.VsanBaselinePreferenceType;
import com.vmware.vim.vsan.binding.vim.vsan.ReconfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVumConfig;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.annotation.Profile;
import org.springframework.util.Assert;

/**
 * Implements ESX update stages using VMware Update Manager (VUM).
 */
@Profile("esxvumprimitive")
public class EsxVumUpdateStageRunnerImpl extends EsxVumUpdateStageRunner {

    private static final Logger logger = LcmLogger.getLogger(EsxVumUpdateStageRunnerImpl.class);
    // Serializes the VUM upload, register, baseline and cleanup stages across hosts.
    private static Semaphore synchronousBundleUploadLock = new Semaphore(1);
    /**
     * Read once when the class loads, before any run changes the shared default option object.
     * prepareVumRemediationSpec writes this value back for every host that is not a standalone
     * host with VM shutdown requested, so a power-off setting left by an earlier standalone run
     * does not carry over to the next host.
     */
    private static final String DEFAULT_PRE_REMEDIATION_POWER_ACTION =
            VumConstants.DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION.getPreRemediationPowerAction();

    /**
     * Pretty-printing Gson used to log specs and to serialize patch-key lists into VumBundleUpload
     * records. The same instance reads those records back with a List<List<Integer>> type token.
     */
    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The suffix decides how a file is treated everywhere in this class: .zip files are patch
     * bundles that yield lists of patch keys, and .iso files are upgrade images that yield one
     * upgrade key. Matching is case-sensitive, so a name ending in ".ZIP" fails the precheck
     * suffix test.
     */
    private final String ZIP_FILE_EXTENSION = ".zip";
    private final String ISO_FILE_EXTENSION = ".iso";

    /**
     * When true, doPostcheck skips reading the version from the host, the desired-versus-reported
     * comparison and the standalone inventory version update.
     */
    @Value("${lcm.upgrade.esx.allow.same.version.updates:false}")
    boolean allowSameVersionUpdates;

    /**
     * Enables the fallback in doRemediate that waits for the host to reconnect and exits
     * maintenance mode itself. It is used only after a VUM remediation task ends unsuccessfully
     * with no failed VUM subtask found.
     */
    @Value("${vcf.lcm.upgrade.esx.attempt.non.vum.remediation:false}")
    boolean attemptNonVumRemediation;

    /**
     * Upper bound for that fallback's polling loop. With the default of 1800 and a 60-second sleep
     * per check, the host is polled about 30 times.
     */
    @Value("${vcf.lcm.upgrade.esx.host.reboot.max.wait.seconds:1800}")
    long hostRebootMaxWaitSeconds;

    /**
     * Number of backup attempts in doBackup, each followed by a 2000 ms pause. A value of 0 or
     * less skips the loop, and the stage then reports success without taking a backup.
     */
    @Value("${lcm.upgrade.esx.max.retry.attempt.for.backup:3}")
    private int MAX_RETRY_ATTEMPT_FOR_BACKUP;

    /**
     * Passed as the timeout argument of HostSystem.exitMaintenanceMode in
     * checkAndMoveHostOutOfMaintenanceMode.
     */
    @Value("${lcm.upgrade.esx.exit.mm.task.timeout.seconds:600}")
    private int exitMMTaskTimeoutSeconds;

    /**
     * Bounds the polling loop after the exit request. The loop counter starts at 1, so the default
     * of 10 allows at most 9 sleeps before one final check.
     */
    @Value("${lcm.upgrade.esx.exit.maintenance.mode.attempt.check:10}")
    private int RETRY_COUNT_FOR_ESX_HOST_EXIT_MM_ATTEMPT_CHECK;

    /**
     * Sleep between maintenance-mode checks. With the defaults, 9 × 30000 ms gives up to about 270
     * seconds of waiting.
     */
    @Value("${lcm.upgrade.poll.interval.for.esx.exit.maintenance.mode.attempt.check.millis:30000}")
    private int pollIntervalForEsxHostExitMaintenanceModeAttemptCheck;
    
    /**
     * When true, doPrecheck logs the errors from the dry-run enter-maintenance-mode check and
     * continues instead of failing.
     */
    @Value("${lcm.esx.suppress.dry.run.emm.check.failures:false}")
    private boolean doSuppressDryRunEmmCheckFailures;

    /**
     * Reused for three waits: the pause at the start of the cluster postcheck, and the pause after
     * a non-success vSAN health result or a non-final health-check exception.
     */
    @Value("${lcm.upgrade.esx.drs.stats.update.sleep.interval.msecs:75000}")
    private int drsStatsUpdateSleepIntervalMsecs;

    /**
     * Interval and retry count given to RetriableCallable for cluster config-status checks in both
     * doPrecheck and doPostcheck.
     */
    @Value("${lcm.upgrade.esx.postcheck.cluster.health.sleep.interval.msecs:30000}")
    private int postCheckClusterHealthSleepIntervalMsecs;
    @Value("${lcm.upgrade.esx.postcheck.cluster.health.retries:3}")
    private int postCheckClusterHealthRetries;

    /**
     * Attempts for performVsanHealthCheck during precheck. The postcheck count below defaults to
     * 3.
     */
    @Value("${lcm.upgrade.esx.precheck.vsan.cluster.health.retries:1}")
    private int preCheckVSANHealthCheckRetries;

    @Value("${lcm.upgrade.esx.postcheck.vsan.cluster.health.retries:3}")
    private int postCheckVSANHealthCheckRetries;
    
    /**
     * Retry count and interval for opening the SSH command executor, used only by
     * getEsxCommandExecutorWithRetries in doPostcheck.
     */
    @Value("${lcm.upgrade.esx.postcheck.connection.timeout.tries:3}")
    private int postCheckEsxiHostConnectionTimeoutTries;

    @Value("${lcm.upgrade.esx.postcheck.connection.timeout.millis:30000}")
    private int pollIntervalForEsxHostConnectionTimeout;
    
    /**
     * Copied into the VUM remediation option by prepareVumRemediationSpec.
     */
    @Value("${lcm.upgrade.esx.check.host.health.after.installation:true}")
    private boolean checkHostHealthAfterInstallation;

    /**
     * Comma-separated vSAN health check ids passed to the health service as ignored checks. The
     * default value splits into a one-element list.
     */
    @Value("${vsan.healthcheck.ignored.checks:com.vmware.vsan.health.test.objecthealth}")
    private String ignoredVsanClusterHealthChecks;

    /**
     * Overwritten by lookupEsxReportedVersion with the version the host reports, so after a
     * precheck it no longer holds the configured default.
     */
    @Value("${lcm.upgrade.esx.version.in.precheck:0.0.0-00000000}")
    private String esxVersionDuringPrecheck;

    /**
     * The SpEL expression splits the property on commas; with the default, the list holds the
     * single string "[]". doScanClusterLevel ignores the scan results of hosts whose inventory ids
     * appear here.
     */
    @Value("#{'${esx.upgrade.skip.host.ids:[]}'.split(',')}")
    private List<String> esxiUpgradeSkipListIds;

    /**
     * When true, doUpload first turns off vSAN baseline recommendations on the host's cluster.
     */
    @Value("${lcm.upgrade.esx.disable.vsan.baselines.recommendation:true}")
    boolean disableVSANBaselinesRecommendation;

    @Autowired
    InventoryClient inventoryClient;

    @Autowired
    VumBundleUploadClient vumBundleUploadClient;

    @Autowired
    UpgradeClient upgradeClient;

    @Autowired
    DrsRulesHelper drsRulesHelper;

    @Autowired
    VsanHealthService vsanHealthService;

    @Autowired
    private PrimitiveHelper primitiveHelper;

    @Autowired
    private EsxUtils esxUtils;

    @Autowired
    private EsxPrecheckUtils esxPrecheckUtils;


    @Autowired
    private VsphereUtils vsphereUtils;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    @Autowired
    VumHelper vumHelper;

    @Autowired
    VmwPrimitiveUtils vmwPrimitiveUtils;

    @Autowired
    VumClientFactory vumClientFactory;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    VcfKnownHostsUpdater vcfKnownHostsUpdater;

    @Autowired
    SecurityConfigurationService securityConfigurationService;

    @Autowired
    private EsxCommandExecutorFactory esxCommandExecutorFactory;

    @Autowired
    private HttpClientFactory httpClientFactory;

    @Autowired
    VcManagerFactory vcManagerFactory;

    @Autowired
    VsanManagerFactory vsanManagerFactory;

    /**
     * Inventory id of the host being upgraded, set by prepare. Every stage resolves connections
     * and inventory records through it, so prepare must run before any stage.
     */
    private String esxId;

    /**
     * Pause in milliseconds after each failed backup attempt, including the last one.
     */
    private static final int TIME_INTERVAL_BETWEEN_BACK_ATTEMPTS = 2000;

    /**
     * Looks up the host by its lower-cased host name through its vCenter and stores the MOID in
     * the shared state. A host without a vCenter id is flagged standalone instead and gets its
     * MOID later, for example from doAddToVCenterInventory. The state object is kept in a field so
     * all later stages share it.
     */
    @Override
    public void prepare(String esxId, EsxVumUpdateStateObjects esxVumUpdateStateObjects){
        this.esxVumUpdateStateObjects = esxVumUpdateStateObjects;
        this.esxId = esxId;
        EsxHost esxHost = inventoryClient.getEsxHost(esxId);
        if (esxHost.getvCenterId() != null) {
            logger.debug("Getting MOID of ESXi host via VC");
            VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(esxHost.getvCenterId());
            String esxVimHost = esxHost.getHostName();
            try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                    vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
                ManagedObjectReference hostMOR = vsphereUtils.findByIpOrFqdn(vsphereClient, esxVimHost.toLowerCase());
                if (hostMOR == null) {
                    logger.error("Failed to get MOID of ESXi host");
                    throw new LcmException(LcmErrorCode.GET_ESX_ID_ERROR.withArgs(esxId));
                }
                esxVumUpdateStateObjects.setEsxMOID(hostMOR.getValue());

            } catch (Exception e) {
                // Every exception in the block, including the lookup failure thrown just above, is
                // rethrown as ERROR_GETTING_VIM_CLIENT_VC with the caught exception's cause
                // attached.
                logger.error("Failed to connect to vCenter: ", e);
                throw new LcmException(LcmErrorCode.ERROR_GETTING_VIM_CLIENT_VC.withArgs(esxId), e.getCause());
            }
        }
        else {
            esxVumUpdateStateObjects.setStandaloneHost(true);
        }
    }

    /**
     * Reports whether this runner's state says it holds the shared VUM stage permit.
     */
    @Override
    public boolean isVumBundleUploadLockHeld(){
        return esxVumUpdateStateObjects.isVumBundleUploadLockHeld();
    }
    
    /**
     * Connects to the vCenter that manages this host, or to the management vCenter for a
     * standalone host, using SSO credentials from inventory. Callers close the client with
     * try-with-resources.
     */
    @VisibleForTesting
    VsphereClient getVCVsphereClient() {
        VIMConnection vimConnection = getVimConnection();
        return vsphereUtils.getVsphereClient(vimConnection.getHostname(), vimConnection.getSsoUser(),
                vimConnection.getSsoPassword());
    }

    /**
     * A standalone host has no vCenter of its own, so the first MANAGEMENT-domain vCenter returned
     * by inventory is used. If inventory returns none, iterator().next() throws
     * NoSuchElementException.
     */
    private VIMConnection getVimConnection() {
        VIMConnection vimConnection;
        if (esxVumUpdateStateObjects.isStandaloneHost()) {
            // Standalone hosts are handled through the management vCenter
            VCenter mgmtVcenter = inventoryClient.getVCentersByDomainType(DomainType.MANAGEMENT).iterator().next();
            vimConnection = inventoryClient.getVCenterVIMConnection(mgmtVcenter.getVCenterId());
        } else {
            EsxHost esxHost = inventoryClient.getEsxHost(esxId);
            vimConnection = inventoryClient.getVCenterVIMConnection(esxHost.getvCenterId());
        }
        return vimConnection;
    }

    /**
     * Connects straight to the ESXi host rather than through vCenter. On such a connection the
     * host is addressed with VsphereConstants.STANDALONE_ESX_HOST_MOR instead of a vCenter MOID.
     */
    protected VsphereClient getESXVsphereClient() {
        VIMConnection vimConnection = inventoryClient.getEsxHostVIMConnection(esxId);
        return vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                vimConnection.getSsoUser(), vimConnection.getSsoPassword());
    }

    /**
     * Create a VumClient using the credentials of the managing vCenter.
     * @param vsphereClient the vSphere client, must not be null
     * @return a VumClient
     */
    @VisibleForTesting
    VumClient getVumClient(VsphereClient vsphereClient) throws InvalidLocale {
        Assert.notNull(vsphereClient, "getVumClient() requires a valid vsphereClient connection");
        VIMConnection vimConnection = getVimConnection();
        return vumClientFactory.createVumClient(vimConnection.getHostname(),
                vimConnection.getSsoUser(), vimConnection.getSsoPassword());
    }

    /**
     * Builds a VumClient on the vSphere client's existing login session instead of logging in
     * again. Only the vCenter host name comes from inventory, so the given client must already be
     * connected to that same vCenter. Every VUM call in this class goes through this variant.
     */
    @VisibleForTesting
    VumClient getVumClientUsingSession(VsphereClient vsphereClient) throws InvalidLocale {
        Assert.notNull(vsphereClient, "getVumClientUsingSession() requires a valid vsphereClient connection");

        VIMConnection vimConnection = getVimConnection();
        return vumClientFactory.createVumClientUsingSession(vimConnection.getHostname(), vsphereClient.getUserSession());
    }

    /**
     * Runs checks in order and returns at the first failure: security precheck, credential
     * validation, update-file presence and suffixes, host status and version, VUM health, and
     * reconciliation of upload records with VUM. After that come cluster checks (config status of
     * this and sibling clusters, dry-run maintenance mode, vSAN health) or, for a standalone host,
     * a powered-on VM check. Exceptions are mapped to statuses in the catch at the end.
     */
    @Override
    protected EsxHostUpgradeStatus doPrecheck() {
        logger.info("Running VUM-based ESXi prechecks");

        logger.info("Running security validation for ESXi host: {}", esxId);
        // The security result is judged only by RED health; any other health lets the precheck
        // continue.
        PrecheckTask securityPrecheckTask = new PrecheckTask(EsxPrecheckTaskName.ESX_SECURITY_PRECHECK.name(),"");
        PrecheckTask resTask = esxPrecheckUtils.precheckSecurity(esxId, securityPrecheckTask);
        if(ResourceHealth.RED.equals(resTask.getHealthStatus())) {
            return EsxHostUpgradeStatus.ESX_UPGRADE_PRECHECK_FAILED_SECURITY_CHECK;
        }

        logger.info("Running password validation for ESXi host: {}", esxId);
        EsxHostUpgradeStatus esxHostUpgradeStatus = validatePassword();
        // A non-success status from password validation already carries its message and is
        // returned as it is.
        if (esxHostUpgradeStatus != EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS) {
            return esxHostUpgradeStatus;
        }
        try {
            logger.debug("Checking that update file(s) are sane");

            List<String> updateFiles = esxVumUpdateStateObjects.getUpdateFiles();
            // A null or empty list fails here, before the suffix test below, which would otherwise
            // pass vacuously on an empty list.
            if (updateFiles == null || updateFiles.size() == 0) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_PRECHECK_FAILED_NULL_OR_ZERO_UPDATE_FILES, esxId);
            }

            logger.debug("Checking that the payloads have correct suffixes");

            // Every file must end in .zip or .iso. For example, [a.zip, b.iso] passes, while
            // [a.zip, b.tar] fails with the whole list as the message attribute.
            if (!(esxVumUpdateStateObjects.getUpdateFiles().stream().allMatch(s -> s.endsWith(ZIP_FILE_EXTENSION) || s.endsWith(ISO_FILE_EXTENSION)))) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_PRECHECK_FAILED_UPDATE_FILE_FORMAT_ERROR,
                        esxVumUpdateStateObjects.getUpdateFiles().toString());
            }

            logger.debug("Checking host-level configuration");

            // A standalone host's version is read over a direct host connection, and a managed
            // host's through vCenter by MOID. In both cases the host's config issues are logged
            // when its status is not green.
            boolean versionCheckFailed = false;
            if (esxVumUpdateStateObjects.isStandaloneHost()) {
                try (VsphereClient vsphereClient = getESXVsphereClient()) {
                    ManagedObjectReference esxHostMOR = VsphereConstants.STANDALONE_ESX_HOST_MOR;
                    versionCheckFailed = lookupEsxReportedVersion(vsphereClient, esxHostMOR);
                    if (versionCheckFailed) {
                        return EsxHostUpgradeStatus.ESX_UPGRADE_HOST_UP_TO_DATE;
                    }
                }
            } else {
                try (VsphereClient vsphereClient = getVCVsphereClient()) {
                    ManagedObjectReference esxHostMOR = new ManagedObjectReference("HostSystem",
                            esxVumUpdateStateObjects.getEsxMOID());
                    lookupEsxReportedVersion(vsphereClient, esxHostMOR);
                }
            }

            logger.debug("Checking VUM health");

            try (VsphereClient vsphereClient = getVCVsphereClient()) {
                ManagedObjectReference esxHostMOR = new ManagedObjectReference("HostSystem",
                        esxVumUpdateStateObjects.getEsxMOID());
                HostSystem hostSystemESX = (HostSystem) vsphereClient
                        .createStub(HostSystem.class, esxHostMOR);

                ManagedObjectReference extensionManagerMOR = vsphereClient.getServiceInstanceContent().getExtensionManager();
                ExtensionManager extensionManager = (ExtensionManager) vsphereClient.createStub(ExtensionManager.class,
                        extensionManagerMOR);
                // VUM is registered in vCenter as the extension with this key. Its health info URL
                // is fetched over HTTP, and the body is read with the platform default charset.
                Extension vumExtension = extensionManager.findExtension("com.vmware.vcIntegrity");

                String healthUrlString = vumExtension.getHealthInfo().getUrl();
                HttpClientResponseHandler<String> responseHandler = httpResponse -> {
                    try (InputStream response = httpResponse.getEntity().getContent()) {
                        String healthXml = IOUtils.toString(response, Charset.defaultCharset());
                        logger.debug("VUM health: {}", healthXml);
                        return healthXml;
                    }
                };
                String healthXml = esxUtils.getHttpResponseFromStringUrl(healthUrlString, responseHandler);
                // The check is a plain substring match on the XML body. Any other status, or a
                // differently formatted status element, fails the precheck with the XML as the
                // attribute.
                if (!healthXml.contains("<status>green</status>")) {
                    return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_PRECHECK_VUM_HEALTH_NOT_GREEN, healthXml);
                }

                // Takes the shared VUM permit internally, so this call waits while another runner
                // is between its upload and baseline-group stages.
                try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                    verifyLcmAndVumProducts(vsphereClient, vumClient);
                }

                if (!esxVumUpdateStateObjects.isStandaloneHost()) {
                    logger.debug("Checking cluster-level configuration");

                    // Throws through RetriableCallable when the cluster never turns green. The
                    // catch below recognizes that case as a RuntimeException whose cause is an
                    // LcmException with ESX_UPGRADE_CLUSTER_STATUS_NOT_GREEN.
                    checkClusterHealthWithRetries(vsphereClient, hostSystemESX.getParent());

                    ClusterComputeResource clusterComputeResource = (ClusterComputeResource) vsphereClient.createStub(
                            ClusterComputeResource.class, hostSystemESX.getParent());
                    Folder folder = (Folder) vsphereClient.createStub(
                            Folder.class, clusterComputeResource.getParent());
                    // Sibling clusters are the ClusterComputeResource children of the folder that
                    // holds this host's cluster, minus that cluster itself by MOID value. Each
                    // sibling must also be green.
                    List<ManagedObjectReference> otherClusterMORs = Arrays.stream(folder.getChildEntity())
                            .filter(mor -> mor.getType().equals("ClusterComputeResource"))
                            .filter(mor -> !mor.getValue().equals(hostSystemESX.getParent().getValue()))
                            .collect(Collectors.toList());
                    for (ManagedObjectReference clusterMOR : otherClusterMORs) {
                        checkClusterHealthWithRetries(vsphereClient, clusterMOR);
                    }

                    // Host must be able to enter maintenance mode
                    String vcenterId = inventoryClient.getEsxHost(esxId).getvCenterId();
                    VCenter vCenter = inventoryClient.getVCenter(vcenterId);
                    Collection<String> sddcManagerCreatedDRSRules = inventoryClient.getDRSRulesForDomain(vCenter.getDomainId());
                    // Collects the errors vsphereUtils reports for putting this host into
                    // maintenance mode, given the DRS rules inventory lists for the domain. An
                    // empty list means the check passed.
                    List<Exception> exceptionList = vsphereUtils.checkEsxHostEnterMaintenanceModeGetErrors
                            (vsphereClient, esxVumUpdateStateObjects.getEsxMOID(), sddcManagerCreatedDRSRules);
                    if (exceptionList.size() > 0) {
                        if (!doSuppressDryRunEmmCheckFailures) {
                            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_PRECHECK_FAILED_DRYRUN_ENTER_MAINTENANCE_MODE, exceptionList.stream()
                                    .map(e -> e.getMessage()).collect(Collectors.toList()).toString());
                        }
                        else {
                            logger.info("Dry run enter maintenance mode check failures are suppressed explicitly, "
                                    + "proceeding with the host upgrade");
                        }
                    }

                    // check VSAN health only if vsan is enabled on the cluster
                    String clusterId = inventoryClient.getEsxHost(esxId).getClusterId();
                    // An empty cluster id skips the vSAN check. Any result other than
                    // ESX_UPGRADE_VSAN_HEALTH_SUCCESS is returned directly as the precheck status.
                    if (!StringUtils.isEmpty(clusterId) && vsanHealthService.isVsanEnabledCluster(clusterId)) {
                        logger.debug("For clusterId {}, Vsan health check can be performed in precheck", clusterId);
                        EsxHostUpgradeStatus esxUpgradeStatusForVsanHealth = performVsanHealthCheck(preCheckVSANHealthCheckRetries);
                        if (!esxUpgradeStatusForVsanHealth.equals(EsxHostUpgradeStatus.ESX_UPGRADE_VSAN_HEALTH_SUCCESS)) {
                            return esxUpgradeStatusForVsanHealth;
                        }
                    }

                } else {
                    // When VM shutdown was requested, powered-on VMs are allowed, because
                    // remediation then uses the PowerOffVMs action (see
                    // prepareVumRemediationSpec). Otherwise the first powered-on VM found fails
                    // the precheck.
                    if (!esxVumUpdateStateObjects.isShutdownVMs()) {
                        logger.debug("Checking for powered on VMs on standalone ESXi host");
                        try (VsphereClient esxVimClient = getESXVsphereClient()) {
                            List<ManagedObjectReference> vms = vsphereUtils.listByType(esxVimClient, "VirtualMachine");
                            for (ManagedObjectReference vm : vms) {
                                RuntimeInfo runtimeInfo = vsphereUtils.getDataObjectFromMOR(esxVimClient, vm,
                                        "runtime", RuntimeInfo.class);
                                if (!VirtualMachine.PowerState.poweredOn.equals(runtimeInfo.getPowerState())) {
                                    continue;
                                }
                                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_PRECHECK_FAILED_STANDALONE_HOST_WITH_POWERED_ON_VMS,
                                        runtimeInfo.getPowerState().toString());
                            }
                        }
                    }
                    logger.debug("Skipping VSAN health pre-checks for standalone host.");
                }
            }

        } catch (Exception e) {
            // Exceptions fall into three groups: a wrapped cluster-not-green LcmException, a
            // direct vSAN health-check LcmException, and anything else, which is logged and
            // reported as an unknown precheck error.
            if (e instanceof RuntimeException && e.getCause() instanceof LcmException &&
                    EsxErrorCode.ESX_UPGRADE_CLUSTER_STATUS_NOT_GREEN.equals(((LcmException) e.getCause()).getErrorCode())) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_PRECHECK_FAILED_CLUSTER_STATUS_NOT_GREEN,
                        e.getCause().getMessage());
            }
            if (e instanceof LcmException && EsxErrorCode.ESX_UPGRADE_VSAN_HEALTH_CHECK_FAILED.equals(((LcmException) e).getErrorCode())) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VSAN_HEALTH_FAILED, e.getMessage());
            }
            logger.error("Error running ESX host prechecks: ", e);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_PRECHECK_FAILED_UNKNOWN_ERROR, e.getMessage());
        }

        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Looks up the localized message keyed by the status name and formatted with the attributes,
     * then logs it at error level. It stores the message and attributes on the given status object
     * and returns that same object. No caller passes ESX_UPGRADE_STEP_SUCCESS.
     */
    EsxHostUpgradeStatus setEsxHostUpgradeStatus(EsxHostUpgradeStatus esxHostUpgradeStatus,
                                                 String... statusAttributes) {
        String errorMsg = LcmLocalizationTools.getMessage(esxHostUpgradeStatus.toString(),
            statusAttributes);
        logger.error(errorMsg);
        esxHostUpgradeStatus.setStatusMessage(errorMsg);
        esxHostUpgradeStatus.setStatusAttributes(statusAttributes);
        return esxHostUpgradeStatus;
    }

    /**
     * Validates the host's credentials through primitiveHelper and judges each check. VALID passes
     * when expiry data is unavailable or more than 0 days remain, and fails as expired at 0 or
     * fewer days; INVALID and UNKNOWN fail. An unrecognized status string makes valueOf throw,
     * which the catch reports as an execution failure. Example: 1 day left passes, 0 days fails.
     */
    EsxHostUpgradeStatus validatePassword() {
        try {
            List<ResourceCredentials> resourceCredentials =
                    esxUtils.buildResourceCredentialsForValidation(esxId);
            CredentialsValidation credentialsValidation = primitiveHelper
                    .pollCredentialValidation(resourceCredentials);
            String errorMessageCSV = primitiveHelper
                    .getCredentialValidationErrorCSV(credentialsValidation);
            // A non-empty CSV means the validation itself reported errors, so the stage fails
            // before any per-check result is read.
            if (!errorMessageCSV.isEmpty()) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                        ESX_UPGRADE_PRECHECK_PASSWORD_VALIDATION_EXECUTION_FAILED, errorMessageCSV);
            }
            for (CredentialValidationCheck credentialValidationCheck :
                    credentialsValidation.getValidationChecks()) {
                String passwordValidityStatus =
                        vmwPrimitiveUtils.getPasswordValidityStatus(credentialValidationCheck);
                switch (PasswordValidityStatus.valueOf(passwordValidityStatus)) {
                    case VALID:
                        String passwordExpiryDataRetrievalStatus =
                                vmwPrimitiveUtils.getPasswordExpiryDataRetrievalStatus(
                                        credentialValidationCheck);
                        // NO_DATA_AVAILABLE is accepted: the password counts as valid even though
                        // its expiry cannot be checked.
                        if (passwordExpiryDataRetrievalStatus.equals("NO_DATA_AVAILABLE")) {
                            logger.info("Password expiry retrieval status is returned as " +
                                    "NO_DATA_AVAILABLE");
                        } else {
                            int passwordExpiryInDays =
                                    vmwPrimitiveUtils.getPasswordExpiryInDays(
                                            credentialValidationCheck);
                            if (passwordExpiryInDays > 0) {
                                logger.info("Password is valid, and expires in {} days",
                                        passwordExpiryInDays);
                            } else {
                                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                        ESX_UPGRADE_PRECHECK_PASSWORD_HAS_EXPIRED);
                            }
                        }
                        break;
                    case INVALID:
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                ESX_UPGRADE_PRECHECK_PASSWORD_IS_INVALID);
                    case UNKNOWN:
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                ESX_UPGRADE_PRECHECK_PASSWORD_EXPIRY_DATA_IS_UNKNOWN);
                    default:
                    // no action
                }
            }
        } catch (Exception ex) {
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_PRECHECK_PASSWORD_VALIDATION_EXECUTION_FAILED, ex.getMessage());
        }
        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Derives the precheck type by removing the cluster name and one leading underscore from the
     * task name. For example, cluster "c1" and task "c1_ESX_VUM_VALIDATE_IMAGE_AND_SCAN" give
     * "ESX_VUM_VALIDATE_IMAGE_AND_SCAN"; String.replace removes every occurrence of the name.
     * Upload records are reconciled with VUM first, and connection failures there are only logged.
     * A name that is not an EsxBundlePrecheckTaskName constant makes valueOf throw before the
     * switch.
     */
    @Override
    public PrecheckTask doBundlePrecheck(PrecheckTask precheckTask, ResourceType resourceType, Cluster cluster) {
        String precheckTaskName = precheckTask.getName().replace(cluster.getName(), "");
        precheckTaskName = precheckTaskName.startsWith("_") ? precheckTaskName.substring(1) : precheckTaskName;
        logger.info("Performing precheck for: {} and clusterId: {}", precheckTaskName, (cluster.getId()));

        try (VsphereClient vsphereClient = getVCVsphereClient()) {
            try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                verifyLcmAndVumProducts(vsphereClient, vumClient);
            }
        } catch (Exception ex) {
            logger.error("Error connecting to VUM: ", ex);
        }
        EsxBundlePrecheckTaskName esxBundlePrecheckTaskName = EsxBundlePrecheckTaskName.valueOf(precheckTaskName);

        switch (esxBundlePrecheckTaskName) {
            case ESX_VUM_VALIDATE_IMAGE_AND_SCAN:
                return precheckUploadAndScan(precheckTask, cluster);
            default:
                String errMsg = LcmLocalizationTools.getLocalizedMessage(PrecheckErrorCode.
                        UNKNOWN_PRECHECK_TASK.name(), precheckTask.getName(), cluster.getId());
                logger.error(errMsg);
                throw new LcmException(LcmErrorCode.UPGRADE_PRECHECK_INVALID_TASK.
                        withArgs(precheckTask.getName(), cluster.getId()));
        }
    }

    /**
     * Walks EsxClusterBundlePrecheckStage from its start stage through next() until
     * ESX_UPGRADE_VUM_STAGE_SUCCESS, running only stages whose names also exist in
     * EsxHostVumUpgradeStage. Baseline-group attach and host scan are replaced by their
     * cluster-level forms; every other stage runs through doStage. The task becomes GREEN only
     * when the final status is success; a failure records an error, marks the task RED and cleans
     * up.
     */
    @VisibleForTesting
    PrecheckTask precheckUploadAndScan(PrecheckTask precheckTask, Cluster cluster) {
        List<String> upgradePrecheckStageNames = new ArrayList();
        Arrays.asList(EsxHostVumUpgradeStage.values()).stream().forEach(esxHostVumUpgradeStage -> {
            upgradePrecheckStageNames.add(esxHostVumUpgradeStage.name());
        });

        EsxClusterBundlePrecheckStage newPrecheckStage;

        EsxHostUpgradeStatus esxHostUpgradeStatus = EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;

        // A custom image spec starts the walk at the scan-spec stage, which rewrites the update
        // file list before upload. Without one, the bundle's own files are uploaded as they are.
        if (esxVumUpdateStateObjects.getEsxCustomImageSpec() != null) {
            logger.info("Adding scan stage since the custom image spec is specified");
            //user has provided the custom spec overriding the bundle selection,
            // set the currentStage as bundle scan. This stage in-turn sets the update file list with
            // the custom spec
            newPrecheckStage = EsxClusterBundlePrecheckStage.ESX_UPGRADE_VUM_STAGE_SCAN_CUSTOM_IMAGE_SPEC;
        } else {
            logger.info("Ignoring scan stage since the custom image spec is not specified");
            newPrecheckStage = EsxClusterBundlePrecheckStage.ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES;
        }

        while (!newPrecheckStage.equals(EsxClusterBundlePrecheckStage.ESX_UPGRADE_VUM_STAGE_SUCCESS)) {
            logger.debug("Verifying if the precheck stage is part of the bundle checks:{}", newPrecheckStage);
            // Filled by the cluster scan and passed to the precheck error so that the error can
            // name the hosts whose scan failed.
            List<String> failedHosts = new ArrayList<>();
            if (upgradePrecheckStageNames.contains(newPrecheckStage.name())) {
                logger.debug("Executing the ESX bundle precheck stage: {}", newPrecheckStage.name());
                EsxHostVumUpgradeStage precheckStage = EsxHostVumUpgradeStage.valueOf(newPrecheckStage.toString());
                switch (precheckStage) {
                    case ESX_UPGRADE_VUM_STAGE_ATTACH_BASELINE_GROUP:
                        esxHostUpgradeStatus = doBaselineGroupAttach(cluster.getId());
                        break;
                    case ESX_UPGRADE_VUM_STAGE_SCAN_HOST:
                        esxHostUpgradeStatus = doClusterScan(cluster.getId(), failedHosts);
                        break;
                    default:
                        esxHostUpgradeStatus = doStage(precheckStage);
                }
                logger.info("The stage: {} returned status: {}, status msg: {}", precheckStage,
                        esxHostUpgradeStatus.name(), esxHostUpgradeStatus.getStatusMessage());
                // A compliant result ends the walk early. This break leaves the while loop, not
                // the switch, and the status is reset to success so the task is marked GREEN
                // below.
                if (esxHostUpgradeStatus.equals(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_HOST_ALREADY_COMPLIANT)) {
                    esxHostUpgradeStatus = EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
                    newPrecheckStage = EsxClusterBundlePrecheckStage.ESX_UPGRADE_VUM_STAGE_SUCCESS;
                    doCleanup();
                    break;
                }
                // Upload reports ALREADY_UPLOADED when every file has an upload record for this
                // vCenter and the keys were restored from the database. Registration is therefore
                // skipped by jumping straight to baseline creation, and continue bypasses the
                // next() call at the end of the loop.
                if (precheckStage.equals(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES) &&
                        esxHostUpgradeStatus.equals(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_UPDATE_FILES_ALREADY_UPLOADED)) {
                    esxHostUpgradeStatus = EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
                    newPrecheckStage = EsxClusterBundlePrecheckStage.ESX_UPGRADE_VUM_STAGE_CREATE_BASELINES;
                    logger.info("Skipping stage {}  because update files are already uploaded and Registered to VUM.",
                            EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_REGISTER_UPLOADED_FILES.toString());
                    continue;
                }
                // On failure the break leaves the loop with the failing status, so the success
                // block after the loop does not run.
                if (!esxHostUpgradeStatus.equals(EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS)) {
                    logger.info("esxHostUpgradeStatus :{}", esxHostUpgradeStatus.name());
                    // getPrecheckError builds the task error from the failing status, the stage
                    // and, for scans, the failed host names.
                    precheckTask.setError(esxPrecheckUtils.getPrecheckError(esxHostUpgradeStatus, precheckStage,
                            failedHosts));
                    precheckTask.setHealthStatus(ResourceHealth.RED);
                    logger.info("marking status as red");
                    doCleanup();
                    break;
                }
            }
            newPrecheckStage = newPrecheckStage.next();
        }

        // Runs after a clean pass or after the compliant early exit. Cleanup removes the baselines
        // and baseline group this precheck created.
        if (esxHostUpgradeStatus.equals(EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS)) {
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
            doCleanup();
        }
        return precheckTask;
    }

    /**
     * Records the cluster id in the shared state before scanning. doScanClusterLevel reads it back
     * for the host list, and doBaselineGroupDetach uses it during cleanup to detach the group from
     * the cluster.
     */
    private EsxHostUpgradeStatus doClusterScan(String clusterId, List<String> failedHosts) {
        logger.info("Performing scan for compliance on cluster: {}", clusterId);
        esxVumUpdateStateObjects.setClusterId(clusterId);
        EsxHostUpgradeStatus status = doScanClusterLevel(clusterId, failedHosts);
        logger.info("Scan status for cluster {} is {}", clusterId, status.name());
        return status;
    }

    /**
     * Reads the host's config status and product version through the given client, addressing the
     * host by the given reference. The version is stored in esxVersionDuringPrecheck.
     */
    private boolean lookupEsxReportedVersion(VsphereClient vsphereClient, ManagedObjectReference esxHostMOR) {
        HostSystem hostSystem = (HostSystem) vsphereClient
                .createStub(HostSystem.class, esxHostMOR);
        boolean versionCheckFailed = false;

        if (hostSystem != null) {
            ManagedEntity.Status status = hostSystem.getConfigStatus();
            // A non-green host status is only logged, together with each config issue; the
            // precheck continues.
            if (!status.equals(ManagedEntity.Status.green)) {
                logger.warn("ESXi host status is '{}'. We should not proceed but for now this is a warning.",
                        status);
                Event[] esxConfigIssues = hostSystem.getConfigIssue();
                for (Event esxConfigIssue : esxConfigIssues) {
                    logger.error("ESXi Config Issue: {}", esxConfigIssue.getFullFormattedMessage());
                }
            }
            // look up the ESXi host reported version
            ConfigInfo configInfo = hostSystem.getConfig();
            com.vmware.vim.binding.vim.AboutInfo aboutInfo = configInfo.getProduct();
            String reportedVersion = esxUtils.getVersion(aboutInfo);
            esxVersionDuringPrecheck = reportedVersion;
            logger.debug("ESXi host reports version: {}", reportedVersion);
        }
        return versionCheckFailed;
    }

    /**
     * Retries checkClusterHealth through RetriableCallable using the cluster health interval and
     * retry count (defaults 30000 ms and 3). The result is true once a check passes. When every
     * attempt throws, the failure surfaces from call() for the callers' catch blocks to classify.
     */
    @VisibleForTesting
    public boolean checkClusterHealthWithRetries(VsphereClient vsphereClient, ManagedObjectReference clusterMOR) {
        String opName = "Checking if Cluster config status is green";
        return (boolean) new RetriableCallable<Boolean>(() -> checkClusterHealth(vsphereClient, clusterMOR),
                opName, TimeUnit.MILLISECONDS, postCheckClusterHealthSleepIntervalMsecs, postCheckClusterHealthRetries).call();
    }

    /**
     * Returns true when the cluster's config status is green. Otherwise it collects the non-empty
     * config-issue messages and throws ESX_UPGRADE_CLUSTER_STATUS_NOT_GREEN with them. Any other
     * exception, such as a failed stub call, is rethrown under the same error code with its
     * message, so callers see one error code in both cases.
     */
    @VisibleForTesting
    boolean checkClusterHealth(VsphereClient vsphereClient, ManagedObjectReference clusterMOR) throws LcmException {
        try {
            logger.info("Cluster health check");
            ClusterComputeResource clusterComputeResource = (ClusterComputeResource) vsphereClient.createStub(
                    ClusterComputeResource.class, clusterMOR);
            ManagedEntity.Status clusterStatus = clusterComputeResource.getConfigStatus();
            String clusterName = clusterComputeResource.getName();
            logger.debug("Cluster {} config status: {}", clusterName, clusterStatus);
            if (!clusterStatus.equals(ManagedEntity.Status.green)) {
                logger.error("Cluster {} status is not green. Cluster status {}", clusterName, clusterStatus);
                Event[] clusterConfigIssues = clusterComputeResource.getConfigIssue();
                StringBuilder allIssues = new StringBuilder();
                for (Event clusterConfigIssue : clusterConfigIssues) {
                    String formattedMessage = clusterConfigIssue.getFullFormattedMessage();
                    if (!formattedMessage.isEmpty()) {
                        logger.error("Cluster {} Config Issue: {}", clusterName, formattedMessage);
                        allIssues.append(formattedMessage);
                        allIssues.append(", ");
                    }
                }
                // Drops the trailing ", " separator. For example, issues "A" and "B" build "A, B,
                // ", which is cut to "A, B"; with no non-empty issue, the argument stays empty.
                if(allIssues.length()>0){
                    allIssues.setLength(allIssues.length() - 2);
                }
                throw new LcmException(EsxErrorCode.ESX_UPGRADE_CLUSTER_STATUS_NOT_GREEN.withArgs(allIssues.toString()));
            }
            return true;
        } catch (Exception e) {
            // LcmExceptions, including the not-green one thrown above, pass through unchanged.
            if (e instanceof LcmException) {
                throw e;
            }
            logger.error("Cluster status is not green: ", e);
            throw new LcmException(EsxErrorCode.ESX_UPGRADE_CLUSTER_STATUS_NOT_GREEN.withArgs(e.getMessage()));
        }
    }

    /**
     * Puts a standalone host into vCenter's inventory. It first reads the host certificate over a
     * direct connection to compute the SSL thumbprint. If vCenter already knows the host by that
     * address, it only records the MOID. Otherwise it adds the host under the host folder of the
     * first datacenter, waits for the task, and looks the host up again to get its MOID.
     */
    @Override
    protected EsxHostUpgradeStatus doAddToVCenterInventory() {
        VIMConnection esxVimConn = inventoryClient
                .getEsxHostVIMConnection(esxId);
        String esxIp;
        String thumbprint;
        // Read the certificate directly from the ESXi host
        try (VsphereClient esxVimClient = getESXVsphereClient()) {
            // The address taken from the direct client's URI is used both for the vCenter lookup
            // and as the host name in the connect spec.
            esxIp = VmwStringUtils.getHostFromUri(esxVimClient.getUri());
            HostSystem hostSystem = (HostSystem) esxVimClient
                    .createStub(HostSystem.class,
                            VsphereConstants.STANDALONE_ESX_HOST_MOR);
            // The certificate bytes are turned into a String and then into the thumbprint placed
            // in the connect spec.
            byte[] cert = hostSystem.getConfig().getCertificate();
            thumbprint = CertificateUtils.getThumbprint(new String(cert));
        } catch (Exception e) {
            logger.error("Failed to add ESXi host to inventory: ", e);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_ADD_HOST_TO_VC_INVENTORY, e.getMessage());
        }

        try {
            ManagedObjectReference hostMOR;
            try (VsphereClient vcVimClient = getVCVsphereClient()) {
                // A host that vCenter already knows is not added again; only its MOID is stored.
                hostMOR = vsphereUtils.findByIpOrFqdn(vcVimClient, esxIp);
                if (hostMOR != null) {
                    esxVumUpdateStateObjects.setEsxMOID(hostMOR.getValue());
                    return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
                }
                // The host is placed in the first datacenter vCenter lists; datacenters.get(0)
                // throws when vCenter has none, and the catch reports the add as failed.
                List<ManagedObjectReference> datacenters = vsphereUtils
                        .listByType(vcVimClient, "Datacenter");
                // The host is added to the first datacenter
                Datacenter dc = (Datacenter) vcVimClient
                        .createStub(Datacenter.class, datacenters.get(0));
                Folder dcFolder = (Folder) vcVimClient
                        .createStub(Folder.class, dc.getHostFolder());

                logger.debug("Connecting directly to ESXi host {} to get certificate", esxIp);

                // Credentials come from the host's own VIM connection. The connect spec also
                // carries port 443 and the thumbprint read above.
                ConnectSpec spec = new ConnectSpec();
                spec.setUserName(esxVimConn.getSsoUser());
                spec.setPassword(esxVimConn.getSsoPassword());
                spec.setHostName(esxIp);
                spec.setPort(443);
                spec.setSslThumbprint(thumbprint);
                spec.setForce(false);

                logger.debug("Adding host {} to VC {}", esxIp, VmwStringUtils.getHostFromUri(vcVimClient.getUri()));

                // The null arguments leave the compute-resource config and the license unset; true
                // asks for the host to be added in connected state.
                ManagedObjectReference addHostTask = dcFolder
                        .addStandaloneHost(spec, null, true, null);

                TaskInfo taskInfo = vsphereUtils
                        .waitForTaskToComplete(vcVimClient, addHostTask);
                // A non-success add task returns the failure with the task info text as the
                // attribute.
                if (!taskInfo.getState().equals(TaskInfo.State.success)) {
                    return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                            ESX_UPGRADE_VUM_FAILED_ADD_HOST_TO_VC_INVENTORY, taskInfo.toString());
                }

                // We have to make another lookup query for the MOID

                hostMOR = vsphereUtils.findByIpOrFqdn(vcVimClient, esxIp);
                esxVumUpdateStateObjects.setEsxMOID(hostMOR.getValue());
            }

        } catch (Exception e) {
            logger.error("Failed to add ESXi host to inventory: ", e);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_ADD_HOST_TO_VC_INVENTORY, e.getMessage());
        }

        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Replaces the update file list with the files named by the custom image spec. The spec must
     * give a custom ISO, patches, or both, and each path must be an existing, readable regular
     * file with the right suffix. With useVcfBundle the bundle's own files are appended, which is
     * refused when a custom ISO is also set. Example: no ISO, patches [p.zip], useVcfBundle true
     * and bundle [b.iso] give [p.zip, b.iso].
     */
    @Override
    protected EsxHostUpgradeStatus doScanCustomImageSpec() {
        logger.info("ESX upgrade : In {} stage.", EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_SCAN_CUSTOM_IMAGE_SPEC);
        try {
            EsxCustomImageSpec esxCustomImageSpec = esxVumUpdateStateObjects.getEsxCustomImageSpec();
            logger.info("ESX upgrade : In {} stage, using custom spec {}", EsxHostVumUpgradeStage
                            .ESX_UPGRADE_VUM_STAGE_SCAN_CUSTOM_IMAGE_SPEC,
                    gson.toJson(esxCustomImageSpec));
            // The spec is invalid unless it names a custom ISO or at least one patch.
            if (esxCustomImageSpec.getCustomIsoAbsolutePath() == null &&
                    CollectionUtils.isEmpty(esxCustomImageSpec.getEsxPatchesAbsolutePaths())) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_INVALID_CUSTOM_IMAGE_SPEC,
                        gson.toJson(esxCustomImageSpec));
            }
            List<String> newUpdateFilePaths = new ArrayList<>();
            if (esxCustomImageSpec.getCustomIsoAbsolutePath() != null) {
                String customIsoAbsolutePath = esxCustomImageSpec.getCustomIsoAbsolutePath();

                File file = new File(customIsoAbsolutePath);
                // A path that is missing, is a directory or lacks the .iso suffix gets
                // INVALID_CUSTOM_IMAGE_FILE. An existing but unreadable file gets NOT_ACCESSIBLE
                // instead.
                if (!file.exists() || file.isDirectory() || !customIsoAbsolutePath.endsWith(ISO_FILE_EXTENSION)) {
                    return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_INVALID_CUSTOM_IMAGE_FILE,
                            customIsoAbsolutePath);
                }
                if (!Files.isReadable(file.toPath())) {
                    return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_CUSTOM_IMAGE_FILE_NOT_ACCESSIBLE,
                            customIsoAbsolutePath);
                }
                newUpdateFilePaths.add(customIsoAbsolutePath);
            }
            if (!CollectionUtils.isEmpty(esxCustomImageSpec.getEsxPatchesAbsolutePaths())) {
                for (String esxPatchAbsolutePath : esxCustomImageSpec.getEsxPatchesAbsolutePaths()) {
                    File file = new File(esxPatchAbsolutePath);
                    if (!file.exists() || file.isDirectory() || !esxPatchAbsolutePath.endsWith(ZIP_FILE_EXTENSION)) {
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_INVALID_CUSTOM_PATCH_FILE,
                                esxPatchAbsolutePath);
                    }
                    if (!Files.isReadable(file.toPath())) {
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_CUSTOM_PATCH_FILE_NOT_ACCESSIBLE,
                                esxPatchAbsolutePath);
                    }
                    newUpdateFilePaths.add(esxPatchAbsolutePath);
                }
            }
            List<String> updateFilesInVcfBundle = esxVumUpdateStateObjects.getUpdateFiles();
            // Combining a custom ISO with the bundle's files is rejected.
            if (esxCustomImageSpec.isUseVcfBundle()) {
                if (esxCustomImageSpec.getCustomIsoAbsolutePath() != null) {
                    return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                            ESX_UPGRADE_VUM_INVALID_CUSTOM_IMAGE_SPEC_WITH_STOCK_AND_CUSTOM_ISO,
                            gson.toJson(updateFilesInVcfBundle));
                }
                newUpdateFilePaths.addAll(updateFilesInVcfBundle);
            }
            logger.info("In {} stage. The final list of update files are {}",
                    EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_SCAN_CUSTOM_IMAGE_SPEC,
                    gson.toJson(newUpdateFilePaths));
            // The new list replaces the bundle's update files for all later stages, including
            // upload.
            esxVumUpdateStateObjects.setUpdateFiles(newUpdateFilePaths);
        } catch (Exception e) {
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_SCAN_CUSTOM_IMAGE_SPEC_FAILED_UNKNOWN_ERROR, e.getMessage());
        }

        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Saves the host's firmware configuration. It asks the host for a backup URL, downloads the
     * file to a temporary .tgz, and copies it by SFTP to the backup VM, recording the remote path
     * in the shared state. Each of up to MAX_RETRY_ATTEMPT_FOR_BACKUP attempts opens a fresh
     * vCenter client, and the first success returns at once. The skipBackup flag returns success
     * without doing any work.
     */
    @Override
    protected EsxHostUpgradeStatus doBackup() {

        if (skipBackup) {
            return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        }
        EsxHostUpgradeStatus upgradeStatus = EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        // Each attempt reconnects to vCenter and requests a fresh backup URL from the host's
        // firmware system.
        for (int retryCount = 0; retryCount < MAX_RETRY_ATTEMPT_FOR_BACKUP; retryCount++) {
            try (VsphereClient vsphereClient = getVCVsphereClient()) {

                ManagedObjectReference hostMOR = new ManagedObjectReference("HostSystem",
                        esxVumUpdateStateObjects.getEsxMOID());
                HostSystem hostSystem = (HostSystem) vsphereClient
                        .createStub(HostSystem.class, hostMOR);
                ManagedObjectReference firmwareSystemMOR = hostSystem.getConfigManager().getFirmwareSystem();
                FirmwareSystem firmwareSystem = (FirmwareSystem) vsphereClient
                        .createStub(FirmwareSystem.class, firmwareSystemMOR);
                String firmwareConfig = firmwareSystem.backupConfiguration();

                VIMConnection esxVimConnection = inventoryClient.getEsxHostVIMConnection(esxId);
                SSHConnection backupRepoVMSshConnection = inventoryClient.getBackupVmConnection();

                if (firmwareConfig.startsWith("http://*/")) {
                    firmwareConfig = firmwareConfig.replace("http://*/",
                            "https://" + VmwStringUtils.
                                    getHostFromUri(esxVimConnection.getVimEndPoint())
                                    + "/");
                    logger.debug("Resolvable URL: {}", firmwareConfig);

                }

                // Created on each attempt and deleted in the finally block whatever the outcome.
                File tempBackupFile = File.createTempFile("firmwareConfig", ".tgz");
                String backupDir = vmwPrimitiveUtils.buildBackupFilePath("ESX", esxId, "backup");
                try {
                    logger.debug("Downloading ESXi backup configuration");
                    // The URL string is parsed and turned back into a URI for the download helper.
                    // A malformed URL throws here, and the attempt is retried.
                    URL firmwareConfigUrl = new URI(firmwareConfig).toURL();

                    FileDownloadUtils fileDownloadUtils = new FileDownloadUtils(httpClientFactory);
                    fileDownloadUtils.copyURIToFile(firmwareConfigUrl.toURI(), Paths.get(tempBackupFile.getCanonicalPath()));
                    logger.debug("Backup config downloaded to {}", tempBackupFile.getAbsolutePath());
                    logger.debug("SCPing backup configuration to remote repo {}",
                            backupRepoVMSshConnection.getHost() + ":" + backupDir);
                    EsxHost esxHost = inventoryClient.getEsxHost(esxId);
                    // The SFTP copy runs inside enableSshAndRun of an executor for this host. The
                    // file goes from this machine to the backup VM at backupDir plus the temp file
                    // name.
                    try (EsxCommandExecutor executor = getEsxCommandExecutor(esxHost)) {
                        executor.enableSshAndRun(() -> vmwPrimitiveUtils.copyFileOverSftp(
                                "put", backupRepoVMSshConnection.getUser(),
                                backupRepoVMSshConnection.getPassword(), backupRepoVMSshConnection.getHost(),
                                tempBackupFile.getPath(), backupDir + tempBackupFile.getName(), null));
                    }
                    // The remote path is recorded only after the copy returns without an
                    // exception.
                    esxVumUpdateStateObjects.setBackupFilePath(backupDir + tempBackupFile.getName());
                    logger.debug("Backup file path: {}", esxVumUpdateStateObjects.getBackupFilePath());
                    logger.debug("Copied ESX backup configuration to backup repo");
                    return upgradeStatus;
                } catch (Exception e) {
                    logger.error("Failed to copy ESXi backup bundle to backup location '{}':",
                            backupRepoVMSshConnection.getHost() + ":" + backupDir, e);
                    e.printStackTrace();
                } finally {
                    if (tempBackupFile != null) {
                        FileUtils.deleteQuietly(tempBackupFile);
                    }
                }
            } catch (Exception e) {
                logger.error("Failed to backup Esxi host: ", e);
            }
            // Reached after every failed attempt, including the last, so a fully failed run waits
            // MAX_RETRY_ATTEMPT_FOR_BACKUP × 2000 ms in total.
            try {
                Thread.sleep(TIME_INTERVAL_BETWEEN_BACK_ATTEMPTS);
            } catch (InterruptedException e) {
                logger.error("Error occurred during sleep before backup: ", e);
            }
        }

        return upgradeStatus;
    }
    
    /**
     * Takes the shared VUM permit and keeps it when it returns normally. The permit stays held
     * through registration and baseline creation until doBaselineGroupCreation releases it, or
     * until a failing later stage or doCleanup does. When every update file already has an upload
     * record for this vCenter, the keys are restored and ALREADY_UPLOADED is returned. Otherwise
     * the files are uploaded. Any exception releases the permit before FAILED_UPLOAD is returned.
     */
    @Override
    protected EsxHostUpgradeStatus doUpload() {
        try {
            acquireLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES);
            if (disableVSANBaselinesRecommendation) {
                logger.info("--- Disabling VSAN recommended baselines ---");
                setNoRecommendationOnVSANCluster();
            }
            logger.debug("Start checking if update files have already been uploaded to VUM.");
            if (isUpdateFilesAlreadyUploadedToVum(esxVumUpdateStateObjects.getUpdateFiles())) {
                populateEsxVumUpdateStateObjectsFromDb(esxVumUpdateStateObjects.getUpdateFiles());
                return EsxHostUpgradeStatus.ESX_UPGRADE_VUM_UPDATE_FILES_ALREADY_UPLOADED;
            }
            logger.debug("Update files not uploaded to VUM yet, starting upload for files {}",
                    esxVumUpdateStateObjects.getUpdateFiles());
            return uploadFileToVum();
        } catch (Exception ex) {
            releaseLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES);
            logger.error("Failed to upload file(s) to VUM for esx host {}: ", esxVumUpdateStateObjects.getEsxMOID(), ex);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_UPLOAD,
                    esxVumUpdateStateObjects.getEsxMOID(), ex.getMessage());
        }
    }

    /*
    Turns off the vSAN baseline recommendation on the host's cluster, if vSAN is enabled there.
     */
    protected void setNoRecommendationOnVSANCluster() throws Exception {
        try {
            String vcenterId = inventoryClient.getEsxHost(esxId).getvCenterId();
            VIMConnection managingVCenterVIMConnection = inventoryClient.getVCenterVIMConnection(vcenterId);
            String clusterId = inventoryClient.getEsxHost(esxId).getClusterId();
            logger.debug(" --- Cluster Id --- {}", clusterId);
            // A host without a cluster id has no cluster setting to change.
            if (StringUtils.isEmpty(clusterId)) {
                return;
            }
            String clusterMoid = inventoryClient.getCluster(clusterId).getMorId();
            try (VsanManagerBase vsanManagerBase = vsanManagerFactory
                    .createVsanManager(managingVCenterVIMConnection.getHostname(), managingVCenterVIMConnection.getSsoUser(),
                            managingVCenterVIMConnection.getSsoPassword())) {
                try (VcManagerBase vcManagerBase = vcManagerFactory
                        .createVcManager(managingVCenterVIMConnection.getHostname(),
                                managingVCenterVIMConnection.getSsoUser(), managingVCenterVIMConnection.getSsoPassword())) {
                    logger.debug("Turning OFF VSAN VUM recommendations ..");
                    ClusterComputeResource clusterComputeResource = vcManagerBase.getClusterByMoid(clusterMoid);
                    // Clusters without vSAN are left as they are.
                    if (!vsanManagerBase.isVsanEnabledOnCluster(clusterComputeResource)) {
                        logger.info("VSAN is not enabled on {}", clusterComputeResource.getName());
                        return;
                    }

                    ReconfigSpec reconfigSpec = new ReconfigSpec();
                    VsanVumConfig vsanVumConfig = new VsanVumConfig();
                    ManagedObjectReference managedObjectReference = vsanManagerBase.getClusterMorByMoid(clusterMoid);
                    String currentBaselinePreferenceType = vsanManagerBase.getVsanClusterConfigInfo(managedObjectReference).getVumConfig().getBaselinePreferenceType();
                    logger.debug("Current VSAN baseline recommendation settings: {}", currentBaselinePreferenceType);
                    // Reconfigures only when the current preference is not already
                    // noRecommendation, so repeated runs change nothing. Any exception is logged
                    // and rethrown, which makes doUpload fail.
                    if (VsanBaselinePreferenceType.noRecommendation.toString().compareTo(currentBaselinePreferenceType) != 0) {
                        vsanVumConfig.setBaselinePreferenceType(VsanBaselinePreferenceType.noRecommendation.toString());
                        reconfigSpec.setVumConfig(vsanVumConfig);
                        vsanManagerBase.reconfigureClusterConfigEx(clusterComputeResource._getRef(), reconfigSpec);
                        logger.info("Successfully turned baseline recommendation OFF");
                    }
                }
            }

        } catch (Exception e) {
            logger.error("Failed to disable VSAN baselines recommendation: ", e);
            throw e;
        }
    }

    /**
     * Imports each uploaded remote file into VUM and records its keys. A file whose checksum
     * already has a record for this vCenter reuses the stored keys without importing. A ZIP import
     * is confirmed, then its patches are matched among those VUM lists and their keys are added as
     * one list. An ISO import yields an upgrade key; on a duplicate-package fault, the only
     * registered product is reused if exactly one exists. Failures release the shared permit and
     * map the error code to a status.
     */
    @Override
    protected EsxHostUpgradeStatus doRegister() {
        // The map holds only files sent by uploadFileToVum in this run. Files restored from upload
        // records never enter it, so they are not imported again.
        Set<String> uploadedFiles = esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().keySet();
        logger.info("Registering uploaded files {} (on path of VUM server) with VUM", uploadedFiles);

        try (VsphereClient vsphereClient = getVCVsphereClient()) {
            try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {

                // Upload records are keyed by the file checksum together with this vCenter id, so
                // the same file uploaded to another vCenter gets its own record and its own
                // import.
                String vCenterIdForHost = inventoryClient.getEsxHost(esxId).getvCenterId();
                for (String remoteFilePath : uploadedFiles) {
                    String updateFileCheckSum = esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().
                            get(remoteFilePath);
                    VumBundleUpload vumBundleUpload = vumBundleUploadClient.getVumBundleUpload(updateFileCheckSum, vCenterIdForHost);
                    if (vumBundleUpload != null) {
                        logger.debug("Update/Upgrade file already imported by VUM.");
                        if (remoteFilePath.endsWith(ZIP_FILE_EXTENSION)) {
                            // Stored patch keys are a JSON list of lists, one inner list per ZIP
                            // file, and they are appended to the current state.
                            esxVumUpdateStateObjects.getPatchKeys().addAll(gson.fromJson(vumBundleUpload.getPatchkeys(), new
                                    TypeToken<List<List<Integer>>>() {
                            }.getType()));
                        } else if (remoteFilePath.endsWith(ISO_FILE_EXTENSION)) {
                            esxVumUpdateStateObjects.setUpgradeKey(vumBundleUpload.getUpgradekey());
                        }
                        logger.debug("Remote file {} in VUM is already imported.", remoteFilePath);
                        continue;

                    }
                    // Import is a VUM task on the remote path the upload returned.
                    ManagedObjectReference importMOR = vumClient.startUploadedFileImport(remoteFilePath);
                    // The wait only waits for the task to end. Success or failure is then read
                    // from VUM's own task info, whose error and result drive the branches below.
                    vsphereUtils.waitForTaskToComplete(vsphereClient, importMOR);
                    VUMTaskManager.VUMTaskInfo vumImportTask = vumClient.getVUMTaskManager()
                            .getVUMTaskInfo(importMOR);

                    if (remoteFilePath.endsWith(ZIP_FILE_EXTENSION)) {
                        // A failed ZIP import throws REGISTER_UPLOADED_FILE_FAILURE, which the
                        // catch maps to the offline-depot import status.
                        if (vumImportTask.getError() != null) {
                            logger.error("Error importing file {} with checksum {}", remoteFilePath,
                                    esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().get(remoteFilePath));
                            throw new LcmException(LcmErrorCode.ESX_UPGRADE_VUM_REGISTER_UPLOADED_FILE_FAILURE.
                                    withArgs(esxId));
                        }
                        FileUploadManager.FileUploadResponse fileUploadResponse =
                                (FileUploadManager.FileUploadResponse) vumImportTask.getResult();

                        PatchBundleDetail patchBundleDetail = (PatchBundleDetail) fileUploadResponse.getDetails();
                        List<SoftwareUpdateInfo> uploadedSoftwareUpdateInfos = Arrays.asList(patchBundleDetail.getUpdates());
                        logger.debug("Number of patches in upload: {}", uploadedSoftwareUpdateInfos.size());

                        logger.debug("Import successful, now confirming");

                        // The uploaded updates are confirmed with a second task. The list of
                        // available updates is fetched only after that task ends.
                        ManagedObjectReference confirmImportMOR = vumClient.startConfirmImport(fileUploadResponse);
                        vsphereUtils.waitForTaskToComplete(vsphereClient, confirmImportMOR);
                        VUMTaskManager.VUMTaskInfo vumConfirmImportTask = vumClient.getVUMTaskManager().getVUMTaskInfo(confirmImportMOR);

                        logger.debug("Imported patches confirmed. (Result: {})", vumConfirmImportTask);

                        List<SoftwareUpdateInfo> allConfirmedSoftwareUpdateInfos = vumClient.getAllAvailableUpdateInfos();
                        // Only matched entries contribute keys. All keys from this file form one
                        // inner list, which later becomes one patch baseline.
                        List<SoftwareUpdateInfo> newlyRegisteredPatches =
                                vumHelper.getMatchingSoftwareUpdateInfos(allConfirmedSoftwareUpdateInfos, uploadedSoftwareUpdateInfos);
                        List<Integer> patchKeys = newlyRegisteredPatches.stream().
                                map(SoftwareUpdateInfo::getKey).collect(Collectors.toList());
                        logger.debug("{} patches uploaded: {}", newlyRegisteredPatches.size(), newlyRegisteredPatches);
                        esxVumUpdateStateObjects.getPatchKeys().add(patchKeys);

                    } else if (remoteFilePath.endsWith(ISO_FILE_EXTENSION)) {
                        if (vumImportTask.getError() != null) {
                            // The cast to Object allows the instanceof test against a fault type
                            // that is unrelated to the declared error type. With exactly one
                            // registered product, its key is reused. With none or several, no
                            // single product can be chosen, and MULTIPLE_ISO is thrown.
                            if ((Object) vumImportTask.getError() instanceof HostUpgradeDuplicatePackage) {
                                // If only a single upgrade product is registered in VUM, reuse it
                                UpgradeProductManager.UpgradeProduct[] upgradeProducts =
                                        vumClient.getUpgradeProductManager().getAvailableProduct();
                                if (upgradeProducts.length == 1) {
                                    logger.debug("File has already been registered; using it: {}", upgradeProducts[0]);
                                    esxVumUpdateStateObjects.setUpgradeKey(Integer.valueOf(upgradeProducts[0].getKey()));
                                    esxVumUpdateStateObjects.setUpgradeIsoCheckSum(esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().get(remoteFilePath));
                                    continue;
                                }
                                logger.error("Error while importing iso file {}  with checksum {} during " +
                                                "register stage of Esx upgrade., There is no record in VCF of this ISO {} to " +
                                                "have uploaded to VUM. Please do delete this ISO on VUM and retry the upgrade",
                                        remoteFilePath,
                                        esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().get(remoteFilePath),
                                        esxVumUpdateStateObjects.getUpdateFiles().get(0));
                                throw new LcmException(LcmErrorCode.ESX_UPGRADE_VUM_FAILED_REGISTRATION_MULTIPLE_ISO_FAILURE
                                        .withArgs(esxId));
                            } else if (vumImportTask.getError() instanceof VcIntegrityFault) {
                                // Other VcIntegrityFault errors fail with the fault's message.
                                logger.error("VUM import task failed with error: {}",
                                        vumImportTask.getError().toString());
                                throw new LcmException(EsxErrorCode.ESX_UPGRADE_DO_REGISTER_VUM_IMPORT_TASK_FAILED
                                        .withArgs(vumImportTask.getError().getMessage()));
                            }
                        } else {
                            // A successful ISO import returns an upgrade package whose product key
                            // becomes the upgrade key, and this ISO's checksum is kept with it.
                            FileUploadManager.FileUploadResponse fileUploadResponse =
                                    (FileUploadManager.FileUploadResponse) vumImportTask
                                            .getResult();
                            UpgradePackageDetail upgradePackageDetail =
                                    (UpgradePackageDetail) fileUploadResponse
                                            .getDetails();
                            UpgradeProductManager.UpgradeProduct upgradeProduct =
                                    upgradePackageDetail.getUpgrade();
                            logger.info("Successfully registered upgrade ISO: product: {}", upgradeProduct);
                            esxVumUpdateStateObjects.setUpgradeKey(Integer.valueOf(upgradeProduct.getKey()));
                            esxVumUpdateStateObjects.setUpgradeIsoCheckSum(esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().get(remoteFilePath));
                        }
                    }
                    // The record stores the current upgrade key and the whole patch-key list of
                    // the shared state at this point, serialized with Gson.
                    // populateEsxVumUpdateStateObjectsFromDb and later runs read it back by
                    // checksum and vCenter id.
                    VumBundleUpload vumBundleUploadToInsert = esxUtils.constructVumBundleUpload
                            (remoteFilePath, updateFileCheckSum, vCenterIdForHost, esxVumUpdateStateObjects.getUpgradeKey(),
                                    gson.toJson(esxVumUpdateStateObjects.getPatchKeys()));
                    vumBundleUploadClient.insertVumBundleUpload(vumBundleUploadToInsert);
                    logger.debug("Inserted vum bundle upload information for file check sum {} and vCenter Id {}",
                            vumBundleUploadToInsert.getFileCheckSum(), vumBundleUploadToInsert.getvCenterId());
                }
            }
        } catch (LcmException ex) {
            // Each branch releases the shared permit first so that another runner can acquire it.
            // Known register error codes map to specific statuses, and anything else becomes the
            // generic registration failure.
            releaseLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_REGISTER_UPLOADED_FILES);
            if (ex.getErrorCode() == EsxErrorCode.ESX_UPGRADE_DO_REGISTER_VUM_IMPORT_TASK_FAILED) {
                logger.error("Failed to register uploaded remote file(s) {}: ",
                        esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().keySet(), ex);
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_REGISTRATION,
                        esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().keySet().toString());
            } else if (ex.getError().getErrorCode() == LcmErrorCode.ESX_UPGRADE_VUM_REGISTER_UPLOADED_FILE_FAILURE) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_REGISTRATION_OFFLINE_DEPOT_IMPORT_FAILURE,
                        esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().keySet().toString());
            } else if (ex.getError().getErrorCode() == LcmErrorCode.ESX_UPGRADE_VUM_FAILED_REGISTRATION_MULTIPLE_ISO_FAILURE) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_REGISTRATION_MULTIPLE_ISO_FAILURE);
            } else if (ex.getError().getErrorCode() == LcmErrorCode.VUM_BUNDLE_UPLOAD_INSERT_FAILED) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_REGISTRATION_COULD_PERSIST_DATA_IN_LCM);
            } else {
                logger.error("Failed to register uploaded remote file(s) {}: ",
                        esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().keySet(), ex);
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_REGISTRATION,
                        esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().keySet().toString());
            }
        } catch (Exception ex) {
            releaseLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_REGISTER_UPLOADED_FILES);
            logger.error("Failed to register uploaded remote file(s) {}: ",
                    esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().keySet(), ex);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_REGISTRATION,
                    esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().keySet().toString());
        }

        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Creates one upgrade baseline from the registered upgrade key and stores its id apart from
     * the patch baseline ids. Exceptions propagate to doBaselineCreation.
     */
    EsxHostUpgradeStatus doBaselineCreationForUpgrade() throws InterruptedException, ExecutionException,
            URISyntaxException, AlreadyExists, VcIntegrityFault, InvalidLogin, InvalidLocale {
        int baselineId;
        try (VsphereClient vsphereClient = getVCVsphereClient()) {
            try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                // Kept apart from the patch baselines so that cleanup can check group membership
                // before deleting it.
                baselineId = vumClient.createUpgradeBaseline(esxVumUpdateStateObjects.getUpgradeKey());
                esxVumUpdateStateObjects.setUpgradeBaselineId(baselineId);
            }
        }
        logger.debug("Upgrade baseline created: {}", baselineId);
        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Creates one patch baseline for each inner list of patch keys and appends each id to the
     * patch baseline ids. A fresh vSphere and VUM client pair is opened for each list.
     */
    EsxHostUpgradeStatus doBaselineCreationForUpdate() throws InterruptedException, ExecutionException,
            URISyntaxException, VcIntegrityFault, AlreadyExists, InvalidLogin, InvalidLocale {
        for (List<Integer> patchKeys : esxVumUpdateStateObjects.getPatchKeys()) {
            try (VsphereClient vsphereClient = getVCVsphereClient()) {
                try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                    int baselineId;
                    // When vumHelper finds an existing baseline with exactly these patches, it is
                    // reused instead of creating another.
                    BaselineInfo duplicateBaseline = vumHelper.findBaselineWithPatches(vumClient.getAllBaselines(),
                            patchKeys);
                    if (duplicateBaseline != null) {
                        logger.info("Baseline with key {} with desired patch IDs already exists; using",
                                duplicateBaseline.getKey());
                        baselineId = duplicateBaseline.getKey();
                    } else {
                        baselineId = vumClient.createBaseline(BaselineAttribute.BaselineType.Patch, patchKeys);
                    }
                    // Reused ids are added too, so cleanup deletes those baselines as well.
                    esxVumUpdateStateObjects.getPatchBaselineIds().add(baselineId);
                }
            }
        }
        logger.info("ESX baseline Ids: {}", esxVumUpdateStateObjects.getPatchBaselineIds());
        logger.debug("Update baseline(s) created: {}", esxVumUpdateStateObjects.getPatchBaselineIds());
        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Patch baselines are created before the upgrade baseline, and each step runs only when its
     * keys exist; with neither, the stage succeeds with no baselines. On failure the shared permit
     * is released, and connection failures get their own status.
     */
    @Override
    protected EsxHostUpgradeStatus doBaselineCreation() {
        try {
            // Update Baseline

            if (esxVumUpdateStateObjects.getPatchKeys() != null && !esxVumUpdateStateObjects
                    .getPatchKeys().isEmpty()) {
                EsxHostUpgradeStatus esxHostUpgradeStatus = doBaselineCreationForUpdate();
                if (!esxHostUpgradeStatus.equals(EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS)) {
                    return esxHostUpgradeStatus;
                }
            }

            // Upgrade Baseline

            if (esxVumUpdateStateObjects.getUpgradeKey() != null) {
                return doBaselineCreationForUpgrade();
            }

            return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        } catch (NoVcConnection | ConnectionException e) {
            logger.error("VMware Update Manager baseline creation failed because of vc connection failure: ", e);
            releaseLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CREATE_BASELINES);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_BASELINE_CREATION_NO_VC_CONNECTION, e.getMessage());
        } catch (Exception e) {

            releaseLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CREATE_BASELINES);
            logger.error("Failure when creating baseline: ", e);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_BASELINE_CREATION, e.getMessage());
        }
    }

    /**
     * Combines all baseline ids from the shared state into one group and stores the group id. The
     * finally block releases the shared permit on both outcomes, ending the section that began in
     * doUpload.
     */
    @Override
    protected EsxHostUpgradeStatus doBaselineGroupCreation() {
        EsxHostUpgradeStatus returnStatus = EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        try (VsphereClient vsphereClient = getVCVsphereClient()) {
            try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                // Ints.toArray converts the list to the primitive int[] the VUM call takes; a null
                // element makes it throw NullPointerException.
                List<Integer> baseLineIds = esxVumUpdateStateObjects.getBaselineIds();
                int[] baseLineIdsArr = Ints.toArray(baseLineIds);
                int baselineGroup = vumClient.createBaselineGroup(baseLineIdsArr);
                esxVumUpdateStateObjects.setBaselineGroupId(baselineGroup);
            }
        } catch (Exception e) {
            logger.error("Failed to create baseline group: ", e);
            returnStatus = setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_BASELINE_GROUP_CREATION, e.getMessage());
            return returnStatus;
        } finally {
            releaseLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CREATE_BASELINE_GROUP);
        }
        return returnStatus;
    }

    /**
     * Attaches the group to this host's MOID. A false result from the attach call is only left
     * unlogged; just an exception produces FAILED_BASELINE_ATTACH.
     */
    @Override
    protected EsxHostUpgradeStatus doBaselineGroupAttach() {
        EsxHostUpgradeStatus returnStatus = EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        try (VsphereClient vsphereClient = getVCVsphereClient()) {
            try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                if (vumClient.attachBaselineGroupsToHostEntity(esxVumUpdateStateObjects.getEsxMOID(),
                        new int[]{esxVumUpdateStateObjects.getBaselineGroupId()})) {
                    logger.debug("Baseline group {} attached to host {}",
                            esxVumUpdateStateObjects.getBaselineGroupId(), esxVumUpdateStateObjects.getEsxMOID());
                }
            }
        } catch (Exception e) {
            logger.error("Exception when assigning baseline group to host: ", e);
            logger.error("Failed to attach baseline group {} to host", esxVumUpdateStateObjects.getBaselineGroupId());
            returnStatus = setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                            ESX_UPGRADE_VUM_FAILED_BASELINE_ATTACH, e.getMessage());
        }
        return returnStatus;
    }

    /**
     * Cluster-level form used by the bundle precheck: the group is attached to the cluster's MOR
     * instead of a single host. As with the host form, only an exception fails the stage, here
     * with FAILED_BASELINE_GROUP_ATTACH.
     */
    protected EsxHostUpgradeStatus doBaselineGroupAttach(String clusterId) {
        EsxHostUpgradeStatus returnStatus = EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        try (VsphereClient vsphereClient = getVCVsphereClient()) {
            try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                // The cluster MOR comes from esxUtils, looked up by the inventory cluster id.
                ManagedObjectReference clusterMor = esxUtils.getClusterMOR(clusterId);
                logger.debug("Fetched cluster mor: {} for clusterId: {}", clusterMor.getValue(), clusterId);
                if (vumClient.attachBaselineGroupsToEntity(clusterMor,
                        new int[]{esxVumUpdateStateObjects.getBaselineGroupId()})) {
                    logger.info("Baseline group {} attached to clusterId: {}",
                            esxVumUpdateStateObjects.getBaselineGroupId(), clusterId);
                }
            }
        } catch (Exception e) {
            logger.error("Failed to attach baseline group {} to cluster", esxVumUpdateStateObjects.getBaselineGroupId());
            returnStatus = setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_BASELINE_GROUP_ATTACH, e.getMessage());
        }
        return returnStatus;
    }

    /**
     * Detaches the group from the cluster recorded by doClusterScan. When no cluster was recorded
     * there is nothing to detach, and success is returned. A false result or any exception yields
     * FAILED_BASELINE_DETACH, which doCleanup does not check.
     */
    protected EsxHostUpgradeStatus doBaselineGroupDetach() {
        try (VsphereClient vsphereClient = getVCVsphereClient()) {
            try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                String clusterId = "";
                if (!esxVumUpdateStateObjects.getClusterId().isPresent()) {
                    return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
                }
                clusterId = esxVumUpdateStateObjects.getClusterId().get();
                ManagedObjectReference clusterMor = esxUtils.getClusterMOR(clusterId);
                logger.debug("Fetched cluster mor: {} for clusterId: {}", clusterMor.getValue(), clusterId);
                if (vumClient.detachBaselineGroupsFromEntity(clusterMor,
                        new int[]{esxVumUpdateStateObjects.getBaselineGroupId()})) {
                    logger.info("Baseline group {} detached from clusterId: {}",
                            esxVumUpdateStateObjects.getBaselineGroupId(), clusterId);
                    return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
                }
            }
        } catch (Exception e) {
            logger.error("Exception when removing baseline from cluster: ", e);
        }
        logger.error("Failed to detach baseline group {} from cluster", esxVumUpdateStateObjects.getBaselineGroupId());
        return EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_BASELINE_DETACH;
    }

    /**
     * Scans the host against the baseline types in use, waits for the task, and then reads
     * compliance only for this run's baseline ids. Any Incompatible status wins and yields
     * HOST_INCOMPATIBLE. If every considered status is Compliant, or none match this run's ids,
     * ALREADY_COMPLIANT is returned. Otherwise success is returned, meaning remediation is still
     * needed, as with one Compliant and one non-Compliant, non-Incompatible status.
     */
    @Override
    protected EsxHostUpgradeStatus doScan() {
        try {
            List<Integer> baseLineIds = esxVumUpdateStateObjects.getBaselineIds();
            List<BaselineAttribute.BaselineType> baselineTypes = getBaselineTypes();

            try (VsphereClient vsphereClient = getVCVsphereClient()) {
                try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                    logger.info("Scanning ESXMOR: {}", esxVumUpdateStateObjects.getEsxMOID());
                    // Only the baseline types in use are scanned.
                    ManagedObjectReference scanMOR = vumClient.startScanHost(esxVumUpdateStateObjects.getEsxMOID(), baselineTypes);

                    TaskInfo vcTaskResult = vsphereUtils.waitForTaskToComplete(vsphereClient, scanMOR);
                    if (!vcTaskResult.getState().equals(TaskInfo.State.success)) {
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_SCAN,
                                vcTaskResult.toString());
                    }
                }
            }

            // A second client pair is opened for the compliance read after the scan clients are
            // closed.
            try (VsphereClient vsphereClient = getVCVsphereClient()) {
                try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                    boolean compliant = true;
                    boolean incompatible = false;
                    BaselineComplianceStatus[] allBaselineCompliances = vumClient.getBaselineComplianceStatuses(esxVumUpdateStateObjects.getEsxMOID());
                    for(BaselineComplianceStatus status : allBaselineCompliances){
                        logger.info("status: {}", status.toString());
                    }
                    // Statuses of baselines outside this run's ids are logged above but not
                    // considered.
                    List<BaselineComplianceStatus> currentUpdateCompliances = Arrays.stream(allBaselineCompliances).
                            filter(bcs -> baseLineIds.contains(bcs.getKey())).collect(Collectors.toList());
                    for (BaselineComplianceStatus complianceStatus : currentUpdateCompliances) {
                        logger.debug("Entity {} status for baseline {}: {}",
                                esxVumUpdateStateObjects.getEsxMOID(), complianceStatus.getKey(), complianceStatus.getStatus());
                        if (complianceStatus.getStatus().equals(BaselineComplianceStatus.Status.Incompatible.name())) {
                            incompatible = true;
                        }
                        if (!complianceStatus.getStatus().equals(BaselineComplianceStatus.Status.Compliant.name())) {
                            compliant = false;
                        }
                    }
                    if (incompatible) {
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_HOST_INCOMPATIBLE, esxId);
                    } else if (compliant) {
                        logger.info("Host is already compliant!");
                        return EsxHostUpgradeStatus.ESX_UPGRADE_VUM_HOST_ALREADY_COMPLIANT;
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Error when scanning the ESX custom image spec: ", e);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_SCAN, e.getMessage());
        }


        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Scans the whole cluster, then checks every inventory host of the cluster recorded in shared
     * state, skipping ids in the configured skip list. A host name is added to failedHosts once
     * for each of this run's baselines that reports Incompatible or Unknown, so a name can appear
     * more than once. Any entry fails the scan, and the caller passes the list on to the precheck
     * error.
     */
    @Override
    protected EsxHostUpgradeStatus doScanClusterLevel(String clusterId, List<String> failedHosts) {
        try {
            List<Integer> baseLineIds = esxVumUpdateStateObjects.getBaselineIds();
            List<BaselineAttribute.BaselineType> baselineTypes = getBaselineTypes();

            try (VsphereClient vsphereClient = getVCVsphereClient()) {
                try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                    logger.info("Scanning cluster: {}", clusterId);
                    ManagedObjectReference clusterMOR = esxUtils.getClusterMOR(clusterId);
                    // startScanCluster takes the MOR's value string, not the MOR object.
                    ManagedObjectReference scanTaskMOR = vumClient.startScanCluster(clusterMOR.getValue(), baselineTypes);
                    TaskInfo vcTaskResult = vsphereUtils.waitForTaskToComplete(vsphereClient, scanTaskMOR);
                    if (!vcTaskResult.getState().equals(TaskInfo.State.success)) {
                        logger.error("scan task result: {}", vcTaskResult);
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                ESX_UPGRADE_VUM_FAILED_SCAN, vcTaskResult.toString());
                    }
                    // Needs the cluster id set by doClusterScan; Optional.get throws when it is
                    // absent, and the catch reports FAILED_SCAN.
                    Collection<EsxHost> esxHostsOfCluster = inventoryClient.
                            getAllEsxHostsOfCluster(esxVumUpdateStateObjects.getClusterId().get());
                    for (EsxHost esxHost : esxHostsOfCluster) {
                        if (esxiUpgradeSkipListIds.contains(esxHost.getEsxHostId())) {
                            logger.debug("Skipping the scan result for host with id: {}", esxHost.getEsxHostId());
                            continue;
                        }
                        // Each host's MOR comes from esxUtils, so every host of the cluster is
                        // checked, not only the host this runner was prepared for.
                        ManagedObjectReference esxMOR = esxUtils.getEsxMOR(esxHost);
                        BaselineComplianceStatus[] allBaselineCompliances = vumClient.
                                getBaselineComplianceStatuses(esxMOR.getValue());
                        List<BaselineComplianceStatus> currentUpdateCompliances = Arrays.stream(allBaselineCompliances).
                                filter(bcs -> baseLineIds.contains(bcs.getKey())).collect(Collectors.toList());
                        for (BaselineComplianceStatus complianceStatus : currentUpdateCompliances) {
                            logger.debug("Entity {} status for baseline {}: {}",
                                    esxVumUpdateStateObjects.getEsxMOID(), complianceStatus.getKey(), complianceStatus.getStatus());
                            if (complianceStatus.getStatus().equals(BaselineComplianceStatus.Status.Incompatible.name()) ||
                                    complianceStatus.getStatus().equals(BaselineComplianceStatus.Status.Unknown.name())) {
                                failedHosts.add(esxHost.getHostName());
                            }
                        }
                    }
                    if (!CollectionUtils.isEmpty(failedHosts)) {
                        logger.error("Failed scanning for hosts: {}", failedHosts);
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_SCAN);
                    } else {
                        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Error when scanning the ESX custom image spec: ", e);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_SCAN, e.getMessage());
        }
    }

    /**
     * Patch is scanned when patch keys exist, and Upgrade when an upgrade key exists. With
     * neither, Spring's Assert throws IllegalArgumentException, which the scan methods turn into
     * FAILED_SCAN.
     */
    private List<BaselineAttribute.BaselineType> getBaselineTypes() {
        List<BaselineAttribute.BaselineType> baselineTypes = new ArrayList<>();
        if (esxVumUpdateStateObjects.getPatchKeys() != null && !esxVumUpdateStateObjects.getPatchKeys().isEmpty()) {
            baselineTypes.add(BaselineAttribute.BaselineType.Patch);
        }
        if (esxVumUpdateStateObjects.getUpgradeKey() != null) {
            baselineTypes.add(BaselineAttribute.BaselineType.Upgrade);
        }
        Assert.isTrue(baselineTypes.size() > 0, "Must be at least one baseline type");
        return baselineTypes;
    }

    /**
     * The default option objects from VumConstants are changed in place, so settings set here,
     * other than the pre-remediation power action, persist on those shared objects for later calls.
     */
    UpdateManager.RemediationSpec prepareVumRemediationSpec() {

        HostRemediationScheduleOption hostRemediationScheduleOption =
                VumConstants.DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION;
        VcIntegrityRemediateOption vcIntegrityRemediateOption = VumConstants.DEFAULT_VUM_REMEDIATION_OPTION;
        vcIntegrityRemediateOption.setCheckHostHealthAfterInstallation(checkHostHealthAfterInstallation);
        // PowerOffVMs is used only for a standalone host whose VM shutdown was requested. All
        // other hosts get the power action captured at class load.
        if (this.esxVumUpdateStateObjects.isStandaloneHost() && this.esxVumUpdateStateObjects.isShutdownVMs()) {
            hostRemediationScheduleOption.setPreRemediationPowerAction(HostRemediationScheduleOption.
                    PreRemediationPowerAction.PowerOffVMs.name());
        } else {
            hostRemediationScheduleOption.setPreRemediationPowerAction(DEFAULT_PRE_REMEDIATION_POWER_ACTION);
        }

        // Apply the cluster's quick boot and evacuate offline VMs options, if set
        String clusterId = inventoryClient.getEsxHost(esxId).getClusterId();
        // Quick boot and offline-VM evacuation come from the upgrade's spec for this host's
        // cluster. Options that are null there are not written, so the shared object keeps
        // whatever value it already holds.
        Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs =
                upgradeClient.getUpgrade(this.esxVumUpdateStateObjects.getUpgradeId()).getEsxClusterUpgradeSpecs();
        EsxClusterUpgradeSpec esxClusterUpgradeSpec = esxClusterUpgradeSpecs
                .stream().filter(ecs -> ecs.getClusterId().equals(clusterId)).findFirst().orElse(null);
        if (esxClusterUpgradeSpec != null && esxClusterUpgradeSpec.getEsxClusterUpgradeOptions() != null) {
            EsxClusterUpgradeOptions esxClusterUpgradeOptions = esxClusterUpgradeSpec.getEsxClusterUpgradeOptions();
            if (esxClusterUpgradeOptions.getEnableQuickBoot() != null) {
                boolean enableQuickBoot = esxClusterUpgradeOptions.getEnableQuickBoot();
                logger.debug("Setting enableQuickBoot as {} for cluster {} ", enableQuickBoot, clusterId);
                hostRemediationScheduleOption.setEnableLoadEsx(enableQuickBoot);
            }
            if (esxClusterUpgradeOptions.getEvacuateOfflineVms() != null) {
                boolean evacuateOfflineVms = esxClusterUpgradeOptions.getEvacuateOfflineVms();
                logger.debug("Setting evacuateOfflineVMs as {} for cluster {} ", evacuateOfflineVms, clusterId);
                hostRemediationScheduleOption.setEvacuateOfflineVMs(evacuateOfflineVms);
            }
        }
        logger.debug("host remediation schedule option : {}", hostRemediationScheduleOption.toString());

        vcIntegrityRemediateOption.setHostScheduler(hostRemediationScheduleOption);

        // Remediation targets the single baseline group by id; the second argument is null.
        UpdateManager.BaselineGroupUnit baselineGroupUnit =
                new UpdateManager.BaselineGroupUnit(esxVumUpdateStateObjects.getBaselineGroupId(), null);

        UpdateManager.RemediationSpec updateManagerRemediationSpec = new UpdateManager.RemediationSpec();
        updateManagerRemediationSpec.setBaselineGroupUnit(baselineGroupUnit);
        updateManagerRemediationSpec.setOption(vcIntegrityRemediateOption);

        return updateManagerRemediationSpec;
    }

    /**
     * Starts VUM remediation of the host's baseline group and polls the task every 30 seconds with
     * no time limit. On failure it reports a cancellation if one was requested, then looks for
     * failed VUM subtasks to pick a specific status. When enabled, it finally tries the non-VUM
     * fallback. Remaining cases give FAILED_REMEDIATION with the task or exception text.
     */
    @Override
    protected EsxHostUpgradeStatus doRemediate() {
        String errorMsg = null;
        try (VsphereClient vsphereClient = getVCVsphereClient()) {
            try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                ManagedObjectReference remediateTaskMOR;
                // Building the spec edits shared default option objects, so building it and
                // starting the task happen under one lock on that object. Another runner cannot
                // change the options between the two steps.
                synchronized (VumConstants.DEFAULT_HOST_REMEDIATION_SCHEDULE_OPTION) {
                    UpdateManager.RemediationSpec remediationSpec = prepareVumRemediationSpec();

                    remediateTaskMOR = vumClient.startBaselineGroupRemediateTask(esxVumUpdateStateObjects.getEsxMOID(), remediationSpec);
                }

                // The arguments 30 and 0 mean a 30-second poll interval and no maximum wait. The
                // loop also submits a cancel if the upgrade is cancelled while it runs.
                TaskInfo remediateTaskInfo = monitorTask(esxVumUpdateStateObjects.getUpgradeId(), EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_INSTALL_UPDATE, esxId, vsphereClient, remediateTaskMOR,
                        30, 0);

                logger.debug("Remediation task after completion: {}", remediateTaskInfo);

                // monitorTask returns null only when the task info it read was null. That case is
                // thrown as REMEDIATE_TASK_NULL and reported by the catch as a remediation
                // failure.
                if (remediateTaskInfo == null) {
                    String err = "Remediation task is null. This should never be the case";
                    logger.error(err);
                    throw new LcmException(LcmErrorCode.ESX_UPGRADE_VUM_REMEDIATE_TASK_NULL);
                }

                if (remediateTaskInfo.getState() != null && remediateTaskInfo.getState().equals(TaskInfo.State.success)) {
                    logger.debug("Remediation successful!");
                    return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
                }

                // remediation did not complete successfully
                // report cancellation if the upgrade was requested to be cancelled
                if (esxUtils.isUpgradeCancelRequestedAndCancellable(upgradeClient, esxVumUpdateStateObjects.getUpgradeId(),
                        esxId, EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_INSTALL_UPDATE)) {
                    // A cancellation counts only if the task actually ended cancelled; otherwise
                    // the failure analysis below continues.
                    if (remediateTaskInfo.isCancelled()) {
                        logger.info("VUM Remediate task {} is cancelled", remediateTaskMOR.getValue());
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_CANCELLED);
                    } else {
                        logger.info("Failed to cancel vum remediate task {}", remediateTaskMOR.getValue());
                    }
                }

                // Look at the VUM sub-tasks to find the failed step
                List<TaskInfo> tasksStartedDuringTask = new ArrayList<>();
                List<TaskInfo> tasksFinishedDuringTask = new ArrayList<>();
                List<TaskInfo> tasksStartedAndFinished = new ArrayList<>();
                try {
                    // A query failure is logged and leaves the lists empty, which means no failed
                    // subtask is found.
                    tasksStartedDuringTask = vsphereUtils.getTasksDuringTask(vsphereClient, remediateTaskInfo, TaskFilterSpec.TimeOption.startedTime);
                    tasksFinishedDuringTask = vsphereUtils.getTasksDuringTask(vsphereClient, remediateTaskInfo, TaskFilterSpec.TimeOption.completedTime);
                } catch (VsphereException e) {
                    logger.warn("Exception caught when querying tasks: ", e);
                }

                for (TaskInfo taskInfo : tasksStartedDuringTask) {
                    // Determine if a task was started and finished within the remediation task, indicating a subtask
                    if (tasksFinishedDuringTask.stream().anyMatch(finishedTask -> finishedTask.getKey().equals(taskInfo.getKey()))) {
                        tasksStartedAndFinished.add(taskInfo);
                    }
                }

                List<TaskInfo> failedTasks = tasksStartedAndFinished.stream()
                        .filter(subtask -> subtask.getError() != null)
                        .collect(Collectors.toList());

                logger.debug("Failed tasks during remediation: {}", failedTasks);

                // VUM's own subtasks are those whose reason is a user reason with a user name
                // starting with the VUM extension key. The result is a Set, so when several
                // failed, which one iterator().next() reports is not defined.
                Set<TaskInfo> failedVumTasks = failedTasks.stream()
                        .filter(taskInfo -> (((Object) taskInfo.getReason() instanceof TaskReasonUser) &&
                                (((TaskReasonUser) (Object) taskInfo.getReason()).getUserName().startsWith("com.vmware.vcIntegrity")))
                        ).collect(Collectors.toSet());

                logger.debug("Failed VUM tasks: {}", failedVumTasks);

                if (!failedVumTasks.isEmpty()) {
                    // report the first failed VUM task
                    TaskInfo failedTask = failedVumTasks.iterator().next();
                    String failedTaskDescription = failedTask.getDescriptionId();
                    EsxHostUpgradeStatus failedUpgradeStatus = null;
                    // The failed subtask's description id selects the status; for example,
                    // "HostSystem.reboot" gives FAILED_REMEDIATION_REBOOT_HOST. Ids not listed
                    // fall back to FAILED_REMEDIATION.
                    switch (failedTaskDescription) {
                        case "HostSystem.enterMaintenanceMode":
                            failedUpgradeStatus = setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                    ESX_UPGRADE_VUM_FAILED_REMEDIATION_ENTER_MAINTENANCE_MODE, failedTask.toString());
                            break;
                        case "HostSystem.reboot":
                            failedUpgradeStatus = setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                    ESX_UPGRADE_VUM_FAILED_REMEDIATION_REBOOT_HOST, failedTask.toString());
                            break;
                        case "HostSystem.exitMaintenanceMode":
                            failedUpgradeStatus = setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                    ESX_UPGRADE_VUM_FAILED_REMEDIATION_EXIT_MAINTENANCE_MODE, failedTask.toString());
                            break;
                        case "host.PatchManager.InstallV2":
                            failedUpgradeStatus = setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                    ESX_UPGRADE_VUM_FAILED_REMEDIATION_INSTALL_UPDATE, failedTask.toString());
                            break;
                        default:
                            failedUpgradeStatus = setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                    ESX_UPGRADE_VUM_FAILED_REMEDIATION, failedTask.toString());
                            break;
                    }
                    return failedUpgradeStatus;
                }

                errorMsg = String.format("VUM Remediate task failed: %s", remediateTaskInfo);
                logger.error(errorMsg);

                // Reached only when no failed VUM subtask was found.
                if (attemptNonVumRemediation) {
                    return attemptNonVumRemediation(vsphereClient);
                }
            }
        } catch (Exception e) {
            logger.error("Exception during remediation: ", e);
            errorMsg = e.getMessage();
        }

        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_REMEDIATION,
                errorMsg);
    }

    /**
     * Polls the host every 60 seconds until it reports connected or hostRebootMaxWaitSeconds have
     * passed. Once connected, it requests exit from maintenance mode and waits for that task; an
     * unsuccessful task fails the stage. InvalidState or Timedout faults from the request are
     * logged, and the stage still reports success. A host that never connects yields
     * FAILED_REMEDIATION_EXIT_MAINTENANCE_MODE with a timeout message.
     */
    @VisibleForTesting
    EsxHostUpgradeStatus attemptNonVumRemediation(VsphereClient vsphereClient) {
        logger.warn("VUM remediation may have timed out. Waiting up to {} seconds for the host to respond",
                hostRebootMaxWaitSeconds);

        // A managed host is addressed by its MOID, a standalone one by the fixed standalone
        // reference.
        ManagedObjectReference hostMOR = VsphereConstants.STANDALONE_ESX_HOST_MOR;
        if (!this.esxVumUpdateStateObjects.isStandaloneHost()) {
            hostMOR = new ManagedObjectReference("HostSystem",
                    esxVumUpdateStateObjects.getEsxMOID());
        }

        long startTime = System.currentTimeMillis();
        long elapsedSeconds;
        // Elapsed time is recomputed on each pass in whole seconds; the loop ends once it reaches
        // hostRebootMaxWaitSeconds.
        while ((elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000)
                < hostRebootMaxWaitSeconds) {
            HostSystem hostSystem = (HostSystem) vsphereClient
                    .createStub(HostSystem.class, hostMOR);

            if (!hostSystem.getRuntime().getConnectionState()
                    .equals(HostSystem.ConnectionState.connected)) {
                logger.debug("HostSystem in state {} after {} seconds; sleeping",
                        hostSystem.getRuntime().getConnectionState(), elapsedSeconds);
                VmwPrimitiveUtils.pithySleep(60000L);
                continue;
            }

            logger.debug("Remediation successful; exiting maintenance mode");
            try {
                // 900 is the timeout in seconds passed with the exit request.
                ManagedObjectReference exitMMTask =
                        hostSystem.exitMaintenanceMode(900);
                TaskInfo taskInfo = vsphereUtils.waitForTaskToComplete(vsphereClient, exitMMTask);
                if (!taskInfo.getState().equals(TaskInfo.State.success)) {
                    return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                            ESX_UPGRADE_VUM_FAILED_REMEDIATION_EXIT_MAINTENANCE_MODE, taskInfo.toString());
                }
            } catch (InvalidState | Timedout e) {
                logger.error("Exception while exiting maintenance mode: ", e);
            }
            logger.info("Remediation success after VUM timed out");
            return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        }

        String errorMsg = String.
                format("ESXi host failed to respond within %s seconds", hostRebootMaxWaitSeconds);

        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                ESX_UPGRADE_VUM_FAILED_REMEDIATION_EXIT_MAINTENANCE_MODE, errorMsg);
    }


    /**
     * Releases the shared permit first if an earlier stage left it held, so the acquire below
     * cannot wait on this runner itself. Under the permit, it detaches and deletes this run's
     * group and deletes its patch baselines. It deletes the upgrade baseline unless that baseline
     * is still in a group, then removes vcf-lcm baselines and groups last updated over 24 hours
     * ago. Errors are only logged, the stage always reports success, and finally releases the
     * permit.
     */
    @Override
    protected EsxHostUpgradeStatus doCleanup() {

        if (esxVumUpdateStateObjects.isVumBundleUploadLockHeld()) {
            logger.error("Unexpected exception thrown between one of the following stages: {}, {}, {}, {}, " +
                    "releasing lock before cleaning up.",
                    EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_UPLOAD_FILES.toString(),
                    EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_REGISTER_UPLOADED_FILES.toString(),
                    EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CREATE_BASELINES.toString(),
                    EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CREATE_BASELINE_GROUP.toString());
            releaseLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CLEANUP);
        }
        List<Integer> baseLineIds = esxVumUpdateStateObjects.getBaselineIds();
        logger.debug("Baseline ids : {}", baseLineIds);

        try {
            acquireLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CLEANUP);
            logger.info("Cleaning up VUM");
            try (VsphereClient vsphereClient = getVCVsphereClient()) {
                try (VumClient vumClient = getVumClientUsingSession(vsphereClient)) {
                    // Delete baseline group and baselines
                    if (esxVumUpdateStateObjects.getBaselineGroupId() != -1) {
                        // Runs only when a group id other than -1 is set. The group is detached
                        // and deleted before the baselines, because an upgrade baseline that is
                        // still a group member is kept below.
                        doBaselineGroupDetach();
                        logger.debug("Deleting baseline group {}", esxVumUpdateStateObjects.getBaselineGroupId());
                        vumClient.deleteBaselineGroup(esxVumUpdateStateObjects.getBaselineGroupId());
                    }
                    // The baseline-id list only guards this block; the patch ids to delete come
                    // from getPatchBaselineIds.
                    if (!baseLineIds.isEmpty()) {
                        List<Integer> allPatchBaselines = esxVumUpdateStateObjects.getPatchBaselineIds();
                        logger.debug("Deleting patch baselines {}", allPatchBaselines);
                        for (int baselineId : allPatchBaselines) {
                            vumClient.deleteBaseline(baselineId);
                        }

                        // Delete the upgrade baseline unless it is part of a baseline group
                        Integer upgradeBaselineId = esxVumUpdateStateObjects.getUpgradeBaselineId();
                        logger.debug("Deleting Upgrade baseline :{}", upgradeBaselineId);
                        if (upgradeBaselineId != null) {
                            int upgradeKey = esxVumUpdateStateObjects.getUpgradeKey();
                            if (vumClient.isBaselineMemberOfABaselineGroup(upgradeBaselineId)) {
                                logger.debug("Baseline {} is part of a baseline group", upgradeBaselineId);
                            } else {
                                logger.debug("Upgrade key {} found for baseline {}", upgradeKey, upgradeBaselineId);
                                if (vumClient.deleteBaseline(upgradeBaselineId)) {
                                    logger.debug("Deleted baseline {}", upgradeBaselineId);
                                } else {
                                    logger.debug("Baseline {} could not be deleted", upgradeBaselineId);
                                }
                            }

                        }

                    }
                    // Delete baselines and baseline groups that are older than 24 hours.
                    Calendar twentyFourHoursAgo = Calendar.getInstance();
                    // Calendar.HOUR with -24 moves the cutoff back exactly 24 hours. A baseline
                    // last updated 24 hours and one minute ago is deleted; one updated 23 hours
                    // ago is kept.
                    twentyFourHoursAgo.add(Calendar.HOUR, -24);

                    // The age-based sweep runs on every cleanup, even when this run created no
                    // baselines.
                    cleanOldBaselines(vumClient, twentyFourHoursAgo);
                    cleanOldBaselineGroups(vumClient, twentyFourHoursAgo);

                }
            }
        } catch (Exception e) {
            logger.warn("Failed cleaning up VUM:", e);
        } finally {
            releaseLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_CLEANUP);
        }

        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Used only to format timestamps in cleanup log messages.
     */
    private final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * Deletes every baseline whose name starts with "vcf-lcm-" and whose last update is before the
     * cutoff. Only the name prefix and age are checked, so baselines created by other runners
     * match too.
     */
    @VisibleForTesting
    void cleanOldBaselines(VumClient vumClient, Calendar olderThan) throws ReadOnlyObject {
        BaselineInfo[] baselineInfos = vumClient.getAllBaselines();
        List<BaselineInfo> oldBaselines = Arrays.stream(baselineInfos)
                .filter(bi -> bi.getSpec().getName().startsWith("vcf-lcm-") &&
                        bi.getLastUpdateTime().before(olderThan))
                .collect(Collectors.toList());

        for (BaselineInfo baselineInfo : oldBaselines) {
            logger.debug("Deleting baseline {} with key {} (last updated {})", baselineInfo.getSpec().getName(),
                    baselineInfo.getKey(),
                    DateUtils.simpleDate(baselineInfo.getLastUpdateTime(), DATE_FORMAT));
            vumClient.deleteBaseline(baselineInfo.getKey());
        }
    }

    /**
     * Same rule for baseline groups, with the narrower prefix "vcf-lcm-baseline-group-".
     */
    @VisibleForTesting
    void cleanOldBaselineGroups(VumClient vumClient, Calendar olderThan) throws ReadOnlyObject {
        BaselineGroupManager.BaselineGroupInfo[] baselineGroupInfos = vumClient.getBaselineGroupManager().getBaselinegroup();
        List<BaselineGroupManager.BaselineGroupInfo> oldBaselineGroups = Arrays.stream(baselineGroupInfos)
                .filter(bgi -> bgi.getName().startsWith("vcf-lcm-baseline-group-") &&
                        bgi.getLastUpdateTime().before(olderThan))
                .collect(Collectors.toList());

        for (BaselineGroupManager.BaselineGroupInfo baselineGroupInfo : oldBaselineGroups) {
            logger.debug("Deleting baseline group {} with key {} (last updated {})", baselineGroupInfo.getName(),
                    baselineGroupInfo.getKey(),
                    DateUtils.simpleDate(baselineGroupInfo.getLastUpdateTime(), DATE_FORMAT));
            vumClient.deleteBaselineGroup(baselineGroupInfo.getKey());
        }
    }

    /**
     * Disables the DRS rules that drsRulesHelper.aaRulesPreventHostEMM reports for this host. It
     * stores the entries the helper actually disabled, so doEnableDrsRules turns exactly those
     * back on. When no rules are found, nothing is stored.
     */
    @Override
    protected EsxHostUpgradeStatus doDisableDrsRules() {
        try {
            List<String> brokenDrsRules =
                    drsRulesHelper.aaRulesPreventHostEMM(esxId);
            if (brokenDrsRules == null || brokenDrsRules.isEmpty()) {
                logger.debug("No DRS rules to disable");
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            }
            List<String> disabledDrsRules =
                    drsRulesHelper.enableOrDisableDrsRules(esxId, brokenDrsRules, false);
            // Stores what the helper reports as disabled, which can differ from the list
            // requested.
            esxVumUpdateStateObjects.setDrsRules(disabledDrsRules);
            return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        } catch (Exception e) {
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_TO_DISABLE_DRS_RULES, e.getMessage());
        }
    }

    /**
     * First makes sure the host has left maintenance mode, failing the stage if it cannot. It then
     * re-enables the rules stored by doDisableDrsRules. Success requires the helper to return as
     * many rules as were stored; for example, 2 of 3 re-enabled gives FAILED_TO_ENABLE_DRS_RULES.
     */
    @Override
    protected EsxHostUpgradeStatus doEnableDrsRules() {
        try {
            // The maintenance-mode exit comes first, so it happens even when there are no rules to
            // restore.
            checkAndMoveHostOutOfMaintenanceMode();
            if (esxVumUpdateStateObjects.getDrsRules() == null || esxVumUpdateStateObjects.getDrsRules().isEmpty()) {
                logger.debug("No DRS rules to enable");
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            }
            List<String> enabledDrsRules =
                    drsRulesHelper.enableOrDisableDrsRules(esxId, esxVumUpdateStateObjects.getDrsRules(), true);

            if (enabledDrsRules.size() == esxVumUpdateStateObjects.getDrsRules().size()) {
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            }
        } catch (Exception e) {
            logger.warn("Failed to enable DRS rules:", e);
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                    ESX_UPGRADE_VUM_FAILED_TO_ENABLE_DRS_RULES, e.getMessage());
        }

        String errorMsg = "Failed to enable DRS rules";
        logger.warn(errorMsg);
        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                ESX_UPGRADE_VUM_FAILED_TO_ENABLE_DRS_RULES);
    }

    /**
     * Removes the host by destroying its parent compute resource in vCenter and waits for the
     * task. The stored MOID is cleared only on success, so any later vCenter step needs a new
     * lookup.
     */
    @Override
    protected EsxHostUpgradeStatus doRemoveFromVCenterInventory() {
        try (VsphereClient vcVimClient = getVCVsphereClient()) {
            HostSystem hostSystem = (HostSystem) vcVimClient
                    .createStub(HostSystem.class,
                            new ManagedObjectReference("HostSystem",
                                    esxVumUpdateStateObjects.getEsxMOID()));
            ComputeResource computeResource = (ComputeResource) vcVimClient
                    .createStub(ComputeResource.class, hostSystem.getParent());
            // destroy removes the compute resource that contains the host, taking the host out of
            // inventory with it.
            ManagedObjectReference removeHostTask = computeResource.destroy();
            TaskInfo taskInfo = vsphereUtils
                    .waitForTaskToComplete(vcVimClient, removeHostTask);
            if (!taskInfo.getState().equals(TaskInfo.State.success)) {
                logger.error("Failed to remove host from vCenter inventory: {}", taskInfo);
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_REMOVE_HOST_FROM_VC_INVENTORY,
                        taskInfo.getError().getMessage());
            }
        } catch (Exception e) {
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_FAILED_REMOVE_HOST_FROM_VC_INVENTORY,
                    e.getMessage());
        }

        esxVumUpdateStateObjects.setEsxMOID(null);
        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Opens the SSH command executor, retrying via RetriableCallable; the defaults are 3 tries,
     * 30000 ms apart.
     */
    private EsxCommandExecutor getEsxCommandExecutorWithRetries(EsxHost esxiHost) {
        String opName = "Connecting to ESXi host";
        return new RetriableCallable<EsxCommandExecutor>(
                () -> getEsxCommandExecutor(esxiHost), opName,
                TimeUnit.MILLISECONDS, pollIntervalForEsxHostConnectionTimeout,
                postCheckEsxiHostConnectionTimeoutTries).call();
    }

    /**
     * Checks the host after remediation. Unless same-version updates are allowed, it reads the
     * version from the host, stores it in inventory for a standalone host, and fails if
     * compareEsxVersion rejects it. For a managed host it then waits, checks vSAN health if
     * enabled, requires a green cluster, refreshes known_hosts over SSH, and writes the desired
     * version to inventory. The cache eviction runs before the method body, even if the body
     * fails.
     */
    @Override
    // Invalidate the upgrade bundles cache so that the updated ESXi version is picked up
    @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true,
            beforeInvocation = true)
    protected EsxHostUpgradeStatus doPostcheck() {
        try {
            if (!allowSameVersionUpdates) {
                // Connects directly to the host and addresses it with the standalone reference.
                try (VsphereClient vsphereClient = getESXVsphereClient()) {
                    HostSystem hostSystem = (HostSystem) vsphereClient
                            .createStub(HostSystem.class, VsphereConstants.STANDALONE_ESX_HOST_MOR);

                    ConfigInfo configInfo = hostSystem.getConfig();
                    com.vmware.vim.binding.vim.AboutInfo aboutInfo = configInfo.getProduct();
                    String reportedVersion = esxUtils.getVersion(aboutInfo);
                    logger.debug("ESXi version after update/upgrade: {}", reportedVersion);

                    try {
                        if (this.esxVumUpdateStateObjects.isStandaloneHost()) {
                            // Update the ESXi host version in the inventory
                            logger.info("Update ESX version to {} for ESX host ID = {}",
                                    reportedVersion, esxId);
                            inventoryClient.updateEsxHostVersion(esxId, reportedVersion);
                        }
                    } catch (Exception e) {
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                ESX_UPGRADE_VUM_FAILED_TO_UPDATE_VERSION_IN_LOGICAL_INVENTORY, e.getMessage());
                    }

                    // compareEsxVersion receives the desired version first and the reported one
                    // second; a false result fails with both versions as attributes.
                    if (!VmwPrimitiveUtils.compareEsxVersion(esxVumUpdateStateObjects.getDesiredVersion(), reportedVersion)) {
                        return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.
                                ESX_UPGRADE_VUM_POSTCHECK_FAILED_VERSION_MISMATCH,
                                reportedVersion, esxVumUpdateStateObjects.getDesiredVersion());
                    }
                }
            }

            if (!esxVumUpdateStateObjects.isStandaloneHost()) {
                // The wait comes before the health checks; with the default it lasts 75 seconds.
                VmwPrimitiveUtils.pithySleep(drsStatsUpdateSleepIntervalMsecs);
                String clusterId = inventoryClient.getEsxHost(esxId).getClusterId();
                // vSAN health is checked only when the health service reports vSAN enabled on the
                // cluster.
                if (vsanHealthService.isVsanEnabledCluster(clusterId)) {
                    logger.debug("For clusterId {}, Vsan health check can be performed in post validation", clusterId);
                    EsxHostUpgradeStatus esxUpgradeStatusForVsanHealth = performVsanHealthCheck(postCheckVSANHealthCheckRetries);
                    if (!esxUpgradeStatusForVsanHealth.equals(EsxHostUpgradeStatus.ESX_UPGRADE_VSAN_HEALTH_SUCCESS)) {
                        return esxUpgradeStatusForVsanHealth;
                    }
                }

                try (VsphereClient vsphereClient = getVCVsphereClient()) {
                    ManagedObjectReference esxHostMOR = new ManagedObjectReference("HostSystem",
                            esxVumUpdateStateObjects.getEsxMOID());
                    HostSystem hostSystem = (HostSystem) vsphereClient
                            .createStub(HostSystem.class, esxHostMOR);

                    // Ensure cluster is GREEN
                    checkClusterHealthWithRetries(vsphereClient, hostSystem.getParent());

                }

                // refresh known_hosts file if certificate of ESXi host changed
                EsxHost esxHost = inventoryClient.getEsxHost(esxId);
                // refreshKnownHostsIfNecessary runs inside enableSshAndRun, on an executor opened
                // with retries.
                try (EsxCommandExecutor executor = getEsxCommandExecutorWithRetries(esxHost)) {
                    executor.enableSshAndRun(() ->
                            vcfKnownHostsUpdater.refreshKnownHostsIfNecessary(esxHost.getHostName()));
                }
                logger.info("In Post-Validation, Update ESX version to {} for ESX host ID = {}",
                        esxVumUpdateStateObjects.getDesiredVersion(), esxId);

                // A managed host's inventory version is set to the desired version, while the
                // standalone branch above stores the version the host reported.
                inventoryClient.updateEsxHostVersion(esxId, esxVumUpdateStateObjects.getDesiredVersion());
            } else {
                logger.debug("Skipping VSAN health post-checks for standalone host.");
            }
        } catch (Exception e) {
            logger.error("Error running post validation: ", e);
            // Same classification as in doPrecheck, mapped to the postcheck statuses.
            if (e instanceof RuntimeException && e.getCause() instanceof LcmException &&
                    EsxErrorCode.ESX_UPGRADE_CLUSTER_STATUS_NOT_GREEN.equals(((LcmException) e.getCause()).getErrorCode())) {
                return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_POSTCHECK_FAILED_CLUSTER_STATUS_NOT_GREEN,
                        e.getCause().getMessage());
            }
            return setEsxHostUpgradeStatus(EsxHostUpgradeStatus.ESX_UPGRADE_VUM_POSTCHECK_FAILED_UNKNOWN_ERROR, e.getMessage());
        }

        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Triggers NSX host sync for the host's NSX cluster when the host has a cluster and its domain
     * uses NSX. Every path returns ESX_UPGRADE_STEP_SUCCESS. That includes NOT_READY, where per
     * the log the sync is attempted for the cluster's last host, and exceptions, which appear only
     * in the upgrade notification built in the catch.
     */
    @Override
    protected EsxHostUpgradeStatus doNsxtHostsSync() {
        NsxtUpgradeStatus nsxtHostSyncStatus = null;
        NsxtCluster nsxtCluster = null;
        try {
            String clusterId = inventoryClient.getEsxHost(esxId).getClusterId();
            // A host without a cluster id is treated as standalone and needs no sync.
            if (StringUtils.isEmpty(clusterId)) {
                logger.warn("NSX Host Sync is NOT expected to be performed for standalone host {}", esxId);
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            }
            if (!inventoryClient.isNsxtDomainByClusterId(clusterId)) {
                logger.debug("NSX-less domain, NSX Host Sync is not required");
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            }
            nsxtCluster = inventoryClient.getNsxtInstanceForHostCluster(clusterId);
            logger.debug("Running VUM NSXT Host Sync for NSX cluster {}", nsxtCluster);
            nsxtHostSyncStatus = nsxtUpgradeUtil.performNsxtHostSync(nsxtCluster);
        } catch (Exception ex) {
            logger.error("Encountered exception in {} stage", VlcmUpgradeStage.NSX_HOSTS_SYNC, ex);
            // The parsed NSX error message goes into the notification; the stage result stays
            // success.
            String parsedErrorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            nsxtUpgradeUtil.buildAndSetUpgradeNotificationForNsxtHostSync(nsxtCluster,
                getPrimitiveSpec(), EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSXT_HOST_SYNC.name(), parsedErrorMessage);
        }
        if (NsxtUpgradeStatus.NSXT_HOST_SYNC_NOT_READY.equals(nsxtHostSyncStatus)) {
            logger.debug("NSX Host Sync is not ready yet, marking upgrade for host {} as SUCCESS. Nsxt Host " +
                    "sync will be attempted for last host in the cluster.", esxId);
            return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        }
        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * Runs NSX finalize for the host's NSX cluster only when the feature flag is on, the target
     * version qualifies, the host has a cluster, and the domain uses NSX. Results other than
     * SUCCESS or NOT_READY, and any exception, only produce an upgrade notification. Every path
     * returns ESX_UPGRADE_STEP_SUCCESS.
     */
    @Override
    protected EsxHostUpgradeStatus doNsxFinalizeUpgrade() {
        // With the feature flag off, the stage succeeds without doing anything.
        if (featureRepository.isOff("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")) {
            logger.debug("DPO feature is OFF, returning NSX FINALIZE stage as SUCCESS.");
            return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        }
        NsxtUpgradeStatus nsxFinalizeUpgradeStatus = null;
        NsxtCluster nsxtCluster = null;
        try {
            String targetVersion = esxVumUpdateStateObjects.getDesiredVersion();
            // nsxtUpgradeUtil decides from the desired version whether finalize applies at all.
            if (!nsxtUpgradeUtil.isEsxDpoFeatureApplicable(targetVersion)) {
                logger.warn("NSX finalize is NOT expected to be performed for target version {}", targetVersion);
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            }
            String clusterId = inventoryClient.getEsxHost(esxId).getClusterId();
            if (StringUtils.isEmpty(clusterId)) {
                logger.warn("NSX finalize is NOT expected to be performed for standalone host {}", esxId);
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            }
            if (!inventoryClient.isNsxtDomainByClusterId(clusterId)) {
                logger.debug("NSX-less domain, NSX Finalize upgrade is not required");
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            }
            nsxtCluster = inventoryClient.getNsxtInstanceForHostCluster(clusterId);
            logger.debug("Running VUM NSX FINALIZE for NSX cluster {}", nsxtCluster);
            nsxFinalizeUpgradeStatus = nsxtUpgradeUtil.performNsxFinalizeUpgrade(nsxtCluster);
            logger.debug("Completed VUM NSX FINALIZE for NSX cluster {} with status {}", nsxtCluster, nsxFinalizeUpgradeStatus);
            if (!NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_SUCCESS.equals(nsxFinalizeUpgradeStatus) &&
                    !NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY.equals(nsxFinalizeUpgradeStatus)) {
                nsxtUpgradeUtil.buildAndSetUpgradeNotificationForNsxFinalizeUpgrade(nsxtCluster,
                        getPrimitiveSpec(), EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE.name(), null);
            }
        } catch (Exception ex) {
            logger.error("Encountered exception in {} stage", EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE, ex);
            String parsedErrorMessage = nsxtUpgradeUtil.handleNsxtExceptions(ex);
            nsxtUpgradeUtil.buildAndSetUpgradeNotificationForNsxFinalizeUpgrade(nsxtCluster,
                    getPrimitiveSpec(), EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_NSX_FINALIZE_UPGRADE.name(), parsedErrorMessage);
        }
        if (NsxtUpgradeStatus.NSX_FINALIZE_UPGRADE_NOT_READY.equals(nsxFinalizeUpgradeStatus)) {
            logger.debug("NSX FINALIZE is not ready yet, marking upgrade for host {} as SUCCESS. Finalize " +
                    "will be attempted for last host in the cluster.", esxId);
            return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
        }
        return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
    }

    /**
     * When the host is in maintenance mode, requests exit without waiting on the returned task,
     * then polls the runtime flag. An LcmException passes through unchanged, and any other failure
     * becomes CHECK_AND_EXIT_HOST_MAINTENANCE_MODE_ATTEMPT_FAILED, so callers see an LcmException
     * either way.
     */
    protected void checkAndMoveHostOutOfMaintenanceMode() {
        try {
            try (VsphereClient vsphereClient = getVCVsphereClient()) {
                ManagedObjectReference esxHostMOR = new ManagedObjectReference("HostSystem",
                        this.esxVumUpdateStateObjects.getEsxMOID());
                if (isHostInMaintenanceMode(vsphereClient, esxHostMOR)) {
                    logger.debug("ESX host is in maintenance mode, requesting to move the host out of " +
                            "maintenance mode. Waits for 600 seconds and times out if it can't move the host out of MM.");
                    HostSystem hostSystem = (HostSystem) vsphereClient
                            .createStub(HostSystem.class, esxHostMOR);
                    int checkMMStatusCount;
                    // The returned task reference is not awaited; completion is judged by polling
                    // the maintenance-mode flag below.
                    hostSystem.exitMaintenanceMode(exitMMTaskTimeoutSeconds);
                    logger.debug("Performed the request to move host out of MM, Checking the MM status..",
                            RETRY_COUNT_FOR_ESX_HOST_EXIT_MM_ATTEMPT_CHECK);
                    // Counts from 1 while below the limit and stops early once the host has left
                    // maintenance mode. With a limit of 10 that means at most 9 sleeps, after
                    // which one more check decides.
                    for (checkMMStatusCount =1; checkMMStatusCount < RETRY_COUNT_FOR_ESX_HOST_EXIT_MM_ATTEMPT_CHECK
                            && isHostInMaintenanceMode(vsphereClient, esxHostMOR)
                            ; checkMMStatusCount++) {
                        logger.debug("Host in still maintenance mode currently, check count: {}", checkMMStatusCount);
                        Thread.sleep(pollIntervalForEsxHostExitMaintenanceModeAttemptCheck);
                    }
                    // Final check after the loop; a host still in maintenance mode throws
                    // HOST_STILL_IN_MAINTENANCE_MODE.
                    if (isHostInMaintenanceMode(vsphereClient, esxHostMOR)) {
                        logger.error("Unable to move host out of MaintenanceMode");
                        throw new LcmException(EsxErrorCode.ESX_UPGRADE_HOST_STILL_IN_MAINTENANCE_MODE.withArgs(esxId));
                    }
                    logger.debug("Host is out of Maintenance Mode.");
                } else {
                    logger.debug("Host is not in maintenance mode.");
                }
            }
        } catch (LcmException lcmEx) {
            throw lcmEx;
        } catch (Exception e) {
            logger.error("Unable to perform operation: Check and move host out of MM: {}", e.getMessage());
            throw new LcmException(EsxErrorCode.ESX_UPGRADE_CHECK_AND_EXIT_HOST_MAINTENANCE_MODE_ATTEMPT_FAILED
                    .withArgs(esxId, e.getMessage()));
        }
    }

    /**
     * Reads the inMaintenanceMode flag from the host's runtime info through a fresh stub on each
     * call.
     */
    protected boolean isHostInMaintenanceMode(VsphereClient vsphereClient, ManagedObjectReference esxHostMOR) {
        HostSystem hostSystem = (HostSystem) vsphereClient
                .createStub(HostSystem.class, esxHostMOR);
        return hostSystem.getRuntime().inMaintenanceMode;
    }

    /**
     * Single-attempt form of the health check below.
     */
    @VisibleForTesting
    EsxHostUpgradeStatus performVsanHealthCheck() {
        return performVsanHealthCheck(1);
    }

    /**
     * Runs the vSAN health check for the host's cluster up to retries times, stopping at the first
     * ESX_UPGRADE_VSAN_HEALTH_SUCCESS. A non-success result, or an exception before the last
     * attempt, waits drsStatsUpdateSleepIntervalMsecs before the next try. An exception on the
     * last attempt is rethrown. Otherwise the mapped status of the last attempt is returned; with
     * retries of 0, no check runs and the result is ESX_UPGRADE_VSAN_HEALTH_FAILED.
     */
    @VisibleForTesting
    EsxHostUpgradeStatus performVsanHealthCheck(int retries) {
        EsxHostUpgradeStatus esxUpgradeStatusForVsanHealth = EsxHostUpgradeStatus.ESX_UPGRADE_VSAN_HEALTH_FAILED;
        logger.debug("Performing VSAN Health Check...");
        EsxHost esxHost = inventoryClient.getEsxHost(esxId);
        List<String> ignoredChecks = null;
        // Objects.nonNull guards against a null property; otherwise the string is split on commas
        // into check ids.
        if (Objects.nonNull(ignoredVsanClusterHealthChecks)) {
            ignoredChecks = Arrays.asList(ignoredVsanClusterHealthChecks.split(","));
        }

        for (int i = 0; i < retries; i++) {
            try {
                logger.info("VSAN Health Check attempt: {}", i + 1);
                VsanHealthStatus vsanHealthStatus = vsanHealthService.doVsanHealthCheckForVumCluster(esxHost.getClusterId(), ignoredChecks);
                logger.info("VSAN Health Check completed with {}", vsanHealthStatus.toString());
                // VsanHealthStatusToEsxHostUpgradeStatus maps the health service result to the
                // status this stage returns.
                esxUpgradeStatusForVsanHealth =
                        VsanHealthStatusToEsxHostUpgradeStatus.getVsanHealthStatusToAuditStatusMap().get(vsanHealthStatus);

                if (esxUpgradeStatusForVsanHealth.equals(EsxHostUpgradeStatus.ESX_UPGRADE_VSAN_HEALTH_SUCCESS)) {
                    break;
                }
                // Also runs after the final unsuccessful attempt, so a run of 3 failing tries
                // sleeps three times.
                VmwPrimitiveUtils.pithySleep(drsStatsUpdateSleepIntervalMsecs);

            } catch (Exception e) {
                if ((i + 1) == retries) { // On last attempt
                    logger.error("VSAN health failed after {} attempts", retries);
                    logger.error("Exception occurred while performing VSAN health check: ", e);
                    throw e;
                } else {
                    logger.debug("Retrying ... ");
                    VmwPrimitiveUtils.pithySleep(drsStatsUpdateSleepIntervalMsecs);
                }
            }
        }

        return esxUpgradeStatusForVsanHealth;
    }

    /**
     * Uploads each update file that has no upload record for this vCenter, keyed by SHA-256
     * checksum, and maps the returned remote path to that checksum for doRegister. Files that
     * already have a record restore their keys from the database instead. A null remote path
     * aborts with ESX_UPGRADE_VUM_UPLOAD_FAILURE; exceptions propagate to doUpload, which releases
     * the permit.
     */
    protected EsxHostUpgradeStatus uploadFileToVum() throws Exception {
        try {
            try (VsphereClient vsphereClient = getVCVsphereClient()) {
                for (String updateFile : esxVumUpdateStateObjects.getUpdateFiles()) {
                    // The checksum is computed over the local file; together with the vCenter id
                    // it is the key of the upload record.
                    String sha256Hex = FileChecksumUtil.getSha256Hex(new File(updateFile));
                    String vCenterIdForHost = inventoryClient.getEsxHost(esxId).getvCenterId();
                    VumBundleUpload existingVumBundleUpload = vumBundleUploadClient.getVumBundleUpload(sha256Hex,
                            vCenterIdForHost);
                    if (existingVumBundleUpload != null) {
                        logger.debug("Update file {} already uploaded to VUM. Vum upload details : {}",
                                updateFile, existingVumBundleUpload);
                        populateEsxVumUpdateStateObjectsFromDb(Arrays.asList(updateFile));
                        continue;
                    }
                    logger.debug("Uploading {} to VUM", updateFile);
                    String remoteFilePath = esxUtils.uploadFileToVum(vsphereClient, updateFile);
                    if (remoteFilePath == null) {
                        logger.error("Upload to VUM failed for file {}", updateFile);
                        throw new LcmException(LcmErrorCode.ESX_UPGRADE_VUM_UPLOAD_FAILURE
                                .withArgs(updateFile));
                    }

                    logger.debug("Update file {} was uploaded to VUM and the remote file path returned by " +
                            "VUM is {}", updateFile, remoteFilePath);

                    // Only newly uploaded files are added here, and doRegister imports exactly the
                    // entries of this map.
                    esxVumUpdateStateObjects.getRemoteFilePathToLcmLocalFileCheckSumMap().put(remoteFilePath, sha256Hex);
                }
                return EsxHostUpgradeStatus.ESX_UPGRADE_STEP_SUCCESS;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns true only when every file has an upload record for this host's vCenter, matched by
     * the SHA-256 of the local file; an empty list also gives true. A missing path or a directory
     * throws BUNDLE_UPDATE_FILE_DOES_NOT_EXIST. Example: with a.iso recorded and b.zip not, the
     * result is false, and uploadFileToVum then uploads only b.zip.
     */
    protected boolean isUpdateFilesAlreadyUploadedToVum(List<String> updateFiles) {
        List<String> revisedUpdateFileList = new ArrayList<>();
        logger.debug("Checking if the update files {} are already present in VUM.", updateFiles);
        for (String updateFilePath : updateFiles) {
            File updateFile = new File(updateFilePath);
            if (!updateFile.exists() || updateFile.isDirectory()) {
                logger.error("{} bundle update file does not exist", updateFilePath);
                throw new LcmException(LcmErrorCode.BUNDLE_UPDATE_FILE_DOES_NOT_EXIST.withArgs(updateFilePath));
            }
            String sha256Hex = FileChecksumUtil.getSha256Hex(updateFile);
            String vCenterIdForHost = inventoryClient.getEsxHost(esxId).getvCenterId();
            VumBundleUpload vumBundleUpload = vumBundleUploadClient.getVumBundleUpload(sha256Hex, vCenterIdForHost);
            if (vumBundleUpload != null) {
                logger.info("Update file already uploaded to VUM, skip uploading again.");
                continue;
            }
            revisedUpdateFileList.add(updateFilePath);
        }
        logger.debug("Update files to be uploaded to the VUM : {}", revisedUpdateFileList);
        if (revisedUpdateFileList.isEmpty()) {
            logger.debug("No Files to upload. Update files are already uploaded to VUM, will skip upload " +
                    "and register stages.");
            return true;
        }
        return false;
    }

    /**
     * Restores keys from the upload records of the given files: an ISO record sets the upgrade key
     * and checksum, and a ZIP record appends its stored patch-key lists. A missing record throws
     * VUM_BUNDLE_UPLOAD_NOT_FOUND, and files with other suffixes are ignored. Because ZIP lists
     * are appended, calling this twice for the same ZIP adds its lists twice.
     */
    protected void populateEsxVumUpdateStateObjectsFromDb(List<String> updateFiles) {

        for (String updateFile : updateFiles) {
            String sha256Hex = FileChecksumUtil.getSha256Hex(new File(updateFile));
            String vCenterIdForHost = inventoryClient.getEsxHost(esxId).getvCenterId();
            VumBundleUpload vumBundleUpload = vumBundleUploadClient.getVumBundleUpload(sha256Hex, vCenterIdForHost);
            if (vumBundleUpload == null) {
                logger.error("Error occurred while retrieving VUM bundle upload information from the lcm database.");
                throw new LcmException(LcmErrorCode.VUM_BUNDLE_UPLOAD_NOT_FOUND);
            }
            if (updateFile.endsWith(ISO_FILE_EXTENSION)) {
                logger.debug("Populating upgradekey {} into esxVumUpdateStateObjects from the vum bundle upload entry " , vumBundleUpload.getUpgradekey());
                esxVumUpdateStateObjects.setUpgradeKey(vumBundleUpload.getUpgradekey());
                esxVumUpdateStateObjects.setUpgradeIsoCheckSum(vumBundleUpload.getFileCheckSum());
            } else if (updateFile.endsWith(ZIP_FILE_EXTENSION)) {
                logger.debug("Populating patchkeys {} into esxVumUpdateStateObjects from the vum bundle upload entry ",
                        vumBundleUpload.getPatchkeys());
                esxVumUpdateStateObjects.getPatchKeys().addAll(gson.fromJson(vumBundleUpload.getPatchkeys(), new
                        TypeToken<List<List<Integer>>>() {
                }.getType()));
            }
        }
    }
    /**
     * Blocks until the single process-wide permit is free, then marks this runner's state as
     * holding it. If the thread is interrupted while waiting, InterruptedException is thrown
     * before the flag is set.
     */
    protected void acquireLockForEsxVumStages(EsxHostVumUpgradeStage esxUpgradeVumStage) throws InterruptedException {
            synchronousBundleUploadLock.acquire();
            logger.debug("Lock acquired by ESX upgrade element at stage {} for upgrade {} ", esxUpgradeVumStage.toString(),
                    esxVumUpdateStateObjects.getUpgradeId());
            esxVumUpdateStateObjects.setVumBundleUploadLockHeld(true);
    }

    /**
     * Returns a permit and clears the flag. java.util.concurrent.Semaphore does not track owners,
     * so any release adds a permit; doCleanup checks the held flag before releasing.
     */
    protected void releaseLockForEsxVumStages(EsxHostVumUpgradeStage esxUpgradeVumStage) {
        synchronousBundleUploadLock.release();
        logger.debug("Lock released by ESX upgrade element at stage {} for upgrade {} ", esxUpgradeVumStage.toString(),
                esxVumUpdateStateObjects.getUpgradeId());
        esxVumUpdateStateObjects.setVumBundleUploadLockHeld(false);
    }

    /**
     * Under the shared permit, deletes upload records for this host's vCenter that VUM no longer
     * backs, so later upload and register stages do not reuse keys VUM has lost. A record with an
     * upgrade key, or with no patch keys, is deleted when VUM lists no upgrade products or lacks
     * its key. A patch record is deleted unless VUM still has every one of its patch keys. Errors
     * are only logged, and the permit is released in finally.
     */
    private void verifyLcmAndVumProducts(VsphereClient vsphereClient, VumClient vumClient) {
        try {
            acquireLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_PRECHECK);
            logger.debug("Verifying products in LCM and VUM");

            Set<Integer> vumUpdateKeys = getAllUpdateKeys(vumClient);
            List<String> vumProductKeys = getAllProductKeys(vumClient);

            List<VumBundleUpload> vumUploads = vumBundleUploadClient.getAllVumBundleUploads();
            logger.debug("Vum bundle upload table has {} entries", vumUploads.size());
            // Only records for this host's vCenter are reconciled; the inventory lookup is
            // repeated for each record.
            List<VumBundleUpload> vcfEntriesForVumUploads = vumUploads.stream()
                    .filter(vumBundleUpload -> vumBundleUpload
                            .getvCenterId().equalsIgnoreCase(inventoryClient.getEsxHost(esxId).getvCenterId()))
                    .collect(Collectors.toList());
            if (!vcfEntriesForVumUploads.isEmpty()) {
                for (VumBundleUpload vumUpload : vcfEntriesForVumUploads) {
                    Integer upgradeKey = vumUpload.getUpgradekey();
                    if (upgradeKey != null || vumUpload.getPatchkeys() == null) {
                        // A record with neither key type is deleted only when VUM lists no upgrade
                        // products at all.
                        if (vumProductKeys.isEmpty() ||
                                (upgradeKey != null && !vumProductKeys.contains(upgradeKey.toString()))) {
                            // VUM doesn't have this product key; delete the upload object
                            logger.debug("Deleting vum bundle upload for upgrade key: {}", upgradeKey);
                            vumBundleUploadClient.deleteVumBundleUpload(vumUpload.getFileCheckSum(), vumUpload.getvCenterId());
                        } else {
                            logger.debug("Vum has product for upgrade key: {}", upgradeKey);
                        }
                    } else {
                        // Example: stored patch keys [[1,2],[3]] against VUM updates {1,2,5}
                        // intersect to {1,2}, fewer than 3 keys, so the record is deleted.
                        Set<Integer> patchKeys = getUploadPatchKeys(vumUpload);
                        Set<Integer> intersection = Sets.intersection(vumUpdateKeys, patchKeys);
                        logger.debug("Common patch keys: {}", intersection);
                        if (intersection.size() < patchKeys.size()) {
                            logger.debug("Deleting vum bundle upload due to mismatch in patch keys");
                            vumBundleUploadClient.deleteVumBundleUpload(vumUpload.getFileCheckSum(), vumUpload.getvCenterId());
                        } else {
                            logger.debug("VUM has all patch keys defined in bundle upload");
                        }
                    }
                }
            }
        } catch (Exception ex) {
            logger.error("Error while verifying if Vum DB was reset: ", ex);
        } finally {
            releaseLockForEsxVumStages(EsxHostVumUpgradeStage.ESX_UPGRADE_VUM_STAGE_PRECHECK);
        }
    }

    /**
     * Keys of every software update VUM currently lists.
     */
    private Set<Integer> getAllUpdateKeys(VumClient vumClient) throws TooManyUpdatesFault {
        List<SoftwareUpdateInfo> updateInfos = vumClient.getAllAvailableUpdateInfos();
        Set<Integer> vumUpdateKeys = updateInfos.stream().map(u -> u.getKey()).collect(Collectors.toSet());
        logger.debug("Software update keys from VUM: {}", vumUpdateKeys);
        return vumUpdateKeys;
    }

    /**
     * Flattens the stored JSON list of lists into one set; for example, "[[1,2],[3]]" gives
     * {1,2,3}.
     */
    private Set<Integer> getUploadPatchKeys(VumBundleUpload vumUpload) {
        List<List<Integer>> vumPatchKeyLists = gson.fromJson(vumUpload.getPatchkeys(),
                new TypeToken<List<List<Integer>>>() {}.getType());
        Set<Integer> patchKeys = new HashSet<>();
        for (List<Integer> patchKeyLists : vumPatchKeyLists) {
            patchKeys.addAll(patchKeyLists);
        }
        logger.debug("Patch keys from vum upload: {}", patchKeys);
        return patchKeys;
    }

    /**
     * Keys of VUM's available host upgrade products as strings, with null entries dropped,
     * compared later with the string form of stored upgrade keys.
     */
    private List<String> getAllProductKeys(VumClient vumClient) throws VcIntegrityFault {
        UpgradeProductManager.UpgradeProduct[] products = vumClient.getAllAvailableHostUpgrades();
        List<String> vumProductKeys = Arrays.asList(products).stream().filter(Objects::nonNull)
                .map(p -> p.getKey()).collect(Collectors.toList());
        logger.debug("Upgrade product keys from VUM: {}", vumProductKeys);
        return vumProductKeys;
    }

    private void verifyExistingBaselines(VumClient vumClient) {
        try {
            logger.debug("Checking for existing baselines");
            UpgradeProductManager.UpgradeProduct upgradeProduct =
                    vumClient.getHostUpgrade(esxVumUpdateStateObjects.getUpgradeKey());
            String versionBuild = String.format("%s-%s", upgradeProduct.getVersion(), upgradeProduct.getBuild());
            String baselineName = "vcf-lcm-upgrade-baseline-" + versionBuild;
            BaselineInfo[] allBaselines = vumClient.getAllBaselines();
            for (BaselineInfo baseline : allBaselines) {
                logger.debug("Checking baseline: {}", baseline.getSpec().getName());
                if (baseline.getSpec().getName().contains(baselineName)) {
                    logger.debug("Baseline with name and created by VCF LCM: {} exists in VUM", baselineName);
                    int baselineKey = baseline.key;
                    if (isBaselinePartOfAnyBaselineGroup(vumClient, baselineKey)) {
                        logger.debug("Not removing baseline: {} as it is associated with a baseline group", baselineKey);
                        break;
                    } else {
                        if (vumClient.deleteBaseline(baselineKey)) {
                            logger.debug("Baseine with name: {} and key: {} deleted", baselineName, baselineKey);
                            break;
                        } else {
                            logger.warn("Baseine with name: {} and key: {} could not be deleted", baselineName, baselineKey);
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            logger.error("Error while checking existing baselines: ", ex);
        }
    }

    private boolean isBaselinePartOfAnyBaselineGroup(VumClient vumClient, int baselineKey) {
        logger.debug("Checking baseline groups for baseline: {}", baselineKey);
        BaselineGroupManager.BaselineGroupInfo[] baselineGroups = vumClient.getBaselineGroupManager().getBaselinegroup();
        for (BaselineGroupManager.BaselineGroupInfo baselineGroup : baselineGroups) {
            List<Integer> baselines = Arrays.stream(baselineGroup.baseline).boxed().collect(Collectors.toList());
            logger.debug("Baseline group: {} has baselines: {}", baselineGroup.getName(), baselines);
            if (baselines.contains(baselineKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds an executor from the host's SSH connection in inventory; callers close it with
     * try-with-resources.
     */
    private EsxCommandExecutor getEsxCommandExecutor(EsxHost esxHost) {
        SSHConnection sshConnection = inventoryClient.getEsxHostSSHConnection(esxHost.getEsxHostId());
        RemoteEndpoint remoteEndpoint = new RemoteEndpoint(sshConnection.getHost(), sshConnection.getUser(),
                sshConnection.getPassword());
        return esxCommandExecutorFactory.createEsxCommandExecutor(remoteEndpoint);
    }

    /**
     * Polls the task every interval seconds until its info is null or in state error or success.
     * When maxWait is not 0 it also stops after maxWait seconds, returning the still-running info.
     * If the upgrade is cancelled and the stage allows it, the task is cancelled once. A task that
     * cannot be cancelled is recorded as such on each poll until it ends.
     */
    @VisibleForTesting
    TaskInfo monitorTask(String upgradeId, EsxHostVumUpgradeStage currStage,
                                String resourceId, VsphereClient client, ManagedObjectReference taskRef,
                                int interval, int maxWait) {
        // The task stub is created once; its info is refreshed through vsphereUtils after each
        // wait.
        Task task = (Task) client.createStub(Task.class, taskRef);
        TaskInfo taskInfo = task.getInfo();
        long startTime = System.currentTimeMillis();
        boolean isVimTaskCancelRequested = false;

        while (taskInfo != null
                && !taskInfo.getState().equals(TaskInfo.State.error)
                && !taskInfo.getState().equals(TaskInfo.State.success) ) {
            long currTime = System.currentTimeMillis();
            logger.debug("Task {} is in state '{}' (Progress: {})", taskRef.getValue(),
                    taskInfo.getState(),
                    TaskInfo.State.running.equals(taskInfo.getState()) ? taskInfo.getProgress() : "N/A");
            // A maxWait of 0 disables the limit; for example, a maxWait of 600 returns the running
            // task info after just over 10 minutes.
            if (maxWait != 0 && (currTime - startTime) / 1000 > maxWait) {
                logger.warn("Task has not completed within {} seconds; returning", maxWait);
                return taskInfo;
            }

            // if the upgrade has been requested to be cancelled, submit a cancellation request
            // of the VIM task when it can be cancelled
            if (!isVimTaskCancelRequested &&
                esxUtils.isUpgradeCancelRequestedAndCancellable(upgradeClient, upgradeId, resourceId, currStage)){

                String cancelRequestedActivityMessage = String.format("Received cancel upgrade at stage %s", currStage);
                esxUtils.logAndRecord(upgradeId, resourceId, cancelRequestedActivityMessage);

                if (taskInfo.isCancelable()) {
                    try {
                        logger.info("Cancelling vim task {} task state {}", taskRef.getValue(), taskInfo.getState());
                        task.cancel();
                        isVimTaskCancelRequested = true;
                        String activityMessage = String.format("Successfully triggered cancellation of vum " +
                                        "remediation task %s",
                                taskRef.getValue());
                        esxUtils.logAndRecord(upgradeId, resourceId, activityMessage);
                    } catch (Exception e) {
                        String activityMessage = String.format("Failed to cancel vim task %s task " +
                                        "state %s with exception %s",
                                taskRef.getValue(), taskInfo.getState(), e.getMessage());
                        esxUtils.logAndRecordError(upgradeId, resourceId, activityMessage);
                    }
                }
                else {
                    String activityMessage = String.format("vim task %s is not cancellable, task state %s",
                            taskRef.getValue(), taskInfo.getState());
                    esxUtils.logAndRecord(upgradeId, resourceId, activityMessage);
                }
            }

            // interval is in seconds; doRemediate passes 30.
            TimerUtil.waitInSeconds(interval);
            taskInfo = vsphereUtils.getTaskInfo(task);
        }
        logger.debug("Task {} has finished: {}", taskRef, taskInfo);
        return taskInfo;
    }
}
