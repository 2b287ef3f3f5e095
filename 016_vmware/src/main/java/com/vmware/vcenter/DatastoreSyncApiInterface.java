/*
 * Exposes a datastore provider's two synchronous operations, get and list, as vAPI methods under
 * the identifier com.vmware.vcenter.datastore. The constructor stores the provider and registers
 * one method object per operation. On each call, a method object unpacks its single input field
 * from the incoming StructValue using the DatastoreDefinitions shapes and calls the provider with
 * the invocation context. It then converts the return value with the interface's type converter
 * and writes either that value or an error value to the async handle.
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

public class DatastoreSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Assigned only in the constructor, after the null check, and read by both method objects on
     * every call.
     */
    private DatastoreSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Each declared error is wrapped in a TypeReference, so its StructDefinitions field is
            // read only when resolve is called; get declares four: not found, service unavailable,
            // unauthenticated and unauthorized.
            super(DatastoreSyncApiInterface.this.getIdentifier(), 
                  "get", 
                  DatastoreDefinitions.__getInput, 
                  DatastoreDefinitions.__getOutput, 
                  DatastoreSyncApiInterface.this.getTypeConverter(), 
                  Arrays.asList(new Type[] { new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} } }));
        }
        public void doInvoke(InvocationContext invocationContext, 
                               StructValue inStruct, 
                               AsyncHandle<MethodResult> asyncHandle) {
            // Extraction runs outside the try, so a failure while decoding the input is not turned
            // into an error result here and propagates out of doInvoke.
            StructValueExtractor extr = new StructValueExtractor(inStruct, DatastoreDefinitions.__getInput, DatastoreSyncApiInterface.this.getTypeConverter());
            // The raw value is cast straight to String, which relies on __getInput describing the
            // datastore field as a string.
            final String datastore = (String) extr.valueForField(
                "datastore");

            try {
                // Both the provider call and the conversion against __getOutput sit inside the
                // try, so a RuntimeException from either one still produces a result on the
                // handle.
                asyncHandle.setResult(MethodResult.newResult(DatastoreSyncApiInterface.this.getTypeConverter().convertToVapi(DatastoreSyncApiInterface.this.impl.get(
                    datastore
                    , invocationContext), DatastoreDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue, inherited from the skeleton, builds the error value sent back;
                // only RuntimeException is caught, so an Error thrown by the provider escapes
                // doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Same flow as get, but the input is a FilterSpec and the declared errors add invalid argument
     * and unable to allocate resource in place of not found.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(DatastoreSyncApiInterface.this.getIdentifier(), 
                  "list", 
                  DatastoreDefinitions.__listInput, 
                  DatastoreDefinitions.__listOutput, 
                  DatastoreSyncApiInterface.this.getTypeConverter(), 
                  Arrays.asList(new Type[] { new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;} }, new TypeReference<StructType>() {public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;} } }));
        }
        public void doInvoke(InvocationContext invocationContext, 
                               StructValue inStruct, 
                               AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, DatastoreDefinitions.__listInput, DatastoreSyncApiInterface.this.getTypeConverter());
            final DatastoreTypes.FilterSpec filter = (DatastoreTypes.FilterSpec) extr.valueForField(
                "filter");

            try {
                asyncHandle.setResult(MethodResult.newResult(DatastoreSyncApiInterface.this.getTypeConverter().convertToVapi(DatastoreSyncApiInterface.this.impl.list(
                    filter
                    , invocationContext), DatastoreDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Server sync binding using the default implementation class.
     */
    public DatastoreSyncApiInterface () {
        // The null class reaches the next constructor, which passes it to createImplInstance
        // together with the default class name com.vmware.vcenter.impl.DatastoreImpl.
        this((Class) null);
    }

    /**
     * Server sync binding.
     *
     * @param implClass   - The implementation of the interface
     */
    public DatastoreSyncApiInterface (Class<? extends DatastoreSyncProvider> implClass) {
        // Whatever createImplInstance returns is cast to DatastoreSyncProvider and then
        // null-checked by the constructor below.
        this((DatastoreSyncProvider)createImplInstance(implClass, "com.vmware.vcenter.impl.DatastoreImpl",
                                                DatastoreSyncProvider.class));
    }

    /**
     * Server sync binding.
     *
     * @param impl        - interface implementation object.
     */
    public DatastoreSyncApiInterface (DatastoreSyncProvider impl) {
        super("com.vmware.vcenter.datastore");
        // Validate.notNull throws IllegalArgumentException for a null provider, so no methods are
        // ever registered without one.
        Validate.notNull(impl);
        this.impl = impl;
        // impl is set before registration, so a registered method never reads an unset provider;
        // get is registered first, then list.
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
    }
}
