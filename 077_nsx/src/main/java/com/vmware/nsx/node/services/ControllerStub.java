/*
 * Client-side proxy for a remote service with four operations: get, restart, start and stop.
 * Calling get(), restart(), start() or stop() returns a new invocation object. Its constructor
 * assembles a StubParameters and a StructValueBuilder for the operation's input. The
 * StubParameters holds the plain and "$task" method identifiers, the input and output struct
 * definitions, and six error struct types. Calling invoke on the invocation object creates a fresh
 * Invoker, which binds a CompletableFuture to an AsyncCallback, calls the inherited
 * invokeMethodAsync and returns that future wrapped in a CompletionStageFuture. Invocation objects
 * and Invokers share no mutable state; each keeps only what its constructor received.
 */
package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Implements Controller by routing each of its four operations through the generic Stub call path.
 * The class declares no fields of its own, so all per-call data lives in the inner invocation and
 * Invoker objects.
 */
public class ControllerStub extends Stub implements Controller {

    /**
     * Passes the converter and config straight to Stub, with an InterfaceIdentifier built from the
     * same literal that ControllerTypes holds in _VAPI_SERVICE_ID. If one of the two strings
     * changes, change the other to match.
     */
    public ControllerStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.controller"), config);
    }

    /**
     * Convenience form that forwards a null TypeConverter, so the converter Stub receives from
     * this path is null.
     */
    public ControllerStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Each call builds a new GetInvocationImpl, so its StubParameters and throws clause are
     * rebuilt every time rather than cached on the stub.
     */
    @Override
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Binds the "get" operation to ControllerDefinitions.__getInput and __getOutput. Its results
     * are typed NodeServiceProperties, unlike the other three operations, which yield
     * NodeServiceStatusProperties.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Built once in the constructor from __getInput and the stub's converter, then handed to
         * every Invoker this object creates.
         */
        private StructValueBuilder structBuilder;
        /**
         * Method ids, input and output types, and throws clause for "get". Assigned only in the
         * constructor and read by Invoker.
         */
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // Collects the full call description: the plain method id, the "$task"-suffixed id
            // that Invoker.invokeTask reads through getTaskMethodId, the input and output
            // definitions, and the errors the call may report.
            this.stubParameters
                    = new StubParameters(
                            new MethodIdentifier(ifaceId, "get"),
                            new MethodIdentifier(ifaceId, "get$task"),
                            ControllerDefinitions.__getInput,
                            ControllerDefinitions.__getOutput,
                            new ThrowsClauseBuilder().
                                    add(new TypeReference<StructType> () {
                                        // Each anonymous TypeReference reads its StructDefinitions
                                        // field only when resolve() is called, not when the throws
                                        // clause is built. The same six errors appear in the same
                                        // order for all four operations.
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.invalidRequest;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.timedOut;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.unauthorized;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.serviceUnavailable;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.internalServerError;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.notFound;
                                        }
                                    }).
                                    build());
            // Uses the same __getInput definition that stubParameters declares as the input type,
            // so the value it builds matches the type passed alongside it to invokeMethodAsync.
            structBuilder = new StructValueBuilder(ControllerDefinitions.__getInput, converter);
        }

        /**
        * Get controller status
        * 
        *
        * @return com.vmware.nsx.model.NodeServiceProperties
        * @throws com.vmware.vapi.std.errors.InvalidRequest 
        *   
        * @throws com.vmware.vapi.std.errors.TimedOut 
        *   
        * @throws com.vmware.vapi.std.errors.Unauthorized 
        *   
        * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
        *   
        * @throws com.vmware.vapi.std.errors.InternalServerError 
        *   
        * @throws com.vmware.vapi.std.errors.NotFound 
        *   
        */
        @Override
        public CompletionStageFuture<NodeServiceProperties> invoke() {
            // Forwards a null InvocationConfig. The overload below passes that null unchanged
            // through Invoker to invokeMethodAsync.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<NodeServiceProperties> invoke(InvocationConfig invocationConfig) {
            // Creates a new Invoker per call over this object's stubParameters and structBuilder,
            // taking the plain invoke path rather than invokeTask.
            return new Invoker<NodeServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Returns a fresh RestartInvocationImpl on every call, built the same way as get() but from
     * the restart definitions.
     */
    @Override
    public RestartInvocation restart() {
        return new RestartInvocationImpl();
    }

    /**
     * Same shape as GetInvocationImpl. Only the operation name "restart", the __restart
     * definitions and the NodeServiceStatusProperties result type differ.
     */
    private class RestartInvocationImpl implements RestartInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RestartInvocationImpl() {
            this.stubParameters
                    = new StubParameters(
                            new MethodIdentifier(ifaceId, "restart"),
                            new MethodIdentifier(ifaceId, "restart$task"),
                            ControllerDefinitions.__restartInput,
                            ControllerDefinitions.__restartOutput,
                            new ThrowsClauseBuilder().
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.invalidRequest;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.timedOut;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.unauthorized;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.serviceUnavailable;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.internalServerError;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.notFound;
                                        }
                                    }).
                                    build());
            // Built from __restartInput so the input value matches the input type recorded in
            // stubParameters. If the two definitions diverged, invokeMethodAsync would receive a
            // value shaped for a different declared type.
            structBuilder = new StructValueBuilder(ControllerDefinitions.__restartInput, converter);
        }

        /**
        * Restart controller
        * 
        *
        * @return com.vmware.nsx.model.NodeServiceStatusProperties
        * @throws com.vmware.vapi.std.errors.InvalidRequest 
        *   
        * @throws com.vmware.vapi.std.errors.TimedOut 
        *   
        * @throws com.vmware.vapi.std.errors.Unauthorized 
        *   
        * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
        *   
        * @throws com.vmware.vapi.std.errors.InternalServerError 
        *   
        * @throws com.vmware.vapi.std.errors.NotFound 
        *   
        */
        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Null config, forwarded exactly as in the get invocation.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // The compiler does not check the type argument against __restartOutput, because
            // Invoker gets its callback through an unchecked assignment.
            // NodeServiceStatusProperties and that definition must describe the same result.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * A new StartInvocationImpl per call, so no state carries over between start requests.
     */
    @Override
    public StartInvocation start() {
        return new StartInvocationImpl();
    }

    /**
     * Binds "start" and "start$task" to the __start definitions. The throws clause and the call
     * path are identical to the other operations.
     */
    private class StartInvocationImpl implements StartInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StartInvocationImpl() {
            this.stubParameters
                    = new StubParameters(
                            new MethodIdentifier(ifaceId, "start"),
                            new MethodIdentifier(ifaceId, "start$task"),
                            ControllerDefinitions.__startInput,
                            ControllerDefinitions.__startOutput,
                            new ThrowsClauseBuilder().
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.invalidRequest;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.timedOut;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.unauthorized;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.serviceUnavailable;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.internalServerError;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.notFound;
                                        }
                                    }).
                                    build());
            // Built from __startInput, the same definition stubParameters declares as the input
            // type, keeping builder and declared type in step.
            structBuilder = new StructValueBuilder(ControllerDefinitions.__startInput, converter);
        }

        /**
        * Start controller
        * 
        *
        * @return com.vmware.nsx.model.NodeServiceStatusProperties
        * @throws com.vmware.vapi.std.errors.InvalidRequest 
        *   
        * @throws com.vmware.vapi.std.errors.TimedOut 
        *   
        * @throws com.vmware.vapi.std.errors.Unauthorized 
        *   
        * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
        *   
        * @throws com.vmware.vapi.std.errors.InternalServerError 
        *   
        * @throws com.vmware.vapi.std.errors.NotFound 
        *   
        */
        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // Plain (non-task) call, with the result typed NodeServiceStatusProperties to agree
            // with __startOutput.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Builds a fresh StopInvocationImpl per call, like the three accessors above.
     */
    @Override
    public StopInvocation stop() {
        return new StopInvocationImpl();
    }

    /**
     * Binds "stop" and "stop$task" to the __stop definitions. The six error types match those of
     * get, restart and start.
     */
    private class StopInvocationImpl implements StopInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StopInvocationImpl() {
            this.stubParameters
                    = new StubParameters(
                            new MethodIdentifier(ifaceId, "stop"),
                            new MethodIdentifier(ifaceId, "stop$task"),
                            ControllerDefinitions.__stopInput,
                            ControllerDefinitions.__stopOutput,
                            new ThrowsClauseBuilder().
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.invalidRequest;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.timedOut;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.unauthorized;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.serviceUnavailable;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.internalServerError;
                                        }
                                    }).
                                    add(new TypeReference<StructType> () {
                                        @Override
                                        public StructType resolve() {
                                            return StructDefinitions.notFound;
                                        }
                                    }).
                                    build());
            // Input builder from __stopInput, paired with the input type held in stubParameters.
            structBuilder = new StructValueBuilder(ControllerDefinitions.__stopInput, converter);
        }

        /**
        * Stop controller
        * 
        *
        * @return com.vmware.nsx.model.NodeServiceStatusProperties
        * @throws com.vmware.vapi.std.errors.InvalidRequest 
        *   
        * @throws com.vmware.vapi.std.errors.TimedOut 
        *   
        * @throws com.vmware.vapi.std.errors.Unauthorized 
        *   
        * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
        *   
        * @throws com.vmware.vapi.std.errors.InternalServerError 
        *   
        * @throws com.vmware.vapi.std.errors.NotFound 
        *   
        */
        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // Delegates to a new Invoker. The config may be null when reached from the no-argument
            // invoke above.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }


    /**
     * Generic call helper in which T is the result type the caller expects; nothing at this level
     * checks T against stubParameters.getOutputType(). As a non-static inner class it calls the
     * enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        /**
         * Both fields come from the invocation object that created this Invoker; Invoker only
         * reads them.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Issues the plain call and returns once invokeMethodAsync returns. The outcome is
         * delivered through the callback built around res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The same future is handed to the callback factory and wrapped for the caller, which
            // links the callback to the returned stage.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The compiler flags this assignment as unchecked, so a mismatch between T and the
            // output type passed below is not caught here.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback  = AsyncCallbackFactory.getCallback(res);
            // Arguments in order: the plain method id, the input builder, the caller's config
            // (possibly null), the input and output types, the error types, then the callback.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps res itself, so the returned stage reflects whatever the callback does to that
            // future.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: sends the call under the "$task" method id and yields a Task<T> rather
         * than a T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The operation's real output type goes to the task callback, because the immediate
            // reply on this path is declared as a string rather than as T.
            AsyncCallback<String> asyncCallback  = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            // Differs from invoke only in using the task method id and declaring the immediate
            // output as StringType.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // The caller receives a future of Task<T> that wraps res, the future the task callback
            // was created around.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
