/*
 * Implements the client side of the summary service on top of the generic Stub base class. Each
 * call to scan or get returns a fresh invocation object that holds the method identifiers, the
 * input and output types, the declared error types and a StructValueBuilder that collects
 * arguments set through entity. Calling invoke hands these to a short-lived Invoker, which starts
 * the asynchronous call through the enclosing stub and returns a future. get runs as a direct call
 * whose result is the cluster summary map, while scan runs through its task variant and yields a
 * Task handle instead of a value.
 */
package com.vmware.esx.settings.internal;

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

import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class SummaryStub
        extends Stub
        implements Summary {

    /**
     * Initializes the stub.
     *
     * @param provider API provider to use
     * @param typeConverter type converter to use
     * @param stubConfig Stub configuration
     */
    public SummaryStub(ApiProvider provider,  TypeConverter typeConverter, StubConfigurationBase stubConfig) {
        // The interface identifier names the summary service for every call made through this
        // stub.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.internal.summary"), stubConfig);
    }

    /**
     * Initializes the stub.
     *
     * @param provider API provider to use
     * @param stubConfig Stub configuration
     */
    public SummaryStub(ApiProvider provider, StubConfigurationBase stubConfig) {
        // Delegates to the main constructor, passing no type converter.
        this(provider, null, stubConfig);
    }

    public Summary.ScanInvocation scan() {
        // A new builder per call keeps entity values from one invocation out of the next.
        return new ScanInvocationImpl();
    }

    private class ScanInvocationImpl
            implements Summary.ScanInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ScanInvocationImpl() {
            // Both the plain and the $task method identifiers are recorded; invoke below uses only
            // the task one, because scan is run as a task.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "scan"),
                    new MethodIdentifier(ifaceId, "scan$task"),
                    SummaryDefinitions.__scanInput,
                    SummaryDefinitions.__scanOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {

                            // The four declared error types (error, notFound, serviceUnavailable,
                            // unauthenticated) are wrapped in TypeReferences, so their definitions
                            // are looked up only when resolved.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .build());
            // Arguments are collected against the scan input definition, using the converter held
            // by the stub.
            this.structBuilder = new StructValueBuilder(SummaryDefinitions.__scanInput, converter);
        }

        /**
         * The entity for which to scan
         *
         * @param entity {@link SummaryTypes.RootEntity} entity
         * @return {@link ScanInvocation} return the {@link ScanInvocation} instance
         *         to build the method invocation.
         */
        public Summary.ScanInvocation entity(SummaryTypes.RootEntity entity) {
            // Returns this so the argument can be set in a call chain before invoke; leaving it
            // unset is allowed, since the input field is optional.
            structBuilder.addStructField("entity", entity);
            return this;
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            // Passing null means the call runs without an explicit invocation config.
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(InvocationConfig config) {
            // A new Invoker is made per invoke, and invokeTask returns a future of Task<Void>,
            // matching the void scan output.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(config);
        }
    }

    public Summary.GetInvocation get() {
        // Returns a fresh builder for each get call, for the same reason as scan.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl
            implements Summary.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // The task identifier is recorded here as well, but invoke below takes the plain
            // method path.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SummaryDefinitions.__getInput,
                    SummaryDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {

                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                    .build());
            // Arguments are collected against the get input definition, which also has a single
            // optional entity field.
            this.structBuilder = new StructValueBuilder(SummaryDefinitions.__getInput, converter);
        }

        /**
         * The entity for which to get the summary
         *
         * @param entity {@link SummaryTypes.RootEntity} entity
         * @return {@link GetInvocation} return the {@link GetInvocation} instance
         *         to build the method invocation.
         */
        public Summary.GetInvocation entity(SummaryTypes.RootEntity entity) {
            // Adds the entity argument and returns this for chaining.
            structBuilder.addStructField("entity", entity);
            return this;
        }

        public CompletionStageFuture<Map<String, SummaryTypes.ClusterSummary>> invoke() {
            // Runs with no invocation config.
            return invoke(null);
        }

        public CompletionStageFuture<Map<String, SummaryTypes.ClusterSummary>> invoke(InvocationConfig config) {
            // A direct invoke is used, so the future completes with the map itself rather than
            // with a task handle.
            return new Invoker<Map<String, SummaryTypes.ClusterSummary>>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * A non-static inner class, so it can call invokeMethodAsync on the enclosing stub instance.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is the only thing that completes res, once
            // the asynchronous reply arrives.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the collected arguments, checked against the declared input, output and error
            // types; control returns at once without waiting for the reply.
            SummaryStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                                        structBuilder,
                                        invocationConfig,
                                        stubParameters.getInputType(),
                                        stubParameters.getOutputType(),
                                        stubParameters.getThrowsClause(),
                                        asyncCallback);
            // The CompletableFuture is wrapped in a CompletionStageFuture, the return type the
            // Invocable interfaces use.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The future holds a Task<T>, while the callback below receives a String from the task
            // call.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is given res and the operation's output type, and is the piece that
            // turns the String reply into the Task<T> that completes res.
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // The task method identifier is used, so the service runs the operation as a task.
            SummaryStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                                        structBuilder,
                                        invocationConfig,
                                        stubParameters.getInputType(),
                                        new StringType(),
                                        stubParameters.getThrowsClause(),
                                        asyncCallback);
            // The caller gets the task handle, not the operation's final result.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
