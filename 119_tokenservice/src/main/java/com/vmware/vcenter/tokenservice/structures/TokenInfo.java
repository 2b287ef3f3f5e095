/*
 * Carries an issued token with its type, its usage method, its expiresIn lifetime and its granted
 * scope as one string; all fields are public and filled by the constructor.
 */
package com.vmware.vcenter.tokenservice.structures;

public class TokenInfo {

    public String token;
    public TokenType type;
    public TokenMethodType method;
    public long expiresIn;
    public String scope;

    public TokenInfo(String token, TokenType type, TokenMethodType method,
                     long expiresIn, String scope) {
        this.token = token;
        this.type = type;
        this.method = method;
        this.expiresIn = expiresIn;
        this.scope = scope;
    }
}
