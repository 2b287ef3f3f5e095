/*
 * Exposes the administrators service under the identifier
 * "com.vmware.vcenter.hvc.management.administrators" by adapting four operations, add, remove, set
 * and get, to an asynchronous AdministratorsProvider. Each operation is a nested ApiMethodSkeleton
 * that the constructor registers. When called, it reads its parameters from the incoming
 * StructValue using the matching input type from AdministratorsDefinitions. It then hands them to
 * the provider together with an AsyncContextImpl that carries the output type, the invocation
 * context and the asyncHandle. The provider, not this class, completes each call through that
 * context.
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
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.Set;

public class AdministratorsApiInterface extends ApiInterfaceSkeleton {

    /**
     * Receives every call. The two-argument constructor, which every other constructor reaches,
     * sets it once, and the nested method classes read it each time they are invoked.
     */
    private AdministratorsProvider impl;

    /**
     * Binds the "add" operation to its input and output types and declares unauthorized and error
     * as the error types it may report.
     */
    private class AddApiMethod extends ApiMethodSkeleton {
        public AddApiMethod() {
            // getIdentifier() and getTypeConverter() come from the enclosing skeleton, so these
            // method objects can only be built after the outer super constructor has run; that is
            // why they are created in the constructor body.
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
         * Returns as soon as impl.add returns and never sets a result itself, so a reply reaches
         * asyncHandle only when the provider completes the AsyncContextImpl it is given.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extract parameters from the input struct
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(
                    inStruct, AdministratorsDefinitions.__addInput, getTypeConverter());
            // The key must equal the field name declared in __addInput, the type the extractor was
            // built from.
            String groupName = (String)extr.valueForField("group_name");
            // Invoke the implementation
            impl.add(groupName,
                    new AsyncContextImpl<>(getTypeConverter(), AdministratorsDefinitions.__addOutput,
                                           invocationContext, asyncHandle, this));
        }

    }

    /**
     * Same shape as add, with its own input and output types and the same two error types, but
     * forwards the group name to impl.remove.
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
            String groupName = (String)extr.valueForField("group_name");
            // Invoke the implementation
            impl.remove(groupName,
                    new AsyncContextImpl<>(getTypeConverter(), AdministratorsDefinitions.__removeOutput,
                                           invocationContext, asyncHandle, this));
        }

    }

    /**
     * Unlike add and remove, set takes a whole collection of group names in a single call.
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
            // The generic cast is unchecked in Java, so the element type of the set is not
            // verified at this point.
            Set<String> groupNames = (Set<String>)extr.valueForField("group_names");
            // Invoke the implementation
            impl.set(groupNames,
                    new AsyncContextImpl<>(getTypeConverter(), AdministratorsDefinitions.__setOutput,
                                           invocationContext, asyncHandle, this));
        }

    }

    /**
     * Get is the only operation here that takes no parameters, and it declares only the generic
     * error type, not unauthorized.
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

        /**
         * No extractor is built because nothing is read from inStruct. The context is given
         * __getOutput and the type converter, and it is typed to match the provider's
         * AsyncContext<Set<String>> callback.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Invoke the implementation
            impl.get(new AsyncContextImpl<>(getTypeConverter(), AdministratorsDefinitions.__getOutput,
                                            invocationContext, asyncHandle, this));
        }

    }

    /**
     * Create an instance that will provide the service using the
     * {@link #AdministratorsApiInterface(AdministratorsProvider)} constructor with an implementation
     * created by {@code createImplInstance} without an implementation class.
     */
    public AdministratorsApiInterface() {
        // The cast selects the class-based constructor; a bare null would be ambiguous between
        // that constructor and the provider constructor.
        this((Class<? extends AdministratorsProvider>)null);
    }

    /**
     * Create an instance that will provide the service using the
     * {@link #AdministratorsApiInterface(AdministratorsProvider)} constructor with an implementation
     * created by {@code createImplInstance} from the specified class and the
     * default implementation class name
     * {@code "com.vmware.vcenter.hvc.management.impl.AdministratorsImpl"}.
     *
     * @param implClass Implementation class to instantiate, may be {@code null}
     */
    public AdministratorsApiInterface(Class<? extends AdministratorsProvider> implClass) {
        // The cast routes the created instance to the provider constructor, which then adds the
        // default TypeConverterImpl.
        this((AdministratorsProvider)createImplInstance(implClass,
             "com.vmware.vcenter.hvc.management.impl.AdministratorsImpl",
              AdministratorsProvider.class));
    }

    /**
     * Create an managed instance that will provide the service using the
     * specified implementation that will use the default type converter
     * {@link com.vmware.vapi.internal.bindings.TypeConverterImpl}.
     *
     * @param impl Implementation of the service
     */
    public AdministratorsApiInterface(AdministratorsProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Create a managed instance that will provide the service using
     * the specified implementation and the specified type converter.
     *
     * @param impl Implementation of the service
     * @param typeConverter Type converter to use for type conversions
     */
    public AdministratorsApiInterface(AdministratorsProvider impl, TypeConverter typeConverter) {
        // This identifier is what getIdentifier() returns to each method registered below; the
        // synchronous interface uses the same string.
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
