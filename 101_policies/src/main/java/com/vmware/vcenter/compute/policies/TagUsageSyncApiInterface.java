/*
 * Synchronous variant of the tag usage interface, sharing its identifier, input and output
 * definitions and implementation class name. The method object extracts the FilterSpec and calls
 * the TagUsageSyncProvider with it and the invocation context. It converts the returned Summary
 * list against __listOutput and sets it on the handle. A RuntimeException from the call or the
 * conversion becomes an error result on that handle instead.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.List;

public class TagUsageSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Declares list with unauthorized as the only error type.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(getIdentifier(),
                  "list",
                  com.vmware.vcenter.compute.policies.TagUsageDefinitions.__listInput,
                  com.vmware.vcenter.compute.policies.TagUsageDefinitions.__listOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                          new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }),
                   MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                final com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult>
                    asyncHandle) {
            // Extraction and the FilterSpec cast happen before the try, so their failures are not
            // turned into error results by this method.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             com.vmware.vcenter.compute.policies.TagUsageDefinitions.__listInput,
                                             getTypeConverter());
            com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter = (com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec) extr.valueForField("filter");
            // The provider call and the conversion share one try, so if either fails, the handle
            // gets an error result built by toErrorValue with the caller's execution context.
            try {
                List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary> result =
                        impl.list(filter,
                                  invocationContext);
                // The result is converted with a ConversionContext over the same execution context
                // that is used for errors.
                asyncHandle.setResult(MethodResult.newResult(
                    getTypeConverter().convertToVapi(
                         result,
                         com.vmware.vcenter.compute.policies.TagUsageDefinitions.__listOutput,
                         new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Sync provider, assigned once after validation.
     */
    private TagUsageSyncProvider impl;

    public TagUsageSyncApiInterface() {
        // The cast selects the Class overload over the provider-instance one.
        this((Class<? extends TagUsageSyncProvider>) null);
    }

    public TagUsageSyncApiInterface(Class<? extends TagUsageSyncProvider> providerClass) {
        // Uses the same implementation class name as the async interface, but asks
        // createImplInstance for a TagUsageSyncProvider.
        this(createImplInstance(providerClass,
                                "com.vmware.vcenter.compute.policies.impl.TagUsageImpl",
                                TagUsageSyncProvider.class));
    }

    public TagUsageSyncApiInterface(TagUsageSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    public TagUsageSyncApiInterface(
            TagUsageSyncProvider impl,
            TypeConverter typeConverter) {
        super("com.vmware.vcenter.compute.policies.tag_usage",
              typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        // Built after super(...), because this method object reads the identifier and converter in
        // its constructor.
        registerMethod(new ListApiMethod());
    }
}
