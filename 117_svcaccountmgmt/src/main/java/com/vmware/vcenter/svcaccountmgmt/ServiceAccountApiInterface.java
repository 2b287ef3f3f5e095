package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.server.AsyncContext;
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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

/**
 * Represents the server side interface of
 * com.vmware.vcenter.svcaccountmgmt.service_account.
 */
public class ServiceAccountApiInterface extends ApiInterfaceSkeleton {

    /**
     * Implementation of the individual operations defined by this service
     * interface.
     */
    private ServiceAccountProvider impl;

    /**
     * Skeleton for the "create" operation; unlike the password operations, the provider receives
     * an AsyncContext and may finish after doInvoke returns.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        /**
         * Constructs the api method skeleton.
         */
        public CreateApiMethod() {
            // Declares invalidArgument, alreadyExists and error; this must stay in line with the
            // list in ServiceAccountStub.create.
            super(
                ServiceAccountApiInterface.this.getIdentifier(), 
                "create", 
                ServiceAccountDefinitions.__createInput, 
                ServiceAccountDefinitions.__createOutput, 
                ServiceAccountApiInterface.this.getTypeConverter(), 
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { @Override public StructType resolve() {
                        // Errors are resolved lazily through TypeReference rather than read when
                        // the list is built.
                        return StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                        return StructDefinitions.alreadyExists; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                        return StructDefinitions.error; } }}), MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Invokes the method which is exposed through this skeleton.
         *
         * @param ctx Method execution context.
         * @param inValue Method input parameters.
         * @param handle Receives the result of the method invocation.
         */
        public void doInvoke( InvocationContext ctx, 
                             StructValue inValue,
                             AsyncHandle<MethodResult> handle) {
            // Extract input parameters
            StructValueExtractor extr = new StructValueExtractor(
                inValue,
                ServiceAccountDefinitions.__createInput, 
                getTypeConverter());
            // The cast relies on __createInput declaring "create_spec" as a CreateSpec struct.
            ServiceAccountTypes.CreateSpec createSpec =
                (ServiceAccountTypes.CreateSpec) extr.valueForField("create_spec");
            // Invoke method and convert result
            impl.create(createSpec, 
                     (AsyncContext<ServiceAccountTypes.OutputSpec>) 
                     new AsyncContextImpl(getTypeConverter(),
                                           ServiceAccountDefinitions.__createOutput,
                                           ctx,
                                           handle,
                                           this));
        }
    }

    /**
     * Skeleton for the "delete" operation; it completes asynchronously through an AsyncContext
     * with a Void result.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        /**
         * Constructs the api method skeleton.
         */
        public DeleteApiMethod() {
            // Declares notFound, invalidArgument and error; this must stay in line with the list
            // in ServiceAccountStub.delete.
            super(
                ServiceAccountApiInterface.this.getIdentifier(), 
                "delete", 
                ServiceAccountDefinitions.__deleteInput, 
                ServiceAccountDefinitions.__deleteOutput, 
                ServiceAccountApiInterface.this.getTypeConverter(), 
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { @Override public StructType resolve() {
                        // Errors are resolved lazily through TypeReference rather than read when
                        // the list is built.
                        return StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                        return StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                        return StructDefinitions.error; } }}), MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Invokes the method which is exposed through this skeleton.
         *
         * @param ctx Method execution context.
         * @param inValue Method input parameters.
         * @param handle Receives the result of the method invocation.
         */
        public void doInvoke( InvocationContext ctx, 
                             StructValue inValue,
                             AsyncHandle<MethodResult> handle) {
            // Extract input parameters
            StructValueExtractor extr = new StructValueExtractor(
                inValue,
                ServiceAccountDefinitions.__deleteInput, 
                getTypeConverter());
            // No try/catch here: converting results and errors is left to the AsyncContextImpl
            // built from handle and __deleteOutput.
            ServiceAccountTypes.DeleteSpec deleteSpec =
                (ServiceAccountTypes.DeleteSpec) extr.valueForField("delete_spec");
            // Invoke method and convert result
            impl.delete(deleteSpec, 
                     (AsyncContext<Void>) 
                     new AsyncContextImpl(getTypeConverter(),
                                           ServiceAccountDefinitions.__deleteOutput,
                                           ctx,
                                           handle,
                                           this));
        }
    }


    /**
     * Default constructor which instantiates the default service
     * implementation class by name using reflection.
     */
    public ServiceAccountApiInterface() {
        // The cast picks the reflective constructor; null falls back to the default implementation
        // class name.
        this((Class<? extends ServiceAccountProvider>)null);
    }

    /**
     * Constructs the service skeleton.
     *
     * @param cls Implementation class
     */
    public ServiceAccountApiInterface(Class<? extends ServiceAccountProvider> cls) {
        // The named class is loaded only when cls is null; the result must implement
        // ServiceAccountProvider.
        this(createImplInstance
              (cls, 
               "com.vmware.vcenter.svcaccountmgmt.impl.ServiceAccountImpl", 
               ServiceAccountProvider.class));
    }

    /**
     * Constructs the service skeleton.
     *
     * @param impl Implementation of the service
     */
    public ServiceAccountApiInterface(ServiceAccountProvider impl) {
        // Uses a fresh default converter for this skeleton.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructs the service skeleton.
     *
     * @param impl Implementation of the service
     * @param converter Type converter
     */
    public ServiceAccountApiInterface(ServiceAccountProvider impl,
                                  TypeConverter converter) {
        // The identifier must match the one used in ServiceAccountStub so that client calls reach
        // these methods.
        super("com.vmware.vcenter.svcaccountmgmt.service_account",
              converter);
        // Rejects a null provider before any method can be registered.
        Validate.notNull(impl);
        this.impl = impl;
        
        // Register methods
        registerMethod(new CreateApiMethod());
        // Registering after super is required because the skeletons read the identifier and
        // converter from this instance.
        registerMethod(new DeleteApiMethod());
    }
}
