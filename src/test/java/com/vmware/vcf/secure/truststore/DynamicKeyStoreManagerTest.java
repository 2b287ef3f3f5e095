package com.vmware.vcf.secure.truststore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A trust store file watched for changes by its modification time. */
class DynamicKeyStoreManagerTest {

    @TempDir
    Path dir;

    @Test
    void aStoreReplacedByOneWithAnOlderTimestampIsReloaded() throws Exception {
        Path file = dir.resolve("trust.jks");
        KeyStore store = KeyStore.getInstance("JKS");
        store.load(null, null);
        write(store, file);
        DynamicKeyStoreManager manager = new DynamicKeyStoreManager(file.toString(), "changeit");
        assertEquals(0, manager.getKeyStore().size());
        long loaded = Files.getLastModifiedTime(file).toMillis();

        // a store restored from a backup keeps its older timestamp
        store.setCertificateEntry("server", certificate());
        write(store, file);
        file.toFile().setLastModified(loaded - 60_000);

        assertEquals(1, manager.getKeyStore().size());
    }

    private static void write(KeyStore store, Path file) throws Exception {
        try (OutputStream out = Files.newOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
    }

    private static X509Certificate certificate() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Server");
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.ONE, new Date(System.currentTimeMillis() - 60_000),
                new Date(System.currentTimeMillis() + 86_400_000), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }
}
