/*
 * Client stub for the notifier service, built the same way as the device stub. notify builds an
 * invocation that holds StubParameters and a StructValueBuilder filled with its two arguments.
 * invoke passes them to an Invoker, which calls invokeMethodAsync and returns a
 * CompletionStageFuture. The result type is Void, so the future carries no value and only signals
 * that the call finished or failed.
 */
package com.vmware.esx.hostd;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class NotifierStub extends Stub implements Notifier {
    public  NotifierStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubCfg) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.hostd.notifier"), stubCfg);
    }
    public  NotifierStub(ApiProvider apiProvider, StubConfigurationBase stubCfg) {
        this(apiProvider, (TypeConverter)null, stubCfg);
    }
    public NotifyInvocation  notify(List<String> identifiers, long cartelId) {
        return new NotifyInvocationImpl(identifiers, cartelId);
    }
    private class NotifyInvocationImpl  implements NotifyInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
       private NotifyInvocationImpl (List<String> identifiers, long cartelId) {
           // The throws clause is built empty, so no specific error structs are declared for
           // notify.
           stubParameters= new StubParameters(new MethodIdentifier(ifaceId, "notify"),
                                             new MethodIdentifier(ifaceId, "notify$task"),
                                             NotifierDefinitions.__notifyInput, NotifierDefinitions.__notifyOutput,
                                             new ThrowsClauseBuilder()
                                            
                                            .build()
                                            );
           structBuilder = new StructValueBuilder(NotifierDefinitions.__notifyInput, converter);
           // Field names here are the input struct's names, not the Java parameter names, so
           // cartelId goes in as cartel_id.
           structBuilder.addStructField("identifiers", identifiers);
           structBuilder.addStructField("cartel_id", cartelId);
       }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Each invoke builds a new Invoker over the same parameters and builder, so repeated
            // calls send the same identifiers and cartel id again.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
     * T is Void for notify, the only operation that uses this Invoker.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParams, StructValueBuilder outputBuilder) {
            stubParameters=stubParams;
            structBuilder = outputBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res, and the returned
            // CompletionStageFuture wraps that same future.
            CompletableFuture<T> res = new CompletableFuture<T> ();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T> (res);
        }
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Task form: it targets notify$task, reads a String reply through StringType, and
            // getTaskCallback turns that reply into a Task<T> using the declared output type.
            CompletableFuture<Task<T>> res = new CompletableFuture<> ();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T> getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>> (res);
        }
    }
}
