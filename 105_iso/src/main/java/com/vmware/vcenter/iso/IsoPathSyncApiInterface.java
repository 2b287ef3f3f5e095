/*
 * Exposes the com.vmware.vcenter.iso.iso_path service, under the same id as IsoPathApiInterface,
 * over a blocking IsoPathSyncProvider. The registered get_datastore_path method extracts the
 * library item id, calls the provider directly, converts the returned string with the shared
 * output type and sets the callback result. A RuntimeException thrown along the way becomes an
 * error result instead. The provider is validated and stored before the method is registered.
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class IsoPathSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * This provider is called synchronously from doInvoke. It is set once in the last constructor
     * after a null check.
     */
    private IsoPathSyncProvider impl;

    private class GetDatastorePathApiMethod extends
            ApiMethodSkeleton {
        public GetDatastorePathApiMethod() {
            // Declares the same four errors as the async variant, including internalServerError
            // and the generic error struct, and offers no task support.
            super(IsoPathSyncApiInterface.this.getIdentifier(), "get_datastore_path", IsoPathDefinitions.__getDatastorePathInput, IsoPathDefinitions.__getDatastorePathOutput,
                          IsoPathSyncApiInterface.this.getTypeConverter(),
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
            StructValueExtractor __extr = new StructValueExtractor(__in, IsoPathDefinitions.__getDatastorePathInput, IsoPathSyncApiInterface.this.getTypeConverter());
            // The id is read by its wire name library_item_id and passed on as libraryItemId.
            String library_item_id = (String)__extr.valueForField("library_item_id");
            // The try block wraps both the provider call and the conversion, so failures in either
            // are reported through the callback rather than thrown.
            try {
                final String result = IsoPathSyncApiInterface.this.impl.getDatastorePath(library_item_id, __invocationContext);
                // The returned path string is converted against the StringType output before being
                // wrapped as a successful result.
                __callback.setResult(MethodResult.newResult(IsoPathSyncApiInterface.this.getTypeConverter().convertToVapi(result, IsoPathDefinitions.__getDatastorePathOutput)));
            } catch (RuntimeException ex) {
                // Only a RuntimeException is mapped to an error value here, through the inherited
                // toErrorValue.
                __callback.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }


    /**
     * Creates a default ApiInterface instance that exposes the default service
     * implementation.
     */
    public IsoPathSyncApiInterface() {
        // The cast is needed to choose the Class constructor instead of the IsoPathSyncProvider
        // one.
        this((Class<? extends IsoPathSyncProvider>)null);
    }

    /**
     * Creates a ApiInterface instance that exposes a specific service
     * implementation.
     * @param implClass The type of the implementation to use
     */
    public IsoPathSyncApiInterface(Class<? extends IsoPathSyncProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.iso.impl.IsoPathImpl", IsoPathSyncProvider.class));
    }

    /**
     * Creates a ApiInterface instance that exposes a specific service
     * implementation.
     * @param __impl Instance of a {@link IsoPathSyncProvider}
     */
    public IsoPathSyncApiInterface(IsoPathSyncProvider __impl) {
        super("com.vmware.vcenter.iso.iso_path");
        Validate.notNull(__impl);
        this.impl = __impl;
        // Registered last, because the method's doInvoke depends on impl already being set.
        registerMethod(new GetDatastorePathApiMethod());
    }
}
