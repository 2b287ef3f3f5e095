/*
 * Serves the same two operations, get and repoint, under the same identifier as the asynchronous
 * skeleton, but calls a PscRegistrationSyncProvider whose methods return directly. Each helper's
 * doInvoke calls the provider inside a try block and completes the caller's AsyncHandle itself. A
 * returned value is converted with the type converter and __getOutput into a result, repoint's
 * void outcome becomes VoidValue, and a RuntimeException is turned into an error result by
 * toErrorValue. Construction follows the same chain as the asynchronous class: resolve a provider,
 * pass identifier and converter to the skeleton, then register one helper per operation.
 */
package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.util.Validate;

public class PscRegistrationSyncApiInterface extends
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
            // Name, definitions and the two listed errors match the asynchronous get, so both
            // skeletons describe this operation identically.
            super(PscRegistrationSyncApiInterface.this.getIdentifier(),
                    "get",
                    PscRegistrationDefinitions.__getInput,
                    PscRegistrationDefinitions.__getOutput,
                    PscRegistrationSyncApiInterface.this.getTypeConverter(),
                    java.util.Arrays
                            .asList(
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        // resolve() is evaluated on demand, so the standard error
                                        // definitions are not read while this constructor runs.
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

            // get has no input fields, so nothing is extracted from inStruct and the whole call,
            // including conversion, sits inside the try.
            try {
                // The provider's Info is converted to a vAPI value with __getOutput and a
                // ConversionContext built from the caller's execution context, then wrapped by
                // MethodResult.newResult and set on the handle. Because impl.get and convertToVapi
                // both run inside the try, a RuntimeException from either reaches the catch below.
                asyncHandle
                        .setResult(
                                MethodResult
                                        .newResult(
                                                PscRegistrationSyncApiInterface.this.getTypeConverter()
                                                        .convertToVapi(
                                                                PscRegistrationSyncApiInterface.this.impl
                                                                        .get(invocationContext),
                                                                PscRegistrationDefinitions.__getOutput,
                                                                new TypeConverter.ConversionContext(
                                                                        invocationContext
                                                                                .getExecutionContext()))));
            } catch (RuntimeException ex) {
                // toErrorValue builds an error value from the exception and the same execution
                // context, and the handle receives an error result instead of a normal one; only
                // RuntimeException is caught, so Errors and other throwables pass through.
                asyncHandle
                        .setResult(MethodResult
                                .newErrorResult(toErrorValue(
                                        ex,
                                        invocationContext.getExecutionContext())));
            }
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
            // repoint declares the same four errors as in the asynchronous skeleton:
            // unauthenticated, invalidArgument, unsupported and notAllowedInCurrentState.
            super(PscRegistrationSyncApiInterface.this.getIdentifier(),
                    "repoint",
                    PscRegistrationDefinitions.__repointInput,
                    PscRegistrationDefinitions.__repointOutput,
                    PscRegistrationSyncApiInterface.this.getTypeConverter(),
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

            // Extraction happens before the try block, so a RuntimeException thrown while reading
            // "spec" or casting it is not turned into an error result by the catch below.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    PscRegistrationDefinitions.__repointInput,
                    PscRegistrationSyncApiInterface.this.getTypeConverter());
            // The field name "spec" must match the one in __repointInput; the cast assumes the
            // converter produced a RemotePscSpec.
            com.vmware.vcenter.deployment.RemotePscSpec spec = (com.vmware.vcenter.deployment.RemotePscSpec) extr
                    .valueForField("spec");

            try {
                // The provider receives the spec and the raw InvocationContext rather than an
                // async context; it reports failure by throwing, which the catch handles.
                PscRegistrationSyncApiInterface.this.impl.repoint(spec,
                        invocationContext);
                // The success result is set only after repoint has returned normally; with no
                // output value, the shared VoidValue instance stands for the empty result.
                asyncHandle
                        .setResult(
                                MethodResult
                                        .newResult(
                                                com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // A repoint that throws never reaches the success setResult above; the handle
                // receives this error result built from the exception and the execution context
                // instead.
                asyncHandle
                        .setResult(MethodResult
                                .newErrorResult(toErrorValue(
                                        ex,
                                        invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Provider shared by both helpers; stored once by the two-argument constructor.
     */
    private PscRegistrationSyncProvider impl;

    /**
     * Constructor for PscRegistration. Initializes interface with default
     * standard implementation.
     */
    public PscRegistrationSyncApiInterface() {
        // Casting null to the Class type picks the implClass constructor; an uncast null would be
        // ambiguous between it and the provider constructor.
        this(
                (Class<? extends PscRegistrationSyncProvider>) null);
    }

    /**
     * Constructor for PscRegistration. Initializes interface with custom
     * implementation.
     *
     * @param implClass custom implementation class
     */
    public PscRegistrationSyncApiInterface(
            Class<? extends PscRegistrationSyncProvider> implClass) {
        // The same default class name as the asynchronous skeleton is passed, but the result is
        // cast to PscRegistrationSyncProvider, so the returned object must implement this
        // synchronous interface or the cast throws ClassCastException.
        this(
                (PscRegistrationSyncProvider) createImplInstance(implClass,
                        "com.vmware.vcenter.system_config.impl.PscRegistrationImpl",
                        PscRegistrationSyncProvider.class));
    }

    /**
     * Constructor for PscRegistration. Initializes interface with specified
     * implementation instance.
     *
     * @param impl Implementation instance
     */
    public PscRegistrationSyncApiInterface(
            PscRegistrationSyncProvider impl) {
        // A fresh TypeConverterImpl is made for this instance when no converter is given.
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
    public PscRegistrationSyncApiInterface(
            PscRegistrationSyncProvider impl,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter) {
        // Same identifier string as PscRegistrationApiInterface, so both skeletons name the same
        // service; the helpers read it back through getIdentifier().
        super("com.vmware.vcenter.system_config.psc_registration",
                typeConverter);
        // impl is checked before it is stored, since each doInvoke calls impl without a null check
        // of its own.
        Validate.notNull(impl);
        this.impl = impl;
        // get then repoint are registered, each helper built after impl is in place and bound to
        // this instance.
        registerMethod(new GetApiMethod());
        registerMethod(new RepointApiMethod());
    }
}
