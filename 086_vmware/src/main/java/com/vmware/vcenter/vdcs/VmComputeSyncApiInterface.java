/*
 * Exposes the get and update operations of the vm_compute interface to the vAPI runtime by
 * adapting them onto a synchronous provider. Every constructor ends in the one that takes a
 * provider instance, which rejects null, stores it and registers one method object per operation.
 * On a call, a method object unpacks the input struct using that operation's input definition and
 * calls the provider on the same thread. It then sets either the converted output or an error
 * value built from a RuntimeException on the async handle. The error types listed in each method
 * object's constructor declare what that operation may report.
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
 * Server-side skeleton for the {@code com.vmware.vcenter.vdcs.vm_compute} interface,
 * dispatching to a synchronous {@link VmComputeSyncProvider}.
 */
public class VmComputeSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Assigned once, in the constructor that takes a provider instance, after the null check. Both
     * method objects call through it via the outer instance.
     */
    private VmComputeSyncProvider impl;

    /**
     * Binds the "get" operation to VmComputeDefinitions' get input and output types, declares
     * notFound and unsupported as its errors, and declares no task support.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // The identifier and type converter come from the outer skeleton; method objects are
            // built only after super(...) has set the interface identifier.
            super(VmComputeSyncApiInterface.this.getIdentifier(),
                  "get",
                  VmComputeDefinitions.__getInput, // inputDefinition
                  VmComputeDefinitions.__getOutput, // outputDefinition
                  VmComputeSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                                    // Wrapping each error type in a TypeReference means the
                                    // StructDefinitions constant is read only when resolve() is
                                    // called, not while this constructor runs.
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
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                VmComputeDefinitions.__getInput, VmComputeSyncApiInterface.this.getTypeConverter());
            // The cast holds because __getInput declares vm_id as an IdType. This extraction runs
            // before the try block, so a failure here leaves doInvoke instead of becoming an error
            // result.
            String vmId = (String) extr.valueForField("vm_id");
            try {
                 // The provider's model is converted to a vAPI data value against __getOutput and
                 // then wrapped as a normal result. A RuntimeException from either step lands in
                 // the catch.
                 asyncHandle.setResult(MethodResult.newResult(VmComputeSyncApiInterface.this.getTypeConverter().convertToVapi(VmComputeSyncApiInterface.this.impl.get(vmId, invocationContext), VmComputeDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue turns the exception into the error data value that the caller
                // receives in place of output.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Binds "update" with six declared errors, four more than get, including
     * unableToAllocateResource, resourceBusy and notAllowedInCurrentState.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(VmComputeSyncApiInterface.this.getIdentifier(),
                  "update",
                  VmComputeDefinitions.__updateInput, // inputDefinition
                  VmComputeDefinitions.__updateOutput, // outputDefinition
                  VmComputeSyncApiInterface.this.getTypeConverter(),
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
                                        return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                                    }
                                },
                                new TypeReference<StructType>() {
                                    @Override
                                    public StructType resolve() {
                                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                    }
                                }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                VmComputeDefinitions.__updateInput, VmComputeSyncApiInterface.this.getTypeConverter());
            String vmId = (String) extr.valueForField("vm_id");
            // The cast relies on __updateInput declaring "compute" with the model's struct type,
            // so the extractor returns the bound model class.
            VmComputeModel compute = (VmComputeModel) extr.valueForField("compute");
            try {
                 VmComputeSyncApiInterface.this.impl.update(vmId, compute, invocationContext);
                 // update has no output, so success is reported with the shared VoidValue, and
                 // only when the provider call returned normally.
                 asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Constructor for VmComputeSyncApiInterface. Creates an implementation instance using the default
     * implementation class name.
     */
    public VmComputeSyncApiInterface() {
        // The cast chooses the Class constructor, because a bare null would match both
        // single-argument constructors and not compile.
        this((Class<? extends VmComputeSyncProvider>) null);
    }

    /**
     * Constructor for VmComputeSyncApiInterface. Creates an implementation instance using the specified class.
     *
     * @param implClass The implementation Class.
     */
    public VmComputeSyncApiInterface(Class<? extends VmComputeSyncProvider> implClass) {
        // createImplInstance is given the requested class (possibly null), a default
        // implementation class name and the interface the result must implement; its return value
        // is cast to the provider type.
        this((VmComputeSyncProvider) createImplInstance(implClass, 
                "com.vmware.vcenter.vdcs.impl.VmComputeImpl",
                VmComputeSyncProvider.class));
    }

    /**
     * Constructor for VmComputeSyncApiInterface.
     *
     * @param implInstance The implementation instance.
     */
    public VmComputeSyncApiInterface(VmComputeSyncProvider implInstance) {
        super("com.vmware.vcenter.vdcs.vm_compute");
        // Commons-lang Validate.notNull throws IllegalArgumentException here, before anything is
        // registered.
        Validate.notNull(implInstance);
        this.impl = implInstance;
        // Registration comes after impl is set, so a registered method never sees a null provider.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
