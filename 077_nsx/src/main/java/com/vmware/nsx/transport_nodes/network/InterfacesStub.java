/*
 * Client-side implementation of Interfaces: get and list only build invocation objects, and
 * nothing goes over the wire until invoke is called. Each invocation collects its arguments in a
 * StructValueBuilder typed by the input schema from InterfacesDefinitions, with the required
 * fields set in its constructor and the optional ones set by chained setters. invoke passes the
 * builder, the method id, the input and output types and the declared error structs to the
 * inherited invokeMethodAsync through an Invoker. The caller gets a CompletionStageFuture that the
 * async callback completes. Each invocation owns its builder, so setters change only that request,
 * and invoking it again sends the same fields.
 */
package com.vmware.nsx.transport_nodes.network;

import com.vmware.nsx.model.NodeInterfaceProperties;
import com.vmware.nsx.model.NodeInterfacePropertiesListResult;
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
 * Stub supplies ifaceId, converter and invokeMethodAsync, all of which are used by the inner
 * classes below.
 */
public class InterfacesStub extends Stub implements Interfaces {

    /**
     * The interface identifier equals InterfacesTypes._VAPI_SERVICE_ID, and every MethodIdentifier
     * below is built from it.
     */
    public InterfacesStub(ApiProvider apiProvider, TypeConverter converter, StubConfigurationBase config) {
        super(apiProvider,converter, new InterfaceIdentifier("com.vmware.nsx.transport_nodes.network.interfaces"), config);
    }
    /**
     * Passes null as the converter and leaves its handling to the Stub constructor.
     */
    public InterfacesStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    public GetInvocation get(String transportNodeId, String interfaceId) {
        return new GetInvocationImpl(transportNodeId, interfaceId);
    }
    /**
     * Builder behind Interfaces.get that holds the request until invoke is called.
     */
    private class GetInvocationImpl implements GetInvocation {
        private StubParameters stubParameters; 
        private StructValueBuilder structBuilder;
        /**
         * StubParameters pairs the plain "get" method id with a "get$task" id, and declares six
         * standard errors: invalidRequest, timedOut, unauthorized, serviceUnavailable,
         * internalServerError and notFound. Each error is wrapped in a TypeReference so it is
         * resolved only when needed. The required path fields are written into the builder right
         * away.
         */
        private GetInvocationImpl(String transportNodeId, String interfaceId) {this.stubParameters = new StubParameters(
new MethodIdentifier(ifaceId, "get"), new MethodIdentifier(ifaceId,"get$task"),
            InterfacesDefinitions.__getInput,
                    InterfacesDefinitions.__getOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());this.structBuilder = new StructValueBuilder(InterfacesDefinitions.__getInput, converter);this.structBuilder.addStructField("transport_node_id", transportNodeId);
        this.structBuilder.addStructField("interface_id", interfaceId);}
        /**
         * The key must match the optional "source" field of __getInput. The value is passed as
         * given, for example InterfacesTypes.GET_SOURCE_CACHED.
         */
        @Override public GetInvocation source(String source) {structBuilder.addStructField("source", source);return this;
        }
        
        @Override 
        public CompletionStageFuture<NodeInterfaceProperties> invoke() {
            // Sends the request with a null InvocationConfig.
            return invoke(null); 
        }
        @Override
        public CompletionStageFuture<NodeInterfaceProperties> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {                
            // Each call makes a new Invoker over this invocation's builder, so repeated calls
            // issue separate requests with the same fields.
            return new Invoker<NodeInterfaceProperties>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }
    public ListInvocation list(String transportNodeId) {
        return new ListInvocationImpl(transportNodeId);
    }
    /**
     * Builder behind Interfaces.list, built like GetInvocationImpl but with only the node id
     * required.
     */
    private class ListInvocationImpl implements ListInvocation {
        private StubParameters stubParameters; 
        private StructValueBuilder structBuilder;
        /**
         * Uses the "list" and "list$task" method ids with the same six declared errors as get.
         */
        private ListInvocationImpl(String transportNodeId) {this.stubParameters = new StubParameters(
new MethodIdentifier(ifaceId, "list"), new MethodIdentifier(ifaceId,"list$task"),
            InterfacesDefinitions.__listInput,
                    InterfacesDefinitions.__listOutput,
                    new ThrowsClauseBuilder()
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                }
            })
            .add(new TypeReference<StructType>() {
                @Override public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            })
            .build());this.structBuilder = new StructValueBuilder(InterfacesDefinitions.__listInput, converter);this.structBuilder.addStructField("transport_node_id", transportNodeId);
        }
        /**
         * Sets the admin_status filter, for example LIST_ADMIN_STATUS_DOWN, which goes out as
         * admin_status=DOWN.
         */
        @Override public ListInvocation adminStatus(String adminStatus) {structBuilder.addStructField("admin_status", adminStatus);return this;
        }
        /**
         * Sets the source field that __listInput declares as optional.
         */
        @Override public ListInvocation source(String source) {structBuilder.addStructField("source", source);return this;
        }
        
        @Override 
        public CompletionStageFuture<NodeInterfacePropertiesListResult> invoke() {
            // Sends the list request with a null InvocationConfig.
            return invoke(null); 
        }
        @Override
        public CompletionStageFuture<NodeInterfacePropertiesListResult> invoke(
                com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {                
            // The type argument fixes the future to the list result model.
            return new Invoker<NodeInterfacePropertiesListResult>(this.stubParameters, this.structBuilder).invoke(invocationConfig);
        }
    }
    
    /**
     * Turns the callback-based invokeMethodAsync into a future for both the direct and the task
     * form of an operation.
     */
    private class Invoker<T> {
        private StubParameters stubParameters; 
        private StructValueBuilder structBuilder;
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // The callback from AsyncCallbackFactory completes this future when the call returns.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Dispatch runs through the enclosing stub instance and returns before the response
            // arrives, so the result comes back only through the callback.
            InterfacesStub.this.invokeMethodAsync(stubParameters.getMethodId(), 
                                     structBuilder,
                                     invocationConfig,
                                     stubParameters.getInputType(), 
                                     stubParameters.getOutputType(),
                                     stubParameters.getThrowsClause(), 
                                     asyncCallback);
            return new CompletionStageFuture<T>(res); 
        }
            
        /**
         * Invokes the task variant of this operation asynchronously.
         *
         * @return A future of type Task
         *
         * @param invocationConfig configuration for the invocation
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            // The task callback receives a String from the server, and it is given the operation's
            // real output type to build the Task<T>.
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
                    res, stubParameters.getOutputType());
            // Uses the "$task" method id and declares StringType as the immediate output instead
            // of the operation's result type.
            InterfacesStub.this.invokeMethodAsync(stubParameters.getTaskMethodId(), 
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
