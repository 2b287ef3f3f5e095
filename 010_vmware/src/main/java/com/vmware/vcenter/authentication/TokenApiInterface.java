package com.vmware.vcenter.authentication;

import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Server skeleton for interface id "com.vmware.vcenter.authentication.token": decodes each request and hands it to a TokenProvider,
 * which replies asynchronously.
 */
public class TokenApiInterface extends ApiInterfaceSkeleton {

    /**
     * Describes the wire contract of "issue": its input and output types, and the four error types
     * it may report, in this order. TaskSupport.NONE means it does not run as a task.
     */
    private class IssueApiMethod extends ApiMethodSkeleton {
        public IssueApiMethod() {
            super(getIdentifier(),
                  "issue",
                  com.vmware.vcenter.authentication.TokenDefinitions.__issueInput,
                  com.vmware.vcenter.authentication.TokenDefinitions.__issueOutput,
                  getTypeConverter(),
                  Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              // Each error type is wrapped in a TypeReference, so its definition
                              // is looked up on demand, not while this skeleton is built.
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.oauth2.errors.StructDefinitions.invalidRequest;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.oauth2.errors.StructDefinitions.invalidGrant;
                              }
                          }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                              public com.vmware.vapi.bindings.type.StructType resolve() {
                                  return com.vmware.oauth2.errors.StructDefinitions.invalidScope;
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
            // The field name "spec" must match the canonical field name declared in __issueInput,
            // or the value will not be found.
            StructValueExtractor extr =
                    new StructValueExtractor(inStruct, com.vmware.vcenter.authentication.TokenDefinitions.__issueInput, getTypeConverter());
            TokenTypes.IssueSpec spec = (TokenTypes.IssueSpec) extr.valueForField("spec");
            // The provider replies through the AsyncContext, so doInvoke may return before the
            // result or error is sent.
            impl.issue(spec, new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<com.vmware.oauth2.TokenInfo>(
                    getTypeConverter(),
                    com.vmware.vcenter.authentication.TokenDefinitions.__issueOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }
    }

    private TokenProvider impl;

    public TokenApiInterface() {
        // A null provider class goes on to createImplInstance together with the name of the
        // default implementation class.
        this((Class<? extends TokenProvider>) null);
    }

    public TokenApiInterface(Class<? extends TokenProvider> providerClass) {
        this(createImplInstance(providerClass, "com.vmware.vcenter.authentication.impl.TokenImpl", TokenProvider.class));
    }

    public TokenApiInterface(TokenProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public TokenApiInterface(TokenProvider impl, TypeConverter typeConverter) {
        super("com.vmware.vcenter.authentication.token", typeConverter);
        // A null provider is rejected here, before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registered only after impl is set, because IssueApiMethod reads impl on every
        // invocation.
        registerMethod(new IssueApiMethod());
    }
}
