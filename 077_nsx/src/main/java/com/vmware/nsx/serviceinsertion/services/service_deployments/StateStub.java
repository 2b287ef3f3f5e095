/*
 * Implements the state lookup as a vAPI client stub. Calling get captures the two ids in a
 * GetInvocationImpl, which pairs them with the method identifiers, the input and output types and
 * the declared error types. Calling invoke hands these to an Invoker, which starts the
 * asynchronous call through the inherited invokeMethodAsync and returns a future. Nothing is sent
 * until invoke is called, and each invoke starts a separate call.
 */
package com.vmware.nsx.serviceinsertion.services.service_deployments;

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

public class StateStub extends Stub implements com.vmware.nsx.serviceinsertion.services.service_deployments.State {

    public StateStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase stubConfig) {
        // The interface identifier string matches StateTypes._VAPI_SERVICE_ID.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.serviceinsertion.services.service_deployments.state"), stubConfig);
    }

    public StateStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // A shorter form that delegates to the full constructor with no type converter.
        this(provider, null, stubConfig);
    }

    /**
     * Holds one prepared call. Its builder is filled in the constructor, so the ids are fixed once
     * get returns.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
            String serviceId,
            String serviceDeploymentId
        ) {
            // The plain get id drives invoke, and the get$task id is read only by
            // Invoker.invokeTask. The throws clause lists six standard error structures, each
            // resolved lazily through its own reference.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                StateDefinitions.__getInput,
                StateDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                         }
                         }, new Integer[] {  })
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                         }
                         }, new Integer[] {  })
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                         }
                         }, new Integer[] {  })
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                         }
                         }, new Integer[] {  })
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                         }
                         }, new Integer[] {  })
                    .add(new TypeReference<StructType>() {
                         @Override
                         public StructType resolve() {
                             return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                         }
                         }, new Integer[] {  })
                  .build()
            );
            // The builder is typed by the same input structure that the definitions declare. The
            // field names added below must therefore match service_id and service_deployment_id
            // there.
            this.structBuilder = new StructValueBuilder(
                StateDefinitions.__getInput, converter);
            this.structBuilder.addStructField("service_id", serviceId);
            this.structBuilder.addStructField("service_deployment_id", serviceDeploymentId);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx.model.ConfigurationState> invoke() {
            // Delegates with no invocation config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx.model.ConfigurationState> invoke(InvocationConfig invocationConfig) {
            // Makes a new Invoker for each call but shares this invocation's builder, so repeated
            // invoke calls send the same ids.
            Invoker<com.vmware.nsx.model.ConfigurationState> invoker = new Invoker<com.vmware.nsx.model.ConfigurationState>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(
        String serviceId,
        String serviceDeploymentId) {
        // Only builds the invocation; no request is made until invoke is called on it.
        return new GetInvocationImpl(
            serviceId, serviceDeploymentId);
    }

    /**
     * Bridges the callback-based invokeMethodAsync to futures. T is the result type the callback
     * hands back.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is returned at once. It is completed later through the callback that the
            // factory binds to it.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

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
         * The task form targets the get$task method, and the reply of that call is typed as a
         * string. The task callback receives that string and, given the real output type,
         * completes the future with a Task.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
