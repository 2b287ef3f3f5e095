/*
 * Exposes a single list operation under the identifier com.vmware.vcenter.compute.policies.VM,
 * backed by a VMProvider. The operation takes no arguments, so its method object ignores the
 * request struct. It hands the provider an AsyncContextImpl typed to ListResult and __listOutput,
 * and the provider completes the call through that context.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

public class VMApiInterface extends ApiInterfaceSkeleton {

    /**
     * Declares list with unauthorized as its only error type; the input and output definitions
     * come from VMDefinitions.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(getIdentifier(),
                  "list",
                  com.vmware.vcenter.compute.policies.VMDefinitions.__listInput,
                  com.vmware.vcenter.compute.policies.VMDefinitions.__listOutput,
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
            // The result type is a single ListResult rather than a list of summaries, paired here
            // with __listOutput.
            impl.list(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<com.vmware.vcenter.compute.policies.VMTypes.ListResult>(
                getTypeConverter(),
                com.vmware.vcenter.compute.policies.VMDefinitions.__listOutput,
                invocationContext,
                asyncHandle,
                this));
        }
    }

    /**
     * Set once in the last constructor and read on each list call.
     */
    private VMProvider impl;

    public VMApiInterface() {
        // The cast picks the Class overload.
        this((Class<? extends VMProvider>) null);
    }

    public VMApiInterface(Class<? extends VMProvider> providerClass) {
        // Passes the given class, the VM implementation class name and VMProvider to
        // createImplInstance.
        this(createImplInstance(providerClass,
                                "com.vmware.vcenter.compute.policies.impl.VMImpl",
                                VMProvider.class));
    }

    public VMApiInterface(VMProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    public VMApiInterface(
            VMProvider impl,
            TypeConverter typeConverter) {
        // This identifier ends in an upper-case VM, unlike the lower-case capabilities and
        // tag_usage identifiers in the same package.
        super("com.vmware.vcenter.compute.policies.VM",
              typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        // Registered only after impl has been validated and assigned.
        registerMethod(new ListApiMethod());
    }
}
