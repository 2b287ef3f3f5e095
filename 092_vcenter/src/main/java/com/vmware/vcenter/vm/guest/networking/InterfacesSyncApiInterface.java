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

import java.util.Arrays;

/**
 * Guest Networking Interfaces API provides the APIs to retrieve
 * the information related to (guest) virtual network adapters and
 * IP configurations, DNS and WINS client configurations defined in
 * the guest operating system of a virtual machine.
 */
public class InterfacesSyncApiInterface extends ApiInterfaceSkeleton {
    
    /**
     * The provider every "list" call is delegated to. It is assigned once, in the last
     * constructor, after a null check, so it is never null afterwards.
     */
    private InterfacesSyncProvider impl;
    
    /**
     * Returns the guest operating system's virtual network adapter information.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        
        /**
         * Describes the "list" operation with the same definitions and errors as
         * InterfacesApiInterface, so clients see one contract for both bindings.
         */
        public ListApiMethod() {
            // Each TypeReference reads the shared error definition only when resolve() is called.
            // Keep this list in step with the errors the provider may report.
            super(InterfacesSyncApiInterface.this.getIdentifier(),
                  "list", InterfacesDefinitions.__listInput,
                  InterfacesDefinitions.__listOutput,
                  InterfacesSyncApiInterface.this.getTypeConverter(),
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
         * Runs the provider on the calling thread, converts its list to a vAPI value, and
         * completes asyncHandle before returning.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Fields are read against the same input definition this method was registered with.
            StructValueExtractor extr = new StructValueExtractor(inStruct, InterfacesDefinitions.__listInput, InterfacesSyncApiInterface.this.getTypeConverter());
            // Read the method argument from the parameter
            String vm = (String) extr.valueForField("vm");

            // The provider call and the output conversion are both inside the try. A runtime
            // failure in either becomes an error result and does not escape doInvoke.
            try {
                // Invoke the service implementation
                MethodResult result = MethodResult.newResult(InterfacesSyncApiInterface.this.getTypeConverter()
                    .convertToVapi(
                        impl.list(vm, invocationContext),
                        InterfacesDefinitions.__listOutput,
                        new TypeConverter.ConversionContext(
                              invocationContext.getExecutionContext())));
                // Send the result to the client
                asyncHandle.setResult(result);
            } catch (RuntimeException ex) {
                // The provider method declares no checked exceptions, so catching RuntimeException
                // covers every failure it can raise. Each one is reported to the client as an
                // error value.
                asyncHandle.setResult(MethodResult.newErrorResult(
                    toErrorValue(ex, invocationContext.getExecutionContext())));
            }
       
        }
    }
    
    /**
     * Creates a new InterfacesSyncApiInterface
     */
    public InterfacesSyncApiInterface() {
        // The cast chooses the Class overload; a bare null would also match the instance
        // constructor.
        this((Class<? extends InterfacesSyncProvider>)null);
    }

    /**
     * Creates a new InterfacesSyncApiInterface
     * @param implClass Implementation class for the InterfacesSyncProvider interface
     */
    public InterfacesSyncApiInterface(Class<? extends InterfacesSyncProvider> implClass) {
        // The default class name is the same one the async binding uses. When it is used here,
        // that class must implement InterfacesSyncProvider, or the cast fails.
        this((InterfacesSyncProvider)createImplInstance(
            implClass, "com.vmware.vcenter.vm.guest.networking.impl.InterfacesImpl", InterfacesSyncProvider.class));
    }
    
    /**
     * Creates a new InterfacesSyncApiInterface
     * @param impl Implementation instance for the InterfacesSyncProvider interface
     */
    public InterfacesSyncApiInterface(InterfacesSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    
    /**
     * Creates a new InterfacesSyncApiInterface
     * @param impl Implementation instance for the InterfacesSyncProvider interface
     * @param typeConverter Type converter to be used for serializing facet values
     */
    public InterfacesSyncApiInterface(InterfacesSyncProvider impl, TypeConverter typeConverter) {
        // Same service identifier as InterfacesApiInterface; this binding returns the list
        // directly instead of through a context.
        super("com.vmware.vcenter.vm.guest.networking.interfaces", typeConverter);
        // A null provider is rejected here, so doInvoke never needs to check impl.
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        // registerMethod comes after impl is set and after super has supplied the identifier and
        // converter that ListApiMethod reads.
        registerMethod(new ListApiMethod());
    }
    
}
