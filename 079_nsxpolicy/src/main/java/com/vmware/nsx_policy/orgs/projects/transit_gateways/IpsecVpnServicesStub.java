/*
 * Implements the ipsec_vpn_services operations as deferred invocation objects. Each of the five
 * factory methods (delete, get, list, patch, update) builds an inner invocation object. That
 * object records the operation's method identifiers, its input and output types and its declared
 * errors in StubParameters. It also fills a StructValueBuilder with the arguments under their wire
 * field names. Nothing is sent until invoke runs: invoke creates a fresh Invoker, which passes the
 * built struct to the inherited invokeMethodAsync and returns a future that a callback completes.
 * List invocations accept optional query fields between creation and invoke.
 */
package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.nsx_policy.model.IPSecVpnService;
import com.vmware.nsx_policy.model.IPSecVpnServiceListResult;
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
 * Implementation of the
 * {@link com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices}
 * provider service.
 */
public class IpsecVpnServicesStub extends Stub implements IpsecVpnServices {

    /**
     * Constructor for IpsecVpnServicesStub.
     * 
     * @param provider
     *     API provider which will be used to perform the operations defined by the {@code IpsecVpnServices}.
     * @param config
     *     The {@code StubConfiguration} instance that will provide the information used by this
     *     <code>Stub</code> in order to authenticate the invocations.
     */
    public IpsecVpnServicesStub(ApiProvider provider, StubConfigurationBase config) {
        // Chains to the three-argument constructor with a null TypeConverter; the converter later
        // given to each StructValueBuilder is the inherited converter field, so how the base class
        // handles null decides how arguments are converted.
        this(provider, null, config);
    }

