package com.vmware.evo.sddc.lcm.services.impl.vsanhcl;

import static com.vmware.evo.sddc.lcm.model.task.TaskType.VSAN_HCL_SYNC;

import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclSyncTaskClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncSpec;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncSubTask;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTarget;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclSyncTask;
import com.vmware.evo.sddc.lcm.services.spi.vsanhcl.VsanHclSyncService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Stores one VSAN_HCL_SYNC task per push, with one sub-task per vCenter whose input spec is its
 * {@link VsanHclSyncTarget}, and hands it to {@link VsanHclSyncRunner} on the single HCL thread.
 */
@Slf4j
@Service
public class VsanHclSyncServiceImpl implements VsanHclSyncService {

    /**
     * Newest start time first. nullsFirst is applied before reversed, so tasks with no start time
     * come last.
     */
    private static final Comparator<VsanHclSyncTask> LATEST_FIRST = Comparator.comparing(
            VsanHclSyncTask::getStartTime, Comparator.nullsFirst(Comparator.<Long>naturalOrder())).reversed();

    @Autowired
    private VsanHclSyncTaskClient vsanHclSyncTaskClient;
    @Autowired
    private InventoryClient inventoryClient;
    @Autowired
    private ExecutorService hclSyncExecutorService;
    @Autowired
    private VsanHclSyncRunner vsanHclSyncRunner;

    @Value("${lcm.vsan.hcl.file.path:/nfs/vmware/vcf/nfs-mount/vsan-hcl/all.json}")
    private String hclFilePath;

    @Override
    public Optional<UUID> syncToAllVcenters() {
        // A null inventory list is treated as empty. No task is stored when there are no vCenters.
        List<VsanHclSyncTarget> targets = CollectionUtils.emptyIfNull(inventoryClient.getAllVCenters()).stream()
                .map(this::toTarget).collect(Collectors.toList());
        if (targets.isEmpty()) {
            log.info("No vCenters registered, vSAN HCL sync not started");
            return Optional.empty();
        }
        return Optional.of(startSync(targets));
    }

    @Override
    public UUID syncToVcenter(String vcfVcid) {
        VCenter vCenter = inventoryClient.getVCenter(vcfVcid);
        // An unknown id fails before any task is stored.
        if (vCenter == null) {
            throw new LcmException(LcmErrorCode.VCENTER_NOT_FOUND.withArgs(vcfVcid));
        }
        return startSync(List.of(toTarget(vCenter)));
    }

    private VsanHclSyncTarget toTarget(VCenter vCenter) {
        return VsanHclSyncTarget.builder().vCenterId(vCenter.getVCenterId()).vCenterName(vCenter.getHostName()).build();
    }

    private UUID startSync(List<VsanHclSyncTarget> targets) {
        UUID taskId = UUID.randomUUID();
        List<VsanHclSyncSubTask> subTasks = new ArrayList<>();
        for (VsanHclSyncTarget target : targets) {
            // Each sub-task's input spec is its target as JSON. targetVcenterId reads it back, so
            // the two must stay in step.
            subTasks.add(VsanHclSyncSubTask.builder()
                    .id(UUID.randomUUID().toString())
                    .status(VsanHclSyncTaskStatus.SCHEDULED)
                    .inputSpec(GsonUtil.toJson(target))
                    .build());
        }
        // The start time is the time the push was received; the runner resets it when it starts.
        VsanHclSyncTask task = VsanHclSyncTask.builder()
                .id(taskId.toString())
                .startTime(System.currentTimeMillis())
                .status(VsanHclSyncTaskStatus.SCHEDULED)
                .taskType(VSAN_HCL_SYNC)
                .inputSpec(GsonUtil.toJson(VsanHclSyncSpec.builder().hclFilePath(hclFilePath).syncTargets(targets).build()))
                .subTasks(subTasks)
                .build();
        // Stored before submission, so the runner can load it by id.
        vsanHclSyncTaskClient.updateSyncTask(task);
        // The returned id is valid at once, but the runner starts later on the executor; until
        // then the task stays SCHEDULED.
        hclSyncExecutorService.submit(() -> vsanHclSyncRunner.process(taskId));
        log.debug("vSAN HCL sync task {} scheduled for {} vCenter(s)", taskId, targets.size());
        return taskId;
    }

    @Override
    public Optional<VsanHclSyncTask> getSyncTask(UUID taskId) {
        // A task of another type with this id reads as absent.
        return vsanHclSyncTaskClient.getSyncTask(taskId.toString()).filter(t -> VSAN_HCL_SYNC == t.getTaskType());
    }

    /**
     * With a null status, all sync tasks.
     */
    @Override
    public List<VsanHclSyncTask> getSyncTasks(VsanHclSyncTaskStatus status) {
        // Copied into a new list, so the sort never reorders the list the client returned.
        List<VsanHclSyncTask> tasks = new ArrayList<>(status == null ? getAllSyncTasks()
                : vsanHclSyncTaskClient.getSyncTasksByStatusAndType(status.name(), VSAN_HCL_SYNC.name()));
        tasks.sort(LATEST_FIRST);
        return tasks;
    }

    private List<VsanHclSyncTask> getAllSyncTasks() {
        return vsanHclSyncTaskClient.getAllSyncTasks().stream()
                .filter(t -> VSAN_HCL_SYNC == t.getTaskType()).collect(Collectors.toList());
    }

    /**
     * Deletes the sync tasks left SCHEDULED or IN_PROGRESS, which no runner will finish once the
     * service restarts.
     */
    @Override
    public void cleanupSyncTasks() {
        // Goes through getSyncTasks, so only VSAN_HCL_SYNC tasks are deleted.
        List<VsanHclSyncTask> stale = new ArrayList<>(getSyncTasks(VsanHclSyncTaskStatus.SCHEDULED));
        stale.addAll(getSyncTasks(VsanHclSyncTaskStatus.IN_PROGRESS));
        log.info("Deleting {} stale vSAN HCL sync task(s)", stale.size());
        stale.forEach(vsanHclSyncTaskClient::deleteSyncTask);
    }

    @Override
    public Task getVsanHclSyncTask(String vcId) {
        // Tasks come newest first, so this returns the most recent task with a sub-task for this
        // vCenter. vcId must not be null.
        return getSyncTasks(null).stream()
                .filter(task -> CollectionUtils.emptyIfNull(task.getSubTasks()).stream()
                        .anyMatch(sub -> vcId.equals(targetVcenterId(sub))))
                .findFirst()
                .map(Task::fromVsanHclSyncTask)
                .orElseThrow(() -> new LcmException(LcmErrorCode.VSAN_HCL_SYNC_TASK_NOT_FOUND.withArgs(vcId)));
    }

    private static String targetVcenterId(VsanHclSyncSubTask subTask) {
        // A sub-task without an input spec matches no vCenter.
        VsanHclSyncTarget target = subTask.getInputSpec() == null ? null
                : GsonUtil.fromJson(subTask.getInputSpec(), VsanHclSyncTarget.class);
        return target == null ? null : target.getVCenterId();
    }

    @Override
    public void purgeHclSyncTasks() {
        // Deletes every VSAN_HCL_SYNC task whatever its status, including ones still running.
        List<VsanHclSyncTask> tasks = getAllSyncTasks();
        log.info("Purging {} vSAN HCL sync task(s)", tasks.size());
        tasks.forEach(vsanHclSyncTaskClient::deleteSyncTask);
    }
}
