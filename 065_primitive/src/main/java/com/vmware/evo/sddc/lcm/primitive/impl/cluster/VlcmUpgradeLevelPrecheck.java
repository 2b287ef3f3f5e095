/*
 * Runs upgrade prechecks for a cluster, or for one standalone host, by calling the image manager's
 * compliance scan, check and hardware-compatibility APIs and turning their notifications into
 * PrecheckTask errors with GREEN, YELLOW or RED health. For a cluster, callers first run
 * setupHostHierarchy, which registers one PrecheckResourceResult per host name in clusterResultMap
 * under the cluster id. They then build the task maps with createPrecheckTaskForHosts and
 * createPrecheckTaskForCluster, and the async run methods look tasks up by keys of the form
 * hostName_TASKNAME. markHostResultAsCompleted and teardownHostHierarchy finish the cycle. The
 * async methods return an already completed future and report failures inside their try blocks as
 * an error plus RED health on the parent result instead of throwing. Every task health comes from
 * calculateTaskHealthFromErrors, where any ERROR gives RED and otherwise a WARNING gives YELLOW.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import com.vmware.esx.settings.ClusterCompliance;
import com.vmware.esx.settings.ComplianceStatus;
import com.vmware.esx.settings.ComponentCompliance;
import com.vmware.esx.settings.HardwareSupportPackageCompliance;
import com.vmware.esx.settings.HostCompliance;
import com.vmware.esx.settings.HostInfo;
import com.vmware.esx.settings.Notification;
import com.vmware.esx.settings.Notifications;
import com.vmware.esx.settings.clusters.SoftwareTypes;
import com.vmware.esx.settings.clusters.software.reports.CheckResult;
import com.vmware.esx.settings.clusters.software.reports.PciDevice;
import com.vmware.esx.settings.clusters.software.reports.PciDeviceCompliance;
import com.vmware.esx.settings.clusters.software.reports.PciDeviceComplianceInfo;
import com.vmware.esx.settings.hosts.policies.ApplyTypes;
import com.vmware.evo.sddc.common.client.vmware.vsan.AssociatedClusterInfo;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.VsanWitnessHostUtil;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.eligibility.EligibilityCheckStatus;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeEligibilityResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxStandaloneHostUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckCustomCheckMessage;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceForUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResultTree;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.impl.eligibility.VsanWitnessHostUpgradePrecheckEligibility;
import com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vsan.VsanHealthService;
import com.vmware.evo.sddc.lcm.primitive.model.esx.PrecheckErrorCode;
import com.vmware.nsx.model.TransportNodeStatus;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtAuditOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryResultSet;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * The bean is created only when one of the two listed Spring profiles is active. All mutable
 * per-run state lives in clusterResultMap and in the task maps that callers pass back in.
 */
@Profile({ "vlcmprimitive", "vlcmitestprimitive" })
@Component
public class VlcmUpgradeLevelPrecheck {
    private static final Logger logger = LcmLogger.getLogger(VlcmUpgradeLevelPrecheck.class);

    // Field names looked up in the vapi data value of a scan's current or target structure by
    // getVersion, to build the version text of the default non-compliance warning.
    private static final String DETAILS = "details";
    private static final String DISPLAY_VERSION = "display_version";
    private static final String PKG = "pkg";
    private static final String VERSION = "version";

    // Suffix appended to a task enum name to form the localization key of its description, for
    // example VLCM_IMAGE_SCAN plus this suffix gives the key VLCM_IMAGE_SCAN.desc.
    private final String PRECHECK_TASK_DESC = ".desc";

    // These ids serve both as the PrecheckError code and as the localization key of the WARNING
    // that processHostComplianceUnAvailableForTask adds when compliance data cannot be obtained.
    private static final String VLCM_PRECHECK_HOST_COMPLIANCE_UNAVAILABLE = "VLCM_PRECHECK_HOST_COMPLIANCE_UNAVAILABLE";
    private static final String VLCM_PRECHECK_HSM_UNAVAILABLE = "VLCM_PRECHECK_HSM_UNAVAILABLE";
    // Key in a host PrecheckResource's additional properties. setupHostHierarchy sets it to TRUE
    // only on the witness host entry, and isSkipHostPrecheckTaskForWitnessHost reads it to leave
    // out tasks for that entry.
    private static final String IS_WITNESS_HOST = "is_witness_host";
    // Major-version threshold. It is compared with the parsed major version of the target version
    // to enable the standalone-host transport-node check, and with each standalone host's version
    // to decide whether that host gets a warning.
    private static final Integer VCF_9_MAJOR_VERSION = 9;

    // Per-host tasks. The first five are filled from the image compliance scan. Health check and
    // HCL device compliance are filled by runCheckTask, and
    // processHostComplianceUnAvailableForScan relies on this split by skipping those two. The
    // declaration order is also the order in which tasks are attached to each host result.
    enum HostPrecheckTaskName {
        VLCM_IMAGE_SCAN, VLCM_IMAGE_BASEOS_SCAN, 
        VLCM_IMAGE_ADDON_SCAN, VLCM_IMAGE_COMPONENTS_SCAN, 
        VLCM_IMAGE_HARDWARE_FIRMWARE_SCAN, 
        VLCM_HOST_HEALTH_CHECK, VLCM_HOST_HCL_DEVICE_COMPLIANCE
    }

    // Cluster-level tasks. Which ones are created for a run depends on
    // getClusterPrecheckTasksToExclude, so a lookup in the resulting map can return null for the
    // standalone-host check and the associated-cluster check.
    enum ClusterPrecheckTaskName {
        VLCM_CLUSTER_HEALTH_CHECK, VLCM_CLUSTER_HCL_DEVICE_COMPLIANCE, 
        VLCM_STANDALONE_HOST_CHECK, VSAN_ASSOCIATED_CLUSTER_UPGRADE_CHECK
    }
    
    // Host tasks that are not created for the witness host entry. This set applies only while the
    // witness-host upgrade feature toggle is on.
    Set<HostPrecheckTaskName> vsanWitnessHostSkipPrecheckTasks =
            Set.of(HostPrecheckTaskName.VLCM_HOST_HCL_DEVICE_COMPLIANCE);

    @Autowired
    protected InventoryClient inventoryClient;
    @Autowired
    private PersonalityImageManagerFactory personalityImageManagerFactory;
    @Autowired
    private VlcmUtils vlcmUtils;
    @Autowired
    private EsxUtils esxUtils;
    @Autowired
    private UpgradeClient upgradeClient;
    @Autowired
    VsanHealthService vsanHealthService;
    @Autowired
    private VcManagerFactory vcManagerFactory;
    @Autowired
    private VsanWitnessHostUtil vsanWitnessHostUtil;
    @Autowired
    private FeatureRepository featureRepository;
    @Autowired
    VsanWitnessHostUpgradePrecheckEligibility vsanWitnessHostUpgradePrecheckEligibility;

    // The three timeouts are in seconds and default to 7200, which is two hours. They are passed
    // to the image manager's scan, check and hardware-compatibility calls.
    @Value("${lcm.vlcm.precheck.scan.task.timeout:7200}")
    private long scanTaskTimeoutSec;
    @Value("${lcm.vlcm.precheck.check.task.timeout:7200}")
    private long checkTaskTimeoutSec;
    @Value("${lcm.vlcm.precheck.hcl.task.timeout:7200}")
    private long hclTaskTimeoutSec;
    // When false, postProcessPrecheckForMinimumTwoHost never rewrites any errors, whatever the
    // host count.
    @Value("${lcm.vlcm.minimumtwohost:false}")
    private boolean enableMinimumTwoHost;

    // Cluster id mapped to a map from host name to host result. It is shared by the synchronized
    // setup and the async tasks on pool threads, hence the concurrent maps. Host names are the
    // join key between scan results, host results and task-map keys.
    private ConcurrentHashMap<String, Map<String, PrecheckResourceResult>> clusterResultMap = new ConcurrentHashMap<>();

