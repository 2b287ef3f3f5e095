/*
 * Client-side implementation of the site-span-info service. get captures the two required IDs in a
 * fresh GetInvocationImpl, whose setters add optional fields to a struct builder typed by
 * SiteSpanInfoDefinitions.__getInput. invoke then hands that builder and the precomputed stub
 * parameters (method ids, input and output types, declared errors) to an Invoker. The Invoker
 * starts the inherited invokeMethodAsync call and returns a future that its callback completes.
 * Nothing is sent until invoke is called, and each call to get starts its own builder.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder;

import com.vmware.nsx_policy.model.SegmentL2ForwarderSiteSpanInfo;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

public class SiteSpanInfoStub extends Stub implements SiteSpanInfo {
     /**
      * The interface identifier string is the same as _VAPI_SERVICE_ID in SiteSpanInfoTypes.
      */
     public SiteSpanInfoStub(ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_1s.segments.inter_site_forwarder.site_span_info"), config);
    }
    public SiteSpanInfoStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // This constructor is for callers without a type converter; it passes null in its place.
        this(apiProvider, null, config);
    }
    public GetInvocation get(String tier1Id, String segmentId) {
        return new GetInvocationImpl(tier1Id, segmentId);
    }
    
    /**
     * One of these is created per get call; its setters write into structBuilder and return this,
     * so they can be chained in any order before invoke.
     */
    private class GetInvocationImpl implements GetInvocation {
        
        private GetInvocationImpl(String tier1Id, String segmentId) {
        // Builds the input against __getInput using the converter inherited from Stub, then
        // records the two path IDs.
        this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SiteSpanInfoDefinitions.__getInput, converter);
                                    structBuilder.addStructField("tier1_id", tier1Id);
                                    structBuilder.addStructField("segment_id", segmentId);
        // Pairs the plain method id "get" with the task variant "get$task" and lists the six
        // standard errors the call may report: invalid request, timed out, unauthorized, service
        // unavailable, internal server error and not found. Each error type sits in a
        // TypeReference, so its struct definition is resolved lazily.
        this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), SiteSpanInfoDefinitions.__getInput, SiteSpanInfoDefinitions.__getOutput, new ThrowsClauseBuilder()
    .add(new TypeReference<StructType>() {
@Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }
)
    .add(new TypeReference<StructType>() {
@Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }
)
    .add(new TypeReference<StructType>() {
@Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }
)
    .add(new TypeReference<StructType>() {
@Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }
)
    .add(new TypeReference<StructType>() {
@Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }
)
    .add(new TypeReference<StructType>() {
@Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }
)
    .build());

    }

        /**
         * These fields are declared after the constructor but assigned inside it; the order does
         * not matter because neither field has an initializer.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        public GetInvocation bgpNeighborType(String bgpNeighborType) {
            structBuilder.addStructField("bgp_neighbor_type", bgpNeighborType);
            return this;
        }
        
        public GetInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        
        public GetInvocation edgePath(String edgePath) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }
        
        public GetInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
        
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        
        public GetInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        
        /**
         * The Long value goes into the page_size field, which __getInput declares as IntegerType.
         */
        public GetInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        
        public GetInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        
        public GetInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        
        public GetInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }
        
        public GetInvocation statsType(String statsType) {
            structBuilder.addStructField("stats_type", statsType);
            return this;
        }
        
        public GetInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }
        
        
        /**
         * Passes a null InvocationConfig, leaving per-call settings unspecified.
         */
        public CompletionStageFuture<SegmentL2ForwarderSiteSpanInfo> invoke() {
            return invoke(null);
        }
        
        public CompletionStageFuture<SegmentL2ForwarderSiteSpanInfo> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created on every call, but they all share this builder, so invoking
            // the same invocation twice reads the same struct builder.
            return new Invoker<SegmentL2ForwarderSiteSpanInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
        
    }
    
    /**
     * Turns one prepared invocation into an asynchronous call, either as the direct operation or
     * as its task variant.
     */
    private class Invoker<T> {
        
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The CompletableFuture is created first so that the callback from
            // AsyncCallbackFactory can complete it; the caller receives it wrapped in a
            // CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }
        
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            // The task form calls the get$task method id and expects a String on the wire instead
            // of the operation output. The task callback is given the real output type so it can
            // build the Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
        
    }
    
}
