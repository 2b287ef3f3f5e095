package com.vmware.evo.sddc.lcm.tools.bundletransferv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.PythonShim;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.configuration.EsxImageConfig;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.model.CommandOutput;
import com.vmware.evo.sddc.lcm.tools.cli.framework.CommandExecutor;
import com.vmware.evo.sddc.lcm.tools.downloadservice.DownloadServiceApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.lang3.ArrayUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.util.FileSystemUtils;

import standin.depot.DepotStandIn;
import standin.opssuite.OperationsSuiteStandIn;

/**
 * The download tool (picocli mode) as its main builds it, against the depot stand-in serving the
 * sample depot of stubs/: its settings of the "tool" environment, a tool folder with the trusted
 * signing certificate, the depot on port 80.
 */
class DownloadToolTest {

    private static DepotStandIn depot;
    private static AnnotationConfigApplicationContext context;
    private static Path activationCode;
    private static Path wrongActivationCode;
    private static int depotServicePort;

    @BeforeAll
    static void start() throws Exception {
        Path root = Files.createTempDirectory("download-tool-test");
        Path conf = Files.createDirectories(root.resolve("tool/conf/telemetry"));
        Files.createFile(conf.resolve("telemetry.flag"));
        Path sampleDepot = Path.of(DownloadToolTest.class.getResource("/standin/sample-depot").toURI());
        Files.copy(sampleDepot.resolve("signer.pem"), conf.resolveSibling("lcm_bundle_trusted_sig.cert"));
        // the sample depot, its ESX_HOST SKU entry flagged for automated install (VCENTER's leaves the flag out)
        Path depotDir = root.resolve("depot");
        FileSystemUtils.copyRecursively(sampleDepot, depotDir);
        File manifest = depotDir.resolve("PROD/metadata/manifest/v1/vcfManifest.json").toFile();
        JsonNode release = new ObjectMapper().readTree(manifest);
        ((ObjectNode) release.at("/releases/0/sku/0/bom/0")).put("automatedInstall", true);
        new ObjectMapper().writeValue(manifest, release);
        depot = new DepotStandIn(depotDir, "tool-client", "tool-secret", null, null);
        // port 80: the hardware compatibility list client of binaries download knows no other
        int port = depot.start(80);
        activationCode = Files.writeString(root.resolve("code"), code("tool-secret"));
        wrongActivationCode = Files.writeString(root.resolve("wrong-code"), code("not-the-secret"));
        System.setProperty("spring.profiles.env", "tool");
        System.setProperty("basedir", root.resolve("tool").toString());
        System.setProperty("obtu.data.folder", root.resolve("data").toString());
        System.setProperty("lcm.depot.adapter.port", String.valueOf(port));
        System.setProperty("lcm.access_token.broadcom.authorization.server.url",
                "http://127.0.0.1:" + port + "/vcf/generateToken");
        System.setProperty("lcm.depot.adapter.local.baseDir", root.resolve("work").toString());
        System.setProperty("lcm.bundle.download.root.dir", root.resolve("work").toString());
        System.setProperty("vcf.compatibility.controllers.vvs.api.endpoint", "127.0.0.1:" + port);
        System.setProperty("feature.vcf.vgl-42218.esx.download.service", "true");
        try (ServerSocket free = new ServerSocket(0)) {
            depotServicePort = free.getLocalPort();
        }
        // the depot commands reach the download service at this port; its test certificate is not in a trust store
        System.setProperty("fds.server.port", String.valueOf(depotServicePort));
        System.setProperty("fds.server.tls.checkCertificate", "false");
        context = new AnnotationConfigApplicationContext(ObtuConfiguration.class);
        assertEquals(0, run(new ByteArrayOutputStream(), "configuration", "generate", "--software-depot-id", "--force"));
    }

    @AfterAll
    static void stop() {
        context.close();
        depot.stop();
        for (String key : new String[] {"spring.profiles.env", "basedir", "obtu.data.folder", "lcm.depot.adapter.port",
            "lcm.access_token.broadcom.authorization.server.url", "lcm.depot.adapter.local.baseDir",
            "lcm.bundle.download.root.dir", "vcf.compatibility.controllers.vvs.api.endpoint",
            "feature.vcf.vgl-42218.esx.download.service", "fds.server.port", "fds.server.tls.checkCertificate"}) {
            System.clearProperty(key);
        }
    }