    /**
     * Set the hierarchy of the precheck by retrieving all the hosts in the cluster
     * @param spec
     * @param result
     * @param esxTargetVersion 
     */
    public synchronized void setupHostHierarchy(PrimitivePrecheckSpec spec, PrecheckResourceResult result, String esxTargetVersion) {
        // The precheck resource id is the cluster id. Assert.notNull throws
        // IllegalArgumentException, so a missing id or an unknown cluster stops setup before any
        // state changes.
        String clusterId = spec.getResource().getResourceId();
        Assert.notNull(clusterId, "clusterId is null");

        Cluster cluster = inventoryClient.getCluster(clusterId);
        Assert.notNull(cluster, "Cluster is null");

        logger.info("Setting up host hierarchy for cluster {}({})", cluster.getName(), clusterId);
        // The resource must be a PrecheckResourceForUpgrade. Its hostsToUpgrade set limits which
        // hosts get entries in the hierarchy.
        PrecheckResourceForUpgrade resource = (PrecheckResourceForUpgrade) spec.getResource();
        Set<String> hostsToUpgrade = resource.getHostsToUpgrade();
        logger.debug("Hosts eligible for precheck {}", hostsToUpgrade);

        // The witness host may be appended to this collection below. That append happens inside
        // the try, so if the collection rejects it, the failure is only logged and the hierarchy
        // is built without the witness.
        Collection<EsxHost> hosts = vlcmUtils.getUpdatedEsxHosts(hostsToUpgrade, clusterId);
        EsxHost esxWitnessHost = null;
        // The witness is considered only when the witness-host upgrade toggle is on and the
        // inventory reports the cluster as stretched. Otherwise the hierarchy contains only the
        // cluster's upgrade hosts.
        if(featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade") && 
                inventoryClient.getIsStretchedClusterFromVcenter(cluster.getId(), true)) {
            try {
                VsanWitnessHost vsanWitnessHost = vsanWitnessHostUtil.getVsanWitnessHostByClusterId(clusterId);
                if(vsanWitnessHost != null) {
                    // The guardrail context carries the witness MOR id, its VC id, the cluster id
                    // and the target version, so eligibility is judged for this specific upgrade.
                    VsanWitnessHostUpgradeGuardrailContext context = new VsanWitnessHostUpgradeGuardrailContext(
                            vsanWitnessHost.getMorId(), vsanWitnessHost.getVcenterId(), clusterId, esxTargetVersion, true);
                    VsanWitnessHostUpgradeEligibilityResult vsanWitnessHostUpgradeEligibilityResult =
                            vsanWitnessHostUpgradePrecheckEligibility.performEligibilityCheck(context);
                    // Only an ELIGIBLE result adds the witness. Any other status leaves it out
                    // silently, and no host result or tasks are created for it.
                    if (vsanWitnessHostUpgradeEligibilityResult.getStatus() == EligibilityCheckStatus.ELIGIBLE) {
                        // The witness's node UUID becomes the EsxHost id, and its name and version
                        // are copied. Fields this class never reads are left null.
                        esxWitnessHost = new EsxHost(vsanWitnessHost.getNodeUuid(), null, vsanWitnessHost.getVcenterId(),
                                clusterId, null, vsanWitnessHost.getName(), vsanWitnessHost.getVersion(), null);
                        logger.info("Found witness host eligible for pre-checks. Adding it for host hierarchy calculation. EsxHostId: {}", esxWitnessHost.getEsxHostId());
                        hosts.add(esxWitnessHost);
                    }
                }
            } catch (Exception e) {
                logger.error("Error occurred during handling of Witness host for host hierarchy calculation", e);
            }
        }
        
        Map<String, PrecheckResourceResult> hostResultMap = new ConcurrentHashMap<>();
        if (clusterResultMap.get(spec.getResource().getResourceId()) != null) {
            // there was an error or something stopped the destroy
            // let's clean this out then
            teardownHostHierarchy(spec);
        }
        // The fresh map is registered under the cluster id before it is filled. The loop below
        // fills it, and later calls such as runScanTask and createPrecheckTaskForHosts read it
        // back by the same id.
        clusterResultMap.put(spec.getResource().getResourceId(), hostResultMap);

        for (EsxHost host : hosts) {
            String hostName = host.getHostName();
            // Hosts with no name are skipped entirely. They get no host result and, because
            // createPrecheckTaskForHosts iterates this map, no tasks either.
            if (hostName == null) {
                logger.debug("Please check for this host {} if its deleted OOB", host.getEsxHostId());
                continue;
            }
            PrecheckResource precheckResource = new PrecheckResource(null, ResourceType.ESX, host.getEsxHostId(),
                    hostName);
            // Identity comparison is enough because esxWitnessHost is the exact object appended to
            // hosts. Only that entry is flagged with IS_WITNESS_HOST.
            if(host == esxWitnessHost) {
                precheckResource.getAdditionalProperties().put(IS_WITNESS_HOST, Boolean.TRUE);
            }
            // Each host starts INPROGRESS with a localized name built from its host name. It stays
            // INPROGRESS until markHostResultAsCompleted sets it to COMPLETED.
            PrecheckResourceResult hostResult = new PrecheckResourceResultTree(spec.getPrecheckId(), precheckResource);
            String HOST_TASKNAME = "VLCM_PRECHECK_HOST_TASKNAME";
            hostResult.setName(LcmLocalizationTools.getLocalizedMessage(HOST_TASKNAME, hostName));
            hostResult.setPrecheckStatus(PrecheckStatus.INPROGRESS);
            logger.debug("hostname in hierarchy = {}", hostName);
            result.add(hostResult);
            // hostResultMap is created fresh in this call, so this check fires only when the same
            // host name appears twice in hosts. It then throws LcmException, and the cluster entry
            // stays registered with the hosts added so far.
            if (hostResultMap.get(hostName) != null) {
                // there is already a upgrade in progress for this host
                logger.error("There is already an upgrade in progress for precheckId = {} and for host {}",
                        spec.getPrecheckId(), hostName);
                throw new LcmException(LcmErrorCode.VLCM_UPGRADE_PRECHECK_FAILED);
            }
            hostResultMap.put(hostName, hostResult);
        }
    }

    /**
     * Tear down the precheck hierarchy
     * @param spec
     */
    public void teardownHostHierarchy(PrimitivePrecheckSpec spec) {
        logger.debug("Tearing down host hierarchy for {}", spec.getResource().getResourceId());
        // Afterwards, methods that read clusterResultMap for this cluster find no entry, for
        // example runScanTask's assertion on hostResultMap.
        clusterResultMap.remove(spec.getResource().getResourceId());
    }
    /**
     * Mark all host result as completed
     * @param spec
     */
    public void markHostResultAsCompleted(PrimitivePrecheckSpec spec) {
        Map<String, PrecheckResourceResult> hostResultMap = clusterResultMap.get(spec.getResource().getResourceId());
        // A cluster that was never set up or was already torn down is a no-op. Otherwise every
        // host result gets an end time and COMPLETED status, whatever its health.
        if (hostResultMap != null) {
            for (PrecheckResourceResult precheckResourceResult : hostResultMap.values()) {
                precheckResourceResult.setEndTime(System.currentTimeMillis());
                precheckResourceResult.setPrecheckStatus(PrecheckStatus.COMPLETED);
            }
        }

    }

    /**
     * Run a full scan using the image manager and parse the results
     * @param spec the Precheck Specification
     * @param result the Precheck result class
     * @param hostPrecheckTaskMap map of Task for each host
     * @return
     */
    @Async("precheckThreadPoolExecutor")
    public CompletableFuture<Void> runScanTask(PrimitivePrecheckSpec spec, PrecheckResourceResult result,
            Map<String, PrecheckTask> hostPrecheckTaskMap) {
        // The cluster, its MOR and the VC endpoint are resolved outside the try. Failures here are
        // therefore not turned into an error and RED health on result as later failures are.
        Cluster cluster = getCluster(spec);
        Assert.notNull(cluster, "cluster is null");
        String clusterMor = getClusterMor(cluster);
        RemoteEndpoint vcEndpoint = getVcEndpoint(cluster);

        // setupHostHierarchy must have run for this cluster first. Scan results are matched to
        // hosts only through this map.
        Map<String, PrecheckResourceResult> hostResultMap = clusterResultMap.get(spec.getResource().getResourceId());
        Assert.notNull(hostResultMap, "hostResultMap is null");

        logger.info("Running scanTask for cluster {}({})", cluster.getName(), cluster.getId());
        try (PersonalityImageManager imageManager = personalityImageManagerFactory.createPersonalityImageManager(vcEndpoint)) {
            // One scan covers the whole cluster. Its hosts map is keyed by the host key the API
            // uses, and getHostInfo turns that key into the host name used in our maps.
            ClusterCompliance clusterCompliance = imageManager.getScanDetailForDesiredState(clusterMor, scanTaskTimeoutSec);
            for (Map.Entry<String, HostCompliance> entry : clusterCompliance.getHosts().entrySet()) {
                String hostKey = entry.getKey();
                String hostName = clusterCompliance.getHostInfo().get(hostKey).getName();
                HostCompliance hostCompliance = entry.getValue();
                PrecheckResourceResult hostResult = hostResultMap.get(hostName);
                // Scanned hosts that are not in the hierarchy are skipped with a warning. These
                // are hosts outside hostsToUpgrade or hosts that had no name at setup.
                if (hostResult == null) {
                    logger.warn("cannot find host precheckTask for host: {}", hostName);
                    continue;
                }
                
                // The overall image-scan task is always processed. When the host's status is
                // UNAVAILABLE, the per-part processing is replaced by an unavailable WARNING on
                // all five image tasks, so the overall image-scan task also receives that warning
                // on top of its own result.
                processHostComplianceScan(hostName, hostPrecheckTaskMap, hostCompliance);
                if (hostCompliance.getStatus() == ComplianceStatus.UNAVAILABLE) {
                    processHostComplianceUnAvailableForScan(hostName, hostPrecheckTaskMap);
                } else {
                    processBaseOSScan(hostName, hostPrecheckTaskMap, hostCompliance);
                    processComponentsScan(hostName, hostPrecheckTaskMap, hostCompliance);
                    processAddonScan(hostName, hostPrecheckTaskMap, hostCompliance);
                    processHardwareSupportScan(hostName, hostPrecheckTaskMap, hostCompliance);
                }
            }
        }
        catch(Exception ex) {
        	logger.error("Exception occurred in precheck! ", ex);
        	result.setError(new PrecheckError(VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_ERROR.toString(), ex.getMessage(), null));
        	result.setHealthStatus(ResourceHealth.RED);
        	
        }

        return CompletableFuture.completedFuture(null);
    }

