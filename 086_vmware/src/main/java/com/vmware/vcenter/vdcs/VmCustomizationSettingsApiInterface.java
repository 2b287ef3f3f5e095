/*
 * Exposes the get and update operations of the vm_customization_settings interface by adapting
 * them onto an asynchronous provider. Every constructor ends in the one that takes a provider
 * instance, which rejects null, stores it and registers one method object per operation. On a
 * call, a method object unpacks the input struct and does not wait for an answer. Instead it
 * builds an AsyncContextImpl from the type converter, the operation's output type, the invocation
 * context, the async handle and itself, then hands that to the provider. The provider finishes the
 * call by completing that context rather than by returning a value.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton for the {@code com.vmware.vcenter.vdcs.vm_customization_settings} interface,
 * dispatching to an asynchronous {@link VmCustomizationSettingsProvider}.
 */
public class VmCustomizationSettingsApiInterface extends ApiInterfaceSkeleton {
    /**
     * Assigned once, after the null check in the provider-instance constructor, and read by both
     * method objects through the outer instance.
     */
    private VmCustomizationSettingsProvider impl;

    /**
     * Binds "get" to the VmCustomizationSettingsDefinitions get input and output types, with
     * notFound and unsupported declared as its errors.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(VmCustomizationSettingsApiInterface.this.getIdentifier(),
                  "get",
                  VmCustomizationSettingsDefinitions.__getInput, // inputDefinition
                  VmCustomizationSettingsDefinitions.__getOutput, // outputDefinition
                  VmCustomizationSettingsApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                    }
                                }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct, VmCustomizationSettingsDefinitions.__getInput,
                    VmCustomizationSettingsApiInterface.this.getTypeConverter());
            // The cast holds because __getInput declares vm_id as an IdType.
            String vmId = (String) extr.valueForField("vm_id");
            // There is no try block, so a RuntimeException thrown by the provider leaves doInvoke
            // unconverted. doInvoke returns once the provider call returns, and the result reaches
            // asyncHandle only when the provider completes the context, which may happen later.
            VmCustomizationSettingsApiInterface.this.impl.get(vmId, (AsyncContext) new AsyncContextImpl(VmCustomizationSettingsApiInterface.this.getTypeConverter(), 
                    VmCustomizationSettingsDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }
    /**
     * Binds "update" with four declared errors: notFound, invalidArgument, unsupported and
     * resourceBusy.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(VmCustomizationSettingsApiInterface.this.getIdentifier(),
                  "update",
                  VmCustomizationSettingsDefinitions.__updateInput, // inputDefinition
                  VmCustomizationSettingsDefinitions.__updateOutput, // outputDefinition
                  VmCustomizationSettingsApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                                    }
                                }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct, VmCustomizationSettingsDefinitions.__updateInput,
                    VmCustomizationSettingsApiInterface.this.getTypeConverter());
            String vmId = (String) extr.valueForField("vm_id");
            // The cast relies on __updateInput typing customization_settings with the model's
            // struct definition.
            VmCustomizationSettingsModel customizationSettings = (VmCustomizationSettingsModel) extr.valueForField("customization_settings");
            // __updateOutput is a VoidType, matching the provider's AsyncContext<Void>, so
            // completion carries no output value.
            VmCustomizationSettingsApiInterface.this.impl.update(vmId, customizationSettings, (AsyncContext) new AsyncContextImpl(VmCustomizationSettingsApiInterface.this.getTypeConverter(), 
                    VmCustomizationSettingsDefinitions.__updateOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Constructor for VmCustomizationSettingsApiInterface. Creates an implementation instance using the default
     * implementation class name.
     */
    public VmCustomizationSettingsApiInterface() {
        // The cast chooses the Class constructor, since a bare null would fit both single-argument
        // constructors.
        this((Class<? extends VmCustomizationSettingsProvider>) null);
    }

    /**
     * Constructor for VmCustomizationSettingsApiInterface. Creates an implementation instance using the specified class.
     *
     * @param implClass The implementation Class.
     */
    public VmCustomizationSettingsApiInterface(Class<? extends VmCustomizationSettingsProvider> implClass) {
        // createImplInstance receives the requested class (possibly null), a default
        // implementation class name and the required interface; its result is cast to the provider
        // type.
        this((VmCustomizationSettingsProvider) createImplInstance(implClass, 
                "com.vmware.vcenter.vdcs.impl.VmCustomizationSettingsImpl",
                VmCustomizationSettingsProvider.class));
    }

    /**
     * Constructor for VmCustomizationSettingsApiInterface.
     *
     * @param implInstance The implementation instance.
     */
    public VmCustomizationSettingsApiInterface(VmCustomizationSettingsProvider implInstance) {
        super("com.vmware.vcenter.vdcs.vm_customization_settings");
        // Throws IllegalArgumentException on a null provider, before any method is registered.
        Validate.notNull(implInstance);
        this.impl = implInstance;
        // Registration follows the impl assignment, so a registered method never dispatches to a
        // null provider.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
