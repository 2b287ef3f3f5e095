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

/**
 * Client-side stub for the service.
 */

public class DataStub extends Stub implements Data {

    /**
     * Construct a stub with ApiProvider, type converter and custom stub configuration.
     * @param apiProvider Implementation of ApiProvider interface used to make requests
     *                    to the vAPI run-time.
     * @param typeConverter type converter
     * @param config stub configuration that will be used as a base to derive effective
     *               configuration used during invocation
     */
    public DataStub(ApiProvider apiProvider,
                    TypeConverter typeConverter,
                    StubConfigurationBase config) {
        // Every method identifier in this stub is scoped by this interface id, so it must match
        // the service name the run-time exposes for data queries.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vstats.data"), config);
    }

    /**
     * Construct a stub with ApiProvider and custom stub configuration.
     * @param apiProvider Implementation of ApiProvider interface used to make requests
     *                    to the vAPI run-time.
     * @param config stub configuration that will be used as a base to derive effective
     *               configuration used during invocation
     */
    public DataStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null type converter, so the base Stub decides which converter applies.
        this(apiProvider, null, config);
    }

    /**
     * Query data points.
     *
     * @return Returns data points.
     */
    @Override
    public Data.QueryDataPointsInvocation queryDataPoints() {
        return new QueryDataPointsInvocationImpl();
    }

    /**
     * Each queryDataPoints() call creates one instance. Its builder collects the input fields, so
     * separate invocations never share a filter.
     */
    private class QueryDataPointsInvocationImpl
            implements Data.QueryDataPointsInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private QueryDataPointsInvocationImpl() {
            // Pairs the plain method id with its "$task" variant, which only invokeTask uses. The
            // throws clause lists the standard errors this operation can report. Each
            // TypeReference looks up its StructType only when resolve() is called.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "query_data_points"),
                    new MethodIdentifier(ifaceId, "query_data_points$task"),
                    DataDefinitions.__queryDataPointsInput,
                    DataDefinitions.__queryDataPointsOutput,
                    new ThrowsClauseBuilder()
                      .add(new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }
                      }, new Integer[0])
                      .add(new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                      }, new Integer[0])
                      .add(new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }
                      }, new Integer[0])
                      .add(new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                      }, new Integer[0])
                      .build());
            // The builder must use the same input type as stubParameters. Otherwise the struct it
            // produces would not match the input type passed to invokeMethodAsync.
            this.structBuilder = new StructValueBuilder(
                    DataDefinitions.__queryDataPointsInput,
                    converter);
        }

        /**
         * @param filter filter spec for the query
         * @return This instance
         */
        @Override
        public Data.QueryDataPointsInvocation filter(DataTypes.FilterSpec filter) {
            // The field name has to match the "filter" field of the query input definition.
            // Returning this lets calls be chained before invoke().
            this.structBuilder.addStructField("filter", filter);
            return this;
        }

        /**
         * Call query_data_points() with pre-set parameters and default configuration
         *
         * @return Returns data points.
         * @throws com.vmware.vapi.std.errors.Unauthenticated If the user is not authenticated.
         * @throws com.vmware.vapi.std.errors.Unauthorized If the caller is not authorized to perform this operation.
         */
        @Override
        public CompletionStageFuture<DataTypes.DataPointsResult> invoke() {
            return invoke(null); // Get a future with default execution configuration
        }

        /**
         * Call query_data_points() with pre-set parameters and custom configuration.
         *
         * @param invocationConfig Execution configuration
         * @return Returns data points.
         * @throws com.vmware.vapi.std.errors.Unauthenticated If the user is not authenticated.
         * @throws com.vmware.vapi.std.errors.Unauthorized If the caller is not authorized to perform this operation.
         */
        @Override
        public CompletionStageFuture<DataTypes.DataPointsResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this invocation's builder. A filter
            // set after one invoke() therefore also applies to the next invoke() on the same
            // object.
            Invoker<DataTypes.DataPointsResult> invoker =
                    new Invoker<DataTypes.DataPointsResult>(this.stubParameters, this.structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Turns the callback-based invokeMethodAsync into a future. It holds no state beyond the
     * parameters and builder passed in.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns once the request has been handed to invokeMethodAsync; the callback completes
         * the future later.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Create a future
            CompletableFuture<T> res = new CompletableFuture<T>();

            // Create an AsyncCallback instance to complete the future
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Invoke the method
            invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wrap the future in a CompletionStageFuture to provide the API
            // to add callbacks through CompletionStage
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Calls the "$task" method. Its immediate reply is typed as a string, while the real
         * output type goes to the task callback so the final result can be converted into T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Create a future
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();

            // Create an AsyncCallback instance to complete the future
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, this.stubParameters.getOutputType());

            // Invoke the method
           invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wrap the future in a CompletionStageFuture to provide the API
            // to add callbacks through CompletionStage
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
