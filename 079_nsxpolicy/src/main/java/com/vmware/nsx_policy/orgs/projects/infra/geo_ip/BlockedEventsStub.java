/*
 * Client-side implementation of the blocked-events query, built as a fluent invocation. get(orgId,
 * projectId) creates a GetInvocationImpl whose StructValueBuilder holds the two required fields.
 * Each optional setter adds one more field to that same builder and returns the invocation, and
 * invoke() sends whatever the builder holds at that moment. The StubParameters tie the call to the
 * input and output types in BlockedEventsDefinitions and to the six standard error structs.
 * Sending goes through a per-call Invoker, which starts invokeMethodAsync on the Stub base class
 * and returns a CompletionStageFuture completed through an AsyncCallback.
 */
package com.vmware.nsx_policy.orgs.projects.infra.geo_ip;

import com.vmware.nsx_policy.model.GeoIpBlockedEventsList;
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
 * Client stub of the BlockedEvents <code>interface</code>.
 */


public class BlockedEventsStub extends Stub implements BlockedEvents {

    /**
     * Construct a <code>BlockedEventsStub</code> with the specified provider,
     * type converter and execution context.
     *
     * @param provider <code>ApiProvider</code> which will be used to make the
     * invocation
     * @param converter converter which will be used to serialize/deserialize the method
     * arguments/result
     * @param executionContext context of the application making the invocation
     */
    public BlockedEventsStub(ApiProvider provider, TypeConverter converter,
    					 StubConfigurationBase executionContext) {
        // Same string as BlockedEventsTypes._VAPI_SERVICE_ID; the get and get$task method ids
        // below are built from this interface id.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.geo_ip.blocked_events"), executionContext);
    }

    /**
     * Construct a <code>BlockedEventsStub</code> with the specified provider
     * and execution context and the default type converter.
     *
     * @param provider <code>ApiProvider</code> which will be used to make the
     * invocation
     * @param executionContext context of the application making the invocation
     */
    public BlockedEventsStub(ApiProvider provider, StubConfigurationBase executionContext) {
        // Passes null as the converter to the three-argument constructor.
        this(provider, null, executionContext);
    }

    @Override
    public BlockedEvents.GetInvocation get(final java.lang.String orgId,
                                    final java.lang.String projectId) {
    	// Only builds the invocation; no request is sent until invoke() is called on it.
    	return new GetInvocationImpl(orgId, projectId);
    }

    /**
     * Mutable: setters change the shared builder. An invocation reused across invoke() calls
     * therefore sends all filters set so far, including any added after an earlier invoke.
     */
    private class GetInvocationImpl implements BlockedEvents.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(final java.lang.String   orgId,
                final java.lang.String   projectId) {
        	// Only Invoker.invokeTask reads the get$task method id; invoke uses the plain get id.
        	stubParameters = new StubParameters(
        			new MethodIdentifier(BlockedEventsStub.this.ifaceId, 
        					"get"), 
        			new MethodIdentifier(BlockedEventsStub.this.ifaceId, 
        					"get$task"), 
                    BlockedEventsDefinitions.__getInput, 
                    BlockedEventsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                            .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])

                            .build());
            
            // Field names are the input struct's names (org_id), not the URL placeholders (org-id)
            // that the operation definition maps them from.
            structBuilder = new StructValueBuilder(BlockedEventsDefinitions.__getInput, BlockedEventsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each setter writes one optional field and returns this, so calls chain, e.g. get(o,
         * p).pageSize(50L).cursor(c).invoke().
         */
        @Override
        public BlockedEvents.GetInvocation cursor(java.lang.String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public BlockedEvents.GetInvocation destinationCountryCode(
                java.lang.String destinationCountryCode) {
            structBuilder.addStructField("destination_country_code", destinationCountryCode);
            return this;
        }

        @Override
        public BlockedEvents.GetInvocation destinationIpAddress(
                java.lang.String destinationIpAddress) {
            structBuilder.addStructField("destination_ip_address", destinationIpAddress);
            return this;
        }

        @Override
        public BlockedEvents.GetInvocation direction(java.lang.String direction) {
            structBuilder.addStructField("direction", direction);
            return this;
        }

        @Override
        public BlockedEvents.GetInvocation includeAllProjects(
                java.lang.Boolean includeAllProjects) {
            structBuilder.addStructField("include_all_projects", includeAllProjects);
            return this;
        }

        @Override
        public BlockedEvents.GetInvocation pageSize(java.lang.Long pageSize) {
            // pageSize takes a Long because the input field is an IntegerType; for example,
            // pageSize(50L) stores 50 under page_size.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public BlockedEvents.GetInvocation ruleId(java.lang.String ruleId) {
            structBuilder.addStructField("rule_id", ruleId);
            return this;
        }

        @Override
        public BlockedEvents.GetInvocation sourceCountryCode(
                java.lang.String sourceCountryCode) {
            structBuilder.addStructField("source_country_code", sourceCountryCode);
            return this;
        }

        @Override
        public BlockedEvents.GetInvocation sourceIpAddress(
                java.lang.String sourceIpAddress) {
            structBuilder.addStructField("source_ip_address", sourceIpAddress);
            return this;
        }

        /**
         * Forwards a null InvocationConfig to the configurable overload.
         */
        public CompletionStageFuture<GeoIpBlockedEventsList> invoke() {
        	return this.invoke(null);
        }
        
        public CompletionStageFuture<GeoIpBlockedEventsList> invoke(
                final InvocationConfig ctx) {
        	// A fresh Invoker per call shares this invocation's StubParameters and builder. T is
        	// GeoIpBlockedEventsList, matching __getOutput.
        	return new BlockedEventsStub.Invoker<GeoIpBlockedEventsList>(stubParameters, structBuilder)
        	.invoke(ctx);
        }
        
    }

    /**
     * Carries one call's parameters and builder; the enclosing stub supplies invokeMethodAsync
     * through BlockedEventsStub.this.
     */
    private class Invoker<T> {
    	private StubParameters stubParameters;
    	private StructValueBuilder structBuilder;
    	
    	Invoker(StubParameters stubParameters,
    			StructValueBuilder structBuilder) {
    		this.stubParameters= stubParameters;
    		this.structBuilder= structBuilder;
    	}
    	public CompletionStageFuture<T> invoke(
                final InvocationConfig invocationConfig) {
            // Created before the call starts so the callback built from it has a target for the
            // result or error, which may come after this method returns.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> cb = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain get method id with the declared output type, so the result is read as
            // __getOutput and delivered through the callback.
            BlockedEventsStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), structBuilder, 
            		invocationConfig, this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), cb);
            // Returned immediately; callers chain on or wait for this wrapper.
            return new CompletionStageFuture<T>(res);
    	}
    	
    	public CompletionStageFuture<Task<T>> invokeTask(
                final InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // In the task form the call's own output is typed StringType, and the callback is
            // handed the declared output type so it can build the Task<T>.
            AsyncCallback<String> cb = AsyncCallbackFactory.<T>getTaskCallback(res, 
            		this.stubParameters.getOutputType());
            BlockedEventsStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), structBuilder, 
            		invocationConfig, this.stubParameters.getInputType(), 
                    new StringType(), this.stubParameters.getThrowsClause(), cb);
            // Like invoke, this returns immediately with a future that completes through the
            // callback.
            return new CompletionStageFuture<Task<T>>(res);
    	}
    }

}
