// Stand-in for the platform authorization library's failure: 401 for a missing or invalid token,
// 403 for a token without a fitting role.
package com.elberen.vcf.trust.authzn.exception;

public class AuthznException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public static final String AUTHENTICATION_ERROR = "AUTHENTICATION_ERROR";
    public static final String AUTHORIZATION_ERROR = "AUTHORIZATION_ERROR";

    private final int status;
    private final String code;

    public AuthznException(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    public AuthznException(int status, String code, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public static AuthznException unauthenticated(String message) {
        return new AuthznException(401, AUTHENTICATION_ERROR, message);
    }

    public static AuthznException forbidden(String message) {
        return new AuthznException(403, AUTHORIZATION_ERROR, message);
    }
}
