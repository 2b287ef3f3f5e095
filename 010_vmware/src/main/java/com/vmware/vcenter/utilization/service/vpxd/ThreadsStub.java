/*
 * Client stub for the threads service. Each call to list() returns a new invocation object; its
 * constructor only prepares parameters, and nothing reaches the server until invoke is called.
 * invoke packs the empty input struct and hands the call to the inherited invokeMethodAsync, which
 * reports back through a callback that completes a CompletableFuture. The method identifiers and
 * the input and output types come from ThreadsDefinitions, and the interface identifier comes from
 * _VAPI_SERVICE_ID.
 */
package com.vmware.vcenter.utilization.service.vpxd;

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

import java.util.concurrent.CompletableFuture;

public class ThreadsStub extends Stub implements Threads {

    /**
     * Binds the stub to the service identifier _VAPI_SERVICE_ID, and passes the provider,
     * converter and configuration unchanged to Stub.
     */
    public ThreadsStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Same as the three-argument constructor, with a null TypeConverter.
     */
    public ThreadsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Holds the prepared parameters of one list call; both fields are set once in the constructor
     * and read by every invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // Pairs the plain method id "list" with its task variant "list$task", both under
            // ifaceId, which this class doesn't declare. The throws clause is built from an empty
            // argument list, so no error types are registered here.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                ThreadsDefinitions.__listInput,
                ThreadsDefinitions.__listOutput,
                new ThrowsClauseBuilder().build(
                    ));
            // The builder works over the empty __listInput type with the stub's converter; nothing
            // is added to it because list has no parameters.
            structBuilder = new StructValueBuilder(ThreadsDefinitions.__listInput, converter);
        }

        /**
         * Invoke the operation defined by the parent instance
         *
         * @return com.vmware.vcenter.utilization.service.vpxd.ThreadsTypes.ListResult
         */
        @Override
        public CompletionStageFuture<ThreadsTypes.ListResult> invoke() {
            // Delegates with a null InvocationConfig, which is passed to invokeMethodAsync as it
            // is.
            return invoke(null);
        }

        /**
         * Invoke the operation defined by the parent instance.
         *
         *
         * @param invocationConfig invocation configuration
         * @return com.vmware.vcenter.utilization.service.vpxd.ThreadsTypes.ListResult
         */
        @Override
        public CompletionStageFuture<ThreadsTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // Builds a fresh Invoker typed to ListResult for every call, so the returned future
            // yields the decoded result structure.
            return new Invoker<ThreadsTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Carries one operation's parameters into the inherited asynchronous call and turns its
     * callback into a future; T is the result type that future yields.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke the operation defined by the parent operationParms.
         *
         * @param invocationConfig invocation configuration
         * @return operation result
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future exists before the call starts so the callback from AsyncCallbackFactory
            // has a target to complete; the caller receives it wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the call under the plain method id; the input type is used for the request and
            // the output type for reading the response.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Creates a task for the operation defined by the parent operationParms and starts the
         * asynchronous execution of the task.
         * @param invocationConfig invocation configuration
         * @return A task object corresponding to the newly created task
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
