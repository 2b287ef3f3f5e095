/*
 * Client side of the ARP proxy list operation: list(tier0Id) returns a builder-style invocation
 * that collects inputs into a struct shaped by ArpProxiesDefinitions.__listInput, and invoke hands
 * that struct to an inner Invoker, which calls the inherited invokeMethodAsync and exposes the
 * reply as a CompletionStageFuture. The tier-0 id is set when the invocation is created, optional
 * parameters are added through chained setters, and invoke comes last. The errors the call may
 * report are described once per invocation in a throws clause of six standard error structs.
 */
package com.vmware.nsx_policy.global_infra.tier_0s;

import com.vmware.nsx_policy.model.PolicyArpProxyTableListResult;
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

public class ArpProxiesStub extends Stub implements ArpProxies {

    /**
     * Binds this stub to the arp_proxies interface identifier; the converter is handed to each
     * invocation's StructValueBuilder to turn Java values into struct fields.
     */
    public ArpProxiesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.tier_0s.arp_proxies"), config);
    }

    /**
     * Delegates with a null converter, which is passed unchanged into every StructValueBuilder
     * this stub creates.
     */
    public ArpProxiesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    /**
     * One mutable invocation of list: stubParameters holds the method ids, types and error list,
     * and structBuilder accumulates the input values set through the chained methods.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String tier0Id) {
            // Registers both the plain "list" method and its "list$task" variant; the task id is
            // read only by Invoker.invokeTask. The throws clause lists invalidRequest, timedOut,
            // unauthorized, serviceUnavailable, internalServerError and notFound, each resolved
            // lazily through a TypeReference.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), ArpProxiesDefinitions.__listInput, ArpProxiesDefinitions.__listOutput, 
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                .build());
            structBuilder = new StructValueBuilder(ArpProxiesDefinitions.__listInput, converter);
            // tier0_id is the only required input field, so it is set here and the caller cannot
            // skip it.
            structBuilder.addStructField("tier0_id", tier0Id);
        }
    
        /**
         * Each setter writes one optional field under its wire name and returns this, so calls
         * chain, e.g. list("t0").pageSize(50L).sortBy("display_name").invoke().
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
    
        public ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }
    
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
    
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
    
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
    
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
    
        public ListInvocation source(String source) {
            structBuilder.addStructField("source", source);
            return this;
        }
    
        public ListInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }
    
        public CompletionStageFuture<PolicyArpProxyTableListResult> invoke() {
            // Passing null sends the call with no per-invocation configuration.
            return invoke(null);
        }
    
        public CompletionStageFuture<PolicyArpProxyTableListResult> invoke(InvocationConfig config) {
            // A fresh Invoker is made per call but shares this invocation's structBuilder, so
            // whatever was set before invoke is what gets sent.
            return new Invoker<PolicyArpProxyTableListResult>(stubParameters, structBuilder).invoke(config);
        }
        
    }
    
    public ListInvocation list(String tier0Id) {
        return new ListInvocationImpl(tier0Id);
    }

    
    /**
     * Runs a prepared invocation asynchronously; its two methods differ only in which method id
     * they target and which output type they expect.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            /* Perform the operation using asynchronous invocation */
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from AsyncCallbackFactory is bound to res, so the outcome of the remote
            // call is what settles res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // The wrapper is returned at once, before the remote call has necessarily finished.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            /* Start the operation as a task using asynchronous invocation */
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // Starting a task yields a string, hence the StringType output passed below; the real
            // output type is handed to the task callback together with res, which is typed to hold
            // a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                config,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Like invoke, this returns immediately with the pending future.
            return new CompletionStageFuture<Task<T>>(res);
        }
        
        
    }
}
