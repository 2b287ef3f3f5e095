/*
 * Routes five announcement operations (list, get, create, set and delete) from the vAPI runtime to
 * an asynchronous provider. Each inner method declares its name, its input and output types from
 * AnnouncementsDefinitions, and its errors. When invoked, it unpacks its fields from the request
 * struct and calls the matching provider method with an AsyncContextImpl built for that method's
 * output type. Results and errors return through that context to the handle, not through return
 * values, so completion may happen after doInvoke returns. All five methods share the one provider
 * field and the converter supplied at construction.
 */
package com.vmware.vcenter.system;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Map;

public class AnnouncementsApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Single provider shared by all five methods; it is assigned once, before any of them is
     * registered.
     */
    private AnnouncementsProvider impl;

    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Declares "list" with the generic error struct as its only listed error.
         */
        public ListApiMethod() {
            super(
                AnnouncementsApiInterface.this.getIdentifier(),
                "list",
                AnnouncementsDefinitions.__listInput,
                AnnouncementsDefinitions.__listOutput,
                AnnouncementsApiInterface.this.getTypeConverter(),
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            // No fields are extracted and inStruct is never read. list receives only the context,
            // which is built for __listOutput and completes asyncHandle with the converted map. An
            // exception thrown directly by the provider escapes doInvoke, because there is no
            // try/catch.
            AnnouncementsApiInterface.this.impl.list(
                (AsyncContext<Map<String, com.vmware.vcenter.system.AnnouncementsTypes.Info>>) new AsyncContextImpl(
                    AnnouncementsApiInterface.this.getTypeConverter(),
                    AnnouncementsDefinitions.__listOutput,
                    invocationContext,
                    asyncHandle,
                    this)
            );
        }
    }

    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Declares "get" with only the generic error struct, so a missing announcement is not
         * declared as notFound here, unlike delete.
         */
        public GetApiMethod() {
            super(
                AnnouncementsApiInterface.this.getIdentifier(),
                "get",
                AnnouncementsDefinitions.__getInput,
                AnnouncementsDefinitions.__getOutput,
                AnnouncementsApiInterface.this.getTypeConverter(),
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, AnnouncementsDefinitions.__getInput, AnnouncementsApiInterface.this.getTypeConverter());
            // The announcement identifier is read as a String from the "announcement" field before
            // the provider is called.
            String announcement = (String) extr.valueForField("announcement");

            // The provider completes with a single Info, which the context converts through
            // __getOutput.
            AnnouncementsApiInterface.this.impl.get(announcement,
                (AsyncContext<com.vmware.vcenter.system.AnnouncementsTypes.Info>) new AsyncContextImpl(
                    AnnouncementsApiInterface.this.getTypeConverter(),
                    AnnouncementsDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this)
            );
        }
    }

    private class CreateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Declares "create" with only the generic error struct.
         */
        public CreateApiMethod() {
            super(
                AnnouncementsApiInterface.this.getIdentifier(),
                "create",
                AnnouncementsDefinitions.__createInput,
                AnnouncementsDefinitions.__createOutput,
                AnnouncementsApiInterface.this.getTypeConverter(),
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, AnnouncementsDefinitions.__createInput, AnnouncementsApiInterface.this.getTypeConverter());
            // The whole new announcement arrives as one Spec field; no identifier is read, because
            // create reports one through its context.
            AnnouncementsTypes.Spec spec = (AnnouncementsTypes.Spec) extr.valueForField("spec");

            // The context is typed AsyncContext<String> to match __createOutput. The provider
            // completes it with the String value of the new entry.
            AnnouncementsApiInterface.this.impl.create(spec,
                (AsyncContext<String>) new AsyncContextImpl(
                    AnnouncementsApiInterface.this.getTypeConverter(),
                    AnnouncementsDefinitions.__createOutput,
                    invocationContext,
                    asyncHandle,
                    this)
            );
        }
    }

    private class SetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Declares "set" with only the generic error struct.
         */
        public SetApiMethod() {
            super(
                AnnouncementsApiInterface.this.getIdentifier(),
                "set",
                AnnouncementsDefinitions.__setInput,
                AnnouncementsDefinitions.__setOutput,
                AnnouncementsApiInterface.this.getTypeConverter(),
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, AnnouncementsDefinitions.__setInput, AnnouncementsApiInterface.this.getTypeConverter());
            // Both fields come from the same extractor, so set receives the identifier and the
            // replacement spec from one request struct.
            String announcement = (String) extr.valueForField("announcement");
            AnnouncementsTypes.Spec spec = (AnnouncementsTypes.Spec) extr.valueForField("spec");

            // set produces no value, so the context is typed Void and __setOutput describes the
            // empty result.
            AnnouncementsApiInterface.this.impl.set(announcement, spec,
                (AsyncContext<Void>) new AsyncContextImpl(
                    AnnouncementsApiInterface.this.getTypeConverter(),
                    AnnouncementsDefinitions.__setOutput,
                    invocationContext,
                    asyncHandle,
                    this)
            );
        }
    }

    private class DeleteApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        /**
         * Unlike the other four operations, delete also declares notFound, listed before the
         * generic error.
         */
        public DeleteApiMethod() {
            super(
                AnnouncementsApiInterface.this.getIdentifier(),
                "delete",
                AnnouncementsDefinitions.__deleteInput,
                AnnouncementsDefinitions.__deleteOutput,
                AnnouncementsApiInterface.this.getTypeConverter(),
                java.util.Arrays.asList(
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
                ),
                MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                            StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, AnnouncementsDefinitions.__deleteInput, AnnouncementsApiInterface.this.getTypeConverter());
            // Only the identifier is needed to delete, so it is the single field read.
            String announcement = (String) extr.valueForField("announcement");

            // delete completes with no value through a Void context built for __deleteOutput.
            AnnouncementsApiInterface.this.impl.delete(announcement,
                (AsyncContext<Void>) new AsyncContextImpl(
                    AnnouncementsApiInterface.this.getTypeConverter(),
                    AnnouncementsDefinitions.__deleteOutput,
                    invocationContext,
                    asyncHandle,
                    this)
            );
        }
    }

    /**
     * Passes a null class, which leaves implementation selection to createImplInstance with the
     * fallback class name below.
     */
    public AnnouncementsApiInterface() {
        this((Class<? extends AnnouncementsProvider>) null);
    }
    public AnnouncementsApiInterface(Class<? extends AnnouncementsProvider> implClass) {
        // createImplInstance receives the requested class, a fully qualified implementation class
        // name and AnnouncementsProvider.class. The result is cast and then null-checked by the
        // constructor chain.
        this((AnnouncementsProvider)createImplInstance(
            implClass, "com.vmware.vcenter.system.impl.AnnouncementsImpl", AnnouncementsProvider.class));
    }
    /**
     * Supplies a new TypeConverterImpl when only the provider is given.
     */
    public AnnouncementsApiInterface(AnnouncementsProvider impl) {
        this(impl, new com.vmware.vapi.internal.bindings.TypeConverterImpl());
    }
    public AnnouncementsApiInterface(AnnouncementsProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.system.announcements", converter);
        // A null provider is rejected before any of the five methods is registered.
        Validate.notNull(impl);
        this.impl = impl;

        // Each inner constructor reads the identifier and converter set by super, and each
        // doInvoke reads impl. So these registrations must stay after both the super call and the
        // assignment.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new CreateApiMethod());
        registerMethod(new SetApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
