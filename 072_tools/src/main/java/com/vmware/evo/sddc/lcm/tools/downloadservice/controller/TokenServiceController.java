/*
 * Serves access tokens over the download service API by reading the current token or creating a
 * new one. Both paths take a token from AccessTokenService, convert it with AccessTokenTranslator
 * to the REST AccessToken model, and return it as JSON.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.controller;

import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.AccessTokenService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.translator.AccessTokenTranslator;
import com.vmware.vcf.downloadservice.controller.TokenServiceControllerApi;
import com.vmware.vcf.downloadservice.model.AccessToken;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;

/**
 * Access token service related operations.
 */
@Controller
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"accessTokenService", "accessTokenTranslator"})))
public class TokenServiceController implements TokenServiceControllerApi {

    private final AccessTokenService accessTokenService;
    private final AccessTokenTranslator accessTokenTranslator;

    @Override
    public ResponseEntity<AccessToken> getAccessToken() {
        // No new token is requested here, and whatever AccessTokenService.getToken returns is
        // translated as is, with status 200.
        final var accessToken = accessTokenTranslator.translateAccessTokenToRestModel(accessTokenService.getToken());

        return ResponseEntity.status(HttpStatus.OK)
                .contentType(MediaType.APPLICATION_JSON)
                .body(accessToken);
    }

    @Override
    public ResponseEntity<AccessToken> createAccessToken() {
        // Creation answers with status 201 instead of the 200 used by getAccessToken.
        final var accessTokenWithExpireTime = accessTokenTranslator.translateAccessTokenToRestModel(
                accessTokenService.createTokenWithExpiredDate());

        return ResponseEntity.status(HttpStatus.CREATED)
                .contentType(MediaType.APPLICATION_JSON)
                .body(accessTokenWithExpireTime);
    }

}
