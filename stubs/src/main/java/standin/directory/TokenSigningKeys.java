// Stand-in for the sign-in service's published token signing keys (its OIDC key set): the public keys of the
// signing certificates that the domain's tenant in the directory stand-in trusts, read at each call.
package standin.directory;

import com.vmware.vapi.server.authn.jwt.VerificationKeyCache;
import com.vmware.vapi.server.authn.jwt.VerificationKeyParams;

import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class TokenSigningKeys implements VerificationKeyCache {

    @Override
    public CompletionStage<Collection<Key>> get(VerificationKeyParams params) {
        try {
            List<Key> keys = new ArrayList<>();
            for (X509Certificate certificate : TokenAuthority.trustedSigningCertificates()) {
                keys.add(certificate.getPublicKey());
            }
            return CompletableFuture.completedFuture(keys);
        } catch (Exception e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    @Override
    public CompletionStage<Void> refresh(VerificationKeyParams params) {
        // Nothing to refetch: get reads the trusted certificates anew at each call.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public void close() {
    }
}
