/*
 * Client-side stub that turns each of the import history operations (get, start, pause, resume,
 * cancel) into an asynchronous remote call through an ApiProvider. Each operation method returns a
 * new invocation object whose constructor packs the remote method identifiers, the input and
 * output types from ImportHistoryDefinitions and the error structures the call may report into
 * StubParameters, and prepares a StructValueBuilder for the input fields. Calling invoke on that
 * object hands both to a fresh Invoker, which creates a CompletableFuture, wraps it in a callback,
 * dispatches through the inherited invokeMethodAsync and returns the future as a
 * CompletionStageFuture. Only start carries input, set through spec before invoke; the other
 * operations send a structure with no fields added.
 */
package com.vmware.vcenter.deployment;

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
 * The base Stub supplies ifaceId, converter and invokeMethodAsync, which every inner class below
 * reads through the enclosing instance.
 */
public class ImportHistoryStub extends com.vmware.vapi.internal.bindings.Stub implements ImportHistory {

    /**
     * Creates a new <code>ImportHistoryStub</code> instance
     *
     * @param provider vAPI ApiProvider to be used by the stub to make
     * method invocations.
     * @param converter Converter to convert Java input parameters to vAPI
     * values and vAPI output values to Java types.
     * @param config Configuration used by the stub to configure the behavior of
     * the method invocations made on it.
     */
    public ImportHistoryStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // Every MethodIdentifier built in this class combines ifaceId with an operation name, so
        // this one string decides which remote service all five operations reach.
        super(provider, converter, new InterfaceIdentifier("com.vmware.vcenter.deployment.import_history"),  config);
    }

    /**
     * Creates a new <code>ImportHistoryStub</code> instance without an explicit
     * converter.
     *
     * @param provider vAPI ApiProvider to be used by the stub to make
     * method invocations.
     * @param config Configuration used by the stub to configure the behavior of
     * the method invocations made on it.
     */
    public ImportHistoryStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes null as the converter to the three-argument constructor, which hands it unchanged
        // to the base Stub.
        this(provider, null, config);
    }

    /**
     * Each call builds a new invocation object, so two callers never share one input structure.
     */
    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Holds everything needed for one get call; the fields are set once in the constructor and
     * only read afterwards.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl() {
            // Arguments are, in order: the regular method id, the task variant id (the name with a
            // "$task" suffix), the input type, the output type and the list of error types the
            // call may report.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ImportHistoryDefinitions.__getInput,
                    ImportHistoryDefinitions.__getOutput,
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                // Each error type sits inside a TypeReference whose resolve
                                // returns the struct definition, so the definition is read when
                                // resolve is called, not when this list is built.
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
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                    )
            );
            // The builder is bound to the get input type; get adds no fields, so the structure it
            // sends is empty.
            this.structBuilder = new StructValueBuilder(
                    ImportHistoryDefinitions.__getInput, converter);
        }

        /**
         * Passing null means no per-call overrides, so the configuration given to the stub at
         * creation applies.
         */
        public CompletionStageFuture<ImportHistoryTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<ImportHistoryTypes.Info> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for every invoke, but it reuses this object's structBuilder,
            // so invoking the same object twice sends the same input.
            return new Invoker<ImportHistoryTypes.Info>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    @Override
    public ImportHistory.StartInvocation start() {
        // Returns a fresh builder-style object; the caller sets spec and then calls invoke.
        return new StartInvocationImpl();
    }

    /**
     * Unlike get, this class exposes a setter, because start is the only operation here whose
     * input structure has a field.
     */
    private class StartInvocationImpl implements StartInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private StartInvocationImpl() {
            // Compared with get, the error list also holds notAllowedInCurrentState and
            // alreadyInDesiredState, which lets a start that conflicts with the current import
            // state come back as its own error type.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "start"),
                    new MethodIdentifier(ifaceId, "start$task"),
                    ImportHistoryDefinitions.__startInput,
                    ImportHistoryDefinitions.__startOutput,
                    Arrays.<Type>asList(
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
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                    )
            );
            // Bound to the start input type; the spec field is added later by spec, not here.
            this.structBuilder = new StructValueBuilder(
                    ImportHistoryDefinitions.__startInput, converter);
        }

        /**
         * Sets the <code>spec</code> field of the input structure.
         *
         * @param spec import specification
         * @return itself
         */
        @Override
        public StartInvocation spec(com.vmware.vcenter.deployment.ImportHistoryTypes.CreateSpec spec) {
            // The field name must match the name in the start input definition for the value to be
            // placed in the structure; the value goes through the stub's converter.
            this.structBuilder.addStructField(
                    "spec",
                    spec);
            // Returning this allows chaining such as start().spec(s).invoke().
            return this;
        }

        /**
         * Same null-config shortcut as get: the stub's configured behaviour is used unchanged.
         */
        public CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // Void output, so the future completes without a useful value and only signals success
            // or carries an error.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    @Override
    public ImportHistory.PauseInvocation pause() {
        // pause takes no arguments; the invocation is ready to invoke as soon as it is built.
        return new PauseInvocationImpl();
    }

    private class PauseInvocationImpl implements PauseInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PauseInvocationImpl() {
            // Same five error types, in the same order, as start, resume and cancel; only the
            // method names and definition types differ.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "pause"),
                    new MethodIdentifier(ifaceId, "pause$task"),
                    ImportHistoryDefinitions.__pauseInput,
                    ImportHistoryDefinitions.__pauseOutput,
                    Arrays.<Type>asList(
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
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                    )
            );
            // No fields are added, so pause sends an empty input structure.
            this.structBuilder = new StructValueBuilder(
                    ImportHistoryDefinitions.__pauseInput, converter);
        }

        public CompletionStageFuture<java.lang.Void> invoke() {
            // Delegates with null, meaning no per-call overrides.
            return invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // Each call builds a new Invoker around the shared parameters and builder of this
            // invocation.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    @Override
    public ImportHistory.ResumeInvocation resume() {
        // Like pause, returns a ready-to-invoke object with no input to set.
        return new ResumeInvocationImpl();
    }

    private class ResumeInvocationImpl implements ResumeInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ResumeInvocationImpl() {
            // Uses the resume method ids and definition types with the same error list as pause.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "resume"),
                    new MethodIdentifier(ifaceId, "resume$task"),
                    ImportHistoryDefinitions.__resumeInput,
                    ImportHistoryDefinitions.__resumeOutput,
                    Arrays.<Type>asList(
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
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                    )
            );
            // Bound to the resume input type with no fields added.
            this.structBuilder = new StructValueBuilder(
                    ImportHistoryDefinitions.__resumeInput, converter);
        }

        public CompletionStageFuture<java.lang.Void> invoke() {
            // Null config keeps the stub's creation-time settings.
            return invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // Result type is Void; completion or an error is the only outcome.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder)
                    .invoke(invocationConfig);
        }
    }

    @Override
    public ImportHistory.CancelInvocation cancel() {
        // Returns a new invocation for cancel; nothing needs setting before invoke.
        return new CancelInvocationImpl();
    }

    private class CancelInvocationImpl implements CancelInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CancelInvocationImpl() {
            // Uses the cancel method ids and definition types; the error list matches start, pause
            // and resume.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "cancel"),
                    new MethodIdentifier(ifaceId, "cancel$task"),
                    ImportHistoryDefinitions.__cancelInput,
                    ImportHistoryDefinitions.__cancelOutput,
                    Arrays.<Type>asList(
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
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            }
                    )
            );
            // Bound to the cancel input type with no fields added, so an empty structure is sent.
            this.structBuilder = new StructValueBuilder(
                    ImportHistoryDefinitions.__cancelInput, converter);
        }

        public CompletionStageFuture<java.lang.Void> invoke() {
            // Null config keeps the stub's creation-time settings.
            return invoke(null);
        }

        public CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
            // Same dispatch path as the other operations: a new Invoker calls the regular,
            // non-task method.
            return new Invoker<java.lang.Void>(stubParameters, structBuilder)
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

        /**
         * Stores references only; the builder passed in is the invocation object's own builder,
         * not a copy made here.
         */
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
            // This future is the one the caller ends up holding; the callback below is what
            // completes it.
            final CompletableFuture<T> res = new CompletableFuture<T>();

            // The factory callback ties the provider's asynchronous result to res, so a result or
            // error reported to the callback settles the caller's future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Uses getMethodId, the regular method, and hands over the builder itself rather than
            // a finished value, together with the input, output and error types needed to convert
            // in both directions.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            // Returns at once after dispatch; the wrapped future may still be pending when the
            // caller receives it.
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

            // The future holds a Task wrapping the eventual result, not the result itself.
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback is typed on String, so the immediate reply of the task variant is a
            // string, and the output type is given so the Task can later convert the final result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());

            // Same arguments as invoke except getTaskMethodId, so the remote "$task" variant of
            // the method is called.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback);
            // Completes when the task reply arrives, which is separate from when the work the task
            // stands for finishes.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
