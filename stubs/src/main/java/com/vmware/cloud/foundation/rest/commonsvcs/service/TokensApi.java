// Stand-in for the generated REST client of the appliance's common services API (access tokens).
package com.vmware.cloud.foundation.rest.commonsvcs.service;

import com.vmware.cloud.foundation.rest.commonsvcs.model.TokenCreationSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TokenPair;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;

public class TokensApi {

    private final ApiClient apiClient;

    public TokensApi() {
        this(new ApiClient());
    }

    public TokensApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public TokenPair createToken(TokenCreationSpec tokenCreationSpec) throws ApiException {
        return apiClient.invokeApi("POST", "/v1/tokens", tokenCreationSpec, TokenPair.class);
    }

    /**
     * Exchanges a refresh token id for a new access token; answers the access token.
     */
    public String refreshAccessToken(String refreshTokenId) throws ApiException {
        String token = apiClient.invokeApi("PATCH", "/v1/tokens/access-token/refresh",
                "\"" + refreshTokenId + "\"", String.class);
        return token == null ? null : token.replaceAll("^\"|\"$", "");
    }
}
