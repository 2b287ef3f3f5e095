/*
 * Client-side implementation of the gateway QoS profile operations (delete, get, list, patch,
 * update) that turns each call into an asynchronous remote invocation through the ApiProvider held
 * by the base Stub. Each operation method returns an invocation object. Its constructor fixes the
 * method identifiers, the input and output types and the error list, and starts a
 * StructValueBuilder with the required arguments. Optional setters add more fields and return the
 * same object so they can be chained. Nothing is sent until invoke is called; invoke then hands
 * the parameters and builder to the inner Invoker, which calls the inherited invokeMethodAsync and
 * completes a CompletableFuture through a callback.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.GatewayQosProfile;
import com.vmware.nsx_policy.model.GatewayQosProfileListResult;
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

public class GatewayQosProfilesStub extends Stub implements GatewayQosProfiles {

    /**
     * The InterfaceIdentifier built here is stored by the base class as ifaceId, and every
     * MethodIdentifier below combines it with an operation name. The converter passed here is what
     * each builder reads as converter.
     */
    public GatewayQosProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider,
             typeConverter,
             new InterfaceIdentifier("com.vmware.nsx_policy.global_infra.gateway_qos_profiles"), config);
    }

    /**
     * Same as the three-argument constructor but passes null for the TypeConverter.
     */
    public GatewayQosProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Only creates the invocation object; no request is made until invoke is called on the result.
     */
    @Override
    public GatewayQosProfiles.DeleteInvocation delete(
          String qosProfileId) {
        return new DeleteInvocationImpl(qosProfileId);
    }

    /**
     * Holds the state of one delete call: the builder with the arguments collected so far and the
     * fixed call metadata.
     */
    private class DeleteInvocationImpl implements GatewayQosProfiles.DeleteInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String qosProfileId) {
            // The plain method id is used by invoke, and the "$task" id by the Invoker's
            // invokeTask. The throws clause lists six standard error structs, each wrapped in a
            // TypeReference whose resolve returns the definition, and each registered with an
            // empty Integer array.
            stubParameters = new StubParameters(new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "delete"),
                    new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "delete$task"),
                    GatewayQosProfilesDefinitions.__deleteInput, GatewayQosProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            // The builder is tied to the delete input type and the stub's converter.
            // qos_profile_id is added at construction because it is the required argument; later
            // setters only add optional fields.
            structBuilder = new StructValueBuilder(GatewayQosProfilesDefinitions.__deleteInput, GatewayQosProfilesStub.this.converter);
            structBuilder.addStructField("qos_profile_id", qosProfileId);
        }

        /**
         * override is sent only if this setter is called. Returning this lets it be chained before
         * invoke, e.g. delete(id).override(true).invoke().
         */
        public GatewayQosProfiles.DeleteInvocation override(
               Boolean override
         ) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Passing null means the call runs with no per-call InvocationConfig.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call, but it receives this object's own builder and
            // parameters, so invoking the same object twice sends the same fields.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Builds a get invocation for a single profile id; the request is made only when invoke is
     * called.
     */
    @Override
    public GatewayQosProfiles.GetInvocation get(
          String qosProfileId) {
        return new GetInvocationImpl(qosProfileId);
    }

    private class GetInvocationImpl implements GatewayQosProfiles.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String qosProfileId) {
            // Same call metadata shape as delete: get and get$task ids, the get input and output
            // types, and the same six error structs.
            stubParameters = new StubParameters(new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "get"),
                    new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "get$task"),
                    GatewayQosProfilesDefinitions.__getInput, GatewayQosProfilesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            // Only the id is needed for get, and no optional setters exist, so the struct is
            // complete once this line runs.
            structBuilder = new StructValueBuilder(GatewayQosProfilesDefinitions.__getInput, GatewayQosProfilesStub.this.converter);
            structBuilder.addStructField("qos_profile_id", qosProfileId);
        }

        public CompletionStageFuture<GatewayQosProfile> invoke() {
            return invoke(null);
        }

        /**
         * The output type in stubParameters is what lets the callback produce a GatewayQosProfile
         * for this future.
         */
        public CompletionStageFuture<GatewayQosProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayQosProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * list takes no required arguments; every filter and paging value is optional and set through
     * the chained setters.
     */
    @Override
    public GatewayQosProfiles.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements GatewayQosProfiles.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            // Same six error structs as the other operations; only the method names and the list
            // input and output types differ.
            stubParameters = new StubParameters(new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "list"),
                    new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "list$task"),
                    GatewayQosProfilesDefinitions.__listInput, GatewayQosProfilesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            // No fields are added here, so a plain list().invoke() sends a struct with only
            // whatever the input type supplies by default.
            structBuilder = new StructValueBuilder(GatewayQosProfilesDefinitions.__listInput, GatewayQosProfilesStub.this.converter);
        }

        /**
         * Each setter below stores its value under a snake_case key; that string key, not the Java
         * parameter name, is what goes into the struct.
         */
        public GatewayQosProfiles.ListInvocation cursor(
               String cursor
         ) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public GatewayQosProfiles.ListInvocation includeMarkForDeleteObjects(
               Boolean includeMarkForDeleteObjects
         ) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public GatewayQosProfiles.ListInvocation includedFields(
               String includedFields
         ) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * Example: list().pageSize(50L).sortAscending(true).invoke() adds page_size=50 and
         * sort_ascending=true, leaving cursor, sort_by, included_fields and
         * include_mark_for_delete_objects unset.
         */
        public GatewayQosProfiles.ListInvocation pageSize(
               Long pageSize
         ) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public GatewayQosProfiles.ListInvocation sortAscending(
               Boolean sortAscending
         ) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public GatewayQosProfiles.ListInvocation sortBy(
               String sortBy
         ) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<GatewayQosProfileListResult> invoke() {
            return invoke(null);
        }

        /**
         * Completes with a GatewayQosProfileListResult once the asynchronous call answers.
         */
        public CompletionStageFuture<GatewayQosProfileListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayQosProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * patch needs both the id and the profile body up front; override stays optional.
     */
    @Override
    public GatewayQosProfiles.PatchInvocation patch(
          String qosProfileId,
          GatewayQosProfile gatewayQosProfile) {
        return new PatchInvocationImpl(qosProfileId, gatewayQosProfile);
    }

    private class PatchInvocationImpl implements GatewayQosProfiles.PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String qosProfileId, GatewayQosProfile gatewayQosProfile) {
            // Same six error structs as the other operations, with the patch and patch$task ids
            // and the patch input and output types.
            stubParameters = new StubParameters(new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "patch"),
                    new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "patch$task"),
                    GatewayQosProfilesDefinitions.__patchInput, GatewayQosProfilesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            // Both required fields go in at construction: qos_profile_id names the target and
            // gateway_qos_profile carries the body.
            structBuilder = new StructValueBuilder(GatewayQosProfilesDefinitions.__patchInput, GatewayQosProfilesStub.this.converter);
            structBuilder.addStructField("qos_profile_id", qosProfileId);
            structBuilder.addStructField("gateway_qos_profile", gatewayQosProfile);
        }

        public GatewayQosProfiles.PatchInvocation override(
               Boolean override
         ) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * Patch returns no body, so the future is typed Void.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * update takes the same required arguments as patch but its invocation completes with the
     * resulting GatewayQosProfile rather than Void.
     */
    @Override
    public GatewayQosProfiles.UpdateInvocation update(
          String qosProfileId,
          GatewayQosProfile gatewayQosProfile) {
        return new UpdateInvocationImpl(qosProfileId, gatewayQosProfile);
    }

    private class UpdateInvocationImpl implements GatewayQosProfiles.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String qosProfileId, GatewayQosProfile gatewayQosProfile) {
            // Call metadata for update: the update and update$task ids, the update input and
            // output types, and the same six error structs.
            stubParameters = new StubParameters(new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "update"),
                    new MethodIdentifier(GatewayQosProfilesStub.this.ifaceId, "update$task"),
                    GatewayQosProfilesDefinitions.__updateInput, GatewayQosProfilesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            // As in patch, the target id and the profile body are required and added before any
            // optional setter runs.
            structBuilder = new StructValueBuilder(GatewayQosProfilesDefinitions.__updateInput, GatewayQosProfilesStub.this.converter);
            structBuilder.addStructField("qos_profile_id", qosProfileId);
            structBuilder.addStructField("gateway_qos_profile", gatewayQosProfile);
        }

        /**
         * Optional override flag, added only if called, chained like the one on patch and delete.
         */
        public GatewayQosProfiles.UpdateInvocation override(
               Boolean override
         ) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public CompletionStageFuture<GatewayQosProfile> invoke() {
            return invoke(null);
        }

        /**
         * The Invoker is typed with GatewayQosProfile so the returned future matches the update
         * output type.
         */
        public CompletionStageFuture<GatewayQosProfile> invoke(InvocationConfig invocationConfig) {
            return new Invoker<GatewayQosProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared call path for all five operations. It holds the metadata and builder of one
     * invocation object and routes them to the outer stub's invokeMethodAsync.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {

            // res is completed by the callback, not by this method, so invoke returns at once
            // while the call is still in flight.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory adapts the AsyncCallback interface to res, so a result or an error from
            // the call completes the future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Sends the method id, the collected fields, the optional config, the input and output
            // types and the throws clause together, so the base class can encode the request and
            // map declared errors.
            GatewayQosProfilesStub.this.invokeMethodAsync(this.stubParameters.getMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              this.stubParameters.getInputType(),
                              this.stubParameters.getOutputType(),
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);

            // Wraps res so callers get a CompletionStageFuture that finishes when res does.
            return new CompletionStageFuture(res);
        }

        /**
         * Task variant: it calls the "$task" method id, whose immediate result is a task
         * identifier string rather than T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The task callback is given the real output type so the Task it builds can later
            // produce a T, while the wire response here is only the identifier.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            GatewayQosProfilesStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(),
                              this.structBuilder,
                              invocationConfig,
                              this.stubParameters.getInputType(),
                              new StringType(), // Task identifier
                              this.stubParameters.getThrowsClause(),
                              asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
