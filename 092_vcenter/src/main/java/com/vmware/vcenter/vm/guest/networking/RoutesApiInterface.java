/*
 * Exposes the routes list operation to the vAPI server runtime under the identifier
 * com.vmware.vcenter.vm.guest.networking.routes and forwards each call to an asynchronous
 * RoutesProvider. The constructor chain ends by storing the provider and registering one
 * ListApiMethod. Its doInvoke pulls the vm argument from the incoming struct and passes it to the
 * provider together with an AsyncContextImpl. That context carries the output type, the invocation
 * context and the caller's AsyncHandle, so the provider, not this class, delivers the result or
 * error.
 */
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
 * Guest Networking Routes API retrieves the information related to the
 * configuration of gateways and routes for these gateways.
 */
public class RoutesApiInterface extends ApiInterfaceSkeleton {
    
    /**
     * Provider that serves every list call; set once by the main constructor and read only by
     * ListApiMethod.doInvoke.
     */
    private RoutesProvider impl;
    
    /**
     * Returns the guest operating system's network routes configuration information.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        
        /**
         * Created only in the main constructor after super has run, because it reads the interface
         * identifier and type converter from the enclosing instance.
         */
        public ListApiMethod() {
            // Declares the method name, its input and output struct types, and the four standard
            // errors a caller may receive: error, notFound, unauthenticated and
            // serviceUnavailable; TaskSupport.NONE declares no task support.
            super(RoutesApiInterface.this.getIdentifier(),
                  "list", RoutesDefinitions.__listInput,
                  RoutesDefinitions.__listOutput,
                  RoutesApiInterface.this.getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                      new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          // Each error type is passed as a TypeReference whose resolve() returns
                          // the shared standard definition, rather than as the definition object
                          // itself.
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
         * Returns without setting a result; completion is left to the provider through the
         * AsyncContextImpl, which also receives this method object.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Reads fields of inStruct against the declared input type; the vm field comes back as
            // an Object and is cast to String.
            StructValueExtractor extr = new StructValueExtractor(inStruct, RoutesDefinitions.__listInput, RoutesApiInterface.this.getTypeConverter());
            // Read the method argument from the parameter
            String vm = (String) extr.valueForField("vm");

            // Invoke the service implementation
            impl.list(vm, new AsyncContextImpl<List<RoutesTypes.Info>>(RoutesApiInterface.this.getTypeConverter(),
                RoutesDefinitions.__listOutput, invocationContext, asyncHandle, this));        
        }
    }
    
    /**
     * Creates a new RoutesApiInterface
     */
    public RoutesApiInterface() {
        // The cast selects the Class overload, so a null implementation class is handed on to
        // createImplInstance.
        this((Class<? extends RoutesProvider>)null);
    }

    /**
     * Creates a new RoutesApiInterface
     * @param implClass Implementation class for the RoutesProvider interface
     */
    public RoutesApiInterface(Class<? extends RoutesProvider> implClass) {
        // createImplInstance gets the requested class, the name of a default implementation class
        // and the expected interface; its result is cast to RoutesProvider.
        this((RoutesProvider)createImplInstance(
            implClass, "com.vmware.vcenter.vm.guest.networking.impl.RoutesImpl", RoutesProvider.class));
    }
    
    /**
     * Creates a new RoutesApiInterface
     * @param impl Implementation instance for the RoutesProvider interface
     */
    public RoutesApiInterface(RoutesProvider impl) {
        // Supplies a new TypeConverterImpl when the caller gives no converter.
        this(impl, new TypeConverterImpl());
    }
    
    /**
     * Creates a new RoutesApiInterface
     * @param impl Implementation instance for the RoutesProvider interface
     * @param typeConverter Type converter to be used for serializing facet values
     */
    public RoutesApiInterface(RoutesProvider impl, TypeConverter typeConverter) {
        // super must run first because it sets the identifier and type converter that
        // ListApiMethod reads in its constructor.
        super("com.vmware.vcenter.vm.guest.networking.routes", typeConverter);
        // A null provider is rejected here, before it is stored or any method is registered.
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        // Registers the single list operation; without this call the interface exposes no methods.
        registerMethod(new ListApiMethod());
    }
    
}
