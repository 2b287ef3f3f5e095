package com.vmware.vcenter.datastore;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the default_policy interface. Each operation call builds its own invocation
 * object, so the stub itself keeps no per-call state.
 */
public class DefaultPolicyStub extends com.vmware.vapi.internal.bindings.Stub implements DefaultPolicy {

    /**
     * Creates a new <code>DefaultPolicyStub</code> instance
     *
     * @param provider vAPI ApiProvider to be used by the stub to make
     * method invocations.
     * @param converter Converter to convert Java input parameters to vAPI
     * values and vAPI output values to Java types.
     * @param config Configuration used by the stub to configure the behavior of
     * the method invocations made on it.
     */
    public DefaultPolicyStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // All method identifiers in the invocations below are built from this interface id through
        // ifaceId. Changing the string changes which remote interface every call targets.
        super(provider, converter, new InterfaceIdentifier("com.vmware.vcenter.datastore.default_policy"),  config);
    }

    /**
     * Creates a new <code>DefaultPolicyStub</code> instance without an explicit
     * converter.
     *
     * @param provider vAPI ApiProvider to be used by the stub to make
     * method invocations.
     * @param config Configuration used by the stub to configure the behavior of
     * the method invocations made on it.
     */
    public DefaultPolicyStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes a null converter. How a missing converter is handled is left to the base Stub.
        this(provider, null, config);
    }

    @Override
    public GetInvocation get(String datastore) {
        // A new invocation is built per call, so two get calls with different datastores never
        // share input.
        return new GetInvocationImpl(datastore);
    }

    /**
     * Binds the datastore identifier in the constructor. The invocation has no setters, so that
     * input cannot change afterwards.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String datastore) {
            // Pairs the plain method id with its "$task" variant, plus the input, output and error
            // types from DefaultPolicyDefinitions. Invoker reads all of these back from this
            // object.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    DefaultPolicyDefinitions.__getInput,
                    DefaultPolicyDefinitions.__getOutput,
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                // Each error type is wrapped in a TypeReference, so the standard
                                // error definition is read only when resolve is called, not when
                                // this invocation is built.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    )
            );
            // The builder is tied to the get input type, so only fields declared in __getInput can
            // be filled in.
            this.structBuilder = new StructValueBuilder(
                    DefaultPolicyDefinitions.__getInput, converter);
            // The field name must match the name declared in __getInput. The datastore value is
            // passed on as given, and no null check happens here.
            this.structBuilder.addStructField(
                    "datastore",
                    datastore);
        }

        public CompletionStageFuture<String> invoke() {
            // Supplies no per-call overrides, so the configuration given when the stub was created
            // applies.
            return invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call but reuses the same builder, so invoking twice
            // sends the same datastore value again.
            return new Invoker<String>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * <p>This class provides support for invoking methods taking in a single input
     * structure. It provides methods to invoke both the regular and the task
     * variant of a method using the {@link StubConfigurationBase} provided to the
     * stub at the time of its creation taking into consideration any overrides
     * provided at the time of invocation.
     *
     * <p>This class initializes required variables, prepares the asynchronous
     * callback, invokes the provider method asynchronously and finally returns a
     * CompletionStageFuture to the application-level stub.
     */
    private class Invoker<T> {

        // Stub info containing variables required to invoke a method in the
        // provider
        private StubParameters stubParameters;
        // Used to build a structure for input parameters
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the asynchronous implementation of the method. The call
         * returns a {@link CompletionStageFuture} from which the return value
         * can be obtained. It takes in an {@link InvocationConfig} which
         * provides an ability to override certain values specified in the {@link
         * StubConfigurationBase}, specified at the time of stub creation, to
         * configure the behavior of the method(s) being invoked.
         *
         * @param invocationConfig to override values specified while creating
         * the Stub.
         * @return the CompletionStageFuture which is used to obtain the return value
         * once the asynchronous computation completes.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first so the callback can complete it when the provider
            // answers.
            final CompletableFuture<T> res = new CompletableFuture<T>();

            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Returns without waiting. The result or one of the listed errors arrives later
            // through the callback.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            // Wraps the plain future in the CompletionStageFuture type that the bindings expose to
            // callers.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invoke the task variant of the method based on the
         * {@link StubParameters} provided while creating this object.
         *
         * @return the CompletionStageFuture which is used to obtain the task
         * once the asynchronous computation completes.
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {

            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());

            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
