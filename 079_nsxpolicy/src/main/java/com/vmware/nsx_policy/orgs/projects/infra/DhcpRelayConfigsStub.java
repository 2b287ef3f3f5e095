/*
 * Builds client-side calls for the DHCP relay configuration service of a project and hands them to
 * the inherited asynchronous invoker. Each public operation returns an invocation object whose
 * constructor fills a StructValueBuilder with the path arguments under their wire field names. It
 * also pairs those arguments with StubParameters, which name the plain and task method ids, the
 * input and output types and the six standard errors the call may raise. Nothing is sent until
 * invoke is called, at which point a fresh Invoker passes the builder to invokeMethodAsync and
 * returns a CompletionStageFuture that the callback completes. The interface id and type converter
 * come from the Stub base and are shared by every invocation.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.DhcpRelayConfig;
import com.vmware.nsx_policy.model.DhcpRelayConfigListResult;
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
 * ReST Client Stub for {@link com.vmware.nsx_policy.orgs.projects.infra.DhcpRelayConfigs} service.
 */
public class DhcpRelayConfigsStub extends Stub implements DhcpRelayConfigs {
    /**
     * The interface identifier given to the base becomes ifaceId, which every MethodIdentifier in
     * this class is built from, so this string must match the service name the API provider
     * dispatches on.
     */
    public DhcpRelayConfigsStub(final ApiProvider apiProvider, final TypeConverter typeConverter, final StubConfigurationBase stubConfiguration) {
        super(apiProvider, typeConverter,  new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.dhcp_relay_configs"), stubConfiguration);
    }

    /**
     * Convenience form that delegates to the three-argument constructor with a null type
     * converter.
     */
    public DhcpRelayConfigsStub(final ApiProvider apiProvider, final StubConfigurationBase stubConfiguration) {
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Only builds the invocation; the delete request is sent when invoke is called on the returned
     * object, and can be sent again by calling invoke again.
     */
    public DeleteInvocation delete(final String orgId, final String projectId, final String dhcpRelayConfigId) {
        return new DeleteInvocationImpl(orgId, projectId, dhcpRelayConfigId);
    }

    /**
     * Holds everything needed to send one delete call: the method description and the argument
     * struct built once in the constructor.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(final String orgId, final String projectId, final String dhcpRelayConfigId) {
            // The throws clause lists invalidRequest, timedOut, unauthorized, serviceUnavailable,
            // internalServerError and notFound, each wrapped in a TypeReference so the struct
            // definition is only looked up when resolve is called. The same six errors are
            // declared for every operation in this class.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                DhcpRelayConfigsDefinitions.__deleteInput,
                DhcpRelayConfigsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).build());
            // The builder is typed by the delete input definition, so each field name added below
            // must match a field declared there.
            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dhcp_relay_config_id", dhcpRelayConfigId);
        }

        public CompletionStageFuture<Void> invoke() {
            // Delegates with a null InvocationConfig, so the call runs with whatever defaults
            // invokeMethodAsync applies when no config is given.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            // A new Invoker is created for each call, but it shares this instance's builder, so
            // repeated invoke calls send the same argument values.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns an unsent invocation; the result is the single DhcpRelayConfig named by the three
     * ids.
     */
    public GetInvocation get(final String orgId, final String projectId, final String dhcpRelayConfigId) {
        return new GetInvocationImpl(orgId, projectId, dhcpRelayConfigId);
    }

    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Same layout as delete but bound to the get method ids and the get input and output
         * definitions, so the future yields a DhcpRelayConfig instead of Void.
         */
        private GetInvocationImpl(final String orgId, final String projectId, final String dhcpRelayConfigId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DhcpRelayConfigsDefinitions.__getInput,
                DhcpRelayConfigsDefinitions.__getOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).build());
            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dhcp_relay_config_id", dhcpRelayConfigId);
        }

        public CompletionStageFuture<DhcpRelayConfig> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DhcpRelayConfig> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<DhcpRelayConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Only the org and project ids are required; paging, sorting and filtering are optional and
     * are set through the chained methods of the returned invocation.
     */
    public ListInvocation list(final String orgId, final String projectId) {
        return new ListInvocationImpl(orgId, projectId);
    }

