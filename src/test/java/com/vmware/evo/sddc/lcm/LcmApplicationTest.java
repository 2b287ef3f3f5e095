package com.vmware.evo.sddc.lcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.fennerix.discovery.example.Inventory;
import com.fennerix.discovery.example.ManagementServerStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentInput;
import com.vmware.cloud.foundation.rest.assessment.model.DomainInput;
import com.vmware.evo.sddc.common.core.error.LocalizableMessage;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.services.adapters.licensing.LicenseServiceAdapter;
import com.vmware.evo.sddc.common.services.adapters.networkPool.NetworkPoolAdapter;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.util.VsanWitnessHostUtil;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.events.UpgradeCompletedEvent;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditError;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.upgrade.SlaType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtResources;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.VCenterAuditor;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.VCenterVapiAuditImpl;
import com.vmware.evo.sddc.lcm.services.MessageAnnouncementService;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.impl.DepotSettingsServiceImpl;
import com.vmware.evo.sddc.lcm.services.impl.UnifiedPrecheckFrameworkServiceImpl;
import com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl;
import com.vmware.evo.sddc.lcm.services.precheck.model.CheckSetGetFilterParams;
import com.vmware.evo.sddc.lcm.services.precheck.util.PrecheckResponseAssemblerUtil;
import com.vmware.evo.sddc.lcm.services.precheck.util.UnifiedPrecheckPlatformUtil;
import com.vmware.evo.sddc.lcm.services.spi.AssessmentPrechecksService;
import com.vmware.evo.sddc.lcm.services.spi.CheckSetDataService;
import com.vmware.evo.sddc.lcm.services.spi.DepotConfigService;
import com.vmware.evo.sddc.lcm.services.spi.DepotStatusService;
import com.vmware.evo.sddc.lcm.services.spi.DepotUserCredentialService;
import com.vmware.evo.sddc.lcm.services.spi.UnifiedPrecheckFrameworkService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.telemetry.UpgradeMetricsProvider;
import com.vmware.evo.sddc.lcm.services.util.ChecksetPersistenceUtil;
import com.vmware.nsx_policy.model.AssignedByDhcp;
import com.vmware.nsx_policy.model.StandardHostSwitchSpec;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.system.Announcements;
import com.vmware.vcenter.system.AnnouncementsTypes;
import com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslator;
import com.vmware.vcf.common.nsxt.sdk.client.model.HostSwitchConfigOption;
import com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfileSubConfig;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;
import com.vmware.vcf.common.nsxt.sdk.client.model.UplinkHostSwitchProfile;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.lcm.internal.taskrunner.core.asyncrunner.AsyncTaskEngine;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.ExecutionContext;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.NotificationSummary;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.metrics.HealthStatus;
import com.vmware.vcf.lcm.internal.taskrunner.core.pythonrunner.PythonValidationResultConverter;
import com.vmware.vcf.lcm.internal.taskrunner.core.utils.JacksonHelperUtil;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.secure.config.VcfSslConfiguration;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;
import com.vmware.vcf.vapi.vsphere.VcenterVapiHelper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.cache.CacheManager;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.env.MockEnvironment;

import standin.commonsvcs.CommonServicesStandIn;
import standin.domainmanager.DomainManagerStandIn;
import standin.network.NetworkManagerStandIn;
import standin.opsmanager.OperationsManagerStandIn;

/**
 * The lifecycle service started as the README says (PostgreSQL database "lcm", the common services
 * stand-in): the controllable scheduled tasks endpoint lists the tasks, runs the inventory sync,
 * which reads the stand-in's management domain into the inventory client, disables a task, and
 * answers not found for an unknown task; the telemetry collection controller takes a collection request;
 * the network manager audit reads the network manager stand-in's cluster (on port 443 of 127.0.0.1, the
 * address the common services give it) and records the result. The management-server stand-in answers on
 * 127.0.0.2 (the domain's management server in the common services data; its inventory has a stretched
 * cluster with a witness host), a host stand-in on 127.0.0.3; the JVM's trust store (javax.net.ssl.trustStore)
 * holds the stand-ins' certificates, and the service reads its inter-service token from its own file. The
 * operations manager stand-in takes the notifications, answers the licensing calls as a licence server without keys and runs the assessments; the domain
 * manager stand-in (port 80, the config reconciler's fixed address) runs the config reconciliations; the operations
 * manager stand-in also validates the management server's sign-in credential for its audit.
 */
class LcmApplicationTest {

    private static final String MGMT_DOMAIN = "7d1e3a52-0d0a-4b1e-9a01-000000000001";
    private static final String MGMT_VCENTER = "7d1e3a52-0c00-4b1e-9a01-000000000001";
    private static final String MGMT_CLUSTER = "7d1e3a52-0c10-4b1e-9a01-000000000001";
    private static final String MGMT_HOST = "7d1e3a52-0e01-4b1e-9a01-000000000001";
    private static final String NETWORK_POOL = "7d1e3a52-0b00-4b1e-9a01-000000000001";
    private static final String NETWORK = "7d1e3a52-0b01-4b1e-9a01-000000000001";

