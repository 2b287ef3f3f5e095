// Stand-in for the sign-in token management library: finds the single sign-on domain of this node.
package com.vmware.sso.tokenmgmt;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vise.util.Optional;

public interface SsoDomainFinder {

   /** The domain of the local node, or empty when it is not known. */
   Optional<SsoDomain> findLocalDomain();
}
