// Stand-in for the node's authentication framework client: answers from the node settings of the local
// folder (standin.directory.LocalNode, node.properties) instead of the node's framework service.
package com.vmware.af;

import standin.directory.LocalNode;

public class VmAfClient {

    private final String host;

    public VmAfClient(String host) {
        this.host = host;
    }

    private static String get(String key) {
        String v = LocalNode.setting(key, null);
        if (v == null) {
            throw new IllegalStateException("The node setting " + key + " is not set");
        }
        return v;
    }

    public String getDomainName() {
        return get("domain.name");
    }

    public String getDomainID() {
        return get("domain.id");
    }

    public String getPNID() {
        return get("pnid");
    }

    public String getMachineID() {
        return get("machine.id");
    }

    public String getSiteName() {
        return get("site.name");
    }

    public String getLDU() {
        return get("ldu");
    }

    public String getLSLocation() {
        return get("ls.location");
    }

    public int getRHTTPProxyPort() {
        return Integer.parseInt(get("rhttpproxy.port"));
    }

    /** The domain controller this node uses. */
    public String getDomainController() {
        return get("dc.name");
    }

    /** The domain controller this node uses; the argument names a site to prefer (empty: any). */
    public String getDomainControllerEx(String site) {
        return getDomainController();
    }

    public PasswordCredential getMachineAccountCredentials() {
        return new PasswordCredential(get("machine.account"), get("machine.password"));
    }

    /** The directory service state (3 = normal), as the node settings give it. */
    public int getVmdirState() {
        return Integer.parseInt(get("vmdir.state"));
    }

    /** Asks the certificate store to read its stores again; the store stand-in reads its files on each load. */
    public void vecsForceRefresh() {
    }
}
