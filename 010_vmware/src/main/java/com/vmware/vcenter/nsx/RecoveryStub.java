/*
 * Implements the Recovery client interface by turning each of its three calls into a remote method
 * call through the Stub base class. Calling get, execute or executeStatus only builds an
 * invocation object, and nothing is sent until invoke is called on it. Each invocation object
 * bundles the plain and task method identifiers, the input and output types from
 * RecoveryDefinitions, the declared error structures, and a StructValueBuilder holding the
 * arguments. invoke hands these to a fresh Invoker, which starts an asynchronous call and returns
 * a future tied to the callback that receives the typed result or failure.
 */
package com.vmware.vcenter.nsx;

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
 * Client stub for the com.vmware.vcenter.nsx.recovery interface.
*/
public class RecoveryStub
        extends Stub
        implements Recovery {

    /**
     * Construct a RecoveryStub
     *
     * @param apiProvider API provider
     * @param config stub configuration.
     */
    public RecoveryStub(
            ApiProvider apiProvider,
            StubConfigurationBase config
    ) {
        // Delegates to the three-argument constructor with a null type converter, so any handling
        // of that null is left to Stub.
        this(apiProvider, null, config);
    }

    /**
     * Construct a RecoveryStub
     *
     * @param apiProvider API provider
     * @param typeConverter type convertor for the stub
     * @param config stub configuration.
     */
    public RecoveryStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config
    ) {
        // Passes the interface identifier to Stub, and every MethodIdentifier built below pairs
        // the inherited ifaceId with a wire method name such as get or execute_status.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.vcenter.nsx.recovery"),
              config);
    }

    public GetInvocation get(
        ) {
        // Returns a new invocation each time, and no request is sent until invoke is called on it.
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        GetInvocationImpl() {
            // Pairs the method id get with get$task, which Invoker.invokeTask uses, and declares
            // four error structures. Each is wrapped in a TypeReference, so its StructType is read
            // from the errors StructDefinitions only when resolve is called, not when this
            // constructor runs.
            stubParameters = new StubParameters(
            new MethodIdentifier(
                            ifaceId, "get"),
            new MethodIdentifier(
                            ifaceId, "get$task"),
            RecoveryDefinitions.__getInput,
            RecoveryDefinitions.__getOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                })
                .build());
            // get takes no parameters, so the builder starts from the input type and no fields are
            // ever added to it.
            this.structBuilder = new StructValueBuilder(
                                     RecoveryDefinitions.__getInput, converter);

        }
        public CompletionStageFuture<Info> invoke () {
            // The no-argument form sends the call with a null InvocationConfig, and the meaning of
            // that null is left to the inherited invokeMethodAsync.
            return invoke(null);
        }
        public CompletionStageFuture<Info> invoke (
                final InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, so one invocation object can be invoked
            // repeatedly and each call gets its own future built from the same stored builder.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public ExecuteInvocation execute(
            RecoveryTypes.ExecuteSpec spec) {
        return new ExecuteInvocationImpl(spec);
    }

    private class ExecuteInvocationImpl implements ExecuteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        ExecuteInvocationImpl(
            RecoveryTypes.ExecuteSpec spec) {
            // Follows the same pattern as get, but declares seven error structures, among them
            // NotAllowedInCurrentState, AlreadyInDesiredState and InvalidArgument.
            stubParameters = new StubParameters(
            new MethodIdentifier(
                            ifaceId, "execute"),
            new MethodIdentifier(
                            ifaceId, "execute$task"),
            RecoveryDefinitions.__executeInput,
            RecoveryDefinitions.__executeOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                })
                .build());
            this.structBuilder = new StructValueBuilder(
                                     RecoveryDefinitions.__executeInput, converter);
            // The spec argument is added under the field name spec inside the constructor, which
            // runs when execute is called and not when invoke is called. The ExecuteInvocation
            // result type is String.
            this.structBuilder.addStructField("spec",
                                                 spec);

        }
        public CompletionStageFuture<String> invoke () {
            return invoke(null);
        }
        public CompletionStageFuture<String> invoke (
                final InvocationConfig invocationConfig) {
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public ExecuteStatusInvocation executeStatus(
        ) {
        return new ExecuteStatusInvocationImpl();
    }

    private class ExecuteStatusInvocationImpl implements ExecuteStatusInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        ExecuteStatusInvocationImpl(
            ) {
            // The wire method name is execute_status in snake case, while the Java method is
            // executeStatus. Only three error structures are declared for this call.
            stubParameters = new StubParameters(
            new MethodIdentifier(
                            ifaceId, "execute_status"),
            new MethodIdentifier(
                            ifaceId, "execute_status$task"),
            RecoveryDefinitions.__executeStatusInput,
            RecoveryDefinitions.__executeStatusOutput,
            new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new TypeReference<StructType>() {
                    
                    public StructType resolve() {
                        
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                })
                .build());
            // No fields are added because executeStatus takes no arguments.
            this.structBuilder = new StructValueBuilder(
                                     RecoveryDefinitions.__executeStatusInput, converter);
        }
        public CompletionStageFuture<ExecutionStatus> invoke () {
            return invoke(null);
        }
        public CompletionStageFuture<ExecutionStatus> invoke (
                final InvocationConfig invocationConfig) {
            return new Invoker<ExecutionStatus>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoke the methods.
    */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the invocation's parameters and builder rather than copies, so both
         * invoke paths read whatever the builder holds at call time.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                final InvocationConfig invocationConfig) {
            // A fresh CompletableFuture is made for each call, and the callback obtained for it is
            // what invokeMethodAsync reports back to. The result or failure therefore reaches the
            // caller through res.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps res so the caller gets a CompletionStageFuture typed to the method's output,
            // for example Info for get or ExecutionStatus for executeStatus.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task variant reads its raw reply as a String, which is why the callback is
            // AsyncCallback<String>. getTaskCallback still receives the method's real output type
            // so that res can be completed with a Task<T> of the right type.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Sends the same builder and throws clause as invoke, but uses the $task method id and
            // StringType in place of the method's own output type.
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new StringType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
