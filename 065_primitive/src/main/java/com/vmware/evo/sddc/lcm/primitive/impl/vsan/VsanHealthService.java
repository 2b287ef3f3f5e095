/*
 * Runs vSAN work for lifecycle management against the vCenter that owns a cluster or domain. It
 * uploads a hardware compatibility list (HCL) file with retries and a timestamp check, decides
 * whether a cluster has a vSAN datastore, and turns cluster health into pass/fail verdicts for
 * upgrade prechecks. Verdicts come from getVsanHealthCheckOverallResult: it filters the health
 * summary to a fixed map of check ids, drops silenced and ignored checks, adds a per-host
 * evacuation what-if precheck, and lets VsanHealthUtil combine them. Domain queries and
 * silence/restore requests are stored in VsanHealthUtil first, then an @Async method fills them in
 * while callers poll by id.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

import com.google.gson.stream.JsonReader;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.InventoryService;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.error.EsxErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VsanErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.vsan.HealthCheckQueryResult;
import com.vmware.evo.sddc.lcm.model.vsan.HealthCheckResult;
import com.vmware.evo.sddc.lcm.model.vsan.HealthCheckSpec;
import com.vmware.evo.sddc.lcm.model.vsan.HealthCheckStatus;
import com.vmware.evo.sddc.lcm.model.vsan.HealthCheckTask;
import com.vmware.evo.sddc.lcm.model.vsan.HealthCheckTaskStatus;
import com.vmware.evo.sddc.lcm.model.vsan.HealthCheckType;
import com.vmware.evo.sddc.lcm.model.vsan.QueryStatus;
import com.vmware.evo.sddc.lcm.model.vsan.ResourceType;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheck;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheckOverallResult;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthCheckResult;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHealthGroup;
import com.vmware.evo.sddc.lcm.primitive.common.connection.Vim25ConnectionFactory;
import com.vmware.evo.sddc.lcm.primitive.common.connection.VsanHealthConnection;
import com.vmware.evo.sddc.lcm.primitive.model.vsan.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vsan.VsanHealthStatus;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHclInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterHealthSystem;
import com.vmware.vsan.sdk.NotImplementedFaultMsg;
import com.vmware.vsan.sdk.NotSupportedFaultMsg;
import com.vmware.vsan.sdk.RuntimeFaultFaultMsg;
import com.vmware.vsan.sdk.VsanWhatIfEvacDetail;
import com.vmware.vsan.sdk.VsanWhatIfEvacResult;

import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring singleton service; every collaborator is field-injected, and the three feature flags come
 * from properties with defaults, so the checks run without explicit configuration.
 */
@Service
@Slf4j
public class VsanHealthService {

    /**
     * Upper bound of attempts in uploadVsanHclDbForAllVsanClusters; after the third attempt
     * without a verified timestamp match the upload fails with an LcmException.
     */
    private static final int HCL_UPLOAD_API_MAX_RETRIES = 3;
    /**
     * Top-level JSON key read as a long (seconds) by getHclTimestampFrom; used only when the
     * newer-style updated-time key is absent.
     */
    private static final String HCL_TIMESTAMP_NAME = "timestamp";
    /**
     * Top-level JSON key whose text value is parsed with the date pattern below; when present it
     * takes priority over the plain timestamp key.
     */
    private static final String HCL_JSON_UPDATED_TIME_NAME = "jsonUpdatedTime";
    /**
     * Pattern for the updated-time string: abbreviated month, day, year, 12-hour clock with AM/PM
     * marker, then a time-zone name. It is parsed with Locale.ENGLISH so month and marker names do
     * not depend on the server locale.
     */
    private static final String HCL_JSON_UPDATED_TIME_DATE_FORMAT = "MMM dd, yyyy, hh:mm a z";
    /**
     * Compared with Datastore summary type in isVsanEnabledCluster; one datastore of this type is
     * enough to treat the cluster as vSAN.
     */
    private static final String VSAN_DATASTORE_TYPE = "vsan";
    /**
     * Type and value prefix of the vSAN SDK managed object reference built by
     * getManagedObjectReference for the per-host evacuation query.
     */
    private static final String VSAN_SYSTEM_EX_SERVICE_INSTANCE_TYPE = "VsanSystemEx";
    private static final String VSAN_SYSTEM_EX_SERVICE_INSTANCE_VALUE = "vsanSystemEx";

    // Flag to decide whether to perform vSAN health check or not
    @Value("${vsan.healthcheck.enabled:true}")
    private boolean enableVsanCheck;

    /**
     * Only read together with enableVsanCheck: the two health-check entry points skip all work
     * only when both flags are false.
     */
    @Value("${vsan.healthcheck.encryption.enabled:true}")
    private boolean enableVsanEncryptionCheck;

    /**
     * Defaults to off; while off, precheckVsanEvacuationResult marks the evacuation precheck GREEN
     * without contacting any host.
     */
    @Value("${vsan.healthcheck.evacuation.enabled:false}")
    private boolean enableVsanEvacuationCheck;

    @Autowired
    InventoryClient inventoryclient;

    @Autowired
    VsphereUtils vsphereUtils;

    @Autowired
    Vim25ConnectionFactory vim25ConnectionFactory;

    @Autowired
    VsanUtil vsanUtil;

    @Autowired
    VsanHealthClientFactory vsanHealthClientFactory;

    @Autowired
    VsanHealthUtil vsanHealthUtil;

    @Autowired
    FeatureRepository featureRepository;

    /**
     * Built once when the bean is constructed; doVsanHealthCheckForVumCluster only reports a
     * failed check whose id is in this list.
     */
    private final List<String> vSanHealthChecksRelevantForVUM =
            getVsanChecksCheckedByVUMPostExitEmmForStatusGreen();

    /**
     * Opens a new vSAN health connection on every call with the SSO credentials of the given
     * vCenter; the caller owns it and must disconnect it, as getVsanQueryWhatIfEvacuationResult
     * does in its finally block.
     */
    private VsanHealthConnection getVsanHealthConnection(VIMConnection vCenterVIMConnection) {
        log.debug("Getting Vsan connection for {}", vCenterVIMConnection.getVimEndPoint());
        VsanHealthConnection vsanHealthConnection = vim25ConnectionFactory.createVsanHealthConnection(
                vCenterVIMConnection.getVimEndPoint(),
                vCenterVIMConnection.getSsoUser(),
                vCenterVIMConnection.getSsoPassword());
        log.info("Got Vsan connection for {}", vCenterVIMConnection.getVimEndPoint());
        return vsanHealthConnection;
    }

