/*
 * Builds rows for the vcf_task telemetry table from lifecycle operations: upgrades, bundle
 * downloads, bundle uploads and upgrade prechecks. Each getMetrics call takes one of two paths. If
 * precheck specs have been queued by populatePrecheckSpec, it drains that queue and returns only
 * precheck records. Otherwise it returns upgrade and download records completed since the given
 * time, plus upload records. Every record is a map of column names to values, with times formatted
 * and error text masked by LcmTelemetryUtil using the sensitive data set loaded at the start of
 * each getMetrics call.
 */
package com.vmware.evo.sddc.lcm.services.telemetry;

import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.upload.BundleUpload;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpecEvent;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.SubTask;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.task.TaskStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.BundleUploadService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradePrecheckService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.util.LcmTelemetryUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Slf4j
@Component
@Telemetry(service = "lcm", vertical = "lcm", tablename = "vcf_task")
public class VcfTaskProvider implements TelemetryProvider {

    /**
     * Separator used when joining resource ids in precheck records, both within one subtask and
     * between subtasks.
     */
    public static final String DELIMITER = ",";

    /**
     * Reloaded at the start of every getMetrics call and read by each record builder when masking
     * error messages, so the builders must run only after that reload.
     */
    private Set<String> sensitiveDataset;

    @Autowired
    private BundleDownloadService bundleDownloadService;

    @Autowired
    private BundleUploadService bundleUploadService;

    @Autowired
    private BundleService bundleService;

    @Autowired
    private UpgradeService upgradeService;

    @Autowired
    private LcmTelemetryUtil lcmTelemetryUtil;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private UpgradePrecheckService upgradePrecheckService;

    @Autowired
    private UpgradeClient upgradeClient;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private UpgradeScheduleClient upgradeScheduleClient;

    /**
     * Filled by the event listener and drained by getMetrics, which may run on different threads.
     * ConcurrentLinkedQueue lets add and poll run without extra locking.
     */
    private final ConcurrentLinkedQueue<PrimitivePrecheckSpec> specs = new ConcurrentLinkedQueue<>();

    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        final List<Map<String, Object>> records = new ArrayList<>();
        sensitiveDataset = lcmTelemetryUtil.getAllSensitiveData();

        log.debug("Fetching precheck records for vcf_task since {}", date.toString());

        // Precheck records and the other record kinds are never returned by the same call. While
        // any spec is queued, upgrade, download and upload collection waits for a later call, and
        // the date is used only in log lines on this path.
        if (specs.isEmpty()) {
            log.debug("No new precheck record for vcf_task found since {}", date.toString());
            UpdateRecordsWithUpgradeData(date, records);
            UpdateRecordsWithBundleDownloadData(date, records);
            UpdateRecordsWithBundleUploadData(date, records);
            return records;
        }

