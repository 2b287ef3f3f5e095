// Stand-in for the API runtime's client bindings: the fixed parts of one operation of a stub.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.MethodIdentifier;

import java.util.List;

public class StubParameters {
    private final MethodIdentifier methodId;
    private final MethodIdentifier taskMethodId;
    private final StructType inputType;
    private final Type outputType;
    private final Stub.ThrowsClause throwsClause;
    private final List<Type> errorTypes;

    public StubParameters(MethodIdentifier methodId, MethodIdentifier taskMethodId, StructType inputType,
            Type outputType, Stub.ThrowsClause throwsClause) {
        this.methodId = methodId;
        this.taskMethodId = taskMethodId;
        this.inputType = inputType;
        this.outputType = outputType;
        this.throwsClause = throwsClause;
        this.errorTypes = throwsClause == null ? null : throwsClause.getErrorTypes();
    }

    public StubParameters(MethodIdentifier methodId, MethodIdentifier taskMethodId, StructType inputType,
            Type outputType, List<Type> errorTypes) {
        this.methodId = methodId;
        this.taskMethodId = taskMethodId;
        this.inputType = inputType;
        this.outputType = outputType;
        this.errorTypes = errorTypes;
        this.throwsClause = Stub.ThrowsClause.of(errorTypes);
    }

    public MethodIdentifier getMethodId() { return methodId; }
    public MethodIdentifier getTaskMethodId() { return taskMethodId; }
    public StructType getInputType() { return inputType; }
    public Type getOutputType() { return outputType; }
    public Stub.ThrowsClause getThrowsClause() { return throwsClause; }
    public List<Type> getErrorTypes() { return errorTypes; }
}
