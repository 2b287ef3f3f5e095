/*
 * Decides whether a path is a mounted file system by scanning the default file system's stores for
 * one whose description starts with that exact path.
 */
package com.vmware.evo.sddc.lcm.file.common;

import com.vmware.evo.sddc.lcm.file.bundle.client.NfsClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.file.FileStore;
import java.nio.file.FileSystems;

import org.slf4j.Logger;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Registered under its full class name and active only with the production profile; the
 * mockinventory profile uses the existence-based variant instead.
 */
@Component("com.vmware.evo.sddc.lcm.file.common.NfsClientImpl")
@Scope("singleton")
@Profile("production")
public class NfsClientImpl extends NfsClient {
    private static final Logger logger = LcmLogger.getLogger(NfsClientImpl.class);

    @Override
    public boolean mountPointExists(String mountPath) throws UnknownHostException, IOException {
        // A null path counts as not mounted, and no stores are scanned.
        if (mountPath == null) {
            return false;
        }

        logger.debug("check if the mount point exists for the mountPath {}", mountPath);
        // The store description begins with the mount point followed by " (", so match that whole
        // mount point rather than any substring.
        for (FileStore store : FileSystems.getDefault().getFileStores()) {
            // Example: for "/mnt/repo", a store described as "/mnt/repo (host:/export)" matches,
            // while "/mnt/repo2 (host:/export)" does not.
            if (store.toString().startsWith(mountPath + " (")) {
                logger.debug("mount point {} exists", mountPath);
                return true;
            }
        }
        return false;
    }
}
