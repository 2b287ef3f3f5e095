/*
 * Client binding for the local endpoints of an IPsec VPN service under a tier-0 locale service,
 * offering delete, get, list, patch and update, where each call returns a small invocation object
 * instead of contacting the service at once. Each invocation's constructor pairs a StubParameters
 * with a StructValueBuilder. The StubParameters holds the plain and "$task" method identifiers,
 * the input and output types from LocalEndpointsDefinitions, and six error types. The builder
 * holds the arguments under their wire field names. Nothing is sent until invoke, which hands both
 * objects to the shared Invoker; it starts the call through the inherited invokeMethodAsync and
 * returns a CompletionStageFuture wrapping a CompletableFuture given to the callback factory. Only
 * list exposes chained setters that add optional fields to the same builder before invoke.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services;

import com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint;
import com.vmware.nsx_policy.model.IPSecVpnLocalEndpointListResult;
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
 * Keeps no request state of its own: each operation builds a fresh invocation object, so two calls
 * to get never share a builder or parameter set.
 */
public class LocalEndpointsStub extends Stub implements LocalEndpoints {

    public LocalEndpointsStub(ApiProvider apiProvider, TypeConverter typeConverter,
                StubConfigurationBase config) {
        // The interface name given here is the one that every MethodIdentifier in this stub is
        // built from, through ifaceId. For example, delete becomes this interface plus the method
        // name "delete", so a wrong string misroutes every operation.
        super(apiProvider,
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services.local_endpoints"),
              config);
    }

