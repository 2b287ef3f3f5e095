/*
 * Client stub for the dynamic DirectPath I/O device get operation. Calling get captures the device
 * spec in a GetInvocationImpl, which prepares the method identifiers, the input and output types,
 * the error types the call may raise, and an input struct holding the spec. Invoking it hands
 * these to a new Invoker, which starts an asynchronous call through the inherited
 * invokeMethodAsync. The returned future is completed later by a callback, with either the result
 * or the error.
 */
package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.CompletionStageFuture;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.AsyncCallbackFactory;

import java.util.concurrent.CompletableFuture;

public class DynamicDirectPathIoDeviceStub extends com.vmware.vapi.internal.bindings.Stub 
      implements com.vmware.vcenter.devices.DynamicDirectPathIoDevice {
   /**
    * Binds the stub to the interface identifier built from the service id constant, so the method
    * identifiers created later belong to that service.
    */
   public DynamicDirectPathIoDeviceStub(ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter typeConverter, StubConfigurationBase config) {
   super(apiProvider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier(_VAPI_SERVICE_ID), config);
   }

   public DynamicDirectPathIoDeviceStub(ApiProvider apiProvider, StubConfigurationBase config) {
   this(apiProvider, null, config);
   }

   
   
   @Override
   public com.vmware.vcenter.devices.DynamicDirectPathIoDevice.GetInvocation get(DynamicDirectPathIoDeviceTypes.DeviceSpec device) {
      // Nothing is sent here; the remote call starts only when invoke is called on the returned
      // object, so an invocation can be built now and run later.
      return new GetInvocationImpl(device);
   }
   private class GetInvocationImpl implements com.vmware.vcenter.devices.DynamicDirectPathIoDevice.GetInvocation {
       private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
       private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
   
       private GetInvocationImpl(DynamicDirectPathIoDeviceTypes.DeviceSpec device) { 
           // Pairs the plain get identifier with the get$task identifier, so one parameter set
           // serves both the direct call and the task-style call in Invoker.
           stubParameters = new com.vmware.vapi.internal.bindings.StubParameters(
               new MethodIdentifier(ifaceId, "get"),
               new MethodIdentifier(ifaceId, "get$task"),
               DynamicDirectPathIoDeviceDefinitions.__getInput,
               DynamicDirectPathIoDeviceDefinitions.__getOutput,
               new com.vmware.vapi.internal.bindings.ThrowsClauseBuilder()
                       .add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     // The definition is looked up only when resolve is called,
                                     // not when the throws clause is assembled.
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                 }}
       )
                   	.add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                 }}
       )
                   	.add(new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }}
       )
                   .build()
       );        
           // The struct is built against the same __getInput type given to stubParameters, and the
           // field name device must match the field name in that input definition.
           structBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(DynamicDirectPathIoDeviceDefinitions.__getInput, converter);
           structBuilder.addStructField("device", device);       
       }
       public CompletionStageFuture<DynamicDirectPathIoDeviceTypes.Info> invoke() {
       return invoke(null);
       }

       public CompletionStageFuture<DynamicDirectPathIoDeviceTypes.Info> invoke(InvocationConfig invocationConfig) {
       // A new Invoker is made for each call but shares this invocation's parameters and struct
       // builder, so calling invoke again sends the same device spec.
       return (new Invoker<DynamicDirectPathIoDeviceTypes.Info>(
      stubParameters, structBuilder)).invoke(invocationConfig);
       }
   
      
   }
   private class Invoker<T> {
       private com.vmware.vapi.internal.bindings.StubParameters stubParameters;
       private com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder;
   
       Invoker(com.vmware.vapi.internal.bindings.StubParameters stubParameters,
           com.vmware.vapi.internal.bindings.StructValueBuilder structBuilder) {
           this.stubParameters = stubParameters;
           this.structBuilder = structBuilder;
       }
    
   
       public CompletionStageFuture<T> invoke(InvocationConfig invocationConfig) {
           // This future is completed by the callback when the asynchronous call finishes, so
           // invoke returns before any reply arrives.
           CompletableFuture<T> res = new CompletableFuture<T>();
           AsyncCallback<T> asyncCallback = AsyncCallbackFactory.<T>getCallback(res);
           invokeMethodAsync(stubParameters.getMethodId(), structBuilder,
               invocationConfig,
               stubParameters.getInputType(), stubParameters.getOutputType(),
               stubParameters.getThrowsClause(), asyncCallback);
           return new CompletionStageFuture<T>(res);
       }
       public CompletionStageFuture<Task<T>> invokeTask(InvocationConfig invocationConfig) {
           CompletableFuture<Task<T>> res = new CompletableFuture<Task<T>>();
           // In the task variant the remote call returns a string, hence StringType as the output
           // type below; the task callback uses the real output type for the task's eventual
           // result.
           AsyncCallback<String> asyncCallback = AsyncCallbackFactory.getTaskCallback(
              res, stubParameters.getOutputType());
           invokeMethodAsync(stubParameters.getTaskMethodId(), structBuilder,
                             invocationConfig,
                             stubParameters.getInputType(),
                             new StringType(),
                             stubParameters.getThrowsClause(),
                             asyncCallback);
           return new CompletionStageFuture<Task<T>>(res);
       }     
   }
}
