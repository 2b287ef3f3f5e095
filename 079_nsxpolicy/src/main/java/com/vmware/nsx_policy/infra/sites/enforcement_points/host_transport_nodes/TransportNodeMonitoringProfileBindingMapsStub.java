/*
 * Turns calls on transport node monitoring profile binding maps into asynchronous vAPI method
 * invocations through the ApiProvider given to the Stub superclass. Each public operation (delete,
 * get, list, patch, update) only builds an invocation object. Its constructor records the method
 * identifiers, input and output definitions and expected error types in a StubParameters, and
 * loads the required arguments into a StructValueBuilder. Nothing is sent until invoke is called,
 * and the list invocation also takes optional query values through chained setters before that.
 * invoke passes both objects to a fresh Invoker, which calls the inherited invokeMethodAsync and
 * wraps a CompletableFuture in a CompletionStageFuture for the caller.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes;

import com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap;
import com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMapListResult;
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
 * Client stub for the transport node monitoring profile binding maps service.
 */
public class TransportNodeMonitoringProfileBindingMapsStub extends Stub
                                implements TransportNodeMonitoringProfileBindingMaps {

    /**
     * Constructs TransportNodeMonitoringProfileBindingMapsStub
     *
     * @param apiProvider api provider
     * @param typeConverter the type converter
     * @param config the stub configuration
     */
    public TransportNodeMonitoringProfileBindingMapsStub(
            final ApiProvider apiProvider,
            final TypeConverter typeConverter,
            final StubConfigurationBase config) {
        // The three concatenated literals form the same text as _VAPI_SERVICE_ID in
        // TransportNodeMonitoringProfileBindingMapsTypes. Keep the two strings in step when either
        // changes. Every MethodIdentifier below is built from the inherited ifaceId rather than
        // from this string directly.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites."
                      + "enforcement_points.host_transport_nodes."
                      + "transport_node_monitoring_profile_binding_maps"),
              config);
    }

    /**
     * Constructs TransportNodeMonitoringProfileBindingMapsStub
     *
     * @param apiProvider api provider
     * @param config the stub configuration
     */
    public TransportNodeMonitoringProfileBindingMapsStub(
            final ApiProvider apiProvider,
            final StubConfigurationBase config) {
        // Passes null as the TypeConverter. Whatever Stub does with that null sets the inherited
        // converter field, which each invocation class later hands to its StructValueBuilder.
        this(apiProvider, null, config);
    }

    // Delete operation

    /**
     * Returns delete operation invocation.
     *
     * @param siteId  (required)
     * @param enforcementPointId  (required)
     * @param hostTransportNodeId  (required)
     * @param bindingMapId  (required)
     * @return delete operation invocation
     */
    public TransportNodeMonitoringProfileBindingMaps.DeleteInvocation delete(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId,
                final String bindingMapId) {
        // No request is sent here. Each call to delete returns a new, independent invocation that
        // holds its prepared input until one of its invoke methods runs.
        return new DeleteInvocationImpl(
                 siteId,
                 enforcementPointId,
                 hostTransportNodeId,
                 bindingMapId);
    }

    /**
     * Delete operation implementation.
     */
    private class DeleteInvocationImpl implements TransportNodeMonitoringProfileBindingMaps.DeleteInvocation {

        /**
         * The input struct for this delete call. The constructor fills it with the four path
         * identifiers, and every invoke call hands this same builder to a new Invoker.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the plain and "$task" method identifiers with the input and output definitions
         * and the error list. Invoker reads every one of these when it starts the call.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId,
                final String bindingMapId) {
            // Invoker.invoke uses the first identifier and Invoker.invokeTask uses the "$task"
            // one. The same __deleteInput definition also types the StructValueBuilder below, so
            // the fields added there belong to that input type.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                TransportNodeMonitoringProfileBindingMapsDefinitions.__deleteInput,
                TransportNodeMonitoringProfileBindingMapsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                           // Each anonymous TypeReference looks up its standard error definition
                           // only when resolve is called, so building this list does not read the
                           // StructDefinitions constants yet. Six error kinds are registered in
                           // order: invalid request, timed out, unauthorized, service unavailable,
                           // internal server error and not found.
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }, new Integer[0])
                .build()
                );

            // The builder converts Java values into struct fields using the converter inherited
            // from Stub. The keys added below use the snake_case field names of the delete input.
            this.structBuilder = new StructValueBuilder(
                         TransportNodeMonitoringProfileBindingMapsDefinitions.__deleteInput, converter);
            // The identifiers are stored as given, with no null or empty check in this class, so
            // any validation is left to the builder or to the remote call.
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcement_point_id", enforcementPointId);
            this.structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
            this.structBuilder.addStructField("binding_map_id", bindingMapId);


        }

        /**
         * Calls the delete operation
         * @return future of the operation result
         */
        public CompletionStageFuture<Void> invoke() {
            // Passing null as the InvocationConfig runs the call without per-call settings. This
            // overload and the one below therefore share one code path.
            return invoke(null);
        }

        /**
         * Calls the delete operation using invocation configuration
         * @param invocationConfig the invocation configuration to modify execution
         * @return future of the operation result
         */
        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            // Each call builds a new Invoker around the same parameters and builder, so calling
            // invoke twice starts two remote calls with the same input. With Void as the type
            // argument, the only value the future can complete with is null.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    // Get operation

    /**
     * Returns get operation invocation.
     *
     * @param siteId  (required)
     * @param enforcementPointId  (required)
     * @param hostTransportNodeId  (required)
     * @param bindingMapId  (required)
     * @return get operation invocation
     */
    public TransportNodeMonitoringProfileBindingMaps.GetInvocation get(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId,
                final String bindingMapId) {
        // Takes the same four path identifiers as delete. Only the method identifiers, input and
        // output definitions and result type differ.
        return new GetInvocationImpl(
                 siteId,
                 enforcementPointId,
                 hostTransportNodeId,
                 bindingMapId);
    }

    /**
     * Get operation implementation.
     */
    private class GetInvocationImpl implements TransportNodeMonitoringProfileBindingMaps.GetInvocation {

        /**
         * The input struct for this get call, filled with the four path identifiers by the
         * constructor and reused by every invoke.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId,
                final String bindingMapId) {
            // Registers the same six error types as delete. __getOutput reaches invokeMethodAsync
            // as the expected output type, paired with the binding map type argument that invoke
            // gives the Invoker.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                TransportNodeMonitoringProfileBindingMapsDefinitions.__getInput,
                TransportNodeMonitoringProfileBindingMapsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }, new Integer[0])
                .build()
                );

            // Built from __getInput with the inherited converter, so its keys are the field names
            // of the get input.
            this.structBuilder = new StructValueBuilder(
                         TransportNodeMonitoringProfileBindingMapsDefinitions.__getInput, converter);
            // As in delete, the identifiers go in unchecked, in the order site, enforcement point,
            // host transport node, binding map.
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcement_point_id", enforcementPointId);
            this.structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
            this.structBuilder.addStructField("binding_map_id", bindingMapId);


        }

        /**
         * Calls the get operation
         * @return future of the operation result
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap> invoke() {
            // Delegates with a null InvocationConfig, so both overloads reach the same Invoker
            // path.
            return invoke(null);
        }

        /**
         * Calls the get operation using invocation configuration
         * @param invocationConfig the invocation configuration to modify execution
         * @return future of the operation result
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap> invoke(final InvocationConfig invocationConfig) {
            // The type argument must agree with __getOutput, because the future handed back is
            // typed by it while the reply is converted using that output definition.
            return new Invoker<com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    // List operation

    /**
     * Returns list operation invocation.
     *
     * @param siteId  (required)
     * @param enforcementPointId  (required)
     * @param hostTransportNodeId  (required)
     * @return list operation invocation
     */
    public TransportNodeMonitoringProfileBindingMaps.ListInvocation list(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId) {
        // list takes no binding map id. Optional query values are added afterwards through the
        // setters on the returned object, and nothing is sent until invoke.
        return new ListInvocationImpl(
                 siteId,
                 enforcementPointId,
                 hostTransportNodeId);
    }

    /**
     * List operation implementation.
     */
    private class ListInvocationImpl implements TransportNodeMonitoringProfileBindingMaps.ListInvocation {

        /**
         * Starts with the three required identifiers; each optional setter adds one more field to
         * this same builder.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId) {
            // Uses the list identifiers and the list input and output definitions, with the same
            // six standard errors as the other operations.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                TransportNodeMonitoringProfileBindingMapsDefinitions.__listInput,
                TransportNodeMonitoringProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }, new Integer[0])
                .build()
                );

            // Built from __listInput. Because the optional setters write into this object, the
            // request carries whatever fields have been added by the time invoke runs.
            this.structBuilder = new StructValueBuilder(
                         TransportNodeMonitoringProfileBindingMapsDefinitions.__listInput, converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcement_point_id", enforcementPointId);
            // Only three required fields are added here. Optional fields such as cursor or
            // page_size appear in the struct only if their setters are called.
            this.structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);


        }

        /**
         * @param cursor  (optional)
         */

        public TransportNodeMonitoringProfileBindingMaps.ListInvocation cursor(final String cursor) {
            // Each setter writes into the builder that invoke later passes on, so it only affects
            // calls made after it. Returning this lets calls chain, for example list(s, e,
            // h).pageSize(50L).cursor(c).invoke(), which adds page_size 50 and cursor c to the
            // three required fields.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * @param includeMarkForDeleteObjects  (optional)
         */

        public TransportNodeMonitoringProfileBindingMaps.ListInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects) {
            // Takes a Boolean object, so null can be passed. How a null field is treated depends
            // on the builder and the service, not on this class.
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * @param includedFields  (optional)
         */

        public TransportNodeMonitoringProfileBindingMaps.ListInvocation includedFields(final String includedFields) {
            // The string is stored as one field, include_fields being a single value and not split
            // here.
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * @param pageSize  (optional)
         */

        public TransportNodeMonitoringProfileBindingMaps.ListInvocation pageSize(final Long pageSize) {
            // Takes a Long object, so any range or null check on the page size is left to the
            // builder or the service.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * @param sortAscending  (optional)
         */

        public TransportNodeMonitoringProfileBindingMaps.ListInvocation sortAscending(final Boolean sortAscending) {
            // Adds sort_ascending to the shared builder and returns this, like the other setters.
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * @param sortBy  (optional)
         */

        public TransportNodeMonitoringProfileBindingMaps.ListInvocation sortBy(final String sortBy) {
            // Stored as given; this class does not check the value against any list of sortable
            // fields.
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Calls the list operation
         * @return future of the operation result
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMapListResult> invoke() {
            // Delegates with a null InvocationConfig, so optional fields set before this call are
            // included.
            return invoke(null);
        }

        /**
         * Calls the list operation using invocation configuration
         * @param invocationConfig the invocation configuration to modify execution
         * @return future of the operation result
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMapListResult> invoke(final InvocationConfig invocationConfig) {
            // The future is typed to the list result, which must agree with __listOutput, the
            // output definition passed to invokeMethodAsync.
            return new Invoker<com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    // Patch operation

    /**
     * Returns patch operation invocation.
     *
     * @param siteId  (required)
     * @param enforcementPointId  (required)
     * @param hostTransportNodeId  (required)
     * @param bindingMapId  (required)
     * @param transportNodeMonitoringProfileBindingMap  (required)
     * @return patch operation invocation
     */
    public TransportNodeMonitoringProfileBindingMaps.PatchInvocation patch(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId,
                final String bindingMapId,
                final TransportNodeMonitoringProfileBindingMap transportNodeMonitoringProfileBindingMap) {
        // Takes the four path identifiers plus the binding map body. Only preparation happens
        // here, and a new invocation is returned on each call.
        return new PatchInvocationImpl(
                 siteId,
                 enforcementPointId,
                 hostTransportNodeId,
                 bindingMapId,
                 transportNodeMonitoringProfileBindingMap);
    }

    /**
     * Patch operation implementation.
     */
    private class PatchInvocationImpl implements TransportNodeMonitoringProfileBindingMaps.PatchInvocation {

        /**
         * Holds the four identifiers and the body as one input struct for the patch call.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId,
                final String bindingMapId,
                final TransportNodeMonitoringProfileBindingMap transportNodeMonitoringProfileBindingMap) {
            // Uses the patch identifiers and definitions. The same six standard errors apply as
            // for the other operations.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                TransportNodeMonitoringProfileBindingMapsDefinitions.__patchInput,
                TransportNodeMonitoringProfileBindingMapsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }, new Integer[0])
                .build()
                );

            // Built from __patchInput. The body goes in as a field of the same struct as the path
            // identifiers, not as a separate argument.
            this.structBuilder = new StructValueBuilder(
                         TransportNodeMonitoringProfileBindingMapsDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcement_point_id", enforcementPointId);
            this.structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
            this.structBuilder.addStructField("binding_map_id", bindingMapId);
            // The model object is added as given. Converting it into a struct value is done by the
            // builder with the inherited converter.
            this.structBuilder.addStructField("transport_node_monitoring_profile_binding_map", transportNodeMonitoringProfileBindingMap);


        }

        /**
         * Calls the patch operation
         * @return future of the operation result
         */
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig, keeping both overloads on one path.
            return invoke(null);
        }

        /**
         * Calls the patch operation using invocation configuration
         * @param invocationConfig the invocation configuration to modify execution
         * @return future of the operation result
         */
        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            // Like delete, the result type is Void, so a successful future only signals completion
            // and carries null.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    // Update operation

    /**
     * Returns update operation invocation.
     *
     * @param siteId  (required)
     * @param enforcementPointId  (required)
     * @param hostTransportNodeId  (required)
     * @param bindingMapId  (required)
     * @param transportNodeMonitoringProfileBindingMap  (required)
     * @return update operation invocation
     */
    public TransportNodeMonitoringProfileBindingMaps.UpdateInvocation update(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId,
                final String bindingMapId,
                final TransportNodeMonitoringProfileBindingMap transportNodeMonitoringProfileBindingMap) {
        // Takes the same arguments as patch. The difference is the update identifiers and that its
        // result is a binding map rather than Void.
        return new UpdateInvocationImpl(
                 siteId,
                 enforcementPointId,
                 hostTransportNodeId,
                 bindingMapId,
                 transportNodeMonitoringProfileBindingMap);
    }

    /**
     * Update operation implementation.
     */
    private class UpdateInvocationImpl implements TransportNodeMonitoringProfileBindingMaps.UpdateInvocation {

        /**
         * Holds the four identifiers and the body as one input struct for the update call.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
                final String siteId,
                final String enforcementPointId,
                final String hostTransportNodeId,
                final String bindingMapId,
                final TransportNodeMonitoringProfileBindingMap transportNodeMonitoringProfileBindingMap) {
            // Registers the update identifiers and definitions; the list of six standard errors is
            // the same as for patch.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                TransportNodeMonitoringProfileBindingMapsDefinitions.__updateInput,
                TransportNodeMonitoringProfileBindingMapsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                           } }, new Integer[0])
                .add(new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                           } }, new Integer[0])
                .build()
                );

            // Built from __updateInput; it receives the same five fields under the same keys as
            // the patch input.
            this.structBuilder = new StructValueBuilder(
                         TransportNodeMonitoringProfileBindingMapsDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("site_id", siteId);
            this.structBuilder.addStructField("enforcement_point_id", enforcementPointId);
            this.structBuilder.addStructField("host_transport_node_id", hostTransportNodeId);
            this.structBuilder.addStructField("binding_map_id", bindingMapId);
            // The body is added last, after the path identifiers, exactly as in patch.
            this.structBuilder.addStructField("transport_node_monitoring_profile_binding_map", transportNodeMonitoringProfileBindingMap);


        }

        /**
         * Calls the update operation
         * @return future of the operation result
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap> invoke() {
            // Delegates with a null InvocationConfig.
            return invoke(null);
        }

        /**
         * Calls the update operation using invocation configuration
         * @param invocationConfig the invocation configuration to modify execution
         * @return future of the operation result
         */
        public CompletionStageFuture<com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap> invoke(final InvocationConfig invocationConfig) {
            // Unlike patch, the future is typed to the binding map, which must agree with
            // __updateOutput.
            return new Invoker<com.vmware.nsx_policy.model.TransportNodeMonitoringProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Invoker class for invoking method calls using common call patterns
     *
     * @param <T> output type of the method being invoked.
     */
    private class Invoker<T> {
        /**
         * Invoker reuses the parameters and builder of one invocation object; it is created per
         * invoke call and copies nothing.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invoker constructor passing the standard components
         *
         * @param stubParameters contains the parameters of this stub
         * @param structBuilder the builder that prepares the input
         */
        Invoker(final StubParameters stubParameters,
                 final StructValueBuilder structBuilder) {

            // Both references are shared with the invocation that created this Invoker, so later
            // setter calls on that invocation change the same builder.
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Generic VAPI invoke method for operations.
         *
         * @param invocationConfig the invocation configuration for this call
         * @return CompletionStageFuture with the defined type
         */
        public CompletionStageFuture<T> invoke(
                final InvocationConfig invocationConfig) {

            // The caller gets this future wrapped. The callback from the factory is tied to it, so
            // the future completes when invokeMethodAsync reports a result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory's result is assigned to AsyncCallback<T> through an unchecked
            // conversion, so the compiler cannot check that the callback really produces T.
            @SuppressWarnings("unchecked")
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Invoker is an inner class, so the qualified this reaches the enclosing stub's
            // inherited invokeMethodAsync. The plain method identifier is used here with the
            // operation's own output type and error list.
            TransportNodeMonitoringProfileBindingMapsStub.this.invokeMethodAsync(this.stubParameters.getMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    this.stubParameters.getOutputType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // Returns immediately without waiting for the call. Results or errors arrive later
            // through res.
            return new CompletionStageFuture<T>(res);
        }


        /**
         * Generic invoker for task operation calls.
         *
         * @param invocationConfig the invocation configuration for this call
         * @return CompletionStageFuture<Task<T>> from which we can extract the tasks info
         */
        public CompletionStageFuture<Task<T>> invokeTask(
                final InvocationConfig invocationConfig) {

            // This variant targets the "$task" method and returns a Task wrapping T instead of T
            // itself.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            @SuppressWarnings("unchecked")
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                                                    this.stubParameters.getOutputType());
            // Passes the task method identifier and a StringType as the output type, while the
            // input struct and error list stay the same as in invoke.
            TransportNodeMonitoringProfileBindingMapsStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                    this.structBuilder,
                    invocationConfig,
                    this.stubParameters.getInputType(),
                    new StringType(),
                    this.stubParameters.getThrowsClause(),
                    asyncCallback);
            // As in invoke, the future is returned right away and is completed later by the task
            // callback.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
