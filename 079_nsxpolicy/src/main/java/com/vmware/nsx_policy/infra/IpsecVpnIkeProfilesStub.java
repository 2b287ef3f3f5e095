/*
 * Client-side binding that turns calls on the IKE profile service interface into asynchronous
 * remote method invocations. Each operation (delete, get, list, patch, update) returns a small
 * invocation object. Its constructor records the method's identifiers, input and output types and
 * six standard error types in a StubParameters, and puts the call's arguments into a
 * StructValueBuilder under their wire field names. Nothing is sent until invoke is called. invoke
 * passes both objects to a fresh Invoker, which calls the inherited invokeMethodAsync and returns
 * a CompletionStageFuture. Each invocation object owns its own builder, so separate calls never
 * share arguments.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPSecVpnIkeProfile;
import com.vmware.nsx_policy.model.IPSecVpnIkeProfileListResult;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;

/**
 * Inner classes use ifaceId and converter, which this class does not declare and so takes from
 * Stub.
 */
public class IpsecVpnIkeProfilesStub extends Stub implements IpsecVpnIkeProfiles {

    public IpsecVpnIkeProfilesStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        // The interface name fixed here becomes ifaceId, so every MethodIdentifier built below
        // addresses this service; changing it redirects all five operations at once.
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ipsec_vpn_ike_profiles"), config);
    }

    public IpsecVpnIkeProfilesStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes a null TypeConverter on to the main constructor, leaving it to the base class to
        // handle.
        this(provider, null, config);
    }

    @Override
    public DeleteInvocation delete(String ikeProfileId) {
        // Only captures the id; no request is made until invoke is called on the returned object.
        return new DeleteInvocationImpl(ikeProfileId);
    }

    /**
     * The request is prepared once in the constructor, so the same object can be invoked
     * repeatedly and each call sends the same id.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Argument struct for this call, handed by reference to every Invoker created from this
         * object.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String ikeProfileId) {
            // Both the plain and the '$task' method ids are recorded; invoke uses only the first,
            // while Invoker.invokeTask would use the second. The throws clause lists six standard
            // error structs, each wrapped in a TypeReference whose resolve() returns the shared
            // definition.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    IpsecVpnIkeProfilesDefinitions.__deleteInput,
                    IpsecVpnIkeProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder().add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.invalidRequest; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.timedOut; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.unauthorized; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.serviceUnavailable; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.internalServerError; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.notFound; }}).build());
            // The builder is typed by the same __deleteInput struct passed to StubParameters, so
            // every field name added below must exist in that definition.
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__deleteInput, converter);
            // The id is stored under the wire name ike_profile_id, not under the Java parameter
            // name.
            structBuilder.addStructField("ike_profile_id", ikeProfileId);


        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig, which reaches invokeMethodAsync unchanged.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made for each call, typed Void because delete yields no result
            // value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public GetInvocation get(String ikeProfileId) {
        // Like delete, only the id is captured here and the request waits for invoke.
        return new GetInvocationImpl(ikeProfileId);
    }

    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String ikeProfileId) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    IpsecVpnIkeProfilesDefinitions.__getInput,
                    IpsecVpnIkeProfilesDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.invalidRequest; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.timedOut; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.unauthorized; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.serviceUnavailable; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.internalServerError; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.notFound; }}).build());
            // Same input pattern as delete, but typed by __getInput so the get definition governs
            // the field names.
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("ike_profile_id", ikeProfileId);


        }

        @Override
        public CompletionStageFuture<IPSecVpnIkeProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IPSecVpnIkeProfile> invoke(InvocationConfig invocationConfig) {
            // Typed IPSecVpnIkeProfile, so the returned future yields the fetched profile.
            return new Invoker<IPSecVpnIkeProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public ListInvocation list() {
        // list has no required arguments; filters and paging are added afterwards through the
        // fluent setters.
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    IpsecVpnIkeProfilesDefinitions.__listInput,
                    IpsecVpnIkeProfilesDefinitions.__listOutput,
                    new ThrowsClauseBuilder().add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.invalidRequest; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.timedOut; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.unauthorized; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.serviceUnavailable; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.internalServerError; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.notFound; }}).build());
            // Unlike the other operations, no field is added here, so each optional field stays
            // unset unless its setter is called.
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__listInput, converter);


        }

        /**
         * Each setter writes one optional field into this object's builder and returns this for
         * chaining, as in list().cursor(c).pageSize(50L).invoke(). Call the setters before invoke,
         * because invoke hands the builder to the request at that moment.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * The boxed Boolean is stored as given under include_mark_for_delete_objects.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The value goes under page_size as given, with no range check on this side.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * sortBy and sortAscending are separate fields; each is sent only if its own setter was
         * called.
         */
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<IPSecVpnIkeProfileListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IPSecVpnIkeProfileListResult> invoke(InvocationConfig invocationConfig) {
            // Result typed IPSecVpnIkeProfileListResult, matching the __listOutput type recorded
            // in stubParameters.
            return new Invoker<IPSecVpnIkeProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public PatchInvocation patch(String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile) {
        // patch needs both the target id and the full profile object before anything can be sent.
        return new PatchInvocationImpl(ikeProfileId, ipSecVpnIkeProfile);
    }

    private class PatchInvocationImpl implements PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    IpsecVpnIkeProfilesDefinitions.__patchInput,
                    IpsecVpnIkeProfilesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder().add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.invalidRequest; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.timedOut; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.unauthorized; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.serviceUnavailable; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.internalServerError; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.notFound; }}).build());
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("ike_profile_id", ikeProfileId);
            // The profile object is added whole under ip_sec_vpn_ike_profile, next to the id
            // field.
            structBuilder.addStructField("ip_sec_vpn_ike_profile", ipSecVpnIkeProfile);


        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Typed Void, so a successful patch completes the future without a value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    @Override
    public UpdateInvocation update(String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile) {
        // update takes the same two arguments as patch.
        return new UpdateInvocationImpl(ikeProfileId, ipSecVpnIkeProfile);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String ikeProfileId, IPSecVpnIkeProfile ipSecVpnIkeProfile) {
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    IpsecVpnIkeProfilesDefinitions.__updateInput,
                    IpsecVpnIkeProfilesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder().add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.invalidRequest; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.timedOut; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.unauthorized; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.serviceUnavailable; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.internalServerError; }}).add(
                new TypeReference<StructType> () { public StructType resolve() { return StructDefinitions.notFound; }}).build());
            this.structBuilder = new StructValueBuilder(IpsecVpnIkeProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("ike_profile_id", ikeProfileId);
            // update sends the same two fields as patch, but validates them against __updateInput.
            structBuilder.addStructField("ip_sec_vpn_ike_profile", ipSecVpnIkeProfile);


        }

        @Override
        public CompletionStageFuture<IPSecVpnIkeProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IPSecVpnIkeProfile> invoke(InvocationConfig invocationConfig) {
            // Unlike patch, update's future yields an IPSecVpnIkeProfile as its result.
            return new Invoker<IPSecVpnIkeProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Short-lived helper that links one call's parameters and argument builder to the stub's
     * inherited invokeMethodAsync. A new one is created for each invoke, and it holds nothing
     * beyond those two references.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Initialize the async callback for processing the service response
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is built around res so the asynchronous response can complete it; res
            // exists before the call is started, so there is always a future ready to receive the
            // outcome.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses the plain method id and the declared output type, and passes the builder itself
            // rather than a built value.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                    stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res, so the caller sees whatever completion or failure the callback sets on
            // it.
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant that targets the '$task' method id instead of the plain one.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // Initialize the async callback for processing the service response
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The declared output type goes to getTaskCallback rather than to the call, whose
            // reply is typed as a string.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            // StringType matches the AsyncCallback<String> above; the error list is the same one
            // the plain invoke uses.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(),
                new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            // The future yields a Task<T> instead of T directly.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
