package com.vmware.evo.sddc.lcm.tools.downloadservice;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

import standin.depot.DepotStandIn;

/**
 * The download service as it runs with the local profile: its secrets in files under a temporary
 * folder, the depot and its token server served by the depot stand-in.
 */
@SpringBootTest(classes = DownloadServiceApplication.class,
        properties = {"spring.profiles.env=local", "kubernetes.storage.mode=file"})
@ActiveProfiles("depot")
@AutoConfigureMockMvc
abstract class DownloadServiceTestSupport {

    static final String API = "/depot-service/api/depot/v1";
    // This is the HS256 key for bearer(). The service gets the same value through
    // vcf.authzn.jwt.secret. MACSigner needs at least 32 bytes; this has more.
    static final String SECRET = "test-depot-service-secret-0123456789-abcdef";
    static final String CLIENT_ID = "test-client";
    static final String CLIENT_SECRET = "test-client-secret";
    // ADMIN is used for changes and VIEWER for reads. A viewer is refused a storage cleanup with
    // 403.
    static final String ADMIN = "VSP:vsp:admin";
    static final String VIEWER = "OPS:vcf_ops/vcf_fds:depot.view";

    static final Path ROOT;
    static final Path DEPOT;
    static final DepotStandIn DEPOT_STAND_IN;
    static final int DEPOT_PORT;

    static {
        // These statics are shared by every subclass in the JVM and must be ready before
        // localProfile reads DEPOT_PORT. A static initializer cannot throw checked exceptions, so
        // failures are wrapped.
        try {
            ROOT = Files.createTempDirectory("depot-service-test");
            DEPOT = Files.createDirectories(ROOT.resolve("depot"));
            Path manifest = DEPOT.resolve("PROD/metadata/manifest/v1/vcfManifest.json");
            Files.createDirectories(manifest.getParent());
            // The depot folder gets a manifest at its usual path before the depot server starts.
            Files.writeString(manifest, "{\"version\":1}");
            DEPOT_STAND_IN = new DepotStandIn(DEPOT, CLIENT_ID, CLIENT_SECRET, null, null);
            // start(0) binds a free port; the value it returns is the port the service and the
            // tests use.
            DEPOT_PORT = DEPOT_STAND_IN.start(0);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @DynamicPropertySource
    static void localProfile(DynamicPropertyRegistry registry) {
        // Every storage path lies under ROOT, so tests can place files where the service works, as
        // in ROOT/upload.
        registry.add("root.volume.dir", () -> ROOT.toString());
        registry.add("root.dir", () -> ROOT.resolve("store").toString());
        registry.add("root.tmp.upload.dir", () -> ROOT.resolve("upload").toString());
        registry.add("storage.cleanup.temp.dir", () -> ROOT.resolve(".cleanup").toString());
        registry.add("app.home", () -> ROOT.toString());
        registry.add("lcm.depot.adapter.port", () -> DEPOT_PORT);
        // The token URL points at the same depot server port.
        registry.add("lcm.access_token.broadcom.authorization.server.url",
                () -> "http://127.0.0.1:" + DEPOT_PORT + "/vcf/generateToken");
        registry.add("vcf.authzn.jwt.secret", () -> SECRET);
        registry.add("vcf.authzn.jwt.issuer", () -> "");
    }

    @Autowired
    MockMvc mvc;

    final ObjectMapper json = new ObjectMapper();

    static String bearer(String... roles) throws Exception {
        // The token expires 600 000 ms (10 minutes) after it is built. A new one is made for each
        // request.
        SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.HS256), new JWTClaimsSet.Builder()
                .subject("tester")
                .expirationTime(new Date(System.currentTimeMillis() + 600_000))
                .claim("roles", List.of(roles))
                .build());
        jwt.sign(new MACSigner(SECRET.getBytes(StandardCharsets.UTF_8)));
        return "Bearer " + jwt.serialize();
    }

    static String activationCode(String clientId, String clientSecret) {
        // The ids are not escaped, so they must contain no quotes or backslashes.
        String code = "{\"client_id\":\"" + clientId + "\",\"client_secret\":\"" + clientSecret + "\"}";
        return Base64.getEncoder().encodeToString(code.getBytes(StandardCharsets.UTF_8));
    }

    JsonNode body(org.springframework.test.web.servlet.ResultActions result) throws Exception {
        return json.readTree(result.andReturn().getResponse().getContentAsString());
    }

    /**
     * Polls the task until it leaves PENDING/IN_PROGRESS (at most 10 s) and returns it.
     */
    JsonNode awaitTask(String taskId) throws Exception {
        JsonNode task = null;
        // Polls 100 times, 100 ms apart. On timeout the last, still pending task is returned, so
        // the caller's status check fails instead of this method.
        for (int i = 0; i < 100; i++) {
            task = body(mvc.perform(get(API + "/tasks/" + taskId).header("Authorization", bearer(VIEWER)))
                    .andExpect(status().isOk()));
            String state = task.path("status").asText();
            if (!"PENDING".equals(state) && !"IN_PROGRESS".equals(state)) {
                return task;
            }
            Thread.sleep(100);
        }
        return task;
    }
}
