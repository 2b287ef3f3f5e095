/*
 * Server-side dispatcher for the vm_storage interface: it registers a "get" and an "update" method
 * skeleton. Each skeleton unpacks the incoming StructValue, calls the matching method of a
 * VmStorageSyncProvider, and reports either a converted result or an error value through the
 * AsyncHandle. The provider is given directly, or created by createImplInstance from a class, with
 * the named VmStorageImpl as the default. Both skeletons use the single provider held in impl, so
 * that provider serves every call to this interface.
 */
package com.vmware.vcenter.vdcs;

import org.apache.commons.lang.Validate;

/**
 * The com.vmware.vcenter.vdcs.vm_storage interface is used to manage the VM Disks of a
 * {@link VmModel}.
 */
public class VmStorageSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton
{
    /**
     * Receives requests for both registered methods; the constructor rejects null, so doInvoke can
     * call it without a check.
     */
    private VmStorageSyncProvider impl;

        /**
         * Inner, non-static class, so it can read the enclosing instance's identifier, type
         * converter and impl.
         */
        private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton
        {
            public GetApiMethod()
            {
                // Input and output definitions are the same __getInput/__getOutput the client stub
                // uses. The declared errors are notFound and unsupported. TaskSupport.NONE
                // registers get without task support.
                super(VmStorageSyncApiInterface.this.getIdentifier(),
                      "get",
                      VmStorageDefinitions.__getInput,
                      VmStorageDefinitions.__getOutput,
                      VmStorageSyncApiInterface.this.getTypeConverter(),
                      java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }),
                      com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
            }

            public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                                 com.vmware.vapi.data.StructValue inStruct,
                                 com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle)
            {
                com.vmware.vapi.internal.bindings.StructValueExtractor extr =
                        new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                                                                                   VmStorageDefinitions.__getInput,
                                                                                   VmStorageSyncApiInterface.this.getTypeConverter());
                // The field name "vm_id" and the __getInput definition must match what
                // VmStorageStub writes. Extraction runs before the try block, so only the provider
                // call and the result conversion are inside it.
                String vmId = (String)extr.valueForField("vm_id");
                try
                {
                    // The provider's VmStorageModel is converted back to a data value using
                    // __getOutput and set as the method result. The caller invoking doInvoke
                    // receives it through asyncHandle, not as a return value.
                    asyncHandle.setResult(
                        com.vmware.vapi.core.MethodResult.newResult(
                                VmStorageSyncApiInterface.this.getTypeConverter().convertToVapi((impl.get(vmId, invocationContext)),
                                                                 VmStorageDefinitions.__getOutput)));
                }
                catch (RuntimeException ex)
                {
                    // Any RuntimeException from the provider or from conversion is turned by
                    // toErrorValue into an error result on the same handle, instead of propagating
                    // out of doInvoke.
                    asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
                }
            }
        }
        /**
         * Skeleton for "update", built the same way as GetApiMethod but declaring six error types
         * instead of two.
         */
        private class UpdateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton
        {
            public UpdateApiMethod()
            {
                super(VmStorageSyncApiInterface.this.getIdentifier(),
                      "update",
                      VmStorageDefinitions.__updateInput,
                      VmStorageDefinitions.__updateOutput,
                      VmStorageSyncApiInterface.this.getTypeConverter(),
                      java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; } },
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; } },
                              new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }),
                      com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
            }

            public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                                 com.vmware.vapi.data.StructValue inStruct,
                                 com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle)
            {
                com.vmware.vapi.internal.bindings.StructValueExtractor extr =
                        new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                                                                                   VmStorageDefinitions.__updateInput,
                                                                                   VmStorageSyncApiInterface.this.getTypeConverter());
                String vmId = (String)extr.valueForField("vm_id");
                // vm_storage comes out as a generic Structure and is passed to the provider
                // unchanged, so checking its concrete kind is the provider's job.
                com.vmware.vapi.bindings.Structure vmStorage = (com.vmware.vapi.bindings.Structure)extr.valueForField("vm_storage");
                try
                {
                    impl.update(vmId, vmStorage, invocationContext);
                    // update has no return value, so success is reported with the shared VoidValue
                    // instance.
                    asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
                }
                catch (RuntimeException ex)
                {
                    asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
                }
            }
        }

    public VmStorageSyncApiInterface()
    {
        // The cast on null selects the Class overload, so this ends in the default implementation
        // class being instantiated.
        this((Class<? extends VmStorageSyncProvider>)null);
    }

    public VmStorageSyncApiInterface(Class<? extends VmStorageSyncProvider> implClass)
    {
        // With a null implClass, createImplInstance is given the class name
        // "com.vmware.vcenter.vdcs.impl.VmStorageImpl" as the fallback. The result is cast to
        // VmStorageSyncProvider and passed to the main constructor.
        this ((VmStorageSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.vdcs.impl.VmStorageImpl",
                                    VmStorageSyncProvider.class));
    }

    public VmStorageSyncApiInterface(VmStorageSyncProvider impl)
    {
        super("com.vmware.vcenter.vdcs.vm_storage");
        // A null provider fails here with Validate's IllegalArgumentException, before any method
        // is registered.
        Validate.notNull(impl);
        this.impl = impl;

        // The skeletons read getIdentifier() and getTypeConverter() of this instance in their
        // constructors, so they are created only after super(...) has run and impl has been set.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
