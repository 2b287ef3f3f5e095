/*
 * Client-side binding for the DPD profile service. Each of create, delete, get, list and update
 * returns a fresh invocation object. That object's constructor records the remote method
 * identifiers, the input and output struct types and six standard error structs, and seeds a
 * struct builder with the required arguments. Optional arguments are added afterwards through
 * chained setters that write further fields into that same builder. Calling invoke hands the
 * builder to a per-call Invoker, which sends it through the inherited invokeMethodAsync and
 * returns a CompletionStageFuture completed by a callback. Because the builder stays on the
 * invocation object, setters called after one invoke also change any later invoke on that object.
 */
package com.vmware.nsx.vpn.ipsec;

import com.vmware.nsx.model.IPSecVPNDPDProfile;
import com.vmware.nsx.model.IPSecVPNDPDProfileListResult;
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
 * Every operation method builds a new invocation object, so arguments set for one call never reach
 * another call's request.
 */
public class DpdProfilesStub extends Stub implements DpdProfiles {

    /**
     * The service identifier string is the same value declared as _VAPI_SERVICE_ID in
     * DpdProfilesTypes.
     */
    public DpdProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.vpn.ipsec.dpd_profiles"), config);
    }

    /**
     * Delegates to the three-argument constructor with a null type converter.
     */
    public DpdProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Nothing is sent here; the profile is only stored in the returned object until invoke is
     * called on it.
     */
    public DpdProfiles.CreateInvocation create(final IPSecVPNDPDProfile ipSecVPNDPDProfile) {
        return new CreateInvocationImpl(ipSecVPNDPDProfile);
    }

    /**
     * Holds the fixed call metadata and the argument struct for one create request.
     */
    private class CreateInvocationImpl implements DpdProfiles.CreateInvocation {
        /**
         * Accumulates the request fields; it lives as long as this invocation and every invoke on
         * it reuses it.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private CreateInvocationImpl(final IPSecVPNDPDProfile ipSecVPNDPDProfile) {
            // Records both the plain method identifier and its "$task" variant. Each of the six
            // error structs is wrapped in a TypeReference whose resolve() reads the
            // StructDefinitions field only when called, so building this object does not touch
            // those definitions.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"create"),
                    new MethodIdentifier(ifaceId,"create$task"),
                    DpdProfilesDefinitions.__createInput, DpdProfilesDefinitions.__createOutput, 
                    new ThrowsClauseBuilder()
                        
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build());

            // The builder is typed by the create input definition and given converter so it can
            // turn the Java profile into a field value.
            structBuilder = new StructValueBuilder(DpdProfilesDefinitions.__createInput, converter);

            // The key is the wire name "ip_sec_VPNDPD_profile", not the Java parameter name;
            // update writes its body under the same key.
            structBuilder.addStructField("ip_sec_VPNDPD_profile", ipSecVPNDPDProfile);
        }
        /**
         * Shorthand for invoke(null), meaning no per-call InvocationConfig.
         */
        public CompletionStageFuture<IPSecVPNDPDProfile> invoke() {
            return invoke(null /* invocationConfig */);
        }

        /**
         * Each call wraps the shared parameters and builder in a fresh Invoker, so invoking twice
         * sends the same request twice and yields two independent futures.
         */
        public CompletionStageFuture<IPSecVPNDPDProfile> invoke(InvocationConfig inputInvocationConfig) {
            return new Invoker<IPSecVPNDPDProfile>(stubParameters, structBuilder).invoke(inputInvocationConfig);
        }

    }

    /**
     * Only the identifier is required here; force is an optional setter on the returned
     * invocation.
     */
    public DpdProfiles.DeleteInvocation delete(final String ipsecVpnDpdProfileId) {
        return new DeleteInvocationImpl(ipsecVpnDpdProfileId);
    }

    private class DeleteInvocationImpl implements DpdProfiles.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * Same metadata pattern as create, with the delete identifiers and types and the same six
         * error structs.
         */
        private DeleteInvocationImpl(final String ipsecVpnDpdProfileId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"delete"),
                    new MethodIdentifier(ifaceId,"delete$task"),
                    DpdProfilesDefinitions.__deleteInput, DpdProfilesDefinitions.__deleteOutput, 
                    new ThrowsClauseBuilder()
                        
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build());

            structBuilder = new StructValueBuilder(DpdProfilesDefinitions.__deleteInput, converter);
            // The identifier is written at construction, so it is present even if force is never
            // called.
            structBuilder.addStructField("ipsec_vpn_dpd_profile_id", ipsecVpnDpdProfileId);

        }
        /**
         * Writes into the same builder and returns this, so it chains before invoke, as in
         * delete(id).force(true).invoke().
         */
        public DpdProfiles.DeleteInvocation force (final Boolean force) {
            structBuilder.addStructField("force", force);
            return this;
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null /* invocationConfig */);
        }

        /**
         * The future is typed Void, so a successful delete carries no payload.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig inputInvocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(inputInvocationConfig);
        }

    }

    /**
     * Only builds the request; the profile is fetched when invoke runs.
     */
    public DpdProfiles.GetInvocation get(final String ipsecVpnDpdProfileId) {
        return new GetInvocationImpl(ipsecVpnDpdProfileId);
    }

    private class GetInvocationImpl implements DpdProfiles.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        /**
         * Same metadata pattern as create, with the get method identifiers and types.
         */
        private GetInvocationImpl(final String ipsecVpnDpdProfileId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"get"),
                    new MethodIdentifier(ifaceId,"get$task"),
                    DpdProfilesDefinitions.__getInput, DpdProfilesDefinitions.__getOutput, 
                    new ThrowsClauseBuilder()
                        
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build());

            structBuilder = new StructValueBuilder(DpdProfilesDefinitions.__getInput, converter);
            // Get takes only the identifier and offers no optional setters.
            structBuilder.addStructField("ipsec_vpn_dpd_profile_id", ipsecVpnDpdProfileId);

        }
        public CompletionStageFuture<IPSecVPNDPDProfile> invoke() {
            return invoke(null /* invocationConfig */);
        }

        public CompletionStageFuture<IPSecVPNDPDProfile> invoke(InvocationConfig inputInvocationConfig) {
            return new Invoker<IPSecVPNDPDProfile>(stubParameters, structBuilder).invoke(inputInvocationConfig);
        }

    }

    /**
     * List has no required arguments; every filter is an optional setter on the returned
     * invocation.
     */
    public DpdProfiles.ListInvocation list() {
        return new ListInvocationImpl();
    }

    private class ListInvocationImpl implements DpdProfiles.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private ListInvocationImpl() {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"list"),
                    new MethodIdentifier(ifaceId,"list$task"),
                    DpdProfilesDefinitions.__listInput, DpdProfilesDefinitions.__listOutput, 
                    new ThrowsClauseBuilder()
                        
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build());

            // The builder starts empty, and options that are never set are never written into it.
            structBuilder = new StructValueBuilder(DpdProfilesDefinitions.__listInput, converter);

        }
        /**
         * Paging token for continuing a list; like each setter below it, it returns this for
         * chaining.
         */
        public DpdProfiles.ListInvocation cursor (final String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public DpdProfiles.ListInvocation includedFields (final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Example: list().pageSize(50L).sortBy("id").sortAscending(true).invoke() leaves
         * page_size=50, sort_by and sort_ascending in the builder, while cursor and
         * included_fields stay unset.
         */
        public DpdProfiles.ListInvocation pageSize (final Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public DpdProfiles.ListInvocation sortAscending (final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public DpdProfiles.ListInvocation sortBy (final String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<IPSecVPNDPDProfileListResult> invoke() {
            return invoke(null /* invocationConfig */);
        }

        /**
         * Resolves to one IPSecVPNDPDProfileListResult page; the setters must run before this,
         * since they only change the builder.
         */
        public CompletionStageFuture<IPSecVPNDPDProfileListResult> invoke(InvocationConfig inputInvocationConfig) {
            return new Invoker<IPSecVPNDPDProfileListResult>(stubParameters, structBuilder).invoke(inputInvocationConfig);
        }

    }

    /**
     * Both the identifier and the full profile body are required.
     */
    public DpdProfiles.UpdateInvocation update(final String ipsecVpnDpdProfileId,final IPSecVPNDPDProfile ipSecVPNDPDProfile) {
        return new UpdateInvocationImpl(ipsecVpnDpdProfileId,ipSecVPNDPDProfile);
    }

    private class UpdateInvocationImpl implements DpdProfiles.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private UpdateInvocationImpl(final String ipsecVpnDpdProfileId,final IPSecVPNDPDProfile ipSecVPNDPDProfile) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId,"update"),
                    new MethodIdentifier(ifaceId,"update$task"),
                    DpdProfilesDefinitions.__updateInput, DpdProfilesDefinitions.__updateOutput, 
                    new ThrowsClauseBuilder()
                        
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}})
                        .add(new TypeReference<StructType>(){public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}})
                        .build());

            // Update sends the identifier under the same key as get and delete.
            structBuilder = new StructValueBuilder(DpdProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("ipsec_vpn_dpd_profile_id", ipsecVpnDpdProfileId);

            // The body goes under the same key that create uses.
            structBuilder.addStructField("ip_sec_VPNDPD_profile", ipSecVPNDPDProfile);
        }
        public CompletionStageFuture<IPSecVPNDPDProfile> invoke() {
            return invoke(null /* invocationConfig */);
        }

        public CompletionStageFuture<IPSecVPNDPDProfile> invoke(InvocationConfig inputInvocationConfig) {
            return new Invoker<IPSecVPNDPDProfile>(stubParameters, structBuilder).invoke(inputInvocationConfig);
        }

    }

    /**
     * Per-call helper that turns the stored parameters and builder into an asynchronous remote
     * call; it holds nothing beyond those two references.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends to the plain method identifier and returns at once; the caller sees the result
         * only when the callback completes res.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig inputInvocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so the reply completes the very future that is wrapped
            // and returned below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // invokeMethodAsync comes from Stub; it receives the arguments together with the
            // expected output type and the declared error types.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, inputInvocationConfig,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            // Wraps the same res that the callback completes, so the caller's future follows the
            // remote reply.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inputInvocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              inputInvocationConfig, stubParameters.getInputType(), new StringType(),
                              stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
