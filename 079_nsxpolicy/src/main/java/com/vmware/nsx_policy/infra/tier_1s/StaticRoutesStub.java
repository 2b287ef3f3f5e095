/*
 * Client-side binding for the static_routes interface of a Tier-1 router, covering delete, get,
 * list, patch and update calls. Each public operation only builds an invocation object, and
 * nothing is sent until its invoke method runs. The invocation packs the arguments into a
 * StructValueBuilder typed by the matching StaticRoutesDefinitions input type. It also fills a
 * StubParameters holding the sync and task method identifiers, input and output types and the
 * error structs the call may raise. On invoke, both go to a fresh Invoker, which hands them to the
 * inherited invokeMethodAsync and returns a CompletionStageFuture that completes through an
 * AsyncCallback.
 */
package com.vmware.nsx_policy.infra.tier_1s;

import com.vmware.nsx_policy.model.StaticRoutesListResult;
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
 * Client stub used to configure static routes on tier1 router.
 */
public class StaticRoutesStub extends Stub implements StaticRoutes {

    /**
     * Passes the interface name to the base Stub; every MethodIdentifier built below is qualified
     * by ifaceId, so requests are addressed to this static_routes interface.
     */
    public StaticRoutesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.static_routes"), config);
    }
    /**
     * Convenience form that forwards to the three-argument constructor with a null TypeConverter.
     */
    public StaticRoutesStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Delete Static Routes configuration from Tier1 Router.
     *
     * @param tier1Id Tier-1 ID
     * @param routeId Static Routes ID
     */
    @Override
    public StaticRoutes.DeleteInvocation delete(String tier1Id, String routeId) {
        // Only captures the two IDs; no request is issued until invoke is called on the returned
        // object.
        return new DeleteInvocationImpl(tier1Id, routeId);
    }
    /**
     * Holds a complete description of one delete request, built once in the constructor. Each
     * invoke call creates a new Invoker over the same stubParameters and structBuilder, so
     * invoking twice sends the same arguments twice.
     */
    private class DeleteInvocationImpl implements StaticRoutes.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String tier1Id, String routeId) {
            // The first identifier is used by Invoker.invoke and the "$task" one by
            // Invoker.invokeTask. The input and output definitions drive conversion of the request
            // struct and the reply. The throws clause lists the error structs this call may raise.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"), // Method identifier for sync call
                new MethodIdentifier(ifaceId, "delete$task"), // Method identifier for task
                StaticRoutesDefinitions.__deleteInput, // Input type
                StaticRoutesDefinitions.__deleteOutput, // Output type
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each anonymous TypeReference defers fetching the error struct until
                        // resolve is called. The same six error kinds are registered, in the same
                        // order, for all five operations in this class.
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build() // Errors
            );

            // The builder is typed by the delete input definition. The field names added below are
            // the wire names ("tier1_id", "route_id") and must match that definition, not the Java
            // parameter names.
            structBuilder = new StructValueBuilder(StaticRoutesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("route_id", routeId);
        }
        /**
         * Shortcut that passes a null InvocationConfig; the overload forwards that null unchanged
         * into invokeMethodAsync.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * The result type is Void, so a successful delete completes the future with no value,
         * while a failure completes it through the callback with one of the registered errors.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Read Static Routes configuration on Tier1 Router.
     *
     * @param tier1Id Tier-1 ID
     * @param routeId Static Routes ID
     */
    @Override
    public StaticRoutes.GetInvocation get(String tier1Id, String routeId) {
        // Same deferred pattern as delete: the returned invocation carries the IDs, and the read
        // happens on invoke.
        return new GetInvocationImpl(tier1Id, routeId);
    }
    /**
     * Identical in shape to the delete invocation, but its output type is __getOutput and its
     * future carries the route model.
     */
    private class GetInvocationImpl implements StaticRoutes.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id, String routeId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), // Method identifier for sync call
                new MethodIdentifier(ifaceId, "get$task"), // Method identifier for task
                StaticRoutesDefinitions.__getInput, // Input type
                StaticRoutesDefinitions.__getOutput, // Output type
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build() // Errors
            );

            // Same two path fields as delete, keyed by the get input definition so the converter
            // validates them against that type.
            structBuilder = new StructValueBuilder(StaticRoutesDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("route_id", routeId);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.StaticRoutes> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.StaticRoutes> invoke(InvocationConfig config) {
            // The type argument of Invoker must agree with __getOutput, because the callback hands
            // back the converted reply as T.
            return new Invoker<com.vmware.nsx_policy.model.StaticRoutes>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * List all static routes of Tier1 Router.
     *
     * @param tier1Id Tier-1 ID
     */
    @Override
    public StaticRoutes.ListInvocation list(String tier1Id) {
        // Only the Tier-1 ID is required; the paging, filtering and sorting options are added
        // afterwards through the setters on the returned invocation.
        return new ListInvocationImpl(tier1Id);
    }
    /**
     * Builder-style invocation in which the constructor sets the required field and each optional
     * setter adds one more field to the same structBuilder, then returns this so calls can be
     * chained before invoke.
     */
    private class ListInvocationImpl implements StaticRoutes.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String tier1Id) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), // Method identifier for sync call
                new MethodIdentifier(ifaceId, "list$task"), // Method identifier for task
                StaticRoutesDefinitions.__listInput, // Input type
                StaticRoutesDefinitions.__listOutput, // Output type
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build() // Errors
            );

            structBuilder = new StructValueBuilder(StaticRoutesDefinitions.__listInput, converter);
            // Options that are never set are not added to the builder here; only fields explicitly
            // added by the setters below join the request.
            structBuilder.addStructField("tier1_id", tier1Id);
        }
        /**
         * Passes the paging cursor as the "cursor" field. The setter mutates the shared builder,
         * so it must be called before the invoke whose request should carry it.
         */
        public StaticRoutes.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Boxed Boolean, so a null argument can be passed straight through to addStructField under
         * "include_mark_for_delete_objects".
         */
        public StaticRoutes.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Passed as a single String under "included_fields"; this class does not split or check
         * its contents.
         */
        public StaticRoutes.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Boxed Long under "page_size"; the value is forwarded without range checks, so any limits
         * are applied by the receiving side.
         */
        public StaticRoutes.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Stored as "sort_ascending". It is independent of sortBy in this code, and either can be
         * set without the other.
         */
        public StaticRoutes.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Stored as "sort_by"; like the other setters it returns this for chaining.
         */
        public StaticRoutes.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * Shortcut using a null InvocationConfig, matching the other invocations.
         */
        public CompletionStageFuture<StaticRoutesListResult> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<StaticRoutesListResult> invoke(InvocationConfig config) {
            // The result arrives as a StaticRoutesListResult converted from __listOutput. The
            // options set through the setters above travel in the same builder that is handed to
            // the Invoker here.
            return new Invoker<StaticRoutesListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Patches the Static Routes configuration on Tier1 Router.
     *
     * @param tier1Id Tier-1 ID
     * @param routeId Static Routes ID
     * @param staticRoutes Static Routes
     */
    @Override
    public StaticRoutes.PatchInvocation patch(String tier1Id, String routeId, com.vmware.nsx_policy.model.StaticRoutes staticRoutes) {
        // Takes the route model in addition to the two IDs; it is packed into the request when the
        // invocation is built.
        return new PatchInvocationImpl(tier1Id, routeId, staticRoutes);
    }
    /**
     * Same construction as update except for the method names, the input and output definitions,
     * and a Void result.
     */
    private class PatchInvocationImpl implements StaticRoutes.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String tier1Id, String routeId, com.vmware.nsx_policy.model.StaticRoutes staticRoutes) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"), // Method identifier for sync call
                new MethodIdentifier(ifaceId, "patch$task"), // Method identifier for task
                StaticRoutesDefinitions.__patchInput, // Input type
                StaticRoutesDefinitions.__patchOutput, // Output type
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build() // Errors
            );

            structBuilder = new StructValueBuilder(StaticRoutesDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("route_id", routeId);
            // The model object is added as a nested struct field "static_routes" and converted
            // through the stub's converter according to __patchInput.
            structBuilder.addStructField("static_routes", staticRoutes);
        }
        /**
         * Patch yields no value on success, whereas update below returns the route model.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Builds a new Invoker on each call, so repeated invokes reuse the same IDs and model
            // captured at construction.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Updates the Static Routes configuration on Tier1 Router.
     *
     * @param tier1Id Tier-1 ID
     * @param routeId Static Routes ID
     * @param staticRoutes Static Routes
     */
    @Override
    public StaticRoutes.UpdateInvocation update(String tier1Id, String routeId, com.vmware.nsx_policy.model.StaticRoutes staticRoutes) {
        // Same arguments as patch, but the resulting invocation targets the "update" method and
        // returns the route model.
        return new UpdateInvocationImpl(tier1Id, routeId, staticRoutes);
    }
    /**
     * Mirrors the patch invocation; only the method identifiers, the definitions and the result
     * type differ.
     */
    private class UpdateInvocationImpl implements StaticRoutes.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String tier1Id, String routeId, com.vmware.nsx_policy.model.StaticRoutes staticRoutes) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"), // Method identifier for sync call
                new MethodIdentifier(ifaceId, "update$task"), // Method identifier for task
                StaticRoutesDefinitions.__updateInput, // Input type
                StaticRoutesDefinitions.__updateOutput, // Output type
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                    .build() // Errors
            );

            structBuilder = new StructValueBuilder(StaticRoutesDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("route_id", routeId);
            // The full model goes into the same "static_routes" field name used by patch, but it
            // is validated against __updateInput.
            structBuilder.addStructField("static_routes", staticRoutes);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.StaticRoutes> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<com.vmware.nsx_policy.model.StaticRoutes> invoke(InvocationConfig config) {
            // The future carries the route model converted from __updateOutput, typed to match the
            // invocation interface.
            return new Invoker<com.vmware.nsx_policy.model.StaticRoutes>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Shared adapter used by every invocation above: it turns the callback-based invokeMethodAsync
     * of the base Stub into a CompletionStageFuture. It keeps no state beyond the parameters and
     * builder it was created with.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters parameters, StructValueBuilder builder) {
            stubParameters = parameters;
            structBuilder = builder;
        }

        /**
         * The CompletableFuture is created first so the callback from AsyncCallbackFactory can
         * complete it when the reply or error arrives. After invokeMethodAsync is started with the
         * sync method identifier, the wrapped future is returned, and it may complete later from
         * the callback.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant that targets the "$task" method identifier and yields a Task<T> rather than
         * T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives a String, but the real output type is passed to
            // getTaskCallback so the Task it builds can later convert the final result.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // StringType replaces the declared output type because the immediate reply of a task
            // call is the task identifier string, not the operation's result struct.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
