/*
 * Client-side proxy for the VM customization settings interface, reading and updating one VM's
 * settings by its identifier. Every operation packs its arguments into a struct value shaped by
 * the input definition from VmCustomizationSettingsDefinitions. It then hands that struct to the
 * inherited invokeMethod or invokeMethodAsync, together with a method identifier built from the
 * interface id. Each call also passes the output definition and the list of error structures it
 * may raise. Overloads without an InvocationConfig forward a null config, and the async forms
 * deliver their outcome through an AsyncCallback instead of a return value.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StubConfigurationBase;

/**
 * Stub for VmCustomizationSettings
 */
public class VmCustomizationSettingsStub
    extends com.vmware.vapi.internal.bindings.Stub
    implements VmCustomizationSettings {

    /**
     * Forwards a null converter to the three-argument constructor, so this path relies on whatever
     * default the base Stub applies.
     */
    public VmCustomizationSettingsStub(com.vmware.vapi.core.ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public VmCustomizationSettingsStub(
        com.vmware.vapi.core.ApiProvider provider,
        com.vmware.vapi.internal.bindings.TypeConverter converter,
        StubConfigurationBase config) {
        // The interface name passed here is the same string that
        // VmCustomizationSettingsSyncApiInterface registers under, and every method identifier in
        // this class is built from the resulting ifaceId.
        super(
            provider,
            converter,
            new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.vdcs.vm_customization_settings"),
            config);
    }

    public VmCustomizationSettingsModel get(String vmId) {
        // The null has to be cast because a bare null would match both get(String,
        // InvocationConfig) and get(String, AsyncCallback), and the compiler would reject the call
        // as ambiguous.
        return get(vmId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public VmCustomizationSettingsModel get(
        String vmId,
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is typed by __getInput, so the field name "vm_id" must match that definition
        // and the name the server-side extractor reads.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VmCustomizationSettingsDefinitions.__getInput, converter);
        strBuilder.addStructField(
            "vm_id",
            vmId);
        VmCustomizationSettingsModel result = null;
            // The returned object is cast to the model after being converted via __getOutput; the
            // list declares notFound and unsupported as the errors this call can report, each
            // wrapped in a TypeReference that reads the definition only when resolve is called.
            result = (VmCustomizationSettingsModel)
                invokeMethod(
                    new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                    strBuilder,
                    VmCustomizationSettingsDefinitions.__getInput,
                    VmCustomizationSettingsDefinitions.__getOutput,
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }),
                    invocationConfig);
        return result;
    }

    /**
     * Async counterpart of the single-argument get; the cast null below selects the config
     * overload in the same way as the synchronous version.
     */
    public void get(
        String vmId,
        com.vmware.vapi.bindings.client.AsyncCallback<VmCustomizationSettingsModel> asyncCallback) {
        get(vmId, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Builds the same request as the synchronous get, but returns at once and passes the result or
     * error to asyncCallback.
     */
    public void get(
        String vmId,
        com.vmware.vapi.bindings.client.AsyncCallback<VmCustomizationSettingsModel> asyncCallback,
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VmCustomizationSettingsDefinitions.__getInput, converter);
        strBuilder.addStructField(
            "vm_id",
            vmId);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
            strBuilder,
            VmCustomizationSettingsDefinitions.__getInput,
            VmCustomizationSettingsDefinitions.__getOutput,
            java.util.Arrays.asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }),
            invocationConfig,
            asyncCallback);
    }

    /**
     * Casting null to InvocationConfig keeps the call from matching the AsyncCallback overload of
     * update.
     */
    public void update(
        String vmId,
        VmCustomizationSettingsModel customizationSettings) {
        update(vmId, customizationSettings, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void update(
        String vmId,
        VmCustomizationSettingsModel customizationSettings,
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The update request carries two fields, "vm_id" and "customization_settings", and both
        // names must agree with __updateInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VmCustomizationSettingsDefinitions.__updateInput, converter);
        strBuilder.addStructField(
            "vm_id",
            vmId);
        strBuilder.addStructField(
            "customization_settings",
            customizationSettings);
            // The converted result is discarded because update returns nothing; its declared
            // errors are notFound, invalidArgument, unsupported and resourceBusy, in the same
            // order as the server-side update handler.
            invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                strBuilder,
                VmCustomizationSettingsDefinitions.__updateInput,
                VmCustomizationSettingsDefinitions.__updateOutput,
                java.util.Arrays.asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; } }),
                invocationConfig);
    }

    public void update(
        String vmId,
        VmCustomizationSettingsModel customizationSettings,
        com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback) {
        // Same overload choice as above, here between the config-taking and callback-only async
        // forms.
        update(vmId, customizationSettings, asyncCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Sends the same two-field request as the synchronous update and reports completion, with a
     * Void result, or an error through asyncCallback.
     */
    public void update(
        String vmId,
        VmCustomizationSettingsModel customizationSettings,
        com.vmware.vapi.bindings.client.AsyncCallback<Void> asyncCallback,
        com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(VmCustomizationSettingsDefinitions.__updateInput, converter);
        strBuilder.addStructField(
            "vm_id",
            vmId);
        strBuilder.addStructField(
            "customization_settings",
            customizationSettings);
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
            strBuilder,
            VmCustomizationSettingsDefinitions.__updateInput,
            VmCustomizationSettingsDefinitions.__updateOutput,
            java.util.Arrays.asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; } }),
            invocationConfig,
            asyncCallback);
    }
}
