/*
 * Client-side binding for reading and updating the maintenance-mode properties of a transport
 * node. Both get and update return an invocation object. At construction it records the method
 * ids, the input and output types from MaintenanceModeDefinitions, six declared error types, and
 * the caller's arguments in a struct builder. Invoking it passes these to the inherited
 * asynchronous call through the shared Invoker and returns a future, which the callback later
 * completes. Both operations share one reply type, and update differs from get only by the extra
 * request argument, which the definitions map to the PUT body.
 */
package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.MaintenanceModePropertiesReply;
import com.vmware.nsx.model.MaintenanceModePropertiesRequest;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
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
 * Implements MaintenanceMode on top of Stub; the inner classes use Stub's ifaceId and converter
 * fields.
 */
public class MaintenanceModeStub extends Stub implements MaintenanceMode {

    public MaintenanceModeStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Constructor for callers without a custom TypeConverter; it delegates with a null
        // converter and leaves the handling of that case to the base Stub.
        this(apiProvider, null, config);
    }

    public MaintenanceModeStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // This identifier string is the same as MaintenanceModeTypes._VAPI_SERVICE_ID, and every
        // method id below is scoped under it, so the two must stay in step.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.maintenance_mode"), config);
    }

    /**
     * Only captures the node id; no remote call is started until invoke is called.
     */
    @Override
    public GetInvocation get(
            String transportNodeId) {
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * Per-call state for get, fixed at construction: StubParameters plus a struct builder that
     * holds the node id.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String transportNodeId) {
            // Pairs "get" with "get$task" and uses the get input and output types. It declares six
            // error types in a fixed order: invalidRequest, timedOut, unauthorized,
            // serviceUnavailable, internalServerError and notFound. Each is resolved lazily
            // through a TypeReference.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    MaintenanceModeDefinitions.__getInput,
                    MaintenanceModeDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            // The builder uses the same __getInput as the StubParameters, and
            // MaintenanceModeStub.this.converter reaches the enclosing stub's converter.
            structBuilder = new StructValueBuilder(MaintenanceModeDefinitions.__getInput, MaintenanceModeStub.this.converter);
            // "transport_node_id" is the field __getInput declares and the one the GET definition
            // registers for its path placeholder, so both places must use the same name.
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<MaintenanceModePropertiesReply> invoke() {
            // Passes a null InvocationConfig, so invoke() behaves exactly like invoke(null).
            return invoke(null);
        }

        public CompletionStageFuture<MaintenanceModePropertiesReply> invoke(InvocationConfig config) {
            // A fresh Invoker per call binds its type parameter to MaintenanceModePropertiesReply;
            // the future is completed later by the asynchronous callback.
            return new Invoker<MaintenanceModePropertiesReply>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Builds the invocation only; the request object is held as given until invoke is called.
     */
    @Override
    public UpdateInvocation update(
            String transportNodeId,
            MaintenanceModePropertiesRequest maintenanceModePropertiesRequest) {
        return new UpdateInvocationImpl(transportNodeId, maintenanceModePropertiesRequest);
    }

    /**
     * Per-call state for update: StubParameters plus a struct builder holding both the node id and
     * the request.
     */
    private class UpdateInvocationImpl implements UpdateInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private UpdateInvocationImpl(
                String transportNodeId,
                MaintenanceModePropertiesRequest maintenanceModePropertiesRequest) {
            // Same layout as get, but with "update" and "update$task" and the update input and
            // output types; it declares the same six error types in the same order.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "update"),
                    new MethodIdentifier(ifaceId, "update$task"),
                    MaintenanceModeDefinitions.__updateInput,
                    MaintenanceModeDefinitions.__updateOutput,
                    new ThrowsClauseBuilder()
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                }
                            }, new Integer[0])
                            .add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, new Integer[0])
                            .build());
            // Tied to __updateInput, whose field map contains both keys set below.
            structBuilder = new StructValueBuilder(MaintenanceModeDefinitions.__updateInput, MaintenanceModeStub.this.converter);
            // This field fills the path placeholder of the PUT request, just as in get.
            structBuilder.addStructField("transport_node_id", transportNodeId);
            // "maintenance_mode_properties_request" is both a field of __updateInput and the name
            // registered as the request body, so renaming it means changing it in both places.
            structBuilder.addStructField("maintenance_mode_properties_request", maintenanceModePropertiesRequest);
        }

        public CompletionStageFuture<MaintenanceModePropertiesReply> invoke() {
            return invoke(null);
        }

        /**
         * Same delegation as get, with the same reply type.
         */
        public CompletionStageFuture<MaintenanceModePropertiesReply> invoke(InvocationConfig config) {
            return new Invoker<MaintenanceModePropertiesReply>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Helper shared by both invocation classes; as an inner class it calls the enclosing stub's
     * inherited invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The future is created first so that the callback built from it has a target to
            // complete.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Dispatches the plain method id with the input, output and throws-clause types, all
            // from the same StubParameters; the result reaches res only through asyncCallback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps that same future in CompletionStageFuture, the type the invoke methods
            // declare.
            return new CompletionStageFuture<T>(res);
        }

        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder, config, stubParameters.getInputType(), new StringType(), stubParameters.getThrowsClause(), asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
    }
}
