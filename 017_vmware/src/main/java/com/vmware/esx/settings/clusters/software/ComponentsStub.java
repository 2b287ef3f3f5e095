package com.vmware.esx.settings.clusters.software;

import com.vmware.esx.settings.ComponentInfo;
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
 * {Component management for cluster software specification}
 * 
 */
public class ComponentsStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.esx.settings.clusters.software.Components {


    /**
     * Construct stub for {@link Components}
     * 
     * @param apiProvider api provider
     * @param typeConverter type converter
     * @param stubConfiguration the configuration for this stub.
     * 
     */
    public ComponentsStub(ApiProvider apiProvider,
                          TypeConverter typeConverter,
                          StubConfigurationBase stubConfiguration) {
        // This interface identifier is the prefix of every method identifier built in this stub,
        // such as "get", "get$task", "list" and "list$task".
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.esx.settings.clusters.software.components"), stubConfiguration);
    }

    /**
      * Construct stub for {@link Components}
      * 
      * @param apiProvider api provider
      * @param stubConfiguration the configuration for this stub.
      * 
      */
    public ComponentsStub(ApiProvider apiProvider,
                          StubConfigurationBase stubConfiguration) {
        // Passes null as the type converter. The three-argument constructor hands it unchanged to
        // the base class.
        this(apiProvider, null, stubConfiguration);
    }

    /**
     * Retrieve a specific component details.
     * 
     * @param cluster Name of the cluster. (required)
     * @param component Name of the component. (required)
     * @return This method returns specified component details.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if specified component is an
     *     invalid input.
     * @throws com.vmware.vapi.std.errors.Unauthenticated is case of user is not authenticated.
     * @throws com.vmware.vapi.std.errors.NotFound in case of Specified component is not found in
     *     the cluster software specification.
     * @throws com.vmware.vapi.std.errors.Error in case of any other errors.
     */
    public GetInvocation get(
        String cluster,
        String component
    ) { 
        return new GetInvocationImpl(
            cluster,
            component);
    }

    
    /** 
     * {@link Invocable} API implementation for {@link com.vmware.esx.settings.clusters.software.Components#get} method.
     * 
     */
    private class GetInvocationImpl implements GetInvocation {
        
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Only captures the arguments, and nothing is sent until invoke is called. Invoking twice
         * sends the same cluster and component again, because each Invoker reuses this
         * structBuilder.
         */
        private GetInvocationImpl(
            String cluster,
            String component) {
            /*
             * First build the stub parameters, and mark this operation as
             * non-task operation asynchronous
             */
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "get"), 
                new MethodIdentifier(ifaceId, "get$task"),
                ComponentsDefinitions.__getInput,
                ComponentsDefinitions.__getOutput,
                Arrays.asList(new Type[] {
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    // Error types are wrapped in TypeReference, so the definitions are not read
                    // while the list is built. get declares invalidArgument in addition to the
                    // errors that list declares.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                },
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                ComponentsDefinitions.__getInput, ComponentsStub.this.converter);
            // Field names must match the parameters in ComponentsDefinitions.__getInput. Both
            // cluster and component are added to the same input struct.
            structBuilder.addStructField(
                "cluster",
                cluster);
            structBuilder.addStructField(
                "component",
                component);
        
        }

        @Override
        public CompletionStageFuture<ComponentInfo> invoke() {
            // Invokes with no invocation configuration.
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<ComponentInfo> invoke(InvocationConfig invocationConfig) {
           return new Invoker<ComponentInfo>(stubParameters, structBuilder).invoke(invocationConfig);
        }

    }
 
    /**
     * list all components in the cluster specification.
     * 
     * @param cluster Name of the cluster. (required)
     * @return This method returns list of specified components on cluster
     *     specification.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated is case of user is not authenticated.
     * @throws com.vmware.vapi.std.errors.NotFound if the cluster is not found.
     * @throws com.vmware.vapi.std.errors.Error in case of any other errors.
     */
    public ListInvocation list(
        String cluster
    ) { 
        return new ListInvocationImpl(
            cluster);
    }

    
    /** 
     * {@link Invocable} API implementation for {@link com.vmware.esx.settings.clusters.software.Components#list} method.
     * 
     */
    private class ListInvocationImpl implements ListInvocation {
        
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        /**
         * Same pattern as get: the cluster name is fixed here and sent on each invoke.
         */
        private ListInvocationImpl(
            String cluster) {
            /*
             * First build the stub parameters, and mark this operation as
             * non-task operation asynchronous
             */
            this.stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "list"), 
                new MethodIdentifier(ifaceId, "list$task"),
                ComponentsDefinitions.__listInput,
                ComponentsDefinitions.__listOutput,
                Arrays.asList(new Type[] {
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                    // list declares error, notFound, serviceUnavailable and unauthenticated,
                    // without invalidArgument.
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
                ComponentsDefinitions.__listInput, ComponentsStub.this.converter);
            // Must match the parameter declared in ComponentsDefinitions.__listInput, which is a
            // different input type from get's.
            structBuilder.addStructField(
                "cluster",
                cluster);
        
        }

        @Override
        public CompletionStageFuture<java.util.Map<String, ComponentInfo>> invoke() {
            // Invokes with no invocation configuration.
            return this.invoke(null);
        }

        @Override
        public CompletionStageFuture<java.util.Map<String, ComponentInfo>> invoke(InvocationConfig invocationConfig) {
           // The result type is the map of component name to ComponentInfo declared by
           // ListInvocation.
           return new Invoker<java.util.Map<String, ComponentInfo>>(stubParameters, structBuilder).invoke(invocationConfig);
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
           ComponentsStub.this.invokeMethodAsync(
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
           // The task variant calls the method id ending in $task. Its callback receives a String
           // and is given the output type for the Task it completes res with.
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
