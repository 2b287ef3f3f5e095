/*
 * Exposes the routes list operation to the vAPI server runtime under
 * com.vmware.vcenter.vm.guest.networking.routes, backed by a blocking RoutesSyncProvider. The
 * constructor chain stores the provider and registers one ListApiMethod. Its doInvoke reads the vm
 * argument and calls the provider on the same thread. It then converts the returned list to a vAPI
 * value with the declared output type and sets either that result or an error result on the
 * AsyncHandle before returning.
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

import java.util.Arrays;

/**
 * Guest Networking Routes API retrieves the information related to the
 * configuration of gateways and routes for these gateways.
 */
public class RoutesSyncApiInterface extends ApiInterfaceSkeleton {
    
    /**
     * Blocking provider called directly from doInvoke; set once by the main constructor.
     */
    private RoutesSyncProvider impl;
    
    /**
     * Returns the guest operating system's network routes configuration information.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        
        /**
         * Created only in the main constructor after super has run, since it reads the identifier
         * and type converter from the enclosing instance.
         */
        public ListApiMethod() {
            // Uses the same input, output and error declarations as the asynchronous routes
            // interface, so clients see the same contract from either form.
            super(RoutesSyncApiInterface.this.getIdentifier(),
                  "list", RoutesDefinitions.__listInput,
                  RoutesDefinitions.__listOutput,
                  RoutesSyncApiInterface.this.getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                      new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                          // Each error type is given as a TypeReference whose resolve() returns
                          // the shared standard definition.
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
         * Unlike the asynchronous form, this method sets the handle itself on both the success and
         * the failure path before returning.
         */
        @Override
        public void doInvoke(final InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Reads fields of inStruct against the declared input type; the vm value is returned
            // as an Object and cast to String.
            StructValueExtractor extr = new StructValueExtractor(inStruct, RoutesDefinitions.__listInput, RoutesSyncApiInterface.this.getTypeConverter());
            // Read the method argument from the parameter
            String vm = (String) extr.valueForField("vm");

            // The provider call and the conversion of its return value both sit inside the try, so
            // a RuntimeException from either is reported to the client as an error result rather
            // than escaping doInvoke.
            try {
                // Invoke the service implementation
                MethodResult result = MethodResult.newResult(RoutesSyncApiInterface.this.getTypeConverter()
                    .convertToVapi(
                        impl.list(vm, invocationContext),
                        RoutesDefinitions.__listOutput,
                        new TypeConverter.ConversionContext(
                              invocationContext.getExecutionContext())));
                // Send the result to the client
                asyncHandle.setResult(result);
            } catch (RuntimeException ex) {
                // toErrorValue turns the exception into an error value with the execution context;
                // only RuntimeException is caught, and list declares no checked exceptions.
                asyncHandle.setResult(MethodResult.newErrorResult(
                    toErrorValue(ex, invocationContext.getExecutionContext())));
            }
       
        }
    }
    
    /**
     * Creates a new RoutesSyncApiInterface
     */
    public RoutesSyncApiInterface() {
        // The cast selects the Class overload, so a null implementation class is passed on to
        // createImplInstance.
        this((Class<? extends RoutesSyncProvider>)null);
    }

    /**
     * Creates a new RoutesSyncApiInterface
     * @param implClass Implementation class for the RoutesSyncProvider interface
     */
    public RoutesSyncApiInterface(Class<? extends RoutesSyncProvider> implClass) {
        // createImplInstance gets the requested class, the name of a default implementation class
        // and the expected interface; its result is cast to RoutesSyncProvider.
        this((RoutesSyncProvider)createImplInstance(
            implClass, "com.vmware.vcenter.vm.guest.networking.impl.RoutesImpl", RoutesSyncProvider.class));
    }
    
    /**
     * Creates a new RoutesSyncApiInterface
     * @param impl Implementation instance for the RoutesSyncProvider interface
     */
    public RoutesSyncApiInterface(RoutesSyncProvider impl) {
        // Supplies a new TypeConverterImpl when the caller gives no converter.
        this(impl, new TypeConverterImpl());
    }
    
    /**
     * Creates a new RoutesSyncApiInterface
     * @param impl Implementation instance for the RoutesSyncProvider interface
     * @param typeConverter Type converter to be used for serializing facet values
     */
    public RoutesSyncApiInterface(RoutesSyncProvider impl, TypeConverter typeConverter) {
        // super must run first because it sets the identifier and type converter that
        // ListApiMethod reads while being built.
        super("com.vmware.vcenter.vm.guest.networking.routes", typeConverter);
        // A null provider is rejected before it is stored or the method is registered.
        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;
        // Registers the single list operation; without it the interface exposes no methods.
        registerMethod(new ListApiMethod());
    }
    
}
