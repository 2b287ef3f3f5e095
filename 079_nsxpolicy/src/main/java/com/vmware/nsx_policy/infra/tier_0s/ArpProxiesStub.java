/*
 * Client binding for listing the ARP proxy entries of one tier-0 gateway. list(tier0Id) creates a
 * ListInvocationImpl that records the method identifiers, the input and output types from
 * ArpProxiesDefinitions, and six standard errors. It also starts a StructValueBuilder holding the
 * required tier0_id. The optional setters add further fields to that builder and return the same
 * object for chaining, so they must run before invoke. invoke passes the builder to an Invoker,
 * which starts the call through the inherited invokeMethodAsync and returns a future that the
 * async callback completes.
 */
package com.vmware.nsx_policy.infra.tier_0s;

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

    public ArpProxiesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string names the arp_proxies interface. The ifaceId used for the method
        // identifiers below is inherited, not declared in this class.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.arp_proxies"), config);
    }

    public ArpProxiesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates to the three-argument constructor with no TypeConverter given.
        this(apiProvider, null, config);
    }

    @Override
    public ArpProxies.ListInvocation list(String tier0Id) {
        // A fresh invocation per call keeps the optional arguments set for one list from affecting
        // another.
        return new ListInvocationImpl(tier0Id);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String tier0Id) {
            // list names the direct operation and list$task its task variant. The throws clause
            // declares invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound. Each is wrapped in a TypeReference, so its
            // structure is looked up only when resolve() is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    ArpProxiesDefinitions.__listInput, ArpProxiesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build());
            // Field names given to this builder must match the keys declared in
            // ArpProxiesDefinitions.__listInput, such as tier0_id and page_size.
            structBuilder = new StructValueBuilder(ArpProxiesDefinitions.__listInput, converter);
            // tier0_id is the one required input and fills the {tier-0-id} segment of the request
            // path.
            structBuilder.addStructField("tier0_id", tier0Id);
        }

        @Override
        public ArpProxies.ListInvocation cursor(String cursor) {
            // Each setter stores its value in the builder this invocation owns and returns this,
            // which lets calls chain, for example list("t0").cursor(c).pageSize(50L).invoke().
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ArpProxies.ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        @Override
        public ArpProxies.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ArpProxies.ListInvocation pageSize(Long pageSize) {
            // The Long goes into page_size, which is declared as an optional IntegerType, and is
            // sent as the page_size query parameter.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ArpProxies.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ArpProxies.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public ArpProxies.ListInvocation source(String source) {
            // source and transport_node_id are sent as query parameters of the same names.
            structBuilder.addStructField("source", source);
            return this;
        }

        @Override
        public ArpProxies.ListInvocation transportNodeId(String transportNodeId) {
            structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        public CompletionStageFuture<PolicyArpProxyTableListResult> invoke() {
            // Passes null as the InvocationConfig, so no per-call configuration is supplied.
            return invoke(null);
        }

        public CompletionStageFuture<PolicyArpProxyTableListResult> invoke(InvocationConfig invocationConfig ) {
            // The Invoker is typed to the list result and reuses this invocation's builder, so a
            // second invoke sends the fields held by that same builder.
            return new Invoker<PolicyArpProxyTableListResult>(stubParameters, structBuilder).invoke( invocationConfig);
        }
    }

    /**
     * Turns stored call parameters into an asynchronous stub call. T is the result type that the
     * callback delivers.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is handed to the callback built by AsyncCallbackFactory. invokeMethodAsync
            // returns without waiting, and res completes later when the callback receives the
            // outcome.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            // Wraps res in the CompletionStageFuture type that ListInvocation declares for its
            // result.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
