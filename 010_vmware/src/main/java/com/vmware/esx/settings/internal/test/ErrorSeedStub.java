/*
 * Client-side stub for the error-seed test service, with two operations: set and clear. Each call
 * to set(spec) or clear(spec) creates an invocation descriptor. The descriptor records the plain
 * and $task method identifiers, input and output types from ErrorSeedDefinitions, and five
 * expected error structs, then places the given spec into its input struct at once. invoke passes
 * that struct to the inherited invokeMethodAsync through the shared Invoker and returns a
 * CompletionStageFuture<Void>. Both operations use the direct, non-task call path.
 */
package com.vmware.esx.settings.internal.test;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;

/**
 * Stub implementation for service com.vmware.esx.settings.internal.test.error_seed.
 * 
 */
public class ErrorSeedStub extends com.vmware.vapi.internal.bindings.Stub implements ErrorSeed {

    /**
     * Stub constructor
     * 
     * @param apiProvider     API provider to handle the requests
     * @param config          stub configuration with security and transport configs
     */
    public  ErrorSeedStub(com.vmware.vapi.core.ApiProvider apiProvider , com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null type converter, which the three-argument constructor passes on to
        // Stub.
        this(apiProvider, null, config);
    }

    /**
     * Stub constructor
     * 
     * @param apiProvider   API provider to handle the requests
     * @param typeConverter type converter
     * @param config        stub configuration with security and transport configs
     */
    public  ErrorSeedStub(com.vmware.vapi.core.ApiProvider apiProvider ,
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Registers the error_seed interface identifier as ifaceId. The set, set$task, clear and
        // clear$task method identifiers are all built from it.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.settings.internal.test.error_seed"), config);
    }

    /**
     * Interface representing the input parameters for the {@code set} method
     * 
     */
    private class SetInvocationImpl implements SetInvocation {

        /**
         * Input builder for one set call. It is filled completely in the constructor and is not
         * changed afterwards.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder; 
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters; 

        private SetInvocationImpl(
                com.vmware.esx.settings.internal.test.ErrorSeedTypes.SetSpec spec) {
            // Bundles the set and set$task method ids, the set input and output types from
            // ErrorSeedDefinitions, and the throws clause.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "set$task"),
                    ErrorSeedDefinitions.__setInput,
                    ErrorSeedDefinitions.__setOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // The throws clause lists five standard error structs: internalServerError,
                    // invalidArgument, notFound, serviceUnavailable and unauthenticated. Each is
                    // resolved lazily.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }).build());
            // converter is the one held by the Stub base class. The builder is bound to the set
            // input type.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ErrorSeedDefinitions.__setInput,
                    converter);
                // spec is added here, at construction, rather than through a setter. SetInvocation
                // declares no setters, so the spec given to set(...) is the only input the call
                // carries.
                structBuilder.addStructField("spec", spec);

        }

        /**
         * Passing null means no per-call InvocationConfig is given.
         */
        public CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Uses the plain invoke path with method id set. The future completes with Void once
            // the call succeeds, or is completed through the callback when one of the listed
            // errors comes back.
            return new Invoker<java.lang.Void>(this.stubParameters, this.structBuilder)
                        .invoke(invocationConfig);
        }

    }
    /**
     * Creates the invocation descriptor for the {@code set} method.
     */
    public SetInvocation set(
            com.vmware.esx.settings.internal.test.ErrorSeedTypes.SetSpec spec)  {
        // Returns a new descriptor for every call, each holding its own copy of the input builder
        // with this spec.
        return new SetInvocationImpl(spec);
    }

    /**
     * Interface representing the input parameters for the {@code clear} method
     * 
     */
    private class ClearInvocationImpl implements ClearInvocation {

        /**
         * Input builder for one clear call, filled in the constructor from the ClearSpec.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder; 
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters; 

        private ClearInvocationImpl(
                com.vmware.esx.settings.internal.test.ErrorSeedTypes.ClearSpec spec) {
            // Mirrors the set descriptor but uses clear and clear$task, the clear input and output
            // types, and the same five error structs.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "clear$task"),
                    ErrorSeedDefinitions.__clearInput,
                    ErrorSeedDefinitions.__clearOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }).build());
            // The builder is bound to the clear input type and uses the inherited converter.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ErrorSeedDefinitions.__clearInput,
                    converter);
                // The clear spec is fixed at construction. ClearInvocation offers no way to change
                // it later.
                structBuilder.addStructField("spec", spec);

        }

        /**
         * Passing null means no per-call InvocationConfig is given.
         */
        public CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Direct call to clear; the returned future completes with Void.
            return new Invoker<java.lang.Void>(this.stubParameters, this.structBuilder)
                        .invoke(invocationConfig);
        }

    }
    /**
     * Creates the invocation descriptor for the {@code clear} method.
     */
    public ClearInvocation clear(
            com.vmware.esx.settings.internal.test.ErrorSeedTypes.ClearSpec spec)  {
        // Builds a new clear descriptor each time, holding the given spec.
        return new ClearInvocationImpl(spec);
    }


    /**
     * Shared call logic for this stub. It takes the method ids, types and throws clause from
     * StubParameters and sends the struct held by the given builder.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<T> res =
                new java.util.concurrent.CompletableFuture<T>();
            // The callback is tied to res, so the future returned below completes when the
            // asynchronous call reports back.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the struct to the direct method id and expects the declared output type, which
            // is a Void result for set and clear.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res and returns at once, before the remote call has finished.
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig invocationConfig) {
            // The future completes with a Task<T> instead of T.
            java.util.concurrent.CompletableFuture<Task<T>> res =
                new java.util.concurrent.CompletableFuture<Task<T>>();
            // The task callback gets the real output type, while the raw reply it receives is
            // typed as a String.
            AsyncCallback<String> asyncCallback= AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Targets the $task method id and expects a StringType reply. The declared output type
            // reaches only the task callback.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

    }
}
