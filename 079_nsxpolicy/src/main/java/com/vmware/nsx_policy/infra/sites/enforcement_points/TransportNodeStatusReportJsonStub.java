/*
 * Client stub that turns a getall call into an asynchronous vAPI method invocation. getall returns
 * a fresh GetallInvocationImpl, which packs the method ids, the input and output types and the
 * error list into StubParameters. It also starts a StructValueBuilder holding the two required
 * ids, and the fluent setters add the optional filters. invoke hands both to an Invoker, which
 * calls the inherited invokeMethodAsync and returns a future completed through an AsyncCallback.
 * Every field key used here must match TransportNodeStatusReportJsonDefinitions.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.TransportNodeStatusReportListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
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

public class TransportNodeStatusReportJsonStub extends Stub implements TransportNodeStatusReportJson {
    /**
     * The InterfaceIdentifier string names this service for the base Stub; the getall method
     * identifiers are built later against the stub's interface id.
     */
    public TransportNodeStatusReportJsonStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.transport_node_status_report_json"), config);
    }
    /**
     * Passes a null TypeConverter to the main constructor; what happens with that null is decided
     * in the base Stub.
     */
    public TransportNodeStatusReportJsonStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call creates a new invocation with its own builder, so filters set on one invocation
     * never reach another.
     */
    public GetallInvocation getall(
        String siteId, String enforcementPointId) {
        return new GetallInvocationImpl(siteId, enforcementPointId);
    }

    private class GetallInvocationImpl implements GetallInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetallInvocationImpl(java.lang.String siteId, java.lang.String enforcementPointId) {
            // StubParameters keeps the plain method id, a task variant with the $task suffix, the
            // input and output types from the definitions class, and the six standard error
            // structs this call may report, each resolved lazily through a TypeReference.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "getall"),
                new MethodIdentifier(ifaceId, "getall$task"),
                TransportNodeStatusReportJsonDefinitions.__getallInput,
                TransportNodeStatusReportJsonDefinitions.__getallOutput,
                new ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                       .add(new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                       .add(new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                       .add(new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                       .add(new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                       .add(new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                       .build()
            );
            // The builder is tied to __getallInput, so every addStructField key must be a field of
            // that struct; converter is inherited from the base Stub.
            this.structBuilder = new StructValueBuilder(TransportNodeStatusReportJsonDefinitions.__getallInput, converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcement_point_id", enforcementPointId);
        }

        /**
         * Type of transport node status report to be fetched (optional)
         */
        public GetallInvocation source(java.lang.String source) {
            // Sets the optional source field on the shared builder and returns this invocation so
            // calls can chain.
            this.structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Report status filter (optional)
         */
        public GetallInvocation status(java.lang.String status) {
            // Sets the optional status field the same way; calling it again writes the field again
            // on the same builder.
            this.structBuilder.addStructField("status", status);
            return this;
        }
        public CompletionStageFuture<TransportNodeStatusReportListResult> invoke() {
            // Delegates with a null InvocationConfig; the base stub's invokeMethodAsync decides
            // what a null config means.
            return invoke(null);
        }
        public CompletionStageFuture<TransportNodeStatusReportListResult> invoke(InvocationConfig invocationConfig) {
            // Each invoke makes a new Invoker, but all of them share this invocation's builder, so
            // a later invoke sends the same fields plus any filters set in between.
            return new Invoker<TransportNodeStatusReportListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }



    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the future first and wraps it in a callback from AsyncCallbackFactory. It then
         * passes that callback to invokeMethodAsync and returns the wrapped future without
         * waiting, so the future settles only when the callback is called.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =  AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
