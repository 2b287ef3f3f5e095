/*
 * Client-side proxy that turns the two effective-components calls into asynchronous vAPI requests.
 * A caller gets a per-call invocation object from list or listWithRemovedComponents. Its
 * constructor pairs the method identifiers, the input and output types from
 * EffectiveComponentsDefinitions and the declared error structs, and fills a StructValueBuilder
 * with the cluster argument. Calling invoke() on that object hands both to an Invoker, which sends
 * the request through the inherited invokeMethodAsync and returns a future that its callback
 * completes.
 */
package com.vmware.esx.settings.clusters.software;

import com.vmware.esx.settings.EffectiveComponentInfo;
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

import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation of the \c EffectiveComponents interface, which
 * retrieves the effective list of components of a cluster.
 */
public class EffectiveComponentsStub extends Stub implements EffectiveComponents {

    /**
     * Creates a new EffectiveComponentsStub instance.
     * 
     * @param provider API provider used to invoke requests.
     * @param typeConverter Type converter used to convert method parameters and
     *     method result.
     * @param config Connection configuration data like security context, etc.
     */
    public EffectiveComponentsStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // Passes the provider, the converter and the effective_components interface identifier to
        // the base Stub, whose inherited ifaceId and converter fields the invocation classes below
        // read.
        super(provider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.effective_components"),
              config);
    }

    /**
     * Creates a new EffectiveComponentsStub instance.
     * 
     * @param provider API provider used to invoke requests.
     * @param config Connection configuration data like security context, etc.
     */
    public EffectiveComponentsStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        // Delegates with a null type converter; what the base Stub does with a null converter is
        // decided there.
        this(provider, null, config);
    }

    /**
     * Builder-compatible invocation class for list.
     */
    private class ListInvocationImpl implements
            ListInvocation {
        /**
         * Fixed per-call metadata: the method identifiers, the input and output types, and the
         * error structs the call may report.
         */
        private StubParameters stubParameters;
        /**
         * Collects the call arguments as a struct value typed by __listInput; the constructor adds
         * cluster, the only field.
         */
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
            String cluster) {
            // The second identifier, list$task, is the task-style variant used by
            // Invoker.invokeTask; invoke() below sends the plain list identifier.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list" + "$task"),
                EffectiveComponentsDefinitions.__listInput,
                EffectiveComponentsDefinitions.__listOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                    // Each error struct is wrapped in a TypeReference, so the standard error
                    // definitions are read only when the throws clause resolves them; list
                    // declares error, notFound, serviceUnavailable and unauthenticated.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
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
            // The inherited converter turns Java arguments into data values; cluster is stored
            // under the same field name that the OperationDef binds to the {cluster} path segment.
            this.structBuilder = new StructValueBuilder(EffectiveComponentsDefinitions.__listInput,
                                                        converter);
            this.structBuilder.addStructField("cluster",
                                    cluster);
        }
        /**
         * Passes null as the invocation config, leaving the choice of settings to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<Map<String, EffectiveComponentInfo>> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<Map<String, EffectiveComponentInfo>> invoke(
                InvocationConfig invocationConfig) {
            // A fresh Invoker per call reuses this object's builder, so invoking the same
            // ListInvocation twice sends the same cluster argument both times.
            return new Invoker<Map<String, EffectiveComponentInfo>>(
                    this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }
    }
    @Override
    public ListInvocation list(String cluster) {
        return new ListInvocationImpl(
            cluster);
    }

    /**
     * Builder-compatible invocation class for list_with_removed_components.
     */
    private class ListWithRemovedComponentsInvocationImpl implements
            ListWithRemovedComponentsInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListWithRemovedComponentsInvocationImpl(
            String cluster) {
            // Built like ListInvocationImpl but from the list_with_removed_components definitions,
            // and it adds unauthorized and unsupported to the declared errors.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list_with_removed_components"),
                new MethodIdentifier(ifaceId, "list_with_removed_components" + "$task"),
                EffectiveComponentsDefinitions.__listWithRemovedComponentsInput,
                EffectiveComponentsDefinitions.__listWithRemovedComponentsOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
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
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                })
                .build() );
            this.structBuilder = new StructValueBuilder(EffectiveComponentsDefinitions.__listWithRemovedComponentsInput,
                                                        converter);
            this.structBuilder.addStructField("cluster",
                                    cluster);
        }
        public CompletionStageFuture<Map<String, EffectiveComponentInfo>> invoke() {
            return this.invoke(null);
        }
        public CompletionStageFuture<Map<String, EffectiveComponentInfo>> invoke(
                InvocationConfig invocationConfig) {
            // Takes the plain-result path, so the future completes with the component map rather
            // than with a task handle.
            return new Invoker<Map<String, EffectiveComponentInfo>>(
                    this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }
    }
    @Override
    public ListWithRemovedComponentsInvocation listWithRemovedComponents(String cluster) {
        return new ListWithRemovedComponentsInvocationImpl(
            cluster);
    }

    /**
     * Generic request helper shared by both invocation classes; T is the Java result type that the
     * returned future carries.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        /**
         * Creates the future first and wraps it in a callback from AsyncCallbackFactory, so
         * invokeMethodAsync can complete it later with the result or a declared error; the method
         * returns at once with the future wrapped in a CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(),
                this.structBuilder, invocationConfig,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }
        /**
         * Calls the $task method identifier and reads the direct reply as a string, while the real
         * output type goes to the task callback, which completes the future with a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                this.structBuilder, invocationConfig,
                this.stubParameters.getInputType(), new StringType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
