/*
 * Exposes the same recovery operations and identifier as the asynchronous interface, but forwards
 * each call to a synchronous RecoverySyncProvider whose methods return their results directly.
 * Each of the three registered skeletons calls the provider inside doInvoke. It converts the
 * returned Java value to a vAPI data value with the shared type converter and the operation's
 * output type from RecoveryDefinitions, then sets it on the AsyncHandle before returning. A
 * RuntimeException from the provider call or the conversion becomes an error result instead of
 * escaping doInvoke. The input types, output types, error lists and constructor sequence match
 * RecoveryApiInterface.
 */
package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Interface definition implementation for the one and only API of the recovery package.
 */
public class RecoverySyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * The synchronous provider shared by all three skeletons; it is set once, after a non-null
     * check.
     */
    private RecoverySyncProvider impl;

    /**
     * Binds "get" with the same input type, output type and four declared error types as the
     * asynchronous interface.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                    RecoverySyncApiInterface.this.getIdentifier(),
                    "get",
                    RecoveryDefinitions.__getInput,
                    RecoveryDefinitions.__getOutput,
                    RecoverySyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Runs the provider call on the invoking thread; the handle is given either the converted
         * Info or an error result.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            try {
                // convertToVapi turns the returned Info into a data value described by
                // __getOutput, using a ConversionContext built from the call's execution context;
                // newResult wraps it as a success.
                asyncHandle.setResult(MethodResult.newResult(RecoverySyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.get(
                                invocationContext),
                        RecoveryDefinitions.__getOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                // toErrorValue maps the caught exception to an error value using the same
                // execution context, so the failure reaches the caller as an error result.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds "execute" with one spec parameter, a Task identifier as the output, and seven declared
     * error types.
     */
    private class ExecuteApiMethod extends ApiMethodSkeleton {
        public ExecuteApiMethod() {
            super(
                    RecoverySyncApiInterface.this.getIdentifier(),
                    "execute",
                    RecoveryDefinitions.__executeInput,
                    RecoveryDefinitions.__executeOutput,
                    RecoverySyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }),
                    MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // The spec is extracted and cast before the try block, so an exception thrown at this
            // point does not go through the catch below or toErrorValue.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, RecoveryDefinitions.__executeInput, RecoverySyncApiInterface.this.getTypeConverter());
                RecoveryTypes.ExecuteSpec spec = (RecoveryTypes.ExecuteSpec)extr.valueForField("spec");
            try {
                // The String task identifier returned by the provider is converted against
                // __executeOutput, the IdType for resource type "Task".
                asyncHandle.setResult(MethodResult.newResult(RecoverySyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.execute(
                            spec,
                            invocationContext),
                        RecoveryDefinitions.__executeOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; unchecked failures from the provider or the
                // conversion become error results.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds "execute_status" with no parameters, ExecutionStatus as the output, and three declared
     * error types.
     */
    private class ExecuteStatusApiMethod extends ApiMethodSkeleton {
        public ExecuteStatusApiMethod() {
            super(
                    RecoverySyncApiInterface.this.getIdentifier(),
                    "execute_status",
                    RecoveryDefinitions.__executeStatusInput,
                    RecoveryDefinitions.__executeStatusOutput,
                    RecoverySyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * inStruct is unused because the execute_status input struct has no fields.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            try {
                // The ExecutionStatus returned by the provider is converted against
                // __executeStatusOutput, which resolves to RecoveryDefinitions.executionStatus.
                asyncHandle.setResult(MethodResult.newResult(RecoverySyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.executeStatus(
                                invocationContext),
                        RecoveryDefinitions.__executeStatusOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                // Uses the same error mapping as the other two operations.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Passes a null class, so createImplInstance decides which provider to instantiate.
     */
    public RecoverySyncApiInterface() {
        this((Class<? extends RecoverySyncProvider>)null);
    }

    public RecoverySyncApiInterface(Class<? extends RecoverySyncProvider> implClass) {
        // Passes the same implementation class name as the asynchronous interface, but here the
        // expected type and the cast are RecoverySyncProvider.
        this((RecoverySyncProvider) createImplInstance(
              implClass,
              "com.vmware.vcenter.nsx.impl.RecoveryImpl",
              RecoverySyncProvider.class));
    }

    public RecoverySyncApiInterface(RecoverySyncProvider impl) {
        // Creates a new TypeConverterImpl when no converter is given.
        this(impl, new TypeConverterImpl());
    }

    public RecoverySyncApiInterface(RecoverySyncProvider impl, TypeConverter converter) {
        // super(...) must receive the identifier and converter before registration, because each
        // skeleton constructor reads them through getIdentifier and getTypeConverter.
        super(
                "com.vmware.vcenter.nsx.recovery",
                converter);

        // Rejects a missing provider before any skeleton can dereference it in doInvoke.
        Validate.notNull(impl);
        this.impl = impl;

        // Registers get, execute and execute_status, the same three operation names as the
        // asynchronous interface.
        registerMethod(new GetApiMethod());
        registerMethod(new ExecuteApiMethod());
        registerMethod(new ExecuteStatusApiMethod());
    }
}
