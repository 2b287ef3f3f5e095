/*
 * Accepts the end-user license agreement and reports whether it has been accepted, each as one
 * blocking call through ComplexHelpers.invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.eula.Accept;
import com.vmware.nsx.eula.Acceptance;

public class EulaOperation extends AbstractNsxtManagerOperations implements CustomOperation {
    
    private Accept eulaAccept;
    private Acceptance eulaAcceptance;
    
    /**
     * Passes a null connection and creates no stubs, so accept and isAccepted need an instance
     * built with the package-private constructor.
     */
    public EulaOperation() {
        super(null);
    }

    EulaOperation(final ApiConnection apiConnection) {
        super(apiConnection);
        eulaAccept = this.apiConnection.getApiClient().createStub(Accept.class);
        eulaAcceptance = this.apiConnection.getApiClient().createStub(Acceptance.class);
    }
    
    public void accept () {
        ComplexHelpers.invoke(eulaAccept.create());
    }
    
    public boolean isAccepted() {
        return ComplexHelpers.invoke(eulaAcceptance.get()).getAcceptance();
    }

}
