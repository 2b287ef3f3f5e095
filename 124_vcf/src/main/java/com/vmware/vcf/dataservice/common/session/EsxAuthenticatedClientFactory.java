/*
 * Supplies the authenticator that vAPI clients use to log in to ESX. The returned lambda uses the
 * caller's username/password stub configuration to call Token#create. When that call completes, it
 * wraps the returned access token in an OAuth security context. The new stub configuration
 * completes the future that VapiClient.doLogin waits on.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.esx.authentication.Token;
import com.vmware.esx.authentication.TokenTypes;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.query.impl.util.CommonLogging;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class EsxAuthenticatedClientFactory extends AuthenticatedClientFactory {
    public EsxAuthenticatedClientFactory(ClientFactory clientFactory, CommonInfraConfig commonInfraConfig) {
        super(clientFactory, commonInfraConfig);
    }

    @Override
    protected VapiClient.Authenticator createVapiClientAuthenticator() {
        // The lambda receives the configuration built by VapiClient.doLogin. If the token call
        // fails, the returned future completes exceptionally.
        return (vapiClient, stubConfiguration) -> {
            CommonLogging.logRequestToEndpoint(log, vapiClient.getEndpoint().toString(), "Token#create");
            Token token = vapiClient.createStub(Token.class, stubConfiguration);
            return token.create().invoke()
                    .thenApply(t -> this.createTokenStubConfiguration(vapiClient, t))
                    .toCompletableFuture();
        };
    }

    private StubConfiguration createTokenStubConfiguration(VapiClient vapiClient, TokenTypes.TokenInfo tokenInfo) {
        // The response is logged with a fixed placeholder text, so the token itself is never
        // passed to the logger.
        CommonLogging.logResponseFromEndpoint(log, vapiClient.getEndpoint().toString(), "xxx");
        ExecutionContext.SecurityContext secCtx =
                SecurityContextFactory.createOAuthSecurityContext(tokenInfo.getAccessToken());
        return new StubConfiguration(secCtx);
    }
}
