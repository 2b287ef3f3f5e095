package com.vmware.vcenter.activedirectory;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Server skeleton for interface id "com.vmware.vcenter.activedirectory.active_directory": decodes each request and hands it to a ActiveDirectoryProvider,
 * which replies asynchronously.
 */
public class ActiveDirectoryApiInterface extends ApiInterfaceSkeleton {

    /**
     * Operation "join". It may report only alreadyInDesiredState, notFound, unauthorized or error.
     * TaskSupport.NONE registers no task variant of the operation.
     */
    private class JoinApiMethod extends ApiMethodSkeleton {
        public JoinApiMethod() {
            super(getIdentifier(),
                  "join",
                  com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__joinInput,
                  com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__joinOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              // Each error type sits behind a TypeReference, so the
                              // StructDefinitions field is read only when resolve() is called, not
                              // while this skeleton is built.
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.alreadyInDesiredState;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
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
            // The extractor reads inStruct using the __joinInput layout. The field name
            // "domain_spec" must match the key put in ActiveDirectoryDefinitions.__joinInputInit.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__joinInput, getTypeConverter());
            ActiveDirectoryTypes.DomainSpec domainSpec = (ActiveDirectoryTypes.DomainSpec) extr.valueForField("domain_spec");
            // The reply goes through the AsyncContextImpl, which converts the result against
            // __joinOutput (void). The provider may complete it after doInvoke has returned.
            impl.join(domainSpec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Void>(
                    getTypeConverter(),
                    com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__joinOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Operation "status". It declares only unauthorized and error, and it takes no input fields,
     * so doInvoke builds no extractor.
     */
    private class StatusApiMethod extends ApiMethodSkeleton {
        public StatusApiMethod() {
            super(getIdentifier(),
                  "status",
                  com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__statusInput,
                  com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__statusOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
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
            // The StatusInfo the provider completes with is converted through __statusOutput,
            // which resolves to ActiveDirectoryDefinitions.statusInfo.
            impl.status(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<ActiveDirectoryTypes.StatusInfo>(
                    getTypeConverter(),
                    com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__statusOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Operation "leave". Unlike join, it declares unsupported and does not declare notFound or
     * alreadyInDesiredState.
     */
    private class LeaveApiMethod extends ApiMethodSkeleton {
        public LeaveApiMethod() {
            super(getIdentifier(),
                  "leave",
                  com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__leaveInput,
                  com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__leaveOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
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
                    new StructValueExtractor(inStruct, com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__leaveInput, getTypeConverter());
            // "user_spec" must match the key put in ActiveDirectoryDefinitions.__leaveInputInit,
            // or the cast receives the wrong value.
            ActiveDirectoryTypes.UserSpec userSpec = (ActiveDirectoryTypes.UserSpec) extr.valueForField("user_spec");
            impl.leave(userSpec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Void>(
                    getTypeConverter(),
                    com.vmware.vcenter.activedirectory.ActiveDirectoryDefinitions.__leaveOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Set once in the constructor after the null check. Every doInvoke dereferences it.
     */
    private ActiveDirectoryProvider impl;

    public ActiveDirectoryApiInterface() {
        // The cast picks the Class overload. A bare null would be ambiguous between the Class and
        // ActiveDirectoryProvider constructors and would not compile.
        this((Class<? extends ActiveDirectoryProvider>) null);
    }

    public ActiveDirectoryApiInterface(Class<? extends ActiveDirectoryProvider> providerClass) {
        // createImplInstance receives providerClass, the named implementation class and the
        // required interface. The instance it returns becomes impl.
        this(createImplInstance(providerClass, "com.vmware.vcenter.activedirectory.impl.ActiveDirectoryImpl", ActiveDirectoryProvider.class));
    }

    public ActiveDirectoryApiInterface(ActiveDirectoryProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public ActiveDirectoryApiInterface(ActiveDirectoryProvider impl, TypeConverter typeConverter) {
        super("com.vmware.vcenter.activedirectory.active_directory", typeConverter);
        // Checked before any method is registered, so no operation can be dispatched to a null
        // provider.
        Validate.notNull(impl);
        this.impl = impl;
        // The method objects are inner classes whose constructors call getIdentifier() and
        // getTypeConverter(). They are therefore created only after super() has set both.
        registerMethod(new JoinApiMethod());
        registerMethod(new StatusApiMethod());
        registerMethod(new LeaveApiMethod());
    }
}
