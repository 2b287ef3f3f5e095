/*
 * Client-side implementation of the L2vpnServices interface that turns each of the five operations
 * into an asynchronous remote call. Each operation method creates an invocation object. Its
 * constructor gathers the call description into StubParameters: the method ids, the input and
 * output types from L2vpnServicesDefinitions, and the accepted error types. It also copies the
 * arguments into a StructValueBuilder keyed by the definition's field names. For list, callers may
 * add optional fields to that builder through chained setters. A call to invoke then hands both
 * objects to the shared Invoker, which sends the request through invokeMethodAsync and returns the
 * outcome as a CompletionStageFuture.
 */
package com.vmware.nsx_policy.infra.tier_1s;

import com.vmware.nsx_policy.model.L2VPNService;
import com.vmware.nsx_policy.model.L2VPNServiceListResult;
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
 * ifaceId, converter and invokeMethodAsync, used by the inner classes below, are not declared in
 * this class, so they come from Stub.
 */
public class L2vpnServicesStub extends Stub implements com.vmware.nsx_policy.infra.tier_1s.L2vpnServices {

    public L2vpnServicesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        // This interface identifier is combined with each operation name, such as "get" and
        // "get$task", to form the MethodIdentifiers built in the invocation classes.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.l2vpn_services"), config);
    }

    public L2vpnServicesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Both constructors reach the same super call, so the interface identifier is the same
        // whichever one is used; this one passes null as the TypeConverter.
        this(apiProvider, null, config);
    }

    /**
     * Nothing is sent here. The request goes out only when invoke is called on the returned
     * object.
     */
    public DeleteInvocation delete(String tier1Id, String serviceId) {
        return new DeleteInvocationImpl(tier1Id, serviceId);
    }

    /**
     * One of these is built per delete call. Its builder and parameters are kept in fields and
     * reused, so calling invoke twice sends the same arguments twice.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String tier1Id, String serviceId) {
            // This pairs the direct method id with a $task id and lists the six error structs the
            // operation may report. Invoker.invoke uses the first id and Invoker.invokeTask the
            // second.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                L2vpnServicesDefinitions.__deleteInput,
                L2vpnServicesDefinitions.__deleteOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                        .build()
            );
            // The builder is typed by __deleteInput, so every name passed to addStructField must
            // be a key of that struct, here tier1_id and service_id.
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__deleteInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
        }

        public CompletionStageFuture<Void> invoke() {
            // The no-argument form forwards a null InvocationConfig to the overload below, which
            // passes it on to invokeMethodAsync unchanged.
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // A fresh Invoker is made for each call; it holds only references to this object's
            // parameters and builder.
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    public GetInvocation get(String tier1Id, String serviceId) {
        return new GetInvocationImpl(tier1Id, serviceId);
    }

    /**
     * This follows the same steps as delete. It differs only in the get method ids, the get input
     * and output types, and the L2VPNService result type.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String tier1Id, String serviceId) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                L2vpnServicesDefinitions.__getInput,
                L2vpnServicesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                        .build()
            );
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__getInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
        }

        public CompletionStageFuture<L2VPNService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<L2VPNService> invoke(InvocationConfig invocationConfig) {
            return new Invoker<L2VPNService>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * Only tier1_id is required here. The optional list inputs are added through the chained
     * setters on the returned object before invoke.
     */
    public ListInvocation list(String tier1Id) {
        return new ListInvocationImpl(tier1Id);
    }

    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String tier1Id) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                L2vpnServicesDefinitions.__listInput,
                L2vpnServicesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                        .build()
            );
            // Only the required field goes in at this point. The optional fields stay absent from
            // the builder unless a setter below adds them.
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__listInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
        }

        /**
         * Each setter writes into the same builder and returns this, so calls chain, as in
         * list("t1").pageSize(50L).sortBy("name").invoke(). A setter called after invoke still
         * changes the builder that any later invoke sends.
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
         * The value is a Long, which fills the IntegerType page_size field declared in the list
         * input.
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

        /**
         * The result type L2VPNServiceListResult matches __listOutput in the definitions.
         */
        public CompletionStageFuture<L2VPNServiceListResult> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<L2VPNServiceListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<L2VPNServiceListResult>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * The service object is sent as the body of a PATCH request, and the returned future carries
     * Void.
     */
    public PatchInvocation patch(String tier1Id, String serviceId, L2VPNService l2VPNService) {
        return new PatchInvocationImpl(tier1Id, serviceId, l2VPNService);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String tier1Id, String serviceId, L2VPNService l2VPNService) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                L2vpnServicesDefinitions.__patchInput,
                L2vpnServicesDefinitions.__patchOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                        .build()
            );
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__patchInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            // The service object is stored under l2_VPN_service, the field that __patchDefInit
            // registers as the request body.
            structBuilder.addStructField("l2_VPN_service", l2VPNService);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * This takes the same arguments as patch, but its future resolves to the L2VPNService
     * described by __updateOutput.
     */
    public UpdateInvocation update(String tier1Id, String serviceId, L2VPNService l2VPNService) {
        return new UpdateInvocationImpl(tier1Id, serviceId, l2VPNService);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String tier1Id, String serviceId, L2VPNService l2VPNService) {
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                L2vpnServicesDefinitions.__updateInput,
                L2vpnServicesDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.timedOut; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.internalServerError; }})
                        .add(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }})
                        .build()
            );
            structBuilder = new StructValueBuilder(L2vpnServicesDefinitions.__updateInput, converter);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("service_id", serviceId);
            // The field name must match the body field registered in __updateDefInit.
            structBuilder.addStructField("l2_VPN_service", l2VPNService);
        }

        public CompletionStageFuture<L2VPNService> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<L2VPNService> invoke(InvocationConfig invocationConfig) {
            return new Invoker<L2VPNService>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * This class is shared by all five invocation classes. T is the Java result type that matches
     * the output type held in stubParameters, for example L2VPNService for get and Void for delete
     * and patch.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unused")
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // AsyncCallbackFactory builds a callback around this future, and that callback
            // completes it once invokeMethodAsync reports a result or an error. This method does
            // not wait for that to happen.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The method id, input type, output type and error list all come from the
            // StubParameters built in the invocation constructor; the builder supplies the
            // argument values.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            // The CompletableFuture is wrapped so callers receive the CompletionStageFuture type
            // that the invocation interfaces declare.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unused")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The remote call's output is declared as StringType below. The callback is given the
            // operation's own output type and completes res with a Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // This uses the $task method id rather than the direct one, with the same builder,
            // input type and error list as invoke.
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
