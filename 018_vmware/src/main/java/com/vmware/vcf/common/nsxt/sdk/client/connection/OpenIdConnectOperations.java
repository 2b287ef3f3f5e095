/*
 * Wraps the OIDC endpoint stub of the NSX trust management API to create, fetch, list, stream and
 * re-thumbprint endpoints. It implements the shared CRUD interfaces, but update, delete, getByName
 * and deleteByName always throw UnsupportedOperationException. Every call goes through
 * ComplexHelpers.invoke on a single stub that is created when the object is built.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.OidcEndPoint;
import com.vmware.nsx.model.OidcEndPointListResult;
import com.vmware.nsx.model.UpdateOidcEndPointThumbprintRequest;
import com.vmware.nsx.trust_management.OidcUris;

import java.util.Collection;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The operations available on the Open Id Connection (OIDC) resources of the NSXT manager.
 */
public class OpenIdConnectOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<OidcEndPoint>, CustomOperation, ComplexOperation<OidcEndPoint> {

    /**
     * Field initializers run after the superclass constructor, so apiConnection is available here.
     */
    private final OidcUris oidcUris = apiConnection.getApiClient().createStub(OidcUris.class);

    OpenIdConnectOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    @Override
    public OidcEndPoint create(OidcEndPoint newRecord) {
        return ComplexHelpers.invoke(oidcUris.create(newRecord));
    }

    @Override
    public OidcEndPoint getById(String id) {
        // refresh is passed as false, so the call asks the manager not to refresh the endpoint's
        // data.
        return ComplexHelpers.invoke(oidcUris.get(id).refresh(Boolean.FALSE));
    }

    @Override
    public OidcEndPoint update(OidcEndPoint newRecord) {
        throw new UnsupportedOperationException("Open Id Connection does not support update.");
    }

    @Override
    public void delete(OidcEndPoint record) {
        throw new UnsupportedOperationException("Open Id Connection does not support delete.");
    }

    /**
     * The results list is returned as the manager supplies it, with no guard, unlike stream.
     */
    public Collection<OidcEndPoint> list() {
        OidcEndPointListResult oidcEndPoints = ComplexHelpers.invoke(oidcUris.list());
        return oidcEndPoints.getResults();
    }

    @Override
    public Stream<OidcEndPoint> stream() {
        Collection<OidcEndPoint> oidcEndPoints = ComplexHelpers.invoke(oidcUris.list()).getResults();

        // An empty or null result list becomes an empty stream, so callers never receive null.
        if (CollectionUtils.isEmpty(oidcEndPoints)) {
            return Stream.empty();
        }
        return oidcEndPoints.stream();
    }

    @Override
    public OidcEndPoint getByName(String name) {
        throw new UnsupportedOperationException("Open Id Connection does not support getByName.");
    }

    @Override
    public void deleteByName(String name) {
        throw new UnsupportedOperationException("Open Id Connection does not support deleteByName.");
    }

    /**
     * The request names the endpoint and its new thumbprint; the updated endpoint is returned.
     */
    public OidcEndPoint updateThumbprint(UpdateOidcEndPointThumbprintRequest updateThumbprintRequest) {
        return ComplexHelpers.invoke(oidcUris.updateThumbprint(updateThumbprintRequest));
    }

}
