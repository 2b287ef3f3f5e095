// Stand-in for the sign-in client library: a client that acquires a token from the token service
// through a GSS negotiation of one or more legs.
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.InvalidTokenException;

public interface GssNegotiationClient {

    /** Sends the partner's leg; the result holds the token, or the next leg when none is issued yet. */
    GssNegotiationResult negotiateToken(byte[] leg) throws InvalidTokenException;

    /** The outcome of one leg: a token, or the leg to hand back to the negotiation partner. */
    final class GssNegotiationResult {
        private final SamlToken token;
        private final byte[] leg;

        public GssNegotiationResult(SamlToken token, byte[] leg) {
            this.token = token;
            this.leg = leg;
        }

        public SamlToken getToken() {
            return token;
        }

        public byte[] getLeg() {
            return leg;
        }
    }
}
