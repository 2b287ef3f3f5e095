package com.vmware.cis;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Server skeleton for interface id "com.vmware.cis.session": decodes each request and hands it to a SessionProvider,
 * which replies asynchronously.
 */
public class SessionApiInterface extends ApiInterfaceSkeleton {

    /**
     * Each of the three operations declares unauthenticated and serviceUnavailable as its errors
     * and uses TaskSupport.NONE, so none runs as a task.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(getIdentifier(),
                  "create",
                  com.vmware.cis.SessionDefinitions.__createInput,
                  com.vmware.cis.SessionDefinitions.__createOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              // The declared error types are resolved through resolve() calls
                              // rather than read when the constructor runs.
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The request struct is not read: create passes on only the async context. The
            // provider's char[] result is converted with __createOutput, so that type and this
            // generic argument must agree.
            impl.create(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<char[]>(
                    getTypeConverter(),
                    com.vmware.cis.SessionDefinitions.__createOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(getIdentifier(),
                  "delete",
                  com.vmware.cis.SessionDefinitions.__deleteInput,
                  com.vmware.cis.SessionDefinitions.__deleteOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // Void matches __deleteOutput, so the provider replies with no value.
            impl.delete(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<Void>(
                    getTypeConverter(),
                    com.vmware.cis.SessionDefinitions.__deleteOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(getIdentifier(),
                  "get",
                  com.vmware.cis.SessionDefinitions.__getInput,
                  com.vmware.cis.SessionDefinitions.__getOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The provider's SessionTypes.Info result is converted with __getOutput when it
            // replies.
            impl.get(new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<SessionTypes.Info>(
                    getTypeConverter(),
                    com.vmware.cis.SessionDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Set once in the constructor and non-null afterwards.
     */
    private SessionProvider impl;

    public SessionApiInterface() {
        // The cast picks the Class overload, since a bare null would match both the Class and the
        // SessionProvider constructors.
        this((Class<? extends SessionProvider>) null);
    }

    public SessionApiInterface(Class<? extends SessionProvider> providerClass) {
        // The provider class and a fallback class name both go to createImplInstance, which builds
        // the provider.
        this(createImplInstance(providerClass, "com.vmware.cis.impl.SessionImpl", SessionProvider.class));
    }

    public SessionApiInterface(SessionProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public SessionApiInterface(SessionProvider impl, TypeConverter typeConverter) {
        // The skeleton is built first because the method classes read getIdentifier() and
        // getTypeConverter() from it while being constructed.
        super("com.vmware.cis.session", typeConverter);
        // A null provider is rejected before any method is registered, so a registered method
        // always has a provider.
        Validate.notNull(impl);
        this.impl = impl;
        // Each registration must follow the assignment of impl, because every doInvoke delegates
        // to it.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
    }
}
