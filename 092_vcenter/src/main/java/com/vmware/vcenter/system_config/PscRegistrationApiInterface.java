/*
 * Exposes two operations, get and repoint, under one service identifier and forwards each call to
 * a PscRegistrationProvider without waiting for its answer. The constructors resolve a provider
 * instance, pass the identifier and a type converter up to the skeleton, and then register one
 * helper object per operation. Each helper declares its name, its input and output definitions and
 * the standard errors it may report. Its doInvoke turns the incoming StructValue into Java
 * arguments where there are any. It then hands the provider an AsyncContextImpl that carries the
 * output definition and the caller's AsyncHandle, so the provider, not this class, completes the
 * call.
 */
package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

public class PscRegistrationApiInterface extends
        com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Helper class for invoking get API method.
     */
    private class GetApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor for GetApiMethod.
         */
        public GetApiMethod() {
            // The identifier and converter are read back from the outer instance, so this helper
            // can only be built after the outer super(...) call has received them, which is why it
            // is created inside the constructor.
            super(PscRegistrationApiInterface.this.getIdentifier(),
                    "get",
                    PscRegistrationDefinitions.__getInput,
                    PscRegistrationDefinitions.__getOutput,
                    PscRegistrationApiInterface.this.getTypeConverter(),
                    java.util.Arrays
                            .asList(
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        // Each error is wrapped in a TypeReference whose resolve()
                                        // reads the standard definition only when it is called,
                                        // not when this list is built; get lists just
                                        // unauthenticated and notAllowedInCurrentState.
                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                        }
                                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                        }
                                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * {@inheritDoc}
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {

            // get takes no input fields, so inStruct is not read. The context carries the
            // converter, __getOutput, the invocation context, the caller's AsyncHandle and this
            // method object; the provider receives it instead of returning a value, and this
            // method sets no result itself.
            PscRegistrationApiInterface.this.impl
                    .get(new AsyncContextImpl(PscRegistrationApiInterface.this.getTypeConverter(),
                            PscRegistrationDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Helper class for invoking repoint API method.
     */
    private class RepointApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor for RepointApiMethod.
         */
        public RepointApiMethod() {
            // repoint is described by its own input and output pair and lists four errors in this
            // order: unauthenticated, invalidArgument, unsupported and notAllowedInCurrentState;
            // TaskSupport.NONE is passed as for get.
            super(PscRegistrationApiInterface.this.getIdentifier(),
                    "repoint",
                    PscRegistrationDefinitions.__repointInput,
                    PscRegistrationDefinitions.__repointOutput,
                    PscRegistrationApiInterface.this.getTypeConverter(),
                    java.util.Arrays
                            .asList(
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                                        }
                                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                        }
                                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                        }
                                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                                        }
                                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * {@inheritDoc}
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {

            // The extractor reads fields of inStruct against __repointInput using the outer
            // converter; the name "spec" passed below must match the field name in that
            // definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    PscRegistrationDefinitions.__repointInput,
                    PscRegistrationApiInterface.this.getTypeConverter());
            // The extracted value is cast to RemotePscSpec; a value of any other type would throw
            // ClassCastException here, before the provider is reached.
            com.vmware.vcenter.deployment.RemotePscSpec spec = (com.vmware.vcenter.deployment.RemotePscSpec) extr
                    .valueForField("spec");

            // The spec goes first and a fresh AsyncContextImpl built on __repointOutput second;
            // the provider's repoint returns void, so its outcome reaches the caller only through
            // that context.
            PscRegistrationApiInterface.this.impl.repoint(spec,
                    new AsyncContextImpl(PscRegistrationApiInterface.this.getTypeConverter(),
                            PscRegistrationDefinitions.__repointOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * The single provider both helpers forward to; it is assigned once in the two-argument
     * constructor and not reassigned.
     */
    private PscRegistrationProvider impl;

    /**
     * Constructor for PscRegistration. Initializes interface with default
     * standard implementation.
     */
    public PscRegistrationApiInterface() {
        // Casting null to the Class type picks the implClass constructor, since a bare null would
        // match both it and the provider constructor and not compile.
        this(
                (Class<? extends PscRegistrationProvider>) null);
    }

    /**
     * Constructor for PscRegistration. Initializes interface with custom
     * implementation.
     *
     * @param implClass custom implementation class
     */
    public PscRegistrationApiInterface(
            Class<? extends PscRegistrationProvider> implClass) {
        // createImplInstance receives the requested class (null from the no-argument constructor),
        // a fully qualified default class name and the expected interface; its result is cast to
        // PscRegistrationProvider.
        this(
                (PscRegistrationProvider) createImplInstance(implClass,
                        "com.vmware.vcenter.system_config.impl.PscRegistrationImpl",
                        PscRegistrationProvider.class));
    }

    /**
     * Constructor for PscRegistration. Initializes interface with specified
     * implementation instance.
     *
     * @param impl Implementation instance
     */
    public PscRegistrationApiInterface(
            PscRegistrationProvider impl) {
        // Without a converter argument, a new TypeConverterImpl is created for this instance
        // alone.
        this(impl,
                new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    /**
     * Constructor for PscRegistration. Initializes interface with specified
     * implementation instance and typeConverter.
     *
     * @param impl Implementation instance
     * @param typeConverter Type converter
     */
    public PscRegistrationApiInterface(
            PscRegistrationProvider impl,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter) {
        // The service name every helper reports through getIdentifier(); the synchronous skeleton
        // in this package passes the same string.
        super("com.vmware.vcenter.system_config.psc_registration",
                typeConverter);
        // impl is checked before it is stored and before any helper is registered, since both
        // doInvoke methods dereference impl without a check of their own.
        Validate.notNull(impl);
        this.impl = impl;
        // get is registered before repoint; each registerMethod call receives a new helper bound
        // to this outer instance and its impl.
        registerMethod(new GetApiMethod());
        registerMethod(new RepointApiMethod());
    }
}
