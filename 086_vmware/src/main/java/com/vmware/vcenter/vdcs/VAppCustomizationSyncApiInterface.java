/*
 * Server-side dispatcher that exposes a synchronous VAppCustomizationSyncProvider as the remote
 * operations get and update. The constructor stores the provider and registers one
 * ApiMethodSkeleton per operation. When invoked, each one extracts typed arguments from the
 * incoming structure using its input definition and calls the provider with the invocation
 * context. It then reports either the converted result or an error value through the AsyncHandle.
 * The provider runs directly inside doInvoke, so the handle is set before doInvoke returns
 * whenever the provider call completes or throws a RuntimeException.
 */
package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * The ``VAppCustomizationSyncApiInterface`` class manages access to vApp customization.
 */
public class VAppCustomizationSyncApiInterface extends ApiInterfaceSkeleton {


    /**
     * Set once by the constructor and read by both method objects at invocation time; a null
     * provider is rejected before it is stored.
     */
    private VAppCustomizationSyncProvider impl;

    /**
     * Returns information about vApp customization.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Declares the wire name, input and output definitions, the single not-found error
            // type, and that the method does not run as a task (TaskSupport.NONE).
            super(VAppCustomizationSyncApiInterface.this.getIdentifier(),
                "get",
                VAppCustomizationDefinitions.__getInput,
                VAppCustomizationDefinitions.__getOutput,
                VAppCustomizationSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        } }),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Argument extraction and the String cast happen before the try, so only failures from the
         * provider call or result conversion become an error result here.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                      inStruct,
                      VAppCustomizationDefinitions.__getInput,
                      VAppCustomizationSyncApiInterface.this.getTypeConverter());

            String vAppId = (String) extr.valueForField("v_app_id");

            try {
                // The provider's model is converted to a data value against __getOutput before
                // being wrapped as a successful result.
                asyncHandle.setResult(MethodResult.newResult(VAppCustomizationSyncApiInterface.this.getTypeConverter().convertToVapi(
                                                           impl.get(
                                                              vAppId, invocationContext),
                                                       VAppCustomizationDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // Any RuntimeException is turned into an error value by toErrorValue and reported
                // through the handle instead of propagating to the caller.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Customizes a vApp.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            super(VAppCustomizationSyncApiInterface.this.getIdentifier(),
                "update",
                VAppCustomizationDefinitions.__updateInput,
                VAppCustomizationDefinitions.__updateOutput,
                VAppCustomizationSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[] {
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        } }),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                      inStruct,
                      VAppCustomizationDefinitions.__updateInput,
                      VAppCustomizationSyncApiInterface.this.getTypeConverter());

            String vAppId = (String) extr.valueForField("v_app_id");
            // The extractor converts the incoming structure field to the model class using the
            // update input definition.
            VAppCustomizationModel customization = (VAppCustomizationModel) extr.valueForField("customization");

            try {
                impl.update(
                    vAppId,customization, invocationContext);
                // Update has no return value, so success is reported with the VoidValue singleton.
                asyncHandle.setResult(MethodResult.newResult(                     VoidValue.getInstance()));

            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    public VAppCustomizationSyncApiInterface() {
        // The cast selects the class-based constructor; a bare null would also fit the
        // provider-based one and be ambiguous.
        this((Class<? extends VAppCustomizationSyncProvider>) null);
    }

    public VAppCustomizationSyncApiInterface(Class<? extends VAppCustomizationSyncProvider> implClass) {
        // Hands createImplInstance the given class, an implementation class name and the expected
        // interface, then casts what it returns to the provider type.
        this((VAppCustomizationSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.vdcs.impl.VAppCustomizationImpl", VAppCustomizationSyncProvider.class));
    }

    public VAppCustomizationSyncApiInterface(VAppCustomizationSyncProvider impl) {
        super("com.vmware.vcenter.vdcs.V_app_customization");
        // Validate.notNull throws IllegalArgumentException for a null provider, before any method
        // is registered.
        Validate.notNull(impl);
        this.impl = impl;

        // The method objects are inner classes that read this interface's identifier and type
        // converter in their constructors, so they can only be created after super has run.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }

}
