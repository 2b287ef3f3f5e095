/*
 * Client-side implementation of the login and logout events service, with a single create
 * operation. create packs the event collection into an invocation object that holds the method
 * identifiers, the input and output definitions, the declared errors and an input struct, and
 * nothing is sent until invoke is called on it. invoke hands these to a new Invoker. The Invoker
 * calls the inherited invokeMethodAsync with a callback built around a CompletableFuture and
 * returns that future wrapped as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.system.input;

import com.vmware.nsx_policy.model.LoginLogoutEventCollection;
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
 * The LoginLogoutEvents Service provides a way for MSP managers to log and persist login logout
 * events on NSX Manager
 */
public class LoginLogoutEventsStub extends Stub implements LoginLogoutEvents {
    /**
     * Delegates with a null TypeConverter, so both constructors register the same interface
     * identifier.
     */
    public LoginLogoutEventsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, (TypeConverter) null, config);
    }

    public LoginLogoutEventsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                StubConfigurationBase config) {
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.system.input.login_logout_events"), config);
    }

    /**
     * Only builds the request, and each call yields a separate invocation. The server is contacted
     * only when one of its invoke methods runs.
     */
    public LoginLogoutEvents.CreateInvocation create(final LoginLogoutEventCollection loginLogoutEventCollection) {
        return new CreateInvocationImpl(loginLogoutEventCollection);
    }

    /**
     * Per-call request state, set once in the constructor and reused by every invoke on this
     * instance.
     */
    private class CreateInvocationImpl implements LoginLogoutEvents.CreateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(final LoginLogoutEventCollection loginLogoutEventCollection) {
            // Pairs the direct method id with its create$task variant. Invoker.invoke reads the
            // first and Invoker.invokeTask the second, along with the shared input and output
            // definitions and the error list.
            stubParameters = new StubParameters(
                                 new MethodIdentifier(ifaceId, "create"),
                                 new MethodIdentifier(ifaceId, "create$task"),
                                 LoginLogoutEventsDefinitions.__createInput,
                                 LoginLogoutEventsDefinitions.__createOutput,
                                 new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            // Six standard errors are declared, in the order
                                            // invalid request, timed out, unauthorized, service
                                            // unavailable, internal server error, not found. Each
                                            // sits behind a TypeReference, so its StructType is
                                            // fetched only when resolve is called.
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    }, new Integer[] { })
                                    .build()
                             );
            // The input struct is shaped by __createInput and uses the converter inherited from
            // Stub.
            structBuilder = new StructValueBuilder(LoginLogoutEventsDefinitions.__createInput, converter);
            // The key is the snake_case field name of the operation's input, not the Java
            // parameter name.
            structBuilder.addStructField("login_logout_event_collection", loginLogoutEventCollection);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // The no-argument form forwards a null InvocationConfig to the overload below.
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this invocation's parameters and struct,
            // so invoking twice submits the same collection twice.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback-based invokeMethodAsync of the base Stub to futures. T is the result
     * type, which is Void for create.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is handed to the callback factory and then returned wrapped, so the caller's
            // future is the one that callback is built around.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the direct method id with the input struct, the caller's config (null when it
            // comes from the no-argument invoke), the input and output types and the declared
            // errors.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: it targets create$task and declares a StringType reply, so the callback
         * receives a String. getTaskCallback also gets the real output type to produce a Task of
         * T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
