/*
 * Carries an HTTP status code and an OData error code alongside a runtime exception, so a handler
 * can turn a failure into an error response; the message is fixed once at construction from the
 * explicit text, the cause, or a fallback, and the two codes are read back through the getters.
 */
package com.vmware.vcenter.apigw.exception;

/**
 * Exception that represents some runtime error on vCenter side,
 * and that can be returned to the calling client as an OData error.
 */
public final class ApiGwException extends RuntimeException {
    private static final long serialVersionUID = 1;

    // "Well-known" OData error codes
    public static final String ERROR_CODE_BAD_SYNTAX = "BadSyntax";
    public static final String ERROR_CODE_INTERNAL_ERROR = "InternalError";
    public static final String ERROR_CODE_NOT_FOUND = "NotFound";
    public static final String ERROR_CODE_NOT_IMPLEMENTED = "NotImplemented";

    private final int _httpStatusCode;
    private final String _errorCode;

    public ApiGwException(int httpStatusCode, String errorCode, String message) {
        this(httpStatusCode, errorCode, message, (Throwable)null);
    }

    public ApiGwException(int httpStatusCode, String errorCode, Throwable cause) {
        this(httpStatusCode, errorCode, null, cause);
    }

    public ApiGwException(int httpStatusCode, String errorCode, String message, Throwable cause) {
        super(getMessage(message, cause), cause);
        // These checks run only when assertions are enabled; without them a status outside 100 to
        // 599 or a null or empty error code is stored as given.
        assert(httpStatusCode >= 100);
        assert(httpStatusCode <= 599);
        assert(errorCode != null);
        assert(!errorCode.isEmpty());
        _httpStatusCode = httpStatusCode;
        _errorCode = errorCode;
    }

    public int getHttpStatusCode() {
        return _httpStatusCode;
    }

    public String getErrorCode() {
        return _errorCode;
    }

    /**
     * Takes the first text available: the explicit message, else the cause's message, else the
     * cause's canonical class name, else the fixed text; for example a null message with a cause
     * whose own message is null yields that cause's class name.
     */
    private static String getMessage(String message, Throwable cause) {
        if (message != null) {
            return message;
        }
        if (cause != null && cause.getMessage() != null) {
            return cause.getMessage();
        }
        if (cause != null) {
            return cause.getClass().getCanonicalName();
        }
        return "Internal error. See logs for details.";
    }
}