    /**
     * Unlike the other invocations, this one is mutable after construction: each optional setter
     * writes into the same builder that invoke later sends.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * The list input definition is used for the builder, so the optional fields set later must
         * also be declared there under the names used by the setters.
         */
        private ListInvocationImpl(final String orgId, final String projectId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                DhcpRelayConfigsDefinitions.__listInput,
                DhcpRelayConfigsDefinitions.__listOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).build());
            // Only the two required fields are added here; any optional field never set is left
            // out of the struct that is sent.
            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Each setter stores its value in the builder and returns this, so calls chain; a setter
         * must run before invoke for its value to be part of that request.
         */
        public ListInvocation cursor(final String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Takes a boxed Boolean, so a caller can pass null as well as true or false.
         */
        public ListInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        public ListInvocation includedFields(final String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The page size is a Long to match the integer type of the page_size field; it is passed
         * through without range checks here.
         */
        public ListInvocation pageSize(final Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ListInvocation sortAscending(final Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * The sort field name is passed as a plain string and is not checked against the result's
         * fields on this side.
         */
        public ListInvocation sortBy(final String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<DhcpRelayConfigListResult> invoke() {
            return invoke(null);
        }

        /**
         * The result type is the list wrapper, not a plain list, so paging data from the response
         * stays with the items.
         */
        public CompletionStageFuture<DhcpRelayConfigListResult> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<DhcpRelayConfigListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Patch carries the full DhcpRelayConfig body alongside the three ids, but its future
     * completes with Void, so callers get no updated object back.
     */
    public PatchInvocation patch(final String orgId, final String projectId, final String dhcpRelayConfigId, final DhcpRelayConfig dhcpRelayConfig) {
        return new PatchInvocationImpl(orgId, projectId, dhcpRelayConfigId, dhcpRelayConfig);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(final String orgId, final String projectId, final String dhcpRelayConfigId, final DhcpRelayConfig dhcpRelayConfig) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                DhcpRelayConfigsDefinitions.__patchInput,
                DhcpRelayConfigsDefinitions.__patchOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).build());
            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dhcp_relay_config_id", dhcpRelayConfigId);
            // The body goes under dhcp_relay_config next to the path ids, all in one input struct.
            structBuilder.addStructField("dhcp_relay_config", dhcpRelayConfig);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes the same arguments as patch but is bound to the update method, and its future yields
     * the DhcpRelayConfig returned by the service.
     */
    public UpdateInvocation update(final String orgId, final String projectId, final String dhcpRelayConfigId, final DhcpRelayConfig dhcpRelayConfig) {
        return new UpdateInvocationImpl(orgId, projectId, dhcpRelayConfigId, dhcpRelayConfig);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(final String orgId, final String projectId, final String dhcpRelayConfigId, final DhcpRelayConfig dhcpRelayConfig) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                DhcpRelayConfigsDefinitions.__updateInput,
                DhcpRelayConfigsDefinitions.__updateOutput,
                new ThrowsClauseBuilder().add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; } }).add(new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }).build());
            structBuilder = new StructValueBuilder(DhcpRelayConfigsDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("dhcp_relay_config_id", dhcpRelayConfigId);
            // The field names and order of adds match patch, so the two calls differ only in
            // method ids, input definition and output type.
            structBuilder.addStructField("dhcp_relay_config", dhcpRelayConfig);
        }

        public CompletionStageFuture<DhcpRelayConfig> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<DhcpRelayConfig> invoke(final InvocationConfig invocationConfig) {
            return new Invoker<DhcpRelayConfig>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared send path for all five invocation classes; T must match the output type held in the
     * StubParameters, since the callback completes the future with the converted result.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(final StubParameters stubParameters,
                final StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the plain method: the call goes out through the outer stub's invokeMethodAsync
         * with the builder, config, types and throws clause, and the method returns at once with a
         * future rather than waiting for the reply.
         */
        public CompletionStageFuture<T> invoke(final InvocationConfig invocationConfig) {
            // The callback completes the future with the call's result
            CompletableFuture<T> res = new CompletableFuture<>();
            // The callback is bound to res, so a success or any declared error reported to it
            // completes this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Invoke the generic stub method
            DhcpRelayConfigsStub.this.invokeMethodAsync(stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Wrapping res keeps the raw CompletableFuture inside this method; callers only see
            // the CompletionStageFuture.
            return new CompletionStageFuture<>(res);
        }

        /**
         * Sends the $task form of the method instead, whose immediate reply is a task id string,
         * which is why StringType is used as the output type of this call.
         */
        public CompletionStageFuture<Task<T>> invokeTask(final InvocationConfig invocationConfig) {
            // The task method returns a task id; the callback wraps it into a Task
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            // The real output type is still handed to the task callback so the Task it builds can
            // describe the result the task will eventually yield.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            // Invoke the generic stub method
            DhcpRelayConfigsStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // The future completes with a Task once the id comes back, not when the server-side
            // work finishes.
            return new CompletionStageFuture<>(res);
        }

    }
}
