/*
 * Client-side binding that turns each operation of the Software interface into an asynchronous
 * remote call through the Stub base class. Each public operation method only records its arguments
 * in a private invocation object, and nothing is sent until that object's invoke method runs. Each
 * invocation object holds two things: a StubParameters bundle with the plain and task method
 * identifiers, the input and output definitions and the declared error structs, and a
 * StructValueBuilder that carries the arguments. It hands both to the inner Invoker, which calls
 * the inherited invokeMethodAsync and returns a CompletionStageFuture that a callback completes
 * later. For scan, stage, apply and check that future yields a Task handle, and for the other
 * operations it yields the decoded result directly.
 */
package com.vmware.esx.settings.hosts;

import com.vmware.esx.settings.HostCompliance;
import com.vmware.esx.settings.SoftwareInfo;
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

import java.net.URI;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * The class declares no fields of its own. The ifaceId and converter read by the inner classes,
 * and the invokeMethodAsync they call, all come from the Stub side. Each operation follows the
 * same two-step pattern: first build an invocation object, then call invoke on it.
 */
public class SoftwareStub extends Stub implements Software {

    /**
     * The interface identifier handed to the base class here names the service that every
     * operation of this stub is addressed under. The MethodIdentifier objects below pair ifaceId
     * with an operation name.
     */
    public SoftwareStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.hosts.software"), config);
    }

    /**
     * Passes a null TypeConverter on to the main constructor. What a missing converter means is
     * decided by the base class, not in this file.
     */
    public SoftwareStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only captures the host and returns at once. No remote call happens until invoke is called on
     * the returned object.
     */
    @Override
    public Software.ScanInvocation scan(String host) {
        return new ScanInvocationImpl(host);
    }

    /**
     * Scan is one of the four task-based operations in this class. Its invoke goes through
     * invokeTask, so the caller receives a Task wrapping HostCompliance rather than a
     * HostCompliance directly.
     */
    private class ScanInvocationImpl implements Software.ScanInvocation {
        /**
         * Built once in the constructor and then read by a new Invoker on every invoke call. It
         * decides which remote operation is addressed and which definitions are used to encode and
         * decode the call.
         */
        private StubParameters stubParameters;
        /**
         * Carries the call's arguments as named struct fields. It is shared by every invoke call
         * made on this invocation object.
         */
        private StructValueBuilder structBuilder;

        private ScanInvocationImpl(String host) {
            // The arguments are, in order: the plain operation name, its task variant with the
            // $task suffix, the input and output definitions, and the error list. Both identifiers
            // are always recorded, and Invoker chooses between getMethodId and getTaskMethodId
            // depending on whether invoke or invokeTask runs.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "scan"),
                    new MethodIdentifier(ifaceId, "scan$task"),
                    SoftwareDefinitions.__scanInput,
                    SoftwareDefinitions.__scanOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                        .build());
            // The builder is typed by the same input definition that stubParameters reports as its
            // input type, so the fields added next must fit that definition. The inherited
            // converter is what turns the Java values into struct field values.
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__scanInput, converter);
            // The host is the only input for scan. The string key is the field name under which
            // the value goes into the input struct.
            structBuilder.addStructField("host", host);
        }

        /**
         * This shorthand forwards a null InvocationConfig, which travels unchanged into
         * invokeMethodAsync. The per-call settings are then whatever the base class uses when none
         * are given.
         */
        public CompletionStageFuture<Task<HostCompliance>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<HostCompliance>> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is created per call, but stubParameters and structBuilder are reused.
            // Calling invoke twice on the same object therefore calls invokeMethodAsync twice with
            // the same identifiers and the same argument builder.
            return new Invoker<HostCompliance>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Returns an unsent invocation for reading the host's software state. The host string is the
     * only argument.
     */
    @Override
    public Software.GetInvocation get(String host) {
        return new GetInvocationImpl(host);
    }

    /**
     * Unlike scan, get answers directly: invoke goes through Invoker.invoke, and the future
     * completes with a SoftwareInfo decoded against the get output definition. Its error list is
     * the same five errors that scan declares.
     */
    private class GetInvocationImpl implements Software.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String host) {
            // The get$task identifier is stored like every other task identifier. However,
            // Invoker.invoke reads only getMethodId, so the remote operation called is get.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    SoftwareDefinitions.__getInput,
                    SoftwareDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                        .build());
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__getInput, converter);
            // Same single host field as scan, but written into the struct described by the get
            // input definition.
            structBuilder.addStructField("host", host);
        }

        public CompletionStageFuture<SoftwareInfo> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SoftwareInfo> invoke(InvocationConfig invocationConfig) {
            // The type argument SoftwareInfo is both the future's result type and the type that
            // AsyncCallbackFactory's callback is created for.
            return new Invoker<SoftwareInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent invocation for the host's default image, keyed by host only.
     */
    @Override
    public Software.GetDefaultImageInvocation getDefaultImage(String host) {
        return new GetDefaultImageInvocationImpl(host);
    }

    /**
     * Has the same result type as get but addresses a different operation with its own input and
     * output definitions. Its error list adds unauthorized between unauthenticated and
     * unsupported, six errors in all.
     */
    private class GetDefaultImageInvocationImpl implements Software.GetDefaultImageInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetDefaultImageInvocationImpl(String host) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get_default_image"),
                    new MethodIdentifier(ifaceId, "get_default_image$task"),
                    SoftwareDefinitions.__getDefaultImageInput,
                    SoftwareDefinitions.__getDefaultImageOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // Unauthorized is declared by only two operations in this class,
                                // get_default_image and get_display_name. The other six operations
                                // do not list it.
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                        .build());
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__getDefaultImageInput, converter);
            structBuilder.addStructField("host", host);
        }

        public CompletionStageFuture<SoftwareInfo> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SoftwareInfo> invoke(InvocationConfig invocationConfig) {
            // Returns SoftwareInfo directly rather than a Task, so the whole result arrives
            // through the plain method identifier.
            return new Invoker<SoftwareInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Export takes a spec in addition to the host. Both values are captured now and encoded into
     * the input struct when the invocation object is built.
     */
    @Override
    public Software.ExportInvocation export(String host, SoftwareTypes.ExportSpec spec) {
        return new ExportInvocationImpl(host, spec);
    }

    /**
     * The result is a map from SoftwareTypes.ExportType to URI, delivered directly rather than
     * through a task. The error list is the same five errors that scan declares.
     */
    private class ExportInvocationImpl implements Software.ExportInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ExportInvocationImpl(String host, SoftwareTypes.ExportSpec spec) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "export"),
                    new MethodIdentifier(ifaceId, "export$task"),
                    SoftwareDefinitions.__exportInput,
                    SoftwareDefinitions.__exportOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                        .build());
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__exportInput, converter);
            // The two arguments are added one after the other into the same builder. Each value is
            // keyed by its field name in the export input struct, so the two names must stay
            // distinct.
            structBuilder.addStructField("host", host);
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Map<SoftwareTypes.ExportType, URI>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Map<SoftwareTypes.ExportType, URI>> invoke(InvocationConfig invocationConfig) {
            // The Invoker's type argument is the full Map type. The future therefore completes
            // with whatever the callback decodes from the export output definition, typed as that
            // map.
            return new Invoker<Map<SoftwareTypes.ExportType, URI>>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent invocation built from the host and a StageSpec. Stage is one of the
     * task-based operations.
     */
    @Override
    public Software.StageInvocation stage(String host, SoftwareTypes.StageSpec spec) {
        return new StageInvocationImpl(host, spec);
    }

    /**
     * Stage declares eight errors. Besides the five that scan declares, it adds invalidArgument,
     * notAllowedInCurrentState and timedOut.
     */
    private class StageInvocationImpl implements Software.StageInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private StageInvocationImpl(String host, SoftwareTypes.StageSpec spec) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "stage"),
                    new MethodIdentifier(ifaceId, "stage$task"),
                    SoftwareDefinitions.__stageInput,
                    SoftwareDefinitions.__stageOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // InvalidArgument appears only in the operations that take a spec,
                                // other than export: stage, apply and check.
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // NotAllowedInCurrentState is declared by stage, apply and check
                                // only, the three spec-taking operations that run as tasks.
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // TimedOut is likewise declared only by the three task-based spec
                                // operations: stage, apply and check.
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                        .build());
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__stageInput, converter);
            structBuilder.addStructField("host", host);
            // The spec goes under its own field name next to host. The converter turns the
            // StageSpec object into the struct value that the stage input definition expects.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<SoftwareTypes.StageResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<SoftwareTypes.StageResult>> invoke(InvocationConfig invocationConfig) {
            // The type argument is SoftwareTypes.StageResult, while the method returns a Task
            // wrapping it. InvokeTask adds the Task layer around T itself.
            return new Invoker<SoftwareTypes.StageResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Returns an unsent invocation for applying the software spec to the host. Nothing is applied
     * until the returned object is invoked.
     */
    @Override
    public Software.ApplyInvocation apply(String host, SoftwareTypes.ApplySpec spec) {
        return new ApplyInvocationImpl(host, spec);
    }

    /**
     * Apply declares nine errors, the longest list in this class. It is the only operation here
     * that lists alreadyInDesiredState, which it puts first.
     */
    private class ApplyInvocationImpl implements Software.ApplyInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ApplyInvocationImpl(String host, SoftwareTypes.ApplySpec spec) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "apply"),
                    new MethodIdentifier(ifaceId, "apply$task"),
                    SoftwareDefinitions.__applyInput,
                    SoftwareDefinitions.__applyOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // AlreadyInDesiredState is declared only for apply. No other
                                // operation of this stub lists it among its errors.
                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                        .build());
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__applyInput, converter);
            structBuilder.addStructField("host", host);
            // Host and spec are written exactly as for stage and check, but into the struct
            // described by the apply input definition.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<SoftwareTypes.ApplyResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<SoftwareTypes.ApplyResult>> invoke(InvocationConfig invocationConfig) {
            // Runs as a task: the caller gets a Task whose eventual result type is
            // SoftwareTypes.ApplyResult.
            return new Invoker<SoftwareTypes.ApplyResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Returns an unsent invocation for the check operation, built from the host and a CheckSpec.
     */
    @Override
    public Software.CheckInvocation check(String host, SoftwareTypes.CheckSpec spec) {
        return new CheckInvocationImpl(host, spec);
    }

    /**
     * Check has the same shape as stage: host plus spec in, and a task-wrapped result out. Its
     * error list is the same eight errors as stage, in the same order.
     */
    private class CheckInvocationImpl implements Software.CheckInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private CheckInvocationImpl(String host, SoftwareTypes.CheckSpec spec) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "check"),
                    new MethodIdentifier(ifaceId, "check$task"),
                    SoftwareDefinitions.__checkInput,
                    SoftwareDefinitions.__checkOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        })
                        .build());
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__checkInput, converter);
            structBuilder.addStructField("host", host);
            // The CheckSpec is converted through the same inherited converter as every other
            // argument in this class.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Task<SoftwareTypes.CheckResult>> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Task<SoftwareTypes.CheckResult>> invoke(InvocationConfig invocationConfig) {
            // The future completes with a Task wrapping SoftwareTypes.CheckResult once the call's
            // reply, the task identifier, has been received.
            return new Invoker<SoftwareTypes.CheckResult>(stubParameters, structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Returns an unsent invocation for the host's display name, keyed by host only.
     */
    @Override
    public Software.GetDisplayNameInvocation getDisplayName(String host) {
        return new GetDisplayNameInvocationImpl(host);
    }

    /**
     * The result type is SoftwareTypes.Info, not SoftwareInfo, and it is returned directly. The
     * error list drops unsupported and adds unauthorized, five errors in all.
     */
    private class GetDisplayNameInvocationImpl implements Software.GetDisplayNameInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetDisplayNameInvocationImpl(String host) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get_display_name"),
                    new MethodIdentifier(ifaceId, "get_display_name$task"),
                    SoftwareDefinitions.__getDisplayNameInput,
                    SoftwareDefinitions.__getDisplayNameOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .build());
            structBuilder = new StructValueBuilder(SoftwareDefinitions.__getDisplayNameInput, converter);
            structBuilder.addStructField("host", host);
        }

        public CompletionStageFuture<SoftwareTypes.Info> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<SoftwareTypes.Info> invoke(InvocationConfig invocationConfig) {
            // Uses the plain get_display_name identifier, since Invoker.invoke never reads the
            // task identifier.
            return new Invoker<SoftwareTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * A short-lived helper that binds one StubParameters and builder pair to the two calling
     * styles, with T as the decoded result type. As a non-static inner class it reaches the
     * enclosing stub's invokeMethodAsync through SoftwareStub.this.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the call and returns at once without waiting for the reply. The caller's future
         * stays pending until the callback that AsyncCallbackFactory tied to res completes it with
         * a result or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The explicit type witness creates the callback for the same T as res, so the
            // callback's result type matches the future it completes.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Sends the plain method identifier with the real output definition and the declared
            // error list, so the reply is decoded straight into T.
            SoftwareStub.this.invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the same future that the callback completes, so completion of res is exactly
            // what the caller observes.
            return new CompletionStageFuture<T>(res);
        }

        // The task variant of a method answers with the task id as a string.
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // This future holds a Task of T rather than T itself. It is completed by the task
            // callback, not with the operation's final result.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The operation's real output definition goes to the callback factory instead of to
            // invokeMethodAsync, because the call itself returns only the identifier. This is how
            // the Task built from that identifier carries the definition of T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            // Addresses the $task identifier instead of the plain one. The input struct and the
            // error list are the same as for a direct call.
            SoftwareStub.this.invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns right away. The Task appears in the future only after the task identifier
            // has arrived through the callback.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
