/*
 * Server-side skeleton for the "com.vmware.vcenter.ui.plugins.osgi_settings" interface that
 * unpacks incoming get and update requests and forwards them to an asynchronous
 * OsgiSettingsProvider. Every constructor chains to the last one, which rejects a null provider
 * and registers one method object per operation. Each method object extracts typed arguments from
 * the request struct using the input definition. It then gives the provider an AsyncContextImpl
 * built from the output definition and the caller's AsyncHandle, so the provider reports its
 * result through that context instead of returning it.
 */
package com.vmware.vcenter.ui.plugins;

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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Provides methods to manage vCenter UI plugin settings
 */
public class OsgiSettingsApiInterface extends ApiInterfaceSkeleton {

    /**
     * Describes get to the skeleton: its input and output definitions, the unauthenticated and
     * unauthorized error structs it may report, and no task support. Each error struct is wrapped
     * in a TypeReference and is fetched only when resolve() is called.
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
            StructValueExtractor extr = new StructValueExtractor(inStruct, OsgiSettingsDefinitions.__getInput, getTypeConverter());
            String plugin = (String) extr.valueForField("plugin");
            // doInvoke sets no result on asyncHandle itself; the outcome travels through the
            // AsyncContextImpl that wraps it.
            impl.get(plugin,
                     (AsyncContext) new AsyncContextImpl(getTypeConverter(),
                                          OsgiSettingsDefinitions.__getOutput,
                                          invocationContext,
                                          asyncHandle,
                                          this));
        }
    }

    /**
     * Has the same shape as GetApiMethod, except that update may also report invalidArgument.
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
            // The cast requires the extractor, via the type converter, to turn the "spec" struct
            // field into the UpdateSpec binding class.
            OsgiSettingsTypes.UpdateSpec spec = (OsgiSettingsTypes.UpdateSpec) extr.valueForField("spec");
            impl.update(plugin,
                        spec,
                        (AsyncContext) new AsyncContextImpl(getTypeConverter(),
                                             OsgiSettingsDefinitions.__updateOutput,
                                             invocationContext,
                                             asyncHandle,
                                             this));
        }
    }

    private OsgiSettingsProvider impl;

    public OsgiSettingsApiInterface() {
        // Casting null picks the Class overload; without the cast the call would be ambiguous
        // against the provider overload.
        this((Class<? extends OsgiSettingsProvider>) null);
    }

    public OsgiSettingsApiInterface(Class<? extends OsgiSettingsProvider> implClass) {
        // createImplInstance receives the requested class, a default implementation class name and
        // the interface the instance must implement. Its result is cast to OsgiSettingsProvider
        // and then null-checked by the last constructor.
        this((OsgiSettingsProvider) createImplInstance(implClass, "com.vmware.vcenter.ui.plugins.impl.OsgiSettingsImpl", OsgiSettingsProvider.class));
    }

    public OsgiSettingsApiInterface(OsgiSettingsProvider impl) {
        // Supplies a new TypeConverterImpl when the caller gives no converter.
        this(impl, new TypeConverterImpl());
    }

    public OsgiSettingsApiInterface(OsgiSettingsProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.ui.plugins.osgi_settings", converter);
        // A null provider is rejected here, before any method object exists.
        Validate.notNull(impl);
        this.impl = impl;
        // The method objects call getIdentifier() in their constructors and read impl when
        // invoked, so they are created only after super(...) and the impl assignment.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
