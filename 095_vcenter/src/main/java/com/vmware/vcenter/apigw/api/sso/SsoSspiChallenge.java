package com.vmware.vcenter.apigw.api.sso;

/**
 * Thrown to indicate the sign-on mechanism wants, in fact, to have "one more
 * round trip" with the user and the browser.
 * 
 * <p>
 * See this in the context of an SSPI (and related sign-on mechanisms) - these
 * usually need more than a single trip to complete the authentication process.
 */
public class SsoSspiChallenge extends Exception {
    
    /**
     * A checked exception, unlike SsoServiceException, so callers must handle the extra round trip
     * explicitly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gives the base64 server side authentication token.
     */
    private final String _base64Token;

    public String getBase64Token() {
        return _base64Token;
    }

    /**
     * The token is stored as given and may be null; nothing checks it.
     */
    public SsoSspiChallenge(final String base64Token) {
        this._base64Token = base64Token;
    }

    public SsoSspiChallenge(final String base64Token, final String message) {
        super(message);
        this._base64Token = base64Token;
    }

    public SsoSspiChallenge(final String base64Token, final String message, final Throwable cause) {
        super(message, cause);
        this._base64Token = base64Token;
    }

    public SsoSspiChallenge(final String base64Token, final Throwable cause) {
        super(cause);
        this._base64Token = base64Token;
    }
}
