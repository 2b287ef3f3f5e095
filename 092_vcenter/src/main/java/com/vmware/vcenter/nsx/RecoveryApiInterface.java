/*
 * Exposes the recovery service under the identifier "com.vmware.vcenter.nsx.recovery" and forwards
 * each incoming call to an asynchronous RecoveryProvider. The constructors obtain or accept a
 * provider and pass the type converter to the skeleton base class. They then register three method
 * skeletons, for "get", "execute" and "execute_status". Each skeleton takes its input type, output
 * type and declared error types from RecoveryDefinitions. Its doInvoke gives the provider an
 * AsyncContextImpl that wraps the caller's AsyncHandle, so the result reaches the caller when the
 * provider completes that context, not when doInvoke returns.
 */
package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.server.AsyncContext;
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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Interface definition implementation for the one and only API of the recovery package.
 */
public class RecoveryApiInterface extends ApiInterfaceSkeleton {

    /**
     * The provider that all three doInvoke methods call; it is assigned only in the two-argument
     * constructor, after a non-null check.
     */
    private RecoveryProvider impl;

    /**
     * Binds the parameterless "get" operation: an empty input struct, Info as the output through
     * __getOutput, and four declared error types from the standard vAPI error definitions.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // These skeletons are built in the constructor after super(...) has received the
            // identifier and converter, so getIdentifier and getTypeConverter run on an already
            // initialised base here.
            super(
                    RecoveryApiInterface.this.getIdentifier(),
                    "get",
                    RecoveryDefinitions.__getInput,
                    RecoveryDefinitions.__getOutput,
                    RecoveryApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * inStruct is not read because the get input struct has no fields. The context carries the
         * converter and __getOutput so the Info the provider later supplies can be converted,
         * along with the caller's handle and this skeleton.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            impl.get((AsyncContext) new AsyncContextImpl(
                    RecoveryApiInterface.this.getTypeConverter(),
                    RecoveryDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this
            ));
        }
    }

    /**
     * Binds "execute", whose input has a single "spec" field and whose output is an IdType of
     * resource type "Task". It declares seven error types, including notAllowedInCurrentState and
     * alreadyInDesiredState.
     */
    private class ExecuteApiMethod extends ApiMethodSkeleton {
        public ExecuteApiMethod() {
            super(
                    RecoveryApiInterface.this.getIdentifier(),
                    "execute",
                    RecoveryDefinitions.__executeInput,
                    RecoveryDefinitions.__executeOutput,
                    RecoveryApiInterface.this.getTypeConverter(),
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

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads the raw input struct against __executeInput and converts it with
            // the shared converter. valueForField("spec") yields the binding object, which is cast
            // to ExecuteSpec; its root_password may be absent because that field is optional.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, RecoveryDefinitions.__executeInput, RecoveryApiInterface.this.getTypeConverter());
                RecoveryTypes.ExecuteSpec spec = (RecoveryTypes.ExecuteSpec)extr.valueForField("spec");

            // The provider receives the typed spec plus a context whose output type is
            // __executeOutput, so the task identifier string it supplies is converted as an id
            // value.
            impl.execute(
                spec,
                (AsyncContext) new AsyncContextImpl(
                    RecoveryApiInterface.this.getTypeConverter(),
                    RecoveryDefinitions.__executeOutput,
                    invocationContext,
                    asyncHandle,
                    this
            ));
        }
    }

    /**
     * Binds "execute_status": no input fields, ExecutionStatus as the output, and three declared
     * error types.
     */
    private class ExecuteStatusApiMethod extends ApiMethodSkeleton {
        public ExecuteStatusApiMethod() {
            super(
                    RecoveryApiInterface.this.getIdentifier(),
                    "execute_status",
                    RecoveryDefinitions.__executeStatusInput,
                    RecoveryDefinitions.__executeStatusOutput,
                    RecoveryApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } },
                            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }),
                    MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // As with get, inStruct is ignored, and the result reaches the caller only when the
            // provider completes this context.
            impl.executeStatus((AsyncContext) new AsyncContextImpl(
                    RecoveryApiInterface.this.getTypeConverter(),
                    RecoveryDefinitions.__executeStatusOutput,
                    invocationContext,
                    asyncHandle,
                    this
            ));
        }
    }

    /**
     * Delegates with a null class, leaving the choice of provider to createImplInstance.
     */
    public RecoveryApiInterface() {
        this((Class<? extends RecoveryProvider>)null);
    }

    public RecoveryApiInterface(Class<? extends RecoveryProvider> implClass) {
        // createImplInstance receives the requested class, a fully qualified implementation class
        // name and the expected interface. Its result is cast to RecoveryProvider.
        this((RecoveryProvider) createImplInstance(
              implClass,
              "com.vmware.vcenter.nsx.impl.RecoveryImpl",
              RecoveryProvider.class));
    }

    public RecoveryApiInterface(RecoveryProvider impl) {
        // Uses a fresh TypeConverterImpl when no converter is supplied.
        this(impl, new TypeConverterImpl());
    }

    public RecoveryApiInterface(RecoveryProvider impl, TypeConverter converter) {
        // The base class gets the interface identifier and converter before any method is
        // registered, because each skeleton's constructor reads both from this instance.
        super(
                "com.vmware.vcenter.nsx.recovery",
                converter);

        // The check runs before the skeletons are registered, since every doInvoke dereferences
        // impl without checking it.
        Validate.notNull(impl);
        this.impl = impl;

        // Registers one skeleton per operation name: get, execute and execute_status.
        registerMethod(new GetApiMethod());
        registerMethod(new ExecuteApiMethod());
        registerMethod(new ExecuteStatusApiMethod());
    }
}
