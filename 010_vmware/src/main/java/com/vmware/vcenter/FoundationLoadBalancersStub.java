/*
 * Client-side stub for the load balancer service that turns each of `list`, `get` and
 * `resetPassword` into a deferred remote call. Each of these methods returns a new invocation
 * object. Its constructor records the remote method names, the input and output type definitions
 * and the error structures the call may raise in a StubParameters, and stages the arguments in a
 * StructValueBuilder. Nothing is sent until `invoke` is called. Each `invoke` creates a fresh
 * Invoker over those same two objects, which calls the inherited `invokeMethodAsync` and bridges
 * its callback into a CompletableFuture wrapped in a CompletionStageFuture.
 */
package com.vmware.vcenter;

/**
 * An instance of this class represents the state required for making invocations
 * on the corresponding interface - {@link
 * com.vmware.vcenter.FoundationLoadBalancers}.
 */
public class FoundationLoadBalancersStub extends com.vmware.vapi.internal.bindings.Stub implements FoundationLoadBalancers{

    /**
     * Construct an FoundationLoadBalancersStub instance
     *
     * @param provider API provider for invoking the methods
     * @param typeConverter Converter to marshal/unmarshal inputs/outputs
     * @param stubConfig Stub configuration
     */
    public FoundationLoadBalancersStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
        com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // The interface identifier string is fixed here, so both constructors address the same
        // remote interface; the method identifiers built below pair the inherited `ifaceId` with
        // names such as "list" and "list$task".
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(
            "com.vmware.vcenter.foundation_load_balancers"), stubConfig);
    }

    /**
     * Construct an FoundationLoadBalancersStub instance
     *
     * @param provider API provider for invoking the methods
     * @param stubConfig Stub configuration
     */
    public FoundationLoadBalancersStub(com.vmware.vapi.core.ApiProvider provider,
        com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // Delegates to the three-argument constructor, passing null as the type converter; the
        // interface identifier and configuration handling are therefore shared with that
        // constructor.
        this(provider, null, stubConfig);
    }

    /**
      * Returns the list of Load Balancer instances.
      *
      * @return com.vmware.vcenter.FoundationLoadBalancers.ListInvocation instance which can be invoked by calling its <tt>invoke</tt> method.
      */
    public ListInvocation list(){
        // A new invocation is built on every call, so a filter set on one returned object never
        // reaches another.
        return new ListInvocationImpl();
    }

    /**
     * Builder-style invocation for `list`: the caller may chain `filter` before calling `invoke`,
     * and the staged input is read only when `invoke` runs.
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Fixed description of the remote call (plain and task method ids, input/output types,
         * throws clause), handed unchanged to every Invoker this object creates.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Holds the input fields; the Invoker receives this same builder object, so a `filter`
         * call made after one `invoke` is seen by the next `invoke` on this invocation.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            // The "$task" identifier is stored alongside the plain one but is used only by
            // `Invoker.invokeTask`; for `list` the throws clause lists, in this order,
            // invalidArgument, unauthorized, unauthenticated and error.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                FoundationLoadBalancersDefinitions.__listInput,
                FoundationLoadBalancersDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                // Each `resolve` returns the shared standard error structure;
                                // wrapping it in an anonymous TypeReference lets the throws clause
                                // obtain the definition through `resolve` rather than holding it
                                // directly.
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.error;}

                }).build());
            // The builder is bound to the `list` input definition and the stub's converter; no
            // field is added here, so when `filter` is never called the filter field stays unset.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FoundationLoadBalancersDefinitions.__listInput, converter);
        }

        public ListInvocation filter(FoundationLoadBalancersTypes.FilterSpec filter){
            // Stores the spec under the wire name "filter", which must match the field name in the
            // `list` input definition.
            this.structBuilder.addStructField("filter", filter);
            // Returning this allows chaining, for example `list().filter(spec).invoke()`.
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<FoundationLoadBalancersTypes.ListResult> invoke() {
            // The no-argument form is the same call with a null InvocationConfig.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<FoundationLoadBalancersTypes.ListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The type argument only sets the static result type of the future; the actual
            // decoding follows the output type held in `stubParameters`.
            return new Invoker<FoundationLoadBalancersTypes.ListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
      * Returns information about a Load Balancer instance.
      *
      * @param foundationLoadBalancer Identifier of the Load Balancer instance.
      * @return com.vmware.vcenter.FoundationLoadBalancers.GetInvocation instance which can be invoked by calling its <tt>invoke</tt> method.
      */
    public GetInvocation get(String foundationLoadBalancer){
        // The identifier is staged immediately inside the new invocation, so later changes to the
        // caller's variable cannot alter the request.
        return new GetInvocationImpl(foundationLoadBalancer);
    }

    /**
     * Invocation for `get`; it has no optional setters, so every input is fixed by the
     * constructor.
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        private GetInvocationImpl(String foundationLoadBalancer) {
            // For `get` the throws clause starts with notFound, which corresponds to an unknown
            // identifier, followed by unauthorized, unauthenticated and error.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                FoundationLoadBalancersDefinitions.__getInput,
                FoundationLoadBalancersDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.error;}

                }).build());
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FoundationLoadBalancersDefinitions.__getInput, converter);
            // The wire field name "foundation_load_balancer" must match the `get` input
            // definition; the Java parameter name plays no part in the request.
            this.structBuilder.addStructField("foundation_load_balancer", foundationLoadBalancer);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<FoundationLoadBalancersTypes.Info> invoke() {
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<FoundationLoadBalancersTypes.Info> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Returns a future of Info, filled from the `get` output definition once the
            // asynchronous callback completes.
            return new Invoker<FoundationLoadBalancersTypes.Info>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }
    /**
      * Resets the password of a Load Balancer instance.
      *
      * @param foundationLoadBalancer Identifier of the Load Balancer instance for
      *     which the password is to be reset.
      * @param password password specification.
      * @return com.vmware.vcenter.FoundationLoadBalancers.ResetPasswordInvocation instance which can be invoked by calling its <tt>invoke</tt> method.
      */
    public ResetPasswordInvocation resetPassword(String foundationLoadBalancer, FoundationLoadBalancersTypes.PasswordSpec password){
        // Both the identifier and the password spec are captured by the invocation when it is
        // created, before anything is sent.
        return new ResetPasswordInvocationImpl(foundationLoadBalancer, password);
    }

    private class ResetPasswordInvocationImpl implements ResetPasswordInvocation {
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Invocation for `reset_password`; its throws clause, built below, has the longest list in
         * this stub with seven error structures.
         */
        private ResetPasswordInvocationImpl(String foundationLoadBalancer, FoundationLoadBalancersTypes.PasswordSpec password) {
            // Unlike `get`, this call also declares invalidArgument, notAllowedInCurrentState and
            // serviceUnavailable, so callers may see any of these in addition to notFound and the
            // authentication errors.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reset_password"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "reset_password$task"),
                FoundationLoadBalancersDefinitions.__resetPasswordInput,
                FoundationLoadBalancersDefinitions.__resetPasswordOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}

                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve(){
                                return com.vmware.vapi.std.errors.StructDefinitions.error;}

                }).build());
            // The builder is bound to the `reset_password` input definition, which must contain
            // both fields added next.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FoundationLoadBalancersDefinitions.__resetPasswordInput, converter);
            this.structBuilder.addStructField("foundation_load_balancer", foundationLoadBalancer);
            // The spec object is added as the "password" field; it is marshalled by the converter
            // when the call is made, not here.
            this.structBuilder.addStructField("password", password);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Void means the future carries no value and only reports completion or one of the
            // declared errors.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared call path for every invocation type; it takes no part in staging arguments and only
     * turns prepared parameters into an asynchronous request.
     */
    private class Invoker<T> {
         private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

         private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

         Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                 com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
             this.stubParameters = stubParameters;
             this.structBuilder = structBuilder;
         }

         public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
             // The future is created before the request so that the callback can complete it
             // whenever the reply arrives, possibly on another thread.
             final java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
             com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
             // Passes the plain method id with the declared input, output and throws clause, so
             // replies are decoded as the output type and listed errors are reported through the
             // callback.
             invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                 stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
             // Returns at once; the caller waits on, or chains from, the wrapper while the request
             // is still in flight.
             return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
         }


         public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
             final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
             // For the task form the immediate reply is declared as a string, and the real output
             // type is passed to `getTaskCallback` together with the future that will receive the
             // Task.
             com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
             // Uses the "$task" method id with StringType as the declared output, in contrast to
             // `invoke`, which uses the plain id and the method's own output type.
             invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                 new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
             return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
         }
    }
}
