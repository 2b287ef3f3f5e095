package com.vmware.esx.sensord;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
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

/**
 *
 *
 * <p>
 * IDL Package Path: com.vmware.esx.sensord.sensord_api
 */
public class SensordApiStub
    extends Stub
    implements SensordApi {

    /**
     *  Constructor that is used internally.
     *
     * @param provider CAL provider to be used for method invocation.
     * @param typeConverter type converter to be used for marshalling and unmarshalling.
     * @param stubConfig common configuration for the stub.
     */
    public SensordApiStub(ApiProvider provider,
                          TypeConverter typeConverter,
                          StubConfigurationBase stubConfig) {
        // The identifier must equal SensordApiTypes._VAPI_SERVICE_ID, or calls route to a
        // different service.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.esx.sensord.sensord_api"), stubConfig);
    }

    /**
     *  Constructor that is used internally.
     *
     * @param provider CAL provider to be used for method invocation.
     * @param stubConfig common configuration for the stub.
     */
    public SensordApiStub(ApiProvider provider,
                          StubConfigurationBase stubConfig) {
        // A null converter is handed on to Stub, which chooses what to use.
        this(provider, null, stubConfig);
    }

    /**
     * Get operation invocation instance for non-static nested operation list
     * declared in service sensord_api.
     *
     * @return operation invocation instance that can be used for making the
     *         method invocation.
     */
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Get operation invocation instance for non-static nested operation test
     * declared in service sensord_api.
     *
     * @return operation invocation instance that can be used for making the
     *         method invocation.
     */
    public TestInvocation test() {
        return new TestInvocationImpl();
    }


    /**
     * The {@code ListInvocationImpl} class invokes operation {@code list}
     * declared in service {@link com.vmware.esx.sensord.SensordApi#list sensord_api.list} with support for both the asynchronous and the synchronous call patterns.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // The second identifier is the "$task" variant used by Invoker.invokeTask. Each call
            // builds new parameters, so an invocation object is not shared.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                SensordApiDefinitions.__listInput,
                SensordApiDefinitions.__listOutput,
                new ThrowsClauseBuilder().build()
            );
            // The builder uses the list input type, and the converter comes from Stub.
            structBuilder = 
                new StructValueBuilder(SensordApiDefinitions.__listInput,
                                       converter);
        }

        @Override
        public CompletionStageFuture<List<ListResult>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<List<ListResult>> invoke(InvocationConfig config) {
            // A new Invoker is created per call. A null config is passed through to
            // invokeMethodAsync unchanged.
            return new Invoker<List<ListResult>>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * The {@code TestInvocationImpl} class invokes operation {@code test}
     * declared in service {@link com.vmware.esx.sensord.SensordApi#test sensord_api.test} with support for both the asynchronous and the synchronous call patterns.
     */
    private class TestInvocationImpl implements TestInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private TestInvocationImpl() {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "test"),
                new MethodIdentifier(ifaceId, "test$task"),
                SensordApiDefinitions.__testInput,
                SensordApiDefinitions.__testOutput,
                new ThrowsClauseBuilder().build()
            );
            structBuilder = 
                new StructValueBuilder(SensordApiDefinitions.__testInput,
                                       converter);
        }

        @Override
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<String> invoke(InvocationConfig config) {
            return new Invoker<String>(stubParameters, structBuilder).invoke(config);
        }
    }


    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, 
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback completes res, so the returned future finishes when the async call
            // succeeds or fails.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder, 
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task call returns a task id string, so the output type below is StringType; the
            // real output type is used for the later Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder, 
                              config,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