    /**
     * Run a full scan of a standalone host using the image manager and parse the results
     * @param spec the Precheck Specification
     * @param result the Precheck result class
     * @param hostPrecheckTaskMap map of Task for the host
     * @return
     */
    @Async("precheckThreadPoolExecutor")
    public CompletableFuture<Void> runScanTaskForStandaloneHost(PrimitivePrecheckSpec spec, PrecheckResourceResult result,
            Map<String, PrecheckTask> hostPrecheckTaskMap) {
        String hostId = spec.getResource().getResourceId();
        EsxHost host = inventoryClient.getEsxHost(hostId);
        Assert.notNull(host, "host is null");
        String hostName = host.getHostName();
        String hostMOID = getHostMOID(host);
        RemoteEndpoint vcEndpoint = getVcEndpoint(host);
        
        // The host's current remediation policies are captured before the try so that the finally
        // block can restore them after the scan changes them.
        ApplyTypes.ConfiguredPolicySpec hostPolicyRetrievedBeforeConfigureUpdate = vlcmUtils.getVlcmApplyPoliciesForHost(vcEndpoint, hostMOID);
        logger.debug("Remediation policy values retrieved during compliance scan for host : {}({}) are {}", 
                hostName, hostId, GsonUtil.gson.toJson(hostPolicyRetrievedBeforeConfigureUpdate));

        try {
            try (PersonalityImageManager imageManager = personalityImageManagerFactory
                    .createPersonalityImageManager(vcEndpoint)) {
                // The upgrade is looked up by the upgrade id, and its cluster specs are searched
                // for the one whose host id equals this standalone host. A missing spec fails the
                // assertion inside the try, which yields a RED result while the finally block
                // still restores the policies.
                String upgradeId = ((PrecheckResourceForUpgrade) spec.getResource()).getUpgradeId();
                Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = 
                          upgradeClient.getUpgrade(upgradeId).getEsxClusterUpgradeSpecs();
          
                EsxClusterUpgradeSpec esxClusterUpgradeSpec = esxClusterUpgradeSpecs.stream()
                    .filter(upgradeSpec -> upgradeSpec.getHostId() != null
                        && upgradeSpec.getHostId().equals(hostId))
                    .findFirst()
                    .orElse(null);
                Assert.notNull(esxClusterUpgradeSpec, "esxClusterUpgradeSpec is null");
                EsxStandaloneHostUpgradeOptions sahUpgradeOptions = esxClusterUpgradeSpec.getEsxStandaloneHostUpgradeOptions();
                //The policies set should be from spec of the upgrade level flow
                vlcmUtils.setVlcmApplyPoliciesForStandaloneHost(
                        imageManager, hostMOID, hostName, sahUpgradeOptions);
                logger.info("Running scanTask for host {}({})", hostName, hostId);
                HostCompliance hostCompliance = imageManager.getScanDetailForDesiredStateFromHost(hostMOID, scanTaskTimeoutSec);
                // An empty host key matches the keys built by createPrecheckTaskForStandaloneHost,
                // which take the form _TASKNAME.
                processHostComplianceScan("", hostPrecheckTaskMap, hostCompliance);
                if (hostCompliance.getStatus() == ComplianceStatus.UNAVAILABLE) {
                    processHostComplianceUnAvailableForScan("", hostPrecheckTaskMap);
                } else {
                    processBaseOSScan("", hostPrecheckTaskMap, hostCompliance);
                    processComponentsScan("", hostPrecheckTaskMap, hostCompliance);
                    processAddonScan("", hostPrecheckTaskMap, hostCompliance);
                    processHardwareSupportScan("", hostPrecheckTaskMap, hostCompliance);
                }
            }
        } catch (Exception ex) {
            logger.error("Exception occurred in precheck! ", ex);
            result.setError(new PrecheckError(VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_ERROR.toString(), ex.getMessage(), null));
            result.setHealthStatus(ResourceHealth.RED);

        } finally {
            // Runs whether the scan succeeded or threw, putting back the policies captured before
            // the try. This restore call is not itself guarded, so an exception from it leaves
            // this method.
            logger.debug("Resetting remediation policies of the host to original state");
            vlcmUtils.setVlcmApplyPoliciesForStandaloneHost(vcEndpoint, hostMOID, 
                    hostPolicyRetrievedBeforeConfigureUpdate);
        }

        return CompletableFuture.completedFuture(null);
    }

    private void processHostComplianceScan(String hostKey, Map<String, PrecheckTask> hostPrecheckTaskMap,
            HostCompliance hostCompliance) {
        // Uses the host-level notifications and status with no source or target. A NON_COMPLIANT
        // warning created here therefore shows NOT AVAILABLE for both versions.
        PrecheckTask hostCompliancePrecheckTask = hostPrecheckTaskMap
                .get(constructPrecheckTaskForHostKey(hostKey, HostPrecheckTaskName.VLCM_IMAGE_SCAN));
        processPrecheckTask(hostCompliancePrecheckTask, hostCompliance.getNotifications(), hostCompliance.getStatus(),
                null, null,
                VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_INCOMPATIBLE_ERROR,
                VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_NON_COMPLIANT_WARN);

    }

    private void processBaseOSScan(String hostKey, Map<String, PrecheckTask> hostPrecheckTaskMap,
            HostCompliance hostCompliance) {
        PrecheckTask baseOSSCanPrecheckTask = hostPrecheckTaskMap
                .get(constructPrecheckTaskForHostKey(hostKey, HostPrecheckTaskName.VLCM_IMAGE_BASEOS_SCAN));
        // The base image's current and target structures feed the version text of the default
        // non-compliance warning.
        processPrecheckTask(baseOSSCanPrecheckTask, hostCompliance.getBaseImage().getNotifications(),
                hostCompliance.getBaseImage().getStatus(),
                hostCompliance.getBaseImage().getCurrent(), hostCompliance.getBaseImage().getTarget(),
                VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_INCOMPATIBLE_BASE_IMAGE_ERROR,
                VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_NON_COMPLIANT_BASE_IMAGE_WARN);
    }

    private void processComponentsScan(String hostKey, Map<String, PrecheckTask> hostPrecheckTaskMap,
            HostCompliance hostCompliance) {
        PrecheckTask componentPrecheckTask = hostPrecheckTaskMap
                .get(constructPrecheckTaskForHostKey(hostKey, HostPrecheckTaskName.VLCM_IMAGE_COMPONENTS_SCAN));
        // All components write into the same task, so notifications accumulate. Health is
        // recomputed after each component from all errors so far together with that component's
        // status. With no components at all, the task is simply finished with GREEN health.
        if (!CollectionUtils.isEmpty(hostCompliance.getComponents())) {
            for (Map.Entry<String, ComponentCompliance> complianceEntry : hostCompliance.getComponents().entrySet()) {
                processPrecheckTask(componentPrecheckTask, complianceEntry.getValue().getNotifications(),
                        complianceEntry.getValue().getStatus(),
                        complianceEntry.getValue().getCurrent(), complianceEntry.getValue().getTarget(),
                        VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_INCOMPATIBLE_COMPONENT_ERROR,
                        VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_NON_COMPLIANT_COMPONENT_WARN);
            }
        }
        else {
            componentPrecheckTask.setEndTime(System.currentTimeMillis());
            componentPrecheckTask.setHealthStatus(calculateTaskHealthFromErrors(null, null));
        }
    }

    private void processAddonScan(String hostKey, Map<String, PrecheckTask> hostPrecheckTaskMap,
            HostCompliance hostCompliance) {
        PrecheckTask addonPrecheckTask = hostPrecheckTaskMap
                .get(constructPrecheckTaskForHostKey(hostKey, HostPrecheckTaskName.VLCM_IMAGE_ADDON_SCAN));
        // The add-on is evaluated when it exists and has a current or target value or a status
        // other than COMPLIANT. Otherwise there is nothing to compare, and the task finishes with
        // health derived only from errors it already holds.
        if (hostCompliance.getAddOn() != null && (hostCompliance.getAddOn().getCurrent() != null || hostCompliance.getAddOn().getTarget() != null || hostCompliance.getAddOn().getStatus() != ComplianceStatus.COMPLIANT)) {
            processPrecheckTask(addonPrecheckTask, hostCompliance.getAddOn().getNotifications(), hostCompliance.getAddOn().getStatus(),
                    hostCompliance.getAddOn().getCurrent(), hostCompliance.getAddOn().getTarget(),
                    VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_INCOMPATIBLE_ADDON_ERROR,
                    VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_NON_COMPLIANT_ADDON_WARN);
        } else {
            addonPrecheckTask.setEndTime(System.currentTimeMillis());
            addonPrecheckTask.setHealthStatus(calculateTaskHealthFromErrors(addonPrecheckTask.getErrors(), null));
        }
    }

    private void processHardwareSupportScan(String hostKey, Map<String, PrecheckTask> hostPrecheckTaskMap,
            HostCompliance hostCompliance) {
        PrecheckTask hardwareSupportPrecheckTask = hostPrecheckTaskMap
                .get(constructPrecheckTaskForHostKey(hostKey, HostPrecheckTaskName.VLCM_IMAGE_HARDWARE_FIRMWARE_SCAN));
        // Each hardware support package is handled by one of three cases. A package with no
        // current, no target and COMPLIANT status finishes cleanly. An UNAVAILABLE package adds
        // the HSM-unavailable WARNING. Any other package goes through the normal notification
        // processing. A null or empty map finishes the task GREEN.
        if (!CollectionUtils.isEmpty(hostCompliance.getHardwareSupport())) {
            for (Map.Entry<String, HardwareSupportPackageCompliance> hardwareSupportPackageComplianceEntry : hostCompliance
                    .getHardwareSupport().entrySet()) {
                HardwareSupportPackageCompliance hardwareSupportPackageComplianceValue = hardwareSupportPackageComplianceEntry
                        .getValue();
                if (hardwareSupportPackageComplianceValue.getCurrent() == null
                        && hardwareSupportPackageComplianceValue.getTarget() == null
                        && hardwareSupportPackageComplianceValue.getStatus() == ComplianceStatus.COMPLIANT) {
                    hardwareSupportPrecheckTask.setEndTime(System.currentTimeMillis());
                    hardwareSupportPrecheckTask.setHealthStatus(
                            calculateTaskHealthFromErrors(hardwareSupportPrecheckTask.getErrors(), ComplianceStatus.COMPLIANT));

                } else if (hardwareSupportPackageComplianceValue.getStatus() == ComplianceStatus.UNAVAILABLE) {
                    processHostComplianceUnAvailableForTask(hardwareSupportPrecheckTask,
                            VLCM_PRECHECK_HSM_UNAVAILABLE);
                } else {
                    processPrecheckTask(hardwareSupportPrecheckTask,
                            hardwareSupportPackageComplianceValue.getNotifications(),
                            hardwareSupportPackageComplianceValue.getStatus(),
                            hardwareSupportPackageComplianceValue.getCurrent(),
                            hardwareSupportPackageComplianceValue.getTarget(),
                            VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_INCOMPATIBLE_HSP_ERROR,
                            VlcmErrorCode.VLCM_PRECHECK_SCAN_TASK_NON_COMPLIANT_HSP_WARN);
                }
            }
        }
        else {
            hardwareSupportPrecheckTask.setEndTime(System.currentTimeMillis());
            hardwareSupportPrecheckTask.setHealthStatus(calculateTaskHealthFromErrors(null, null));
        }
    }

