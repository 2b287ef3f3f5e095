/*
 * Adapts a synchronous namespaces provider to the vAPI runtime under the identifier
 * com.vmware.vcenter.settings.namespaces. The constructors resolve a provider instance and a type
 * converter, then register one method skeleton for each operation: list, get, create, delete and
 * update. Each skeleton declares its input and output types and the standard error structs it may
 * report. At call time it pulls named fields out of the incoming StructValue and calls the
 * matching provider method with the invocation context. It then sets one MethodResult on the async
 * handle: the converted return value, VoidValue for operations that return nothing, or an error
 * value built from a caught RuntimeException.
 */
package com.vmware.vcenter.settings;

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
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Skeleton interface implementation for the vcenter.settings.namespaces interface
 * 
 * The skeleton class provides helper wrappers around the synchronous service
 * provider object to communicate with the vAPI runtime.
 */
public class NamespacesSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that every method skeleton delegates to; assigned once in the two-argument
     * constructor after the null check, before any skeleton is registered.
     */
    private NamespacesSyncProvider impl;

    /**
     * Skeleton for the parameterless list operation; its declared errors are unauthorized and the
     * generic error struct.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // Each error type is wrapped in a TypeReference, so the struct definition is read only
            // when resolve is called rather than when the skeleton is built. TaskSupport.NONE
            // marks the method as having no task variant. getIdentifier and getTypeConverter are
            // already usable here because skeletons are created only after the outer super
            // constructor has run.
            super(NamespacesSyncApiInterface.this.getIdentifier(), "list", NamespacesDefinitions.__listInput, NamespacesDefinitions.__listOutput, NamespacesSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[]{new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }
            , new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            try {
                // The provider's list of Info objects is converted to vAPI data against
                // __listOutput. The conversion context wraps the caller's execution context.
                asyncHandle.setResult(MethodResult.newResult(NamespacesSyncApiInterface.this.getTypeConverter().convertToVapi(impl.list(invocationContext), NamespacesDefinitions.__listOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                // Only RuntimeException is caught, since the provider methods declare no checked
                // exceptions; toErrorValue turns it into the error value of the result, so the
                // handle receives a result on either path.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Declares the same two error types as list: unauthorized and the generic error.
            super(NamespacesSyncApiInterface.this.getIdentifier(), "get", NamespacesDefinitions.__getInput, NamespacesDefinitions.__getOutput, NamespacesSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[]{new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }
            , new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extraction runs outside the try block, so only exceptions from the provider call and
            // the output conversion reach the catch below.
            StructValueExtractor extr = new StructValueExtractor(inStruct, NamespacesDefinitions.__getInput, NamespacesSyncApiInterface.this.getTypeConverter());
            // The field name must match the one declared in __getInput; the cast relies on that
            // field being typed as a string.
            String namespace = (String) extr.valueForField("namespace");
            try {
                // A single Info is converted against __getOutput, not a list as in list.
                asyncHandle.setResult(MethodResult.newResult(NamespacesSyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(namespace, invocationContext), NamespacesDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Create declares four error types in this order: alreadyExists, unauthorized,
            // invalidArgument, then the generic error.
            super(NamespacesSyncApiInterface.this.getIdentifier(), "create", NamespacesDefinitions.__createInput, NamespacesDefinitions.__createOutput, NamespacesSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[]{new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                }
            }
            , new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }
            , new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }
            , new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NamespacesDefinitions.__createInput, NamespacesSyncApiInterface.this.getTypeConverter());
            // The extractor converts the spec field to the CreateSpec binding type, which the cast
            // assumes.
            CreateSpec spec = (CreateSpec) extr.valueForField("spec");
            try {
                impl.create(spec, invocationContext);
                // Create has no return value, so success is reported with the shared VoidValue
                // instance. It is set only after the provider returns without throwing.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            // Delete declares only unauthorized and the generic error; unlike update it does not
            // list notFound.
            super(NamespacesSyncApiInterface.this.getIdentifier(), "delete", NamespacesDefinitions.__deleteInput, NamespacesDefinitions.__deleteOutput, NamespacesSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[]{new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }
            , new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NamespacesDefinitions.__deleteInput, NamespacesSyncApiInterface.this.getTypeConverter());
            String namespace = (String) extr.valueForField("namespace");
            try {
                // As with create, a void provider call maps to a VoidValue result, and any
                // RuntimeException it throws maps to an error result instead.
                impl.delete(namespace, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            // Update declares notFound, unauthorized, invalidArgument and the generic error, the
            // widest error list of the five operations alongside create.
            super(NamespacesSyncApiInterface.this.getIdentifier(), "update", NamespacesDefinitions.__updateInput, NamespacesDefinitions.__updateOutput, NamespacesSyncApiInterface.this.getTypeConverter(), Arrays.asList(new Type[]{new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }
            , new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                }
            }
            , new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }
            , new  TypeReference<StructType>() {

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(final InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, NamespacesDefinitions.__updateInput, NamespacesSyncApiInterface.this.getTypeConverter());
            String namespace = (String) extr.valueForField("namespace");
            // Both the namespace and the spec are read from the same input struct before the
            // provider is called. For example, an update of one namespace passes that namespace
            // string together with its UpdateSpec.
            UpdateSpec spec = (UpdateSpec) extr.valueForField("spec");
            try {
                impl.update(namespace, spec, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Default constructor for the skeleton class.
     */
    public NamespacesSyncApiInterface() {
        // The cast picks the Class overload; a bare null would match both the Class and the
        // provider constructors and not compile.
        this((Class<? extends NamespacesSyncProvider>) null);
    }

    /**
     * Constructor which accept implementation class objects.
     *
     * @param implClass the implementation class to use
     */
    public NamespacesSyncApiInterface(Class<? extends NamespacesSyncProvider> implClass) {
         // Hands the given class, a fully qualified implementation class name and the required
         // provider interface to createImplInstance. The returned object is cast to the provider
         // type and passed to the next constructor, whose null check applies to it.
         this((NamespacesSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.settings.impl.NamespacesImpl", NamespacesSyncProvider.class));
    }

    /**
     * Constructor which accepts the service implementation object. This
     * constructor uses the {@link TypeConverterImpl} as the default type
     * converter.
     *
     * @param impl implementation instance
     */
    public NamespacesSyncApiInterface(NamespacesSyncProvider impl) {
        // Uses TypeConverterImpl whenever the caller supplies no converter.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor which accepts the service implementation object and a
     * {@link TypeConverter type converter} implementation.
     *
     * @param impl implementation instance
     * @param typeConverter converter implementation
     */
    public NamespacesSyncApiInterface(NamespacesSyncProvider impl, TypeConverter typeConverter) {
        // The interface identifier given here is the one every skeleton reads through
        // getIdentifier. The converter passed here is what getTypeConverter returns for extraction
        // and output conversion.
        super("com.vmware.vcenter.settings.namespaces", typeConverter);
        // Checks that the provider is non-null before it is stored and reached by every doInvoke.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned, so each skeleton, which reads impl through
        // the outer instance, is usable once the constructor returns.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
