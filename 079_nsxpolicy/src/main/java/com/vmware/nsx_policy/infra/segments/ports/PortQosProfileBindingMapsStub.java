/*
 * Implements the client side of a remote service with five operations on QoS profile binding maps
 * under a segment port: delete, get, list, patch and update. Each public operation only builds an
 * invocation object, and nothing reaches the service until that object's invoke() is called. Each
 * invocation object pairs StubParameters (method ids, input and output definitions, six declared
 * error types) with a StructValueBuilder that holds the arguments under their wire field names.
 * invoke() passes both to an Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture tied to the callback it registered. The ifaceId and converter used
 * throughout are inherited from the Stub base class, which receives the interface identifier and
 * converter through the constructor.
 */
package com.vmware.nsx_policy.infra.segments.ports;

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
 * The Stub base class supplies invokeMethodAsync, ifaceId and converter. Each operation method
 * here returns a new invocation object, so separate calls never share argument state.
 */
public class PortQosProfileBindingMapsStub
        extends Stub implements PortQosProfileBindingMaps {


    /**
     * Fixes the interface identifier to the port_qos_profile_binding_maps service name, so every
     * MethodIdentifier built below is scoped to that service. Callers choose only the API
     * provider, the converter and the stub configuration.
     */
    public PortQosProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
         super(apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.nsx_policy.infra.segments.ports.port_qos_profile_binding_maps"),
                config);
    }


    /**
     * Convenience constructor that passes a null TypeConverter to the main constructor. Any
     * defaulting for that null is left to the Stub base class.
     */
    public PortQosProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
         this(apiProvider, null, config);
    }

    /**
     * Returns at once without contacting the service. The three identifiers are captured now and
     * sent only when invoke() runs on the returned object.
     */
    @Override
    public PortQosProfileBindingMaps.DeleteInvocation delete(String segmentId, String portId, String portQosProfileBindingMapId) {
        return new DeleteInvocationImpl(segmentId, portId, portQosProfileBindingMapId);
    }

    /**
     * Holds one prepared delete call. The constructor fixes the target method, argument struct and
     * error list. invoke() may be called more than once, and each call goes through a new Invoker
     * over the same two fields.
     */
    private class DeleteInvocationImpl implements PortQosProfileBindingMaps.DeleteInvocation {

        /**
         * Argument container typed by the delete input definition. It is filled once, in the
         * constructor, with the three path identifiers.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the method ids, the input and output definitions and the throws clause for
         * delete. Invoker reads the plain method id from it on the invoke() path.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String segmentId, String portId, String portQosProfileBindingMapId) {

            // All five operations in this class declare the same six error structs. Each operation
            // builds its own chain, so adding an error type to one operation does not add it to
            // the others.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__deleteInput,
                 com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>(){
                                // The anonymous TypeReference reads the StructDefinitions field
                                // only when resolve() is called, not when the throws clause is
                                // built.
                                @Override public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }
                        )
                        .build());

            // The builder is created against the same __deleteInput definition that was passed to
            // StubParameters, so the argument struct and the declared input type agree. converter
            // is the inherited TypeConverter.
            structBuilder =
                new StructValueBuilder(
                        PortQosProfileBindingMapsDefinitions.__deleteInput,
                        converter);

            // Field names are plain strings, so the compiler does not catch a misspelled name.
            // Each name has to match the corresponding field of the input definition.
            structBuilder.addStructField(
                    "segment_id",
                    segmentId);

            structBuilder.addStructField(
                    "port_id",
                    portId);

            // All three identifiers are added without any check, nulls included. Whether a null
            // identifier is accepted is decided by the builder or the service, not here.
            structBuilder.addStructField(
                    "port_qos_profile_binding_map_id",
                    portQosProfileBindingMapId);
        }

        /**
         * Shorthand for invoke(null). The null config is passed unchanged through Invoker to
         * invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * Creates a new Invoker on each call. With Void as the result type, a future that
         * completes normally can only carry null.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Same shape as delete, but the returned future is typed to the PortQosProfileBindingMap
     * model.
     */
    @Override
    public PortQosProfileBindingMaps.GetInvocation get(String segmentId, String portId, String portQosProfileBindingMapId) {
        return new GetInvocationImpl(segmentId, portId, portQosProfileBindingMapId);
    }

    /**
     * Prepared get call. It names one binding map by segment, port and map id, the same three keys
     * delete uses.
     */
    private class GetInvocationImpl implements PortQosProfileBindingMaps.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String segmentId, String portId, String portQosProfileBindingMapId) {

            // The method ids are built under the inherited ifaceId, so the operation name "get" is
            // resolved within this service's interface.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__getInput,
                 com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }
                        )
                        .build());

            // Built from __getInput, the same definition given to StubParameters above. Changing
            // one without the other would make the arguments disagree with the declared input
            // type.
            structBuilder =
                new StructValueBuilder(
                        PortQosProfileBindingMapsDefinitions.__getInput,
                        converter);

            structBuilder.addStructField(
                    "segment_id",
                    segmentId);

            structBuilder.addStructField(
                    "port_id",
                    portId);

            // The map id is added last. Add order does not matter to the Java code here, because
            // each field is addressed by its name.
            structBuilder.addStructField(
                    "port_qos_profile_binding_map_id",
                    portQosProfileBindingMapId);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMap> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * The generic type is only a Java-side label. Nothing in this file checks it against
         * __getOutput, so the two must be changed together.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PortQosProfileBindingMap>(
                    stubParameters,
                    structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Takes only the parent segment and port. It is the one operation here without a binding map
     * id, and it returns a list result rather than a single map.
     */
    @Override
    public PortQosProfileBindingMaps.ListInvocation list(String segmentId, String portId) {
        return new ListInvocationImpl(segmentId, portId);
    }

    /**
     * Builder-style list call. The constructor adds the two required keys, and each optional
     * paging or sorting field is added only if its setter is called.
     */
    private class ListInvocationImpl implements PortQosProfileBindingMaps.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String segmentId, String portId) {

            // Uses the "list" method id and the list input and output definitions. The error list
            // is the same six types as the other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__listInput,
                 com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }
                        )
                        .build());

            // The builder is typed by __listInput. The optional fields written later by the
            // setters go into this same builder.
            structBuilder =
                new StructValueBuilder(
                        PortQosProfileBindingMapsDefinitions.__listInput,
                        converter);

            structBuilder.addStructField(
                    "segment_id",
                    segmentId);

            structBuilder.addStructField(
                    "port_id",
                    portId);
        }

        /**
         * Each setter writes straight into the shared structBuilder and returns this, so calls
         * chain, e.g. list(s, p).pageSize(50L).sortBy("x").invoke(). Because the builder is
         * reused, a setter called after an invoke() changes what a later invoke() on the same
         * object sends.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Passes the string through as given. No parsing or validation of the field list happens
         * here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a boxed Long, so null is possible. The value is forwarded to the builder as given,
         * with no range check here.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boxed Boolean. Null is accepted and forwarded to the builder unchanged.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stores the sort key under "sort_by". Whether the key is valid is not checked here.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * Result type is PortQosProfileBindingMapListResult, which has to stay consistent with
         * __listOutput because nothing here checks the two against each other.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult>(
                    stubParameters,
                    structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Takes four arguments: the three identifiers plus the model object. Its future completes
     * without a value, unlike update, which returns the model.
     */
    @Override
    public PortQosProfileBindingMaps.PatchInvocation patch(String segmentId, String portId, String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap) {
        return new PatchInvocationImpl(segmentId, portId, portQosProfileBindingMapId, portQosProfileBindingMap);
    }

    /**
     * Prepared patch call. Apart from its definitions, it differs from delete only in the extra
     * model field added to the builder.
     */
    private class PatchInvocationImpl implements PortQosProfileBindingMaps.PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String segmentId, String portId, String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap) {

            // Uses the "patch" method id and the patch input and output definitions. The six error
            // types match the other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__patchInput,
                 com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }
                        )
                        .build());

            // Typed by __patchInput, which must declare a field for the model object as well as
            // for the three identifiers.
            structBuilder =
                new StructValueBuilder(
                        PortQosProfileBindingMapsDefinitions.__patchInput,
                        converter);

            structBuilder.addStructField(
                    "segment_id",
                    segmentId);

            structBuilder.addStructField(
                    "port_id",
                    portId);

            structBuilder.addStructField(
                    "port_qos_profile_binding_map_id",
                    portQosProfileBindingMapId);

            // The model object is added as a struct field, and turning it into the wire struct is
            // left to the builder and its converter. A null model is passed through as is.
            structBuilder.addStructField(
                    "port_qos_profile_binding_map",
                    portQosProfileBindingMap);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * Void result, matching the patch signature. Success yields only null.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Takes the same four arguments as patch. In this file the two differ only in method names,
     * input and output definitions, and the result type of the future.
     */
    @Override
    public PortQosProfileBindingMaps.UpdateInvocation update(String segmentId, String portId, String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap) {
        return new UpdateInvocationImpl(segmentId, portId, portQosProfileBindingMapId, portQosProfileBindingMap);
    }

    /**
     * Prepared update call. Its future is typed to the PortQosProfileBindingMap model, like get.
     */
    private class UpdateInvocationImpl implements PortQosProfileBindingMaps.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String segmentId, String portId, String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap) {

            // Uses the "update" method id and the update input and output definitions, with the
            // same six error types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__updateInput,
                 com.vmware.nsx_policy.infra.segments.ports.PortQosProfileBindingMapsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.invalidRequest;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.timedOut;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.unauthorized;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.serviceUnavailable;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.internalServerError;
                                }
                            }
                        )
                        .add(
                            new TypeReference<StructType>(){
                                @Override public StructType resolve() {
                                    return StructDefinitions.notFound;
                                }
                            }
                        )
                        .build());

            // Typed by __updateInput and filled with the same four fields as patch, under the same
            // names.
            structBuilder =
                new StructValueBuilder(
                        PortQosProfileBindingMapsDefinitions.__updateInput,
                        converter);

            structBuilder.addStructField(
                    "segment_id",
                    segmentId);

            structBuilder.addStructField(
                    "port_id",
                    portId);

            structBuilder.addStructField(
                    "port_qos_profile_binding_map_id",
                    portQosProfileBindingMapId);

            // The model is handed over in the same way as in patch, through addStructField with
            // the inherited converter.
            structBuilder.addStructField(
                    "port_qos_profile_binding_map",
                    portQosProfileBindingMap);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMap> invoke() {
            return invoke((InvocationConfig) null);
        }

        /**
         * Returns the model-typed future. As with get, the type argument must stay in step with
         * __updateOutput by hand.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PortQosProfileBindingMap>(
                    stubParameters,
                    structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Execution helper, generic in the result type T. Each invoke() on an invocation object
     * creates one Invoker and passes it that object's StubParameters and builder.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references, not copies, so the Invoker sees the builder exactly as the invocation
         * object left it.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates a fresh CompletableFuture and gets a callback bound to it from
         * AsyncCallbackFactory. It then starts the call with the method id, argument builder,
         * config, input and output types and throws clause, and returns that future wrapped as a
         * CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The caller sees the outcome only through this future, so the future given to
            // getCallback and the one wrapped on return must be the same object.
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
            // The wrapper is returned as soon as invokeMethodAsync returns. Results and errors
            // arrive through the callback and the future it completes.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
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
