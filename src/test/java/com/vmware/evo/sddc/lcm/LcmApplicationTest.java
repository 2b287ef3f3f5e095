package com.vmware.evo.sddc.lcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcf.secure.config.VcfSslConfiguration;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;

import standin.commonsvcs.CommonServicesStandIn;
import standin.network.NetworkManagerStandIn;

/**
 * The lifecycle service started as the README says (PostgreSQL database "lcm", the common services
 * stand-in): the controllable scheduled tasks endpoint lists the tasks, runs the inventory sync,
 * which reads the stand-in's management domain into the inventory client, disables a task, and
 * answers not found for an unknown task; the telemetry collection controller takes a collection request;
 * the network manager audit reads the network manager stand-in's cluster (on port 443 of 127.0.0.1, the
 * address the common services give it) and records the result.
 */
class LcmApplicationTest {

    private static CommonServicesStandIn commonServices;
    private static NetworkManagerStandIn networkManager;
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
        String base = "http://127.0.0.1:" + commonServices.port();
        commonServicesBase = base;
        context = new SpringApplicationBuilder(LcmApplication.class).properties("spring.config.name=lcm")
                .run("--spring.profiles.active=production,evosddc,depot,local,vcenterprimitive,vcenteraudit,"
                        + "esxvumprimitive,esxaudit,nsxtaudit,nsxtprimitive,personalityService,bundleprimitive,clusterprimitive,"
                        + "vsanprimitive,vcfdeploymentprimitive,inventoryprimitive,vlcmprimitive,vcfserviceprimitive,"
                        + "configdriftprimitive",
                        "--server.port=0", "--vcf.commonsvcs.api.base.path=" + base, "--rest.api.base.path=" + base,
                        "--vcf.resourcelock.api.base.path=" + base);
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
