/*
 * Client-side binding for the dhcp_server_configs service interface, covering the delete, get,
 * list, patch and update operations. Each operation returns a one-off invocation object. That
 * object packs its arguments into a StructValueBuilder under wire field names and records a
 * StubParameters holding the method id, its "$task" twin, the input and output types and six
 * declared error types. Calling invoke hands both to an Invoker, which starts the inherited
 * invokeMethodAsync call with a callback tied to a fresh future. The stub itself supplies the
 * interface id and converter that every invocation reads.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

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
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.ThrowsClauseBuilder;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.concurrent.CompletableFuture;

/**
 * Implements the DhcpServerConfigs contract by building requests. The ifaceId and converter fields
 * used by every inner class are not declared here, so they come from the Stub superclass.
 */
public class DhcpServerConfigsStub extends com.vmware.vapi.internal.bindings.Stub implements DhcpServerConfigs {

    /**
     * Passes a fixed interface identifier to the superclass, so every MethodIdentifier built below
     * names an operation of that one interface.
     */
    public DhcpServerConfigsStub(ApiProvider apiProvider, TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs"), config);
    }

    /**
     * Delegates to the three-argument constructor, passing null for the type converter.
     */
    public DhcpServerConfigsStub(ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * Builds the request object but sends nothing; the caller must call invoke on the returned
     * DeleteInvocation to start the delete.
     */
    public DeleteInvocation delete(String orgId, String projectId, String dhcpServerConfigId)  {
        return new DeleteInvocationImpl(orgId, projectId, dhcpServerConfigId);
    }

    /**
     * Holds one delete request. The identifiers are placed in the builder once, in the
     * constructor, and every invoke call reuses that same builder and parameter set.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String orgId, String projectId, String dhcpServerConfigId) {

            // Declares the plain method id, its "$task" twin, the input and output types from the
            // definitions class, and six standard error structs. Each error type is wrapped in an
            // anonymous TypeReference, so its struct definition is looked up only when resolve is
            // called. Each is registered with an empty Integer array.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), DhcpServerConfigsDefinitions.__deleteInput, DhcpServerConfigsDefinitions.__deleteOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound;}} , new Integer[] {}).build());

            // The builder is created against __deleteInput with the inherited converter. The
            // string keys below are that struct's field names, so a rename there must be mirrored
            // here.
            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dhcp_server_config_id", dhcpServerConfigId);

        }

        /**
         * Shortcut that sends with a null InvocationConfig, which Invoker forwards unchanged to
         * the inherited call.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Makes a new Invoker per call around the shared stubParameters and structBuilder. The
         * future is typed Void, so it signals completion rather than carrying data.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            final com.vmware.vapi.bindings.CompletionStageFuture<Void> __future;
            final Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            __future = invoker.invoke(invocationConfig);
            return __future;
        }
    }

    /**
     * Same pattern as delete, but the future carries the fetched DhcpServerConfig.
     */
    public GetInvocation get(String orgId, String projectId, String dhcpServerConfigId)  {
        return new GetInvocationImpl(orgId, projectId, dhcpServerConfigId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String orgId, String projectId, String dhcpServerConfigId) {

            // Same error list and "$task" naming as delete; only the method name and the get input
            // and output definitions differ.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), DhcpServerConfigsDefinitions.__getInput, DhcpServerConfigsDefinitions.__getOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound;}} , new Integer[] {}).build());

            // Get takes the same three identifiers as delete, under the same field names.
            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dhcp_server_config_id", dhcpServerConfigId);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerConfig> invoke() {
            return this.invoke(null);
        }

        /**
         * Typed as DhcpServerConfig, so callers receive the model object; the request itself is
         * identical in shape to delete's.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerConfig> invoke(InvocationConfig invocationConfig) {
            final com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerConfig> __future;
            final Invoker<com.vmware.nsx_policy.model.DhcpServerConfig> invoker = new Invoker<com.vmware.nsx_policy.model.DhcpServerConfig>(stubParameters, structBuilder);
            __future = invoker.invoke(invocationConfig);
            return __future;
        }
    }

    /**
     * Only org and project are required here. Paging, sorting and filtering are added afterwards
     * through the fluent setters on the returned ListInvocation.
     */
    public ListInvocation list(String orgId, String projectId)  {
        return new ListInvocationImpl(orgId, projectId);
    }

    private class ListInvocationImpl implements ListInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String orgId, String projectId) {

            // Same error list as the other operations, bound to the list method and its
            // "list$task" twin.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), DhcpServerConfigsDefinitions.__listInput, DhcpServerConfigsDefinitions.__listOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound;}} , new Integer[] {}).build());

            // Only the two path identifiers go in at construction; the optional fields are added
            // solely by the setters below.
            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);

        }

