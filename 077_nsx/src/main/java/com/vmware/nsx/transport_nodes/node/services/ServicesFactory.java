/*
 * Hands out client stubs and child factories for the node services of a transport node, all built
 * from one StubCreator and StubConfiguration pair. getFactory is the only way to get an instance
 * and sets both fields. Each ...Service() method asks the creator for a new stub of the named
 * interface, and each child-factory method passes the same pair to that factory's getFactory.
 * Nothing is cached, so every call returns a new object built from whatever pair the fields hold
 * at that moment. updateStubConfiguration swaps the pair for later calls.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.transport_nodes.node.services.dataplane.DataplaneFactory;
import com.vmware.nsx.transport_nodes.node.services.dhcp.DhcpFactory;
import com.vmware.nsx.transport_nodes.node.services.dispatcher.DispatcherFactory;
import com.vmware.nsx.transport_nodes.node.services.docker.DockerFactory;
import com.vmware.nsx.transport_nodes.node.services.ipsecvpn.IpsecvpnFactory;
import com.vmware.nsx.transport_nodes.node.services.liagent.LiagentFactory;
import com.vmware.nsx.transport_nodes.node.services.local_controller.LocalControllerFactory;
import com.vmware.nsx.transport_nodes.node.services.metadata_proxy.MetadataProxyFactory;
import com.vmware.nsx.transport_nodes.node.services.nestdb.NestdbFactory;
import com.vmware.nsx.transport_nodes.node.services.node_mgmt.NodeMgmtFactory;
import com.vmware.nsx.transport_nodes.node.services.nsx_control_plane_agent.NsxControlPlaneAgentFactory;
import com.vmware.nsx.transport_nodes.node.services.nsx_opsagent.NsxOpsagentFactory;
import com.vmware.nsx.transport_nodes.node.services.nsx_platform_client.NsxPlatformClientFactory;
import com.vmware.nsx.transport_nodes.node.services.nsx_upgrade_agent.NsxUpgradeAgentFactory;
import com.vmware.nsx.transport_nodes.node.services.ntp.NtpFactory;
import com.vmware.nsx.transport_nodes.node.services.router.RouterFactory;
import com.vmware.nsx.transport_nodes.node.services.router_config.RouterConfigFactory;
import com.vmware.nsx.transport_nodes.node.services.security_hub.SecurityHubFactory;
import com.vmware.nsx.transport_nodes.node.services.snmp.SnmpFactory;
import com.vmware.nsx.transport_nodes.node.services.ssh.SshFactory;
import com.vmware.nsx.transport_nodes.node.services.syslog.SyslogFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory instance to provide access to various services in the 
 * com.vmware.nsx.transport_nodes.node.services package.
 *
 */
public class ServicesFactory {

    /**
     * This class cannot be instantiated with the new operator.
     */
    private ServicesFactory(){}

    /**
     * Used by every ...Service() method to build stubs and handed to every child factory; unset
     * until getFactory assigns it.
     */
    private StubCreator stubCreator;

    /**
     * Travels unchanged with the creator into every stub or child-factory creation.
     */
    private StubConfiguration stubConfig;

    /**
     * Stores both arguments as given with no null checks; a null creator fails with a
     * NullPointerException only once a ...Service() method calls createStub on it.
     */
    public static ServicesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ServicesFactory instance = new ServicesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Dataplane dataplaneService() {
        // The cast relies on createStub returning an object that implements the requested
        // interface, otherwise a ClassCastException is thrown here; each call yields a fresh stub.
        return (Dataplane) stubCreator.createStub(Dataplane.class, stubConfig);
    }

    public Dhcp dhcpService() {
        return (Dhcp) stubCreator.createStub(Dhcp.class, stubConfig);
    }

    public Dispatcher dispatcherService() {
        return (Dispatcher) stubCreator.createStub(Dispatcher.class, stubConfig);
    }

    public Docker dockerService() {
        return (Docker) stubCreator.createStub(Docker.class, stubConfig);
    }

    public Ipsecvpn ipsecvpnService() {
        return (Ipsecvpn) stubCreator.createStub(Ipsecvpn.class, stubConfig);
    }

    public Liagent liagentService() {
        return (Liagent) stubCreator.createStub(Liagent.class, stubConfig);
    }

    public LocalController localControllerService() {
        return (LocalController) stubCreator.createStub(LocalController.class, stubConfig);
    }

    public MetadataProxy metadataProxyService() {
        return (MetadataProxy) stubCreator.createStub(MetadataProxy.class, stubConfig);
    }

    public Nestdb nestdbService() {
        return (Nestdb) stubCreator.createStub(Nestdb.class, stubConfig);
    }

    public NodeMgmt nodeMgmtService() {
        return (NodeMgmt) stubCreator.createStub(NodeMgmt.class, stubConfig);
    }

    public NsxControlPlaneAgent nsxControlPlaneAgentService() {
        return (NsxControlPlaneAgent) stubCreator.createStub(NsxControlPlaneAgent.class, stubConfig);
    }

