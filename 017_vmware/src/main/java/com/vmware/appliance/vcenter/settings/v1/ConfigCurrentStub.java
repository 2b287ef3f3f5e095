package com.vmware.appliance.vcenter.settings.v1;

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
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation for <code>ConfigCurrent</code> interface.
 */
public class ConfigCurrentStub extends Stub implements ConfigCurrent {

    /**
     * Creates a new <code>ConfigCurrentStub</code> which is initialized with
     * <code>TypeConverter</code> using the the given <code>ApiProvider</code> and <code>StubConfiguration</code> provided.
     *
     * @param apiProvider API provider to be used for method invocations from the client. (required)
     * @param converter Type converter to be used to convert between vAPI values
     *            and Java values.
     * @param config Stub configuration required in invoking the method of this service.
     */
    public ConfigCurrentStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Every method id built in this class is qualified by this interface id, so it must match
        // the service name the provider serves.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.appliance.vcenter.settings.v1.config_current"), config);
    }

    /**
     * Creates a new <code>ConfigCurrentStub</code> with no explicit
     * <code>TypeConverter</code> using the the given <code>ApiProvider</code> and <code>StubConfiguration</code> provided.
     *
     * @param apiProvider API provider to be used for method invocations from the client. (required)
     * @param config Stub configuration required in invoking the method of this service.
     */
    public ConfigCurrentStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Same as the three-argument constructor, with a null converter.
        this(apiProvider, null, config);
    }

    /**
     * Builder class to build and make an invocation of the <code>get</code> method.
     */
    private class GetInvocationImpl implements ConfigCurrent.GetInvocation {
        /**
         * A fresh GetInvocationImpl is built on every get() call, so parameters and builder are
         * never shared between separate calls.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // The plain "get" id is used by Invoker.invoke, and "get$task" is read only by
            // Invoker.invokeTask; invoke below takes the plain path.
            stubParameters = new StubParameters(
                    // Method id
                    new MethodIdentifier(ifaceId, "get"),
                    // Task method id
                    new MethodIdentifier(
                            ifaceId,
                            "get$task"),
                    // Input type
                    ConfigCurrentDefinitions.__getInput,
                    // Output type
                    ConfigCurrentDefinitions.__getOutput,
                    // Error types
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            // Each reference looks up its error definition only when resolve is
                            // called. These three are the errors this call declares.
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        }}));

            // Starts with no fields. Only the setters below add invoker_type and components.
            structBuilder = new StructValueBuilder(
                                ConfigCurrentDefinitions.__getInput,
                                converter);
        }

        public ConfigCurrent.GetInvocation invokerType(InvokerType invokertype) {
            // The string is the field name from the get input definition, not the Java parameter
            // name.
            structBuilder.addStructField("invoker_type", invokertype);
            return this;
        }
        public ConfigCurrent.GetInvocation components(Set<String> components) {
            structBuilder.addStructField("components", components);
            return this;
        }


        /**
         * Passes a null InvocationConfig straight through to invokeMethodAsync.
         */
        public CompletionStageFuture<DesiredState> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DesiredState> invoke(InvocationConfig invocationConfig) {
            // The Invoker keeps a reference to this same builder, not a copy. A setter called
            // after invoke therefore changes what a later invoke sends.
            return new Invoker<DesiredState>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    // Invoker class to create the Future Work inside the Builder class and make
    //invocation
    private class Invoker<T> {

        /**
         * Non-static inner class, because invokeMethodAsync belongs to the enclosing stub
         * instance.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters st, StructValueBuilder structValueBuilder) {
            this.stubParameters = st;
            this.structBuilder = structValueBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback completes this future, so the returned stage may still be pending when
            // invoke returns.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback
            );
            return new CompletionStageFuture<>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback receives a task id string and uses the output type to build the
            // Task result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                                                      res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback
            );
            return new CompletionStageFuture<>(res);
        }
    }

    /**
     * Invocation of the method <code>get</code> which makes the corresponding request to the server.
     */
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

}
