/*
 * Exposes a folder provider's list operation as an asynchronous vAPI method under
 * com.vmware.vcenter.folder. Each request is unpacked with FolderDefinitions.__listInput to get an
 * optional filter. The provider then receives an AsyncContextImpl that carries the type converter,
 * FolderDefinitions.__listOutput, the invocation context, the async handle and the method object.
 * It completes the call through that context instead of returning a value.
 */
package com.vmware.vcenter;

import com.vmware.vapi.bindings.server.AsyncContext;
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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class FolderApiInterface extends ApiInterfaceSkeleton {

    /**
     * Assigned once in the constructor after the null check and used by every list call.
     */
    private FolderProvider impl;

    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // Declares five error types, each resolved lazily through its TypeReference.
            super(FolderApiInterface.this.getIdentifier(), 
                  "list", 
                  FolderDefinitions.__listInput, 
                  FolderDefinitions.__listOutput, 
                  FolderApiInterface.this.getTypeConverter(), 
                  Arrays.asList(new Type[] { new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} } }));
        }
        /**
         * Unlike the sync bindings, there is no try/catch here, so a RuntimeException thrown
         * directly by impl.list propagates out of doInvoke rather than being written to the handle
         * as an error result.
         */
        public void doInvoke(InvocationContext invocationContext, 
                               StructValue inStruct, 
                               AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FolderDefinitions.__listInput, FolderApiInterface.this.getTypeConverter());
            // filter is declared OptionalType in __listInput, so a request may leave it out.
            final FolderTypes.FilterSpec filter = (FolderTypes.FilterSpec) extr.valueForField(
                "filter");

            // The result is delivered to the handle through the async context.
            FolderApiInterface.this.impl.list(
                filter,
                (AsyncContext) new AsyncContextImpl(
                    FolderApiInterface.this.getTypeConverter(), FolderDefinitions.__listOutput,
                    invocationContext, asyncHandle, this));

        }
    }

    /**
     * Server binding using the default implementation class.
     */
    public FolderApiInterface () {
        // The null class is forwarded to createImplInstance along with the default class name
        // com.vmware.vcenter.impl.FolderImpl.
        this((Class) null);
    }

    /**
     * Server binding.
     *
     * @param implClass   - The implementation of the interface
     */
    public FolderApiInterface (Class<? extends FolderProvider> implClass) {
        this((FolderProvider)createImplInstance(implClass, "com.vmware.vcenter.impl.FolderImpl",
                                                FolderProvider.class));
    }

    /**
     * Server binding.
     *
     * @param impl        - interface implementation object.
     */
    public FolderApiInterface (FolderProvider impl) {
        super("com.vmware.vcenter.folder");
        // Throws IllegalArgumentException on a null provider before impl is assigned or the method
        // is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ListApiMethod());
    }
}
