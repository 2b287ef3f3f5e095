/*
 * Client-side binding for the vCenter HA cluster's passive-node interface. The check and redeploy
 * methods each return an invocation object that packs the spec into a struct value and records the
 * method identifiers, input and output definitions and expected error structs; nothing is sent
 * until invoke is called on it. Invoke hands these to a private Invoker, which calls the inherited
 * invokeMethodAsync and returns a future. Check completes with its result directly, while redeploy
 * calls the task variant of the method and completes with a Task handle.
 */
package com.vmware.vcenter.vcha.cluster;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation of the {@code Passive} interface, invoking its check and
 * redeploy methods asynchronously through the API provider.
 */
public class PassiveStub extends Stub implements Passive {
    /**
     * Every MethodIdentifier built below is derived from the interface identifier fixed here, so
     * this string and the method names must match the server's interface.
     */
    public PassiveStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
                apiProvider,
                typeConverter,
                new InterfaceIdentifier("com.vmware.vcenter.vcha.cluster.passive"), config);
    }

    /**
     * Passes null as the type converter and leaves its handling to the base Stub.
     */
    public PassiveStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation; no request is made until invoke is called on the returned
     * object.
     */
    @Override
    public Passive.CheckInvocation check(PassiveTypes.CheckSpec spec){
        return new CheckInvocationImpl(spec);
    }

    /**
     * Holds the prepared parameters and input struct for one check call, so the same spec is sent
     * each time invoke is called.
     */
    private class CheckInvocationImpl implements Passive.CheckInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CheckInvocationImpl(PassiveTypes.CheckSpec spec) {
            // Pairs the synchronous "check" method with its "check$task" variant; only the plain
            // identifier is used, because CheckInvocationImpl calls Invoker.invoke, never
            // invokeTask.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "check"), // Method identifier
                    new MethodIdentifier(ifaceId, "check$task"), // Method task identifier
                    PassiveDefinitions.__checkInput, // Method input definition
                    PassiveDefinitions.__checkOutput, // Method output definition
                    // Throws clause
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unverifiedPeer;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.invalidElementConfiguration;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.notAllowedInCurrentState;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.error;
                        }
                    })
                    .build()                    
            );
            // The field name "spec" must match the field in the __checkInput definition, or the
            // request struct will not line up with the method's input type.
            this.structBuilder = new StructValueBuilder(PassiveDefinitions.__checkInput, converter);
            this.structBuilder.addStructField("spec", spec);
        }
        
        /**
         * Convenience overload that sends a null InvocationConfig.
         */
        @Override
        public CompletionStageFuture<PassiveTypes.CheckResult> invoke() {
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<PassiveTypes.CheckResult> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it shares this invocation's struct builder, so
            // repeated invokes reuse the same spec.
            return new Invoker<PassiveTypes.CheckResult>(this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }
    }

    /**
     * Like check, this returns a deferred invocation rather than starting the redeploy.
     */
    @Override
    public Passive.RedeployInvocation redeploy(PassiveTypes.RedeploySpec spec){
        return new RedeployInvocationImpl(spec);
    }

    private class RedeployInvocationImpl implements Passive.RedeployInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RedeployInvocationImpl(PassiveTypes.RedeploySpec spec) {
            // Redeploy declares four possible error structs, fewer than the seven listed for
            // check.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "redeploy"), // Method identifier
                    new MethodIdentifier(ifaceId, "redeploy$task"), // Method task identifier
                    PassiveDefinitions.__redeployInput, // Method input definition
                    PassiveDefinitions.__redeployOutput, // Method output definition
                    // Throws clause
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.unverifiedPeer;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.error;
                        }
                    })
                    .build()                    
            );
            this.structBuilder = new StructValueBuilder(PassiveDefinitions.__redeployInput, converter);
            this.structBuilder.addStructField("spec", spec);
        }
        
        @Override
        public CompletionStageFuture<Task<Void>> invoke() {
            return invoke(null);
        }
        
        @Override
        public CompletionStageFuture<Task<Void>> invoke(
                InvocationConfig invocationConfig) {
            // Uses invokeTask, so the request goes to "redeploy$task" and the future completes
            // with a Task<Void> handle instead of the operation's own output.
            return new Invoker<Void>(this.stubParameters, this.structBuilder)
                    .invokeTask(invocationConfig);
        }
    }

    /**
     * Bridges a prepared call to the base class's callback-based invokeMethodAsync, turning the
     * callback into a CompletableFuture.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * The returned future completes when the callback from AsyncCallbackFactory is notified of
         * the provider's reply or error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's callback type is cast to T without a check, so T must agree with the
            // method's output definition.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
        
            invokeMethodAsync(
                    this.stubParameters.getMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), this.stubParameters.getOutputType(), 
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);

            // Wraps the CompletableFuture so callers receive the CompletionStageFuture type the
            // Passive interface declares.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task flavour of invoke, used when the method runs as a server-side task.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The call itself returns a string, so the method's real output type is handed to the
            // task callback separately, which uses it to complete res with a Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());

            // Calls the task method identifier with StringType as the output type, while the input
            // struct and throws clause are the same as in a plain invoke.
            invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig,
                    this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(),
                    asyncCallback);

            // The caller gets the Task wrapper, not the operation's own result.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
