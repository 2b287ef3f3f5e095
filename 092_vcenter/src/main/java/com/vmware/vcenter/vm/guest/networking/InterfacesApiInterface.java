package com.vmware.vcenter.vm.guest.networking;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

/**
 * Guest Networking Interfaces API provides the APIs to retrieve
 * the information related to (guest) virtual network adapters and
 * IP configurations, DNS and WINS client configurations defined in
 * the guest operating system of a virtual machine.
 */
public class InterfacesApiInterface extends ApiInterfaceSkeleton {
    
    /**
     * The provider every "list" call is delegated to. It is assigned once, in the last
     * constructor, after a null check, so it is never null afterwards.
     */
    private InterfacesProvider impl;
    
    /**
     * Returns the guest operating system's virtual network adapter information.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        
        /**
         * Describes the "list" operation: its input and output definitions, the four standard
         * errors it may report, and no task support.
         */
        public ListApiMethod() {
            // Each TypeReference reads the shared error definition only when resolve() is called.
            // Keep this list in step with the errors the provider may report.
            super(InterfacesApiInterface.this.getIdentifier(),
                  "list", InterfacesDefinitions.__listInput,
                  InterfacesDefinitions.__listOutput,
                  InterfacesApiInterface.this.getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                      new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          @Override
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.error;
                          }
                      },
                      new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          @Override
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          @Override
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                          }
                      },
                      new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          @Override
                          public com.vmware.vapi.bindings.type.StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                          }
                      }
                  )
                  , MethodDefinition.TaskSupport.NONE
            );
        }
    
        /**
         * The provider receives a context that wraps asyncHandle, and the client gets a result or
         * error only once the provider completes that context. A runtime exception thrown directly
         * by list is not caught here.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Fields are read against the same input definition this method was registered with.
            StructValueExtractor extr = new StructValueExtractor(inStruct, InterfacesDefinitions.__listInput, InterfacesApiInterface.this.getTypeConverter());
            // Read the method argument from the parameter
            String vm = (String) extr.valueForField("vm");

            // Invoke the service implementation
            impl.list(vm, new AsyncContextImpl<List<InterfacesTypes.Info>>(InterfacesApiInterface.this.getTypeConverter(),
                InterfacesDefinitions.__listOutput, invocationContext, asyncHandle, this));        
        }
    }
    
    /**
     * Creates a new InterfacesApiInterface
     */
    public InterfacesApiInterface() {
        // The cast chooses the Class overload; a bare null would also match the instance
        // constructor.
        this((Class<? extends InterfacesProvider>)null);
    }

    /**
     * Creates a new InterfacesApiInterface
     * @param implClass Implementation class for the InterfacesProvider interface
     */
    public InterfacesApiInterface(Class<? extends InterfacesProvider> implClass) {
        // The result is cast to choose the instance constructor. createImplInstance also gets the
        // default implementation class name, for use when implClass is null.
        this((InterfacesProvider)createImplInstance(
            implClass, "com.vmware.vcenter.vm.guest.networking.impl.InterfacesImpl", InterfacesProvider.class));
    }
    
    /**
     * Creates a new InterfacesApiInterface
     * @param impl Implementation instance for the InterfacesProvider interface
     */
    public InterfacesApiInterface(InterfacesProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    
    /**
     * Creates a new InterfacesApiInterface
     * @param impl Implementation instance for the InterfacesProvider interface
     * @param typeConverter Type converter to be used for serializing facet values
     */
    public InterfacesApiInterface(InterfacesProvider impl, TypeConverter typeConverter) {
        // super must run first, because ListApiMethod reads this object's identifier and type
        // converter.
        super("com.vmware.vcenter.vm.guest.networking.interfaces", typeConverter);
        // A null provider is rejected here, so doInvoke never needs to check impl.
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        // Registering the method makes "list" callable under this service identifier.
        registerMethod(new ListApiMethod());
    }
    
}
