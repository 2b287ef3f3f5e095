/*
 * Client-side proxy for the HaInternal apply operation, which is run as a task. apply(cluster)
 * returns an invocation object. Its constructor pairs the apply method identifiers with the input
 * and output types from HaInternalDefinitions and the declared error structs, and stores cluster
 * in a StructValueBuilder. The caller may then add a spec and call invoke(). invoke() goes through
 * Invoker.invokeTask, which sends the request to the apply$task method and returns a future that
 * completes with a Task wrapping ApplyResult.
 */
package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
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
 * Stub implementation of the \c HaInternal interface.
 */
public class HaInternalStub extends Stub implements HaInternal {

    /**
     * Creates a new HaInternalStub instance.
     * 
     * @param provider API provider used to invoke requests.
     * @param typeConverter Type converter used to convert method parameters and
     *     method result.
     * @param config Connection configuration data like security context, etc.
     */
    public HaInternalStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Passes the provider, the converter and the ha_internal interface identifier to the base
        // Stub, whose inherited ifaceId and converter fields ApplyInvocationImpl reads.
        super(provider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.ha_internal"),
              config);
    }

    /**
     * Creates a new HaInternalStub instance.
     * 
     * @param provider API provider used to invoke requests.
     * @param config Connection configuration data like security context, etc.
     */
    public HaInternalStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Delegates with a null type converter; what the base Stub does with a null converter is
        // decided there.
        this(provider, null, config);
    }

    /**
     * Builder-compatible invocation class for apply.
     */
    private class ApplyInvocationImpl implements
            ApplyInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ApplyInvocationImpl(
            String cluster) {
            // apply declares seven error structs, each behind a TypeReference, so the standard
            // error definitions are read only when the throws clause resolves them.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "apply"),
                new MethodIdentifier(ifaceId, "apply" + "$task"),
                HaInternalDefinitions.__applyInput,
                HaInternalDefinitions.__applyOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .build() );
            // Only cluster is added here; spec stays unset unless spec() is called, which the
            // optional input type allows.
            this.structBuilder = new StructValueBuilder(HaInternalDefinitions.__applyInput,
                                                        converter);
            this.structBuilder.addStructField("cluster",
                                    cluster);
        }
        
        /**
         * Set the value of the spec parameter.
         * 
         * @param spec Optional apply specification.
         * @return The same ApplyInvocation instance.
         */
        @Override
        public ApplyInvocation spec(com.vmware.esx.settings.clusters.software.HaInternalTypes.ApplySpec spec) {
            // Adds spec to the same builder that invoke() later sends, so spec() must be called
            // before invoke() for the value to be part of the request.
            this.structBuilder.addStructField("spec",
                    spec);
            // Returning this allows chaining, as in apply(c).spec(s).invoke().
            return this;
        }
        public CompletionStageFuture<Task<com.vmware.esx.settings.clusters.software.HaInternalTypes.ApplyResult>> invoke() {
            // Passes null as the invocation config, leaving the choice of settings to
            // invokeMethodAsync.
            return this.invoke(null);
        }
        public CompletionStageFuture<Task<com.vmware.esx.settings.clusters.software.HaInternalTypes.ApplyResult>> invoke(
                InvocationConfig invocationConfig) {
            // Uses invokeTask rather than invoke, so the future carries a Task handle for the
            // running apply instead of the ApplyResult itself.
            return new Invoker<com.vmware.esx.settings.clusters.software.HaInternalTypes.ApplyResult>(
                    this.stubParameters, this.structBuilder)
                    .invokeTask(invocationConfig);
        }
    }
    @Override
    public ApplyInvocation apply(String cluster) {
        return new ApplyInvocationImpl(
            cluster);
    }

    /**
     * Generic request helper; T is the result type, and apply calls reach it through invokeTask.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // Plain-result path: the callback completes the future with the result of the method
            // identifier that has no $task suffix.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(),
                this.structBuilder, invocationConfig,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The direct reply is declared as a string, while the ApplyResult output type goes to
            // the task callback, which completes the future with a Task<ApplyResult>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                this.structBuilder, invocationConfig,
                this.stubParameters.getInputType(), new StringType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
