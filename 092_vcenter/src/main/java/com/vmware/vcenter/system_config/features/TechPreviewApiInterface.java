/*
 * Publishes a get and an update operation for feature status under one identifier and forwards
 * both to a TechPreviewProvider that reports its answers through an async context rather than a
 * return value. get reads a set of feature names from the request, and update reads a map from
 * feature name to TechPreviewTypes.Status. Each argument is pulled out of the incoming StructValue
 * with the matching input definition before the provider is called. The helpers for both
 * operations are registered by the last constructor once the provider and type converter are in
 * place, and neither sets a result on the caller's handle itself.
 */
package com.vmware.vcenter.system_config.features;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

public class TechPreviewApiInterface extends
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
            // Both operations declare the same three errors in this order: the generic error,
            // notFound and unauthenticated; TaskSupport.NONE is passed for each.
            super(TechPreviewApiInterface.this.getIdentifier(),
                    "get",
                    TechPreviewDefinitions.__getInput,
                    TechPreviewDefinitions.__getOutput,
                    TechPreviewApiInterface.this.getTypeConverter(),
                    java.util.Arrays
                            .asList(
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                                        // resolve() returns the standard definition only when
                                        // called, so building this list does not read the error
                                        // definitions yet.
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

            // The extractor maps inStruct fields through __getInput with the outer converter;
            // "features" must be the field name in that definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    TechPreviewDefinitions.__getInput,
                    TechPreviewApiInterface.this.getTypeConverter());
            // The cast is unchecked: generics are erased, so at runtime only the Set type is
            // checked and the String element type is assumed. A non-String element would fail only
            // where it is later read as a String, and a null value passes the cast unchanged.
            java.util.Set<java.lang.String> features = (java.util.Set<java.lang.String>) extr
                    .valueForField("features");

            // The set is handed over as is, together with an AsyncContextImpl built on
            // __getOutput, through which the provider delivers its map of feature name to Status.
            TechPreviewApiInterface.this.impl
                    .get(features, new AsyncContextImpl(TechPreviewApiInterface.this.getTypeConverter(),
                            TechPreviewDefinitions.__getOutput,
                            invocationContext, asyncHandle, this));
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
            // update uses its own input and output definitions but the same three-error list as
            // get.
            super(TechPreviewApiInterface.this.getIdentifier(),
                    "update",
                    TechPreviewDefinitions.__updateInput,
                    TechPreviewDefinitions.__updateOutput,
                    TechPreviewApiInterface.this.getTypeConverter(),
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

            // This extractor uses __updateInput, so "feature_status" below is looked up in the
            // update definition, not the get one.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    TechPreviewDefinitions.__updateInput,
                    TechPreviewApiInterface.this.getTypeConverter());
            // The unchecked cast checks only that the value is a Map; its String keys and Status
            // values rest on the converter having built them from __updateInput.
            java.util.Map<java.lang.String, com.vmware.vcenter.system_config.features.TechPreviewTypes.Status> featureStatus = (java.util.Map<java.lang.String, com.vmware.vcenter.system_config.features.TechPreviewTypes.Status>) extr
                    .valueForField("feature_status");

            // The provider's context is typed Void, matching update's empty result; the call
            // completes only through that context, since nothing is set on the handle here.
            TechPreviewApiInterface.this.impl
                    .update(featureStatus, new AsyncContextImpl(TechPreviewApiInterface.this.getTypeConverter(),
                            TechPreviewDefinitions.__updateOutput,
                            invocationContext, asyncHandle, this));
        }
    }

    /**
     * Provider instance used by both helpers, assigned once in the two-argument constructor.
     */
    private TechPreviewProvider impl;

    /**
     * Constructor for TechPreview. Initializes interface with default standard
     * implementation.
     */
    public TechPreviewApiInterface() {
        // The null is cast to the Class type so the Class constructor is chosen over the provider
        // constructor, which a bare null would also match.
        this(
                (Class<? extends TechPreviewProvider>) null);
    }

    /**
     * Constructor for TechPreview. Initializes interface with custom
     * implementation.
     *
     * @param implClass custom implementation class
     */
    public TechPreviewApiInterface(
            Class<? extends TechPreviewProvider> implClass) {
        // createImplInstance receives the requested class, the fully qualified default name and
        // the TechPreviewProvider interface, and its result is cast to that interface.
        this(
                (TechPreviewProvider) createImplInstance(implClass,
                        "com.vmware.vcenter.system_config.features.impl.TechPreviewImpl",
                        TechPreviewProvider.class));
    }

    /**
     * Constructor for TechPreview. Initializes interface with specified
     * implementation instance.
     *
     * @param impl Implementation instance
     */
    public TechPreviewApiInterface(
            TechPreviewProvider impl) {
        // A new TypeConverterImpl is created per instance when none is supplied.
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
    public TechPreviewApiInterface(
            TechPreviewProvider impl,
            com.vmware.vapi.internal.bindings.TypeConverter typeConverter) {
        // The helper constructors below read the identifier and converter back from this instance,
        // so they are built only after this call.
        super("com.vmware.vcenter.system_config.features.tech_preview",
                typeConverter);
        // impl is checked before assignment, since both doInvoke methods call it without a further
        // check.
        Validate.notNull(impl);
        this.impl = impl;
        // get is registered before update; each helper is an inner instance bound to this skeleton
        // and its impl.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
    }
}
