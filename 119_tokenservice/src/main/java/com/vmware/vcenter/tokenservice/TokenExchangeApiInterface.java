package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Server skeleton for interface id "com.vmware.vcenter.tokenservice.token_exchange": decodes each request and hands it to a TokenExchangeProvider,
 * which replies asynchronously.
 */
public class TokenExchangeApiInterface extends ApiInterfaceSkeleton {

    /**
     * This is the method "exchange". The error list names invalid_grant, invalid_request, the
     * generic error and the standard unauthenticated error. It must be kept in step with the same
     * list in TokenExchangeStub.
     */
    private class ExchangeApiMethod extends ApiMethodSkeleton {
        public ExchangeApiMethod() {
            super(getIdentifier(),
                  "exchange",
                  com.vmware.vcenter.tokenservice.TokenExchangeDefinitions.__exchangeInput,
                  com.vmware.vcenter.tokenservice.TokenExchangeDefinitions.__exchangeOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              // Each error descriptor is resolved when it is used, not when this
                              // skeleton is built.
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vcenter.tokenservice.StructDefinitions.invalidGrant;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vcenter.tokenservice.StructDefinitions.invalidRequest;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vcenter.tokenservice.StructDefinitions.error;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                              }
                          }),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Reads "spec" and hands it to the provider. The reply is sent through the AsyncContext
         * when the provider completes it, not when this method returns.
         */
        @Override
        public void doInvoke(
                com.vmware.vapi.bindings.server.InvocationContext invocationContext,
                com.vmware.vapi.data.StructValue inStruct,
                com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, com.vmware.vcenter.tokenservice.TokenExchangeDefinitions.__exchangeInput, getTypeConverter());
            // The field name must match the one declared in
            // TokenExchangeDefinitions.__exchangeInput.
            TokenExchangeTypes.ExchangeSpec spec = (TokenExchangeTypes.ExchangeSpec) extr.valueForField("spec");
            impl.exchange(spec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<TokenExchangeTypes.Info>(
                    getTypeConverter(),
                    com.vmware.vcenter.tokenservice.TokenExchangeDefinitions.__exchangeOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    /**
     * Set once by the last constructor, after Validate.notNull. It is read only in doInvoke.
     */
    private TokenExchangeProvider impl;

    public TokenExchangeApiInterface() {
        // The cast is needed because a bare null would match both the Class and the
        // TokenExchangeProvider constructors.
        this((Class<? extends TokenExchangeProvider>) null);
    }

    public TokenExchangeApiInterface(Class<? extends TokenExchangeProvider> providerClass) {
        // Passes the class, which may be null, together with the name
        // com.vmware.vcenter.tokenservice.impl.TokenExchangeImpl and the required interface.
        this(createImplInstance(providerClass, "com.vmware.vcenter.tokenservice.impl.TokenExchangeImpl", TokenExchangeProvider.class));
    }

    public TokenExchangeApiInterface(TokenExchangeProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * The method is registered last, so impl is already set before any request can reach doInvoke.
     */
    public TokenExchangeApiInterface(TokenExchangeProvider impl, TypeConverter typeConverter) {
        super("com.vmware.vcenter.tokenservice.token_exchange", typeConverter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ExchangeApiMethod());
    }
}
