/*
 * Client-side stub that turns calls for delete, get, list, patch and update of a port's QoS
 * profile binding maps into asynchronous vAPI method invocations. Each public method only records
 * its arguments in an invocation object and sends nothing. That object's constructor builds a
 * StubParameters describing the operation and a StructValueBuilder filled with the path ids and,
 * for patch and update, the body. Calling invoke hands both to the inner Invoker, which starts
 * invokeMethodAsync and returns a CompletionStageFuture that its callback completes. The interface
 * id given to the base constructor and the inherited converter are shared by every invocation this
 * stub creates.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports;

import com.vmware.nsx_policy.model.PortQosProfileBindingMap;
import com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Implementation of port_qos_profile_binding_maps service.
 */
public class PortQosProfileBindingMapsStub extends Stub implements PortQosProfileBindingMaps {



    /**
     * Constructor
     */
    public PortQosProfileBindingMapsStub(ApiProvider provider, TypeConverter typeConverter,
            StubConfigurationBase sConfig) {
        // The interface identifier registered here is the ifaceId that every invocation below
        // pairs with an operation name, such as "delete" or "get$task", to address the remote
        // method. A change to this string therefore moves all five operations at once.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.port_qos_profile_binding_maps"),sConfig);
    }

    /**
     * Constructor
     *
     */
    public PortQosProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase sConfig) {
           // Delegates to the full constructor with a null type converter, so the base Stub
           // constructor decides which converter the builders below receive through converter.
           this(provider, null, sConfig);
    }

    /**
     * Delete the given PortQoSProfileBindingMap
     *
     *     @param orgIdPath id of the org (required)
     *     @param projectIdPath id of the project (required)
     *     @param tier1IdPath id of the tier1 (required)
     *     @param segmentIdPath id of the segment (required)
     *     @param portIdPath id of port (required)
     *     @param portQosProfileBindingMapIdPath The ID of the PortQoSProfileBindingMap (required)
     */
    public DeleteInvocation delete(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portQosProfileBindingMapIdPath) { 
        // Only captures the six ids in a new invocation and sends no request. The call happens
        // when invoke is called on the returned object, and every invoke call sends the same
        // recorded input again.
        return new DeleteInvocationImpl(orgIdPath,projectIdPath,tier1IdPath,segmentIdPath,portIdPath,portQosProfileBindingMapIdPath);
    }

    /**
     * Holds the finished request for one delete call: what to call, how to encode it, and which
     * errors it may report. Invoke only reads these two fields, so one instance can be invoked
     * more than once.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        /**
         * Method ids, input and output types, and the error list for delete, read by Invoker when
         * the call starts.
         */
        private StubParameters stubParameters;
        /**
         * Input struct built from the path ids in the constructor and read by Invoker each time
         * invoke runs.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor
         */
        private DeleteInvocationImpl(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portQosProfileBindingMapIdPath) {
            // The first id names the direct call used by Invoker.invoke, and the "delete$task" id
            // is the one Invoker.invokeTask would use. The input and output definitions fix the
            // struct layout, and the throws clause registers six standard error structs that a
            // failed call can be reported as. Each TypeReference resolves its StructType only when
            // resolve is called, not while this list is built.
            this.stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"delete$task"),
                PortQosProfileBindingMapsDefinitions.__deleteInput,
                PortQosProfileBindingMapsDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},new Integer[]{})

                .build());
          // The builder is tied to the delete input definition, so the field names added below
          // must match the names in that definition. It uses the converter inherited from the
          // stub.
          structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__deleteInput, converter);
            // Each path id is stored under the snake_case field name of the input struct. For
            // example, a tier1IdPath argument goes under "tier1_id". A misspelled key here would
            // not match the definition that the builder was created with.
            structBuilder.addStructField("org_id", orgIdPath);
            structBuilder.addStructField("project_id", projectIdPath);
            structBuilder.addStructField("tier1_id", tier1IdPath);
            structBuilder.addStructField("segment_id", segmentIdPath);
            structBuilder.addStructField("port_id", portIdPath);
            structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapIdPath);
        }

        /**
         * Execute the operation
         */
        public CompletionStageFuture<Void> invoke() {
              // Same as invoke(config) with a null config. Any default behaviour for a missing
              // config is left to invokeMethodAsync.
              return invoke(null);
        }

        /**
         * Execute the operation with invocation config
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
                // A new Invoker is created per call, but it receives this object's own parameters
                // and builder. Two invoke calls therefore send the same struct, and the result
                // type Void matches a delete that returns no value.
                return new Invoker<Void>(this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }


    }

    /**
     * Retrieve the configuration for the given PortQoSProfileBindingMap.
     *
     *     @param orgIdPath id of the org (required)
     *     @param projectIdPath id of the project (required)
     *     @param tier1IdPath id of the tier1 (required)
     *     @param segmentIdPath id of the segment (required)
     *     @param portIdPath id of port (required)
     *     @param portQosProfileBindingMapIdPath The ID of the PortQoSProfileBindingMap (required)
     */
    public GetInvocation get(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portQosProfileBindingMapIdPath) { 
        // Like delete, this only records the six ids. The remote read happens when the returned
        // invocation's invoke is called.
        return new GetInvocationImpl(orgIdPath,projectIdPath,tier1IdPath,segmentIdPath,portIdPath,portQosProfileBindingMapIdPath);
    }

    /**
     * Request holder for a get call. Its output definition decides what the completed future will
     * contain.
     */
    private class GetInvocationImpl implements GetInvocation {
        /**
         * Operation ids, the get input and output types, and the error list, read by Invoker.
         */
        private StubParameters stubParameters;
        /**
         * Input struct with the six path ids, complete once the constructor returns.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor
         */
        private GetInvocationImpl(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portQosProfileBindingMapIdPath) {
            // Same six error structs as the other operations, but paired with the "get" and
            // "get$task" ids and the get input and output definitions.
            this.stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"get$task"),
                PortQosProfileBindingMapsDefinitions.__getInput,
                PortQosProfileBindingMapsDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},new Integer[]{})

                .build());
          // Built against the get input definition, so the keys added below must exist there.
          structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__getInput, converter);
            // The key set is identical to delete's. Only the definition passed to the builder
            // differs, which lets both operations address the same binding map the same way.
            structBuilder.addStructField("org_id", orgIdPath);
            structBuilder.addStructField("project_id", projectIdPath);
            structBuilder.addStructField("tier1_id", tier1IdPath);
            structBuilder.addStructField("segment_id", segmentIdPath);
            structBuilder.addStructField("port_id", portIdPath);
            structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapIdPath);
        }

        /**
         * Execute the operation
         */
        public CompletionStageFuture<PortQosProfileBindingMap> invoke() {
              // Defaults to a null config by delegating to the overload below.
              return invoke(null);
        }

        /**
         * Execute the operation with invocation config
         */
        public CompletionStageFuture<PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
                // The future is typed as PortQosProfileBindingMap. The value it holds is produced
                // from the get output type when the async callback completes.
                return new Invoker<PortQosProfileBindingMap>(this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }


    }

    /**
     * Lists PortQoSProfileBindingMaps on a Port.
     *
     *     @param orgIdPath id of the org (required)
     *     @param projectIdPath id of the project (required)
     *     @param tier1IdPath id of the tier1 (required)
     *     @param segmentIdPath id of the segment (required)
     *     @param portIdPath id of port (required)
     */
    public ListInvocation list(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath) { 
        // Takes five ids and no binding map id, because it addresses all binding maps on one port.
        // Optional paging and sorting fields can be added on the returned invocation before
        // invoke.
        return new ListInvocationImpl(orgIdPath,projectIdPath,tier1IdPath,segmentIdPath,portIdPath);
    }

    /**
     * Request holder for list. Unlike the other invocation classes, its builder keeps growing
     * after construction through the chained setters below.
     */
    private class ListInvocationImpl implements ListInvocation {
        /**
         * Ids for "list" and "list$task" with the list input and output definitions and the error
         * list.
         */
        private StubParameters stubParameters;
        /**
         * Starts with the five path ids. The setters below add optional query fields to it in
         * place.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor
         */
        private ListInvocationImpl(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath) {
            // The error list is the same six standard structs as for the single-item operations,
            // including notFound.
            this.stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"list$task"),
                PortQosProfileBindingMapsDefinitions.__listInput,
                PortQosProfileBindingMapsDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},new Integer[]{})

                .build());
          // The list input definition must declare both the path keys and the optional keys that
          // the setters use, such as "cursor" and "page_size".
          structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__listInput, converter);
            // Only the port path is added here, so a list call that uses no setter sends just
            // these five fields.
            structBuilder.addStructField("org_id", orgIdPath);
            structBuilder.addStructField("project_id", projectIdPath);
            structBuilder.addStructField("tier1_id", tier1IdPath);
            structBuilder.addStructField("segment_id", segmentIdPath);
            structBuilder.addStructField("port_id", portIdPath);
        }

        /**
         * Opaque cursor to be used for getting next page of records (supplied by current result page)
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page)
         * @return this invocation
         */
        public ListInvocation cursor(String cursor) {
            // Adds the paging cursor to the shared builder and returns this same object for
            // chaining. Call it before invoke so the value is part of the struct that invoke
            // sends. For example, the cursor taken from one page's result is passed here to
            // request the next page.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields Comma separated list of fields that should be included in query result
         * @return this invocation
         */
        public ListInvocation includedFields(String includedFields) {
            // Stored under "included_fields" as a single comma separated string. The builder does
            // not split it into separate values.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize Maximum number of results to return in this page
         * @return this invocation
         */
        public ListInvocation pageSize(Long pageSize) {
            // Takes a boxed Long. For example, list(...).pageSize(50L).invoke() sends page_size 50
            // along with the five path ids.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Whether records are sorted in ascending order
         *
         * @param sortAscending Whether records are sorted in ascending order
         * @return this invocation
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            // Takes a boxed Boolean, so it is added as the given object to the same builder that
            // invoke later passes on.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Field by which records are sorted
         *
         * @param sortBy Field by which records are sorted
         * @return this invocation
         */
        public ListInvocation sortBy(String sortBy) {
            // Adds the sort field. It works together with sortAscending: one names the field and
            // the other sets the direction.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Execute the operation
         */
        public CompletionStageFuture<PortQosProfileBindingMapListResult> invoke() {
              // Sends the struct as it stands when invoke is reached, including any optional
              // fields set earlier through the chain.
              return invoke(null);
        }

        /**
         * Execute the operation with invocation config
         */
        public CompletionStageFuture<PortQosProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
                // The future completes with a PortQosProfileBindingMapListResult, from which a
                // caller can take the next cursor and pass it to a new list invocation.
                return new Invoker<PortQosProfileBindingMapListResult>(this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }


    }

    /**
     * Patch the given PortQoSProfileBindingMap.
     *
     *     @param orgIdPath id of the org (required)
     *     @param projectIdPath id of the project (required)
     *     @param tier1IdPath id of the tier1 (required)
     *     @param segmentIdPath id of the segment (required)
     *     @param portIdPath id of port (required)
     *     @param portQosProfileBindingMapIdPath The ID of the PortQoSProfileBindingMap (required)
     *     @param portQosProfileBindingMapBodyParam The new PortQoSProfileBindingMap (required)
     */
    public PatchInvocation patch(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portQosProfileBindingMapIdPath, PortQosProfileBindingMap portQosProfileBindingMapBodyParam) { 
        // Passes the ids and the body object to the invocation. The body is added to the struct in
        // the constructor below, and nothing is sent until invoke.
        return new PatchInvocationImpl(orgIdPath,projectIdPath,tier1IdPath,segmentIdPath,portIdPath,portQosProfileBindingMapIdPath,portQosProfileBindingMapBodyParam);
    }

    /**
     * Request holder for patch. It carries a body as well as the path ids, and its future holds no
     * value.
     */
    private class PatchInvocationImpl implements PatchInvocation {
        /**
         * Ids for "patch" and "patch$task", the patch input and output types, and the error list.
         */
        private StubParameters stubParameters;
        /**
         * Holds the six path ids plus the body struct field.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor
         */
        private PatchInvocationImpl(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portQosProfileBindingMapIdPath, PortQosProfileBindingMap portQosProfileBindingMapBodyParam) {
            // The same six standard errors as the other operations are registered for patch.
            this.stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"patch"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"patch$task"),
                PortQosProfileBindingMapsDefinitions.__patchInput,
                PortQosProfileBindingMapsDefinitions.__patchOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},new Integer[]{})

                .build());
          // Built against the patch input definition, which must declare the body field as well as
          // the six path keys.
          structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__patchInput, converter);
            // The path keys are the same as for get and delete, so all three address the same
            // binding map.
            structBuilder.addStructField("org_id", orgIdPath);
            structBuilder.addStructField("project_id", projectIdPath);
            structBuilder.addStructField("tier1_id", tier1IdPath);
            structBuilder.addStructField("segment_id", segmentIdPath);
            structBuilder.addStructField("port_id", portIdPath);
            structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapIdPath);
            // The body goes under "port_qos_profile_binding_map" next to the path ids. The
            // converter turns the model object into that field's value, so its shape must match
            // the patch input definition.
            structBuilder.addStructField("port_qos_profile_binding_map", portQosProfileBindingMapBodyParam);
        }

        /**
         * Execute the operation
         */
        public CompletionStageFuture<Void> invoke() {
              // Uses the default, null config.
              return invoke(null);
        }

        /**
         * Execute the operation with invocation config
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
                // Typed Void, so a successful patch completes the future without a result object.
                return new Invoker<Void>(this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }


    }

    /**
     * Update the given PortQoSProfileBindingMap.
     *
     *     @param orgIdPath id of the org (required)
     *     @param projectIdPath id of the project (required)
     *     @param tier1IdPath id of the tier1 (required)
     *     @param segmentIdPath id of the segment (required)
     *     @param portIdPath id of port (required)
     *     @param portQosProfileBindingMapIdPath The ID of the PortQoSProfileBindingMap (required)
     *     @param portQosProfileBindingMapBodyParam The new PortQoSProfileBindingMap (required)
     */
    public UpdateInvocation update(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portQosProfileBindingMapIdPath, PortQosProfileBindingMap portQosProfileBindingMapBodyParam) { 
        // Takes the same arguments as patch. It differs only in the remote operation it names and
        // in the result type of its future.
        return new UpdateInvocationImpl(orgIdPath,projectIdPath,tier1IdPath,segmentIdPath,portIdPath,portQosProfileBindingMapIdPath,portQosProfileBindingMapBodyParam);
    }

    /**
     * Request holder for update, which sends a body and, unlike patch, completes with a
     * PortQosProfileBindingMap.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {
        /**
         * Ids for "update" and "update$task" with the update input and output types.
         */
        private StubParameters stubParameters;
        /**
         * Path ids plus the body, under the same keys as patch.
         */
        private StructValueBuilder structBuilder;

        /**
         * Constructor
         */
        private UpdateInvocationImpl(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portQosProfileBindingMapIdPath, PortQosProfileBindingMap portQosProfileBindingMapBodyParam) {
            // The error list is identical to the one built for every other operation in this stub.
            this.stubParameters = new StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"update"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId,"update$task"),
                PortQosProfileBindingMapsDefinitions.__updateInput,
                PortQosProfileBindingMapsDefinitions.__updateOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}},new Integer[]{})

                .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},new Integer[]{})

                .build());
          // Tied to the update input definition, which must declare the body field.
          structBuilder = new StructValueBuilder(PortQosProfileBindingMapsDefinitions.__updateInput, converter);
            // Same path key order and names as patch, so switching between patch and update
            // changes only the operation ids and output types.
            structBuilder.addStructField("org_id", orgIdPath);
            structBuilder.addStructField("project_id", projectIdPath);
            structBuilder.addStructField("tier1_id", tier1IdPath);
            structBuilder.addStructField("segment_id", segmentIdPath);
            structBuilder.addStructField("port_id", portIdPath);
            structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapIdPath);
            // The body is converted under the same field name that patch uses.
            structBuilder.addStructField("port_qos_profile_binding_map", portQosProfileBindingMapBodyParam);
        }

        /**
         * Execute the operation
         */
        public CompletionStageFuture<PortQosProfileBindingMap> invoke() {
              // Delegates with a null config.
              return invoke(null);
        }

        /**
         * Execute the operation with invocation config
         */
        public CompletionStageFuture<PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
                // The returned object is built from the update output type once the call
                // completes.
                return new Invoker<PortQosProfileBindingMap>(this.stubParameters, this.structBuilder)
                    .invoke(invocationConfig);
        }


    }

    /**
     * Shared execution step for all five invocation classes. T is the Java result type the caller
     * expects, and the output type stored in StubParameters decides how the reply is turned into
     * it.
     */
    private class Invoker<T>  {
        /**
         * Supplies the method ids, input and output types, and throws clause for a single call.
         */
        private StubParameters stubParameters;
        /**
         * The invocation's builder, passed on as the input of the call.
         */
        private StructValueBuilder structBuilder;

        /**
         * Stores the references it is given, so any later change to the builder is visible to this
         * invoker as well.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the operation
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
              // The future is created before the call starts so that the callback from
              // AsyncCallbackFactory can complete it with the converted result or with an error
              // matched against the throws clause.
              CompletableFuture<T> res = new CompletableFuture<>();
              AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
              // Uses the direct method id. The input and output types let the base class encode
              // the struct and decode the reply into T.
              invokeMethodAsync(stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
              // The caller receives the future wrapped as a CompletionStageFuture. Its completion
              // comes from the callback passed above.
              return new CompletionStageFuture<T>(res);
        }
        /**
         * Returns a task for the given operation
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
              // Same pattern as invoke, but the future holds a Task<T> instead of T itself.
              CompletableFuture<Task<T>> res = new CompletableFuture<>();
              // The callback receives a String, and the real output type is handed to
              // getTaskCallback so that it can build the Task<T> from that string.
              AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
              // Calls the "$task" method id and declares the reply as a plain StringType rather
              // than the operation's output type. The input struct and the throws clause are the
              // same as for the direct call.
              invokeMethodAsync(stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new com.vmware.vapi.bindings.type.StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
              // Wraps the task future so that it is returned in the same form as the result of
              // invoke.
              return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
