package com.vmware.nsx.trust_management.oidc_uris.action;

import com.vmware.nsx.model.OidcEndPointHealthStatus;
import com.vmware.nsx.model.VidbOidcEndpointCreateRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The interface <code>TestVidbOidcEndpointConnection</code> provides methods
 * to test the connection to a VIDB OIDC endpoint.
 */
public interface TestVidbOidcEndpointConnection extends Service, TestVidbOidcEndpointConnectionTypes, CompletionStageService {

    /**
     * Interface that supports invoking various asynchronous styles like Future and callbacks
     */
    public interface CreateInvocation
           extends Invocable<OidcEndPointHealthStatus> {

    }

    /**
     * Test VIDB OIDC end point connection
     * @param vidb_oidc_endpoint_create_request VidbOidcEndpointCreateRequest (required)
     * @return CreateInvocation
     */
    public TestVidbOidcEndpointConnection.CreateInvocation create(
        VidbOidcEndpointCreateRequest vidb_oidc_endpoint_create_request
    );

}
