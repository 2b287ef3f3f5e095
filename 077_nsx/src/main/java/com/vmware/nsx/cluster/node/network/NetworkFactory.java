package com.vmware.nsx.cluster.node.network;

import com.vmware.nsx.cluster.node.network.interfaces.InterfacesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
  * This class provides the ability to get instances of the below services:
 * <ul>
          * <li>{@link com.vmware.nsx.cluster.node.network.interfaces.InterfacesFactory}
 * </ul>
 * This class shouldn't be instantiated directly, instead you should use getFactory in the 
 * appropriate parent. For example:
 *  <code>
 *    TopLevelFactory topLevelFactory = TopLevelFactory.getFactory(...);
 *    NetworkFactory networkFactory = topLevelFactory.get...
 *                                            .getFactory();
 *  </code> 
 */
public class NetworkFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory, which sets both fields.
     */
    private NetworkFactory () { }
    
    /**
     * Creates a factory that uses the given stub creator and stub configuration.
     */
    public static NetworkFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) { 
        NetworkFactory instance = new NetworkFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;

        return instance;
    }

    /**
     * <p>Factory method for service: {@link com.vmware.nsx.cluster.node.network.Interfaces}</p>
     */
    public Interfaces interfacesService() { 
        // Each call asks the stub creator for a new stub. This factory keeps no cache.
        return (Interfaces) this.stubCreator.createStub(Interfaces.class, this.stubConfig);
    }

    /**
     * <p>Factory method for service: {@link com.vmware.nsx.cluster.node.network.NameServers}</p>
     */
    public NameServers nameServersService() { 
        return (NameServers) this.stubCreator.createStub(NameServers.class, this.stubConfig);
    }

    /**
     * <p>Factory method for service: {@link com.vmware.nsx.cluster.node.network.Routes}</p>
     */
    public Routes routesService() { 
        return (Routes) this.stubCreator.createStub(Routes.class, this.stubConfig);
    }

    /**
     * <p>Factory method for service: {@link com.vmware.nsx.cluster.node.network.SearchDomains}</p>
     */
    public SearchDomains searchDomainsService() { 
        return (SearchDomains) this.stubCreator.createStub(SearchDomains.class, this.stubConfig);
    }
    
    /**
     * Returns a new child factory each time, built from the creator and configuration in place
     * when it is called.
     */
    public InterfacesFactory interfaces() { 
        return InterfacesFactory.getFactory(
            this.stubCreator, this.stubConfig);
    }
    
    /**
     * <p>Updates stub configuration used for creating all child services, direct and indirect</p>
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The comparison is by reference. Only stubs and child factories created after this call
        // get the new pair, and InterfacesFactory instances returned earlier are not changed here.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
    
}
