/*
 * A client stub for route maps under a tier-0 gateway. Each public operation returns an invocation
 * object and sends nothing itself. The invocation's constructor packs the arguments into a
 * StructValueBuilder shaped by the matching input struct in RouteMapsDefinitions. It also bundles
 * method ids, input and output types and six standard error structs into StubParameters. Calling
 * invoke hands those two objects to a fresh Invoker, which calls the inherited invokeMethodAsync
 * and returns a future that a callback completes. The list invocation also offers fluent setters
 * for its optional query fields, and these must be called before invoke.
 */
package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.Tier0RouteMap;
import com.vmware.nsx_policy.model.Tier0RouteMapListResult;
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
 * Stub class for {@link RouteMaps}
 */
public class RouteMapsStub extends Stub implements RouteMaps {

    /**
     * An inner, non-static class, so it can read the outer stub's ifaceId and converter. A new
     * instance is made for each call to delete.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private DeleteInvocationImpl(String tier0Id, String routeMapId) {
            // The plain id "delete" is used by Invoker.invoke and "delete$task" by
            // Invoker.invokeTask. The throws clause lists the error structs the call may report:
            // invalid request, timed out, unauthorized, service unavailable, internal server error
            // and not found. Each is wrapped in a TypeReference so it is resolved lazily.
            stubParameters =
                new StubParameters(new MethodIdentifier(
                        RouteMapsStub.this.ifaceId, "delete"),
                        new MethodIdentifier(
                                RouteMapsStub.this.ifaceId, "delete$task"),
                        RouteMapsDefinitions.__deleteInput,
                        RouteMapsDefinitions.__deleteOutput,
                        new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).
                            build()
                        );
            // The builder is shaped by __deleteInput, so the keys given to addStructField must
            // match that struct's field names exactly. The converter is null when the stub was
            // built with the two-argument constructor.
            this.structBuilder =
                new StructValueBuilder(RouteMapsDefinitions.__deleteInput,
                        RouteMapsStub.this.converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("route_map_id", routeMapId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Each invoke builds a new Invoker but reuses this same builder, so invoking twice
            // sends the same field values again.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Returns at once; the future completes later through the callback. T is Void because
            // delete's output type is VoidType.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    @Override
    public RouteMaps.DeleteInvocation delete(String tier0Id, String routeMapId) {
        return new DeleteInvocationImpl(tier0Id, routeMapId);
    }

    /**
     * Mirrors DeleteInvocationImpl, except that the output type resolves to the tier-0 route map
     * struct.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String tier0Id, String routeMapId) {
            // It uses the same six error structs as the other operations, paired with the get
            // input and output types.
            stubParameters =
                new StubParameters(new MethodIdentifier(
                        RouteMapsStub.this.ifaceId, "get"),
                        new MethodIdentifier(
                                RouteMapsStub.this.ifaceId, "get$task"),
                        RouteMapsDefinitions.__getInput,
                        RouteMapsDefinitions.__getOutput,
                        new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).
                            build()
                        );
            // Only the two path fields are set, matching the two keys in __getInput.
            this.structBuilder =
                new StructValueBuilder(RouteMapsDefinitions.__getInput,
                        RouteMapsStub.this.converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("route_map_id", routeMapId);
        }

        @Override
        public CompletionStageFuture<Tier0RouteMap> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Tier0RouteMap> invoke(InvocationConfig config) {
            // Invoker<Tier0RouteMap> must agree with __getOutput, because Invoker does not check T
            // against the output type.
            return new Invoker<Tier0RouteMap>(stubParameters, structBuilder).invoke(config);
        }

    }

    @Override
    public RouteMaps.GetInvocation get(String tier0Id, String routeMapId) {
        return new GetInvocationImpl(tier0Id, routeMapId);
    }

    /**
     * Only tier0Id is fixed at construction. The optional filters are added by the setters below,
     * which change this object's builder and return this for chaining. For example:
     * list("t0").pageSize(50L).sortBy("display_name").invoke().
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        /**
         * The error list and the method-id pair follow the same pattern as the other invocations.
         */
        private ListInvocationImpl(String tier0Id) {
            stubParameters =
                new StubParameters(new MethodIdentifier(
                        RouteMapsStub.this.ifaceId, "list"),
                        new MethodIdentifier(
                                RouteMapsStub.this.ifaceId, "list$task"),
                        RouteMapsDefinitions.__listInput,
                        RouteMapsDefinitions.__listOutput,
                        new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).
                            build()
                        );
            this.structBuilder =
                new StructValueBuilder(RouteMapsDefinitions.__listInput,
                        RouteMapsStub.this.converter);
            // The optional fields stay unset here, so the request carries only those that the
            // setters add.
            this.structBuilder.addStructField("tier0_id", tier0Id);
        }

        /**
         * Each setter writes one optional field into the shared builder. A setter called after
         * invoke affects only later invocations.
         */
        @Override
        public ListInvocation cursor(String param) {
            this.structBuilder.addStructField("cursor", param);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean param) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", param);
            return this;
        }

        @Override
        public ListInvocation includedFields(String param) {
            this.structBuilder.addStructField("included_fields", param);
            return this;
        }

        /**
         * The Long argument fills page_size, which __listInput declares as IntegerType.
         */
        @Override
        public ListInvocation pageSize(Long param) {
            this.structBuilder.addStructField("page_size", param);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean param) {
            this.structBuilder.addStructField("sort_ascending", param);
            return this;
        }

        @Override
        public ListInvocation sortBy(String param) {
            this.structBuilder.addStructField("sort_by", param);
            return this;
        }

        @Override
        public CompletionStageFuture<Tier0RouteMapListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Tier0RouteMapListResult> invoke(InvocationConfig config) {
            // The result type is the list-result struct named by __listOutput, not a single route
            // map.
            return new Invoker<Tier0RouteMapListResult>(stubParameters, structBuilder).invoke(config);
        }

    }

    @Override
    public RouteMaps.ListInvocation list(String tier0Id) {
        return new ListInvocationImpl(tier0Id);
    }

    /**
     * Patch takes the route map body as a third argument in addition to the two path identifiers.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private PatchInvocationImpl(String tier0Id, String routeMapId, Tier0RouteMap tier0RouteMap) {
            // The output type is __patchOutput (VoidType), which is why invoke below returns a
            // Void future.
            stubParameters =
                new StubParameters(new MethodIdentifier(
                        RouteMapsStub.this.ifaceId, "patch"),
                        new MethodIdentifier(
                                RouteMapsStub.this.ifaceId, "patch$task"),
                        RouteMapsDefinitions.__patchInput,
                        RouteMapsDefinitions.__patchOutput,
                        new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).
                            build()
                        );
            this.structBuilder =
                new StructValueBuilder(RouteMapsDefinitions.__patchInput,
                        RouteMapsStub.this.converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("route_map_id", routeMapId);
            // The body goes into tier0_route_map, the field that __patchDef registers as the
            // request body.
            this.structBuilder.addStructField("tier0_route_map", tier0RouteMap);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // The result is Void to match __patchOutput.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }

    }

    @Override
    public RouteMaps.PatchInvocation patch(String tier0Id, String routeMapId,
                       Tier0RouteMap tier0RouteMap) {
        return new PatchInvocationImpl(tier0Id, routeMapId,
                   tier0RouteMap);
    }

    /**
     * Built the same way as PatchInvocationImpl, but uses the update definitions: PUT, and a route
     * map is returned.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private UpdateInvocationImpl(String tier0Id, String routeMapId, Tier0RouteMap tier0RouteMap) {
            // The update method ids and the update input and output types are taken from
            // RouteMapsDefinitions.
            stubParameters =
                new StubParameters(new MethodIdentifier(
                        RouteMapsStub.this.ifaceId, "update"),
                        new MethodIdentifier(
                                RouteMapsStub.this.ifaceId, "update$task"),
                        RouteMapsDefinitions.__updateInput,
                        RouteMapsDefinitions.__updateOutput,
                        new ThrowsClauseBuilder().
                        add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }).
                            add(new TypeReference<StructType>() {
                        @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }).
                            build()
                        );
            this.structBuilder =
                new StructValueBuilder(RouteMapsDefinitions.__updateInput,
                        RouteMapsStub.this.converter);
            this.structBuilder.addStructField("tier0_id", tier0Id);
            this.structBuilder.addStructField("route_map_id", routeMapId);
            // The key must be tier0_route_map, the name __updateDef registers as the body.
            this.structBuilder.addStructField("tier0_route_map", tier0RouteMap);
        }

        @Override
        public CompletionStageFuture<Tier0RouteMap> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Tier0RouteMap> invoke(InvocationConfig config) {
            // Tier0RouteMap matches __updateOutput, whereas patch resolves to Void.
            return new Invoker<Tier0RouteMap>(stubParameters, structBuilder).invoke(config);
        }

    }

    @Override
    public RouteMaps.UpdateInvocation update(String tier0Id, String routeMapId,
                       Tier0RouteMap tier0RouteMap) {
        return new UpdateInvocationImpl(tier0Id, routeMapId,
                   tier0RouteMap);
    }

    /**
     * Helper class for invoking methods in the service
     * @param <T> VAPI method return type
     */
    private class Invoker<T> {

        /**
         * Each invocation passes in its own StubParameters and builder, so one Invoker serves
         * exactly one call.
         */
        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
            StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty future and gets a callback from AsyncCallbackFactory that will complete
         * it. It then starts the call on the outer stub with the plain method id and returns a
         * wrapper before the reply arrives. T is not checked against getOutputType, so callers
         * must pair them, e.g. Void with VoidType.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.<T> getCallback(res);

            RouteMapsStub.this.invokeMethodAsync(
                    this.stubParameters.getMethodId(),
                    this.structBuilder,
                    config, this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Starts the "$task" variant instead. The immediate reply is typed as a string
         * (AsyncCallback<String>, output StringType), while getTaskCallback receives the real
         * output type so it can build the Task<T> result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.<T> getTaskCallback(res,
                        this.stubParameters.getOutputType());

            RouteMapsStub.this.invokeMethodAsync(
                    this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    config,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

    /**
    * Returns stub identifier for this service
    */
    private static InterfaceIdentifier getInterfaceIdentifier() {
        // Every MethodIdentifier in the invocations combines this interface name with an operation
        // name such as "list" or "list$task".
        final InterfaceIdentifier id = new InterfaceIdentifier(
                "com.vmware.nsx_policy.infra.tier_0s.route_maps");
        return id;
    }

    public RouteMapsStub(ApiProvider apiProvider, TypeConverter converter,
                      StubConfigurationBase config) {
        // getInterfaceIdentifier is static, so it can be called in the argument list before super
        // runs.
        super(apiProvider, converter, getInterfaceIdentifier(), config);
    }

    /**
     * This constructor ends in the three-argument form with no TypeConverter supplied.
     */
    public RouteMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
}
