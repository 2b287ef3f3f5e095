/*
 * Exposes the com.vmware.vcenter.iso.iso_path service, whose single operation, get_datastore_path,
 * takes a library item id and yields a string. The constructor stores an asynchronous
 * IsoPathProvider and registers one method object. That object's doInvoke extracts the id from the
 * input struct described in IsoPathDefinitions and passes it to the provider with an async
 * context. The provider later completes the call through that context.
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

public class IsoPathApiInterface extends ApiInterfaceSkeleton {

    /**
     * This is the provider that get_datastore_path forwards to. It is assigned once, after a null
     * check, before the method is registered.
     */
    private IsoPathProvider impl;

    private class GetDatastorePathApiMethod extends
            ApiMethodSkeleton {
        public GetDatastorePathApiMethod() {
            // Its error set differs from the image service: notFound and invalidArgument plus
            // internalServerError and the generic error struct, each resolved lazily. The input
            // and output types come from IsoPathDefinitions.
            super(IsoPathApiInterface.this.getIdentifier(), "get_datastore_path", IsoPathDefinitions.__getDatastorePathInput, IsoPathDefinitions.__getDatastorePathOutput,
                          IsoPathApiInterface.this.getTypeConverter(),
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
                                      public StructType resolve() {return StructDefinitions.internalServerError;}
                                  },
                                  new TypeReference<StructType>() {
                                      @Override
                                      public StructType resolve() {return StructDefinitions.error;}
                                  }
                          ), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext __invocationContext, StructValue __in, AsyncHandle<MethodResult> __callback){
            StructValueExtractor __extr = new StructValueExtractor(__in, IsoPathDefinitions.__getDatastorePathInput, IsoPathApiInterface.this.getTypeConverter());
            // The wire field library_item_id is declared as an IdType in IsoPathDefinitions, and
            // the converter supplies its value here as a String.
            String library_item_id = (String)__extr.valueForField("library_item_id");
            // doInvoke never sets a result itself. The provider must complete the call through the
            // AsyncContextImpl, which holds the converter, the string output type, the invocation
            // context and the callback.
            IsoPathApiInterface.this.impl.getDatastorePath(library_item_id, new AsyncContextImpl(IsoPathApiInterface.this.getTypeConverter(), IsoPathDefinitions.__getDatastorePathOutput, __invocationContext, __callback, this));
        }
    }


    /**
     * Creates a default ApiInterface instance that exposes the default service
     * implementation.
     */
    public IsoPathApiInterface() {
        // The cast chooses the Class constructor over the IsoPathProvider one.
        this((Class<? extends IsoPathProvider>)null);
    }

    /**
     * Creates a ApiInterface instance that exposes a specific service
     * implementation.
     * @param implClass The type of the implementation to use
     */
    public IsoPathApiInterface(Class<? extends IsoPathProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.iso.impl.IsoPathImpl", IsoPathProvider.class));
    }

    /**
     * Creates a ApiInterface instance that exposes a specific service
     * implementation.
     * @param __impl Instance of a {@link IsoPathProvider}
     */
    public IsoPathApiInterface(IsoPathProvider __impl) {
        super("com.vmware.vcenter.iso.iso_path");
        Validate.notNull(__impl);
        this.impl = __impl;
        // Registered after impl is set, because doInvoke reads impl from the outer instance.
        registerMethod(new GetDatastorePathApiMethod());
    }
}
