/*
 * Exposes the com.vmware.vcenter.iso.image service over vAPI by adapting incoming calls to an
 * asynchronous ImageProvider. Construction obtains or receives the provider, stores it, and then
 * registers one method object for mount and one for unmount. When the framework invokes either
 * method, doInvoke unpacks the input struct into plain strings and passes them to the provider
 * along with an async context. The provider, not this class, then delivers the result or error to
 * the caller.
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
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class ImageApiInterface extends ApiInterfaceSkeleton {

    /**
     * Every registered method forwards to this provider. It is assigned once in the last
     * constructor, after a null check and before any method is registered.
     */
    private ImageProvider impl;

    private class MountApiMethod extends
            ApiMethodSkeleton {
        public MountApiMethod() {
            // Describes the operation to the framework: the owning service id, the wire name, the
            // input struct and output type from ImageDefinitions, the shared type converter, the
            // error types it may report, and no task support. Calling the outer getters here works
            // because method objects are built only after the outer super constructor has run.
            super(ImageApiInterface.this.getIdentifier(), "mount", ImageDefinitions.__mountInput, ImageDefinitions.__mountOutput,
                          ImageApiInterface.this.getTypeConverter(),
                          Arrays.<Type>asList(
                                  new TypeReference<StructType>() {
                                      // Each TypeReference resolves its standard error struct only
                                      // when resolve is called, not when the list is built.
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
            StructValueExtractor __extr = new StructValueExtractor(__in, ImageDefinitions.__mountInput, ImageApiInterface.this.getTypeConverter());
            // Fields are read by their wire names. Here library_item feeds the itemId parameter of
            // ImageProvider.mount, and the casts rely on the converter yielding a String for each
            // field.
            String library_item = (String)__extr.valueForField("library_item");
            String vm = (String)__extr.valueForField("vm");
            // No result is set here. The AsyncContextImpl carries the converter, the output type,
            // the invocation context, the callback and this method, so the provider completes the
            // call through it, possibly after doInvoke has returned.
            ImageApiInterface.this.impl.mount(library_item, vm, new AsyncContextImpl(ImageApiInterface.this.getTypeConverter(), ImageDefinitions.__mountOutput, __invocationContext, __callback, this));
        }
    }

    /**
     * Follows the same pattern as MountApiMethod, but declares only notFound and
     * notAllowedInCurrentState, and builds its context with the unmount output type.
     */
    private class UnmountApiMethod extends
            ApiMethodSkeleton {
        public UnmountApiMethod() {
            super(ImageApiInterface.this.getIdentifier(), "unmount", ImageDefinitions.__unmountInput, ImageDefinitions.__unmountOutput,
                          ImageApiInterface.this.getTypeConverter(),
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
            StructValueExtractor __extr = new StructValueExtractor(__in, ImageDefinitions.__unmountInput, ImageApiInterface.this.getTypeConverter());
            String vm = (String)__extr.valueForField("vm");
            // The wire field is named cdrom, and its value becomes the provider's device key
            // argument.
            String cd_rom = (String)__extr.valueForField("cdrom");
            ImageApiInterface.this.impl.unmount(vm, cd_rom, new AsyncContextImpl(ImageApiInterface.this.getTypeConverter(), ImageDefinitions.__unmountOutput, __invocationContext, __callback, this));
        }
    }


    /**
     * Creates a default ApiInterface instance that exposes the default service
     * implementation.
     */
    public ImageApiInterface() {
        // The cast is required because a bare null would match both the Class constructor and the
        // ImageProvider constructor, and the call would not compile.
        this((Class<? extends ImageProvider>)null);
    }

    /**
     * Creates a ApiInterface instance that exposes a specific service
     * implementation.
     * @param implClass The type of the implementation to use
     */
    public ImageApiInterface(Class<? extends ImageProvider> implClass) {
        // Instantiation is delegated to the inherited createImplInstance, which receives the
        // requested class, a default implementation class name and the interface the instance must
        // have.
        this(createImplInstance(implClass, "com.vmware.vcenter.iso.impl.ImageImpl", ImageProvider.class));
    }

    /**
     * Creates a ApiInterface instance that exposes a specific service
     * implementation.
     * @param __impl Instance of a {@link ImageProvider}
     */
    public ImageApiInterface(ImageProvider __impl) {
        super("com.vmware.vcenter.iso.image");
        Validate.notNull(__impl);
        this.impl = __impl;
        // Registration follows the assignment of impl because each method's doInvoke reads impl
        // through the outer instance.
        registerMethod(new MountApiMethod());
        registerMethod(new UnmountApiMethod());
    }
}
