/*
 * Client-side stub that sends the paginated aggregated-changes request for one gateway-policy
 * draft. get returns a GetInvocationImpl, which fixes the method identifiers, the input and output
 * types and the error list, and fills a StructValueBuilder with draft_id. The optional requestId
 * and rootPath calls add fields to that same builder. invoke then hands the parameters and the
 * builder to a fresh Invoker, which starts the call asynchronously and returns a
 * CompletionStageFuture that is completed through a callback.
 */
package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

public
class AggregatedWithPaginationStub extends com.vmware.vapi.internal.bindings.Stub implements AggregatedWithPagination {


    /**
     * @param apiProvider    API provider instance for locating service and operation invocations.
     * @param typeConverter  Type converter, may be null
     * @param cfgBase        Stub Configuration
     */
    public AggregatedWithPaginationStub(com.vmware.vapi.core.ApiProvider apiProvider,
              com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
              com.vmware.vapi.bindings.StubConfigurationBase cfgBase) {
        super(apiProvider, typeConverter,
                 new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.infra.security.gateway_policies.drafts.aggregated_with_pagination"), cfgBase);
    }
    
    
    /**
     * @param apiProvider    API provider instance for locating service and operation invocations.
     * @param cfgBase        Stub Configuration
     */
    public AggregatedWithPaginationStub(com.vmware.vapi.core.ApiProvider apiProvider,
    com.vmware.vapi.bindings.StubConfigurationBase cfgBase) {
        // Passes a null type converter, which the three-argument constructor documents as allowed.
        this(apiProvider, null, cfgBase);
    }


    /**
     * @see AggregatedWithPagination#get
     */
    public GetInvocation get(java.lang.String draftId) {
        // Each call builds a new invocation with its own builder, so separate get calls do not
        // share optional fields.
        return new GetInvocationImpl(draftId);
    }

    /**
     * @see AggregatedWithPagination#get
     */
    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        
        private GetInvocationImpl(java.lang.String draftId) {
            // The direct method "get" and its task variant "get$task" are both named against
            // ifaceId, inherited from Stub; Invoker.invoke uses the first and invokeTask the
            // second.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                AggregatedWithPaginationDefinitions.__getInput,
                AggregatedWithPaginationDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                  // Six standard error structs are declared for this operation, each behind a
                  // TypeReference so its definition is resolved only when it is needed.
                  @Override
                  public com.vmware.vapi.bindings.type.StructType resolve() {
                     return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                  }
                })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      @Override
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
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
                         return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                      }
                    })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      @Override
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                      }
                    })
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      @Override
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                    })
                .build()
                );
            // converter comes from Stub; the builder is typed by the same input struct given
            // above, so every field name added to it must be one declared in
            // AggregatedWithPaginationDefinitions.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(AggregatedWithPaginationDefinitions.__getInput, converter);
            // draft_id is the only required field and is set at construction; it also fills the
            // {draft-id} path segment of the request URL.
            this.structBuilder.addStructField("draft_id", draftId);
        }
        
        /**
         * Adds the optional field to the builder and returns this so calls can chain, for example
         * get(id).requestId(r).rootPath(p).invoke(). Set it before invoke, because the same
         * builder object is handed to Invoker.
         */
        public GetInvocation requestId(String requestId) {
            this.structBuilder.addStructField("request_id", requestId);
            return this;
        }
        /**
         * Same pattern as requestId, for the root_path query parameter.
         */
        public GetInvocation rootPath(String rootPath) {
            this.structBuilder.addStructField("root_path", rootPath);
            return this;
        }
        
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyDraftPaginatedAggregatedConfigurationResult> invoke() {
            // A null config means the default invocation configuration is used unchanged.
            return invoke(null);
        }
        
        /**
         * Each call creates a new Invoker and a new future over the same parameters and builder,
         * so one invocation object can be sent more than once.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyDraftPaginatedAggregatedConfigurationResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Invoke the method requested
            com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.PolicyDraftPaginatedAggregatedConfigurationResult> future = 
                new Invoker<com.vmware.nsx_policy.model.PolicyDraftPaginatedAggregatedConfigurationResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
            
            return future;
        }
        
    }
    
    
    /**
     * Invokes a service method and returns a {@code CompletionStageFuture<T>} or
     * {@code CompletionStageFuture<Task<T>>}.
     * 
     * @param <T> The output type of the operation being invoked
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        /**
         * Construct a new invoker which can be used to invoke the service method.
         *
         * @param stubParameters Parameters for the method invocation
         * @param structBuilder {@code StructValueBuilder} instance to be used
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * Invokes a method of a service.
         * 
         * @param invocationConfig Configuration passed by the client to modify the
         *           default configuration
         * @return Returns a {@code CompletionStageFuture<T>} 
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Invoke the method asynchronously and get a future
            java.util.concurrent.CompletableFuture<T> res = 
                    new java.util.concurrent.CompletableFuture<T>();
            // The callback built around res is what completes the future; the method returns the
            // wrapper before the remote call finishes.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = 
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // invokeMethodAsync is inherited from Stub; it receives the input and output types and
            // the throws clause so that the reply or a declared error can be converted.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), 
                    asyncCallback);
            
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }
        
        /**
         * Invoke a service method and returns the corresponding Task object.
         *
         * @param invocationConfig Config to customize invocation of the service
         *           method
         * @return Returns a {@code CompletionStageFuture<Task<T>>}.  
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Invoke the method asynchronously and get a future
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = 
                    new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The task variant's immediate result is typed as a string, so StringType is passed as
            // the output type of the call, while the real output type goes to the task callback
            // that builds the Task.
            final com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = 
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(),
                    new com.vmware.vapi.bindings.type.StringType(), 
                    stubParameters.getThrowsClause(), asyncCallback);
            
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
