/*
 * Implements Exporters by turning each call into an asynchronous remote method invocation through
 * the base Stub. Each public method only builds an inner invocation object. Its constructor
 * records the direct and task method identifiers, the input and output definitions from
 * ExportersDefinitions and the expected error types, and packs the arguments into a
 * StructValueBuilder. Calling invoke hands these to a new Invoker, which starts the call with
 * invokeMethodAsync and returns a future that a callback completes. Every method identifier is
 * built from the interface identifier given to the base constructor, so all calls target one
 * service.
 */
package com.vmware.nsx.node.services.syslog;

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

import java.util.concurrent.CompletableFuture;

public class ExportersStub extends Stub implements Exporters {
    /**
     * Main constructor. It fixes the interface identifier to the same string as
     * ExportersTypes._VAPI_SERVICE_ID, and every MethodIdentifier below reads it through the
     * inherited ifaceId.
     */
    public ExportersStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase stubConfigurationBase) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.nsx.node.services.syslog.exporters"), stubConfigurationBase);
    }

    /**
     * Passes a null TypeConverter to the main constructor. The invocation classes never use this
     * parameter directly; they read the inherited converter field when building their argument
     * structs.
     */
    public ExportersStub(ApiProvider apiProvider, StubConfigurationBase stubConfigurationBase) {
        this(apiProvider, null, stubConfigurationBase);
    }

    /**
     * Returns without contacting the server. The request is sent only when invoke is called on the
     * returned object, and each invoke sends a new request.
     */
    public Exporters.CreateInvocation create(NodeSyslogExporterProperties nodeSyslogExporterProperties) {
        return this.new CreateInvocationImpl(nodeSyslogExporterProperties);
    }

    /**
     * Holds everything needed to call create: the call metadata in stubParameters and the single
     * argument in structBuilder. Both are fixed in the constructor and reused by every invoke.
     */
    private class CreateInvocationImpl implements Exporters.CreateInvocation {
        /**
         * Argument struct of the create input type, filled once in the constructor and read on
         * each invoke.
         */
        private StructValueBuilder structBuilder;
        /**
         * Direct and task identifiers, input and output definitions and error types for create.
         */
        private StubParameters stubParameters;

        private CreateInvocationImpl(NodeSyslogExporterProperties nodeSyslogExporterProperties) {
            // The first identifier names the direct call, and the second, with the $task suffix,
            // names the task form that Invoker.invokeTask uses. The throws clause lists seven
            // standard error structs, starting with concurrentChange. Each is wrapped in a
            // TypeReference, so its StructType is looked up only when resolve is called.
            this.stubParameters = new StubParameters(new MethodIdentifier(ExportersStub.this.ifaceId, "create"), new MethodIdentifier(ExportersStub.this.ifaceId, "create$task"), ExportersDefinitions.__createInput, ExportersDefinitions.__createOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // The builder is typed by the create input definition and converts Java values with
            // the converter inherited from Stub.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__createInput, ExportersStub.this.converter);
            // Stores the argument under the input struct field node_syslog_exporter_properties;
            // this is the only field create sets.
            this.structBuilder.addStructField("node_syslog_exporter_properties", nodeSyslogExporterProperties);
        }

        /**
         * Convenience overload that delegates with a null InvocationConfig, so no per-call
         * configuration is supplied.
         */
        public CompletionStageFuture<NodeSyslogExporterProperties> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        /**
         * Builds a fresh Invoker for each call over the same metadata and builder, so repeated
         * invokes on one object send the same arguments and each gets its own future.
         */
        public CompletionStageFuture<NodeSyslogExporterProperties> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<NodeSyslogExporterProperties>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Returns an invocation for delete, which sends no argument, unlike delete0, which names one
     * exporter.
     */
    public Exporters.DeleteInvocation delete() {
        return this.new DeleteInvocationImpl();
    }

    /**
     * Holds the metadata for delete and a builder with no fields set.
     */
    private class DeleteInvocationImpl implements Exporters.DeleteInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteInvocationImpl() {
            // Uses the same seven error types as create, concurrentChange included, but with the
            // delete and delete$task identifiers and the delete input and output definitions.
            this.stubParameters = new StubParameters(new MethodIdentifier(ExportersStub.this.ifaceId, "delete"), new MethodIdentifier(ExportersStub.this.ifaceId, "delete$task"), ExportersDefinitions.__deleteInput, ExportersDefinitions.__deleteOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // No field is added, so the caller supplies nothing for this call.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__deleteInput, ExportersStub.this.converter);
        }

        /**
         * The result type is Void, so the returned future carries no data and only signals
         * completion or failure.
         */
        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Returns an invocation for the delete_all_non_vcf_ops_managed_exporters operation, which
     * takes no argument.
     */
    public Exporters.DeleteAllNonVcfOpsManagedExportersInvocation deleteAllNonVcfOpsManagedExporters() {
        return this.new DeleteAllNonVcfOpsManagedExportersInvocationImpl();
    }

    /**
     * Invocation for the bulk deletion operation; it carries only the empty builder.
     */
    private class DeleteAllNonVcfOpsManagedExportersInvocationImpl implements Exporters.DeleteAllNonVcfOpsManagedExportersInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private DeleteAllNonVcfOpsManagedExportersInvocationImpl() {
            // Unlike create, delete and delete0, this throws clause has six entries and leaves out
            // concurrentChange, starting with invalidRequest instead.
            this.stubParameters = new StubParameters(new MethodIdentifier(ExportersStub.this.ifaceId, "delete_all_non_vcf_ops_managed_exporters"), new MethodIdentifier(ExportersStub.this.ifaceId, "delete_all_non_vcf_ops_managed_exporters$task"), ExportersDefinitions.__deleteAllNonVcfOpsManagedExportersInput, ExportersDefinitions.__deleteAllNonVcfOpsManagedExportersOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // Built over this operation's own input definition, with no field set.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__deleteAllNonVcfOpsManagedExportersInput, ExportersStub.this.converter);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        /**
         * Dispatches like the other Void operations, through a new Invoker over the stored
         * metadata, completed asynchronously.
         */
        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Selects one exporter by name. The name is not checked in this class, so whatever string is
     * passed goes to the builder.
     */
    public Exporters.Delete0Invocation delete0(String exporterName) {
        return this.new Delete0InvocationImpl(exporterName);
    }

    /**
     * Invocation for deleting the single exporter named by exporterName.
     */
    private class Delete0InvocationImpl implements Exporters.Delete0Invocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private Delete0InvocationImpl(String exporterName) {
            // The method identifiers use the name delete_0, not the Java name delete0. The throws
            // clause matches create and delete, with seven entries.
            this.stubParameters = new StubParameters(new MethodIdentifier(ExportersStub.this.ifaceId, "delete_0"), new MethodIdentifier(ExportersStub.this.ifaceId, "delete_0$task"), ExportersDefinitions.__delete0Input, ExportersDefinitions.__delete0Output, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__delete0Input, ExportersStub.this.converter);
            // The name goes under the field exporter_name, the same field name get uses.
            this.structBuilder.addStructField("exporter_name", exporterName);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Reads one exporter by name; the future yields the same NodeSyslogExporterProperties type
     * that create takes.
     */
    public Exporters.GetInvocation get(String exporterName) {
        return this.new GetInvocationImpl(exporterName);
    }

    /**
     * Invocation for get; like Delete0InvocationImpl, it carries the exporter name in its builder.
     */
    private class GetInvocationImpl implements Exporters.GetInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl(String exporterName) {
            // Six error types without concurrentChange, the same as list, verify and
            // delete_all_non_vcf_ops_managed_exporters.
            this.stubParameters = new StubParameters(new MethodIdentifier(ExportersStub.this.ifaceId, "get"), new MethodIdentifier(ExportersStub.this.ifaceId, "get$task"), ExportersDefinitions.__getInput, ExportersDefinitions.__getOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__getInput, ExportersStub.this.converter);
            // The argument is stored under exporter_name, as in Delete0InvocationImpl.
            this.structBuilder.addStructField("exporter_name", exporterName);
        }

        public CompletionStageFuture<NodeSyslogExporterProperties> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        /**
         * Apart from create, this is the only invocation whose future carries a
         * NodeSyslogExporterProperties.
         */
        public CompletionStageFuture<NodeSyslogExporterProperties> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<NodeSyslogExporterProperties>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Returns an invocation for list, which sends no argument and yields a
     * NodeSyslogExporterPropertiesListResult.
     */
    public Exporters.ListInvocation list() {
        return this.new ListInvocationImpl();
    }

    /**
     * Invocation for list, holding its metadata and an empty builder.
     */
    private class ListInvocationImpl implements Exporters.ListInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private ListInvocationImpl() {
            this.stubParameters = new StubParameters(new MethodIdentifier(ExportersStub.this.ifaceId, "list"), new MethodIdentifier(ExportersStub.this.ifaceId, "list$task"), ExportersDefinitions.__listInput, ExportersDefinitions.__listOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // No field is set, so the caller cannot pass any value through this invocation.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__listInput, ExportersStub.this.converter);
        }

        public CompletionStageFuture<NodeSyslogExporterPropertiesListResult> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        /**
         * T is the list result type, so the future yields the whole result object rather than
         * separate property entries.
         */
        public CompletionStageFuture<NodeSyslogExporterPropertiesListResult> invoke(InvocationConfig invocationConfig) {
            return (new Invoker<NodeSyslogExporterPropertiesListResult>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Returns an invocation for verify, which takes no argument and yields Void.
     */
    public Exporters.VerifyInvocation verify() {
        return this.new VerifyInvocationImpl();
    }

    /**
     * Invocation for verify, holding its metadata and an empty builder.
     */
    private class VerifyInvocationImpl implements Exporters.VerifyInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private VerifyInvocationImpl() {
            // verify declares the same six error types as get and list.
            this.stubParameters = new StubParameters(new MethodIdentifier(ExportersStub.this.ifaceId, "verify"), new MethodIdentifier(ExportersStub.this.ifaceId, "verify$task"), ExportersDefinitions.__verifyInput, ExportersDefinitions.__verifyOutput, (new ThrowsClauseBuilder()).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            }).add(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }).build());
            // Built over the verify input definition, with no field set.
            this.structBuilder = new StructValueBuilder(ExportersDefinitions.__verifyInput, ExportersStub.this.converter);
        }

        public CompletionStageFuture<Void> invoke() {
            return this.invoke((InvocationConfig)null);
        }

        public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
            // Completes without a value; callers learn the outcome only from whether the future
            // completes normally or with an error.
            return (new Invoker<Void>(this.stubParameters, this.structBuilder)).invoke(invocationConfig);
        }
    }

    /**
     * Shared dispatcher for all seven operations. Each Impl builds a new Invoker per call and
     * passes its own StubParameters and StructValueBuilder, and T sets the future's result type.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
         * Starts the call and returns at once. res is created first so the callback from
         * AsyncCallbackFactory can be tied to it before invokeMethodAsync starts, and that
         * callback is the only way the outcome reaches the returned CompletionStageFuture.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Passes the direct method identifier together with the input type, output type and
            // throws clause, so the base stub has the types for both the request struct and the
            // reply.
            ExportersStub.this.invokeMethodAsync(this.stubParameters.getMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), this.stubParameters.getOutputType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }

        /**
         * Task form of invoke. It calls the $task method identifier and declares the direct reply
         * as a StringType, while getTaskCallback gets the real output type so the future can yield
         * a Task of the operation's result type.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, this.stubParameters.getOutputType());
            ExportersStub.this.invokeMethodAsync(this.stubParameters.getTaskMethodId(), this.structBuilder, invocationConfig, this.stubParameters.getInputType(), new StringType(), this.stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture(res);
        }
    }
}