    private void processPrecheckTask(PrecheckTask pt, Notifications notifications,  ComplianceStatus complianceStatus,
            StaticStructure source, StaticStructure target,
            VlcmErrorCode incompatibleDefaultErrorCode,
            VlcmErrorCode nonCompliantDefaultErrorCode) {

        // Every scan notification is copied as a PrecheckError of matching type. The notifications
        // object itself must be non-null, because its lists are read directly.
        populateNotifications(pt, notifications.getErrors(), PrecheckError.PrecheckErrorType.ERROR);
        populateNotifications(pt, notifications.getWarnings(), PrecheckError.PrecheckErrorType.WARNING);
        populateNotifications(pt, notifications.getInfo(), PrecheckError.PrecheckErrorType.INFO);

        pt.setEndTime(System.currentTimeMillis());

        // An INCOMPATIBLE status without any error notification would otherwise give no reason for
        // failure. A localized default ERROR is added so the task still turns RED.
        if ((ComplianceStatus.INCOMPATIBLE == complianceStatus) && isErrorNotificationEmpty(notifications)) {
            PrecheckError pe = new PrecheckError(incompatibleDefaultErrorCode.name(),
                    LcmLocalizationTools.getLocalizedMessage(incompatibleDefaultErrorCode.name()),
                    PrecheckError.PrecheckErrorType.ERROR, "", "", "");
            pt.addError(pe);
        }

        // A NON_COMPLIANT status with no notifications at all gets a WARNING that names the
        // current and target versions taken from getVersion. A missing side shows NOT AVAILABLE.
        if ((ComplianceStatus.NON_COMPLIANT == complianceStatus && isNotificationEmpty(notifications))) {
            PrecheckError pe = new PrecheckError(
                    nonCompliantDefaultErrorCode.withArgs(LcmLocalizationTools.getLocalizedMessage(
                            nonCompliantDefaultErrorCode.name(), source != null ? getVersion(source) : "NOT AVAILABLE",
                            target != null ? getVersion(target) : "NOT AVAILABLE")).buildDefaultMessage(),
                    LcmLocalizationTools.getLocalizedMessage(nonCompliantDefaultErrorCode.name(),
                            source != null ? getVersion(source) : "NOT AVAILABLE",
                            target != null ? getVersion(target) : "NOT AVAILABLE"),
                    PrecheckError.PrecheckErrorType.WARNING, "", "", "");
            pt.addError(pe);
        }
        // For example, INCOMPATIBLE with no notifications adds one ERROR and gives RED.
        // NON_COMPLIANT with only info notifications adds no default warning, and those INFO
        // entries count as YELLOW because the status is non-compliant.
        pt.setHealthStatus(calculateTaskHealthFromErrors(pt.getErrors(), complianceStatus));
    }

    private boolean isNotificationEmpty(Notifications notifications) {
        // True only when the error, info and warning lists are each null or empty.
        return isErrorNotificationEmpty(notifications) && isInfoNotificationEmpty(notifications) && isWarnNotificationEmpty(notifications);
    }

    private String getVersion(StaticStructure source) {
        // When the data value has a details field, its display_version is the version text.
        // Otherwise the pkg and version field values are joined with no separator.
        if (source._getDataValue().getFields().get(DETAILS) != null) {
            return ((OptionalValue) source._getDataValue().getFields().get(DETAILS)).getStruct().getField(DISPLAY_VERSION).toString();
        }
        return source._getDataValue().getFields().get(PKG).toString() + source._getDataValue().getFields().get(VERSION).toString();
    }

    private boolean isErrorNotificationEmpty(Notifications notifications) {
        return CollectionUtils.isEmpty(notifications.getErrors());
    }

    private boolean isInfoNotificationEmpty(Notifications notifications) {
        return CollectionUtils.isEmpty(notifications.getInfo());
    }

    private boolean isWarnNotificationEmpty(Notifications notifications) {
        return CollectionUtils.isEmpty(notifications.getWarnings());
    }

    private void processHostComplianceUnAvailableForScan(String hostKey,
            Map<String, PrecheckTask> hostPrecheckTaskMap) {
        // Visits the five image-scan tasks and skips health check and HCL. The witness host's
        // skipped task is HCL, so every task looked up here exists for any host in the hierarchy.
        for (HostPrecheckTaskName hostPrecheckTaskName : HostPrecheckTaskName.values()) {
            // Below two tasks are not part of the image scan
            if (hostPrecheckTaskName == HostPrecheckTaskName.VLCM_HOST_HEALTH_CHECK ||
                    hostPrecheckTaskName == HostPrecheckTaskName.VLCM_HOST_HCL_DEVICE_COMPLIANCE ) {
                continue;
            }
            PrecheckTask pt = hostPrecheckTaskMap
                    .get(constructPrecheckTaskForHostKey(hostKey, hostPrecheckTaskName));
            processHostComplianceUnAvailableForTask(pt, VLCM_PRECHECK_HOST_COMPLIANCE_UNAVAILABLE);
        }
    }

    private void processHostComplianceUnAvailableForTask(PrecheckTask pt, String messageId) {
        // The message id doubles as error code and localization key. A null compliance status is
        // passed to the health calculation, so the result is YELLOW unless an ERROR is already
        // present.
        PrecheckError pe = new PrecheckError(messageId,
                LcmLocalizationTools.getLocalizedMessage(messageId),
                PrecheckError.PrecheckErrorType.WARNING, "", "", "");
        pt.addError(pe);
        pt.setEndTime(System.currentTimeMillis());
        pt.setHealthStatus(calculateTaskHealthFromErrors(pt.getErrors(), null));
    }

    private String fixedNotificationMessage(Notification notification) {
        // Placeholders are numbered from 1, and every occurrence of {n} is replaced with argument
        // n-1. For example, a default message "{1} needs {2}" with arguments a and b becomes "a
        // needs b". A placeholder without a matching argument is left as written.
        String notificationMessage = notification.getMessage().getDefaultMessage();
        if (notification.getMessage().getArgs() != null && notification.getMessage().getArgs().size() > 0) {
            for (int i = 0; i < notification.getMessage().getArgs().size(); i++) {
                notificationMessage = notificationMessage.replace(String.format("{%s}", i + 1),
                        notification.getMessage().getArgs().get(i));
            }
        }
        return notificationMessage;
    }

    private void populateNotifications(PrecheckTask pt, List<Notification> notifications,
            PrecheckError.PrecheckErrorType errorType) {
        // Overload with no prefix, used for scan notifications. The HCL path passes a device-name
        // prefix instead.
        populateNotifications(pt, null, notifications, errorType);
    }

    private void populateNotifications(PrecheckTask pt, String messagePrefix, List<Notification> notifications,
            PrecheckError.PrecheckErrorType errorType) {
        // A null notification list adds nothing. The prefix is applied only when non-empty, and
        // the resolution's default message fills the remediation slot, or an empty string when
        // there is none.
        if (notifications == null) {
            return;
        }

        for (com.vmware.esx.settings.Notification notification : notifications) {
            String notificationMessage = fixedNotificationMessage(notification);
            if (messagePrefix != null && !messagePrefix.isEmpty()) {
                notificationMessage = messagePrefix + notificationMessage;
            }

            PrecheckError pe = new PrecheckError(notification.getId(), notificationMessage,
                    errorType, "", "", notification.getResolution() == null ? ""
                            : notification.getResolution().getDefaultMessage());

            pt.addError(pe);
        }
    }

    private Cluster getCluster(PrimitivePrecheckSpec precheckSpec) {
        return inventoryClient.getCluster(precheckSpec.getResource().getResourceId());
    }

    private String getClusterMor(Cluster cluster) {
        // Assert.hasText rejects a null or blank VC id before any endpoint is built. The cluster's
        // stored MOR id is then resolved against that endpoint.
        String vcenterId = inventoryClient.getVcenterIdForCluster(cluster.getId());
        Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
        logger.debug("vcenterId={}", vcenterId);
        RemoteEndpoint re = vlcmUtils.getVcEndpoint(vcenterId);
        return vlcmUtils.getClusterMor(cluster.getMorId(), re).getValue();
    }
    
    private String getHostMOID(EsxHost host) {
        // The host MOR is resolved by host name on the host's own VC endpoint.
        String vcenterId = inventoryClient.getVcenterIdForHost(host.getEsxHostId());
        Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
        logger.debug("vcenterId={}", vcenterId);
        RemoteEndpoint re = vlcmUtils.getVcEndpoint(vcenterId);
        return vlcmUtils.getHostMor(host.getHostName(), re).getValue();
    }

    // Cluster and host overloads differ only in how the VC id is looked up. Both fail fast on a
    // blank id.
    private RemoteEndpoint getVcEndpoint(Cluster cluster) {
        String vcenterId = inventoryClient.getVcenterIdForCluster(cluster.getId());
        Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
        return vlcmUtils.getVcEndpoint(vcenterId);
    }
    
    private RemoteEndpoint getVcEndpoint(EsxHost esxHost) {
        String vcenterId = inventoryClient.getVcenterIdForHost(esxHost.getEsxHostId());
        Assert.hasText(vcenterId, "vCenterId can't be empty, vCenterId = " + vcenterId);
        return vlcmUtils.getVcEndpoint(vcenterId);
    }

    /**
     * Run the Check/HCL tasks
     * @param spec the precheck specification
     * @param result the precheck result class
     * 
     * @return
     */
    @Async("precheckThreadPoolExecutor")
    public CompletableFuture<Void> runCheckTask(PrimitivePrecheckSpec spec, PrecheckResourceResult result,
            Map<ClusterPrecheckTaskName, PrecheckTask> clusterTask, Map<String, PrecheckTask> hostPrecheckTaskMap, String esxTargetVersion) {
        Cluster cluster = getCluster(spec);
        logger.info("Running checkTask for cluster {}({})", cluster.getName(), cluster.getId());
        RemoteEndpoint vcEndpoint = getVcEndpoint(cluster);
        Assert.notNull(cluster, "cluster is null");
        String clusterMor = getClusterMor(cluster);
        PrecheckResourceForUpgrade resource = (PrecheckResourceForUpgrade) spec.getResource();
        Set<String> hostsToUpgrade = resource.getHostsToUpgrade();

        try (PersonalityImageManager personalityImageManager = personalityImageManagerFactory
                .createPersonalityImageManager(vcEndpoint)) {

            // Captured before the check call runs. getHardwareCompatibilitySummary reuses the last
            // HCL summary only if its scan time is not earlier than this moment.
            ZonedDateTime now = ZonedDateTime.now();
            // Health checks run before HCL. If this call throws, the HCL and standalone-host tasks
            // are never reached and the parent result goes RED.
            getCheckSummary(personalityImageManager, clusterMor, hostsToUpgrade,  clusterTask, hostPrecheckTaskMap);

            getHardwareCompatibilitySummary(personalityImageManager, clusterMor, cluster, hostsToUpgrade, clusterTask,
                    hostPrecheckTaskMap, now);
            // The target version is parsed inside the try, so a malformed version yields a RED
            // result. The transport-node check runs only when the brownfield-import toggle is on
            // and the major version is 9 or more.
            VMwareProductVersion esxTarget = new VMwareProductVersion(esxTargetVersion);
            if(featureRepository.isOn("feature.vcf.vgl-31542.brownfield.import") 
                    && Integer.parseInt(esxTarget.getMajorVersion()) >= VCF_9_MAJOR_VERSION) {
                performStandaloneHostTransportNodeCheck(spec, clusterTask);
            }
        } catch (Exception e) {
            logger.error("Error running precheck for Check/HCL task: ", e);
            PrecheckError precheckError = new PrecheckError(
                    VlcmErrorCode.VLCM_PRECHECK_HEALTH_CHECK_ERROR.name(), e.getMessage(),"");

            result.setError(precheckError);
            result.setHealthStatus(ResourceHealth.RED);
        }
        return CompletableFuture.completedFuture(null);
    }

