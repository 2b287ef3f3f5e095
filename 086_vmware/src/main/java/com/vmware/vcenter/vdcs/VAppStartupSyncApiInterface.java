/*
 * Adapts a VAppStartupSyncProvider into a vAPI interface skeleton by registering four method
 * handlers, one each for "get_by_vm", "update_by_vm", "get" and "update". Each handler unpacks the
 * incoming StructValue into typed arguments with the shared type converter and calls the matching
 * provider method along with the invocation context. It then reports the outcome through the
 * AsyncHandle. Return values are converted back to data values against the output definition; the
 * two update handlers report VoidValue instead. Runtime exceptions from the provider become error
 * results rather than escaping.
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
 * ApiInterface for the service. It is used as an adapter to generate an
 * ApiProvider from an implementation of the service.
 */
public class VAppStartupSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Target of every dispatched call; the handlers read it through the outer instance each time
     * they run, and the validating constructor sets it before any handler is registered.
     */
    private VAppStartupSyncProvider impl;

    /**
     * Handler for "get_by_vm" that declares NotFound and NotAllowedInCurrentState as its error
     * types; each TypeReference resolves its StructType only when asked, not at construction.
     */
    private class GetByVmApiMethod extends ApiMethodSkeleton {
        public GetByVmApiMethod() {
            super(VAppStartupSyncApiInterface.this.getIdentifier(), "get_by_vm",
                    VAppStartupDefinitions.__getByVmInput,
                    VAppStartupDefinitions.__getByVmOutput,
                    VAppStartupSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                 }
                             }}), MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Extraction runs before the try block, so only failures from the provider call or the
         * output conversion are turned into error results here.
         */
        public void doInvoke(
                InvocationContext ctx,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VAppStartupDefinitions.__getByVmInput,
                    VAppStartupSyncApiInterface.this.getTypeConverter());
            String vmId = (String) extr.valueForField("vm_id");
            try {
                // The provider's model is converted to a data value against __getByVmOutput and
                // wrapped as a success result.
                asyncHandle.setResult(MethodResult.newResult(VAppStartupSyncApiInterface.this.getTypeConverter().convertToVapi(
                        VAppStartupSyncApiInterface.this.impl.getByVm(
                                vmId,
                                ctx),
                        VAppStartupDefinitions.__getByVmOutput)));
            } catch (RuntimeException ex) {
                // Any RuntimeException, including the declared error types thrown by the provider,
                // is mapped by toErrorValue and delivered as an error result instead of
                // propagating to the caller.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handler for "update_by_vm" with four declared error types: ResourceBusy,
     * NotAllowedInCurrentState, NotFound and InvalidArgument.
     */
    private class UpdateByVmApiMethod extends ApiMethodSkeleton {
        public UpdateByVmApiMethod() {
            super(VAppStartupSyncApiInterface.this.getIdentifier(), "update_by_vm",
                    VAppStartupDefinitions.__updateByVmInput,
                    VAppStartupDefinitions.__updateByVmOutput,
                    VAppStartupSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                                 }
                             }, new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                 }
                             }, new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                 }
                             }}), MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext ctx,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VAppStartupDefinitions.__updateByVmInput,
                    VAppStartupSyncApiInterface.this.getTypeConverter());
            String vmId = (String) extr.valueForField("vm_id");
            // The startup field is extracted against __updateByVmInput and cast to the binding
            // model the provider takes.
            VAppStartupModel startup = (VAppStartupModel) extr.valueForField("startup");
            try {
                VAppStartupSyncApiInterface.this.impl.updateByVm(
                        vmId,
                        startup,
                        ctx);
                // Reached only when the provider returned normally; the operation has no output,
                // so VoidValue is the success payload.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handler for "get" keyed by vApp id; it declares the same two error types as "get_by_vm" and
     * follows the same extract, call and convert path.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(VAppStartupSyncApiInterface.this.getIdentifier(), "get",
                    VAppStartupDefinitions.__getInput,
                    VAppStartupDefinitions.__getOutput,
                    VAppStartupSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                 }
                             }}), MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext ctx,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VAppStartupDefinitions.__getInput,
                    VAppStartupSyncApiInterface.this.getTypeConverter());
            String vAppId = (String) extr.valueForField("v_app_id");
            try {
                // The result is converted with __getOutput, the output definition matching this
                // handler's own input definition __getInput.
                asyncHandle.setResult(MethodResult.newResult(VAppStartupSyncApiInterface.this.getTypeConverter().convertToVapi(
                        VAppStartupSyncApiInterface.this.impl.get(
                                vAppId,
                                ctx),
                        VAppStartupDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handler for "update" keyed by vApp id, with the same four error types as "update_by_vm".
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(VAppStartupSyncApiInterface.this.getIdentifier(), "update",
                    VAppStartupDefinitions.__updateInput,
                    VAppStartupDefinitions.__updateOutput,
                    VAppStartupSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                                 }
                             }, new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                 }
                             }, new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                 }
                             }, new TypeReference<StructType>() {
                                 @Override
                                 public StructType resolve() {
                                     return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                 }
                             }}), MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(
                InvocationContext ctx,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, VAppStartupDefinitions.__updateInput,
                    VAppStartupSyncApiInterface.this.getTypeConverter());
            String vAppId = (String) extr.valueForField("v_app_id");
            // As in the per-VM update, both fields are pulled from the struct before the provider
            // call and outside the try block.
            VAppStartupModel startup = (VAppStartupModel) extr.valueForField("startup");
            try {
                VAppStartupSyncApiInterface.this.impl.update(
                        vAppId,
                        startup,
                        ctx);
                // Success is reported only after the provider call completes without throwing.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Provider runtime failures are reported as an error result through the same
                // handle, so the caller always receives exactly one result either way.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Passes a null class to the class-based constructor, which forwards it to createImplInstance
     * together with the default implementation class name.
     */
    public VAppStartupSyncApiInterface() {
        this((Class<? extends VAppStartupSyncProvider>) null);
    }

    public VAppStartupSyncApiInterface(Class<? extends VAppStartupSyncProvider> implClass) {
        // createImplInstance receives the requested class, a fallback class name and the expected
        // provider interface; its result is cast and passed to the validating constructor.
        this((VAppStartupSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.vdcs.impl.VAppStartupImpl",
                VAppStartupSyncProvider.class));
    }

    public VAppStartupSyncApiInterface(VAppStartupSyncProvider impl) {
        // Uses the same interface identifier string as the client stub, so calls made through the
        // stub reach these handlers.
        super("com.vmware.vcenter.vdcs.V_app_startup");
        // Validate.notNull throws IllegalArgumentException on a null provider, so a skeleton can
        // never be built without a target.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned, so no handler can observe a null provider.
        registerMethod(new GetByVmApiMethod());
        registerMethod(new UpdateByVmApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
