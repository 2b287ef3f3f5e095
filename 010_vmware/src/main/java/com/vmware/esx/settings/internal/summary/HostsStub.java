/*
 * Client-side stub for the hosts summary service. Each call to scan() or get() creates a new
 * invocation descriptor. The descriptor holds the plain and $task method identifiers, the input
 * and output types from HostsDefinitions, the expected error structs, and a builder for the input
 * struct. The caller may set the optional entity on the descriptor and then calls invoke, which
 * hands the built struct to the inherited invokeMethodAsync through the shared Invoker class and
 * returns a CompletionStageFuture at once. scan goes through the task path and completes with a
 * Task handle. get goes through the plain path and completes with a map of host summaries.
 */
package com.vmware.esx.settings.internal.summary;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;

/**
 * Stub implementation for service com.vmware.esx.settings.internal.summary.hosts.
 * 
 */
public class HostsStub extends com.vmware.vapi.internal.bindings.Stub implements Hosts {

    /**
     * Stub constructor
     * 
     * @param apiProvider     API provider to handle the requests
     * @param config          stub configuration with security and transport configs
     */
    public  HostsStub(com.vmware.vapi.core.ApiProvider apiProvider , com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null type converter, which is passed
        // on to Stub unchanged.
        this(apiProvider, null, config);
    }

    /**
     * Stub constructor
     * 
     * @param apiProvider   API provider to handle the requests
     * @param typeConverter type converter
     * @param config        stub configuration with security and transport configs
     */
    public  HostsStub(com.vmware.vapi.core.ApiProvider apiProvider ,
        com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier passed to Stub becomes ifaceId. The invocation classes build
        // their method identifiers from it, for example scan and scan$task.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.esx.settings.internal.summary.hosts"), config);
    }

    /**
     * Interface representing the input parameters for the {@code scan} method
     * 
     */
    private class ScanInvocationImpl implements ScanInvocation {

        /**
         * Holds the input fields for one invocation. Each descriptor gets its own builder, so
         * setting entity on one descriptor does not affect another.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder; 
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters; 

        private ScanInvocationImpl() {
            // Bundles everything the Invoker needs: the method id for direct calls, the $task
            // method id, the input struct type, the output type and the throws clause.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "scan"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "scan$task"),
                    HostsDefinitions.__scanInput,
                    HostsDefinitions.__scanOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // The throws clause lists four standard error structs: error, notFound,
                    // serviceUnavailable and unauthenticated. Each is reached through a lazily
                    // resolved reference.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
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
            // converter is the inherited field set up by the Stub constructor. The builder is tied
            // to the scan input type, which has only the entity field.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(HostsDefinitions.__scanInput,
                    converter);
        }

        /**
         * Set the value for {@code entity} field.
         * 
         * @see ScanInvocation#entity(com.vmware.esx.settings.internal.summary.HostsTypes.RootEntity)
         */
        public ScanInvocation entity(
                com.vmware.esx.settings.internal.summary.HostsTypes.RootEntity entity) {
            // Stores entity in the input struct. If this is never called, the optional field stays
            // absent. Returning this lets calls be chained, as in scan().entity(e).invoke().
            structBuilder.addStructField("entity", entity);
            return this;
        }

        public CompletionStageFuture<com.vmware.vapi.bindings.Task<java.lang.Void>> invoke() {
            // Passing null means no per-call InvocationConfig is given.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.vapi.bindings.Task<java.lang.Void>> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Uses invokeTask rather than invoke. The call therefore goes to scan$task, and the
            // future completes with a Task<Void>, not with the operation's own result.
            return new Invoker<Void>(this.stubParameters, this.structBuilder)
                        .invokeTask(invocationConfig);
        }

    }
    /**
     * Creates the invocation descriptor for the {@code scan} method.
     */
    public ScanInvocation scan()  {
        // Returns a new descriptor on every call, so entity values from an earlier call are never
        // carried over.
        return new ScanInvocationImpl();
    }

    /**
     * Interface representing the input parameters for the {@code get} method
     * 
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Per-invocation builder for the get input. It starts empty, and its only possible field
         * is entity.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder; 
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters; 

        private GetInvocationImpl() {
            // Same error list as scan. The output type here is the map of HostSystem ids to host
            // summaries.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    HostsDefinitions.__getInput,
                    HostsDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                        .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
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
            // Tied to the get input type, whose only field is the optional entity.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(HostsDefinitions.__getInput,
                    converter);
        }

        /**
         * Set the value for {@code entity} field.
         * 
         * @see GetInvocation#entity(com.vmware.esx.settings.internal.summary.HostsTypes.RootEntity)
         */
        public GetInvocation entity(
                com.vmware.esx.settings.internal.summary.HostsTypes.RootEntity entity) {
            // Adds the optional entity field; if this is never called, the field stays absent.
            structBuilder.addStructField("entity", entity);
            return this;
        }

        public CompletionStageFuture<java.util.Map<java.lang.String, com.vmware.esx.settings.internal.summary.HostsTypes.HostSummary>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<java.util.Map<java.lang.String, com.vmware.esx.settings.internal.summary.HostsTypes.HostSummary>> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Goes through the plain invoke path with method id get, so the future completes with
            // the map itself, not a Task.
            return new Invoker<java.util.Map<java.lang.String, com.vmware.esx.settings.internal.summary.HostsTypes.HostSummary>>(this.stubParameters, this.structBuilder)
                        .invoke(invocationConfig);
        }

    }
    /**
     * Creates the invocation descriptor for the {@code get} method.
     */
    public GetInvocation get()  {
        // Each call builds a new descriptor with an empty input struct.
        return new GetInvocationImpl();
    }


    /**
     * Holds the shared call logic for both operations. It reads the method ids, types and throws
     * clause from the given StubParameters and sends the given builder's struct.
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
            // The callback from AsyncCallbackFactory is tied to res. The future returned below is
            // completed through it when the asynchronous call finishes.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the direct method id and the declared output type, so the reply is converted
            // into T.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Returns the wrapped future at once, before the remote call has finished.
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
            InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<Task<T>> res =
                new java.util.concurrent.CompletableFuture<Task<T>>();
            // The task callback receives the real output type, while the immediate reply is typed
            // as a String. It completes res with a Task<T> built from that reply.
            AsyncCallback<String> asyncCallback= AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Calls the $task method id with StringType as the expected reply type instead of the
            // operation's output type. The declared output type travels only to the callback
            // above.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

    }
}