    @Async("precheckThreadPoolExecutor")
    public CompletableFuture<Void> runConflictCheckTask(PrimitivePrecheckSpec spec, PrecheckResourceResult result,
            Map<ClusterPrecheckTaskName, PrecheckTask> clusterTaskMap) {
        Cluster cluster = getCluster(spec);
        String clusterName = inventoryClient.getClusterNameFromVcenter(cluster.getId(), true);
        // The task exists only when createPrecheckTaskForCluster did not exclude it, which depends
        // on vlcmUtils.shouldRunVsanClusterConflictValidation for this spec.
        PrecheckTask precheckTask = clusterTaskMap.get(ClusterPrecheckTaskName.VSAN_ASSOCIATED_CLUSTER_UPGRADE_CHECK);

        logger.info("Running vSAN cluster conflict check for cluster {}", clusterName);
        try {
            RemoteEndpoint vcEndpoint = getVcEndpoint(cluster);
            VcManagerBase vc = vcManagerFactory.createVcManager(vcEndpoint);
            // When the VC allows client and server clusters to be upgraded in parallel there can
            // be no conflict, so the task finishes GREEN without reading mesh data.
            if (vc.isVsanClientServerParallelUpgradeAllowed()) {
                logger.info("Parallel upgrade of vsan client and server cluster is allowed for vcenter {}", vcEndpoint.getAddress());
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
                precheckTask.setEndTime(System.currentTimeMillis());
                return CompletableFuture.completedFuture(null);
            }

            String vcenterId = inventoryClient.getVcenterIdForCluster(cluster.getId());
            String vcInstanceID = vc.getInstanceUuid();
            // Mesh query results for the VC and this VC's instance UUID let VlcmUtils work out
            // which associated clusters would conflict with upgrading this one.
            XvcQueryResultSet[] meshResults = vlcmUtils.getVsanMeshData(vcenterId);
            Set<AssociatedClusterInfo> conflictingClusters = vlcmUtils.getConflictingAssociatedClusters(
                    vcInstanceID, cluster, meshResults);

            if (!conflictingClusters.isEmpty()) {
                String errorCode = PrecheckErrorCode.VSAN_ASSOCIATED_CLUSTER_PARALLEL_UPGRADE.name();
                List<String> clusterInfoList = new ArrayList<>();
                for (AssociatedClusterInfo conflictingCluster : conflictingClusters) {
                    logger.info("Cluster {} has upgrade conflict with {} cluster {} ({}) in vcenter {}.", clusterName, 
                            conflictingCluster.getAssociationType(), conflictingCluster.getClusterName(), 
                            conflictingCluster.getClusterMoId(), conflictingCluster.getProviderVcenter());
                    // Each conflict is rendered as its name followed by its association type in
                    // lower case in parentheses, and all of them are joined with commas. Two
                    // conflicts produce text like A (type), B (type).
                    String clusterInfo = String.format("%s (%s)", conflictingCluster.getClusterName(),
                            conflictingCluster.getAssociationType().name().toLowerCase());
                    clusterInfoList.add(clusterInfo);
                }
                PrecheckError error = new PrecheckError(
                        errorCode,
                        LcmLocalizationTools.getLocalizedMessage(errorCode, clusterName, String.join(", ", clusterInfoList)),
                        PrecheckError.PrecheckErrorType.WARNING,
                        "",
                        LcmLocalizationTools.getLocalizedImpact(errorCode),
                        LcmLocalizationTools.getLocalizedRemedy(errorCode));

                // A conflict is reported as a WARNING with impact and remedy, so the task is
                // YELLOW, not RED.
                precheckTask.addError(error);
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
            } else {
                logger.info("There is no upgrade conflict for cluster {}", clusterName);
                precheckTask.setHealthStatus(ResourceHealth.GREEN);
            }

            precheckTask.setEndTime(System.currentTimeMillis());
        } catch (Exception e) {
            logger.error("Error running precheck for vsan cluster conflict task", e);
            PrecheckError precheckError = new PrecheckError(VlcmErrorCode.VLCM_PRECHECK_HEALTH_CHECK_ERROR.name(),
                    e.getMessage(), "");

            result.setError(precheckError);
            result.setHealthStatus(ResourceHealth.RED);
        }

        return CompletableFuture.completedFuture(null);
    }

    /**
     * Run the Check task for standalone hosts
     * @param spec the precheck specification
     * @param result the precheck result class
     * 
     * @return
     */
    @Async("precheckThreadPoolExecutor")
    public CompletableFuture<Void> runCheckTaskForStandaloneHost(PrimitivePrecheckSpec spec, PrecheckResourceResult result,
            Map<String, PrecheckTask> hostPrecheckTaskMap) {
        // Same shape as runCheckTask but for a single host. It fills only the host health-check
        // task, with no HCL or cluster tasks.
        String hostId = spec.getResource().getResourceId();
        EsxHost host = inventoryClient.getEsxHost(hostId);
        Assert.notNull(host, "host is null");
        String hostMOID = getHostMOID(host);
        RemoteEndpoint vcEndpoint = getVcEndpoint(host);
        try (PersonalityImageManager personalityImageManager = personalityImageManagerFactory
                .createPersonalityImageManager(vcEndpoint)) {
            getCheckSummaryForStandaloneHost(personalityImageManager, hostMOID, hostPrecheckTaskMap);
        } catch (Exception e) {
            logger.error("Error running precheck for Check/HCL task: ", e);
            PrecheckError precheckError = new PrecheckError(
                    VlcmErrorCode.VLCM_PRECHECK_HEALTH_CHECK_ERROR.name(), e.getMessage(),"");

            result.setError(precheckError);
            result.setHealthStatus(ResourceHealth.RED);
        }
        return CompletableFuture.completedFuture(null);
    }

    private void getCheckSummary(PersonalityImageManager personalityImageManager, String clusterMor,
            Set<String> hostsToUpgrade, Map<ClusterPrecheckTaskName, PrecheckTask> clusterTaskMap,  Map<String, PrecheckTask> precheckTaskMap) {
        logger.debug("Getting check/health summary");
        
        // API expects host MOIDs, convert UUID to MOID using utility
        Set<String> hostsToUpgradeMOIDs = Collections.emptySet();
        if (!CollectionUtils.isEmpty(hostsToUpgrade)) {
            hostsToUpgradeMOIDs = hostsToUpgrade.stream()
                    .map(e -> esxUtils.getEsxMOID(e))
                    .collect(Collectors.toSet());
        }
        
        SoftwareTypes.CheckResult checkResult = personalityImageManager.getCheckDetail(clusterMor, checkTaskTimeoutSec,
                hostsToUpgradeMOIDs);

        Map<String, HostInfo> hostsInfo = checkResult.getHostInfo();
        // Only CLUSTER and HOST entity results are used. The cluster task for health check is
        // never excluded by getClusterPrecheckTasksToExclude, so it is looked up without a null
        // check.
        for (SoftwareTypes.EntityCheckResult entityResult : checkResult.getEntityResults()) {
            if (SoftwareTypes.EntityCheckResult.EntityType.CLUSTER.equals(entityResult.getType())) {
                PrecheckTask clusterTask = clusterTaskMap.get(ClusterPrecheckTaskName.VLCM_CLUSTER_HEALTH_CHECK);
                populatePrecheckTaskWithCheckResult(clusterTask, entityResult);
                clusterTask.setHealthStatus(calculateTaskHealthFromErrors(clusterTask.getErrors(), null));
                clusterTask.setEndTime(System.currentTimeMillis());
            } else if (SoftwareTypes.EntityCheckResult.EntityType.HOST.equals(entityResult.getType())) {
                String hostId = entityResult.getHost();
                // The result identifies hosts by API key. hostInfo turns that key into the host
                // name that task keys are built from.
                String hostName = hostsInfo.get(hostId).getName();
                logger.debug("processing check result for host: {}", hostId);
                HostInfo hostInfo = hostsInfo.get(hostId);
                inventoryClient.getEsxHostByHostName(hostInfo.getName());
                
                PrecheckTask hostTask = precheckTaskMap.get(constructPrecheckTaskForHostKey(hostName, HostPrecheckTaskName.VLCM_HOST_HEALTH_CHECK));
                // Hosts without a task, because they are outside the hierarchy, are skipped with a
                // warning.
                if (hostTask == null) {
                    logger.warn("cannot find host precheckTask for host: {}", hostId);
                    continue;
                }
                
                populatePrecheckTaskWithCheckResult(hostTask, entityResult);
                // A null compliance status means INFO issues never raise health here. Only WARNING
                // or ERROR check statuses change the color.
                hostTask.setHealthStatus(calculateTaskHealthFromErrors(hostTask.getErrors(), null));
                hostTask.setEndTime(System.currentTimeMillis());
            }
        }
    }

