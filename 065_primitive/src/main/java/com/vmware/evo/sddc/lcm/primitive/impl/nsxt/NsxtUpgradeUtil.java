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

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {
    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    public static final String NSXT_UC_PRIMITIVE_SPEC = "NSXT_UC_PRIMITIVE_SPEC";
    public static final String NSXT_MP_PRIMITIVE_SPEC = "NSXT_MP_PRIMITIVE_SPEC";
    public static final String NSXT_FINALIZE_PRIMITIVE_SPEC = "NSXT_FINALIZE_PRIMITIVE_SPEC";
    public static final String NSXT_FINALIZE_ID_POSTFIX = ":_Finalize";

    @Value("${lcm.log.folder.location:/tmp/lcm}")
    protected String lcmLogLocation;

    @Value("${server.address:/tmp/lcm}")
    protected String lcmHostAddress;

    @Value("${lcm.nsxt.upgrade.host.timeout:10800000}")
    private int maxWaitTimeInMillisPerHostUpgrade;

    @Value("${lcm.nsxt.upgrade.coordinator.checks.sleep.inprogress:15000}")
    private int sleepTimeInMillisForUpgradeCoordinatorChecksInProgress;

    @Value("${lcm.nsxt.backup.wait.timeout:300000}")
    private Long backupWaitTimeout;

    @Value("${lcm.nsxt.backup.status.sleep:60000}")
    private Long sleepTimeWhileBackupInprogress;

    @Value("${lcm.nsxt.edge.upgrade.status.sleep:30000}")
    private int sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup;

    @Value("${lcm.nsxt.finalize.upgrade.status.sleep:30000}")
    private int sleepTimeInMillisForPollingUpgradeStatusOfFinalize;

    @Value("${lcm.nsxt.finalize.upgrade.status.retry.count:80}")
    public Long nsxtFinalizeUpgradeRetryCount;

    @Value("${lcm.nsxt.pause.upgrade.status.sleep:30000}")
    private int sleepTimeInMillisForPollingUpgradeStatusWhenPaused;

    @Value("${lcm.nsxt.upgrade.plan.settings.sleep:15000}")
    private int sleepTimeInMillisForUpgradePlanSettings;

    @Value("${lcm.nsxt.tnc.realization.timeout:600000}")
    private Long tncRealizationTimeout;

    @Value("${lcm.nsxt.ignore.pub.availability.warning:true}")
    private boolean ignorePubAvailabilityWarning;

    @Value("${lcm.nsx.skip.nsx.finalize.upgrade.host.pending.check:false}")
    private boolean skipNsxFinalizeUpgradeHostPendingCheck;

    @Value("${lcm.nsxt.compute.manager.connection.status.max.retry:3}")
    @VisibleForTesting
    int maxRetryComputerManagerConnectionStatus;

    @Value("${lcm.nsxt.compute.manager.connection.status.sleep:60000}")
    int sleepTimeInMillisForComputeManagerConnectionStatus;

    @Value("${lcm.nsxt.upgrade.uc.rolling.timeout:3750000}")
    @VisibleForTesting
    public Long nsxtUcRollingUpgradeTimeout;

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
     * Shared across all instances, because it is static, so the semaphore for a given key is the
     * same no matter which bean instance asks for it.
     */
    private static final ConcurrentHashMap<String, Semaphore> activeFinalizeSemaphoreMap = new ConcurrentHashMap<String, Semaphore>();

    private static final ConcurrentHashMap<String, Semaphore> activeHostSycnSemaphoreMap = new ConcurrentHashMap<>();

    private final List<String> tncSuccessStates = Arrays.asList(
            "SUCCESS",
            "PROFILE_MISMATCH"
    );

    private final List<String> tncFailureStates = List.of(
            "FAILED_TO_CREATE"
    );

    /**
     * Comma-separated property value split into a list; defaults to 2.5.2, 2.5.3 and 3.0.3.
     */
    @Value("#{'${nsxt.migration.supported.source.versions:2.5.2,2.5.3,3.0.3}'.split(',')}")
    private List<String> nsxtMigrationSupportedSourceVersions;

    /**
     * Matches a leading three-part version such as "3.0.3"; the last part is anchored to one
     * digit, and anything after it is not checked.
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

    @Autowired
    private DomainClient domainClient;

    @Autowired
    private LcmManifestClient lcmManifestClient;

    @Autowired
    private MetadataFactory metadataFactory;

    private Map<String, Pair<String, String>> preCheckErrorToImpactRemediationMap;

    private final List<String> componentTypeList =
            Arrays.asList(UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name(),
                    UpgradeUnitGroupOperations.UpgradeUnitType.EDGE.name(),
                    UpgradeUnitGroupOperations.UpgradeUnitType.MP.name());


    @Value("${lcm.nsxt.upgrade.status.sleep:30000}")
    @VisibleForTesting
    public int sleepTimeInMillisForPollingUpgradeChecksExecutionStatus;

    /**
     * Only the first NSX-T user input spec is consulted; returns null when the upgrade spec is
     * missing, the list is empty or the first entry is null.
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

    public static String getNsxtFinalizeResourceId(String resourceId) {
        // Example: "abc" becomes "abc:_Finalize", giving the finalize step its own resource id
        // distinct from the NSX-T resource.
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
        UcUpgradeStatus ucUpgradeStatus = upgradeOperations.getUcUpgradeStatus();

        UpgradeSummary upgradeSummary = upgradeOperations.getUpgradeSummary();
        logger.debug("uc-upgrade-status: {}, Upgrade summary updated: {}", ucUpgradeStatus.getState(),
                upgradeSummary.getUpgradeCoordinatorUpdated());

        // UC counts as upgraded only when both the summary flag and the UC status "SUCCESS" agree;
        // the flag is unboxed here, so a null flag would throw and be reported as "not upgraded"
        // by the ignoring caller.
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
        try {
            // Any exception from either API call, including one from a null status or summary, is
            // logged and turned into false instead of being thrown.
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
        // Deadline is absolute wall-clock time; with the defaults of 3750000 ms timeout and 30000
        // ms sleep, this polls roughly 125 times before giving up and returning false.
        long timeout = System.currentTimeMillis() + nsxtUcRollingUpgradeTimeout;
        boolean upgradeCoordinatorUpdated = false;
        while (System.currentTimeMillis() < timeout) {
            // Fetch errors count as "not yet upgraded" so a UC that is restarting during the
            // rolling upgrade does not abort the wait.
            if (isUcUpgradedCheckIgnoringErrors(upgradeOperations)) {
                logger.debug("Upgrade Coordinator is updated after pub/mub upload.");
                upgradeCoordinatorUpdated = true;
                break;
            }
            // The sleep runs after each failed check, so the last check may happen up to one sleep
            // interval before the deadline and no check runs after it.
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
        logger.error("Failed while checking if the hosts in cluster can enter maintenance mode with exception", ex);
        // The set only ever holds the single given workload, so the message below names exactly
        // one domain.
        Set<Domain> workloads = new HashSet<>();
        workloads.add(workload);
        // The error is written only when the iterator has no further clusters, that is for the
        // last cluster; earlier clusters only log, so the task error reflects the final failing
        // workload.
        if (!clusterIdVcenterMapIter.hasNext()) {
            StringBuilder errorMessage = new StringBuilder();
            for (Domain domain : workloads) {
                errorMessage.append(domain.getDomainName()).append(" failed due to");
                errorMessage.append(" the hosts cannot enter the maintenance mode");
            }
            // Assumes the map returned by getPreCheckErrorToImpactRemediationMap has an entry for
            // NSX_T_CANNOT_EMM; a missing entry makes impactRemediationPair null and the getKey
            // call below throws.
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
        // An empty list means no cluster reported problems and the task is GREEN; a list holding
        // only empty maps still turns the task RED with an empty message.
        if (esxHostErrorMessagesMapList.size() == 0) {
            precheckTask.setHealthStatus(ResourceHealth.GREEN);
        } else {
            StringBuilder errorMessage = new StringBuilder();
            for (Map<EsxHost, String>  esxHostErrorMessagesMap : esxHostErrorMessagesMapList) {
                if (!esxHostErrorMessagesMap.isEmpty()) {
                    Iterator<Map.Entry<EsxHost, String>> esxHostErrorMessagesMapIter =
                            esxHostErrorMessagesMap.entrySet().iterator();
                    while (esxHostErrorMessagesMapIter.hasNext()) {
                        Map.Entry<EsxHost, String> esxHostExceptionListMapEntry =
                                esxHostErrorMessagesMapIter.next();
                        errorMessage.append(esxHostExceptionListMapEntry.getValue());
                    }
                    // One newline separates each cluster's block; the per-host messages inside a
                    // block already end with their own newlines.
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
        // Starts as a fresh mutable map so that the null-key entry can still be added when
        // checkDryRunEmmForCluster throws before returning its own map.
        Map<EsxHost, String> esxHostErrorMessagesMap = new HashMap<>();
        try {
            esxHostErrorMessagesMap = checkDryRunEmmForCluster(nsxtCluster, clusterId, vCenter);
            if (esxHostErrorMessagesMap.isEmpty()) {
                logger.info("EMM Dry run check is successful");
            }
        } catch (Exception ex) {
            // Exception handling writes the precheck error first, then a null-keyed entry is added
            // so the caller sees this cluster as failed even though no host could be named.
            handleExceptionForDryRun(precheckTask, clusterIdVcenterMapIter, workload, ex);
            logger.error("Unable to connect to the vsphere Client", ex);
            esxHostErrorMessagesMap.put(null, "Unable to connect to the vsphere Client");
        }
        return esxHostErrorMessagesMap;
    }

    /**
     * Keys are the cluster VCF ids; if two host clusters share an id, the later vCenter overwrites
     * the earlier one.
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
        Map<EsxHost, String> esxHostErrorMessagesMap = new HashMap<>();
        VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
        Domain workload = inventoryClient.getDomain(vCenter.getDomainId());
        String clusterName = inventoryClient.getClusterNameFromVcenter(clusterId,
                true);
        logger.debug("Performing dry run check for clusterName {}", clusterName);
        // The vSphere client is closed when the loop ends or throws; any exception here propagates
        // to the caller rather than being recorded per host.
        try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vimConnection.getHostname(), vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
            // DRS rules created by SDDC Manager are passed to the dry run so they are taken into
            // account when judging whether a host can enter maintenance mode.
            Collection<String> sddcManagerCreatedDRSRules = inventoryClient.getDRSRulesForDomain(vCenter.getDomainId());
            logger.debug("Executing EMM dryrun checks for cluster {}", clusterId);
            Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsOfCluster(clusterId);
            for (EsxHost esxHost : esxHosts) {
                // Dry run is performed for each host in the cluster
                ManagedObjectReference esxHostMor = vsphereUtils.findByIpOrFqdn(vsphereClient,
                        esxHost.getHostName().toLowerCase());
                List<Exception> exceptionList = vsphereUtils.checkEsxHostEnterMaintenanceModeGetErrors(vsphereClient,
                        esxHostMor.getValue(), sddcManagerCreatedDRSRules);
                // Hosts with no dry-run errors get no entry, so an empty result map means every
                // host in the cluster can enter maintenance mode.
                if (exceptionList.size() > 0) {
                    StringBuilder errorMessage = new StringBuilder();
                    // A set is used so repeated causes across exceptions appear once in the
                    // message for the host.
                    Set<String> errorMessages = getErrorMessagesForEnterMaintenanceDryrunExceptions(exceptionList,
                            nsxtCluster);
                    logger.debug("Error messages for EMM dry run exceptions :{}", errorMessages);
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

}