        while (!specs.isEmpty()) {
            // poll removes the spec for good, so a spec whose task is still in progress, or whose
            // lookup fails, is not kept for a later call.
            final PrimitivePrecheckSpec spec = specs.poll();
            // Failures are caught per spec, so one bad precheck only loses its own record and the
            // loop goes on with the rest of the queue.
            try {
                final Task task = upgradePrecheckService.getPrecheckTask(spec.getPrecheckId());
                // Precheck task that is still running can be ignored.
                if (!task.getStatus().equals(TaskStatus.IN_PROGRESS)) {
                    log.debug("Fetching vcf_precheck_task records for precheck id {}", spec.getPrecheckId());
                    records.add(getMetadataFromPrecheck(task));
                }
            } catch (Exception e) {
                log.error("Failed to collect vcf_task telemetry record for precheck", e);
            }

        }
        return records;
    }

    /**
     * Walks every bundle and every upload of each bundle. The date appears only in the log line,
     * so uploads are not filtered by completion time. Records appended before an exception stay in
     * the shared list; the exception ends only the rest of this walk.
     */
    private void UpdateRecordsWithBundleUploadData(ZonedDateTime date, List<Map<String, Object>> records) {
        try {
            log.debug("Fetching bundle upload records for vcf_tasks since date {}", date.toString());
            Collection<Bundle> bundles = bundleService.getBundles();
            if (!CollectionUtils.isEmpty(bundles)) {
                for (Bundle bundle : bundles) {
                    Collection<BundleUpload> bundleUploads = bundleUploadService.getUploadsForBundle(bundle.getBundleId());
                    if (!CollectionUtils.isEmpty(bundleUploads)) {
                        for (BundleUpload bundleUpload : bundleUploads) {
                            records.add(getBundleUploadRecord(bundleUpload));
                        }
                    }
                }
            }
        } catch (Exception e) {
            log.error("Failed to collect vcf_task telemetry records for bundle upload");
        }
    }

    /**
     * Builds one record per upload, with the bundle as its only resource. Start and end are read
     * as epoch milliseconds, and each time field is added only when its value is present.
     */
    private Map<String, Object> getBundleUploadRecord(BundleUpload bundleUpload) {
        final Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("task_id", bundleUpload.getUploadId());
        dataMap.put("task_name", "com.vmware.vcf.lcm.bundle.upload");
        dataMap.put("status", bundleUpload.getStatus().toString());
        List<Map<String, Object>> resources = new LinkedList<>();
        Map<String, Object> resource = new HashMap<>();
        resource.put("resource_id", bundleUpload.getBundleId());
        resource.put("resource_type", "BUNDLE");
        resources.add(resource);
        dataMap.put("resources", resources);
        if (bundleUpload.getStartTime() != null) {
            dataMap.put("start_time",
                    lcmTelemetryUtil.getSimpleDateFormat().format(new Date(bundleUpload.getStartTime())));
        }
        if (bundleUpload.getEndTime() != null) {
            dataMap.put("end_time",
                    lcmTelemetryUtil.getSimpleDateFormat().format(new Date(bundleUpload.getEndTime())));
        }
        if (bundleUpload.getStartTime() != null && bundleUpload.getEndTime() != null) {
            // Duration is in whole seconds, truncated by integer division. For example, start 1000
            // and end 62500 give 61500 / 1000 = 61, stored as the string "61".
            dataMap.put("duration", Long.toString((bundleUpload.getEndTime() - bundleUpload.getStartTime())/1000));
        }
        // Only an upload that carries an error gets the error code and the masked error message.
        // Records without one have no error keys at all.
        if (bundleUpload.getError() != null) {
            dataMap.put("error", bundleUpload.getError().getErrorCode());
            dataMap.put("error_message", lcmTelemetryUtil.obfuscateMessage(bundleUpload.getError().getErrorMessage(),
                    sensitiveDataset));
        }
        return dataMap;
    }

    /**
     * Adds one record per download that the service reports as completed since the given time.
     */
    private void UpdateRecordsWithBundleDownloadData(ZonedDateTime date, List<Map<String, Object>> records) {
        try {
            log.debug("Fetching bundle download records for vcf_tasks since date {}", date.toString());
            // ZonedDateTime is turned into epoch milliseconds through whole seconds, so any
            // fraction of a second is dropped. For example, 12:00:00.750 becomes the millisecond
            // value for 12:00:00.000.
            Collection<BundleDownload> bundleDownloads = bundleDownloadService
                    .getCompletedBundleDownloadsSince(date.toEpochSecond()*1000);

            if (bundleDownloads.isEmpty()) {
                log.info("No new bundle download record found since date {}", date.toString());
            } else {
                for (BundleDownload bundleDownload: bundleDownloads) {
                    records.add(getBundleDownloadRecord(bundleDownload));
                }
            }
        } catch (Exception e) {
            log.error("Failed to collect vcf_task telemetry records for bundle download");
        }
    }

    /**
     * Adds one record per completed upgrade since the given time, using the same
     * second-to-millisecond conversion as downloads. A null result is treated like an empty one.
     */
    private void UpdateRecordsWithUpgradeData(ZonedDateTime date, List<Map<String, Object>> records) {
        try {
            log.debug("Fetching upgrade records for vcf_tasks since {}", date.toString());
            Collection<Upgrade> upgrades = upgradeService.getCompletedUpgradesSince(date.toEpochSecond()*1000);
            if (upgrades == null || upgrades.isEmpty()) {
                log.debug("No new upgrade record for vcf_tasks found since {}", date.toString());
            } else {
                for (Upgrade upgrade: upgrades) {
                    log.debug("Fetching vcf_task records for upgradeId {}", upgrade.getUpgradeId());
                    records.add(getTasksFromUpgrade(upgrade));
                }
            }
        } catch (Exception e) {
            log.error("Failed to collect vcf_task telemetry records for Upgrade");
        }
    }

    /**
     * Same record layout as for uploads, but with the download id, the download task name and the
     * download error.
     */
    private Map<String, Object> getBundleDownloadRecord(BundleDownload bundleDownload) {

        final Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("task_id", bundleDownload.getDownloadId());
        dataMap.put("task_name", "com.vmware.vcf.lcm.bundle.download");
        dataMap.put("status", bundleDownload.getStatus().toString());
        List<Map<String, Object>> resources = new LinkedList<>();
        Map<String, Object> resource = new HashMap<>();
        resource.put("resource_id", bundleDownload.getBundleId());
        resource.put("resource_type", "BUNDLE");
        resources.add(resource);
        dataMap.put("resources", resources);
        if (bundleDownload.getStartTime() != null) {
            dataMap.put("start_time",
                    lcmTelemetryUtil.getSimpleDateFormat().format(new Date(bundleDownload.getStartTime())));
        }
        if (bundleDownload.getEndTime() != null) {
            dataMap.put("end_time",
                    lcmTelemetryUtil.getSimpleDateFormat().format(new Date(bundleDownload.getEndTime())));
        }
        if (bundleDownload.getStartTime() != null && bundleDownload.getEndTime() != null) {
            dataMap.put("duration", Long.toString((bundleDownload.getEndTime() - bundleDownload.getStartTime())/1000));
        }
        if (bundleDownload.getDownloadError() != null) {
            dataMap.put("error", bundleDownload.getDownloadError().getErrorCode());
            dataMap.put("error_message", lcmTelemetryUtil.obfuscateMessage(bundleDownload.getDownloadError().getErrorMessage(),
                    sensitiveDataset));
        }

        return dataMap;
    }

    /**
     * Assembles one upgrade record from the upgrade's options, target resources, bundle, first
     * recorded errors and vCenter upgrade details. The inventory client is called for
     * stretched-cluster and domain lookups, and upgradeClient for the vCenter spec. An exception
     * from any of these ends the caller's loop, and no more upgrade records are added.
     */
    private Map<String, Object> getTasksFromUpgrade(Upgrade upgrade) {

        final Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("task_name", "com.vmware.vcf.lcm.upgrade");
        dataMap.put("task_id", upgrade.getUpgradeId());

        // Boolean.TRUE.equals makes a null flag count as false.
        dataMap.put("esxi_parallel_upgrade", Boolean.TRUE.equals(upgrade.getParallelUpgrade()));

        boolean isNsxtParallelUpgrade = false;
        NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec = upgrade.getNsxtUpgradeUserInputSpec();
        if (nsxtUpgradeUserInputSpec != null) {
            NsxtUpgradeOptions nsxtUpgradeOptions = upgrade.getNsxtUpgradeUserInputSpec().getNsxtUpgradeOptions();
            if (nsxtUpgradeOptions != null) {
                // NSX counts as parallel when either edge clusters or host clusters are set to
                // upgrade in parallel. Without options it stays false.
                isNsxtParallelUpgrade = nsxtUpgradeOptions.isEdgeClustersUpgradeParallel() || nsxtUpgradeOptions.isHostClustersUpgradeParallel();
            }
            List<NsxtHostClusterUpgradeSpec> nsxtHostClusterUpgradeSpecs = nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs();
            if (nsxtHostClusterUpgradeSpecs != null) {
                List<Map<String, String>> nsxtHostClusterUpgradeModes = new LinkedList<>();
                for (NsxtHostClusterUpgradeSpec nsxtHostClusterUpgradeSpec : nsxtHostClusterUpgradeSpecs) {
                    Map<String, String> clusterResourceMap = new HashMap<>();
                    Boolean isLiveUpgrade = nsxtHostClusterUpgradeSpec.isLiveUpgrade();
                    clusterResourceMap.put("nsxt_host_cluster_id", nsxtHostClusterUpgradeSpec.getHostClusterId());
                    // A null or false live-upgrade flag is reported as "maintenance"; only an
                    // explicit true gives "inplace".
                    clusterResourceMap.put("nsxt_host_cluster_upgrade_mode", (isLiveUpgrade != null && isLiveUpgrade) ? "inplace" : "maintenance");
                    nsxtHostClusterUpgradeModes.add(clusterResourceMap);
                }
                // The key is left out when there are no host cluster specs, rather than stored as
                // an empty list.
                if (!nsxtHostClusterUpgradeModes.isEmpty())
                    dataMap.put("nsxt_host_cluster_upgrade_modes", nsxtHostClusterUpgradeModes);
            }
        }
        dataMap.put("nsxt_parallel_upgrade", isNsxtParallelUpgrade);

        boolean isQuickbootEnabled = false;
        boolean isQuickPatchEnabled = false;
        String quickPatchModeName = "";
        boolean isStretched = false;
        boolean isEnableWitnessHostUpgrade = false;
        final Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs = upgrade.getEsxClusterUpgradeSpecs();
        if (esxClusterUpgradeSpecs != null) {
            // Only the first ESX cluster spec is read for quick boot, quick patch, patch mode and
            // stretched state. With no specs, these stay false, empty and false.
            Optional<EsxClusterUpgradeSpec> esxClusterUpgradeSpec = upgrade.getEsxClusterUpgradeSpecs().stream().findFirst();
            if (esxClusterUpgradeSpec.isPresent()) {
                isQuickbootEnabled = Boolean.TRUE.equals(esxClusterUpgradeSpec.get().getEsxClusterUpgradeOptions().getEnableQuickBoot());
                isQuickPatchEnabled = Boolean.TRUE.equals(esxClusterUpgradeSpec.get().getEsxClusterUpgradeOptions().getEnableQuickPatch());
                // The quick patch mode is read only while the live patch toggle is on and a mode
                // is set. Otherwise the value stays the empty string.
                if (featureRepository.isOn("feature.vcf.vgl-40498.live.patch.default.enable") && esxClusterUpgradeSpec.get().getEsxClusterUpgradeOptions().getQuickPatchMode() != null) {
                    quickPatchModeName = esxClusterUpgradeSpec.get().getEsxClusterUpgradeOptions().getQuickPatchMode().name();
                }
                if (featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade")) {
                    String clusterId = esxClusterUpgradeSpec.get().getClusterId();
                    // The stretched state of the first cluster comes from the inventory client,
                    // and only while the witness host toggle is on.
                    isStretched = inventoryClient.getIsStretchedClusterFromVcenter(clusterId, true);
                }
            }
        }
        dataMap.put("quick_boot", isQuickbootEnabled);
        dataMap.put("quick_patch", isQuickPatchEnabled);
        // Both toggles are checked again here, so the quick_patch_mode and is_stretched keys are
        // present exactly when their toggle is on at this point, even if no cluster spec set a
        // value.
        if (featureRepository.isOn("feature.vcf.vgl-40498.live.patch.default.enable")) {
            dataMap.put("quick_patch_mode", quickPatchModeName);
        }
        if (featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade")) {
            dataMap.put("is_stretched", isStretched);
        }
        dataMap.put("status", upgrade.getUpgradeStatus().toString());

        // Unlike the bundle records, start, end and duration are written only when both times
        // exist, so a running upgrade gets none of the three.
        if (upgrade.getEndTime() != null && upgrade.getStartTime() != null) {
            dataMap.put("start_time", lcmTelemetryUtil.getSimpleDateFormat().format(new Date(upgrade.getStartTime())));
            dataMap.put("end_time", lcmTelemetryUtil.getSimpleDateFormat().format(new Date(upgrade.getEndTime())));
            dataMap.put("duration", Long.toString((upgrade.getEndTime() - upgrade.getStartTime()) / 1000));
        }
        List<Map<String, String>> resourceList = new LinkedList<>();
        TargetType targetType = upgrade.getTargetType();
        // CLUSTER targets list each cluster spec's cluster id. Every other target type maps each
        // vCenter id to its domain id through the inventory client. Both use the target type's
        // text as the resource type.
        if (targetType.equals(TargetType.CLUSTER)) {
            for (EsxClusterUpgradeSpec clusterUpgradeSpec : upgrade.getEsxClusterUpgradeSpecs()) {
                Map<String, String> targetResourceMap = new HashMap<>();
                targetResourceMap.put("resource_id", clusterUpgradeSpec.getClusterId());
                targetResourceMap.put("resource_type", targetType.toString());
                resourceList.add(targetResourceMap);
            }
        } else {
            for (String vcId : upgrade.getVcenterIds()) {
                Map<String, String> targetResourceMap = new HashMap<>();
                targetResourceMap.put("resource_id", inventoryClient.getVCenter(vcId).getDomainId());
                targetResourceMap.put("resource_type", targetType.toString());
                resourceList.add(targetResourceMap);
            }
        }

        // The bundle is always appended last, after the target resources.
        Map<String, String> bundleResourceMap = new HashMap<>();
        bundleResourceMap.put("resource_id", upgrade.getBundleId());
        bundleResourceMap.put("resource_type", "BUNDLE");
        resourceList.add(bundleResourceMap);

        dataMap.put("resources", resourceList);
        // Elements without an error are skipped. For errors that carry notifications, the keys are
        // rewritten on each such element, so the last one wins. The first error without
        // notifications is written and ends the loop, so no later element replaces it.
        for (UpgradeElement element : upgrade.getUpgradeElements()) {
            if (element.getUpgradeError() == null) {
                continue;
            }
            if (!CollectionUtils.isEmpty(element.getUpgradeError().getNotifications())) {
                StringBuilder concatenatedErrorCode = new StringBuilder();
                StringBuilder concatenatedErrorDescription = new StringBuilder();
                for (Notification notification : element.getUpgradeError().getNotifications()) {
                    // A notification with no message gives an empty code here. Its description
                    // lookup below still reads the message.
                    String errorCode = notification.getMessage() != null ? notification.getMessage().getId() : "";
                    if (StringUtils.isNotEmpty(errorCode)) {
                        concatenatedErrorCode.append(notification.getMessage().getId()).append(";");
                    }
                    // Description fallback order: the stored localized text, then a lookup by
                    // message id and attributes, then the message's default text. Empty results
                    // are not appended.
                    String errorDescription = notification.getMessage().getLocalizedMessage();
                    if (StringUtils.isEmpty(errorDescription)) {
                        errorDescription = LcmLocalizationTools.getLocalizedMessage(notification.getMessage().getId(),
                                notification.getMessage().getMessageAttributes());
                        if (StringUtils.isEmpty(errorDescription)) {
                            errorDescription = notification.getMessage().getDefaultMessage();
                        }
                    }
                    if (StringUtils.isNotEmpty(errorDescription)) {
                        concatenatedErrorDescription.append(errorDescription).append(";");
                    }
                }
                // Each part is written followed by ";" and the last ";" is cut off. For example,
                // ids A and B build "A;B;" and give "A;B". With no parts the value is "".
                dataMap.put("error", StringUtils.isNotEmpty(concatenatedErrorCode.toString()) ?
                        StringUtils.substring(concatenatedErrorCode.toString(), 0, concatenatedErrorCode.length() - 1)
                        : "");
                dataMap.put("error_message", lcmTelemetryUtil.obfuscateMessage(
                        StringUtils.isNotEmpty(concatenatedErrorDescription.toString()) ?
                        StringUtils.substring(concatenatedErrorDescription.toString(), 0, concatenatedErrorDescription.length() - 1)
                                : "", sensitiveDataset));
            } else {
                // A missing code is stored as an empty string, so the error key is still present.
                dataMap.put("error", element.getUpgradeError().getErrorCode() == null
                        ? "" : element.getUpgradeError().getErrorCode());
                String errorDescription = element.getUpgradeError().getErrorDescription();
                // Falls back to the error's metadata when the description is null or empty.
                if (errorDescription == null || errorDescription.isEmpty()) {
                    errorDescription = element.getUpgradeError().getMetadata();
                }
                dataMap.put("error_message", lcmTelemetryUtil.obfuscateMessage(
                        errorDescription, sensitiveDataset));
                break;
            }
        }
        // vCenter details are added last, so any keys they set appear alongside the fields above.
        updateMetricsWithVCenterUpgradeData(upgrade.getUpgradeId(), dataMap);

        log.debug("data to sync up to vac {}", dataMap.toString());
        return dataMap;
    }

    /**
     * Builds a precheck record from a finished task; the queue loop skips tasks still in progress
     * before calling this.
     */
    private Map<String, Object> getMetadataFromPrecheck(Task task) {
        final Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("task_id", task.getId());
        dataMap.put("status", task.getStatus().toString());
        if (task.getStartTime() != null && task.getEndTime() != null) {
            dataMap.put("start_time",
                    lcmTelemetryUtil.getSimpleDateFormat().format(new Date(task.getStartTime())));
            dataMap.put("end_time",
                    lcmTelemetryUtil.getSimpleDateFormat().format(new Date(task.getEndTime())));
            dataMap.put("duration", Long.toString((task.getEndTime() - task.getStartTime())/1000));
        }
        dataMap.put("task_name", "com.vmware.vcf.lcm.upgrade.precheck");
        // Joins the resource ids of all subtasks with commas. For example, subtasks with [r1, r2]
        // and [r3] give "r1,r2,r3", and a subtask with no resources adds an empty part, as in
        // "r1,r2,,r3".
        dataMap.put("resource_id",task.getSubtasks().stream().map(SubTask::getResources)
				.map(resources -> resources.stream().map(Resource::getResourceId).collect(Collectors.joining(DELIMITER)))
				.collect(Collectors.joining(DELIMITER)));
        // The type comes from the first resource of the first subtask only. If there is no subtask
        // or no resource, NullPointerException is thrown, and the caller's catch logs it and drops
        // this record.
        dataMap.put("resource_type", task.getSubtasks().stream()
                .findFirst().orElseThrow(NullPointerException::new).getResources().stream()
                .findFirst().orElseThrow(NullPointerException::new).getResourceType
                        ());
        // Error code and description are copied without masking, unlike the other record kinds.
        dataMap.put("error", task.getErrorCode());
        dataMap.put("error_message", task.getErrorDescription());
        return dataMap;
    }

    /**
     * Adds vCenter upgrade fields only when the stored upgrade spec has at least one vCenter input
     * spec. Each field is added only when it has a value, so an upgrade without vCenter input adds
     * nothing.
     */
    private void updateMetricsWithVCenterUpgradeData(String upgradeId, Map<String, Object> dataMap) {
        UpgradeSpec upgradeSpec = upgradeClient.getUpgradeSpec(upgradeId);
        if (upgradeSpec != null && upgradeSpec.getVcenterUpgradeInputSpecs() != null && !upgradeSpec.getVcenterUpgradeInputSpecs().isEmpty()) {
            String upgradeMechanism = "";
            Long startSwitchoverTime = null;
            String switchoverType = null;
            // Only the first vCenter input spec is read, even when several exist.
            VcenterUpgradeInputSpec vcenterUpgradeInputSpec = upgradeSpec.getVcenterUpgradeInputSpecs().get(0);
            // A null or blank mechanism is left out of the record below.
            upgradeMechanism = vcenterUpgradeInputSpec.getUpgradeMechanism();
            startSwitchoverTime = vcenterUpgradeInputSpec.getStartSwitchoverTime();
            // A failed schedule lookup is logged and leaves switchoverType null, which keeps
            // vcenter_switchover_type out of the record without affecting the other two fields.
            try {
                switchoverType = upgradeScheduleClient.getUpgradeScheduleByUpgradeId(upgradeId).getSwitchoverType();
            } catch (Exception e) {
                log.error("Error while getting switchover type for upgrade {}", upgradeId);
            }
            if (StringUtils.isNotBlank(upgradeMechanism)) {
                dataMap.put("vcenter_upgrade_mechanism", upgradeMechanism);
            }
            if (startSwitchoverTime != null) {
                dataMap.put("vcenter_upgrade_scheduled_switchover_start_time",
                        lcmTelemetryUtil.getSimpleDateFormat().format(startSwitchoverTime));
            }
            if (StringUtils.isNotBlank(switchoverType)) {
                dataMap.put("vcenter_switchover_type", switchoverType);
            }
        }
    }

    @EventListener
    public void populatePrecheckSpec(PrimitivePrecheckSpecEvent specEvent) {
        log.debug("precheck id={}", specEvent.getPrecheckSpec().getPrecheckId());
        specs.add(specEvent.getPrecheckSpec());
    }
}
