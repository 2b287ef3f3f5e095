/*
 * Turns calls on IPSec VPN tunnel profiles into asynchronous remote method invocations. Each of
 * delete, get, list, patch and update returns a fresh invocation object. Its constructor records
 * the method identifiers, input and output types and six error types in a StubParameters, and
 * starts a StructValueBuilder that holds the arguments. The list invocation adds optional query
 * fields through chained setters before invoke is called. Calling invoke hands both objects to the
 * shared Invoker, which starts the call through the inherited invokeMethodAsync and returns a
 * future for the caller.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPSecVpnTunnelProfile;
import com.vmware.nsx_policy.model.IPSecVpnTunnelProfileListResult;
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
 * The type Ipsec vpn tunnel profiles stub.
 */
public class IpsecVpnTunnelProfilesStub extends Stub implements IpsecVpnTunnelProfiles {
    /**
     * Instantiates a new Ipsec vpn tunnel profiles stub.
     *
     * @param apiProvider the api provider
     * @param typeConverter the type converter
     * @param config the config
     */
    public IpsecVpnTunnelProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // Passes a fixed interface identifier to Stub; the invocation classes below pair the
        // inherited ifaceId with method names such as delete and delete$task.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ipsec_vpn_tunnel_profiles"), config);
    }

    /**
     * Instantiates a new Ipsec vpn tunnel profiles stub.
     *
     * @param apiProvider the api provider
     * @param config the config
     */
    public IpsecVpnTunnelProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null type converter, leaving that case to Stub; callers with their own
        // TypeConverter use the three-argument constructor.
        this(apiProvider, null, config);
    }

    /* (non-Javadoc)
     * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles#delete(java.lang.String  )
     */
    @Override
    public IpsecVpnTunnelProfiles.DeleteInvocation delete(String tunnelProfileId) {
        // Returns a new invocation on every call; the id is captured now, in the constructor, and
        // nothing is sent until invoke is called on the result.
        return new IpsecVpnTunnelProfilesStub.DeleteInvocationImpl(tunnelProfileId);
    }

    /**
     * The type Delete invocation.
     */
    private class DeleteInvocationImpl implements IpsecVpnTunnelProfiles.DeleteInvocation {
        /**
         * Describes the remote call: the plain and task method identifiers, the input and output
         * struct types, and the six error types it may report. It is built once per invocation
         * object and shared by both invoke overloads.
         */
        private StubParameters stubParameters;
        /**
         * Accumulates the arguments keyed by input field name; Invoker keeps this same reference
         * rather than a copy.
         */
        private StructValueBuilder structBuilder;

        /**
         * struct argument(s) for this method:
         * <ul>
         * <li><code>java.lang.String tunnelProfileId</code>  ID of the IPSec VPN tunnel profile.</li>
         * </ul>
         */
        private DeleteInvocationImpl(String tunnelProfileId) {
            // builds the stubParameters
           this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                IpsecVpnTunnelProfilesDefinitions.__deleteInput,
                IpsecVpnTunnelProfilesDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; }})
                    .build()
            );
            // The builder is typed by the delete input definition and given the converter
            // inherited from Stub, so arguments are added against that struct.
            this.structBuilder = new StructValueBuilder(IpsecVpnTunnelProfilesDefinitions.__deleteInput, converter);
            // The key is the input struct's snake_case field name, not the Java parameter name;
            // the id is stored as given, with no null check here.
            this.structBuilder.addStructField("tunnel_profile_id", tunnelProfileId);
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.DeleteInvocation#invoke()
         */
        public CompletionStageFuture<Void> invoke() {
            // Passing null sends no InvocationConfig, so both overloads share one path through
            // Invoker.
            return invoke(null);
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.DeleteInvocation#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but reuses this object's stubParameters and
            // structBuilder, so invoking twice sends the same arguments twice. It returns at once
            // with a future that the callback completes.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /* (non-Javadoc)
     * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles#get(java.lang.String  )
     */
    @Override
    public IpsecVpnTunnelProfiles.GetInvocation get(String tunnelProfileId) {
        // Same pattern as delete: the id is captured in a new GetInvocationImpl and nothing is
        // sent until invoke.
        return new IpsecVpnTunnelProfilesStub.GetInvocationImpl(tunnelProfileId);
    }

    /**
     * The type Get invocation.
     */
    private class GetInvocationImpl implements IpsecVpnTunnelProfiles.GetInvocation {
        /**
         * Holds the get and get$task identifiers, the get input and output types and the same six
         * error types as the other operations.
         */
        private StubParameters stubParameters;
        /**
         * Holds only tunnel_profile_id, because get takes no optional fields in this class.
         */
        private StructValueBuilder structBuilder;

        /**
         * struct argument(s) for this method:
         * <ul>
         * <li><code>java.lang.String tunnelProfileId</code>  ID of the IPSec VPN tunnel profile.</li>
         * </ul>
         */
        private GetInvocationImpl(String tunnelProfileId) {
            // builds the stubParameters
           this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                IpsecVpnTunnelProfilesDefinitions.__getInput,
                IpsecVpnTunnelProfilesDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; }})
                    .build()
            );
            // Typed by __getInput rather than the delete definition, even though the field added
            // is the same.
            this.structBuilder = new StructValueBuilder(IpsecVpnTunnelProfilesDefinitions.__getInput, converter);
            // Same snake_case key as delete, since both operations name the profile only by its
            // id.
            this.structBuilder.addStructField("tunnel_profile_id", tunnelProfileId);
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.GetInvocation#invoke()
         */
        public CompletionStageFuture<IPSecVpnTunnelProfile> invoke() {
            // Delegates with a null config, like the other no-argument invoke methods.
            return invoke(null);
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.GetInvocation#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
         */
        public CompletionStageFuture<IPSecVpnTunnelProfile> invoke(InvocationConfig invocationConfig) {
            // The type argument fixes the future's result type; the value itself comes back
            // through the callback, shaped by the __getOutput type held in stubParameters.
            return new Invoker<IPSecVpnTunnelProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /* (non-Javadoc)
     * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles#list()
     */
    @Override
    public IpsecVpnTunnelProfiles.ListInvocation list() {
        // Takes no arguments; every list option is set afterwards through the chained setters,
        // before invoke.
        return new IpsecVpnTunnelProfilesStub.ListInvocationImpl();
    }

    /**
     * The type List invocation.
     */
    private class ListInvocationImpl implements IpsecVpnTunnelProfiles.ListInvocation {
        /**
         * Same six error types as the other operations, paired with the list and list$task
         * identifiers.
         */
        private StubParameters stubParameters;
        /**
         * Starts empty and gains one field per setter call; a field whose setter is never called
         * is never added here.
         */
        private StructValueBuilder structBuilder;

        /**
         * struct argument(s) for this method:
         * <ul>
         * <li><code>java.lang.String cursor</code>  Opaque cursor to be used for getting next page of records (supplied by current result page).</li>
         * <li><code>java.lang.Boolean includeMarkForDeleteObjects</code>  Include objects that are marked for deletion in results.</li>
         * <li><code>java.lang.String includedFields</code>  Comma separated list of fields that should be included in query result.</li>
         * <li><code>java.lang.Long pageSize</code>  Maximum number of results to return in this page.</li>
         * <li><code>java.lang.Boolean sortAscending</code></li>
         * <li><code>java.lang.String sortBy</code>  Field by which records are sorted</li>
         * </ul>
         */
        private ListInvocationImpl() {
            // builds the stubParameters
           this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                IpsecVpnTunnelProfilesDefinitions.__listInput,
                IpsecVpnTunnelProfilesDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; }})
                    .build()
            );
            // No field is added in the constructor: unlike the other operations, list has no
            // required argument.
            this.structBuilder = new StructValueBuilder(IpsecVpnTunnelProfilesDefinitions.__listInput, converter);
        }


        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.ListInvocation#cursor(java.lang.String  )
         */
        @Override
        public IpsecVpnTunnelProfiles.ListInvocation cursor(String cursor) {
            // Each setter writes one field and returns this, so calls chain, e.g.
            // list().pageSize(50L).sortAscending(true).invoke() adds page_size and sort_ascending
            // and then sends.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.ListInvocation#includeMarkForDeleteObjects(java.lang.Boolean  )
         */
        @Override
        public IpsecVpnTunnelProfiles.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // Takes Boolean rather than boolean, so a null can be passed straight to the builder.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.ListInvocation#includedFields(java.lang.String  )
         */
        @Override
        public IpsecVpnTunnelProfiles.ListInvocation includedFields(String includedFields) {
            // Takes one string, not a list; the caller joins the names with commas first, e.g.
            // "a,b".
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.ListInvocation#pageSize(java.lang.Long  )
         */
        @Override
        public IpsecVpnTunnelProfiles.ListInvocation pageSize(Long pageSize) {
            // The Long is stored as given; no range check is made here, so zero or negative values
            // reach the builder unchanged.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.ListInvocation#sortAscending(java.lang.Boolean  )
         */
        @Override
        public IpsecVpnTunnelProfiles.ListInvocation sortAscending(Boolean sortAscending) {
            // Calling the same setter twice calls addStructField twice with the same key; which
            // value is kept is up to StructValueBuilder.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.ListInvocation#sortBy(java.lang.String  )
         */
        @Override
        public IpsecVpnTunnelProfiles.ListInvocation sortBy(String sortBy) {
            // The field name is passed through unchecked against the profile's fields.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.ListInvocation#invoke()
         */
        public CompletionStageFuture<IPSecVpnTunnelProfileListResult> invoke() {
            // Null config; the overload below does the work.
            return invoke(null);
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.ListInvocation#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
         */
        public CompletionStageFuture<IPSecVpnTunnelProfileListResult> invoke(InvocationConfig invocationConfig) {
            // Sends the fields set so far; setter calls made after this still change the shared
            // builder and are sent by any later invoke on the same object.
            return new Invoker<IPSecVpnTunnelProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /* (non-Javadoc)
     * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles#patch(java.lang.String, com.vmware.nsx_policy.model.IPSecVpnTunnelProfile)
     */
    @Override
    public IpsecVpnTunnelProfiles.PatchInvocation patch(String tunnelProfileId, IPSecVpnTunnelProfile ipSecVpnTunnelProfile) {
        // Captures both the id and the profile body; nothing is sent until invoke.
        return new IpsecVpnTunnelProfilesStub.PatchInvocationImpl(tunnelProfileId, ipSecVpnTunnelProfile);
    }

    /**
     * The type Patch invocation.
     */
    private class PatchInvocationImpl implements IpsecVpnTunnelProfiles.PatchInvocation {
        /**
         * Holds the patch and patch$task identifiers, the patch input and output types and the
         * same six error types.
         */
        private StubParameters stubParameters;
        /**
         * Holds both required fields, id and body, which are set in the constructor.
         */
        private StructValueBuilder structBuilder;

        /**
         * struct argument(s) for this method:
         * <ul>
         * <li><code>java.lang.String tunnelProfileId</code>  ID of the IPSec VPN tunnel profile.</li>
         * <li><code>com.vmware.nsx_policy.model.IPSecVpnTunnelProfile ipSecVpnTunnelProfile</code> </li>
         * </ul>
         */
        private PatchInvocationImpl(String tunnelProfileId, IPSecVpnTunnelProfile ipSecVpnTunnelProfile) {
            // builds the stubParameters
           this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                IpsecVpnTunnelProfilesDefinitions.__patchInput,
                IpsecVpnTunnelProfilesDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; }})
                    .build()
            );
            // Typed by __patchInput, which carries the id and the profile body.
            this.structBuilder = new StructValueBuilder(IpsecVpnTunnelProfilesDefinitions.__patchInput, converter);
            // The id is stored separately from the body; this code does not compare it with any id
            // held inside the profile object.
            this.structBuilder.addStructField("tunnel_profile_id", tunnelProfileId);
            // The whole profile object goes in as one field under its snake_case name, not spread
            // into separate fields.
            this.structBuilder.addStructField("ip_sec_vpn_tunnel_profile", ipSecVpnTunnelProfile);
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.PatchInvocation#invoke()
         */
        public CompletionStageFuture<Void> invoke() {
            // Null config, as in the other no-argument invoke methods.
            return invoke(null);
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.PatchInvocation#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // The future carries Void, so callers get no profile back from patch; get or update
            // yield one.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /* (non-Javadoc)
     * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles#update(java.lang.String, com.vmware.nsx_policy.model.IPSecVpnTunnelProfile)
     */
    @Override
    public IpsecVpnTunnelProfiles.UpdateInvocation update(String tunnelProfileId, IPSecVpnTunnelProfile ipSecVpnTunnelProfile) {
        // Takes the same arguments as patch, but the invocation's future carries an
        // IPSecVpnTunnelProfile.
        return new IpsecVpnTunnelProfilesStub.UpdateInvocationImpl(tunnelProfileId, ipSecVpnTunnelProfile);
    }

    /**
     * The type Update invocation.
     */
    private class UpdateInvocationImpl implements IpsecVpnTunnelProfiles.UpdateInvocation {
        /**
         * Differs from patch only in the update and update$task identifiers and the __updateInput
         * and __updateOutput types.
         */
        private StubParameters stubParameters;
        /**
         * Filled with both required fields in the constructor, like patch.
         */
        private StructValueBuilder structBuilder;

        /**
         * struct argument(s) for this method:
         * <ul>
         * <li><code>java.lang.String tunnelProfileId</code>  ID of the IPSec VPN tunnel profile.</li>
         * <li><code>com.vmware.nsx_policy.model.IPSecVpnTunnelProfile ipSecVpnTunnelProfile</code> </li>
         * </ul>
         */
        private UpdateInvocationImpl(String tunnelProfileId, IPSecVpnTunnelProfile ipSecVpnTunnelProfile) {
            // builds the stubParameters
           this.stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                IpsecVpnTunnelProfilesDefinitions.__updateInput,
                IpsecVpnTunnelProfilesDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError; }})
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound; }})
                    .build()
            );
            // Typed by __updateInput, not __patchInput, though the field names added are the same.
            this.structBuilder = new StructValueBuilder(IpsecVpnTunnelProfilesDefinitions.__updateInput, converter);
            // Same id key as every other operation on a single profile.
            this.structBuilder.addStructField("tunnel_profile_id", tunnelProfileId);
            // The body is stored whole under one field, as in patch.
            this.structBuilder.addStructField("ip_sec_vpn_tunnel_profile", ipSecVpnTunnelProfile);
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.UpdateInvocation#invoke()
         */
        public CompletionStageFuture<IPSecVpnTunnelProfile> invoke() {
            // Null config; see the overload below.
            return invoke(null);
        }

        /* (non-Javadoc)
         * @see com.vmware.nsx_policy.infra.IpsecVpnTunnelProfiles.UpdateInvocation#invoke(com.vmware.vapi.bindings.client.InvocationConfig)
         */
        public CompletionStageFuture<IPSecVpnTunnelProfile> invoke(InvocationConfig invocationConfig) {
            // Unlike patch, the future carries a profile, read through the __updateOutput type.
            return new Invoker<IPSecVpnTunnelProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }


    /**
     * The type Invoker.
     *
     * @param <T> the type parameter
     */
    private class Invoker<T> {
        /**
         * Shared by reference with the invocation that created this Invoker, not copied.
         */
        private StubParameters stubParameters;
        /**
         * Same builder the invocation filled; its fields at call time are what gets sent.
         */
        private StructValueBuilder structBuilder;

        /**
         * Instantiates a new Invoker.
         *
         * @param stubParameters the stub parameters
         * @param structBuilder the struct builder
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invoke completion stage future.
         *
         * @param executionContext the execution context
         * @return the completion stage future
         */
        public CompletionStageFuture<T> invoke(InvocationConfig executionContext) {
            // The future is created first so the callback can be bound to it before the call
            // starts; the caller only sees it wrapped.
            CompletableFuture<T> future = new CompletableFuture<T>();
            // The factory builds the callback around this future; the reply or error reaching the
            // callback is how the future gets its outcome.
            AsyncCallback<T> callback = AsyncCallbackFactory.<T>getCallback(future);
            // Starts the call for the plain method id on the enclosing stub, passing the argument
            // builder, the caller's config (possibly null) and the input, output and error types.
            IpsecVpnTunnelProfilesStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                                      structBuilder,
                                      executionContext,
                                      stubParameters.getInputType(),
                                      stubParameters.getOutputType(),
                                      stubParameters.getThrowsClause(),
                                      callback);
            // Returns without waiting; the wrapper exposes the same future that the callback
            // completes.
            return new CompletionStageFuture<T>(future);
        }

        /**
         * Invoke task completion stage future.
         *
         * @param executionContext the execution context
         * @return the completion stage future
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig executionContext) {
            // Same shape as invoke, but the future's value is a Task of T rather than T.
            CompletableFuture<Task<T>> future = new CompletableFuture<Task<T>>();
            // The immediate reply is typed as a String, while the method's real output type is
            // handed to the factory for building the Task's result type.
            AsyncCallback<String> callback = AsyncCallbackFactory.<T>getTaskCallback(future, stubParameters.getOutputType());
            // Uses the $task method id and StringType as output type, so this call's reply is a
            // string rather than the T struct.
            IpsecVpnTunnelProfilesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                                      structBuilder,
                                      executionContext,
                                      stubParameters.getInputType(),
                                      new StringType(),
                                      stubParameters.getThrowsClause(),
                                      callback);
            // Returns without waiting, like invoke.
            return new CompletionStageFuture<Task<T>>(future);
        }
    }
}
