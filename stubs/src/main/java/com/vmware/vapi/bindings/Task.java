// Stand-in for the API runtime's bindings: a task started by a "$task" operation: its id and the type its result will have.
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.type.Type;

public class Task<T> {
    private final String taskId;
    private final Type resultType;

    public Task(String taskId, Type resultType) {
        this.taskId = taskId;
        this.resultType = resultType;
    }

    public String getTaskId() { return taskId; }
    public Type getResultType() { return resultType; }
    public String toString() { return "Task " + taskId; }
}