    private void getCheckSummaryForStandaloneHost(PersonalityImageManager personalityImageManager, String hostMOID, 
            Map<String, PrecheckTask> precheckTaskMap) {
        logger.debug("Getting check/health summary for standalone host: {}", hostMOID);
        
        com.vmware.esx.settings.hosts.SoftwareTypes.CheckResult checkResult = 
                personalityImageManager.getCheckDetailFromHost(hostMOID, checkTaskTimeoutSec);

        HostInfo hostsInfo = checkResult.getHostInfo();
        com.vmware.esx.settings.hosts.SoftwareTypes.EntityCheckResult entityResult = checkResult.getEntityResult();
        String hostId = entityResult.getHost();
        String hostName = hostsInfo.getName();
        logger.debug("processing check result for host: {}({})", hostName, hostId);
                
        // The standalone host's tasks are keyed with an empty host key. A missing task is only
        // logged.
        PrecheckTask hostTask = precheckTaskMap.get(constructPrecheckTaskForHostKey("", HostPrecheckTaskName.VLCM_HOST_HEALTH_CHECK));
        if(hostTask != null) {
            populatePrecheckTaskWithHostCheckResult(hostTask, entityResult);
            hostTask.setHealthStatus(calculateTaskHealthFromErrors(hostTask.getErrors(), null));
            hostTask.setEndTime(System.currentTimeMillis());
        } else {
            logger.warn("cannot find host precheckTask for standalone host: {}({})", hostName, hostId);
        }
    }

    private void getHardwareCompatibilitySummary(PersonalityImageManager personalityImageManager, String clusterMor,
            Cluster cluster, Set<String> hostsToUpgrade,
            Map<ClusterPrecheckTaskName, PrecheckTask> clusterTaskMap, Map<String, PrecheckTask> hostPrecheckTaskMap, ZonedDateTime startTime) {
        logger.debug("Getting hardware compatibility summary for cluster {}", cluster.getName());
        CheckResult hardwareCompatibilityValidationSummary = personalityImageManager
                .getLastHardwareCompatibilityValidationSummary(clusterMor);
        logger.debug("hardware compatibility summary: {} ", hardwareCompatibilityValidationSummary);

        // The last summary is reused only when it was scanned at or after startTime. For example,
        // with a start of 10:00, a summary from 09:30 triggers a new validation bounded by
        // hclTaskTimeoutSec, while one from 10:05 is used as is.
        if (hardwareCompatibilityValidationSummary == null
                || hardwareCompatibilityValidationSummary.getScanTime().toInstant().compareTo(startTime.toInstant()) < 0) {

            logger.debug(
                    "No recent hardware compatibility summary found for cluster {}.  Triggering a new hardware compatibility validation.",
                    cluster.getName());

            hardwareCompatibilityValidationSummary = personalityImageManager
                    .getHardwareCompatibilityValidationSummary(clusterMor, hclTaskTimeoutSec);
        }
        populateHclValidationSummary(hardwareCompatibilityValidationSummary, clusterTaskMap, hostPrecheckTaskMap);

        // End times for host HCL tasks are set here rather than in populateHostHclCompliance, and
        // only for hosts in the upgrade set. The witness has no HCL task, so it is not needed in
        // this collection.
        Collection<EsxHost> hosts = vlcmUtils.getUpdatedEsxHosts(hostsToUpgrade, cluster.getId());
        for (EsxHost host : hosts) {
            PrecheckTask hostHclTask = hostPrecheckTaskMap
                    .get(constructPrecheckTaskForHostKey(host.getHostName(), HostPrecheckTaskName.VLCM_HOST_HCL_DEVICE_COMPLIANCE));
            if (hostHclTask == null) {
                logger.warn("cannot find host HCL precheckTask for host: {}", host.getHostName());
                continue;
            }
            // On a cluster for which isVsanEnabledCluster is false, the host task is marked
            // SKIPPED. This replaces any health populateHclValidationSummary had already set from
            // device notifications.
            if (!vsanHealthService.isVsanEnabledCluster(cluster.getId())) {
                logger.debug("Skipping VLCM_HOST_HCL_DEVICE_COMPLIANCE pre-check as the cluster: {} is not vSAN enabled", cluster.getId());
                hostHclTask.setHealthStatus(ResourceHealth.SKIPPED);
              }
            hostHclTask.setEndTime(System.currentTimeMillis());
        }
    }
    
    private boolean isSkipHostPrecheckTaskForWitnessHost(HostPrecheckTaskName hostPrecheckTask, 
            Map.Entry<String, PrecheckResourceResult> hostResult) {
        // Returns true only when the witness toggle is on, the task is in
        // vsanWitnessHostSkipPrecheckTasks, and this host result carries IS_WITNESS_HOST set to
        // TRUE.
        if(!featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade") || 
                !vsanWitnessHostSkipPrecheckTasks.contains(hostPrecheckTask)) {
            return false;
        }
        PrecheckResource resource = hostResult.getValue().getResource();
        Object value = resource.getAdditionalProperties().get(IS_WITNESS_HOST);
        if(Boolean.TRUE.equals(value)) {
            logger.info("Skipping {} pre-check as the host: {} is a witness host", hostPrecheckTask, resource.getResourceId());
            return true;
        }
        return false;
    }

    /**
     * Create the PrecheckTask hierarchy for a standalone host
     * @param result
     * @return
     */
    public Map<String, PrecheckTask> createPrecheckTaskForStandaloneHost(PrecheckResourceResult result) {
        // Creates six tasks, one for every host task except HCL device compliance. Each gets a
        // start time, is attached to result, and is keyed with an empty host key so that the
        // standalone scan and check methods find it.
        Map<String, PrecheckTask> precheckTaskMap = new HashMap<>();
        Arrays.asList(HostPrecheckTaskName.values()).stream().forEach(hostPrecheckTask -> {
            // HCL device compliance is not run for a standalone host
            if (hostPrecheckTask == HostPrecheckTaskName.VLCM_HOST_HCL_DEVICE_COMPLIANCE) {
                return;
            }

            String taskName = LcmLocalizationTools.getLocalizedMessage(hostPrecheckTask.name());
            String taskDescription = LcmLocalizationTools.getLocalizedMessage(hostPrecheckTask.name() + PRECHECK_TASK_DESC);

            PrecheckTask hostTask = new PrecheckTask(taskName, taskDescription);
            hostTask.setStartTime(System.currentTimeMillis());
            result.setTask(hostTask);
            logger.debug("adding precheck task for {}: {}", hostPrecheckTask.name(), hostTask);
            precheckTaskMap.put(constructPrecheckTaskForHostKey("", hostPrecheckTask), hostTask);
        });
        return precheckTaskMap;
    }

    /**
     * Create the PrecheckTask hierarchy for the hosts of the cluster
     * @param spec
     * @return
     */
    public Map<String, PrecheckTask> createPrecheckTaskForHosts(PrimitivePrecheckSpec spec) {
        // Requires setupHostHierarchy to have registered this cluster. One task is created per
        // host name and task enum value, keyed like esx-01_VLCM_HOST_HEALTH_CHECK, and
        // witness-skipped tasks are left out.
        logger.debug("clusterResultMap: {}", clusterResultMap);
        Map<String, PrecheckTask> precheckTaskMap = new HashMap<>();
        Map<String, PrecheckResourceResult> hostResultMap = clusterResultMap.get(spec.getResource().getResourceId());
        for (Map.Entry<String, PrecheckResourceResult> hostResult : hostResultMap.entrySet()) {
            Arrays.asList(HostPrecheckTaskName.values()).stream().forEach(hostPrecheckTask -> {
                if (isSkipHostPrecheckTaskForWitnessHost(hostPrecheckTask, hostResult)) {
                    return;
                }

                String taskName = LcmLocalizationTools.getLocalizedMessage(hostPrecheckTask.name());
                String taskDescription = LcmLocalizationTools.getLocalizedMessage(hostPrecheckTask.name() + PRECHECK_TASK_DESC);

                PrecheckTask hostTask = new PrecheckTask(taskName, taskDescription);
                hostTask.setStartTime(System.currentTimeMillis());
                hostResult.getValue().setTask(hostTask);
                String hostPrecheckTaskKey = constructPrecheckTaskForHostKey(hostResult.getKey(), hostPrecheckTask);
                logger.debug("adding precheck task for {}: {}", hostPrecheckTaskKey, hostTask);
                precheckTaskMap.put(hostPrecheckTaskKey, hostTask);
            });
        }
        return precheckTaskMap;
    }

    private Set<ClusterPrecheckTaskName> getClusterPrecheckTasksToExclude(PrimitivePrecheckSpec spec,
            String esxTargetVersion) {
        Set<ClusterPrecheckTaskName> excludeTasks = new HashSet<>();
        VMwareProductVersion esxTarget = new VMwareProductVersion(esxTargetVersion);
        
        // The standalone-host task is kept only when the standalone-host lifecycle toggle is off,
        // the brownfield-import toggle is on, and the target major version is at least 9. For
        // example, a target whose parsed major version is 8 always excludes it.
        boolean runStandaloneHostCheck = featureRepository.isOff("feature.vcf.VGL-36305.standalone.host.lifecycle")
                && featureRepository.isOn("feature.vcf.vgl-31542.brownfield.import")
                && Integer.parseInt(esxTarget.getMajorVersion()) >= VCF_9_MAJOR_VERSION;

        if (!runStandaloneHostCheck) {
            excludeTasks.add(ClusterPrecheckTaskName.VLCM_STANDALONE_HOST_CHECK);
        }

        if (!vlcmUtils.shouldRunVsanClusterConflictValidation(spec)) {
            excludeTasks.add(ClusterPrecheckTaskName.VSAN_ASSOCIATED_CLUSTER_UPGRADE_CHECK);
        }

        return excludeTasks;
    }