        /**
         * Each setter writes one optional field into the same builder and returns this, so calls
         * chain, as in list(o, p).pageSize(50L).sortAscending(true).invoke(); setters therefore
         * belong before invoke.
         */
        @Override
        public com.vmware.nsx_policy.orgs.projects.infra.DhcpServerConfigs.ListInvocation cursor(String cursor) {
            // Passes the caller's cursor string into the builder unchanged, null included.
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.orgs.projects.infra.DhcpServerConfigs.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            // The Boolean is boxed, so null can be passed straight through to the builder.
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.orgs.projects.infra.DhcpServerConfigs.ListInvocation includedFields(String includedFields) {
            // Added as one raw string; this class does no splitting or checking of its contents.
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.orgs.projects.infra.DhcpServerConfigs.ListInvocation pageSize(Long pageSize) {
            // Takes a boxed Long, so a null page size reaches the builder as is; no range check is
            // done here.
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.orgs.projects.infra.DhcpServerConfigs.ListInvocation sortAscending(Boolean sortAscending) {
            // Controls the sort direction for whatever field sortBy names; the two are independent
            // fields in the struct.
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        @Override
        public com.vmware.nsx_policy.orgs.projects.infra.DhcpServerConfigs.ListInvocation sortBy(String sortBy) {
            // The field name is passed through as a plain string with no validation here.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }


        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerConfigListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * The result is a DhcpServerConfigListResult; the fields set through the setters travel in
         * the same builder that the Invoker receives.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerConfigListResult> invoke(InvocationConfig invocationConfig) {
            final com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerConfigListResult> __future;
            final Invoker<com.vmware.nsx_policy.model.DhcpServerConfigListResult> invoker = new Invoker<com.vmware.nsx_policy.model.DhcpServerConfigListResult>(stubParameters, structBuilder);
            __future = invoker.invoke(invocationConfig);
            return __future;
        }
    }

    /**
     * Patch sends the full DhcpServerConfig model as a fourth field and its future carries Void,
     * unlike update below, which returns a DhcpServerConfig.
     */
    public PatchInvocation patch(String orgId, String projectId, String dhcpServerConfigId, com.vmware.nsx_policy.model.DhcpServerConfig dhcpServerConfig)  {
        return new PatchInvocationImpl(orgId, projectId, dhcpServerConfigId, dhcpServerConfig);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String orgId, String projectId, String dhcpServerConfigId, com.vmware.nsx_policy.model.DhcpServerConfig dhcpServerConfig) {

            // Bound to "patch" and "patch$task", with the same six error types as the other
            // operations.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), DhcpServerConfigsDefinitions.__patchInput, DhcpServerConfigsDefinitions.__patchOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound;}} , new Integer[] {}).build());

            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dhcp_server_config_id", dhcpServerConfigId);
            // The whole model object is added as a single field alongside the three identifiers.
            structBuilder.addStructField("dhcp_server_config", dhcpServerConfig);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            final com.vmware.vapi.bindings.CompletionStageFuture<Void> __future;
            final Invoker<Void> invoker = new Invoker<Void>(stubParameters, structBuilder);
            __future = invoker.invoke(invocationConfig);
            return __future;
        }
    }

    /**
     * Takes the same four arguments as patch, but its future yields a DhcpServerConfig, matching
     * the update output definition.
     */
    public UpdateInvocation update(String orgId, String projectId, String dhcpServerConfigId, com.vmware.nsx_policy.model.DhcpServerConfig dhcpServerConfig)  {
        return new UpdateInvocationImpl(orgId, projectId, dhcpServerConfigId, dhcpServerConfig);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String orgId, String projectId, String dhcpServerConfigId, com.vmware.nsx_policy.model.DhcpServerConfig dhcpServerConfig) {

            // Differs from patch only in the method names and the update input and output
            // definitions.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), DhcpServerConfigsDefinitions.__updateInput, DhcpServerConfigsDefinitions.__updateOutput, new ThrowsClauseBuilder().add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.timedOut;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}} , new Integer[] {}).add(new TypeReference<StructType>(){public StructType resolve(){ return com.vmware.vapi.std.errors.StructDefinitions.notFound;}} , new Integer[] {}).build());

            structBuilder = new StructValueBuilder(DhcpServerConfigsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dhcp_server_config_id", dhcpServerConfigId);
            // Same field layout as patch: three identifiers plus the model under
            // dhcp_server_config.
            structBuilder.addStructField("dhcp_server_config", dhcpServerConfig);

        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerConfig> invoke() {
            return this.invoke(null);
        }

        /**
         * The single send path for update; invoke() reaches here with a null config.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerConfig> invoke(InvocationConfig invocationConfig) {
            final com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.nsx_policy.model.DhcpServerConfig> __future;
            final Invoker<com.vmware.nsx_policy.model.DhcpServerConfig> invoker = new Invoker<com.vmware.nsx_policy.model.DhcpServerConfig>(stubParameters, structBuilder);
            __future = invoker.invoke(invocationConfig);
            return __future;
        }
    }

    /**
     * Shared by all five invocation kinds. T is the result type that the caller's future carries.
     * The class keeps only the two references it is given and forwards them to the stub's
     * inherited invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Used by every invoke(InvocationConfig) above; the config may be null when reached
         * through the no-argument invoke.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The future starts incomplete; the callback obtained for it below is how the call's
            // outcome reaches the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // Binds the callback to res, so the future returned here is the one the asynchronous
            // call reports into.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Passes the plain method id, the declared input and output types, the error list, the
            // caller's config and the callback to the inherited call.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps res, so the caller gets the bindings' CompletionStageFuture type rather than
            // the raw CompletableFuture.
            return new com.vmware.vapi.bindings.CompletionStageFuture<T>(res);
        }

        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = new CompletableFuture<com.vmware.vapi.bindings.Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, invocationConfig, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>>(res);
        }
    }
}
