/*
 * Serves the two service_account operations, create and delete, by turning incoming vAPI structure
 * values into typed specs, calling a ServiceAccountSyncProvider, and reporting the outcome through
 * an AsyncHandle. Every public constructor ends in the two-argument one. That constructor sets the
 * service identifier and type converter in the superclass, stores the provider, and registers one
 * method object per operation. Each method object reaches the shared provider and converter
 * through its enclosing instance, so both must be set before any call arrives. A RuntimeException
 * from the provider becomes an error result instead of being thrown.
 */
package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.util.Arrays;

public class ServiceAccountSyncApiInterface
    extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    /**
     * Provider that does the actual work; it is assigned once in the constructor and read by both
     * method objects when they are invoked.
     */
    private com.vmware.vcenter.svcaccountmgmt.ServiceAccountSyncProvider impl;

    /**
     * Describes the create operation: its input and output definitions, the standard errors it may
     * report, and no task support.
     */
    private class CreateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
            public CreateApiMethod() {
            super(ServiceAccountSyncApiInterface.this.getIdentifier(),
                    "create",
                    com.vmware.vcenter.svcaccountmgmt.ServiceAccountDefinitions.__createInput,
                    com.vmware.vcenter.svcaccountmgmt.ServiceAccountDefinitions.__createOutput,
                    ServiceAccountSyncApiInterface.this.getTypeConverter(),
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                // Each declared error is wrapped in a TypeReference, so its error
                                // structure is only looked up when resolve is called.
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },

                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                }
                            },

                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                    ,
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Pulls create_spec out of the input, hands it to the provider, and converts the returned
         * OutputSpec back to a data value using the create output definition.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                    com.vmware.vcenter.svcaccountmgmt.ServiceAccountDefinitions.__createInput,
                ServiceAccountSyncApiInterface.this.getTypeConverter());

            // The field name must match the one in the create input definition. Extraction and the
            // cast run before the try, so a failure here propagates instead of becoming an error
            // result.
            com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes.CreateSpec createSpec = (com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes.CreateSpec)extr.valueForField(
                                    "create_spec");
            try {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult
                    .newResult(ServiceAccountSyncApiInterface.this.getTypeConverter().
                        convertToVapi(ServiceAccountSyncApiInterface.this.impl.
                                                       create(createSpec, invocationContext),
                                    com.vmware.vcenter.svcaccountmgmt.ServiceAccountDefinitions.__createOutput,
                                new com.vmware.vapi.internal.bindings.TypeConverter.ConversionContext(
                                    invocationContext.getExecutionContext()))));
            } catch (java.lang.RuntimeException ex) {
                // Only RuntimeException is caught; the provider methods declare no checked
                // exceptions, and an Error still propagates.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult
                        .newErrorResult(toErrorValue(
                                ex, invocationContext.getExecutionContext())));
            }
        }}

    /**
     * Describes the delete operation; unlike create, it lists notFound instead of alreadyExists
     * among its errors.
     */
    private class DeleteApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
            public DeleteApiMethod() {
            super(ServiceAccountSyncApiInterface.this.getIdentifier(),
                    "delete",
                    com.vmware.vcenter.svcaccountmgmt.ServiceAccountDefinitions.__deleteInput,
                    com.vmware.vcenter.svcaccountmgmt.ServiceAccountDefinitions.__deleteOutput,
                    ServiceAccountSyncApiInterface.this.getTypeConverter(),
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },

                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },

                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                                }
                            })
                    ,
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                    com.vmware.vcenter.svcaccountmgmt.ServiceAccountDefinitions.__deleteInput,
                ServiceAccountSyncApiInterface.this.getTypeConverter());

            // Follows the same extraction rule as create, but reads the delete_spec field.
            com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes.DeleteSpec deleteSpec = (com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes.DeleteSpec)extr.valueForField(
                                    "delete_spec");
            try {
                ServiceAccountSyncApiInterface.this.impl.
                    delete(deleteSpec,
                        invocationContext);
                // Delete returns nothing, so success is reported with the shared VoidValue
                // instance, and only after delete returns normally.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult
                    .newResult(VoidValue.getInstance()));
            } catch (java.lang.RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult
                        .newErrorResult(toErrorValue(
                                ex, invocationContext.getExecutionContext())));
            }
        }}

    public ServiceAccountSyncApiInterface() {
        // The cast selects the Class overload, since a bare null would also match the constructor
        // that takes a provider.
        this((Class<? extends ServiceAccountSyncProvider>) null);
    }

    /**
     * Passes the requested class, a fallback implementation class name and the required interface
     * to createImplInstance, then casts the instance it returns.
     */
    public ServiceAccountSyncApiInterface(java.lang.Class<? extends ServiceAccountSyncProvider> implClass) {
        this(
            (ServiceAccountSyncProvider) createImplInstance(
                implClass,
                "com.vmware.vcenter.svcaccountmgmt.impl.ServiceAccountImpl",
                ServiceAccountSyncProvider.class));
    }

    public ServiceAccountSyncApiInterface(ServiceAccountSyncProvider impl) {
        // Each instance built this way gets its own TypeConverterImpl.
        this(impl, new TypeConverterImpl());
    }

    public ServiceAccountSyncApiInterface(
            ServiceAccountSyncProvider impl, TypeConverter converter) {
        // The identifier equals ServiceAccountTypes._VAPI_SERVICE_ID. The method objects read it
        // and the converter from the superclass, so they are only created after this call.
        super(
            "com.vmware.vcenter.svcaccountmgmt.service_account",
            converter);

        com.vmware.vapi.internal.util.Validate.notNull(impl);
        this.impl = impl;

        // Registration comes after the impl assignment; both method objects are created here and
        // use impl only when invoked.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
