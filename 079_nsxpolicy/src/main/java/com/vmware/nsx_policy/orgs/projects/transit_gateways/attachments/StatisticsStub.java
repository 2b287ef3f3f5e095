/*
 * Client stub that turns get(orgId, projectId, transitGatewayId, attachmentId) into an
 * asynchronous vAPI request for one attachment's statistics. get() only builds a
 * GetInvocationImpl. That object packs the four ids into an input struct shaped by
 * StatisticsDefinitions.__getInput and records the method ids, the output type and six expected
 * error types. Nothing is sent until invoke() is called. invoke() hands that state to a fresh
 * Invoker, which calls the inherited invokeMethodAsync and returns a CompletionStageFuture that
 * its callback completes.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments;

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
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation for
 * {@link com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments Statistics}
 * service.
 */
public class StatisticsStub extends com.vmware.vapi.internal.bindings.Stub implements Statistics {

    /**
     * Constructor to create the stub.
     *
     * @param provider vAPI provider
     * @param config stub configuration
     */
    public StatisticsStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null as the type converter, which leaves the choice of converter to the base
        // class.
        this(provider, null, config);
    }
    /**
     * Constructor to create the stub.
     * <p>
     * Use this constructor, if a different type converter than the default
     * {@link com.vmware.vapi.internal.bindings.TypeConverter TypeConverter} is to be used.
     *
     * @param provider vAPI provider
     * @param typeConverter type converter to be used by the stub
     * @param config stub configuration
     */
    public StatisticsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Uses the same id string as StatisticsTypes._VAPI_SERVICE_ID; the method identifiers
        // below are formed from ifaceId and an operation name.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.statistics"), config);
    }
    /**
     * The arguments are captured here, not when the request runs, so the returned object can be
     * invoked later, or more than once, with the same ids.
     */
    public GetInvocation get(java.lang.String orgId, java.lang.String projectId, java.lang.String transitGatewayId, java.lang.String attachmentId) {
        return new GetInvocationImpl(orgId, projectId, transitGatewayId, attachmentId);
    }
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Method identifiers, input and output types and error types of the operation.
         */
        private StubParameters stubParameters;
        /**
         * Used to marshal method arguments.
         */
        private StructValueBuilder structBuilder;
        private GetInvocationImpl(java.lang.String orgId, java.lang.String projectId, java.lang.String transitGatewayId, java.lang.String attachmentId) {
            {
                // Pairs the direct method id "get" with the task variant "get$task", the input and
                // output types from StatisticsDefinitions, and six error structs. The errors are
                // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError
                // and notFound, and each sits behind a TypeReference, so it is read only when
                // resolve() runs.
                stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatisticsDefinitions.__getInput,
                    StatisticsDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }).build()
                );
                // These field names must match the keys declared in
                // StatisticsDefinitions.__getInputInit, because those keys also fill the URL path
                // variables.
                structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
                structBuilder.addStructField("org_id", orgId);
                structBuilder.addStructField("project_id", projectId);
                structBuilder.addStructField("transit_gateway_id", transitGatewayId);
                structBuilder.addStructField("attachment_id", attachmentId);
            }
        }
        /**
         * Behaves the same as invoke(config) called with a null InvocationConfig.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.TransitGatewayAttachmentStatistics> invoke() {
            return invoke(null);
        }
        /**
         * Each call creates a new Invoker that shares this invocation's stubParameters and
         * structBuilder, so repeated calls send the same input struct.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.TransitGatewayAttachmentStatistics> invoke(InvocationConfig config) {
            final Invoker <com.vmware.nsx_policy.model.TransitGatewayAttachmentStatistics> invoker =
                new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(config);
        }
    }  // End of Get.

    /**
     * Runs an operation asynchronously, either directly or as a task.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Holds only what one call needs; T is the result type delivered through the callback,
         * here TransitGatewayAttachmentStatistics.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty future, wraps it in a callback from AsyncCallbackFactory, and starts
         * the call under the direct method id; the callback, not this method, completes res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it targets the "$task" method id and declares a String reply instead of
         * the operation's output. The real output type goes to the task callback, which completes
         * res with a Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }

}
