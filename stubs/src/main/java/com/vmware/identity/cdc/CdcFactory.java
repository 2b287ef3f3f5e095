// Stand-in for the domain controller cache client: opens sessions with the node's machine account.
package com.vmware.identity.cdc;

import standin.directory.LocalNode;

public final class CdcFactory {

    /** The native code of a failed authentication. */
    static final int AUTH_FAILED = 382312694;

    private CdcFactory() {
    }

    public static CdcSession createCdcSessionViaDomainAuth(String host, String upn, String password)
            throws CdcGenericException {
        String account = LocalNode.setting("machine.account", "") + "@" + LocalNode.setting("domain.name", "");
        if (!account.equalsIgnoreCase(upn) || !password.equals(LocalNode.setting("machine.password", null))) {
            throw new CdcGenericException(AUTH_FAILED, "Failed to authenticate " + upn + " at " + host);
        }
        return new CdcSession(host);
    }

    /** A session with the domain controller cache of this node (local IPC: no credentials). */
    public static CdcSession createCdcSessionViaIPC() {
        return new CdcSession(LocalNode.setting("pnid", "localhost"));
    }
}
