/*
 * Exposes the authentication service's single create operation over the vAPI bindings and forwards
 * it to an AuthenticationProvider in asynchronous style. The two-argument constructor, which every
 * other constructor reaches, names the service, stores the provider and registers the create
 * method object. When a call arrives, that object extracts the spec parameter from the input
 * struct. It wraps the invocation and result handle in an AsyncContextImpl and passes both to the
 * provider, which completes the call through the context.
 */
package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.server.AsyncContext;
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
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Handler for the com.vmware.vcenter.vmwportal.authentication service.
 */
public class AuthenticationApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that create calls are forwarded to. It is set once in the two-argument constructor
     * and read by CreateApiMethod on every call.
     */
    private com.vmware.vcenter.vmwportal.AuthenticationProvider impl;

    /**
     * Implementation of the <tt>create</tt> method.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Declares unauthenticated, unauthorized and error as the errors create may report.
            // Each is resolved lazily through its TypeReference, and the identifier and converter
            // come from the enclosing instance.
            super(com.vmware.vcenter.vmwportal.AuthenticationApiInterface.this.getIdentifier(),
                "create",
                 com.vmware.vcenter.vmwportal.AuthenticationDefinitions.__createInput,
                 com.vmware.vcenter.vmwportal.AuthenticationDefinitions.__createOutput,
                 com.vmware.vcenter.vmwportal.AuthenticationApiInterface.this.getTypeConverter(),
                 Arrays.<Type>asList(
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }
                   ,
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                              }
                          }
                   ,
                          new TypeReference<StructType>() {
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.error;
                              }
                          }
                 )
                , MethodDefinition.TaskSupport.NONE);
        }

        @SuppressWarnings("unused")
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    com.vmware.vcenter.vmwportal.AuthenticationDefinitions.__createInput,
                    getTypeConverter());

            // The extractor works from __createInput, so the field name "spec" must match that
            // definition. The Object it returns is cast to CreateSpec.
            com.vmware.vcenter.vmwportal.AuthenticationTypes.CreateSpec spec = (com.vmware.vcenter.vmwportal.AuthenticationTypes.CreateSpec) extr.valueForField("spec");

            // The context carries the create output definition and the result handle, so the
            // provider can finish this call, which has no return value, through it.
            AsyncContext<java.lang.Void> _asyncContext = new AsyncContextImpl<java.lang.Void>(
                getTypeConverter(),
                com.vmware.vcenter.vmwportal.AuthenticationDefinitions.__createOutput,
                invocationContext,
                asyncHandle,
                this);

            // doInvoke returns once the provider returns. The outcome reaches the caller only when
            // the provider reports it through _asyncContext.
            impl.create( spec, _asyncContext );

        }
    }

    /**
     * Initialize the AuthenticationApiInterface with the default implementation
     */
    public AuthenticationApiInterface() {
        // The cast selects the Class constructor, because a bare null would match both
        // single-argument constructors.
        this((Class) null);
    }

    /**
     * Initialize the AuthenticationApiInterface
     *
     * @param implClass Class which implements the interface
     */
    public AuthenticationApiInterface(Class<? extends com.vmware.vcenter.vmwportal.AuthenticationProvider> implClass) {
        // The default implementation class name handed to createImplInstance here is
        // com.vmware.vcenter.vmwportal.impl.AuthenticationImpl, and the result is cast to
        // AuthenticationProvider.
        this((com.vmware.vcenter.vmwportal.AuthenticationProvider) createImplInstance(implClass, "com.vmware.vcenter.vmwportal.impl.AuthenticationImpl",
                com.vmware.vcenter.vmwportal.AuthenticationProvider.class));
    }

    /**
     * Initialize the AuthenticationApiInterface
     *
     * @param impl Implementation of the interface
     */
    public AuthenticationApiInterface(com.vmware.vcenter.vmwportal.AuthenticationProvider impl) {
        // Falls back to a new TypeConverterImpl when no converter is supplied.
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initialize the AuthenticationApiInterface
     *
     * @param impl Implementation of the interface
     * @param converter TypeConverter to convert data values
     */
    public AuthenticationApiInterface(com.vmware.vcenter.vmwportal.AuthenticationProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.vmwportal.authentication", converter);

        // The provider is checked and stored before the create method object is registered, since
        // its doInvoke reads impl.
        Validate.notNull(impl);
        this.impl = impl;

        // Initialize the methods
        registerMethod(new CreateApiMethod());
    }

}
