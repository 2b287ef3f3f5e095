package com.vmware.evo.sddc.lcm.model.internal;

/**
 * Repository record with both a regular and a management IP address. The status is kept as a free
 * String, not an enum.
 */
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

    /**
     * LcmRepo id
     */
    public String getId() {
        return id;
    }
    
    /**
     * status of this LcmRepo
     */
    public String getStatus() { return status; }

    /**
     * host name of this LcmRepo
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * ip address of this LcmRepo
     */
    public String getIpAddress() {
        return ipAddress;
    }
    
    /**
     * management ip address of this LcmRepo
     */
    public String getIpAddressMgmt() {
        return ipAddressMgmt;
    }

    /**
     * Domain id that owns this LcmRepo
     */
    public String getDomainId() {
        return domainId;
    }
}
