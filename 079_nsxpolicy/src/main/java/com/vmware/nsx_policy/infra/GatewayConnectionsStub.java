/*
 * Client for the gateway connections service: each of the five public methods returns an
 * invocation object and sends nothing itself. The invocation object's constructor captures method
 * ids, input and output types from GatewayConnectionsDefinitions and the declared error types in a
 * StubParameters. It also copies the arguments into a StructValueBuilder. Calling invoke creates a
 * fresh Invoker, which hands the builder and metadata to the inherited invokeMethodAsync and
 * returns a future that an async callback completes. The list invocation alone adds chained
 * setters for its optional query fields, which must be called before invoke.
 */
package com.vmware.nsx_policy.infra;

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
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Stub for GatewayConnections.
 */
public class GatewayConnectionsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx_policy.infra.GatewayConnections {

    /**
     * Constructor for stub with a type converter
     *
     * @param apiProvider api provider
     * @param converter type converter
     * @param config stub configuration
     */
    public GatewayConnectionsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // The interface id string equals GatewayConnectionsTypes._VAPI_SERVICE_ID. It names the
        // service, and each MethodIdentifier below pairs it (as ifaceId) with an operation name.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.gateway_connections"), config);
    }

    /**
     * Constructor for stub without a type converter
     *
     * @param apiProvider api provider
     * @param config stub configuration
     */
    public GatewayConnectionsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter, so callers that have no custom TypeConverter can still
        // build the stub.
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation object; no request is made until invoke is called on the result.
     */
    public DeleteInvocation delete(String gatewayConnectionId) {
        return new DeleteInvocationImpl(gatewayConnectionId);
    }

    /**
     * Holds what one delete call needs, fixed at construction: the call metadata in stubParameters
     * and the filled-in input in structBuilder.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Typed by __deleteInput, so only field names declared there belong in it.
         */
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private DeleteInvocationImpl(String gatewayConnectionId) {
            // Pairs the plain "delete" method id with a "delete$task" id: Invoker.invoke uses the
            // first, Invoker.invokeTask the second. The throws clause lists six standard error
            // structs, each behind a TypeReference so it is resolved lazily, each with an empty
            // Integer array.
            stubParameters = new StubParameters(
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "delete"),
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "delete$task"),
                                                GatewayConnectionsDefinitions.__deleteInput,
                                                GatewayConnectionsDefinitions.__deleteOutput,
                                                new ThrowsClauseBuilder()
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                                  }
              }, new Integer[0])
                                                                         .build());
            // Built with the converter held by the stub, which is null when the two-argument
            // constructor was used.
            structBuilder = new StructValueBuilder(GatewayConnectionsDefinitions.__deleteInput, converter);
            // The id is stored as given; no null or empty check is made here. It later fills the
            // {gateway-connection-id} path variable registered in __deleteDef.
            structBuilder.addStructField("gateway_connection_id", gatewayConnectionId);
        }

        /**
         * The no-argument form passes a null InvocationConfig, which the method below forwards
         * unchanged to invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                                                  InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker over the same stubParameters and structBuilder, so
            // calling invoke twice on one object sends the same input twice. Void matches the
            // VoidType output declared for delete.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent invocation; its invoke yields a future typed as GatewayConnection.
     */
    public GetInvocation get(String gatewayConnectionId) {
        return new GetInvocationImpl(gatewayConnectionId);
    }

    /**
     * Laid out like the delete invocation but with get's method ids and types. __getOutput
     * resolves to the gatewayConnection struct, matching the future's GatewayConnection type.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String gatewayConnectionId) {
            // Declares the same six errors as delete, in the same order.
            stubParameters = new StubParameters(
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "get"),
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "get$task"),
                                                GatewayConnectionsDefinitions.__getInput,
                                                GatewayConnectionsDefinitions.__getOutput,
                                                new ThrowsClauseBuilder()
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                                  }
              }, new Integer[0])
                                                                         .build());
            structBuilder = new StructValueBuilder(GatewayConnectionsDefinitions.__getInput, converter);
            // The id is the only input field for get; it fills the path variable registered in
            // __getDef.
            structBuilder.addStructField("gateway_connection_id", gatewayConnectionId);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.GatewayConnection> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.GatewayConnection> invoke(
                                                                                           InvocationConfig invocationConfig) {
            // The Invoker type argument must agree with __getOutput, because Invoker.invoke builds
            // its result with an unchecked raw construction that the compiler does not check
            // against the output type.
            return new Invoker<com.vmware.nsx_policy.model.GatewayConnection>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes no arguments because every list parameter is optional; any of them can be set with the
     * chained setters before invoke.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Unlike the other invocation objects, this one keeps changing after construction: each setter
     * adds one field to structBuilder and returns this, so calls can be chained, for example
     * list().pageSize(50L).sortBy("id").invoke().
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Uses the list method ids and types with the same six declared errors, notFound
            // included.
            stubParameters = new StubParameters(
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "list"),
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "list$task"),
                                                GatewayConnectionsDefinitions.__listInput,
                                                GatewayConnectionsDefinitions.__listOutput,
                                                new ThrowsClauseBuilder()
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                                  }
              }, new Integer[0])
                                                                         .build());
            // No fields are added here, so a list invoked without any setter starts with none of
            // its six optional fields added to the builder.
            structBuilder = new StructValueBuilder(GatewayConnectionsDefinitions.__listInput, converter);
        }

        /**
         * The cursor value is passed on unchanged and feeds the cursor query parameter registered
         * in __listDef.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * A null argument goes straight to addStructField; this class does not filter it out.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Feeds the included_fields query parameter; the string is not split or checked here.
         */
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a Long even though __listInput declares page_size as IntegerType; fitting the
         * value to that type is left to the builder and converter.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sets only the direction; it does not set sort_by, and neither setter checks the other.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Feeds the sort_by query parameter; the value is not checked against any field names
         * here.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Like the other no-argument forms, this passes a null InvocationConfig.
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.GatewayConnectionListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.GatewayConnectionListResult> invoke(
                                                                                                     InvocationConfig invocationConfig) {
            // The Invoker type argument matches __listOutput, which resolves to the
            // gatewayConnectionListResult struct.
            return new Invoker<com.vmware.nsx_policy.model.GatewayConnectionListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes both the id that fills the URL path and the connection object that becomes the request
     * body.
     */
    public PatchInvocation patch(String gatewayConnectionId,
                                 com.vmware.nsx_policy.model.GatewayConnection gatewayConnection) {
        return new PatchInvocationImpl(gatewayConnectionId, gatewayConnection);
    }

    /**
     * Patch and update invocations are built the same way; patch's future is Void because
     * __patchOutput is VoidType.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private PatchInvocationImpl(String gatewayConnectionId,
                                    com.vmware.nsx_policy.model.GatewayConnection gatewayConnection) {
            // Uses the patch method ids and types, with the same six declared errors as the other
            // operations.
            stubParameters = new StubParameters(
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "patch"),
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "patch$task"),
                                                GatewayConnectionsDefinitions.__patchInput,
                                                GatewayConnectionsDefinitions.__patchOutput,
                                                new ThrowsClauseBuilder()
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                                  }
              }, new Integer[0])
                                                                         .build());
            // The builder is typed by __patchInput, which declares exactly the two fields added
            // next.
            structBuilder = new StructValueBuilder(GatewayConnectionsDefinitions.__patchInput, converter);
            // The id fills the path variable and gateway_connection becomes the request body, per
            // the bindings in __patchDef. Neither argument is checked for null here.
            structBuilder.addStructField("gateway_connection_id", gatewayConnectionId);
            structBuilder.addStructField("gateway_connection", gatewayConnection);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(
                                                  InvocationConfig invocationConfig) {
            // Void here has to match __patchOutput; the unchecked construction in Invoker does not
            // check it.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same arguments as patch, but the future yields a GatewayConnection, per __updateOutput, and
     * the request uses PUT.
     */
    public UpdateInvocation update(String gatewayConnectionId,
                                   com.vmware.nsx_policy.model.GatewayConnection gatewayConnection) {
        return new UpdateInvocationImpl(gatewayConnectionId, gatewayConnection);
    }

    /**
     * Identical in shape to the patch invocation apart from the update method ids, input type and
     * non-void output type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private UpdateInvocationImpl(String gatewayConnectionId,
                                     com.vmware.nsx_policy.model.GatewayConnection gatewayConnection) {
            // Uses the "update" and "update$task" method ids and the same six declared errors as
            // the other operations.
            stubParameters = new StubParameters(
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "update"),
                                                new MethodIdentifier(
                                                                     ifaceId,
                                                                     "update$task"),
                                                GatewayConnectionsDefinitions.__updateInput,
                                                GatewayConnectionsDefinitions.__updateOutput,
                                                new ThrowsClauseBuilder()
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                                                                  }
              }, new Integer[0])
                                                                         .add(
                                                                              new TypeReference<StructType>() {

                                                                                  @Override
                                                                                  public StructType resolve() {
                                                                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                                                                  }
              }, new Integer[0])
                                                                         .build());
            // The field names added below must match __updateInput exactly, or they will not line
            // up with the path variable and body registered in __updateDef.
            structBuilder = new StructValueBuilder(GatewayConnectionsDefinitions.__updateInput, converter);
            structBuilder.addStructField("gateway_connection_id", gatewayConnectionId);
            structBuilder.addStructField("gateway_connection", gatewayConnection);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.GatewayConnection> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.GatewayConnection> invoke(
                                                                                           InvocationConfig invocationConfig) {
            // The GatewayConnection type argument has to match __updateOutput, since nothing
            // checks it at compile time.
            return new Invoker<com.vmware.nsx_policy.model.GatewayConnection>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Helper made fresh for each invoke call. It keeps references, not copies, to one invocation's
     * stubParameters and structBuilder, and turns the inherited callback-based invokeMethodAsync
     * into a future.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The unchecked suppression is needed for the raw CompletionStageFuture built at the end,
         * so T is never checked against the real output type.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(
                                               InvocationConfig invocationConfig) {
            // Created empty and completed only through the callback below, so it completes when
            // the asynchronous call does.
            CompletableFuture<T> res = new CompletableFuture<>();
            // AsyncCallbackFactory adapts the callback interface to this CompletableFuture,
            // linking the call's outcome to res.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(
                                                                              res);
            // Calls with the plain method id plus the input type, output type and throws clause
            // that the invocation object put into stubParameters.
            invokeMethodAsync(
                              stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            // Wraps the same CompletableFuture, so the caller sees whatever result or failure the
            // callback delivers.
            return new CompletionStageFuture(res);
        }

        /**
         * Task form: the call is made under the $task method id, and its direct reply is typed as
         * a string rather than as T.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(
                                                         InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback takes a String reply and completes res with a Task<T>; it receives
            // the operation's real output type so that type is available for the task's result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                                                                                       res,
                                                                                       stubParameters.getOutputType());
            // Uses the task method id and StringType as the output type, matching the String
            // callback above; the input and throws clause are the same as in invoke.
            invokeMethodAsync(
                              stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            // Returns a wrapper over res, built with the same unchecked raw construction as in
            // invoke.
            return new CompletionStageFuture(res);
        }
    }

}
