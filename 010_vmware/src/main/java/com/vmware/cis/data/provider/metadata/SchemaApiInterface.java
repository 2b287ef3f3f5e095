package com.vmware.cis.data.provider.metadata;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Server skeleton for "com.vmware.cis.data.provider.metadata.schema": "get" takes no input and hands
 * the call to a SchemaProvider, which replies through an asynchronous context.
 */
public class SchemaApiInterface extends ApiInterfaceSkeleton {

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // The only declared error is the standard error structure. TaskSupport.NONE gives get
            // no task-based variant.
            super(getIdentifier(),
                  "get",
                  com.vmware.cis.data.provider.metadata.SchemaDefinitions.__getInput,
                  com.vmware.cis.data.provider.metadata.SchemaDefinitions.__getOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                          new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              // Resolved on demand so the standard error type need not be
                              // initialized when this skeleton is built.
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }),
                   MethodDefinition.TaskSupport.NONE);
        }

        /**
         * inStruct is not read because __getInput has no fields. The context converts the
         * provider's SchemaInfo with __getOutput before completing asyncHandle.
         */
        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult>
                    asyncHandle) {
            // get takes no input fields.
            impl.get(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<com.vmware.cis.data.provider.metadata.SchemaTypes.SchemaInfo>(
                getTypeConverter(),
                com.vmware.cis.data.provider.metadata.SchemaDefinitions.__getOutput,
                invocationContext,
                asyncHandle,
                this));
        }
    }

    private SchemaProvider impl;

    public SchemaApiInterface() {
        // The cast picks the Class-based constructor over the SchemaProvider one, which would
        // otherwise be ambiguous for a null argument.
        this((Class<? extends SchemaProvider>) null);
    }

    public SchemaApiInterface(Class<? extends SchemaProvider> providerClass) {
        // The named implementation class goes to createImplInstance together with providerClass.
        // The no-argument constructor passes null for providerClass.
        this(createImplInstance(providerClass,
                                "com.vmware.cis.data.provider.metadata.impl.SchemaImpl",
                                SchemaProvider.class));
    }

    public SchemaApiInterface(SchemaProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public SchemaApiInterface(
            SchemaProvider impl,
            TypeConverter typeConverter) {
        super("com.vmware.cis.data.provider.metadata.schema",
              typeConverter);
        // impl must be non-null. GetApiMethod calls it on every invocation without a check.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered last, because GetApiMethod's constructor reads getIdentifier() and
        // getTypeConverter(), which exist only after super runs.
        registerMethod(new GetApiMethod());
    }
}
