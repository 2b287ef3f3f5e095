/*
 * Exposes the datastore ticket create operation to the vAPI runtime and routes each call to a
 * DatastoreProvider that answers through an async context. The constructors resolve a provider,
 * store it and register one method object. On invocation that object pulls the specs list from the
 * incoming struct and passes it to the provider, together with a context that holds
 * __createOutput, the invocation context and the call's AsyncHandle.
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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DatastoreApiInterface extends ApiInterfaceSkeleton {
    
    /**
     * Read by CreateApiMethod at invocation time. It is set once in the last constructor and
     * checked for null there.
     */
    private DatastoreProvider impl;
    
    private class CreateApiMethod extends ApiMethodSkeleton {
        
        public CreateApiMethod() {
            // Declares the method under the service identifier set by super, with input and output
            // types from DatastoreDefinitions and TaskSupport.NONE. The six standard error types
            // are wrapped in TypeReference, so each one is looked up only when resolved.
            super(DatastoreApiInterface.this.getIdentifier(),
                    "create",
                    DatastoreDefinitions.__createInput,
                    DatastoreDefinitions.__createOutput,
                    DatastoreApiInterface.this.getTypeConverter(),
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
            // Unpacks the input struct against __createInput. The specs value comes back untyped
            // and is cast to the list of CreateSpec that the input definition declares.
            StructValueExtractor extr = new StructValueExtractor(inStruct, DatastoreDefinitions.__createInput, DatastoreApiInterface.this.getTypeConverter());
            List<DatastoreTypes.CreateSpec> specs = (List<DatastoreTypes.CreateSpec>) extr.valueForField("specs");
            // No result is set in this method. The AsyncContextImpl carries the output type, the
            // invocation context and asyncHandle, so the provider's Map<String, CreateResult>
            // reaches the caller through that context.
            impl.create(specs, new AsyncContextImpl<Map<String, DatastoreTypes.CreateResult>>(DatastoreApiInterface.this.getTypeConverter(), DatastoreDefinitions.__createOutput, ctx, asyncHandle, this));
        }
        
    }
    
    public DatastoreApiInterface() {
        this((Class<? extends DatastoreProvider>) null);
    }
    
    public DatastoreApiInterface(Class<? extends DatastoreProvider> providerClass) {
        // The provider class, which is null when coming from the no-argument constructor, is
        // passed with a default implementation class name to createImplInstance. Its result is
        // cast to DatastoreProvider.
        this((DatastoreProvider) createImplInstance(providerClass, "com.vmware.vcenter.files.nfc.tickets.impl.DatastoreImpl", DatastoreProvider.class));
    }
    
    public DatastoreApiInterface(DatastoreProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    
    public DatastoreApiInterface(DatastoreProvider impl, TypeConverter typeConverter) {
        super("com.vmware.vcenter.files.nfc.tickets.datastore", typeConverter);
        // Fails before any method is registered when no provider was obtained. Registration comes
        // after super, so getIdentifier and getTypeConverter are ready for CreateApiMethod's
        // constructor.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new CreateApiMethod());
    }
    
}