    /**
     * Each attempt opens its own vSAN manager (closed by try-with-resources), re-reads and
     * re-encodes the file, and compares timestamps in seconds. It returns early when the cluster
     * already has a newer HCL or when the post-upload timestamp matches the file's; any exception,
     * including file or parse errors, only ends the current attempt.
     */
    public void uploadVsanHclDbForAllVsanClusters(final String filePath,
                                                  final VIMConnection vCenterVIMConnection,
                                                  final ManagedObjectReference cluster,
                                                  final VsanManagerFactory vsanManagerFactory) {

        for (int currentRetry = 1; currentRetry <= HCL_UPLOAD_API_MAX_RETRIES; ++currentRetry) {
            try (VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(vCenterVIMConnection.getHostname(),
                    vCenterVIMConnection.getSsoUser(),
                    vCenterVIMConnection.getSsoPassword())) {

                log.info("Performing Upload VSAN HCL API. Attempt number {}", currentRetry);

                // Encoding happens before the timestamp comparison, so an unreadable file fails
                // the attempt even when the upload would have been skipped.
                String hcl = getHclAsStringFromFile(filePath);

                VsanVcClusterHealthSystem vsanVcClusterHealthSystem = vsanManagerBase.getVsanVcClusterHealthSystem();
                long newHclTimestamp = getHclTimestampFrom(filePath);
                long currentHclTimestamp = getCurrentHclTimestamp(cluster, vsanVcClusterHealthSystem);

                // Only a strictly older file is skipped; equal timestamps still go through the
                // upload and the verification below.
                if (newHclTimestamp < currentHclTimestamp) {
                    log.info("Target VSAN Cluster has same/newer version of HCL. Hence, skipping the HCL update...");
                    return;
                }

                // The boolean reply is only logged; success is decided by reading the cluster's
                // HCL timestamp back afterwards.
                boolean isHclDbUploaded = vsanVcClusterHealthSystem.uploadHclDb(hcl);
                log.info("VSAN HCL upload API returned. {}", isHclDbUploaded);

                long postUploadHclTimestamp = getCurrentHclTimestamp(cluster, vsanVcClusterHealthSystem);
                // Verification example: file timestamp 1700000000 and cluster reports 1700000000
                // after the upload, so it returns; any other value logs a warning and the loop
                // starts the next attempt.
                if (newHclTimestamp == postUploadHclTimestamp) {
                    log.info("Expected HCL timestamp {} is same as actual HCL timestamp {}",
                            newHclTimestamp, postUploadHclTimestamp);
                    log.info("VSAN HCL was successfully uploaded.");
                    return;
                }

                log.warn("Expected HCL timestamp {} is NOT same as actual HCL timestamp {}",
                        newHclTimestamp, postUploadHclTimestamp);

            } catch (Exception ex) {
                log.warn("Failed to upload the VSAN HCL DB. Retrying", ex.getMessage());
            }
        }

        log.error("Failed to upload the VSAN HCL DB. ");
        throw new LcmException(VsanErrorCode.FAIL_TO_UPLOAD_VSAN_HCL_DB);
    }

    /**
     * Reads the whole file into memory and delegates gzip plus Base64 encoding to VsanUtil; both
     * failure kinds are logged and rethrown, so the empty initial value is never returned on
     * error.
     */
    private String getHclAsStringFromFile(final String filePath) throws IOException, Exception {

        String hcl = "";
        try {
            byte[] hclBytes = Files.readAllBytes(Paths.get(filePath));
            hcl = vsanUtil.generateGzipBase64EncodedStringForVsanHcl(hclBytes);
        } catch (IOException e) {
            log.error("Failed to read the HCL file at location {}.", filePath, e);
            throw e;
        } catch (Exception e) {
            log.error("Failed to create a GZIPed Base64 encoded string for HCL", e);
            throw e;
        }
        return hcl;
    }

    /**
     * Asks the vCenter cluster health system for HCL info of the given cluster and returns its
     * database last-update time in whole seconds since the epoch, the same unit as
     * getHclTimestampFrom.
     */
    public long getCurrentHclTimestamp(final ManagedObjectReference vsanClusterMor,
                                       final VsanVcClusterHealthSystem vsanVcClusterHealthSystem)
            throws Exception {

        final boolean reloadBoolean = false;
        VsanClusterHclInfo vsanClusterHclInfo =
                vsanVcClusterHealthSystem.getClusterHclInfo(vsanClusterMor,
                        reloadBoolean, false, null, null);
        Calendar hclDbLastUpdateCalendar = vsanClusterHclInfo.getHclDbLastUpdate();
        // Milliseconds are truncated to seconds, e.g. 1700000000999 ms becomes 1700000000, so
        // sub-second differences never affect the comparison in the upload loop.
        long hclDbLastUpdate = hclDbLastUpdateCalendar.getTimeInMillis() / 1000;
        log.debug("Current HCL last udpated date in seconds from epoch {} i.e. {}",
                hclDbLastUpdate, hclDbLastUpdateCalendar);
        return hclDbLastUpdate;
    }

