/*
 * Declares two calls on a VPC's DNS forwarder: create, which takes a forwarder id and yields no
 * value (Void), and get, which takes only org, project and VPC ids and yields a VpcDnsForwarder.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.VpcDnsForwarder;

/**
 * Service Interface for DnsForwarder
 */
public interface DnsForwarder extends com.vmware.vapi.bindings.Service, DnsForwarderTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Void result: completion of the future signals that create has finished, with no value
     * returned.
     */
    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {  }
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<VpcDnsForwarder> {  }

    /**
     * 'Create' operation of DnsForwarder
     */
    CreateInvocation create(String orgId, String projectId, String vpcId, String dnsForwarderId);

    /**
     * 'Get' operation of DnsForwarder
     */
    GetInvocation get(String orgId, String projectId, String vpcId);

}
