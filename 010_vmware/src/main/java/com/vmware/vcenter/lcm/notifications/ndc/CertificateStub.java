/*
 * Client-side proxy for the certificate notification service. Calling notify only captures the
 * argument in an invocation object, and nothing is sent until invoke is called. Invoke passes the
 * packed input, the operation's types and its error list from CertificateDefinitions to the
 * inherited asynchronous call, and returns a future that a callback completes. The same packed
 * input is reused for every invoke on one invocation object.
 */
package com.vmware.vcenter.lcm.notifications.ndc;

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

public class CertificateStub extends Stub implements Certificate {

    public CertificateStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // This identifier string equals CertificateTypes._VAPI_SERVICE_ID. The method identifiers
        // built below come from the resulting ifaceId.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.lcm.notifications.ndc.certificate"), config);
    }

    public CertificateStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    private class NotifyInvocationImpl implements Certificate.NotifyInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private NotifyInvocationImpl(TLSCertChange notification) {

            // Pairs the plain method id with the notify$task id used by Invoker.invokeTask. It
            // lists three error types the call may report: the service's web hook error, the
            // standard unauthorized error and the generic standard error. Each is wrapped in a
            // TypeReference, so the static definitions are read only when resolved.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "notify"),
                new MethodIdentifier(ifaceId, "notify$task"),
                CertificateDefinitions.__notifyInput,
                CertificateDefinitions.__notifyOutput,
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return CertificateDefinitions.webHookError; }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }, new Integer[0])
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }
                    }, new Integer[0])
                    .build());
            // Packs the argument under the key notification, which is the single field declared in
            // CertificateDefinitions.__notifyInput. A different key would not match that input
            // type.
            structBuilder = new StructValueBuilder(CertificateDefinitions.__notifyInput, converter);
            structBuilder.addStructField("notification", notification);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // The null configuration is passed on unchanged to invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call, but it shares this object's struct builder, so
            // repeated invocations send the same notification.
            return new Invoker<Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }


    @Override
    public Certificate.NotifyInvocation notify(
            TLSCertChange notification) {
        return new NotifyInvocationImpl(
                notification);
    }



    /**
     * Holds one call's parameters and turns the callback-based invokeMethodAsync into a future. T
     * is the operation's result type, which is Void for notify.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback from the factory completes res when the asynchronous call finishes, so
            // the returned future resolves only then.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder, invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            return new CompletionStageFuture<T>(res);
        }


        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();

            // The task variant is declared with a string output type. The callback, however,
            // receives the operation's own output type for the Task it completes res with.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder, invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);

            return new CompletionStageFuture(res);
        }
    }
}
