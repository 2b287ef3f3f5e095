/*
 * Serves feature-status get and update under the same identifier as TechPreviewApiInterface, but
 * calls a TechPreviewSyncProvider that returns or throws directly. Each doInvoke first extracts
 * its argument from the incoming StructValue, then calls the provider inside a try block and sets
 * the handle's result itself. get's map is converted to a vAPI value with __getOutput, update's
 * empty outcome becomes VoidValue, and a RuntimeException becomes an error result through
 * toErrorValue. Constructors resolve a provider, give the identifier and converter to the
 * skeleton, and register one helper per operation.
 */
package com.vmware.vcenter.system_config.features;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.util.Validate;

public class TechPreviewSyncApiInterface extends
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
            // Name, definitions and error list match the asynchronous get, so both skeletons
            // describe this operation identically.
            super(TechPreviewSyncApiInterface.this.getIdentifier(),
                    "get",
                    TechPreviewDefinitions.__getInput,
                    TechPreviewDefinitions.__getOutput,
                    TechPreviewSyncApiInterface.this.getTypeConverter(),
                    java.util.Arrays
                            .asList(
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        // resolve() is evaluated on demand; the error struct is
                                        // read at that point, not during construction.
                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                                        }
                                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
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

            // Extraction sits outside the try block, so a RuntimeException thrown while reading
            // "features" is not turned into an error result by the catch below.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    TechPreviewDefinitions.__getInput,
                    TechPreviewSyncApiInterface.this.getTypeConverter());
            // The unchecked cast confirms only that the value is a Set or null; that its elements
            // are Strings is assumed, because generic types are erased at runtime.
            java.util.Set<java.lang.String> features = (java.util.Set<java.lang.String>) extr
                    .valueForField("features");

            // The provider call and the conversion both sit in the try, so a RuntimeException from
            // either yields an error result.
            try {
                // The Map<String, Status> from get is converted through __getOutput with a
                // ConversionContext built from the caller's execution context, then wrapped by
                // MethodResult.newResult and set on the handle. For example, a request for two
                // feature names answered with a two-entry map yields that one converted map as the
                // single result.
                asyncHandle
                        .setResult(
                                MethodResult
                                        .newResult(
                                                TechPreviewSyncApiInterface.this.getTypeConverter()
                                                        .convertToVapi(
                                                                TechPreviewSyncApiInterface.this.impl
                                                                        .get(features, invocationContext),
                                                                TechPreviewDefinitions.__getOutput,
                                                                new TypeConverter.ConversionContext(
                                                                        invocationContext
                                                                                .getExecutionContext()))));
            } catch (RuntimeException ex) {
                // toErrorValue builds the error value from the exception and the same execution
                // context; Errors and other throwables are not caught here.
                asyncHandle
                        .setResult(MethodResult
                                .newErrorResult(toErrorValue(
                                        ex,
                                        invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Helper class for invoking update API method.
     */
    private class UpdateApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Constructor for UpdateApiMethod.
         */
        public UpdateApiMethod() {
            // update reuses the same three errors as get but its own __updateInput and
            // __updateOutput definitions.
            super(TechPreviewSyncApiInterface.this.getIdentifier(),
                    "update",
                    TechPreviewDefinitions.__updateInput,
                    TechPreviewDefinitions.__updateOutput,
                    TechPreviewSyncApiInterface.this.getTypeConverter(),
                    java.util.Arrays
                            .asList(
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                                        }
                                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                        }
                                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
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

            // Uses __updateInput, so "feature_status" must name a field of the update definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    TechPreviewDefinitions.__updateInput,
                    TechPreviewSyncApiInterface.this.getTypeConverter());
            // Only the Map type is checked by the cast; keys and Status values are taken as
            // produced by the converter.
            java.util.Map<java.lang.String, com.vmware.vcenter.system_config.features.TechPreviewTypes.Status> featureStatus = (java.util.Map<java.lang.String, com.vmware.vcenter.system_config.features.TechPreviewTypes.Status>) extr
                    .valueForField("feature_status");

            try {
                // The provider receives the map and the raw InvocationContext; it reports failure
                // by throwing, which the catch below handles.
                TechPreviewSyncApiInterface.this.impl.update(featureStatus,
                        invocationContext);
                // The success result is set only after update has returned normally;
                // VoidValue.getInstance() supplies the empty value because update has no output.
                asyncHandle
                        .setResult(
                                MethodResult
                                        .newResult(
                                                com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // If update throws a RuntimeException, the success result above is never set and
                // the handle receives this error result instead.
                asyncHandle
                        .setResult(MethodResult
                                .newErrorResult(toErrorValue(
                                        ex,
                                        invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Provider shared by both helpers; assigned once in the two-argument constructor.
     */
    private TechPreviewSyncProvider impl;

    /**
     * Constructor for TechPreview. Initializes interface with default standard
     * implementation.
     */
    public TechPreviewSyncApiInterface() {
        // Casting null to the Class type selects the implClass constructor over the provider
        // constructor, which a bare null could also match.
        this(
                (Class<? extends TechPreviewSyncProvider>) null);
    }

    /**
     * Constructor for TechPreview. Initializes interface with custom
     * implementation.
     *
     * @param implClass custom implementation class
     */
    public TechPreviewSyncApiInterface(
            Class<? extends TechPreviewSyncProvider> implClass) {
        // The default class name matches the asynchronous skeleton's, but the returned object is
        // cast to TechPreviewSyncProvider, so it must implement the synchronous interface or this
        // cast throws ClassCastException.
        this(
                (TechPreviewSyncProvider) createImplInstance(implClass,
                        "com.vmware.vcenter.system_config.features.impl.TechPreviewImpl",
                        TechPreviewSyncProvider.class));
    }

    /**
     * Constructor for TechPreview. Initializes interface with specified
     * implementation instance.
     *
     * @param impl Implementation instance
     */
    public TechPreviewSyncApiInterface(
            TechPreviewSyncProvider impl) {
        // A fresh TypeConverterImpl is created per instance when none is passed.
        this(impl,
                new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }

    /**
     * Constructor for TechPreview. Initializes interface with specified
     * implementation instance and typeConverter.
     *
     * @param impl Implementation instance
     * @param typeConverter Type converter
     */
    public TechPreviewSyncApiInterface(
            TechPreviewSyncProvider impl,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter) {
        // Same identifier string as TechPreviewApiInterface; the helper constructors read it back
        // through getIdentifier(), which is why they are created after this call.
        super("com.vmware.vcenter.system_config.features.tech_preview",
                typeConverter);
        // impl is checked before it is stored, since both doInvoke methods call it without
        // checking.
        Validate.notNull(impl);
        this.impl = impl;
        // get then update are registered once impl is set; each helper is bound to this instance.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
