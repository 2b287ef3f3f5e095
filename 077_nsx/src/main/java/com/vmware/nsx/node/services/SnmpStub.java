/*
 * Client-side binding for the remote service com.vmware.nsx.node.services.snmp, with five
 * operations: get, restart, start, stop and update. Each public method creates a fresh private
 * invocation object. Its constructor bundles the method identifiers, the input and output types
 * from SnmpDefinitions and the accepted error structs into a StubParameters, and opens a
 * StructValueBuilder for the input struct. Arguments are written into that builder. invoke() then
 * hands the parameters and the builder to an Invoker, which calls the inherited invokeMethodAsync
 * and returns a future. Invocation objects share nothing except the stub's inherited ifaceId and
 * converter fields.
 */
package com.vmware.nsx.node.services;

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
 * The Snmp service is used to get SNMP service properties, start SNMP service,
 * stop SNMP service, restart SNMP service and update SNMP service properties
 * 
 * <p>This class implements the {@link Snmp} interface.
 */
public class SnmpStub extends Stub implements Snmp {

    /**
     * Creates a stub for the Snmp service.
     *
     * @param apiProvider API Provider used for making invocations.
     * @param typeConverter Converter to be used for converting input and output values.
     * @param config Configuration used for making invocations
     */
    public SnmpStub(
            com.vmware.vapi.core.ApiProvider apiProvider,
            TypeConverter typeConverter,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The identifier given here is the same string as SnmpTypes._VAPI_SERVICE_ID. The
        // invocation classes below build their MethodIdentifiers from the inherited ifaceId field
        // rather than repeating the string.
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.nsx.node.services.snmp"),
            config);
    }

    /**
     * Creates a stub for the Snmp service with the default type converter.
     *
     * @param apiProvider API Provider used for making invocations.
     * @param config Configuration used for making invocations
     */
    public SnmpStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Passes null as the TypeConverter, so handling of a missing converter is left to the Stub
        // base constructor. The inherited converter field used by every StructValueBuilder below
        // is set there.
        this(apiProvider, null, config);
    }

    /**
     * Each call returns a new invocation with its own empty input builder, so settings made on one
     * get() result never carry over to another.
     */
    public GetInvocation get() {
        return new GetInvocationImpl();
    }

    /**
     * Holds the state of one get request: the fixed call description, and a builder that collects
     * optional input fields until invoke is called. The builder is kept after invoke, so calling
     * invoke again sends whatever fields it holds at that moment.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private GetInvocationImpl() {
            // The plain method id is the one Invoker.invoke sends; the "$task" id is the
            // task-style variant. The throws clause lists six standard error structs. Each is
            // wrapped in a TypeReference, so its definition is looked up only when resolve() runs.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "get"),
                new MethodIdentifier(ifaceId, "get$task"),
                SnmpDefinitions.__getInput,
                SnmpDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                .build());

            // The builder is tied to the get input type and uses the inherited converter for the
            // values added to it.
            structBuilder = new StructValueBuilder(
                SnmpDefinitions.__getInput,
                converter);
        }

        /**
         * Sets the optional show_sensitive_data field and returns this same object, so calls chain
         * before invoke, as in get().showSensitiveData(true).invoke(). If it is never called, the
         * field is not added at all. Calling it twice writes the same field name a second time.
         */
        public GetInvocation showSensitiveData(Boolean showSensitiveData) {
            structBuilder.addStructField("show_sensitive_data", showSensitiveData);
            return this;
        }

        /**
         * Uses no InvocationConfig; the null passes through Invoker unchanged into
         * invokeMethodAsync.
         */
        public CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made per call but shares this object's parameters and builder, so
            // the request carries the builder's fields as they stand at this call.
            return new Invoker<com.vmware.nsx.model.NodeSnmpServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a new restart request each time; no builder state is shared between calls.
     */
    public RestartInvocation restart() {
        return new RestartInvocationImpl();
    }

    /**
     * Same shape as GetInvocationImpl, but it has no setters, so invoke sends the input builder
     * exactly as the constructor created it.
     */
    private class RestartInvocationImpl implements RestartInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private RestartInvocationImpl() {
            // The error list is identical to get's; only the method ids and the input and output
            // types differ.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "restart"),
                new MethodIdentifier(ifaceId, "restart$task"),
                SnmpDefinitions.__restartInput,
                SnmpDefinitions.__restartOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                .build());

            // An empty builder for the restart input, sent as is because nothing adds fields to
            // it.
            structBuilder = new StructValueBuilder(
                SnmpDefinitions.__restartInput,
                converter);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        /**
         * The future completes with a NodeServiceStatusProperties, the output type named in this
         * object's StubParameters.
         */
        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a new start request; like restart, it takes no arguments.
     */
    public StartInvocation start() {
        return new StartInvocationImpl();
    }

    private class StartInvocationImpl implements StartInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StartInvocationImpl() {
            // Same six error structs and the same layout as restart, with the start ids and start
            // input and output types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "start"),
                new MethodIdentifier(ifaceId, "start$task"),
                SnmpDefinitions.__startInput,
                SnmpDefinitions.__startOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                .build());

            structBuilder = new StructValueBuilder(
                SnmpDefinitions.__startInput,
                converter);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Returns a new stop request; like start, it takes no arguments.
     */
    public StopInvocation stop() {
        return new StopInvocationImpl();
    }

    private class StopInvocationImpl implements StopInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private StopInvocationImpl() {
            // Same six error structs as start, with the stop ids and stop input and output types.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "stop"),
                new MethodIdentifier(ifaceId, "stop$task"),
                SnmpDefinitions.__stopInput,
                SnmpDefinitions.__stopOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                .build());

            structBuilder = new StructValueBuilder(
                SnmpDefinitions.__stopInput,
                converter);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Unlike get's optional flag, the properties object is required up front and is written into
     * the input before the caller can reach invoke.
     */
    public UpdateInvocation update(com.vmware.nsx.model.NodeSnmpServiceProperties nodeSnmpServiceProperties) {
        return new UpdateInvocationImpl(nodeSnmpServiceProperties);
    }

    /**
     * The only invocation here whose constructor itself fills the input builder.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        private UpdateInvocationImpl(com.vmware.nsx.model.NodeSnmpServiceProperties nodeSnmpServiceProperties) {
            // Update declares seven error types: concurrentChange first, then the same six as the
            // other operations.
            stubParameters = new StubParameters(
                new MethodIdentifier(ifaceId, "update"),
                new MethodIdentifier(ifaceId, "update$task"),
                SnmpDefinitions.__updateInput,
                SnmpDefinitions.__updateOutput,
                new ThrowsClauseBuilder()
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.timedOut;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.internalServerError;}}, new Integer[0])
                .add(new TypeReference<StructType>() { @Override public StructType resolve() {return
                com.vmware.vapi.std.errors.StructDefinitions.notFound;}}, new Integer[0])
                .build());

            structBuilder = new StructValueBuilder(
                SnmpDefinitions.__updateInput,
                converter);
            // This is the key the update input expects for the properties. The argument is passed
            // as given, so a null goes straight to addStructField, and StructValueBuilder decides
            // what happens.
            structBuilder.addStructField("node_snmp_service_properties", nodeSnmpServiceProperties);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeSnmpServiceProperties> invoke(InvocationConfig invocationConfig) {
            return new Invoker<com.vmware.nsx.model.NodeSnmpServiceProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }
    }

    /**
     * Shared by all five invocation classes. It binds one StubParameters and one builder to a call
     * of the outer stub's invokeMethodAsync. T is the Java type expected back, for example
     * NodeServiceStatusProperties for start.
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
            // res starts unfinished and is handed to the callback from AsyncCallbackFactory. The
            // caller never sees res directly, only the wrapper returned below.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);

            // Sends the plain method id, the input builder, the caller's config (possibly null)
            // and the declared input, output and error types. All of these come from one
            // StubParameters, so they describe the same operation.
            SnmpStub.this.invokeMethodAsync(
                stubParameters.getMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                stubParameters.getOutputType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            // Returned right after dispatch, so the caller gets the future before the remote call
            // has finished.
            return new CompletionStageFuture<>(res);
        }

        @SuppressWarnings("unchecked")
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            SnmpStub.this.invokeMethodAsync(
                stubParameters.getTaskMethodId(),
                structBuilder,
                invocationConfig,
                stubParameters.getInputType(),
                new StringType(),
                stubParameters.getThrowsClause(),
                asyncCallback);

            return new CompletionStageFuture<>(res);
        }
    }
}
