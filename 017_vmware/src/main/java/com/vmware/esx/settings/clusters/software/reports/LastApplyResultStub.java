/*
 * Sends the remote "get" call that fetches a cluster's last apply result, without blocking. get
 * builds a fresh invocation object. It puts the cluster id into an input struct and pairs it with
 * the method ids, the input and output definitions and four error types. invoke then hands these
 * to an Invoker, which starts the call through the inherited invokeMethodAsync and returns a
 * future tied to that call's callback. Calls share only the stub's provider, converter and
 * interface identifier.
 */
package com.vmware.esx.settings.clusters.software.reports;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

/**
 * 
 * The <code>LastApplyResult</code> interface provides methods to get the result
 * of a cluster apply operation
 *
 */
public class LastApplyResultStub extends Stub implements LastApplyResult{

    /**
     * Constructor
     *
     * @param apiProvider The API Provider instance. Cannot be <code>null</code>
     * @param typeConverter The type converter to be used by the stub
     * @param config The StubConfiguration instance for the stub. Cannot be
     *           <code>null</code>
     */
    public LastApplyResultStub(ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        // The fixed interface identifier reaches the inner classes as the inherited ifaceId, where
        // it forms the "get" and "get$task" method identifiers.
        super(apiProvider, typeConverter,
                new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.reports.last_apply_result"),
                config);
    }

    public LastApplyResultStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        // Delegates to the three-argument constructor with null as the type converter.
        this(apiProvider, null, config);
    }
    
    
    @Override
    public GetInvocation get(String cluster) {
        // Nothing is sent here: each call returns a new invocation holding its own input, and the
        // request starts only when invoke is called on it.
        return new GetInvocationImpl(cluster);
    }

    
    /**
     *
     * Class to implement the fluent interface for
     * the get operation of the last apply result
     *
     */
    private class GetInvocationImpl implements GetInvocation {

        /**
         * Holds the input struct for this invocation, filled once in the constructor with the
         * single "cluster" field.
         */
        private StructValueBuilder structBuilder;
        /**
         * Bundles everything Invoker needs to start the call apart from the input values.
         */
        private StubParameters stubParameters;
        
        /**
         * Constructor for get invocation
         *
         * @param cluster The identifier of the cluster
         */
        private GetInvocationImpl(String cluster) {
            // Arguments go in this order: plain method id, task method id, input definition,
            // output definition, then error types listed as error, notFound, serviceUnavailable
            // and unauthenticated.
            stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    LastApplyResultDefinitions.__getInput,
                    LastApplyResultDefinitions.__getOutput,
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                // Each anonymous reference returns its standard error struct only
                                // when resolve is called, so those definitions are not read while
                                // the stub parameters are built.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                }
                            },
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                }
                            }));
            // Uses the same input definition as stubParameters together with the inherited
            // converter, so the field name added below must match a field in that definition.
            structBuilder = new StructValueBuilder(
                    LastApplyResultDefinitions.__getInput,
                    converter);
            // The cluster argument is handed to the builder exactly as received, with no null
            // check at this point.
            structBuilder.addStructField("cluster", cluster);    
        }
  
        @Override
        public CompletionStageFuture<LastApplyResultTypes.ApplyResult> invoke() {
            // Same as invoke with a null InvocationConfig.
            return invoke(null);
        }

        @Override
        public CompletionStageFuture<LastApplyResultTypes.ApplyResult> invoke(InvocationConfig invocationConfig) {
            // A new Invoker is made on every call but reuses this object's builder, so invoking
            // the same invocation twice sends the same cluster value twice.
            return new Invoker<LastApplyResultTypes.ApplyResult>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }

    
    /**
     * Class which is used to invoke the asynchronous operations
     *
     * @param <T> The Java type of the operation result
     */
    private class Invoker<T> {

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;

        /**
         * Constructor
         *
         * @param stubParameters The input for the invocation
         * @param structBuilder The builder containing the input parameter
         *           values
         */
        Invoker(StubParameters stubParameters,
                StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            // res becomes the result of this call, and the callback built around it links the
            // asynchronous call to that future.
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
            // Uses getMethodId, the plain "get" identifier, with the input, output and error types
            // taken from stubParameters.
            invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getErrorTypes(), invocationConfig,
                              asyncCallback);
            // Returns at once, usually before the remote call has finished, so callers must wait
            // on or chain the future to read the ApplyResult.
            return new CompletionStageFuture<T>(res);
        }
        
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());
            invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                              stubParameters.getInputType(), stubParameters.getOutputType(),
                              stubParameters.getErrorTypes(), invocationConfig,
                              asyncCallback);
            return new CompletionStageFuture<Task<T>>(res);
        }
        
    }
}
