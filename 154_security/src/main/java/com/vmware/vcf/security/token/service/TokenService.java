package com.vmware.vcf.security.token.service;

import com.vmware.vcf.security.token.service.error.TokenCreationException;
import com.vmware.vcf.security.token.service.error.TokenInvalidException;
import com.vmware.vcf.security.token.service.error.TokenSignatureException;
import com.vmware.vcf.security.token.service.model.InterWebAppToken;
import com.vmware.vcf.security.token.service.model.Token;
import com.vmware.vcf.security.token.service.model.TokenCreationSpec;

import okhttp3.OkHttpClient;

/**
 * Creates, decodes and checks HS256 JWTs signed with the secret from TokenSecretProvider.
 */
public interface TokenService {

    /**
     * Creates and returns identity token.
     *
     * @param spec
     * 	  Defines token creation criteria
     * @return Created identity token
     *
     * @throws {@link TokenCreationException}
     */
    String createToken(TokenCreationSpec spec) throws TokenCreationException;

    /**
     * Generates a system JWT access token. This token can be added in the authentication header during inter-service communication
     * @param callerServiceName name of the caller service i.e the service in whose context the subsequent API invocation will take place
     * @param calleeServiceName name of the callee service i.e the servicename which the token will access (authorize to access it)
     * @return system jwt token
     * @throws {@link TokenCreationException}
     */
    String createInterWebAppToken(String callerServiceName, String calleeServiceName) throws TokenCreationException;

    /**
     * Decodes signed token
     *
     * @param jwtToken
     * 	  Token to be decoded
     *
     * @throws {@link TokenInvalidException}
     * @throws {@link TokenSignatureException}
     */

    Token decodeToken(String jwtToken) throws TokenInvalidException, TokenSignatureException;

    /**
     * Decode the system jwt token
     * @param systemToken
     * 	 Token to be decoded
     * @return the decoded system token
     */
    InterWebAppToken decodeInterWebAppToken(String systemToken) throws TokenInvalidException, TokenSignatureException;

    /**
     * Checks for basic presence of configuration file. Is not a reliable criterion to conclude token exists or not
     * @return true if the configuration file exists
     */
    boolean isTokenConfigured();

    /**
     * Checks if a given token is expired
     * @param token
     * @return true if the token is expired or cannot be parsed
     */
    boolean isTokenExpired(String token);

    /**
     * Add the authentication interceptor to the http client builder.
     * @param client client builder object
     * @return return the client builder by adding authentication header
     * token
     */
    OkHttpClient.Builder addAuthInterceptor(OkHttpClient.Builder client);

    /**
     * Checks if the token is created by the system user or not.
     *
     * @param token users request token.
     * @return true if token is created by the system user else false.
     */
    boolean isCreatedBySystemUser(String token);
}
