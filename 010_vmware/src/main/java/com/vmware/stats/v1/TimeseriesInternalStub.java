/*
 * Implements the timeseries_internal client on top of the vAPI Stub base class. list() returns a
 * fresh ListInvocationImpl whose filter and iterate calls record the optional inputs in a
 * StructValueBuilder typed by __listInput. invoke then hands that builder to invokeMethodAsync
 * through an Invoker, along with the method id, the input and output types and the throws clause.
 * The result arrives through a callback that completes a CompletableFuture, which is wrapped in a
 * CompletionStageFuture and returned to the caller. The throws clause lists the standard error,
 * invalid-argument, unauthenticated and unauthorized error types.
 */
package com.vmware.stats.v1;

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
 * The class implements the {@link com.vmware.stats.v1.TimeseriesInternal} interface.
 *
 */
public class TimeseriesInternalStub
        extends Stub
        implements TimeseriesInternal {


    /**
     * Constructor.
     *
     * @param apiProvider API provider that can be used to make API requests.
     * @param converter Type converter for converting DataValue to Java Object and back.
     * @param config Stub configuration.
     */
    public TimeseriesInternalStub(ApiProvider apiProvider,
                          TypeConverter converter,
                          StubConfigurationBase config) {
        // Every method id this stub builds is scoped to the interface id
        // com.vmware.stats.v1.timeseries_internal, read later as ifaceId.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.stats.v1.timeseries_internal"), config);
    }

    /**
     * Constructor.
     *
     * @param apiProvider API provider that can be used to make API requests.
     * @param config Stub configuration.
     */
    public TimeseriesInternalStub(ApiProvider apiProvider,
                          StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    @Override
    public ListInvocation list() {
        // Each call returns a new invocation with its own builder, so inputs set on one invocation
        // never carry into another.
        return new ListInvocationImpl();
    }


    private class ListInvocationImpl
            implements ListInvocation {
        /**
         * Collects filter and iterate as they are set, and is handed to the Invoker when invoke
         * runs.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // The second method id, list$task, is the one the task-style call uses. The four error
            // structs in the throws clause are each resolved lazily through a TypeReference.
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), 
                                                     new MethodIdentifier(ifaceId, "list$task"), 
                                                     TimeseriesInternalDefinitions.__listInput, 
                                                     TimeseriesInternalDefinitions.__listOutput, 
                                                     new ThrowsClauseBuilder().add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                                                }
                                                            }).add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                                                }
                                                            }).add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                                                }
                                                            }).add(new TypeReference<StructType>() {
                                                                @Override
                                                                public StructType resolve() {
                                                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                                                }
                                                            }).build());
            // Built against the same input type that is passed to the call, using the stub's type
            // converter to turn FilterSpec and IterationSpec into struct values.
            this.structBuilder = new StructValueBuilder(TimeseriesInternalDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation filter(FilterSpec filter) {
            // Returns this, so filter and iterate can be chained before invoke.
            structBuilder.addStructField("filter", filter);
            return this;
        }

        @Override
        public ListInvocation iterate(IterationSpec iterate) {
            structBuilder.addStructField("iterate", iterate);
            return this;
        }

        @Override
        public CompletionStageFuture<ListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ListResult> invoke(InvocationConfig config) {
            // Each invoke creates a new Invoker over the same builder, so repeated invokes share
            // whatever fields have been set on this invocation.
            return new Invoker<ListResult>(stubParameters, structBuilder)
                    .invoke(config);
        }
    }

    /**
     * Runs one asynchronous call with result type T, using prepared stub parameters and an input
     * builder.
     */
    private class Invoker <T> {
        
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters parameters, StructValueBuilder builder) {
            this.stubParameters = parameters;
            this.structBuilder = builder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> resultFuture = new CompletableFuture<T>();
            // The callback from AsyncCallbackFactory is the link that completes resultFuture when
            // invokeMethodAsync reports back.
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(resultFuture);
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              callback);
            // The wrapper is returned at once over resultFuture, which completes only when the
            // callback fires.
            return new CompletionStageFuture<T>(resultFuture);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> resultFuture = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(resultFuture, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              callback);
            return new CompletionStageFuture<Task<T>>(resultFuture);
        }
    }
}
