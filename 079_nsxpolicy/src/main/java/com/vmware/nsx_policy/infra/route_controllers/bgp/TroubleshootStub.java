/*
 * Client-side stub for a remote troubleshoot service that reads, replaces, patches and deletes the
 * BGP troubleshoot configuration of a router controller. Each public operation method only builds
 * an invocation object. That object's constructor fixes the method identifiers, the input and
 * output types and the accepted error structs, then packs the call arguments into a
 * StructValueBuilder. Nothing is sent until invoke is called on the returned object. invoke hands
 * the stored parameters to a fresh Invoker, which calls the inherited invokeMethodAsync with a
 * callback that completes a CompletableFuture, and returns that future wrapped in a
 * CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.route_controllers.bgp;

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
 * Implements Troubleshoot by translating each typed call into a generic asynchronous invocation on
 * the ApiProvider given at construction.
 */
public class TroubleshootStub extends Stub implements
        Troubleshoot {

    /**
     * Initializes TroubleshootStub
     *
     * @param apiProvider api provider instance
     * @param config      stub configuration
     */
    public TroubleshootStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates to the three-argument constructor with no TypeConverter supplied.
        this(apiProvider, null, config);
    }

    /**
     * Initializes TroubleshootStub
     *
     * @param apiProvider api provider instance
     * @param typeConverter type convertor
     * @param config stub configuration
     */
    public TroubleshootStub(ApiProvider apiProvider,
            TypeConverter typeConverter, StubConfigurationBase config) {
        // The identifier string equals _VAPI_SERVICE_ID in TroubleshootTypes, so the two should be
        // changed together.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.route_controllers.bgp.troubleshoot"), config);
    }

    /**
     * Only captures the argument; the delete request is sent later, by invoke on the returned
     * object.
     */
    public DeleteInvocation delete(String routerControllerId)
    {
        return new DeleteInvocationImpl(routerControllerId);
    }

    private class DeleteInvocationImpl implements DeleteInvocation
    {
        /**
         * Set once in the constructor and reused by every invoke, so calling invoke twice sends
         * the same request twice.
         */
        private StubParameters stubParameters;
        /**
         * Holds the argument values keyed by wire field name; it is built against __deleteInput,
         * so the keys follow that definition.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String routerControllerId) {
            // The plain identifier is read by Invoker.invoke, and the "$task" identifier only by
            // Invoker.invokeTask.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                TroubleshootDefinitions.__deleteInput,
                TroubleshootDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            // Each TypeReference returns its struct only when resolve is called,
                            // not while the throws clause is being built.
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
               .build()
            );

            // The builder takes the type definition and the inherited converter, which it uses to
            // turn Java argument values into struct field values.
            structBuilder = new StructValueBuilder(TroubleshootDefinitions.__deleteInput, converter);
            // The key "router_controller_id" must match the field name in __deleteInput.
            structBuilder.addStructField("router_controller_id", routerControllerId);
        }

        /**
         * Equivalent to invoke(null), meaning no per-call InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke()
        {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig)
        {
            // A new Invoker is created on each call; the Void future completes when the delete
            // response arrives and carries no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds the get invocation; no request is sent until invoke is called.
     */
    public GetInvocation get(String routerControllerId)
    {
        return new GetInvocationImpl(routerControllerId);
    }

    private class GetInvocationImpl implements GetInvocation
    {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same error list as delete; the operation differs only in its identifiers and in
         * __getInput and __getOutput.
         */
        private GetInvocationImpl(String routerControllerId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                TroubleshootDefinitions.__getInput,
                TroubleshootDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
               .build()
            );

            // get takes only the controller id, so the input struct has a single field.
            structBuilder = new StructValueBuilder(TroubleshootDefinitions.__getInput, converter);
            structBuilder.addStructField("router_controller_id", routerControllerId);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.BgpTroubleshootConfig> invoke()
        {
            // Passes a null InvocationConfig, as the delete invocation does.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.BgpTroubleshootConfig> invoke(InvocationConfig invocationConfig)
        {
            // Unlike delete, the future is typed with BgpTroubleshootConfig, the Java type
            // expected from the __getOutput result.
            return new Invoker<com.vmware.nsx_policy.model.BgpTroubleshootConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Captures both the controller id and the partial configuration; the patch request is sent
     * only when invoke is called.
     */
    public PatchInvocation patch(String routerControllerId, com.vmware.nsx_policy.model.BgpTroubleshootConfig bgpTroubleshootConfig)
    {
        return new PatchInvocationImpl(routerControllerId, bgpTroubleshootConfig);
    }

    private class PatchInvocationImpl implements PatchInvocation
    {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Follows the same construction steps as the get and delete invocations, using
         * __patchInput and __patchOutput.
         */
        private PatchInvocationImpl(String routerControllerId, com.vmware.nsx_policy.model.BgpTroubleshootConfig bgpTroubleshootConfig) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                TroubleshootDefinitions.__patchInput,
                TroubleshootDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
               .build()
            );

            structBuilder = new StructValueBuilder(TroubleshootDefinitions.__patchInput, converter);
            // Both arguments go into one input struct, and each key must match a field declared in
            // __patchInput.
            structBuilder.addStructField("router_controller_id", routerControllerId);
            // The configuration object is added as it is and converted into a struct field by the
            // builder's converter.
            structBuilder.addStructField("bgp_troubleshoot_config", bgpTroubleshootConfig);
        }

        public CompletionStageFuture<Void> invoke()
        {
            // Passes a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig)
        {
            // patch yields a Void future, so callers receive no configuration back, unlike update.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Same arguments as patch; the result type differs.
     */
    public UpdateInvocation update(String routerControllerId, com.vmware.nsx_policy.model.BgpTroubleshootConfig bgpTroubleshootConfig)
    {
        return new UpdateInvocationImpl(routerControllerId, bgpTroubleshootConfig);
    }

    private class UpdateInvocationImpl implements UpdateInvocation
    {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Built like the patch invocation, but against __updateInput and __updateOutput.
         */
        private UpdateInvocationImpl(String routerControllerId, com.vmware.nsx_policy.model.BgpTroubleshootConfig bgpTroubleshootConfig) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                TroubleshootDefinitions.__updateInput,
                TroubleshootDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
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
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
               .build()
            );

            structBuilder = new StructValueBuilder(TroubleshootDefinitions.__updateInput, converter);
            structBuilder.addStructField("router_controller_id", routerControllerId);
            // The key "bgp_troubleshoot_config" must match the field name in __updateInput.
            structBuilder.addStructField("bgp_troubleshoot_config", bgpTroubleshootConfig);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.BgpTroubleshootConfig> invoke()
        {
            // Passes a null InvocationConfig.
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.BgpTroubleshootConfig> invoke(InvocationConfig invocationConfig)
        {
            // Resolves to a BgpTroubleshootConfig, the type update returns.
            return new Invoker<com.vmware.nsx_policy.model.BgpTroubleshootConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all four invocation classes; the type argument T is only the Java result type of
     * the future and is not checked against the output definition.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Stores references to the caller's parameters and argument builder; no copies are made
         * here.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
            InvocationConfig invocationConfig)
        {
            // This future is returned to the caller and completed through the callback from
            // invokeMethodAsync.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory callback turns the asynchronous outcome into completion of res, either
            // with a value or exceptionally.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method identifier and passes the stored throws clause, so replies
            // matching a registered error struct reach the callback as errors.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps res so the caller gets the CompletionStageFuture type declared by the
            // invocation interfaces.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task-based variant: sends the call under the "$task" identifier and returns a future of
         * Task<T> instead of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig)
        {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String, while the real output type is passed along with res
            // so the Task it builds can report a T.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T> getTaskCallback(res,
                    stubParameters.getOutputType());
            // The output type given here is StringType because the "$task" method answers with a
            // string, not with the operation's own output.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                    stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(),
                    asyncCallback);
            // Completes once the string reply is handled by the task callback.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
