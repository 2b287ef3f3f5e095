/*
 * Implements the failed-queries service as a remote stub. get captures the three ids in a
 * GetInvocationImpl, and the optional count and enforcementPointPath setters add fields to the
 * same StructValueBuilder. invoke then hands the FailedQueriesDefinitions metadata and that
 * builder to a new Invoker, which starts an asynchronous call through invokeMethodAsync and
 * returns a future. No request is sent before invoke, so the setters must be called first.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder;

import com.vmware.nsx_policy.model.PolicyDnsFailedQueries;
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
 * The stub itself keeps no per-call state; every get call yields a separate invocation object.
 */
public class FailedQueriesStub extends Stub implements FailedQueries {

    public FailedQueriesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The service name passed to the base stub is the same string as _VAPI_SERVICE_ID in
        // FailedQueriesTypes, so the two must change together.
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.orgs.projects.infra.tier_1s.dns_forwarder.failed_queries"), config);
    }

    public FailedQueriesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the TypeConverter to the main constructor.
        this(apiProvider, null, config);
    }


    @Override
    public GetInvocation get(
            String orgId, String projectId, String tier1Id) {
        // Only records the ids. Optional fields and sending happen later on the returned
        // invocation.
        return new GetInvocationImpl(
            orgId,  projectId,  tier1Id);
    }


    /**
     * Holds one call's metadata and its growing set of input fields; a new instance is built for
     * each get call.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String orgId, String projectId, String tier1Id) {

            // Registers both the plain get id and a get$task id, so the same input can take either
            // invoke path. Input and output types come from FailedQueriesDefinitions. Six standard
            // error structs are listed, each behind a TypeReference that resolves only when asked.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                FailedQueriesDefinitions.__getInput,
                FailedQueriesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {}).add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {}).build());

            // The builder is tied to the same input struct as the definition, so every field name
            // used in this class must match those in FailedQueriesDefinitions, such as
            // "enforcement_point_path".
            this.structBuilder = new StructValueBuilder(FailedQueriesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            // Only the three required ids are set here; count and enforcement_point_path are left
            // to the chained setters.
            this.structBuilder.addStructField("tier1_id", tier1Id);
        }

        @Override
        public GetInvocation count(Long count) {
            // Sets the optional count field on the shared builder and returns this same
            // invocation. If it is never called, the field is not added here.
            this.structBuilder.addStructField("count", count);
            return this;
        }

        @Override
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            // Sets the optional enforcement_point_path field on the same builder. Call it before
            // invoke, since the builder is read when the call starts.
            this.structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public CompletionStageFuture<PolicyDnsFailedQueries> invoke() {
            // Delegates to the overload with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PolicyDnsFailedQueries> invoke(
                InvocationConfig invocationConfig) {
            // Builds a fresh Invoker on each call with the output type PolicyDnsFailedQueries,
            // matching the struct that __getOutput resolves to.
            return new Invoker<PolicyDnsFailedQueries>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Various invoke operations for a method.
     *
     * @param <T> method output type.
     */
    private class Invoker<T> {

        /**
         * Both fields hold references to the invocation's own objects; they are assigned, not
         * copied.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invoker with method metadata and input structure.
         *
         * @param stubParameters method metadata.
         * @param structBuilder input structure.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the method.
         *
         * @param invocationConfig run time config for method invocation.
         * @return future for method result.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is passed to the callback factory, and that callback goes to invokeMethodAsync.
            // Callers receive res only wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the call under the plain method id, with the definition's input and output
            // types and the throws clause built for this invocation.
            invokeMethodAsync( this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                this.stubParameters.getInputType(), this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the method as a task.
         *
         * @param invocationConfig run time config for method invocation.
         * @return future for task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives the real output type, while the call itself is declared
            // to return a String, as the StringType passed below shows.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res,
                this.stubParameters.getOutputType());
            // Uses the $task method id in place of the plain one; the input and throws clause stay
            // the same.
            invokeMethodAsync( this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                this.stubParameters.getInputType(), new StringType(),
                this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
