/*
 * Serves the capability service's set and get operations on the server side by adapting incoming
 * vAPI calls to an asynchronous CapabilityProvider. Each constructor chains into the last one,
 * which hands the service id and type converter to the skeleton, stores the provider and registers
 * one method object per operation. When a call arrives, the matching method object unpacks its
 * input struct using the types from CapabilityDefinitions. It then calls the provider with an
 * AsyncContextImpl that wraps asyncHandle, so the provider completes the call through that context
 * instead of doInvoke.
 */
package com.vmware.vcenter.hlm;

import com.vmware.vapi.internal.util.Validate;

public class CapabilityApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    /**
     * Provider that every registered method dispatches to; it is set once in the last constructor
     * and read on each invocation.
     */
    private com.vmware.vcenter.hlm.CapabilityProvider impl;
    
    private class SetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public  SetApiMethod() {
            // Describes set to the skeleton: the service id, the operation name, the input and
            // output types, the converter, the two error structs it may report, and no task
            // support. It is built inside the outer constructor, so getIdentifier() and
            // getTypeConverter() already reflect what super(...) received.
            super(com.vmware.vcenter.hlm.CapabilityApiInterface.this.getIdentifier(),
                  "set",
                  com.vmware.vcenter.hlm.CapabilityDefinitions.__setInput,
                  com.vmware.vcenter.hlm.CapabilityDefinitions.__setOutput,
                  com.vmware.vcenter.hlm.CapabilityApiInterface.this.getTypeConverter(),
                  java.util.Arrays.asList(
                       new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
                          // Error types are given as references, so resolve() reads the standard
                          // error definitions only when it is called.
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
            // Reads inStruct against __setInput, whose only field is spec, and converts that field
            // to a ConfigSpec with the interface's converter.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                        inStruct,  com.vmware.vcenter.hlm.CapabilityDefinitions.__setInput,
                        com.vmware.vcenter.hlm.CapabilityApiInterface.this.getTypeConverter());
            com.vmware.vcenter.hlm.CapabilityTypes.ConfigSpec spec = (com.vmware.vcenter.hlm.CapabilityTypes.ConfigSpec) 
                    extr.valueForField("spec");
            // doInvoke does not set asyncHandle itself. It passes asyncHandle, the void output
            // type and this method into the context, and the provider reports its outcome through
            // that context.
            impl.set(spec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                    com.vmware.vcenter.hlm.CapabilityApiInterface.this.getTypeConverter(),
                    com.vmware.vcenter.hlm.CapabilityDefinitions.__setOutput,
                    invocationContext, asyncHandle, this));
        }
    }
    
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public  GetApiMethod() {
            super(com.vmware.vcenter.hlm.CapabilityApiInterface.this.getIdentifier(),
                  "get",
                  com.vmware.vcenter.hlm.CapabilityDefinitions.__getInput,
                  com.vmware.vcenter.hlm.CapabilityDefinitions.__getOutput,
                  com.vmware.vcenter.hlm.CapabilityApiInterface.this.getTypeConverter(),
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
            // get declares no input fields, so inStruct is not read. The context carries
            // __getOutput, the type of the ConfigSpec the provider hands back.
            impl.get(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(
                    com.vmware.vcenter.hlm.CapabilityApiInterface.this.getTypeConverter(),
                    com.vmware.vcenter.hlm.CapabilityDefinitions.__getOutput,
                    invocationContext, asyncHandle, this));
        }
    }
    
    public CapabilityApiInterface() {
        // The cast to raw Class selects the Class overload. A bare null would be ambiguous between
        // that overload and the provider one. Here null is passed as the implementation class.
        this((Class) null);
    }
    
    public CapabilityApiInterface(Class<? extends com.vmware.vcenter.hlm.CapabilityProvider> implClass) {
        // Passes createImplInstance the given class, a default implementation class name and the
        // interface the instance must satisfy; the result then goes through the provider
        // constructor.
        this(createImplInstance(
                implClass,
                "com.vmware.vcenter.hlm.impl.CapabilityImpl",
                com.vmware.vcenter.hlm.CapabilityProvider.class));
    }
    
    public CapabilityApiInterface(com.vmware.vcenter.hlm.CapabilityProvider impl) {
        // Uses a new TypeConverterImpl when no converter is supplied.
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }
    
    public CapabilityApiInterface(com.vmware.vcenter.hlm.CapabilityProvider impl, 
            com.vmware.vapi.internal.bindings.TypeConverter converter) {
        // Every constructor ends here. The provider is checked and stored before the method
        // objects are registered, and both are registered under the service id passed to super.
        super(com.vmware.vcenter.hlm.CapabilityTypes._VAPI_SERVICE_ID, converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new SetApiMethod());
        registerMethod(new GetApiMethod());
    }
}
