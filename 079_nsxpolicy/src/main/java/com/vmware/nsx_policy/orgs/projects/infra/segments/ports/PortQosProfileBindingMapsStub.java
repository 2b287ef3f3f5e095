/*
 * Client-side implementation of the port QoS profile binding map service. Each of the five
 * operations (delete, get, list, patch and update) packs its path identifiers into a fresh
 * invocation object without contacting the server; patch and update also pack the binding map
 * body. Calling invoke on that object passes the collected arguments to the private Invoker, along
 * with the operation's method identifier, its input and output types from
 * PortQosProfileBindingMapsDefinitions and its table of six standard error structures. Invoker
 * forwards everything to the inherited invokeMethodAsync and returns a CompletionStageFuture that
 * completes through a callback from AsyncCallbackFactory. The interface identifier fixed in the
 * constructor is the shared state from which every method identifier is derived.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

import com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult;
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
 * The class represents the default implementation for {@link
 * com.vmware.nsx_policy.orgs.projects.infra.segments.ports.PortQosProfileBindingMaps}.
 */
public class PortQosProfileBindingMapsStub extends Stub implements PortQosProfileBindingMaps {
    /**
     * Create a new stub for Port QoS Profile Binding Map.
     *
     * @param apiProvider The ApiProvider instance
     * @param typeConverter TypeConverter to be used for type conversions.
     * @param config Stub Configuration instance.
     */
    public PortQosProfileBindingMapsStub(ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The interface identifier handed to Stub becomes ifaceId, which every invocation class
        // below combines with an operation name such as delete or delete$task to form its method
        // identifiers, so this one string targets all five operations at once.
        super(apiProvider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.orgs.projects.infra.segments.ports.port_qos_profile_binding_maps"), config);
    }

    /**
     * Create a new stub for Port QoS Profile Binding Map.
     *
     * @param apiProvider The ApiProvider instance
     * @param config Stub configuration instance.
     */
    public PortQosProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, leaving the Stub superclass to settle what
        // this.converter holds; the invocation classes pass that converter to their
        // StructValueBuilder.
        this(apiProvider, null, config);
    }

    /**
     * Only builds the request; nothing is sent until invoke is called on the returned object, so
     * the invocation can be kept and invoked later.
     */
    @Override
    public PortQosProfileBindingMaps.DeleteInvocation delete(String orgId, String projectId, String segmentId,
            String portId, String portQosProfileBindingMapId) {
        return new DeleteInvocationImpl(orgId, projectId, segmentId, portId, portQosProfileBindingMapId);
    }

