/*
 * Exposes a Java provider of KMS key-provider operations as the vAPI interface
 * com.vmware.vcenter.crypto_manager.kms.providers, translating between untyped StructValue
 * messages and typed provider calls. Construction chooses or receives a ProvidersSyncProvider,
 * validates it, and registers seven method objects, one per operation, each bound to its input,
 * output and error definitions from ProvidersDefinitions. A registered method's doInvoke extracts
 * the named input fields, calls the matching provider method with the invocation context, and
 * converts any return value back through the shared TypeConverter. A RuntimeException from the
 * provider becomes an error result on the async handle instead of escaping.
 */
package com.vmware.vcenter.crypto_manager.kms;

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
 * Holds one provider and, through the skeleton, one type converter; every nested method reads both
 * through the enclosing instance at invocation time.
 */
public class ProvidersSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Target of every doInvoke; assigned once in the four-argument constructor after the null
     * check, and no shown code reassigns it.
     */
    private ProvidersSyncProvider impl;

    /**
     * Binds the wire operation "list" to ProvidersSyncProvider.list; its single input is an
     * optional filter rather than an identifier or spec.
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            // Passes the interface identifier, operation name, input and output definitions,
            // shared converter and declared errors; getIdentifier and getTypeConverter already
            // have values here because inner instances are built only from the enclosing
            // constructor after super has run.
            super(ProvidersSyncApiInterface.this.getIdentifier(),
                    "list",
                    ProvidersDefinitions.__listInput,
                    ProvidersDefinitions.__listOutput,
                    ProvidersSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // Each TypeReference defers reading the standard error definition
                            // until resolve runs, rather than when this list is built.
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Runs one list call: input is unpacked against __listInput, the provider result is
         * converted against __listOutput, and the outcome is delivered through
         * asyncHandle.setResult rather than returned.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct,
                            AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields by their wire names, using the same converter that later
            // serializes the output.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__listInput, ProvidersSyncApiInterface.this.getTypeConverter());
            // filter_spec is the wire name of the Java filterSpec; a null yields a null cast,
            // which the provider contract reads as a request for all key providers. Extraction
            // sits outside the try, so an exception here is not turned into an error result by
            // this method.
            ProvidersTypes.FilterSpec filterSpec = (ProvidersTypes.FilterSpec)extr.valueForField("filter_spec");
            try {
                // The provider's List of summaries is converted with __listOutput and a conversion
                // context built from the call's execution context, then wrapped as a successful
                // result.
                asyncHandle.setResult(MethodResult.newResult(ProvidersSyncApiInterface.this.getTypeConverter().convertToVapi(
                        ProvidersSyncApiInterface.this.impl.list(filterSpec, invocationContext), ProvidersDefinitions.__listOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // toErrorValue, inherited from the skeleton, turns the exception into an error
                // data value using the execution context, and the handle receives it as an error
                // result.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds "create" to ProvidersSyncProvider.create; besides the four errors every operation here
     * declares (error, invalidArgument, unauthenticated, unauthorized), it adds alreadyExists and
     * unsupported.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            super(ProvidersSyncApiInterface.this.getIdentifier(),
                    "create",
                    ProvidersDefinitions.__createInput,
                    ProvidersDefinitions.__createOutput,
                    ProvidersSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // alreadyExists is declared only for create and import_provider.
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct,
                            AsyncHandle<MethodResult> asyncHandle) {
            // Unpacks against __createInput; spec is the only field read.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__createInput, ProvidersSyncApiInterface.this.getTypeConverter());
            // The wire field "spec" is cast to CreateSpec, the type the provider's create expects.
            ProvidersTypes.CreateSpec spec = (ProvidersTypes.CreateSpec)extr.valueForField("spec");
            try {
                // The provider returns nothing, so success depends only on create returning
                // without throwing.
                ProvidersSyncApiInterface.this.impl.create(spec, invocationContext);
                // The shared VoidValue instance marks success; it is set only after create
                // returns, so a throwing create never reports success.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Same mapping as the other methods: the provider's exception becomes an error
                // result with the call's execution context.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds "update" to ProvidersSyncProvider.update; it reads two inputs and declares notFound
     * and unsupported on top of the shared four errors.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            // Uses __updateInput and __updateOutput; the output definition is passed even though
            // the provider method is void and only VoidValue is returned.
            super(ProvidersSyncApiInterface.this.getIdentifier(),
                    "update",
                    ProvidersDefinitions.__updateInput,
                    ProvidersDefinitions.__updateOutput,
                    ProvidersSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            // notFound is declared for update, delete, get and export, but not for
                            // list, create or import_provider.
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct,
                            AsyncHandle<MethodResult> asyncHandle) {
            // Unpacks against __updateInput, which must contain both provider and spec fields read
            // below.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__updateInput, ProvidersSyncApiInterface.this.getTypeConverter());
            // provider is the key provider's identifier, cast straight to String with no richer ID
            // type.
            String provider = (String)extr.valueForField("provider");
            // spec carries the changes and is cast to UpdateSpec.
            ProvidersTypes.UpdateSpec spec = (ProvidersTypes.UpdateSpec)extr.valueForField("spec");
            try {
                // Values go to the provider as (provider, spec); nothing checks the identifier
                // here, so an unknown one is left to the provider, whose contract reports
                // NotFound.
                ProvidersSyncApiInterface.this.impl.update(provider, spec, invocationContext);
                // Success is reported with VoidValue only after update returns normally.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds "delete" to ProvidersSyncProvider.delete; it takes only the identifier and declares
     * the same six errors as update.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            // Uses __deleteInput and __deleteOutput with no task support, like every operation
            // here.
            super(ProvidersSyncApiInterface.this.getIdentifier(),
                    "delete",
                    ProvidersDefinitions.__deleteInput,
                    ProvidersDefinitions.__deleteOutput,
                    ProvidersSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct,
                            AsyncHandle<MethodResult> asyncHandle) {
            // Unpacks against __deleteInput; provider is the only field read.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__deleteInput, ProvidersSyncApiInterface.this.getTypeConverter());
            // The identifier of the key provider to remove, cast to String.
            String provider = (String)extr.valueForField("provider");
            try {
                // The provider performs the removal; any RuntimeException skips the success line
                // below.
                ProvidersSyncApiInterface.this.impl.delete(provider, invocationContext);
                // VoidValue signals completion, since delete returns nothing.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds "get" to ProvidersSyncProvider.get; unlike update and delete it declares no
     * unsupported error, keeping five errors.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Uses __getInput and __getOutput, the output describing the Info struct the provider
            // returns.
            super(ProvidersSyncApiInterface.this.getIdentifier(),
                    "get",
                    ProvidersDefinitions.__getInput,
                    ProvidersDefinitions.__getOutput,
                    ProvidersSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct,
                            AsyncHandle<MethodResult> asyncHandle) {
            // Unpacks against __getInput; provider is the only field read.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__getInput, ProvidersSyncApiInterface.this.getTypeConverter());
            // The identifier of the key provider to look up, cast to String.
            String provider = (String)extr.valueForField("provider");
            try {
                // The Info returned by the provider is converted through __getOutput with a
                // context from the execution context, then wrapped as a successful result.
                asyncHandle.setResult(MethodResult.newResult(ProvidersSyncApiInterface.this.getTypeConverter().convertToVapi(
                        ProvidersSyncApiInterface.this.impl.get(provider, invocationContext), ProvidersDefinitions.__getOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binds "export" to ProvidersSyncProvider.export; it reads a spec rather than an identifier
     * and declares the same six errors as update and delete.
     */
    private class ExportApiMethod extends ApiMethodSkeleton {

        public ExportApiMethod() {
            // Uses __exportInput and __exportOutput, the output describing the ExportResult
            // returned by the provider.
            super(ProvidersSyncApiInterface.this.getIdentifier(),
                    "export",
                    ProvidersDefinitions.__exportInput,
                    ProvidersDefinitions.__exportOutput,
                    ProvidersSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct,
                            AsyncHandle<MethodResult> asyncHandle) {
            // Unpacks against __exportInput; spec is the only field read.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__exportInput, ProvidersSyncApiInterface.this.getTypeConverter());
            // The wire field "spec" is cast to ExportSpec.
            ProvidersTypes.ExportSpec spec = (ProvidersTypes.ExportSpec)extr.valueForField("spec");
            try {
                // The ExportResult, which per the provider contract carries JSON certificate and
                // key data, is converted through __exportOutput and wrapped as a successful
                // result.
                asyncHandle.setResult(MethodResult.newResult(ProvidersSyncApiInterface.this.getTypeConverter().convertToVapi(
                        ProvidersSyncApiInterface.this.impl.export(spec, invocationContext), ProvidersDefinitions.__exportOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Wire name import_provider maps to the Java method importProvider; it declares alreadyExists
     * plus the shared four, with no notFound or unsupported.
     */
    private class ImportProviderApiMethod extends ApiMethodSkeleton {

        public ImportProviderApiMethod() {
            // The operation name string must stay "import_provider" for callers to reach this
            // method, even though the Java method is importProvider.
            super(ProvidersSyncApiInterface.this.getIdentifier(),
                    "import_provider",
                    ProvidersDefinitions.__importProviderInput,
                    ProvidersDefinitions.__importProviderOutput,
                    ProvidersSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new Type[]{new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    }),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct,
                            AsyncHandle<MethodResult> asyncHandle) {
            // Unpacks against __importProviderInput; spec is the only field read.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ProvidersDefinitions.__importProviderInput, ProvidersSyncApiInterface.this.getTypeConverter());
            // The wire field "spec" is cast to ImportSpec.
            ProvidersTypes.ImportSpec spec = (ProvidersTypes.ImportSpec)extr.valueForField("spec");
            try {
                // The ImportResult, which per the provider contract holds the new provider's ID,
                // is converted through __importProviderOutput and wrapped as a successful result.
                asyncHandle.setResult(MethodResult.newResult(ProvidersSyncApiInterface.this.getTypeConverter().convertToVapi(
                        ProvidersSyncApiInterface.this.impl.importProvider(spec, invocationContext), ProvidersDefinitions.__importProviderOutput,
                        new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Delegates with a null implementation class.
     */
    public ProvidersSyncApiInterface() {
        // The cast to raw Class selects the Class overload; a bare null would be ambiguous between
        // it and the ProvidersSyncProvider overload.
        this((Class) null);
    }

    /**
     * Builds the provider from a class object via createImplInstance, then continues the
     * constructor chain.
     */
    public ProvidersSyncApiInterface(Class<? extends ProvidersSyncProvider>implClass) {
        // createImplInstance receives the requested class, a fully qualified class name string and
        // the expected interface; its result is cast to ProvidersSyncProvider before delegation.
        this((ProvidersSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.crypto_manager.kms.impl.ProvidersImpl", ProvidersSyncProvider.class));
    }

    /**
     * Accepts a ready provider and supplies a converter for it.
     */
    public ProvidersSyncApiInterface(ProvidersSyncProvider impl) {
        // A fresh TypeConverterImpl is created here, so each interface built through this path has
        // its own converter.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Every other constructor ends here; it is the only place impl is set and methods are
     * registered.
     */
    public ProvidersSyncApiInterface(ProvidersSyncProvider impl, TypeConverter converter) {
        // Fixes the interface identifier and converter that every method object later reads
        // through getIdentifier and getTypeConverter.
        super("com.vmware.vcenter.crypto_manager.kms.providers", converter);
        // A null provider fails here, before any method is registered.
        Validate.notNull(impl);
        // Assigned before registration, so no registered method can be reached while impl is still
        // unset.
        this.impl = impl;
        // Each registration creates an inner instance bound to this object; removing a line leaves
        // that operation unregistered on this interface.
        registerMethod(new ListApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ExportApiMethod());
        // import_provider is registered last; the seven registrations together cover every
        // provider method in ProvidersSyncProvider.
        registerMethod(new ImportProviderApiMethod());
    }
}
