/*
 * Client-side proxy for the three notify mpa operations (restart, start and stop), each taking no
 * arguments and yielding a NodeServiceStatusProperties. Each call to restart(), start() or stop()
 * returns a fresh invocation object. Its constructor binds the operation's method identifiers,
 * under the interface id shared by the whole stub, to the empty input struct, the output type and
 * six standard error types from NotifyMpaDefinitions. Calling invoke hands these to a new Invoker,
 * which starts the call through the inherited invokeMethodAsync. It returns a future wrapping the
 * CompletableFuture that the callback was built around.
 */
package com.vmware.nsx.node.services.ssh;

import com.vmware.nsx.model.NodeServiceStatusProperties;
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
 * Extends Stub for the transport work: ifaceId and converter, used inside the invocation classes,
 * are inherited from it, as is invokeMethodAsync.
 */
public class NotifyMpaStub extends Stub implements NotifyMpa {

    /**
     * The interface id string must stay equal to NotifyMpaTypes._VAPI_SERVICE_ID, since both name
     * the same service; every MethodIdentifier built below is scoped under this id.
     */
    public NotifyMpaStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.ssh.notify_mpa"), config);
    }

    /**
     * Delegates to the main constructor with a null TypeConverter; how that null is handled is
     * left to Stub.
     */
    public NotifyMpaStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * A new instance is made by each restart() call, and its two fields are set only in the
     * constructor. Every invoke reads the same parameters, so one instance can be invoked
     * repeatedly.
     */
    private class RestartInvocationImpl implements NotifyMpa.RestartInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Initialize operation specific arguments.
         */
        private RestartInvocationImpl() {
            // The plain "restart" id is used for the direct call, and "restart$task" for the task
            // form. Each of the six error structs sits inside a TypeReference, so the struct
            // definition is looked up only when resolve is called, not when this object is built.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "restart"),
                new MethodIdentifier(ifaceId, "restart$task"),
                NotifyMpaDefinitions.__restartInput,
                NotifyMpaDefinitions.__restartOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build());
            // __restartInput declares no fields, so this builder carries no arguments and nothing
            // has to be set on it before invoke.
            structBuilder = new StructValueBuilder(NotifyMpaDefinitions.__restartInput, converter);
            
            
        }

        /**
         * Executes the operation with the default invocation configuration.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Passes null as the configuration, so the call runs without any per-call
            // InvocationConfig.
            return invoke(null);
        }

        /**
         * Executes the operation asynchronously; the result is delivered through the returned future.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig executionContext) {
            // Creates a new Invoker, and with it a new future, for every call, so two invokes on
            // the same object never share a result.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(executionContext);
        }

    }

    @Override
    public RestartInvocation restart() {
        // Returns a new invocation rather than a cached one, so callers never share an instance.
        return new RestartInvocationImpl();
    }

    /**
     * Same shape as RestartInvocationImpl, but bound to the start identifiers and to __startInput
     * and __startOutput.
     */
    private class StartInvocationImpl implements NotifyMpa.StartInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Initialize operation specific arguments.
         */
        private StartInvocationImpl() {
            // "start" is the id for the direct call, and "start$task" the id for the task form.
            // The error list matches the other two operations exactly.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "start"),
                new MethodIdentifier(ifaceId, "start$task"),
                NotifyMpaDefinitions.__startInput,
                NotifyMpaDefinitions.__startOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build());
            // __startInput has no fields, so the builder needs no values set before the call.
            structBuilder = new StructValueBuilder(NotifyMpaDefinitions.__startInput, converter);
            
            
        }

        /**
         * Executes the operation with the default invocation configuration.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Passes null as the configuration, giving a call with no per-call settings.
            return invoke(null);
        }

        /**
         * Executes the operation asynchronously; the result is delivered through the returned future.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig executionContext) {
            // Creates a fresh Invoker and future for each call.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(executionContext);
        }

    }

    @Override
    public StartInvocation start() {
        // Creates a new invocation each time.
        return new StartInvocationImpl();
    }

    /**
     * Same shape as RestartInvocationImpl, but bound to the stop identifiers and to __stopInput
     * and __stopOutput.
     */
    private class StopInvocationImpl implements NotifyMpa.StopInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Initialize operation specific arguments.
         */
        private StopInvocationImpl() {
            // "stop" is the id for the direct call, and "stop$task" the id for the task form. The
            // six error types are resolved lazily through TypeReference, as in the other
            // operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "stop"),
                new MethodIdentifier(ifaceId, "stop$task"),
                NotifyMpaDefinitions.__stopInput,
                NotifyMpaDefinitions.__stopOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() {@Override
                    public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                    .build());
            // __stopInput declares no fields, so no argument is ever set on this builder.
            structBuilder = new StructValueBuilder(NotifyMpaDefinitions.__stopInput, converter);
            
            
        }

        /**
         * Executes the operation with the default invocation configuration.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Passes null as the configuration, so no per-call settings are applied.
            return invoke(null);
        }

        /**
         * Executes the operation asynchronously; the result is delivered through the returned future.
         */
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig executionContext) {
            // Creates a separate Invoker and future per call, so repeated invokes stay
            // independent.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(executionContext);
        }

    }

    @Override
    public StopInvocation stop() {
        // Each call yields a new invocation object.
        return new StopInvocationImpl();
    }

    /**
     * Shared by all three invocation classes. Being an inner class, it can call the enclosing
     * stub's invokeMethodAsync. In every use here, T is NodeServiceStatusProperties.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
            // The future exists before the call starts, so the callback always has a target to
            // complete.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The unchecked cast fixes the callback's type to T. It is only sound while the output
            // type in stubParameters describes T.
            @SuppressWarnings("unchecked") AsyncCallback<T> asyncCallback = (AsyncCallback<T>) AsyncCallbackFactory.getCallback(res);
            // Passes the method id together with the input type, output type and throws clause
            // taken from stubParameters. The typing of the call's input, result and errors
            // therefore comes from the same definitions the constructor chose.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the same CompletableFuture the callback was built around, so whatever the
            // callback delivers reaches the caller through this object.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            @SuppressWarnings("unchecked") AsyncCallback<String> asyncCallback = (AsyncCallback<String>) AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    executionContext,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
