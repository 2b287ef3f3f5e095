/*
 * Declares the operations for creating, deleting and looking up load balancer objects on an NSX-T
 * manager. Every method except getId takes the manager connection as its first argument. The
 * create methods return nothing. Only the two delete methods declare the checked
 * NsxtServiceException.
 */
package com.vmware.evo.sddc.common.services.nsx.api;

import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;
import com.vmware.vcf.common.nsxt.services.impl.LoadBalancerDiscoveryModel;
import com.vmware.vcf.rest.api.model.v1.nsxt.ApplicationProfile;
import com.vmware.vcf.rest.api.model.v1.nsxt.PersistenceProfile;
import com.vmware.vcf.rest.api.model.v1.nsxt.Pool;
import com.vmware.vcf.rest.api.model.v1.nsxt.ServiceMonitor;
import com.vmware.vcf.rest.api.model.v1.nsxt.VirtualServer;

public interface NsxtLoadBalancerService {

    void createLoadBalancer(NsxtManagerConnection connection,
                            String name, boolean isEkedFcd, String tier1Id, String tier1Name, String size);

    void createServiceMonitor(NsxtManagerConnection connection, String name,
                              String productKey, ServiceMonitor serviceMonitor);

    void createServerPool(NsxtManagerConnection connection, String lbSvId, Pool pool);

    /**
     * Takes three string identifiers besides the virtual server model, and each one is passed
     * separately.
     */
    void createVirtualServer(NsxtManagerConnection connection, String lbSvId,
                             String lbApId, String lbPoId, VirtualServer virtualServer);


    void createApplicationProfile(NsxtManagerConnection connection,
                                  String productKey,
                                  ApplicationProfile applicationProfile);

    void createPersistenceProfile(NsxtManagerConnection connection,
                                  String name,
                                  PersistenceProfile persistenceProfile);

    void deleteLoadBalancer(NsxtManagerConnection connection, String lbSvId) throws NsxtServiceException;

    /**
     * Offers a second delete path, keyed by product key rather than by the lbSvId that
     * deleteLoadBalancer takes.
     */
    void deleteLoadBalancerByProductKey(NsxtManagerConnection connection, String productKey) throws NsxtServiceException;

    /**
     * Needs no connection: it takes only a resource type and a resource string and returns a
     * string.
     */
    String getId(String resourceType, String resource);

    /**
     * Despite its name, it takes no IP argument; the lookup receives only the connection and a
     * product key.
     */
    LoadBalancerDiscoveryModel findLoadBalancerByIp(NsxtManagerConnection connection, String productKey);
}
