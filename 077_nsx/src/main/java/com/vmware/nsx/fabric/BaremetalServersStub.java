/*
 * Client-side stub that turns a fluent list request for bare-metal servers into an asynchronous
 * vAPI call. list() creates a fresh ListInvocationImpl. Its optional setters each write one named
 * field into a StructValueBuilder and return the same object for chaining. invoke() then hands
 * that builder and the method's StubParameters to an Invoker, which starts invokeMethodAsync and
 * returns a CompletionStageFuture wrapping the future the callback was built around. Separate
 * list() calls share no request state, but one invocation object keeps its builder across repeated
 * invoke calls.
 */
package com.vmware.nsx.fabric;

import com.vmware.nsx.model.BareMetalServerListResult;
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

public class BaremetalServersStub extends Stub implements BaremetalServers {

    /**
     * Wraps _VAPI_SERVICE_ID in an InterfaceIdentifier and passes it, together with the provider,
     * converter and config, to the base Stub, which performs the remote calls.
     */
    public BaremetalServersStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Convenience form that forwards a null converter to the three-argument constructor; what a
     * null converter means is decided by the base class.
     */
    public BaremetalServersStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Each call returns a new invocation with an empty builder, so options set on an earlier list
     * request never carry over into a new one.
     */
    public BaremetalServers.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Holds one request being built: stubParameters fixes the remote method, its types and its
     * errors, and structBuilder collects the option values set before invoke.
     */
    private class ListInvocationImpl implements BaremetalServers.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {

            // Names the plain method "list" and its task variant "list$task", takes the input and
            // output types from BaremetalServersDefinitions, and lists six standard error
            // structures the call may report; each TypeReference reads its StructDefinitions field
            // only when resolve() is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                BaremetalServersDefinitions.__listInput,
                BaremetalServersDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build()
                );
            // The builder is typed by the same __listInput struct that stubParameters uses, so the
            // field names written by the setters below must be names that struct declares.
            structBuilder = new StructValueBuilder(
                    BaremetalServersDefinitions.__listInput,
                    converter
            );
        }

        /**
         * Each setter records one value under its wire name, here "cursor", and returns this so
         * calls chain, e.g. list().pageSize(50L).sortBy("display_name").invoke().
         */
        public BaremetalServers.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor",
                    cursor);
            return this;
        }
        public BaremetalServers.ListInvocation displayName(String displayName) {
            structBuilder.addStructField("display_name",
                    displayName);
            return this;
        }
        public BaremetalServers.ListInvocation externalId(String externalId) {
            structBuilder.addStructField("external_id",
                    externalId);
            return this;
        }
        public BaremetalServers.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields",
                    includedFields);
            return this;
        }
        public BaremetalServers.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size",
                    pageSize);
            return this;
        }
        public BaremetalServers.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending",
                    sortAscending);
            return this;
        }
        public BaremetalServers.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by",
                    sortBy);
            return this;
        }
        public BaremetalServers.ListInvocation sourceId(String sourceId) {
            structBuilder.addStructField("source_id",
                    sourceId);
            return this;
        }

        /**
         * Shorthand that forwards a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<BareMetalServerListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BareMetalServerListResult> invoke(InvocationConfig config) {
            // A new Invoker is made on each call but is given this invocation's own builder, so a
            // second invoke passes the same fields again, plus any set in between.
            return new Invoker<BareMetalServerListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    /**
     * Inner class used to handle invocation
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores the references only and makes no copy, so the Invoker works on the very builder
         * the invocation filled.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Invoke a service operation.
         *
         * @return result of the invocation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {

            // res is handed to the callback factory, and the same future is wrapped and returned,
            // so whatever the callback does with res is what the caller's CompletionStageFuture
            // reports.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses getMethodId rather than getTaskMethodId, together with the input type, output
            // type and throws clause fixed in the invocation's constructor.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    this.structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the asynchronous counterpart of a service operation which returns a task object.
         *
         * @return result of the invocation.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
