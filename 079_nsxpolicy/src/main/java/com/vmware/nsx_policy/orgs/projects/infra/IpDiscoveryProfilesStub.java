/*
 * Client binding for the IP discovery profile service within an org and project. Each of the five
 * public methods (delete, get, list, patch, update) returns a new invocation object. That object
 * packs its arguments into a StructValueBuilder typed by the matching input definition. It pairs
 * the builder with StubParameters holding the plain and $task method identifiers, the input and
 * output types, and six standard error structs. Optional fluent setters add more fields to that
 * same builder, and invoke() passes the builder and parameters to the inner Invoker, which starts
 * the inherited asynchronous call and returns a CompletionStageFuture.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IPDiscoveryProfile;
import com.vmware.nsx_policy.model.IPDiscoveryProfileListResult;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Every operation is bound to the interface identifier given to the base Stub here; the inner
 * classes read the inherited ifaceId and converter fields and call the inherited invokeMethodAsync
 * rather than declaring their own.
 */
public class IpDiscoveryProfilesStub extends com.vmware.vapi.internal.bindings.Stub implements IpDiscoveryProfiles {

    public IpDiscoveryProfilesStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.ip_discovery_profiles"), config);
    }

    /**
     * Delegates with a null TypeConverter, so the converter the invocations use is whatever the
     * base Stub settles on for that null.
     */
    public IpDiscoveryProfilesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public DeleteInvocation delete(String orgId, String projectId, String ipDiscoveryProfileId) {
        return new DeleteInvocationImpl(orgId, projectId, ipDiscoveryProfileId);
    }

    /**
     * Holds one delete request: stubParameters is fixed in the constructor, while structBuilder
     * can still gain the optional override field until invoke() runs.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String orgId, String projectId, String ipDiscoveryProfileId) {
            // The first identifier is the one Invoker.invoke reads through getMethodId, and the
            // $task identifier is the one Invoker.invokeTask reads through getTaskMethodId; the
            // input and output definitions must be the delete pair so the builder and result types
            // agree.
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                    IpDiscoveryProfilesDefinitions.__deleteInput,
                    IpDiscoveryProfilesDefinitions.__deleteOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        // Each anonymous TypeReference returns its error struct only when
                        // resolve() is called, and the six are added in the same order in all five
                        // invocation classes: invalidRequest, timedOut, unauthorized,
                        // serviceUnavailable, internalServerError, notFound.
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build());
            // The builder is typed by the same __deleteInput given to StubParameters above, and
            // the Java arguments are stored under snake_case keys, e.g. ipDiscoveryProfileId
            // becomes ip_discovery_profile_id.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpDiscoveryProfilesDefinitions.__deleteInput, converter);
            // The three path fields are set in the constructor, so they are already in the builder
            // before any optional setter or invoke() call.
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("ip_discovery_profile_id", ipDiscoveryProfileId);
        }

        @Override
        public DeleteInvocation override(Boolean override) {
            structBuilder.addStructField("override", override);
            return this;
        }

        /**
         * The no-argument form passes a null InvocationConfig, leaving per-call settings to the
         * inherited invokeMethodAsync.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // A new Invoker is made on each call, but it is given this invocation's own builder,
            // so invoking twice sends whatever fields the builder holds at that moment.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public GetInvocation get(String orgId, String projectId, String ipDiscoveryProfileId) {
        return new GetInvocationImpl(orgId, projectId, ipDiscoveryProfileId);
    }

    /**
     * Built like the delete invocation but with the get input and output definitions and no
     * optional setters, so the request is fixed entirely by its three path arguments.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String orgId, String projectId, String ipDiscoveryProfileId) {
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                    IpDiscoveryProfilesDefinitions.__getInput,
                    IpDiscoveryProfilesDefinitions.__getOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build());
            // Same snake_case keys as delete; for a given set of arguments the get and delete
            // requests carry the same three fields.
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpDiscoveryProfilesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("ip_discovery_profile_id", ipDiscoveryProfileId);
        }

        /**
         * Passes a null config through to the two-argument form, the same way as every other
         * no-argument invoke in this class.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<IPDiscoveryProfile> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<IPDiscoveryProfile> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The type argument only fixes the future's result type; Invoker does no cast itself,
            // so turning the reply into an IPDiscoveryProfile is left to the callback from
            // AsyncCallbackFactory.
            return new Invoker<IPDiscoveryProfile>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public ListInvocation list(String orgId, String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Paged listing: only org_id and project_id are set up front, and the six fluent setters add
     * optional query fields. For example, list(o, p).pageSize(50L).sortAscending(true).invoke()
     * sends four fields: org_id, project_id, page_size and sort_ascending.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Unlike the other operations, this one takes no profile id, so the builder starts with
         * two fields instead of three.
         */
        private ListInvocationImpl(String orgId, String projectId) {
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                    IpDiscoveryProfilesDefinitions.__listInput,
                    IpDiscoveryProfilesDefinitions.__listOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpDiscoveryProfilesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        @Override
        public ListInvocation cursor(String cursor) {
            // Each setter calls addStructField on the one shared builder; calling the same setter
            // twice adds the same name again, and which value wins is up to StructValueBuilder.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // The Java name includeMarkForDeleteObjects maps to the key
            // include_mark_for_delete_objects; a boxed Boolean is taken, so null can be passed.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<IPDiscoveryProfileListResult> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<IPDiscoveryProfileListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The future's type is the list result type, matching the __listOutput definition
            // given to StubParameters in the constructor.
            return new Invoker<IPDiscoveryProfileListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public PatchInvocation patch(String orgId, String projectId, String ipDiscoveryProfileId, IPDiscoveryProfile ipDiscoveryProfile) {
        return new PatchInvocationImpl(orgId, projectId, ipDiscoveryProfileId, ipDiscoveryProfile);
    }

    /**
     * Carries a full IPDiscoveryProfile body under ip_discovery_profile next to the three path
     * fields; its future yields Void, unlike update, which yields a profile.
     */
    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String orgId, String projectId, String ipDiscoveryProfileId, IPDiscoveryProfile ipDiscoveryProfile) {
            // The same six error structs as the other operations; only the method names and the
            // patch input and output definitions differ.
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "patch$task"),
                    IpDiscoveryProfilesDefinitions.__patchInput,
                    IpDiscoveryProfilesDefinitions.__patchOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpDiscoveryProfilesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("ip_discovery_profile_id", ipDiscoveryProfileId);
            // The body object is handed to the builder as given, with the converter in charge of
            // turning it into a struct field; a null body is not rejected here.
            structBuilder.addStructField("ip_discovery_profile", ipDiscoveryProfile);
        }

        @Override
        public PatchInvocation override(Boolean override) {
            // Same optional override field as on delete; it is added to this patch invocation's
            // own builder only.
            structBuilder.addStructField("override", override);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // Patch returns Void, so the future completes with no value and callers learn only
            // success or failure.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    @Override
    public UpdateInvocation update(String orgId, String projectId, String ipDiscoveryProfileId, IPDiscoveryProfile ipDiscoveryProfile) {
        return new UpdateInvocationImpl(orgId, projectId, ipDiscoveryProfileId, ipDiscoveryProfile);
    }

    /**
     * Same fields and override option as patch, but built from the update definitions, and its
     * future yields an IPDiscoveryProfile.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String orgId, String projectId, String ipDiscoveryProfileId, IPDiscoveryProfile ipDiscoveryProfile) {
            stubParameters = new StubParameters(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update$task"),
                    IpDiscoveryProfilesDefinitions.__updateInput,
                    IpDiscoveryProfilesDefinitions.__updateOutput,
                    new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                    .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }
                    }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    }).build());
            structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                    IpDiscoveryProfilesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("ip_discovery_profile_id", ipDiscoveryProfileId);
            // The order of addStructField calls here matches patch; fields are stored by name, so
            // reordering these calls does not change the keys sent.
            structBuilder.addStructField("ip_discovery_profile", ipDiscoveryProfile);
        }

        @Override
        public UpdateInvocation override(Boolean override) {
            // Adds override to this invocation's own builder; patch and update each keep their own
            // flag.
            structBuilder.addStructField("override", override);
            return this;
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<IPDiscoveryProfile> invoke() {
            return invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<IPDiscoveryProfile> invoke(com.vmware.vapi.bindings.client.InvocationConfig config) {
            // The update result is typed IPDiscoveryProfile, so callers receive a profile object,
            // whereas patch gives only completion.
            return new Invoker<IPDiscoveryProfile>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * The single dispatcher used by every invocation class; it stores references to the caller's
     * parameters and builder rather than building its own.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an incomplete CompletableFuture, wraps it in a callback from
         * AsyncCallbackFactory, starts the asynchronous call with the plain method identifier, and
         * returns at once; res completes only through that callback.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig inputconfig) {
            final java.util.concurrent.CompletableFuture<T> res =
                new java.util.concurrent.CompletableFuture<T>();
            final com.vmware.vapi.bindings.client.AsyncCallback<T> acb =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // The input, output and throws-clause types all come from the same StubParameters, so
            // they always match the method identifier chosen for the call.
            invokeMethodAsync(stubParameters.getMethodId(),
                              structBuilder,
                              inputconfig,
                              stubParameters.getInputType(),
                              stubParameters.getOutputType(),
                              stubParameters.getThrowsClause(),
                              acb);
            // The caller gets a CompletionStageFuture wrapping res, not res itself.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        /**
         * Task form: calls the $task identifier and declares a StringType output, so the direct
         * reply is handled as a string; the real output type goes to the task callback along with
         * res.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(com.vmware.vapi.bindings.client.InvocationConfig inputconfig) {
            final java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>> res =
                new java.util.concurrent.CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            // The callback is typed AsyncCallback<String>, matching the StringType output passed
            // to invokeMethodAsync below rather than T.
            final com.vmware.vapi.bindings.client.AsyncCallback<String> acb =
                com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                              structBuilder,
                              inputconfig,
                              stubParameters.getInputType(),
                              new com.vmware.vapi.bindings.type.StringType(),
                              stubParameters.getThrowsClause(),
                              acb);
            // Resolves to a Task<T> rather than to T itself, so the result arrives through the
            // task object.
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }

}
