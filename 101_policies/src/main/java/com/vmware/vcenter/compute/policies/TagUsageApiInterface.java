/*
 * Exposes a tag usage service with a single list operation backed by a TagUsageProvider. At call
 * time the method object extracts a FilterSpec from the request struct. It passes that filter to
 * the provider, together with an AsyncContextImpl tied to __listOutput and the async handle, and
 * the provider completes the call through that context. The constructors chain down to the last
 * one, which validates and stores the provider and registers the method.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.List;

public class TagUsageApiInterface extends ApiInterfaceSkeleton {

    /**
     * Binds "list" to the tag usage input and output definitions, with unauthorized as the only
     * declared error.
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
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult>
                    asyncHandle) {
            // Unlike the capabilities list, this list reads its argument from inStruct using the
            // list input definition.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct,
                                             com.vmware.vcenter.compute.policies.TagUsageDefinitions.__listInput,
                                             getTypeConverter());
            // The filter goes to the provider exactly as extracted; a value of another type fails
            // the cast with ClassCastException.
            com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter = (com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec) extr.valueForField("filter");
            impl.list(filter,
                      new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary>>(
                          getTypeConverter(),
                          com.vmware.vcenter.compute.policies.TagUsageDefinitions.__listOutput,
                          invocationContext,
                          asyncHandle,
                          this));
        }
    }

    /**
     * The single provider reference, set once in the last constructor.
     */
    private TagUsageProvider impl;

    public TagUsageApiInterface() {
        // The cast steers the call to the Class overload.
        this((Class<? extends TagUsageProvider>) null);
    }

    public TagUsageApiInterface(Class<? extends TagUsageProvider> providerClass) {
        // Passes the given class, the tag usage implementation class name and TagUsageProvider to
        // createImplInstance.
        this(createImplInstance(providerClass,
                                "com.vmware.vcenter.compute.policies.impl.TagUsageImpl",
                                TagUsageProvider.class));
    }

    public TagUsageApiInterface(TagUsageProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    public TagUsageApiInterface(
            TagUsageProvider impl,
            TypeConverter typeConverter) {
        super("com.vmware.vcenter.compute.policies.tag_usage",
              typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        // Registered after super(...) and the provider assignment; this is the interface's only
        // method.
        registerMethod(new ListApiMethod());
    }
}
