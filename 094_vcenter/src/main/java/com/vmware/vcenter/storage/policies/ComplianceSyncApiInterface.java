/*
 * Adapts a synchronous ComplianceSyncProvider to the vAPI server runtime under
 * com.vmware.vcenter.storage.policies.compliance, the same identifier the asynchronous skeleton
 * uses, with a single list operation. The nested ListApiMethod extracts the filter from the
 * request struct and calls the provider on the current thread, passing the invocation context. It
 * converts the returned List of Summary with __listOutput and sets it on the AsyncHandle before
 * returning. A RuntimeException from the provider or the conversion becomes an error result on the
 * same handle. super must run before list is registered.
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
 * Server-side skeleton for the {@link ComplianceSyncProvider} interface. Exposes the
 * implementation using {@link #ComplianceSyncApiInterface(ComplianceSyncProvider)} constructor.
 *
 */
public class ComplianceSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that every list request is delegated to; it is assigned only in the single-argument
     * constructor, after a null check.
     */
    private ComplianceSyncProvider impl;

    /**
     * Declares list with the same input type, output type and five standard error types as the
     * asynchronous skeleton. TaskSupport.NONE means the operation has no task form.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(ComplianceSyncApiInterface.this.getIdentifier(),
                  "list",
                  ComplianceDefinitions.__listInput,
                  ComplianceDefinitions.__listOutput,
                  ComplianceSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            // Each anonymous reference returns its error struct only when resolve
                            // is called.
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
         * Unlike the asynchronous variant, the handle is completed here, once, with either the
         * converted result or an error value.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor sve = new StructValueExtractor(inStruct, ComplianceDefinitions.__listInput,
                    ComplianceSyncApiInterface.this.getTypeConverter());
            // The field name must agree with __listInput, otherwise the extractor has no matching
            // field to return.
            ComplianceTypes.FilterSpec filter = (ComplianceTypes.FilterSpec) sve.valueForField("filter");
            try {
                // Both the provider call and convertToVapi sit inside the try, so if the provider
                // throws IllegalStateException, for example, the handle receives newErrorResult
                // instead of the exception escaping doInvoke.
                asyncHandle.setResult(MethodResult.newResult(ComplianceSyncApiInterface.this.getTypeConverter().convertToVapi(
                    ComplianceSyncApiInterface.this.impl.list(filter, invocationContext),
                    ComplianceDefinitions.__listOutput)));
            } catch (RuntimeException e) {
                // toErrorValue is inherited from the skeleton base. list declares no checked
                // exceptions, and Error subclasses are not caught here.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    public ComplianceSyncApiInterface() {
        // Delegates with a null class, so createImplInstance decides which implementation to
        // build.
        this((Class<? extends ComplianceSyncProvider>) null);

    }

    public ComplianceSyncApiInterface(Class<? extends ComplianceSyncProvider> implClass) {
        // The fully qualified class name and ComplianceSyncProvider.class go to createImplInstance
        // along with the given class, and the result is cast before delegation.
        this((ComplianceSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.storage.policies.impl.ComplianceImpl", ComplianceSyncProvider.class));
    }

    public ComplianceSyncApiInterface(ComplianceSyncProvider impl) {
        super("com.vmware.vcenter.storage.policies.compliance");
        // IllegalArgumentException is raised here for a null provider, before any method is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;

        // Registration comes after super and the impl assignment because ListApiMethod reads the
        // identifier and converter, and doInvoke reads impl.
        registerMethod(new ListApiMethod());
    }
}
