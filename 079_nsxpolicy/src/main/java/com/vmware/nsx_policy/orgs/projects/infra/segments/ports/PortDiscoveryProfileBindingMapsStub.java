/*
 * Client-side implementation of the port discovery profile binding map operations. Each of delete,
 * get, list, patch and update returns a new invocation object. Its constructor packs the path
 * identifiers (plus the map body for patch and update) into a StructValueBuilder typed by the
 * matching input definition. It also records the method ids, input and output types and six
 * standard error types in StubParameters. Nothing is sent until invoke is called; it hands both
 * objects to the private Invoker, which calls the inherited invokeMethodAsync and returns a future
 * completed through a callback.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMap;
import com.vmware.nsx_policy.model.PortDiscoveryProfileBindingMapListResult;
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
 * Members used below but not declared here (ifaceId, converter, invokeMethodAsync) come from the
 * supertypes. The implemented interface fixes the invocation types and result types of every
 * operation.
 */
public class PortDiscoveryProfileBindingMapsStub extends Stub implements PortDiscoveryProfileBindingMaps {

    /**
     * Binds the stub to one fixed interface identifier string. Every MethodIdentifier built in the
     * inner classes pairs ifaceId with an operation name, such as "delete" or "delete$task".
     */
    public PortDiscoveryProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase _cfg) {
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.segments.ports.port_discovery_profile_binding_maps"), _cfg);
    }

    /**
     * Passes null for the TypeConverter and otherwise delegates unchanged to the main constructor.
     */
    public PortDiscoveryProfileBindingMapsStub(ApiProvider provider, StubConfigurationBase _cfg) {
        this(provider, null, _cfg);
    }

    /**
     * Only prepares the request; no remote call happens until invoke is called on the result. Each
     * call yields an independent invocation object with its own builder.
     */
    @Override
    public DeleteInvocation delete(String orgId, String projectId, String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId) {
        return new DeleteInvocationImpl(orgId, projectId, infraSegmentId, infraPortId, portDiscoveryProfileBindingMapId);
    }

    /**
     * Holds one fully prepared delete request; the caller may invoke it with or without an
     * InvocationConfig.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Method ids, input and output definitions and declared errors, all fixed once in the
         * constructor and read by Invoker.
         */
        private StubParameters stubParameters;
        /**
         * Argument values keyed by field name. The same instance is handed to every Invoker this
         * object creates.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId) {
            // The plain "delete" id is what invoke sends, and the "delete$task" id is kept for
            // Invoker's task-style path. The throws clause lists six standard error structures:
            // invalidRequest, timedOut, unauthorized, serviceUnavailable, internalServerError and
            // notFound.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__deleteInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                            // Each anonymous TypeReference reads its StructDefinitions field only
                            // when resolve() is called, not when the clause is built.
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                        .build());
            // Typed by the delete input definition, with Java values converted through the outer
            // stub's converter, reached by the qualified PortDiscoveryProfileBindingMapsStub.this.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__deleteInput, PortDiscoveryProfileBindingMapsStub.this.converter);
            // The five identifiers go in under snake_case field names; together they locate one
            // binding map beneath an org, project, segment and port.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapId);
        }

        /**
         * Delegates to the overload below with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is made on each call but reuses this object's parameters and builder.
         * Invoking twice therefore sends the same arguments twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Same request shape and error list as delete; only the output definition and result type
     * differ, here a PortDiscoveryProfileBindingMap.
     */
    @Override
    public GetInvocation get(String orgId, String projectId, String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId) {
        return new GetInvocationImpl(orgId, projectId, infraSegmentId, infraPortId, portDiscoveryProfileBindingMapId);
    }

    /**
     * Prepared get request; its structure mirrors DeleteInvocationImpl except for the method names
     * and input/output definitions.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses "get" for the sent call and "get$task" for the task variant, with the same six
         * declared error structures as the other operations.
         */
        private GetInvocationImpl(String orgId, String projectId, String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__getInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                        .build());
            // Builder typed by the get input definition; it receives the same five path
            // identifiers as delete.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__getInput, PortDiscoveryProfileBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapId);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PortDiscoveryProfileBindingMap> invoke(InvocationConfig config) {
            // The future's type parameter matches the get output definition recorded in
            // stubParameters.
            return new Invoker<PortDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Takes no binding map id because it addresses all maps under one port. Optional query
     * settings are added through the returned ListInvocation before invoke.
     */
    @Override
    public ListInvocation list(String orgId, String projectId, String infraSegmentId, String infraPortId) {
        return new ListInvocationImpl(orgId, projectId, infraSegmentId, infraPortId);
    }

    /**
     * Builder-style invocation: each option setter writes into the shared structBuilder and
     * returns this. For example, list(a, b, c, d).pageSize(50L).sortAscending(true).invoke() sends
     * the four ids plus page_size 50 and sort_ascending true.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId, String infraSegmentId, String infraPortId) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__listInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                        .build());
            // Only the four required path identifiers are set here. Optional fields stay unset
            // unless the matching setter below is called before invoke.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__listInput, PortDiscoveryProfileBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
        }

        /**
         * Stores the cursor field and returns this for chaining.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Stores include_mark_for_delete_objects; the boxed Boolean lets callers pass a value or
         * null.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Stores included_fields as a single string and returns this.
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Stores page_size as a boxed Long and returns this.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Stores sort_ascending; it is sent together with any sort_by value set on the same
         * invocation.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Stores sort_by and returns this so further options can be chained.
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        /**
         * Options set on this object before this call are carried in, because the Invoker receives
         * the same structBuilder.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMapListResult> invoke(InvocationConfig config) {
            return new Invoker<PortDiscoveryProfileBindingMapListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Carries the map body as well as its id. The result type is Void, so the future yields no
     * value, unlike update, which yields the map.
     */
    @Override
    public PatchInvocation patch(String orgId, String projectId, String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId, PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap) {
        return new PatchInvocationImpl(orgId, projectId, infraSegmentId, infraPortId, portDiscoveryProfileBindingMapId, portDiscoveryProfileBindingMap);
    }

    /**
     * Prepared patch request, holding the same pair of parameters and builder as the other
     * invocations.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses "patch" and "patch$task" with the shared six-error throws clause.
         */
        private PatchInvocationImpl(String orgId, String projectId, String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId, PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__patchInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                        .build());
            // Builder typed by the patch input definition; it receives the five identifiers plus
            // the body.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__patchInput, PortDiscoveryProfileBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapId);
            // The map object is stored as one struct field alongside the identifiers; the builder
            // converts it through the stub's converter.
            structBuilder.addStructField("port_discovery_profile_binding_map", portDiscoveryProfileBindingMap);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Resolves with Void, matching the patch output definition.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Takes the same arguments as patch, but its invocation's future carries a
     * PortDiscoveryProfileBindingMap.
     */
    @Override
    public UpdateInvocation update(String orgId, String projectId, String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId, PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap) {
        return new UpdateInvocationImpl(orgId, projectId, infraSegmentId, infraPortId, portDiscoveryProfileBindingMapId, portDiscoveryProfileBindingMap);
    }

    /**
     * Prepared update request, built like PatchInvocationImpl apart from the method names,
     * definitions and result type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Uses "update" and "update$task" with the same six declared error structures.
         */
        private UpdateInvocationImpl(String orgId, String projectId, String infraSegmentId, String infraPortId, String portDiscoveryProfileBindingMapId, PortDiscoveryProfileBindingMap portDiscoveryProfileBindingMap) {
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    PortDiscoveryProfileBindingMapsDefinitions.__updateInput,
                    PortDiscoveryProfileBindingMapsDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }})
                        .add(new TypeReference<StructType>(){
                            @Override
                            public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }})
                        .build());
            // Builder typed by the update input definition, holding five identifiers and the map
            // body.
            structBuilder = new StructValueBuilder(PortDiscoveryProfileBindingMapsDefinitions.__updateInput, PortDiscoveryProfileBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("infra_segment_id", infraSegmentId);
            structBuilder.addStructField("infra_port_id", infraPortId);
            structBuilder.addStructField("port_discovery_profile_binding_map_id", portDiscoveryProfileBindingMapId);
            structBuilder.addStructField("port_discovery_profile_binding_map", portDiscoveryProfileBindingMap);
        }

        /**
         * Delegates with a null InvocationConfig.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMap> invoke() {
            return invoke(null);
        }

        /**
         * The future's type parameter is the map type, matching the update output definition.
         */
        public CompletionStageFuture<PortDiscoveryProfileBindingMap> invoke(InvocationConfig config) {
            return new Invoker<PortDiscoveryProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Shared dispatch helper for all five operations. T is the Java result type and must match the
     * output type in the StubParameters it is given.
     */
    private class Invoker<T> {

        /**
         * Parameters and builder are stored by reference from the invocation object that created
         * this Invoker.
         */
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the plain method id with the builder, input and output types and throws clause.
         * The result arrives through a callback rather than a return value.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res is the future the callback from AsyncCallbackFactory is built around; the caller
            // sees the call's outcome through it.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> callback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    callback);
            // Returns the wrapper over res without blocking on it, whether or not the call has
            // finished.
            return new CompletionStageFuture<T>(res);

        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> callback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    callback);
            return new CompletionStageFuture<Task<T>>(res);

        }
    }
}
