/*
 * Creates and edits NSX policy load-balancer objects (services, server pools, HTTP application
 * profiles and virtual servers) through the shared apiConnection, taking default app, monitor and
 * persistence profiles from profilesOperations. A load-balancer service must exist before any
 * virtual server is built, because each builder resolves the service by name to get its path.
 * Pools are created before the virtual servers that point at them. Some builders set an id of the
 * form "<service>-<name>" and send it with createOrUpdate, while others leave the id unset and
 * call create. Lookups by path or display name scan the full list returned from the API.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static java.util.Arrays.asList;

import com.vmware.nsx_policy.model.LBAppProfile;
import com.vmware.nsx_policy.model.LBClientSslProfile;
import com.vmware.nsx_policy.model.LBClientSslProfileBinding;
import com.vmware.nsx_policy.model.LBHttpProfile;
import com.vmware.nsx_policy.model.LBMonitorProfile;
import com.vmware.nsx_policy.model.LBPool;
import com.vmware.nsx_policy.model.LBPoolMember;
import com.vmware.nsx_policy.model.LBServerSslProfile;
import com.vmware.nsx_policy.model.LBServerSslProfileBinding;
import com.vmware.nsx_policy.model.LBService;
import com.vmware.nsx_policy.model.LBVirtualServer;
import com.vmware.nsx_policy.model.Segment;
import com.vmware.nsx_policy.model.Tier1;
import com.vmware.nsx_policy.model.TlsCertificate;
import com.vmware.vapi.bindings.Structure;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NsxtManagerLoadBalancerOperations extends AbstractNsxtManagerOperations {
  /**
   * Both ports are kept as strings because virtual server and pool member builders take port
   * strings, wrapped here in one-element lists.
   */
  public static final String HTTP_PORT = "80";
  public static final String HTTPS_PORT = "443";
  /**
   * Source of the default app, monitor and persistence profiles and of the HTTPS-redirect app
   * profile used by the builders below.
   */
  private NsxtManagerLoadBalancerProfilesOperations profilesOperations;

  NsxtManagerLoadBalancerOperations(final ApiConnection apiConnection,
                                    final NsxtManagerLoadBalancerProfilesOperations profilesOperations) {
    super(apiConnection);
    this.profilesOperations = profilesOperations;
  }

  /**
   * Each constant carries the exact size string passed to LBService.setSize; here it matches the
   * constant name.
   */
  @AllArgsConstructor
  @Getter
  public static enum LbServiceSize {
    SMALL("SMALL"),
    MEDIUM("MEDIUM"),
    LARGE("LARGE"),
    ;

    private String sizeName;
  }

  /**
   * No id is set, so the service is identified later only through
   * lbServicesOperations().getByName(name); connectivityPath is either a Tier1 path or a segment's
   * connectivity path, depending on the public caller.
   */
  private void createLbServiceGeneral(String name, LbServiceSize size, String connectivityPath) {
    LBService lbService = new LBService.Builder()
        .setDisplayName(name)
        .setSize(size.getSizeName())
        .setConnectivityPath(connectivityPath).build();

    apiConnection.lbServicesOperations().create(lbService);
  }


  /**
   * The HTTP profile is upserted first so its path can go into the virtual server, which listens
   * on 443 with SOURCE_IP persistence; with loadBalancerName "lb1", applicationProfileName "web"
   * and name "vs1", the ids become "lb1-web" and "lb1-vs1".
   */
  public LBVirtualServer createHttpWithSslVirtualServer(String loadBalancerName, String name, String applicationProfileName,
                                                        String poolPath, String virtualServerIp, String certificateName) {
    LBHttpProfile newProfile = new LBHttpProfile.Builder()
            .setDisplayName(applicationProfileName)
            .setId(String.format("%s-%s", loadBalancerName, applicationProfileName))
            .setHttpRedirectToHttps(false)
            .build();

    // createOrUpdate returns a generic structure, so it is converted to LBHttpProfile to read the
    // path assigned by the server.
    LBHttpProfile profile = (LBHttpProfile) apiConnection.lbAppProfilesOperations().createOrUpdate(newProfile)._convertTo(LBHttpProfile.class);

    LBVirtualServer virtualServer = new LBVirtualServer.Builder()
            .setApplicationProfilePath(profile.getPath())
            .setIpAddress(virtualServerIp).setPorts(asList(HTTPS_PORT))
            .setLbServicePath(apiConnection.lbServicesOperations().getByName(loadBalancerName).getPath())
            .setDisplayName(name)
            .setId(String.format("%s-%s", loadBalancerName, name))
            .setPoolPath(poolPath)
            .setLbPersistenceProfilePath(profilesOperations
                    .getDefaultPersistenceProfile(NsxtManagerLoadBalancerProfilesOperations.LbPersistenceProfileType.SOURCE_IP)
                    .getPath())
            .build();

    // The createOrUpdate call sits inside this branch, so with a null certificateName the built
    // virtual server is returned without being sent to the API.
    if(certificateName != null) {
      TlsCertificate clientCertificate = apiConnection.serviceCertificateOperations().getByName(certificateName);

      // Takes the first system-owned profile from the full list; if there is none, the get() calls
      // below throw NoSuchElementException before anything is sent.
      Optional<LBClientSslProfile> defaultClientSslProfile = apiConnection.lbClientSslProfilesOperations()
              .list().stream().filter(sslProfile -> sslProfile.getSystemOwned()).findFirst();
      Optional<LBServerSslProfile> defaultServerSslProfile = apiConnection.lbServerSslProfilesOperations()
              .list().stream().filter(sslProfile -> sslProfile.getSystemOwned()).findFirst();

      // The same certificate path serves as the default certificate facing clients and as the
      // client certificate presented to pool members.
      LBClientSslProfileBinding clientSslProfileBinding =
              new LBClientSslProfileBinding.Builder()
                      .setDefaultCertificatePath(clientCertificate.getPath())
                      .setSslProfilePath(defaultClientSslProfile.get().getPath()).build();
      LBServerSslProfileBinding serverSslProfileBinding =
              new LBServerSslProfileBinding.Builder()
                      .setClientCertificatePath(clientCertificate.getPath())
                      .setSslProfilePath(defaultServerSslProfile.get().getPath()).build();

      virtualServer.setClientSslProfileBinding(clientSslProfileBinding);
      virtualServer.setServerSslProfileBinding(serverSslProfileBinding);

      apiConnection.lbVirtualServersOperations().createOrUpdate(virtualServer);
    }

    return virtualServer;
  }


  /**
   * The service attaches to the Tier1 gateway's path; getByName must find the gateway before the
   * service is built.
   */
  public void createLbService(String name, LbServiceSize size, String tier1Name) {
    Tier1 tier1 = apiConnection.tier1Operations().getByName(tier1Name);
    createLbServiceGeneral(name, size, tier1.getPath());
  }

  /**
   * Unlike createLbService, this uses the segment's connectivity path rather than the segment's
   * own path.
   */
  public void createLbServiceOnSegment(String name, LbServiceSize size, String segmentName) {
    Segment segment = apiConnection.segments().getByName(segmentName);
    createLbServiceGeneral(name, size, segment.getConnectivityPath());
  }


  /**
   * Every IP becomes a member on the same port, with duplicates kept as separate members and an
   * empty collection producing a pool with no members; the single active monitor is the default
   * profile for the given type, and the pool returned is the one create hands back.
   */
  public LBPool createIpServerPoolsWithDefaultMonitor(String name, Collection<String> membersIps, String port,
      NsxtManagerLoadBalancerProfilesOperations.LbMonitorProfileType monitorProfile) {
    LBMonitorProfile defaultMonitorProfile = profilesOperations.getDefaultMonitorProfile(monitorProfile);

    LBPool newPool = new LBPool.Builder()
        .setDisplayName(name)
        .setActiveMonitorPaths(asList(defaultMonitorProfile.getPath()))
        .setMembers(
            membersIps.stream()
                .map(ip -> new LBPoolMember.Builder().setIpAddress(ip).setPort(port).build())
                .collect(Collectors.toList()))
        .build();

    return apiConnection.lbPoolsOperations().create(newPool);
  }

  /**
   * The pool takes the virtual server's display name and its members all use ports.get(0), so
   * ports ["53","5353"] give members on 53 while the virtual server listens on both; an empty list
   * throws IndexOutOfBoundsException. The pool is created before the virtual server and stays if a
   * later step throws.
   */
  private void createSimpleVirtualServer(String serviceName, String name,
                                        String virtualServerIp, Collection<String> memberServers,
                                        List<String> ports, NsxtManagerLoadBalancerProfilesOperations.LbAppProfileType defaultAppProfileType,
                                        NsxtManagerLoadBalancerProfilesOperations.LbMonitorProfileType monitorProfileType) {
    LBAppProfile defaultAppProfile = profilesOperations.getDefaultAppProfile(defaultAppProfileType);
    LBPool pool = createIpServerPoolsWithDefaultMonitor(name, memberServers, ports.get(0), monitorProfileType);

    LBVirtualServer virtualServer = new LBVirtualServer.Builder()
        .setApplicationProfilePath(defaultAppProfile.getPath())
        .setIpAddress(virtualServerIp)
        .setPorts(ports)
        .setLbServicePath(apiConnection.lbServicesOperations().getByName(serviceName).getPath())
        .setDisplayName(name)
        .setPoolPath(pool.getPath())
        .setLbPersistenceProfilePath(profilesOperations
            .getDefaultPersistenceProfile(NsxtManagerLoadBalancerProfilesOperations.LbPersistenceProfileType.SOURCE_IP)
            .getPath())
        .build();

    apiConnection.lbVirtualServersOperations().create(virtualServer);
  }

  /**
   * Unlike the simple builders, this reuses an existing pool path instead of creating a pool, and
   * always listens on 443 with the default TCP app profile.
   */
  public void createTcpVirtualServer(String serviceName, String name, String poolPath, String virtualServerIp) {
    LBAppProfile defaultAppProfile = profilesOperations.getDefaultAppProfile(
            NsxtManagerLoadBalancerProfilesOperations.LbAppProfileType.TCP);

    LBVirtualServer virtualServer = new LBVirtualServer.Builder()
            .setApplicationProfilePath(defaultAppProfile.getPath())
            .setIpAddress(virtualServerIp)
            .setPorts(asList(HTTPS_PORT))
            .setLbServicePath(apiConnection.lbServicesOperations().getByName(serviceName).getPath())
            .setDisplayName(name)
            .setPoolPath(poolPath)
            .setId(String.format("%s-%s", serviceName, name))
            .setLbPersistenceProfilePath(profilesOperations
                    .getDefaultPersistenceProfile(NsxtManagerLoadBalancerProfilesOperations.LbPersistenceProfileType.SOURCE_IP)
                    .getPath())
            .build();

    apiConnection.lbVirtualServersOperations().createOrUpdate(virtualServer);
  }

  /**
   * UDP traffic uses the default UDP app profile, and members are checked with the ICMP monitor.
   */
  public void createSimpleUdpVirtualServer(String serviceName, String name,
      String virtualServerIp, Collection<String> memberServers, List<String> udpPorts) {
    log.trace("Creating Simple UDP LB. Virtual server name {} VIP {}  members [{}] ports [{}]",
        name, virtualServerIp, memberServers, udpPorts
    );

    createSimpleVirtualServer(
        serviceName,
        name,
        virtualServerIp,
        memberServers,
        udpPorts,
        NsxtManagerLoadBalancerProfilesOperations.LbAppProfileType.UDP,
        NsxtManagerLoadBalancerProfilesOperations.LbMonitorProfileType.ICMP
    );
  }

  /**
   * Both the app profile and the health monitor use the TCP defaults.
   */
  public void createSimpleTcpVirtualServer(String serviceName, String name,
      String virtualServerIp, Collection<String> memberServers, List<String> tcpPorts) {
    log.trace("Creating Simple TCP LB. Virtual server name {} VIP {}  members [{}] ports [{}]",
        name, virtualServerIp, memberServers, tcpPorts
    );

    createSimpleVirtualServer(
        serviceName,
        name,
        virtualServerIp,
        memberServers,
        tcpPorts,
        NsxtManagerLoadBalancerProfilesOperations.LbAppProfileType.TCP,
        NsxtManagerLoadBalancerProfilesOperations.LbMonitorProfileType.TCP
    );
  }

  /**
   * The virtual server listens only on 80, with no pool and no persistence profile, so the app
   * profile alone decides what a request gets.
   */
  public void createHttpsRedirectVirtualServer(String serviceName, String name, String virtualServerIp) {
    LBHttpProfile httpsRedirectionAppProfile = profilesOperations.createHttpsRedirectionAppProfile(name);

    LBVirtualServer virtualServer = new LBVirtualServer.Builder()
        .setApplicationProfilePath(httpsRedirectionAppProfile.getPath())
        .setIpAddress(virtualServerIp)
        .setPorts(asList(HTTP_PORT))
        .setLbServicePath(apiConnection.lbServicesOperations().getByName(serviceName).getPath())
        .setDisplayName(name)
        .build();

    apiConnection.lbVirtualServersOperations().create(virtualServer);
  }

  /**
   * The profile's display name is the virtual server name while its id uses
   * applicationProfileName: service "lb1", name "redir" and profile "toHttps" give profile id
   * "lb1-toHttps" and virtual server id "lb1-redir". No pool is set.
   */
  public void createHttpToHttpsRedirectVirtualServer(String serviceName, String name, String applicationProfileName,
                                                     String virtualServerIp) {
    LBHttpProfile newProfile = new LBHttpProfile.Builder()
            .setDisplayName(name)
            .setId(String.format("%s-%s", serviceName, applicationProfileName))
            .setHttpRedirectToHttps(true)
            .build();

    LBHttpProfile profile = (LBHttpProfile) apiConnection.lbAppProfilesOperations().createOrUpdate(newProfile)._convertTo(LBHttpProfile.class);

    LBVirtualServer virtualServer = new LBVirtualServer.Builder()
            .setApplicationProfilePath(profile.getPath())
            .setIpAddress(virtualServerIp).setPorts(asList(HTTP_PORT))
            .setLbServicePath(apiConnection.lbServicesOperations().getByName(serviceName).getPath())
            .setDisplayName(name)
            .setId(String.format("%s-%s", serviceName, name))
            .setLbPersistenceProfilePath(profilesOperations
                    .getDefaultPersistenceProfile(NsxtManagerLoadBalancerProfilesOperations.LbPersistenceProfileType.SOURCE_IP)
                    .getPath())
            .build();

    apiConnection.lbVirtualServersOperations().createOrUpdate(virtualServer);
  }

  /**
   * Listens on 80 and, through createSimpleVirtualServer, puts members on 80 too, using the
   * default HTTP app and monitor profiles.
   */
  public void createSimpleHttpVirtualServer(String serviceName, String name,
      String virtualServerIp, Collection<String> memberServers) {
    createSimpleVirtualServer(
        serviceName,
        name,
        virtualServerIp,
        memberServers,
        asList(HTTP_PORT),
        NsxtManagerLoadBalancerProfilesOperations.LbAppProfileType.HTTP,
        NsxtManagerLoadBalancerProfilesOperations.LbMonitorProfileType.HTTP
    );
  }

  /**
   * The pool's whole active-monitor list is replaced by the one profile found by id, and the pool
   * is written back with update.
   */
  public void replaceMonitorProfile(String virtualServerName, String newProfileId) {
    LBPool pool = getLbPoolForVirtualServer(virtualServerName);
    Structure monitoringProfile = apiConnection.lbMonitorProfilesOperations().getById(newProfileId);
    pool.setActiveMonitorPaths(asList(((LBMonitorProfile) monitoringProfile._convertTo(LBMonitorProfile.class)).getPath()));
    apiConnection.lbPoolsOperations().update(pool);
  }

  /**
   * Matches the virtual server's pool path against every pool; when nothing matches, including
   * when the virtual server has no pool path, an IllegalStateException naming both is thrown.
   */
  private LBPool getLbPoolForVirtualServer(String virtualServerName) {
    LBVirtualServer virtualServer = apiConnection.lbVirtualServersOperations().getByName(virtualServerName);
    String poolPath = virtualServer.getPoolPath();

    return apiConnection.lbPoolsOperations().list().stream()
        .filter(p -> p.getPath().equals(poolPath))
        .findFirst()
        .orElseThrow(() -> new IllegalStateException(String.format(
            "Cant find Members Pool with path %s for Virtual server %s",
            poolPath, virtualServerName)));
  }

  /**
   * The algorithm string comes from the enum and is written back through a pool update.
   */
  public void changeServerSelectionAlgorithm(String virtualServerName,
      NsxtManagerLoadBalancerProfilesOperations.LbPoolSelectionAlgorithm newAlgorithm) {
    LBPool lbPool = getLbPoolForVirtualServer(virtualServerName);
    lbPool.setAlgorithm(newAlgorithm.getAlgorithmName());
    apiConnection.lbPoolsOperations().update(lbPool);
  }


  /**
   * Uses the first service whose display name equals loadBalancerName; if there is none, an empty
   * list comes back. Virtual servers must match both the display name and that service's path, so
   * several can be returned; a null loadBalancerName throws NullPointerException.
   */
  public List<LBVirtualServer> findVirtualServerByName(String virtualServerName, String loadBalancerName) {

    Optional<LBService> first = apiConnection.lbServicesOperations().list().stream()
        .filter(service -> loadBalancerName.equals(service.getDisplayName()))
        .findFirst();

    if (!first.isPresent()) {
      return Collections.emptyList();
    }

    LBService lbService = first.get();

    return apiConnection.lbVirtualServersOperations().list()
        .stream()
        .filter(vs ->
            virtualServerName.equals(vs.getDisplayName()) &&
                lbService.getPath().equals(vs.getLbServicePath())
        )
        .collect(Collectors.toList());
  }

  /**
   * Throws IllegalStateException when no pool has the given path.
   */
  public LBPool getPoolByPath(String poolPath) {
    return apiConnection.lbPoolsOperations().list().stream()
        .filter(pool -> pool.getPath().equals(poolPath))
        .findFirst()
        .orElseThrow(() -> new IllegalStateException(String.format("Can't find LB Pool with path %s", poolPath)));
  }

  /**
   * Display names need not be unique, so the list may hold several pools or none.
   */
  public List<LBPool> findPoolsByName(String poolName) {
    return apiConnection.lbPoolsOperations().list().stream()
        .filter(pool -> poolName.equals(pool.getDisplayName()))
        .collect(Collectors.toList());
  }


}
