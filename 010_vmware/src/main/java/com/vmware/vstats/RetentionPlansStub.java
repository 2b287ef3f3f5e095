/*
 * Implements the RetentionPlans client by turning getDefault into an asynchronous call through the
 * Stub base class. Each getDefault call creates a GetDefaultInvocationImpl that gathers the method
 * ids, input and output types from RetentionPlansDefinitions, and the four standard error types
 * the call may raise. Its invoke hands these to a fresh Invoker, which starts invokeMethodAsync
 * and returns a future completed by a callback. The interface id
 * "com.vmware.vstats.retention_plans" passed to the base class becomes the ifaceId used in both
 * method ids.
 */
package com.vmware.vstats;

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

public class RetentionPlansStub
    extends Stub
    implements RetentionPlans {

    public RetentionPlansStub(ApiProvider apiProvider,TypeConverter converter,StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vstats.retention_plans"), config);
    }

    public RetentionPlansStub(ApiProvider apiProvider,StubConfigurationBase config) {
        // Delegates with a null converter, which is also the converter the invocation's
        // StructValueBuilder receives.
        this(apiProvider, null, config);
    }

    public RetentionPlans.GetDefaultInvocation getDefault() {
        // A new object on each call, so separate invocations share no parameters or builder.
        return new GetDefaultInvocationImpl();
    }

    /*
     * Class implementing operation specific methods and Invocable interface
     */
    private class GetDefaultInvocationImpl implements RetentionPlans.GetDefaultInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        private GetDefaultInvocationImpl() {
            // Records both the plain id "get_default" and the task id "get_default$task".
            // Invoker.invoke uses the plain one and invokeTask the task one. Each error type is
            // given as a TypeReference resolved on demand, with an empty Integer array.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_default"),
                new MethodIdentifier(ifaceId, "get_default$task"),
                RetentionPlansDefinitions.__getDefaultInput,
                RetentionPlansDefinitions.__getDefaultOutput,
                new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>(){    @Override
                public StructType resolve(){      return com.vmware.vapi.std.errors.StructDefinitions.error;    }

}

, new Integer[0])
            .add(new TypeReference<StructType>(){    @Override
                public StructType resolve(){      return com.vmware.vapi.std.errors.StructDefinitions.notFound;    }

}

, new Integer[0])
            .add(new TypeReference<StructType>(){    @Override
                public StructType resolve(){      return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;    }

}

, new Integer[0])
            .add(new TypeReference<StructType>(){    @Override
                public StructType resolve(){      return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;    }

}

, new Integer[0])
            .build()
            );
            // The builder wraps the empty input type, so nothing is added to it before the call.
            structBuilder = new StructValueBuilder(RetentionPlansDefinitions.__getDefaultInput, converter);
        }

        public CompletionStageFuture<RetentionPlansTypes.Info> invoke() {
            // Calls the overload below with a null configuration.
            return invoke(null);
        }

        public CompletionStageFuture<RetentionPlansTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call, so no call state is kept between invocations.
            return new Invoker<RetentionPlansTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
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
            // The factory callback completes this future when the call finishes. The caller gets
            // it wrapped as a CompletionStageFuture.
            final CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // In the task form, the call's own result is read as a string, while the operation's
            // real output type goes to the callback that completes the Task future.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