    private static CommonServicesStandIn commonServices;
    private static NetworkManagerStandIn networkManager;
    private static Inventory managementInventory;
    private static ManagementServerStandIn managementServer;
    private static ManagementServerStandIn esxHost;
    private static SSLSocketFactory defaultSocketFactory;
    private static OperationsManagerStandIn operationsManager;
    private static DomainManagerStandIn domainManager;
    private static String commonServicesBase;
    private static ConfigurableApplicationContext context;
    private static String server;
    private static String tasks;
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws Exception {
        commonServices = CommonServicesStandIn.fromShippedData().start(0);
        networkManager = new NetworkManagerStandIn(NetworkManagerStandIn.readData(null), "admin", "Stand-in-Secret1");
        networkManager.start(443);
        JsonObject inventory;
        try (InputStreamReader in = new InputStreamReader(LcmApplicationTest.class.getResourceAsStream(
                ManagementServerStandIn.DEFAULT_INVENTORY), StandardCharsets.UTF_8)) {
            inventory = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonObject datacenter = inventory.getAsJsonArray("datacenters").get(0).getAsJsonObject();
        datacenter.getAsJsonArray("clusters").get(0).getAsJsonObject().addProperty("witnessHost", "wit01.standin.local");
        datacenter.add("hosts", JsonParser.parseString("[{\"name\": \"wit01.standin.local\", \"version\": \"8.0.3\", \"build\": \"24022510\"}]"));
        // the management server's own VM, by its address (the management-server audit finds which server manages it)
        datacenter.getAsJsonArray("clusters").get(0).getAsJsonObject().getAsJsonArray("hosts").get(1).getAsJsonObject()
                .getAsJsonArray("vms").add(JsonParser.parseString("{\"name\": \"vcenter-mgmt\", \"powerState\": \"poweredOn\", "
                        + "\"nics\": [{\"network\": \"VM Network\", \"ip\": \"127.0.0.2\"}]}"));
        managementInventory = Inventory.load(new StringReader(inventory.toString()));
        managementServer = ManagementServerStandIn.start(managementInventory, "127.0.0.2", 443, false);
        esxHost = ManagementServerStandIn.start(Inventory.load(new StringReader("{\"about\": {\"apiType\": \"HostAgent\", "
                + "\"version\": \"7.0.3\", \"build\": \"19193900\"}, \"users\": {\"root\": \"Stand-in-Secret1\"}}")), "127.0.0.3", 443, false);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("network-manager", networkManager.certificate());
        trust.setCertificateEntry("management-server", managementServer.getCertificate());
        trust.setCertificateEntry("esx-host", esxHost.getCertificate());
        Path trustStore = Files.createTempFile("lcm-trust", ".p12");
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trust.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        // the host audit's SOAP client opens its connections with the JVM's default socket factory
        TrustManagerFactory trusted = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trusted.init(trust);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trusted.getTrustManagers(), null);
        defaultSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        String base = "http://127.0.0.1:" + commonServices.port();
        commonServicesBase = base;
        operationsManager = OperationsManagerStandIn.fromShippedData().start(0);
        domainManager = DomainManagerStandIn.fromShippedData().start(80);
        String operations = "http://127.0.0.1:" + operationsManager.port();
        Path work = Files.createTempDirectory("lcm-test");
        Path token = Files.writeString(work.resolve("token.properties"), "vcf.auth.secret=" + UUID.randomUUID() + "\n");
        // the check-set result and export folders are read once, from system properties, by ChecksetPersistenceUtil
        System.setProperty("checkset.outputDirectory.precheck.result", Files.createDirectory(work.resolve("result")).toString());
        System.setProperty("checkset.outputDirectory.precheck.export", Files.createDirectory(work.resolve("export")).toString());
        System.setProperty("checkset.util.test", "true");
        context = new SpringApplicationBuilder(LcmApplication.class).properties("spring.config.name=lcm")
                .run("--spring.profiles.active=production,evosddc,depot,local,vcenterprimitive,vcenteraudit,"
                        + "esxvumprimitive,esxaudit,nsxtaudit,nsxtprimitive,personalityService,bundleprimitive,clusterprimitive,"
                        + "vsanprimitive,vcfdeploymentprimitive,inventoryprimitive,vlcmprimitive,vcfserviceprimitive,"
                        + "configdriftprimitive",
                        "--server.port=0", "--vcf.commonsvcs.api.base.path=" + base, "--rest.api.base.path=" + base,
                        "--vcf.resourcelock.api.base.path=" + base, "--networkpool.server.api.base.path=" + base,
                        "--common.service.rest.port=" + commonServices.port(),
                        "--operationsmanager.service.rest.port=" + operationsManager.port(),
                        "--vcf.license.api.base.path=" + operations, "--assessment.service.url=" + operations,
                        "--mock.service.uri=" + operations,
                        "--vcf.auth.secret.key.path=" + token, "--feature.vcf.global.notifications=true",
                        "--feature.vcf.vgl-35019.service.accounts=true", "--feature.vcf.vgl-31632.unified.precheck.framework=true",
                        "--lcm.unified.precheck.framework.scale.enabled=true",
                        "--lcm.unified.precheck.checksetTasksAggregator.fixedDelay.interval.sec=1",
                        "--lcm.unified.precheck.cleanup.orchestrator.fixedDelay.interval.sec=1",
                        "--lcm.unified.precheck.cleanup.result.file.retention.threshold.seconds=0",
                        "--lcm.upgrade.completion.scheduler.initial.delay=1000", "--lcm.upgrade.completion.scheduler.fixed.delay=1000",
                        "--feature.clusters.vlcm.only.esx.lcm.type=true", "--feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade=true",
                        // the banner job runs when the test calls it; its banner expires within the renewal threshold
                        "--lcm.announcement.message.enabled=true", "--lcm.announcement.message.check.schedule.initial.delay=86400000",
                        "--lcm.announcement.message.expiry.hours=1");
        // the service trusts the JVM's trust store: the stand-in's certificate joins its loaded copy
        context.getBean(VcfSslConfiguration.class).getKeyStore().setCertificateEntry("network-manager",
                networkManager.certificate());
        server = "http://127.0.0.1:" + ((WebServerApplicationContext) context).getWebServer().getPort();
        tasks = server + "/actuator/controllableScheduledTasks";
    }

