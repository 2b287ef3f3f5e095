/*
 * Client-side binding for listing the gateway interface ARP table of a Tier-1 segment, following
 * the same request path as EffectiveProfilesStub. list seeds an invocation with the two required
 * identifiers; eight chainable setters add optional paging, sorting, filtering and path fields to
 * the same StructValueBuilder. invoke passes that builder and the fixed StubParameters to an
 * Invoker, which calls invokeMethodAsync and returns a future of InterfaceArpTable. Field names
 * written here are the keys declared in GatewayInterfaceArpTableDefinitions.__listInput.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.InterfaceArpTable;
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

public class GatewayInterfaceArpTableStub extends Stub implements GatewayInterfaceArpTable {
    public GatewayInterfaceArpTableStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase config) {
        // Same string as GatewayInterfaceArpTableTypes._VAPI_SERVICE_ID; keep both equal when
        // either changes.
        super(apiProvider,typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.tier_1s.segments.gateway_interface_arp_table"),
              config);
    }

    public GatewayInterfaceArpTableStub(ApiProvider apiProvider,
                          StubConfigurationBase config) {
        // For callers without a TypeConverter; the null is passed unchanged to the Stub
        // constructor.
        this(apiProvider, null, config);
    }

    public GatewayInterfaceArpTable.ListInvocation list(String tier1Id, String segmentId) {
        // Returns a fresh invocation each time, so optional fields set for one list call do not
        // carry over to the next.
        return new ListInvocationImpl(tier1Id, segmentId);
    }

    /**
     * One prepared list request: parameters are fixed at construction, and the builder is filled
     * by the setters until invoke reads it.
     */
    private class ListInvocationImpl implements GatewayInterfaceArpTable.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(String tier1Id,
                                  String segmentId) {
            // Uses the list input and output types from GatewayInterfaceArpTableDefinitions and
            // the list$task id for task calls; the six error structs are referenced lazily and
            // resolved only when their resolve method runs.
            stubParameters = new StubParameters(new MethodIdentifier(
                ifaceId,
                "list"),
                new MethodIdentifier(
                ifaceId,
                "list$task"),
                GatewayInterfaceArpTableDefinitions.__listInput,
                GatewayInterfaceArpTableDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                             }
                         }
                    )
                    .add(new TypeReference<StructType>() {
                             public StructType resolve() {
                                 return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                             }
                         }
                    )
                    .build());
            // Required identifiers go in first, so an invocation is complete enough to invoke even
            // when no optional setter is called.
            this.structBuilder = new StructValueBuilder(
                GatewayInterfaceArpTableDefinitions.__listInput,
                converter);
            this.structBuilder.addStructField(
                "tier1_id",
                tier1Id);
            this.structBuilder.addStructField(
                "segment_id",
                segmentId);
        }

        /**
         * Each setter below writes one optional field of __listInput under its snake_case key and
         * returns this, so calls chain, for example list(t, s).pageSize(50L).cursor(c).invoke().
         */
        public GatewayInterfaceArpTable.ListInvocation cursor(String cursor) {
            structBuilder.addStructField(
                "cursor",
                cursor);
            return this;
        }
        public GatewayInterfaceArpTable.ListInvocation edgePath(String edgePath) {
            structBuilder.addStructField(
                "edge_path",
                edgePath);
            return this;
        }
        public GatewayInterfaceArpTable.ListInvocation enforcementPointPath(String enforcementPointPath) {
            structBuilder.addStructField(
                "enforcement_point_path",
                enforcementPointPath);
            return this;
        }
        public GatewayInterfaceArpTable.ListInvocation hostTransportNodePath(String hostTransportNodePath) {
            structBuilder.addStructField(
                "host_transport_node_path",
                hostTransportNodePath);
            return this;
        }
        public GatewayInterfaceArpTable.ListInvocation includedFields(String includedFields) {
            structBuilder.addStructField(
                "included_fields",
                includedFields);
            return this;
        }
        /**
         * The Long is stored as given under page_size, which __listInput declares as an optional
         * integer.
         */
        public GatewayInterfaceArpTable.ListInvocation pageSize(java.lang.Long pageSize) {
            structBuilder.addStructField(
                "page_size",
                pageSize);
            return this;
        }
        public GatewayInterfaceArpTable.ListInvocation sortAscending(java.lang.Boolean sortAscending) {
            structBuilder.addStructField(
                "sort_ascending",
                sortAscending);
            return this;
        }
        public GatewayInterfaceArpTable.ListInvocation sortBy(String sortBy) {
            structBuilder.addStructField(
                "sort_by",
                sortBy);
            return this;
        }
        public CompletionStageFuture<InterfaceArpTable> invoke() {
            // null means no per-call InvocationConfig.
            return this.invoke(null);
        }

        public CompletionStageFuture<InterfaceArpTable> invoke(InvocationConfig invocationConfig) {
            // Each invoke wraps the same builder in a new Invoker, so a second invoke resends the
            // fields as they stand then, including any set after the first call.
            return new Invoker<InterfaceArpTable>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Adapts the callback style of Stub.invokeMethodAsync to a future; it only stores the
     * parameters and builder it receives.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters,
                             StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback is bound to res, so whatever outcome invokeMethodAsync reports to it is
            // what completes the returned future.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Method id, input type, output type and throws clause all come from the
            // StubParameters built with this invocation.
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            // Returned without waiting on res; callers get the value by composing on the future.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
