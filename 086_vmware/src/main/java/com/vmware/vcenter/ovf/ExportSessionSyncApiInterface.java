/*
 * Serves the five export session operations of the interface
 * "com.vmware.vcenter.ovf.export_session" by forwarding each one to a synchronous
 * ExportSessionSyncProvider. Each private method class gives its base class the input and output
 * definitions and the standard error types the operation may report. On each call it unpacks the
 * incoming StructValue by wire field name, calls the provider with the invocation context, and
 * converts any return value back through the outer instance's type converter. The result, or a
 * RuntimeException turned into an error value, is set on the AsyncHandle before doInvoke returns.
 * The provider is fixed once, in the last constructor, which also registers all five method
 * objects.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Structure;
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

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * The {@link ExportSessionSyncApiInterface} interface describes the APIs in
 * the given structure
 * <pre>
 * create(String client_token, SourceInfo source, Structure create_spec)
 * get(String id)
 * delete(String id)
 * progress(String id, long percent)
 * preview(SourceInfo source, Structure preview_spec)
 * </pre>
 */
public class ExportSessionSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * The {@link ExportSessionSyncProvider} implementation that is called
     * during the invocation of this interface's methods.
     */
    private ExportSessionSyncProvider impl;

    /**
     * Binds "create" to the create definitions and declares five error types: not found, invalid
     * argument, not allowed in current state, resource inaccessible and resource busy.
     * TaskSupport.NONE registers it without a task variant.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
    
        public CreateApiMethod() {
            // The outer instance's identifier and type converter are read here, so these objects
            // must be built after the outer super(...) call has run; the last constructor does
            // this.
            super(ExportSessionSyncApiInterface.this.getIdentifier(),
                  "create",
                  ExportSessionDefinitions.__createInput,
                  ExportSessionDefinitions.__createOutput,
                  ExportSessionSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{
                    new TypeReference<StructType>() {

                        // Each error type is given as a TypeReference, so its static struct
                        // definition is read only when resolve() is called, not when the list is
                        // built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                        }
                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                        }
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }
    
        /**
         * Unpacks the three create inputs, passes them to the provider, and reports the returned
         * session identifier through the handle.
         */
        @Override
        public void doInvoke(InvocationContext invocationCtx, StructValue inStruct, AsyncHandle<MethodResult> handle) {
            // The extractor must use the same __createInput definition given to the base
            // constructor, or the field lookups below would not match the declared input.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ExportSessionDefinitions.__createInput, ExportSessionSyncApiInterface.this.getTypeConverter());
            // Field names are the wire names, such as "client_token", not the Java parameter
            // names. These casts run outside the try, so a failure here is not turned into an
            // error result by this method.
            String clientToken = (String) extr.valueForField("client_token");
            ExportSessionTypes.SourceInfo source = (ExportSessionTypes.SourceInfo) extr.valueForField("source");
            Structure createSpec = (Structure) extr.valueForField("create_spec");
            try {
                // The provider's String is converted against __createOutput before being wrapped.
                // A RuntimeException from either the provider or the conversion is caught below.
                handle.setResult(MethodResult.newResult(ExportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                    ExportSessionSyncApiInterface.this.impl.create(clientToken, source, createSpec, invocationCtx), ExportSessionDefinitions.__createOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue comes from the skeleton base class. Only RuntimeException is
                // caught, which covers everything the provider can throw, because its interface
                // declares no checked exceptions.
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Binds "get" and declares only the not found error type.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
    
        public GetApiMethod() {
            super(ExportSessionSyncApiInterface.this.getIdentifier(),
                  "get",
                  ExportSessionDefinitions.__getInput,
                  ExportSessionDefinitions.__getOutput,
                  ExportSessionSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{
                    new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }
    
        @Override
        public void doInvoke(InvocationContext invocationCtx, StructValue inStruct, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ExportSessionDefinitions.__getInput, ExportSessionSyncApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            try {
                // The ExportSessionTypes.Info returned by the provider is converted against
                // __getOutput.
                handle.setResult(MethodResult.newResult(ExportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                    ExportSessionSyncApiInterface.this.impl.get(id, invocationCtx), ExportSessionDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Binds "delete". It passes null instead of an error type list, so no error types are declared
     * for this method.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
    
        public DeleteApiMethod() {
            super(ExportSessionSyncApiInterface.this.getIdentifier(),
                  "delete",
                  ExportSessionDefinitions.__deleteInput,
                  ExportSessionDefinitions.__deleteOutput,
                  ExportSessionSyncApiInterface.this.getTypeConverter(),
                    null,
                MethodDefinition.TaskSupport.NONE
            );
        }
    
        @Override
        public void doInvoke(InvocationContext invocationCtx, StructValue inStruct, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ExportSessionDefinitions.__deleteInput, ExportSessionSyncApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            try {
                ExportSessionSyncApiInterface.this.impl.delete(id, invocationCtx);
                // The success result for a void operation is the shared VoidValue instance. It is
                // set only after delete returns without throwing.
                handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Binds "progress" with three error types: not found, invalid argument and not allowed in
     * current state.
     */
    private class ProgressApiMethod extends ApiMethodSkeleton {
    
        public ProgressApiMethod() {
            super(ExportSessionSyncApiInterface.this.getIdentifier(),
                  "progress",
                  ExportSessionDefinitions.__progressInput,
                  ExportSessionDefinitions.__progressOutput,
                  ExportSessionSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{
                    new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }
    
        @Override
        public void doInvoke(InvocationContext invocationCtx, StructValue inStruct, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ExportSessionDefinitions.__progressInput, ExportSessionSyncApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            // The extracted Long is unboxed into a long here, outside the try. A null or non-Long
            // field value would throw from doInvoke itself instead of producing an error result.
            long percent = (Long) extr.valueForField("percent");
            try {
                ExportSessionSyncApiInterface.this.impl.progress(id, percent, invocationCtx);
                // Like delete, progress reports VoidValue on success, so the caller receives no
                // payload.
                handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    /**
     * Binds "preview" with three error types: not found, not allowed in current state and resource
     * inaccessible.
     */
    private class PreviewApiMethod extends ApiMethodSkeleton {
    
        public PreviewApiMethod() {
            super(ExportSessionSyncApiInterface.this.getIdentifier(),
                  "preview",
                  ExportSessionDefinitions.__previewInput,
                  ExportSessionDefinitions.__previewOutput,
                  ExportSessionSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{
                    new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }, new TypeReference<StructType>() {

                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                        }
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }
    
        @Override
        public void doInvoke(InvocationContext invocationCtx, StructValue inStruct, AsyncHandle<MethodResult> handle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ExportSessionDefinitions.__previewInput, ExportSessionSyncApiInterface.this.getTypeConverter());
            // Preview takes no session identifier. It works from the source and spec alone,
            // matching the provider signature.
            ExportSessionTypes.SourceInfo source = (ExportSessionTypes.SourceInfo) extr.valueForField("source");
            Structure previewSpec = (Structure) extr.valueForField("preview_spec");
            try {
                // The ExportSessionTypes.Preview from the provider is converted against
                // __previewOutput before being wrapped.
                handle.setResult(MethodResult.newResult(ExportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                    ExportSessionSyncApiInterface.this.impl.preview(source, previewSpec, invocationCtx), ExportSessionDefinitions.__previewOutput)));
            } catch (RuntimeException ex) {
                handle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Constructor that tries to load the default implementation to perform
     * the method logic, {@code com.vmware.vcenter.ovf.impl.ExportSessionImpl}.
     */
    public ExportSessionSyncApiInterface() {
        // The cast makes the null call pick the Class overload, because a bare null would match
        // both one-argument constructors. The null class is then handed to createImplInstance
        // together with the default class name.
        this((Class<? extends ExportSessionSyncProvider>) null);
    }

    /**
     * Constructor with explicit implementation to perform the method logic.
     *
     * @param implClass The implementation of the interface defined in this
     *          class.
     */
    public ExportSessionSyncApiInterface(Class<? extends ExportSessionSyncProvider> implClass) {
        // createImplInstance receives the requested class, a fallback class name and the provider
        // interface. The instance it returns goes to the last constructor.
        this(ApiInterfaceSkeleton.<ExportSessionSyncProvider>createImplInstance(implClass,
            "com.vmware.vcenter.ovf.impl.ExportSessionImpl",
            ExportSessionSyncProvider.class));
    }

    /**
     * Constructor with explicit implementation to perform the method logic.
     * This is convenience overload for providing the implementation object
     * directly.
     *
     * @param impl The implementation object.
     */
    public ExportSessionSyncApiInterface(ExportSessionSyncProvider impl) {
        // The identifier passed here is what getIdentifier() returns to each method object built
        // below.
        super("com.vmware.vcenter.ovf.export_session");
        // Commons Lang throws IllegalArgumentException for a null provider, so impl is never null
        // once construction succeeds.
        Validate.notNull(impl);
        this.impl = impl;
        // Registers one object per operation. Each inner object reads impl only when invoked,
        // through the outer instance.
        this.registerMethod(new CreateApiMethod());
        this.registerMethod(new GetApiMethod());
        this.registerMethod(new DeleteApiMethod());
        this.registerMethod(new ProgressApiMethod());
        this.registerMethod(new PreviewApiMethod());
    }
}
