package com.vmware.vcf.downloadservice.controller;

import com.vmware.vcf.downloadservice.model.AccessToken;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Access tokens for the online depot, obtained with the configured activation code.
 */
public interface TokenServiceControllerApi {

    String TOKEN_PATH = "/depot-service/api/depot/v1/token";

    /**
     * GET and POST share this path, so the HTTP method alone decides between reading a token and
     * creating one.
     */
    @GetMapping(value = TOKEN_PATH, produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<AccessToken> getAccessToken();

    /**
     * Nothing is sent in the body; the token comes from the configured activation code.
     */
    @PostMapping(value = TOKEN_PATH, produces = MediaType.APPLICATION_JSON_VALUE)
    ResponseEntity<AccessToken> createAccessToken();
}
