/*
 * Offers the same service identifier and the same four operations as the asynchronous interface,
 * but over an AdministratorsSyncProvider whose methods return directly. Each nested
 * ApiMethodSkeleton reads its parameters, calls the provider with the InvocationContext, and sets
 * the reply on asyncHandle itself. That reply is a VoidValue for add, remove and set, the
 * converted group-name set for get, or an error value built from a RuntimeException the provider
 * throws. Parameter extraction happens before the try block, so a failure there leaves doInvoke
 * without a result being set.
 */
package com.vmware.vcenter.hvc.management;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.Set;

public class AdministratorsSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Called synchronously from each doInvoke; the two-argument constructor sets it once.
     */
    private AdministratorsSyncProvider impl;

    /**
     * Declares unauthorized and error as the error types add may report, the same list as the
     * asynchronous variant.
     */
    private class AddApiMethod extends ApiMethodSkeleton {
        public AddApiMethod() {
            super(getIdentifier(),
                "add",
                AdministratorsDefinitions.__addInput,
                AdministratorsDefinitions.__addOutput,
                getTypeConverter(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                },
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The extractor and the field read sit outside the try block, so an exception thrown while
         * reading group_name escapes doInvoke instead of becoming an error result.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extract parameters from the input struct
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, AdministratorsDefinitions.__addInput, getTypeConverter());
            String groupName = (String)extr.valueForField("group_name");
            // Invoke the implementation
            try {
                // The provider gets the InvocationContext rather than a callback, so its work
                // counts as finished when this call returns.
                impl.add(groupName, invocationContext);
                // Add returns nothing, so success is signalled with the shared VoidValue instance.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught. toErrorValue turns it into an error value using
                // this call's execution context, and any Error thrown still propagates out of
                // doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * Same shape as add, but forwards the group name to impl.remove and reports the same two error
     * types.
     */
    private class RemoveApiMethod extends ApiMethodSkeleton {
        public RemoveApiMethod() {
            super(getIdentifier(),
                "remove",
                AdministratorsDefinitions.__removeInput,
                AdministratorsDefinitions.__removeOutput,
                getTypeConverter(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                },
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extract parameters from the input struct
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, AdministratorsDefinitions.__removeInput, getTypeConverter());
            // Read outside the try block, as in add, so a failure here is not converted into an
            // error result.
            String groupName = (String)extr.valueForField("group_name");
            // Invoke the implementation
            try {
                impl.remove(groupName, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Failure path identical to add: a RuntimeException from impl.remove becomes an
                // error result on asyncHandle.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * Set passes a collection of group names in one call and declares the same two error types as
     * add and remove.
     */
    private class SetApiMethod extends ApiMethodSkeleton {
        public SetApiMethod() {
            super(getIdentifier(),
                "set",
                AdministratorsDefinitions.__setInput,
                AdministratorsDefinitions.__setOutput,
                getTypeConverter(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                },
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extract parameters from the input struct
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, AdministratorsDefinitions.__setInput, getTypeConverter());
            // The generic cast is unchecked in Java, so element types are not verified here before
            // the set reaches impl.set.
            Set<String> groupNames = (Set<String>)extr.valueForField("group_names");
            // Invoke the implementation
            try {
                impl.set(groupNames, invocationContext);
                // A VoidValue is sent only after impl.set returns without throwing.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * Get takes no parameters and declares only the generic error type.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(getIdentifier(),
                "get",
                AdministratorsDefinitions.__getInput,
                AdministratorsDefinitions.__getOutput,
                getTypeConverter(),
                Arrays.<Type>asList(new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Invoke the implementation
            try {
                // The provider's Set<String> is converted against __getOutput with a
                // ConversionContext built from this call's execution context. A RuntimeException
                // raised by the conversion, as well as one from impl.get, ends in the catch below.
                asyncHandle.setResult(MethodResult.newResult(
                    getTypeConverter().convertToVapi(
                        impl.get(invocationContext),
                        AdministratorsDefinitions.__getOutput,
                        new com.vmware.vapi.internal.bindings.TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Because the conversion is inside the try block, a value that cannot be converted
                // is also reported as an error result rather than escaping.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }

    }

    /**
     * Create an instance that will provide the service using the
     * {@link #AdministratorsSyncApiInterface(AdministratorsSyncProvider)} constructor with an implementation
     * created by {@code createImplInstance} without an implementation class.
     */
    public AdministratorsSyncApiInterface() {
        // The cast selects the class-based constructor; a bare null would be ambiguous between
        // that constructor and the provider constructor.
        this((Class<? extends AdministratorsSyncProvider>)null);
    }

    /**
     * Create an instance that will provide the service using the
     * {@link #AdministratorsSyncApiInterface(AdministratorsSyncProvider)} constructor with an implementation
     * created by {@code createImplInstance} from the specified class and the
     * default implementation class name
     * {@code "com.vmware.vcenter.hvc.management.impl.AdministratorsImpl"}.
     *
     * @param implClass Implementation class to instantiate, may be {@code null}
     */
    public AdministratorsSyncApiInterface(Class<? extends AdministratorsSyncProvider> implClass) {
        // The fallback class name is the same one the asynchronous interface uses, but the
        // instance must satisfy AdministratorsSyncProvider.class.
        this((AdministratorsSyncProvider)createImplInstance(implClass,
             "com.vmware.vcenter.hvc.management.impl.AdministratorsImpl",
              AdministratorsSyncProvider.class));
    }

    /**
     * Create an managed instance that will provide the service using the
     * specified implementation that will use the default type converter
     * {@link com.vmware.vapi.internal.bindings.TypeConverterImpl}.
     *
     * @param impl Implementation of the service
     */
    public AdministratorsSyncApiInterface(AdministratorsSyncProvider impl) {
        // Defaults to a new TypeConverterImpl; get relies on this converter to turn the provider's
        // set into a data value.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Create a managed instance that will provide the service using
     * the specified implementation and the specified type converter.
     *
     * @param impl Implementation of the service
     * @param typeConverter Type converter to use for type conversions
     */
    public AdministratorsSyncApiInterface(AdministratorsSyncProvider impl, TypeConverter typeConverter) {
        // Same identifier as the asynchronous interface, so both expose one service name with the
        // same operations and definitions.
        super("com.vmware.vcenter.hvc.management.administrators", typeConverter);
        // The implementation is validated before it is stored and before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Register the methods
        registerMethod(new AddApiMethod());
        registerMethod(new RemoveApiMethod());
        registerMethod(new SetApiMethod());
        registerMethod(new GetApiMethod());
    }

}