    public NsxOpsagent nsxOpsagentService() {
        return (NsxOpsagent) stubCreator.createStub(NsxOpsagent.class, stubConfig);
    }

    public NsxPlatformClient nsxPlatformClientService() {
        return (NsxPlatformClient) stubCreator.createStub(NsxPlatformClient.class, stubConfig);
    }

    public NsxUpgradeAgent nsxUpgradeAgentService() {
        return (NsxUpgradeAgent) stubCreator.createStub(NsxUpgradeAgent.class, stubConfig);
    }

    public Ntp ntpService() {
        return (Ntp) stubCreator.createStub(Ntp.class, stubConfig);
    }

    public Router routerService() {
        // Returns a new Router stub on every call; callers that want one stub should keep the
        // reference.
        return (Router) stubCreator.createStub(Router.class, stubConfig);
    }

    public RouterConfig routerConfigService() {
        return (RouterConfig) stubCreator.createStub(RouterConfig.class, stubConfig);
    }

    public SecurityHub securityHubService() {
        // Also makes a new SecurityHub stub per call, using the current pair.
        return (SecurityHub) stubCreator.createStub(SecurityHub.class, stubConfig);
    }

    public Snmp snmpService() {
        return (Snmp) stubCreator.createStub(Snmp.class, stubConfig);
    }

    public Ssh sshService() {
        return (Ssh) stubCreator.createStub(Ssh.class, stubConfig);
    }

    public Syslog syslogService() {
        return (Syslog) stubCreator.createStub(Syslog.class, stubConfig);
    }

    public DataplaneFactory dataplane() {
        // Each child factory gets the pair held at call time; updating this factory later does not
        // change a child factory already returned.
        return DataplaneFactory.getFactory(stubCreator, stubConfig);
    }

    public DhcpFactory dhcp() {
        return DhcpFactory.getFactory(stubCreator, stubConfig);
    }

    public DispatcherFactory dispatcher() {
        return DispatcherFactory.getFactory(stubCreator, stubConfig);
    }

    public DockerFactory docker() {
        return DockerFactory.getFactory(stubCreator, stubConfig);
    }

    public IpsecvpnFactory ipsecvpn() {
        return IpsecvpnFactory.getFactory(stubCreator, stubConfig);
    }

    public LiagentFactory liagent() {
        return LiagentFactory.getFactory(stubCreator, stubConfig);
    }

    public LocalControllerFactory localController() {
        return LocalControllerFactory.getFactory(stubCreator, stubConfig);
    }

    public MetadataProxyFactory metadataProxy() {
        return MetadataProxyFactory.getFactory(stubCreator, stubConfig);
    }

    public NestdbFactory nestdb() {
        return NestdbFactory.getFactory(stubCreator, stubConfig);
    }

    public NodeMgmtFactory nodeMgmt() {
        return NodeMgmtFactory.getFactory(stubCreator, stubConfig);
    }

    public NsxControlPlaneAgentFactory nsxControlPlaneAgent() {
        return NsxControlPlaneAgentFactory.getFactory(stubCreator, stubConfig);
    }

    public NsxOpsagentFactory nsxOpsagent() {
        return NsxOpsagentFactory.getFactory(stubCreator, stubConfig);
    }

    public NsxPlatformClientFactory nsxPlatformClient() {
        return NsxPlatformClientFactory.getFactory(stubCreator, stubConfig);
    }

    public NsxUpgradeAgentFactory nsxUpgradeAgent() {
        return NsxUpgradeAgentFactory.getFactory(stubCreator, stubConfig);
    }

    public NtpFactory ntp() {
        return NtpFactory.getFactory(stubCreator, stubConfig);
    }

    public RouterFactory router() {
        // RouterFactory comes from the router subpackage, which is a different type from the
        // Router interface that routerService() builds.
        return RouterFactory.getFactory(stubCreator, stubConfig);
    }

    public RouterConfigFactory routerConfig() {
        return RouterConfigFactory.getFactory(stubCreator, stubConfig);
    }

    public SecurityHubFactory securityHub() {
        return SecurityHubFactory.getFactory(stubCreator, stubConfig);
    }

    public SnmpFactory snmp() {
        return SnmpFactory.getFactory(stubCreator, stubConfig);
    }

    public SshFactory ssh() {
        return SshFactory.getFactory(stubCreator, stubConfig);
    }

    public SyslogFactory syslog() {
        // Like the other child-factory methods, this one creates a new SyslogFactory on each call.
        return SyslogFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the stubCreator and/or stubConfig for this factory
     *
     * @param stubCreator Stub creator to be used
     * @param stubConfig Stub configuration to be used
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, not equals, and returns early only when both arguments are the
        // very objects already held.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Otherwise both fields are overwritten even if only one changed, and null is accepted;
        // only later calls on this factory see the new pair.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
