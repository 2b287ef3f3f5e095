/*
 * Contract for creating, looking up, paging and running tasks, where processing can be driven by
 * per-resource futures keyed by string.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Resource;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Task;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface TaskService {
    Task createNewTask(String id, Task.Type taskType,
                              Task.Status status,
                              List<Resource> resources,
                              Instant createdAt,
                              String createdBy);

    Task getTask(String taskId);

    Page<Task> getTasks(Pageable pageable);

    void startTaskProcessing(Task task);

    /**
     * The futures map uses the same key-to-future shape that StorageService.cleanupStorage
     * returns, so a cleanup's futures can be passed to a task for tracking.
     */
    void processTask(Task task, Map<String, CompletableFuture<Void>> resourceFutures);
}
