/*
 * Client stub for the exit-maintenance-mode operation. create packs the four ids into a
 * StructValueBuilder shaped by ExitMaintenanceModeDefinitions.__createInput. It pairs that builder
 * with StubParameters naming the method, its task variant, the void output and six standard error
 * structs. Nothing is sent until invoke is called on the returned invocation. invoke hands both
 * objects to an Invoker, which calls the inherited invokeMethodAsync and returns a future
 * completed through an async callback. The ifaceId and converter used below are not declared here
 * and come from Stub.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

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

import java.util.concurrent.CompletableFuture;

public class ExitMaintenanceModeStub extends Stub implements ExitMaintenanceMode {
    /**
     * Passes the provider, the converter and the configuration to Stub, together with an interface
     * identifier string equal to _VAPI_SERVICE_ID in ExitMaintenanceModeTypes.
     */
    public ExitMaintenanceModeStub(ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, 
              
                                  StubConfigurationBase config) {
        super(apiProvider, 
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action.exit_maintenance_mode"),
              config);
   }
   /**
    * Shorter constructor that passes null for the TypeConverter to the main constructor.
    */
   public ExitMaintenanceModeStub(ApiProvider apiProvider,  
              
                                  StubConfigurationBase config) {
        this(apiProvider, 
              null,
              config);
   }
   
    /**
     * Only builds and returns the invocation object; the request goes out later, when invoke is
     * called on it.
     */
    public CreateInvocation create(String siteId, 
                                   String enforcementpointId, 
                                   String virtualNetworkApplianceClusterId, 
                                   String virtualNetworkApplianceId) {
        return new CreateInvocationImpl(siteId,
                                        enforcementpointId,
                                        virtualNetworkApplianceClusterId,
                                        virtualNetworkApplianceId);
    }
    
    /**
     * Holds one prepared request: the per-operation parameters and the input struct. Both are
     * fixed in the constructor, so every invoke on the same object reuses the same four ids.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private CreateInvocationImpl(String siteId, 
                                     String enforcementpointId, 
                                     String virtualNetworkApplianceClusterId, 
                                     String virtualNetworkApplianceId) {
            // The plain method id create and the create$task variant are stored together so the
            // Invoker can use either one. The throws clause lists six error structs the call may
            // report. Each sits behind a TypeReference, so its definition is only fetched when
            // resolve is called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"),
                             new MethodIdentifier(ifaceId, "create$task"),
                             ExitMaintenanceModeDefinitions.__createInput, 
                             ExitMaintenanceModeDefinitions.__createOutput, 
                             new ThrowsClauseBuilder()
                             .add(new TypeReference<StructType>() {
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.invalidRequest;
                                      }
                              })
                             .add(new TypeReference<StructType>() {
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                      }
                              })
                             .add(new TypeReference<StructType>() {
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                      }
                              })
                             .add(new TypeReference<StructType>() {
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                                      }
                              })
                             .add(new TypeReference<StructType>() {
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                                      }
                              })
                             .add(new TypeReference<StructType>() {
                                  public StructType resolve() {
                                      return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                      }
                              })
                             .build());
            // Uses the same __createInput type as StubParameters, with the inherited converter.
            // Each field name added below must match a key declared in
            // ExitMaintenanceModeDefinitions.
            structBuilder = new StructValueBuilder(ExitMaintenanceModeDefinitions.__createInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("virtual_network_appliance_cluster_id", virtualNetworkApplianceClusterId);
            structBuilder.addStructField("virtual_network_appliance_id", virtualNetworkApplianceId);
        }
        
       /**
        * Delegates to the other overload with a null InvocationConfig.
        */
       public CompletionStageFuture<Void> invoke() {
           return invoke(null);
       }
       
       /**
        * Creates a fresh Invoker on each call, but it shares this invocation's builder, so calling
        * invoke twice sends the same input twice.
        */
       public CompletionStageFuture<Void> invoke(InvocationConfig invocationConfig) {
           return new Invoker<Void>(stubParameters, structBuilder).invoke(invocationConfig);
       }
        
        
    }
    /**
     * Couples a StubParameters with an input builder and turns one call into a future; T is the
     * output type, which is Void for this operation.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * The same CompletableFuture is given to AsyncCallbackFactory and also wrapped for the
         * caller. The caller's future therefore finishes through that callback. The call uses the
         * plain method id and the declared output type.
         */
        public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
            CompletableFuture<T> res = new CompletableFuture<T>();
            AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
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
         * Variant that calls the create$task method id. The raw reply is typed as a StringType.
         * getTaskCallback, given the real output type, turns that reply into a Task of T for the
         * returned future.
         */
        public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
            CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
            AsyncCallback<String> asyncCallback = AsyncCallbackFactory.<T>getTaskCallback(res, 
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