    @AfterAll
    static void stop() {
        if (context != null) {
            context.close();
        }
        commonServices.stop();
        networkManager.stop();
        managementServer.stop();
        esxHost.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSocketFactory);
        operationsManager.stop();
        domainManager.stop();
    }

    @Test
    void inventorySyncRunsOnRequestAndTasksAreControlled() throws Exception {
        String list = send(HttpRequest.newBuilder(URI.create(tasks)).GET()).body();
        assertTrue(list.contains("\"inventorySync\"") && list.contains("\"lcmAudit\""), list);

        assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
        InventoryClient inventory = context.getBean(InventoryClient.class);
        for (int i = 0; i < 100 && inventory.getAllDomains().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("MGMT", inventory.getAllDomains().iterator().next().getDomainName());

        assertEquals(204, post("baseImageSync", "{\"enabled\": false}").statusCode());
        assertTrue(send(HttpRequest.newBuilder(URI.create(tasks + "/baseImageSync")).GET()).body()
                .contains("\"enabled\":false"));
        assertEquals(404, send(HttpRequest.newBuilder(URI.create(tasks + "/noSuchTask")).GET()).statusCode());
    }

    @Test
    void telemetryCollectionControllerAnswersWithTheDefaultDumpPath() throws Exception {
        HttpResponse<String> answer = send(HttpRequest.newBuilder(URI.create(server + "/internal/telemetry/collector"))
                .header("Content-Type", "application/json").method("PATCH", HttpRequest.BodyPublishers.ofString("{}")));
        assertEquals(200, answer.statusCode());
        assertTrue(answer.body().contains("\"localDumpPath\":\"/tmp/metrics_dump.json\""), answer.body());
    }

    @Test
    void aDumpPathOutsideTheDumpFolderFallsBackToTheDefaultDumpPath() throws Exception {
        Path dump = Path.of("target", "lcm-metrics-" + UUID.randomUUID() + ".json").toAbsolutePath();
        HttpResponse<String> answer = send(HttpRequest.newBuilder(URI.create(server + "/internal/telemetry/collector"))
                .header("Content-Type", "application/json").method("PATCH", HttpRequest.BodyPublishers.ofString(
                        "{\"localDumpPath\": \"" + dump + "\", \"dumpLocal\": true}")));
        assertEquals(200, answer.statusCode());
        assertTrue(answer.body().contains("\"localDumpPath\":\"/tmp/metrics_dump.json\""), answer.body());
        assertFalse(Files.exists(dump));
    }

    @Test
    void networkManagerAuditRecordsTheStandInsClusterAndTheClientsErrorForAnUnknownOne() throws Exception {
        // a second cluster of the domain, at an address where no network manager answers
        postJson(commonServicesBase + "/inventory/nsxt-clusters", "{\"id\": \"7d1e3a52-0a5c-4b1e-9a01-000000000002\", "
                + "\"domainIds\": [\"7d1e3a52-0d0a-4b1e-9a01-000000000001\"], \"status\": \"ACTIVE\", "
                + "\"version\": \"9.0.0.0.24733065\", \"clusterFqdn\": \"localhost\", "
                + "\"nsxtClusterDetails\": [{\"id\": \"m-2\", \"fqdn\": \"127.0.0.1\"}]}");
        postJson(commonServicesBase + "/credentials/system", "{\"entityId\": \"7d1e3a52-0a5c-4b1e-9a01-000000000002\", "
                + "\"entityType\": \"NSXT_MANAGER\", \"credentialType\": \"API\", \"username\": \"admin\", "
                + "\"secret\": \"Stand-in-Secret1\"}");
        InventoryClient inventory = context.getBean(InventoryClient.class);
        assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
        for (int i = 0; i < 100 && inventory.getAllNsxtClustersForAudit().size() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(204, post("nsxtInventoryAudit", "{\"runNow\": true}").statusCode());
        for (int i = 0; i < 100 && (inventory.getNsxtCluster("127.0.0.1") == null || inventory.getNsxtCluster("localhost") == null); i++) {
            Thread.sleep(100);
        }
        NsxtCluster audited = inventory.getNsxtCluster("127.0.0.1");
        assertTrue(audited.isAuditSucceeded());
        assertEquals("STABLE", audited.getManagementClusterStatus());
        assertEquals("9.0.0.0.24733065", audited.getVersion().toString());
        NsxtCluster unknown = inventory.getNsxtCluster("localhost");
        assertFalse(unknown.isAuditSucceeded());
        // the connection that the audit opens for it fails with the client's own error
        NotFound notFound = assertThrows(NotFound.class,
                () -> inventory.getNsxtClusterConnection("7d1e3a52-0a5c-4b1e-9a01-000000000002"));
        assertEquals("No network manager cluster answers at localhost.", notFound.getMessages().get(0).getDefaultMessage());
    }

    @Test
    void networkManagerUpgradeResourcesOfAClusterNotAuditedYetHoldTheDomainOnly() {
        NsxtResources resources = context.getBean(UpgradeServiceImpl.class)
                .buildNsxtResources(MGMT_DOMAIN, null, "7d1e3a52-0a5c-4b1e-9a01-00000000000f");
        assertEquals(MGMT_DOMAIN, resources.getDomainId());
        assertNull(resources.getNsxtManagerCluster());
    }

    @Test
    void lcmAuditCompletesTheHostAuditOfAFailedUpgrade() throws Exception {
        JdbcTemplate db = new JdbcTemplate(context.getBean(DataSource.class));
        String bundleId = UUID.randomUUID().toString();
        String upgradeId = UUID.randomUUID().toString();
        Timestamp started = new Timestamp(System.currentTimeMillis() - 60_000);
        db.update("INSERT INTO bundle (bundle_id, bundle_download_status, manifest_json, bundle_type, bundle_version) "
                + "VALUES (?, 'SUCCESS', '{}', 'VMWARE_SOFTWARE', '7.0.3-19193900')", bundleId);
        db.update("INSERT INTO upgrade (upgrade_id, audit_completed, bundle_type, domain_id, upgrade_spec_json, parent_id, "
                + "upgrade_status, bundle_id, start_time) VALUES (?, false, 'VMWARE_SOFTWARE', ?, '{}', ?, 'COMPLETED_WITH_FAILURE', ?, ?)",
                upgradeId, MGMT_DOMAIN, upgradeId, bundleId, started);
        db.update("INSERT INTO upgrade_element (bundle_element_id, bundle_element_order, num_retries_left, resource_id, resource_type, "
                + "upgrade_status, bundle_id, upgrade_id, start_time) VALUES ('esx', 0, 0, ?, 'ESX_HOST', 'COMPLETED_WITH_FAILURE', ?, ?, ?)",
                MGMT_HOST, bundleId, upgradeId, started);
        // the host the upgrade left failed answers at 127.0.0.3
        putJson(commonServicesBase + "/inventory/hosts/" + MGMT_HOST, "{\"hostName\": \"127.0.0.3\", \"status\": \"ERROR\"}");
        InventoryClient inventory = context.getBean(InventoryClient.class);
        assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
        for (int i = 0; i < 100 && inventory.getFailedUpgradeResources().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(204, post("lcmAudit", "{\"runNow\": true}").statusCode());
        String audited = "SELECT audit_completed FROM upgrade WHERE upgrade_id = ?";
        for (int i = 0; i < 200 && !db.queryForObject(audited, Boolean.class, upgradeId); i++) {
            Thread.sleep(100);
        }
        assertTrue(db.queryForObject(audited, Boolean.class, upgradeId));
        // the audit read the host's version and set the host available again in the inventory
        String host = send(HttpRequest.newBuilder(URI.create(commonServicesBase + "/inventory/hosts/" + MGMT_HOST)).GET()).body();
        assertTrue(host.contains("\"status\":\"ACTIVE\""), host);
    }

    @Test
    void lcmAuditAuditsTheManagementServerOfAFailedUpgrade() throws Exception {
        InventoryClient inventory = context.getBean(InventoryClient.class);
        assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
        await(() -> inventory.getVCenter(MGMT_VCENTER) != null);
        String upgradeId = recordUpgrade(BundleSoftwareType.VCENTER, MGMT_VCENTER, UpgradeStatus.COMPLETED_WITH_FAILURE);
        putJson(commonServicesBase + "/inventory/vcenters/" + MGMT_VCENTER, "{\"status\": \"ERROR\"}");
        assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
        await(() -> inventory.getFailedUpgradeResources().toString().contains(MGMT_VCENTER));
        assertEquals(204, post("lcmAudit", "{\"runNow\": true}").statusCode());
        // the audit finds the server's own VM, validates its sign-in credential, reads its health and version
        UpgradeClient upgrades = context.getBean(UpgradeClient.class);
        await(() -> Boolean.TRUE.equals(upgrades.getUpgrade(upgradeId).isAuditCompleted()));
        String vcenter = send(HttpRequest.newBuilder(URI.create(commonServicesBase + "/inventory/vcenters/" + MGMT_VCENTER)).GET()).body();
        assertTrue(vcenter.contains("\"status\":\"ACTIVE\""), vcenter);
    }

    @Test
    void managementServerAuditReportsASignInCredentialThatTheSignInNodeRefuses() throws Exception {
        // the sign-in node moves to the host stand-in, which knows no administrator: its validation answers INVALID
        String psc = commonServicesBase + "/inventory/pscs/7d1e3a52-0c01-4b1e-9a01-000000000001";
        InventoryClient inventory = context.getBean(InventoryClient.class);
        putJson(psc, "{\"hostName\": \"127.0.0.3\"}");
        try {
            assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
            await(() -> inventory.getVCenter(inventory.getPscIdForDomain(MGMT_DOMAIN)).getHostName().equals("127.0.0.3"));
            VCenterAuditor auditor = context.getBean(VCenterVapiAuditImpl.class).initVCenterAuditor(
                    new PrimitiveAuditSpec(UUID.randomUUID().toString(), "VCENTER", MGMT_VCENTER, null));
            assertEquals(AuditStatus.FAILED, auditor.auditVC());
            PrecheckError error = auditor.doPrecheckTask(new PrecheckTask("VC_PASSWORD_EXPIRY_CHECK", null), null, null, null).getError();
            assertEquals("PASSWORD_VALIDATED_AND_IS_INVALID", error.getErrorCode());
            assertEquals("(1).The password of user administrator@standin.local is invalid for resource 127.0.0.3, credential type SSO",
                    error.getErrorDescription());
            assertEquals("High impact: (1).Operations that sign in with this password fail for resource 127.0.0.3, credential type SSO",
                    error.getImpact());
        } finally {
            putJson(psc, "{\"hostName\": \"127.0.0.2\"}");
            assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
            await(() -> inventory.getVCenter(inventory.getPscIdForDomain(MGMT_DOMAIN)).getHostName().equals("127.0.0.2"));
        }
    }

    @Test
    void managementServerAuditReportsACredentialValidationThatReachesNoOperationsManager() throws Exception {
        syncedInventory();
        VCenterAuditor auditor = context.getBean(VCenterVapiAuditImpl.class).initVCenterAuditor(
                new PrimitiveAuditSpec(UUID.randomUUID().toString(), "VCENTER", MGMT_VCENTER, null));
        int port = operationsManager.port();
        operationsManager.stop();
        try {
            PrecheckError error = auditor.doPrecheckTask(new PrecheckTask("VC_PASSWORD_EXPIRY_CHECK", null), null, null, null).getError();
            assertEquals("PASSWORD_VALIDATION_EXECUTION_FAILED", error.getErrorCode());
            assertTrue(error.getMetadata().startsWith("LcmException: Validating the credentials failed: I/O error on POST request"),
                    error.getMetadata());
        } finally {
            operationsManager.start(port);
        }
    }

    @Test
    void managementServerAuditReportsThatNoInventoryHoldsTheServersOwnVm() throws Exception {
        InventoryClient inventory = syncedInventory();
        await(() -> inventory.getVCenter(MGMT_VCENTER) != null);
        // the server's own VM without its guest's addresses: neither the server nor the management domain's server finds it
        Map<String, Object> ownVm = managementInventory.getObjects().values().stream()
                .filter(properties -> "vcenter-mgmt".equals(properties.get("name"))).findFirst().orElseThrow();
        Object guest = ownVm.remove("guest");
        try {
            AuditError error = context.getBean(VCenterVapiAuditImpl.class).doAudit(
                    new PrimitiveAuditSpec(UUID.randomUUID().toString(), "VCENTER", MGMT_VCENTER, null)).getAuditError();
            assertEquals("Cannot find the management server that manages 127.0.0.2: searching the inventory of 127.0.0.2 and that "
                    + "of the management domain server for a VM with that address found none or failed.", error.getErrorDetails());
        } finally {
            ownVm.put("guest", guest);
        }
    }

    @Test
    void vumCapabilitySyncRecordsTheManagementServersCapabilities() throws Exception {
        InventoryClient inventory = syncedInventory();
        assertEquals(204, post("vumCapabilitySync", "{\"runNow\": true}").statusCode());
        for (int i = 0; i < 100 && inventory.getDomainCapability(MGMT_DOMAIN) == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(List.of(DomainCapabilities.Capability.BASELINE_CLUSTERS_UPGRADE, DomainCapabilities.Capability.REPOSITORY_IMAGES,
                DomainCapabilities.Capability.SKIP_RESERVED_VIBS_CACHING), inventory.getDomainCapability(MGMT_DOMAIN).getCapabilities());
    }

    @Test
    void hardwareSupportSyncRecordsTheClustersImageAndTheServersHardwareSupportManagers() throws Exception {
        syncedInventory();
        HardwareSupportClient hardwareSupport = context.getBean(HardwareSupportClient.class);
        assertEquals(204, post("hardwareSupportSync", "{\"runNow\": true}").statusCode());
        for (int i = 0; i < 100 && !hardwareSupport.getUpgradablesClusterResourcesForDomains().containsKey(MGMT_DOMAIN); i++) {
            Thread.sleep(100);
        }
        UpgradablesClusterResource cluster = hardwareSupport.getUpgradablesClusterResourcesForDomains().get(MGMT_DOMAIN).get(0);
        assertTrue(cluster.isVLcmEnabled());
        assertEquals("2.0.0", cluster.getConfiguredHardwareSupportManagers().getPackages().get("com.standin.hsm").getVersion());
        assertEquals("com.standin.hsm", cluster.getAvailableHardwareSupportManagers().get(0).getName());
        assertEquals(2, cluster.getAvailableHardwareSupportManagers().get(0).getHardwareSupportPackages().size());
    }

    @Test
    void witnessHostSyncRecordsTheStretchedClustersWitnessHost() throws Exception {
        putJson(commonServicesBase + "/inventory/clusters/" + MGMT_CLUSTER, "{\"isStretched\": true}");
        InventoryClient inventory = context.getBean(InventoryClient.class);
        assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
        for (int i = 0; i < 100 && inventory.getAllStretchedClusters().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(204, post("witnessHostSync", "{\"runNow\": true}").statusCode());
        for (int i = 0; i < 100 && inventory.getVsanWitnessHost(MGMT_CLUSTER) == null; i++) {
            Thread.sleep(100);
        }
        VsanWitnessHost witness = inventory.getVsanWitnessHost(MGMT_CLUSTER);
        assertEquals("wit01.standin.local", witness.getName());
        assertEquals("8.0.3-24022510", witness.getVersion());
        assertEquals(Set.of("domain-c-11"), witness.getClusterMorsOfWitnessHost());
        // without its witness host the cluster is not stretched: the sync logs the code's sentence
        JsonObject cluster = managementInventory.getObjects().keySet().stream().map(managementInventory::getSource)
                .filter(source -> source != null && source.has("witnessHost")).findFirst().orElseThrow();
        JsonElement witnessHost = cluster.remove("witnessHost");
        try {
            LcmException notStretched = assertThrows(LcmException.class,
                    () -> context.getBean(VsanWitnessHostUtil.class).getVsanWitnessHostByClusterId(MGMT_CLUSTER));
            assertEquals("The cluster " + MGMT_CLUSTER + " is not a stretched cluster.", notStretched.getMessage());
        } finally {
            cluster.add("witnessHost", witnessHost);
        }
    }

    @Test
    void anUpdateManagerSyncRowReachesTheTelemetryUpload() throws Exception {
        String syncId = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        new JdbcTemplate(context.getBean(DataSource.class)).update("INSERT INTO umds_sync_task (umds_sync_id, start_time, end_time, status) "
                + "VALUES (?, ?, ?, 'COMPLETED_WITH_SUCCESS')", syncId, now - 60_000, now);
        putJson(commonServicesBase + "/inventory/sddc-manager-controllers/7d1e3a52-05d0-4b1e-9a01-000000000001",
                "{\"ceipStatus\": \"ENABLED\"}");
        InventoryClient inventory = syncedInventory();
        for (int i = 0; i < 100 && inventory.getVcfSddcManager() == null; i++) {
            Thread.sleep(100);
        }
        Path dump = Files.createTempFile("lcm-metrics", ".json");
        HttpResponse<String> answer = send(HttpRequest.newBuilder(URI.create(server + "/internal/telemetry/collector"))
                .header("Content-Type", "application/json").method("PATCH", HttpRequest.BodyPublishers.ofString(
                        "{\"localDumpPath\": \"" + dump + "\", \"dumpLocal\": true}")));
        assertEquals(200, answer.statusCode());
        // the resources sent to the upload, as the collection writes them beside the dump
        Path sent = Path.of(dump + ".txt");
        for (int i = 0; i < 100 && !(Files.exists(sent) && Files.readString(sent).contains(syncId)); i++) {
            Thread.sleep(100);
        }
        String row = Files.readAllLines(sent).stream().filter(line -> line.contains(syncId)).findFirst().orElseThrow();
        assertTrue(row.startsWith("{\"type\":\"vcf_umds_sync_task\"") && row.contains("COMPLETED_WITH_SUCCESS"), row);
    }

    @Test
    void bannerJobCreatesOneBannerOnTheManagementServerAndRenewsItNearItsExpiry() throws Exception {
        InventoryClient inventory = syncedInventory();
        await(() -> inventory.getVCenter(MGMT_VCENTER) != null);
        MessageAnnouncementService banners = context.getBean(MessageAnnouncementService.class);
        banners.postAnnouncementsToVcenters();
        Map<String, AnnouncementsTypes.Info> created = announcements(inventory);
        assertEquals(1, created.size(), created.toString());
        AnnouncementsTypes.Info banner = created.values().iterator().next();
        assertEquals("com.vmware.vcf.vlcm.transition", banner.getMessage().getId());
        assertEquals(AnnouncementsTypes.Severity.WARNING, banner.getSeverity());
        Thread.sleep(10);
        // an hour to its expiry is within the 120 minutes' threshold: the next run renews the same banner
        banners.postAnnouncementsToVcenters();
        Map<String, AnnouncementsTypes.Info> renewed = announcements(inventory);
        assertEquals(created.keySet(), renewed.keySet());
        assertTrue(renewed.values().iterator().next().getExpiresAt().after(banner.getExpiresAt()));
    }

    /** The management server's announcements, read with the service's own client. */
    private static Map<String, AnnouncementsTypes.Info> announcements(InventoryClient inventory) throws Exception {
        Credential sso = inventory.getSsoCredentialFromDomain(MGMT_DOMAIN);
        try (ApiClient client = context.getBean(VapiClientFactory.class).createJsonRpcClient("127.0.0.2", sso.getUserName(),
                sso.getPassword())) {
            return VcenterVapiHelper.invoke(client.createStub(Announcements.class).list());
        }
    }

    /** The inventory client after the inventory sync has read the stand-in's management domain. */
    private InventoryClient syncedInventory() throws Exception {
        InventoryClient inventory = context.getBean(InventoryClient.class);
        assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
        for (int i = 0; i < 100 && inventory.getAllClustersForDomain(MGMT_DOMAIN).isEmpty(); i++) {
            Thread.sleep(100);
        }
        return inventory;
    }

    private void putJson(String uri, String body) throws Exception {
        assertEquals(200, send(HttpRequest.newBuilder(URI.create(uri)).header("Content-Type", "application/json")
                .PUT(HttpRequest.BodyPublishers.ofString(body))).statusCode());
    }

    @Test
    void notificationGeneratorsStoreTheirNotificationsAtTheOperationsManagerAtStart() throws Exception {
        // the common services' SDDC manager has a version history: the critical information comes before an upgrade
        await(() -> operationsManager.notifications().toString().contains("SDDC_MANAGER_UPGRADE_RELATED_CRITICAL_INFORMATION"));
        JsonElement notification = operationsManager.notifications().asList().stream().filter(stored -> stored.getAsJsonObject()
                .get("type").getAsString().equals("SDDC_MANAGER_UPGRADE_RELATED_CRITICAL_INFORMATION")).findFirst().orElseThrow();
        assertEquals("WARNING", notification.getAsJsonObject().get("severity").getAsString());
        assertTrue(notification.toString().contains("legacyId=91751"), notification.toString());
        assertTrue(notification.toString().contains("Read the critical information"), notification.toString());
    }

    @Test
    void precheckRunThroughTheFrameworkReachesTheAssessmentAndItsResultsAreCleanedUp() throws Exception {
        var assessment = context.getBean(AssessmentPrechecksService.class).runAssessment(new AssessmentInput()
                .domainInputs(List.of(new DomainInput().domainId(MGMT_DOMAIN).name("MGMT").domainType(DomainInput.DomainTypeEnum.MANAGEMENT))));
        UnifiedPrecheckFrameworkService framework = context.getBean(UnifiedPrecheckFrameworkService.class);
        UUID run = framework.createAndInsertCheckSetUberData(DiscoveryOutputRest.builder().status("IN_PROGRESS")
                .timestamp(Instant.now()).build(), MGMT_DOMAIN, assessment.getId(), null);
        // the framework's aggregator reads the run's result from the assessment service and keeps it in a file
        Path result = Path.of(ChecksetPersistenceUtil.outputDirectory, run + ".gz");
        // (the filtered copy is written once the result file is complete)
        await(() -> Files.exists(result.resolveSibling(run + "-filtered.gz")));
        DiscoveryOutputRest output = framework.getChecksetResult(run.toString(), false);
        assertEquals("COMPLETED_WITH_SUCCESS", output.getStatus());
        assertEquals("Domain MGMT assessed without findings", output.getValidationResult().getNestedErrors()[0].getMessage());
        // once the run is dropped, the cleanup job removes its result files
        framework.removePrecheckDetailsFromCheckSetUberData(run, false);
        await(() -> !Files.exists(result) && !Files.exists(result.resolveSibling(run + "-filtered.gz")));
    }

    @Test
    void asyncTaskEngineLeftOffByTheFeatureFlagReportsRedMetrics() {
        AsyncTaskEngine engine = new AsyncTaskEngine(context, new FeatureRepository(new MockEnvironment()));
        engine.startRunner();
        assertEquals(HealthStatus.RED, engine.getTaskEngineMetric().getHealth());
    }

    @Test
    void pythonValidationResultsWithTimestampsAreRead() {
        assertEquals(1, PythonValidationResultConverter.parseValidationResponses("[{\"validationId\": \"check-1\", "
                + "\"validationStatus\": \"VALIDATION_SUCCESSFUL\", \"startTimestamp\": \"2025-01-01T10:00:00Z\", "
                + "\"endTimestamp\": \"2025-01-01T10:00:05Z\"}]").size());
    }

    @Test
    void aStoredTaskContextRebuildsItsPayloadOnlyAsAnAllowedType() throws Exception {
        // the stored context of a task, as the task store reads it back
        ExecutionContext stored = JacksonHelperUtil.fromJson("{\"variables\": {\"payload\": "
                + "{\"type\": \"java.lang.String\", \"value\": \"MGMT\"}}}", ExecutionContext.class);
        assertEquals("MGMT", stored.getPayload(String.class));
        ExecutionContext other = JacksonHelperUtil.fromJson("{\"variables\": {\"payload\": "
                + "{\"type\": \"java.net.URI\", \"value\": \"https://localhost/\"}}}", ExecutionContext.class);
        assertFalse(other.isPayloadInstanceOf(URI.class));
    }

    @Test
    void upgradeCompletedListenerReconcilesTheDomainsConfigurationOfACompletedUpgrade() throws Exception {
        InventoryClient inventory = context.getBean(InventoryClient.class);
        assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
        await(() -> !inventory.getAllDomains().isEmpty());
        String upgradeId = recordUpgrade(BundleSoftwareType.ESX_CLUSTER, MGMT_CLUSTER, UpgradeStatus.COMPLETED_WITH_SUCCESS);
        // no file of the tree publishes the event: the test does, for the upgrade as the database holds it
        context.publishEvent(new UpgradeCompletedEvent(context.getBean(UpgradeClient.class).getUpgrade(upgradeId)));
        // the listener's scheduled pass asks the config reconciler to apply the fixes of the upgraded domain
        await(() -> domainManager.reconciliations().toString().contains(MGMT_DOMAIN));
        JsonArray reconciliations = domainManager.reconciliations();
        assertTrue(reconciliations.get(reconciliations.size() - 1).toString().contains("\"applyFixes\":true"));
    }

    @Test
    void managementServerAuditorIsMadeWithTheLicenceServerThatHoldsNoKey() throws Exception {
        // the management-server audit takes a new auditor for each audit, the way this lookup does; the auditor is
        // made with the licence server's client, which answers as a server without keys
        assertNotNull(context.getBean(VCenterAuditor.class));
        LicenseServiceAdapter licences = context.getBean(LicenseServiceAdapter.class);
        assertTrue(licences.getLicenseKeys(List.of("VCENTER"), null, null, MGMT_DOMAIN).isEmpty());
        assertFalse(licences.isAppliedEsxiLicenseValid(UUID.fromString(MGMT_HOST), List.of("vsan")));
    }

    @Test
    void upgradeMetricsGiveTheManagementServersInstanceFromTheDomainManager() throws Exception {
        InventoryClient inventory = context.getBean(InventoryClient.class);
        assertEquals(204, post("inventorySync", "{\"runNow\": true}").statusCode());
        await(() -> inventory.getVCenter(MGMT_VCENTER) != null);
        ZonedDateTime since = ZonedDateTime.now().minusSeconds(1);
        String upgradeId = recordUpgrade(BundleSoftwareType.VCENTER, MGMT_VCENTER, UpgradeStatus.COMPLETED_WITH_SUCCESS);
        Map<String, Object> row = context.getBean(UpgradeMetricsProvider.class).getMetrics(since).stream()
                .filter(metrics -> upgradeId.equals(metrics.get("upgrade_id"))).findFirst().orElseThrow();
        assertEquals(MGMT_DOMAIN, row.get("domain_id"));
        assertEquals("3f6b2c1e-7a54-4d0e-9b1a-5c2d8e4f6a01", row.get("resource_instance_id"));
    }

    @Test
    void networkPoolAddressesAreReservedAndReleasedAtTheCommonServices() throws Exception {
        NetworkPoolAdapter pools = context.getBean(NetworkPoolAdapter.class);
        String ip = pools.reserveIpFromNetwork(NETWORK_POOL, NETWORK);
        assertEquals("198.51.100.10", ip);
        assertFalse(pools.getAllNetworksInNetworkPool(NETWORK_POOL).get(0).getFreelist().contains(ip));
        pools.releaseIpToNetwork(NETWORK_POOL, NETWORK, List.of(ip));
        assertTrue(pools.getAllNetworksInNetworkPool(NETWORK_POOL).get(0).getFreelist().contains(ip));
    }

    @Test
    void aProfileSubConfigGetsTunnelAddressesByDhcpOnlyOnASwitchWithAnOverlayZone() {
        for (boolean overlay : new boolean[] {false, true}) {
            UplinkHostSwitchProfile uplink = UplinkHostSwitchProfile.builder().policyPath("/infra/host-switch-profiles/uplink-1").build();
            StandardHostSwitch hostSwitch = StandardHostSwitch.builder().uplinkProfile(uplink)
                    .transportZones(List.of(TransportZone.builder().overlay(overlay).build()))
                    .transportNodeProfileSubConfigs(List.of(TransportNodeProfileSubConfig.builder().name("sub-1")
                            .hostSwitchConfigOption(HostSwitchConfigOption.builder().uplinkProfile(uplink).build()).build()))
                    .build();
            // no pool id: an overlay switch's tunnel endpoints take DHCP, a VLAN-only switch has none
            Structure spec = VcfNsxModelTranslator.toPolicyHostTransportNodeProfile(TransportNodeProfile.builder()
                    .standardHostSwitches(List.of(hostSwitch)).build()).getHostSwitchSpec()._convertTo(StandardHostSwitchSpec.class)
                    .getHostSwitches().get(0).getTransportNodeProfileSubConfigs().get(0).getHostSwitchConfigOption().getIpAssignmentSpec();
            assertEquals(overlay, spec != null && spec._hasTypeNameOf(AssignedByDhcp.class));
            assertEquals(overlay, spec != null);
        }
    }

    @Test
    void switchingTheDepotFromOnlineToOfflineLogsTheOnlineUserOut() throws Exception {
        DepotUserCredentialService credentials = mock(DepotUserCredentialService.class);
        DepotConfigService configs = mock(DepotConfigService.class);
        // the stored config is the one saved last: an online depot at first
        AtomicReference<DepotConfig> stored = new AtomicReference<>(DepotConfig.builder().hostname("127.0.0.1").port(443).build());
        when(configs.getDepotConfig()).thenAnswer(call -> Optional.of(stored.get()));
        when(configs.saveDepotConfig(any())).thenAnswer(call -> {
            stored.set(call.getArgument(0));
            return stored.get();
        });
        DepotSettingsServiceImpl settings = new DepotSettingsServiceImpl(credentials, mock(DepotStatusService.class), configs,
                mock(InventoryClient.class), mock(FeatureRepository.class), null);
        settings.updateDepotSettings(List.of(new DepotUserCred("depotuser", "depotpass", DepotType.VCF_DEPOT, 0L)),
                DepotConfig.builder().hostname("127.0.0.1").port(18090).isOfflineDepot(true).build());
        verify(credentials).logout(DepotType.VCF_DEPOT);
    }

    @Test
    void aPrecheckOfADomainWithNoEarlierRunIsRefusedWhileTheDomainIsUpgraded() {
        String domain = UUID.randomUUID().toString();
        UnifiedPrecheckPlatformUtil platform = mock(UnifiedPrecheckPlatformUtil.class);
        when(platform.isScaleEnabled()).thenReturn(true);
        UpgradeService upgrades = mock(UpgradeService.class);
        when(upgrades.getInProgressUpgrades()).thenReturn(List.of(Upgrade.builder().upgradeId("upgrade-1").domainId(domain).build()));
        // the lock's checks read only the stored runs, the scale setting and the upgrades
        UnifiedPrecheckFrameworkServiceImpl framework = new UnifiedPrecheckFrameworkServiceImpl(null, null, null, null,
                mock(CheckSetDataService.class), platform, null, null, null, upgrades, mock(UpgradeServiceHelper.class));
        assertThrows(LcmException.class, () -> framework.acquirePrecheckLockOnDomain(domain, null));
    }

    @Test
    void aSeverityFilterOfAllKeepsTheErrorNotificationOfAFailedValidation() {
        NotificationSummary summary = new NotificationSummary();
        summary.addNotification(Notification.builder().severity(Notification.Severity.ERROR)
                .message(LocalizableMessage.builder().defaultMessage("Disk is full").build()).build());
        ValidationResult failed = ValidationResult.builder().validationId("check-1").validationName("Disk check")
                .validationStatus(ValidationResult.ValidationStatus.FAILED).notificationSummary(summary).build();
        ErrorResponse response = PrecheckResponseAssemblerUtil.convertNotificationSummaryToErrorResponse(null, null, failed,
                summary, MGMT_DOMAIN, new CheckSetGetFilterParams(Set.of("ALL")));
        assertEquals("Disk is full. ", response.getMessage());
    }

    @Test
    void savingTheStoredManifestAgainAnswersThatItIsStoredAlready() {
        LcmManifestClient manifests = context.getBean(LcmManifestClient.class);
        Manifest manifest = Manifest.builder().version(1).sequenceNumber(1).creationTime(1L).publishedDate(1L).build();
        String json = "{\"version\": 1, \"sequenceNumber\": 1, \"creationTime\": 1, \"publishedDate\": 1}";
        manifests.truncateManifest();
        try {
            manifests.saveOrUpdateManifest(manifest, json, false);
            LcmException again = assertThrows(LcmException.class, () -> manifests.saveOrUpdateManifest(manifest, json, true));
            assertEquals(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS, again.getErrorCode());
        } finally {
            manifests.truncateManifest();
            context.getBean(CacheManager.class).getCache("lcm_manifest_cache").clear();
        }
    }

    /**
     * Stores an upgrade of one resource of the stand-ins' management domain with the given end status, on a
     * bundle of the resource's software type, and answers its id.
     */
    private static String recordUpgrade(BundleSoftwareType type, String resourceId, UpgradeStatus status) {
        BundleClient bundles = context.getBean(BundleClient.class);
        String bundleId = UUID.nameUUIDFromBytes(("lcm-test-bundle-" + type).getBytes()).toString();
        if (bundles.getBundle(bundleId) == null) {
            bundles.insertBundle(Bundle.builder().bundleId(bundleId).manifestVersion(1).bundleType(BundleType.VMWARE_SOFTWARE)
                    .bundleVersion(new BundleVersion("9.0.0.0-" + type.ordinal())).bundleElements(List.of(BundleElement.builder()
                            .id(bundleId + "-1").bundleSoftwareType(type).bundleElementVersion("9.0.0.0")
                            .bundleElementPreviousVersion("8.0.3.0").checksum("0").file("update.zip").build()))
                    .build());
        }
        UpgradeClient upgrades = context.getBean(UpgradeClient.class);
        String upgradeId = upgrades.insertUpgrade(UpgradeSpec.builder().bundleType(BundleType.VMWARE_SOFTWARE).bundleId(bundleId)
                .scheduledTime(System.currentTimeMillis()).slaType(SlaType.FAST).vcenterIds(List.of(MGMT_VCENTER)).build(),
                MGMT_DOMAIN).getUpgradeId();
        upgrades.addUpgradeElement(UpgradeElement.builder().upgradeId(upgradeId).bundleId(bundleId).bundleElementId(bundleId + "-1")
                .bundleElementOrder(1).resourceType(type).resourceId(resourceId).upgradeStatus(UpgradeStatus.QUEUED).build());
        upgrades.updateUpgradeStatus(upgradeId, UpgradeStatus.INPROGRESS, null);
        upgrades.updateUpgradeElementStatus(upgradeId, 1, type.name(), resourceId, null, UpgradeStatus.INPROGRESS, null);
        upgrades.updateUpgradeElementStatus(upgradeId, 1, type.name(), resourceId, System.currentTimeMillis(), status, null);
        upgrades.updateUpgradeStatus(upgradeId, status, null);
        return upgradeId;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean(), "condition not met within 30 s");
    }

    private void postJson(String uri, String body) throws Exception {
        assertEquals(200, send(HttpRequest.newBuilder(URI.create(uri)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body))).statusCode());
    }

    private HttpResponse<String> post(String task, String body) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(tasks + "/" + task)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
