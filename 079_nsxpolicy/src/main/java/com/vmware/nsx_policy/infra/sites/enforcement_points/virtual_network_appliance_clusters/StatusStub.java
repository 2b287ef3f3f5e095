/*
 * Client-side Status implementation that turns a get call into a vAPI invocation. get only
 * captures the three ids in a GetInvocationImpl, which builds the input struct and the
 * StubParameters: method ids, input and output types from StatusDefinitions, and six standard
 * error types. Nothing is sent until invoke is called. Each invoke makes a fresh Invoker that
 * hands the request to the inherited invokeMethodAsync and returns a CompletionStageFuture around
 * a CompletableFuture that the callback completes.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

import com.vmware.nsx_policy.model.VirtualNetworkApplianceClusterStatus;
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

public class StatusStub extends Stub implements Status {

    /**
     * This identifier string repeats StatusTypes._VAPI_SERVICE_ID, so the two must change
     * together.
     */
    public StatusStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.status"), config);
    }

    /**
     * Same as the three-argument constructor, with a null TypeConverter.
     */
    public StatusStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only creates the invocation object; no request is made here.
     */
    public GetInvocation get(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId) {
        return new GetInvocationImpl(siteId,enforcementpointId,virtualNetworkApplianceClusterId);
    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId) {
            // The plain method id is "get" and the task variant is "get$task". The throws clause
            // lists six standard errors. Each is resolved lazily through a TypeReference and given
            // an empty Integer array.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),new MethodIdentifier(ifaceId, "get$task"),StatusDefinitions.__getInput, StatusDefinitions.__getOutput, new ThrowsClauseBuilder().add(
                new TypeReference<StructType>() {

    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
    }
}

, new Integer[0]).add(
                new TypeReference<StructType>() {

    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
    }
}

, new Integer[0]).add(
                new TypeReference<StructType>() {

    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
    }
}

, new Integer[0]).add(
                new TypeReference<StructType>() {

    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
    }
}

, new Integer[0]).add(
                new TypeReference<StructType>() {

    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
    }
}

, new Integer[0]).add(
                new TypeReference<StructType>() {

    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    }
}

, new Integer[0]).build());
            // These field names must match the keys in StatusDefinitions.__getInputInit, because
            // the builder is typed by __getInput and the path variables are looked up by these
            // names.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("virtual_network_appliance_cluster_id", virtualNetworkApplianceClusterId);
        }

        public CompletionStageFuture<VirtualNetworkApplianceClusterStatus> invoke() {
            // Shorthand for invoke with a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<VirtualNetworkApplianceClusterStatus> invoke(InvocationConfig invocationConfig) {
            // Each call builds a new Invoker over the same stored builder and parameters.
            return new Invoker<VirtualNetworkApplianceClusterStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
    /**
     * Pairs one request's StubParameters and input builder with the stub's inherited call
     * machinery. T is the result type described by the stored output type.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the call is handed off so that the callback has something
            // to complete. The result or error reaches res only through that callback.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T> (res);
        }

        /**
         * In task form, the request goes to the get$task method id and expects a StringType reply.
         * The callback from getTaskCallback receives the real output type to build the Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>> (res);
        }

    }
}
