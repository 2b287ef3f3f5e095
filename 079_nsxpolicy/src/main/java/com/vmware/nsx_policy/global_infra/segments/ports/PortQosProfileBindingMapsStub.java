/*
 * Client-side stub that turns the delete, get, list, patch and update operations on port QoS
 * profile binding maps into remote calls through the vAPI runtime. Each public method only builds
 * an invocation object; its constructor records the method identifiers, the input and output types
 * from PortQosProfileBindingMapsDefinitions and six standard error structs, then loads the call's
 * arguments into a StructValueBuilder. Nothing is sent until invoke is called. Every invoke hands
 * the stored parameters and builder to the shared Invoker, which sends the request through the
 * inherited invokeMethodAsync and returns a future that a callback completes. List invocations
 * also accept optional paging and sorting fields between creation and invoke.
 */
package com.vmware.nsx_policy.global_infra.segments.ports;

import com.vmware.nsx_policy.model.PortQosProfileBindingMap;
import com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult;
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
 * Stub for use in invoking methods of the {@link PortQosProfileBindingMaps} service
 */
public class PortQosProfileBindingMapsStub extends Stub implements PortQosProfileBindingMaps {

    /**
     * Binds the stub to a fixed interface identifier; every MethodIdentifier built later from
     * ifaceId combines this string with an operation name, so the string must match the service
     * definition or no method will resolve.
     */
    public PortQosProfileBindingMapsStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.segments.ports.port_qos_profile_binding_maps") , config);
    }

    /**
     * Delegates to the main constructor with a null TypeConverter; the invocation classes below
     * read the inherited converter field, so whatever the base Stub keeps there is what encodes
     * arguments.
     */
    public PortQosProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Returns an unsent invocation, so a caller can hold it and invoke it later or more than once.
     */
    @Override
    public DeleteInvocation delete(String segmentId, String portId, String portQosProfileBindingMapId) {
        return new DeleteInvocationImpl(segmentId, portId, portQosProfileBindingMapId);
    }

    /**
     * Holds a prepared delete request; both fields are set once in the constructor and reused by
     * every invoke, so invoking twice sends two requests with the same arguments.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Input struct under construction; its keys must be the field names declared in
         * __deleteInput.
         */
        private StructValueBuilder __structBuilder;
        /**
         * Groups the plain and "$task" method identifiers, the input and output types and the list
         * of errors the call may return.
         */
        private StubParameters __stubParameters;

        private DeleteInvocationImpl(String segmentId, String portId, String portQosProfileBindingMapId) {

            // The first identifier is what Invoker.invoke sends to; the "$task" identifier is used
            // only by Invoker.invokeTask, which wraps the result in a Task.
            __stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    PortQosProfileBindingMapsDefinitions.__deleteInput,
                    PortQosProfileBindingMapsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each anonymous TypeReference returns one standard error struct from
                        // resolve; together the six entries (invalidRequest, timedOut,
                        // unauthorized, serviceUnavailable, internalServerError, notFound) form
                        // the throws clause used to recognise error replies.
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

            // Keys are the snake_case names from the service definition, not the Java parameter
            // names; a wrong key would not match __deleteInput. All three identifiers locate the
            // binding map: segment, then port, then map.
            __structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__deleteInput, converter);
            __structBuilder.addStructField("segment_id", segmentId);
            __structBuilder.addStructField("port_id", portId);
            __structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
        }

        /**
         * Invoking without a config passes null, leaving call settings to whatever defaults the
         * runtime applies.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is built per call around the same builder, so the stored arguments are
            // sent unchanged each time; the Void future only signals completion or failure.
            return new Invoker<Void>(__stubParameters, __structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same three path identifiers as delete, but the returned invocation yields the binding map
     * itself.
     */
    @Override
    public GetInvocation get(String segmentId, String portId, String portQosProfileBindingMapId) {
        return new GetInvocationImpl(segmentId, portId, portQosProfileBindingMapId);
    }

    /**
     * Prepared get request; same structure as DeleteInvocationImpl, differing only in method name,
     * definition types and result type.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder __structBuilder;
        private StubParameters __stubParameters;

        private GetInvocationImpl(String segmentId, String portId, String portQosProfileBindingMapId) {

            // Uses the "get" and "get$task" identifiers with __getInput and __getOutput; the error
            // list matches the other operations.
            __stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    PortQosProfileBindingMapsDefinitions.__getInput,
                    PortQosProfileBindingMapsDefinitions.__getOutput,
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
                    .build()
            );

            // Keys mirror the delete request because both operations address a single binding map
            // by the same three identifiers.
            __structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__getInput, converter);
            __structBuilder.addStructField("segment_id", segmentId);
            __structBuilder.addStructField("port_id", portId);
            __structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
        }

        /**
         * Null config, as in delete.
         */
        @Override
        public CompletionStageFuture<PortQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The future completes with a PortQosProfileBindingMap decoded according to
            // __getOutput.
            return new Invoker<PortQosProfileBindingMap>(__stubParameters, __structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes only the segment and port; the map identifier is absent because the call returns every
     * map under that port, optionally paged and sorted through the setters on the returned
     * invocation.
     */
    @Override
    public ListInvocation list(String segmentId, String portId) {
        return new ListInvocationImpl(segmentId, portId);
    }

    /**
     * Prepared list request whose builder may still be changed by the setters below before, or
     * between, calls to invoke.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder __structBuilder;
        private StubParameters __stubParameters;

        private ListInvocationImpl(String segmentId, String portId) {

            // Uses the "list" and "list$task" identifiers with __listInput and __listOutput; same
            // six errors.
            __stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    PortQosProfileBindingMapsDefinitions.__listInput,
                    PortQosProfileBindingMapsDefinitions.__listOutput,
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
                    .build()
            );

            // Only the two required fields are added here; cursor, included fields, page size and
            // sort options stay unset unless their setters are called.
            __structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__listInput, converter);
            __structBuilder.addStructField("segment_id", segmentId);
            __structBuilder.addStructField("port_id", portId);
        }

        /**
         * Each setter writes into the shared builder and returns this, so calls chain, for example
         * list(s, p).pageSize(50L).sortBy(x).invoke(). Because the builder is shared, a setter
         * called after one invoke also affects any later invoke on the same object.
         */
        @Override
        public ListInvocation cursor(String cursor) { 
            __structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stores the value under "included_fields", as given, with no local parsing.
         */
        @Override
        public ListInvocation includedFields(String includedFields) { 
            __structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a boxed Long, so a caller may pass null; the value goes to "page_size" without a
         * range check here.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) { 
            __structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boxed Boolean stored under "sort_ascending"; any ordering is applied by the server, not
         * in this stub.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) { 
            __structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stored under "sort_by", as given, with no local validation.
         */
        @Override
        public ListInvocation sortBy(String sortBy) { 
            __structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Null config, as in the other operations.
         */
        @Override
        public CompletionStageFuture<PortQosProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PortQosProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            // Resolves to a PortQosProfileBindingMapListResult built from __listOutput, which
            // carries whatever page the cursor and page size selected.
            return new Invoker<PortQosProfileBindingMapListResult>(__stubParameters, __structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries the binding map body in addition to the three identifiers; the returned invocation
     * yields Void, unlike update, which returns a map.
     */
    @Override
    public PatchInvocation patch(String segmentId, String portId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap) {
        return new PatchInvocationImpl(segmentId, portId, portQosProfileBindingMapId, portQosProfileBindingMap);
    }

    /**
     * Prepared patch request; same structure as the other invocations, with one extra struct field
     * for the body.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder __structBuilder;
        private StubParameters __stubParameters;

        private PatchInvocationImpl(String segmentId, String portId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap) {

            // Uses the "patch" and "patch$task" identifiers with __patchInput and __patchOutput;
            // same six errors.
            __stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    PortQosProfileBindingMapsDefinitions.__patchInput,
                    PortQosProfileBindingMapsDefinitions.__patchOutput,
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
                    .build()
            );

            // The three identifiers select the target map and are sent as separate fields from the
            // body.
            __structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__patchInput, converter);
            __structBuilder.addStructField("segment_id", segmentId);
            __structBuilder.addStructField("port_id", portId);
            __structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
            // The whole model object is added under "port_qos_profile_binding_map" and converted
            // through the converter passed to the builder.
            __structBuilder.addStructField("port_qos_profile_binding_map", portQosProfileBindingMap);
        }

        /**
         * Null config, as elsewhere.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void result: success is signalled only by normal completion of the future.
            return new Invoker<Void>(__stubParameters, __structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same arguments as patch, but the returned invocation resolves to a PortQosProfileBindingMap.
     */
    @Override
    public UpdateInvocation update(String segmentId, String portId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap) {
        return new UpdateInvocationImpl(segmentId, portId, portQosProfileBindingMapId, portQosProfileBindingMap);
    }

    /**
     * Prepared update request; its shape matches PatchInvocationImpl except for the method name,
     * the definition types and the result type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder __structBuilder;
        private StubParameters __stubParameters;

        private UpdateInvocationImpl(String segmentId, String portId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap) {

            // Uses the "update" and "update$task" identifiers with __updateInput and
            // __updateOutput; same six errors.
            __stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    PortQosProfileBindingMapsDefinitions.__updateInput,
                    PortQosProfileBindingMapsDefinitions.__updateOutput,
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
                    .build()
            );

            // Same four fields as patch, keyed identically, but typed against __updateInput.
            __structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__updateInput, converter);
            __structBuilder.addStructField("segment_id", segmentId);
            __structBuilder.addStructField("port_id", portId);
            __structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
            __structBuilder.addStructField("port_qos_profile_binding_map", portQosProfileBindingMap);
        }

        /**
         * Null config, as elsewhere.
         */
        @Override
        public CompletionStageFuture<PortQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            // The future completes with the map decoded according to __updateOutput.
            return new Invoker<PortQosProfileBindingMap>(__stubParameters, __structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared sender for all five invocation classes; it pairs one operation's StubParameters with
     * its filled builder and offers a plain path and a task path.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, gets a callback from AsyncCallbackFactory that
         * completes it, and passes the method id, builder, config, input and output types and
         * throws clause to invokeMethodAsync. It returns at once; the outcome or a matching error
         * arrives later through the future.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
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

        /**
         * Sends to the "$task" identifier and declares the immediate reply as a StringType. The
         * task callback is given the operation's real output type so it can build the Task<T> that
         * completes the returned future.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
