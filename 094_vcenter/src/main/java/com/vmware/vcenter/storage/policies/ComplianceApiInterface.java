/*
 * Adapts an asynchronous ComplianceProvider to the vAPI server runtime under the identifier
 * com.vmware.vcenter.storage.policies.compliance, exposing a single list operation. The nested
 * ListApiMethod reads the filter field out of the incoming StructValue using the list input type.
 * It then hands the filter to the provider, together with an AsyncContextImpl wrapped around the
 * runtime's AsyncHandle. doInvoke returns without waiting, and the provider completes the call
 * through that context. Construction order matters: super sets the identifier before ListApiMethod
 * reads it, and impl is assigned before list is registered.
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
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton for the {@link ComplianceProvider} interface. Exposes the
 * implementation using {@link #ComplianceApiInterface(ComplianceProvider)} constructor.
 *
 */
public class ComplianceApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that receives every list call; it is assigned once, after a null check, and never
     * reassigned in this class.
     */
    private ComplianceProvider impl;

    /**
     * Binds the operation name list to its input and output types, its declared error types and
     * the enclosing object's identifier and type converter, so it can only be built after the
     * outer constructor's super call.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(ComplianceApiInterface.this.getIdentifier(),
                  "list",
                  ComplianceDefinitions.__listInput,
                  ComplianceDefinitions.__listOutput,
                  ComplianceApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            // The five references name the standard error structs that list may
                            // report: error, invalidArgument, serviceUnavailable, unauthenticated
                            // and unauthorized. Each one returns its struct only when resolve is
                            // called.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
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
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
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
         * Completing asyncHandle is left entirely to the provider; this method only unpacks the
         * request and forwards it.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor sve = new StructValueExtractor(inStruct, ComplianceDefinitions.__listInput,
                    ComplianceApiInterface.this.getTypeConverter());
            // The string must match the field name declared in __listInput, and the cast relies on
            // the extractor yielding a FilterSpec for that field.
            ComplianceTypes.FilterSpec filter = (ComplianceTypes.FilterSpec) sve.valueForField("filter");
            // The context receives the converter, __listOutput as the type the provider's List of
            // Summary must fit, the invocation context, the runtime handle and this method.
            ComplianceApiInterface.this.impl.list(filter,
                    new AsyncContextImpl<List<ComplianceTypes.Summary>>(ComplianceApiInterface.this.getTypeConverter(),
                            ComplianceDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Passes a null class to the class-based constructor, leaving the choice of implementation to
     * createImplInstance.
     */
    public ComplianceApiInterface() {
        this((Class<? extends ComplianceProvider>) null);

    }

    public ComplianceApiInterface(Class<? extends ComplianceProvider> implClass) {
        // createImplInstance receives the class, a fully qualified class name and the provider
        // interface; its result is cast and given to the main constructor.
        this((ComplianceProvider) createImplInstance(implClass, "com.vmware.vcenter.storage.policies.impl.ComplianceImpl", ComplianceProvider.class));
    }

    public ComplianceApiInterface(ComplianceProvider impl) {
        super("com.vmware.vcenter.storage.policies.compliance");
        // Validate.notNull throws IllegalArgumentException for a null provider, so no skeleton is
        // built without one.
        Validate.notNull(impl);
        this.impl = impl;

        // ListApiMethod is created last because its constructor reads getIdentifier and
        // getTypeConverter from this already-initialised object.
        registerMethod(new ListApiMethod());
    }
}
