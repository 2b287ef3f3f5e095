/*
 * Client-side implementation of the Rules service that turns get and update calls into
 * asynchronous vAPI requests. get and update only build an invocation object, which holds the
 * method identifiers, the input and output types from RulesDefinitions, a clause of six standard
 * error types and the call's arguments packed into a struct builder. Nothing is sent until invoke
 * is called. Each invoke creates an Invoker, which sends the request through the inherited
 * invokeMethodAsync and returns a future completed by the callback. The interface id and converter
 * inherited from the superclass are shared by every invocation this stub creates.
 */
package com.vmware.nsx.logical_routers.routing.advertisement;

public class RulesStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.nsx.logical_routers.routing.advertisement.Rules {
    /**
     * Captures one get request. The same object can be invoked repeatedly, and each invoke sends a
     * fresh request built from the stored struct builder.
     */
    private class GetInvocationImpl implements com.vmware.nsx.logical_routers.routing.advertisement.Rules.GetInvocation {
        private GetInvocationImpl(String logicalRouterId) {
            // Pairs the plain method id with a get$task id for the task variant. It takes the
            // operation's input and output types from RulesDefinitions, so the request uses the
            // same input struct whose logical_router_id field the path variable is bound to.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                com.vmware.nsx.logical_routers.routing.advertisement.RulesDefinitions.__getInput,
                com.vmware.nsx.logical_routers.routing.advertisement.RulesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Each error type is resolved lazily through a TypeReference. The six entries
                    // list the standard errors this operation can report: invalid request, timed
                    // out, unauthorized, service unavailable, internal server error and not found.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                .build());
            // The builder is created against the same __getInput struct type, so the field name
            // passed next must match the key registered in RulesDefinitions.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx.logical_routers.routing.advertisement.RulesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("logical_router_id", logicalRouterId);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.AdvertiseRuleList> invoke() {
            // Both invoke forms end in the same Invoker path; this one just supplies no per-call
            // InvocationConfig.
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.AdvertiseRuleList> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker per call means each invoke sends its own request and gets its own
            // future, while the struct builder is shared between those calls.
            return new Invoker<com.vmware.nsx.model.AdvertiseRuleList>(stubParameters, structBuilder).invoke(invocationConfig);
        }

        /**
         * Set once in the constructor and read by invoke on every call.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    }


    /**
     * Mirrors GetInvocationImpl but targets update and packs two fields. The PUT result is decoded
     * as the same AdvertiseRuleList type that get returns.
     */
    private class UpdateInvocationImpl implements com.vmware.nsx.logical_routers.routing.advertisement.Rules.UpdateInvocation {
        private UpdateInvocationImpl(String logicalRouterId, com.vmware.nsx.model.AdvertiseRuleList advertiseRuleList) {
            // Uses the update and update$task ids and the update input and output types. The error
            // clause below is the same six-entry list as for get.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                com.vmware.nsx.logical_routers.routing.advertisement.RulesDefinitions.__updateInput,
                com.vmware.nsx.logical_routers.routing.advertisement.RulesDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }, new Integer[0])
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new Integer[0])
                .build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.nsx.logical_routers.routing.advertisement.RulesDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("logical_router_id", logicalRouterId);
            // advertise_rule_list becomes the request body under the update definition, while
            // logical_router_id above fills the URL path.
            this.structBuilder.addStructField("advertise_rule_list", advertiseRuleList);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.AdvertiseRuleList> invoke() {
            return invoke(null);
        }

        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx.model.AdvertiseRuleList> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // As with get, every call builds a fresh Invoker, so invoking this object twice sends
            // the PUT twice with the same rule list.
            return new Invoker<com.vmware.nsx.model.AdvertiseRuleList>(stubParameters, structBuilder).invoke(invocationConfig);
        }

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    }


    /**
     * Registers the stub under the interface id
     * com.vmware.nsx.logical_routers.routing.advertisement.rules, which matches _VAPI_SERVICE_ID
     * in RulesTypes. The method ids built by the invocations are qualified by it.
     */
    public RulesStub(com.vmware.vapi.core.ApiProvider provider,
                       com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                       com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx.logical_routers.routing.advertisement.rules"), config);
    }

    public RulesStub(com.vmware.vapi.core.ApiProvider provider,
                       com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Uses the same interface id as the three-argument form and leaves only the type converter
        // null.
        this(provider, null, config);
    }

    @Override
    public com.vmware.nsx.logical_routers.routing.advertisement.Rules.GetInvocation get(
            String logicalRouterId) {
        // Only records the router id. No network traffic happens until invoke is called on the
        // returned invocation.
        return new GetInvocationImpl(
                          logicalRouterId
                         );
    }

    @Override
    public com.vmware.nsx.logical_routers.routing.advertisement.Rules.UpdateInvocation update(
            String logicalRouterId, com.vmware.nsx.model.AdvertiseRuleList advertiseRuleList) {
        // Builds the update invocation without sending it; the PUT is issued only by invoke.
        return new UpdateInvocationImpl(
                          logicalRouterId, advertiseRuleList
                          );
    }

    /**
     * Sends one prepared request asynchronously and wraps the callback result in a
     * CompletionStageFuture for the caller.
     */
    private class Invoker<T> {
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory is the only link to this future.
            // invokeMethodAsync reports the outcome through it, and the wrapper is returned
            // without waiting.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Passes the plain method id and the declared output type, so the future is typed as
            // the operation's result rather than as a task id.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res,
                                     stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

        /**
         * Both fields come from the invocation that created this Invoker and are not changed
         * afterwards.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
    }

}
