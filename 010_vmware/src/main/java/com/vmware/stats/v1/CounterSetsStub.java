/*
 * Client-side binding for a remote "counter_sets" interface that turns list and get calls into
 * asynchronous requests. Each call returns a new invocation object holding two things: the
 * StubParameters that describe the remote method, and a StructValueBuilder that collects the input
 * fields. Setters such as filter and iterate write into that builder, so they must be called
 * before invoke for their fields to be sent. The inner Invoker then passes the builder and
 * parameters to the inherited invokeMethodAsync and returns the result as a CompletionStageFuture.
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
 * Each MethodIdentifier built by the invocations below is scoped by ifaceId, which comes from the
 * identifier handed to the Stub constructor here.
 */
public class CounterSetsStub extends Stub implements CounterSets {
    public CounterSetsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                           StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.stats.v1.counter_sets"), config);
    }

    /**
     * Delegates with a null TypeConverter; how a missing converter is handled is left to the Stub
     * constructor.
     */
    public CounterSetsStub(ApiProvider apiProvider,
                           StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * A fresh invocation is returned on every call, so fields set on one list request never leak
     * into another.
     */
    public CounterSets.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Fluent builder for one list request, whose fields accumulate in structBuilder until invoke
     * is called.
     */
    private class ListInvocationImpl implements CounterSets.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private ListInvocationImpl() {
            // Pairs the plain "list" method with its "list$task" variant and the input and output
            // types from CounterSetsDefinitions. The throws clause names four standard error
            // structs that the call may report. Each error type is wrapped in a TypeReference, so
            // the struct is only looked up when resolve() is called rather than when this object
            // is built. Each is registered with an empty Integer array.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    CounterSetsDefinitions.__listInput,
                    CounterSetsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                                         .add(new TypeReference<StructType>() {
                                                  @Override
                                                  public StructType resolve() {
                                                      return com.vmware.vapi.std.errors.StructDefinitions.error;
                                                  }
                                              },
                                              new Integer[0]
                                         )
                                         .add(new TypeReference<StructType>() {
                                                  @Override
                                                  public StructType resolve() {
                                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                                  }
                                              },
                                              new Integer[0]
                                         )
                                         .add(new TypeReference<StructType>() {
                                                  @Override
                                                  public StructType resolve() {
                                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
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
                                         .build()
                );
            // The builder starts from the list input type with no fields added, so filter and
            // iterate are only present when their setters are called.
            this.structBuilder = new StructValueBuilder(CounterSetsDefinitions.__listInput, converter);

        }


        @Override
        public CounterSets.ListInvocation filter(CounterSetsTypes.FilterSpec filter) {
            // Mutates the shared builder and returns this, so calls can be chained, for example
            // list().filter(spec).invoke().
            this.structBuilder.addStructField("filter", filter);
            return this;
        }
        @Override
        public CounterSets.ListInvocation iterate(CounterSetsTypes.IterationSpec iterate) {
            // Same pattern as filter, writing the "iterate" field of the input struct.
            this.structBuilder.addStructField("iterate", iterate);
            return this;
        }

        public CompletionStageFuture<CounterSetsTypes.ListResult> invoke() {
            // The cast picks the overload below and sends no per-call InvocationConfig.
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<CounterSetsTypes.ListResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each invoke, but it shares this builder. Invoking twice
            // therefore sends the same fields again, plus any set in between.
            return new CounterSetsStub.Invoker<CounterSetsTypes.ListResult>(this.stubParameters,this.structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * Unlike list, get has a required argument, so it is fixed at construction rather than offered
     * as a setter.
     */
    public CounterSets.GetInvocation get(String counterSetId) {
        return new GetInvocationImpl(counterSetId);
    }

    private class GetInvocationImpl implements CounterSets.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private GetInvocationImpl(String counterSetId) {
            // Same layout as list with "get" and "get$task". The throws clause has five entries:
            // it adds notFound between invalidArgument and unauthenticated.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    CounterSetsDefinitions.__getInput,
                    CounterSetsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                                         .add(new TypeReference<StructType>() {
                                                  @Override
                                                  public StructType resolve() {
                                                      return com.vmware.vapi.std.errors.StructDefinitions.error;
                                                  }
                                              },
                                              new Integer[0]
                                         )
                                         .add(new TypeReference<StructType>() {
                                                  @Override
                                                  public StructType resolve() {
                                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                                         .add(new TypeReference<StructType>() {
                                                  @Override
                                                  public StructType resolve() {
                                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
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
                                         .build()
                );
            this.structBuilder = new StructValueBuilder(CounterSetsDefinitions.__getInput, converter);
            // The wire field name is "counter_set_id", matching the get input type; no null check
            // is made on counterSetId here.
            this.structBuilder.addStructField("counter_set_id", counterSetId);

        }


        /**
         * Same null-config shortcut as the list invocation.
         */
        public CompletionStageFuture<CounterSetsTypes.Info> invoke() {
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<CounterSetsTypes.Info> invoke(InvocationConfig invocationConfig) {
            // Result type is CounterSetsTypes.Info, the output type registered in stubParameters
            // above.
            return new CounterSetsStub.Invoker<CounterSetsTypes.Info>(this.stubParameters,this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Holds one request's parameters and builder and performs the asynchronous dispatch; it is
     * generic in the result type, so both list and get share it.
     */
    private class Invoker<T> {
        // Used to invoke asynchronous operations
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture and gets a callback from AsyncCallbackFactory tied to
         * it, so the callback's outcome settles res. It then starts the call with the plain method
         * id and the registered input type, output type and throws clause. res is returned at
         * once, wrapped in a CompletionStageFuture, before the call has finished.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback is given the real output type, because the direct reply is
            // declared below as a string rather than T. The callback turns that reply into a
            // Task<T> when it completes res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,this.stubParameters.getOutputType());
            // Targets the "$task" method id and declares StringType as the reply type, while
            // keeping the same input and throws clause as the plain invoke.
            invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder,invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            // As in invoke, the wrapper is returned before the remote call completes.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