    /**
     * Create the PrecheckTask hierarchy for the cluster
     * @param result
     * @param esxTargetVersion
     * @param spec
     * @return
     */
    public Map<ClusterPrecheckTaskName, PrecheckTask> createPrecheckTaskForCluster(PrecheckResourceResultTree result,
            String esxTargetVersion, PrimitivePrecheckSpec spec) {
        // Each cluster task that is not excluded is started now and attached to the parent result.
        // Callers must expect excluded names to be absent from the returned map.
        Map<ClusterPrecheckTaskName, PrecheckTask> clusterPrecheckTaskMap = new HashMap<>();
        Set<ClusterPrecheckTaskName> excludeTasks = getClusterPrecheckTasksToExclude(spec, esxTargetVersion);
        Arrays.asList(ClusterPrecheckTaskName.values()).forEach(precheckTask -> {
            if (!excludeTasks.contains(precheckTask)) {
                logger.debug("precheckTask: {}", precheckTask);
                PrecheckTask clusterTask = new PrecheckTask(
                        LcmLocalizationTools.getLocalizedMessage(precheckTask.name()),
                        LcmLocalizationTools.getLocalizedMessage(precheckTask.name() + PRECHECK_TASK_DESC));

                clusterTask.setStartTime(System.currentTimeMillis());
                result.setTask(clusterTask);
                clusterPrecheckTaskMap.put(precheckTask, clusterTask);
            }
        });

        return clusterPrecheckTaskMap;
    }

    private String constructPrecheckTaskForHostKey(String hostKey, HostPrecheckTaskName precheckTaskName) {
        // All writers and readers of task maps build keys through this method. An empty host key
        // therefore gives _TASKNAME for the standalone case.
        return hostKey + "_" + precheckTaskName;
    }

    private void populateHclValidationSummary(CheckResult hardwareCompatibilityValidationSummary,
            Map<ClusterPrecheckTaskName, PrecheckTask> clusterTaskMap, Map<String, PrecheckTask> hostPrecheckTaskMap) {
        // Without PCI device compliance the summary cannot be mapped to hosts. The LcmException
        // thrown here is caught by runCheckTask and turned into a RED parent result.
        PciDeviceCompliance deviceCompliance = hardwareCompatibilityValidationSummary.getPciDeviceCompliance();
        if (deviceCompliance == null) {
            throw new LcmException(VlcmErrorCode.VLCM_PRECHECK_HCL_VALIDATION_ERROR);
        }
        Notifications clusterNotifications = hardwareCompatibilityValidationSummary.getNotifications();
        PrecheckTask clusterTask = clusterTaskMap.get(ClusterPrecheckTaskName.VLCM_CLUSTER_HCL_DEVICE_COMPLIANCE);
        // Cluster-level notifications are added without a device prefix, and the cluster HCL task
        // is finished here.
        addHclComplianceDetail(clusterTask, null, clusterNotifications);
        clusterTask.setHealthStatus(calculateTaskHealthFromErrors(clusterTask.getErrors(), null));
        clusterTask.setEndTime(System.currentTimeMillis());

        // Incompatible devices, incompatible driver or firmware, and compatible devices are all
        // processed. Notifications attached to compatible devices therefore still reach the host
        // tasks.
        List<PciDeviceComplianceInfo> incompatibleDevices = deviceCompliance.getIncompatibleDevices();
        populateHostHclCompliance(incompatibleDevices, hostPrecheckTaskMap);

        List<PciDeviceComplianceInfo> incompatibleDriverFirmware = deviceCompliance.getIncompatibleDriverFirmware();
        populateHostHclCompliance(incompatibleDriverFirmware, hostPrecheckTaskMap);
        List<PciDeviceComplianceInfo> compatibleDevices = deviceCompliance.getCompatibleDevices();
        populateHostHclCompliance(compatibleDevices, hostPrecheckTaskMap);

    }

    private void populateHostHclCompliance(List<PciDeviceComplianceInfo> pciDeviceComplianceInfoList,
            Map<String, PrecheckTask> hostPrecheckTaskMap) {
        // A device's notifications are added to every host listed in its host info, so the same
        // issue can appear on several hosts. Health is recomputed after each addition.
        for (PciDeviceComplianceInfo deviceInfo : pciDeviceComplianceInfoList) {
            PciDevice pciDevice = deviceInfo.getDevice();
            Map<String, HostInfo> hostInfo = deviceInfo.getHostInfo();
            Notifications notifications = deviceInfo.getNotifications();

            for (HostInfo host : hostInfo.values()) {
                PrecheckTask hostHclTask = hostPrecheckTaskMap
                        .get(constructPrecheckTaskForHostKey(host.getName(), HostPrecheckTaskName.VLCM_HOST_HCL_DEVICE_COMPLIANCE));

                if (hostHclTask == null) {
                    logger.warn("cannot find host HCL precheckTask for host: {}", host.getName());
                    continue;
                }
                addHclComplianceDetail(hostHclTask, pciDevice, notifications);
                hostHclTask.setHealthStatus(calculateTaskHealthFromErrors(hostHclTask.getErrors(), null));
            }
        }
    }

    private void addHclComplianceDetail(PrecheckTask precheckTask, PciDevice pciDevice, Notifications notifications) {
        // A null notifications object adds nothing. For a device, each message is prefixed with
        // its display name and a colon, so a host can tell which device an issue belongs to.
        if (notifications == null) {
            return;
        }

        String hclDeviceNamePrefix = "";
        if (pciDevice != null) {
            hclDeviceNamePrefix = pciDevice.getDisplayName() + ": ";
        }

        populateNotifications(precheckTask, hclDeviceNamePrefix, notifications.getErrors(),
                PrecheckError.PrecheckErrorType.ERROR);
        populateNotifications(precheckTask, hclDeviceNamePrefix, notifications.getWarnings(),
                PrecheckError.PrecheckErrorType.WARNING);
        populateNotifications(precheckTask, hclDeviceNamePrefix, notifications.getInfo(),
        		PrecheckError.PrecheckErrorType.INFO);
    }

    private ResourceHealth calculateTaskHealthFromErrors(Collection<PrecheckError> errors, ComplianceStatus complianceStatus) {
        // With no errors the result is GREEN whatever the status. Otherwise any ERROR gives RED, a
        // WARNING gives YELLOW unless RED was reached, and INFO gives YELLOW only for
        // NON_COMPLIANT. For example, WARNING then ERROR gives RED, INFO with COMPLIANT gives
        // GREEN, and INFO with NON_COMPLIANT gives YELLOW.
        ResourceHealth overallHealth = ResourceHealth.GREEN;
        if(errors == null || errors.isEmpty()) {
        	if(!isNonCompliant(complianceStatus)) {
        		return overallHealth;
        	}
        }

        if (errors != null) {
        	for(PrecheckError error : errors) {
        		
                switch (error.getErrorType()) {
                case WARNING:
                    if (overallHealth.equals(ResourceHealth.RED)) {
                        // continue moves to the next error, so a later WARNING or INFO never
                        // lowers RED back to YELLOW.
                        continue;
                    }
                    overallHealth = ResourceHealth.YELLOW;
                    break;
                case ERROR:
                    overallHealth = ResourceHealth.RED;
                    break;
                case INFO:
                	if (overallHealth.equals(ResourceHealth.RED)) {
                        continue;
                    }
                	if(isNonCompliant(complianceStatus)) {
                		overallHealth = ResourceHealth.YELLOW;
                	}
                	break;
                } 
        	}
        }
        return overallHealth;
    }
    
    private boolean isNonCompliant(ComplianceStatus status) {
        // Only NON_COMPLIANT counts. INCOMPATIBLE and null do not make INFO entries raise health.
        return status != null && status.equals(ComplianceStatus.NON_COMPLIANT);
    }

    private void populatePrecheckTaskWithCheckResult(PrecheckTask precheckTask, SoftwareTypes.EntityCheckResult entityResult) {
        logger.debug("populating precheck task: {}", precheckTask);
        // The issue's type comes from its check status: ERROR and WARNING map directly, and any
        // other status becomes INFO. Each issue becomes one PrecheckError.
        for (SoftwareTypes.CheckStatus checkStatus : entityResult.getCheckStatuses()) {
            SoftwareTypes.Status status = checkStatus.getStatus();
            for (LocalizableMessage message : checkStatus.getIssues()) {
                PrecheckError.PrecheckErrorType errorType = PrecheckError.PrecheckErrorType.INFO;
                if (SoftwareTypes.Status.ERROR.equals(status)) {
                    errorType = PrecheckError.PrecheckErrorType.ERROR;
                } else if (SoftwareTypes.Status.WARNING.equals(status)) {
                    errorType = PrecheckError.PrecheckErrorType.WARNING;
                }

                // For ids listed in PrecheckCustomCheckMessage, the message's default text is
                // replaced by a localized one before it is copied. This changes the message object
                // that was passed in.
                setDefaultMessageIfApplicable(message);

                PrecheckError error = new PrecheckError(
                        message.getId(),
                        message.getDefaultMessage(),
                        errorType,
                        "",
                        "",
                        ""
                );

                precheckTask.addError(error);
            }
        }
    }

    private void populatePrecheckTaskWithHostCheckResult(PrecheckTask precheckTask, com.vmware.esx.settings.hosts.SoftwareTypes.EntityCheckResult entityResult) {
        logger.debug("populating host precheck task: {}", precheckTask);
        // Host-level counterpart of the cluster check mapping. Here the issue's resolution, when
        // present, fills the remediation slot, and null is used when it is absent.
        for (com.vmware.esx.settings.hosts.SoftwareTypes.CheckStatus checkStatus : entityResult.getCheckStatuses()) {
            com.vmware.esx.settings.hosts.SoftwareTypes.Status status = checkStatus.getStatus();
            for (com.vmware.esx.settings.hosts.SoftwareTypes.CheckIssue issue : checkStatus.getCheckIssues()) {
                PrecheckError.PrecheckErrorType errorType = PrecheckError.PrecheckErrorType.INFO;
                if (com.vmware.esx.settings.hosts.SoftwareTypes.Status.ERROR.equals(status)) {
                    errorType = PrecheckError.PrecheckErrorType.ERROR;
                } else if (com.vmware.esx.settings.hosts.SoftwareTypes.Status.WARNING.equals(status)) {
                    errorType = PrecheckError.PrecheckErrorType.WARNING;
                }

                setDefaultMessageIfApplicable(issue.getDescription());

                PrecheckError error = new PrecheckError(
                        issue.getDescription().getId(),
                        issue.getDescription().getDefaultMessage(),
                        errorType,
                        "",
                        "",
                        issue.getResolution() == null ? null : issue.getResolution().getDefaultMessage()
                );

                precheckTask.addError(error);
            }
        }
    }

