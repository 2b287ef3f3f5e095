/*
 * Client stub that turns Upgrades calls into asynchronous vAPI invocations. list() and get() each
 * return a new invocation object. That object pairs StubParameters, which hold the method ids, the
 * input and output types from UpgradesDefinitions and the error types the call may raise, with a
 * StructValueBuilder that collects the input fields. Calling invoke on it hands both to the inner
 * Invoker. The Invoker starts the call through the inherited invokeMethodAsync and returns a
 * future that an async callback completes. Each invocation object owns its own builder, so setting
 * a field affects only that one call.
 */
package com.vmware.vcenter.namespace_management.software.supervisors;

/**
 * Provides methods to get information about Supervisor upgrades.
 */
public class UpgradesStub extends com.vmware.vapi.internal.bindings.Stub implements Upgrades {

    /**
     * An implementation of {@link Upgrades.ListInvocation
     * Upgrades.ListInvocation} using {@link com.vmware.vapi.internal.bindings.Stub}.
     */
    private class ListInvocationImpl implements Upgrades.ListInvocation {
        /**
         * Fixed at construction. Describes the "list" method, its task variant, its types and its
         * error list.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * Accumulates the input fields. filterSpec writes into it and invoke reads it, so any
         * setter must be called before invoke.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Create a invocable object for {@link Upgrades#list}.
         */
        private ListInvocationImpl() {
            // Pairs the plain "list" method id with "list$task" on the same interface. The throws
            // clause registers the error, unauthenticated and unauthorized structs, each behind a
            // TypeReference so that it is resolved lazily.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                com.vmware.vcenter.namespace_management.software.supervisors.UpgradesDefinitions.__listInput,
                com.vmware.vcenter.namespace_management.software.supervisors.UpgradesDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .build()
            );
            // The builder is typed by __listInput and uses the stub's converter. That converter is
            // null when the stub was created through the two-argument constructor.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.namespace_management.software.supervisors.UpgradesDefinitions.__listInput, converter);
        }
        @Override
        public Upgrades.ListInvocation filterSpec(
                UpgradesTypes.FilterSpec filterSpec) {
            // Stores the spec under "filter_spec", the optional field declared in __listInput. The
            // method returns this, so the setter can be chained before invoke.
            this.structBuilder.addStructField("filter_spec", filterSpec);
            return this;
        }
        /**
         * Runs the call with a null InvocationConfig.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<UpgradesTypes.ListResult> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<UpgradesTypes.ListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is created on every call, but it shares this object's builder. Calling
            // invoke twice therefore sends the same accumulated fields twice.
            return new UpgradesStub.Invoker<UpgradesTypes.ListResult>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }

    }

    /**
     * Instantiates the UpgradesStub component.
     *
     * @param provider ApiProvider instance.
     * @param converter TypeConverter instance.
     * @param connectionConfig StubConfigurationBase instance.
     */
    public UpgradesStub(
        com.vmware.vapi.core.ApiProvider provider,
        com.vmware.vapi.internal.bindings.TypeConverter converter,
        com.vmware.vapi.bindings.StubConfigurationBase connectionConfig) {
        // Registers the stub with the base Stub under the
        // "com.vmware.vcenter.namespace_management.software.supervisors.upgrades" interface
        // identifier. The provider, converter and connection configuration are passed through
        // unchanged.
        super(provider,
              converter,
              new com.vmware.vapi.core.InterfaceIdentifier(
                    "com.vmware.vcenter.namespace_management.software.supervisors.upgrades"),
              connectionConfig
        );
    }

    /**
     * Convenience constructor that delegates with a null TypeConverter.
     */
    public UpgradesStub(
        com.vmware.vapi.core.ApiProvider provider,
        com.vmware.vapi.bindings.StubConfigurationBase connectionConfig) {
        this(provider, null, connectionConfig);
    }

    /**
     * Provides information about available upgrades
     *
     * @return UpgradesTypes.ListResult
     * @throws com.vmware.vapi.std.errors.Error If the upgrades cannot be queried.
     */
    @Override
    public Upgrades.ListInvocation list() {
        // Only creates the invocation object. No request is sent until invoke is called on it.
        return new ListInvocationImpl();
    }

    /**
     * An implementation of {@link Upgrades.GetInvocation
     * Upgrades.GetInvocation} using {@link com.vmware.vapi.internal.bindings.Stub}.
     */
    private class GetInvocationImpl implements Upgrades.GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Create a invocable object for {@link Upgrades#get}.
         */
        private GetInvocationImpl(
            java.lang.String supervisor) {
            // Same pattern as list, but with the "get" and "get$task" ids. The throws clause has
            // five entries, running from notFound to unsupported.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                com.vmware.vcenter.namespace_management.software.supervisors.UpgradesDefinitions.__getInput,
                com.vmware.vcenter.namespace_management.software.supervisors.UpgradesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                })
                .build()
            );
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.namespace_management.software.supervisors.UpgradesDefinitions.__getInput, converter);
            // The supervisor id is added at construction, so GetInvocation needs no setters. The
            // value fills the {supervisor} path variable registered in
            // UpgradesDefinitions.__getDef.
            this.structBuilder.addStructField("supervisor", supervisor);
        }
        /**
         * Runs the call with a null InvocationConfig, just as list does.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<UpgradesTypes.Info> invoke() {
            return invoke(null);
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<UpgradesTypes.Info> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            return new UpgradesStub.Invoker<UpgradesTypes.Info>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }

    }

    /**
     * Returns upgrade information for a Supervisor.
     *
     * @param supervisor Identifier of the Supervisor whose upgrade information
     *     will be returned.
     * @return UpgradesTypes.Info
     * @throws com.vmware.vapi.std.errors.NotFound If there is no Supervisor
     *     associated with <tt>supervisor</tt> in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.Error If the upgrade information for
     *     the Supervisor cannot be read.
     */
    @Override
    public Upgrades.GetInvocation get(
        java.lang.String supervisor) {
        // Returns a fresh invocation bound to this supervisor id. Nothing is sent until invoke is
        // called.
        return new GetInvocationImpl(
            supervisor);
    }


    /**
     * Runs an operation asynchronously through this stub.
     */
    private class Invoker<T> {
        /**
         * Both fields are copied from the invocation object that created this Invoker, so the
         * builder is shared rather than rebuilt.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;


        Invoker(
            com.vmware.vapi.internal.bindings.StubParameters stubParameters,
            com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res when the reply or error
            // arrives. The caller waits on, or chains from, the CompletionStageFuture wrapper
            // returned below.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Sends the call under the plain method id. The output type from the parameters is
            // used to convert the reply into T.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              invocationConfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
        /**
         * Starts the task variant of the operation instead of the plain call. The future completes
         * with a Task<T> rather than with T itself.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
            com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
             java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                 new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
             // The immediate reply is read as a String, which is why StringType is passed as the
             // output type below. The real output type goes to getTaskCallback so that the Task
             // can convert its eventual result.
             com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                 com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
             // Uses the task method id, for example "list$task", with the same input builder and
             // throws clause as the plain call.
             invokeMethodAsync(stubParameters.getTaskMethodId(),
                               structBuilder,
                               invocationConfig,
                               stubParameters.getInputType(),
                               new com.vmware.vapi.bindings.type.StringType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback);
             return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
