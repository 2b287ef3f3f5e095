package com.vmware.esx.settings.clusters.software;

import com.vmware.esx.settings.ClusterCompliance;
import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.StubParameters;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

/**
 * Cluster Compliance APIs.
 * 
 */
public class ComplianceStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.esx.settings.clusters.software.Compliance {


    /**
     * Construct stub for {@link Compliance}
     * 
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param stubConfiguration the configuration for this stub.
     * 
     */
    public ComplianceStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase stubConfiguration) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.compliance"), stubConfiguration);
    }

    /**
      * Construct stub for {@link Compliance}
      * 
      * @param apiProvider api provider
      * @param stubConfiguration the configuration for this stub.
      * 
      */
    public ComplianceStub(ApiProvider apiProvider,
                          StubConfigurationBase stubConfiguration) {
        // Passes null as the type converter. The three-argument constructor hands it unchanged to
        // the base class.
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Check if cluster is compliant.
     * 
     * @param cluster Name of the cluster. (required)
     * @return This method returns compliance states of the cluster.
     * @throws com.vmware.vapi.std.errors.NotFound if cluster with the given name
     *     is not found.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated in case of unable to authenticate.
     * @throws com.vmware.vapi.std.errors.Error in case of service encountered unexpected
     *     error.
     */
    public GetInvocation get(
        String cluster
    ) { 
        return new GetInvocationImpl(
            cluster);
    }

    
    /** 
     * {@link Invocable} API implementation for {@link com.vmware.esx.settings.clusters.software.Compliance#get} method.
     * 
     */
    private class GetInvocationImpl implements GetInvocation {
        
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Only captures the argument, and nothing is sent until invoke is called. Each invoke
         * builds a new Invoker over the same stubParameters and structBuilder, so calling it twice
         * sends the same request twice.
         */
        private GetInvocationImpl(
            String cluster) {
            /*
             * First build the stub parameters, and mark this operation as
             * non-task operation asynchronous
             */
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), 
                new MethodIdentifier(ifaceId, "get$task"),
                ComplianceDefinitions.__getInput,
                ComplianceDefinitions.__getOutput,
                Arrays.asList(new Type[] {
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    // Each error type is supplied through a TypeReference whose resolve() returns
                    // the definition. The error definitions are therefore not read while this list
                    // is built.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                },
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                    }
                },
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                    }
                }})
            );
            /*
             * Then build the input parameter values
             */
            this.structBuilder = new StructValueBuilder(
                ComplianceDefinitions.__getInput, ComplianceStub.this.converter);
            // The field name must match the parameter declared in
            // ComplianceDefinitions.__getInput.
            structBuilder.addStructField(
                "cluster",
                cluster);
        
        }

        @Override
        public CompletionStageFuture<ClusterCompliance> invoke() {
            // Invokes with no invocation configuration.
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<ClusterCompliance> invoke(InvocationConfig invocationConfig) {
           // A fresh Invoker per call, sharing the input built in the constructor.
           return new Invoker<ClusterCompliance>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
 
   /** 
    * Invokes a method asynchronously and returns the result of the operation either
    * as the result type or as the Task type. 
    */
   private class Invoker<T> {
       private StubParameters stubParameters;
       private StructValueBuilder structBuilder;
 
       Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;
       }
 
       public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
           CompletableFuture<T> res = new CompletableFuture<T>();
           // The callback is created around res before the call, so whatever the call reports
           // completes the returned future.
           final AsyncCallback<T> asyncCallback = 
               AsyncCallbackFactory.<T>getCallback(res);
           ComplianceStub.this.invokeMethodAsync(
                   stubParameters.getMethodId(), this.structBuilder, stubParameters.getInputType(),
                       stubParameters.getOutputType(), stubParameters.getErrorTypes(), 
                   invocationConfig,
                   asyncCallback);
           CompletionStageFuture<T> stageFuture = 
               new CompletionStageFuture<T>(res);
           // Returns without waiting. The future completes when the remote call finishes.
           return stageFuture;
       }

       public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
           CompletableFuture<Task<T>> res = new CompletableFuture<>();
           // The task variant calls the get$task method instead of get. Its callback receives a
           // String and is given the output type for the Task it completes res with.
           final AsyncCallback<String> asyncCallback =
                   AsyncCallbackFactory.getTaskCallback(
                           res, stubParameters.getOutputType());
           invokeMethodAsync(
                   stubParameters.getTaskMethodId(), this.structBuilder,
                   stubParameters.getInputType(), stubParameters.getOutputType(),
                   stubParameters.getErrorTypes(), invocationConfig, asyncCallback);
           CompletionStageFuture<Task<T>> stageFuture =
                   new CompletionStageFuture<Task<T>>(res);
            return stageFuture;
       }
   }
}