    private void setDefaultMessageIfApplicable(LocalizableMessage message) {
        // Only ids known to PrecheckCustomCheckMessage are re-localized with the message's own
        // arguments. Others keep the default text from the API.
        if (PrecheckCustomCheckMessage.containsId(message.getId())) {
            message.setDefaultMessage(LcmLocalizationTools.getLocalizedMessage(message.getId(), message.getArgs()));
        }
    }

    /**
     * Perform VLCM NSX-Check to check if any Transport node is standalone host
     * @param spec
     * @param clusterTaskMap
     */
    void performStandaloneHostTransportNodeCheck(PrimitivePrecheckSpec spec,
            Map<ClusterPrecheckTaskName, PrecheckTask> clusterTaskMap) {
        PrecheckResourceForUpgrade resource = (PrecheckResourceForUpgrade) spec.getResource();
        String clusterId = resource.getResourceId();
        // Transport nodes are read over the cluster's NSX-T manager connection, which
        // try-with-resources closes. Any failure here propagates to runCheckTask, which marks the
        // result RED.
        NsxtCluster nsxt = inventoryClient.getNsxtInstanceForHostCluster(clusterId);
        try (NsxtManagerConnection nsxtClusterConnection = inventoryClient.getNsxtClusterConnection(nsxt.getVcfId())) {
            logger.debug("LCM API Connection {}", nsxtClusterConnection);
            NsxtAuditOperations nsxtAuditClient = nsxtClusterConnection.getNsxtAuditOperations();
            List<TransportNodeStatus> transportNodeStatus = nsxtAuditClient.getAllTransportNodeStatus();
            String vcenterId = inventoryClient.getVcenterIdForCluster(clusterId); 
            // Standalone hosts of the cluster's VC are keyed by lower-cased host name.
            // Collectors.toMap throws IllegalStateException if two hosts share a name ignoring
            // case.
            Map<String, EsxHost> standaloneHosts = inventoryClient.getStandaloneEsxHostsForVCenter(vcenterId)
                    .stream()
                    .collect(Collectors.toMap(obj -> obj.getHostName().toLowerCase(), obj -> obj));

            PrecheckTask clusterTask = clusterTaskMap.get(ClusterPrecheckTaskName.VLCM_STANDALONE_HOST_CHECK);
            // A null task means the check was excluded when cluster tasks were created, and
            // nothing is recorded.
            if (clusterTask != null) {
                if(transportNodeStatus != null) {
                    for (TransportNodeStatus tnStatus:transportNodeStatus) {
                        // Transport nodes are matched to standalone hosts by lower-cased display
                        // name, so the comparison ignores case.
                        if (standaloneHosts.containsKey(tnStatus.getNodeDisplayName().toLowerCase())) {
                            logger.debug("Transport Node {} is Standalone Host", tnStatus.getNodeDisplayName());
                            EsxHost standaloneHost = standaloneHosts.get(tnStatus.getNodeDisplayName().toLowerCase());
                            
                            // Only a matched standalone host whose major version is below 9 gets a
                            // WARNING. For example, a host whose parsed major version is 8 is
                            // reported, and one at 9 is not.
                            if (Integer.parseInt(new VMwareProductVersion(standaloneHost.getVersion()).getMajorVersion()) < VCF_9_MAJOR_VERSION) {
                                String errorCode = VlcmErrorCode.VLCM_STANDALONE_HOST_IS_TRANSPORT_NODE.name();
                                PrecheckError error = new PrecheckError(
                                        errorCode,
                                        LcmLocalizationTools.getLocalizedMessage(errorCode, tnStatus.getNodeDisplayName().toLowerCase()),
                                        PrecheckError.PrecheckErrorType.WARNING,
                                        "",
                                        "",
                                        LcmLocalizationTools.getLocalizedRemedy(errorCode));

                                clusterTask.addError(error);
                            }
                        }
                    }
                }
                // Since this task holds only the warnings added above, any match gives YELLOW and
                // no match gives GREEN.
                if(clusterTask.getErrors().isEmpty()) {
                    clusterTask.setHealthStatus(ResourceHealth.GREEN);
                }else {
                    clusterTask.setHealthStatus(ResourceHealth.YELLOW);
                }
                clusterTask.setEndTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * After precheck completion, add post process extension point
     * to add a message for minimun two host
     * @param spec
     * @param hostPrecheckTaskMap
     */
    
    public void postProcessPrecheckForMinimumTwoHost(PrimitivePrecheckSpec spec,
            Map<String, PrecheckTask> hostPrecheckTaskMap) {
        Cluster cluster = getCluster(spec);
        logger.info("Running checkTask for cluster {}({})", cluster.getName(), cluster.getId());
        RemoteEndpoint vcEndpoint = getVcEndpoint(cluster);

        Assert.notNull(cluster, "cluster is null");
        String clusterMor = getClusterMor(cluster);
        // Counts all hosts of the cluster, not only those being upgraded. The rewrite applies only
        // when exactly two hosts exist and enableMinimumTwoHost is true.
        Collection<EsxHost> hosts = inventoryClient.getAllEsxHostsOfCluster(cluster.getId());
        int numHosts = hosts.size();

        if (numHosts == 2 && enableMinimumTwoHost) {
            try (PersonalityImageManager personalityImageManager = personalityImageManagerFactory
                    .createPersonalityImageManager(vcEndpoint)) {

                // The rewrite also requires the cluster to be enabled in the image manager. Errors
                // from this call are only logged and leave the results unchanged.
                boolean vlcmEnabledClusterFound = personalityImageManager.isEnabled(clusterMor);
                logger.info("Cluster is vLCM enabled {} and it has {} hosts", vlcmEnabledClusterFound, numHosts);

                if (vlcmEnabledClusterFound) {
                    // Iterate over each host and modify precheck errors if required
                    hosts.forEach(twoMinimumhost -> {
                        String hostName = twoMinimumhost.getHostName();
                        logger.info("Checking minimum two host conditions for host {}", hostName);
                        PrecheckTask precheckHostTask = hostPrecheckTaskMap
                                .get(constructPrecheckTaskForHostKey(hostName, HostPrecheckTaskName.VLCM_HOST_HEALTH_CHECK));
                        // The host health-check task's own error collection is edited in place.
                        // Each original error is swapped for the version returned by
                        // getModifiedOrOriginalPrecheckErrorsMinimumTwoHost.
                        Collection<PrecheckError> precheckErrorOriginalCollection = precheckHostTask.getErrors();
                        Collection<PrecheckError> precheckRemovableErrorCollection = new ArrayList<>();
                        Collection<PrecheckError> precheckNewErrorCollection = new ArrayList<>();
                        if (!precheckErrorOriginalCollection.isEmpty()) {
                            precheckErrorOriginalCollection.forEach(precheckErrorOriginal -> {
                                final PrecheckError modifiedOrOriginal = getModifiedOrOriginalPrecheckErrorsMinimumTwoHost(
                                        precheckErrorOriginal);
                                // Every original error is replaced by its modified or unchanged counterpart
                                precheckNewErrorCollection.add(modifiedOrOriginal);
                                precheckRemovableErrorCollection.add(precheckErrorOriginal);
                            });

                            // If every resulting issue is a warning, the host health becomes YELLOW;
                            // otherwise it keeps its original state.
                            int warningCount = 0;
                            for (PrecheckError precheckError : precheckNewErrorCollection) {
                                if (precheckError.getErrorType() == PrecheckError.PrecheckErrorType.WARNING) {
                                    ++warningCount;
                                }
                            }
                            ResourceHealth healthStatusOldState = precheckHostTask.getHealthStatus();
                            // For example, a host whose only two issues both match the marker goes
                            // from RED to YELLOW. One matching issue alongside an unrelated ERROR
                            // leaves health as it was.
                            if (warningCount == precheckNewErrorCollection.size()) {
                                precheckHostTask.setHealthStatus(ResourceHealth.YELLOW);
                            } else {
                                // Do not change the status.
                                precheckHostTask.setHealthStatus(healthStatusOldState);
                            }
                            // Cleaning up
                            precheckErrorOriginalCollection.removeAll(precheckRemovableErrorCollection);
                            precheckErrorOriginalCollection.addAll(precheckNewErrorCollection);
                        }
                    });
                }
            } catch (Exception e) {
                logger.error("Error while running precheck for two minimum host", e);
            }
        } else {
            logger.info("No minimum two host prechecks are applicable for this cluster {}.", cluster.getName());
        }
    }
    
    /**
     * Evaluate a predicate to check if we need to modify this error code string
     * @param errorCode
     * @return boolean
     */
    boolean isMinimumTwoHostConditionMeet(String errorCode) {

        // Substring match, so any error code that contains this marker with any text before or
        // after it qualifies.
        String minimumTwoHostErrorCodeContains = "query_what_if_enter_mm.query_what_if_enter_mm_";
                

        if (errorCode.contains(minimumTwoHostErrorCodeContains)) {
            return true;
        }
        return false;
    }

    /**
     * Get a modified or original precheck error for minimum two host cluster
     * @param precheckErrorOriginal
     * @return
     */
    PrecheckError getModifiedOrOriginalPrecheckErrorsMinimumTwoHost(final PrecheckError precheckErrorOriginal) {

        // A matching error is rebuilt as a WARNING with the same code, metadata, impact and
        // remediation, plus an extra sentence on its description. Any other error is returned as
        // the same object.
        if (isMinimumTwoHostConditionMeet(precheckErrorOriginal.getErrorCode())) {
            String additionalDescription = " Caused due minimum two host cluster (vLCM enabled)." ;

            final PrecheckError precheckErrorModified = PrecheckError.builder()
                    .errorType(PrecheckError.PrecheckErrorType.WARNING)
                    .errorDescription(precheckErrorOriginal.getErrorDescription() + additionalDescription)
                    .errorCode(precheckErrorOriginal.getErrorCode())
                    .metadata(precheckErrorOriginal.getMetadata())
                    .impact(precheckErrorOriginal.getImpact())
                    .remediation(precheckErrorOriginal.getRemediation())
                    .build();

            logger.info(" precheckErrorModified - {}", precheckErrorModified);
            return precheckErrorModified;
        }
        logger.info(" precheckErrorOriginal - {}", precheckErrorOriginal);
        return precheckErrorOriginal;
    }
}
