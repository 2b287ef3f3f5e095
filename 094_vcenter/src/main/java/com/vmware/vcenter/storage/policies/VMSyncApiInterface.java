/*
 * Adapts a synchronous VMSyncProvider to the vAPI server runtime under
 * com.vmware.vcenter.storage.policies.VM, the identifier the asynchronous VM skeleton also uses,
 * with one list operation. The nested ListApiMethod reads the policy string from the request
 * struct and calls the provider directly with the invocation context. It converts the returned map
 * of String to VMTypes.Info using __listOutput and sets the result on the AsyncHandle before
 * returning. A RuntimeException thrown during the call or the conversion is turned into an error
 * result on that same handle. Registration must follow super and the impl assignment.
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

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton for the {@link VMSyncProvider} interface. Exposes the
 * implementation using {@link #VMSyncApiInterface(VMSyncProvider)} constructor.
 *
 */
public class VMSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Synchronous provider backing list; it is assigned only after Validate.notNull in the
     * single-argument constructor.
     */
    private VMSyncProvider impl;

    /**
     * Carries the same list signature, the six standard error types and TaskSupport.NONE as the
     * asynchronous VM skeleton, so the two describe the operation identically.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(VMSyncApiInterface.this.getIdentifier(),
                  "list",
                  VMDefinitions.__listInput,
                  VMDefinitions.__listOutput,
                  VMSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            // Each reference yields its error struct only when resolve is called,
                            // in the order notFound, unableToAllocateResource, unauthenticated,
                            // serviceUnavailable, error, unauthorized.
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
         * The handle is set here on both paths, once with the converted map or once with an error
         * value, before doInvoke returns.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor sve = new StructValueExtractor(inStruct, VMDefinitions.__listInput,
                    VMSyncApiInterface.this.getTypeConverter());
            // The field name policy must match the one declared in VMDefinitions.__listInput for
            // extraction to succeed.
            String policy = (String) sve.valueForField("policy");
            try {
                // The provider call is nested inside convertToVapi within the try. A failure in
                // either, such as the provider throwing IllegalArgumentException for an unknown
                // policy, lands in the catch instead of escaping doInvoke.
                asyncHandle.setResult(MethodResult.newResult(VMSyncApiInterface.this.getTypeConverter().convertToVapi(
                    VMSyncApiInterface.this.impl.list(policy, invocationContext),
                    VMDefinitions.__listOutput)));
            } catch (RuntimeException e) {
                // toErrorValue comes from the skeleton base and turns the caught exception into an
                // error value. Only RuntimeException is handled, and list declares no checked
                // exceptions.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    public VMSyncApiInterface() {
        // Passing null leaves createImplInstance to decide which implementation to build.
        this((Class<? extends VMSyncProvider>) null);

    }

    public VMSyncApiInterface(Class<? extends VMSyncProvider> implClass) {
        // The given class, a fully qualified class name and VMSyncProvider.class go to
        // createImplInstance, and the returned object is cast before delegation.
        this((VMSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.storage.policies.impl.VMImpl", VMSyncProvider.class));
    }

    public VMSyncApiInterface(VMSyncProvider impl) {
        super("com.vmware.vcenter.storage.policies.VM");
        // A null provider triggers IllegalArgumentException here, so no method is ever registered
        // without an implementation.
        Validate.notNull(impl);
        this.impl = impl;

        // ListApiMethod is built after super because it reads the identifier and type converter
        // from this object, and its doInvoke later relies on impl being set.
        registerMethod(new ListApiMethod());
    }
}
