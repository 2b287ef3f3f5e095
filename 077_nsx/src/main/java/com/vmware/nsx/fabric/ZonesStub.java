/*
 * Asynchronous client stub for the zones service, offering a single-zone get and a filtered, paged
 * list. get(zoneExtId) and list() each return a new invocation object that pairs a StubParameters
 * record with a StructValueBuilder holding the input fields. StubParameters carries the method
 * ids, the types from ZonesDefinitions and six standard error types. Get fills its one field at
 * construction, while list collects optional fields through chained setters. invoke() on either
 * passes both objects to an Invoker, which starts the inherited invokeMethodAsync call and returns
 * a CompletionStageFuture completed with a Zone, a ZoneListResult or a declared error.
 */
package com.vmware.nsx.fabric;

import com.vmware.nsx.model.Zone;
import com.vmware.nsx.model.ZoneListResult;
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
 * Provides access to configured NSX Zones.
 */

public class ZonesStub extends Stub implements Zones {

    /**
     * Registers the interface id com.vmware.nsx.fabric.zones, which equals
     * ZonesTypes._VAPI_SERVICE_ID.
     */
    public ZonesStub(
            ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.fabric.zones"), config);
    }

    /**
     * Passes null as the type converter to the full constructor.
     */
    public ZonesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Retrieves configured NSX Zone specified by external ID.
     * @param zoneExtId Zone external ID for which the request will apply 
     */

    public GetInvocation get(
        String zoneExtId
    ) {
        // The zone id goes straight to the invocation, with no check here for null or empty.
        return new GetInvocationImpl(
            zoneExtId
        );
    }

    /**
     * Request for one zone. Everything it sends is fixed when it is created, so it has no setters.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String zoneExtId) {
            // Method ids get and get$task are scoped to the inherited ifaceId. The errors are
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound, each deferred behind a TypeReference.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),  // methodId
                    new MethodIdentifier(ifaceId, "get$task"),  // taskMethodId
                    ZonesDefinitions.__getInput,  // inputType
                    ZonesDefinitions.__getOutput,  // outputType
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
            // The builder is shaped by __getInput and uses the inherited converter.
            structBuilder = new StructValueBuilder(ZonesDefinitions.__getInput, converter);

            // Sets the required zone_ext_id, which ZonesDefinitions maps to the {zone-ext-id} path
            // segment.
            structBuilder.addStructField("zone_ext_id", zoneExtId);
        }

        /**
         * Sends with a null InvocationConfig.
         */
        public CompletionStageFuture<Zone> invoke() {
            return invoke(null);
        }

        /**
         * Returns at once, and the Zone arrives later through the future.
         */
        public CompletionStageFuture<Zone> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Zone>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Retrieves configured NSX Zones.
     */

    public ListInvocation list() {
        // Each call yields a fresh builder, so filters from an earlier list request are not
        // reused.
        return new ListInvocationImpl();
    }

    /**
     * List request whose filters, paging cursor and sort options are all optional and start unset.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Uses the same six error types as get, built again for this operation. Input and
            // output come from __listInput and __listOutput.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),  // methodId
                    new MethodIdentifier(ifaceId, "list$task"),  // taskMethodId
                    ZonesDefinitions.__listInput,  // inputType
                    ZonesDefinitions.__listOutput,  // outputType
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
            // Only the setters add fields to this builder.
            structBuilder = new StructValueBuilder(ZonesDefinitions.__listInput, converter);
        }

        /**
         * Each setter stores its value under the field name that ZonesDefinitions registers as a
         * request parameter, for example cursor("c") sets cursor. It returns this for chaining.
         */
        public ListInvocation cmLocalId(
                String cmLocalId) {
            structBuilder.addStructField("cm_local_id", cmLocalId);
            return this;
        }

        public ListInvocation computeCollectionExternalId(
                String computeCollectionExternalId) {
            structBuilder.addStructField("compute_collection_external_id", computeCollectionExternalId);
            return this;
        }

        public ListInvocation cursor(
                String cursor) {
            structBuilder.addStructField("cursor", cursor);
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

        /**
         * The Long given here goes into page_size, which __listInput declares as an optional
         * IntegerType.
         */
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

        public CompletionStageFuture<ZoneListResult> invoke() {
            return invoke(null);
        }

        /**
         * Each call creates an Invoker that holds this invocation's own parameters and builder.
         */
        public CompletionStageFuture<ZoneListResult> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<ZoneListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Performs the call for result type T, keeping only the references it is given.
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
         * then starts the call with the plain method id and output type, and returns the wrapped
         * future before the reply arrives.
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
         * Calls the task method id and declares a StringType output, so the callback first
         * receives a string. getTaskCallback also gets the operation's output type for the Task<T>
         * it places in the future.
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
