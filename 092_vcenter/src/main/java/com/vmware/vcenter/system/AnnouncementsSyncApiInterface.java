/*
 * Serves five announcement operations (list, get, create, set, delete) as vAPI methods under one
 * service identifier, passing each call to a single provider instance. Each inner method class is
 * built with its input and output definitions and the error types it may report, then registered
 * by the last constructor, which every other constructor chains into. When a call arrives,
 * doInvoke pulls typed arguments out of the input struct by field name and calls the provider with
 * the invocation context. A non-void result is converted back to vAPI data with the shared type
 * converter. The async handle is then completed with either that result or an error value built
 * from a RuntimeException.
 */
package com.vmware.vcenter.system;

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

public class AnnouncementsSyncApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * Set once in the last constructor, after a null check and before any method is registered, so
     * every doInvoke can use it without checking for null.
     */
    private AnnouncementsSyncProvider impl;

    private class ListApiMethod
            extends ApiMethodSkeleton {

        /**
         * Constructor for list.
         */
        public ListApiMethod() {
            // The outer instance's identifier and converter are read here, so these method objects
            // must be created only after the outer super constructor has run, as the last
            // constructor does.
            super(AnnouncementsSyncApiInterface.this.getIdentifier(),
                    "list",
                    AnnouncementsDefinitions.__listInput,
                    AnnouncementsDefinitions.__listOutput,
                    AnnouncementsSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // The type reference resolves the error struct only when it is
                                // needed; list declares this one generic error as the only error
                                // type it may report.
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            try {
                // list takes no arguments, so inStruct is never read; the provider's map is
                // converted against the list output definition with a conversion context built
                // from the caller's execution context.
                asyncHandle.setResult(MethodResult.newResult(AnnouncementsSyncApiInterface.this.getTypeConverter().convertToVapi(impl.list(invocationContext),
                    AnnouncementsDefinitions.__listOutput,
                    new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught. toErrorValue turns it into an error value under
                // the same execution context, so the caller gets an error result instead of a
                // thrown exception, and the handle is completed once on either path.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                    invocationContext.getExecutionContext())));
            }
        }
    }

    private class GetApiMethod
            extends ApiMethodSkeleton {

        /**
         * Constructor for get.
         */
        public GetApiMethod() {
            super(AnnouncementsSyncApiInterface.this.getIdentifier(),
                    "get",
                    AnnouncementsDefinitions.__getInput,
                    AnnouncementsDefinitions.__getOutput,
                    AnnouncementsSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            // The extractor reads fields of inStruct using the get input definition and the shared
            // converter, turning vAPI data values into Java objects.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    AnnouncementsDefinitions.__getInput,
                    AnnouncementsSyncApiInterface.this.getTypeConverter());
            // The field name must match the name in the input definition; the cast assumes that
            // the definition maps this field to a Java String.
            String announcement = (String) extr.valueForField("announcement");
            try {
                // The provider's Info result is converted using the get output definition,
                // mirroring list.
                asyncHandle.setResult(MethodResult.newResult(AnnouncementsSyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(announcement, invocationContext),
                    AnnouncementsDefinitions.__getOutput,
                    new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                    invocationContext.getExecutionContext())));
            }
        }
    }

    private class CreateApiMethod
            extends ApiMethodSkeleton {

        /**
         * Constructor for create.
         */
        public CreateApiMethod() {
            super(AnnouncementsSyncApiInterface.this.getIdentifier(),
                    "create",
                    AnnouncementsDefinitions.__createInput,
                    AnnouncementsDefinitions.__createOutput,
                    AnnouncementsSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    AnnouncementsDefinitions.__createInput,
                    AnnouncementsSyncApiInterface.this.getTypeConverter());
            // The converter is relied on to build an AnnouncementsTypes.Spec from the struct
            // field, so the cast holds only while the create input definition describes spec with
            // that class.
            AnnouncementsTypes.Spec spec = (AnnouncementsTypes.Spec) extr.valueForField("spec");
            try {
                // create returns the new announcement's identifier as a String, which is converted
                // through the create output definition.
                asyncHandle.setResult(MethodResult.newResult(AnnouncementsSyncApiInterface.this.getTypeConverter().convertToVapi(impl.create(spec, invocationContext),
                    AnnouncementsDefinitions.__createOutput,
                    new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                    invocationContext.getExecutionContext())));
            }
        }
    }

    private class SetApiMethod
            extends ApiMethodSkeleton {

        /**
         * Constructor for set.
         */
        public SetApiMethod() {
            super(AnnouncementsSyncApiInterface.this.getIdentifier(),
                    "set",
                    AnnouncementsDefinitions.__setInput,
                    AnnouncementsDefinitions.__setOutput,
                    AnnouncementsSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    AnnouncementsDefinitions.__setInput,
                    AnnouncementsSyncApiInterface.this.getTypeConverter());
            // set reads two fields from the same extractor, the identifier and the replacement
            // spec, both taken by name from the set input definition.
            String announcement = (String) extr.valueForField("announcement");
            AnnouncementsTypes.Spec spec = (AnnouncementsTypes.Spec) extr.valueForField("spec");
            try {
                impl.set(announcement, spec, invocationContext);
                // The provider's set returns void, so success is reported as the VoidValue
                // singleton rather than as a converted result.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                    invocationContext.getExecutionContext())));
            }
        }
    }

    private class DeleteApiMethod
            extends ApiMethodSkeleton {

        /**
         * Constructor for delete.
         */
        public DeleteApiMethod() {
            super(AnnouncementsSyncApiInterface.this.getIdentifier(),
                    "delete",
                    AnnouncementsDefinitions.__deleteInput,
                    AnnouncementsDefinitions.__deleteOutput,
                    AnnouncementsSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                // delete is the only operation here that declares notFound as well
                                // as the generic error, which matches the provider contract for
                                // deleting an announcement that does not exist.
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    AnnouncementsDefinitions.__deleteInput,
                    AnnouncementsSyncApiInterface.this.getTypeConverter());
            String announcement = (String) extr.valueForField("announcement");
            try {
                // As with set, nothing is returned; a notFound raised by the provider as a
                // RuntimeException reaches the catch below and becomes an error result.
                impl.delete(announcement, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex,
                    invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Default constructor; equivalent to calling this(null), which falls back
     * to the default implementation class.
     */
    public AnnouncementsSyncApiInterface() {
        // The cast to the Class type picks the Class-typed constructor, because a bare null would
        // be ambiguous among the single-argument constructors.
        this((Class<? extends AnnouncementsSyncProvider>) null);
    }

    /**
     * Constructor called when used with a local implementation class instead of
     * a provider registry mechanism. The implementation class must implement
     * {@link AnnouncementsSyncProvider}.
     *
     * @param implClass implementation class for {@link AnnouncementsSyncProvider}
     */
    public AnnouncementsSyncApiInterface(
            final Class<? extends AnnouncementsSyncProvider> implClass) {
        // createImplInstance receives the optional class, a fully qualified implementation class
        // name and the provider interface, and returns the instance that the next constructor
        // checks for null.
        this(createImplInstance(implClass,
                "com.vmware.vcenter.system.impl.AnnouncementsImpl",
                AnnouncementsSyncProvider.class));
    }

    /**
     * Constructor called when used with local implementation
     *
     * @param impl local implementation instance for {@link AnnouncementsSyncProvider}
     */
    public AnnouncementsSyncApiInterface(AnnouncementsSyncProvider impl) {
        // Uses a freshly created TypeConverterImpl, so each interface built this way has its own
        // converter instance.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Constructor called when used with local implementation
     *
     * @param impl local implementation for {@link AnnouncementsSyncProvider}
     * @param typeConverter type converter used to convert between java and vapi
     * type system.
     */
    public AnnouncementsSyncApiInterface(
            final AnnouncementsSyncProvider impl,
            final TypeConverter typeConverter) {
        // This identifier is the same string as AnnouncementsTypes._VAPI_SERVICE_ID; every
        // registered method is placed under it.
        super("com.vmware.vcenter.system.announcements",
                typeConverter);

        // Fails at construction time rather than on the first call if no provider was given.
        Validate.notNull(impl);
        this.impl = impl;

        // Registration must follow the impl assignment and the super call, because each method's
        // constructor reads getIdentifier and getTypeConverter from this instance.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new SetApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
