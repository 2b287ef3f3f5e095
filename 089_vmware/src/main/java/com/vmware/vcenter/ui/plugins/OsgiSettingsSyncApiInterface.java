/*
 * Server-side skeleton for the same "com.vmware.vcenter.ui.plugins.osgi_settings" interface,
 * backed by an OsgiSettingsSyncProvider whose methods return their results directly. Each
 * registered method object extracts arguments from the request struct and calls the provider on
 * the invoking thread. It converts the returned object with the output definition and sets it on
 * the AsyncHandle before doInvoke returns. A RuntimeException from the provider call or the
 * conversion becomes an error result instead of propagating.
 */
package com.vmware.vcenter.ui.plugins;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Provides methods to manage vCenter UI plugin settings
 */
public class OsgiSettingsSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Carries the same metadata as the asynchronous skeleton's get: the unauthenticated and
     * unauthorized errors and no task support.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(getIdentifier(),
                  "get",
                  OsgiSettingsDefinitions.__getInput,
                  OsgiSettingsDefinitions.__getOutput,
                  getTypeConverter(),
                  Arrays.<Type>asList(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // Extraction sits outside the try, so an exception thrown here leaves doInvoke instead
            // of becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(inStruct, OsgiSettingsDefinitions.__getInput, getTypeConverter());
            String plugin = (String) extr.valueForField("plugin");
            try {
                // The provider receives the full InvocationContext, and its execution context is
                // also wrapped in the ConversionContext used to convert the returned Info.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.get(plugin,
                                                                                                       invocationContext),
                                                                                              OsgiSettingsDefinitions.__getOutput,
                                                                                              new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // toErrorValue builds the error from the exception and the execution context;
                // throwables that are not RuntimeException, such as Error, are not caught here.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }

        }
    }

    /**
     * Follows the same pattern as GetApiMethod, with invalidArgument added to the declared errors.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(getIdentifier(),
                  "update",
                  OsgiSettingsDefinitions.__updateInput,
                  OsgiSettingsDefinitions.__updateOutput,
                  getTypeConverter(),
                  Arrays.<Type>asList(new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}}, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, OsgiSettingsDefinitions.__updateInput, getTypeConverter());
            String plugin = (String) extr.valueForField("plugin");
            // Like plugin, this cast requires the extractor to yield the UpdateSpec binding class
            // for the "spec" field.
            OsgiSettingsTypes.UpdateSpec spec = (OsgiSettingsTypes.UpdateSpec) extr.valueForField("spec");
            try {
                // Whatever update returns, including null, is passed as given to convertToVapi
                // with __updateOutput.
                asyncHandle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.update(plugin,
                                                                                                          spec,
                                                                                                          invocationContext),
                                                                                              OsgiSettingsDefinitions.__updateOutput,
                                                                                              new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }

        }
    }

    private OsgiSettingsSyncProvider impl;

    public OsgiSettingsSyncApiInterface() {
        // Casting null selects the Class overload instead of the provider overload.
        this((Class<? extends OsgiSettingsSyncProvider>) null);
    }

    public OsgiSettingsSyncApiInterface(Class<? extends OsgiSettingsSyncProvider> implClass) {
        // Uses the same default implementation class name as OsgiSettingsApiInterface, but
        // requires the created instance to implement OsgiSettingsSyncProvider.
        this((OsgiSettingsSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.ui.plugins.impl.OsgiSettingsImpl", OsgiSettingsSyncProvider.class));
    }

    public OsgiSettingsSyncApiInterface(OsgiSettingsSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public OsgiSettingsSyncApiInterface(OsgiSettingsSyncProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.ui.plugins.osgi_settings", converter);
        // A null provider is rejected before either method object is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // The method objects call getIdentifier() in their constructors, so they are built only
        // after super(...) has received the interface name.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
