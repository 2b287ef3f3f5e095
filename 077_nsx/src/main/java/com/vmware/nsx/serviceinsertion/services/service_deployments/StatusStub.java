/*
 * Implements the status lookup as a vAPI client stub. Calling get captures the two ids in a
 * GetInvocationImpl, and the optional source() adds a third field to the same builder. Calling
 * invoke then hands the call metadata and builder to an Invoker, which starts the asynchronous
 * call through the inherited invokeMethodAsync and returns a future. Nothing is sent until invoke
 * is called, and each invoke starts a separate call.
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

public class StatusStub extends Stub implements com.vmware.nsx.serviceinsertion.services.service_deployments.Status {

    public StatusStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase stubConfig) {
        // The interface identifier string matches StatusTypes._VAPI_SERVICE_ID.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.serviceinsertion.services.service_deployments.status"), stubConfig);
    }

    public StatusStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // A shorter form that delegates to the full constructor with no type converter.
        this(provider, null, stubConfig);
    }

    /**
     * Holds one prepared call whose builder is shared by source() and invoke.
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
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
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
            // The builder is typed by StatusDefinitions.__getInput, so every field added here or
            // in source() must be named as it is there.
            this.structBuilder = new StructValueBuilder(
                StatusDefinitions.__getInput, converter);
            this.structBuilder.addStructField("service_id", serviceId);
            this.structBuilder.addStructField("service_deployment_id", serviceDeploymentId);
        }

        @Override
        public GetInvocation source(
            String source) {
            // Returns this so that calls chain, for example get(s,
            // d).source(StatusTypes.GET_SOURCE_CACHED).invoke(). It writes to the builder that
            // invoke reads, so it must come before invoke to affect that call.
            this.structBuilder.addStructField("source", source);
            return this;
        }


        @Override
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeploymentStatus> invoke() {
            // Delegates with no invocation config.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<com.vmware.nsx.model.ServiceDeploymentStatus> invoke(InvocationConfig invocationConfig) {
            // Makes a new Invoker for each call but shares this invocation's builder, so repeated
            // invoke calls send the same ids and source.
            Invoker<com.vmware.nsx.model.ServiceDeploymentStatus> invoker = new Invoker<com.vmware.nsx.model.ServiceDeploymentStatus>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(
        String serviceId,
        String serviceDeploymentId) {
        // Only builds the invocation; source can still be set before invoke.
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
