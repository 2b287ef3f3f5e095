/*
 * Client stub for the virtual switches service that builds and sends an asynchronous list request.
 * list() returns a fresh ListInvocationImpl, whose setters record optional input values into a
 * StructValueBuilder shaped by VirtualSwitchesDefinitions.__listInput. invoke() passes that
 * builder to an Invoker, along with a StubParameters record holding the method ids, the input and
 * output types and the declared error types. The Invoker starts the inherited invokeMethodAsync
 * call with a callback bound to a CompletableFuture and returns that future wrapped as a
 * CompletionStageFuture. A DistributedVirtualSwitchListResult or one of the declared errors then
 * arrives through the future.
 */
package com.vmware.nsx.fabric;

import com.vmware.nsx.model.DistributedVirtualSwitchListResult;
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
 * Asynchronous client stub for the <code>VirtualSwitches</code> service.
 */

public class VirtualSwitchesStub extends Stub implements VirtualSwitches {

    /**
     * Registers the interface id com.vmware.nsx.fabric.virtual_switches, the same string as
     * VirtualSwitchesTypes._VAPI_SERVICE_ID.
     */
    public VirtualSwitchesStub(
            ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.fabric.virtual_switches"), config);
    }

    /**
     * Passes null as the type converter to the three-argument constructor.
     */
    public VirtualSwitchesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns the list of distributed virtual switches.
     */

    public ListInvocation list() {
        // Each call returns a new invocation with its own builder, so values set on one list
        // request do not carry over to the next.
        return new ListInvocationImpl();
    }

    /**
     * One list request in progress: the constructor fixes the call metadata, the setters add
     * inputs, and invoke sends them.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Records both list and list$task under the inherited ifaceId. The six standard error
            // structs are each wrapped in a TypeReference, so a definition is fetched only when
            // resolve() is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),  // methodId
                    new MethodIdentifier(ifaceId, "list$task"),  // taskMethodId
                    VirtualSwitchesDefinitions.__listInput,  // inputType
                    VirtualSwitchesDefinitions.__listOutput,  // outputType
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }, new Integer[] {})
        .add(new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }, new Integer[] {})
        .add(new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }, new Integer[] {})
        .add(new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }, new Integer[] {})
        .add(new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }, new Integer[] {})
        .add(new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new Integer[] {})
                        .build());
            // The builder is typed by the same __listInput struct as the parameters and uses the
            // inherited converter. Fields start unset and are added only by the setters below.
            structBuilder = new StructValueBuilder(VirtualSwitchesDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one field under its wire name, for example cmLocalId("x") sets
         * cm_local_id. It returns this so calls can be chained before invoke.
         */
        public ListInvocation cmLocalId(
                String cmLocalId) {
            structBuilder.addStructField("cm_local_id", cmLocalId);
            return this;
        }

        public ListInvocation cursor(
                String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation discoveredNodeId(
                String discoveredNodeId) {
            structBuilder.addStructField("discovered_node_id", discoveredNodeId);
            return this;
        }

        public ListInvocation displayName(
                String displayName) {
            structBuilder.addStructField("display_name", displayName);
            return this;
        }

        public ListInvocation externalId(
                String externalId) {
            structBuilder.addStructField("external_id", externalId);
            return this;
        }

        public ListInvocation includedFields(
                String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public ListInvocation originId(
                String originId) {
            structBuilder.addStructField("origin_id", originId);
            return this;
        }

        public ListInvocation pageSize(
                Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(
                Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(
                String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public ListInvocation uuid(
                String uuid) {
            structBuilder.addStructField("uuid", uuid);
            return this;
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public CompletionStageFuture<DistributedVirtualSwitchListResult> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a new Invoker that holds this invocation's own parameters and builder.
         */
        public CompletionStageFuture<DistributedVirtualSwitchListResult> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<DistributedVirtualSwitchListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Performs the asynchronous call for result type T, using only the two references it is given.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty future and gets a callback from AsyncCallbackFactory bound to it. It
         * then starts the call with the plain method id and the declared output type. It returns
         * at once, and the result or error completes the future later.
         */
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the task method id instead and declares the immediate output as a StringType, so
         * the callback receives a string. getTaskCallback is also given the operation's output
         * type for the Task<T> it places in the future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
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
