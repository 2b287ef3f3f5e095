/*
 * Client-side implementation of the status get operation over a vAPI connector. get only wraps the
 * transport node id in a new GetInvocationImpl. That object's constructor builds, once, the
 * StubParameters (method ids, StatusDefinitions input and output types, six error types) and the
 * input StructValueBuilder. Each invoke creates an Invoker that calls the inherited
 * invokeMethodAsync with a callback completing a CompletableFuture, which the caller receives
 * wrapped in a CompletionStageFuture.
 */
package com.vmware.nsx.transport_nodes.node.services.ssh;

import com.vmware.nsx.model.NodeServiceStatusProperties;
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
 * Stub implementation for <tt>com.vmware.nsx.transport_nodes.node.services.ssh.status</tt> interface.
 */
public class StatusStub
    extends Stub
    implements Status {

    /**
     * The interface name passed to super spells the same string as StatusTypes._VAPI_SERVICE_ID.
     * GetInvocationImpl builds its method ids from the enclosing stub's ifaceId.
     */
    public StatusStub(
            ApiProvider connector, TypeConverter converter, StubConfigurationBase config) {
        
        super(connector, converter,
                new InterfaceIdentifier("com.vmware.nsx.transport_nodes.node.services.ssh.status"), config);
    }

    public StatusStub(
            ApiProvider connector, StubConfigurationBase config) {
        // Passes a null TypeConverter through the three-argument constructor to the base Stub.
        this(connector, null, config);
    }

    /**
     * Creates a <tt>get</tt> invocation.
     */
    @Override
    public Status.GetInvocation get(String transportNodeId) {
        // No request is made here. The returned object sends one request each time invoke is
        // called, always with this id.
        return new GetInvocationImpl(transportNodeId);
    }

    /**
     * <tt>get</tt> operation implementation.
     */
    private class GetInvocationImpl
        implements Status.GetInvocation {

        /**
         * Built once in the constructor and shared by every invoke call on this object.
         */
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;

        /**
         * <tt>get</tt> operation constructor.
         */
        private GetInvocationImpl(String transportNodeId) {
            // invoke uses the get id and invokeTask uses get$task. The input and output types come
            // from StatusDefinitions, which must describe the same struct the builder below is
            // created with.
            stubParameters = new StubParameters
                (new MethodIdentifier(ifaceId, "get"),
                 new MethodIdentifier(ifaceId, "get$task"),
                 StatusDefinitions.__getInput,
                 StatusDefinitions.__getOutput,
                 new ThrowsClauseBuilder()
                    .add(new TypeReference<StructType>() {
                            // The TypeReference delays reading each error StructDefinitions field
                            // until resolve() is called. The six errors match those listed for the
                            // notify_mpa operations, in the same order.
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

            // The builder is typed by StatusDefinitions.__getInput, and the added key
            // transport_node_id has to be a field of that struct.
            structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            structBuilder.addStructField("transport_node_id", transportNodeId);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke() {
            // Forwards a null InvocationConfig, which the overload passes unchanged to
            // invokeMethodAsync.
            return invoke(null);
        }

        public CompletionStageFuture<NodeServiceStatusProperties> invoke(InvocationConfig invocationConfig) {
            // A new Invoker per call means repeated invokes each get their own future while
            // sharing the same parameters and input.
            return new Invoker<NodeServiceStatusProperties>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    /**
     * Holds one invocation's parameters and input builder and starts the call through the
     * enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Invoker Constructor.
         */
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }

        /**
        * Invoke the operation asynchronously
        */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // Created before the call so the callback from AsyncCallbackFactory can complete it.
            // It is returned inside a CompletionStageFuture.
            CompletableFuture<T> res = new CompletableFuture<>();

            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.getCallback(res);
            invokeMethodAsync(stubParameters.getMethodId(),
                             structBuilder,
                             invocationConfig,
                             stubParameters.getInputType(),
                             stubParameters.getOutputType(),
                             stubParameters.getThrowsClause(),
                             asyncCallback);
            return new CompletionStageFuture<T>(res);
        }

        /**
        * Invoke task interface
        */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            // The task variant declares its wire result as StringType. It passes the real output
            // type to getTaskCallback, which completes res with a Task<T>, and calls the get$task
            // method id.
            CompletableFuture<Task<T>> res = new CompletableFuture<>();

            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res,
                                                                                       stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(),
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
