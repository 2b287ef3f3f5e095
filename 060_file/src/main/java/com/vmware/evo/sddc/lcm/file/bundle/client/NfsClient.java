package com.vmware.evo.sddc.lcm.file.bundle.client;

import java.io.IOException;
import java.net.UnknownHostException;

/**
 * Checks the NFS depot mount before anything is written to it.
 */
public abstract class NfsClient {
    /**
     * Check mount point for NFS in depot
     *
     * @param url nfs mount directory
     */
    public abstract boolean mountPointExists(String url)
        throws UnknownHostException, IOException;
}
