/*
 * Builds NSX policy load balancer objects from the REST model and pushes them through an NSX
 * manager connection, then reads them back for discovery by IP address. Every component except the
 * service gets an id made of a key, a dash and its name, and later steps look up earlier ones by
 * that id: a pool finds its monitor, and a virtual server finds its pool, persistence profile and
 * application profile. Creation therefore has an order: the service and monitors first, then pools
 * and profiles, then virtual servers. Deletion picks components by the same id shape and removes
 * those that reference others first. Discovery starts from virtual servers with a given IP and
 * follows their paths to application profiles, pools and monitors.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.services.nsx.api.NsxtLoadBalancerService;
import com.vmware.nsx_policy.model.LBAppProfile;
import com.vmware.nsx_policy.model.LBClientSslProfile;
import com.vmware.nsx_policy.model.LBClientSslProfileBinding;
import com.vmware.nsx_policy.model.LBCookiePersistenceProfile;
import com.vmware.nsx_policy.model.LBFastTcpProfile;
import com.vmware.nsx_policy.model.LBHttpMonitorProfile;
import com.vmware.nsx_policy.model.LBHttpProfile;
import com.vmware.nsx_policy.model.LBHttpRequestHeaderRewriteAction;
import com.vmware.nsx_policy.model.LBHttpsMonitorProfile;
import com.vmware.nsx_policy.model.LBMonitorProfile;
import com.vmware.nsx_policy.model.LBPersistenceProfile;
import com.vmware.nsx_policy.model.LBPool;
import com.vmware.nsx_policy.model.LBPoolMember;
import com.vmware.nsx_policy.model.LBRule;
import com.vmware.nsx_policy.model.LBServerSslProfile;
import com.vmware.nsx_policy.model.LBServerSslProfileBinding;
import com.vmware.nsx_policy.model.LBService;
import com.vmware.nsx_policy.model.LBSnatAutoMap;
import com.vmware.nsx_policy.model.LBSnatDisabled;
import com.vmware.nsx_policy.model.LBSourceIpPersistenceProfile;
import com.vmware.nsx_policy.model.LBVirtualServer;
import com.vmware.nsx_policy.model.Tier1;
import com.vmware.nsx_policy.model.TlsCertificate;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.DataValue;
import com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexOperation;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.StructureHelper;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;
import com.vmware.vcf.rest.api.model.v1.nsxt.ApplicationProfile;
import com.vmware.vcf.rest.api.model.v1.nsxt.Member;
import com.vmware.vcf.rest.api.model.v1.nsxt.PersistenceProfile;
import com.vmware.vcf.rest.api.model.v1.nsxt.Pool;
import com.vmware.vcf.rest.api.model.v1.nsxt.ServiceMonitor;
import com.vmware.vcf.rest.api.model.v1.nsxt.VirtualServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Load Balancer Data Plane service implementation class
 */
@Slf4j
@Component
public class NsxtLoadBalancerServiceImpl implements NsxtLoadBalancerService {

    /**
     * Shape of every component id: key, dash, name. getId("vrli", "pool1") gives "vrli-pool1", and
     * the service of load balancer "lb1" gets "lb1-lb1". removeLoadBalancerComponent selects what
     * to delete by rebuilding ids of this same shape.
     */
    private static final String LOAD_BALANCER_ID_PATTERN = "%s-%s";
    private NsxtConnectionFactory nsxtConnectionFactory;

    /**
     * Input type strings are compared case-insensitively with these values. So "https" selects
     * HTTPS, and an application profile type of "fast tcp" selects FAST_TCP, while "FAST_TCP"
     * matches nothing because the value contains a space.
     */
    private enum PROTOCOL {
        HTTP("HTTP"),
        HTTPS("HTTPS"),
        FAST_TCP("Fast TCP"),
        TCP("TCP");
        private String value;

