/*
 * Implements the session service on top of the generic Stub base class. Each of create, delete and
 * get returns a fresh invocation object. Its constructor describes the remote operation in a
 * StubParameters: method name, a matching "$task" name, input and output types, and two error
 * struct types. It also prepares a StructValueBuilder over the input type. Calling invoke hands
 * both to the Invoker, which starts the call through the inherited invokeMethodAsync and returns a
 * future.
 */
package com.vmware.cis;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

public class SessionStub extends Stub implements Session {

    public SessionStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface identifier is built from _VAPI_SERVICE_ID here, before any invocation
        // object exists, because their constructors read the inherited ifaceId to form method
        // identifiers.
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    public SessionStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Convenience form that forwards a null TypeConverter to the three-argument constructor.
        this(apiProvider, null, config);
    }

    public Session.CreateInvocation create() {
        // A new CreateInvocationImpl is built on each call, so StubParameters and the input
        // builder are rebuilt per invocation object and never shared between them.
        return new CreateInvocationImpl();
    }

    /**
     * Binds the "create" operation; both fields are set once in the constructor and reused by
     * every invoke on this object.
     */
    private class CreateInvocationImpl implements Session.CreateInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private CreateInvocationImpl() {
            // The error types are wrapped in TypeReference instances whose resolve methods read
            // the standard error definitions only when called, not while this constructor runs;
            // unauthenticated and serviceUnavailable are the errors this operation declares.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "create"),
                    new MethodIdentifier(ifaceId, "create$task"),
                    SessionDefinitions.__createInput,
                    SessionDefinitions.__createOutput,
                    Arrays.asList(new Type[] {
                            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions
                                            .serviceUnavailable;
                                }
                            }, }));
            // The builder is tied to the operation's input struct type and the converter inherited
            // from Stub; create takes no arguments, so nothing is added to the builder before
            // invoking.
            structBuilder = new StructValueBuilder(SessionDefinitions.__createInput, converter);
        }

        public CompletionStageFuture<char[]> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<char[]> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but reuses this object's StubParameters and builder,
            // so repeated invokes on one invocation object share the same input builder.
            return new Invoker<char[]>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public Session.DeleteInvocation delete() {
        return new DeleteInvocationImpl();
    }

    private class DeleteInvocationImpl implements Session.DeleteInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl() {
            // Built like the create parameters but with the "delete" and "delete$task" names and
            // the delete input and output types; the declared errors are the same two.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    SessionDefinitions.__deleteInput,
                    SessionDefinitions.__deleteOutput,
                    Arrays.asList(new Type[] {
                            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions
                                            .serviceUnavailable;
                                }
                            }, }));
            structBuilder = new StructValueBuilder(SessionDefinitions.__deleteInput, converter);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public Session.GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements Session.GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Same construction as the other two operations, using the "get" names and get's input
            // and output definitions.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SessionDefinitions.__getInput,
                    SessionDefinitions.__getOutput,
                    Arrays.asList(new Type[] {
                            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions
                                            .serviceUnavailable;
                                }
                            }, }));
            structBuilder = new StructValueBuilder(SessionDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<com.vmware.cis.SessionTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.cis.SessionTypes.Info> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.cis.SessionTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Runs one asynchronous call for whichever operation's parameters it was given; T is the
     * result type carried by the caller's future.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is the future the callback from AsyncCallbackFactory is built around, and the
            // same object is wrapped in the returned CompletionStageFuture, linking the callback
            // to what the caller sees.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory
                .<T> getCallback(res);

            // Uses the plain method identifier, not the "$task" one, together with the input,
            // output and error types held in stubParameters.
            SessionStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: targets the "$task" method identifier and uses a String-typed callback
         * from getTaskCallback, which also receives the output type; the future it fills holds a
         * Task<T> rather than T directly.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {

            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            AsyncCallback<String> asyncCallback = AsyncCallbackFactory
                    .<T> getTaskCallback(res, stubParameters.getOutputType());

            SessionStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
