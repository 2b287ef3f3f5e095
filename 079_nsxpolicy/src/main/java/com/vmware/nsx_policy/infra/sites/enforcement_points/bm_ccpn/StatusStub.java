/*
 * Implements the status service's single read as a client stub. get() only captures the three
 * identifiers in a GetInvocationImpl, which builds the method identifiers, the input and output
 * types from StatusDefinitions, the accepted error types and a struct holding the arguments. Each
 * invoke() then creates an Invoker that hands these to the inherited invokeMethodAsync and returns
 * a future that a callback completes. No request leaves the stub until invoke is called.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.bm_ccpn;

import com.vmware.nsx_policy.model.BMCClusterInfo;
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
 The class provides access to the methods in {@link Status.GetInvocation Get}.
 */
public class StatusStub extends Stub implements Status {
    
    /**
     * Carries one call's parameters and argument struct and turns them into an asynchronous
     * request; as an inner class it can reach the enclosing stub's invokeMethodAsync.
     */
    private class Invoker<T> {
        
        Invoker(StubParameters stubParameters,StructValueBuilder structValueBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structValueBuilder;
        }
        
        
        /**
         * Returns at once; the callback from AsyncCallbackFactory is tied to res, so the returned
         * future completes when invokeMethodAsync delivers a result or an error.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig config) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> callback =
                AsyncCallbackFactory.<T>getCallback(res);

            invokeMethodAsync(stubParameters.getMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    stubParameters.getOutputType(),
                    stubParameters.getThrowsClause(),
                    callback);
            return new CompletionStageFuture<T>(res);
        }
        
        
        /**
         * Uses the task method identifier instead of the plain one; the direct reply is declared
         * as a string, while the task callback is given the real output type to build the Task
         * result.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig config) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> callback =
                AsyncCallbackFactory.getTaskCallback(res, stubParameters.getOutputType());

            invokeMethodAsync(stubParameters.getTaskMethodId(),
                    structBuilder,
                    config,
                    stubParameters.getInputType(),
                    new StringType(),
                    stubParameters.getThrowsClause(),
                    callback);
            return new CompletionStageFuture<Task<T>>(res);
        }
        
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }
    
    
    /**
     * Holds everything needed to call "get" for one set of identifiers; the same instance can be
     * invoked repeatedly and reuses its argument struct each time.
     */
    private class GetInvocationImpl implements GetInvocation {
        
        private GetInvocationImpl(String siteId, String enforcementpointId, String clusterControlPlaneId) { 
            // Both identifiers are built from ifaceId, so "get" and "get$task" name methods of the
            // status service; the throws clause lists six standard error types, each given an
            // empty Integer array.
            this.stubParameters = new StubParameters(
                    new MethodIdentifier(ifaceId, "get"),
                    new MethodIdentifier(ifaceId, "get$task"),
                    StatusDefinitions.__getInput,
                    StatusDefinitions.__getOutput,
                new ThrowsClauseBuilder()
                    .add(new TypeReference <StructType>() { 
                          // Each error type is resolved lazily through its own TypeReference, like
                          // the output type in StatusDefinitions.
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                          }
                    }, new Integer[0])       
                    .add(new TypeReference <StructType>() { 
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                          }
                    }, new Integer[0])       
                    .add(new TypeReference <StructType>() { 
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                    }, new Integer[0])       
                    .add(new TypeReference <StructType>() { 
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                          }
                    }, new Integer[0])       
                    .add(new TypeReference <StructType>() { 
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                          }
                    }, new Integer[0])       
                    .add(new TypeReference <StructType>() { 
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                    }, new Integer[0])       
                    .build()
            );
            // These field names must equal the keys of StatusDefinitions.__getInput, which also
            // back the path variables registered in __getDef.
            this.structBuilder = new StructValueBuilder(StatusDefinitions.__getInput, converter);
            this.structBuilder.addStructField(
                "site_id", 
                siteId);
            this.structBuilder.addStructField(
                "enforcementpoint_id", 
                enforcementpointId);
            this.structBuilder.addStructField(
                "cluster_control_plane_id", 
                clusterControlPlaneId);
        }
        
        
        /**
         * Get status of bare metal k8s cluster which uses CCP Node provided by nsx
         *  
         *
         * @return com.vmware.nsx_policy.model.BMCClusterInfo
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.BMCClusterInfo> invoke() {
            return invoke(null);
        }
        
        
        /**
         * Get status of bare metal k8s cluster which uses CCP Node provided by nsx
         *  
         * @param config Invocation config to override stub configuration (can be null)
         *
         * @return com.vmware.nsx_policy.model.BMCClusterInfo
         */
        @Override
        public CompletionStageFuture<com.vmware.nsx_policy.model.BMCClusterInfo> invoke(InvocationConfig config) {
            // A fresh Invoker is made per call; it holds references to this invocation's
            // parameters and struct builder rather than copies.
            Invoker<com.vmware.nsx_policy.model.BMCClusterInfo> invoker =
                new Invoker<com.vmware.nsx_policy.model.BMCClusterInfo>(stubParameters, structBuilder);
            return invoker.invoke(config); 
        }
        

        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
    }
    
    

    /**
     * Stub implementation constructor.
     * @param provider API provider
     * @param outTypeConverter output type converter
     * @param config stub configuration
     */
    public StatusStub(
        ApiProvider provider,
        TypeConverter outTypeConverter,
        StubConfigurationBase config) {
        // The interface identifier string matches StatusTypes._VAPI_SERVICE_ID, so the two must
        // change together.
        super(provider, outTypeConverter, new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.bm_ccpn.status"), config);
    }
    
    /**
     * Convenience form that passes null as the output type converter to the main constructor.
     */
    public StatusStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    /**
     * Only builds the invocation object; no request is sent until one of its invoke methods runs.
     */
    @Override
    public GetInvocation get(String siteId, String enforcementpointId, String clusterControlPlaneId) {
      
      return new GetInvocationImpl(siteId, enforcementpointId, clusterControlPlaneId);
    }
    
    
}
