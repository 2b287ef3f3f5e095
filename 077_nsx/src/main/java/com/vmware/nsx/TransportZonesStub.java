/*
 * Turns calls on the transport zones service into asynchronous remote method calls through the
 * vAPI runtime. Each of the five public methods (create, delete, get, list and update) returns an
 * invocation object whose constructor does all the setup at once. It records the plain and "$task"
 * method identifiers, the input and output types and the accepted error types in a StubParameters.
 * It also copies the arguments into a StructValueBuilder under their wire names. Nothing is sent
 * until invoke is called, at which point the private Invoker passes both objects to the inherited
 * invokeMethodAsync and hands back a future that a callback completes. The list invocation also
 * has chained setters that add optional query fields to its builder before invoke.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.TransportZone;
import com.vmware.nsx.model.TransportZoneListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the transport zones service.
 */
public class TransportZonesStub extends Stub implements TransportZones {

    /**
     * Constructor to create the stub.
     *
     * @param apiProvider
     *     API provider
     * @param typeConverter
     *     type converter
     * @param config
     *     stub configuration
     */
    public TransportZonesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier comes from the service id constant in TransportZonesTypes. The
        // ifaceId and converter fields that every invocation class reads are not declared here, so
        // they come from the Stub superclass that this call initialises.
        super(apiProvider, typeConverter, new InterfaceIdentifier(TransportZonesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Constructor to create the stub and initialize it with the configuration.
     *
     * @param apiProvider
     *     API provider
     * @param config
     *     stub configuration
     */
    public TransportZonesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Creates a new transport zone.
     * 
     * @param transportZone Transport zone (required)
     * @return com.vmware.nsx.model.TransportZone
     */
    @Override
    public CreateInvocation create(TransportZone transportZone) {
        // Only builds the request and sends nothing. Each invoke on the returned object starts a
        // new call from the same builder, so invoking it twice sends the same create request
        // twice.
        CreateInvocation result = new CreateInvocationImpl(transportZone);
        return result;
    }

    /**
     * Holds everything one create call needs: fixed method metadata plus a single input field
     * carrying the transport zone.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Read by Invoker for the method id, the input and output types and the throws clause. It
         * is set once in the constructor and never changed afterwards.
         */
        private StubParameters stubParameters;
        /**
         * Collects the named input fields against the create input type, using the outer stub's
         * converter to turn Java values into struct values.
         */
        private StructValueBuilder structBuilder;

         private CreateInvocationImpl(TransportZone transportZone) {
            // The throws clause lists six standard error structures in a fixed order:
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound. Each is wrapped in a TypeReference, so the definition is looked up only
            // when resolve is called, not when the invocation is built.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "create"), 
                new MethodIdentifier(ifaceId, "create$task"), 
                TransportZonesDefinitions.__createInput, 
                TransportZonesDefinitions.__createOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                // This is the last of the six error types. The other four methods
                                // build their own copy of the same list, so changing the errors
                                // here has no effect on them.
                                return StructDefinitions.notFound;
                            }
                        }
                    ).build());
            // The builder is tied to __createInput, so the field name added below must match a
            // field of that input definition. "transport_zone" is the wire name and not the Java
            // parameter name.
            structBuilder = new StructValueBuilder(TransportZonesDefinitions.__createInput, converter);
            structBuilder.addStructField(
                "transport_zone", transportZone
            );
        }

        /**
         * Passing a null config means this call sets no per-call invocation settings.
         */
        public CompletionStageFuture<TransportZone> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<TransportZone> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created for each call but shares this object's builder, so every
            // invoke sends whatever the builder holds at that moment.
            return new Invoker<TransportZone>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Deletes a transport zone.
     * 
     * @param zoneId Transport Zone ID (required)
     */
    @Override
    public DeleteInvocation delete(String zoneId) {
        // As with create, this builds the request object; the delete is only sent when invoke is
        // called.
        DeleteInvocation result = new DeleteInvocationImpl(zoneId);
        return result;
    }

    /**
     * Same structure as the create invocation, but its input is the zone id and its result type is
     * Void.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

         private DeleteInvocationImpl(String zoneId) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"), 
                new MethodIdentifier(ifaceId, "delete$task"), 
                TransportZonesDefinitions.__deleteInput, 
                TransportZonesDefinitions.__deleteOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        }
                    ).build());
            // The delete input definition carries only the zone id, which is added under the wire
            // name "zone_id".
            structBuilder = new StructValueBuilder(TransportZonesDefinitions.__deleteInput, converter);
            structBuilder.addStructField(
                "zone_id", zoneId
            );
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The result type is Void, so a successful call completes the future with no value.
         * Failures arrive as one of the six declared error types.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Returns information about a specific transport zone.
     * 
     * @param zoneId Transport Zone ID (required)
     * @return com.vmware.nsx.model.TransportZone
     */
    @Override
    public GetInvocation get(String zoneId) {
        // The zone id is captured now and sent later, when invoke is called.
        GetInvocation result = new GetInvocationImpl(zoneId);
        return result;
    }

    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

         private GetInvocationImpl(String zoneId) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), 
                new MethodIdentifier(ifaceId, "get$task"), 
                TransportZonesDefinitions.__getInput, 
                TransportZonesDefinitions.__getOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        }
                    ).build());
            // The get input carries only "zone_id"; the output definition __getOutput maps the
            // reply back to a TransportZone.
            structBuilder = new StructValueBuilder(TransportZonesDefinitions.__getInput, converter);
            structBuilder.addStructField(
                "zone_id", zoneId
            );
        }

        public CompletionStageFuture<TransportZone> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<TransportZone> invoke(InvocationConfig invocationConfig) {
            // The type argument TransportZone must match __getOutput, because the callback's
            // result is typed by this parameter.
            return new Invoker<TransportZone>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Returns a list of transport zones.
     * 
     * @return com.vmware.nsx.model.TransportZoneListResult
     */
    @Override
    public ListInvocation list() {
        // Returns a list invocation with no filters set; the caller adds any filters through the
        // chained setters before calling invoke.
        ListInvocation result = new ListInvocationImpl();
        return result;
    }

    /**
     * Unlike the other invocation classes, this one is changed after it is built: each setter
     * writes into the shared builder.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

         private ListInvocationImpl() {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), 
                new MethodIdentifier(ifaceId, "list$task"), 
                TransportZonesDefinitions.__listInput, 
                TransportZonesDefinitions.__listOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        }
                    ).build());
            // No field is added in the constructor. Every list query parameter is optional and is
            // only written when the matching setter is called.
            structBuilder = new StructValueBuilder(TransportZonesDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one named field and returns this, so calls can be chained. For
         * example, list().pageSize(50L).sortBy("display_name").invoke() sends page_size=50 and
         * sort_by="display_name" and leaves every other filter unset.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            // The cursor field is written under its wire name "cursor". It is meant to carry the
            // paging cursor from an earlier list result.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation displayName(String displayName) {
            structBuilder.addStructField("display_name", displayName);
            return this;
        }

        @Override
        public ListInvocation includeSystemOwned(Boolean includeSystemOwned) {
            // The value is a Boolean wrapper, so a caller can pass an explicit true or false. The
            // field is only written when this setter is called.
            structBuilder.addStructField("include_system_owned", includeSystemOwned);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation isDefault(Boolean isDefault) {
            structBuilder.addStructField("is_default", isDefault);
            return this;
        }

        /**
         * The value is a Long wrapper, written to the "page_size" field; the service's limits on
         * its range are not checked here.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public ListInvocation transportType(String transportType) {
            // The value is a plain string; TransportZonesTypes defines "OVERLAY" and "VLAN" as the
            // values for this filter.
            structBuilder.addStructField("transport_type", transportType);
            return this;
        }

        @Override
        public ListInvocation uplinkTeamingPolicyName(String uplinkTeamingPolicyName) {
            // The Java name is camel case, but it is written to the snake_case wire field
            // "uplink_teaming_policy_name"; every setter follows this pattern.
            structBuilder.addStructField("uplink_teaming_policy_name", uplinkTeamingPolicyName);
            return this;
        }

        public CompletionStageFuture<TransportZoneListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<TransportZoneListResult> invoke(InvocationConfig invocationConfig) {
            // The result is typed as TransportZoneListResult, which matches __listOutput. Every
            // setter call must happen before this point to be included in the request.
            return new Invoker<TransportZoneListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Updates a transport zone.
     * 
     * @param zoneId Transport Zone ID (required)
     * @param transportZone Transport zone (required)
     * @return com.vmware.nsx.model.TransportZone
     */
    @Override
    public UpdateInvocation update(String zoneId, TransportZone transportZone) {
        // Update takes both the id and the new body; both are copied into the builder straight
        // away, when the invocation is created.
        UpdateInvocation result = new UpdateInvocationImpl(zoneId, transportZone);
        return result;
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

         private UpdateInvocationImpl(String zoneId, TransportZone transportZone) {
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"), 
                new MethodIdentifier(ifaceId, "update$task"), 
                TransportZonesDefinitions.__updateInput, 
                TransportZonesDefinitions.__updateOutput, 
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.invalidRequest;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.timedOut;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.unauthorized;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.serviceUnavailable;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.internalServerError;
                            }
                        }
                    ).add(new TypeReference<StructType>() {

                            @Override
                            public StructType resolve() {
                                return StructDefinitions.notFound;
                            }
                        }
                    ).build());
            // The update input has two fields. The order in which they are added does not affect
            // the names they are sent under.
            structBuilder = new StructValueBuilder(TransportZonesDefinitions.__updateInput, converter);
            structBuilder.addStructField(
                "zone_id", zoneId
            );
            // The full transport zone body goes under "transport_zone", next to "zone_id", in the
            // same input struct.
            structBuilder.addStructField(
                "transport_zone", transportZone
            );
        }

        public CompletionStageFuture<TransportZone> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<TransportZone> invoke(InvocationConfig invocationConfig) {
            // The reply is converted back into a TransportZone through __updateOutput.
            return new Invoker<TransportZone>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * A generic bridge between the vAPI callback style and Java futures. T is the result type the
     * caller expects, and it must agree with the output type in the stub parameters.
     */
    private class Invoker<T> {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so that the callback made from it can complete it,
            // whether that happens during invokeMethodAsync or later.
            CompletableFuture<T> future = new CompletableFuture<>();
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(future);
            // Passes the plain method id, the builder, the per-call config, the types and the
            // throws clause. The callback receives either the converted result or one of the
            // declared errors.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, 
                invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(), callback);
            // The CompletableFuture is wrapped in a CompletionStageFuture so that callers get the
            // binding's future type.
            return new CompletionStageFuture<T>(future);
        }

        /**
         * Calls the "$task" variant of the method instead of the plain one and produces a future
         * of Task<T> rather than of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> future = new CompletableFuture<>();
            // The callback is typed on String because the immediate reply of the "$task" method is
            // declared as a string. The real output type is passed along so the task result can
            // later be converted to T.
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(future, stubParameters.getOutputType());
            // Uses getTaskMethodId and a new StringType as the output type. The input type and
            // throws clause are the same as in the plain call.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, 
                invocationConfig, stubParameters.getInputType(), new StringType(), 
                stubParameters.getThrowsClause(), callback);
            return new CompletionStageFuture<Task<T>>(future);
        }

    }

}