    /**
     * Intermediate constructor for IpsecVpnServicesStub.
     * 
     * @param provider
     *     API provider which will be used to perform the operations defined by the {@code IpsecVpnServices}.
     * @param converter
     *     {@code TypeConverter} to be used by this stub for converting request parameters to {@code DataValue}
     *     instances and back to response.
     * @param config
     *     The {@code StubConfiguration} instance that will provide the information used by this
     *     <code>Stub</code> in order to authenticate the invocations.
     */
    public IpsecVpnServicesStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        // The identifier string is identical to IpsecVpnServicesTypes._VAPI_SERVICE_ID, so the two
        // must be changed together; the inherited ifaceId used by every MethodIdentifier below is
        // read after this call.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.transit_gateways.ipsec_vpn_services"), config);
    }

    /**
     * No request is sent here: the four path identifiers are captured in a DeleteInvocationImpl,
     * and the call happens only when its invoke method runs.
     */
    public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.DeleteInvocation delete(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId) {
        return new DeleteInvocationImpl(orgId, projectId, transitGatewayId, ipsecVpnServiceId);
    }

    /**
     * One object per delete call; its builder and parameters are fixed at construction and reused
     * by every invoke, so invoking it twice issues the same delete twice.
     */
    private class DeleteInvocationImpl implements com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.DeleteInvocation {
        /**
         * Input struct under construction, keyed by wire field names; Invoker hands this same
         * instance to invokeMethodAsync.
         */
        private StructValueBuilder structBuilder;
        /**
         * Method identifiers, input and output types and declared errors for this operation, read
         * by Invoker when the call is made.
         */
        private StubParameters stubParameters;
        private DeleteInvocationImpl(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId) {
            // Pairs the plain "delete" method with "delete$task", which only Invoker.invokeTask
            // uses; the throws clause declares six standard error structs, each wrapped in a
            // TypeReference so the struct is looked up when resolve is called rather than when
            // this object is built.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"), new MethodIdentifier(ifaceId, "delete$task"), 
                IpsecVpnServicesDefinitions.__deleteInput, IpsecVpnServicesDefinitions.__deleteOutput, 
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            // The builder is typed by __deleteInput and uses the inherited converter; the keys
            // passed below are the wire names of that input struct, not the Java parameter names,
            // and must match it.
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("transit_gateway_id", transitGatewayId);
            structBuilder.addStructField("ipsec_vpn_service_id", ipsecVpnServiceId);
        }
        /**
         * Delete an IPSecVpnService
         * 
         * @return <VOID>
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<Void> invoke() {
            // A null InvocationConfig goes to Invoker unchanged, so this overload is the same call
            // without per-invocation settings.
            return invoke(null);
        }
        /**
         * Delete an IPSecVpnService
         * 
         * @param invocationConfig additional parameters to customize invocation.
         * @return <VOID>
         * 
         * @see InvocationConfig#executionContext
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker per call shares this object's builder and parameters; with Void as T
            // the future carries no result value.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Same deferred pattern as delete: the identifiers are captured and nothing is sent until
     * invoke.
     */
    public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.GetInvocation get(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId) {
        return new GetInvocationImpl(orgId, projectId, transitGatewayId, ipsecVpnServiceId);
    }

    /**
     * Differs from DeleteInvocationImpl only in method names, the get input and output types, and
     * the IPSecVpnService result type.
     */
    private class GetInvocationImpl implements com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private GetInvocationImpl(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId) {
            // Declares the same six error structs as delete; "get$task" is the method id used by
            // the task variant.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId, "get$task"), 
                IpsecVpnServicesDefinitions.__getInput, IpsecVpnServicesDefinitions.__getOutput, 
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            // The four path identifiers are the whole input for get.
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__getInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("transit_gateway_id", transitGatewayId);
            structBuilder.addStructField("ipsec_vpn_service_id", ipsecVpnServiceId);
        }
        /**
         * Read an IPSecVpnService
         * 
         * @return com.vmware.nsx_policy.model.IPSecVpnService
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<IPSecVpnService> invoke() {
            return invoke(null);
        }
        /**
         * Read an IPSecVpnService
         * 
         * @param invocationConfig additional parameters to customize invocation.
         * @return com.vmware.nsx_policy.model.IPSecVpnService
         * 
         * @see InvocationConfig#executionContext
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<IPSecVpnService> invoke(InvocationConfig invocationConfig) {
            // T is IPSecVpnService, matching the __getOutput type carried in stubParameters.
            return (new Invoker<IPSecVpnService>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Takes only the three parent identifiers; optional paging and sorting fields are set on the
     * returned object before invoke.
     */
    public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.ListInvocation list(String orgId, String projectId, String transitGatewayId) {
        return new ListInvocationImpl(orgId, projectId, transitGatewayId);
    }

    /**
     * Its builder keeps growing as the optional setters are called, and each invoke sends whatever
     * fields have been added by that point.
     */
    private class ListInvocationImpl implements com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private ListInvocationImpl(String orgId, String projectId, String transitGatewayId) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId, "list$task"), 
                IpsecVpnServicesDefinitions.__listInput, IpsecVpnServicesDefinitions.__listOutput, 
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            // Only required fields are added here; an optional field stays out of the builder
            // unless its setter is called.
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("transit_gateway_id", transitGatewayId);
        }
        /**
         * Each setter writes straight into the shared builder and returns this so calls chain, for
         * example list(o, p, t).pageSize(50L).sortAscending(true).invoke(); a setter called after
         * one invoke also affects any later invoke of the same object.
         */
        public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * The Long is stored under "page_size" as given, with no range check here.
         */
        public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.ListInvocation sortBy(String sortBy) {
            // The builder keys used by these six setters must match the optional field names of
            // __listInput.
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }
        /**
         * Paginated list of IPSecVpnService belonging to a TransitGateway
         * 
         * @return com.vmware.nsx_policy.model.IPSecVpnServiceListResult
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<IPSecVpnServiceListResult> invoke() {
            return invoke(null);
        }
        /**
         * Paginated list of IPSecVpnService belonging to a TransitGateway
         * 
         * @param invocationConfig additional parameters to customize invocation.
         * @return com.vmware.nsx_policy.model.IPSecVpnServiceListResult
         * 
         * @see InvocationConfig#executionContext
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<IPSecVpnServiceListResult> invoke(InvocationConfig invocationConfig) {
            // Sends the required identifiers plus every optional field set so far; T is
            // IPSecVpnServiceListResult.
            return (new Invoker<IPSecVpnServiceListResult>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * patch and update take the same five arguments; they differ in method name and result:
     * patch's future carries no value, update's carries an IPSecVpnService.
     */
    public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.PatchInvocation patch(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId, IPSecVpnService ipSecVpnService) {
        return new PatchInvocationImpl(orgId, projectId, transitGatewayId, ipsecVpnServiceId, ipSecVpnService);
    }

    /**
     * Same construction as the other invocation classes, plus a body field holding the service
     * object.
     */
    private class PatchInvocationImpl implements com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private PatchInvocationImpl(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId, IPSecVpnService ipSecVpnService) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"), new MethodIdentifier(ifaceId, "patch$task"), 
                IpsecVpnServicesDefinitions.__patchInput, IpsecVpnServicesDefinitions.__patchOutput, 
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__patchInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("transit_gateway_id", transitGatewayId);
            structBuilder.addStructField("ipsec_vpn_service_id", ipsecVpnServiceId);
            // The model object is added as the struct field "ip_sec_vpn_service"; the converter
            // turns it into a data value along with the string identifiers.
            structBuilder.addStructField("ip_sec_vpn_service", ipSecVpnService);
        }
        /**
         * Patch an IPSecVpnService
         * 
         * @return <VOID>
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        /**
         * Patch an IPSecVpnService
         * 
         * @param invocationConfig additional parameters to customize invocation.
         * @return <VOID>
         * 
         * @see InvocationConfig#executionContext
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void as T: completion of the future is the only result of a patch.
            return (new Invoker<Void>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    public com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.UpdateInvocation update(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId, IPSecVpnService ipSecVpnService) {
        return new UpdateInvocationImpl(orgId, projectId, transitGatewayId, ipsecVpnServiceId, ipSecVpnService);
    }

    /**
     * Identical inputs to PatchInvocationImpl; only the method ids, the input and output types and
     * the result type differ.
     */
    private class UpdateInvocationImpl implements com.vmware.nsx_policy.orgs.projects.transit_gateways.IpsecVpnServices.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        private UpdateInvocationImpl(String orgId, String projectId, String transitGatewayId, String ipsecVpnServiceId, IPSecVpnService ipSecVpnService) {
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"), new MethodIdentifier(ifaceId, "update$task"), 
                IpsecVpnServicesDefinitions.__updateInput, IpsecVpnServicesDefinitions.__updateOutput, 
                (new ThrowsClauseBuilder())
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }}, new Integer[0])
                    .add(new TypeReference<StructType>() {public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}, new Integer[0])
                    .build());
            structBuilder = new StructValueBuilder(IpsecVpnServicesDefinitions.__updateInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("transit_gateway_id", transitGatewayId);
            structBuilder.addStructField("ipsec_vpn_service_id", ipsecVpnServiceId);
            // Same body field name as patch, so both operations expect the service under
            // "ip_sec_vpn_service".
            structBuilder.addStructField("ip_sec_vpn_service", ipSecVpnService);
        }
        /**
         * Update an IPSecVpnService
         * 
         * @return com.vmware.nsx_policy.model.IPSecVpnService
         * 
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<IPSecVpnService> invoke() {
            return invoke(null);
        }
        /**
         * Update an IPSecVpnService
         * 
         * @param invocationConfig additional parameters to customize invocation.
         * @return com.vmware.nsx_policy.model.IPSecVpnService
         * 
         * @see InvocationConfig#executionContext
         * @throws com.vmware.vapi.std.errors.InvalidRequest 
         *     Bad Parameters
         * @throws com.vmware.vapi.std.errors.TimedOut 
         *     Timed out
         */
        public CompletionStageFuture<IPSecVpnService> invoke(InvocationConfig invocationConfig) {
            // T is IPSecVpnService, the result type of update.
            return (new Invoker<IPSecVpnService>(stubParameters, structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Carries one operation's parameters and built input to the inherited invokeMethodAsync;
     * invoke uses the plain method id, invokeTask the "$task" one.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Keeps references rather than copies, so fields that list setters add before invoke runs
         * are part of the request.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The CompletableFuture is created first so the callback from AsyncCallbackFactory can
            // complete it when invokeMethodAsync reports a result or an error.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Starts the call with the plain method id, the built input, the optional config, and
            // the types and throws clause taken from stubParameters.
            invokeMethodAsync(
                stubParameters.getMethodId(), 
                structBuilder, 
                invocationConfig, 
                stubParameters.getInputType(), 
                stubParameters.getOutputType(), 
                stubParameters.getThrowsClause(), 
                asyncCallback);
            // The wrapper is returned at once, possibly before the call has finished.
            return new CompletionStageFuture<T>(res);
        }
        /**
         * Task variant: the same input struct goes to the "$task" method id.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The call's own output is declared as a string (the StringType below), while
            // getTaskCallback receives the operation's real output type to type the Task<T> it
            // completes res with.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(), 
                structBuilder, 
                invocationConfig, 
                stubParameters.getInputType(), 
                new StringType(), 
                stubParameters.getThrowsClause(), 
                asyncCallback);
            // Returned immediately, like invoke, so the caller waits on the future rather than on
            // this method.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
