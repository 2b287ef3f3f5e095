// Stand-in for the node's certificate store service: named stores of entries (certificate chain, optional
// private key, optional CRL) kept as PEM files in the local folder (<folder>/vecs/<store>/<alias>.pem).
package standin.directory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class CertificateStores {

    /** One entry of a store. */
    public static final class StoreEntry {
        public Certificate[] chain;
        public PrivateKey key;
        public X509CRL crl;
    }

    private static final Pattern PEM = Pattern.compile("-----BEGIN ([A-Z0-9 ]+)-----(.*?)-----END \\1-----", Pattern.DOTALL);

    private CertificateStores() {
    }

    public static Path storeDir(String store) {
        return LocalNode.dir().resolve("vecs").resolve(encode(store));
    }

    public static boolean exists(String store) {
        CertificateAuthority.ensureNode();
        return Files.isDirectory(storeDir(store));
    }

    public static void create(String store) throws IOException {
        Files.createDirectories(storeDir(store));
    }

    /** A node's stores start with the certificates its certificate authority gives it on first use. */
    private static void ensureNode(String store) {
        try {
            CertificateAuthority.ensureNode();
        } catch (RuntimeException e) {
            throw new IllegalStateException("Cannot create the node certificates", e);
        }
    }

    public static List<String> aliases(String store) throws IOException {
        ensureNode(store);
        List<String> out = new ArrayList<>();
        Path d = storeDir(store);
        if (!Files.isDirectory(d)) {
            return out;
        }
        try (Stream<Path> s = Files.list(d)) {
            s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".pem")).sorted()
                    .forEach(n -> out.add(decode(n.substring(0, n.length() - 4))));
        }
        return out;
    }

    public static StoreEntry get(String store, String alias) throws IOException, GeneralSecurityException {
        ensureNode(store);
        Path f = storeDir(store).resolve(encode(alias) + ".pem");
        if (!Files.exists(f)) {
            return null;
        }
        StoreEntry e = new StoreEntry();
        List<Certificate> chain = new ArrayList<>();
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Matcher m = PEM.matcher(Files.readString(f, StandardCharsets.US_ASCII));
        while (m.find()) {
            byte[] der = Base64.getMimeDecoder().decode(m.group(2).trim());
            switch (m.group(1)) {
                case "CERTIFICATE":
                    chain.add(cf.generateCertificate(new ByteArrayInputStream(der)));
                    break;
                case "X509 CRL":
                    e.crl = (X509CRL) cf.generateCRL(new ByteArrayInputStream(der));
                    break;
                case "PRIVATE KEY":
                    e.key = privateKey(der);
                    break;
                default:
            }
        }
        e.chain = chain.toArray(new X509Certificate[0]);
        return e;
    }

    public static PrivateKey privateKey(byte[] pkcs8) throws GeneralSecurityException {
        GeneralSecurityException last = null;
        for (String alg : new String[] {"RSA", "EC"}) {
            try {
                return KeyFactory.getInstance(alg).generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
            } catch (GeneralSecurityException ex) {
                last = ex;
            }
        }
        throw last;
    }

    public static void put(String store, String alias, StoreEntry e) throws IOException, GeneralSecurityException {
        ensureNode(store);
        create(store);
        StringBuilder sb = new StringBuilder();
        if (e.key != null) {
            pem(sb, "PRIVATE KEY", e.key.getEncoded());
        }
        if (e.chain != null) {
            for (Certificate c : e.chain) {
                pem(sb, "CERTIFICATE", c.getEncoded());
            }
        }
        if (e.crl != null) {
            pem(sb, "X509 CRL", e.crl.getEncoded());
        }
        LocalNode.write(storeDir(store).resolve(encode(alias) + ".pem"), sb.toString());
    }

    public static boolean delete(String store, String alias) throws IOException {
        ensureNode(store);
        return Files.deleteIfExists(storeDir(store).resolve(encode(alias) + ".pem"));
    }

    public static void pem(StringBuilder sb, String type, byte[] der) {
        sb.append("-----BEGIN ").append(type).append("-----\n");
        sb.append(Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(der));
        sb.append("\n-----END ").append(type).append("-----\n");
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("*", "%2A");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
