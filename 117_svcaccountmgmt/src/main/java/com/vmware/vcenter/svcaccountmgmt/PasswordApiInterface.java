package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Server skeleton for interface id "com.vmware.vcenter.svcaccountmgmt.password": decodes each request and hands it to a PasswordProvider,
 * which replies asynchronously.
 */
public class PasswordApiInterface extends ApiInterfaceSkeleton {

    /**
     * Decodes a change request. Change declares unauthorized among its errors, which reset does
     * not.
     */
    private class ChangeApiMethod extends ApiMethodSkeleton {
        public ChangeApiMethod() {
            // getIdentifier and getTypeConverter come from the outer instance, whose superclass
            // constructor has already run before registerMethod creates this object.
            super(getIdentifier(),
                  "change",
                  com.vmware.vcenter.svcaccountmgmt.PasswordDefinitions.__changeInput,
                  com.vmware.vcenter.svcaccountmgmt.PasswordDefinitions.__changeOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              // Each TypeReference reads its error definition only when resolve is
                              // called.
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, com.vmware.vcenter.svcaccountmgmt.PasswordDefinitions.__changeInput, getTypeConverter());
            // The field name must match change_spec in PasswordDefinitions.__changeInput. The cast
            // relies on the converter producing a ChangeSpec for it.
            PasswordTypes.ChangeSpec changeSpec = (PasswordTypes.ChangeSpec) extr.valueForField("change_spec");
            // Nothing is returned. The provider completes this context with an OutputSpec or an
            // error, and it carries the output type and the asyncHandle for the reply.
            impl.change(changeSpec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<PasswordTypes.OutputSpec>(
                    getTypeConverter(),
                    com.vmware.vcenter.svcaccountmgmt.PasswordDefinitions.__changeOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Decodes a reset request. Its error list is notFound, invalidArgument and error, with no
     * unauthorized.
     */
    private class ResetApiMethod extends ApiMethodSkeleton {
        public ResetApiMethod() {
            super(getIdentifier(),
                  "reset",
                  com.vmware.vcenter.svcaccountmgmt.PasswordDefinitions.__resetInput,
                  com.vmware.vcenter.svcaccountmgmt.PasswordDefinitions.__resetOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, com.vmware.vcenter.svcaccountmgmt.PasswordDefinitions.__resetInput, getTypeConverter());
            // The field name must match reset_spec in PasswordDefinitions.__resetInput.
            PasswordTypes.ResetSpec resetSpec = (PasswordTypes.ResetSpec) extr.valueForField("reset_spec");
            // Reset replies with the same OutputSpec type as change, but converts it with
            // __resetOutput.
            impl.reset(resetSpec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<PasswordTypes.OutputSpec>(
                    getTypeConverter(),
                    com.vmware.vcenter.svcaccountmgmt.PasswordDefinitions.__resetOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Declared after the inner classes but assigned in the last constructor before any method is
     * registered. It is never null after construction.
     */
    private PasswordProvider impl;

    /**
     * Delegates with a null class. The next constructor also passes the default implementation
     * class name to createImplInstance.
     */
    public PasswordApiInterface() {
        this((Class<? extends PasswordProvider>) null);
    }

    public PasswordApiInterface(Class<? extends PasswordProvider> providerClass) {
        this(createImplInstance(providerClass, "com.vmware.vcenter.svcaccountmgmt.impl.PasswordImpl", PasswordProvider.class));
    }

    public PasswordApiInterface(PasswordProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * The superclass constructor must run first so the method constructors can read the identifier
     * and converter. impl is checked and stored before registration.
     */
    public PasswordApiInterface(PasswordProvider impl, TypeConverter typeConverter) {
        super("com.vmware.vcenter.svcaccountmgmt.password", typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ChangeApiMethod());
        registerMethod(new ResetApiMethod());
    }
}
