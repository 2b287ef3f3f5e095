/*
 * Client binding that turns plugin-profile reads under global-infra/sha into asynchronous remote
 * calls. Its types and path mapping come from PluginProfilesDefinitions. get builds an invocation
 * around the required profile id, while list builds one that collects up to eight optional
 * filters, paging and sorting fields through chained setters. Each invocation keeps a
 * StubParameters with identifiers, types and error list, plus a StructValueBuilder of inputs. Its
 * invoke hands both to an Invoker that starts the base stub's invokeMethodAsync and returns a
 * callback-completed future.
 */
package com.vmware.nsx_policy.global_infra.sha;

import java.util.concurrent.CompletableFuture;

/**
 * The class represents plugin-profile in
 * global-infra/sha/plugin-profiles.
 */
public class PluginProfilesStub extends com.vmware.vapi.internal.bindings.Stub implements PluginProfiles {

    /**
     * Registers under "com.vmware.nsx_policy.global_infra.sha.plugin_profiles". Each operation's
     * MethodIdentifier joins the base stub's ifaceId with "get" or "list".
     */
    public PluginProfilesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.nsx_policy.global_infra.sha.plugin_profiles"), config);
    }

    /**
     * Delegates to the full constructor with a null type converter.
     */
    public PluginProfilesStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
       this(apiProvider, null, config);

    }

    @Override
    public PluginProfiles.GetInvocation get(String shaProfileId) {
        // Each call yields an independent invocation with its own builder already holding
        // sha_profile_id.
        return new GetInvocationImpl(shaProfileId);
    }

    /* GetInvocationImpl implementation of method */

    private class GetInvocationImpl implements PluginProfiles.GetInvocation {

        /**
         * Input fields for this call, later handed to the Invoker as the same object.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        private GetInvocationImpl(String shaProfileId) {
            // Pairs __getInput with __getOutput, the dynamic structure type. That is why both
            // invoke methods below are typed to Structure rather than a model class.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                PluginProfilesDefinitions.__getInput,
                PluginProfilesDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // Resolution of the six standard error structs is deferred until resolve()
                    // runs. The order is invalid request, timed out, unauthorized, service
                    // unavailable, internal server error and not found.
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

            // The builder is typed by __getInput, whose single field is the required
            // sha_profile_id.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PluginProfilesDefinitions.__getInput, converter);

            // The key must equal "sha_profile_id" as declared in __getInputInit. It is also the
            // field that registerPathVariable binds into the URL.
            structBuilder.addStructField("sha_profile_id", shaProfileId);
        }

        /**
         * Read plugin profile.
         * @return com.vmware.nsx_policy.model.ShaPluginProfile
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Structure> invoke() {
            // Passes a null InvocationConfig through to invokeMethodAsync.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Structure> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A fresh Invoker per call shares this invocation's builder. Fields present in it at
            // this moment are what gets sent.
            return new Invoker<com.vmware.vapi.bindings.Structure> (stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
    @Override
    public PluginProfiles.ListInvocation list() {
        // Returns an invocation with an empty builder. Unlike get, it takes no required argument
        // because every field of __listInput is optional.
        return new ListInvocationImpl();
    }

    /* ListInvocationImpl implementation of method */

    private class ListInvocationImpl implements PluginProfiles.ListInvocation {

        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;


        private ListInvocationImpl() {
            // Same error list and order as get, but with __listInput and the lazily resolved
            // __listOutput.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                PluginProfilesDefinitions.__listInput,
                PluginProfilesDefinitions.__listOutput,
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

            // No field is added here. An optional parameter enters the request only if its setter
            // is called.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(PluginProfilesDefinitions.__listInput, converter);

        }

        /**
         * @param appliedToGroupPath Applied-to group path to filter by (optional)
         * @return this invocation
         */
        @Override
        public PluginProfiles.ListInvocation appliedToGroupPath(String appliedToGroupPath) {
            // Adds the applied-to group filter under the key that __listDefInit registers as a
            // query parameter, then returns this for chaining.
            structBuilder.addStructField("applied_to_group_path", appliedToGroupPath);
            return this;
        }

        /**
         * @param cursor Cursor of the page to fetch, returned by the previous paging call (optional)
         * @return this invocation
         */
        @Override
        public PluginProfiles.ListInvocation cursor(String cursor) {
            // Sets the paging cursor. A follow-up request would pass the cursor value taken from
            // the previous page's result.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includeMarkForDeleteObjects Whether resources flagged to be deleted are included (optional)
         * @return this invocation
         */
        @Override
        public PluginProfiles.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return this invocation
         */
        @Override
        public PluginProfiles.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return this invocation
         */
        @Override
        public PluginProfiles.ListInvocation pageSize(Long pageSize) {
            // The Long is stored under "page_size", which __listInputInit declares as an optional
            // IntegerType. No bounds are enforced here.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param pluginPath Plugin path to filter by (optional)
         * @return this invocation
         */
        @Override
        public PluginProfiles.ListInvocation pluginPath(String pluginPath) {
            // Adds the plugin filter. For example, list().pluginPath(p).sortBy(f).invoke() places
            // plugin_path and sort_by in the builder before the call starts.
            structBuilder.addStructField("plugin_path", pluginPath);
            return this;
        }

        /**
         * @param sortAscending Whether to sort the results by field &#39;sort_by&#39; in ascending order (optional)
         * @return this invocation
         */
        @Override
        public PluginProfiles.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return this invocation
         */
        @Override
        public PluginProfiles.ListInvocation sortBy(String sortBy) {
            // The field name given in sortBy is what sortAscending refers to when it chooses the
            // order.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Execute the method. List plugin profile.
         * @return ShaPluginProfileListResult
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaPluginProfileListResult> invoke() {
            // Delegates with a null configuration.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.ShaPluginProfileListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Starts the list call with a future typed to ShaPluginProfileListResult.
            return new Invoker<com.vmware.nsx_policy.model.ShaPluginProfileListResult> (stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Inner class to invoke the operation.
     *
     * @param <T> Result type of the operation.
     */
    private class Invoker<T> {
        /**
         * References to the invocation's own parameters and builder; nothing is copied when the
         * Invoker is constructed.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Builds a CompletableFuture, wraps it in an AsyncCallback from AsyncCallbackFactory, and
         * starts invokeMethodAsync with the plain method id and the declared output type. It
         * returns at once with a CompletionStageFuture around that same future, which completes
         * when the callback fires.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The future is created first so that getCallback can bind the callback to it.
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
