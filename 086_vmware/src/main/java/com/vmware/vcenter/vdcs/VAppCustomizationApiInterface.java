/*
 * Binds the two virtual app customization operations, get and update, to a
 * VAppCustomizationProvider on the vAPI server side. Each inner handler registers its wire name,
 * its input and output types from VAppCustomizationDefinitions and NotFound as its only declared
 * error. On each call it pulls v_app_id, and for update also the customization, out of the
 * incoming StructValue and passes them with an AsyncContextImpl to the provider. Construction
 * chains from no argument, to an optional implementation class, to a provider instance that is
 * checked and stored before both handlers are registered.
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
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Skeleton class for the V_app_customization class.
 */
public class VAppCustomizationApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Provider shared by both handlers through the enclosing instance; set once in the provider
     * constructor after a non-null check.
     */
    private VAppCustomizationProvider impl;

    private class GetApiMethod
        extends ApiMethodSkeleton {

        public GetApiMethod() {
            // NotFound is wrapped in a TypeReference, so StructDefinitions.notFound is read only
            // when resolve() is called.
            super(VAppCustomizationApiInterface.this.getIdentifier(),
                  "get",
                  VAppCustomizationDefinitions.__getInput,
                  VAppCustomizationDefinitions.__getOutput,
                  VAppCustomizationApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                                   
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }} }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor is built from __getInput, whose single field is v_app_id; the
            // provider's result is reported through a context typed by __getOutput, which resolves
            // to StructDefinitions.VAppCustomizationModel.
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         VAppCustomizationDefinitions.__getInput,
                                         VAppCustomizationApiInterface.this.getTypeConverter());
            String vAppId = (String) extr.valueForField("v_app_id");
            VAppCustomizationApiInterface.this.impl.get(vAppId,
                                                        new AsyncContextImpl(VAppCustomizationApiInterface.this.getTypeConverter(),
                                                                             VAppCustomizationDefinitions.__getOutput,
                                                                             invocationContext, asyncHandle, this));
        }
    }

    private class UpdateApiMethod
        extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            super(VAppCustomizationApiInterface.this.getIdentifier(),
                  "update",
                  VAppCustomizationDefinitions.__updateInput,
                  VAppCustomizationDefinitions.__updateOutput,
                  VAppCustomizationApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                                   
            new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }} }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         VAppCustomizationDefinitions.__updateInput,
                                         VAppCustomizationApiInterface.this.getTypeConverter());
            String vAppId = (String) extr.valueForField("v_app_id");
            // The definitions declare customization as a reference to
            // StructDefinitions.VAppCustomizationModel; a converted value of any other class fails
            // this cast with ClassCastException before the provider is called.
            VAppCustomizationModel customization =
                (VAppCustomizationModel) extr.valueForField("customization");
            VAppCustomizationApiInterface.this.impl.update(vAppId,
                                                           customization,
                                                           new AsyncContextImpl(VAppCustomizationApiInterface.this.getTypeConverter(),
                                                                                VAppCustomizationDefinitions.__updateOutput,
                                                                                invocationContext, asyncHandle, this));
        }
    }

    /**
     * Skeleton constructor which attempts to find and use the implementation.
     */
    public VAppCustomizationApiInterface() {
        // Casting null to the class type picks the implementation-class overload; an uncast null
        // would be ambiguous between the two one-argument constructors.
        this((Class<? extends VAppCustomizationProvider>) null);
    }

    /**
     * Skeleton constructor which attempts to find and use the implementation.
     *
     * @param implClass optional implementation class, must implement
     *    VAppCustomizationProvider
     */
    public VAppCustomizationApiInterface(Class<? extends VAppCustomizationProvider> implClass) {
        // The inherited static createImplInstance is given the requested class, the class name
        // com.vmware.vcenter.vdcs.impl.VAppCustomizationImpl and the interface the result must
        // implement; its result goes to the provider constructor.
        this(createImplInstance(implClass,
                                "com.vmware.vcenter.vdcs.impl.VAppCustomizationImpl",
                                VAppCustomizationProvider.class));
    }

    /**
     * Skeleton constructor which uses the supplied implementation.
     *
     * @param impl user-defined implementation
     * @throws IllegalArgumentException if impl is null
     */
    public VAppCustomizationApiInterface(VAppCustomizationProvider impl) {
        super("com.vmware.vcenter.vdcs.V_app_customization");
        // A null provider makes Validate.notNull throw IllegalArgumentException, so construction
        // fails before either handler is registered.
        Validate.notNull(impl);
        this.impl = impl;
        this.registerMethod(new GetApiMethod());
        this.registerMethod(new UpdateApiMethod());
    }
}
