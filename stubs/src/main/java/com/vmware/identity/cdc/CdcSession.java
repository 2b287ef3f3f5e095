// Stand-in for the domain controller cache client: a session with a node's domain controller cache. The
// stand-in nodes all use the domain controller of the node settings (dc.name).
package com.vmware.identity.cdc;

import standin.directory.LocalNode;

public class CdcSession implements AutoCloseable {

    private final String host;
    private boolean closed;

    CdcSession(String host) {
        this.host = host;
    }

    public CdcDCEntry getAffinitizedDC(String domainName, int flags) throws CdcGenericException {
        if (closed) {
            throw new CdcGenericException(382312521, "The session with " + host + " is closed");
        }
        CdcDCEntry e = new CdcDCEntry();
        e.dcName = LocalNode.setting("dc.name", null);
        e.domainName = domainName;
        return e;
    }

    /** The site affinity state of the node: node setting cdc.state (DISABLED or SITE_AFFINITIZED, default DISABLED). */
    public CdcState getCdcState() {
        if (closed) {
            throw new IllegalStateException("The session with " + host + " is closed");
        }
        String state = LocalNode.setting("cdc.state", "DISABLED").trim().toUpperCase();
        return CdcState.valueOf(state.startsWith("CDC_STATE_") ? state : "CDC_STATE_" + state);
    }

    @Override
    public void close() {
        closed = true;
    }
}
