/*
 * Client-side implementation of the FailedQueries service. Calling get sends nothing. It returns a
 * GetInvocationImpl holding the three identifiers in a StructValueBuilder, and the caller may
 * chain count and enforcementPointPath to add optional fields before calling invoke. Each invoke
 * wraps the invocation's StubParameters and builder in a fresh Invoker. The Invoker passes them to
 * the inherited invokeMethodAsync with a callback that completes a CompletableFuture, and the
 * caller receives the PolicyDnsFailedQueries result through a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_0s.dns_forwarder;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

public class FailedQueriesStub extends Stub implements FailedQueries {


    /**
     * converter may be null, as the two-argument constructor passes. The interface id comes from
     * FailedQueriesTypes._VAPI_SERVICE_ID, and both method ids built in GetInvocationImpl hang off
     * it.
     */
    public FailedQueriesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(FailedQueriesTypes._VAPI_SERVICE_ID), config);
    }

    public FailedQueriesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public FailedQueries.GetInvocation get(
        String orgId,
        String projectId,
        String tier0Id) {
        // Only builds the request object. Optional fields can still be added to it before invoke,
        // e.g. get(org, project, tier0).count(10L).invoke().
        return new GetInvocationImpl(orgId, projectId, tier0Id);
    }

    private class GetInvocationImpl implements FailedQueries.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
            String orgId,
            String projectId,
            String tier0Id) {

            // The task method id appends "$task" to the operation name, giving "get$task", which
            // Invoker.invokeTask uses. Input and output types come from FailedQueriesDefinitions,
            // so both sides describe the same struct.
            stubParameters = new StubParameters(
                new MethodIdentifier(FailedQueriesStub.this.ifaceId, "get"),
                new MethodIdentifier(FailedQueriesStub.this.ifaceId, "get" + "$task"),
                FailedQueriesDefinitions.__getInput,
                FailedQueriesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            // The throws clause declares six standard error structs in this order:
                            // invalidRequest, timedOut, unauthorized, serviceUnavailable,
                            // internalServerError and notFound. Each is reached through a
                            // TypeReference, so none is resolved while the clause is being built.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    }, new Integer[] {
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    }, new Integer[] {
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }, new Integer[] {
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }, new Integer[] {
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    }, new Integer[] {
                    })
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new Integer[] {
                    })
                    .build());

            // Only the three required fields are filled here. The optional ones are added by the
            // setters below, if at all.
            structBuilder = new StructValueBuilder(FailedQueriesDefinitions.__getInput, FailedQueriesStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier0_id", tier0Id);
        }
        @Override
        public FailedQueries.GetInvocation count(Long count) {
            // Writes into the same builder that invoke later submits, so this must be called
            // before invoke to affect that call. Returning this allows chaining.
            structBuilder.addStructField("count", count);
            return this;
        }
        @Override
        public FailedQueries.GetInvocation enforcementPointPath(String enforcementPointPath) {
            // Like count, this mutates the shared builder and returns this. A value set here stays
            // set for every later invoke on this object.
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyDnsFailedQueries> invoke() {
            // Passes a null InvocationConfig, so no per-call configuration is supplied.
            return invoke(null);
        }


        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyDnsFailedQueries> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker per call shares this invocation's builder, so any optional fields set
            // so far are included in every call made from this object.
            return new Invoker<com.vmware.nsx_policy.model.PolicyDnsFailedQueries>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }
    /**
     * Adapts the callback-based invokeMethodAsync to futures. T is PolicyDnsFailedQueries for get.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is completed by the callback from AsyncCallbackFactory rather than by
            // this method.
            final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> callback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            FailedQueriesStub.this.invokeMethodAsync(this.stubParameters.getMethodId(),
                             this.structBuilder,
                             invocationConfig,
                             this.stubParameters.getInputType(),
                             this.stubParameters.getOutputType(),
                             this.stubParameters.getThrowsClause(),
                             callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        /**
         * Task variant: it targets the "$task" method id and declares a String as the direct
         * result. getTaskCallback also receives the real output type so it can produce a Task<T>
         * from that string.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            final com.vmware.vapi.bindings.client.AsyncCallback<String> callback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            FailedQueriesStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                             this.structBuilder,
                             invocationConfig,
                             this.stubParameters.getInputType(),
                             new com.vmware.vapi.bindings.type.StringType(),
                             this.stubParameters.getThrowsClause(),
                             callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
