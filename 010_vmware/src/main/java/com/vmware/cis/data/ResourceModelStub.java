package com.vmware.cis.data;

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
 * Stub of the service {@code com.vmware.cis.data.resource_model}: each operation is sent through the API provider.
 */
public class ResourceModelStub extends Stub implements ResourceModel {
    public ResourceModelStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cis.data.resource_model"), config);
    }

    public ResourceModelStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public QueryInvocation query(ResourceModelTypes.QuerySpec querySpec) {
        // No request is sent here. The call is built now and sent on invoke.
        return new QueryInvocationImpl(querySpec);
    }

    private class QueryInvocationImpl implements QueryInvocation {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        private QueryInvocationImpl(ResourceModelTypes.QuerySpec querySpec) {
            // Both the plain and the "query$task" identifiers are kept. invoke uses the first and
            // invokeTask the second. The standard error is the only declared error.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "query"),
                    new MethodIdentifier(ifaceId, "query$task"), ResourceModelDefinitions.__queryInput,
                    ResourceModelDefinitions.__queryOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }).build());
            // The query spec is stored under the input field "query_spec" of __queryInput.
            this.structBuilder = new StructValueBuilder(ResourceModelDefinitions.__queryInput, converter);
            this.structBuilder.addStructField("query_spec", querySpec);
        }

        public CompletionStageFuture<ResourceModelTypes.ResultSet> invoke(InvocationConfig invocationConfig) {
            // Every call makes a new Invoker over the same builder, so one invocation can be sent
            // more than once with the same input.
            return new Invoker<ResourceModelTypes.ResultSet>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    private class Invoker<T> {
        private final StubParameters stubParameters;
        private final StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once. The callback completes res when the reply arrives.
         */
        CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * The task call returns a task identifier, so the reply is read as a string. The callback
         * is given the real output type to build the Task result.
         */
        CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
