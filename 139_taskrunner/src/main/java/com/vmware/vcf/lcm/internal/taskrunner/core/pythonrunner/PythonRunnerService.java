package com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner;

import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.PythonTask;

import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.stereotype.Component;

/**
 * Only registered when a PythonTaskEngine bean exists, so anything injecting this service needs
 * that engine configured too.
 */
@Slf4j
@Component
@ConditionalOnBean(PythonTaskEngine.class)
public class PythonRunnerService {
    /**
     * Run a PythonTask and return response
     * 
     * @param assignedTask
     *            python task to run
     * @return task response containing task ID and status
     */
    public List<TaskResponse> runAssignedTask(final PythonTask assignedTask) {
        
        if (assignedTask == null) {
            log.error("Assigned task is null");
            return Collections.singletonList(TaskResponse.builder()
                    .status(TaskResponse.Status.FAILED)
                    .build());
        }
        
        // A task with no ID fails here with an exception before the try block, so it gets no
        // FAILED response.
        String taskId = assignedTask.getTaskId().toString();
        log.info("Starting execution of PythonTask: taskId={}", taskId);
        
        try {
            // Execute the task
            assignedTask.execute();
            
            // ACCEPTED means execute() returned without throwing; the task's own final status is
            // only logged, not reported.
            TaskResponse response = TaskResponse.builder()
                    .status(TaskResponse.Status.ACCEPTED)
                    .taskIds(Collections.singletonList(taskId))
                    .build();
            
            log.info("PythonTask execution completed: taskId={}, status={}", taskId, assignedTask.getStatus());
            return Collections.singletonList(response);
            
        } catch (Exception e) {
            // Any exception from execute() becomes a FAILED response that still carries the task
            // ID, so callers can match it.
            log.error("Error occurred while executing PythonTask: taskId={}", taskId, e);
            
            return Collections.singletonList(TaskResponse.builder()
                    .status(TaskResponse.Status.FAILED)
                    .taskIds(Collections.singletonList(taskId))
                    .build());
        } finally {
            log.debug("Removed task from running tasks: taskId={}", taskId);
        }
    }

    /**
     * Check if the service can run the given task
     * 
     * @param task
     *            task to check
     * @return true if can run, false otherwise
     */
    public boolean canRun(final PythonTask task) {
        // Every task is accepted, including null.
        return true;
    }
}
