/*
 * Client stub for the node syslog exporter operations: each interface method becomes a deferred
 * remote call. A public method only captures its arguments in an invocation object for that
 * operation, and nothing is sent until that object's invoke is called. The invocation's
 * constructor records the operation's method identifiers, input and output types and declared
 * error structs in a StubParameters. It also packs the arguments into a StructValueBuilder under
 * their wire field names. invoke hands both to the shared Invoker, which calls the inherited
 * invokeMethodAsync and returns a CompletionStageFuture completed through an AsyncCallback.
 */
package com.vmware.nsx.cluster.node.services.syslog;

import com.vmware.nsx.model.NodeSyslogExporterProperties;
import com.vmware.nsx.model.NodeSyslogExporterPropertiesListResult;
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
 * Client stub for the Syslog exporters service of a node.
 */
public class ExportersStub extends Stub implements Exporters {

    /**
     * Constructor for ExportersStub
     *
     * @param provider The API provider for this stub
     * @param converter The data value converter
     * @param config The stub configuration
     */
    public ExportersStub(ApiProvider provider,
                         TypeConverter converter,
                         StubConfigurationBase config) {
        // Every MethodIdentifier built later joins ifaceId with an operation name, so this string
        // decides which remote service all seven operations address. It holds the same value as
        // _VAPI_SERVICE_ID in ExportersTypes, and the two must change together.
        super(provider, converter, new InterfaceIdentifier("com.vmware.nsx.cluster.node.services.syslog.exporters"), config);
    }

    /**
     * Constructor for ExportersStub without converter
     *
     * @param provider the API provider for this stub
     * @param config the stub configuration
     */
    public ExportersStub(ApiProvider provider,
                         StubConfigurationBase config) {
        // Delegates to the three-argument constructor with a null converter, so construction has a
        // single path. Invocations later read the converter back through
        // ExportersStub.this.converter when they build their input structs.
        this(provider, null, config);
    }

    /**
     * Representation of the 'create' invocation
     */
    public CreateInvocation create(
              String clusterNodeId,
               final NodeSyslogExporterProperties nodeSyslogExporterProperties
    ) {
        // No request is made here. The returned object keeps the node id and the exporter
        // properties and sends them only when its invoke is called, so building the invocation has
        // no remote effect.
        return new CreateInvocationImpl(
                clusterNodeId,
                nodeSyslogExporterProperties
        );
    }

    /**
     * Binds the create operation. A new instance is made for each call to create, and it keeps its
     * parameters and packed input for as long as the caller holds it.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        /**
         * Method ids, input and output types and the error list for create. It is set once in the
         * constructor and read by Invoker on every invoke.
         */
        private StubParameters stubParameters;
        /**
         * Holds the packed arguments. The same builder instance is passed to each new Invoker, so
         * calling invoke twice on one invocation sends the same field values twice.
         */
        private StructValueBuilder structBuilder;

