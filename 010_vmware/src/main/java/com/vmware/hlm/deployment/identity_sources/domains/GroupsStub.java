package com.vmware.hlm.deployment.identity_sources.domains;

/**
 * This class represents an implementation of the {@link com.vmware.hlm.deployment.identity_sources.domains.Groups} interface.
 */
public class GroupsStub
    extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.hlm.deployment.identity_sources.domains.Groups {


    /**
     * Construct a stub for the <code>Groups</code> service.
     *
     * @param apiProvider API provider to be used for making invocations
     * @param config StubConfiguration instance
     */
    public GroupsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // A null converter leaves the choice of converter to the Stub base class.
        this(apiProvider, null, config);
    }

    /**
     * Construct a stub for the <code>Groups</code> service.
     *
     * @param apiProvider API provider to be used for making invocations
     * @param typeConverter type converter used to (un)marshal method parameters
     *        and result
     * @param config StubConfiguration instance
     */
    public GroupsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                   com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface id must equal the server's groups service name for method dispatch.
        super(apiProvider, typeConverter, 
                new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.hlm.deployment.identity_sources.domains.groups"),
                config);
    }


    /**
     * Collects arguments across builder calls; the request goes out only on invoke.
     */
    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private ListInvocationImpl(
                 String name
                ) {
            // Both the plain method and its "$task" form are registered, so invokeTask can reuse
            // these parameters.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(
                    ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(
                    ifaceId, "list$task"),
                GroupsDefinitions.__listInput,
                GroupsDefinitions.__listOutput, 
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }}
                        ) 
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }}
                        ) 
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }}
                        ) 
                    .build()
             );
            // Built against __listInput, so only name and filter are accepted.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                GroupsDefinitions.__listInput, converter); 

            // Name is set at construction since the path needs it; filter is added later and is
            // optional.
            structBuilder.addStructField("name",
                            name)
            ;
        }

        /**
         * Apply filter.
         *
         * @param filter Few examples,
         *               <ul>
         *                 <li>Query usernames with following filters including argon,
         *                  argonti, and ARGONTI. These would also match subtrings like
         *                  xyzArgonti or xyzargonti.  filterSpec={"filterType":"ANY",
         *                  "filter":"argon", "fieldName":"name"}</li>
         *                 <li> Query usernames with following filters including argon,
         *                   also matching  subtrings like xyzArgon or xyzargon, but
         *                  excluding argonti, ARGONTI, xyzArgonti or xyzargonti.
         *                  filterSpec={"filterType":"ANY", "filter":"argon\*",
         *                  "fieldName":"name"}</li>
         *               </ul>
         *
         * @return This instance.
         */
        public ListInvocation filter(
            GroupsTypes.FilterSpec filter) {
    
            // Calling filter again replaces the previous value on the same builder.
            structBuilder.addStructField("filter", filter);
    
            return this;
        }

        /**
         * Invokes the associated method on the target server, passing the specified
         * arguments.
         *
         * @return The return value of the method.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<GroupsTypes.ListResult> invoke() {
            // A null config leaves the stub's defaults in force.
            return invoke(null);
        }

        /**
         * Invokes the associated method on the target server, passing the specified
         * arguments.
         *
         * @param invocationConfig user supplied invocation configuration
         * @return The return value of the method is returned via callback.
         */
        @Override
        public com.vmware.vapi.bindings.CompletionStageFuture<GroupsTypes.ListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker each call, but the structBuilder is shared, so repeated invokes send
            // the same arguments.
            return new Invoker<GroupsTypes.ListResult>(stubParameters, structBuilder).invoke(
                invocationConfig);
        }
    }

    /**
     * Returns information about all the groups for the identity domain.
     *  
     *  @param name The identifier of the name to be used for finding groups.
     *              The parameter must be an identifier for the resource type:
     *              com.vmware.hlm.deployment.identity_sources.Domains. This sample
     *              text is notation for a reference to another resource type.
     *              
     */
    @Override
    public com.vmware.hlm.deployment.identity_sources.domains.Groups.ListInvocation list(
                String name) {
        // Each list call gets its own invocation, so argument state is not shared across calls.
        return new ListInvocationImpl(name);
    }


    private class Invoker<T> {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
    
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, 
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
    
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The callback completes this future; the returned wrapper exposes it as a
            // CompletionStage.
            java.util.concurrent.CompletableFuture<T> res = new java.util.concurrent.CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), stubParameters.getOutputType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * The task form sends the same input but expects a string task id, which the callback
         * turns into a Task of the declared output type.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback =
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(),
                stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
