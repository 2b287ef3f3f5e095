package com.vmware.vcenter.nsx.edge_clusters;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the configuration service. Each call builds its input struct straight away, but
 * the request goes out only when the returned invocation is invoked.
 */
public class ConfigurationStub extends Stub implements Configuration {

    /**
     * 
     * Constructs a new stub for this service for vAPI invocation.
     *
     * @param apiProvider The API provider to be used by the stub. 
     * @param typeConverter Type converter to be used by the stub.
     * @param stubConfiguration The stub configuration used for invocation.
     */
    public ConfigurationStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfiguration) {
       
        // This identifier must match the service name on the server. Every method identifier below
        // is built from it through ifaceId.
        super(apiProvider, typeConverter, 
             new InterfaceIdentifier("com.vmware.vcenter.nsx.edge_clusters.configuration"),
             stubConfiguration);
    }

    /**
     * 
     * Constructs a new stub for this service for vAPI invocation.
     *
     * @param apiProvider The API provider to be used by the stub.
     * @param stubConfiguration The stub configuration used for invocation.
     */
    public ConfigurationStub(ApiProvider apiProvider, StubConfigurationBase stubConfiguration) {
         // Delegates to the main constructor with no type converter.
         this(apiProvider, null, stubConfiguration);
    }

    /**
     * <p>Returns an invocation instance for the <code>enable</code> method.
     * 
     * @param cluster Identifier of the ClusterComputeResource on which the edge cluster is enabled
     * @param spec Specification of the enable edge cluster.
     * 
     * @return the invocation of the <code>enable</code> method
     */
    public EnableInvocation enable(
        String cluster, com.vmware.vcenter.nsx.EdgeClusterEnableSpec spec
    ) {
        // The arguments are placed into the input struct when the invocation is created. Every
        // invoke of this invocation uses that same struct.
        return new EnableInvocationImpl(cluster, spec);
    }

    private class EnableInvocationImpl implements EnableInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * "enable" names the direct call and "enable$task" the task variant. Besides the errors
         * documented on the interface, the throws clause also accepts the generic error struct.
         */
        private EnableInvocationImpl(String cluster, com.vmware.vcenter.nsx.EdgeClusterEnableSpec spec) {
            // Initialize method parameters
            stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "enable"),
            new MethodIdentifier(ifaceId, "enable$task"),
            ConfigurationDefinitions.__enableInput,
            ConfigurationDefinitions.__enableOutput,
            new ThrowsClauseBuilder()
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                    }
                    
                })
        
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                    
                })
        
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                    
                })
        
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                    
                })
        
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                    
                })
        
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                    
                })
        
                .build());

            // Populate the method parameters
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__enableInput, converter);
            // These field names must match the keys declared in __enableInput.
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        /**
         * Invoke the <code>enable</code> method.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<Void> invoke() {
            // Passes no per-call configuration.
            return this.invoke(null);
        }

        /**
         * Invoke the <code>enable</code> method.
         * 
         * @param invocationConfig The invocation configuration for this method call
         *     {@link InvocationConfig}.
         * @return com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call, so one invocation can be invoked more than
            // once. Each call starts its own asynchronous invocation from the same struct.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * <p>Returns an invocation instance for the <code>disable</code> method.
     * 
     * @param cluster Identifier of the ClusterComputeResource on which the edge cluster is disabled
     * 
     * @return the invocation of the <code>disable</code> method
     */
    public DisableInvocation disable(
        String cluster
    ) {
        return new DisableInvocationImpl(cluster);
    }

    private class DisableInvocationImpl implements DisableInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Same layout as enable. The throws clause holds only NotFound, NotAllowedInCurrentState
         * and the generic error.
         */
        private DisableInvocationImpl(String cluster) {
            // Initialize method parameters
            stubParameters = new StubParameters(
            new MethodIdentifier(ifaceId, "disable"),
            new MethodIdentifier(ifaceId, "disable$task"),
            ConfigurationDefinitions.__disableInput,
            ConfigurationDefinitions.__disableOutput,
            new ThrowsClauseBuilder()
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                    
                })
        
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                    
                })
        
            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                    
                })
        
                .build());

            // Populate the method parameters
            structBuilder = new StructValueBuilder(ConfigurationDefinitions.__disableInput, converter);
            // The key must match the only field declared in __disableInput.
            structBuilder.addStructField("cluster", cluster);
        }

        /**
         * Invoke the <code>disable</code> method.
         *
         * @return com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Invoke the <code>disable</code> method.
         * 
         * @param invocationConfig The invocation configuration for this method call
         *     {@link InvocationConfig}.
         * @return com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * 
     * This inner class is responsible for method invocation.
     * 
     * @param <T> The output type of the method.
     */
    private class Invoker<T> {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Keeps the parameters prepared for one method so the direct and task paths share them.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the method.
         * 
         * @param invocationConfig The invocation configuration for this method call
         *     {@link InvocationConfig}.
         * @return A {@link CompletionStageFuture} object which will carry the output of the invocation
         *     in its result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback is tied to this future and settles it with the result or the error of
            // the asynchronous call.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Returns before the call finishes. The outcome reaches the caller only through the
            // callback and the future.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the method and return a task object with the {@link CompletionStageFuture}.
         *
         * @param invocationConfig The invocation configuration for this method call
         *     {@link InvocationConfig}.
         * @return A {@link CompletionStageFuture} object which will carry the task object as result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task variant replies with a string, so StringType is passed as the output below.
            // The operation's own output type goes to the callback that builds the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Uses the "$task" method identifier in place of the direct one.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
