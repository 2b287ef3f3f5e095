/*
 * Turns calls on the DNS security profile binding map service into asynchronous remote requests.
 * Each public operation only builds an invocation object and sends nothing; the request goes out
 * when invoke is called on that object. The invocation's constructor puts the operation's method
 * identifier, input and output struct types and accepted error structs into StubParameters. It
 * also loads the caller's arguments into a StructValueBuilder under their wire field names. invoke
 * passes both to the shared Invoker, which calls the inherited invokeMethodAsync and returns a
 * future that a callback completes later.
 */
package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.nsx_policy.model.DnsSecurityProfileBindingMap;
import com.vmware.nsx_policy.model.DnsSecurityProfileBindingMapListResult;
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
 * Manage dns_security_profile_binding_map on the nsx policy
 */
public class DnsSecurityProfileBindingMapsStub extends Stub implements com.vmware.nsx_policy.infra.domains.groups.DnsSecurityProfileBindingMaps {

    public DnsSecurityProfileBindingMapsStub(
        ApiProvider apiProvider,
        TypeConverter typeConverter,
        StubConfigurationBase config) {
        // The interface identifier is the service name that every MethodIdentifier below is built
        // from, through the inherited ifaceId, so it must match the name the server exposes.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.domains.groups.dns_security_profile_binding_maps"), config);
    }

    public DnsSecurityProfileBindingMapsStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter, leaving the converter choice to the Stub base
        // class.
        this(apiProvider, null, config);
    }

    /**
     * Delete dns_security_profile_binding_map config. This API deletes the config.
     * @param domainId Domain id
     * @param groupId Group id
     * @param dnsSecurityProfileBindingMapId Dns-security-profile-binding-map id
     */

    public DnsSecurityProfileBindingMaps.DeleteInvocation delete(String domainId, String groupId, String dnsSecurityProfileBindingMapId) {
        // Only captures the three path identifiers; no request is sent until invoke is called on
        // the returned object.
        return new DeleteInvocationImpl(domainId, groupId, dnsSecurityProfileBindingMapId);
    }

    /**
     * Built once per delete call and holds both the operation metadata and the argument struct, so
     * each invoke on the same instance sends the same arguments.
     */
    private class DeleteInvocationImpl implements DnsSecurityProfileBindingMaps.DeleteInvocation {
        /**
         * Holds the named input fields that the constructor fills in; Invoker reads it when the
         * request is made.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles the plain and task method identifiers, the input and output types and the error
         * clause for this operation.
         */
        private StubParameters stubParameters;

        private DeleteInvocationImpl(String domainId, String groupId, String dnsSecurityProfileBindingMapId) {
            // The six error structs added here (invalidRequest, timedOut, unauthorized,
            // serviceUnavailable, internalServerError, notFound) form the throws clause used to
            // map a failure reply. Each is wrapped in an anonymous TypeReference, so the struct is
            // looked up only when resolve is called.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "delete"),
                new MethodIdentifier(ifaceId, "delete$task"),
                DnsSecurityProfileBindingMapsDefinitions.__deleteInput,
                DnsSecurityProfileBindingMapsDefinitions.__deleteOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound;}}, new Integer[0]).build());

            // The builder is typed by the same __deleteInput definition passed to StubParameters,
            // so the field names added below must exist in that definition.
            structBuilder = new StructValueBuilder(DnsSecurityProfileBindingMapsDefinitions.__deleteInput, converter);
            // The wire names use snake case, so domainId becomes "domain_id"; these strings have
            // to match the input definition exactly.
            structBuilder.addStructField("domain_id",
                    domainId);
            structBuilder.addStructField("group_id",
                    groupId);
            structBuilder.addStructField("dns_security_profile_binding_map_id",
                    dnsSecurityProfileBindingMapId);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            // The no-argument form forwards a null InvocationConfig to the overload below.
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // A new Invoker is created on every call, but it shares this object's builder, so all
            // calls send the fields as they stand at call time.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Get dns_security_profile_binding_map. Gets the config for a specific dns-security-profile-binding-map.
     * @param domainId Domain id
     * @param groupId Group id
     * @param dnsSecurityProfileBindingMapId Dns-security-profile-binding-map id
     */

    public DnsSecurityProfileBindingMaps.GetInvocation get(String domainId, String groupId, String dnsSecurityProfileBindingMapId) {
        // Takes the same three path identifiers as delete, but its invocation's future yields a
        // DnsSecurityProfileBindingMap instead of Void.
        return new GetInvocationImpl(domainId, groupId, dnsSecurityProfileBindingMapId);
    }

    private class GetInvocationImpl implements DnsSecurityProfileBindingMaps.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String domainId, String groupId, String dnsSecurityProfileBindingMapId) {
            // Same six error structs as delete; only the method name and the input and output
            // definitions differ.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                DnsSecurityProfileBindingMapsDefinitions.__getInput,
                DnsSecurityProfileBindingMapsDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound;}}, new Integer[0]).build());

            // Filled with the same three path fields as delete, typed by __getInput.
            structBuilder = new StructValueBuilder(DnsSecurityProfileBindingMapsDefinitions.__getInput, converter);
            structBuilder.addStructField("domain_id",
                    domainId);
            structBuilder.addStructField("group_id",
                    groupId);
            structBuilder.addStructField("dns_security_profile_binding_map_id",
                    dnsSecurityProfileBindingMapId);
        }

        @Override
        public CompletionStageFuture<DnsSecurityProfileBindingMap> invoke() {
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<DnsSecurityProfileBindingMap> invoke(InvocationConfig config) {
            // The type argument here must agree with __getOutput, because Invoker's future carries
            // whatever the output type converts to.
            return new Invoker<DnsSecurityProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * List Dns-security-profile-binding-map config for a group. Returns paginated list of dns-security-profile-binding-maps under a Group.
     * @param domainId Domain id
     * @param groupId Group id
     */

    public DnsSecurityProfileBindingMaps.ListInvocation list(String domainId, String groupId) {
        // Only the domain and group are required; the optional query fields are set afterwards
        // through the chained setters on the returned invocation.
        return new ListInvocationImpl(domainId, groupId);
    }

    /**
     * Unlike the other invocations, this one is mutable after construction, because its setters
     * keep adding fields to the shared builder.
     */
    private class ListInvocationImpl implements DnsSecurityProfileBindingMaps.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String domainId, String groupId) {
            // The output definition __listOutput describes a paged result, matching the
            // DnsSecurityProfileBindingMapListResult future type.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "list"),
                new MethodIdentifier(ifaceId, "list$task"),
                DnsSecurityProfileBindingMapsDefinitions.__listInput,
                DnsSecurityProfileBindingMapsDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound;}}, new Integer[0]).build());

            // Only the two required fields are added here, and each optional field is added only
            // if its setter is called.
            structBuilder = new StructValueBuilder(DnsSecurityProfileBindingMapsDefinitions.__listInput, converter);
            structBuilder.addStructField("domain_id",
                    domainId);
            structBuilder.addStructField("group_id",
                    groupId);
        }

        /**
         * Writes "cursor" into the builder and returns this for chaining; it must be called before
         * invoke, since invoke reads the builder as it stands.
         */
        public DnsSecurityProfileBindingMaps.ListInvocation cursor(String cursor) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }
        /**
         * Adds include_mark_for_delete_objects as a Boolean object, so a caller can pass null as
         * well as true or false.
         */
        public DnsSecurityProfileBindingMaps.ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects) {
            structBuilder.addStructField("include_mark_for_delete_objects", includeMarkForDeleteObjects);
            return this;
        }
        /**
         * Stores included_fields as one string, passed through unparsed.
         */
        public DnsSecurityProfileBindingMaps.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }
        /**
         * page_size is a Long, matching the numeric field type the input definition expects for
         * this name.
         */
        public DnsSecurityProfileBindingMaps.ListInvocation pageSize(Long pageSize) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }
        /**
         * Sets the sort direction flag, which is sent alongside sort_by when both are set.
         */
        public DnsSecurityProfileBindingMaps.ListInvocation sortAscending(Boolean sortAscending) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }
        /**
         * Names the field to sort by as a string; this stub does not check it against the result's
         * fields.
         */
        public DnsSecurityProfileBindingMaps.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Forwards a null config, like the other invocations.
         */
        @Override
        public CompletionStageFuture<DnsSecurityProfileBindingMapListResult> invoke() {
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<DnsSecurityProfileBindingMapListResult> invoke(InvocationConfig config) {
            // A new Invoker wraps the current builder, so setters called after one invoke change
            // what a later invoke sends.
            return new Invoker<DnsSecurityProfileBindingMapListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Patch Dns-security-profile-binding-map config for a given dns-security-profile-binding-map.
     * @param domainId Domain id
     * @param groupId Group id
     * @param dnsSecurityProfileBindingMapId Dns-security-profile-binding-map id
     * @param dnsSecurityProfileBindingMap the binding map config
     */

    public DnsSecurityProfileBindingMaps.PatchInvocation patch(String domainId, String groupId, String dnsSecurityProfileBindingMapId, DnsSecurityProfileBindingMap dnsSecurityProfileBindingMap) {
        // Takes the binding map body in addition to the three path identifiers; its future yields
        // Void, so no updated object comes back.
        return new PatchInvocationImpl(domainId, groupId, dnsSecurityProfileBindingMapId, dnsSecurityProfileBindingMap);
    }

    /**
     * Carries both the path identifiers and the request body in one input struct.
     */
    private class PatchInvocationImpl implements DnsSecurityProfileBindingMaps.PatchInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private PatchInvocationImpl(String domainId, String groupId, String dnsSecurityProfileBindingMapId, DnsSecurityProfileBindingMap dnsSecurityProfileBindingMap) {
            // Same error set as the other operations; the patch output definition is paired with a
            // Void future.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "patch"),
                new MethodIdentifier(ifaceId, "patch$task"),
                DnsSecurityProfileBindingMapsDefinitions.__patchInput,
                DnsSecurityProfileBindingMapsDefinitions.__patchOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound;}}, new Integer[0]).build());

            // All four arguments go into one struct typed by __patchInput, so the body travels in
            // the input struct as its own named field.
            structBuilder = new StructValueBuilder(DnsSecurityProfileBindingMapsDefinitions.__patchInput, converter);
            structBuilder.addStructField("domain_id",
                    domainId);
            structBuilder.addStructField("group_id",
                    groupId);
            structBuilder.addStructField("dns_security_profile_binding_map_id",
                    dnsSecurityProfileBindingMapId);
            // The model object goes in as is; converting it into the wire struct is left to the
            // builder's converter.
            structBuilder.addStructField("dns_security_profile_binding_map",
                    dnsSecurityProfileBindingMap);
        }

        @Override
        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<Void> invoke(InvocationConfig config) {
            // Returns a Void future, which completes when the patch succeeds and carries no value.
            return new Invoker<Void>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Update Dns-security-profile-binding-map config for a given dns-security-profile-binding-map.
     * @param domainId Domain id
     * @param groupId Group id
     * @param dnsSecurityProfileBindingMapId Dns-security-profile-binding-map id
     * @param dnsSecurityProfileBindingMap the binding map config
     */

    public DnsSecurityProfileBindingMaps.UpdateInvocation update(String domainId, String groupId, String dnsSecurityProfileBindingMapId, DnsSecurityProfileBindingMap dnsSecurityProfileBindingMap) {
        // Same arguments as patch, but its future yields the DnsSecurityProfileBindingMap that the
        // call returns.
        return new UpdateInvocationImpl(domainId, groupId, dnsSecurityProfileBindingMapId, dnsSecurityProfileBindingMap);
    }

    /**
     * Mirrors PatchInvocationImpl except for the method name, the input and output definitions,
     * and the future's result type.
     */
    private class UpdateInvocationImpl implements DnsSecurityProfileBindingMaps.UpdateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(String domainId, String groupId, String dnsSecurityProfileBindingMapId, DnsSecurityProfileBindingMap dnsSecurityProfileBindingMap) {
            // The "update" and "update$task" identifiers separate this operation from patch on the
            // same interface.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                DnsSecurityProfileBindingMapsDefinitions.__updateInput,
                DnsSecurityProfileBindingMapsDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.invalidRequest;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.timedOut;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.unauthorized;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.serviceUnavailable;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.internalServerError;}}, new Integer[0])
                    .add(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.notFound;}}, new Integer[0]).build());

            // Typed by __updateInput, which must declare the same four field names added below.
            structBuilder = new StructValueBuilder(DnsSecurityProfileBindingMapsDefinitions.__updateInput, converter);
            structBuilder.addStructField("domain_id",
                    domainId);
            structBuilder.addStructField("group_id",
                    groupId);
            structBuilder.addStructField("dns_security_profile_binding_map_id",
                    dnsSecurityProfileBindingMapId);
            // Like patch, the body is added under "dns_security_profile_binding_map".
            structBuilder.addStructField("dns_security_profile_binding_map",
                    dnsSecurityProfileBindingMap);
        }

        @Override
        public CompletionStageFuture<DnsSecurityProfileBindingMap> invoke() {
            return invoke(null);
        }
        @Override
        public CompletionStageFuture<DnsSecurityProfileBindingMap> invoke(InvocationConfig config) {
            // T is DnsSecurityProfileBindingMap, matching the value __updateOutput describes.
            return new Invoker<DnsSecurityProfileBindingMap>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Shared by all five invocation types, with the result type T chosen at each use. It only
     * reads the parameters and builder it is given, and its methods do not change them.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder  structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Sends the request through the inherited invokeMethodAsync and returns right away; the
         * returned future completes later, when the callback receives the reply or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig inv) {
            // This future is the only link between the callback and the caller; the callback
            // completes it, and the wrapper returned below reads from it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The factory adapts the future to the AsyncCallback interface that invokeMethodAsync
            // expects, so the reply completes this future instead of reaching the caller directly.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // The plain method id is used here, and the same input type, output type and throws
            // clause are passed along with the builder, so the stub can check and convert both the
            // request and the reply.
            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    inv,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            // Wraps the raw CompletableFuture in the bindings' CompletionStageFuture type that the
            // service interface declares.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig inv) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    inv,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
