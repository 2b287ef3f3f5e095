/*
 * Contract for turning a subject token, plus an optional actor token and audience, into the
 * authenticated principal.
 */
package com.vmware.vcenter.tokenservice.authenticators;

import com.vmware.identity.idm.PrincipalId;

public interface Authenticator<Token> {
    PrincipalId authenticate(Token subjectToken, Token actorToken) throws Exception;
    PrincipalId authenticate(Token subjectToken, Token actorToken, String audience) throws Exception;
}