    /**
     * Streams only the top-level keys of the HCL JSON with Gson's JsonReader instead of loading
     * the whole document. If neither key is present it returns null, and the upload loop's
     * unboxing into a long throws, which counts as a failed attempt.
     */
    protected Long getHclTimestampFrom(final String hclFilePath) throws Exception {
        Long timestamp = null;
        Long jsonUpdatedTime = null;

        try (JsonReader reader = new JsonReader(new FileReader(hclFilePath))) {
            // Requires the file to start with a JSON object; an array or scalar root throws and is
            // rethrown after logging.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(HCL_JSON_UPDATED_TIME_NAME)) {
                    String jsonUpdatedTimeStr = reader.nextString();
                    // Please check the format of the date string : 'jsonUpdatedTime': 'Jan 15, 2020, 06:49 PM PST'
                    SimpleDateFormat simpleDateFormat =
                            new SimpleDateFormat(HCL_JSON_UPDATED_TIME_DATE_FORMAT, Locale.ENGLISH);
                    // The zone name in the string is honoured by the parser, so the resulting
                    // epoch value does not depend on the server's default time zone; a string that
                    // does not match the pattern throws ParseException.
                    final Date date = simpleDateFormat.parse(jsonUpdatedTimeStr);
                    // Converted to seconds so it is comparable with getCurrentHclTimestamp.
                    jsonUpdatedTime = (date.getTime() / 1000);
                } else if (name.equals(HCL_TIMESTAMP_NAME)) {
                    timestamp = reader.nextLong();
                } else {
                    // Any other top-level key is skipped together with its whole nested value,
                    // keeping the reader positioned on the next name.
                    reader.skipValue();
                }
            }
        } catch (Exception e) {
            log.error("Failed to parse HCL Json", e);
            throw e;
        }

        log.info("For the new HCL, the timestamp is {} & jsonUpdatedTime is {}",
                timestamp, jsonUpdatedTime);
        // When both keys appear, the parsed updated time wins regardless of their order in the
        // file.
        if (jsonUpdatedTime != null) {
            // jsonUpdatedTime key was found in the HCL, hence using that.
            log.debug("We found entry for jsonUpdatedTime, hence using jsonUpdatedTime"
                    + " as timestamp value for new HCL");
            return jsonUpdatedTime;
        }
        log.debug("We did not find entry for jsonUpdatedTime, hence using timestamp"
                + " as timestamp value for new HCL");
        return timestamp;
    }

    /**
     * Returns SUCCESS without contacting vCenter when both health flags are off; the evacuation
     * flag does not take part in this gate.
     */
    public VsanHealthStatus doVsanHealthCheck(final String clusterId,
            final List<String> ignoredChecks) {
        if (!enableVsanCheck && !enableVsanEncryptionCheck) {
            log.info("VSAN Health is disabled. Hence, returning SUCCESS for VSAN Health Check. "
                    + "enableVsanCheck: {}, enableVsanEncryptionCheck: {}",
                    enableVsanCheck,
                    enableVsanEncryptionCheck);
            return VsanHealthStatus.VSAN_HEALTH_SUCCESS;
        }

        // Mandatory checks only (true) plus the caller's ignore list; if anything inside the
        // lookup fails the result carries only a RED overall status.
        VsanHealthCheckOverallResult checkResult
                = getVsanHealthCheckOverallResult(clusterId, true, ignoredChecks);

        VsanHealthStatus vsanHealthStatus;
        // GREEN and YELLOW both pass; every other status, including the RED fallback produced on
        // errors, maps to FAILED.
        if (!checkResult.getOverallStatus().equals(VsanHealthCheckResult.GREEN)
                && !checkResult.getOverallStatus().equals(VsanHealthCheckResult.YELLOW)) {
            vsanHealthStatus = VsanHealthStatus.VSAN_HEALTH_FAILED;
        } else {
            vsanHealthStatus = VsanHealthStatus.VSAN_HEALTH_SUCCESS;
        }

        return vsanHealthStatus;
    }

    /**
     * Stricter variant used for upgrades: instead of the overall status it inspects every
     * individual check in the VUM-relevant list, and any such check that is neither GREEN nor
     * SKIPPED makes it throw with the names of the failing checks.
     */
    public VsanHealthStatus doVsanHealthCheckForVumCluster(final String clusterId,
       final List<String> ignoredChecks) {
        if (!enableVsanCheck && !enableVsanEncryptionCheck) {
            log.info("VSAN Health is disabled. Hence, returning SUCCESS for VSAN Health Check. "
                       + "enableVsanCheck: {}, enableVsanEncryptionCheck: {}",
                    enableVsanCheck,
                    enableVsanEncryptionCheck);
            return VsanHealthStatus.VSAN_HEALTH_SUCCESS;
        }

        VsanHealthCheckOverallResult checkResult =
                getVsanHealthCheckOverallResult(clusterId, true, ignoredChecks);
        final StringBuilder allIssues = new StringBuilder();
        // RED with no groups is the shape of the fallback result built when the health lookup
        // throws, so it is reported as FAILED rather than walked; CollectionUtils.isEmpty also
        // covers null groups.
        if (VsanHealthCheckResult.RED.equals(checkResult.getOverallStatus())
                && CollectionUtils.isEmpty(checkResult.getGroups())) {
            log.error("VSAN health summary could not be retrieved for cluster {}", clusterId);
            return VsanHealthStatus.VSAN_HEALTH_FAILED;
        }

        for (VsanHealthGroup vsanHealthGroup: checkResult.getGroups()) {
            for (VsanHealthCheck vsanHealthCheck: vsanHealthGroup.getChecks()) {
                // A YELLOW check fails here even though doVsanHealthCheck accepts an overall
                // YELLOW; checks whose ids are not in the VUM list are ignored whatever their
                // result.
                if (vSanHealthChecksRelevantForVUM.contains(vsanHealthCheck.getCheckId())
                       && vsanHealthCheck.getCheckResult() != VsanHealthCheckResult.GREEN
                       && vsanHealthCheck.getCheckResult() != VsanHealthCheckResult.SKIPPED) {
                         final String failedCheck = vsanHealthCheck.getCheckName();
                        // Checks with an empty name are not reported, so they cannot by themselves
                        // cause the exception below.
                        if (!failedCheck.isEmpty()) {
                            log.error("VSAN Health Check failed for {}", failedCheck);
                            allIssues.append(failedCheck);
                            allIssues.append(",");
                        }
                }
            }
        }
        // Example: failing names "A" and "B" build "A,B,"; trimming one character leaves "A,B" for
        // the error arguments.
        if (allIssues.length() > 0) {
            // Remove the last charater from the string.
            allIssues.setLength(allIssues.length() - 1);
            log.error("Issues found during VSAN health check : {}", allIssues.toString());
            throw new LcmException(EsxErrorCode.ESX_UPGRADE_VSAN_HEALTH_CHECK_FAILED
                   .withArgs(allIssues.toString()));
        }

        return VsanHealthStatus.VSAN_HEALTH_SUCCESS;
     }

    /**
     * Determine if the cluster is a vSAN cluster. Contacts vCenter and checks if the cluster has any vSAN
     * datastore. If yes, then we can say clusterId belongs to a vSAN enabled cluster.
     *
     * @param clusterId clusterId
     * @return returns true if the cluster is a vSAN based else false.
     */
    public boolean isVsanEnabledCluster(final String clusterId) {
        // LcmExceptions raised inside keep their specific error code; any other exception is
        // wrapped into VSAN_HEALTH_CHECK_ON_CLUSTER by the outer catch.
        try {
            if (clusterId == null) {
                log.error("clusterId cannot be null when determining whether to peform Vsan health check on cluster");
                throw new LcmException(VsanErrorCode.VSAN_CLUSTER_ID_NULL);
            }

            // The inventory cluster's source id is matched against vCenter managed object
            // reference values below, so it must hold that value.
            Cluster invCluster = inventoryclient.getClusterEntityByResourceId(clusterId);
            String clusterSourceId = invCluster.getSourceId();
            if (clusterSourceId == null) {
                log.error("clusterSourceId cannot be null when determining whether to peform Vsan health check on cluster - {}", clusterId);
                throw new LcmException(VsanErrorCode.VSAN_CLUSTER_NAME_NULL.withArgs(clusterId));
            }
            Collection<EsxHost> allEsxHostsOfcluster = inventoryclient.getAllEsxHostsOfCluster(clusterId);
            // A cluster with no hosts cannot be resolved to a vCenter and is treated as an error
            // rather than as a non-vSAN cluster.
            if (allEsxHostsOfcluster != null && !CollectionUtils.isEmpty(allEsxHostsOfcluster)) {

                // Only the first host is used, to find which vCenter to connect to; all hosts of a
                // cluster are expected to share it.
                EsxHost esxHostOfcluster = allEsxHostsOfcluster.iterator().next();

                VCenter vCenter = inventoryclient.getVCenter(esxHostOfcluster.getvCenterId());
                VIMConnection vimConnection = inventoryclient.getVCenterVIMConnection(vCenter.getVCenterId());
                // The vSphere client is closed by try-with-resources on every return and throw
                // path.
                try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(
                        vimConnection.getHostname(), vimConnection.getSsoUser(),
                        vimConnection.getSsoPassword())) {

                    String clusterType = ClusterComputeResource.class.getSimpleName();
                    Optional<ManagedObjectReference> clusterMor;
                    // The stream is closed by its own try block; findFirst stops at the first
                    // reference whose value equals the source id.
                    try (Stream<ManagedObjectReference> clusterMors = InventoryService.getInstance()
                            .streamMobByType(vsphereClient.getPropertyCollector(),
                                    vsphereClient.getContainerView(clusterType),
                                    clusterType)) {
                        clusterMor = clusterMors.filter (mo -> mo.getValue().equals(clusterSourceId)).findFirst();
                    }

                    log.debug("Retrieving datastore for cluster {}", clusterMor);

                    // An absent match means the inventory and vCenter disagree about this cluster,
                    // which is reported as an invalid reference.
                    if (!clusterMor.isPresent()) {
                        throw new LcmException(VsanErrorCode.VSAN_INVALID_MANAGED_OBJECT_REFERENCE.withArgs(clusterId));
                    }

                    ClusterComputeResource cluster = (ClusterComputeResource) vsphereClient
                            .createStub(ClusterComputeResource.class, clusterMor.get());

                    ManagedObjectReference[] datastoreMors = cluster.getDatastore();
                    // Each datastore stub fetches its summary separately; the loop stops at the
                    // first datastore of type vsan.
                    for (ManagedObjectReference datastoreMor : datastoreMors) {
                        Datastore datastore = (Datastore) vsphereClient.createStub(Datastore.class, datastoreMor);
                        log.debug("For cluster id {}, the datastore type found is {}", clusterId, datastore.getSummary().type);
                        if (VSAN_DATASTORE_TYPE.equals(datastore.getSummary().type)) {
                            return true;
                        }
                    }

                    // No vSAN datastore found for the cluster, so it is not treated as a vSAN cluster.
                    return false;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                log.error("No Esx hosts are associated with the cluster:{}", clusterId);
                throw new LcmException(VsanErrorCode.VSAN_NO_ESX_HOST_ASSOCIATED_WITH_CLUSTER.withArgs(clusterId));
            }
        } catch (LcmException e) {
            log.error("Exception when trying to determine if Vsan health check can be performed on cluster with id {}", clusterId, e);
            throw e;
        } catch (Exception e) {
            log.error("Exception when trying to determine if Vsan health check can be performed on cluster with id {}", clusterId, e);
            throw new LcmException(VsanErrorCode.VSAN_HEALTH_CHECK_ON_CLUSTER.withArgs(clusterId));
        }
    }

     /**
      * Never throws from its own body: every lookup failure or exception sets RED on the given
      * task and returns it. With the flag off it returns GREEN immediately.
      */
     private PrecheckTask precheckVsanEvacuationResult(PrecheckTask preCheckTask, String clusterName,
                   VIMConnection vCenterVIMConnection) {
      if (!enableVsanEvacuationCheck) {
         log.info("VSAN Health for Evacuation check is disabled. Hence, returning SUCCESS for VSAN Health Evacuation Check.");
         preCheckTask.setHealthStatus(ResourceHealth.GREEN);
         return preCheckTask;
      }
      log.debug("VSAN Health:vSAN Evacuation ensure accessibility: Started processing for clusterName {} ", clusterName);

      try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vCenterVIMConnection.getHostname(),
                vCenterVIMConnection.getSsoUser(), vCenterVIMConnection.getSsoPassword())) {

         final String clusterType = ClusterComputeResource.class.getSimpleName();
         // Looks the cluster up by its vCenter name here, unlike isVsanEnabledCluster which
         // matches by reference value.
         ManagedObjectReference clusterMor = InventoryService.getInstance().getUniqueByName(
                        vsphereClient.getPropertyCollector(), vsphereClient.getContainerView(clusterType),
                        clusterType, clusterName);
         if (clusterMor != null) {
            final ClusterComputeResource cluster = (ClusterComputeResource) vsphereClient
               .createStub(ClusterComputeResource.class, clusterMor);

            if (cluster != null) {
               // The stream is lazy: host stubs are created only when executeEvacuationQuery
               // consumes it.
               Stream<HostSystem> hosts = Arrays.stream(cluster.getHost())
                  .map(mor -> (HostSystem) vsphereClient.createStub(HostSystem.class, mor));
               if (hosts != null) {
                  // Copy-on-write list because the parallel workers in executeEvacuationQuery
                  // append to it concurrently; reads afterwards see every add.
                  CopyOnWriteArrayList<PrecheckTask> precheckTaskList = new CopyOnWriteArrayList<>();
                  // go to each host and query if evacuation is possible on it
                  executeEvacuationQuery(vCenterVIMConnection, vsphereClient, hosts, precheckTaskList);
                  processEvacuationsResults(preCheckTask, precheckTaskList);

               } else {
                  log.debug("Error while processing precheckVsanEvacuationResult and cluster's host not found");
                  preCheckTask.setHealthStatus(ResourceHealth.RED);
               }
            } else {
               log.debug("Error while processing precheckVsanEvacuationResult and cluster is null");
               preCheckTask.setHealthStatus(ResourceHealth.RED);
            }
         } else {
            log.debug("Error while processing precheckVsanEvacuationResult and clusterMor is not found in inventory");
            preCheckTask.setHealthStatus(ResourceHealth.RED);
         }
      } catch (Exception e) {
         log.error("Error while processing precheckVsanEvacuationResult {} ", e);
         preCheckTask.setHealthStatus(ResourceHealth.RED);
      }

      log.debug("VSAN Health:vSAN Evacuation ensure accessibility: Completed processing");
      return preCheckTask;
     }

     /**
      * Runs one what-if evacuation query per host on the common fork-join pool. Any exception from
      * a worker propagates out of forEach to the caller's catch, which turns the whole precheck
      * RED.
      */
     private void executeEvacuationQuery(VIMConnection vCenterVIMConnection, VsphereClient vsphereClient,
           Stream<HostSystem> hosts, CopyOnWriteArrayList<PrecheckTask> precheckTaskList) {

      // Captured on the calling thread because pool workers may carry a different context class
      // loader, which the SDK stubs would otherwise use.
      ClassLoader applicationThreadContextLoader = Thread.currentThread().getContextClassLoader();
      hosts.parallel()
      .forEach(hostSystem -> {
      // propagate the caller's context class loader to the worker thread
         Thread.currentThread().setContextClassLoader(applicationThreadContextLoader);

         String hostName = hostSystem.getName();
         // Takes the part after the first dash of the host reference value, e.g. "host-123" gives
         // "123"; getManagedObjectReference later turns it into "vsanSystemEx-123".
         String hostId = hostSystem._getRef().getValue().split("-")[1];

         final VsanSystem vsanSystem = (VsanSystem) vsphereClient.createStub(VsanSystem.class,
         hostSystem.getConfigManager().getVsanSystem());
         // The host's vSAN node UUID from its vSAN configuration is the entity the evacuation
         // query is asked about.
         final ConfigInfo hostConfigInfo = vsanSystem.getConfig();
         final String hostUuid = hostConfigInfo.getClusterInfo().getNodeUuid();
         log.debug("about to call - processEvacQuery with: hostId {} hostUuid {} for hostName {}", hostId, hostUuid,
         hostName);
         processEvacQuery(precheckTaskList, vCenterVIMConnection, hostId, hostUuid, hostName);
        });
     }

     /**
      * Decides the overall evacuation status from the per-host tasks: GREEN when none is RED,
      * otherwise the RED tasks are merged into one error.
      */
     private void processEvacuationsResults(PrecheckTask preCheckTask,
           CopyOnWriteArrayList<PrecheckTask> precheckTaskList) {
      log.debug("Final list of Evacuation results of all hosts and precheckTaskList size {} ", precheckTaskList.size());

      // Logging pass only; it does not change any task.
      precheckTaskList.forEach(precheckTask -> {

         log.debug("Host's precheckTask : {} Object ", ReflectionToStringBuilder.toString(precheckTask));
         PrecheckError precheckError = precheckTask.getError();
         if (precheckError != null) {
            log.debug("Host's precheckTask's precheckError : {} Object", ReflectionToStringBuilder.toString(precheckError));
         }
      });

      List<PrecheckTask> precheckTaskErrorList = precheckTaskList.stream()
         .filter(precheckTask -> precheckTask.getHealthStatus().equals(ResourceHealth.RED))
         .collect(Collectors.toList());

      if (precheckTaskErrorList.isEmpty() == true) {
         // all fine
         preCheckTask.setHealthStatus(ResourceHealth.GREEN);
      } else {
         // atleast one of the host has error
         processingConsolidationErrors(preCheckTask, precheckTaskErrorList);
      }
     }

     /**
      * Adds each host's error to the parent task individually and also builds one consolidated
      * error whose fields join the hosts' values, each followed by a newline; e.g. two hosts give
      * the description "d1\nd2\n".
      */
     private void processingConsolidationErrors(PrecheckTask preCheckTask,
                   List<PrecheckTask> precheckTaskErrorList) {
      log.debug("VSAN Health:vSAN Evacuation ensure accessibility consolidating/squashing of errors");
      StringBuilder errorDescriptionConsolidated = new StringBuilder();
      StringBuilder errorImpactConsolidated = new StringBuilder();
      StringBuilder errorRemedyConsolidated = new StringBuilder();
      StringBuilder metadataConsolidated = new StringBuilder();

      precheckTaskErrorList.forEach(precheckTask -> {
         PrecheckError precheckError = precheckTask.getError();
         // squashing/consolidating
         preCheckTask.addError(precheckError);
         errorDescriptionConsolidated.append(precheckError.getErrorDescription());
         errorDescriptionConsolidated.append("\n");
         errorImpactConsolidated.append(precheckError.getImpact());
         errorImpactConsolidated.append("\n");
         errorRemedyConsolidated.append(precheckError.getRemediation());
         errorRemedyConsolidated.append("\n");
         metadataConsolidated.append(precheckError.getMetadata());
         metadataConsolidated.append("\n");
      });
      // adding one single message for all the errors for user readability
      PrecheckError precheckErrorConsolidated = new PrecheckError(
         VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED.toString(),
         errorDescriptionConsolidated.toString(),
         PrecheckError.PrecheckErrorType.ERROR,
         metadataConsolidated.toString(),
         errorImpactConsolidated.toString(),
         errorRemedyConsolidated.toString());

      // Replaces any earlier error on the parent task with the consolidated one and marks the
      // whole precheck RED.
      preCheckTask.setError(precheckErrorConsolidated);
      preCheckTask.setHealthStatus(ResourceHealth.RED);
     }

     /**
      * Builds one PrecheckTask per host and appends it to the shared list: GREEN when the
      * ensure-accessibility detail reports success, RED with localized message, impact and remedy
      * otherwise.
      */
     public void processEvacQuery(CopyOnWriteArrayList<PrecheckTask> precheckTaskList,
           VIMConnection vCenterVIMConnection, String hostId, String evacEntityUuid, String hostName) {

      VsanWhatIfEvacDetail vsanWhatIfEvacDetail = null;

      PrecheckTask preCheckTask = new PrecheckTask(PrecheckTaskName.VSAN_HEALTH_EVACUATION_STATUS.name(), null);

      vsanWhatIfEvacDetail = getVsanQueryWhatIfEvacuationResultByEnsureAccess(vCenterVIMConnection, hostId, evacEntityUuid, hostName);

      // A null detail covers every failure upstream: connection faults, a missing result and a
      // missing ensure-accessibility section.
      if (vsanWhatIfEvacDetail == null) {

         final String errorDescription = LcmLocalizationTools.getLocalizedMessage(
               VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_NULL.toString(), hostName);
         log.error(errorDescription);
         preCheckTask.setHealthStatus(ResourceHealth.RED);

         PrecheckError preCheckError = new PrecheckError(
            VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_NULL.toString(),
            errorDescription, null,
            LcmLocalizationTools.getLocalizedImpact(
               VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_NULL.toString(), hostName),
            LcmLocalizationTools.getLocalizedRemedy(
               VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_NULL.toString(), hostName));
         preCheckTask.setError(preCheckError);
         precheckTaskList.add(preCheckTask);
      }

      // A null detail counts as not successful, so control continues into the failure branch
      // below.
      boolean result = (vsanWhatIfEvacDetail != null) ? vsanWhatIfEvacDetail.isSuccess() : false;
      if (result) {
         log.info("VSAN Health:vSAN Evacuation ensure accessibility result is Success for this hostName {}", hostName);
         preCheckTask.setHealthStatus(ResourceHealth.GREEN);
         precheckTaskList.add(preCheckTask);
      } else {
         final String errorDescription = LcmLocalizationTools.getLocalizedMessage(
                           VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED.toString(), hostName);
         log.error(errorDescription);
         preCheckTask.setHealthStatus(ResourceHealth.RED);
         PrecheckError preCheckError = new PrecheckError(VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED.toString(),
               errorDescription,
               "VSAN Health:vSAN Evacuation ensure accessibility for the host " + hostName + " status is Failed",
               LcmLocalizationTools.getLocalizedImpact(
                  VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED.toString(), hostName, "Failed"),
               LcmLocalizationTools.getLocalizedRemedy(
                  VsanHealthStatus.VSAN_HEALTH_EVACUATION_STATUS_RESULT_FAILED.toString(), hostName, "Failed"));
         preCheckTask.setError(preCheckError);
         precheckTaskList.add(preCheckTask);
      }
     }

     /**
      * Picks the ensure-accessibility detail out of the full what-if result; returns null when the
      * query failed or the result has no such detail.
      */
     public VsanWhatIfEvacDetail getVsanQueryWhatIfEvacuationResultByEnsureAccess(
           VIMConnection vCenterVIMConnection, String hostId, String evacEntityUuid, String hostName) {
      VsanWhatIfEvacDetail vsanWhatIfEvacDetail = null;
      VsanWhatIfEvacResult vsanWhatIfEvacResult = getVsanQueryWhatIfEvacuationResult(vCenterVIMConnection, hostId, evacEntityUuid, hostName);
      if (vsanWhatIfEvacResult != null) {
         vsanWhatIfEvacDetail = vsanWhatIfEvacResult.getEnsureAccess();
         if (vsanWhatIfEvacDetail == null) {
            log.error("vsanWhatIfEvacResult.getEnsureAccess() is null for this hostName {} ", hostName);
         }
      }
      return vsanWhatIfEvacDetail;
     }

     /**
      * Opens a dedicated vSAN health connection for this single host query and always disconnects
      * it in finally. The three SDK fault types are logged and turn into a null result; other
      * exceptions still propagate after the disconnect.
      */
     public VsanWhatIfEvacResult getVsanQueryWhatIfEvacuationResult(VIMConnection vCenterVIMConnection,
           String hostId, String evacEntityUuid, String hostName) {

      VsanWhatIfEvacResult vsanWhatIfEvacResult = null;
      VsanHealthConnection vsanHealthConnection = null;
      try {
         vsanHealthConnection = getVsanHealthConnection(vCenterVIMConnection);
         vsanWhatIfEvacResult = vsanHealthConnection.getVsanHealthPort()
               .vsanQueryWhatIfEvacuationResult(getManagedObjectReference(hostId), evacEntityUuid);
      } catch (NotImplementedFaultMsg notImplementedFaultMsg) {
         log.error(
               "Error while querying vsanQueryWhatIfEvacuationResult for the hostName {} , due to NotImplementedFaultMsg  {}",
               hostName, notImplementedFaultMsg);
      } catch (NotSupportedFaultMsg notSupportedFaultMsg) {
         log.error(
               "Error while querying vsanQueryWhatIfEvacuationResult for the hostName {} , due to notSupportedFaultMsg  {}",
               hostName, notSupportedFaultMsg);
      } catch (RuntimeFaultFaultMsg runtimeFaultFaultMsg) {
         log.error(
               "Error while querying vsanQueryWhatIfEvacuationResult for the hostName {} , due to runtimeFaultFaultMsg  {}",
               hostName, runtimeFaultFaultMsg);
      } finally {
         if (vsanHealthConnection != null) {
            vsanHealthConnection.disconnect();
         }
      }
      if (vsanWhatIfEvacResult == null) {
         log.error("This query : vsanQueryWhatIfEvacuationResult is failed for this hostName {}", hostName);
      }
      return vsanWhatIfEvacResult;
     }

     /**
      * Builds the vSAN SDK reference used as the query target, e.g. id "123" gives type
      * VsanSystemEx with value "vsanSystemEx-123".
      */
     private com.vmware.vsan.sdk.ManagedObjectReference getManagedObjectReference(String id) {
        com.vmware.vsan.sdk.ManagedObjectReference ref = new com.vmware.vsan.sdk.ManagedObjectReference();
        String vsanSystemExStr = VSAN_SYSTEM_EX_SERVICE_INSTANCE_VALUE + "-" + id;
        ref.setType(VSAN_SYSTEM_EX_SERVICE_INSTANCE_TYPE);
        ref.setValue(vsanSystemExStr);
        return ref;
    }

    /**
     * Fetches the live health summary for the cluster reference and keeps every mapped check,
     * mandatory or not.
     */
    private List<VsanClusterHealthTest> getAllVcfSupportedHealthCheck(final VsanHealthClient vsanHealthClient,
            final String clusterMoId) {
        final VsanClusterHealthSummary healthSummary = vsanHealthClient
                .getVsanClusterHealthSummary(clusterMoId);
        return getVcfSupportedHealthCheck(healthSummary, false);
    }

    /**
     * Keeps only tests whose full id is a key of getInterestedHealthChecks. With mandatoryOnly
     * false every mapped test is kept; with true only those mapped to true, e.g. controllerdriver
     * (false) is dropped while controlleronhcl (true) stays.
     */
    private List<VsanClusterHealthTest> getVcfSupportedHealthCheck(
            final VsanClusterHealthSummary healthSummary, boolean mandatoryOnly) {
        final Map<String, Boolean> vcfSupportedHealthChecks = getInterestedHealthChecks();
        final List<VsanClusterHealthTest> vcfSupportedHealthCheckResult = new ArrayList<>();
        log.debug("Health groups {}", (Object[]) healthSummary.getGroups());
        for (VsanClusterHealthGroup healthGroups : healthSummary.getGroups()) {
            log.debug("Health Tests: {}", (Object[]) healthGroups.getGroupTests());
            for (VsanClusterHealthTest healthTests : healthGroups.getGroupTests()) {
                if (vcfSupportedHealthChecks.containsKey(healthTests.getTestId())) {
                    if (!mandatoryOnly) {
                        vcfSupportedHealthCheckResult.add(healthTests);
                    } else {
                        if (vcfSupportedHealthChecks.get(healthTests.getTestId())) {
                            vcfSupportedHealthCheckResult.add(healthTests);
                        }
                    }
                }
            }
        }
        return vcfSupportedHealthCheckResult;
    }

    /**
     * Method to get the vSAN Health check current in progress status.
     * @param queryId id of the health check query
     * @return the stored query result
     */
    public HealthCheckQueryResult getVSANHealthCheckStatus(final String queryId) {
        log.debug("get vSAN HealthCheck Status for ID: " + queryId);
        return vsanHealthUtil.getQueryResult(queryId);
    }

    /**
     * Method to create a new health check query result.
     * @return the created query result
     */
    public HealthCheckQueryResult createHealthQueryResult() {
        // Step one of the query flow: the result created here supplies the id that
        // getVsanHealthCheckResults fills in and getVSANHealthCheckStatus reads back.
        return vsanHealthUtil.createQueryResult();
    }


    /**
     * Method to get a Domain's vSAN health check results and store them in the query result.
     * @param domainId id of the domain
     * @param statusParam optional health check status to filter on
     * @param resultId id of the query result to update
     */
    @Async
    public void getVsanHealthCheckResults(final String domainId, String statusParam, final String resultId) {
        log.debug("get Vsan HealthCheck Results for domainID: " + domainId);

        log.debug("get query result for resultId: " + resultId);
        // The result must already exist in VsanHealthUtil, created by createHealthQueryResult; it
        // is marked IN_PROGRESS and stored before any vCenter work so pollers see the change.
        HealthCheckQueryResult result = vsanHealthUtil.getQueryResult(resultId);
        result.setStatus(QueryStatus.IN_PROGRESS);
        vsanHealthUtil.updateQueryResult(result.getResultId(), result);

        try (VsanHealthClient vsanHealthClient = vsanHealthClientFactory
                .createVSANHealthClient(inventoryclient.getVCenterVIMConnection(
                        inventoryclient.getVCenterForDomain(domainId).getVCenterId()))) {
            // Synchronized because cluster workers in the parallel stream below add to it
            // concurrently.
            List<HealthCheckResult> healthCheckResults = Collections.synchronizedList(new ArrayList<>());
            final List<com.vmware.evo.sddc.lcm.model.internal.Cluster> clustersForDomain =
                    inventoryclient.getAllClustersForDomain(domainId);

            // propagate the caller's context class loader to the worker threads
            ClassLoader applicationThreadContextLoader = Thread.currentThread().getContextClassLoader();
            clustersForDomain.stream().parallel().forEach(cluster -> {
                Thread.currentThread().setContextClassLoader(applicationThreadContextLoader);
                // Each call opens its own vSphere session; an LcmException here, e.g. a cluster
                // without hosts, aborts the whole query and marks it FAILURE.
                if (isVsanEnabledCluster(cluster.getId())) {
                    final String clusterMoId = cluster.getMorId();
                    log.debug("Cluster {} is vSAN Enabled, starting health check.", cluster.getName());
                    final List<String> silencedChecks =
                            vsanHealthClient.getSilencedChecksInCluster(clusterMoId);
                    final List<VsanClusterHealthTest> vcfSupportedHealthCheckResult =
                            getAllVcfSupportedHealthCheck(vsanHealthClient, clusterMoId);
                    log.trace("VCF support Health tests {}", vcfSupportedHealthCheckResult);
                    for (VsanClusterHealthTest healthCheck : vcfSupportedHealthCheckResult) {
                        // Keeps the sixth dot-separated segment, e.g.
                        // "com.vmware.vsan.health.test.controlleronhcl" gives "controlleronhcl";
                        // silenced ids and result ids use this short form.
                        String testId = healthCheck.getTestId().split("\\.")[5];
                        HealthCheckStatus healthStatus = HealthCheckStatus.ENABLED;
                        log.info("Health status for test {} is {}", healthCheck.getTestId(), healthCheck.getTestHealth());
                        if (silencedChecks.contains(testId)) {
                            log.info("Health check is silenced for test {}", testId);
                            healthStatus = HealthCheckStatus.DISABLED;
                        }
                        // filter the results based on status from query parameter
                        if (StringUtils.isNotBlank(statusParam)) {
                            // reject an unknown status value
                            if (!EnumUtils.isValidEnumIgnoreCase(HealthCheckStatus.class, statusParam)) {
                                // The status filter is validated only when a test is reached, so
                                // an invalid value with no vSAN tests completes as SUCCESS.
                                throw new LcmException(LcmErrorCode.INVALID_HEALTH_STATUS_INPUT);
                            }
                            // Case-insensitive match, e.g. "disabled" keeps only silenced checks.
                            if (!healthStatus.toString().equalsIgnoreCase(statusParam)) {
                                continue;
                            }
                        }
                        healthCheckResults.add(HealthCheckResult.builder()
                                .id(testId)
                                .name(healthCheck.getTestName())
                                .description(healthCheck.getTestShortDescription())
                                .type(HealthCheckType.VSAN)
                                .healthCheckStatus(healthStatus)
                                .resourceType(ResourceType.CLUSTER)
                                .resourceId(cluster.getId())
                                .resourceName(inventoryclient.getClusterNameFromVcenter(cluster.getId(), true))
                                .build());
                    }
                }
            });
            // Reached only when every cluster finished; the result then holds all collected
            // entries, possibly none.
            result.setStatus(QueryStatus.SUCCESS);
            result.setResult(healthCheckResults);
            vsanHealthUtil.updateQueryResult(result.getResultId(), result);
        } catch (LcmException e) {
            // Both catch blocks store FAILURE before rethrowing so pollers never see the query
            // stuck IN_PROGRESS; other exceptions are wrapped with the domain id.
            log.error("Get health check status failed due to error: " + e);
            result.setStatus(QueryStatus.FAILURE);
            vsanHealthUtil.updateQueryResult(result.getResultId(), result);
            throw e;
        } catch (Exception e) {
            log.error("Get health check status failed due to error: " + e);
            result.setStatus(QueryStatus.FAILURE);
            vsanHealthUtil.updateQueryResult(result.getResultId(), result);
            throw new LcmException(LcmErrorCode.FAILED_TO_GET_VSAN_HEALTH_STATUS.withArgs(domainId));
        }
    }

    /**
     * Create a vSAN health check task and update the health check map.
     * @param healthCheckUpdateSpec specs of the health checks to update
     * @return the created task
     */
    public HealthCheckTask updateVsanHealthCheckTask(final List<HealthCheckSpec> healthCheckUpdateSpec) {
        // Creates a task with a random id and one INPROGRESS entry per spec resource name;
        // repeated names collapse into a single entry and a null name becomes a null key.
        final String taskId = UUID.randomUUID().toString();
        final Map<String, HealthCheckTaskStatus> resourceMap = new HashMap<>();

        for (HealthCheckSpec spec : healthCheckUpdateSpec) {
            resourceMap.put(spec.getResourceName(), HealthCheckTaskStatus.INPROGRESS);
        }

        final HealthCheckTask lcmHealthCheckTask = HealthCheckTask.builder()
                .id(taskId)
                .status(HealthCheckTaskStatus.INPROGRESS)
                .resourceStatus(resourceMap)
                .build();

        // Stored so getVsanHealthCheckTask can return it while setVSANHealthCheck updates the same
        // task.
        vsanHealthUtil.updateHealthTaskMap(lcmHealthCheckTask);
        return lcmHealthCheckTask;
    }

    /**
     * Retrieve HealthCheckTask from Map.
     * @param taskId id of the task
     * @return the stored task
     */
    public HealthCheckTask getVsanHealthCheckTask(final String taskId) {
        log.debug("get VsanHealthCheck taskId:" + taskId);
        return vsanHealthUtil.getHealthTaskMap(taskId);
    }


    /**
     * Set vSAN health check status of domain.
     * @param healthCheckTask task to track the progress
     * @param domainId id of the domain
     * @param healthCheckUpgradeSpec specs of the health checks to silence or restore
     * @throws LcmException if setting the health check status fails
     */
    @Async
    public void setVSANHealthCheck(final HealthCheckTask healthCheckTask,
                                    final String domainId,
                                    final List<HealthCheckSpec> healthCheckUpgradeSpec)
            throws LcmException {

        log.debug("domainId is {}, healthCheckUpgradeSpec is {}", domainId, healthCheckUpgradeSpec);
        Map<String, List<String>> resourcesMap = new HashMap<>();

        // Both lookups sit outside the try, so their failures propagate unwrapped and leave the
        // task status unchanged.
        VIMConnection vcVimConnection = inventoryclient
                .getVCenterVIMConnection(inventoryclient.getVCenterForDomain(domainId).getVCenterId());

        // The first spec alone decides the action for the whole request: DISABLED silences every
        // listed check, any other status restores them. An empty spec list throws here, before the
        // try.
        boolean action = healthCheckUpgradeSpec.get(0).getHealthCheckStatus().equals(HealthCheckStatus.DISABLED
                .toString());

        try (VsanHealthClient vsanHealthClient = vsanHealthClientFactory
                .createVSANHealthClient(vcVimConnection)) {

            // Retrieve clusters for the domain
            final List<com.vmware.evo.sddc.lcm.model.internal.Cluster> clusters =
                    inventoryclient.getAllClustersForDomain(domainId);
            log.debug(" domain {} has clusters {}", domainId, clusters.toString());

            // Retrieve resources from spec
            for (HealthCheckSpec spec : healthCheckUpgradeSpec) {
                // Every spec resource name, including null, starts with an empty list so the
                // per-resource loop below can append without checks.
                resourcesMap.put(spec.getResourceName(), new ArrayList<>());

            }
            // Retrieve resourceStatus for the task from HealthCheckMap
            Map<String, HealthCheckTaskStatus> clusterHealthMap = healthCheckTask
                    .getResourceStatus();

            // for domain level resource type and null resource name
            // need to silence or unsilence on all clusters
            List<String> commonResources = new ArrayList<>();

            for (HealthCheckSpec healthCheckSpec: healthCheckUpgradeSpec) {
                // A spec with neither type nor name applies to the whole domain; any other spec
                // adds its check id under its own resource name.
                if (healthCheckSpec.getResourceType() == null && healthCheckSpec.getResourceName() == null) {
                    commonResources.add(healthCheckSpec.getId());
                } else {
                    resourcesMap.get(healthCheckSpec.getResourceName()).add(healthCheckSpec.getId());
                }
            }

            log.debug("commonResources detail is {}", commonResources);

            // Domain-wide check ids are appended to every cluster in the spec and to every
            // cluster of the domain.
            if (!commonResources.isEmpty()) {
                // The null key is dropped only when it came purely from domain-wide specs, and it
                // is also removed from the task's status map so no null entry stays INPROGRESS.
                if (resourcesMap.containsKey(null) && resourcesMap.get(null).isEmpty()) {
                    resourcesMap.remove(null);
                    clusterHealthMap.remove(null);
                }
                for (com.vmware.evo.sddc.lcm.model.internal.Cluster domainCluster : clusters) {
                    resourcesMap.putIfAbsent(
                            inventoryclient.getClusterNameFromVcenter(domainCluster.getId(), true),
                            new ArrayList<>());
                }
                // Example: specs A (domain-wide) and B on c1, domain clusters c1 and c2, give
                // {c1:[B,A], c2:[A]}.
                resourcesMap.forEach((String cluster, List<String> resourceList)
                        -> resourceList.addAll(commonResources));
            }

            log.debug("resourcesMap is {}", resourcesMap);

            // propagate the caller's context class loader to the worker threads
            ClassLoader applicationThreadContextLoader = Thread.currentThread().getContextClassLoader();
            // Call VSAN to silence/unsilence the healthcheckIDs under cluster [key]
            resourcesMap.keySet().stream().parallel().forEach(clusterName -> {
                Thread.currentThread().setContextClassLoader(applicationThreadContextLoader);
                boolean success;
                if (action) {
                    success = vsanHealthClient.silenceChecks(resourcesMap.get(clusterName), clusterName);
                } else {
                    success = vsanHealthClient.restoreChecks(resourcesMap.get(clusterName), clusterName);
                }
                // Each cluster's outcome is stored and the task republished right away, so a
                // poller sees progress cluster by cluster.
                clusterHealthMap.put(clusterName, success
                        ? HealthCheckTaskStatus.SUCCESS : HealthCheckTaskStatus.FAILED);
                vsanHealthUtil.updateHealthTaskMap(healthCheckTask);
            });

            // Retrieve resourceStatus status
            boolean anyFailed = false;
            // One FAILED cluster is enough to fail the whole task; otherwise it becomes SUCCESS
            // after the loop.
            for (Map.Entry<String, HealthCheckTaskStatus> entry : healthCheckTask.getResourceStatus().entrySet()) {
                // When wrapping up all the statuses for the vSAN enabled clusters in the domain
                // if any one of the cluster fails to update repository then return failed
                if (entry.getValue() == HealthCheckTaskStatus.FAILED) {
                    healthCheckTask.setStatus(HealthCheckTaskStatus.FAILED);
                    anyFailed = true;
                }
            }

            // If everything goes fine
            if (!anyFailed) {
                healthCheckTask.setStatus(HealthCheckTaskStatus.SUCCESS);
            }
            vsanHealthUtil.updateHealthTaskMap(healthCheckTask);
        } catch (Exception e) {
            // The status is set on the task object and the error is rethrown wrapped with its
            // cause; the status map is not republished here.
            healthCheckTask.setStatus(HealthCheckTaskStatus.FAILED);
            throw new LcmException(VsanErrorCode.FAILED_TO_SET_VSAN_HEALTH_SILENCE_STATUS, e);
        }
        log.info("setVSANHealthCheck succeed");
    }

    /**
     * Full vSAN test ids the product reports on, each mapped to whether it is mandatory: 30
     * entries, 22 mandatory and 8 optional. The map is rebuilt on every call, so changing it here
     * changes every filter in getVcfSupportedHealthCheck.
     */
    private Map<String, Boolean> getInterestedHealthChecks() {
        final Map<String, Boolean> vcfVsanHealthChecks = new HashMap<>();
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.controlleronhcl", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.controllerreleasesupport", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.controllerdriver", false);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.controllerfirmware", false);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.controllerdiskmode", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.autohclupdate", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.vsanvmknic", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.hostdisconnected", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.hostconnectivity", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.clusterpartition", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.smallping", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.largeping", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.hostlatencycheck", false);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.vmotionpingsmall", false);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.vmotionpinglarge", false);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.physdiskoverall", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.lsomheap", false);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.lsomslab", false);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.objecthealth", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.clomdliveness", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.advcfgsync", false);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.encryption.kmsconnection", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.siteconnectivity", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.clusterwithoutonewitnesshost", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.clusterwithouttwodatafaultdomains", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.witnesspreferredfaultdomaininvalid", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.witnesspreferredfaultdomainnotexist", true);
    vcfVsanHealthChecks.put("com.vmware.vsan.health.test.witnessfaultdomaininvalid", true);
    vcfVsanHealthChecks.put("com.vmware.vsan.health.test.witnessinsidevccluster", true);
        vcfVsanHealthChecks.put("com.vmware.vsan.health.test.witnesswithnodiskmapping", true);
        return vcfVsanHealthChecks;
    }

    /**
     * The method returns the VSAN health checks which are relevant from a VUM perspective,
     * i.e. the checks whose status has to be green after exiting maintenance mode.
     * It is used for the ESX upgrade health check.
     */
    private List<String> getVsanChecksCheckedByVUMPostExitEmmForStatusGreen() {
        // The 19 ids used by doVsanHealthCheckForVumCluster; it overlaps the map above but is kept
        // separately and also holds ids the map lacks, such as nvmeonhcl and componentmetadata.
        List<String> vSanHealthChecksRelevantForVUM = new ArrayList<>();
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.controllerdiskmode");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.controllerreleasesupport");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.controlleronhcl");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.nvmeonhcl");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.controllerdriver");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.controllerfirmware");

        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.vsanvmknic");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.hostdisconnected");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.hostconnectivity");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.clusterpartition");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.smallping");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.largeping");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.vmotionpingsmall");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.vmotionpinglarge");

        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.componentmetadata");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.lsomheap");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.lsomslab");
        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.physdiskoverall");

        vSanHealthChecksRelevantForVUM.add("com.vmware.vsan.health.test.encryption.kmsconnection");

        return vSanHealthChecksRelevantForVUM;

    }

    /**
     * Builds the combined health result for one cluster. A cluster missing from inventory throws
     * before the try; every failure inside the try is logged and returned as a result whose only
     * content is a RED overall status.
     */
    public VsanHealthCheckOverallResult getVsanHealthCheckOverallResult(final String clusterId,
            boolean mandatoryOnly, List<String> ignoredChecks) {
        log.debug("Get vSAN Health Check Overall Result");
        log.debug("Get domainId for the cluster Id {}", clusterId);
        final String domainId = inventoryclient.getDomainIdFromCluster(clusterId);
        log.debug("Domain Id is {}", domainId);
        final VIMConnection vcVimConnection = inventoryclient
                .getVCenterVIMConnection(inventoryclient.getVCenterForDomain(domainId).getVCenterId());
        final com.vmware.evo.sddc.lcm.model.internal.Cluster cluster = inventoryclient.getCluster(clusterId);
        if (cluster == null) {
            log.error("Cluster with ID {} is not found in inventory", clusterId);
            throw new LcmException(VsanErrorCode.CLUSTER_IS_NOT_FOUND.withArgs(clusterId));
        }
        try (VsanHealthClient vsanHealthClient = vsanHealthClientFactory
                .createVSANHealthClient(vcVimConnection)) {
            // The same start time is given to the evacuation task and to the final aggregation.
            final long startTime = System.currentTimeMillis();
            final VsanClusterHealthSummary healthSummary = vsanHealthClient
                    .getVsanClusterHealthSummary(cluster.getMorId());

            // Both callers in this class pass true, so upgrade checks see only mandatory tests.
            final List<VsanClusterHealthTest> healthTests = getVcfSupportedHealthCheck(healthSummary, mandatoryOnly);

            // We get the list of silenced checks from vSAN APIs
            final List<String> silencedChecks = vsanHealthClient.getSilencedChecksInCluster(cluster.getMorId());

            // silenced checks and the checks the caller asks to ignore are both left out of the result
            final List<String> silencedAndIgnoredChecks = new ArrayList<String>();
            // Null from either source is tolerated; ids appearing in both lists are simply
            // repeated.
            if (silencedChecks != null) {
                silencedAndIgnoredChecks.addAll(silencedChecks);
            }
            if (ignoredChecks != null) {
                 silencedAndIgnoredChecks.addAll(ignoredChecks);
                 log.debug("silenced / skipped checks = {}, cluster id= {}", silencedAndIgnoredChecks, cluster.getId());
            }
            List<String> testIds = new ArrayList<String>();


            for (VsanClusterHealthTest test: healthTests) {
                testIds.add(test.getTestId());
            }

            // The evacuation precheck always runs; with its flag off it simply comes back GREEN.
            PrecheckTask precheckVsanEvacuation = new PrecheckTask(
                  "com.vmware.vsan.health.test.datamigration.evacstatus",
                  LcmLocalizationTools.getLocalizedMessage("VSAN_HEALTH_EVACUATION_STATUS_GROUP"), null);
            precheckVsanEvacuation.setStartTime(startTime);
            precheckVsanEvacuation = precheckVsanEvacuationResult(
                   precheckVsanEvacuation,
                   inventoryclient.getClusterNameFromVcenter(clusterId, true),
                   vcVimConnection);

            // VsanHealthUtil combines the filtered test ids, the summary, the excluded ids and the
            // evacuation task into groups and an overall status.
            final VsanHealthCheckOverallResult result = vsanHealthUtil.getVsanHealthCheckOverallResult(
                    testIds, healthSummary, silencedAndIgnoredChecks, precheckVsanEvacuation, startTime);
            log.debug("vsan health overall result: {}", result);
            return result;
        } catch (Exception e) {
            log.error("failed to get health summary", e);
            // The groups-less RED shape that doVsanHealthCheckForVumCluster detects as an
            // unavailable summary.
            final VsanHealthCheckOverallResult result = new VsanHealthCheckOverallResult();
            result.setOverallStatus(VsanHealthCheckResult.RED);
            return result;
        }
    }
}
