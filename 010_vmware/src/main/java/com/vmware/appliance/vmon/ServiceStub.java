/*
 * Implements the vmon service operations as a client. Each operation method only records its
 * arguments and returns an invocation object. That object holds a StubParameters, which carries
 * the method and "$task" method identifiers, the input and output struct types and the declared
 * error types, plus a StructValueBuilder filled with the arguments. Nothing is sent until invoke
 * is called. invoke hands both objects to a fresh Invoker, which issues invokeMethodAsync and
 * returns a CompletionStageFuture that is completed through an AsyncCallback. Calling invoke again
 * on the same invocation object reuses the same builder, so it sends the same arguments again.
 */
package com.vmware.appliance.vmon;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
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

import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Client stub for the <tt>com.vmware.appliance.vmon.service</tt> interface.
 */
public class ServiceStub extends Stub implements Service {

    /**
     * Service stub constructor.
     * 
     * @param provider API provider.
     * @param typeConverter Type converter.
     * @param config Stub configuration.
     */
    public ServiceStub(ApiProvider provider,
                        TypeConverter typeConverter,
                        StubConfigurationBase config) {
        // The interface name given here is the one the invocation classes pair with each operation
        // name, such as "start" or "list_details", when they build their MethodIdentifier values.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.appliance.vmon.service"), config);
    }

    /**
     * Service stub constructor.
     * 
     * @param provider API provider.
     * @param config Stub configuration.
     */
    public ServiceStub(ApiProvider provider,
                        StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null type converter, so both
        // constructors reach the superclass through one path.
        this(provider, null, config);
    }

    @Override
    public StartInvocation start(String service) {
        // Only captures the argument; no remote call happens until invoke is called on the
        // returned object.
        return new StartInvocationImpl(service);

    }

    /**
     * Binds one start request: the argument is packed into a struct once, in the constructor, and
     * every invoke sends that same struct.
     */
    private class StartInvocationImpl implements StartInvocation {

        /**
         * Filled with the arguments in the constructor and shared by every Invoker this object
         * creates.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StartInvocationImpl(String service) {
            // The throws clause lists NotFound, NotAllowedInCurrentState, TimedOut and Error in
            // that order. Each anonymous TypeReference returns its StructDefinitions field only
            // when resolve is called, so the error definitions are read at that point rather than
            // when the clause is built.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "start"),
                    new MethodIdentifier(ifaceId, "start$task"),
                    ServiceDefinitions.__startInput,
                    ServiceDefinitions.__startOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }).build());
            // The field name passed to addStructField must match a field of __startInput. For
            // example, start("x") yields an input struct whose "service" field holds "x".
            structBuilder = new StructValueBuilder(ServiceDefinitions.__startInput, converter);
            structBuilder.addStructField("service", service);
        }

        /**
         * A null config is passed on to invokeMethodAsync, so the call runs with whatever the stub
         * was configured with.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is built on each call, while the StubParameters and the struct builder
            // are reused.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public StopInvocation stop(String service) {
        return new StopInvocationImpl(service);

    }

    private class StopInvocationImpl implements StopInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StopInvocationImpl(String service) {
            // Stop declares no TimedOut, so its throws clause lists only NotFound, Error and
            // NotAllowedInCurrentState.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "stop"),
                    new MethodIdentifier(ifaceId, "stop$task"),
                    ServiceDefinitions.__stopInput,
                    ServiceDefinitions.__stopOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }).build());
            structBuilder = new StructValueBuilder(ServiceDefinitions.__stopInput, converter);
            structBuilder.addStructField("service", service);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public RestartInvocation restart(String service) {
        return new RestartInvocationImpl(service);

    }

    private class RestartInvocationImpl implements RestartInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RestartInvocationImpl(String service) {
            // Restart declares all four error types, with TimedOut placed before
            // NotAllowedInCurrentState.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "restart"),
                    new MethodIdentifier(ifaceId, "restart$task"),
                    ServiceDefinitions.__restartInput,
                    ServiceDefinitions.__restartOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }).build());
            structBuilder = new StructValueBuilder(ServiceDefinitions.__restartInput, converter);
            structBuilder.addStructField("service", service);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public GetInvocation get(String service) {
        return new GetInvocationImpl(service);

    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String service) {
            // Get declares only NotFound and Error. Its output type, __getOutput, is what the
            // callback uses to produce the Info result.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    ServiceDefinitions.__getInput,
                    ServiceDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }).build());
            structBuilder = new StructValueBuilder(ServiceDefinitions.__getInput, converter);
            // The service identifier is the only input field for get.
            structBuilder.addStructField("service", service);
        }

        public CompletionStageFuture<Info> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<Info> invoke(InvocationConfig invocationConfig) {
            // The type parameter Info here must agree with __getOutput, because the callback
            // completes the future with the converted output.
            return new Invoker<Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public UpdateInvocation update(String service,
                        UpdateSpec spec) {
        return new UpdateInvocationImpl(service, spec);

    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * Update is the only operation that takes two arguments, and both are added to one input
         * struct.
         */
        private UpdateInvocationImpl(String service, UpdateSpec spec) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    ServiceDefinitions.__updateInput,
                    ServiceDefinitions.__updateOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }).add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }).build());
            structBuilder = new StructValueBuilder(ServiceDefinitions.__updateInput, converter);
            structBuilder.addStructField("service", service);
            // spec is added as a struct field next to service. The UpdateSpec is converted
            // according to the "spec" field of __updateInput.
            structBuilder.addStructField("spec", spec);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    @Override
    public ListDetailsInvocation listDetails() {
        return new ListDetailsInvocationImpl();

    }

    private class ListDetailsInvocationImpl implements ListDetailsInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListDetailsInvocationImpl() {
            // Errors other than the generic Error type are not declared for list_details.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list_details"),
                    new MethodIdentifier(ifaceId, "list_details$task"),
                    ServiceDefinitions.__listDetailsInput,
                    ServiceDefinitions.__listDetailsOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.error; } }).build());
            // No fields are added because list_details takes no arguments, so the builder yields a
            // struct of the __listDetailsInput type with no values set.
            structBuilder = new StructValueBuilder(ServiceDefinitions.__listDetailsInput, converter);
        }

        public CompletionStageFuture<Map<String,Info>> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<Map<String,Info>> invoke(InvocationConfig invocationConfig) {
            // The result type is a map keyed by service identifier, decoded through
            // __listDetailsOutput.
            return new Invoker<Map<String,Info>>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Performs the actual call for every invocation class. It reads the metadata from
     * StubParameters and sends the builder's struct, so one Invoker type serves all six
     * operations.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }


        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts empty. The callback made from it in the next step is what
            // completes it with the result or fails it with an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the output type and the throws clause so the result and any declared error
            // can be converted before the callback completes the future.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);

            // The CompletableFuture is wrapped and returned at once; this method does not wait for
            // it to complete.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Issues the "$task" form of the operation, which resolves to a Task<T> rather than to T.
         */
        public CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task callback receives the real output type, while the call itself declares a
            // StringType output. The call's direct reply is therefore read as a string, and the
            // callback uses the real output type to build the Task.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);

            return new CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
