/*
 * Contract for issuing a token for a subject on behalf of a caller, with an expiration and scope.
 */
package com.vmware.vcenter.tokenservice.builders;

import com.vmware.identity.idm.PrincipalId;
import com.vmware.vcenter.tokenservice.structures.ScopeInfo;
import com.vmware.vcenter.tokenservice.structures.TokenInfo;

import java.util.Date;

public interface TokenBuilder {
    TokenInfo build(PrincipalId caller, PrincipalId subject, Date expiration, ScopeInfo scope) throws Exception;
}
