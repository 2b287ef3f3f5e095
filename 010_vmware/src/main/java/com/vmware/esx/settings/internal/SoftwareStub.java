/*
 * Client stub for the internal software service's two calls, set and get, each of which packs its
 * arguments into a struct builder and waits for invoke before calling. set sends cluster and spec
 * through Invoker.invokeTask, so its future yields a Task handle rather than a direct result. get
 * sends cluster and input_spec through Invoker.invoke, and its future yields the SoftwareSpec
 * itself. Both form method ids from the one interface identifier set in the constructor and take
 * input and output types from SoftwareDefinitions.
 */
package com.vmware.esx.settings.internal;

import com.vmware.esx.settings.SoftwareSpec;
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
 * Each call becomes an inner invocation object; the outer instance supplies ifaceId and converter
 * to both invocation classes.
 */
public class SoftwareStub extends Stub implements Software {

    /**
     * Fixes the interface identifier that set and get join with their operation names to form
     * method ids.
     */
    public SoftwareStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.internal.software"), config);
    }

    /**
     * Form for callers with no TypeConverter; null is passed in its place.
     */
    public SoftwareStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Returns the invocation without starting any call; cluster and spec are only handed to its
     * builder.
     */
    public Software.SetInvocation set(String cluster, com.vmware.esx.settings.SoftwareSpec spec) {
        return new SetInvocationImpl(cluster, spec);
    }

    private class SetInvocationImpl implements Software.SetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private SetInvocationImpl(final String cluster, final com.vmware.esx.settings.SoftwareSpec spec) {
            // set may report error, invalidArgument, serviceUnavailable or unauthenticated; unlike
            // get it lists invalidArgument and leaves out notFound and unauthorized. The set$task
            // id is the one invokeTask calls.
            stubParameters = new StubParameters(new MethodIdentifier(SoftwareStub.this.ifaceId, "set"),
                    new MethodIdentifier(SoftwareStub.this.ifaceId, "set$task"), SoftwareDefinitions.__setInput,
                    SoftwareDefinitions.__setOutput, new ThrowsClauseBuilder().
            add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }).
            add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }).
            add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).
            add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }).
            build());

            // The builder is tied to __setInput, so the keys cluster and spec name fields of that
            // struct type.
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__setInput, SoftwareStub.this.converter);
            structBuilder.addStructField("cluster", cluster);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<Void>> invoke(final InvocationConfig invocationConfig) {
            // Routes through invokeTask: the request goes to set$task, the reply is read as a
            // string, and the future completes with a Task<Void> built from that reply and the
            // output type.
            return new Invoker<Void>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }

    }

    /**
     * Like set, only prepares the call and starts nothing until invoke.
     */
    public Software.GetInvocation get(String cluster, com.vmware.esx.settings.internal.SoftwareTypes.InputSpec inputSpec) {
        return new GetInvocationImpl(cluster, inputSpec);
    }

    private class GetInvocationImpl implements Software.GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(final String cluster, final com.vmware.esx.settings.internal.SoftwareTypes.InputSpec inputSpec) {
            // get lists notFound and unauthorized among its errors, so a caller may see either;
            // each TypeReference reads its struct only when resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(SoftwareStub.this.ifaceId, "get"),
                    new MethodIdentifier(SoftwareStub.this.ifaceId, "get$task"), SoftwareDefinitions.__getInput,
                    SoftwareDefinitions.__getOutput, new ThrowsClauseBuilder().
            add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }).
            add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).
            add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).
            add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            }).
            add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).
            build());

            structBuilder = new StructValueBuilder(SoftwareDefinitions.__getInput, SoftwareStub.this.converter);
            structBuilder.addStructField("cluster", cluster);
            // The key is input_spec, not the Java name inputSpec; it has to match the field name
            // in __getInput or the value would not line up with the struct type.
            structBuilder.addStructField("input_spec", inputSpec);
        }

        public CompletionStageFuture<com.vmware.esx.settings.SoftwareSpec> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.esx.settings.SoftwareSpec> invoke(final InvocationConfig invocationConfig) {
            // Uses the plain invoke path, so the future completes with the SoftwareSpec itself
            // rather than a Task.
            return new Invoker<com.vmware.esx.settings.SoftwareSpec>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Per-call helper that holds the invocation's parameters and builder, so a second invoke
     * reuses the same input fields.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback from AsyncCallbackFactory completes res, and the wrapped future is
            // handed back without waiting on the call.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            SoftwareStub.this.invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback takes a string reply, matching the StringType output passed below,
            // and is given the real output type so it can build the Task<T> that completes res.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            SoftwareStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, stubParameters.getInputType(),
                    new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }
}
