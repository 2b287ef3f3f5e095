/*
 * Client-side implementation of the bare metal server interfaces list service. list() returns a
 * fresh fluent invocation object whose nine setters record optional filter and paging fields in a
 * StructValueBuilder typed by BaremetalServerInterfacesDefinitions.__listInput. invoke hands that
 * builder, together with a StubParameters bundle, to an Invoker. The Invoker starts the call
 * through the inherited invokeMethodAsync and returns a CompletionStageFuture that wraps the
 * CompletableFuture its callback was built on. The constructor supplies the interface identifier
 * that the inner classes read as ifaceId.
 */
package com.vmware.nsx.fabric;

import com.vmware.nsx.model.BareMetalServerInterfaceListResult;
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
 * Stub implementation for service com.vmware.nsx.fabric.baremetal_server_interfaces.
 */
public class BaremetalServerInterfacesStub extends Stub implements BaremetalServerInterfaces {


    /**
     * Registers the stub under com.vmware.nsx.fabric.baremetal_server_interfaces, which prefixes
     * the list and list$task method ids built below.
     */
    public BaremetalServerInterfacesStub(
            ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.fabric.baremetal_server_interfaces"), config);
    }
    /**
     * Delegates to the three-argument constructor with a null type converter.
     */
    public BaremetalServerInterfacesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * A new invocation object per call keeps the filters of separate list requests apart.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }


    /**
     * Inner class used to invoke BaremetalServerInterfaces.list()
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * Accumulates the optional fields. Every Invoker made by this object shares it, so setting
         * more fields after one invoke changes what the next invoke sends.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Collects the plain and task method ids, the input and output types from the definitions
         * class, and the six standard errors the call may report.
         */
        private ListInvocationImpl() {

            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), 
                new MethodIdentifier(ifaceId, "list$task"),
                BaremetalServerInterfacesDefinitions.__listInput, 
                BaremetalServerInterfacesDefinitions.__listOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // The TypeReference defers reading the standard invalidRequest definition
                        // until resolve() is called, and the same holds for the other five error
                        // types.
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
                    .build()
            );

            // Typed by the same input struct as stubParameters. The field names passed by the
            // setters must therefore match the keys declared there, for example bms_external_id
            // and page_size.
            structBuilder = new StructValueBuilder(BaremetalServerInterfacesDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation bmsExternalId(
                String bmsExternalId) {
            // Each setter records one field under its wire name and returns this, so a request can
            // be built as list().displayName(n).pageSize(100L).sortBy(f).invoke().
            structBuilder.addStructField("bms_external_id", bmsExternalId);
            return this;
        }

        @Override
        public ListInvocation cursor(
                String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation displayName(
                String displayName) {
            structBuilder.addStructField("display_name", displayName);
            return this;
        }

        @Override
        public ListInvocation externalId(
                String externalId) {
            structBuilder.addStructField("external_id", externalId);
            return this;
        }

        @Override
        public ListInvocation includedFields(
                String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(
                Long pageSize) {
            // Stored as the given Long, although the input struct declares page_size as an
            // optional IntegerType.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(
                Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(
                String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public ListInvocation sourceId(
                String sourceId) {
            structBuilder.addStructField("source_id", sourceId);
            return this;
        }


        /**
         * Shorthand that passes null as the invocation config.
         */
        public CompletionStageFuture<BareMetalServerInterfaceListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<BareMetalServerInterfaceListResult> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a fresh Invoker but reuses this object's stubParameters and
            // structBuilder, so the request carries the fields set up to this point.
            return new Invoker<BareMetalServerInterfaceListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Wraps one asynchronous call. T is the expected result type,
     * BareMetalServerInterfaceListResult for list.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an incomplete CompletableFuture, binds a callback to it through
         * AsyncCallbackFactory, and starts the call with the plain list method id and the declared
         * errors. The returned CompletionStageFuture wraps that same future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
