/*
 * Implements the interface ARP table list client. list returns a ListInvocationImpl that stores
 * the five path identifiers in a StructValueBuilder shaped by ArpTableDefinitions.__listInput. The
 * chained setters add optional fields to that builder. invoke passes the builder and the prepared
 * StubParameters to an Invoker, which starts the call through the inherited invokeMethodAsync and
 * returns a CompletionStageFuture completed by the callback.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces;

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

public class ArpTableStub extends Stub implements ArpTable {

    /**
     * The interface identifier given to Stub names the arp_table service these calls belong to and
     * must match the name it is registered under.
     */
    public ArpTableStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services.interfaces.arp_table"),
            config
        );
    }

    /**
     * Delegates with a null TypeConverter; how a missing converter is handled is left to the Stub
     * constructor.
     */
    public ArpTableStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }


    /**
     * Only creates the invocation; no request is sent until invoke is called on it.
     */
    public ArpTable.ListInvocation list(
        String orgId,
        String projectId,
        String tier1Id,
        String localeServiceId,
        String interfaceId
    ) {
        return new ListInvocationImpl(
            orgId,
            projectId,
            tier1Id,
            localeServiceId,
            interfaceId
        );
    }

    /**
     * Holds the state for one list request. Every call to list creates a separate instance with
     * its own builder, so options never carry over between invocations.
     */
    private class ListInvocationImpl implements ArpTable.ListInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl(
                String orgId,
                String projectId,
                String tier1Id,
                String localeServiceId,
                String interfaceId
        ) {
            // Collects the plain and task method identifiers, the input and output types, and the
            // six standard error structures the operation declares: invalid request, timeout,
            // unauthorized, service unavailable, internal server error and not found. Each error
            // is wrapped in a TypeReference and resolved only when read.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    ArpTableDefinitions.__listInput,
                    ArpTableDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                        .add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                        .build()
            );
            // The builder uses the same input schema as the operation definition, and converter
            // comes from the enclosing Stub. The field names written here must match the keys in
            // __listInput.
            structBuilder = new StructValueBuilder(ArpTableDefinitions.__listInput, converter);
            structBuilder.addStructField("org_id", orgId);
            structBuilder.addStructField("project_id", projectId);
            structBuilder.addStructField("tier1_id", tier1Id);
            structBuilder.addStructField("locale_service_id", localeServiceId);
            structBuilder.addStructField("interface_id", interfaceId);
        }

        /**
         * Each setter stores one optional field in this invocation's builder and returns this for
         * chaining.
         */
        public ArpTable.ListInvocation cursor(
                String cursor
        ) {
            structBuilder.addStructField("cursor", cursor);
            return this;
        }

        public ArpTable.ListInvocation edgePath(
                String edgePath
        ) {
            structBuilder.addStructField("edge_path", edgePath);
            return this;
        }

        public ArpTable.ListInvocation enforcementPointPath(
                String enforcementPointPath
        ) {
            structBuilder.addStructField("enforcement_point_path", enforcementPointPath);
            return this;
        }

        public ArpTable.ListInvocation hostTransportNodePath(
                String hostTransportNodePath
        ) {
            structBuilder.addStructField("host_transport_node_path", hostTransportNodePath);
            return this;
        }

        public ArpTable.ListInvocation includedFields(
                String includedFields
        ) {
            structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * The Long given here goes into a field the schema declares as IntegerType.
         */
        public ArpTable.ListInvocation pageSize(
                Long pageSize
        ) {
            structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        public ArpTable.ListInvocation sortAscending(
                Boolean sortAscending
        ) {
            structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        public ArpTable.ListInvocation sortBy(
                String sortBy
        ) {
            structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Passes a null configuration, so no per-call settings are applied.
         */
        public CompletionStageFuture<InterfaceArpTable> invoke() {
            return invoke((InvocationConfig) null);
        }

        public CompletionStageFuture<InterfaceArpTable> invoke(
                InvocationConfig invocationConfig) {
            // A new Invoker is built on each call but shares this invocation's builder, so
            // invoking again sends whatever fields have been set up to that point.
            return new Invoker<InterfaceArpTable>(
                    stubParameters,
                    structBuilder
            ).invoke(invocationConfig);
        }
    }

    /**
     * Bundles one set of call parameters with two ways to run them: a direct call resolving to the
     * result type, or a task call resolving to a Task handle.
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(
                InvocationConfig invocationConfig) {
            // The future exists before dispatch so the callback can complete it. It is returned
            // wrapped after invokeMethodAsync is called and completes when the callback does.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder, // input
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(
                InvocationConfig invocationConfig) {
            // The task variant uses the list$task method identifier and a StringType reply,
            // matching its String callback. getTaskCallback is also handed the operation's real
            // output type.
            CompletableFuture<Task<T>> res =
                new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder, // input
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
