/*
 * Client-side stub for the remote interface identified as migration_upgrade, with each public
 * operation reached through a fluent invocation object. Each operation method builds a fresh
 * invocation object. Its constructor packs the synchronous and "$task" method identifiers, the
 * input and output types from MigrationUpgradeDefinitions and the accepted error structs into
 * StubParameters. It also starts a StructValueBuilder for the input struct. Setters add named
 * fields, and invoke passes both to the shared Invoker, which calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture at once. check and populateUpgradeDefaults
 * go through invokeTask instead and yield a Task.
 */
package com.vmware.vcenter.lcm.deployment;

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
 * The ifaceId and converter fields read by every inner invocation class come from the Stub
 * superclass, set by the constructors here; the inner classes are non-static for that reason.
 */
public class MigrationUpgradeStub extends Stub
        implements MigrationUpgrade {

    /**
     * Every MethodIdentifier built below combines this interface identifier with an operation
     * name, so a call such as get is sent as operation "get" on
     * "com.vmware.vcenter.lcm.deployment.migration_upgrade".
     */
    public MigrationUpgradeStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.lcm.deployment.migration_upgrade"), config);
    }
    /**
     * Delegates to the three-argument constructor with a null TypeConverter; a caller that needs a
     * particular converter uses the other constructor.
     */
    public MigrationUpgradeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public MigrationUpgrade.UpgradeOperatorInvocation upgradeOperator() {
        return new UpgradeOperatorInvocationImpl();
    }

    /**
     * Fluent builder for upgrade_operator; version and spec may be called in any order before
     * invoke, and a field whose setter is never called is never added to the input struct.
     */
    private class UpgradeOperatorInvocationImpl implements MigrationUpgrade.UpgradeOperatorInvocation {
        /**
         * Accumulates the input fields; the same builder is handed to each Invoker, so values set
         * before one invoke are still present for a later invoke on this object.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * The throws clause lists five standard error structs (unauthorized, unauthenticated,
         * notAllowedInCurrentState, invalidArgument, error) that this operation is allowed to
         * report.
         */
        private UpgradeOperatorInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "upgrade_operator"),
                    new MethodIdentifier(ifaceId, "upgrade_operator$task"),
                    MigrationUpgradeDefinitions.__upgradeOperatorInput,
                    MigrationUpgradeDefinitions.__upgradeOperatorOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                // The anonymous TypeReference reads the error struct definition
                                // only when resolve is called, not while this constructor runs.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());
            // The builder is typed by the operation's input definition and uses the converter
            // inherited from Stub to turn Java values into the wire struct.
            this.structBuilder = new StructValueBuilder(
                    MigrationUpgradeDefinitions.__upgradeOperatorInput,
                    converter);
        }
        @Override
        public MigrationUpgrade.UpgradeOperatorInvocation version(String version) {
            // Stores the value under the field name "version" and returns this for chaining, e.g.
            // upgradeOperator().version(v).spec(s).invoke().
            this.structBuilder.addStructField("version", version);
            return this;
        }
        @Override
        public MigrationUpgrade.UpgradeOperatorInvocation spec(MigrationUpgradeTypes.UpgradeOperatorSpec spec) {
            this.structBuilder.addStructField("spec", spec);
            return this;
        }

        /**
         * Same as invoke(null), i.e. without a per-call InvocationConfig.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Uses the synchronous "upgrade_operator" identifier; the future completes with null
            // on success because the result type is Void.
            return (new MigrationUpgradeStub.Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public MigrationUpgrade.SetInvocation set(MigrationUpgradeTypes.InitSpec spec) {
        return new SetInvocationImpl(spec);
    }

    private class SetInvocationImpl implements MigrationUpgrade.SetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * Same five errors and order as upgrade_operator; the method identifiers are "set" and
         * "set$task".
         */
        private SetInvocationImpl(MigrationUpgradeTypes.InitSpec spec) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "set"),
                    new MethodIdentifier(ifaceId, "set$task"),
                    MigrationUpgradeDefinitions.__setInput,
                    MigrationUpgradeDefinitions.__setOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());
            this.structBuilder = new StructValueBuilder(
                    MigrationUpgradeDefinitions.__setInput,
                    converter);
            // The spec is written into the struct at construction, so the input is complete before
            // invoke and the object offers no setter to change it.
            this.structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Synchronous call; the Void result means the future carries no value, only completion
            // or one of the declared errors.
            return (new MigrationUpgradeStub.Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public MigrationUpgrade.GetInvocation get() {
        return new GetInvocationImpl();
    }

    private class GetInvocationImpl implements MigrationUpgrade.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * The error list here differs from the write operations: notFound takes the place of
         * notAllowedInCurrentState and invalidArgument, giving four entries.
         */
        private GetInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    MigrationUpgradeDefinitions.__getInput,
                    MigrationUpgradeDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());
            // No field is ever added, so the input struct sent is empty apart from what __getInput
            // itself defines.
            this.structBuilder = new StructValueBuilder(
                    MigrationUpgradeDefinitions.__getInput,
                    converter);
        }

        @Override
        public CompletionStageFuture<MigrationUpgradeTypes.InitSpec> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<MigrationUpgradeTypes.InitSpec> invoke(InvocationConfig invocationConfig) {
            // The result is converted back through __getOutput into an InitSpec, the same type
            // that set accepts.
            return (new MigrationUpgradeStub.Invoker<MigrationUpgradeTypes.InitSpec>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public MigrationUpgrade.CheckInvocation check() {
        return new CheckInvocationImpl();
    }

    /**
     * The result is wrapped in a Task because invoke below goes through invokeTask, not the
     * synchronous path.
     */
    private class CheckInvocationImpl implements MigrationUpgrade.CheckInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * Same five errors as upgrade_operator, but invalidArgument comes before
         * notAllowedInCurrentState in this list.
         */
        private CheckInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "check"),
                    new MethodIdentifier(ifaceId, "check$task"),
                    MigrationUpgradeDefinitions.__checkInput,
                    MigrationUpgradeDefinitions.__checkOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());
            this.structBuilder = new StructValueBuilder(
                    MigrationUpgradeDefinitions.__checkInput,
                    converter);
        }
        @Override
        public MigrationUpgrade.CheckInvocation spec(MigrationUpgradeTypes.InitSpec spec) {
            this.structBuilder.addStructField("spec", spec);
            return this;
        }

        @Override
        public CompletionStageFuture<Task<MigrationUpgradeTypes.ValidationResult>> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<MigrationUpgradeTypes.ValidationResult>> invoke(InvocationConfig invocationConfig) {
            // Calls the "check$task" identifier; the ValidationResult type is passed only as the
            // Invoker's type argument, while __checkOutput is handed to the task callback for
            // decoding the task's final result.
            return (new MigrationUpgradeStub.Invoker<MigrationUpgradeTypes.ValidationResult>(this.stubParameters, this.structBuilder)).invokeTask(invocationConfig);
        }

    }

    @Override
    public MigrationUpgrade.ApplyInvocation apply() {
        return new ApplyInvocationImpl();
    }

    /**
     * Fluent builder for apply; the ApplySpec is set through spec before invoke, and apply runs
     * synchronously, unlike check.
     */
    private class ApplyInvocationImpl implements MigrationUpgrade.ApplyInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * Errors listed in the same order as check: unauthorized, unauthenticated,
         * invalidArgument, notAllowedInCurrentState, error.
         */
        private ApplyInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "apply"),
                    new MethodIdentifier(ifaceId, "apply$task"),
                    MigrationUpgradeDefinitions.__applyInput,
                    MigrationUpgradeDefinitions.__applyOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());
            this.structBuilder = new StructValueBuilder(
                    MigrationUpgradeDefinitions.__applyInput,
                    converter);
        }
        @Override
        public MigrationUpgrade.ApplyInvocation spec(MigrationUpgradeTypes.ApplySpec spec) {
            this.structBuilder.addStructField("spec", spec);
            return this;
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Uses the synchronous "apply" identifier, so the returned future completes when the
            // remote call does and carries no value.
            return (new MigrationUpgradeStub.Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public MigrationUpgrade.CancelInvocation cancel() {
        return new CancelInvocationImpl();
    }

    /**
     * Cancel has no inputs, so its struct builder stays empty and the object goes straight to
     * invoke.
     */
    private class CancelInvocationImpl implements MigrationUpgrade.CancelInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * Four errors are accepted here; invalidArgument is absent, consistent with the operation
         * taking no arguments.
         */
        private CancelInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "cancel"),
                    new MethodIdentifier(ifaceId, "cancel$task"),
                    MigrationUpgradeDefinitions.__cancelInput,
                    MigrationUpgradeDefinitions.__cancelOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                }
                            })
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());
            this.structBuilder = new StructValueBuilder(
                    MigrationUpgradeDefinitions.__cancelInput,
                    converter);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new MigrationUpgradeStub.Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }

    }

    @Override
    public MigrationUpgrade.PopulateUpgradeDefaultsInvocation populateUpgradeDefaults(MigrationUpgradeTypes.UpgradeDefaultsRequest spec) {
        return new PopulateUpgradeDefaultsInvocationImpl(spec);
    }

    private class PopulateUpgradeDefaultsInvocationImpl implements MigrationUpgrade.PopulateUpgradeDefaultsInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * The identifiers are "populate_upgrade_defaults" and "populate_upgrade_defaults$task";
         * only the task identifier is used by invoke below.
         */
        private PopulateUpgradeDefaultsInvocationImpl(MigrationUpgradeTypes.UpgradeDefaultsRequest spec) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "populate_upgrade_defaults"),
                    new MethodIdentifier(ifaceId, "populate_upgrade_defaults$task"),
                    MigrationUpgradeDefinitions.__populateUpgradeDefaultsInput,
                    MigrationUpgradeDefinitions.__populateUpgradeDefaultsOutput,
                    new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>() {

                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                            .build());
            this.structBuilder = new StructValueBuilder(
                    MigrationUpgradeDefinitions.__populateUpgradeDefaultsInput,
                    converter);
            // The request is stored under the field name "spec" even though its type is
            // UpgradeDefaultsRequest.
            this.structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Task<MigrationUpgradeTypes.UpgradeDefaultsResult>> invoke() {
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<MigrationUpgradeTypes.UpgradeDefaultsResult>> invoke(InvocationConfig invocationConfig) {
            // Goes through invokeTask, so the future completes with a Task<UpgradeDefaultsResult>
            // rather than with the result itself.
            return (new MigrationUpgradeStub.Invoker<MigrationUpgradeTypes.UpgradeDefaultsResult>(this.stubParameters, this.structBuilder)).invokeTask(invocationConfig);
        }

    }

    /**
     * One Invoker is created per invoke call; it holds no state beyond the parameters and builder
     * it is given and calls the outer Stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, gets a callback from AsyncCallbackFactory that
         * completes it, starts the asynchronous call on the synchronous method id, and returns the
         * wrapped future without waiting for the call to finish.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The callback is typed for a String because the task call's immediate reply is a
            // string; getTaskCallback is given the method's declared output type so it can build a
            // Task<T> from that string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // The task identifier is used and the output type is replaced by StringType; the input
            // type and throws clause are the same as for the synchronous call.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
