/*
 * Exposes the same datastore ticket create operation, under the same service identifier and
 * default implementation class name, to a DatastoreSyncProvider that returns its result directly.
 * Each invocation extracts the specs list and calls the provider inside doInvoke itself. It then
 * converts the returned map to the form declared by __createOutput and sets it on the AsyncHandle.
 * A RuntimeException on that path is turned into an error result instead.
 */
package com.vmware.vcenter.files.nfc.tickets;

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
import java.util.List;

public class DatastoreSyncApiInterface extends ApiInterfaceSkeleton {
    
    /**
     * Used by CreateApiMethod on every call, and assigned once after the null check.
     */
    private DatastoreSyncProvider impl;
    
    private class CreateApiMethod extends ApiMethodSkeleton {
        
        /**
         * The method metadata matches the asynchronous interface: the create input and output
         * types, the same six standard error types resolved lazily, and TaskSupport.NONE.
         */
        public CreateApiMethod() {
            super(DatastoreSyncApiInterface.this.getIdentifier(),
                    "create",
                    DatastoreDefinitions.__createInput,
                    DatastoreDefinitions.__createOutput,
                    DatastoreSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound;}
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;}
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported;}
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;}
                    }
), MethodDefinition.TaskSupport.NONE);}
        
        public void doInvoke(InvocationContext ctx, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, DatastoreDefinitions.__createInput, DatastoreSyncApiInterface.this.getTypeConverter());
            // The extractor returns an untyped value, which is cast to the CreateSpec list that
            // __createInput declares for specs.
            List<DatastoreTypes.CreateSpec> specs = (List<DatastoreTypes.CreateSpec>) extr.valueForField("specs");
            try {
                // The conversion context is built from the invocation's execution context. Both
                // the provider call and the conversion sit inside the try, so a RuntimeException
                // from either one reaches the catch below.
                asyncHandle.setResult(MethodResult.newResult(DatastoreSyncApiInterface.this.getTypeConverter().convertToVapi(impl.create(specs, ctx), DatastoreDefinitions.__createOutput, new TypeConverter.ConversionContext(ctx.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // toErrorValue maps the exception to an error value using the same execution
                // context. Checked exceptions are not caught here.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, ctx.getExecutionContext())));
            }
        }
        
    }
    
    public DatastoreSyncApiInterface() {
        this((Class<? extends DatastoreSyncProvider>) null);
    }
    
    public DatastoreSyncApiInterface(Class<? extends DatastoreSyncProvider> providerClass) {
        // A null providerClass, as passed by the no-argument constructor, goes to
        // createImplInstance along with the default implementation class name. The result is cast
        // to DatastoreSyncProvider.
        this((DatastoreSyncProvider) createImplInstance(providerClass, "com.vmware.vcenter.files.nfc.tickets.impl.DatastoreImpl", DatastoreSyncProvider.class));
    }
    
    public DatastoreSyncApiInterface(DatastoreSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    
    public DatastoreSyncApiInterface(DatastoreSyncProvider impl, TypeConverter typeConverter) {
        super("com.vmware.vcenter.files.nfc.tickets.datastore", typeConverter);
        // Rejects a null provider before CreateApiMethod is registered, so doInvoke can call impl
        // without a null check.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new CreateApiMethod());
    }
    
}
