/*
 * Exposes a VmComputeProvider as the service "com.vmware.vcenter.vdcs.vm_compute" with two
 * operations, get and update. Each operation is an inner method object. On a call, it unpacks the
 * incoming StructValue against the input type from VmComputeDefinitions and casts each field to
 * its Java type. It then passes the values to the provider with an AsyncContextImpl built from the
 * matching output type, so the provider delivers its result or error through that context rather
 * than by returning. The provider is fixed at construction and shared by both registered method
 * objects.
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

public class VmComputeApiInterface extends ApiInterfaceSkeleton {

    /**
     * Set once, by the constructor that takes a provider, after a non-null check; both method
     * objects read it on every call.
     */
    private VmComputeProvider impl;

    /**
     * Describes "get": NotFound and Unsupported are its declared errors, and each is wrapped in a
     * TypeReference so the std error definition is read when resolve is called. TaskSupport.NONE
     * declares it without task support.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
    
        public GetApiMethod() {
            super(VmComputeApiInterface.this.getIdentifier(),
                "get",
                VmComputeDefinitions.__getInput,
                VmComputeDefinitions.__getOutput,
                VmComputeApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[] { 
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }
                    }
                }),
                MethodDefinition.TaskSupport.NONE);
        }
    
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads the raw input struct against __getInput, so the field name used
            // below must match the one declared there.
            StructValueExtractor extr = new StructValueExtractor(inStruct, 
                    VmComputeDefinitions.__getInput,
                    VmComputeApiInterface.this.getTypeConverter());
            String vmId = (String) extr.valueForField("vm_id");
            // Nothing is returned here; the context carries the type converter and __getOutput,
            // which are used to turn the provider's VmComputeModel into the reply sent through
            // asyncHandle.
            VmComputeApiInterface.this.impl.get(vmId, new AsyncContextImpl(VmComputeApiInterface.this.getTypeConverter(), VmComputeDefinitions.__getOutput, 
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Same shape as get, but it declares six error types and reads two input fields.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
    
        public UpdateApiMethod() {
            super(VmComputeApiInterface.this.getIdentifier(),
                "update",
                VmComputeDefinitions.__updateInput,
                VmComputeDefinitions.__updateOutput,
                VmComputeApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[] { 
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource; }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy; }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }
                    }
                }),
                MethodDefinition.TaskSupport.NONE);
        }
    
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, 
                    VmComputeDefinitions.__updateInput,
                    VmComputeApiInterface.this.getTypeConverter());
            String vmId = (String) extr.valueForField("vm_id");
            // The cast relies on __updateInput declaring "compute" as a reference to the
            // vmComputeModel struct.
            VmComputeModel compute = (VmComputeModel) extr.valueForField("compute");
            // Its output type is VoidType, so the provider finishes through the context without a
            // result value.
            VmComputeApiInterface.this.impl.update(vmId, compute, new AsyncContextImpl(VmComputeApiInterface.this.getTypeConverter(), VmComputeDefinitions.__updateOutput, 
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Passes a null class to the class-based constructor; which implementation is then used is
     * decided inside createImplInstance.
     */
    public VmComputeApiInterface() {
        this((Class<? extends VmComputeProvider>) null);
    }

    /**
     * Creates a skeleton with the specified implementation
     *
     * @param implClass The class of the implementation which will implement
     * the operations defined by this interface
     */
    public VmComputeApiInterface(Class<? extends VmComputeProvider> implClass) {
        // createImplInstance gets the requested class, a default implementation class name and the
        // expected provider interface. Its result goes to the provider constructor, which rejects
        // null.
        this(createImplInstance(implClass,
                                "com.vmware.vcenter.vdcs.impl.VmComputeImpl",
                                VmComputeProvider.class));
    }

    /**
     * The method objects read getIdentifier and getTypeConverter from this instance in their own
     * constructors, so they are created only after super has set the identifier. A null provider
     * makes Validate.notNull throw IllegalArgumentException before any method is registered.
     */
    public VmComputeApiInterface(VmComputeProvider impl) {
        super("com.vmware.vcenter.vdcs.vm_compute");
        Validate.notNull(impl);
        this.impl = impl;
        
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
