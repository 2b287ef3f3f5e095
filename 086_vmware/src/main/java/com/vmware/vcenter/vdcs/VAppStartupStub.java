package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

/**
 * The {@link VAppStartupStub} class is a stub implementation of the
 * {@link VAppStartup} interface. It is used to access services
 * via a vAPI provider. If an API provider is 'local', the stub invocations
 * are being dispatched to a local provider instance. If a provider is
 * 'remote' then the invocations are being sent as remote method invocations
 * to a remote provider.
 */
public class VAppStartupStub extends Stub implements VAppStartup {
    /**
     * Construct the stub.
     *
     * @param apiProvider [required] API provider that represents target service
     *        instance (potentially across a network if it is a remote service)
     * @param converter Converter used to handle transformations
     *        between binding types and data values
     * @param config [required] The stub configuration
     */
    public VAppStartupStub(
            ApiProvider apiProvider,
            TypeConverter converter,
            StubConfigurationBase config) {
        // The interface name passed here is the wire identity of the service; it must match the
        // name the server side registers, or every call fails to resolve.
        super(apiProvider, converter, new InterfaceIdentifier("com.vmware.vcenter.vdcs.V_app_startup"), config);
    }

    /**
     * Construct the stub.
     *
     * @param apiProvider [required] API provider that represents target service
     *        instance (potentially across a network if it is a remote service)
     * @param config [required] The stub configuration
     */
    public VAppStartupStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        // A null converter is handed to the base stub, which is left to supply its own converter;
        // no custom conversion is applied in this path.
        this(apiProvider, null, config);
    }

    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which you want to get the configuration
     *     settings.
     * @return VAppStartupModel Information about the startup configuration for a virtual
     * machine.
     * @throws {@link com.vmware.vapi.std.errors.NotFound  NotFound} 
     * @throws {@link com.vmware.vapi.std.errors.NotAllowedInCurrentState  NotAllowedInCurrentState} 
     * @see VAppStartupModel
     * @see String
     */
    @Override
    public VAppStartupModel getByVm(String vmId) {
        // Passing a null invocation config means the call runs with whatever defaults the stub
        // configuration provides.
        return getByVm(vmId, (InvocationConfig) null);
    }

    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which you want to get the configuration
     *     settings.
     * @param ctx The invocation configuration for this method.
     * @return VAppStartupModel Information about the startup configuration for a virtual
     * machine.
     * @throws {@link com.vmware.vapi.std.errors.NotFound  NotFound} 
     * @throws {@link com.vmware.vapi.std.errors.NotAllowedInCurrentState  NotAllowedInCurrentState} 
     * @see VAppStartupModel
     * @see String
     */
    @Override
    public VAppStartupModel getByVm(
            String vmId, InvocationConfig ctx) {
        // The builder is bound to the get_by_vm input definition, so only fields declared there
        // can be added; the name "vm_id" must match that definition exactly.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppStartupDefinitions.__getByVmInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        // The result starts as null and is replaced by the converted output; if the invocation
        // raises one of the listed errors, the assignment never happens and the exception
        // propagates instead.
        VAppStartupModel result = null;
        // The method name string must match the server registration; a mismatch is reported as an
        // unknown method rather than a compile error.
        result = (VAppStartupModel) invokeMethod(new MethodIdentifier(ifaceId, "get_by_vm"),
                strBuilder, VAppStartupDefinitions.__getByVmInput, VAppStartupDefinitions.__getByVmOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                     // Error types are wrapped in references resolved lazily, so the standard
                     // error definitions are only touched when an error actually has to be mapped.
                     @Override
                     public StructType resolve() {
                         // NotFound is one of the two errors this read can report; errors outside
                         // this list are not mapped to their typed form.
                         return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                     }
                 }, new TypeReference<StructType>() {
                     @Override
                     public StructType resolve() {
                         return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                     }
                 }}), ctx);
        // The cast result is returned as is; it is the converted model built from the output
        // definition.
        return result;
    }

    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which you want to get the configuration
     *     settings.
     * @param callback The callback to be notified once the method invocation is
     *     complete and the output is available.
     * @see VAppStartupModel
     * @see String
     */
    @Override
    public void getByVm(
            String vmId,
            AsyncCallback<VAppStartupModel> callback) {
        // Delegates with a null config so the asynchronous path shares one implementation with the
        // explicit-config overload.
        getByVm(vmId, callback, (InvocationConfig) null);
    }

    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which you want to get the configuration
     *     settings.
     * @param callback The callback to be notified once the method invocation is
     *     complete and the output is available.
     * @param ctx The invocation configuration for this method.
     * @see VAppStartupModel
     * @see String
     */
    @Override
    public void getByVm(
            String vmId,
            AsyncCallback<VAppStartupModel> callback,
            InvocationConfig ctx) {
        // The asynchronous variant builds the same input struct as the blocking one; the two must
        // stay in step if fields are added.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppStartupDefinitions.__getByVmInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        // The call returns immediately; the result or one of the declared errors is delivered
        // later through the callback, not by this method.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get_by_vm"), strBuilder,
                VAppStartupDefinitions.__getByVmInput, VAppStartupDefinitions.__getByVmOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        // The declared error list here must match the blocking get_by_vm list so
                        // both paths map errors the same way.
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }}), ctx, callback);
    }

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which the startup configuration
     *     settings are to be updated.
     * @param startup Updated entry.
     * @throws {@link com.vmware.vapi.std.errors.ResourceBusy  ResourceBusy} 
     * @throws {@link com.vmware.vapi.std.errors.NotAllowedInCurrentState  NotAllowedInCurrentState} 
     * @throws {@link com.vmware.vapi.std.errors.NotFound  NotFound} 
     * @throws {@link com.vmware.vapi.std.errors.InvalidArgument  InvalidArgument} 
     * @see String
     * @see VAppStartupModel
     */
    @Override
    public void updateByVm(
            String vmId,
            VAppStartupModel startup) {
        // Same default behaviour as the other overloads: a null config defers to the stub
        // configuration.
        updateByVm(vmId, startup, (InvocationConfig) null);
    }

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which the startup configuration
     *     settings are to be updated.
     * @param startup Updated entry.
     * @param ctx The invocation configuration for this method.
     * @throws {@link com.vmware.vapi.std.errors.ResourceBusy  ResourceBusy} 
     * @throws {@link com.vmware.vapi.std.errors.NotAllowedInCurrentState  NotAllowedInCurrentState} 
     * @throws {@link com.vmware.vapi.std.errors.NotFound  NotFound} 
     * @throws {@link com.vmware.vapi.std.errors.InvalidArgument  InvalidArgument} 
     * @see String
     * @see VAppStartupModel
     */
    @Override
    public void updateByVm(
            String vmId, VAppStartupModel startup, InvocationConfig ctx) {
        // The update carries two fields, the VM identifier and the full startup model; both names
        // must match the update_by_vm input definition.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppStartupDefinitions.__updateByVmInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        strBuilder.addStructField("startup", startup);
        // The output is void, so the return value of the invocation is discarded; success is
        // signalled only by the absence of an exception.
        invokeMethod(new MethodIdentifier(ifaceId, "update_by_vm"), strBuilder,
                VAppStartupDefinitions.__updateByVmInput, VAppStartupDefinitions.__updateByVmOutput,
                Arrays.asList(new Type[]{new TypeReference<StructType>() {
                     // Updates declare four errors, including ResourceBusy and InvalidArgument,
                     // which reads do not; this list defines which server errors arrive as typed
                     // exceptions.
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
                 }}), ctx);
    }

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which the startup configuration
     *     settings are to be updated.
     * @param startup Updated entry.
     * @param callback The callback to be notified once the method invocation is
     *     complete and the output is available.
     * @see String
     * @see VAppStartupModel
     */
    @Override
    public void updateByVm(
            String vmId,
            VAppStartupModel startup,
            AsyncCallback<Void> callback) {
        // Routes to the full asynchronous overload with a null config.
        updateByVm(vmId, startup, callback, (InvocationConfig) null);
    }

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which the startup configuration
     *     settings are to be updated.
     * @param startup Updated entry.
     * @param callback The callback to be notified once the method invocation is
     *     complete and the output is available.
     * @param ctx The invocation configuration for this method.
     * @see String
     * @see VAppStartupModel
     */
    @Override
    public void updateByVm(
            String vmId,
            VAppStartupModel startup,
            AsyncCallback<Void> callback,
            InvocationConfig ctx) {
        // Mirrors the blocking update_by_vm input; keep field names identical between the two.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppStartupDefinitions.__updateByVmInput, converter);
        strBuilder.addStructField("vm_id", vmId);
        strBuilder.addStructField("startup", startup);
        // Completion of the update, or one of the four declared errors, is reported through the
        // callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update_by_vm"), strBuilder,
                VAppStartupDefinitions.__updateByVmInput, VAppStartupDefinitions.__updateByVmOutput,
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
                }}), ctx, callback);
    }

    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to get the configuration settings.
     * @return VAppStartupModel Startup resource's configuration.
     * @throws {@link com.vmware.vapi.std.errors.NotFound  NotFound} 
     * @throws {@link com.vmware.vapi.std.errors.NotAllowedInCurrentState  NotAllowedInCurrentState} 
     * @see VAppStartupModel
     * @see String
     */
    @Override
    public VAppStartupModel get(String vAppId) {
        // Reads the startup configuration of a whole vApp rather than a single VM, using default
        // invocation settings.
        return get(vAppId, (InvocationConfig) null);
    }

    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to get the configuration settings.
     * @param ctx The invocation configuration for this method.
     * @return VAppStartupModel Startup resource's configuration.
     * @throws {@link com.vmware.vapi.std.errors.NotFound  NotFound} 
     * @throws {@link com.vmware.vapi.std.errors.NotAllowedInCurrentState  NotAllowedInCurrentState} 
     * @see VAppStartupModel
     * @see String
     */
    @Override
    public VAppStartupModel get(
            String vAppId, InvocationConfig ctx) {
        // The vApp read uses the field name "v_app_id", distinct from the "vm_id" used by the
        // per-VM methods.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppStartupDefinitions.__getInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);
        VAppStartupModel result = null;
        // Operation name "get" must match the server side; it shares the error list of get_by_vm.
        result = (VAppStartupModel) invokeMethod(new MethodIdentifier(ifaceId, "get"),
                strBuilder, VAppStartupDefinitions.__getInput, VAppStartupDefinitions.__getOutput,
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
                 }}), ctx);
        // Returns the converted model, or is never reached if a declared error is thrown.
        return result;
    }

    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to get the configuration settings.
     * @param callback The callback to be notified once the method invocation is
     *     complete and the output is available.
     * @see VAppStartupModel
     * @see String
     */
    @Override
    public void get(
            String vAppId,
            AsyncCallback<VAppStartupModel> callback) {
        get(vAppId, callback, (InvocationConfig) null);
    }

    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to get the configuration settings.
     * @param callback The callback to be notified once the method invocation is
     *     complete and the output is available.
     * @param ctx The invocation configuration for this method.
     * @see VAppStartupModel
     * @see String
     */
    @Override
    public void get(
            String vAppId,
            AsyncCallback<VAppStartupModel> callback,
            InvocationConfig ctx) {
        // Asynchronous counterpart of the vApp read; the input struct must match the blocking
        // version.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppStartupDefinitions.__getInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), strBuilder,
                VAppStartupDefinitions.__getInput, VAppStartupDefinitions.__getOutput,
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
                }}), ctx, callback);
    }

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to update configuration settings.
     * @param startup Updated configuration.
     * @throws {@link com.vmware.vapi.std.errors.ResourceBusy  ResourceBusy} 
     * @throws {@link com.vmware.vapi.std.errors.NotAllowedInCurrentState  NotAllowedInCurrentState} 
     * @throws {@link com.vmware.vapi.std.errors.NotFound  NotFound} 
     * @throws {@link com.vmware.vapi.std.errors.InvalidArgument  InvalidArgument} 
     * @see String
     * @see VAppStartupModel
     */
    @Override
    public void update(
            String vAppId,
            VAppStartupModel startup) {
        // Delegates with a null config to the explicit-config overload.
        update(vAppId, startup, (InvocationConfig) null);
    }

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to update configuration settings.
     * @param startup Updated configuration.
     * @param ctx The invocation configuration for this method.
     * @throws {@link com.vmware.vapi.std.errors.ResourceBusy  ResourceBusy} 
     * @throws {@link com.vmware.vapi.std.errors.NotAllowedInCurrentState  NotAllowedInCurrentState} 
     * @throws {@link com.vmware.vapi.std.errors.NotFound  NotFound} 
     * @throws {@link com.vmware.vapi.std.errors.InvalidArgument  InvalidArgument} 
     * @see String
     * @see VAppStartupModel
     */
    @Override
    public void update(
            String vAppId, VAppStartupModel startup, InvocationConfig ctx) {
        // Sends both the vApp identifier and the replacement startup model in one input struct.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppStartupDefinitions.__updateInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);
        strBuilder.addStructField("startup", startup);
        // Void output: success is the absence of an exception, and any of the four listed errors
        // is raised as its typed form.
        invokeMethod(new MethodIdentifier(ifaceId, "update"), strBuilder,
                VAppStartupDefinitions.__updateInput, VAppStartupDefinitions.__updateOutput,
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
                 }}), ctx);
    }

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to update configuration settings.
     * @param startup Updated configuration.
     * @param callback The callback to be notified once the method invocation is
     *     complete and the output is available.
     * @see String
     * @see VAppStartupModel
     */
    @Override
    public void update(
            String vAppId,
            VAppStartupModel startup,
            AsyncCallback<Void> callback) {
        // Routes to the asynchronous overload with default invocation settings.
        update(vAppId, startup, callback, (InvocationConfig) null);
    }

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to update configuration settings.
     * @param startup Updated configuration.
     * @param callback The callback to be notified once the method invocation is
     *     complete and the output is available.
     * @param ctx The invocation configuration for this method.
     * @see String
     * @see VAppStartupModel
     */
    @Override
    public void update(
            String vAppId,
            VAppStartupModel startup,
            AsyncCallback<Void> callback,
            InvocationConfig ctx) {
        // Same input fields as the blocking vApp update; keep them aligned.
        StructValueBuilder strBuilder = new StructValueBuilder(VAppStartupDefinitions.__updateInput, converter);
        strBuilder.addStructField("v_app_id", vAppId);
        strBuilder.addStructField("startup", startup);
        // The outcome of the vApp update is reported only through the callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"), strBuilder,
                VAppStartupDefinitions.__updateInput, VAppStartupDefinitions.__updateOutput,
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
                }}), ctx, callback);
    }
}
