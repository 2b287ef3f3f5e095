/*
 * Exposes the NSX manager watermark endpoint as a CrudOperation over NSXManagerDeploymentInfo.
 * create, get and update each call the matching method on one stub built in the constructor, and
 * pass its result through ComplexHelpers.invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.Watermark;
import com.vmware.nsx.model.NSXManagerDeploymentInfo;

public class WatermarkOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<NSXManagerDeploymentInfo> {

    /**
     * Created once from the connection's API client and reused by every call.
     */
    private final Watermark watermark;

    WatermarkOperations( ApiConnection apiConnection ) {
        super( apiConnection );
        this.watermark = apiConnection.getApiClient().createStub( Watermark.class );
    }

    /**
     *
     * @param nsxManagerDeploymentInfo object to create
     * @return NSXManagerDeploymentInfo
     */
    @Override
    public NSXManagerDeploymentInfo create( NSXManagerDeploymentInfo nsxManagerDeploymentInfo ) {
        return ComplexHelpers.invoke( this.watermark.create( nsxManagerDeploymentInfo ) );
    }

    /**
     * Takes no id, unlike getById, and reads the one watermark object the stub exposes.
     */
    public NSXManagerDeploymentInfo get() {
        return ComplexHelpers.invoke( this.watermark.get() );
    }

    /**
     *
     * @param nsxManagerDeploymentInfo object to update
     * @return NSXManagerDeploymentInfo
     */
    @Override
    public NSXManagerDeploymentInfo update( NSXManagerDeploymentInfo nsxManagerDeploymentInfo ) {
        return ComplexHelpers.invoke( this.watermark.update( nsxManagerDeploymentInfo ) );
    }

    @Override
    public NSXManagerDeploymentInfo getById( String id ) {
        return null;
    }

    @Override
    public void delete( NSXManagerDeploymentInfo nSXManagerDeploymentInfo ) {

    }
}
