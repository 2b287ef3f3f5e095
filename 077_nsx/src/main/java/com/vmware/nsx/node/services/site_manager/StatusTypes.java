/*
 * Supplies the service id that StatusStub binds its interface identifier to.
 */
package com.vmware.nsx.node.services.site_manager;

public interface StatusTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.site_manager.status";

}
