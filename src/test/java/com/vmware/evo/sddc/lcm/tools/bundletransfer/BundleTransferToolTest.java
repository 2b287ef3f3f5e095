package com.vmware.evo.sddc.lcm.tools.bundletransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import standin.depot.DepotStandIn;

/**
 * The older (jopt-simple) mode of the bundle transfer tool as its main builds it, against the depot
 * stand-in serving the sample depot of stubs/: a bundle of release 5.2.1.0 is downloaded with its
 * signed manifest.
 */
class BundleTransferToolTest {

    /**
     * Set as system properties just before the context is built, and cleared after each test.
     */
    private static final Map<String, String> SETTINGS = Map.of("spring.profiles.env", "tool",
            "obtu.telemetry.ceip", "false", "skip.user.prompt.itest", "true");

    private DepotStandIn depot;
    private AnnotationConfigApplicationContext context;
    private final InputStream stdin = System.in;

    /**
     * Restores the console, closes the context, stops the depot and clears every property the test
     * set, so later tests in this JVM start without them.
     */
    @AfterEach
    void stop() {
        System.setIn(stdin);
        if (context != null) {
            context.close();
        }
        depot.stop();
        SETTINGS.keySet().forEach(System::clearProperty);
        // These keys must stay in step with the properties the test sets.
        for (String key : new String[] {"basedir", "obtu.data.folder", "lcm.depot.adapter.port", "lcm.access_token.broadcom.authorization.server.url",
            "lcm.depot.adapter.local.baseDir", "lcm.bundle.download.root.dir"}) {
            System.clearProperty(key);
        }
    }

    @Test
    void bundleOfAReleaseDownloadedFromTheDepot() throws Exception {
        Path root = Files.createTempDirectory("bundle-transfer-test");
        Path sampleDepot = Path.of(getClass().getResource("/standin/sample-depot").toURI());
        Path conf = Files.createDirectories(root.resolve("tool/conf"));
        // The sample depot's signer certificate becomes the tool's trusted bundle signature
        // certificate under basedir/conf.
        Files.copy(sampleDepot.resolve("signer.pem"), conf.resolve("lcm_bundle_trusted_sig.cert"));
        // The client ID and secret must match the pair in the activation code written below.
        depot = new DepotStandIn(sampleDepot, "tool-client", "tool-secret", null, null);
        // Port 0 takes any free port; the one returned is handed to the tool as the depot adapter
        // port and in the token URL.
        int port = depot.start(0);
        // The activation code file holds the Base64 of a JSON client ID and secret.
        Path code = Files.writeString(root.resolve("code"), Base64.getEncoder().encodeToString(
                "{\"client_id\":\"tool-client\",\"client_secret\":\"tool-secret\"}".getBytes(StandardCharsets.UTF_8)));
        SETTINGS.forEach(System::setProperty);
        System.setProperty("basedir", root.resolve("tool").toString());
        // an activation code is taken once this installation has its Software depot ID
        System.setProperty("obtu.data.folder", root.toString());
        Files.writeString(Files.createDirectories(root.resolve("vmware/vdt")).resolve("machine_id"), "test-depot-id");
        System.setProperty("lcm.depot.adapter.port", String.valueOf(port));
        System.setProperty("lcm.access_token.broadcom.authorization.server.url",
                "http://127.0.0.1:" + port + "/vcf/generateToken");
        System.setProperty("lcm.depot.adapter.local.baseDir", root.resolve("work").toString());
        System.setProperty("lcm.bundle.download.root.dir", root.resolve("work").toString());
        // the tool asks on the console: no Aria bundles, then all bundles of the delta
        System.setIn(new LineByLine("N\nall\n"));
        // Properties and console input must all be in place before this point, since the context
        // reads them as it starts.
        context = new AnnotationConfigApplicationContext(Application.class);
        Path out = Files.createDirectories(root.resolve("downloaded"));

        ((BundleTransferUtility) context.getBean("BundleTransferUtility")).parse(new String[] {"--download",
            "--depotDownloadActivationCodeFile", code.toString(), "--sourceVersion", "5.2.0.0", "--productVersion", "5.2.1.0",
            "--outputDirectory", out.toString()});

        // bundle-5210100 is the sample depot's bundle for 5.2.1.0. The downloaded tar must have
        // the same SHA-256 as the depot's copy, byte for byte.
        Path tar = out.resolve("bundles/bundle-5210100.tar");
        assertTrue(Files.isRegularFile(out.resolve("manifests/bundle-5210100.manifest.sig")));
        assertEquals(DigestUtils.sha256Hex(Files.readAllBytes(sampleDepot.resolve(
                "PROD/COMP/SDDC_MANAGER_VCF/bundles/bundle-5210100.tar"))), DigestUtils.sha256Hex(Files.readAllBytes(tar)));
    }

    /** Console input that hands out one line per read, as a person typing at each prompt does. */
    private static final class LineByLine extends InputStream {
        private final ByteArrayInputStream lines;

        LineByLine(String text) {
            lines = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public int read() {
            return lines.read();
        }

        /**
         * Stops right after a newline, so one buffered read takes one answer. Handing over all the
         * text at once could let the first prompt's reader swallow the answers meant for later
         * prompts.
         */
        @Override
        public int read(byte[] buffer, int offset, int length) {
            int count = 0;
            int next;
            while (count < length && (next = lines.read()) >= 0) {
                buffer[offset + count++] = (byte) next;
                if (next == '\n') {
                    break;
                }
            }
            // -1 marks end of input once every line has been handed out.
            return count == 0 ? -1 : count;
        }
    }
}
