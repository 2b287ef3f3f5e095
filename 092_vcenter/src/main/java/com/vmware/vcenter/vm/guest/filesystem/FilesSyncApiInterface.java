/*
 * Exposes a guest filesystem service over vAPI by turning each incoming structured request into a
 * plain Java call on a FilesSyncProvider and turning the reply back into a MethodResult. Six inner
 * method classes each declare one operation's name, input and output types and allowed standard
 * error structs to ApiMethodSkeleton, and each doInvoke unpacks the input struct, calls the
 * matching provider method and sets the async handle with either a converted result or an error
 * value. The constructors all funnel into the last one, which stores the provider, then registers
 * the six methods. The stored provider and the type converter inherited from the skeleton are the
 * state shared by every operation.
 */
package com.vmware.vcenter.vm.guest.filesystem;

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
import com.vmware.vapi.std.errors.StructDefinitions;
import com.vmware.vcenter.vm.guest.Credentials;

import java.util.Arrays;

/**
 * Server-side skeleton that dispatches the guest filesystem files operations
 * to a {@link FilesSyncProvider}.
 */
public class FilesSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider that every doInvoke reaches through the outer instance at call time; it is assigned
     * once, in the main constructor, before any method is registered.
     */
    private FilesSyncProvider impl;

    /**
     * Binds the "move" operation, whose void provider call returns VoidValue on success.
     */
    private class MoveApiMethod extends ApiMethodSkeleton {
        public MoveApiMethod() {
            // Arguments are the service identifier and type converter of the enclosing instance,
            // the operation name, the input and output types from FilesDefinitions, the error
            // types the operation may report, and TaskSupport.NONE, meaning no task variant of the
            // operation is declared.
            super(
                FilesSyncApiInterface.this.getIdentifier(),
                "move",
                FilesDefinitions.__moveInput,
                FilesDefinitions.__moveOutput,
                FilesSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            // Only move declares alreadyExists among the six operations in this
                            // class; the other five declare the same eight standard errors. Each
                            // error is wrapped in an anonymous TypeReference whose resolve returns
                            // the StructDefinitions constant, so the struct is fetched when the
                            // reference is resolved, not when the list is built.
                            return StructDefinitions.alreadyExists;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notAllowedInCurrentState;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.resourceBusy;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unsupported;
                        }}
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Fields are pulled by their wire names and cast to the Java types the provider expects.
         * The extraction sits before the try block, so only exceptions from the provider call and
         * the result wrapping are turned into error results here.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FilesDefinitions.__moveInput, FilesSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            Credentials credentials = (Credentials) extr.valueForField("credentials");
            String path = (String) extr.valueForField("path");
            // The wire field "new_path" is snake_case while the provider parameter is newPath; the
            // name passed to valueForField must match the field name in __moveInput exactly.
            String newPath = (String) extr.valueForField("new_path");
            // Kept as a boxed Boolean and handed to the provider unchanged, so any interpretation
            // of this flag belongs to the provider.
            Boolean overwrite = (Boolean) extr.valueForField("overwrite");
            try {
                FilesSyncApiInterface.this.impl.move(vm, credentials, path, newPath, overwrite, invocationContext);
                // A void operation still needs a result on the handle, so success is reported with
                // the shared VoidValue instance.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Any RuntimeException from the provider is converted with toErrorValue using the
                // call's execution context and delivered through the handle as an error result
                // rather than thrown to the caller. Checked exceptions are not caught here, and
                // the provider methods declare none.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds the "update" operation, which changes a guest file's attributes and returns nothing.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(
                FilesSyncApiInterface.this.getIdentifier(),
                "update",
                FilesDefinitions.__updateInput,
                FilesDefinitions.__updateOutput,
                FilesSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notAllowedInCurrentState;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.resourceBusy;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unsupported;
                        }}
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FilesDefinitions.__updateInput, FilesSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            Credentials credentials = (Credentials) extr.valueForField("credentials");
            String path = (String) extr.valueForField("path");
            // The "file_attributes" field is read as a FilesTypes.FileAttributesUpdateSpec, which
            // the provider receives unchanged.
            FilesTypes.FileAttributesUpdateSpec fileAttributes = (FilesTypes.FileAttributesUpdateSpec) extr.valueForField("file_attributes");
            try {
                FilesSyncApiInterface.this.impl.update(vm, credentials, path, fileAttributes, invocationContext);
                // Success reports VoidValue, as move does, because update returns nothing.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds the "delete" operation; its error list matches update's, without alreadyExists.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                FilesSyncApiInterface.this.getIdentifier(),
                "delete",
                FilesDefinitions.__deleteInput,
                FilesDefinitions.__deleteOutput,
                FilesSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notAllowedInCurrentState;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.resourceBusy;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unsupported;
                        }}
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FilesDefinitions.__deleteInput, FilesSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            Credentials credentials = (Credentials) extr.valueForField("credentials");
            String path = (String) extr.valueForField("path");
            try {
                // Only vm, credentials and path are passed; delete takes no flags or specs.
                FilesSyncApiInterface.this.impl.delete(vm, credentials, path, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds the "get" operation, the first here whose provider result must be converted back into
     * a vAPI value.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                FilesSyncApiInterface.this.getIdentifier(),
                "get",
                FilesDefinitions.__getInput,
                FilesDefinitions.__getOutput,
                FilesSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notAllowedInCurrentState;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.resourceBusy;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unsupported;
                        }}
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FilesDefinitions.__getInput, FilesSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            Credentials credentials = (Credentials) extr.valueForField("credentials");
            String path = (String) extr.valueForField("path");
            try {
                // The provider is called inside the argument expression, so it runs within the try
                // block. Its returned Info is converted by convertToVapi against __getOutput, with
                // a ConversionContext built from the same execution context used for errors, and
                // the resulting value becomes the successful MethodResult.
                asyncHandle.setResult(MethodResult.newResult(FilesSyncApiInterface.this.getTypeConverter().convertToVapi(
                                                             FilesSyncApiInterface.this.impl.get(vm, credentials, path, invocationContext),
                                                             FilesDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // A RuntimeException from either the provider call or the output conversion ends
                // up here, so a failed conversion is also reported as an error result.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds the "create_temporary" operation, which returns the provider's String result converted
     * against __createTemporaryOutput.
     */
    private class CreateTemporaryApiMethod extends ApiMethodSkeleton {
        public CreateTemporaryApiMethod() {
            super(
                FilesSyncApiInterface.this.getIdentifier(),
                "create_temporary",
                FilesDefinitions.__createTemporaryInput,
                FilesDefinitions.__createTemporaryOutput,
                FilesSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notAllowedInCurrentState;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.resourceBusy;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unsupported;
                        }}
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FilesDefinitions.__createTemporaryInput, FilesSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            Credentials credentials = (Credentials) extr.valueForField("credentials");
            // prefix, suffix and parent_path are extracted separately and handed through in that
            // order; the order of the provider's parameters, not the order of the struct's fields,
            // fixes the argument order here.
            String prefix = (String) extr.valueForField("prefix");
            String suffix = (String) extr.valueForField("suffix");
            String parentPath = (String) extr.valueForField("parent_path");
            try {
                // Same call-then-convert pattern as get: the provider runs inside the try and its
                // String is wrapped by convertToVapi before it is placed on the handle.
                asyncHandle.setResult(MethodResult.newResult(FilesSyncApiInterface.this.getTypeConverter().convertToVapi(
                                                             FilesSyncApiInterface.this.impl.createTemporary(vm, credentials, prefix, suffix, parentPath, invocationContext),
                                                             FilesDefinitions.__createTemporaryOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds the "list" operation, whose declared errors are the same eight as update, delete, get
     * and create_temporary, with unauthorized listed before unauthenticated.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                FilesSyncApiInterface.this.getIdentifier(),
                "list",
                FilesDefinitions.__listInput,
                FilesDefinitions.__listOutput,
                FilesSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new Type[]{
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.invalidArgument;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notAllowedInCurrentState;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.notFound;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.resourceBusy;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.serviceUnavailable;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthorized;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unauthenticated;
                        }},
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return StructDefinitions.unsupported;
                        }}
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, FilesDefinitions.__listInput, FilesSyncApiInterface.this.getTypeConverter());
            String vm = (String) extr.valueForField("vm");
            Credentials credentials = (Credentials) extr.valueForField("credentials");
            String path = (String) extr.valueForField("path");
            // iteration and filter are read as FilesTypes.IterationSpec and FilesTypes.FilterSpec
            // and passed straight to the provider, which alone decides how paging and filtering
            // apply.
            FilesTypes.IterationSpec iteration = (FilesTypes.IterationSpec) extr.valueForField("iteration");
            FilesTypes.FilterSpec filter = (FilesTypes.FilterSpec) extr.valueForField("filter");
            try {
                // The provider's ListResult is converted against __listOutput in the same way as
                // get's Info, inside the try so conversion failures become error results too.
                asyncHandle.setResult(MethodResult.newResult(FilesSyncApiInterface.this.getTypeConverter().convertToVapi(
                                                             FilesSyncApiInterface.this.impl.list(vm, credentials, path, iteration, filter, invocationContext),
                                                             FilesDefinitions.__listOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * The null is cast to a Class so the call selects the Class-based constructor; an uncast null
     * would match both the Class and the FilesSyncProvider overloads and would not compile.
     */
    public FilesSyncApiInterface() {
        this((Class<? extends FilesSyncProvider>) null);
    }

    /**
     * Hands the given class, which is null when reached from the no-argument constructor, to
     * createImplInstance together with a fully qualified class name and the FilesSyncProvider
     * interface, and continues with the provider that call returns.
     */
    public FilesSyncApiInterface(Class<? extends FilesSyncProvider> implClass) {
        this(createImplInstance(implClass,
           "com.vmware.vcenter.vm.guest.filesystem.impl.FilesImpl",
           FilesSyncProvider.class));
    }

    /**
     * Supplies a new TypeConverterImpl, so callers who pass only a provider get the default
     * converter for both argument extraction and result conversion.
     */
    public FilesSyncApiInterface(FilesSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * The only constructor that does the setup; every other constructor ends here. The service
     * identifier and converter go to super first, because each inner method constructor reads them
     * back through getIdentifier and getTypeConverter.
     */
    public FilesSyncApiInterface(FilesSyncProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.vm.guest.filesystem.files", converter);
        // The provider is checked and stored before any method is registered, since every doInvoke
        // reaches it through impl; passing null through the provider overload stops here, before
        // any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Each operation is registered once, and each inner class is built against this instance,
        // so a new operation needs both an inner ApiMethodSkeleton subclass and a registerMethod
        // call here.
        registerMethod(new MoveApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateTemporaryApiMethod());
        registerMethod(new ListApiMethod());
    }
}