    @Test
    void releasesListedFromTheDepot() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(0, run(out, "releases", "list", "--ceip=DISABLE",
                "--depot-download-activation-code-file=" + activationCode));
        assertTrue(out.toString(StandardCharsets.UTF_8).contains("9.0.0.0"), out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void wrongActivationCodeGetsItsOwnError() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(1, run(out, "releases", "list", "--ceip=DISABLE",
                "--depot-download-activation-code-file=" + wrongActivationCode));
        assertTrue(out.toString(StandardCharsets.UTF_8).contains("activation code"), out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void automatedInstallListsOnlyTheEntriesFlaggedTrue() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(0, run(out, "binaries", "list", "--ceip=DISABLE", "--depot-download-activation-code-file=" + activationCode,
                "--vcf-version", "9.0.0.0", "--automated-install"), out.toString(StandardCharsets.UTF_8));
        String listed = out.toString(StandardCharsets.UTF_8);
        assertTrue(listed.contains("ESX_HOST") && !listed.contains("VCENTER"), listed);
    }

    @Test
    void missingDepotCredentialsGetTheUsageError() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(2, run(out, "releases", "list", "--ceip=DISABLE"));
        assertTrue(out.toString(StandardCharsets.UTF_8).contains("Missing required argument"),
                out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void esxDownloadFillsThePatchStoreThatExportWritesForImport() throws Exception {
        Path store = Files.createTempDirectory("esx-store");
        Path tar = store.resolve("export/esx.tar");
        Path otherStore = Files.createTempDirectory("esx-other-store");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(0, run(out, "esx", "download", "--ceip=DISABLE",
                "--depot-download-activation-code-file=" + activationCode, "-D", store.toString()));
        assertEquals(0, run(out, "esx", "export", "--ceip=DISABLE", "-D", store.toString(), "--depot-file", tar.toString()));
        assertEquals(0, run(out, "esx", "import", "--ceip=DISABLE", "-D", otherStore.toString(), "--import-store", tar.toString()));
        assertTrue(out.toString(StandardCharsets.UTF_8).contains("2 VIBs added out of 2 expected VIBs."),
                out.toString(StandardCharsets.UTF_8));
        assertTrue(Files.isRegularFile(otherStore.resolve("PROD/COMP/ESX_HOST/patch-store/hostupdate/127.0.0.1"
                + "/PROD/COMP/ESX_HOST/main/vib20/esx-base/esx-base_9.0.0-0.100.vib")), out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void twoHostImageRunsAtOnceEachReadTheirOwnResult() throws Exception {
        Path launcher = Files.createTempFile("launcher", ".sh");
        Files.writeString(launcher, """
                #!/bin/sh
                sleep 1
                echo '{"addedVibs":1}' > "$(echo "$1" | sed 's/.*"outputFileLocation":"\\([^"]*\\)".*/\\1/')"
                """);
        assertTrue(launcher.toFile().setExecutable(true));
        EsxImageConfig config = new EsxImageConfig();
        config.setUnixLaunchScript(launcher.toString());
        config.setTimeout(30);
        config.setCipherList("");
        config.setCertificateBundle("");
        config.setMinimumTlsVersion("");
        PythonShim shim = new PythonShim(config, null);
        ExecutorService callers = Executors.newFixedThreadPool(2);
        try {
            Future<CommandOutput> first = callers.submit(() -> shim.exportPatchStore("store", "suffix", "first.tar", "esxio"));
            Future<CommandOutput> second = callers.submit(() -> shim.exportPatchStore("store", "suffix", "second.tar", "esxio"));
            assertEquals(1, first.get().getAddedVibs());
            assertEquals(1, second.get().getAddedVibs());
        } finally {
            callers.shutdown();
            shim.shutdown();
        }
    }

    @Test
    void exportKeepsTheDepotLayout() throws Exception {
        Path store = Files.createTempDirectory("download-tool-store");
        Path tar = store.resolveSibling(store.getFileName() + ".tar");
        assertEquals(0, run(new ByteArrayOutputStream(), "binaries", "download", "--ceip=DISABLE",
                "--depot-download-activation-code-file=" + activationCode, "-d", store.toString(), "--vcf-version", "9.0.0.0"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(0, run(out, "binaries", "export", "--ceip=DISABLE", "-d", store.toString(), "--depot-file", tar.toString(),
                "--vcf-version", "9.0.0.0"), out.toString(StandardCharsets.UTF_8));
        Set<String> names = new HashSet<>();
        try (TarArchiveInputStream in = new TarArchiveInputStream(Files.newInputStream(tar))) {
            for (TarArchiveEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                names.add(entry.getName());
            }
        }
        assertTrue(names.containsAll(Set.of("PROD/COMP/ESX_HOST/esx-9.0.0.0-100.zip", "PROD/COMP/VCENTER/vcenter-9.0.0.0-200.iso",
                "PROD/metadata/manifest/v1/vcfManifest.json", "PROD/metadata/productVersionCatalog/v1/productVersionCatalog.json",
                "PROD/metadata/productVersionCatalog/v1/productVersionCatalog.sig")), names.toString());
        assertTrue(names.stream().allMatch(name -> name.startsWith("PROD/")), names.toString());
    }

    @Test
    void depotUploadAndListThroughTheOperationsSuiteAndTheDownloadService() throws Exception {
        Path root = Files.createTempDirectory("depot-commands-test");
        Path tls = root.resolve("tls.p12");
        assertEquals(0, new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1", "-keystore",
                tls.toString(), "-storetype", "PKCS12", "-storepass", "changeit").start().waitFor());
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(tls.toFile(), "changeit".toCharArray()), "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        Files.copy(Path.of(getClass().getResource("/standin/sample-depot/signer.pem").toURI()),
                Files.createDirectories(root.resolve("conf")).resolve("lcm_bundle_trusted_sig.cert"));
        Path password = Files.writeString(root.resolve("ops-password"), "Ops-Secret1");
        // both take the token secret and issuer of the download service's local profile
        OperationsSuiteStandIn ops = new OperationsSuiteStandIn("127.0.0.1", "opsadmin", "Ops-Secret1", null);
        int opsPort = ops.start("127.0.0.1", 0, ssl);
        String store = root.resolve("store").toString();
        try (ConfigurableApplicationContext service = new SpringApplicationBuilder(DownloadServiceApplication.class)
                .profiles("depot").run("--spring.profiles.env=local", "--kubernetes.storage.mode=file",
                        "--server.port=" + depotServicePort, "--server.http.enabled=false", "--server.ssl.enabled=true",
                        "--server.ssl.key-store=" + tls, "--server.ssl.key-store-password=changeit", "--app.home=" + root,
                        "--root.volume.dir=" + root, "--root.dir=" + store, "--root.tmp.upload.dir=" + root.resolve("upload"),
                        "--storage.cleanup.temp.dir=" + root.resolve(".cleanup"), "--lcm.bundle.download.root.dir=" + store,
                        "--lcm.depot.adapter.local.baseDir=" + store)) {
            Path downloaded = Files.createTempDirectory("download-tool-store");
            assertEquals(0, run(new ByteArrayOutputStream(), "binaries", "download", "--ceip=DISABLE",
                    "--depot-download-activation-code-file=" + activationCode, "-d", downloaded.toString(), "--vcf-version", "9.0.0.0"));
            String[] depot = {"--ceip=DISABLE", "--depot-fqdn", "127.0.0.1", "--ops-fqdn", "127.0.0.1:" + opsPort,
                "--ops-user", "opsadmin", "--ops-user-password-file", password.toString(), "--vcf-version", "9.0.0.0"};
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            assertEquals(0, run(out, ArrayUtils.addAll(new String[] {"depot", "binaries", "upload", "-d", downloaded.toString()}, depot)),
                    out.toString(StandardCharsets.UTF_8));
            assertTrue(out.toString(StandardCharsets.UTF_8).contains("upload task completed with status SUCCESSFUL"),
                    out.toString(StandardCharsets.UTF_8));
            out.reset();
            assertEquals(0, run(out, ArrayUtils.addAll(new String[] {"depot", "binaries", "list"}, depot)));
            String listed = out.toString(StandardCharsets.UTF_8);
            assertTrue(listed.contains("7d2c2f0e-0000-4000-8000-000000000001") && listed.contains("7d2c2f0e-0000-4000-8000-000000000002"),
                    listed);
        } finally {
            ops.stop();
        }
    }

    private static int run(ByteArrayOutputStream out, String... args) {
        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        PrintStream both = new PrintStream(out, true, StandardCharsets.UTF_8);
        System.setOut(both);
        System.setErr(both);
        try {
            return context.getBean(CommandExecutor.class).run(args);
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
    }

    private static String code(String secret) {
        return Base64.getEncoder().encodeToString(("{\"client_id\":\"tool-client\",\"client_secret\":\"" + secret + "\"}")
                .getBytes(StandardCharsets.UTF_8));
    }
}
