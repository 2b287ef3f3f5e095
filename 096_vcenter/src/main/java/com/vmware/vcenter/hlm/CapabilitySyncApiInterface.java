/*
 * Serves the same capability service as the asynchronous interface, but dispatches to a
 * CapabilitySyncProvider whose methods return directly. It reuses the types and service id from
 * CapabilityDefinitions and CapabilityTypes. Its constructors chain the same way into one that
 * stores the provider and registers set and get. Each doInvoke calls the provider, wraps the
 * outcome in a MethodResult and sets it on asyncHandle before returning; a RuntimeException from
 * the provider, or from converting the result of get, becomes an error result instead.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.internal.util.Validate;

public class CapabilitySyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    /**
     * Provider called directly by both method objects; it is assigned once in the last
     * constructor.
     */
    private com.vmware.vcenter.hlm.CapabilitySyncProvider impl;
    
    private class SetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public  SetApiMethod() {
            // Same metadata as the asynchronous set: input spec, void output, error and
            // unauthorized as declared errors, and no task support.
            super(com.vmware.vcenter.hlm.CapabilitySyncApiInterface.this.getIdentifier(),
                  "set",
                  com.vmware.vcenter.hlm.CapabilityDefinitions.__setInput,
                  com.vmware.vcenter.hlm.CapabilityDefinitions.__setOutput,
                  com.vmware.vcenter.hlm.CapabilitySyncApiInterface.this.getTypeConverter(),
                  java.util.Arrays.asList(
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                          @Override
                          public com.vmware.vapi.bindings.type.StructType resolve(){
                              return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }
                          
                          
                       }
                      ,
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                          @Override
                          public com.vmware.vapi.bindings.type.StructType resolve(){
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                          
                          
                       }
                      
                  ),
                  (com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE));
        }
        
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // Extraction runs before the try block, so a failure while reading or casting spec
            // leaves doInvoke as an exception instead of becoming an error result.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                        inStruct,  com.vmware.vcenter.hlm.CapabilityDefinitions.__setInput,
                        com.vmware.vcenter.hlm.CapabilitySyncApiInterface.this.getTypeConverter());
            com.vmware.vcenter.hlm.CapabilityTypes.ConfigSpec spec = (com.vmware.vcenter.hlm.CapabilityTypes.ConfigSpec) 
                    extr.valueForField("spec");
            try {
                // Success is reported only after impl.set returns. The reply carries the VoidValue
                // instance because __setOutput is void.
                impl.set(spec, invocationContext);
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                        com.vmware.vapi.data.VoidValue.getInstance()));
            }catch (RuntimeException ex) {
                // toErrorValue turns the exception into an error value using the call's execution
                // context. The provider methods declare no checked exceptions, so only a
                // RuntimeException or an Error can reach here, and Error is not caught.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(
                    this.toErrorValue(ex, invocationContext.getExecutionContext())));
            } 
        }
    }
    
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public  GetApiMethod() {
            super(com.vmware.vcenter.hlm.CapabilitySyncApiInterface.this.getIdentifier(),
                  "get",
                  com.vmware.vcenter.hlm.CapabilityDefinitions.__getInput,
                  com.vmware.vcenter.hlm.CapabilityDefinitions.__getOutput,
                  com.vmware.vcenter.hlm.CapabilitySyncApiInterface.this.getTypeConverter(),
                  java.util.Arrays.asList(
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                          @Override
                          public com.vmware.vapi.bindings.type.StructType resolve(){
                              return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }
                          
                          
                       }
                      ,
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                          @Override
                          public com.vmware.vapi.bindings.type.StructType resolve(){
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                          }
                          
                          
                       }
                      
                  ),
                  (com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE));
        }
        
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                final com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            try {
                // Converts the ConfigSpec returned by impl.get into a data value according to
                // __getOutput, using a conversion context built from the execution context. The
                // conversion sits inside the try, so a RuntimeException it throws is also reported
                // as an error result.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                        com.vmware.vcenter.hlm.CapabilitySyncApiInterface.this.getTypeConverter().convertToVapi( impl.get(invocationContext) , 
                                com.vmware.vcenter.hlm.CapabilityDefinitions.__getOutput ,new com.vmware.vapi.internal.bindings.TypeConverter.ConversionContext(
                                        invocationContext.getExecutionContext()))));
            }catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(
                    this.toErrorValue(ex, invocationContext.getExecutionContext())));
            } 
        }
    }
    
    public CapabilitySyncApiInterface() {
        // The raw Class cast selects the Class overload over the provider one, passing null as the
        // implementation class.
        this((Class) null);
    }
    
    public CapabilitySyncApiInterface(Class<? extends com.vmware.vcenter.hlm.CapabilitySyncProvider> implClass) {
        // Uses the same default class name as the asynchronous interface, but the instance must be
        // a CapabilitySyncProvider.
        this(createImplInstance(
                implClass,
                "com.vmware.vcenter.hlm.impl.CapabilityImpl",
                com.vmware.vcenter.hlm.CapabilitySyncProvider.class));
    }
    
    public CapabilitySyncApiInterface(com.vmware.vcenter.hlm.CapabilitySyncProvider impl) {
        // Defaults the converter to a new TypeConverterImpl.
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }
    
    public CapabilitySyncApiInterface(com.vmware.vcenter.hlm.CapabilitySyncProvider impl, 
            com.vmware.vapi.internal.bindings.TypeConverter converter) {
        // Registers under the same _VAPI_SERVICE_ID as CapabilityApiInterface, so the two classes
        // are alternative skeletons for one service.
        super(com.vmware.vcenter.hlm.CapabilityTypes._VAPI_SERVICE_ID, converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new SetApiMethod());
        registerMethod(new GetApiMethod());
    }
}
