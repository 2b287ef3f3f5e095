/*
 * Exposes the vm_storage service on the server side. The constructor registers one method object
 * for get and one for update. Each method object turns an incoming StructValue into typed
 * arguments and forwards them to the VmStorageProvider held in impl. Input, output and error types
 * all come from VmStorageDefinitions. Each provider call receives an AsyncContextImpl, so the
 * provider reports its outcome through the asyncHandle rather than through a return value.
 */
package com.vmware.vcenter.vdcs;

public class VmStorageApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Set once by the last constructor after a null check. Both method objects read it through the
     * outer instance on every invocation, so all calls share one provider.
     */
    private VmStorageProvider impl;

    /**
     * Describes get to the skeleton: the service identifier, the operation name, the input and
     * output types, the shared type converter, the error types it may report, and no task support.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetApiMethod() {
            // The two error types, notFound and unsupported, are wrapped in TypeReference, so
            // their struct definitions are looked up only when resolve() is called, not when the
            // list is built.
            super(VmStorageApiInterface.this.getIdentifier(),
                  "get",
                  VmStorageDefinitions.__getInput,
                  VmStorageDefinitions.__getOutput,
                  VmStorageApiInterface.this.getTypeConverter(),
                  java.util.Arrays.<com.vmware.vapi.bindings.type.Type> asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                      }
                  }),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The extractor reads fields from inStruct using the __getInput definition and
            // converts them with this interface's type converter. vm_id is declared there as an
            // IdType, which is why the value is cast to String.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, VmStorageDefinitions.__getInput, VmStorageApiInterface.this.getTypeConverter());
            String vmId = (String) extr.valueForField("vm_id");
            // The context carries the __getOutput type, the converter, invocationContext and
            // asyncHandle, so the provider's VmStorageModel result can be reported back through
            // asyncHandle.
            VmStorageApiInterface.this.impl.get(vmId, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(VmStorageApiInterface.this.getTypeConverter(), VmStorageDefinitions.__getOutput, invocationContext,
                                                      asyncHandle, this));
        }
    }

    private class UpdateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public UpdateApiMethod() {
            // update declares six error types: notFound, invalidArgument, unsupported,
            // resourceBusy, unableToAllocateResource and notAllowedInCurrentState.
            super(VmStorageApiInterface.this.getIdentifier(),
                  "update",
                  VmStorageDefinitions.__updateInput,
                  VmStorageDefinitions.__updateOutput,
                  VmStorageApiInterface.this.getTypeConverter(),
                  java.util.Arrays.<com.vmware.vapi.bindings.type.Type> asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                      }
                  }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                      }
                  }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                      }
                  }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                      }
                  }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                      }
                  }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                      public com.vmware.vapi.bindings.type.StructType resolve() {
                          return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                      }
                  }),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct,
                             com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, VmStorageDefinitions.__updateInput, VmStorageApiInterface.this.getTypeConverter());
            String vmId = (String) extr.valueForField("vm_id");
            // vm_storage is defined as a dynamic struct, so it arrives as a generic Structure
            // rather than a VmStorageModel. A provider can call _convertTo to obtain the typed
            // model.
            com.vmware.vapi.bindings.Structure vmStorage = (com.vmware.vapi.bindings.Structure) extr.valueForField("vm_storage");
            // The output here is __updateOutput, a void type, so the provider completes this
            // context without a value.
            VmStorageApiInterface.this.impl.update(vmId, vmStorage, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl(VmStorageApiInterface.this.getTypeConverter(), VmStorageDefinitions.__updateOutput, invocationContext,
                                                      asyncHandle, this));
        }
    }

    /**
     * Delegates with a null implClass. The implementation is then chosen by createImplInstance,
     * which also receives a default class name and the VmStorageProvider interface.
     */
    public VmStorageApiInterface() {
        this((Class<? extends VmStorageProvider>)null);
    }

    @SuppressWarnings("unchecked")
    public VmStorageApiInterface(Class<? extends VmStorageProvider> implClass) {
        // The unchecked cast relies on createImplInstance returning a VmStorageProvider. The
        // result still goes through the null check in the next constructor.
        this((VmStorageProvider)createImplInstance(implClass, "com.vmware.vcenter.vdcs.impl.VmStorageImpl", VmStorageProvider.class));
    }

    public VmStorageApiInterface(VmStorageProvider impl) {
        // This identifier is the one each method object reads through getIdentifier() when it is
        // constructed below.
        super("com.vmware.vcenter.vdcs.vm_storage");
        // A null provider is rejected with commons-lang's IllegalArgumentException before any
        // method is registered.
        org.apache.commons.lang.Validate.notNull(impl);
        this.impl = impl;
        // Registration makes get and update dispatchable. A registered method touches impl only
        // when it is invoked.
        this.registerMethod(new GetApiMethod());
        this.registerMethod(new UpdateApiMethod());
    }

}
