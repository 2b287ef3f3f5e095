package com.vmware.vcenter.svcaccountmgmt;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;

/**
 * Represents the server side interface of
 * com.vmware.vcenter.svcaccountmgmt.password.
 */
public class PasswordSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Implementation of the individual operations defined by this service
     * interface.
     */
    private PasswordSyncProvider impl;

    /**
     * Skeleton for the "change" operation; it runs the provider synchronously and writes exactly
     * one result, a value or an error, to the handle before returning.
     */
    private class ChangeApiMethod extends ApiMethodSkeleton {

        /**
         * Constructs the api method skeleton.
         */
        public ChangeApiMethod() {
            // The error list declares which standard errors this operation may report;
            // TypeReference defers resolving each struct until it is needed, so the static error
            // definitions need not be loaded when this skeleton is built.
            super(
                PasswordSyncApiInterface.this.getIdentifier(), 
                "change", 
                PasswordDefinitions.__changeInput, 
                PasswordDefinitions.__changeOutput, 
                PasswordSyncApiInterface.this.getTypeConverter(), 
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { @Override public StructType resolve() {
                        // The list runs notFound, invalidArgument, unauthorized, error; keep it
                        // matched with the client-side declaration of the same operation, or
                        // errors may not map to their declared types.
                        return StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                        return StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                        return StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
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
                PasswordDefinitions.__changeInput, 
                getTypeConverter());
            // The cast relies on __changeInput declaring "change_spec" as a ChangeSpec struct;
            // renaming the field here without renaming it in the definition breaks extraction.
            PasswordTypes.ChangeSpec changeSpec =
                (PasswordTypes.ChangeSpec) extr.valueForField("change_spec");
            // Invoke the method
            try {
                // Convert result
                handle.setResult(
                    MethodResult.newResult(getTypeConverter().convertToVapi(
                        impl.change(changeSpec, ctx),
                        PasswordDefinitions.__changeOutput,
                        new TypeConverter.ConversionContext(ctx.getExecutionContext()))));
            } catch (RuntimeException re) {
                // Convert the exception to an appropriate error.
                handle.setResult(
                    MethodResult.newErrorResult(toErrorValue(
                        re, ctx.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for the "reset" operation; it follows the same synchronous pattern as change, with
     * one result always set on the handle.
     */
    private class ResetApiMethod extends ApiMethodSkeleton {

        /**
         * Constructs the api method skeleton.
         */
        public ResetApiMethod() {
            // Unlike change and status, reset does not declare unauthorized, so its list has three
            // entries: notFound, invalidArgument, error.
            super(
                PasswordSyncApiInterface.this.getIdentifier(), 
                "reset", 
                PasswordDefinitions.__resetInput, 
                PasswordDefinitions.__resetOutput, 
                PasswordSyncApiInterface.this.getTypeConverter(), 
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { @Override public StructType resolve() {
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
                PasswordDefinitions.__resetInput, 
                getTypeConverter());
            // Extraction happens outside the try, so a failure while reading "reset_spec" is not
            // turned into an error result by the catch below.
            PasswordTypes.ResetSpec resetSpec =
                (PasswordTypes.ResetSpec) extr.valueForField("reset_spec");
            // Invoke the method
            try {
                // Convert result
                handle.setResult(
                    MethodResult.newResult(getTypeConverter().convertToVapi(
                        impl.reset(resetSpec, ctx),
                        PasswordDefinitions.__resetOutput,
                        new TypeConverter.ConversionContext(ctx.getExecutionContext()))));
            } catch (RuntimeException re) {
                // Convert the exception to an appropriate error.
                handle.setResult(
                    MethodResult.newErrorResult(toErrorValue(
                        re, ctx.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for the "status" operation; it returns a ResultSpec, whereas change and reset
     * return an OutputSpec.
     */
    private class StatusApiMethod extends ApiMethodSkeleton {

        /**
         * Constructs the api method skeleton.
         */
        public StatusApiMethod() {
            // Declares the same four errors as change: notFound, invalidArgument, unauthorized,
            // error.
            super(
                PasswordSyncApiInterface.this.getIdentifier(), 
                "status", 
                PasswordDefinitions.__statusInput, 
                PasswordDefinitions.__statusOutput, 
                PasswordSyncApiInterface.this.getTypeConverter(), 
                Arrays.asList(new Type[] {
                    new TypeReference<StructType>() { @Override public StructType resolve() {
                        return StructDefinitions.notFound; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                        return StructDefinitions.invalidArgument; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
                        return StructDefinitions.unauthorized; } }, new TypeReference<StructType>() { @Override public StructType resolve() {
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
                PasswordDefinitions.__statusInput, 
                getTypeConverter());
            // The cast relies on __statusInput declaring "status_spec" as a StatusSpec struct.
            PasswordTypes.StatusSpec statusSpec =
                (PasswordTypes.StatusSpec) extr.valueForField("status_spec");
            // Invoke the method
            try {
                // Convert result
                handle.setResult(
                    MethodResult.newResult(getTypeConverter().convertToVapi(
                        impl.status(statusSpec, ctx),
                        PasswordDefinitions.__statusOutput,
                        new TypeConverter.ConversionContext(ctx.getExecutionContext()))));
            } catch (RuntimeException re) {
                // Convert the exception to an appropriate error.
                handle.setResult(
                    MethodResult.newErrorResult(toErrorValue(
                        re, ctx.getExecutionContext())));
            }
        }
    }


    /**
     * Default constructor which instantiates the default service
     * implementation class by name using reflection.
     */
    public PasswordSyncApiInterface() {
        // The cast to Class picks the reflective constructor over the one taking a provider, since
        // a bare null would match both; null means the default implementation class name is used.
        this((Class<? extends PasswordSyncProvider>)null);
    }

    /**
     * Constructs the service skeleton.
     *
     * @param cls Implementation class
     */
    public PasswordSyncApiInterface(Class<? extends PasswordSyncProvider> cls) {
        // The named class is loaded only when cls is null; the result must implement
        // PasswordSyncProvider.
        this(createImplInstance
              (cls, 
               "com.vmware.vcenter.svcaccountmgmt.impl.PasswordImpl", 
               PasswordSyncProvider.class));
    }

    /**
     * Constructs the service skeleton.
     *
     * @param impl Implementation of the service
     */
    public PasswordSyncApiInterface(PasswordSyncProvider impl) {
        // Uses a fresh default converter; pass one explicitly to share conversion settings across
        // skeletons.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructs the service skeleton.
     *
     * @param impl Implementation of the service
     * @param converter Type converter
     */
    public PasswordSyncApiInterface(PasswordSyncProvider impl,
                                  TypeConverter converter) {
        // The identifier must match the one clients use to address this interface, since every
        // method registered below is bound to it through getIdentifier().
        super("com.vmware.vcenter.svcaccountmgmt.password",
              converter);
        // Rejects a null provider here, so doInvoke can call impl without checking it.
        Validate.notNull(impl);
        this.impl = impl;
        
        // Register methods
        registerMethod(new ChangeApiMethod());
        // The method skeletons are inner classes that read the identifier and converter from this
        // instance, so they must be registered only after super has set them.
        registerMethod(new ResetApiMethod());
        registerMethod(new StatusApiMethod());
    }
}
