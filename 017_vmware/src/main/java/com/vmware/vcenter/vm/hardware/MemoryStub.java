/*
 * MemoryStub turns the get and update operations on a virtual machine's memory into remote vAPI
 * calls. Each factory method returns an invocation object that, when built, packs its arguments
 * into a struct builder for the operation's input definition. It also records StubParameters
 * naming the method, its "$task" variant, the input and output types and the error structures the
 * call can report. Nothing is sent until invoke is called. invoke then creates an Invoker that
 * dispatches through the inherited invokeMethodAsync and returns a CompletionStageFuture, which a
 * callback completes. Arguments are fixed when the invocation is built, so invoking the same
 * object again sends the same values and yields a fresh future.
 */
package com.vmware.vcenter.vm.hardware;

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
import java.util.concurrent.CompletableFuture;

/**
 * The {@code Memory} class provides methods to manage a virtual machine's
 * memory resources. 
 */
public class MemoryStub extends Stub implements Memory {

    /**
     * Constructor
     *
     * @param provider API provider instance
     * @param tc Type converter used for serialization
     * @param config Stub configuration
     */
    public MemoryStub(final ApiProvider provider, TypeConverter tc, StubConfigurationBase config) {
        // All operations of this stub are addressed under this fixed interface name. The
        // MethodIdentifier objects below combine the inherited ifaceId with an operation name such
        // as "get" or "update".
        super(provider, tc, new InterfaceIdentifier("com.vmware.vcenter.vm.hardware.memory"), config);
    }

    /**
     * Constructor
     *
     * @param provider API provider instance
     * @param config Stub configuration
     */
    public MemoryStub(final ApiProvider provider, StubConfigurationBase config) {
        // Convenience form that supplies no type converter and is otherwise the same as the
        // three-argument constructor.
        this(provider, null, config);
    }

    @Override
    public Memory.GetInvocation get(java.lang.String vm) {
        // Only captures the identifier. No request is made until invoke is called on the returned
        // object.
        return new GetInvocationImpl(vm);
    }

    /**
     * Holds everything one get call needs, built once in the constructor and reused by every
     * invoke.
     */
    private class GetInvocationImpl implements Memory.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(java.lang.String vm) {
            // Pairs the direct "get" identifier with its "get$task" variant, the input and output
            // definitions, and the six error structures get may report. Each error structure is
            // supplied through a TypeReference whose resolve returns the shared definition from
            // the standard error structs.
            this.stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    MemoryDefinitions.__getInput,
                    MemoryDefinitions.__getOutput,
                    Arrays.asList(
                            new Type[] { new TypeReference<StructType>() {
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
                                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                                    },
                                    }));
            // The builder is tied to the get input definition and to the converter inherited from
            // the stub, so the value added next is converted against that definition.
            this.structBuilder = new StructValueBuilder(MemoryDefinitions.__getInput, converter);
            // "vm" is the key under which the identifier is placed in the input struct. A later
            // invoke sends whatever value was captured here.
            this.structBuilder.addStructField("vm",vm);
        }

        @Override
        public CompletionStageFuture<MemoryTypes.Info> invoke() {
            // Passes a null InvocationConfig so that both overloads share one code path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<MemoryTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, and it creates its own CompletableFuture. The
            // parameters and builder from construction are shared by all calls on this invocation.
            Invoker<MemoryTypes.Info> invoker =
                    new Invoker<MemoryTypes.Info>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public Memory.UpdateInvocation update(java.lang.String vm, MemoryTypes.UpdateSpec spec) {
        // Mirrors get. The spec is captured now, and the update is sent only when invoke is
        // called.
        return new UpdateInvocationImpl(vm, spec);
    }

    private class UpdateInvocationImpl implements Memory.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(java.lang.String vm, MemoryTypes.UpdateSpec spec) {
            // Update lists nine error structures. Besides the six that get can report, it adds
            // invalidArgument, notAllowedInCurrentState and resourceBusy.
            this.stubParameters =
                    new StubParameters(new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    MemoryDefinitions.__updateInput,
                    MemoryDefinitions.__updateOutput,
                    Arrays.asList(
                            new Type[] { new TypeReference<StructType>() {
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
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                                        }
                                    },
                                    new TypeReference<StructType>() {
                                        @Override
                                        public StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                                    },
                                    }));
            // Built against the update input definition rather than the get one, so the two
            // invocations never share a builder.
            this.structBuilder = new StructValueBuilder(MemoryDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("vm",vm);
            // Two fields go into the input struct: the machine identifier under "vm" and the
            // update description under "spec".
            this.structBuilder.addStructField("spec",spec);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // With Void as the result type, the future carries no value. It only signals whether
            // the update succeeded or failed.
            Invoker<Void> invoker =
                    new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Bridges the callback-based invokeMethodAsync to futures, generic over the operation's result
     * type. Both invocation classes hand it their StubParameters and StructValueBuilder unchanged.
     */
    private class Invoker <T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is the only link between the caller and the outcome. The callback below
            // is the piece that completes it.
            final CompletableFuture<T> res =
                    new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
            AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method identifier, not the task one. Every piece of the request comes
            // from the stored StubParameters, plus the caller's InvocationConfig, which may be
            // null.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            // The wrapper is returned as soon as invokeMethodAsync returns. Its outcome comes only
            // from the callback.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The task form completes with a Task of T rather than with T itself.
            final CompletableFuture<Task<T>> res =
            new CompletableFuture<Task<T>>();
            // Here the callback is typed on String rather than T. The factory also receives the
            // operation's output type together with the future of Task of T.
            AsyncCallback<String> asyncCallback =
            AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Dispatches the "$task" method identifier with the same input, output and error types
            // as the direct form.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
            // Wraps the task future the same way invoke wraps its result future.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
