/*
 * Server-side dispatcher that exposes a VmCustomizationSettingsSyncProvider under the same
 * interface name the client stub calls. It registers two handlers, one for get and one for update.
 * Each handler pulls named fields out of the incoming struct, calls the provider, and writes
 * either a converted result or an error value to the async handle. The provider is held in one
 * field that is set once in the constructor and read by both handlers.
 */
package com.vmware.vcenter.vdcs;

public class VmCustomizationSettingsSyncApiInterface
    extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Set only by the last constructor and checked for null there, before any handler that
     * dereferences it is registered.
     */
    private VmCustomizationSettingsSyncProvider impl;

    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * The error list, notFound and unsupported, matches what the client stub declares for get,
         * and TaskSupport.NONE registers the method without task support.
         */
        public GetApiMethod() {
            super(
                getIdentifier(),
                "get",
                VmCustomizationSettingsDefinitions.__getInput,
                VmCustomizationSettingsDefinitions.__getOutput,
                getTypeConverter(),
                java.util.Arrays.asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }),
                com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE
            );
        }

        public void doInvoke(
            com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            com.vmware.vapi.data.StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // Field values are read by name according to __getInput; extraction happens outside
            // the try block, so a failure here is not turned into an error result by this method.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, VmCustomizationSettingsDefinitions.__getInput, getTypeConverter());
            String vmId = (String)extr.valueForField("vm_id");
            try {
                // The provider's model is converted back to a data value via __getOutput before
                // being wrapped as a successful result.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(getTypeConverter().convertToVapi(impl.get(vmId,invocationContext), VmCustomizationSettingsDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // Any RuntimeException from the provider or the conversion is reported to the
                // caller as an error result rather than thrown out of doInvoke.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    private class UpdateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Declares the same four errors, in the same order, that the client stub lists for update.
         */
        public UpdateApiMethod() {
            super(
                getIdentifier(),
                "update",
                VmCustomizationSettingsDefinitions.__updateInput,
                VmCustomizationSettingsDefinitions.__updateOutput,
                getTypeConverter(),
                java.util.Arrays.asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; } }),
                com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE
            );
        }

        public void doInvoke(
            com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            com.vmware.vapi.data.StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, VmCustomizationSettingsDefinitions.__updateInput, getTypeConverter());
            String vmId = (String)extr.valueForField("vm_id");
            // The struct field is cast straight to the model type, so the extractor must yield a
            // VmCustomizationSettingsModel for this key.
            VmCustomizationSettingsModel customizationSettings = (VmCustomizationSettingsModel)extr.valueForField("customization_settings");
            try {
                impl.update(vmId,customizationSettings,invocationContext);
                // Update has no return value, so success is signalled with the shared VoidValue
                // instance.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    public VmCustomizationSettingsSyncApiInterface() {
        // The null is cast to the Class type so the call does not collide with the constructor
        // that takes a provider instance.
        this((Class<? extends VmCustomizationSettingsSyncProvider>) null);
    }

    public VmCustomizationSettingsSyncApiInterface(Class<? extends VmCustomizationSettingsSyncProvider> implClass) {
        // Hands implClass, a fallback implementation class name and the provider interface to
        // createImplInstance, then chains to the instance constructor.
        this(createImplInstance(
            implClass,
            "com.vmware.vcenter.vdcs.impl.VmCustomizationSettingsImpl",
            VmCustomizationSettingsSyncProvider.class));
    }

    public VmCustomizationSettingsSyncApiInterface(VmCustomizationSettingsSyncProvider impl) {
        super("com.vmware.vcenter.vdcs.vm_customization_settings");
        // Commons Lang Validate.notNull throws IllegalArgumentException, so a missing provider
        // fails construction instead of failing later on the first call.
        org.apache.commons.lang.Validate.notNull(impl);
        this.impl = impl;

        // Registration comes after impl is assigned, because both handlers read impl whenever they
        // are invoked.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
