/*
 * Client-side proxy for the vm_storage interface: each call packs its arguments into a structure,
 * names the remote operation, and hands both to the inherited invokeMethod or invokeMethodAsync.
 * get sends a VM identifier and returns a VmStorageModel; update sends the identifier plus a
 * storage structure and returns nothing. Every operation has four overloads: the overloads without
 * an InvocationConfig forward with a null config, and the async pair delivers the outcome through
 * an AsyncCallback. The synchronous and asynchronous bodies of one operation build the same input
 * and list the same error types, so a change to one must be mirrored in the other.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.core.ApiProvider;

/**
 * The com.vmware.vcenter.vdcs.vm_storage interface is used to manage the VM Disks of a
 * {@link VmModel}.
 */
public class VmStorageStub extends com.vmware.vapi.internal.bindings.Stub implements VmStorage {


    /**
     * Constructor
     *
     * @param apiProvider ApiProvider
     * @param config stub configuration
     */
    public VmStorageStub(ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Forwards with a null TypeConverter, so whatever converter the Stub base class picks for
        // a null argument is used.
        this(apiProvider, null, config);
    }

    /**
     * Constructor
     *
     * @param apiProvider ApiProvider
     * @param converter type converter
     * @param config stub configuration
     */
    public VmStorageStub(ApiProvider apiProvider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface name given here is the ifaceId that every MethodIdentifier below combines
        // with an operation name. It must match the name the server skeleton
        // VmStorageSyncApiInterface registers, "com.vmware.vcenter.vdcs.vm_storage".
        super(apiProvider, converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.vdcs.vm_storage"), config);
    }

    @Override
    public VmStorageModel get(String vmId) {
        // Synchronous get without per-call settings; the cast on null only picks this overload
        // over the AsyncCallback one.
        return get(vmId, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public VmStorageModel get(String vmId, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is typed by the same __getInput definition that is passed to invokeMethod.
        // The key "vm_id" is the field name the server's StructValueExtractor reads back in
        // GetApiMethod, so both sides must keep it identical.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VmStorageDefinitions.__getInput,
                converter);
        strBuilder.addStructField("vm_id", vmId);
        VmStorageModel result = null;
        // The call blocks until the remote get finishes, and the Object it returns is cast to
        // VmStorageModel. The list after the output definition names the error structures get is
        // declared to report: notFound and unsupported. The server-side GetApiMethod declares the
        // same two.
        result = (VmStorageModel)invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
            strBuilder,
            VmStorageDefinitions.__getInput,
            VmStorageDefinitions.__getOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         // Each error type is wrapped in a TypeReference whose resolve() returns
                         // the shared definition from the standard error StructDefinitions, rather
                         // than the list holding the StructType directly.
                         public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }
            ),
             invocationConfig);
        return result;
    }

    /**
     * Async get without per-call settings; it passes a null InvocationConfig to the full overload
     * below.
     */
    @Override
    public void get(String vmId, com.vmware.vapi.bindings.client.AsyncCallback<VmStorageModel> asyncCallback) {
        get(vmId, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public void get(String vmId, com.vmware.vapi.bindings.client.AsyncCallback<VmStorageModel> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The input is built exactly as in the synchronous get. This copy must stay in step with
        // that one.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VmStorageDefinitions.__getInput,
                converter);
        strBuilder.addStructField("vm_id", vmId);
        // Takes the same identifier, definitions and error list as the synchronous call, adding
        // the callback as the last argument. The method itself returns nothing, so the
        // VmStorageModel or the error is only seen through asyncCallback.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
            strBuilder,
            VmStorageDefinitions.__getInput,
            VmStorageDefinitions.__getOutput,
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                  new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                         public com.vmware.vapi.bindings.type.StructType resolve() { 
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }
            ),
             invocationConfig,
             asyncCallback
        );
    }

    @Override
    public void update(String vmId, com.vmware.vapi.bindings.Structure vmStorage) {
        // Synchronous update without per-call settings; delegates with a null InvocationConfig.
        update(vmId, vmStorage, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public void update(String vmId, com.vmware.vapi.bindings.Structure vmStorage, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VmStorageDefinitions.__updateInput,
                converter);
        // "vm_id" and "vm_storage" are the two field names UpdateApiMethod extracts on the server.
        // vmStorage is typed only as a generic Structure, so its concrete kind is left to the
        // __updateInput definition to accept or reject.
        strBuilder.addStructField("vm_id", vmId);
        strBuilder.addStructField("vm_storage", vmStorage);
        // The return value of invokeMethod is ignored because update produces no result; the
        // server answers with a VoidValue. Six error types are declared, from notFound to
        // notAllowedInCurrentState, the same six that the server's UpdateApiMethod lists.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"), 
            strBuilder,
            VmStorageDefinitions.__updateInput,
            VmStorageDefinitions.__updateOutput,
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }
            ),
             invocationConfig);
    }

    @Override
    public void update(String vmId, com.vmware.vapi.bindings.Structure vmStorage, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback) {
        // Async update without per-call settings; the AsyncCallback is typed Void because no value
        // comes back.
        update(vmId, vmStorage, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig)null);
    }

    @Override
    public void update(String vmId, com.vmware.vapi.bindings.Structure vmStorage, com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VmStorageDefinitions.__updateInput,
                converter);
        strBuilder.addStructField("vm_id", vmId);
        strBuilder.addStructField("vm_storage", vmStorage);
        // Same input and error list as the synchronous update, with completion or failure reported
        // only through asyncCallback.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"), 
            strBuilder,
            VmStorageDefinitions.__updateInput,
            VmStorageDefinitions.__updateOutput,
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
                                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; } }
            ),
             invocationConfig,
             asyncCallback
        );
    }

}