    public LocalEndpointsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes null as the type converter and otherwise behaves like the three-argument
        // constructor.
        this(apiProvider, null, config);
    }

    public DeleteInvocation delete(String tier0Id, String localeServiceId, String serviceId,
        String localEndpointId) {
        // Only prepares the request. The service is reached when invoke is called on the returned
        // object, and the same pattern holds for get, list, patch and update.
        return new DeleteInvocationImpl(tier0Id, localeServiceId, serviceId, localEndpointId);
    }

    /**
     * Its two fields are set once in the constructor and only read afterwards, so invoking the
     * same object twice sends the same four identifiers twice.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(String tier0Id, String localeServiceId, String serviceId,
        String localEndpointId) {
            // The plain identifier is used by Invoker.invoke and the "$task" one by
            // Invoker.invokeTask. The throws clause registers six standard error structs, each
            // with an empty Integer array.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                                new MethodIdentifier(ifaceId, "delete$task"),
                                LocalEndpointsDefinitions.__deleteInput,
                                LocalEndpointsDefinitions.__deleteOutput,
                                new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            // Each error struct is wrapped in a TypeReference whose resolve() returns it, so
            // StructDefinitions is read when resolve() is called rather than while this list is
            // built.
            return StructDefinitions.invalidRequest; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            return StructDefinitions.timedOut; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.unauthorized; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.serviceUnavailable; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.internalServerError; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.notFound; }},
                                     new Integer[0])
                                .build());
            // The builder is typed by the same __deleteInput passed to StubParameters above, and
            // the field names added next must be the ones that definition declares, e.g.
            // "tier0_id" for tier0Id.
            structBuilder = new StructValueBuilder(LocalEndpointsDefinitions.__deleteInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("local_endpoint_id", localEndpointId);
        }

        public CompletionStageFuture<Void> invoke() {
            // The no-argument form passes a null config, so both overloads run through the same
            // Invoker path.
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but reuses this object's parameters and builder. The
            // future comes back as soon as the asynchronous call has been started.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public GetInvocation get(String tier0Id, String localeServiceId, String serviceId,
        String localEndpointId) {
        return new GetInvocationImpl(tier0Id, localeServiceId, serviceId, localEndpointId);
    }

    /**
     * Built exactly like DeleteInvocationImpl, but typed to IPSecVpnLocalEndpoint, with
     * __getOutput given to the Invoker as the output type of the reply.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(String tier0Id, String localeServiceId, String serviceId,
        String localEndpointId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                                new MethodIdentifier(ifaceId, "get$task"),
                                LocalEndpointsDefinitions.__getInput,
                                LocalEndpointsDefinitions.__getOutput,
                                new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            return StructDefinitions.invalidRequest; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            return StructDefinitions.timedOut; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.unauthorized; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.serviceUnavailable; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.internalServerError; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.notFound; }},
                                     new Integer[0])
                                .build());
            // Get sends the same four path fields as delete, under the same names.
            structBuilder = new StructValueBuilder(LocalEndpointsDefinitions.__getInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("local_endpoint_id", localEndpointId);
        }

        public CompletionStageFuture<IPSecVpnLocalEndpoint> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<IPSecVpnLocalEndpoint> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IPSecVpnLocalEndpoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Takes only the three parent identifiers, with no local endpoint id, and returns an object
     * whose optional setters can be applied before invoke.
     */
    public ListInvocation list(String tier0Id, String localeServiceId, String serviceId) {
        return new ListInvocationImpl(tier0Id, localeServiceId, serviceId);
    }

    /**
     * Unlike the other invocations it stays mutable after construction: each setter writes into
     * the same builder that invoke later hands to the Invoker.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(String tier0Id, String localeServiceId, String serviceId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                                new MethodIdentifier(ifaceId, "list$task"),
                                LocalEndpointsDefinitions.__listInput,
                                LocalEndpointsDefinitions.__listOutput,
                                new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            return StructDefinitions.invalidRequest; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            return StructDefinitions.timedOut; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.unauthorized; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.serviceUnavailable; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.internalServerError; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.notFound; }},
                                     new Integer[0])
                                .build());
            structBuilder = new StructValueBuilder(LocalEndpointsDefinitions.__listInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
        }

        /**
         * Every setter returns this so calls chain, e.g. list(a, b,
         * c).pageSize(50L).sortBy("x").invoke(). A setter that is never called adds no field to
         * the builder.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * The value is handed to the builder as given, with no range check here, so a null or zero
         * page size is passed on unchanged.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<IPSecVpnLocalEndpointListResult> invoke() {
            return invoke(null);
        }
        /**
         * Yields one IPSecVpnLocalEndpointListResult per invoke. The optional fields set above
         * travel in the same input struct as the three path identifiers.
         */
        public CompletionStageFuture<IPSecVpnLocalEndpointListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IPSecVpnLocalEndpointListResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public PatchInvocation patch(String tier0Id, String localeServiceId, String serviceId,
        String localEndpointId, IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint) {
        // Patch and update take the same five arguments and build the same input fields. They
        // differ in method name, definitions and result: patch completes with Void, update with an
        // IPSecVpnLocalEndpoint.
        return new PatchInvocationImpl(tier0Id, localeServiceId, serviceId, localEndpointId, ipSecVpnLocalEndpoint);
    }

    private class PatchInvocationImpl implements PatchInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private PatchInvocationImpl(String tier0Id, String localeServiceId, String serviceId,
        String localEndpointId, IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                                new MethodIdentifier(ifaceId, "patch$task"),
                                LocalEndpointsDefinitions.__patchInput,
                                LocalEndpointsDefinitions.__patchOutput,
                                new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            return StructDefinitions.invalidRequest; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            return StructDefinitions.timedOut; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.unauthorized; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.serviceUnavailable; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.internalServerError; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.notFound; }},
                                     new Integer[0])
                                .build());
            // The endpoint body goes into the input struct under "ip_sec_vpn_local_endpoint" next
            // to the four path identifiers, so path and body are sent as one struct value.
            structBuilder = new StructValueBuilder(LocalEndpointsDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("local_endpoint_id", localEndpointId);
            structBuilder.addStructField("ip_sec_vpn_local_endpoint", ipSecVpnLocalEndpoint);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Void as T means the future carries no payload, only success or one of the six
            // registered errors.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    public UpdateInvocation update(String tier0Id, String localeServiceId, String serviceId,
        String localEndpointId, IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint) {
        return new UpdateInvocationImpl(tier0Id, localeServiceId, serviceId, localEndpointId, ipSecVpnLocalEndpoint);
    }

    /**
     * Mirrors PatchInvocationImpl except that its future yields an IPSecVpnLocalEndpoint, with
     * __updateOutput as the output type.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(String tier0Id, String localeServiceId, String serviceId,
        String localEndpointId, IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                                new MethodIdentifier(ifaceId, "update$task"),
                                LocalEndpointsDefinitions.__updateInput,
                                LocalEndpointsDefinitions.__updateOutput,
                                new ThrowsClauseBuilder()
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            return StructDefinitions.invalidRequest; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
            return StructDefinitions.timedOut; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.unauthorized; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.serviceUnavailable; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.internalServerError; }},
                                     new Integer[0])
                                .add(new TypeReference<StructType>() {public StructType resolve() {
                return StructDefinitions.notFound; }},
                                     new Integer[0])
                                .build());
            // Same five fields and names as patch. Only the input definition __updateInput
            // differs, so a renamed field must change in both places.
            structBuilder = new StructValueBuilder(LocalEndpointsDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier0_id", tier0Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("service_id", serviceId);
            structBuilder.addStructField("local_endpoint_id", localEndpointId);
            structBuilder.addStructField("ip_sec_vpn_local_endpoint", ipSecVpnLocalEndpoint);
        }

        public CompletionStageFuture<IPSecVpnLocalEndpoint> invoke() {
            return invoke(null);
        }
        public CompletionStageFuture<IPSecVpnLocalEndpoint> invoke(InvocationConfig invocationConfig) {
            return new Invoker<IPSecVpnLocalEndpoint>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared call helper for all five invocations. T is the operation's result type, so delete and
     * patch use Void while get and update use IPSecVpnLocalEndpoint.
     */
    private class Invoker<T > {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Keeps the references it is given, so it sees the builder exactly as the invocation
         * object holds it.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res is both passed to the callback factory and wrapped by the returned future, which
            // is how the outcome of invokeMethodAsync reaches the caller.
            final CompletableFuture<T> res = new CompletableFuture<T>();
            final AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Every argument except the builder, config and callback comes from stubParameters. A
            // null config from the no-argument invoke is passed on unchanged.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Task variant: calls the "$task" method identifier and yields a Task<T> instead of T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            final CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The operation's real output type goes to the task callback because the call below is
            // declared with StringType as its output, matching AsyncCallback<String>.
            final AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                                                                stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // As in invoke, the future is returned right after the asynchronous call is started,
            // before any reply arrives.
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
