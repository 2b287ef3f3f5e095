/*
 * Turns calls on DNS forwarder zones inside an org and project into remote vAPI method calls. Each
 * public operation (delete, get, list, patch, update) returns a private invocation object. Its
 * constructor records the method identifiers, the input and output struct definitions and six
 * standard error types in a StubParameters, and packs the arguments into a StructValueBuilder
 * under their wire field names. Nothing is sent until invoke is called, which hands both objects
 * to a new Invoker that calls the inherited invokeMethodAsync and returns a future. Optional list
 * fields should be set before invoke to be sure they are part of the request.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.PolicyDnsForwarderZone;
import com.vmware.nsx_policy.model.PolicyDnsForwarderZoneListResult;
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
 * Implementation of """dns_forwarder_zones""" service.
 */
public class DnsForwarderZonesStub extends Stub implements DnsForwarderZones {

    /**
     * Main constructor, taking the provider, a converter and the stub configuration. ifaceId and
     * converter, used by the nested classes below, are not declared in this file, so they are
     * inherited members reached through the enclosing instance.
     */
    public DnsForwarderZonesStub(
            ApiProvider apiProvider,
    TypeConverter typeConverter,
    StubConfigurationBase config) {
        // Every MethodIdentifier built below pairs ifaceId with an operation name such as delete
        // or get$task.
        super(
        apiProvider,
        typeConverter,
        new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.dns_forwarder_zones"), config);
    }

    /**
     * Constructor for callers without their own TypeConverter.
     */
    public DnsForwarderZonesStub(
            ApiProvider apiProvider,
    StubConfigurationBase config) {
        // Delegates with a null converter, so the base Stub constructor decides which converter is
        // used in that case.
        this(apiProvider, null, config);
    }

    /* Delete DNS forwarder zone by ID */

    @Override
    public DnsForwarderZones.DeleteInvocation delete(
    String orgId,
    String projectId,
    String dnsForwarderZoneId) {
        // Only prepares the request; no remote call happens until invoke is called on the returned
        // object. The three identifiers are passed through without any checks here.
        return new DeleteInvocationImpl(
        orgId,
        projectId,
        dnsForwarderZoneId);
    }

    /**
     * One prepared delete request. The same instance can be invoked more than once, because each
     * invoke wraps the same parameters and builder in a new Invoker.
     */
    private class DeleteInvocationImpl implements DnsForwarderZones.DeleteInvocation {

        /**
         * Input struct, filled in the constructor with org_id, project_id and
         * dns_forwarder_zone_id, under the field names that __deleteInput defines.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundle of method ids, input and output types and the throws clause that Invoker reads on
         * every call.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(
        final String orgId,
        final String projectId,
        final String dnsForwarderZoneId) {
            // Two identifiers are stored. Invoker.invoke uses "delete" for the direct call.
            // Invoker.invokeTask uses "delete$task" and declares StringType as the output, so the
            // immediate reply is read as a string.
            this.stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "delete"),
                            new MethodIdentifier(ifaceId, "delete$task"),
                            DnsForwarderZonesDefinitions.__deleteInput,
                            DnsForwarderZonesDefinitions.__deleteOutput,
                            new ThrowsClauseBuilder()
                .add(
                    new TypeReference<StructType>() {
                        // Each error type is wrapped in a TypeReference, so the static
                        // StructDefinitions field is read only when resolve() runs, not while the
                        // clause is built. The six errors are invalid request, timed out,
                        // unauthorized, service unavailable, internal server error and not found.
                        // Every operation in this file declares this same list in the same order.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // Built on the same __deleteInput definition that stubParameters holds, so the field
            // names added next must match that definition. converter maps the Java argument values
            // into the struct's value form.
            this.structBuilder = new StructValueBuilder(DnsForwarderZonesDefinitions.__deleteInput, converter);
            // The string keys are wire names and differ from the Java parameter names (orgId
            // becomes org_id). A typo here would not match the input definition.
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("dns_forwarder_zone_id", dnsForwarderZoneId);
        }

        /**
         * Shorthand that passes a null InvocationConfig. What null means is left to the invocation
         * path.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * A new Invoker is created per call. Its result type is Void, so on a delete only the
         * future's completion carries information.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /* Read DNS forwarder zone Returns the DNS forwarder zone by ID */

    @Override
    public DnsForwarderZones.GetInvocation get(
    String orgId,
    String projectId,
    String dnsForwarderZoneId) {
        // Same pattern as delete: this only builds the request object and sends nothing yet.
        return new GetInvocationImpl(
        orgId,
        projectId,
        dnsForwarderZoneId);
    }

    /**
     * Same key fields and errors as delete, but the future yields a PolicyDnsForwarderZone, read
     * using __getOutput.
     */
    private class GetInvocationImpl implements DnsForwarderZones.GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(
        final String orgId,
        final String projectId,
        final String dnsForwarderZoneId) {
            // Uses "get" and "get$task" with the get input and output definitions. The throws list
            // matches the one in delete.
            this.stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "get"),
                            new MethodIdentifier(ifaceId, "get$task"),
                            DnsForwarderZonesDefinitions.__getInput,
                            DnsForwarderZonesDefinitions.__getOutput,
                            new ThrowsClauseBuilder()
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // The same three identifying fields as delete, checked against __getInput instead.
            this.structBuilder = new StructValueBuilder(DnsForwarderZonesDefinitions.__getInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("dns_forwarder_zone_id", dnsForwarderZoneId);
        }

        /**
         * Passes a null config on to the overload below.
         */
        public CompletionStageFuture<PolicyDnsForwarderZone> invoke() {
            return this.invoke(null);
        }

        /**
         * The type argument PolicyDnsForwarderZone has to agree with __getOutput, because the
         * callback produces a value of type T from the reply.
         */
        public CompletionStageFuture<PolicyDnsForwarderZone> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyDnsForwarderZone>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /* List DNS forwarder zones */

    @Override
    public DnsForwarderZones.ListInvocation list(
    String orgId,
    String projectId) {
        // Only org and project are required. Paging, sorting and field selection are added through
        // the chained setters on the returned object.
        return new ListInvocationImpl(
        orgId,
        projectId);
    }

    /**
     * The only invocation in this file with optional parameters. Each setter writes into the
     * shared builder and returns this, as in list(org,
     * project).pageSize(50L).sortBy(name).invoke().
     */
    private class ListInvocationImpl implements DnsForwarderZones.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
        final String orgId,
        final String projectId) {
            // List has no zone id. Its identifiers are "list" and "list$task", with the same six
            // declared errors.
            this.stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "list"),
                            new MethodIdentifier(ifaceId, "list$task"),
                            DnsForwarderZonesDefinitions.__listInput,
                            DnsForwarderZonesDefinitions.__listOutput,
                            new ThrowsClauseBuilder()
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // Only the two required fields go in at construction. The optional ones are added only
            // if their setters are called.
            this.structBuilder = new StructValueBuilder(DnsForwarderZonesDefinitions.__listInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
        }

        /**
         * Stores the cursor string into the request struct as given, for paging on from an earlier
         * result.
         */
        @Override
        public ListInvocation cursor(String cursor) {
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Adds the include_mark_for_delete_objects flag. The type is boxed Boolean, so a null can
         * be passed through.
         */
        @Override
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            this.structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }

        /**
         * Adds the included_fields string unchanged. This file does not parse or check its format.
         */
        @Override
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Adds page_size as a Long. No range check is done here; any limit is left to the
         * receiver.
         */
        @Override
        public ListInvocation pageSize(Long pageSize) {
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Adds the sort_ascending flag. It is a separate field from sort_by, and either can be set
         * without the other.
         */
        @Override
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Adds the sort_by key unchanged.
         */
        @Override
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Passes a null config on to the overload below.
         */
        public CompletionStageFuture<PolicyDnsForwarderZoneListResult> invoke() {
            return this.invoke(null);
        }

        /**
         * Each call reads the builder as it stands at that moment. Two invokes with a setter
         * called between them can therefore send different fields.
         */
        public CompletionStageFuture<PolicyDnsForwarderZoneListResult> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyDnsForwarderZoneListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /* Patch DNS forwarder zone Patch a DNS forwarder zone */

    @Override
    public DnsForwarderZones.PatchInvocation patch(
    String orgId,
    String projectId,
    String dnsForwarderZoneId,
    PolicyDnsForwarderZone policyDnsForwarderZone) {
        // The zone body is passed as a whole model object alongside the three path identifiers.
        return new PatchInvocationImpl(
        orgId,
        projectId,
        dnsForwarderZoneId,
        policyDnsForwarderZone);
    }

    /**
     * A patch request whose future carries Void, so no updated zone is returned from this call.
     */
    private class PatchInvocationImpl implements DnsForwarderZones.PatchInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(
        final String orgId,
        final String projectId,
        final String dnsForwarderZoneId,
        final PolicyDnsForwarderZone policyDnsForwarderZone) {
            // Uses "patch" and "patch$task" with the patch definitions. The error list is the same
            // as in the other operations.
            this.stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "patch"),
                            new MethodIdentifier(ifaceId, "patch$task"),
                            DnsForwarderZonesDefinitions.__patchInput,
                            DnsForwarderZonesDefinitions.__patchOutput,
                            new ThrowsClauseBuilder()
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // Four fields go into the patch input: the three identifiers and the zone body.
            this.structBuilder = new StructValueBuilder(DnsForwarderZonesDefinitions.__patchInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("dns_forwarder_zone_id", dnsForwarderZoneId);
            // The whole PolicyDnsForwarderZone goes in as one struct field under
            // policy_dns_forwarder_zone. converter turns it into a nested struct value.
            this.structBuilder.addStructField("policy_dns_forwarder_zone", policyDnsForwarderZone);
        }

        /**
         * Passes a null config on to the overload below.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke(null);
        }

        /**
         * Uses the same Invoker path as delete. The Void result means success is signalled only by
         * the future completing.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return new Invoker<Void>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /* Create or update DNS forwarder zone Create or update a DNS forwarder zone */

    @Override
    public DnsForwarderZones.UpdateInvocation update(
    String orgId,
    String projectId,
    String dnsForwarderZoneId,
    PolicyDnsForwarderZone policyDnsForwarderZone) {
        // Takes the same arguments as patch but leads to a different remote method and result
        // type.
        return new UpdateInvocationImpl(
        orgId,
        projectId,
        dnsForwarderZoneId,
        policyDnsForwarderZone);
    }

    /**
     * The input fields are the same as in patch. The difference is that the future yields a
     * PolicyDnsForwarderZone read using __updateOutput.
     */
    private class UpdateInvocationImpl implements DnsForwarderZones.UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(
        final String orgId,
        final String projectId,
        final String dnsForwarderZoneId,
        final PolicyDnsForwarderZone policyDnsForwarderZone) {
            // Uses "update" and "update$task". Both point at this interface through ifaceId.
            this.stubParameters =
                    new StubParameters(
                            new MethodIdentifier(ifaceId, "update"),
                            new MethodIdentifier(ifaceId, "update$task"),
                            DnsForwarderZonesDefinitions.__updateInput,
                            DnsForwarderZonesDefinitions.__updateOutput,
                            new ThrowsClauseBuilder()
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                        }
                    })
                .add(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    })
                .build());
            // The builder is tied to __updateInput. Even with the same field names as patch, the
            // two operations keep separate definitions.
            this.structBuilder = new StructValueBuilder(DnsForwarderZonesDefinitions.__updateInput, converter);
            this.structBuilder.addStructField("org_id", orgId);
            this.structBuilder.addStructField("project_id", projectId);
            this.structBuilder.addStructField("dns_forwarder_zone_id", dnsForwarderZoneId);
            // The body field name matches the one used by patch.
            this.structBuilder.addStructField("policy_dns_forwarder_zone", policyDnsForwarderZone);
        }

        /**
         * Passes a null config on to the overload below.
         */
        public CompletionStageFuture<PolicyDnsForwarderZone> invoke() {
            return this.invoke(null);
        }

        /**
         * The Invoker's type argument has to match __updateOutput for the callback to produce the
         * declared type.
         */
        public CompletionStageFuture<PolicyDnsForwarderZone> invoke(InvocationConfig invocationConfig) {
            return new Invoker<PolicyDnsForwarderZone>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * A small per-call adapter. It keeps references to the caller's parameters and builder, not
     * copies, and sends one request through either the direct path or the task path.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Returns at once with a future. The call itself runs through the asynchronous base
         * method, and the callback delivers its outcome into the future.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Future that the callback completes. It is created before the call so the callback
            // can be bound to it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory builds the callback around res, so the reply or error of the call
            // reaches the caller through this future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Hands over the builder itself, not a built struct, together with the direct method
            // id, the declared input and output types and the throws clause.
            invokeMethodAsync(
                    stubParameters.getMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the CompletableFuture in the binding's CompletionStageFuture type that the
            // invocation interfaces declare.
            return new CompletionStageFuture(res);
            }

        /**
         * Task variant. It calls the "$task" method id and returns a future of Task<T> instead of
         * T.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The callback receives the real output type, while the call below declares
            // StringType. The immediate reply is read as a string, and the output type is kept for
            // the callback to use.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            // Same inputs and throws clause as the direct path. Only the method id and the
            // declared output type differ.
            invokeMethodAsync(
                    stubParameters.getTaskMethodId(),
                    structBuilder,
                    invocationConfig,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the Task future in the same way as invoke does.
            return new CompletionStageFuture(res);
        }

    }

}
