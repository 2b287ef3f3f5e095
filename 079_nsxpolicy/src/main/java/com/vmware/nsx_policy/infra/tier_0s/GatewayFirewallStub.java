/*
 * Client stub for the Tier-0 gateway firewall "list" operation, whose only input is tier0_id; it
 * returns a future of GatewayPolicyListResult. list builds a ListInvocationImpl holding call
 * metadata from GatewayFirewallDefinitions and a StructValueBuilder already carrying tier0_id.
 * invoke passes both to an Invoker, which starts the asynchronous call through the Stub base class
 * and returns a future that its callback completes. Unlike the forwarding-table stub, this
 * invocation has no optional setters, so it is ready to send as soon as it is created.
 */
package com.vmware.nsx_policy.infra.tier_0s;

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
 * Tier-0 Gateway Firewall APIs
 */
public class GatewayFirewallStub extends Stub implements GatewayFirewall {

    /**
     * The interface id com.vmware.nsx_policy.infra.tier_0s.gateway_firewall is the prefix of both
     * method ids built below, "list" and "list$task".
     */
    public GatewayFirewallStub(ApiProvider apiProvider, TypeConverter typeConverter,
                               StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.gateway_firewall"), config);
    }

    /**
     * Passes null as the TypeConverter to the full constructor.
     */
    public GatewayFirewallStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * No request is made here. Each call returns a separate invocation with its own builder.
     */
    public GatewayFirewall.ListInvocation list(String tier0Id) {
        return new ListInvocationImpl(tier0Id);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String tier0Id) {
            // The throws clause holds the same six standard errors as the forwarding-table list
            // call. Each is resolved lazily through a TypeReference and added with an empty
            // Integer array.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), GatewayFirewallDefinitions.__listInput,
                GatewayFirewallDefinitions.__listOutput, new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    } }, new Integer[0])
                .build());
            // The builder follows __listInput, whose only field is tier0_id, so nothing else needs
            // adding before invoke.
            this.structBuilder = new StructValueBuilder(GatewayFirewallDefinitions.__listInput, converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
        }

        /**
         * Passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.GatewayPolicyListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call creates a new Invoker over the same metadata and builder, so calling invoke
         * again repeats the same request.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.GatewayPolicyListResult> invoke(InvocationConfig invocationConfig) {
            Invoker<com.vmware.nsx_policy.model.GatewayPolicyListResult> invoker = new Invoker<>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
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
         * Binds a callback to a new CompletableFuture and starts the call on the "list" method id
         * with the declared input, output and error types. The wrapped future is returned at once
         * and is completed later by the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
