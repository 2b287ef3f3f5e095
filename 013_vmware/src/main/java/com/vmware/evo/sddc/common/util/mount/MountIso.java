package com.vmware.evo.sddc.common.util.mount;

import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;

import lombok.extern.slf4j.Slf4j;

/**
 * Runs an external script under sudo with -m to mount an image and -u to unmount it.
 */
@Slf4j
public class MountIso {

    private static final String SUDO = "sudo";

    private MountIso() {
    }

    /**
     * Mount the passed (local file path or url based) image to a directory tree
     *
     * @param mountIsoScript
     *          that is on the os
     * @param imagePath
     *          local file path or url based
     * @param mountPath
     *          mount path
     * @return true if the image is mounted else false
     */
    public static boolean mountIso(String mountIsoScript, String imagePath, String mountPath) {
        log.debug("Mount ISO {} at {}", imagePath, mountPath);
        // Each mount uses a new executer, while unmount takes one from the caller.
        return new LocalCommandExecuter().execute(SUDO, mountIsoScript, "-m", imagePath, mountPath);
    }

    public static boolean unmountIso(String mountIsoScript, String mountPath, LocalCommandExecuter localCommandExecuter) {
        log.debug("Unmout ISO {}", mountPath);
        return localCommandExecuter.execute(SUDO, mountIsoScript, "-u", mountPath);
    }

}
