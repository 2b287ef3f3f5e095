/*
 * Client stub that turns each mirror-session operation into an asynchronous remote call on the
 * service identified as com.vmware.nsx.mirror_sessions. Each public operation method returns a
 * fresh private invocation object whose constructor fills a StubParameters (plain and $task method
 * identifiers, input and output types from MirrorSessionsDefinitions, and the same six error
 * types) and a StructValueBuilder holding the arguments. Calling invoke on that object hands both
 * to a new Invoker, which calls the inherited invokeMethodAsync and exposes the reply as a
 * CompletionStageFuture. Nothing is sent until invoke is called, and the list invocation lets
 * optional query fields be added to its builder first.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.PortMirroringSession;
import com.vmware.nsx.model.PortMirroringSessionListResult;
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
 * Client-side stub for the service.
 */
public class MirrorSessionsStub extends Stub implements MirrorSessions {

    /**
     * Registers the stub under the interface id com.vmware.nsx.mirror_sessions, the same string as
     * _VAPI_SERVICE_ID in MirrorSessionsTypes; the two literals are written separately, so
     * renaming the service means changing both.
     */
    public MirrorSessionsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx.mirror_sessions"),
              config);
    }

    /**
     * Convenience form that forwards apiProvider and config unchanged and passes a null
     * TypeConverter to the main constructor.
     */
    public MirrorSessionsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only wraps the argument in a new invocation object; no request is made until invoke is
     * called on it, and each call to create gives an independent object.
     */
    @Override
    public CreateInvocation create(
            PortMirroringSession portMirroringSession
    ) {
        return new CreateInvocationImpl(portMirroringSession);
    }

    /**
     * Invocation for create: it carries one input field, port_mirroring_session, and its future
     * completes with the PortMirroringSession returned by the service.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Method identifiers, input and output types and error list for create; set once in the
         * constructor and read by Invoker on every invoke.
         */
        private StubParameters stubParameters;
        /**
         * Argument struct for this invocation; the same builder is handed to each Invoker made by
         * invoke.
         */
        private StructValueBuilder structBuilder;

        /**
         * Builds the call description in a fixed order: the plain create identifier is what invoke
         * targets, create$task is read only by Invoker.invokeTask, then the input and output
         * types, then the error list.
         */
        private CreateInvocationImpl(
                PortMirroringSession portMirroringSession
        ) {
            // Set up stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,
                                     "create"),
                new MethodIdentifier(ifaceId,
                                     "create$task"),
                MirrorSessionsDefinitions.__createInput,
                MirrorSessionsDefinitions.__createOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each error type sits in an anonymous TypeReference, so the
                        // StructDefinitions constant is read only when resolve() is called, not
                        // while the stub is built; the same six entries (invalid request, timed
                        // out, unauthorized, service unavailable, internal server error, not
                        // found) are repeated for all six operations in this class.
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

            // The builder is typed by __createInput and uses the converter inherited from Stub for
            // the values added to it.
            structBuilder = new StructValueBuilder(MirrorSessionsDefinitions.__createInput, converter);
            // The key is the wire field name in snake_case, not the Java parameter name; it has to
            // match the field declared in __createInput.
            structBuilder.addStructField(
                "port_mirroring_session",
                portMirroringSession);
        }

        /**
         * Shortcut that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<PortMirroringSession> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but it reuses this object's stubParameters and
         * structBuilder, so calling invoke again repeats the request with the same arguments.
         */
        public CompletionStageFuture<PortMirroringSession> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PortMirroringSession>(stubParameters, structBuilder)
                         .invoke(invocationConfig);
        }

    }

    /**
     * Returns an invocation bound to one session id; the result type is Void, so the future
     * carries no value on success.
     */
    @Override
    public DeleteInvocation delete(
            String mirrorSessionId
    ) {
        return new DeleteInvocationImpl(mirrorSessionId);
    }

    /**
     * Invocation for delete; it sends only the session id.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same setup as create, but with the delete and delete$task identifiers and the delete
         * input and output types.
         */
        private DeleteInvocationImpl(
                String mirrorSessionId
        ) {
            // Set up stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,
                                     "delete"),
                new MethodIdentifier(ifaceId,
                                     "delete$task"),
                MirrorSessionsDefinitions.__deleteInput,
                MirrorSessionsDefinitions.__deleteOutput,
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

            structBuilder = new StructValueBuilder(MirrorSessionsDefinitions.__deleteInput, converter);
            // mirror_session_id is the only field this constructor adds; the id is stored as
            // given, with no null or format check here.
            structBuilder.addStructField(
                "mirror_session_id",
                mirrorSessionId);
        }

        /**
         * Shortcut that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Result type Void: the future completes with no value once the delete call returns.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                         .invoke(invocationConfig);
        }

    }

    /**
     * Wraps the id in a new get invocation; the lookup happens only on invoke.
     */
    @Override
    public GetInvocation get(
            String mirrorSessionId
    ) {
        return new GetInvocationImpl(mirrorSessionId);
    }

    /**
     * Invocation for get; its future completes with the PortMirroringSession found for the id.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same error list as every other operation here; only the get and get$task identifiers and
         * the get types differ.
         */
        private GetInvocationImpl(
                String mirrorSessionId
        ) {
            // Set up stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,
                                     "get"),
                new MethodIdentifier(ifaceId,
                                     "get$task"),
                MirrorSessionsDefinitions.__getInput,
                MirrorSessionsDefinitions.__getOutput,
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

            structBuilder = new StructValueBuilder(MirrorSessionsDefinitions.__getInput, converter);
            // Stored under the same mirror_session_id key as delete, update and verify use.
            structBuilder.addStructField(
                "mirror_session_id",
                mirrorSessionId);
        }

        /**
         * Shortcut that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<PortMirroringSession> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a new Invoker around this object's parameters and argument struct.
         */
        public CompletionStageFuture<PortMirroringSession> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PortMirroringSession>(stubParameters, structBuilder)
                         .invoke(invocationConfig);
        }

    }

    /**
     * Takes no arguments: every list parameter is optional and is added through the chained
     * setters on the returned object.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Invocation for list; its future completes with a PortMirroringSessionListResult.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Unlike the other invocations, this constructor adds no fields, so list().invoke() sends
         * the list input with none of the query fields set.
         */
        private ListInvocationImpl() {
            // Set up stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,
                                     "list"),
                new MethodIdentifier(ifaceId,
                                     "list$task"),
                MirrorSessionsDefinitions.__listInput,
                MirrorSessionsDefinitions.__listOutput,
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

            structBuilder = new StructValueBuilder(MirrorSessionsDefinitions.__listInput, converter);
        }

        /**
         * Each setter writes one field into this object's builder and returns this, so calls
         * chain, e.g. list().pageSize(50L).cursor(c).invoke(); set fields before calling invoke.
         */
        @Override
        public ListInvocation cursor(
                String cursor
        ) {
            // The cursor string is stored as given; this setter does not check it.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        @Override
        public ListInvocation includedFields(
                String includedFields
        ) {
            // Java name includedFields maps to the wire key included_fields.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        @Override
        public ListInvocation pageSize(
                Long pageSize
        ) {
            // pageSize is a boxed Long, so null can be passed; no range check is made here.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        @Override
        public ListInvocation sessionTypes(
                String sessionTypes
        ) {
            // Java name sessionTypes maps to the wire key session_types.
            structBuilder.addStructField("session_types", sessionTypes);
            return this;
        }
        @Override
        public ListInvocation sortAscending(
                Boolean sortAscending
        ) {
            // Boxed Boolean, stored under sort_ascending; null is accepted here.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        @Override
        public ListInvocation sortBy(
                String sortBy
        ) {
            // Stored under sort_by as given.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Shortcut that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<PortMirroringSessionListResult> invoke() {
            return invoke(null);
        }

        /**
         * Uses whatever fields the setters added to structBuilder before this call.
         */
        public CompletionStageFuture<PortMirroringSessionListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PortMirroringSessionListResult>(stubParameters, structBuilder)
                         .invoke(invocationConfig);
        }

    }

    /**
     * Takes both the id and the new session body; its future completes with a
     * PortMirroringSession.
     */
    @Override
    public UpdateInvocation update(
            String mirrorSessionId,
            PortMirroringSession portMirroringSession
    ) {
        return new UpdateInvocationImpl(mirrorSessionId, portMirroringSession);
    }

    /**
     * Invocation for update; the only one here that adds two fields in its constructor.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same error list as the other operations; update and update$task identifiers with the
         * update types.
         */
        private UpdateInvocationImpl(
                String mirrorSessionId,
                PortMirroringSession portMirroringSession
        ) {
            // Set up stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,
                                     "update"),
                new MethodIdentifier(ifaceId,
                                     "update$task"),
                MirrorSessionsDefinitions.__updateInput,
                MirrorSessionsDefinitions.__updateOutput,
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

            structBuilder = new StructValueBuilder(MirrorSessionsDefinitions.__updateInput, converter);
            // The id goes under mirror_session_id, as in get, delete and verify.
            structBuilder.addStructField(
                "mirror_session_id",
                mirrorSessionId);
            // The body goes under port_mirroring_session, the same key create uses, so both must
            // match their input definitions.
            structBuilder.addStructField(
                "port_mirroring_session",
                portMirroringSession);
        }

        /**
         * Shortcut that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<PortMirroringSession> invoke() {
            return invoke(null);
        }

        /**
         * Each call builds a new Invoker around this object's parameters and argument struct.
         */
        public CompletionStageFuture<PortMirroringSession> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PortMirroringSession>(stubParameters, structBuilder)
                         .invoke(invocationConfig);
        }

    }

    /**
     * Returns a verify invocation for one session id; its result type is Void.
     */
    @Override
    public VerifyInvocation verify(
            String mirrorSessionId
    ) {
        return new VerifyInvocationImpl(mirrorSessionId);
    }

    /**
     * Invocation for verify; like delete it sends only the id and returns no value.
     */
    private class VerifyInvocationImpl implements VerifyInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Verify and verify$task identifiers with the verify input and output types; the error
         * list is the shared six.
         */
        private VerifyInvocationImpl(
                String mirrorSessionId
        ) {
            // Set up stub parameters
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId,
                                     "verify"),
                new MethodIdentifier(ifaceId,
                                     "verify$task"),
                MirrorSessionsDefinitions.__verifyInput,
                MirrorSessionsDefinitions.__verifyOutput,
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

            structBuilder = new StructValueBuilder(MirrorSessionsDefinitions.__verifyInput, converter);
            // mirror_session_id is the only field added; the id is not checked here.
            structBuilder.addStructField(
                "mirror_session_id",
                mirrorSessionId);
        }

        /**
         * Shortcut that passes a null InvocationConfig to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with no value once the verify call returns.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                         .invoke(invocationConfig);
        }

    }

    /**
     * Runs one call for any operation: generic in the result type T, it holds the parameters and
     * builder handed over by an invocation object and calls into the enclosing stub.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references only; the builder is not copied, so it is the same object the
         * invocation holds.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Wires a CompletableFuture to an AsyncCallback, starts the call with the plain method id
         * and declared output type, and returns the wrapped future; the callback later completes
         * it with the result or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is created from res, which in this method is only completed through
            // that callback.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Called as MirrorSessionsStub.this because Invoker is an inner class; the error list
            // from stubParameters goes along with the call.
            MirrorSessionsStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                );
            // Wraps res so callers get a CompletionStageFuture; it is returned before the remote
            // reply is known.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: same input struct, but it targets the $task method id from StubParameters
         * and yields a Task<T> rather than T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The reply of the task method is typed as a String, so the callback is given the real
            // output type separately to build the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                    res, stubParameters.getOutputType());
            // Output type here is a new StringType rather than stubParameters.getOutputType(),
            // matching the String callback above.
            MirrorSessionsStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                );
            // Wrapped like invoke, with Task<T> as the completed value.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
