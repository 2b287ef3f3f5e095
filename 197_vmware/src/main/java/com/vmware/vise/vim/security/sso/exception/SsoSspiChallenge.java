package com.vmware.vise.vim.security.sso.exception;

/**
 * Exception carrying a base 64 encoded SSPI token.
 */
public class SsoSspiChallenge
        extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Returns the token exactly as passed in; it is not decoded or checked.
     */
    public String getBase64Token() {
        return _base64Token;
    }

    /**
     * Set once in every constructor and never changed; a null token is stored as given.
     */
    private final String _base64Token;

    /**
     * Constructs a SsoSspiChallenge object instance with the specified base 64
     * encoded token.
     * <p>
     *
     * @param base64Token The base 64 encoded token.
     */
    public SsoSspiChallenge(final String base64Token) {
        // No message or cause is set here, so getMessage() returns null.
        this._base64Token = base64Token;
    }

    /**
     * Constructs a SsoSspiChallenge object instance with the specified base 64
     * encoded token and message.
     * <p>
     *
     * @param base64Token The base 64 encoded token.
     * @param message The exception message.
     */
    public SsoSspiChallenge(final String base64Token, final String message) {
        super(message);

        this._base64Token = base64Token;
    }

    /**
     * Constructs a SsoSspiChallenge object instance with the specified base 64
     * encoded token, message and throwable object.
     * <p>
     *
     * @param base64Token The base 64 encoded token.
     * @param message The exception message.
     * @param cause The throwable object that caused this exception.
     */
    public SsoSspiChallenge(final String base64Token,
            final String message,
            final Throwable cause) {
        super(message, cause);

        this._base64Token = base64Token;
    }

    /**
     * Constructs a SsoSspiChallenge object instance with the specified base 64
     * encoded token and throwable object.
     * <p>
     *
     * @param base64Token The base 64 encoded token.
     * @param cause The throwable object that caused this exception.
     */
    public SsoSspiChallenge(final String base64Token,
            final Throwable cause) {
        // Passing only the cause makes the message the cause's toString(), or null when the cause
        // is null.
        super(cause);

        this._base64Token = base64Token;
    }
}
