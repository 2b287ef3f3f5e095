/*
 * Turns calls for dynamic plugins under global-infra/sha into asynchronous remote operations. get
 * and list each return a fresh invocation object. Its constructor fixes, in a StubParameters, the
 * method identifiers, input and output types and the error types the call may report. It also
 * starts a StructValueBuilder that collects the input fields. The list invocation's optional
 * setters add fields to that builder and return the same object, so they must run before invoke.
 * invoke hands both pieces to an Invoker, which starts invokeMethodAsync on the base stub and
 * returns a future that a callback completes.
 */
package com.vmware.nsx_policy.global_infra.sha;

import java.util.concurrent.CompletableFuture;

/**
 * The class represents dynamic-plugins in global-infra/sha.
 */
public class DynamicPluginsStub extends com.vmware.vapi.internal.bindings.Stub implements DynamicPlugins {

    /**
     * Registers the stub under the interface identifier
     * "com.vmware.nsx_policy.global_infra.sha.dynamic_plugins". The method identifiers built below
     * join the base stub's ifaceId with an operation name such as "get" or "list".
     */
    public DynamicPluginsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.sha.dynamic_plugins"), config);
    }

    /**
     * Convenience constructor for callers that hold only a provider and a configuration. It
     * delegates with a null type converter.
     */
    public DynamicPluginsStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
       this(apiProvider, null, config);

    }

    /**
     * A new invocation is built on every call, so two get calls never share a builder. pluginId is
     * stored at once because it is the operation's only input and is not set through a setter.
     */
    @Override
    public DynamicPlugins.GetInvocation get(String pluginId) {
        return new GetInvocationImpl(pluginId);
    }

    /* GetInvocationImpl implementation of method */

    private class GetInvocationImpl implements DynamicPlugins.GetInvocation {

        /**
         * Holds the input fields for this one call. The Invoker later receives this same builder
         * object, not a copy made here.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        /**
         * Fixed description of the get operation that Invoker reads: method ids, input and output
         * types, and the throws clause.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        private GetInvocationImpl(String pluginId) {
            // Argument order is the plain method id, the "$task" method id, the input type, the
            // output type, then the error list. Invoker.invoke reads only the plain id.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                DynamicPluginsDefinitions.__getInput,
                DynamicPluginsDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Each anonymous TypeReference reads the standard error StructDefinitions only
                    // when resolve() is called. The six entries are invalid request, timed out,
                    // unauthorized, service unavailable, internal server error and not found, and
                    // none is looked up while the throws clause is being built.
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
                }).build()
             );

            // The builder is tied to __getInput and to the converter inherited from the base stub.
            // It must be created after stubParameters only in the sense that both are needed
            // before invoke.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DynamicPluginsDefinitions.__getInput, converter);

            // "plugin_id" is the wire name of the input field. This string must match the field
            // name in the input struct type for the value to be sent.
            structBuilder.addStructField("plugin_id", pluginId);
        }

        /**
         * Read dynamic plugin.
         * @return com.vmware.nsx_policy.model.ShaDynamicPlugin
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPlugin> invoke() {
            // The no-argument form passes a null InvocationConfig straight through to
            // invokeMethodAsync.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPlugin> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker is made per call but takes this invocation's own builder. Invoking
            // twice therefore sends whatever fields the builder holds at that moment.
            return new Invoker<com.vmware.nsx_policy.model.ShaDynamicPlugin> (stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
    /**
     * Returns an invocation with no fields set. Every list parameter is optional and enters the
     * request only through the setters below.
     */
    @Override
    public DynamicPlugins.ListInvocation list() {
        return new ListInvocationImpl();
    }

    /* ListInvocationImpl implementation of method */

    private class ListInvocationImpl implements DynamicPlugins.ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        private ListInvocationImpl() {
            // Uses the same six error types, in the same order, as get, but with the list input
            // and output types and the "list" and "list$task" identifiers.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                DynamicPluginsDefinitions.__listInput,
                DynamicPluginsDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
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
                }).build()
             );

            // Unlike get, no field is added here. A parameter whose setter is never called is
            // simply absent from the builder.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DynamicPluginsDefinitions.__listInput, converter);

        }

        /**
         * @param cursor Cursor of the page to fetch, returned by the previous paging call (optional)
         * @return this invocation
         */
        @Override
        public DynamicPlugins.ListInvocation cursor(String cursor) {
            // Each setter writes one wire-named field and returns this for chaining. For example,
            // list().pageSize(50L).cursor(c).invoke() adds page_size, then cursor, before the
            // request starts.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includeMarkForDeleteObjects Whether resources flagged to be deleted are included (optional)
         * @return this invocation
         */
        @Override
        public DynamicPlugins.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return this invocation
         */
        @Override
        public DynamicPlugins.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return this invocation
         */
        @Override
        public DynamicPlugins.ListInvocation pageSize(Long pageSize) {
            // The Long value goes into the builder under "page_size" unchanged; no range check is
            // done here.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending Whether to sort the results by field &#39;sort_by&#39; in ascending order (optional)
         * @return this invocation
         */
        @Override
        public DynamicPlugins.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return this invocation
         */
        @Override
        public DynamicPlugins.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Execute the method. List dynamic plugins.
         * @return ShaDynamicPluginListResult
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPluginListResult> invoke() {
            // Delegates with a null configuration, as the get invocation does.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaDynamicPluginListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Same path as get, but the future is typed to ShaDynamicPluginListResult.
            return new Invoker<com.vmware.nsx_policy.model.ShaDynamicPluginListResult> (stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Inner class to invoke the operation.
     *
     * @param <T> Result type of the operation.
     */
    private class Invoker<T> {
        /**
         * Both fields are references to the invocation's objects, so the Invoker sees any field
         * added to the builder before invoke runs.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates the future, binds an AsyncCallback to it through AsyncCallbackFactory, then
         * starts the asynchronous call with the method id, builder, configuration, types and
         * throws clause. The returned CompletionStageFuture wraps that same future, so it
         * completes when the callback fires, and this method never waits for the reply.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future must exist before getCallback, because the callback is created around it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }

    }

}
