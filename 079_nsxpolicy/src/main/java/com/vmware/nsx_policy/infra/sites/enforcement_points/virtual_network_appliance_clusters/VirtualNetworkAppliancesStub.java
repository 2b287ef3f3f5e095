/*
 * Client-side binding for remote calls that delete, get, list, patch and update virtual network
 * appliances within a site, enforcement point and appliance cluster. Each public method creates an
 * invocation object that records the remote method and task-method identifiers, the input and
 * output type definitions and six standard error types. It then loads the given path arguments
 * into a StructValueBuilder. Optional setters, where present, add more fields to that same builder
 * and return the invocation for chaining. invoke() hands the builder to an Invoker, which makes
 * the asynchronous call through the inherited Stub machinery and returns a future for the result.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

import com.vmware.nsx_policy.model.VirtualNetworkApplianceListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Each operation method returns a fresh invocation object, so arguments and optional fields from
 * one call never leak into another.
 */
public class VirtualNetworkAppliancesStub extends Stub implements VirtualNetworkAppliances {

    /**
     * The InterfaceIdentifier built from the service id constant becomes the inherited ifaceId.
     * Every MethodIdentifier below is paired with it, so all five operations address the same
     * remote service.
     */
    public VirtualNetworkAppliancesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider, converter, new InterfaceIdentifier(VirtualNetworkAppliancesTypes._VAPI_SERVICE_ID), config);
    }

    /**
     * Delegates with a null TypeConverter, so the Stub base constructor gets no converter from
     * this caller.
     */
    public VirtualNetworkAppliancesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Nothing is sent here. The request goes out only when invoke is called on the returned
     * object, after any optional force value has been set.
     */
    @Override
    public DeleteInvocation delete(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId) {
        return new DeleteInvocationImpl(siteId, enforcementpointId, virtualNetworkApplianceClusterId, virtualNetworkApplianceId);
    }
    /**
     * Holds the delete request until invoke. Its result type is Void, so success carries no
     * payload and only completion or an error is reported.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Accumulates the delete input struct. The constructor fills the four path fields and
         * force() adds to it, so it must be set up before any invoke.
         */
        private StructValueBuilder structBuilder;

        /**
         * Carries what Invoker needs to dispatch: the plain method id, the "$task" method id, the
         * input and output definitions, and the error list.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId) {
            // The error list is the same six standard errors used by every operation in this stub,
            // added in the same order each time.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                VirtualNetworkAppliancesDefinitions.__deleteInput,
                VirtualNetworkAppliancesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        // Each TypeReference returns its StructDefinitions entry only when
                        // resolve() is called, not while the throws clause is being built.
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // Built against __deleteInput with the converter inherited from Stub, so field values
            // are converted according to that input definition.
            this.structBuilder = new StructValueBuilder(VirtualNetworkAppliancesDefinitions.__deleteInput, converter);

            // Each string is the key the argument is stored under in the input struct. A key that
            // differs from the definition's field name would not line up with the declared input.
            this.structBuilder.addStructField(
                "site_id",
                siteId);
            this.structBuilder.addStructField(
                "enforcementpoint_id",
                enforcementpointId);
            this.structBuilder.addStructField(
                "virtual_network_appliance_cluster_id",
                virtualNetworkApplianceClusterId);
            this.structBuilder.addStructField(
                "virtual_network_appliance_id",
                virtualNetworkApplianceId);
        }

        /**
         * Adds the optional force flag to the builder already holding the path fields and returns
         * this, so it can be chained before invoke(). It must be called before invoke to be part
         * of the request.
         */
        @Override
        public DeleteInvocation force(Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        /**
         * Shorthand that passes a null InvocationConfig through to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made per call but shares this object's builder, so a second invoke
         * sends the same fields again, plus any set in between.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig ctx) {
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder
                    ).invoke(ctx);
        }
    }
    /**
     * Takes the same four path identifiers as delete but offers no optional settings. The returned
     * invocation can only be invoked.
     */
    @Override
    public GetInvocation get(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId) {
        return new GetInvocationImpl(siteId, enforcementpointId, virtualNetworkApplianceClusterId, virtualNetworkApplianceId);
    }
    /**
     * The result arrives as a generic Structure instead of a typed model class, so callers must
     * inspect or convert it themselves.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private GetInvocationImpl(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId) {
            // Uses the "get" and "get$task" ids with the get input and output definitions. The
            // error list matches the other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                VirtualNetworkAppliancesDefinitions.__getInput,
                VirtualNetworkAppliancesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // Only the four path fields are ever added, because this invocation has no optional
            // setters.
            this.structBuilder = new StructValueBuilder(VirtualNetworkAppliancesDefinitions.__getInput, converter);

            this.structBuilder.addStructField(
                "site_id",
                siteId);
            this.structBuilder.addStructField(
                "enforcementpoint_id",
                enforcementpointId);
            this.structBuilder.addStructField(
                "virtual_network_appliance_cluster_id",
                virtualNetworkApplianceClusterId);
            this.structBuilder.addStructField(
                "virtual_network_appliance_id",
                virtualNetworkApplianceId);
        }


        /**
         * Passes a null InvocationConfig to invoke(ctx).
         */
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        /**
         * The Structure type argument must agree with what __getOutput describes, because Invoker
         * passes that output type to the call and casts nothing itself.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig ctx) {
            return new Invoker<Structure>(
                    stubParameters,
                    structBuilder
                    ).invoke(ctx);
        }
    }
    /**
     * Identifies a cluster rather than a single appliance, so it takes three path arguments.
     * Filtering, paging and sorting are added through the chained setters on the result.
     */
    @Override
    public ListInvocation list(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId) {
        return new ListInvocationImpl(siteId, enforcementpointId, virtualNetworkApplianceClusterId);
    }
    /**
     * Every setter writes one optional query field into the shared builder and returns this, so
     * calls can be chained in any order before invoke.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        private ListInvocationImpl(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId) {
            // Apart from the "list" method ids and list definitions, the setup matches the other
            // operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                VirtualNetworkAppliancesDefinitions.__listInput,
                VirtualNetworkAppliancesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // The builder starts with only the three path fields. Each optional setter below adds
            // one more field under its own key.
            this.structBuilder = new StructValueBuilder(VirtualNetworkAppliancesDefinitions.__listInput, converter);

            this.structBuilder.addStructField(
                "site_id",
                siteId);
            this.structBuilder.addStructField(
                "enforcementpoint_id",
                enforcementpointId);
            this.structBuilder.addStructField(
                "virtual_network_appliance_cluster_id",
                virtualNetworkApplianceClusterId);
        }

        /**
         * A cursor value is stored under "cursor". A caller can take it from an earlier page of
         * VirtualNetworkApplianceListResult to continue a listing.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stored as a Boolean field "in_maintenance_mode", a filter on the listed appliances.
         */
        @Override
        public ListInvocation inMaintenanceMode(Boolean inMaintenanceMode) {
            structBuilder.addStructField("in_maintenance_mode", inMaintenanceMode);
            return this;
        }

        /**
         * Stored as "include_mark_for_delete_objects" to control whether such objects appear in
         * the listing.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Takes a single string under "included_fields". Nothing here splits or checks it.
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Adds a management IP filter under "management_ip". The string is passed along unchecked.
         */
        @Override
        public ListInvocation managementIp(String managementIp) {
            structBuilder.addStructField("management_ip", managementIp);
            return this;
        }

        /**
         * Page size is a Long, so a null argument is a distinct value from any number and is
         * handed to the builder as is.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sets the sort direction for the field chosen through sortBy.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Sets the field name to sort by under "sort_by". The direction comes from sortAscending.
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Adds a transport zone path filter under "transport_zone_path".
         */
        @Override
        public ListInvocation transportZonePath(String transportZonePath) {
            structBuilder.addStructField("transport_zone_path", transportZonePath);
            return this;
        }

        /**
         * Passes a null InvocationConfig to invoke(ctx).
         */
        public CompletionStageFuture<VirtualNetworkApplianceListResult> invoke() {
            return invoke(null);
        }

        /**
         * The only operation here with a typed result model. The future completes with a
         * VirtualNetworkApplianceListResult.
         */
        public CompletionStageFuture<VirtualNetworkApplianceListResult> invoke(InvocationConfig ctx) {
            return new Invoker<VirtualNetworkApplianceListResult>(
                    stubParameters,
                    structBuilder
                    ).invoke(ctx);
        }
    }
    /**
     * The appliance body goes in as a generic Structure next to the four path ids. The result is
     * Void, so the patched object is not returned.
     */
    @Override
    public PatchInvocation patch(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId, Structure baseNetworkAppliance) {
        return new PatchInvocationImpl(siteId, enforcementpointId, virtualNetworkApplianceClusterId, virtualNetworkApplianceId, baseNetworkAppliance);
    }
    /**
     * Holds a patch request whose body is fixed at construction. There are no optional setters.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        /**
         * Uses the "patch" ids and definitions with the standard six error types.
         */
        private PatchInvocationImpl(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId, Structure baseNetworkAppliance) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                VirtualNetworkAppliancesDefinitions.__patchInput,
                VirtualNetworkAppliancesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // Built against __patchInput, which has to accept the four path fields plus the body.
            this.structBuilder = new StructValueBuilder(VirtualNetworkAppliancesDefinitions.__patchInput, converter);

            this.structBuilder.addStructField(
                "site_id",
                siteId);
            this.structBuilder.addStructField(
                "enforcementpoint_id",
                enforcementpointId);
            this.structBuilder.addStructField(
                "virtual_network_appliance_cluster_id",
                virtualNetworkApplianceClusterId);
            this.structBuilder.addStructField(
                "virtual_network_appliance_id",
                virtualNetworkApplianceId);
            // The body is stored under "base_network_appliance" after the path fields.
            this.structBuilder.addStructField(
                "base_network_appliance",
                baseNetworkAppliance);
        }


        /**
         * Passes a null InvocationConfig to invoke(ctx).
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with no value, so success is only signalled by completion without
         * an error.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig ctx) {
            return new Invoker<Void>(
                    stubParameters,
                    structBuilder
                    ).invoke(ctx);
        }
    }
    /**
     * Same arguments as patch, but the future completes with a Structure instead of Void.
     */
    @Override
    public UpdateInvocation update(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId, Structure baseNetworkAppliance) {
        return new UpdateInvocationImpl(siteId, enforcementpointId, virtualNetworkApplianceClusterId, virtualNetworkApplianceId, baseNetworkAppliance);
    }
    /**
     * Builds an update request with a full appliance body, dispatched through "update" or
     * "update$task".
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;

        private StubParameters stubParameters;

        /**
         * Only the method ids and definitions differ from patch. The error list is the same.
         */
        private UpdateInvocationImpl(String siteId, String enforcementpointId, String virtualNetworkApplianceClusterId, String virtualNetworkApplianceId, Structure baseNetworkAppliance) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                VirtualNetworkAppliancesDefinitions.__updateInput,
                VirtualNetworkAppliancesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidRequest;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.timedOut;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.internalServerError;
                        }
                    })
                    .add(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }
                    })
                    .build());

            // The input definition for update is separate from patch, even though both builders
            // receive the same fields.
            this.structBuilder = new StructValueBuilder(VirtualNetworkAppliancesDefinitions.__updateInput, converter);

            this.structBuilder.addStructField(
                "site_id",
                siteId);
            this.structBuilder.addStructField(
                "enforcementpoint_id",
                enforcementpointId);
            this.structBuilder.addStructField(
                "virtual_network_appliance_cluster_id",
                virtualNetworkApplianceClusterId);
            this.structBuilder.addStructField(
                "virtual_network_appliance_id",
                virtualNetworkApplianceId);
            // The body is stored under the same key patch uses.
            this.structBuilder.addStructField(
                "base_network_appliance",
                baseNetworkAppliance);
        }


        /**
         * Passes a null InvocationConfig to invoke(ctx).
         */
        public CompletionStageFuture<Structure> invoke() {
            return invoke(null);
        }

        /**
         * The result is typed as a generic Structure, like get, and is left for the caller to
         * interpret.
         */
        public CompletionStageFuture<Structure> invoke(InvocationConfig ctx) {
            return new Invoker<Structure>(
                    stubParameters,
                    structBuilder
                    ).invoke(ctx);
        }
    }
    /**
     * Shared dispatcher for all five invocation classes. It only reads the parameters and builder
     * it is given and keeps no state of its own between calls.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        /**
         * Stores references without copying, so fields added to the builder later are still
         * visible to this Invoker.
         */
        Invoker(StubParameters params, StructValueBuilder builder) {
            this.stubParameters = params;
            this.structBuilder = builder;
        }

        /**
         * Makes one asynchronous call and returns at once. The CompletableFuture is completed
         * later through the callback, with either the result or the failure.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig ctx) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Builds an AsyncCallback from the library factory that completes res with the call's
            // outcome.
            AsyncCallback<T> cb = AsyncCallbackFactory.getCallback(res);
            // Sends the request under the plain method id, with the declared input and output
            // types and the throws clause. A null ctx is passed through unchanged.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    ctx,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    cb
                    );
            // Wraps the same future so callers get a CompletionStageFuture view of the pending
            // result.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Variant that starts the operation as a task. The immediate reply is a String, and the
         * callback pairs it with the real output type to produce a Task of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig ctx) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The real output type goes to the callback instead of to invokeMethodAsync, because
            // the call itself only returns a string.
            AsyncCallback<String> cb = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Uses the "$task" method id and declares StringType as the output. The input type and
            // error list are the same as for invoke.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    ctx,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    cb);
            // The future completes with a Task of T, not with T itself.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
