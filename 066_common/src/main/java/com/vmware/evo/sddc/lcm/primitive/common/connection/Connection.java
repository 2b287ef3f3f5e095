package com.vmware.evo.sddc.lcm.primitive.common.connection;

import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.mo.ServerConnection;
import com.vmware.vim25.mo.ServiceInstance;

/**
 * A signed-in session with a vCenter's vim25 endpoint (over the yavijava client): its service
 * content and the port the primitives call. The opener signs in; this class only uses the session.
 */
public class Connection {

    private final ServiceInstance serviceInstance;

    public Connection(ServiceInstance serviceInstance) {
        this.serviceInstance = serviceInstance;
    }

    public ServiceContent getServiceContent() {
        return serviceInstance.getServiceContent();
    }

    public VimPort getVimPort() {
        return new VimPort(serviceInstance.getServerConnection().getVimService());
    }

    public ServerConnection getServerConnection() {
        return serviceInstance.getServerConnection();
    }
}