        PROTOCOL(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Persistence profile types are compared case-insensitively with these texts, so "cookie" and
     * "SOURCE IP" are both accepted.
     */
    private enum PERSISTENCE {
        COOKIE("Cookie"),
        SOURCE_IP("Source IP");
        private String type;

        PERSISTENCE(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Two spellings are in use. createSnatTranslationMode parses input by constant name (AUTOMAP,
     * DISABLED, IP_POOL). getTranslationMode reports discovered pools with the mode text
     * ("Automap", "Disabled").
     */
    private enum SNAT_TRANSLATION {
        AUTOMAP("Automap"),
        DISABLED("Disabled"),
        IP_POOL("IP Pool");
        private String mode;

        SNAT_TRANSLATION(String mode) {
            this.mode = mode;
        }

        public String getMode() {
            return mode;
        }
    }

    /**
     * Spring supplies the connection factory through this constructor.
     */
    @Autowired
    public NsxtLoadBalancerServiceImpl(NsxtConnectionFactory nsxtConnectionFactory) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
    }

    /**
     * Returns nsx-t resource id that is unique to the provided @loadBalancerName and @name
     * This used to obtain the unique identifier for load balancer components, e.g.
     * virtual servers.
     *
     * @param loadBalancerName Name of the load balancer
     * @param name             Name of the nsx-t resource
     * @return The Unique ID in NSX-T for the combination of load balancer name and resource name
     */
    @Override
    public String getId(String loadBalancerName, String name) {
        log.info("Building ID for {} {}", loadBalancerName, name);
        // The result is a plain join with no escaping. For example, getId("vrli", "web-vs") gives
        // "vrli-web-vs", the id that creation writes and that later lookups and deletion match.
        return String.format(LOAD_BALANCER_ID_PATTERN, loadBalancerName, name);
    }

    @Override
    public void createLoadBalancer(NsxtManagerConnection nsxtConnection, String loadBalancerName, boolean enableLoadBalancer, String errorLogLevel, String size, String tier1Name) {

        // The name is required because it becomes both the display name and the id. errorLogLevel,
        // size and tier1Name may be null.
        Objects.requireNonNull(loadBalancerName);

        // If tier1Name is null or no Tier1 has that name, the path stays null and the service is
        // built with no connectivity path.
        String tier1Path = null;
        if (tier1Name != null) {
            Tier1 tier1 = nsxtConnection.policyManagerTier1Operations().getByName(tier1Name);
            tier1Path = tier1 != null ? tier1.getPath() : null;
            log.info("Tier1 {} is provided and the path is {}", tier1Name, tier1Path);
        }

        log.info("Creating Load Balancer '{}' with size {} and error level {}.", loadBalancerName, size, errorLogLevel);
        // The id is the name used twice, so a repeated call with the same name targets the same
        // service id. createVirtualServer later finds this service by display name.
        LBService lbService = new LBService.Builder()
                .setDisplayName(loadBalancerName)
                .setId(String.format(LOAD_BALANCER_ID_PATTERN, loadBalancerName, loadBalancerName))
                .setErrorLogLevel(errorLogLevel)
                .setEnabled(enableLoadBalancer)
                .setSize(size)
                .setConnectivityPath(tier1Path)
                .build();
        // Each create method in this class writes through createOrUpdate, with an id derived from
        // the key and name.
        nsxtConnection.lbServicesOperations().createOrUpdate(lbService);
    }

    @Override
    public void createServiceMonitor(NsxtManagerConnection nsxtConnection, String productKey,
                                     String certificateName, ServiceMonitor serviceMonitor) {

        // Only "HTTPS" and "HTTP" are handled, case-insensitively and in that order. Any other
        // type, such as "TCP", creates nothing.
        log.info("About to create Service Monitor {} with type {}", serviceMonitor.getName(), serviceMonitor.getType());

        if (PROTOCOL.HTTPS.getValue().equalsIgnoreCase(serviceMonitor.getType())) {
            // The builder is given the resource type string that convertToServiceMonitor later
            // reads back as resource_type to choose the class. The id getId(productKey, name) is
            // the one createServerPool uses to find this monitor.
            LBHttpsMonitorProfile.Builder httpsServiceMonitor = new LBHttpsMonitorProfile.Builder("LBHttpsMonitorProfile")
                    .setDisplayName(serviceMonitor.getName())
                    .setId(getId(productKey, serviceMonitor.getName()))
                    .setRequestMethod(serviceMonitor.getMethod())
                    .setInterval(serviceMonitor.getInterval())
                    .setTimeout(serviceMonitor.getTimeout())
                    .setRiseCount(serviceMonitor.getRiseCount())
                    .setFallCount(serviceMonitor.getFallCount())
                    .setMonitorPort(serviceMonitor.getMonitoringPort())
                    .setRequestUrl(serviceMonitor.getUrl())
                    .setResponseBody(serviceMonitor.getReceive())
                    .setResponseStatusCodes(serviceMonitor.getResponseCodes());
            log.info("Creating HTTPS Service Monitor '{}' for Load Balancer {}", serviceMonitor.getName(), productKey);

            if (serviceMonitor.getSslProfile() != null) {
                //ssl profile defined in input specification is handled as flag, where ssl profiles
                //are created and attached if @certificateName is provided
                createServerSslProfileBinding(nsxtConnection, certificateName)
                        .ifPresent(httpsServiceMonitor::setServerSslProfileBinding);
                log.info("Configure SSL Profile '{}' of Service Monitor '{}' for Load Balancer {}", serviceMonitor.getSslProfile(), serviceMonitor.getName(), productKey);
            }
            // A server SSL binding is attached only when the spec has an SSL profile and
            // certificateName is non-null. Otherwise the HTTPS monitor is written without one.
            nsxtConnection.lbMonitorProfilesOperations().createOrUpdate(httpsServiceMonitor.build());
        } else if (PROTOCOL.HTTP.getValue().equalsIgnoreCase(serviceMonitor.getType())) {
            log.info("Creating HTTP Service Monitor '{}' for Load Balancer {}", serviceMonitor.getName(), productKey);
            // The HTTP variant carries the same request and timing fields but has no SSL handling.
            LBHttpMonitorProfile.Builder httpServiceMonitor = new LBHttpMonitorProfile.Builder("LBHttpMonitorProfile")
                    .setDisplayName(serviceMonitor.getName())
                    .setId(getId(productKey, serviceMonitor.getName()))
                    .setRequestMethod(serviceMonitor.getMethod())
                    .setInterval(serviceMonitor.getInterval())
                    .setTimeout(serviceMonitor.getTimeout())
                    .setRiseCount(serviceMonitor.getRiseCount())
                    .setFallCount(serviceMonitor.getFallCount())
                    .setMonitorPort(serviceMonitor.getMonitoringPort())
                    .setRequestUrl(serviceMonitor.getUrl())
                    .setResponseBody(serviceMonitor.getReceive())
                    .setResponseStatusCodes(serviceMonitor.getResponseCodes());
            nsxtConnection.lbMonitorProfilesOperations().createOrUpdate(httpServiceMonitor.build());
        }
    }

    /**
     * Builds a server SSL profile binding on the system owned server SSL profile,
     * attaching the named certificate if it exists. Empty when no certificate name is given.
     */
    private Optional<LBServerSslProfileBinding> createServerSslProfileBinding(NsxtManagerConnection nsxtConnection, String certificateName) {

        // A null certificate name yields empty, so callers using ifPresent leave the binding
        // unset.
        if (certificateName != null) {
            log.info("Creating Server Ssl Profile Binding");
            // If no certificate has this name, the binding is still built, pointing at the profile
            // with a null client certificate path.
            TlsCertificate clientCertificate = nsxtConnection.serviceCertificateOperations().getByName(certificateName);
            // The first system-owned server SSL profile is used. The get() below requires at least
            // one such profile to exist.
            Optional<LBServerSslProfile> defaultServerSslProfile = nsxtConnection.lbServerSslProfilesOperations().list().stream().filter(LBServerSslProfile::getSystemOwned).findFirst();
            String clientCertificatePath = null;
            if (clientCertificate != null) {
                log.info("Attaching certificate {} to Server SSL Profile Binding", certificateName);
                clientCertificatePath = clientCertificate.getPath();
            }
            return Optional.of(
                    new LBServerSslProfileBinding.Builder()
                            .setClientCertificatePath(clientCertificatePath)
                            .setSslProfilePath(defaultServerSslProfile.get().getPath())
                            .build());
        }
        return Optional.empty();
    }

    /**
     * Builds a client SSL profile binding on the system owned client SSL profile,
     * using the named certificate as default if it exists. Empty when no certificate name is given.
     */
    private Optional<LBClientSslProfileBinding> createClientSslProfileBinding(NsxtManagerConnection nsxtConnection, String certificateName) {
        // This works like createServerSslProfileBinding but on the client side. The found
        // certificate's path goes into defaultCertificatePath instead of clientCertificatePath.
        if (certificateName != null) {
            log.info("Creating Client Ssl Profile Binding");
            TlsCertificate clientCertificate = nsxtConnection.serviceCertificateOperations().getByName(certificateName);
            // The first system-owned client SSL profile is used. As with the server side, get()
            // requires one to exist.
            Optional<LBClientSslProfile> defaultClientSslProfile = nsxtConnection.lbClientSslProfilesOperations().list().stream().filter(LBClientSslProfile::getSystemOwned).findFirst();

            String clientCertificatePath = null;
            if (clientCertificate != null) {
                log.info("Attaching certificate {} to Client SSL Profile Binding", certificateName);
                clientCertificatePath = clientCertificate.getPath();
            }

            return Optional.of(
                    new LBClientSslProfileBinding.Builder()
                            .setDefaultCertificatePath(clientCertificatePath)
                            .setSslProfilePath(defaultClientSslProfile.get().getPath())
                            .build());
        }
        return Optional.empty();
    }

    @Override
    public void createServerPool(NsxtManagerConnection nsxtConnection, String productKey, Pool pool) {
        // These checks throw NullPointerException before any NSX call is made. A pool must have a
        // member list and a monitor name.
        Objects.requireNonNull(pool);
        Objects.requireNonNull(productKey);
        Objects.requireNonNull(pool.getMembers());
        Objects.requireNonNull(pool.getServiceMonitor());

        log.info("About to create Server Pool {} for {}", pool.getName(), productKey);

        // The monitor is fetched by id productKey-monitorName, so createServiceMonitor must
        // already have run with the same productKey and monitor name. The generic result is
        // converted to the base monitor type only to read its path.
        LBMonitorProfile monitorProfile = nsxtConnection.lbMonitorProfilesOperations()
                .getById(getId(productKey, pool.getServiceMonitor()))
                ._convertTo(LBMonitorProfile.class);
        log.info("Found Service Monitor '{}'.", monitorProfile.getDisplayName());

        // The pool references exactly one active monitor path. The SNAT translation is left null
        // when the mode is not recognised. Members are mapped one by one with toMember(Member).
        LBPool newPool = new LBPool.Builder()
                .setDisplayName(pool.getName())
                .setId(getId(productKey, pool.getName()))
                .setAlgorithm(pool.getAlgorithm())
                .setSnatTranslation(createSnatTranslationMode(pool.getSnatTranslationMode()))
                .setActiveMonitorPaths(Arrays.asList(monitorProfile.getPath()))
                .setMembers(pool.getMembers().stream().map(this::toMember).collect(Collectors.toList()))
                .build();
        log.info("Creating HTTP Service Pool '{}' for Load Balancer {}.", pool.getName(), productKey);
        nsxtConnection.lbPoolsOperations().createOrUpdate(newPool);
    }

    private Structure createSnatTranslationMode(String snatTranslationMode) {
        log.info("Creating SnatTranslationMode for {}", snatTranslationMode);
        // isValidEnum compares with constant names exactly and returns false for null. "AUTOMAP"
        // gives LBSnatAutoMap, while "Automap" or null gives null, and the pool then carries no
        // SNAT setting.
        if (!EnumUtils.isValidEnum(SNAT_TRANSLATION.class, snatTranslationMode)) {
            log.info("Skip setting snatTranslationMode. '{}' is not a valid input", snatTranslationMode);
            return null;
        }
        switch (SNAT_TRANSLATION.valueOf(snatTranslationMode)) {
            case AUTOMAP:
                return new LBSnatAutoMap.Builder().build();
            case DISABLED:
                return new LBSnatDisabled.Builder().build();
            // IP_POOL passes the validity check but has no case here, so it also returns null.
            default:
                return null;
        }
    }

    /**
     * The numeric port becomes a string because the NSX member stores it that way, so 443 becomes
     * "443". Name, weight and max connections are copied unchanged.
     */
    private LBPoolMember toMember(Member member) {
        return new LBPoolMember.Builder()
                .setIpAddress(member.getIpAddress())
                .setDisplayName(member.getName())
                .setMaxConcurrentConnections(member.getMaxConnections())
                .setWeight(member.getWeight())
                .setPort(String.valueOf(member.getPort()))
                .build();
    }

    @Override
    public void createApplicationProfile(NsxtManagerConnection nsxtConnection, String productKey, ApplicationProfile applicationProfile) {
        // Only the profile and its name are required here. Timeout and flags may be null and are
        // passed through as they are.
        Objects.requireNonNull(applicationProfile);
        Objects.requireNonNull(productKey);
        Objects.requireNonNull(applicationProfile.getName());
        log.info("Processing Application Profile {} with type {}", applicationProfile.getName(), applicationProfile.getType());
        // "HTTP" (any case) builds an HTTP profile with redirect, idle timeout and
        // X-Forwarded-For. "Fast TCP" builds a profile with only the idle timeout. Other types,
        // such as "TCP" or "HTTPS", create nothing.
        if (PROTOCOL.HTTP.name().equalsIgnoreCase(applicationProfile.getType())) {
            LBHttpProfile appProfile = new LBHttpProfile.Builder()
                    .setDisplayName(applicationProfile.getName())
                    .setId(String.format(LOAD_BALANCER_ID_PATTERN, productKey, applicationProfile.getName()))
                    .setHttpRedirectToHttps(applicationProfile.getHttpRedirect())
                    .setIdleTimeout(applicationProfile.getTimeout())
                    .setxForwardedFor(applicationProfile.getInsertXForwardedFor())
                    .build();
            log.info("Creating HTTP Application Profile '{}' for Load Balancer {}.", applicationProfile.getName(), productKey);
            nsxtConnection.lbAppProfilesOperations().createOrUpdate(appProfile);
        } else if (PROTOCOL.FAST_TCP.getValue().equalsIgnoreCase(applicationProfile.getType())) {
            LBFastTcpProfile tcpProfile = new LBFastTcpProfile.Builder()
                    .setDisplayName(applicationProfile.getName())
                    .setId(String.format(LOAD_BALANCER_ID_PATTERN, productKey, applicationProfile.getName()))
                    .setIdleTimeout(applicationProfile.getTimeout())
                    .build();
            log.info("Creating Fast TCP Application Profile '{}' for Load Balancer {}.", applicationProfile.getName(), productKey);
            nsxtConnection.lbAppProfilesOperations().createOrUpdate(tcpProfile);
        }
    }

    @Override
    public void createPersistenceProfile(NsxtManagerConnection nsxtConnection, String productKey, PersistenceProfile profile) {
        Objects.requireNonNull(profile);
        Objects.requireNonNull(productKey);
        Objects.requireNonNull(profile.getName());
        // Cookie is checked first. A type matching neither cookie nor source IP creates nothing.
        if (isCookie(profile)) {
            // A cookie profile carries the cookie name and mode. A source IP profile carries only
            // a timeout.
            LBCookiePersistenceProfile cookieProfile = new LBCookiePersistenceProfile.Builder()
                    .setDisplayName(profile.getName())
                    .setId(getId(productKey, profile.getName()))
                    .setCookieName(profile.getCookieName())
                    .setCookieMode(profile.getCookieMode())
                    .build();
            log.info("Creating Cookie Persistence profile '{}' for Load Balancer {}.", profile.getName(), productKey);
            nsxtConnection.lbPersistenceProfilesOperations().createOrUpdate(cookieProfile);
        } else if (isSourceIp(profile)) {
            LBSourceIpPersistenceProfile sourceIpProfile = new LBSourceIpPersistenceProfile.Builder()
                    .setDisplayName(profile.getName())
                    .setId(getId(productKey, profile.getName()))
                    .setTimeout(profile.getTimeout())
                    .build();
            log.info("Creating Source IP Persistence profile '{}' for Load Balancer {}.", profile.getName(), productKey);
            nsxtConnection.lbPersistenceProfilesOperations().createOrUpdate(sourceIpProfile);
        }
    }

    private boolean isCookie(PersistenceProfile profile) {
        log.info("Checking if Persistence Profile {} with type {} is cookie", profile.getName(), profile.getType());
        return PERSISTENCE.COOKIE.getType().equalsIgnoreCase(profile.getType());
    }

    private boolean isSourceIp(PersistenceProfile profile) {
        log.info("Checking if Persistence Profile {} with type {} is Source IP", profile.getName(), profile.getType());
        return PERSISTENCE.SOURCE_IP.getType().equalsIgnoreCase(profile.getType());
    }

    @Override
    public void createVirtualServer(NsxtManagerConnection nsxtConnection, String productKey, String laodBalancerName, String certificateName, VirtualServer virtualServer) {
        // Name, application profile, protocol and port are required. Pool, persistence profile, IP
        // address and SSL profile are optional.
        Objects.requireNonNull(virtualServer);
        Objects.requireNonNull(virtualServer.getName());
        Objects.requireNonNull(virtualServer.getApplicationProfileName());
        Objects.requireNonNull(virtualServer.getProtocol());
        Objects.requireNonNull(virtualServer.getPort());
        Objects.requireNonNull(productKey);

        log.info("About to create VirtualServer {} with ApplicationProfileName {} for {}", virtualServer.getName(), virtualServer.getApplicationProfileName(), productKey);

        // The service is found by display name, not by id. Its path is read below without a null
        // check, so the service must exist before any virtual server is created.
        LBService loadBalancerService = nsxtConnection.lbServicesOperations().getByName(laodBalancerName);

        String poolPath = null;
        // A pool is looked up only when named, by id productKey-poolName. Without one the virtual
        // server gets no pool path.
        if (virtualServer.getPoolName() != null) {
            LBPool pool = nsxtConnection.lbPoolsOperations().getById(getId(productKey, virtualServer.getPoolName()))._convertTo(LBPool.class);
            poolPath = pool != null ? pool.getPath() : null;
            log.info("Will use Pool with path {}", poolPath);
        }

        String persistenceProfilePath = null;
        if (virtualServer.getPersistenceProfile() != null) {
            // The persistence profile follows the same pattern: looked up by id
            // productKey-profileName when given, and otherwise left null.
            LBPersistenceProfile persistenceProfile = nsxtConnection.lbPersistenceProfilesOperations().getById(getId(productKey, virtualServer.getPersistenceProfile()))._convertTo(LBPersistenceProfile.class);
            persistenceProfilePath = persistenceProfile != null ? persistenceProfile.getPath() : null;
            log.info("Will use PersistenceProfile with path {}", persistenceProfilePath);
        }

        // The application profile is mandatory and must already exist under id
        // productKey-profileName.
        LBAppProfile applicationProfile = nsxtConnection.lbAppProfilesOperations().getById(getId(productKey, virtualServer.getApplicationProfileName()))._convertTo(LBAppProfile.class);
        log.info("Will use applicationProfile with path {}", applicationProfile.getPath());

        // The single port is wrapped in a one-element list. The rewrite rule is added only when
        // rewriteHttpHeaders is Boolean.TRUE; null counts as false.
        LBVirtualServer.Builder lbVirtualServer = new LBVirtualServer.Builder()
                .setApplicationProfilePath(applicationProfile.getPath())
                .setIpAddress(virtualServer.getIpAddress())
                .setPorts(Arrays.asList(virtualServer.getPort()))
                .setDisplayName(virtualServer.getName())
                .setId(getId(productKey, virtualServer.getName()))
                .setLbServicePath(loadBalancerService.getPath())
                .setPoolPath(poolPath)
                .setLbPersistenceProfilePath(persistenceProfilePath)
                .setRules(virtualServer.getRewriteHttpHeaders() != null && virtualServer.getRewriteHttpHeaders() ? createRewriteHeadersRule() : null);

        // As with monitors, the SSL profile value works only as a flag. Both a server and a client
        // binding are added, each only when certificateName is non-null, and both use the same
        // certificate.
        if (virtualServer.getSslProfile() != null) {
            log.info("SSL profile {} is provided to virtual server {}", virtualServer.getSslProfile(), virtualServer.getName());

            createServerSslProfileBinding(nsxtConnection, certificateName)
                    .ifPresent(lbVirtualServer::setServerSslProfileBinding);

            createClientSslProfileBinding(nsxtConnection, certificateName)
                    .ifPresent(lbVirtualServer::setClientSslProfileBinding);
        }
        nsxtConnection.lbVirtualServersOperations().createOrUpdate(lbVirtualServer.build());
    }

    @Override
    public LoadBalancerDiscoveryModel findLoadBalancerByIp(NsxtManagerConnection nsxtConnection, String ipAddress) {

        log.info("Searhing for Load Balancer with IP {}", ipAddress);

        // This compares against every virtual server on the connection, case-insensitively,
        // whatever load balancer they belong to.
        List<LBVirtualServer> lbVirtualServers = nsxtConnection.lbVirtualServersOperations().list().stream()
                .filter(lbVirtualServer -> lbVirtualServer.getIpAddress().equalsIgnoreCase(ipAddress))
                .collect(Collectors.toList());

        List<VirtualServer> discoveredVirtualServers = new ArrayList<>();
        List<ApplicationProfile> discoveredApplicationProfiles = new ArrayList<>();
        List<Pool> discoveredPools = new ArrayList<>();
        List<ServiceMonitor> discoveredServiceMonitors = new ArrayList<>();

        // Each matching virtual server always adds one application profile entry. A pool and a
        // monitor are added only when found, so the four lists can differ in length and are not
        // aligned by index.
        lbVirtualServers.forEach(
                v -> {
                    // Only the first port is kept, and no other virtual server field is filled in.
                    discoveredVirtualServers.add(VirtualServer.builder().port(v.getPorts().get(0)).build());

                    // Profiles are handled as generic structures, matched by their "path" field
                    // string against the virtual server's application profile path. Fields are
                    // read raw by their NSX names through getValue. Boolean.valueOf turns an
                    // absent redirect field into false.
                    Optional<ApplicationProfile> appProfile = nsxtConnection.lbAppProfilesOperations().list()
                            .stream().filter(a -> a._getDataValue().getField("path").toString().equals(v.getApplicationProfilePath()))
                            .map(
                                    a -> ApplicationProfile.builder()
                                            .insertXForwardedFor(getValue(a, "x_forwarded_for"))
                                            .timeout(Long.valueOf(getValue(a, "idle_timeout")))
                                            .httpRedirect(Boolean.valueOf(getValue(a, "http_redirect_to_https")))
                                            .build())
                            .findFirst();
                    // get() requires a profile with that path to exist.
                    log.info("Found Application Profile with name {}", appProfile.get().getName());
                    discoveredApplicationProfiles.add(appProfile.get());

                    // The pool is matched by path. A virtual server with no pool path finds none
                    // and contributes no pool or monitor.
                    Optional<LBPool> lbPool = nsxtConnection.lbPoolsOperations().list()
                            .stream().filter(p -> p.getPath().equals(v.getPoolPath()))
                            .findFirst();

                    if (lbPool.isPresent()) {
                        LBPool foundLbPool = lbPool.get();
                        // Members are mapped back with toMember(LBPoolMember). The pool's name is
                        // not copied into the result.
                        Pool pool = Pool.builder()
                                .algorithm(foundLbPool.getAlgorithm())
                                .snatTranslationMode(getTranslationMode(foundLbPool))
                                .members(foundLbPool.getMembers().stream().map(this::toMember).collect(Collectors.toList()))
                                .build();

                        log.info("Found Pool with name {} and ID {}", foundLbPool.getDisplayName(), foundLbPool.getId());
                        discoveredPools.add(pool);
                        // isEqualCollection against a singleton matches only when the pool's
                        // active monitor list holds exactly that one path. A pool with ["/m1"]
                        // matches monitor "/m1", while ["/m1","/m2"] or an empty list matches
                        // none. emptyIfNull turns a null list into an empty one.
                        Optional<ServiceMonitor> serviceMonitor = nsxtConnection.lbMonitorProfilesOperations().list()
                                .stream()
                                .filter(sm -> CollectionUtils.isEqualCollection(
                                        Collections.singleton(sm._getDataValue().getField("path").toString()),
                                        CollectionUtils.emptyIfNull(lbPool.get().getActiveMonitorPaths())))
                                .map(this::convertToServiceMonitor).findFirst();
                        if (serviceMonitor.isPresent()) {
                            ServiceMonitor monitor = serviceMonitor.get();
                            log.info("Found Service Monitor with name {}", monitor.getName());
                            discoveredServiceMonitors.add(monitor);
                        }
                    }
                }
        );
        // The lists are returned as built for all matching virtual servers. No match gives four
        // empty lists.
        return LoadBalancerDiscoveryModel.builder()
                .applicationProfiles(discoveredApplicationProfiles)
                .virtualServers(discoveredVirtualServers)
                .serverPools(discoveredPools)
                .serviceMonitors(discoveredServiceMonitors)
                .build();
    }

    /**
     * Builds a single rule in the HTTP_REQUEST_REWRITE phase with no conditions and match strategy
     * ALL. It sets request header RemotePort to the value "$_remote_port".
     */
    private List<LBRule> createRewriteHeadersRule() {
        log.info("Setting Rules");
        return Arrays.asList(
                new LBRule.Builder()
                        .setActions(Arrays.asList(
                                new LBHttpRequestHeaderRewriteAction.Builder()
                                        .setHeaderName("RemotePort")
                                        .setHeaderValue("$_remote_port")
                                        .build()))
                        .setPhase("HTTP_REQUEST_REWRITE")
                        .setMatchStrategy("ALL")
                        .build());
    }

    @Override
    public void deleteLoadBalancerByProductKey(NsxtManagerConnection nsxtConnection, String productKey) throws NsxtServiceException {
        //order of execution is important
        removeLoadBalancerComponent(nsxtConnection.lbVirtualServersOperations(), productKey, "virtual server");
        // Virtual servers go first because they hold paths to application profiles, persistence
        // profiles and pools. Pools go before monitors because they hold active monitor paths.
        // Each call throws on failure, so later kinds are not tried once one kind fails. The
        // service itself is removed only by deleteLoadBalancer.
        removeLoadBalancerComponent(nsxtConnection.lbAppProfilesOperations(), productKey, "application profile");
        removeLoadBalancerComponent(nsxtConnection.lbPersistenceProfilesOperations(), productKey, "persistence profile");
        removeLoadBalancerComponent(nsxtConnection.lbPoolsOperations(), productKey, "server pool");
        removeLoadBalancerComponent(nsxtConnection.lbMonitorProfilesOperations(), productKey, "service monitor");
    }

    @Override
    public void deleteLoadBalancer(NsxtManagerConnection nsxtConnection, String loadBalancerName) throws NsxtServiceException {
        // The service itself was created with id "name-name", so it matches the name followed by
        // a dash and its own display name.
        removeLoadBalancerComponent(nsxtConnection.lbServicesOperations(), loadBalancerName, "load balancer");
    }

    /**
     * Deletes every component whose id is the given key followed by "-" and its display name.
     *
     * @throws NsxtServiceException if any of the deletions failed
     */
    private void removeLoadBalancerComponent(ComplexOperation<? extends Structure> operations, String productKey, String desc) throws NsxtServiceException {
        // Matches ids of the same "%s-%s" shape getId builds from the key and the component's
        // display name. Every matching delete is attempted before failing,
        // because map runs delete on each element and reduce combines all results rather than
        // stopping at the first false.
        boolean status = operations.stream()
                .filter(c -> StructureHelper.getStructId(c).equals(String.format(LOAD_BALANCER_ID_PATTERN,
                        productKey, c._getDataValue().getField("display_name").toString())))
                .map(c -> delete(operations, c, desc))
                .reduce(Boolean::logicalAnd)
                .orElse(Boolean.TRUE);
        // This is reached only after every matching delete has run. The message names only the
        // key, not which components failed.
        if (!status) {
            throw new NsxtServiceException(String.format("The removal of  load balancer %s failed.", productKey));
        }
    }

    /**
     * Deletes a single component.
     *
     * @param operations Operations object of the component to be deleted
     * @return true if the component was deleted, false if the deletion failed
     */
    private boolean delete(ComplexOperation<? extends Structure> operations, Structure c, String desc) {
        // Id and display name are read first, for the log lines around the delete.
        String id = StructureHelper.getStructId(c);
        String name = c._getDataValue().getField("display_name").toString();
        try {
            log.info("Deleting {} {} with id {} ", desc, name, id);
            // Any exception from the delete becomes false, so the caller's reduce goes on to the
            // remaining components.
            operations.deleteById(id);
        } catch (Exception e) {
            log.error("The deletion of {} {} failed", desc, c._getDataValue().getName());
            return false;
        }
        log.info("{} {} is  successfully deleted", desc, name);
        return true;
    }

    /**
     * Returns the field's DataValue as a string, or null when the structure has no field with that
     * key.
     */
    private String getValue(Structure struct, String key) {
        if (struct._getDataValue().getFields().containsKey(key)) {
            DataValue data = struct._getDataValue().getField(key);
            return data.toString();
        }
        return null;
    }

    /**
     * This is the reverse of toMember(Member) for discovery. A present port string is parsed back
     * to a Long. state is true only when admin state is exactly "ENABLED". Name and weight are not
     * copied.
     */
    private Member toMember(LBPoolMember member) {

        return Member.builder()
                .ipAddress(member.getIpAddress())
                .port(member.getPort() != null ? Long.valueOf(member.getPort()) : null)
                .maxConnections(member.getMaxConcurrentConnections())
                .state(member.getAdminState().equals("ENABLED"))
                .build();
    }

    /**
     * Dispatches on the raw resource_type. Both branches copy the same timing, port, URL and body
     * fields, but not method or response codes. Any other monitor type returns null.
     */
    private ServiceMonitor convertToServiceMonitor(Structure struct) {
        String resourceType =
                struct._getDataValue().getString("resource_type");

        log.info("Converting Service Monitor with type {}", resourceType);

        if ("LBHttpsMonitorProfile".equals(resourceType)) {
            LBHttpsMonitorProfile monitor = struct._convertTo(LBHttpsMonitorProfile.class);
            return ServiceMonitor.builder()
                    .fallCount(monitor.getFallCount())
                    .riseCount(monitor.getRiseCount())
                    .timeout(monitor.getTimeout())
                    .interval(monitor.getInterval())
                    .monitoringPort(monitor.getMonitorPort())
                    .url(monitor.getRequestUrl())
                    .receive(monitor.getResponseBody())
                    .build();
        }
        if ("LBHttpMonitorProfile".equals(resourceType)) {
            LBHttpMonitorProfile monitor = struct._convertTo(LBHttpMonitorProfile.class);
            return ServiceMonitor.builder()
                    .fallCount(monitor.getFallCount())
                    .riseCount(monitor.getRiseCount())
                    .timeout(monitor.getTimeout())
                    .interval(monitor.getInterval())
                    .monitoringPort(monitor.getMonitorPort())
                    .url(monitor.getRequestUrl())
                    .receive(monitor.getResponseBody())
                    .build();
        }
        return null;
    }

    /**
     * Reads the "type" field of the pool's SNAT structure and maps LBSnatAutoMap to "Automap" and
     * LBSnatDisabled to "Disabled". It returns null when SNAT is unset, has no type field, or is
     * of any other type.
     */
    private String getTranslationMode(LBPool pool) {

        if (pool.getSnatTranslation() == null) {
            return null;
        }
        if (pool.getSnatTranslation()._getDataValue().getFields().containsKey("type")) {
            String snatTranslationType = pool.getSnatTranslation()._getDataValue().getField("type").toString();
            switch (snatTranslationType) {
                case "LBSnatAutoMap":
                    return SNAT_TRANSLATION.AUTOMAP.getMode();
                case "LBSnatDisabled":
                    return SNAT_TRANSLATION.DISABLED.getMode();
                default:
                    return null;
            }
        }
        return null;
    }
}
