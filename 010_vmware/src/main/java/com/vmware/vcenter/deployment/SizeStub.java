/*
 * Implements the size service on the client side by turning each of its three operations (get,
 * validate, update) into a remote call through the Stub superclass. Calling get(), validate(spec)
 * or update(spec) only builds an invocation object, which fixes the method identifiers, input and
 * output types, accepted error types and the packed input; nothing is sent until invoke is called
 * on it. Each invoke then creates a private Invoker, which starts the asynchronous call and hands
 * back a future that completes when the callback fires. All calls share the provider, converter
 * and interface identifier held by the stub.
 */
package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;

import java.util.concurrent.CompletableFuture;

/**
 * The stub class for the service interface.
 */
public class SizeStub extends com.vmware.vapi.internal.bindings.Stub implements Size {

    /**
     * Constructs a SizeStub.
     * 
     * @param provider A valid API provider
     * @param converter A valid type converter
     * @param config The stub configuration
     */
    public SizeStub(com.vmware.vapi.core.ApiProvider provider,
                      com.vmware.vapi.internal.bindings.TypeConverter converter,
                      com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Every operation below builds its method identifiers from this interface identifier, so a
        // change here redirects all three operations.
        super(provider,
                converter,
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.deployment.size"), config);
    }

    /**
     * Constructs a SizeStub using the default converter.
     * 
     * @param provider A valid API provider
     * @param config The stub configuration
     */
    public SizeStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes null as the converter to the full constructor, leaving the Stub superclass to
        // decide what converter to use.
        this(provider, null, config);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GetInvocation get() {
        // No request is sent here; a new invocation object is returned each time, so separate
        // get() calls share no state.
        return new GetInvocationImpl();
    }

    /**
     * Holds everything needed for the get call; it is kept by the caller and can be invoked more
     * than once with the same parameters.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Packs the operation input into a struct value; for get it carries no fields because the
         * operation takes no arguments.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Pairs the plain method with its "$task" variant and lists the error structures the
            // call may report: unauthorized, unauthenticated and the generic error. Each error
            // type is wrapped in a TypeReference whose resolve() looks it up only when asked.
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    SizeDefinitions.__getInput,
                    SizeDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                                 new Integer[0])
                            .build()
                    );

            // The builder is tied to the get input type and the stub's converter, so field values
            // are converted to match that declared input.
            structBuilder = new StructValueBuilder(SizeDefinitions.__getInput, converter);
        }

        @Override
        public CompletionStageFuture<Info> invoke() {
            // The no-argument form passes a null invocation config, so a call made this way
            // carries no per-call configuration.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made per call, but it reuses this object's parameters and struct
            // builder, so repeated invokes send the same input.
            return new Invoker<Info>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ValidateInvocation validate(Spec spec) {
        // The spec is handed to the invocation object at once and packed into its input before any
        // invoke.
        return new ValidateInvocationImpl(spec);
    }

    private class ValidateInvocationImpl implements ValidateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ValidateInvocationImpl(Spec spec) {
            // Compared with get, validate also accepts invalidArgument and
            // notAllowedInCurrentState error structures, so those failures map to their declared
            // types.
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "validate"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "validate$task"),
                    SizeDefinitions.__validateInput,
                    SizeDefinitions.__validateOutput,
                    new ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                                 new Integer[0])
                            .build()
                    );

            structBuilder = new StructValueBuilder(SizeDefinitions.__validateInput, converter);
            // Stores the spec under the field name "spec"; this name has to match the field
            // declared in the validate input type, or the input will not fit that type.
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<ValidationResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<ValidationResult> invoke(InvocationConfig invocationConfig) {
            // The future completes with the ValidationResult decoded using the validate output
            // type.
            return new Invoker<ValidationResult>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UpdateInvocation update(Spec spec) {
        return new UpdateInvocationImpl(spec);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(Spec spec) {
            // Uses the same five error structures as validate, but with the update method
            // identifiers and input and output types.
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    SizeDefinitions.__updateInput,
                    SizeDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
                                 new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){ public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; }},
                                 new Integer[0])
                            .build()
                    );

            structBuilder = new StructValueBuilder(SizeDefinitions.__updateInput, converter);
            // As with validate, the spec goes into the "spec" field of the update input.
            structBuilder.addStructField("spec", spec);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The result type is Void, so the future only signals completion or failure.
            return new Invoker<Void>(stubParameters,
                    structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Shared by all three operations: it turns prepared parameters and a struct builder into one
     * asynchronous call and a future for its result.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // This future is the only link between the callback and the caller; the callback
            // completes it and the returned wrapper exposes it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory builds a callback that completes res with the decoded result or
            // completes it with the reported error.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Starts the call with the plain method identifier and the declared output type; the
            // method returns without waiting, so the result arrives only through the callback.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            // Returned right away, usually before the remote call has finished.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task form of the call: it targets the "$task" method identifier and yields a Task
         * wrapping the eventual result instead of the result itself.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task call answers with a string, so the callback is typed for String, yet it is
            // also given the real output type to build the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            // The output type passed here is StringType, not the operation's output type, because
            // the immediate reply of a task call is that string.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
                    );
            // Like invoke, this hands back the future at once; it completes when the task callback
            // fires.
            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
