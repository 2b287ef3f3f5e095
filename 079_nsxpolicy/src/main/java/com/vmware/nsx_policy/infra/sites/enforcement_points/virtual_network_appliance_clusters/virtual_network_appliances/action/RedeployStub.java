/*
 * Client stub for the redeploy operation. create packs four ids and a caller-supplied Structure
 * into a StructValueBuilder shaped by RedeployDefinitions.__createInput. It pairs that builder
 * with StubParameters naming the method, its task variant, the dynamic output type and six
 * standard error structs. No request is made until invoke is called on the returned invocation.
 * invoke passes both objects to an Invoker, which calls the inherited invokeMethodAsync and
 * returns a future of Structure. ifaceId and converter come from Stub, since this class does not
 * declare them.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.Structure;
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

public class RedeployStub extends Stub implements Redeploy {
    /**
     * Passes the provider, the converter and the configuration to Stub, along with an interface
     * identifier string equal to _VAPI_SERVICE_ID in RedeployTypes.
     */
    public RedeployStub(ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, 
              
                                  StubConfigurationBase config) {
        super(apiProvider, 
              typeConverter,
              new InterfaceIdentifier("com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters.virtual_network_appliances.action.redeploy"),
              config);
   }
   /**
    * Shorter constructor that passes null for the TypeConverter to the main constructor.
    */
   public RedeployStub(ApiProvider apiProvider,  
              
                                  StubConfigurationBase config) {
        this(apiProvider, 
              null,
              config);
   }
   
    /**
     * Only builds and returns the invocation; nothing is sent until invoke is called on it.
     */
    public CreateInvocation create(String siteId, 
                                   String enforcementpointId, 
                                   String virtualNetworkApplianceClusterId, 
                                   String virtualNetworkApplianceId, 
                                   Structure baseNetworkAppliance) {
        return new CreateInvocationImpl(siteId,
                                        enforcementpointId,
                                        virtualNetworkApplianceClusterId,
                                        virtualNetworkApplianceId,
                                        baseNetworkAppliance);
    }
    
    /**
     * Holds one prepared redeploy request. The parameters and the input builder are set once in
     * the constructor, so repeated invoke calls on one object send the same ids and the same
     * structure.
     */
    private class CreateInvocationImpl implements CreateInvocation {
        private StructValueBuilder structBuilder;
        private StubParameters stubParameters;
        
        private CreateInvocationImpl(String siteId, 
                                     String enforcementpointId, 
                                     String virtualNetworkApplianceClusterId, 
                                     String virtualNetworkApplianceId, 
                                     Structure baseNetworkAppliance) {
            // Stores the create id and the create$task id side by side for the Invoker. It also
            // stores the input and output types from RedeployDefinitions. The six error structs
            // sit behind TypeReferences, so each definition is fetched only when resolve is
            // called.
            stubParameters = new StubParameters(new MethodIdentifier(ifaceId, "create"),
                             new MethodIdentifier(ifaceId, "create$task"),
                             RedeployDefinitions.__createInput, 
                             RedeployDefinitions.__createOutput, 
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
            // Builds the input with the same __createInput type that StubParameters carries, using
            // the inherited converter; field names here must match the keys in
            // RedeployDefinitions.
            structBuilder = new StructValueBuilder(RedeployDefinitions.__createInput, converter);
            structBuilder.addStructField("site_id", siteId);
            structBuilder.addStructField("enforcementpoint_id", enforcementpointId);
            structBuilder.addStructField("virtual_network_appliance_cluster_id", virtualNetworkApplianceClusterId);
            structBuilder.addStructField("virtual_network_appliance_id", virtualNetworkApplianceId);
            // The structure is added as given, with no check in this constructor; the type in
            // __createInput is the one carrying the HasFieldsOfValidator.
            structBuilder.addStructField("base_network_appliance", baseNetworkAppliance);
        }
        
       /**
        * Delegates to the other overload with a null InvocationConfig.
        */
       public CompletionStageFuture<Structure> invoke() {
           return invoke(null);
       }
       
       /**
        * A new Invoker is made for each call, with T bound to Structure to match the dynamic
        * output type.
        */
       public CompletionStageFuture<Structure> invoke(InvocationConfig invocationConfig) {
           return new Invoker<Structure>(stubParameters, structBuilder).invoke(invocationConfig);
       }
        
        
    }
    /**
     * Couples a StubParameters with an input builder and turns one call into a future of T.
     */
    private class Invoker<T> {
        private StubParameters stubParameters;
        private StructValueBuilder structBuilder;
        
        Invoker(StubParameters stubParameters, StructValueBuilder structBuilder) {
            this.stubParameters = stubParameters;
            this.structBuilder = structBuilder;
        }
        
        /**
         * The CompletableFuture is handed to AsyncCallbackFactory and also wrapped for the caller.
         * The returned future therefore completes only through that callback. The call uses the
         * plain create method id and the declared output type.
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
         * Task variant: it calls create$task and types the raw reply as a StringType.
         * getTaskCallback receives the real output type so it can build a Task of T for the
         * caller.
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
