// Stand-in for the API runtime's core: the signature of an operation: input, output and error types, and its task support.
package com.vmware.vapi.core;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.List;

public class MethodDefinition {
    /**
     * Whether an operation runs only as a task, both ways, or never as a task. TASK_ENABLED is
     * another runtime version's name for TASK and is held as TASK.
     */
    public enum TaskSupport { NONE, TASK, TASK_ONLY, TASK_ENABLED }

    private final MethodIdentifier identifier;
    private final StructType inputType;
    private final Type outputType;
    private final List<Type> errorTypes;
    private final TaskSupport taskSupport;

    public MethodDefinition(MethodIdentifier identifier, StructType inputType, Type outputType,
            List<Type> errorTypes, TaskSupport taskSupport) {
        this.identifier = identifier;
        this.inputType = inputType;
        this.outputType = outputType;
        this.errorTypes = errorTypes;
        this.taskSupport = taskSupport == null ? TaskSupport.NONE
                : taskSupport == TaskSupport.TASK_ENABLED ? TaskSupport.TASK : taskSupport;
    }

    public MethodIdentifier getIdentifier() { return identifier; }
    public StructType getInputType() { return inputType; }
    public Type getOutputType() { return outputType; }
    public List<Type> getErrorTypes() { return errorTypes; }
    public TaskSupport getTaskSupport() { return taskSupport; }
}
