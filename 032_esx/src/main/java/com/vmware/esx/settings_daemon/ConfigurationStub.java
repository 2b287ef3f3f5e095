/*
 * Client-side stub that turns each operation of the Configuration interface into a remote call
 * against the interface identifier com.vmware.esx.settings_daemon.configuration. Each public
 * operation returns a small invocation object. Its constructor packs the arguments into a
 * StructValueBuilder and records in StubParameters the plain method id, the "$task" method id, the
 * input and output definitions, and the error structs the call may report. Nothing is sent until
 * invoke is called. Each invoke then builds a fresh Invoker, which hands the prepared struct to
 * the inherited invokeMethodAsync and returns a future. Five operations go through invokeTask and
 * yield a Task handle, while export and getBootApplyInfo go through invoke and yield their result
 * directly.
 */
package com.vmware.esx.settings_daemon;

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
 * ESX configuration service
 */

public class ConfigurationStub extends Stub implements Configuration {

    /**
     * Passes a fixed interface identifier to the base class. Every method id built below pairs the
     * inherited ifaceId with an operation name such as check_apply, so this string and those names
     * must agree with the service.
     */
    public ConfigurationStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings_daemon.configuration"), config);
    }

    /**
     * Convenience form that delegates to the three-argument constructor with a null type
     * converter, for callers that have none to supply.
     */
    public ConfigurationStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only builds the invocation object and performs no request. The spec reference is handed to
     * the struct builder now, and the call goes out only when invoke is called on the returned
     * object.
     */
    @Override
    public CheckApplyInvocation checkApply(ConfigurationTypes.ApplySpec spec) {
        return new CheckApplyInvocationImpl(spec);
    }

    /**
     * Holds everything one check_apply call needs, prepared once in the constructor. invoke can
     * therefore be called more than once with the same arguments, and each call creates a new
     * Invoker and starts a new request.
     */
    private class CheckApplyInvocationImpl implements CheckApplyInvocation {

        /**
         * Input struct for the call, filled once in the constructor and reused by every invoke on
         * this object.
         */
        private StructValueBuilder structBuilder;
        /**
         * Method ids, input and output definitions and the error list, fixed at construction and
         * read by Invoker.
         */
        private StubParameters stubParameters;

        private CheckApplyInvocationImpl(ConfigurationTypes.ApplySpec spec) {
            // The first id is used by Invoker.invoke and the second, with the $task suffix, by
            // Invoker.invokeTask. This class only reaches invokeTask, so check_apply$task is the
            // id actually sent.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "check_apply"),
                new MethodIdentifier(ifaceId, "check_apply$task"),
                ConfigurationDefinitions.__checkApplyInput, ConfigurationDefinitions.__checkApplyOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference yields its error struct when resolve is called rather
                        // than when the clause is built; this one names the standard internal
                        // server error.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .build()
            );
            // The builder is tied to the check_apply input definition and to the converter
            // inherited from the base stub. The fields added next must use names that definition
            // declares.
            this.structBuilder = new StructValueBuilder(ConfigurationDefinitions.__checkApplyInput, converter);
            // The field name "spec" is a plain string in the service's snake_case form, so a
            // mismatch with the input definition is not caught by the compiler.
            this.structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.CheckApplyResult>> invoke() {
            // Passing null means no per-call InvocationConfig; both overloads end in the same
            // invokeTask path.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.CheckApplyResult>> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is typed on the final result, but invokeTask returns a future of a
            // Task wrapping that result rather than the result itself.
            return new Invoker<ConfigurationTypes.CheckApplyResult>(this.stubParameters, this.structBuilder).invokeTask(invocationConfig);
        }
    }

    @Override
    public ApplyInvocation apply(String specId) {
        // Same pattern as checkApply, except that the argument is a bare spec id string instead of
        // a spec struct.
        return new ApplyInvocationImpl(specId);
    }

    private class ApplyInvocationImpl implements ApplyInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ApplyInvocationImpl(String specId) {
            // Declares the same five error structs as check_apply, in the same order, with
            // apply$task as the id actually sent.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "apply"),
                new MethodIdentifier(ifaceId, "apply$task"),
                ConfigurationDefinitions.__applyInput, ConfigurationDefinitions.__applyOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .build()
            );
            this.structBuilder = new StructValueBuilder(ConfigurationDefinitions.__applyInput, converter);
            // The string goes in under the field name spec_id, so addStructField is given a plain
            // String value here rather than a struct.
            this.structBuilder.addStructField("spec_id", specId);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.ApplyResult>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.ApplyResult>> invoke(InvocationConfig invocationConfig) {
            // Like checkApply, this goes through invokeTask, so callers receive a Task for the
            // ApplyResult and not the result itself.
            return new Invoker<ConfigurationTypes.ApplyResult>(this.stubParameters, this.structBuilder).invokeTask(invocationConfig);
        }
    }

    /**
     * Exports the ESX configuration for the host
     */
    @Override
    public ExportInvocation export() {
        // Takes no arguments, so the invocation object carries an input struct with no fields
        // added.
        return new ExportInvocationImpl();
    }

    /**
     * Exports the ESX configuration for the host
     */
    private class ExportInvocationImpl implements ExportInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Exports the ESX configuration for the host
         */
        private ExportInvocationImpl() {
            // Lists no invalid-argument error, since there is no argument to reject. A $task id is
            // recorded, but invoke below uses only the plain export id.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "export"),
                new MethodIdentifier(ifaceId, "export$task"),
                ConfigurationDefinitions.__exportInput, ConfigurationDefinitions.__exportOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .build()
            );
            // Nothing is added to the builder, matching the no-argument export call; the empty
            // struct is what invoke sends.
            this.structBuilder = new StructValueBuilder(ConfigurationDefinitions.__exportInput, converter);
        }

        @Override
        public CompletionStageFuture<ConfigurationTypes.ExportResult> invoke() {
            // Delegates with a null InvocationConfig, so both overloads share the single path
            // below.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ConfigurationTypes.ExportResult> invoke(InvocationConfig invocationConfig) {
            // Uses Invoker.invoke, not invokeTask. The future therefore completes with the
            // ExportResult itself once the remote call returns, with no Task in between.
            return new Invoker<ConfigurationTypes.ExportResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ImpactInvocation impact(ConfigurationTypes.ImpactSpec spec) {
        // Builds an impact invocation around the given spec; the request is deferred until invoke.
        return new ImpactInvocationImpl(spec);
    }

    private class ImpactInvocationImpl implements ImpactInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ImpactInvocationImpl(ConfigurationTypes.ImpactSpec spec) {
            // Declares the same five error structs as checkApply, but with
            // not-allowed-in-current-state listed before invalid argument.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "impact"),
                new MethodIdentifier(ifaceId, "impact$task"),
                ConfigurationDefinitions.__impactInput, ConfigurationDefinitions.__impactOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .build()
            );
            this.structBuilder = new StructValueBuilder(ConfigurationDefinitions.__impactInput, converter);
            // The spec is stored under "spec", the name the impact input definition must declare.
            this.structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.ImpactResult>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.ImpactResult>> invoke(InvocationConfig invocationConfig) {
            // Task-based like checkApply: impact$task is sent, and the returned future yields a
            // Task for the ImpactResult.
            return new Invoker<ConfigurationTypes.ImpactResult>(this.stubParameters, this.structBuilder).invokeTask(invocationConfig);
        }
    }

    @Override
    public CheckComplianceInvocation checkCompliance(ConfigurationTypes.CheckComplianceSpec spec) {
        // Builds a compliance-check invocation around the given spec; the request is deferred
        // until invoke.
        return new CheckComplianceInvocationImpl(spec);
    }

    private class CheckComplianceInvocationImpl implements CheckComplianceInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private CheckComplianceInvocationImpl(ConfigurationTypes.CheckComplianceSpec spec) {
            // Same five error structs and order as impact, with check_compliance$task as the id
            // that invokeTask sends.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "check_compliance"),
                new MethodIdentifier(ifaceId, "check_compliance$task"),
                ConfigurationDefinitions.__checkComplianceInput, ConfigurationDefinitions.__checkComplianceOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .build()
            );
            this.structBuilder = new StructValueBuilder(ConfigurationDefinitions.__checkComplianceInput, converter);
            // The spec is stored under "spec", matching the check_compliance input definition.
            this.structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.CheckComplianceResult>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.CheckComplianceResult>> invoke(InvocationConfig invocationConfig) {
            // Task-based: the returned future yields a Task for the CheckComplianceResult rather
            // than the result.
            return new Invoker<ConfigurationTypes.CheckComplianceResult>(this.stubParameters, this.structBuilder).invokeTask(invocationConfig);
        }
    }

    @Override
    public ValidateInvocation validate(ConfigurationTypes.ValidationSpec spec) {
        // Builds a validation invocation around the given spec; the request is deferred until
        // invoke.
        return new ValidateInvocationImpl(spec);
    }

    private class ValidateInvocationImpl implements ValidateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ValidateInvocationImpl(ConfigurationTypes.ValidationSpec spec) {
            // Lists four errors, leaving out the not-allowed-in-current-state struct that the
            // other spec-taking operations declare.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "validate"),
                new MethodIdentifier(ifaceId, "validate$task"),
                ConfigurationDefinitions.__validateInput, ConfigurationDefinitions.__validateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    })
                    .build()
            );
            this.structBuilder = new StructValueBuilder(ConfigurationDefinitions.__validateInput, converter);
            // The spec is stored under "spec", matching the validate input definition.
            this.structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.ValidationResult>> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Task<ConfigurationTypes.ValidationResult>> invoke(InvocationConfig invocationConfig) {
            // Task-based: validate$task is sent and the future yields a Task for the
            // ValidationResult.
            return new Invoker<ConfigurationTypes.ValidationResult>(this.stubParameters, this.structBuilder).invokeTask(invocationConfig);
        }
    }

    @Override
    public GetBootApplyInfoInvocation getBootApplyInfo() {
        // Takes no arguments and returns an invocation that reads its result directly, like
        // export.
        return new GetBootApplyInfoInvocationImpl();
    }

    private class GetBootApplyInfoInvocationImpl implements GetBootApplyInfoInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetBootApplyInfoInvocationImpl() {
            // Declares three errors: internal server error, unauthenticated and service
            // unavailable. It has neither invalid argument, since there are no inputs, nor
            // not-allowed-in-current-state.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get_boot_apply_info"),
                new MethodIdentifier(ifaceId, "get_boot_apply_info$task"),
                ConfigurationDefinitions.__getBootApplyInfoInput, ConfigurationDefinitions.__getBootApplyInfoOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .build()
            );
            // No fields are added; the empty input struct is sent as is.
            this.structBuilder = new StructValueBuilder(ConfigurationDefinitions.__getBootApplyInfoInput, converter);
        }

        @Override
        public CompletionStageFuture<ConfigurationTypes.BootApplyResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ConfigurationTypes.BootApplyResult> invoke(InvocationConfig invocationConfig) {
            // Uses Invoker.invoke, so the future completes with the BootApplyResult directly
            // rather than a Task.
            return new Invoker<ConfigurationTypes.BootApplyResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Short-lived adapter created once per invoke. It bridges the callback style of the inherited
     * invokeMethodAsync to a CompletableFuture wrapped in a CompletionStageFuture, choosing the
     * plain or $task method id by which of its two methods is called.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references only; the struct builder stays shared with the invocation object that
         * created this Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Created empty and completed later through the callback, since this method returns
            // before the remote call finishes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is built around res, which is the only link between the asynchronous
            // call and the future returned below.
            AsyncCallback<T> asyncCallback =
                    AsyncCallbackFactory.<T>getCallback(res);
            // Sends the plain method id with the declared output type, which is why the callback
            // is typed on T.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the same res, so completion by the callback is visible to the caller through
            // this future.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * For task operations the remote call is declared to return a string rather than T. For
         * that reason the callback below is AsyncCallback<String>, while the future is typed on
         * Task<T>.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // This future holds a Task handle, not the final result, and is completed through the
            // task callback.
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type is passed to the factory alongside res, because the call itself
            // is declared with StringType and would otherwise carry no record of T.
            AsyncCallback<String> asyncCallback =
                    AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // Uses getTaskMethodId, the $task variant, and passes a new StringType as the declared
            // output in place of stubParameters.getOutputType().
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns at once; the Task becomes available only after the callback completes res.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
