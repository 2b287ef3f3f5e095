package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

/**
 * The certificate check that the download tool runs on its depot options before a command.
 */
class CertificateValidatorTest {

    @Test
    void depotFqdnWithPortIsCheckedOnItsHostAtThatPort() {
        List<String> checked = new ArrayList<>();
        SSLCertificateExtractor extractor = new SSLCertificateExtractor() {
            @Override
            public Optional<X509Certificate[]> checkAndRetrieveHostCertificate(String host, int port) {
                checked.add(host + " " + port);
                return Optional.empty();
            }
        };

        new CertificateValidator(new CertificateImporter(), extractor, new ConsoleUtil(), new CertificatePrinter())
                .execute(new String[] {"depot", "binaries", "list", "--depot-fqdn", "depot.example:8443"});

        assertEquals(List.of("depot.example 8443"), checked);
    }
}
