/*
 * Declares the client operations on OIDC end points: create, get, list, refresh, update and
 * thumbprint update. Each returns an Invocable builder whose result is an OidcEndPoint, or an
 * OidcEndPointListResult for list. Optional inputs are set on the builder before it is invoked;
 * get takes a refresh flag and list an oidcType filter.
 */
package com.vmware.nsx.trust_management;

import com.vmware.nsx.model.OidcEndPoint;
import com.vmware.nsx.model.OidcEndPointListResult;
import com.vmware.nsx.model.UpdateOidcEndPointThumbprintRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface OidcUris extends Service, OidcUrisTypes, CompletionStageService {

    public CreateInvocation create(OidcEndPoint oidcEndPoint);

    public interface CreateInvocation extends Invocable<OidcEndPoint> {
    }

    public GetInvocation get(String endpointId);

    public interface GetInvocation extends Invocable<OidcEndPoint> {
        /**
         * Optional flag set on the get builder. It is separate from the standalone refresh
         * operation below, which takes only an endpoint id.
         */
        public GetInvocation refresh(Boolean refresh);
        
    }

    public ListInvocation list();

    public interface ListInvocation extends Invocable<OidcEndPointListResult> {
        public ListInvocation oidcType(String oidcType);
        
    }

    public RefreshInvocation refresh(String endpointId);

    public interface RefreshInvocation extends Invocable<OidcEndPoint> {
    }

    public UpdateInvocation update(String endpointId, OidcEndPoint oidcEndPoint);

    public interface UpdateInvocation extends Invocable<OidcEndPoint> {
    }

    /**
     * Unlike update, this takes no separate endpoint id; only the request object is passed.
     */
    public UpdateThumbprintInvocation updateThumbprint(UpdateOidcEndPointThumbprintRequest updateOidcEndPointThumbprintRequest);

    public interface UpdateThumbprintInvocation extends Invocable<OidcEndPoint> {
    }

}
