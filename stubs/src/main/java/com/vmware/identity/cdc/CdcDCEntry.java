// Stand-in for the domain controller cache client: the domain controller a node uses.
package com.vmware.identity.cdc;

public class CdcDCEntry {
    public String dcName;
    public String domainName;
}
