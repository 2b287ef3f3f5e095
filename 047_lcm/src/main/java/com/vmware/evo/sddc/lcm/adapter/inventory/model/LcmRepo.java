/*
 * Holds an id, a status kept as a plain String, a host name, two IP addresses (ipAddress and
 * ipAddressMgmt) and a domain id. All six values come only from the constructor; the fields are
 * not final, but no method changes them afterwards.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

public class LcmRepo {
    private String id;
    private String status;
    private String hostName;
    private String ipAddress;
    private String ipAddressMgmt;
    private String domainId;

    public LcmRepo(String id, String status, String hostName, String ipAddress, String ipAddressMgmt, String domainId) {
        this.id = id;
        this.status = status;
        this.hostName = hostName;
        this.ipAddress = ipAddress;
        this.ipAddressMgmt = ipAddressMgmt;
        this.domainId = domainId;
    }

    public String getId() {
        return this.id;
    }

    public String getStatus() {
        return status;
    }

    public String getHostName() {
        return hostName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getIpAddressMgmt() {
        return ipAddressMgmt;
    }

    public String getDomainId() {
        return domainId;
    }
}
