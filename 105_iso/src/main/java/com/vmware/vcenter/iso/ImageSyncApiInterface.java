/*
 * Exposes the same com.vmware.vcenter.iso.image operations as ImageApiInterface, under the same
 * service id, but backed by a blocking ImageSyncProvider. Each doInvoke unpacks the input struct,
 * calls the provider on the invoking thread, and sets the callback result itself. That result is
 * the converted return value, a void value, or an error built from a thrown RuntimeException.
 * Construction validates and stores the provider before the two methods are registered, because
 * their doInvoke bodies read it.
 */
package com.vmware.vcenter.iso;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class ImageSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * This provider is called directly and synchronously by both registered methods. It is set
     * once in the last constructor after a null check.
     */
    private ImageSyncProvider impl;

    private class MountApiMethod extends
            ApiMethodSkeleton {
        public MountApiMethod() {
            // The declared errors match the async variant: notFound, invalidArgument,
            // notAllowedInCurrentState and resourceInaccessible, each resolved lazily through a
            // TypeReference. The input and output types are shared with ImageApiInterface through
            // ImageDefinitions.
            super(ImageSyncApiInterface.this.getIdentifier(), "mount", ImageDefinitions.__mountInput, ImageDefinitions.__mountOutput,
                          ImageSyncApiInterface.this.getTypeConverter(),
                          Arrays.<Type>asList(
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {return StructDefinitions.notFound;}
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {return StructDefinitions.invalidArgument;}
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {return StructDefinitions.notAllowedInCurrentState;}
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {return StructDefinitions.resourceInaccessible;}
                                  }
                          ), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext __invocationContext, StructValue __in, AsyncHandle<MethodResult> __callback){
            StructValueExtractor __extr = new StructValueExtractor(__in, ImageDefinitions.__mountInput, ImageSyncApiInterface.this.getTypeConverter());
            // The wire name library_item maps to the provider's itemId parameter. Extraction sits
            // outside the try block below, so any failure here is not converted into an error
            // result by this method.
            String library_item = (String)__extr.valueForField("library_item");
            String vm = (String)__extr.valueForField("vm");
            // The try block covers both the provider call and the conversion, so a
            // RuntimeException from either one becomes an error result instead of escaping
            // doInvoke.
            try {
                final String result = ImageSyncApiInterface.this.impl.mount(library_item, vm, __invocationContext);
                // convertToVapi turns the returned device key string into a data value according
                // to __mountOutput before it is wrapped as a successful MethodResult.
                __callback.setResult(MethodResult.newResult(ImageSyncApiInterface.this.getTypeConverter().convertToVapi(result, ImageDefinitions.__mountOutput)));
            } catch (RuntimeException ex) {
                // The inherited toErrorValue maps the exception to an error value. Only
                // RuntimeException is caught here, so other throwables propagate out of doInvoke.
                __callback.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Mirrors MountApiMethod with only notFound and notAllowedInCurrentState declared, and without
     * a return value to convert.
     */
    private class UnmountApiMethod extends
            ApiMethodSkeleton {
        public UnmountApiMethod() {
            super(ImageSyncApiInterface.this.getIdentifier(), "unmount", ImageDefinitions.__unmountInput, ImageDefinitions.__unmountOutput,
                          ImageSyncApiInterface.this.getTypeConverter(),
                          Arrays.<Type>asList(
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {return StructDefinitions.notFound;}
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {return StructDefinitions.notAllowedInCurrentState;}
                                  }
                          ), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext __invocationContext, StructValue __in, AsyncHandle<MethodResult> __callback){
            StructValueExtractor __extr = new StructValueExtractor(__in, ImageDefinitions.__unmountInput, ImageSyncApiInterface.this.getTypeConverter());
            String vm = (String)__extr.valueForField("vm");
            // The wire field cdrom is passed to the provider as the device key.
            String cd_rom = (String)__extr.valueForField("cdrom");
            try {
                ImageSyncApiInterface.this.impl.unmount(vm, cd_rom, __invocationContext);
                // The provider returns nothing, so success is reported with the shared VoidValue
                // instance instead of a converted value.
                __callback.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                __callback.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }


    /**
     * Creates a default ApiInterface instance that exposes the default service
     * implementation.
     */
    public ImageSyncApiInterface() {
        // The cast selects the Class constructor. An uncast null would be ambiguous with the
        // ImageSyncProvider constructor.
        this((Class<? extends ImageSyncProvider>)null);
    }

    /**
     * Creates a ApiInterface instance that exposes a specific service
     * implementation.
     * @param implClass The type of the implementation to use
     */
    public ImageSyncApiInterface(Class<? extends ImageSyncProvider> implClass) {
        // Uses the same default implementation class name as ImageApiInterface, but passes
        // ImageSyncProvider as the required interface.
        this(createImplInstance(implClass, "com.vmware.vcenter.iso.impl.ImageImpl", ImageSyncProvider.class));
    }

    /**
     * Creates a ApiInterface instance that exposes a specific service
     * implementation.
     * @param __impl Instance of a {@link ImageSyncProvider}
     */
    public ImageSyncApiInterface(ImageSyncProvider __impl) {
        super("com.vmware.vcenter.iso.image");
        // Rejects a null provider with IllegalArgumentException, so impl is never null once
        // methods are registered.
        Validate.notNull(__impl);
        this.impl = __impl;
        // This must follow the assignment of impl, because both method objects read impl when
        // invoked.
        registerMethod(new MountApiMethod());
        registerMethod(new UnmountApiMethod());
    }
}
