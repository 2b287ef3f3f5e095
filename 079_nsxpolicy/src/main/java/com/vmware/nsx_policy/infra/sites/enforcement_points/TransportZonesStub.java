/*
 * Client-side proxy for the transport zone service under a site and enforcement point. Each
 * operation (delete, get, list, patch, update) returns an invocation object whose constructor
 * records four things: the plain and $task method identifiers, the input and output types from
 * TransportZonesDefinitions, six standard error types, and the path arguments loaded into a
 * StructValueBuilder. Nothing is sent when the operation method returns. A request goes out only
 * when invoke is called, which hands that builder and parameters to a fresh Invoker, and the
 * Invoker calls the inherited invokeMethodAsync and returns a future.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.nsx_policy.model.PolicyTransportZone;
import com.vmware.nsx_policy.model.PolicyTransportZoneListResult;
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
 * Every operation call builds a new invocation object, so two invocations never share argument
 * state; only the inherited interface id and converter are common to all of them.
 */
public class TransportZonesStub extends Stub implements TransportZones {

    /**
     * The interface name given here is what ifaceId holds, and every MethodIdentifier below pairs
     * with it, so changing this string retargets all five operations at once.
     */
    public TransportZonesStub(
            ApiProvider provider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier(
                "com.vmware.nsx_policy.infra.sites.enforcement_points.transport_zones"), config);
    }

    /**
     * Passes null for the TypeConverter, so the converter later read by each StructValueBuilder
     * depends on how the Stub superclass handles that argument.
     */
    public TransportZonesStub(
            ApiProvider provider,
            StubConfigurationBase config) {
        this(provider, null, config);
    }



    /**
     * Only builds the invocation; no request is made until invoke is called on the returned
     * object.
     */
    public DeleteInvocation delete(String siteId, String enforcementpointId, String transportZoneId) {
        return new DeleteInvocationImpl(siteId, enforcementpointId, transportZoneId);
    }

    /**
     * Holds one delete request; both fields are set once in the constructor and then reused by
     * every invoke on this instance.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private DeleteInvocationImpl(String siteId, String enforcementpointId, String transportZoneId) {
            
            // Pairs the direct method id with its $task twin, the delete input and output types,
            // and the six error structs the call may report, in a fixed order that the get, list,
            // patch and update invocations repeat; each TypeReference returns its shared
            // StructDefinitions field whenever resolve is called.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "delete"),
                    new MethodIdentifier(ifaceId, "delete$task"),
                    TransportZonesDefinitions.__deleteInput, TransportZonesDefinitions.__deleteOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() { //invalid request
                                @Override
                                public StructType resolve() { return StructDefinitions.invalidRequest; }
                            })
                            .add(new TypeReference<StructType>() { //timed out
                                @Override
                                public StructType resolve() { return StructDefinitions.timedOut; }
                            })
                            .add(new TypeReference<StructType>() { //unauthorized
                                @Override
                                public StructType resolve() { return StructDefinitions.unauthorized; }
                            })
                            .add(new TypeReference<StructType>() { //service unavailable
                                @Override
                                public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                            })
                            .add(new TypeReference<StructType>() { //internal server error
                                @Override
                                public StructType resolve() { return StructDefinitions.internalServerError; }
                            })
                            .add(new TypeReference<StructType>() { //not found
                                @Override
                                public StructType resolve() { return StructDefinitions.notFound; }
                            })
                            .build());
            // The builder is typed by the same __deleteInput that stubParameters declares, so
            // every field name added below must exist in that struct.
            structBuilder = new StructValueBuilder(
                    TransportZonesDefinitions.__deleteInput,
                    converter);
            // Each path argument is stored under its snake_case field name; no null check is made
            // here, so a missing id is left for the builder or the remote side to reject.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_zone_id", transportZoneId);
        }

        /**
         * Gives no explicit InvocationConfig and forwards null to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }


        /**
         * A new Invoker is made per call, but it receives this instance's builder, so calling
         * invoke twice sends the same arguments twice.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }



    /**
     * Same pattern as delete, with PolicyTransportZone as the result type.
     */
    public GetInvocation get(String siteId, String enforcementpointId, String transportZoneId) {
        return new GetInvocationImpl(siteId, enforcementpointId, transportZoneId);
    }

    /**
     * Mirrors the delete invocation; only the method names and the __getInput/__getOutput types
     * differ.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private GetInvocationImpl(String siteId, String enforcementpointId, String transportZoneId) {
            
            // The output type __getOutput is what makes the future complete with a
            // PolicyTransportZone rather than Void.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    TransportZonesDefinitions.__getInput, TransportZonesDefinitions.__getOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() { //invalid request
                                @Override
                                public StructType resolve() { return StructDefinitions.invalidRequest; }
                            })
                            .add(new TypeReference<StructType>() { //timed out
                                @Override
                                public StructType resolve() { return StructDefinitions.timedOut; }
                            })
                            .add(new TypeReference<StructType>() { //unauthorized
                                @Override
                                public StructType resolve() { return StructDefinitions.unauthorized; }
                            })
                            .add(new TypeReference<StructType>() { //service unavailable
                                @Override
                                public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                            })
                            .add(new TypeReference<StructType>() { //internal server error
                                @Override
                                public StructType resolve() { return StructDefinitions.internalServerError; }
                            })
                            .add(new TypeReference<StructType>() { //not found
                                @Override
                                public StructType resolve() { return StructDefinitions.notFound; }
                            })
                            .build());
            // Same three path fields as delete, typed against __getInput.
            structBuilder = new StructValueBuilder(
                    TransportZonesDefinitions.__getInput,
                    converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_zone_id", transportZoneId);
        }

        public CompletionStageFuture<PolicyTransportZone> invoke() {
            return invoke(null);
        }


        /**
         * The type argument PolicyTransportZone must agree with __getOutput for the unchecked
         * result inside Invoker to hold.
         */
        public CompletionStageFuture<PolicyTransportZone> invoke(InvocationConfig config) {
            return new Invoker<PolicyTransportZone>(stubParameters, structBuilder).invoke(config);
        }
    }



    /**
     * Only the site and enforcement point ids are required; optional query fields are added
     * through the chained setters on the returned object.
     */
    public ListInvocation list(String siteId, String enforcementpointId) {
        return new ListInvocationImpl(siteId, enforcementpointId);
    }

    /**
     * Unlike the other invocations, this one stays mutable after construction, because its setters
     * keep writing into the same builder.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private ListInvocationImpl(String siteId, String enforcementpointId) {
            
            // Shares the six-error throws list with the other operations, so a failed list call
            // reports the same error kinds as a failed get.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    TransportZonesDefinitions.__listInput, TransportZonesDefinitions.__listOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() { //invalid request
                                @Override
                                public StructType resolve() { return StructDefinitions.invalidRequest; }
                            })
                            .add(new TypeReference<StructType>() { //timed out
                                @Override
                                public StructType resolve() { return StructDefinitions.timedOut; }
                            })
                            .add(new TypeReference<StructType>() { //unauthorized
                                @Override
                                public StructType resolve() { return StructDefinitions.unauthorized; }
                            })
                            .add(new TypeReference<StructType>() { //service unavailable
                                @Override
                                public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                            })
                            .add(new TypeReference<StructType>() { //internal server error
                                @Override
                                public StructType resolve() { return StructDefinitions.internalServerError; }
                            })
                            .add(new TypeReference<StructType>() { //not found
                                @Override
                                public StructType resolve() { return StructDefinitions.notFound; }
                            })
                            .build());
            structBuilder = new StructValueBuilder(
                    TransportZonesDefinitions.__listInput,
                    converter);
            // There is no transport zone id here, since the call addresses the whole collection
            // under one enforcement point.
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
        }

        /**
         * Each setter writes one optional field into the builder and returns this, so calls chain,
         * e.g. list(s, e).pageSize(50L).sortBy("id").invoke(); a setter called after invoke still
         * changes what a later invoke on the same object sends.
         */
        public ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Takes a boxed Boolean, so callers may pass null as well as true or false; the value goes
         * into the builder as given.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        public ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * The Long is passed through unchanged; no range or sign check is made here.
         */
        public ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Takes a boxed Boolean that is stored unchanged; this method does not tie it to sortBy,
         * so either may be set without the other.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        public ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        public CompletionStageFuture<PolicyTransportZoneListResult> invoke() {
            return invoke(null);
        }


        /**
         * The result type is PolicyTransportZoneListResult, matching __listOutput; one call
         * returns one result object, and the cursor setter is the only way to send a cursor value
         * on a further call.
         */
        public CompletionStageFuture<PolicyTransportZoneListResult> invoke(InvocationConfig config) {
            return new Invoker<PolicyTransportZoneListResult>(stubParameters, structBuilder).invoke(config);
        }
    }



    /**
     * Takes the three path ids plus the zone object that forms the request body.
     */
    public PatchInvocation patch(String siteId, String enforcementpointId, String transportZoneId, PolicyTransportZone policyTransportZone) {
        return new PatchInvocationImpl(siteId, enforcementpointId, transportZoneId, policyTransportZone);
    }

    private class PatchInvocationImpl implements PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private PatchInvocationImpl(String siteId, String enforcementpointId, String transportZoneId, PolicyTransportZone policyTransportZone) {
            
            // Declares the same six error kinds as the other operations, with __patchInput and
            // __patchOutput as the types.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "patch"),
                    new MethodIdentifier(ifaceId, "patch$task"),
                    TransportZonesDefinitions.__patchInput, TransportZonesDefinitions.__patchOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() { //invalid request
                                @Override
                                public StructType resolve() { return StructDefinitions.invalidRequest; }
                            })
                            .add(new TypeReference<StructType>() { //timed out
                                @Override
                                public StructType resolve() { return StructDefinitions.timedOut; }
                            })
                            .add(new TypeReference<StructType>() { //unauthorized
                                @Override
                                public StructType resolve() { return StructDefinitions.unauthorized; }
                            })
                            .add(new TypeReference<StructType>() { //service unavailable
                                @Override
                                public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                            })
                            .add(new TypeReference<StructType>() { //internal server error
                                @Override
                                public StructType resolve() { return StructDefinitions.internalServerError; }
                            })
                            .add(new TypeReference<StructType>() { //not found
                                @Override
                                public StructType resolve() { return StructDefinitions.notFound; }
                            })
                            .build());
            structBuilder = new StructValueBuilder(
                    TransportZonesDefinitions.__patchInput,
                    converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_zone_id", transportZoneId);
            // The body is one more struct field, policy_transport_zone, beside the three path ids;
            // the object reference is handed to the builder as given.
            structBuilder.addStructField("policy_transport_zone", policyTransportZone);
        }

        public CompletionStageFuture<PolicyTransportZone> invoke() {
            return invoke(null);
        }


        /**
         * The future completes with a PolicyTransportZone, the type named by __patchOutput.
         */
        public CompletionStageFuture<PolicyTransportZone> invoke(InvocationConfig config) {
            return new Invoker<PolicyTransportZone>(stubParameters, structBuilder).invoke(config);
        }
    }



    /**
     * Same arguments as patch; only the remote method differs.
     */
    public UpdateInvocation update(String siteId, String enforcementpointId, String transportZoneId, PolicyTransportZone policyTransportZone) {
        return new UpdateInvocationImpl(siteId, enforcementpointId, transportZoneId, policyTransportZone);
    }

    private class UpdateInvocationImpl implements UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;


        private UpdateInvocationImpl(String siteId, String enforcementpointId, String transportZoneId, PolicyTransportZone policyTransportZone) {
            
            // Differs from patch only in the method names and the __updateInput/__updateOutput
            // types; the arguments and error list are identical.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    TransportZonesDefinitions.__updateInput, TransportZonesDefinitions.__updateOutput,
                    (new ThrowsClauseBuilder())
                            .add(new TypeReference<StructType>() { //invalid request
                                @Override
                                public StructType resolve() { return StructDefinitions.invalidRequest; }
                            })
                            .add(new TypeReference<StructType>() { //timed out
                                @Override
                                public StructType resolve() { return StructDefinitions.timedOut; }
                            })
                            .add(new TypeReference<StructType>() { //unauthorized
                                @Override
                                public StructType resolve() { return StructDefinitions.unauthorized; }
                            })
                            .add(new TypeReference<StructType>() { //service unavailable
                                @Override
                                public StructType resolve() { return StructDefinitions.serviceUnavailable; }
                            })
                            .add(new TypeReference<StructType>() { //internal server error
                                @Override
                                public StructType resolve() { return StructDefinitions.internalServerError; }
                            })
                            .add(new TypeReference<StructType>() { //not found
                                @Override
                                public StructType resolve() { return StructDefinitions.notFound; }
                            })
                            .build());
            structBuilder = new StructValueBuilder(
                    TransportZonesDefinitions.__updateInput,
                    converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("transport_zone_id", transportZoneId);
            // As in patch, the zone object is added last, after the path ids, under
            // policy_transport_zone.
            structBuilder.addStructField("policy_transport_zone", policyTransportZone);
        }

        public CompletionStageFuture<PolicyTransportZone> invoke() {
            return invoke(null);
        }


        public CompletionStageFuture<PolicyTransportZone> invoke(InvocationConfig config) {
            // The future completes with a PolicyTransportZone, the type named by __updateOutput.
            return new Invoker<PolicyTransportZone>(stubParameters, structBuilder).invoke(config);
        }
    }


    /**
     * Bridges the callback-based invokeMethodAsync to a future; it holds only the two references
     * it is given and adds no state of its own.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // res is not completed in this method; it is handed to the callback built on the next
            // line, which is how the result or error reaches the caller.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Uses the direct method id and the declared output type, so the value passed to the
            // callback is the operation's own result type T.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            // Wraps res and returns it at once, so the caller gets a future that may still be
            // pending.
            return new CompletionStageFuture<T>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback
            );
            return new CompletionStageFuture<Task<T>>(res);
        }
    }

}