    /**
     * Holds one delete request: the parameters and argument structure are set in the constructor,
     * and both invoke overloads read them without changing them.
     */
    private class DeleteInvocationImpl implements PortQosProfileBindingMaps.DeleteInvocation {
        /**
         * Bundles the plain and $task method identifiers, the input and output types and the error
         * table for this operation.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the named arguments that make up the input structure of the call.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String segmentId, String portId,
                String portQosProfileBindingMapId) {
                        // Each ThrowsClauseBuilder entry resolves a standard error structure
                        // lazily through an anonymous TypeReference and is paired with an empty
                        // Integer array; all five invocation classes declare the same six errors
                        // in the same order.
                        stubParameters =
                            new StubParameters(new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,
                            "delete"), new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,
                            "delete$task"), PortQosProfileBindingMapsDefinitions.__deleteInput,
                            PortQosProfileBindingMapsDefinitions.__deleteOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[]{}).build());
            // The builder is typed with __deleteInput, the same input type given to StubParameters
            // above, and the keys added below are field names of that input structure, written in
            // snake case while the Java parameters use camel case.
            structBuilder = new StructValueBuilder(
                    PortQosProfileBindingMapsDefinitions.__deleteInput, PortQosProfileBindingMapsStub.this.converter);
            // Path identifiers are added from the outermost scope inward: organization, project,
            // segment, port, then the binding map itself.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
            structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
        }

        /**
         * Convenience overload passing null as the InvocationConfig, which reaches
         * invokeMethodAsync unchanged.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * A new Invoker is created per call but shares this object's structBuilder, so repeated
         * invokes send the same arguments; the future carries Void because the delete output has
         * no body.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public PortQosProfileBindingMaps.GetInvocation get(String orgId, String projectId, String segmentId, String portId,
            String portQosProfileBindingMapId) {
        return new GetInvocationImpl(orgId, projectId, segmentId, portId, portQosProfileBindingMapId);
    }

    /**
     * Same shape as the delete invocation, but wired to the get method identifiers and
     * __getInput/__getOutput, so its future yields the stored binding map.
     */
    private class GetInvocationImpl implements PortQosProfileBindingMaps.GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String segmentId, String portId,
                String portQosProfileBindingMapId) {
                        // The error table matches delete's; only the method names and the input
                        // and output definitions differ.
                        stubParameters =
                            new StubParameters(new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId, "get"),
                            new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId, "get$task"),
                            PortQosProfileBindingMapsDefinitions.__getInput,
                            PortQosProfileBindingMapsDefinitions.__getOutput,
                            new ThrowsClauseBuilder().add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[]{}).build());
            structBuilder = new StructValueBuilder(
                    PortQosProfileBindingMapsDefinitions.__getInput, PortQosProfileBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
            structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PortQosProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * List takes no binding map identifier; the four path identifiers scope the listing to a
     * single port.
     */
    @Override
    public PortQosProfileBindingMaps.ListInvocation list(String orgId, String projectId, String segmentId, String portId) {
        return new ListInvocationImpl(orgId, projectId, segmentId, portId);
    }

    /**
     * Unlike the other invocations, this one can still change after construction: the paging and
     * sorting setters add fields to the shared builder and return this, so they can be chained
     * before invoke.
     */
    private class ListInvocationImpl implements PortQosProfileBindingMaps.ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId, String segmentId, String portId) {
                        stubParameters =
                            new StubParameters(new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId, "list"),
                            new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId, "list$task"),
                            PortQosProfileBindingMapsDefinitions.__listInput,
                            PortQosProfileBindingMapsDefinitions.__listOutput,
                            new ThrowsClauseBuilder().add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[]{}).build());
            // Only the four path identifiers are added here; cursor, included_fields, page_size,
            // sort_ascending and sort_by are added only if the matching setter is called.
            structBuilder = new StructValueBuilder(
                    PortQosProfileBindingMapsDefinitions.__listInput, PortQosProfileBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
        }

        /**
         * Writes into the same builder that invoke later reads, so a setter called after one
         * invoke changes the arguments of the next invoke on this object. For example,
         * list(...).pageSize(50L).invoke() followed by cursor(c).invoke() sends page_size 50 both
         * times and the cursor only the second time.
         */
        public PortQosProfileBindingMaps.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public PortQosProfileBindingMaps.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The Long and Boolean wrappers are passed to addStructField as given, with no range or
         * null check in this class.
         */
        public PortQosProfileBindingMaps.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public PortQosProfileBindingMaps.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public PortQosProfileBindingMaps.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * The result type PortQosProfileBindingMapListResult corresponds to __listOutput named in
         * the stub parameters.
         */
        public CompletionStageFuture<PortQosProfileBindingMapListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<PortQosProfileBindingMapListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PortQosProfileBindingMapListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Patch takes the five identifiers plus a full binding map model object to send as the request
     * body.
     */
    @Override
    public PortQosProfileBindingMaps.PatchInvocation patch(String orgId, String projectId, String segmentId,
            String portId, String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap) {
        return new PatchInvocationImpl(orgId, projectId, segmentId, portId, portQosProfileBindingMapId, portQosProfileBindingMap);
    }

    /**
     * Carries the body in addition to the identifiers; patch resolves to Void, while update, built
     * the same way below, resolves to a binding map.
     */
    private class PatchInvocationImpl implements PortQosProfileBindingMaps.PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId, String projectId, String segmentId, String portId,
                String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap) {
                        stubParameters =
                            new StubParameters(new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,
                            "patch"), new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,
                            "patch$task"), PortQosProfileBindingMapsDefinitions.__patchInput,
                            PortQosProfileBindingMapsDefinitions.__patchOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[]{}).build());
            structBuilder = new StructValueBuilder(
                    PortQosProfileBindingMapsDefinitions.__patchInput, PortQosProfileBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
            structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
            // The model object goes into the same builder as the identifiers, and that builder was
            // given this stub's converter.
            structBuilder.addStructField("port_qos_profile_binding_map", portQosProfileBindingMap);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch; only the method identifiers, the input and output
     * definitions and the result type differ.
     */
    @Override
    public PortQosProfileBindingMaps.UpdateInvocation update(String orgId, String projectId, String segmentId,
            String portId, String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap) {
        return new UpdateInvocationImpl(orgId, projectId, segmentId, portId, portQosProfileBindingMapId, portQosProfileBindingMap);
    }

    /**
     * Mirrors the patch invocation field for field, apart from being wired to update$-named
     * identifiers and __updateInput/__updateOutput.
     */
    private class UpdateInvocationImpl implements PortQosProfileBindingMaps.UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId, String projectId, String segmentId, String portId,
                String portQosProfileBindingMapId, com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMap) {
                        stubParameters =
                            new StubParameters(new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,
                            "update"), new MethodIdentifier(PortQosProfileBindingMapsStub.this.ifaceId,
                            "update$task"), PortQosProfileBindingMapsDefinitions.__updateInput,
                            PortQosProfileBindingMapsDefinitions.__updateOutput, new ThrowsClauseBuilder()
                            .add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }},
                            new Integer[]{}).add(new TypeReference<StructType>()
                            {@Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                            new Integer[]{}).build());
            structBuilder = new StructValueBuilder(
                    PortQosProfileBindingMapsDefinitions.__updateInput, PortQosProfileBindingMapsStub.this.converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("segment_id", segmentId);
            structBuilder.addStructField("port_id", portId);
            structBuilder.addStructField("port_qos_profile_binding_map_id", portQosProfileBindingMapId);
            structBuilder.addStructField("port_qos_profile_binding_map", portQosProfileBindingMap);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMap> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx_policy.model.PortQosProfileBindingMap> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx_policy.model.PortQosProfileBindingMap>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatcher for all five invocation classes; being an inner class lets it reach the
     * enclosing stub's invokeMethodAsync. T only fixes the future's result type, and the output
     * type in StubParameters describes what the response holds.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps references to the caller's StubParameters and builder rather than copies, so it
         * sees whatever the invocation object has added so far.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once; res is completed later through the callback, not by this method.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, which is how the outcome of the asynchronous call
            // reaches the caller.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the plain method identifier rather than the $task one and passes the builder
            // itself, together with the input type, output type and throws clause held in
            // StubParameters.
            PortQosProfileBindingMapsStub.this.invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same res, so whatever the callback does to it shows through the returned
            // CompletionStageFuture.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                    stubParameters.getOutputType());
            PortQosProfileBindingMapsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                    invocationConfig, stubParameters.getInputType(), new StringType(),
                    stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
