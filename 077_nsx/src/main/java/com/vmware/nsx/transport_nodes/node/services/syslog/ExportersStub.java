/*
 * Client-side stub for the syslog exporter operations of a transport node, covering create,
 * delete, delete0, deleteAllNonVcfOpsManagedExporters, get, list and verify. Each public method
 * only packages its arguments into a per-call invocation object and sends nothing. That object
 * pairs a StubParameters record with a StructValueBuilder. The StubParameters record holds the
 * remote method name, its "$task" twin, the input and output types from ExportersDefinitions, and
 * the error structs the call declares. The builder holds the arguments under their wire field
 * names. Calling invoke creates a fresh Invoker, which passes both to the inherited
 * invokeMethodAsync and returns a CompletionStageFuture completed through an async callback. The
 * inner classes also read ifaceId and converter, which this class does not declare itself.
 */
package com.vmware.nsx.transport_nodes.node.services.syslog;

import com.vmware.nsx.model.NodeSyslogExporterProperties;
import com.vmware.nsx.model.NodeSyslogExporterPropertiesListResult;

import java.util.concurrent.CompletableFuture;

/**
 * {@link com.vmware.vapi.bindings.Service} stub class. This class
 * provides implementations for all methods defined in
 * com.vmware.nsx.transport_nodes.node.services.syslog.Exporters
 */
public class ExportersStub extends com.vmware.vapi.internal.bindings.Stub implements Exporters {

