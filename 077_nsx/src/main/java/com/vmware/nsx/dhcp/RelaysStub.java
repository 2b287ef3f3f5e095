/*
 * Client-side implementation of the DHCP relay service's create, delete, get, list and update
 * calls over the vAPI bindings runtime. Each public operation returns a new invocation object
 * whose constructor records the method identifiers, input and output definitions and error types
 * in a StubParameters, and loads the call arguments into a StructValueBuilder under their wire
 * field names. Nothing is sent until invoke is called on that object; invoke hands both prepared
 * objects to a new Invoker, which starts an asynchronous call through invokeMethodAsync and
 * returns a future that a callback completes. The list invocation also lets callers add optional
 * query fields between construction and invoke, because its setters write into the same builder
 * that invoke later sends.
 */
package com.vmware.nsx.dhcp;

import com.vmware.nsx.model.DhcpRelayService;
import com.vmware.nsx.model.DhcpRelayServiceListResult;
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
 * All five operations are bound to the one relays interface identifier and declare the same six
 * standard error types; they differ only in method names, input and output definitions and the
 * fields placed in the input struct.
 */
public class RelaysStub extends Stub implements Relays {

    /**
     * Main constructor; the provider, converter and configuration are passed to the base stub
     * unchanged, together with the fixed relays interface identifier.
     */
    public RelaysStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The identifier string is the same as RelaysTypes._VAPI_SERVICE_ID, and each
        // MethodIdentifier built below is made from ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.dhcp.relays"), config);
    }

    /**
     * Convenience constructor for callers with no converter of their own.
     */
    public RelaysStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates with a null TypeConverter, so how a missing converter is handled is left to
        // the base stub.
        this(apiProvider, null, config);
    }

    /**
     *
     * @param dhcpRelayService
     * @return Invocation object that can be used to execute the method
     */
    public CreateInvocation create(DhcpRelayService dhcpRelayService) {
        // Only prepares the call; no request goes out until invoke is called on the returned
        // object, and each invoke sends a new request built from the same captured argument.
        return new CreateInvocationImpl(dhcpRelayService);
    }

    /**
     * Invocation for create: holds one prepared request and turns each invoke into an asynchronous
     * call whose result is a DhcpRelayService.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Method ids, input and output definitions and error types for this call, fixed once in
         * the constructor and never changed.
         */
        private StubParameters stubParameters;
        /**
         * Input struct holding the call arguments; every Invoker this object creates reads this
         * same builder.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(DhcpRelayService dhcpRelayService) {
            // The plain name identifies the direct method and the name with the $task suffix its
            // task variant; only Invoker.invokeTask uses the second one.
            stubParameters =
                new StubParameters(
                        new MethodIdentifier(ifaceId,
                                "create"),
                        new MethodIdentifier(ifaceId,
                                "create$task"),
                        RelaysDefinitions.__createInput, // inputDefinition
                        RelaysDefinitions.__createOutput, // outputDefinition
                        new ThrowsClauseBuilder().add(
                                new TypeReference<StructType>() {
                                    // Each error type is wrapped in a TypeReference, so its struct
                                    // definition is looked up only when resolve is called, not
                                    // while the stub parameters are being built.
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                   }).build()); // errordefs
            // The builder is created against the create input definition and the converter in
            // scope.
            structBuilder =
                new StructValueBuilder(RelaysDefinitions.__createInput, converter);
            // The argument is stored under the wire name dhcp_relay_service, not under the Java
            // parameter name.
            structBuilder.addStructField(
                        "dhcp_relay_service",
                        dhcpRelayService);
        }

        /**
         * Runs the call without a per-call configuration by passing null to the overload below.
         */
        public CompletionStageFuture<DhcpRelayService> invoke() {
            return invoke(null);
        }

        /**
         * Each call makes a new Invoker over the same parameters and builder and returns at once;
         * the future completes only when the callback fires.
         */
        public CompletionStageFuture<DhcpRelayService> invoke(InvocationConfig invocationConfig) {
            return new Invoker<DhcpRelayService>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     *
     * @param relayId
     * @return Invocation object that can be used to execute the method
     */
    public DeleteInvocation delete(String relayId) {
        // Same pattern as create: the relay id is captured now and sent only when invoke is
        // called.
        return new DeleteInvocationImpl(relayId);
    }

    /**
     * Invocation for delete; its future is typed Void, so on success it completes without a value.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String relayId) {
            // Same six error types as create, built in the same order.
            stubParameters =
                new StubParameters(
                        new MethodIdentifier(ifaceId,
                                "delete"),
                        new MethodIdentifier(ifaceId,
                                "delete$task"),
                        RelaysDefinitions.__deleteInput, // inputDefinition
                        RelaysDefinitions.__deleteOutput, // outputDefinition
                        new ThrowsClauseBuilder().add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                   }).build()); // errordefs
            structBuilder =
                new StructValueBuilder(RelaysDefinitions.__deleteInput, converter);
            // relay_id is the only input field for delete.
            structBuilder.addStructField(
                        "relay_id",
                        relayId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The type argument Void matches the delete output definition passed in the stub
         * parameters.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     *
     * @param relayId
     * @return Invocation object that can be used to execute the method
     */
    public GetInvocation get(String relayId) {
        // Returns an invocation that reads one relay by its id when invoked.
        return new GetInvocationImpl(relayId);
    }

    /**
     * Invocation for get; it fills the input exactly as delete does but expects a DhcpRelayService
     * back.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String relayId) {
            stubParameters =
                new StubParameters(
                        new MethodIdentifier(ifaceId,
                                "get"),
                        new MethodIdentifier(ifaceId,
                                "get$task"),
                        RelaysDefinitions.__getInput, // inputDefinition
                        RelaysDefinitions.__getOutput, // outputDefinition
                        new ThrowsClauseBuilder().add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                   }).build()); // errordefs
            structBuilder =
                new StructValueBuilder(RelaysDefinitions.__getInput, converter);
            // relay_id is the only input field for get.
            structBuilder.addStructField(
                        "relay_id",
                        relayId);
        }

        public CompletionStageFuture<DhcpRelayService> invoke() {
            return invoke(null);
        }

        /**
         * Result type is DhcpRelayService, taken from the get output definition.
         */
        public CompletionStageFuture<DhcpRelayService> invoke(InvocationConfig invocationConfig) {
            return new Invoker<DhcpRelayService>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     *
     * @return Invocation object that can be used to execute the method
     */
    public ListInvocation list() {
        // Returns a list invocation with no query fields set; callers may chain cursor,
        // includedFields, pageSize, sortAscending or sortBy before invoke.
        return new ListInvocationImpl();
    }

    /**
     * Unlike the other invocations, this one is also a builder: its setters mutate the shared
     * input struct and return the same object.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            stubParameters =
                new StubParameters(
                        new MethodIdentifier(ifaceId,
                                "list"),
                        new MethodIdentifier(ifaceId,
                                "list$task"),
                        RelaysDefinitions.__listInput, // inputDefinition
                        RelaysDefinitions.__listOutput, // outputDefinition
                        new ThrowsClauseBuilder().add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                   }).build()); // errordefs
            // No field is added here, so every list input field comes only from the setter calls
            // made before invoke.
            structBuilder =
                new StructValueBuilder(RelaysDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes straight into the shared builder and returns this for chaining;
         * because the builder is never reset, a value set before one invoke is still present in
         * every later invoke from this object.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField(
                    "cursor",
                    cursor);
            return this;
        }

        /**
         * The Java camelCase parameter is stored under the snake_case wire name included_fields.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField(
                    "included_fields",
                    includedFields);
            return this;
        }

        /**
         * pageSize is a boxed Long and is passed to the builder as given, with no range check in
         * this class.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField(
                    "page_size",
                    pageSize);
            return this;
        }

        /**
         * sortAscending is a boxed Boolean passed on as given under the wire name sort_ascending.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField(
                    "sort_ascending",
                    sortAscending);
            return this;
        }

        /**
         * Stored under the wire name sort_by; chaining returns the same invocation.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField(
                    "sort_by",
                    sortBy);
            return this;
        }

        public CompletionStageFuture<DhcpRelayServiceListResult> invoke() {
            return invoke(null);
        }

        /**
         * Sends whatever fields the setters have added so far; the result type is
         * DhcpRelayServiceListResult.
         */
        public CompletionStageFuture<DhcpRelayServiceListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<DhcpRelayServiceListResult>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     *
     * @param relayId
     * @param dhcpRelayService
     * @return Invocation object that can be used to execute the method
     */
    public UpdateInvocation update(String relayId, DhcpRelayService dhcpRelayService) {
        // Takes both the relay id and the new service body; both are captured now and sent
        // together when invoke is called.
        return new UpdateInvocationImpl(relayId, dhcpRelayService);
    }

    /**
     * Invocation for update; it returns the DhcpRelayService produced by the call.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String relayId, DhcpRelayService dhcpRelayService) {
            // Same six error types as the other operations, in the same order.
            stubParameters =
                new StubParameters(
                        new MethodIdentifier(ifaceId,
                                "update"),
                        new MethodIdentifier(ifaceId,
                                "update$task"),
                        RelaysDefinitions.__updateInput, // inputDefinition
                        RelaysDefinitions.__updateOutput, // outputDefinition
                        new ThrowsClauseBuilder().add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                    }
                                   }).add(
                                new TypeReference<StructType>() {
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                   }).build()); // errordefs
            structBuilder =
                new StructValueBuilder(RelaysDefinitions.__updateInput, converter);
            // relay_id and dhcp_relay_service both go into one input struct built against the
            // update input definition.
            structBuilder.addStructField(
                        "relay_id",
                        relayId);
            structBuilder.addStructField(
                        "dhcp_relay_service",
                        dhcpRelayService);
        }

        public CompletionStageFuture<DhcpRelayService> invoke() {
            return invoke(null);
        }

        /**
         * As with the other operations, a new Invoker per call over the one prepared parameters
         * and builder.
         */
        public CompletionStageFuture<DhcpRelayService> invoke(InvocationConfig invocationConfig) {
            return new Invoker<DhcpRelayService>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    // Invoker for getting the strongly typed output for sync and async calls
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Holds the prepared call so that the typed-result path and the task path below share one
         * setup.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the direct method id with the declared output type; the callback from
         * AsyncCallbackFactory is built around res, so the result reaches the caller only through
         * that future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is created before the call starts because the callback is made from it and must
            // have a target to complete.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.getCallback(res);
            // The call is started here and this method returns without waiting; the throws clause
            // is passed so the runtime has the six declared error types for this call.
            invokeMethodAsync(stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Wraps the plain CompletableFuture in the CompletionStageFuture type that the
            // invocation interfaces return.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the $task method id, whose direct reply is typed as a string, and
         * lets the task callback build a Task result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type is handed to the task callback rather than to
            // invokeMethodAsync, because the reply of this call is typed only as the string.
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res,
                stubParameters.getOutputType());
            // StringType replaces the operation's output type for this call; input type and throws
            // clause stay the same as on the direct path.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Wrapped the same way as the direct path, but the future carries a Task of the typed
            // result.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
