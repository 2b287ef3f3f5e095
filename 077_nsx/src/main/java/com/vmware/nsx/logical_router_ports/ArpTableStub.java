package com.vmware.nsx.logical_router_ports;

import com.vmware.nsx.model.LogicalRouterPortArpTable;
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
 * Returns Arp entries for a given logical router port.
 * 
 */
public class ArpTableStub extends Stub implements ArpTable {

    /**
     * Constructor for the stub.
     * @param apiProvider ApiProvider to be used to invoke an API operation
     * @param typeConverter TypeConvert for converting VapiType to Java type
     * @param cfg stub configuration
     */
    public ArpTableStub(
        ApiProvider apiProvider,
        TypeConverter typeConverter,
        StubConfigurationBase cfg) {
        // Every MethodIdentifier built later in this stub takes this interface id (ifaceId), so
        // the service id decides which service each call reaches.
        super(apiProvider, typeConverter,
              new InterfaceIdentifier(_VAPI_SERVICE_ID),
              cfg);
    }

    /**
     * Constructor for the stub.
     * @param apiProvider ApiProvider to be used to invoke an API operation
     * @param cfg stub configuration
     */
    public ArpTableStub(
        ApiProvider apiProvider,
        StubConfigurationBase cfg) {
        // Delegates to the three-argument constructor with a null type converter.
        this(apiProvider, null, cfg);
    }

    /**
     * Returns an instance of {@link ListInvocation}.
     */
    public ListInvocation list(
            String logicalRouterPortId) {
        // Each call builds a new invocation with its own builder, so options set on one invocation
        // never carry over to another.
        return new ListInvocationImpl(logicalRouterPortId);
    }

    /**
     * The implementation of <em>list</em> operation
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * The structure builder to build operation input
         */
        private StructValueBuilder structBuilder;

        /**
         * The method identifiers and method parameter info
         */
        private StubParameters stubParameters;

        private ListInvocationImpl(
                String logicalRouterPortId) {
            // Pairs the plain method id with the "list$task" id used by Invoker.invokeTask, along
            // with the input and output types from ArpTableDefinitions.
            stubParameters = new StubParameters(
                new MethodIdentifier(
                    ifaceId,
                    "list"),
                new MethodIdentifier(
                    ifaceId,
                    "list$task"),
                ArpTableDefinitions.__listInput,
                ArpTableDefinitions.__listOutput,
                new ThrowsClauseBuilder()
                    .add(
                        new TypeReference<StructType>() 
                        {
                            // Each error type is wrapped in a TypeReference, so the
                            // StructDefinitions field is read only when resolve() runs, not when
                            // the stub is built. The order of the errors follows the @throws list
                            // in ArpTable.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                            }
                        })
                    .add(
                        new TypeReference<StructType>() 
                        {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        })
                    .build()
            );
            // The builder is bound to __listInput, so every field name passed to addStructField
            // must be declared in __listInputInit.
            this.structBuilder = new StructValueBuilder(ArpTableDefinitions.__listInput, converter);
            // The required path identifier is set here. The chained setters below add only
            // optional fields.
            this.structBuilder.addStructField("logical_router_port_id", logicalRouterPortId);
        }

        /**
         * Options for paging. Cursor to be used for getting next page of
         * records.
         */
        public ListInvocation cursor(String cursor) {
            // Null means no value, as the interface documents. Each setter returns this so that
            // calls can be chained before invoke.
            this.structBuilder.addStructField("cursor", cursor);
            return this;
        }

        /**
         * Only elements with these comma separated fields will be included in
         * the response
         */
        public ListInvocation includedFields(String includedFields) {
            this.structBuilder.addStructField("included_fields", includedFields);
            return this;
        }

        /**
         * Maximum number of results to return in this page.
         */
        public ListInvocation pageSize(Long pageSize) {
            // The Long goes into a field declared as IntegerType in __listInputInit.
            this.structBuilder.addStructField("page_size", pageSize);
            return this;
        }

        /**
         * Boolean true or false for ascending or descending sort.
         */
        public ListInvocation sortAscending(Boolean sortAscending) {
            this.structBuilder.addStructField("sort_ascending", sortAscending);
            return this;
        }

        /**
         * Field by which records are sorted.
         */
        public ListInvocation sortBy(String sortBy) {
            this.structBuilder.addStructField("sort_by", sortBy);
            return this;
        }

        /**
         * Data source type.
         */
        public ListInvocation source(String source) {
            // Expected values are ArpTableTypes.LIST_SOURCE_REALTIME and LIST_SOURCE_CACHED. Any
            // string is passed through as given.
            this.structBuilder.addStructField("source", source);
            return this;
        }

        /**
         * Transport node identifier.
         */
        public ListInvocation transportNodeId(String transportNodeId) {
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            return this;
        }

        /**
         * Returns Arp entries for a given logical router port.<p>
         *
         */
        public CompletionStageFuture<LogicalRouterPortArpTable> invoke() {
            // A null InvocationConfig is passed straight on to invokeMethodAsync.
            return invoke(null);
        }

        /**
         * Returns Arp entries for a given logical router port.<p>
         *
         */
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public CompletionStageFuture<LogicalRouterPortArpTable> invoke(InvocationConfig invocationConfig) {
            // The Invoker receives this invocation's builder itself, not a copy.
            return new Invoker<LogicalRouterPortArpTable>(stubParameters, structBuilder)
                .invoke(invocationConfig);
        }
    }

    /**
     * The helper class to invoke an operation
     */
    private class Invoker<T> {

        /**
         * The method identifiers and method parameter info
         */
        private StubParameters stubParameters;

        /**
         * The structure builder to build operation input
         */
        private StructValueBuilder structBuilder;

        /**
         * Construct the Invoker.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes an operation.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes res; the caller gets only the
            // CompletionStageFuture wrapper around it.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback =
                AsyncCallbackFactory.<T>getCallback(res);
            invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback
            );
            return new CompletionStageFuture<T>(res);
        }

        /**
         * Invokes an operation asynchronously.
         * The returned future contains the task ID, which can be
         * used to query the status of the operation.
         */
        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The remote task call returns a task id, so StringType is declared as its output. The
            // real output type is handed to the callback factory instead, which builds the Task
            // from that id.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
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
