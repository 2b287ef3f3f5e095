/*
 * Client-side binding that turns calls on the Status service into asynchronous vAPI method
 * invocations. Each of get, patch and update returns a fresh invocation object. When that object
 * is built, it records the operation's method identifiers, its input and output types from
 * StatusDefinitions, and the standard errors the operation may raise. It also fills a
 * StructValueBuilder with the call's arguments. Calling invoke on the object hands these to the
 * private Invoker, which starts the call through the Stub base class and returns a future that the
 * callback completes. Invocation objects share nothing except the enclosing stub.
 */
package com.vmware.nsx_policy.infra.settings.service_insertion.security;

import com.vmware.nsx_policy.model.PolicySIStatusConfiguration;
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
 * invokeMethodAsync, ifaceId and converter, which the inner classes use, are not declared in this
 * class and come from its supertypes.
 */
public class StatusStub extends Stub implements Status {

    /**
     * Binds the stub to the service interface identifier; every MethodIdentifier built below pairs
     * this identifier with an operation name.
     */
    public StatusStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.settings.service_insertion.security.status"), config);
    }

    /**
     * Convenience form that delegates to the three-argument constructor with a null TypeConverter.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    @Override
    public Status.GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Fixed call description for the get operation; get takes no arguments, so its input builder
     * gets no fields added.
     */
    private class GetInvocationImpl implements Status.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // The second identifier names the task variant, marked by the $task suffix. The throws
            // clause lists six standard errors, each wrapped in a TypeReference so that the error
            // struct is fetched only when resolve is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                StatusDefinitions.__getInput,
                StatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                    .build()
            );
            // Left empty on purpose: get has no parameters to place into the __getInput struct.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
        }

        public CompletionStageFuture<PolicySIStatusConfiguration> invoke() {
            // The no-argument form passes a null InvocationConfig straight through to the
            // configured overload.
            return invoke(null);
        }

        public CompletionStageFuture<PolicySIStatusConfiguration> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it reuses this object's structBuilder, so
            // calling invoke twice sends the same argument values.
            Invoker<PolicySIStatusConfiguration> invoker = new Invoker<PolicySIStatusConfiguration>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public Status.PatchInvocation patch(PolicySIStatusConfiguration PolicySIStatusConfiguration) {
        return new PatchInvocationImpl(PolicySIStatusConfiguration);
    }

    /**
     * Same shape as the get invocation but with the patch identifiers and types; its result type
     * is Void, so the completed future carries no value.
     */
    private class PatchInvocationImpl implements Status.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(PolicySIStatusConfiguration PolicySIStatusConfiguration) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                StatusDefinitions.__patchInput,
                StatusDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                    .build()
            );
            structBuilder = new StructValueBuilder(StatusDefinitions.__patchInput, converter);
            // Stores the caller's configuration in the input struct under the field name
            // policy_SI_status_configuration.
            structBuilder.addStructField("policy_SI_status_configuration", PolicySIStatusConfiguration);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    @Override
    public Status.UpdateInvocation update(PolicySIStatusConfiguration PolicySIStatusConfiguration) {
        return new UpdateInvocationImpl(PolicySIStatusConfiguration);
    }

    private class UpdateInvocationImpl implements Status.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(PolicySIStatusConfiguration PolicySIStatusConfiguration) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                StatusDefinitions.__updateInput,
                StatusDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } })
                    .add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } })
                    .build()
            );
            structBuilder = new StructValueBuilder(StatusDefinitions.__updateInput, converter);
            // Same field name as for patch; only the method identifiers and the input and output
            // types differ between the two.
            structBuilder.addStructField("policy_SI_status_configuration", PolicySIStatusConfiguration);
        }

        public CompletionStageFuture<PolicySIStatusConfiguration> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PolicySIStatusConfiguration> invoke(InvocationConfig invocationConfig) {
            Invoker<PolicySIStatusConfiguration> invoker = new Invoker<PolicySIStatusConfiguration>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Carries one operation's call description and arguments into the base class's asynchronous
     * call; T is the Java type that a successful call produces.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future is created first and given to the callback factory, because the callback
            // is what completes it when the call finishes.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Uses the plain, non-task method id and passes the output type and throws clause so
            // the result and listed errors can be mapped back.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );

            // Wraps the same future res, so the caller sees completion as soon as the callback
            // completes res.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // For the task variant the call itself returns a String, declared as the StringType
            // below, while the real output type goes to the callback factory to build the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );

            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
