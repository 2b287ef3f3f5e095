/*
 * Client-side stub for the vcenter settings config service: each public method returns a private
 * builder object, and nothing is sent until invoke is called on it. Each builder's constructor
 * records a StubParameters bundle (plain method id, "$task" method id, input type, output type and
 * error types) and fills a StructValueBuilder with the call's arguments. On invoke, the builder
 * hands both to a new Invoker, which calls the inherited invokeMethodAsync and returns a
 * CompletionStageFuture backed by a CompletableFuture. create, get and delete take the plain path
 * and complete with the result itself. scan, scanDesiredState, checkDesiredState and
 * applyDesiredState take the task path and complete with a Task handle instead.
 */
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
import java.util.concurrent.CompletableFuture;

/**
 * Stub implementation for <code>Config</code> interface.
 */
public class ConfigStub extends Stub implements Config {

    /**
     * Creates a new <code>ConfigStub</code> which is initialized with
     * <code>TypeConverter</code> using the the given <code>ApiProvider</code> and <code>StubConfiguration</code> provided.
     *
     * @param apiProvider API provider to be used for method invocations from the client. (required)
     * @param converter Type converter to be used to convert between vAPI values
     *            and Java values.
     * @param config Stub configuration required in invoking the method of this service.
     */
    public ConfigStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // Binds this stub to the interface name "com.vmware.appliance.vcenter.settings.v1.config".
        // Every MethodIdentifier below pairs the inherited ifaceId with a method name, so editing
        // this string retargets every call the stub makes.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.appliance.vcenter.settings.v1.config"), config);
    }

    /**
     * Creates a new <code>ConfigStub</code> with no explicit
     * <code>TypeConverter</code> using the the given <code>ApiProvider</code> and <code>StubConfiguration</code> provided.
     *
     * @param apiProvider API provider to be used for method invocations from the client. (required)
     * @param config Stub configuration required in invoking the method of this service.
     */
    public ConfigStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null converter and adds no handling of its own. Whatever the superclass
        // does with a missing TypeConverter decides how arguments and results are converted.
        this(apiProvider, null, config);
    }

    /**
     * Builder class to build and make an invocation of the <code>create</code> method.
     */
    private class CreateInvocationImpl implements Config.CreateInvocation {
        /**
         * Holds the two method ids and the input, output and error types for create. It is built
         * once per create call and handed unchanged to each Invoker.
         */
        private StubParameters stubParameters;
        /**
         * Collects the request arguments as a struct of the create input type. Each invoke call
         * passes this same object on, so invoking one builder twice sends the same arguments.
         */
        private StructValueBuilder structBuilder;

        /**
         * All request data is prepared here, when create is called, but no request leaves the
         * client until invoke runs.
         */
        private CreateInvocationImpl(CreateSpec spec) {
            // Both a plain id and a "$task" id are recorded, but create only goes through
            // Invoker.invoke, which reads the plain id.
            stubParameters = new StubParameters(
                    // Method id
                    new MethodIdentifier(ifaceId, "create"),
                    // Task method id
                    new MethodIdentifier(
                            ifaceId,
                            "create$task"),
                    // Input type
                    ConfigDefinitions.__createInput,
                    // Output type
                    ConfigDefinitions.__createOutput,
                    // Error types
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            // Each error type sits inside a TypeReference whose resolve method
                            // reads the static definition only when it is called, not when this
                            // list is built.
                            public StructType resolve() {
                                // Create declares five error structs, and alreadyExists appears in
                                // no other method's list in this stub.
                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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

            // The builder gets the same __createInput definition that was given to StubParameters,
            // so the struct being filled matches the input type it is sent as.
            structBuilder = new StructValueBuilder(
                                ConfigDefinitions.__createInput,
                                converter);
            // The key "spec" names the input field that receives the caller's CreateSpec. No null
            // check is made here, so any validation of spec is left to later layers.
            structBuilder.addStructField("spec", spec);
        }


        /**
         * Shortcut that passes a null InvocationConfig, leaving per-call settings to the layers
         * below invokeMethodAsync.
         */
        public CompletionStageFuture<String> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<String> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on each call and shares this builder's parameters and struct.
            // Its String type matches CreateInvocation extending Invocable<String>.
            return new Invoker<String>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invocation of the method <code>create</code> which makes the corresponding request to the server.
     */
    public CreateInvocation create(CreateSpec spec) {
        // Only builds the invocation object; the caller must still call invoke on it to send the
        // request.
        return new CreateInvocationImpl(spec);
    }

    /**
     * Builder class to build and make an invocation of the <code>get</code> method.
     */
    private class GetInvocationImpl implements Config.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * get takes no arguments, so the struct builder below receives no fields.
         */
        private GetInvocationImpl() {
            stubParameters = new StubParameters(
                    // Method id
                    new MethodIdentifier(ifaceId, "get"),
                    // Task method id
                    new MethodIdentifier(
                            ifaceId,
                            "get$task"),
                    // Input type
                    ConfigDefinitions.__getInput,
                    // Output type
                    ConfigDefinitions.__getOutput,
                    // Error types
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                // Besides the error, serviceUnavailable and unauthenticated
                                // structs that every method here declares, get also lists
                                // invalidArgument and notFound.
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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

            // No addStructField call follows, so the request carries an empty struct of the
            // __getInput type.
            structBuilder = new StructValueBuilder(
                                ConfigDefinitions.__getInput,
                                converter);
        }


        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            // Takes the plain, non-task path and completes with an Info value.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invocation of the method <code>get</code> which makes the corresponding request to the server.
     */
    public GetInvocation get() {
        // A fresh builder is returned on each call, so separate get calls never share a struct.
        return new GetInvocationImpl();
    }

    /**
     * Builder class to build and make an invocation of the <code>delete</code> method.
     */
    private class DeleteInvocationImpl implements Config.DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * delete, like get, takes no arguments, so only the parameters and an empty struct builder
         * are prepared here.
         */
        private DeleteInvocationImpl() {
            stubParameters = new StubParameters(
                    // Method id
                    new MethodIdentifier(ifaceId, "delete"),
                    // Task method id
                    new MethodIdentifier(
                            ifaceId,
                            "delete$task"),
                    // Input type
                    ConfigDefinitions.__deleteInput,
                    // Output type
                    ConfigDefinitions.__deleteOutput,
                    // Error types
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                // delete adds notAllowedInCurrentState and notFound to the three
                                // error structs that every method declares.
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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

            // Nothing is added to this builder, so the request body is an empty __deleteInput
            // struct.
            structBuilder = new StructValueBuilder(
                                ConfigDefinitions.__deleteInput,
                                converter);
        }


        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // With a Void type, the future completes without a useful value, so callers learn only
            // whether the call succeeded or failed.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invocation of the method <code>delete</code> which makes the corresponding request to the server.
     */
    public DeleteInvocation delete() {
        return new DeleteInvocationImpl();
    }

    /**
     * Builder class to build and make an invocation of the
     * <code>scan</code> method.
     */
    private class ScanInvocationImpl implements Config.ScanInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The target version is the only argument, and it is captured at construction like the
         * specs of the other builders.
         */
        private ScanInvocationImpl(String version) {
            // Unlike create, get and delete, this method actually uses its "scan$task" id, because
            // invoke below calls invokeTask.
            stubParameters = new StubParameters(
                    // Method id
                    new MethodIdentifier(ifaceId, "scan"),
                    // Task method id
                    new MethodIdentifier(ifaceId, "scan$task"),
                    // Input type
                    ConfigDefinitions.__scanInput,
                    // Output type
                    ConfigDefinitions.__scanOutput,
                    // Error types
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                // scan lists notFound alongside the three common error structs,
                                // but not invalidArgument.
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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

            structBuilder = new StructValueBuilder(
                                ConfigDefinitions.__scanInput,
                                converter);
            // The version string goes into the "version" field unchecked, so a null or empty
            // version is not rejected at this point.
            structBuilder.addStructField("version", version);
        }


        public CompletionStageFuture<Task<ScanResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<ScanResult>> invoke(InvocationConfig invocationConfig) {
            // invokeTask yields a Task<ScanResult> rather than a ScanResult. Callers therefore
            // receive a handle first and must get the scan result from that Task.
            return new Invoker<ScanResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Invocation of the method <code>scan</code> which makes the
     * corresponding request to the server.
     */
    public ScanInvocation scan(String version) {
        // Only builds the task invocation; nothing is scanned until invoke is called.
        return new ScanInvocationImpl(version);
    }

    /**
     * Builder class to build and make an invocation of the
     * <code>scan_desired_state</code> method.
     */
    private class ScanDesiredStateInvocationImpl implements Config.ScanDesiredStateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ScanDesiredStateInvocationImpl(ScanSpec spec) {
            // Records "scan_desired_state" and its "$task" id, and only the task id is read,
            // through invokeTask.
            stubParameters = new StubParameters(
                    // Method id
                    new MethodIdentifier(ifaceId, "scan_desired_state"),
                    // Task method id
                    new MethodIdentifier(
                            ifaceId,
                            "scan_desired_state$task"),
                    // Input type
                    ConfigDefinitions.__scanDesiredStateInput,
                    // Output type
                    ConfigDefinitions.__scanDesiredStateOutput,
                    // Error types
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                // scan_desired_state declares just the three common error structs:
                                // error, serviceUnavailable and unauthenticated.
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

            structBuilder = new StructValueBuilder(
                                ConfigDefinitions.__scanDesiredStateInput,
                                converter);
            // The ScanSpec goes into the "spec" field of a __scanDesiredStateInput struct, and no
            // check on it is made here.
            structBuilder.addStructField("spec", spec);
        }


        public CompletionStageFuture<Task<ScanResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<ScanResult>> invoke(InvocationConfig invocationConfig) {
            // Shares ScanResult with scan as its result type, so both scan paths produce the same
            // kind of Task.
            return new Invoker<ScanResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Invocation of the method <code>scan_desired_state</code> which
     * makes the corresponding request to the server.
     */
    public ScanDesiredStateInvocation scanDesiredState(ScanSpec spec) {
        return new ScanDesiredStateInvocationImpl(spec);
    }

    /**
     * Builder class to build and make an invocation of the
     * <code>check_desired_state</code> method.
     */
    private class CheckDesiredStateInvocationImpl implements Config.CheckDesiredStateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CheckDesiredStateInvocationImpl(CheckDesiredStateSpec spec) {
            // Same layout as the scan builders; only the method name and the input and output
            // definitions differ.
            stubParameters = new StubParameters(
                    // Method id
                    new MethodIdentifier(ifaceId, "check_desired_state"),
                    // Task method id
                    new MethodIdentifier(
                            ifaceId,
                            "check_desired_state$task"),
                    // Input type
                    ConfigDefinitions.__checkDesiredStateInput,
                    // Output type
                    ConfigDefinitions.__checkDesiredStateOutput,
                    // Error types
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                // check_desired_state, like scan_desired_state, lists only error,
                                // serviceUnavailable and unauthenticated.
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

            structBuilder = new StructValueBuilder(
                                ConfigDefinitions.__checkDesiredStateInput,
                                converter);
            // The CheckDesiredStateSpec is stored under "spec" and is sent when invoke runs, not
            // when the builder is created.
            structBuilder.addStructField("spec", spec);
        }


        public CompletionStageFuture<Task<CheckResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<CheckResult>> invoke(InvocationConfig invocationConfig) {
            // Goes through "check_desired_state$task", so the future completes with a Task that
            // produces a CheckResult.
            return new Invoker<CheckResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Invocation of the method <code>check_desired_state</code> which
     * makes the corresponding request to the server.
     */
    public CheckDesiredStateInvocation checkDesiredState(CheckDesiredStateSpec spec) {
        return new CheckDesiredStateInvocationImpl(spec);
    }

    /**
     * Builder class to build and make an invocation of the
     * <code>apply_desired_state</code> method.
     */
    private class ApplyDesiredStateInvocationImpl implements Config.ApplyDesiredStateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ApplyDesiredStateInvocationImpl(ApplyDesiredStateSpec spec) {
            // Records "apply_desired_state" and "apply_desired_state$task"; the task id is the one
            // invoke uses.
            stubParameters = new StubParameters(
                    // Method id
                    new MethodIdentifier(ifaceId, "apply_desired_state"),
                    // Task method id
                    new MethodIdentifier(
                            ifaceId,
                            "apply_desired_state$task"),
                    // Input type
                    ConfigDefinitions.__applyDesiredStateInput,
                    // Output type
                    ConfigDefinitions.__applyDesiredStateOutput,
                    // Error types
                    Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                // apply_desired_state adds notAllowedInCurrentState and
                                // invalidArgument to the common three, giving five error types.
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        },
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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

            structBuilder = new StructValueBuilder(
                                ConfigDefinitions.__applyDesiredStateInput,
                                converter);
            // The ApplyDesiredStateSpec is put under "spec" of the __applyDesiredStateInput
            // struct.
            structBuilder.addStructField("spec", spec);
        }


        public CompletionStageFuture<Task<ApplyResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<ApplyResult>> invoke(InvocationConfig invocationConfig) {
            // The task path returns a Task<ApplyResult>, so completing the future does not by
            // itself hand over the ApplyResult.
            return new Invoker<ApplyResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Invocation of the method <code>apply_desired_state</code> which
     * makes the corresponding request to the server.
     */
    public ApplyDesiredStateInvocation applyDesiredState(ApplyDesiredStateSpec spec) {
        // Only builds the invocation; the desired state is not sent until invoke is called.
        return new ApplyDesiredStateInvocationImpl(spec);
    }

    // Invoker class to create the Future Work inside the Builder class and make
    //invocation
    private class Invoker<T> {

        /**
         * The Invoker keeps references to the builder's StubParameters and StructValueBuilder
         * rather than its own copies.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Package-private constructor used only by the builders in this class, one Invoker per
         * invoke call.
         */
        Invoker(StubParameters st, StructValueBuilder structValueBuilder) {
            this.stubParameters = st;
            this.structBuilder = structValueBuilder;
        }

        /**
         * Plain path: it calls the plain method id and delivers the output as T, used by create,
         * get and delete.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res links the callback to the caller. It is created here, handed to the callback
            // factory, and returned wrapped in a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is built around res, so an outcome reported to it reaches the caller
            // through the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Inherited from Stub. It receives the struct builder itself rather than a finished
            // struct, along with the types, the error list and the config, which may be null.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback
            );
            // The wrapper is returned as soon as invokeMethodAsync returns, and whether res is
            // already complete by then depends on the callback.
            return new CompletionStageFuture<>(res);
        }

        /**
         * Task path: it calls the "$task" method id and wraps the reply in a Task<T>, used by scan
         * and the three desired-state methods.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback takes a String reply, not T, and also gets the output type so that the
            // Task it produces can yield values of type T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                                                      res, stubParameters.getOutputType());
            // This is the same call as in invoke, except for the task method id and the task
            // callback.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getErrorTypes(),
                    invocationConfig,
                    asyncCallback
            );
            // The caller gets a future of Task<T> and must follow the Task to reach the final
            // result.
            return new CompletionStageFuture<>(res);
        }
    }

}