    /**
     * Stub constructor. Initializes method declarations
     * 
     * @param apiProvider API provider instance.
     * @param typeConverter Type converter
     * @param config Stub configuration.
     */
    public ExportersStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Passes the fixed service ID from ExportersTypes to the base Stub as an
        // InterfaceIdentifier, so one stub instance serves one remote interface. The API provider,
        // type converter and configuration are handed on unchanged.
        super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID), config);
    }

    /**
     * Stub constructor. Initializes method declarations
     * 
     * @param apiProvider API provider instance.
     * @param config Stub configuration.
     */
    public ExportersStub(com.vmware.vapi.core.ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Convenience form that passes null for the type converter and leaves what that means to
        // the base Stub constructor. Callers that need a specific TypeConverter must use the
        // three-argument constructor.
        this(apiProvider, null, config);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CreateInvocation create(String transportNodeId,
                                   NodeSyslogExporterProperties nodeSyslogExporterProperties) {
        // Only builds the invocation object; no request is sent until invoke is called on it. A
        // caller can therefore hold the returned value and send it later, with or without an
        // InvocationConfig.
        return new CreateInvocationImpl(transportNodeId, nodeSyslogExporterProperties);
    }

    /**
     * Method {@link CreateInvocation} implementation of {@link Exporters#create}.
     */
    private class CreateInvocationImpl implements CreateInvocation {

        /**
         * Method parameters builder
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Method parameters holder
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Captures all arguments at construction. Both fields are set here and never reassigned,
         * so every later invoke on this object sends these same values.
         */
        private CreateInvocationImpl(String transportNodeId,
                                     NodeSyslogExporterProperties nodeSyslogExporterProperties) {
            // Describes the remote call: the plain method name "create", its "create$task" twin
            // used only by Invoker.invokeTask, and the input and output types from
            // ExportersDefinitions. It also lists seven error structs. concurrentChange is among
            // them here, as for delete and delete0, while the other four operations list only six.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create$task"),
                ExportersDefinitions.__createInput,
                ExportersDefinitions.__createOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                .build());
            // Bound to the same __createInput type that StubParameters carries, so the argument
            // struct and the declared signature come from one definition. It is also bound to
            // converter, which turns Java values such as NodeSyslogExporterProperties into vAPI
            // values.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ExportersDefinitions.__createInput, converter);
            // The string key, not the Java parameter name, names the field in the request struct.
            // Renaming the parameter changes nothing sent, but this key must stay in step with the
            // field names of __createInput.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
            // The properties object is stored as given. This stub checks neither argument for null
            // or content before adding it to the builder.
            this.structBuilder.addStructField("node_syslog_exporter_properties", nodeSyslogExporterProperties);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeSyslogExporterProperties> invoke() {
            // A null InvocationConfig means no per-call settings are supplied. Both overloads end
            // in the same Invoker path.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeSyslogExporterProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A new Invoker, and with it a new future, is created for each call, while
            // stubParameters and structBuilder are reused. Invoking the same object twice
            // therefore sends two requests with identical arguments.
            Invoker<NodeSyslogExporterProperties> resultHandler = new Invoker(stubParameters, structBuilder);
            // Returns at once; the created NodeSyslogExporterProperties arrives later through the
            // returned future.
            return resultHandler.invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DeleteInvocation delete(String transportNodeId) {
        // Same deferred pattern as create: the call is only described here and is sent when invoke
        // runs.
        return new DeleteInvocationImpl(transportNodeId);
    }

    /**
     * Method {@link DeleteInvocation} implementation of {@link Exporters#delete}.
     */
    private class DeleteInvocationImpl implements DeleteInvocation {

        /**
         * Method parameters builder
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Method parameters holder
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Takes only the transport node ID, because this operation acts on every exporter of the
         * node rather than one named exporter.
         */
        private DeleteInvocationImpl(String transportNodeId) {
            // Uses the method name "delete" with the same seven error structs as create,
            // concurrentChange included. __deleteOutput pairs with the Void result type of
            // DeleteInvocation.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete$task"),
                ExportersDefinitions.__deleteInput,
                ExportersDefinitions.__deleteOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                .build());
            // Bound to __deleteInput, which receives a single field, unlike delete_0 and get,
            // which also carry an exporter name.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ExportersDefinitions.__deleteInput, converter);
            // transport_node_id is the only argument, and the same key is used by every operation
            // in this stub.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Delegates with a null config, exactly as create.invoke() does.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed as Void, so a successful future carries no value. Callers can only observe
            // completion or failure.
            Invoker<Void> resultHandler = new Invoker(stubParameters, structBuilder);
            return resultHandler.invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DeleteAllNonVcfOpsManagedExportersInvocation deleteAllNonVcfOpsManagedExporters(String transportNodeId) {
        // Returns an unsent invocation bound to one transport node, like the other single-argument
        // operations.
        return new DeleteAllNonVcfOpsManagedExportersInvocationImpl(transportNodeId);
    }

    /**
     * Method {@link DeleteAllNonVcfOpsManagedExportersInvocation} implementation of {@link Exporters#deleteAllNonVcfOpsManagedExporters}.
     */
    private class DeleteAllNonVcfOpsManagedExportersInvocationImpl implements DeleteAllNonVcfOpsManagedExportersInvocation {

        /**
         * Method parameters builder
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Method parameters holder
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Same single-field shape as delete, but with its own input and output types and a shorter
         * error list.
         */
        private DeleteAllNonVcfOpsManagedExportersInvocationImpl(String transportNodeId) {
            // The remote name is the snake_case form "delete_all_non_vcf_ops_managed_exporters",
            // not the Java method name. Its throws clause has six entries because concurrentChange
            // is not among them, so that error is not declared for this call.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_all_non_vcf_ops_managed_exporters"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_all_non_vcf_ops_managed_exporters$task"),
                ExportersDefinitions.__deleteAllNonVcfOpsManagedExportersInput,
                ExportersDefinitions.__deleteAllNonVcfOpsManagedExportersOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                .build());
            // Bound to this operation's own input type, __deleteAllNonVcfOpsManagedExportersInput,
            // even though the argument matches delete.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ExportersDefinitions.__deleteAllNonVcfOpsManagedExportersInput, converter);
            // The node ID is the only field; no exporter name or filter is passed in the request
            // struct.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Null config, same as every other no-argument invoke in this class.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Void result again: the future completes with no value, and failure shows up as
            // exceptional completion.
            Invoker<Void> resultHandler = new Invoker(stubParameters, structBuilder);
            return resultHandler.invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Delete0Invocation delete0(String exporterName,
                                     String transportNodeId) {
        // Single-exporter delete. The exporter name is passed first here and in the request
        // struct, and the transport node ID second.
        return new Delete0InvocationImpl(exporterName, transportNodeId);
    }

    /**
     * Method {@link Delete0Invocation} implementation of {@link Exporters#delete0}.
     */
    private class Delete0InvocationImpl implements Delete0Invocation {

        /**
         * Method parameters builder
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Method parameters holder
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Unlike delete, this takes two arguments and targets one named exporter rather than all
         * of them.
         */
        private Delete0InvocationImpl(String exporterName,
                                      String transportNodeId) {
            // The Java name delete0 maps to the remote name "delete_0", and its task twin to
            // "delete_0$task". The seven error structs match those of delete.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_0"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete_0$task"),
                ExportersDefinitions.__delete0Input,
                ExportersDefinitions.__delete0Output,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                .build());
            // Bound to __delete0Input, the two-field input type for this operation.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ExportersDefinitions.__delete0Input, converter);
            // exporter_name selects one exporter on the node given by the next field; no check on
            // either value happens here.
            this.structBuilder.addStructField("exporter_name", exporterName);
            // The same transport_node_id key as in the single-argument operations.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Null config means no per-call settings; the request goes out through the same
            // Invoker path.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // A fresh Invoker for each call, typed to Void because nothing is returned on success.
            Invoker<Void> resultHandler = new Invoker(stubParameters, structBuilder);
            // The returned future is the only place success or a declared error becomes visible.
            return resultHandler.invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GetInvocation get(String exporterName,
                             String transportNodeId) {
        // Read of one exporter; like every method here it returns an unsent invocation.
        return new GetInvocationImpl(exporterName, transportNodeId);
    }

    /**
     * Method {@link GetInvocation} implementation of {@link Exporters#get}.
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Method parameters builder
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Method parameters holder
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Takes the same two arguments, in the same order, as delete0.
         */
        private GetInvocationImpl(String exporterName,
                                  String transportNodeId) {
            // Same two-key shape as delete_0, but with six errors and no concurrentChange. Its
            // output type is converted back to NodeSyslogExporterProperties instead of Void.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get$task"),
                ExportersDefinitions.__getInput,
                ExportersDefinitions.__getOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                .build());
            // The input type for get, filled with the two keys below.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ExportersDefinitions.__getInput, converter);
            // Names the exporter to read.
            this.structBuilder.addStructField("exporter_name", exporterName);
            // Names the node that owns it.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeSyslogExporterProperties> invoke() {
            // Null config, same default path as the other operations.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeSyslogExporterProperties> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // The Invoker is typed to NodeSyslogExporterProperties. The output type held in
            // stubParameters is what the reply is converted from.
            Invoker<NodeSyslogExporterProperties> resultHandler = new Invoker(stubParameters, structBuilder);
            // The future completes with the single exporter's properties, or exceptionally with
            // one of the six declared errors.
            return resultHandler.invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListInvocation list(String transportNodeId) {
        // Read of all exporters on one node, returned as an unsent invocation.
        return new ListInvocationImpl(transportNodeId);
    }

    /**
     * Method {@link ListInvocation} implementation of {@link Exporters#list}.
     */
    private class ListInvocationImpl implements ListInvocation {

        /**
         * Method parameters builder
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Method parameters holder
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Needs only the node ID, since it returns every exporter of that node.
         */
        private ListInvocationImpl(String transportNodeId) {
            // Declares the same six error structs as get. Its output type yields a
            // NodeSyslogExporterPropertiesListResult rather than a single exporter.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list$task"),
                ExportersDefinitions.__listInput,
                ExportersDefinitions.__listOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                .build());
            // Bound to __listInput, the single-field input type for this operation.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ExportersDefinitions.__listInput, converter);
            // The node ID is the only field; no paging or filter fields are set by this stub.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeSyslogExporterPropertiesListResult> invoke() {
            // Null config default, as in the other operations.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<NodeSyslogExporterPropertiesListResult> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Typed to the list result so the caller receives the whole collection in one value.
            Invoker<NodeSyslogExporterPropertiesListResult> resultHandler = new Invoker(stubParameters, structBuilder);
            // Returns immediately; the list arrives through the future.
            return resultHandler.invoke(invocationConfig);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VerifyInvocation verify(String transportNodeId) {
        // Returns an unsent invocation for the verify operation on one node.
        return new VerifyInvocationImpl(transportNodeId);
    }

    /**
     * Method {@link VerifyInvocation} implementation of {@link Exporters#verify}.
     */
    private class VerifyInvocationImpl implements VerifyInvocation {

        /**
         * Method parameters builder
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;

        /**
         * Method parameters holder
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;

        /**
         * Single-argument shape, the same as delete, list and deleteAllNonVcfOpsManagedExporters.
         */
        private VerifyInvocationImpl(String transportNodeId) {
            // Method name "verify" with six error structs and a Void result. Like the other void
            // operations, it completes its future with no value.
            this.stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "verify"),
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "verify$task"),
                ExportersDefinitions.__verifyInput,
                ExportersDefinitions.__verifyOutput,
                new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder().add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.timedOut;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;} }).add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){@Override public com.vmware.vapi.bindings.type.StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} })
                .build());
            // Bound to __verifyInput, which takes the node ID alone.
            this.structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                ExportersDefinitions.__verifyInput, converter);
            // The same transport_node_id key as every other operation in this stub.
            this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke() {
            // Null config default.
            return invoke(null);
        }

        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<Void> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Void-typed Invoker, matching VerifyInvocation.
            Invoker<Void> resultHandler = new Invoker(stubParameters, structBuilder);
            // Success is signalled only by normal completion of the returned future.
            return resultHandler.invoke(invocationConfig);
        }
    }

    /**
     * Generic method invocation implementation. Gives base class implementation
     *  for invoke methods. The invocation of the operation is delegated to
     *   its encapsulated {@link #stubParameters} and {@link #structBuilder}
     *    instances. The underlying {@link #stubParameters} holds the method input
     *     and output types, its identifier, {@link com.vmware.vapi.internal.bindings.Stub}
     *      specific error definitions and operation identifier.
     */
    private class Invoker<T> {
        /**
         * Supplies the method IDs, the input and output types and the throws clause. Invoker reads
         * it but never changes it.
         */
        private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
        /**
         * The argument struct built by the invocation object, passed through to the base stub as
         * is.
         */
        private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
        
        /**
         * Stores the two objects it is given without copying them; Invoker keeps no other state.
         */
        Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
                com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Invokes the operation
         * 
         * @param invocationConfig The invocation configurations
         *   (e.g. timeout, security context)
         * @return Completable future with the result.
         */
        @SuppressWarnings("unchecked")
        public com.vmware.vapi.bindings.CompletionStageFuture<T> invoke(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Created before the request is sent because the callback must be bound to it when the
            // callback is made.
            CompletableFuture<T> res = new CompletableFuture<>();
            // The factory binds the callback to res, which is the only link between the
            // asynchronous reply and the future returned below.
            com.vmware.vapi.bindings.client.AsyncCallback<T> asyncCallback = 
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getCallback(res);
            // Sends the plain method ID with the operation's real output type, so the reply is
            // converted to T. The throws clause carries the error structs this operation declares.
            invokeMethodAsync(stubParameters.getMethodId(), 
                               structBuilder, invocationConfig,
                               stubParameters.getInputType(), 
                               stubParameters.getOutputType(),
                               stubParameters.getThrowsClause(),
                               asyncCallback);
            // Wraps res in the library's CompletionStageFuture, which is returned before the reply
            // arrives.
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }

        /**
         * Invokes the operation in a manner such that its
         *  response is obtained immediately. Returns a proxy task
         *  representing that on-going asynchronous operation.
         *  
         * @param invocationConfig The invocation configurations
         *   (e.g. timeout, security context)
         * @return Completable future with the result.
         */
        public com.vmware.vapi.bindings.CompletionStageFuture<com.vmware.vapi.bindings.Task<T>> invokeTask(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
            // Here the future holds a Task handle rather than the operation's own result.
            CompletableFuture<com.vmware.vapi.bindings.Task<T>> res = 
                    new CompletableFuture<>();
            // The task callback is typed to String because the immediate reply of the task call is
            // a String. It is also given the operation's real output type, which getTaskCallback
            // uses to build the Task<T>.
            com.vmware.vapi.bindings.client.AsyncCallback<String> asyncCallback = 
                    com.vmware.vapi.internal.bindings.AsyncCallbackFactory.getTaskCallback(res, 
                            stubParameters.getOutputType());
            // Uses the "$task" method ID from StubParameters with a StringType output instead of
            // the operation's output type, since the immediate reply is that String rather than
            // the final result.
            invokeMethodAsync(stubParameters.getTaskMethodId(), 
                            structBuilder, invocationConfig,
                            stubParameters.getInputType(), 
                            new com.vmware.vapi.bindings.type.StringType(),
                            stubParameters.getThrowsClause(),
                            asyncCallback);
            // Wraps the task future the same way invoke wraps its result future.
            return new com.vmware.vapi.bindings.CompletionStageFuture<>(res);
        }
    }
}
