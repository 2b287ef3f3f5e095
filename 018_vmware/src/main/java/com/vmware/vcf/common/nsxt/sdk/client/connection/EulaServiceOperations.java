/*
 * Exposes the NSX-T manager's EULA operations: acceptEula records acceptance and getEulaAcceptance
 * reads back the current acceptance flag. Both calls go through stubs created from the
 * connection's API client.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.upgrade.eula.Accept;
import com.vmware.nsx.upgrade.eula.Acceptance;

/**
 * Provides access to NSX-T manager EULA operations.
 */
public class EulaServiceOperations extends AbstractNsxtManagerOperations {

  private Accept accept;
  private Acceptance acceptance;

  public EulaServiceOperations() {
    // Leaves both stubs null, and both methods dereference them, so the methods work only on
    // instances built with a connection.
    super(null);
    accept = null;
    acceptance = null;
  }

  EulaServiceOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    accept = apiConnection.getApiClient().createStub(Accept.class);
    acceptance = apiConnection.getApiClient().createStub(Acceptance.class);
  }

  public void acceptEula() {
    ComplexHelpers.invoke(accept.create());
  }

  public Boolean getEulaAcceptance() {
    return ComplexHelpers.invoke(acceptance.get()).getAcceptance();
  }

}
