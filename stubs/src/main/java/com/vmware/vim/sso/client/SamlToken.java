// Stand-in for the sign-in client library: a token issued by the token service stand-in.
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.PrincipalId;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

public interface SamlToken {
    String getId();

    PrincipalId getSubject();

    List<PrincipalId> getGroupList();

    boolean isSolution();

    ConfirmationType getConfirmationType();

    X509Certificate getConfirmationCertificate();

    Date getStartTime();

    Date getExpirationTime();

    boolean isRenewable();

    boolean isDelegable();

    /** The audience the token is restricted to (the stand-in's tokens are not restricted). */
    default java.util.Set<String> getAudience() {
        return java.util.Collections.emptySet();
    }

    /** The advice the token carries (the stand-in's tokens carry none). */
    default List<Advice> getAdvice() {
        return java.util.Collections.emptyList();
    }

    /** One delegate of a delegated token: who acted for the subject. */
    interface TokenDelegate {
        PrincipalId getSubject();

        Date getDelegationDate();
    }

    /** The delegates of a delegated token, first to last (the stand-in's tokens record none). */
    default List<TokenDelegate> getDelegationChain() {
        return java.util.Collections.emptyList();
    }

    /** The token as the token service wrote it; DefaultTokenFactory reads it back. */
    String toXml();
}
