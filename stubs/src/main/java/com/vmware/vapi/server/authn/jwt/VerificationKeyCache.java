// Stand-in for the API runtime's JWT authentication: the source of the keys that verify token signatures.
package com.vmware.vapi.server.authn.jwt;

import java.security.Key;
import java.util.Collection;
import java.util.concurrent.CompletionStage;

public interface VerificationKeyCache extends AutoCloseable {

    /** The keys known now for the token's issuer. */
    CompletionStage<Collection<Key>> get(VerificationKeyParams params);

    /** Fetches the keys again (after a signature did not verify with the known ones). */
    CompletionStage<Void> refresh(VerificationKeyParams params);

    @Override
    void close();
}
