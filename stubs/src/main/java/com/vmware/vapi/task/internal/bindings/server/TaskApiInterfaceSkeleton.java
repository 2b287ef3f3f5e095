// Stand-in for the API runtime's task bindings: an interface skeleton whose operations may be
// started as tasks. "op$task" starts "op", answers at once with the task id and keeps the
// outcome in the skeleton's task manager.
package com.vmware.vapi.task.internal.bindings.server;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TaskApiInterfaceSkeleton extends ApiInterfaceSkeleton {
    private static final String TASK_SUFFIX = "$task";

    /** Outcomes of the tasks started through this skeleton, by task id (null while running). */
    public static final class TaskManager {
        private final Map<String, java.util.Optional<MethodResult>> tasks = new ConcurrentHashMap<>();

        public String createTask() {
            String id = UUID.randomUUID().toString();
            tasks.put(id, java.util.Optional.<MethodResult>empty());
            return id;
        }

        public void complete(String taskId, MethodResult result) { tasks.put(taskId, java.util.Optional.of(result)); }

        /** The outcome, or null while the task runs. */
        public MethodResult getResult(String taskId) {
            java.util.Optional<MethodResult> r = tasks.get(taskId);
            if (r == null) {
                throw new IllegalArgumentException("Unknown task " + taskId);
            }
            return r.orElse(null);
        }
    }

    /** The handle a task runs with: it records the outcome under the task id. */
    public static final class TaskHandle extends AsyncHandle<MethodResult> {
        private final TaskManager taskManager;
        private final String taskId;

        TaskHandle(TaskManager taskManager, String taskId) {
            this.taskManager = taskManager;
            this.taskId = taskId;
        }

        public String getTaskId() { return taskId; }
        public void updateProgress(DataValue progress) { }
        public void setResult(MethodResult result) { taskManager.complete(taskId, result); }
        public void setError(RuntimeException error) {
            taskManager.complete(taskId, MethodResult.newErrorResult(errorValueOf(error, null)));
        }
    }

    protected final TaskManager taskManager = new TaskManager();

    protected TaskApiInterfaceSkeleton(String interfaceName) { super(interfaceName); }

    protected TaskApiInterfaceSkeleton(String interfaceName, TypeConverter typeConverter) {
        super(interfaceName, typeConverter);
    }

    public TaskManager getTaskManager() { return taskManager; }

    @Override
    public void invoke(ExecutionContext ctx, MethodIdentifier methodId, DataValue input,
            AsyncHandle<MethodResult> asyncHandle) {
        String name = methodId.getName();
        if (!name.endsWith(TASK_SUFFIX) || getMethod(name) != null) {
            super.invoke(ctx, methodId, input, asyncHandle);
            return;
        }
        MethodIdentifier plain = new MethodIdentifier(methodId.getInterfaceIdentifier(),
                name.substring(0, name.length() - TASK_SUFFIX.length()));
        if (getMethod(plain.getName()) == null) {
            super.invoke(ctx, methodId, input, asyncHandle);
            return;
        }
        String taskId = taskManager.createTask();
        asyncHandle.setResult(MethodResult.newResult(new StringValue(taskId)));
        super.invoke(ctx, plain, input, new TaskHandle(taskManager, taskId));
    }
}