        private CreateInvocationImpl(
            String clusterNodeId,
            final NodeSyslogExporterProperties nodeSyslogExporterProperties
        ) {
            // The first MethodIdentifier names the plain operation that invoke sends. The second
            // carries the $task suffix, and Invoker.invokeTask sends to the id it reads through
            // getTaskMethodId. Both are built from the enclosing stub's ifaceId, so they always
            // address the same service.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ExportersStub.this.ifaceId, "create"),
                new MethodIdentifier(ExportersStub.this.ifaceId, "create$task"),
                ExportersDefinitions.__createInput,
                ExportersDefinitions.__createOutput,
                (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                    // Each error struct is wrapped in a TypeReference, so StructDefinitions is
                    // read only when resolve is called and not while this constructor runs.
                    @Override
                    public StructType resolve() {
                        // Only the create, delete and delete_0 invocations list concurrentChange,
                        // so they have seven error structs. The other four invocations start at
                        // invalidRequest and have six.
                        return StructDefinitions.concurrentChange;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                }).build()
            );
            // Uses the same __createInput type that goes into StubParameters, so the packed
            // arguments and the declared input type describe one struct.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__createInput, ExportersStub.this.converter);
            // Keys are the snake_case wire names, not the Java parameter names. Renaming a Java
            // parameter leaves the request unchanged, but changing a key string changes the field
            // that is sent.
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
            this.structBuilder.addStructField("node_syslog_exporter_properties", nodeSyslogExporterProperties);
        }

        /**
         * Convenience form that sends with no per-call configuration by passing null to the
         * overload below.
         */
        public CompletionStageFuture<NodeSyslogExporterProperties> invoke() {
            return invoke(null);
        }

        /**
         * A fresh Invoker is made on each call, but it shares this invocation's parameters and
         * builder. The returned future is the caller's only view of the outcome.
         */
        public CompletionStageFuture<NodeSyslogExporterProperties> invoke(InvocationConfig invocationConfig) {
            Invoker<NodeSyslogExporterProperties> invoker
                    = new Invoker<NodeSyslogExporterProperties>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Representation of the 'delete' invocation
     */
    public DeleteInvocation delete(
              String clusterNodeId
    ) {
        return new DeleteInvocationImpl(
                clusterNodeId
        );
    }

    /**
     * Same shape as CreateInvocationImpl, but the only input is the node id. The future completes
     * with Void, so success carries no value.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteInvocationImpl(
            String clusterNodeId
        ) {
            // Input and output come from the __delete definitions, and the error list matches
            // create's seven entries.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ExportersStub.this.ifaceId, "delete"),
                new MethodIdentifier(ExportersStub.this.ifaceId, "delete$task"),
                ExportersDefinitions.__deleteInput,
                ExportersDefinitions.__deleteOutput,
                (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.concurrentChange;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                }).build()
            );
            // This builder gets a single field, because delete takes no exporter name. Targeting
            // one exporter needs delete0 instead.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__deleteInput, ExportersStub.this.converter);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Built exactly like create's invoke. Only the type parameter differs, and it is fixed to
         * Void here.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker
                    = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Representation of the 'delete_all_non_vcf_ops_managed_exporters' invocation
     */
    public DeleteAllNonVcfOpsManagedExportersInvocation deleteAllNonVcfOpsManagedExporters(
              String clusterNodeId
    ) {
        // Like the other public methods, this only captures the node id and returns without
        // contacting the node.
        return new DeleteAllNonVcfOpsManagedExportersInvocationImpl(
                clusterNodeId
        );
    }

    /**
     * Wraps the delete_all_non_vcf_ops_managed_exporters operation, which takes only the node id
     * and yields no value.
     */
    private class DeleteAllNonVcfOpsManagedExportersInvocationImpl implements DeleteAllNonVcfOpsManagedExportersInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private DeleteAllNonVcfOpsManagedExportersInvocationImpl(
            String clusterNodeId
        ) {
            // The remote operation name is the snake_case form of the Java method name. The $task
            // id appends the same suffix used by every other operation.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ExportersStub.this.ifaceId, "delete_all_non_vcf_ops_managed_exporters"),
                new MethodIdentifier(ExportersStub.this.ifaceId, "delete_all_non_vcf_ops_managed_exporters$task"),
                ExportersDefinitions.__deleteAllNonVcfOpsManagedExportersInput,
                ExportersDefinitions.__deleteAllNonVcfOpsManagedExportersOutput,
                (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                    // This list has no concurrentChange entry, so it begins at invalidRequest and
                    // holds six error structs.
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                }).build()
            );
            // Uses the matching __deleteAllNonVcfOpsManagedExportersInput type. Mixing in another
            // operation's input type would describe a struct this operation does not declare.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__deleteAllNonVcfOpsManagedExportersInput, ExportersStub.this.converter);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Same delegation as the other invocations. The outcome arrives only through the returned
         * future.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker
                    = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Representation of the 'delete_0' invocation
     */
    public Delete0Invocation delete0(
              String exporterName
            , String clusterNodeId
    ) {
        // The argument order, exporter name first and node id second, is kept through the
        // constructor and the struct fields below.
        return new Delete0InvocationImpl(
                exporterName
                , clusterNodeId
        );
    }

    /**
     * Removes one exporter named by exporterName. Its remote operation is delete_0, which is
     * separate from delete, whose only input is the node id.
     */
    private class Delete0InvocationImpl implements Delete0Invocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private Delete0InvocationImpl(
            String exporterName
            , String clusterNodeId
        ) {
            // Sends to delete_0 and delete_0$task. The Java name delete0 drops the underscore, but
            // the wire name keeps it.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ExportersStub.this.ifaceId, "delete_0"),
                new MethodIdentifier(ExportersStub.this.ifaceId, "delete_0$task"),
                ExportersDefinitions.__delete0Input,
                ExportersDefinitions.__delete0Output,
                (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.concurrentChange;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                }).build()
            );
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__delete0Input, ExportersStub.this.converter);
            // exporter_name is added before cluster_node_id, in the same order as the parameters
            // of delete0.
            this.structBuilder.addStructField("exporter_name", exporterName);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker
                    = new Invoker<Void>(stubParameters, structBuilder);
            // The future completes with Void. Callers learn of failure only through the future,
            // not from a return value.
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Representation of the 'get' invocation
     */
    public GetInvocation get(
              String exporterName
            , String clusterNodeId
    ) {
        // Captures both identifiers. Nothing is looked up until invoke runs on the returned
        // object.
        return new GetInvocationImpl(
                exporterName
                , clusterNodeId
        );
    }

    /**
     * Fetches one exporter. Unlike delete0, its output type carries a NodeSyslogExporterProperties
     * value back to the caller.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
            String exporterName
            , String clusterNodeId
        ) {
            // Uses __getOutput as the declared output type, and Invoker passes it to
            // invokeMethodAsync so the reply is read as that type.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ExportersStub.this.ifaceId, "get"),
                new MethodIdentifier(ExportersStub.this.ifaceId, "get$task"),
                ExportersDefinitions.__getInput,
                ExportersDefinitions.__getOutput,
                (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                    // get declares no concurrentChange, since it reads and does not change the
                    // exporter, so its list begins at invalidRequest.
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                }).build()
            );
            // Packs both identifiers the same way delete0 does: exporter_name first, then
            // cluster_node_id.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__getInput, ExportersStub.this.converter);
            this.structBuilder.addStructField("exporter_name", exporterName);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<NodeSyslogExporterProperties> invoke() {
            return invoke(null);
        }

        /**
         * The type parameter here is NodeSyslogExporterProperties, matching what GetInvocation
         * declares through Invocable.
         */
        public CompletionStageFuture<NodeSyslogExporterProperties> invoke(InvocationConfig invocationConfig) {
            Invoker<NodeSyslogExporterProperties> invoker
                    = new Invoker<NodeSyslogExporterProperties>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Representation of the 'list' invocation
     */
    public ListInvocation list(
              String clusterNodeId
    ) {
        // Captures only the node id. The whole exporter list comes back later from invoke.
        return new ListInvocationImpl(
                clusterNodeId
        );
    }

    /**
     * Lists exporters for one node. Its result type is NodeSyslogExporterPropertiesListResult
     * rather than a single properties object.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
            String clusterNodeId
        ) {
            // Input and output types come from the __list definitions. The error list has six
            // entries, with no concurrentChange.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ExportersStub.this.ifaceId, "list"),
                new MethodIdentifier(ExportersStub.this.ifaceId, "list$task"),
                ExportersDefinitions.__listInput,
                ExportersDefinitions.__listOutput,
                (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                }).build()
            );
            // The node id is the only field, so the request has no paging or filter fields.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__listInput, ExportersStub.this.converter);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<NodeSyslogExporterPropertiesListResult> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with the list result. The Invoker here is typed to match
         * ListInvocation.
         */
        public CompletionStageFuture<NodeSyslogExporterPropertiesListResult> invoke(InvocationConfig invocationConfig) {
            Invoker<NodeSyslogExporterPropertiesListResult> invoker
                    = new Invoker<NodeSyslogExporterPropertiesListResult>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Representation of the 'verify' invocation
     */
    public VerifyInvocation verify(
              String clusterNodeId
    ) {
        // Captures the node id. Verification runs only when invoke is called on the returned
        // object.
        return new VerifyInvocationImpl(
                clusterNodeId
        );
    }

    /**
     * Wraps the verify operation. Like the delete operations, it produces Void, so success carries
     * no payload.
     */
    private class VerifyInvocationImpl implements VerifyInvocation {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private VerifyInvocationImpl(
            String clusterNodeId
        ) {
            // Sends to verify and verify$task, with the same six-entry error list as get and list.
            this.stubParameters = new StubParameters(
                new MethodIdentifier(ExportersStub.this.ifaceId, "verify"),
                new MethodIdentifier(ExportersStub.this.ifaceId, "verify$task"),
                ExportersDefinitions.__verifyInput,
                ExportersDefinitions.__verifyOutput,
                (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.invalidRequest;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.timedOut;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.unauthorized;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.serviceUnavailable;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.internalServerError;
                    }
                }).add(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.notFound;
                    }
                }).build()
            );
            // Only the node id is packed. verify takes no exporter name, so it is issued for the
            // node as a whole.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__verifyInput, ExportersStub.this.converter);
            this.structBuilder.addStructField("cluster_node_id", clusterNodeId);
        }

        public CompletionStageFuture<Void> invoke() {
            return invoke(null);
        }

        /**
         * Same delegation as every other invocation. The outcome is reported only through the
         * returned future.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            Invoker<Void> invoker
                    = new Invoker<Void>(stubParameters, structBuilder);
            return invoker.invoke(invocationConfig);
        }
    }

    /**
     * Shared by all seven invocation classes. As an inner class, it calls the enclosing stub's
     * invokeMethodAsync, so each request goes through the ExportersStub instance that created the
     * invocation.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        /**
         * Keeps references to the caller's parameters and builder rather than copies, so the
         * invocation and its Invoker share one builder.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Creates an empty CompletableFuture, links it to an AsyncCallback from
         * AsyncCallbackFactory, and starts the call. The wrapped future is returned without
         * waiting on it here.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            // The callback holds res, which is how the result or error reaches the future returned
            // below.
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);

            // Passes the plain method id and the operation's own output type, so the callback gets
            // the typed result, for example a NodeSyslogExporterProperties for get.
            ExportersStub.this.invokeMethodAsync(
                this.stubParameters.getMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                this.stubParameters.getOutputType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback
            );

            return new CompletionStageFuture(res);
        }

        /**
         * Task form of invoke. It sends to the $task method id and completes with a Task handle
         * instead of the operation's direct result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // getTaskCallback receives the future and the operation's real output type, while the
            // callback itself is typed to String.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(
                    res,
		        this.stubParameters.getOutputType()
            );

            // The declared output type here is StringType, not the operation's output type,
            // because the immediate reply for the $task call is read as a string.
            ExportersStub.this.invokeMethodAsync(
                this.stubParameters.getTaskMethodId(),
                this.structBuilder,
                invocationConfig,
                this.stubParameters.getInputType(),
                new StringType(),
                this.stubParameters.getThrowsClause(),
                asyncCallback
            );

            // Wraps res with an explicit Task type argument, so callers receive a typed
            // CompletionStageFuture of the task handle.
            return new CompletionStageFuture<Task<T>>(res);
        }

    }

}
