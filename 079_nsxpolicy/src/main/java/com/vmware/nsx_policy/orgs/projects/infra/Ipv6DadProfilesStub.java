/*
 * Client-side binding that turns requests on IPv6 DAD profiles under an org and project into
 * asynchronous remote method calls. Each public operation (delete, get, list, patch, update)
 * returns a new invocation object. Its constructor records the method identifiers, the input and
 * output types and six error types, then loads the required ids into a StructValueBuilder.
 * Optional parameters are added later through chained setters. Calling invoke hands the same
 * stubParameters and builder to an Invoker, which wires a CompletableFuture to a callback, starts
 * invokeMethodAsync and returns a CompletionStageFuture over that future.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.Ipv6DadProfile;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * <i>The class represents the stub for service {@link Ipv6DadProfiles}.</i>
 */
public class Ipv6DadProfilesStub extends Stub implements Ipv6DadProfiles {


    /**
     * Initializes the service stub.
     * 
     * @param connector connector to the server.
     * @param typeConverter type converter.
     * @param config stub configuration.
     */
    public Ipv6DadProfilesStub(ApiProvider connector, TypeConverter typeConverter, StubConfigurationBase config) {
        // Passes the connector, converter, config and remote interface name to the base Stub. The
        // invocation classes below later use ifaceId and converter, neither of which is declared
        // in this class.
        super(connector, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.ipv6_dad_profiles"), config);
        
    }

    /**
     * Initializes the service stub without an explicit type converter.
     * 
     * @param connector connector to the server.
     * @param config stub configuration.
     */
    public Ipv6DadProfilesStub(ApiProvider connector, StubConfigurationBase config) {
        // Passes null as the type converter to the three-argument constructor, which hands it
        // unchanged to the base constructor.
        this(connector, null, config);
    }

    /* (non-Javadoc)
     * 
     * @see com.vmware.nsx_policy.orgs.projects.infra.Ipv6DadProfiles#delete(java.lang.String, java.lang.String, java.lang.String)
     */
    public DeleteInvocation delete(String orgId, String projectId, String dadProfileId) {
        // Only builds the request object; nothing is sent until invoke is called on the result, so
        // callers can chain override first.
        return new DeleteInvocationImpl(orgId, projectId, dadProfileId);
    }

    /**
     * Builder-style delete request: the constructor fixes the three required ids, override adds an
     * optional flag, and invoke sends whatever fields have accumulated. The result type is Void,
     * so the future carries no payload.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Holds the plain and "$task" method ids, the input and output types and the error list;
         * it is set once in the constructor and read only by Invoker.
         */
        private StubParameters stubParameters;

        /**
         * Accumulates named fields against the delete input type; each Invoker created from this
         * object shares this same builder by reference.
         */
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String dadProfileId) {
            // Pairs "delete" with "delete$task": Invoker.invoke uses the first, Invoker.invokeTask
            // the second. Each of the six error structs is wrapped in an anonymous TypeReference,
            // so its static definition is read only when resolve is called, not when this
            // constructor runs.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), 
                                                 Ipv6DadProfilesDefinitions.__deleteInput, Ipv6DadProfilesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}).build());
            // The builder is typed by __deleteInput, so the field names added below must match
            // names in that definition, for example "org_id" for orgId.
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
        }

        /**
         * Adds the optional "override" field and returns this so calls chain, as in delete(o, p,
         * d).override(true).invoke(). A null argument is handed to the builder as is.
         */
        public DeleteInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            // Sends no InvocationConfig; both invoke forms then follow the same Invoker path.
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
	    // A new Invoker is made on each call, but it wraps the same stubParameters and
	    // structBuilder. Calling invoke twice therefore sends the same accumulated fields,
	    // including any setter calls made in between.
	    return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }

    /* (non-Javadoc)
     * 
     * @see com.vmware.nsx_policy.orgs.projects.infra.Ipv6DadProfiles#get(java.lang.String, java.lang.String, java.lang.String)
     */
    public GetInvocation get(String orgId, String projectId, String dadProfileId) {
        // Builds the read request only; nothing is sent until invoke is called.
        return new GetInvocationImpl(orgId, projectId, dadProfileId);
    }

    /**
     * Get request: it takes the same three required ids as delete, has no optional setters, and
     * its future yields an Ipv6DadProfile.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String dadProfileId) {
            // Lists the same six error types in the same order as the other operations; only the
            // method names and the input and output definitions differ.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), 
                                                 Ipv6DadProfilesDefinitions.__getInput, Ipv6DadProfilesDefinitions.__getOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}).build());
            // Fields are added against __getInput, so "org_id", "project_id" and "dad_profile_id"
            // must exist in that definition.
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
        }



        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Ipv6DadProfile> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Ipv6DadProfile> invoke(InvocationConfig invocationConfig) {
	    // T is bound to Ipv6DadProfile here; the output type comes from __getOutput, held in
	    // stubParameters.
	    return new Invoker<com.vmware.nsx_policy.model.Ipv6DadProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }

    /* (non-Javadoc)
     * 
     * @see com.vmware.nsx_policy.orgs.projects.infra.Ipv6DadProfiles#list(java.lang.String, java.lang.String)
     */
    public ListInvocation list(String orgId, String projectId) {
        // Takes no profile id, because the request targets every profile under the given org and
        // project.
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * List request: six optional setters add paging, sorting and field-selection parameters before
     * invoke; any setter left uncalled adds no field.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String orgId, String projectId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), 
                                                 Ipv6DadProfilesDefinitions.__listInput, Ipv6DadProfilesDefinitions.__listOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}).build());
            // Typed by __listInput, and unlike the other operations it adds no "dad_profile_id"
            // field.
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * The cursor comes from a previous result page and selects the next one. Leaving it unset
         * sends no "cursor" field from this class.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // The Java name maps to the snake_case "include_mark_for_delete_objects"; each setter
            // in this class maps a camelCase argument to such a field name.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(String includedFields) {
            // Per the interface contract, the value is one comma-separated string, for example
            // "id,display_name", not a list.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        public ListInvocation pageSize(Long pageSize) {
            // Uses boxed Long, so null can be passed; the builder receives it unchanged.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(Boolean sortAscending) {
            // Usually set together with sortBy; each is stored independently, and calling either
            // twice repeats addStructField with the same name.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Ipv6DadProfileListResult> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Ipv6DadProfileListResult> invoke(InvocationConfig invocationConfig) {
	    // T is bound to Ipv6DadProfileListResult, the paged result type; the next page is
	    // requested by a new list invocation carrying the cursor.
	    return new Invoker<com.vmware.nsx_policy.model.Ipv6DadProfileListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }

    /* (non-Javadoc)
     * 
     * @see com.vmware.nsx_policy.orgs.projects.infra.Ipv6DadProfiles#patch(java.lang.String, java.lang.String, java.lang.String, com.vmware.nsx_policy.model.Ipv6DadProfile)
     */
    public PatchInvocation patch(String orgId, String projectId, String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
        // Takes the profile body in addition to the three ids; nothing is sent until invoke.
        return new PatchInvocationImpl(orgId, projectId, dadProfileId, ipv6DadProfile);
    }

    /**
     * Patch request: same shape as update, but its future is Void, so the caller gets completion
     * or an error and no returned profile.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId, String projectId, String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), 
                                                 Ipv6DadProfilesDefinitions.__patchInput, Ipv6DadProfilesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}).build());
            // Typed by __patchInput, which must hold both the path ids and the "ipv6_dad_profile"
            // body field.
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
            // The body travels in the same input struct as the ids, under "ipv6_dad_profile",
            // rather than as a separate argument to the call.
            structBuilder.addStructField("ipv6_dad_profile", ipv6DadProfile);
        }

        public PatchInvocation override(Boolean override) {
            // Same override flag as delete and update, stored under the same field name "override"
            // in this operation's input struct.
            structBuilder.addStructField("override", override);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<java.lang.Void> invoke(InvocationConfig invocationConfig) {
	    // Void output: the future completes with no value once the remote call finishes.
	    return new Invoker<java.lang.Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }

    /* (non-Javadoc)
     * 
     * @see com.vmware.nsx_policy.orgs.projects.infra.Ipv6DadProfiles#update(java.lang.String, java.lang.String, java.lang.String, com.vmware.nsx_policy.model.Ipv6DadProfile)
     */
    public UpdateInvocation update(String orgId, String projectId, String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
        // Same arguments as patch; the two differ only in method name, input and output
        // definitions, and result type.
        return new UpdateInvocationImpl(orgId, projectId, dadProfileId, ipv6DadProfile);
    }

    /**
     * Update request: like patch, but the future yields the Ipv6DadProfile described by
     * __updateOutput.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;

        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId, String projectId, String dadProfileId, Ipv6DadProfile ipv6DadProfile) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), 
                                                 Ipv6DadProfilesDefinitions.__updateInput, Ipv6DadProfilesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder().add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}).add(new TypeReference<StructType>() { public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}}).build());
            structBuilder = new StructValueBuilder(Ipv6DadProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dad_profile_id", dadProfileId);
            // As in patch, the body is one more field of the input struct under
            // "ipv6_dad_profile".
            structBuilder.addStructField("ipv6_dad_profile", ipv6DadProfile);
        }

        public UpdateInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Ipv6DadProfile> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.Ipv6DadProfile> invoke(InvocationConfig invocationConfig) {
	    // T is bound to Ipv6DadProfile, matching __updateOutput in stubParameters.
	    return new Invoker<com.vmware.nsx_policy.model.Ipv6DadProfile>(stubParameters, structBuilder).invoke(invocationConfig);
        }


    }

    /**
     * Actual invoker for the service invocation with a 
     * future return type.
     * 
     * @param <T> Output return type for the invocation.
     */
    private class Invoker<T> {
    	/**
    	 * Both fields are references shared with the invocation object that created this Invoker;
    	 * neither is copied here.
    	 */
    	private StubParameters stubParameters;
    	private StructValueBuilder structBuilder;
    	Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
    	    this.stubParameters = stubParameters;
    	    this.structBuilder = structBuilder;
    	}

        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is completed only through the callback built from it, and the returned
            // CompletionStageFuture wraps that same future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getCallback(res);
    	   
    	    // Uses the plain method id and the declared output type, and passes the throws clause
    	    // together with the callback that completes res.
    	    invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
    	    return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task form: calls the "$task" method id and yields a future of Task<T> instead of T.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback takes a String, the direct reply of the "$task" method, while the
            // factory also gets the real output type so the resulting Task is typed T.
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> asyncCallback = com.vmware.vapi.internal.bindings.AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
        
            // Declares StringType as the output so that the reply matches the String callback
            // above; the real output type was already given to the callback factory.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
