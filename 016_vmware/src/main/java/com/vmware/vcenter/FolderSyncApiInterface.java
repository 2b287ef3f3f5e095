/*
 * Exposes a synchronous folder list operation under com.vmware.vcenter.folder, the same identifier
 * as the asynchronous binding, with the same FolderDefinitions input and output shapes. The
 * constructor stores a FolderSyncProvider and registers the single list method. Each call extracts
 * the optional filter, calls the provider with the invocation context, converts the returned
 * summaries with __listOutput, and writes either the converted value or an error value to the
 * async handle.
 */
package com.vmware.vcenter;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class FolderSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Assigned once in the constructor after the null check and read on every list call.
     */
    private FolderSyncProvider impl;

    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // Declares five error types: invalid argument, unable to allocate resource, service
            // unavailable, unauthenticated and unauthorized, each resolved lazily through its
            // TypeReference.
            super(FolderSyncApiInterface.this.getIdentifier(), 
                  "list", 
                  FolderDefinitions.__listInput, 
                  FolderDefinitions.__listOutput, 
                  FolderSyncApiInterface.this.getTypeConverter(), 
                  Arrays.asList(new Type[] { new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} } }));
        }
        public void doInvoke(InvocationContext invocationContext, 
                               StructValue inStruct, 
                               AsyncHandle<MethodResult> asyncHandle) {
            // Input extraction runs before the try, so a decoding failure propagates out of
            // doInvoke rather than becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(inStruct, FolderDefinitions.__listInput, FolderSyncApiInterface.this.getTypeConverter());
            final FolderTypes.FilterSpec filter = (FolderTypes.FilterSpec) extr.valueForField(
                "filter");

            try {
                // The provider call and the conversion both run inside the try, so a
                // RuntimeException from either one is reported through the handle.
                asyncHandle.setResult(MethodResult.newResult(FolderSyncApiInterface.this.getTypeConverter().convertToVapi(FolderSyncApiInterface.this.impl.list(
                    filter
                    , invocationContext), FolderDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                // Only RuntimeException is converted with toErrorValue; any other Throwable leaves
                // doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Server sync binding using the default implementation class.
     */
    public FolderSyncApiInterface () {
        // Forwards a null class, and createImplInstance receives it together with the default name
        // com.vmware.vcenter.impl.FolderImpl.
        this((Class) null);
    }

    /**
     * Server sync binding.
     *
     * @param implClass   - The implementation of the interface
     */
    public FolderSyncApiInterface (Class<? extends FolderSyncProvider> implClass) {
        this((FolderSyncProvider)createImplInstance(implClass, "com.vmware.vcenter.impl.FolderImpl",
                                                FolderSyncProvider.class));
    }

    /**
     * Server sync binding.
     *
     * @param impl        - interface implementation object.
     */
    public FolderSyncApiInterface (FolderSyncProvider impl) {
        super("com.vmware.vcenter.folder");
        // A null provider raises IllegalArgumentException, so list is never registered without an
        // implementation.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ListApiMethod());
    }
}
