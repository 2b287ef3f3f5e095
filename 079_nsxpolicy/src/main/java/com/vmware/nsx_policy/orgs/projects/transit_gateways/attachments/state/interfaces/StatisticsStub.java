/*
 * Client-side implementation of the statistics service. get(...) only packs five IDs into an
 * invocation object, and nothing is sent until invoke is called on it. The invocation holds
 * StubParameters (method ids, input and output types from StatisticsDefinitions, and six standard
 * error types) plus a struct builder carrying the argument values. Each invoke creates a fresh
 * Invoker, which ties a CompletableFuture to an AsyncCallback, starts the asynchronous call
 * through the enclosing stub, and returns the future wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces;

import com.vmware.nsx_policy.model.TransitGatewayAttachmentStatistics;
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
 * Stub implementation class for service Statistics.
 * Instances are obtained through a stub creator for
 * {@link com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces.Statistics}.
 */
public class StatisticsStub extends Stub implements Statistics {
    /**
     * Constructor.
     *
     * @param apiProvider API provider
     * @param typeConverter type converter to be used for native to VAPI data
     *    conversion
     * @param stubConfiguration stub configuration
     */
    public StatisticsStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase stubConfiguration) {
        // The interface id string equals StatisticsTypes._VAPI_SERVICE_ID; the method identifiers
        // built later in this file use the enclosing stub's ifaceId.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces.statistics"),
                stubConfiguration);
    }

    /**
     * Constructor using the default type converter.
     *
     * @param apiProvider API provider
     * @param stubConfiguration stub configuration
     */
    public StatisticsStub(ApiProvider apiProvider,
            StubConfigurationBase stubConfiguration) { this(apiProvider, null, stubConfiguration); }

    /**
     * Only builds the request; the returned object can be invoked more than once, and each invoke
     * sends a new call with the same arguments.
     */
    @Override
    public Statistics.GetInvocation get(String orgId,
                                   String projectId,
                                   String transitGatewayId,
                                   String attachmentId,
                                   String interfaceId) {
        return new GetInvocationImpl(orgId,
                projectId,
                transitGatewayId,
                attachmentId,
                interfaceId);
    }
    /**
     * Invocation for {@link #get(String, String, String, String, String)};
     * builds the input structure and runs the call.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Method ids, type definitions and error list, shared by every invoke of this invocation.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder; // Builder to build the argument

        private GetInvocationImpl(String orgId, String projectId,
                String transitGatewayId, String attachmentId, String interfaceId) {
            // Pairs the plain "get" method with its "get$task" variant so the Invoker can pick
            // either. The throws clause registers six standard error structs (invalid request,
            // timed out, unauthorized, service unavailable, internal server error, not found).
            // Each goes through a TypeReference, so it is resolved only when needed, and each
            // comes with an empty Integer array.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId,"get"),
                    new MethodIdentifier(ifaceId,"get$task"),
                    StatisticsDefinitions.__getInput, // Input type definition
                    StatisticsDefinitions.__getOutput, // Output type definition
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }}, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }}, new Integer[0])
                    .build()
                    );

            // Initialize the builder with input definition
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput, converter);
            // Field names must equal the keys of StatisticsDefinitions.__getInput. The values pass
            // through the enclosing stub's converter, set by whichever constructor built this
            // stub.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("transit_gateway_id", transitGatewayId);
            this.structBuilder.addStructField("attachment_id", attachmentId);
            this.structBuilder.addStructField("interface_id", interfaceId);
        }

        public CompletionStageFuture<TransitGatewayAttachmentStatistics> invoke() {
            // Delegates with a null InvocationConfig; callers that need per-call settings use the
            // overload below.
            return invoke(null);
        }

        public CompletionStageFuture<TransitGatewayAttachmentStatistics> invoke(InvocationConfig config) {
            // A new Invoker per call keeps the calls apart, but all of them read the same
            // structBuilder, so the arguments fixed in the constructor are sent each time.
            return new Invoker<TransitGatewayAttachmentStatistics>(this.stubParameters, this.structBuilder)
                    .invoke(config);
        }

    }

    /**
     * Invoker class to execute invocation of the method.
     * Only corresponding result type is to be specified
     *
     * @param <T> expected result type
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the method asynchronously and returns its result.
         *
         * @param config execution configuration
         * @return com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res is completed by the callback when the asynchronous call finishes; the returned
            // wrapper gives the caller the result or the failure through it.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain "get" method id and the real output type, unlike invokeTask below.
            invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, config,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes the task variant of the method asynchronously and returns the task.
         *
         * @param config execution configuration
         * @return com.vmware.vapi.bindings.CompletionStageFuture
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            // Calls the "get$task" method, whose immediate reply is typed as a string rather than
            // T; the task callback is handed the real output type along with res.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, config,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
