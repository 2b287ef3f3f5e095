/*
 * Adapts a DeploymentTypeProvider to the vAPI runtime by exposing its get and reconfigure
 * operations as method objects registered under the service identifier
 * com.vmware.vcenter.system_config.deployment_type. Each method object carries its input and
 * output types from DeploymentTypeDefinitions, plus the error types the operation may report. When
 * invoked, it hands the provider an AsyncContext bound to the runtime's AsyncHandle. The provider,
 * not this class, completes each call, so a result or error reaches the caller only when the
 * provider reports it through that context. All constructors lead into the two-argument one, which
 * stores the provider and then registers both methods.
 */
package com.vmware.vcenter.system_config;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * The {@code DeploymentTypeApiInterface} interface is an API interface skeleton
 * that helps bridging between the {@link
 * com.vmware.vcenter.system_config.DeploymentTypeProvider} implementation and the
 * vAPI runtime
 */
public class DeploymentTypeApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * The wrapped provider. It is assigned once in the constructor after a non-null check, and
     * both method objects read it on every invocation.
     */
    private DeploymentTypeProvider impl;
    /**
     * Describes the get operation, which reads no fields from the input struct and returns a
     * DeploymentTypeTypes.Info.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            // The identifier and type converter are read from the enclosing instance, so this
            // object can only be built after the outer super(...) call has set them. The list
            // names the error structs get may report: unauthenticated and
            // notAllowedInCurrentState.
            super(DeploymentTypeApiInterface.this.getIdentifier(), "get",
                    DeploymentTypeDefinitions.__getInput, DeploymentTypeDefinitions.__getOutput,
                    DeploymentTypeApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                // Each error type is wrapped in a TypeReference, so its struct definition is
                // looked up only when resolve() is called rather than when the method object is
                // built.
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
            // The context converts whatever the provider supplies through __getOutput and passes
            // it to asyncHandle. doInvoke sets no result itself and returns as soon as the
            // provider call returns.
            com.vmware.vapi.bindings.server.AsyncContext<DeploymentTypeTypes.Info> asyncContext =
                new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<DeploymentTypeTypes.Info>(
                    DeploymentTypeApiInterface.this.getTypeConverter(),
                    DeploymentTypeDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            // inStruct is not read here because get takes no parameters.
            impl.get(asyncContext);
       }
    }
    /**
     * Describes reconfigure, which takes a ReconfigureSpec and returns nothing. Its declared
     * errors are unsupported, invalidArgument, unauthenticated and notAllowedInCurrentState.
     */
    private class ReconfigureApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public ReconfigureApiMethod() {
            super(DeploymentTypeApiInterface.this.getIdentifier(), "reconfigure",
                    DeploymentTypeDefinitions.__reconfigureInput, DeploymentTypeDefinitions.__reconfigureOutput,
                    DeploymentTypeApiInterface.this.getTypeConverter(),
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
            // The extractor reads the incoming struct against __reconfigureInput and converts its
            // fields into Java binding types, using the same converter as the output side.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr = new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    DeploymentTypeDefinitions.__reconfigureInput,
                    DeploymentTypeApiInterface.this.getTypeConverter());
            // The cast relies on the input definition typing the "spec" field as a
            // ReconfigureSpec, and the field name here must match that definition.
            DeploymentTypeTypes.ReconfigureSpec spec = (com.vmware.vcenter.system_config.DeploymentTypeTypes.ReconfigureSpec) extr.valueForField("spec");
            // Typed Void because reconfigure has no return value, but the provider still reports
            // completion or failure through this context.
            com.vmware.vapi.bindings.server.AsyncContext<Void> asyncContext =
                new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Void>(
                    DeploymentTypeApiInterface.this.getTypeConverter(),
                    DeploymentTypeDefinitions.__reconfigureOutput,
                    invocationContext,
                    asyncHandle,
                    this);
            impl.reconfigure(spec, asyncContext);
       }
    }

    /**
     * Instantiates {@code DeploymentTypeApiInterface} interface instance
     */
    public DeploymentTypeApiInterface() {
        // The cast to Class is required because a bare null would match both single-argument
        // constructors, the Class one and the DeploymentTypeProvider one, and would not compile.
        this((Class<? extends DeploymentTypeProvider>)null);
    }

    /**
     * Instantiates a new {@code DeploymentTypeApiInterface} interface that wraps
     * an existing {@link com.vmware.vcenter.system_config.DeploymentTypeProvider}
     * instance
     * 
     * @param implClass The class of the actual implementation. This will be
     *    instantiated when the runtime interfaces with the wrapped interface
     */
    public DeploymentTypeApiInterface(
            Class<? extends DeploymentTypeProvider> implClass) {
        // Passes the given class, a fully qualified implementation class name and the provider
        // interface to createImplInstance, then wraps the instance it returns.
        this(createImplInstance(
                implClass,
                "com.vmware.vcenter.system_config.impl.DeploymentTypeImpl",
                DeploymentTypeProvider.class));
    }

    /**
     * Instantiates a new {@code DeploymentTypeApiInterface} interface that wraps
     * an existing {@link com.vmware.vcenter.system_config.DeploymentTypeProvider}
     * instance
     * 
     * @param impl The actual implementation to which the runtime will interface
     */
    public DeploymentTypeApiInterface(
            DeploymentTypeProvider impl) {
        // Supplies a new TypeConverterImpl when the caller gives no converter.
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    /**
     * Instantiates a new {@code DeploymentTypeApiInterface} interface that wraps
     * an existing {@link com.vmware.vcenter.system_config.DeploymentTypeProvider}
     * instance
     * 
     * @param impl The actual implementation to which the runtime will interface
     * @param typeConverter The type converter instance used for type conversions
     *    between the jsonrpc/rest format and java binding format
     */
    public DeploymentTypeApiInterface(DeploymentTypeProvider impl,
                TypeConverter typeConverter) {
        // Uses the same identifier string as DeploymentTypeSyncApiInterface, so both adapters
        // expose the same service name.
        super("com.vmware.vcenter.system_config.deployment_type", typeConverter);
        // Checks that the provider is non-null before it is stored and before any method is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned, so any invocation that reaches a method
        // object finds the provider already in place.
        registerMethod(new GetApiMethod());
        registerMethod(new ReconfigureApiMethod());
    }
}
