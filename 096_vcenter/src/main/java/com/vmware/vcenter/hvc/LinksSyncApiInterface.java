/*
 * Server-side binding that routes vAPI calls to the interface identified as
 * "com.vmware.vcenter.hvc.links" into a LinksSyncProvider implementation. The constructors chain
 * down to one that stores the provider and registers five method objects (create, delete,
 * delete_with_credentials, list, get). Each method object declares its input and output types and
 * its standard error types. Its doInvoke pulls typed fields from the incoming StructValue, calls
 * the matching provider method, and converts the return value back to vAPI data with the shared
 * TypeConverter. Any RuntimeException from the provider or from conversion becomes an error result
 * on the same AsyncHandle instead of escaping.
 */
package com.vmware.vcenter.hvc;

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
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Interface class that wraps service provider and provides binding
 * infrastructure for using the interface.
 *
 */
public class LinksSyncApiInterface
    extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Provider that every inner method class calls through LinksSyncApiInterface.this; assigned
     * once in the four-argument constructor chain after a null check, so no doInvoke can see it
     * unset.
     */
    private LinksSyncProvider impl;

    /**
     * Create an ApiInterface for com.vmware.vcenter.hvc.Links.
     *
     * The constructor will create an instance of the provider.
     */
    public LinksSyncApiInterface() {
        // The cast is needed because a bare null would match both the Class and the
        // LinksSyncProvider overloads; this picks the class-based constructor with no class given.
        this((Class<? extends com.vmware.vcenter.hvc.LinksSyncProvider>)null);
    }
    /**
     * Create an ApiInterface for {@link LinksSyncProvider}.
     *
     * The constructor will create an instance of given implClass
     * and use a default type converter.
     *
     * @param implClass Provider class implementing {@link LinksSyncProvider}
     */
    public LinksSyncApiInterface(Class<? extends com.vmware.vcenter.hvc.LinksSyncProvider> implClass) {
        // The skeleton helper receives the requested class, the fallback class name
        // "com.vmware.vcenter.hvc.impl.LinksImpl" and the expected provider interface; its result
        // is cast so the provider-instance constructor is chosen.
        this((com.vmware.vcenter.hvc.LinksSyncProvider) ApiInterfaceSkeleton.createImplInstance(
                implClass,
                "com.vmware.vcenter.hvc.impl.LinksImpl",
                com.vmware.vcenter.hvc.LinksSyncProvider.class));
    }
    /**
     * Create an ApiInterface for <code>com.vmware.vcenter.hvc.Links</code>.
     *
     * The constructor will use a default type converter.
     *
     * @param impl Provider implementation
     */
    public LinksSyncApiInterface(com.vmware.vcenter.hvc.LinksSyncProvider impl) {
        // Supplies a fresh TypeConverterImpl so callers that only have a provider get the default
        // conversion between Java bindings and vAPI data values.
        this(impl, new TypeConverterImpl());
    }


    /**
     * Create an ApiInterface for com.vmware.vcenter.hvc.Links.
     *
     * The constructor will take a type converter object that will be set on the ApiInterface.
     *
     * @param impl Provider implementation
     * @param typeConverter type convertor
     */
    public LinksSyncApiInterface(
        LinksSyncProvider impl,
        TypeConverter typeConverter) {
        // The identifier and converter must be handed to the skeleton first, because every method
        // object built below reads them back through getIdentifier and getTypeConverter during its
        // own construction.
        super("com.vmware.vcenter.hvc.links", typeConverter);
        // A null provider is rejected here, before any method is registered, so a half-built
        // interface with callable methods but no implementation cannot exist.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned and the superclass is initialized; the inner
        // constructors depend on both being in place.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new DeleteWithCredentialsApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }

    /**
     * Binding for "create": takes a CreateSpec and returns the new link's identifier converted
     * with __createOutput.
     */
    private class CreateApiMethod
        extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public CreateApiMethod() {
            // Arguments are, in order: the outer interface identifier, the method name, the input
            // and output definitions, the shared converter, the declared error types, and
            // TaskSupport.NONE.
            super(LinksSyncApiInterface.this.getIdentifier(),
                "create",
                LinksDefinitions.__createInput,
                LinksDefinitions.__createOutput,
                LinksSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    // Each TypeReference returns its error structure definition only when resolve
                    // is called, rather than reading it while this list is built.
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unverifiedPeer;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields of inStruct by name according to __createInput,
            // converting each one with the same converter used for output.
            StructValueExtractor extr =
                new StructValueExtractor(inStruct, LinksDefinitions.__createInput, LinksSyncApiInterface.this.getTypeConverter());
            // Extraction runs before the try block, so a failure here is not caught by this
            // method's catch and no error result is set by it.
            LinksTypes.CreateSpec spec = (LinksTypes.CreateSpec) extr.valueForField("spec");

            try {
                // Provider call and conversion are nested in one expression: impl.create returns a
                // String, which convertToVapi turns into a data value using a ConversionContext
                // built from the caller's execution context, and the value is then wrapped as a
                // successful MethodResult.
                asyncHandle.setResult(
                    MethodResult.newResult(
                    LinksSyncApiInterface.this.getTypeConverter().convertToVapi(
                        LinksSyncApiInterface.this.impl.create(spec, invocationContext),
                        LinksDefinitions.__createOutput,
                            new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Both provider exceptions and conversion exceptions end up here; toErrorValue
                // maps them to a vAPI error value using the same execution context.
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binding for "delete": takes only the link identifier and produces no data on success.
     */
    private class DeleteApiMethod
        extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(LinksSyncApiInterface.this.getIdentifier(),
                "delete",
                LinksDefinitions.__deleteInput,
                LinksDefinitions.__deleteOutput,
                LinksSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct, LinksDefinitions.__deleteInput, LinksSyncApiInterface.this.getTypeConverter());
            // The "link" field is cast to String; a field value of another type would throw
            // ClassCastException outside the try below.
            String link = (String) extr.valueForField("link");

            try {
                // The provider is called first, so the VoidValue success result is set only if
                // delete returns normally; an exception skips it and goes to the catch.
                LinksSyncApiInterface.this.impl.delete(link, invocationContext);
                asyncHandle.setResult(
                    MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binding for "delete_with_credentials": same flow as delete but also forwards a Credentials
     * structure to the provider.
     */
    private class DeleteWithCredentialsApiMethod
        extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public DeleteWithCredentialsApiMethod() {
            super(LinksSyncApiInterface.this.getIdentifier(),
                "delete_with_credentials",
                LinksDefinitions.__deleteWithCredentialsInput,
                LinksDefinitions.__deleteWithCredentialsOutput,
                LinksSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct, LinksDefinitions.__deleteWithCredentialsInput, LinksSyncApiInterface.this.getTypeConverter());
            String link = (String) extr.valueForField("link");
            // Both fields come from one extractor built on __deleteWithCredentialsInput, read in
            // the same order as the provider's parameters.
            LinksTypes.Credentials credentials = (LinksTypes.Credentials) extr.valueForField("credentials");

            try {
                LinksSyncApiInterface.this.impl.deleteWithCredentials(link, credentials, invocationContext);
                asyncHandle.setResult(
                    MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binding for "list": it declares only the generic error type and has no input fields to read.
     */
    private class ListApiMethod
        extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public ListApiMethod() {
            super(LinksSyncApiInterface.this.getIdentifier(),
                "list",
                LinksDefinitions.__listInput,
                LinksDefinitions.__listOutput,
                LinksSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {

            // inStruct is never read, so the provider's list of Summary items goes straight
            // through convertToVapi with __listOutput; an empty list is converted like any other
            // value.
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                    LinksSyncApiInterface.this.getTypeConverter().convertToVapi(
                        LinksSyncApiInterface.this.impl.list(invocationContext),
                        LinksDefinitions.__listOutput,
                            new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Binding for "get": it declares the error, notFound, unauthorized and resourceBusy types, a
     * different set from the other methods.
     */
    private class GetApiMethod
        extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            super(LinksSyncApiInterface.this.getIdentifier(),
                "get",
                LinksDefinitions.__getInput,
                LinksDefinitions.__getOutput,
                LinksSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                    }
                },
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                    }
                }),
                MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct, LinksDefinitions.__getInput, LinksSyncApiInterface.this.getTypeConverter());
            // The link identifier is the only input; the extraction happens outside the try, as in
            // the other methods.
            String link = (String) extr.valueForField("link");

            try {
                // The Info returned by impl.get is converted with __getOutput and wrapped as the
                // success result; a RuntimeException from either step becomes an error result
                // through toErrorValue instead.
                asyncHandle.setResult(
                    MethodResult.newResult(
                    LinksSyncApiInterface.this.getTypeConverter().convertToVapi(
                        LinksSyncApiInterface.this.impl.get(link, invocationContext),
                        LinksDefinitions.__getOutput,
                            new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }
}
