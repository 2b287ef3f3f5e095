package com.vmware.evo.sddc.lcm.primitive.common.connection;

import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.mo.ServerConnection;
import com.vmware.vim25.mo.ServiceInstance;

/**
 * A logged-in session with a management server or host over the vim25 web-service API
 * (https://HOST/sdk), opened by {@link Vim25ConnectionFactory}. Close it with {@link #disconnect()}.
 */
public class Connection {

    private final ServiceInstance serviceInstance;
    private final VimPort vimPort;

    /**
     * Package-private, so connections come only from Vim25ConnectionFactory.
     */
    Connection(final ServiceInstance serviceInstance) {
        this.serviceInstance = serviceInstance;
        // Built once per connection on the session's vim service. After disconnect its calls go to
        // a logged-out session.
        this.vimPort = new VimPort(serviceInstance.getServerConnection().getVimService());
    }

    /**
     * Read from the service instance on each call, not cached here.
     */
    public ServiceContent getServiceContent() {
        return serviceInstance.getServiceContent();
    }

    public VimPort getVimPort() {
        return vimPort;
    }

    public ServerConnection getServerConnection() {
        return serviceInstance.getServerConnection();
    }

    /** Logs the session out. */
    public void disconnect() {
        // The session is logged out on the server. This object cannot log back in.
        serviceInstance.getServerConnection().logout();
    }
}
