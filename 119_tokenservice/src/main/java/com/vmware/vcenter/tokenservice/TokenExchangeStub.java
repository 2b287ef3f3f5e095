package com.vmware.vcenter.tokenservice;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;
import java.util.Arrays;

/**
 * Client stub of the com.vmware.vcenter.tokenservice.token_exchange service: each call goes to the given ApiProvider.
 */
public class TokenExchangeStub extends Stub implements TokenExchange {

    /**
     * Binds the stub to the interface id com.vmware.vcenter.tokenservice.token_exchange. Every
     * call is routed through provider.
     */
    public TokenExchangeStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.tokenservice.token_exchange"), config);
    }

    public TokenExchangeStub(ApiProvider provider, StubConfigurationBase config) {
        // Passes a null TypeConverter and leaves the choice to Stub.
        this(provider, null, config);
    }

    @Override
    public TokenExchangeTypes.Info exchange(TokenExchangeTypes.ExchangeSpec spec) {
        // The cast is needed because null would match both the InvocationConfig and the
        // AsyncCallback overloads.
        return exchange(spec, (InvocationConfig) null);
    }

    @Override
    public TokenExchangeTypes.Info exchange(TokenExchangeTypes.ExchangeSpec spec, InvocationConfig invocationConfig) {
        // Builds the input structure. The field name "spec" must match __exchangeInput.
        StructValueBuilder strBuilder = new StructValueBuilder(TokenExchangeDefinitions.__exchangeInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // The errors are listed in the same order as in TokenExchangeApiInterface: invalid_grant,
        // invalid_request, error, unauthenticated. Each is resolved lazily.
        return invokeMethod(new MethodIdentifier(this.ifaceId, "exchange"), strBuilder, TokenExchangeDefinitions.__exchangeInput,
                TokenExchangeDefinitions.__exchangeOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.tokenservice.StructDefinitions.invalidGrant; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.tokenservice.StructDefinitions.invalidRequest; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.tokenservice.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }}), invocationConfig);
    }

    @Override
    public void exchange(TokenExchangeTypes.ExchangeSpec spec, AsyncCallback<TokenExchangeTypes.Info> asyncCallback) {
        exchange(spec, asyncCallback, (InvocationConfig) null);
    }

    /**
     * Same as the blocking form, but the Info or the error is delivered to asyncCallback.
     */
    @Override
    public void exchange(TokenExchangeTypes.ExchangeSpec spec, AsyncCallback<TokenExchangeTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(TokenExchangeDefinitions.__exchangeInput, this.converter);
        strBuilder.addStructField("spec", spec);
        // This error list must stay identical to the one in the blocking form above.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "exchange"), strBuilder, TokenExchangeDefinitions.__exchangeInput,
                TokenExchangeDefinitions.__exchangeOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.tokenservice.StructDefinitions.invalidGrant; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.tokenservice.StructDefinitions.invalidRequest; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vcenter.tokenservice.StructDefinitions.error; } }, new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated; } }}), invocationConfig, asyncCallback);
    }
}
