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

    /** The token as the token service wrote it; DefaultTokenFactory reads it back. */
    String toXml();
}
