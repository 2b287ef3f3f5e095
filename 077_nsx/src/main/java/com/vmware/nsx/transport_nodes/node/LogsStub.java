/*
 * Client-side binding for a remote service with two operations: reading the properties of one
 * named log on a transport node, and listing the log properties of a transport node. Each call to
 * get or list builds a small invocation object. That object records the operation's method ids,
 * its input and output types, the error types it declares, and the caller's arguments packed into
 * a struct builder. Calling invoke on it hands all of this to the inherited asynchronous call
 * through the shared Invoker helper and returns a future at once. Apart from that, invocations
 * share only the ifaceId and converter that come from the base Stub.
 */
package com.vmware.nsx.transport_nodes.node;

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
 * Implements the Logs service on top of Stub; the inner classes read Stub's ifaceId and converter
 * fields rather than keeping their own copies.
 */
public class LogsStub extends Stub implements Logs {

    /**
     * Constructor for callers without a custom TypeConverter; it delegates with a null converter
     * and leaves the handling of that case to the base Stub.
     */
    public LogsStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public LogsStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // This identifier string is the same as LogsTypes._VAPI_SERVICE_ID, and every
        // MethodIdentifier built below is scoped under it, so the two must stay in step.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.logs"), config);
    }

    /**
     * Only captures the arguments; no remote call is started until invoke is called on the
     * returned object.
     */
    @Override
    public GetInvocation get(
            String logName,
            String transportNodeId) {
        return new GetInvocationImpl(logName, transportNodeId);
    }

    /**
     * Per-call state for get, fixed at construction: the operation's StubParameters and a struct
     * builder that already holds both arguments.
     */
    private class GetInvocationImpl implements GetInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private GetInvocationImpl(
                String logName,
                String transportNodeId) {
            // Pairs the plain "get" method id with its "get$task" variant, takes the input and
            // output types from LogsDefinitions, and declares six error types. Each error type is
            // wrapped in a TypeReference, so its struct definition is looked up only when
            // resolve() runs.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    LogsDefinitions.__getInput,
                    LogsDefinitions.__getOutput,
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
            // The builder uses the same input type as the StubParameters, and
            // LogsStub.this.converter reaches the enclosing stub's converter, so a stub built with
            // a custom TypeConverter also uses it for these arguments.
            structBuilder = new StructValueBuilder(LogsDefinitions.__getInput, LogsStub.this.converter);
            // Keys are snake_case struct field names rather than the Java parameter names; the log
            // name and the node id each go into their own field.
            structBuilder.addStructField("log_name", logName);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        /**
         * Passes a null InvocationConfig, so invoke() behaves exactly like invoke(null).
         */
        public CompletionStageFuture<com.vmware.nsx.model.NodeLogProperties> invoke() {
            return invoke(null);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeLogProperties> invoke(InvocationConfig config) {
            // A fresh Invoker per call binds its type parameter to NodeLogProperties; the returned
            // future is completed later by the asynchronous callback, not by this method.
            return new Invoker<com.vmware.nsx.model.NodeLogProperties>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * As with get, this only builds the invocation object; nothing is sent yet.
     */
    @Override
    public ListInvocation list(
            String transportNodeId) {
        return new ListInvocationImpl(transportNodeId);
    }

    /**
     * Same pattern as GetInvocationImpl, but with the "list" and "list$task" method ids, the list
     * input and output types, and a single transport node argument.
     */
    private class ListInvocationImpl implements ListInvocation {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        private ListInvocationImpl(
                String transportNodeId) {
            // Declares the same six error types, in the same order, as the get operation.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "list"),
                    new MethodIdentifier(ifaceId, "list$task"),
                    LogsDefinitions.__listInput,
                    LogsDefinitions.__listOutput,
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
            // The builder is tied to __listInput, not __getInput, so the field set matches the
            // list operation.
            structBuilder = new StructValueBuilder(LogsDefinitions.__listInput, LogsStub.this.converter);
            // Only the node id is set here; list has no log-name field.
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<com.vmware.nsx.model.NodeLogPropertiesListResult> invoke() {
            return invoke(null);
        }

        /**
         * Same delegation as get, with the result type bound to NodeLogPropertiesListResult.
         */
        public CompletionStageFuture<com.vmware.nsx.model.NodeLogPropertiesListResult> invoke(InvocationConfig config) {
            return new Invoker<com.vmware.nsx.model.NodeLogPropertiesListResult>(stubParameters, structBuilder).invoke(config);
        }
    }

    /**
     * Helper shared by both invocation classes. As an inner class it calls the enclosing stub's
     * inherited invokeMethodAsync, so it can only exist alongside a stub instance.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            // The CompletableFuture is created before dispatch so that the callback built from it
            // has a target to complete.
            CompletableFuture<T> res = new CompletableFuture<>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            // Dispatches the plain method id together with the input, output and throws-clause
            // types, all read from the same StubParameters; the result reaches res only through
            // asyncCallback.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder, config, stubParameters.getInputType(), stubParameters.getOutputType(), stubParameters.getThrowsClause(), asyncCallback);
            // Wraps that same future in CompletionStageFuture, the type the invoke methods
            // declare, so callers observe the completion of res.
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
