/*
 * Turns calls on the IPFIX DFW collector profile service into asynchronous remote calls. Each
 * public operation returns a new invocation object. Its constructor records a StubParameters,
 * which holds the method identifiers, the input and output definitions and the accepted error
 * types. It also seeds a StructValueBuilder with the required arguments. Optional setters add more
 * named fields to that builder and return the same object, so options are chained before invoke().
 * invoke() passes both objects to an Invoker, which calls the inherited invokeMethodAsync with the
 * ifaceId and converter held by the Stub base class.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPFIXDFWCollectorProfile;
import com.vmware.nsx_policy.model.IPFIXDFWCollectorProfileListResult;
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
 * The class implementing methods of IpfixDfwCollectorProfiles.
 *
 */
public class IpfixDfwCollectorProfilesStub extends Stub implements com.vmware.nsx_policy.infra.IpfixDfwCollectorProfiles {


    /**
     * Binds this stub to the interface identifier
     * "com.vmware.nsx_policy.infra.ipfix_dfw_collector_profiles". Every MethodIdentifier built
     * below is formed from that identifier through the inherited ifaceId.
     */
    public IpfixDfwCollectorProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.ipfix_dfw_collector_profiles"), config);
    }

    /**
     * Convenience form that passes null as the TypeConverter to the three-argument constructor.
     */
    public IpfixDfwCollectorProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, (TypeConverter)null, config);
    }

    /**
     * Only builds the invocation. No request is sent until invoke() is called on the returned
     * object.
     */
    @Override
    public DeleteInvocation delete(String ipfixDfwCollectorProfileId) {
        return new DeleteInvocationImpl(ipfixDfwCollectorProfileId);
    }

    /**
     * Holds the call description and the argument struct for one delete request. It is mutable and
     * is meant to be used for a single chained call.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String ipfixDfwCollectorProfileId) {
            // Pairs the plain method id with a "delete$task" id; Invoker.invokeTask uses that
            // second id. The six error structs are wrapped in TypeReference so they are resolved
            // only when resolve() runs, not while this constructor runs.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                                new MethodIdentifier(ifaceId, "delete$task"),
                                                IpfixDfwCollectorProfilesDefinitions.__deleteInput,
                                                IpfixDfwCollectorProfilesDefinitions.__deleteOutput,
                                                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.invalidRequest;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.timedOut;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.unauthorized;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.internalServerError;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.notFound;}})
                                                .build()); // NOTE: To add or remove amend ThrowsClauseBuilder
            // The builder is tied to the __deleteInput definition, so every field name added below
            // must exist in that definition.
            structBuilder = new StructValueBuilder(IpfixDfwCollectorProfilesDefinitions.__deleteInput, converter);

            // The required id goes in at construction time. Optional fields such as override are
            // added later through the setters.
            structBuilder.addStructField("ipfix_dfw_collector_profile_id", ipfixDfwCollectorProfileId);
        }

        /**
         * Optional flag. The given Boolean, null included, is handed to the builder unchanged, and
         * the same invocation is returned for chaining.
         */
        @Override
        public DeleteInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * A null InvocationConfig is passed through to Invoker.invoke and on to invokeMethodAsync.
         */
        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker typed Void is made for each call because delete returns no result. It
            // shares this invocation's parameters and builder.
            return new Invoker<Void>(stubParameters, structBuilder)
                            .invoke(invocationConfig);
        }
    }

    /**
     * Returns a fresh read invocation with no optional fields; the id is the only input.
     */
    @Override
    public GetInvocation get(String ipfixDfwCollectorProfileId) {
        return new GetInvocationImpl(ipfixDfwCollectorProfileId);
    }

    /**
     * Same build steps as the delete invocation, but against the __getInput and __getOutput
     * definitions.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String ipfixDfwCollectorProfileId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                                new MethodIdentifier(ifaceId, "get$task"),
                                                IpfixDfwCollectorProfilesDefinitions.__getInput,
                                                IpfixDfwCollectorProfilesDefinitions.__getOutput,
                                                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.invalidRequest;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.timedOut;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.unauthorized;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.internalServerError;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.notFound;}})
                                                .build()); // NOTE: To add or remove amend ThrowsClauseBuilder
            // Only the id field is set, because GetInvocation declares no optional setters.
            structBuilder = new StructValueBuilder(IpfixDfwCollectorProfilesDefinitions.__getInput, converter);

            structBuilder.addStructField("ipfix_dfw_collector_profile_id", ipfixDfwCollectorProfileId);
        }

        @Override
        public CompletionStageFuture<IPFIXDFWCollectorProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IPFIXDFWCollectorProfile> invoke(InvocationConfig invocationConfig) {
            // The result type is IPFIXDFWCollectorProfile. It must agree with __getOutput, since
            // the callback converts the response into T.
            return new Invoker<IPFIXDFWCollectorProfile>(stubParameters, structBuilder)
                            .invoke(invocationConfig);
        }
    }

    /**
     * Takes no arguments. Paging, filtering and sorting are set on the returned invocation.
     */
    @Override
    public ListInvocation list() {
        return new ListInvocationImpl();
    }

    /**
     * Builds a list query. Apart from its fixed call parameters, its state is only the optional
     * fields chained before invoke().
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl() {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                                new MethodIdentifier(ifaceId, "list$task"),
                                                IpfixDfwCollectorProfilesDefinitions.__listInput,
                                                IpfixDfwCollectorProfilesDefinitions.__listOutput,
                                                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.invalidRequest;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.timedOut;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.unauthorized;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.internalServerError;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.notFound;}})
                                                .build()); // NOTE: To add or remove amend ThrowsClauseBuilder
            // No field is added here. The list input has no required argument, so with no setter
            // called the request carries an empty struct.
            structBuilder = new StructValueBuilder(IpfixDfwCollectorProfilesDefinitions.__listInput, converter);

        }

        /**
         * Sets the paging cursor under the "cursor" field. Each list setter writes one named field
         * and returns this, so they can be chained in any order.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Written under the "include_mark_for_delete_objects" field of __listInput.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Passed as a single string in the "included_fields" field.
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Takes a boxed Long, so null can be passed.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Sort direction, paired with sortBy below.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field name to sort the result by, sent as "sort_by".
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        @Override
        public CompletionStageFuture<IPFIXDFWCollectorProfileListResult> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IPFIXDFWCollectorProfileListResult> invoke(InvocationConfig invocationConfig) {
            // The result type is IPFIXDFWCollectorProfileListResult, the page wrapper, not a
            // single profile.
            return new Invoker<IPFIXDFWCollectorProfileListResult>(stubParameters, structBuilder)
                            .invoke(invocationConfig);
        }
    }

    /**
     * Takes the id and the full profile model. Both become required fields of the patch input.
     */
    @Override
    public PatchInvocation patch(String ipfixDfwCollectorProfileId, IPFIXDFWCollectorProfile iPFIXDFWCollectorProfile) {
        return new PatchInvocationImpl(ipfixDfwCollectorProfileId, iPFIXDFWCollectorProfile);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same shape as the update invocation, but the output type is Void.
         */
        private PatchInvocationImpl(String ipfixDfwCollectorProfileId, IPFIXDFWCollectorProfile iPFIXDFWCollectorProfile) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                                                new MethodIdentifier(ifaceId, "patch$task"),
                                                IpfixDfwCollectorProfilesDefinitions.__patchInput,
                                                IpfixDfwCollectorProfilesDefinitions.__patchOutput,
                                                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.invalidRequest;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.timedOut;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.unauthorized;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.internalServerError;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.notFound;}})
                                                .build()); // NOTE: To add or remove amend ThrowsClauseBuilder
            structBuilder = new StructValueBuilder(IpfixDfwCollectorProfilesDefinitions.__patchInput, converter);

            structBuilder.addStructField("ipfix_dfw_collector_profile_id", ipfixDfwCollectorProfileId);
            // The profile model is stored under "i_PFIXDFW_collector_profile". This key must match
            // the field name in __patchInput exactly.
            structBuilder.addStructField("i_PFIXDFW_collector_profile", iPFIXDFWCollectorProfile);
        }

        /**
         * Optional override flag, the same as on delete and update.
         */
        @Override
        public PatchInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Patch is typed Void, so the future completes with no body, unlike update.
            return new Invoker<Void>(stubParameters, structBuilder)
                            .invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch, but its invocation's result is the profile returned by
     * the call.
     */
    @Override
    public UpdateInvocation update(String ipfixDfwCollectorProfileId, IPFIXDFWCollectorProfile iPFIXDFWCollectorProfile) {
        return new UpdateInvocationImpl(ipfixDfwCollectorProfileId, iPFIXDFWCollectorProfile);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String ipfixDfwCollectorProfileId, IPFIXDFWCollectorProfile iPFIXDFWCollectorProfile) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                                                new MethodIdentifier(ifaceId, "update$task"),
                                                IpfixDfwCollectorProfilesDefinitions.__updateInput,
                                                IpfixDfwCollectorProfilesDefinitions.__updateOutput,
                                                new ThrowsClauseBuilder()
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.invalidRequest;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.timedOut;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.unauthorized;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.serviceUnavailable;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.internalServerError;}})
                                                .add(new TypeReference<StructType>(){@Override public StructType resolve() {return StructDefinitions.notFound;}})
                                                .build()); // NOTE: To add or remove amend ThrowsClauseBuilder
            structBuilder = new StructValueBuilder(IpfixDfwCollectorProfilesDefinitions.__updateInput, converter);

            // The same two required fields as patch, checked against __updateInput.
            structBuilder.addStructField("ipfix_dfw_collector_profile_id", ipfixDfwCollectorProfileId);
            structBuilder.addStructField("i_PFIXDFW_collector_profile", iPFIXDFWCollectorProfile);
        }

        @Override
        public UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        @Override
        public CompletionStageFuture<IPFIXDFWCollectorProfile> invoke() {
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<IPFIXDFWCollectorProfile> invoke(InvocationConfig invocationConfig) {
            // Typed IPFIXDFWCollectorProfile, matching __updateOutput.
            return new Invoker<IPFIXDFWCollectorProfile>(stubParameters, structBuilder)
                            .invoke(invocationConfig);
        }
    }

    /**
     * A per-call helper that connects the callback-based invokeMethodAsync of Stub to a
     * CompletableFuture. T is the result type the callback converts the response into.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an uncompleted future. It builds a callback that completes that future and
         * starts the call with the plain method id. It returns a wrapper at once, and the wrapper
         * completes when the callback fires.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig,
                                stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<T>(res);
       }

        /**
         * Calls the "$task" method id. The raw response is read as a StringType. The real output
         * type goes to getTaskCallback, which builds the Task<T> that completes res.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig,
                                stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
