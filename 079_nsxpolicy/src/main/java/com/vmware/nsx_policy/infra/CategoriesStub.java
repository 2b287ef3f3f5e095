/*
 * Client stub that turns calls on the categories service into asynchronous requests. get and list
 * each return a new invocation object whose constructor assembles StubParameters from
 * CategoriesDefinitions (method ids, input and output types, and the error structs the call may
 * report) together with a StructValueBuilder for the input. The list invocation adds optional
 * fields through chained setters, which must run before invoke because they write into the same
 * builder that invoke sends. Invoke hands both objects to an Invoker, which calls the inherited
 * invokeMethodAsync and returns a future fed by a callback.
 */
package com.vmware.nsx_policy.infra;

import java.util.concurrent.CompletableFuture;

/**
 * Default service client wrapper stub
 */
public class CategoriesStub extends com.vmware.vapi.internal.bindings.Stub implements Categories {

    /**
     * Convenience constructor that passes a null TypeConverter to the three-argument form.
     */
    public CategoriesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, (com.vmware.vapi.internal.bindings.TypeConverter)null, config);
    }

    public CategoriesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier built from _VAPI_SERVICE_ID becomes ifaceId in the base stub,
        // and every MethodIdentifier below is built against it.
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    @Override
    public GetInvocation get(String categoryId) {
        // Each call builds a new invocation, so parameters set on one invocation never reach
        // another.
        return new GetInvocationImpl(categoryId);
    }
    private class GetInvocationImpl implements Categories.GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        private GetInvocationImpl(String categoryId) {
            // The plain id get is used by Invoker.invoke and the get$task id by
            // Invoker.invokeTask; the throws clause lists six standard error structs, each wrapped
            // in a TypeReference so its definition is only looked up when resolve() is called.
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"), CategoriesDefinitions.__getInput,
                CategoriesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                ).build()
            );
            // The builder is typed by __getInput and uses the converter inherited from the stub.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CategoriesDefinitions.__getInput, converter);
            // category_id is set at construction because get offers no setter for it; the name
            // must match the key in __getInput.
            structBuilder.addStructField("category_id", categoryId);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.TagCategory> invoke() {
            // The no-argument form passes a null InvocationConfig down to invokeMethodAsync.
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.TagCategory> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A fresh Invoker is made per call but shares this invocation's builder, so invoking
            // twice sends whatever the builder holds at that moment.
            return new Invoker<com.vmware.nsx_policy.model.TagCategory>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }
    private class ListInvocationImpl implements Categories.ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Unlike get, the list invocation takes no arguments; its builder starts with no fields
         * set, matching the all-optional __listInput.
         */
        private ListInvocationImpl() {
            stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"), CategoriesDefinitions.__listInput,
                CategoriesDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        }
                ).add(
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            @Override
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                ).build()
            );
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(CategoriesDefinitions.__listInput, converter);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter writes one field into the shared builder and returns this so calls
            // chain, as in list().pageSize(50L).sortBy("name").invoke(); the string keys must
            // match those in __listInput.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            // The Long passed here goes into a field declared as IntegerType in __listInput.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.CategoryListResult> invoke() {
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.CategoryListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Same route as get: the Invoker receives this invocation's parameters and builder.
            return new Invoker<com.vmware.nsx_policy.model.CategoryListResult>(stubParameters, structBuilder).invoke(config);
        }
    }


    /**
     * Invoker is an inner class so it can call the enclosing stub's invokeMethodAsync; it stores
     * references to the parameters and builder it is given, not copies.
     */
    private class Invoker<T> {

        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // res is passed only to the callback factory, so the callback is the only path by
            // which it can be completed here.
            CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> callback =
                        com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Sends the request under the plain method id with the declared input, output and
            // throws types; the outcome is delivered to callback rather than returned.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              callback);
            // Returns res wrapped as the CompletionStageFuture the caller holds.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }


        /**
         * Task variant: it targets the $task method id and types the direct response as a string,
         * which getTaskCallback receives together with the real output type to build a Task<T>.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig config) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> callback =
                          com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              config,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              callback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
