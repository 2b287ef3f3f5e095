/*
 * Client-side implementation of the Statistics service. A get call creates an invocation object
 * that gathers the endpoint identifier, and an optional source, in a struct builder. invoke then
 * passes that struct to the asynchronous call machinery inherited from Stub. The call is named by
 * this service's interface identifier plus the method name "get". The input and output shapes come
 * from StatisticsDefinitions, and six standard error structs are declared as the failures the call
 * may report. The result reaches the caller through a CompletableFuture, completed by a callback
 * and wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx.bridge_endpoints;

import com.vmware.nsx.model.BridgeEndpointStatistics;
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
 * Stub for {@link Statistics}
 */
public class StatisticsStub extends Stub implements Statistics {

    /**
     * Binds the stub to an interface identifier built from _VAPI_SERVICE_ID, which Statistics
     * inherits from StatisticsTypes. The converter and ifaceId members used further down are not
     * declared here and are reached as inherited members.
     */
    public StatisticsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Same as the three-argument constructor with the converter set to null.
     */
    public StatisticsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a new invocation, so a source set on one invocation does not carry over to
     * another.
     */
    @Override
    public GetInvocation get(
            final String endpointId) {
        return new GetInvocationImpl(endpointId);
    }


    /**
     * One pending request. The method description is fixed in the constructor, and arguments
     * collect in structBuilder until invoke sends them.
     */
    private class GetInvocationImpl implements Statistics.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(final String endpointId) {
            // Pairs the plain method "get" with its task variant "get$task"; only
            // Invoker.invokeTask reads the task identifier. The six error structs are wrapped in
            // TypeReference objects, so each struct is looked up when resolve is called rather
            // than when the clause is built.
            this.stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "get"),
                            new MethodIdentifier(ifaceId, "get$task"),
                            StatisticsDefinitions.__getInput,
                            StatisticsDefinitions.__getOutput,
                                new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                             @Override
                                             public StructType resolve() {
                                                 return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                             }
                                         },
                                         new Integer[0]
                                         )
                                    .add(new TypeReference<StructType>() {
                                             @Override
                                             public StructType resolve() {
                                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                             }
                                         },
                                         new Integer[0]
                                         )
                                    .add(new TypeReference<StructType>() {
                                             @Override
                                             public StructType resolve() {
                                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                             }
                                         },
                                         new Integer[0]
                                         )
                                    .add(new TypeReference<StructType>() {
                                             @Override
                                             public StructType resolve() {
                                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                             }
                                         },
                                         new Integer[0]
                                         )
                                    .add(new TypeReference<StructType>() {
                                             @Override
                                             public StructType resolve() {
                                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                             }
                                         },
                                         new Integer[0]
                                         )
                                    .add(new TypeReference<StructType>() {
                                             @Override
                                             public StructType resolve() {
                                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                             }
                                         },
                                         new Integer[0]
                                         )
                                    .build());
            // Created over the same input definition passed to StubParameters, using the enclosing
            // stub's converter.
            this.structBuilder = new StructValueBuilder(StatisticsDefinitions.__getInput,
                    StatisticsStub.this.converter);
            // endpoint_id is set as soon as the invocation exists. source is added only if the
            // caller calls source.
            this.structBuilder.addStructField("endpoint_id", endpointId);
        }

        @Override
        public GetInvocation source(
                final String source) {
            // Returns the same invocation for chaining, for example
            // get(id).source(GET_SOURCE_CACHED).invoke().
            this.structBuilder.addStructField("source", source);
            return this;
        }

        @Override
        public CompletionStageFuture<BridgeEndpointStatistics> invoke() {
            // The null config is passed unchanged down to invokeMethodAsync.
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<BridgeEndpointStatistics> invoke(InvocationConfig config) {
            // A new Invoker is made per call but shares this invocation's builder, so each invoke
            // sends the fields as they stand at that moment.
            return new Invoker<BridgeEndpointStatistics>(this.stubParameters, this.structBuilder).invoke(config);
        }
    }

    /**
     * Adapts the callback-style invokeMethodAsync to futures. T is the result type that the
     * callback delivers.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public  CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created first so that the callback from AsyncCallbackFactory can
            // complete it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T> getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(),
                      this.structBuilder, config,
                      this.stubParameters.getInputType(),
                      this.stubParameters.getOutputType(),
                      this.stubParameters.getThrowsClause(),
                      asyncCallback);
            // Wraps the same future the callback completes, so the caller observes the remote
            // result or error through it.
            return new CompletionStageFuture<>(res);
        }
        /**
         * Calls the task variant instead. The wire reply is declared as StringType, and
         * getTaskCallback receives the real output type together with the future of Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T> getTaskCallback(res, this.stubParameters.getOutputType());
            invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                      this.structBuilder, config,
                      this.stubParameters.getInputType(),
                      new StringType(),
                      this.stubParameters.getThrowsClause(),
                      asyncCallback);
            return new CompletionStageFuture<>(res);
        }
      }


}
