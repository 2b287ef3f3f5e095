/*
 * Client stub that turns notify calls into asynchronous calls on the service named by
 * NotificationsTypes._VAPI_SERVICE_ID. notify sends nothing by itself. It builds an invocation
 * object that holds the method ids, the input and output types, the allowed error types and the
 * packed argument. Each invoke creates an Invoker, which passes all of this to the inherited
 * invokeMethodAsync. It returns a CompletionStageFuture right away, and that future is completed
 * later through a callback bound to a CompletableFuture.
 */
package com.vmware.vcenter.ndc;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * The ``Notifications`` class provides methods to handle notifications.
 * 
 */
public class NotificationsStub extends Stub implements Notifications {

    public NotificationsStub(com.vmware.vapi.core.ApiProvider apiProvider, TypeConverter converter,
            StubConfigurationBase config) {
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier(NotificationsTypes._VAPI_SERVICE_ID), config);
    }

    public NotificationsStub(com.vmware.vapi.core.ApiProvider apiProvider,
                             StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public Notifications.NotifyInvocation notify(NotificationsTypes.TLSCertChange notification) {
        return new NotifyInvocationImpl(notification);
    }

    private class NotifyInvocationImpl implements Notifications.NotifyInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private NotifyInvocationImpl(NotificationsTypes.TLSCertChange notification) {
            // Pairs the plain "notify" id with the "notify$task" id on the same interface. The
            // throws clause lists WebHookError, the standard unauthorized error and the generic
            // error, each resolved lazily through a TypeReference.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(new MethodIdentifier(NotificationsStub.this.ifaceId, "notify"), new MethodIdentifier(NotificationsStub.this.ifaceId, "notify$task"),
                                                             NotificationsDefinitions.__notifyInput, NotificationsDefinitions.__notifyOutput,
                                                             new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return NotificationsDefinitions.webHookError;
                        }

                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }

                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }

                    }).build());
            // Packs the argument into a struct shaped by __notifyInput, using the converter the
            // outer Stub holds. The field name must be "notification" to match that input type.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(NotificationsDefinitions.__notifyInput,
                    converter);
            structBuilder.addStructField("notification", notification);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Creates a fresh Invoker on each call but reuses the same structBuilder. Invoking the
            // same invocation object twice therefore sends the same argument twice.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }

    }

    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from AsyncCallbackFactory completes res when invokeMethodAsync
            // finishes. Callers see the result or error only through the returned future.
            AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<>();
            // The task variant expects a String back from the server and has the callback build a
            // Task<T> from it, using the real output type for the final result.
            AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Passes StringType instead of the operation's output type, because the task call
            // returns the String that the callback turns into a Task.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<>(res);
        }
    }
}
