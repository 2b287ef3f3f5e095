/*
 * Client stub for the internal set operation. Calling set only packs the version and info
 * arguments into an invocation object, and nothing is sent until invoke is called on it. The
 * invocation pairs StubParameters with a StructValueBuilder that holds the argument values.
 * StubParameters names the method and its task variant, the input and output types, and the
 * declared errors. Each invoke hands both to a fresh Invoker, which issues an asynchronous call
 * through the inherited invokeMethodAsync and returns a future built around the callback's target.
 */
package com.vmware.appliance.update;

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
 * Client stub of the internal interface used to set the history.
 */
public class HistoryInternalStub extends Stub implements HistoryInternal {

    public HistoryInternalStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Registers the stub under the history_internal interface identifier.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.appliance.update.history_internal"), config);
    }

    public HistoryInternalStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Convenience form that passes no type converter to the main constructor.
        this(apiProvider, null, config);
    }

    /**
     * Sets the update history for the given version.
     */
    @Override
    public SetInvocation set(String version, HistoryInternalTypes.Info info) {
        return new SetInvocationImpl(version, info);
    }

    private class SetInvocationImpl implements SetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetInvocationImpl(String version, HistoryInternalTypes.Info info) {
            // The task method id set$task is stored next to set so the same parameters can drive a
            // task-style call. The throws clause declares three standard errors the call may
            // report: unauthenticated, unauthorized and alreadyExists.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    HistoryInternalDefinitions.__setInput,
                    HistoryInternalDefinitions.__setOutput,
                    new ThrowsClauseBuilder().
                                     add(new TypeReference<StructType>() {
                                         @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                         }
                                     }, new Integer[0]).
                                     add(new TypeReference<StructType>() {
                                         @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                         }
                                     }, new Integer[0]).
                                     add(new TypeReference<StructType>() {
                                         @Override
                                         public StructType resolve() {
                                         return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                         }
                                     }, new Integer[0]).
                                     build());
            // The field names added here are the keys declared in __setInput. They are filled
            // once, at construction, so every invoke on this object sends the same arguments.
            structBuilder = new StructValueBuilder(HistoryInternalDefinitions.__setInput, converter);
            structBuilder.addStructField("version", version);
            structBuilder.addStructField("info", info);
        }

        @Override
        public CompletionStageFuture<HistoryInternalTypes.Info> invoke() {
            // Convenience overload that forwards with no invocation config.
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<HistoryInternalTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it reuses this object's parameters and builder,
            // so repeated invokes each issue another call with identical inputs.
            return new Invoker<HistoryInternalTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is created first so the callback can be built around it before the call is
            // issued. The caller receives res wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, 
                             invocationConfig, stubParameters.getInputType(), 
                             stubParameters.getOutputType(), 
                             stubParameters.getThrowsClause(), 
                             asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant calls set$task and is typed to receive a String, so StringType is
            // passed as the immediate output type. The operation's real output type goes to the
            // task callback instead.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                             invocationConfig, stubParameters.getInputType(), 
                             new StringType(), 
                             stubParameters.getThrowsClause(), 
                             asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
