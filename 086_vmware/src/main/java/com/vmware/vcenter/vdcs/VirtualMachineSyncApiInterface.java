/*
 * Serves the virtual machine "get" operation on the server side: it accepts a request struct,
 * passes the "vm_id" field to a VirtualMachineSyncProvider, and returns the converted answer or an
 * error through the async handle. All three constructors end in the one that takes a provider
 * instance. That constructor sets the interface identifier, stores the provider and registers the
 * single method, so the identifier and provider are ready before any call arrives. GetApiMethod
 * reads the identifier, the type converter and the provider from the enclosing instance for each
 * call.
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

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * returns information about a virtual machine.
 */
public class VirtualMachineSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Target of every "get" call, assigned once in the constructor after a null check.
     */
    private VirtualMachineSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Declares the "get" method with its input and output struct definitions, one declared
            // error (notFound) and no task support.
            super(
                VirtualMachineSyncApiInterface.this.getIdentifier(),
                "get",
                VirtualMachineDefinitions.__getInput,
                VirtualMachineDefinitions.__getOutput,
                VirtualMachineSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                    new TypeReference<StructType>(){
                        // The error type is resolved through a TypeReference, so the notFound
                        // definition is looked up only when resolve() is called, not while this
                        // method is being built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE
            );
        }
        
        /**
         * Runs one call: unpack the input, call the provider, convert the result to the output
         * definition and set it on the handle. The handle is always completed, with either a
         * result or an error.
         */
        public void doInvoke(InvocationContext ctx, 
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extractor = new StructValueExtractor(
                    inStruct,
                    VirtualMachineDefinitions.__getInput,
                    VirtualMachineSyncApiInterface.this.getTypeConverter());
            
            // The cast assumes the input definition types "vm_id" as a string.
            String vmId = (String) extractor.valueForField("vm_id");
            
            // Only RuntimeException is caught; an Error thrown by the provider leaves the handle
            // without a result.
            try {
                asyncHandle.setResult(MethodResult.newResult(
                    VirtualMachineSyncApiInterface.this.getTypeConverter().convertToVapi(
                        VirtualMachineSyncApiInterface.this.impl.get(
                            vmId
                         , ctx),
                        VirtualMachineDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue turns the exception into a vAPI error value, so callers see an
                // error result instead of the exception.
                asyncHandle.setResult(MethodResult.newErrorResult(
                    this.toErrorValue(ex)));
            }
        }
    }

    public VirtualMachineSyncApiInterface() {
        // The cast picks the Class constructor over the provider constructor; the null goes on to
        // createImplInstance.
        this((Class<? extends VirtualMachineSyncProvider>) null);
    }

    /**
     * @param cls The VirtualMachineSyncProvider class that should be instantiated by the skeleton
     */
    public VirtualMachineSyncApiInterface(Class<? extends VirtualMachineSyncProvider> cls) {
        // createImplInstance gets the given class, the default implementation class name and the
        // required interface.
        this(createImplInstance(cls, "com.vmware.vcenter.vdcs.impl.VirtualMachineImpl", VirtualMachineSyncProvider.class));
    }
    
    /**
     * @param impl The VirtualMachineSyncProvider instance that this skeleton should use
     */
    public VirtualMachineSyncApiInterface(VirtualMachineSyncProvider impl) {
        // Sets the identifier that GetApiMethod's constructor reads through getIdentifier(), so it
        // must run before registerMethod.
        super("com.vmware.vcenter.vdcs.virtual_machine");
        
        // A null provider is rejected here with IllegalArgumentException, so the provider is never
        // null during later invocations.
        Validate.notNull(impl);
        
        this.impl = impl;
        
        // Methods
        this.registerMethod(new GetApiMethod());
    }
}
