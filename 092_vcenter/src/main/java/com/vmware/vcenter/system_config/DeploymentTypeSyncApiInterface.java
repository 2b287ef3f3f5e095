/*
 * Adapts a DeploymentTypeSyncProvider to the vAPI runtime. It registers get and reconfigure under
 * com.vmware.vcenter.system_config.deployment_type, with the same definitions and error lists as
 * the asynchronous adapter. Unlike that adapter, each method object calls the provider directly,
 * waits for it to return, and sets the outcome on the runtime's AsyncHandle itself. A
 * RuntimeException thrown by the provider is caught and turned into an error result, so the handle
 * gets a success or error value in either case. Constructors reduce to the two-argument form,
 * which checks and stores the provider before registering both methods.
 */
package com.vmware.vcenter.system_config;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * The {@code DeploymentTypeSyncApiInterface} interface is an API interface
 * skeleton that helps bridging between the {@link
 * com.vmware.vcenter.system_config.DeploymentTypeSyncProvider} implementation and
 * the vAPI runtime
 */
public class DeploymentTypeSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * The provider that both method objects call on the invoking thread. It is set once in the
     * constructor.
     */
    private DeploymentTypeSyncProvider impl;
    /**
     * Describes the get method, which reads no input fields and returns a DeploymentTypeTypes.Info
     * converted through __getOutput.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            // Declares unauthenticated and notAllowedInCurrentState as the errors get may report,
            // each resolved lazily through a TypeReference. TaskSupport.NONE declares no task
            // variant for this method.
            super(DeploymentTypeSyncApiInterface.this.getIdentifier(), "get",
                    DeploymentTypeDefinitions.__getInput, DeploymentTypeDefinitions.__getOutput,
                    DeploymentTypeSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            try {
                // The call blocks until the provider returns, and its return value is the only
                // source of the result.
                DeploymentTypeTypes.Info result = impl.get(
                    invocationContext
                );
                // The Java Info value is converted to a vAPI data value using the output
                // definition and a ConversionContext built from the request's execution context.
                // It is then wrapped as a success result.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(
                    DeploymentTypeSyncApiInterface.this.getTypeConverter().convertToVapi(result, DeploymentTypeDefinitions.__getOutput,
                        new com.vmware.vapi.internal.bindings.TypeConverter.ConversionContext(
                            invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                // toErrorValue builds the error value from the exception and the execution
                // context. Only RuntimeException and its subclasses are caught here.
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }
    /**
     * Describes the reconfigure method, which takes the spec field and returns nothing. It
     * declares unsupported, invalidArgument, unauthenticated and notAllowedInCurrentState as its
     * errors.
     */
    private class ReconfigureApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public ReconfigureApiMethod() {
            super(DeploymentTypeSyncApiInterface.this.getIdentifier(), "reconfigure",
                    DeploymentTypeDefinitions.__reconfigureInput, DeploymentTypeDefinitions.__reconfigureOutput,
                    DeploymentTypeSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                }
            },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                }
            },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The spec is extracted and cast before the try block, so an exception raised by the
            // extraction or the cast is not converted by the catch below.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    DeploymentTypeDefinitions.__reconfigureInput,
                    DeploymentTypeSyncApiInterface.this.getTypeConverter());
            DeploymentTypeTypes.ReconfigureSpec spec = (com.vmware.vcenter.system_config.DeploymentTypeTypes.ReconfigureSpec) extr.valueForField("spec");
            try {
                // The provider makes the change synchronously, and a normal return is treated as
                // success.
                impl.reconfigure(spec,
                    invocationContext);
                // reconfigure has no output, so the success result carries the shared VoidValue
                // instance rather than a converted value.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                // Converted the same way as in get: a RuntimeException from the provider becomes
                // an error result instead of propagating to the runtime.
                asyncHandle.setResult(
                    com.vmware.vapi.core.MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Instantiates {@code DeploymentTypeSyncApiInterface} interface instance
     */
    public DeploymentTypeSyncApiInterface() {
        // The null cast to Class selects the class-based constructor; an uncast null would be
        // ambiguous with the provider constructor.
        this((Class<? extends DeploymentTypeSyncProvider>)null);
    }

    /**
     * Instantiates a new {@code DeploymentTypeSyncApiInterface} interface that
     * wraps an existing {@link
     * com.vmware.vcenter.system_config.DeploymentTypeSyncProvider} instance
     * 
     * @param implClass The class of the actual implementation. This will be
     *    instantiated when the runtime interfaces with the wrapped interface
     */
    public DeploymentTypeSyncApiInterface(
            Class<? extends DeploymentTypeSyncProvider> implClass) {
        // Uses the same default implementation class name as DeploymentTypeApiInterface, but
        // passes DeploymentTypeSyncProvider as the expected type. The instance returned is then
        // wrapped as the synchronous provider.
        this(createImplInstance(
                implClass,
                "com.vmware.vcenter.system_config.impl.DeploymentTypeImpl",
                DeploymentTypeSyncProvider.class));
    }

    /**
     * Instantiates a new {@code DeploymentTypeSyncApiInterface} interface that
     * wraps an existing {@link
     * com.vmware.vcenter.system_config.DeploymentTypeSyncProvider} instance
     * 
     * @param impl The actual implementation to which the runtime will interface
     */
    public DeploymentTypeSyncApiInterface(
            DeploymentTypeSyncProvider impl) {
        // Falls back to a new TypeConverterImpl, which both method objects later obtain through
        // getTypeConverter().
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    /**
     * Instantiates a new {@code DeploymentTypeSyncApiInterface} interface that
     * wraps an existing {@link
     * com.vmware.vcenter.system_config.DeploymentTypeSyncProvider} instance
     * 
     * @param impl The actual implementation to which the runtime will interface
     * @param typeConverter The type converter instance used for type conversions
     *    between the jsonrpc/rest format and java binding format
     */
    public DeploymentTypeSyncApiInterface(DeploymentTypeSyncProvider impl,
                TypeConverter typeConverter) {
        // Shares its identifier with DeploymentTypeApiInterface, so both adapters describe the
        // same service.
        super("com.vmware.vcenter.system_config.deployment_type", typeConverter);
        // Checks that the provider is non-null before storing it.
        Validate.notNull(impl);
        this.impl = impl;
        // Each method object reads the identifier and converter from this instance in its own
        // constructor, so these calls must come after super(...). They also come after impl is
        // assigned.
        registerMethod(new GetApiMethod());
        registerMethod(new ReconfigureApiMethod());
    }
}
