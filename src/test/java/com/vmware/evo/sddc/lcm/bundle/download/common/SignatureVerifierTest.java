package com.vmware.evo.sddc.lcm.bundle.download.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Bundle signature files: "ALGORITHM(file)= hex signature" followed by the signer's certificate. */
class SignatureVerifierTest {

    @TempDir
    Path dir;

    @Test
    void sha256SignedFileIsValidWhenTheCertificateIsSignedWithAnotherAlgorithm() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Bundle Signer");
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.ONE, new Date(System.currentTimeMillis() - 60_000),
                new Date(System.currentTimeMillis() + 86_400_000), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA384withRSA").build(keys.getPrivate())));
        Path bundle = Files.writeString(dir.resolve("bundle.tar"), "bundle content");
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(Files.readAllBytes(bundle));
        Path signature = Files.writeString(dir.resolve("bundle.tar.sig"),
                "SHA256(bundle.tar)= " + HexFormat.of().formatHex(signer.sign()) + "\n-----BEGIN CERTIFICATE-----\n"
                        + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(cert.getEncoded())
                        + "\n-----END CERTIFICATE-----\n");

        assertEquals(SignatureVerifier.SignatureResult.VALID,
                SignatureVerifier.verifySignature(bundle.toFile(), signature.toFile(), cert));
    }
}
