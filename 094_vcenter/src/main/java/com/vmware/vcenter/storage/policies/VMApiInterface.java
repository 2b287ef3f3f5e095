/*
 * Adapts an asynchronous VMProvider to the vAPI server runtime under
 * com.vmware.vcenter.storage.policies.VM with one list operation. A request struct is unpacked by
 * the nested ListApiMethod, which reads the policy string and passes it to the provider along with
 * an AsyncContextImpl built around the runtime's AsyncHandle. doInvoke returns immediately, and
 * the provider later completes the call with a map from String keys to VMTypes.Info, or an error,
 * through that context. super must set the identifier before ListApiMethod is constructed, and
 * impl must be assigned before the method is registered.
 */
package com.vmware.vcenter.storage.policies;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton for the {@link VMProvider} interface. Exposes the
 * implementation using {@link #VMApiInterface(VMProvider)} constructor.
 *
 */
public class VMApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider receiving each list call; it is checked for null and set once in the
     * single-argument constructor.
     */
    private VMProvider impl;

    /**
     * Wires the name list to VMDefinitions input and output types, six declared error types and
     * the enclosing skeleton's identifier and converter. Those come from the outer object, so
     * construction must follow super.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(VMApiInterface.this.getIdentifier(),
                  "list",
                  VMDefinitions.__listInput,
                  VMDefinitions.__listOutput,
                  VMApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            // The declared errors, in order, are notFound,
                            // unableToAllocateResource, unauthenticated, serviceUnavailable, error
                            // and unauthorized; each is returned only when resolve is called.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unableToAllocateResource;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * This method never sets a result on asyncHandle itself; that is left to the provider
         * through the wrapping context.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor sve = new StructValueExtractor(inStruct, VMDefinitions.__listInput,
                    VMApiInterface.this.getTypeConverter());
            // Read by the name policy, which must match __listInput; the cast assumes the
            // extractor yields a String for that field.
            String policy = (String) sve.valueForField("policy");
            // The context is given __listOutput, the type the provider's Map of String to Info
            // must fit, along with the converter, the invocation context, the handle and this
            // method.
            VMApiInterface.this.impl.list(policy,
                    new AsyncContextImpl<Map<String, VMTypes.Info>>(VMApiInterface.this.getTypeConverter(),
                            VMDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Delegates with a null class, leaving implementation selection to createImplInstance.
     */
    public VMApiInterface() {
        this((Class<? extends VMProvider>) null);

    }

    public VMApiInterface(Class<? extends VMProvider> implClass) {
        // createImplInstance gets the class, a fully qualified class name and VMProvider.class;
        // its result is cast and handed to the main constructor.
        this((VMProvider) createImplInstance(implClass, "com.vmware.vcenter.storage.policies.impl.VMImpl", VMProvider.class));
    }

    public VMApiInterface(VMProvider impl) {
        super("com.vmware.vcenter.storage.policies.VM");
        // Validate.notNull rejects a null provider with IllegalArgumentException, so construction
        // stops before any registration.
        Validate.notNull(impl);
        this.impl = impl;

        // List is registered last since its constructor queries getIdentifier and getTypeConverter
        // on this object.
        registerMethod(new ListApiMethod());
    }
}
