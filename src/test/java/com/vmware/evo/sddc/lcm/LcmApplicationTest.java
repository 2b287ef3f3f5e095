package com.vmware.evo.sddc.lcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;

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

/**
 * The lifecycle service started as the README says (PostgreSQL database "lcm", the common services
 * stand-in): the controllable scheduled tasks endpoint lists the tasks, runs the inventory sync,
 * which reads the stand-in's management domain into the inventory client, disables a task, and
 * answers not found for an unknown task; the telemetry collection controller takes a collection request.
 */
class LcmApplicationTest {

    private static CommonServicesStandIn commonServices;
    private static ConfigurableApplicationContext context;
    private static String server;
    private static String tasks;
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws Exception {
        commonServices = CommonServicesStandIn.fromShippedData().start(0);
        String base = "http://127.0.0.1:" + commonServices.port();
        context = new SpringApplicationBuilder(LcmApplication.class).properties("spring.config.name=lcm")
                .run("--spring.profiles.active=production,evosddc,depot,local,vcenterprimitive,vcenteraudit,"
                        + "esxvumprimitive,esxaudit,nsxtaudit,nsxtprimitive,personalityService",
                        "--server.port=0", "--vcf.commonsvcs.api.base.path=" + base, "--rest.api.base.path=" + base);
        server = "http://127.0.0.1:" + ((WebServerApplicationContext) context).getWebServer().getPort();
        tasks = server + "/actuator/controllableScheduledTasks";
    }

    @AfterAll
    static void stop() {
        if (context != null) {
            context.close();
        }
        commonServices.stop();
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

    private HttpResponse<String> post(String task, String body) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(tasks + "/" + task)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
