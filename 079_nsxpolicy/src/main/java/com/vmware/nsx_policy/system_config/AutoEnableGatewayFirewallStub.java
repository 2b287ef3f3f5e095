/*
 * Client-side implementation of the gateway firewall auto-enable setting service. get returns the
 * current AutoEnableGatewayFirewallConfig, and patch sends a new one and returns nothing. Each
 * operation method builds an invocation object holding method identifiers, input and output
 * definitions, six declared error types and an input struct. Calling invoke on it creates an
 * Invoker, which passes all of these to the inherited invokeMethodAsync and returns a
 * CompletionStageFuture wrapping the CompletableFuture its callback is built around. The two
 * invocation classes differ only in method names, definitions and whether an input field is added.
 */
package com.vmware.nsx_policy.system_config;

import com.vmware.nsx_policy.model.AutoEnableGatewayFirewallConfig;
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

public class AutoEnableGatewayFirewallStub extends Stub implements AutoEnableGatewayFirewall {
    /**
     * Delegates with a null TypeConverter, so both constructors bind to the same interface
     * identifier.
     */
    public AutoEnableGatewayFirewallStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, (TypeConverter) null, config);
    }

    public AutoEnableGatewayFirewallStub(ApiProvider apiProvider, TypeConverter typeConverter,
                StubConfigurationBase config) {
        // This string equals _VAPI_SERVICE_ID in AutoEnableGatewayFirewallTypes, but the two are
        // separate literals, so editing one does not change the other.
        super(apiProvider, typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.system_config.auto_enable_gateway_firewall"), config);
    }

    /**
     * Returns a new request object on each call. Nothing is sent until invoke is called on it.
     */
    public AutoEnableGatewayFirewall.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Request state for get, built once and reused by every invoke on this instance.
     */
    private class GetInvocationImpl implements AutoEnableGatewayFirewall.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // get and get$task share one pair of input and output definitions. Only
            // Invoker.invokeTask reads the task id.
            stubParameters = new StubParameters(
                                 new MethodIdentifier(ifaceId, "get"),
                                 new MethodIdentifier(ifaceId, "get$task"),
                                 AutoEnableGatewayFirewallDefinitions.__getInput,
                                 AutoEnableGatewayFirewallDefinitions.__getOutput,
                                 new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            // Declared errors are invalid request, timed out,
                                            // unauthorized, service unavailable, internal server
                                            // error and not found, each resolved through its
                                            // TypeReference only when resolve runs. Every
                                            // accompanying Integer array is empty.
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    }, new Integer[] { })
                                    .build()
                             );
            // get takes no arguments, so the builder is created from __getInput and no field is
            // added to it.
            structBuilder = new StructValueBuilder(AutoEnableGatewayFirewallDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<AutoEnableGatewayFirewallConfig> invoke() {
            // Forwards a null InvocationConfig to the configurable overload.
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<AutoEnableGatewayFirewallConfig> invoke(InvocationConfig invocationConfig) {
            // T is bound to AutoEnableGatewayFirewallConfig, and the output type passed along is
            // __getOutput from stubParameters.
            return (new Invoker<AutoEnableGatewayFirewallConfig>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Captures the new config in a new PatchInvocationImpl. Nothing is sent yet.
     */
    public AutoEnableGatewayFirewall.PatchInvocation patch(final AutoEnableGatewayFirewallConfig autoEnableGatewayFirewallConfig) {
        return new PatchInvocationImpl(autoEnableGatewayFirewallConfig);
    }

    /**
     * Request state for patch, including the struct that carries the config to send.
     */
    private class PatchInvocationImpl implements AutoEnableGatewayFirewall.PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(final AutoEnableGatewayFirewallConfig autoEnableGatewayFirewallConfig) {
            // patch and patch$task use the __patchInput and __patchOutput definitions and the same
            // six declared errors, in the same order, as get.
            stubParameters = new StubParameters(
                                 new MethodIdentifier(ifaceId, "patch"),
                                 new MethodIdentifier(ifaceId, "patch$task"),
                                 AutoEnableGatewayFirewallDefinitions.__patchInput,
                                 AutoEnableGatewayFirewallDefinitions.__patchOutput,
                                 new ThrowsClauseBuilder()
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                        }
                                    }, new Integer[] { })
                                    .add(new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    }, new Integer[] { })
                                    .build()
                             );
            structBuilder = new StructValueBuilder(AutoEnableGatewayFirewallDefinitions.__patchInput, converter);
            // The config goes under the snake_case key auto_enable_gateway_firewall_config, not
            // under the Java parameter name.
            structBuilder.addStructField("auto_enable_gateway_firewall_config", autoEnableGatewayFirewallConfig);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Same as the get form: a null InvocationConfig is forwarded to the overload below.
            return invoke((InvocationConfig)null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // T is Void, so a successful patch yields a future whose value is null. Each call
            // builds a new Invoker over the same struct, so repeating it resends the same config.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Shared call path for both operations. It adapts the callback-based invokeMethodAsync from
     * Stub into a CompletionStageFuture of T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The factory's callback is built around res, and the same res is returned wrapped
            // below, which ties the caller's future to that callback.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the direct method id (get or patch) with the input struct, the caller's
            // config, the input and output types and the declared errors.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form, targeting get$task or patch$task with the same input struct and errors.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The immediate reply is typed as a String, while getTaskCallback keeps the real
            // output type to build the Task of T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig, stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
