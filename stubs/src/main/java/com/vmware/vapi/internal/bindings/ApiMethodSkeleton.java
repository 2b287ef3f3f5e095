// Stand-in for the API runtime's server bindings: the base of the generated operation classes
// of a "*ApiInterface". Checks the input against the operation's input type, then lets the
// generated doInvoke read the parameters and call the implementation.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.ConstraintViolationException;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.errors.InvalidArgument;

import java.util.List;

public abstract class ApiMethodSkeleton {
    private final MethodIdentifier identifier;
    private final StructType inputType;
    private final Type outputType;
    private final TypeConverter typeConverter;
    private final MethodDefinition definition;

    protected ApiMethodSkeleton(InterfaceIdentifier iface, String methodName, StructType inputType, Type outputType,
            TypeConverter typeConverter, List<Type> errorTypes, MethodDefinition.TaskSupport taskSupport) {
        this.identifier = new MethodIdentifier(iface, methodName);
        this.inputType = inputType;
        this.outputType = outputType;
        this.typeConverter = typeConverter == null ? new TypeConverterImpl() : typeConverter;
        this.definition = new MethodDefinition(identifier, inputType, outputType, errorTypes, taskSupport);
    }

    protected ApiMethodSkeleton(InterfaceIdentifier iface, String methodName, StructType inputType, Type outputType,
            TypeConverter typeConverter, List<Type> errorTypes) {
        this(iface, methodName, inputType, outputType, typeConverter, errorTypes, MethodDefinition.TaskSupport.NONE);
    }

    // No getIdentifier()/getTypeConverter() here: the generated operation classes call those
    // unqualified inside their super(...) arguments, where they must reach the interface skeleton.
    public MethodIdentifier getMethodIdentifier() { return identifier; }
    public MethodDefinition getDefinition() { return definition; }
    public StructType getInputType() { return inputType; }
    public Type getOutputType() { return outputType; }

    /** Reads the parameters from the input and calls the implementation, which completes the handle. */
    public abstract void doInvoke(InvocationContext invocationContext, StructValue input,
            AsyncHandle<MethodResult> asyncHandle);

    public void invoke(ExecutionContext ctx, DataValue input, AsyncHandle<MethodResult> asyncHandle) {
        if (!(input instanceof StructValue)) {
            asyncHandle.setResult(MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(InvalidArgument.class,
                    "Input of " + identifier + " must be a structure")));
            return;
        }
        try {
            inputType.validate((StructValue) input);
        } catch (ConstraintViolationException e) {
            asyncHandle.setResult(MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(InvalidArgument.class,
                    "Invalid input of " + identifier + ": " + e.getMessage())));
            return;
        }
        InvocationContext invocationContext = new InvocationContextImpl(ctx, identifier);
        try {
            doInvoke(invocationContext, (StructValue) input, asyncHandle);
        } catch (RuntimeException e) {
            asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
        }
    }

    public ErrorValue toErrorValue(RuntimeException error) {
        return ApiInterfaceSkeleton.errorValueOf(error, typeConverter);
    }

    public ErrorValue toErrorValue(RuntimeException error, ExecutionContext ctx) { return toErrorValue(error); }

    /** The context handed to implementations. */
    static final class InvocationContextImpl implements InvocationContext {
        private final ExecutionContext executionContext;
        private final MethodIdentifier methodIdentifier;

        InvocationContextImpl(ExecutionContext executionContext, MethodIdentifier methodIdentifier) {
            this.executionContext = executionContext == null ? new ExecutionContext() : executionContext;
            this.methodIdentifier = methodIdentifier;
        }

        public ExecutionContext getExecutionContext() { return executionContext; }
        public MethodIdentifier getMethodIdentifier() { return methodIdentifier; }
    }
}
