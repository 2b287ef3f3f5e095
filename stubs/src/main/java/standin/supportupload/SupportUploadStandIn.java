// Stand-in for the two outside servers that the web client's support request plug-in (206) calls, on one HTTPS
// port of 127.0.0.1 (443, the code's own; the run points the names upload-site.example and telemetry.example at
// 127.0.0.1, e.g. with a hosts file of -Djdk.net.hosts.file):
// - the support upload site, for one account (domain, user name and password of its start):
//   POST /rest/login {"domain","username","password"}: 200 with the cookie JSESSIONID_8443 of a new session, other
//     credentials 401 (and "Refused sign-in ..." on the console);
//   GET /rest/csrf-token (the session's cookie): the session's token, as the body;
//   PUT /rest/files?directory=D&offset=N (cookie, header x-js-at with the token; multipart, part "data" with its
//     file name): writes the part's bytes at N into DIR/files/D/<name>, 200 {"name","size"};
//   POST /rest/logout (cookie): ends the session, 204. A missing or unknown session answers 401, a wrong token 403;
// - the telemetry server's time: GET /ph/api/v1/server_time answers the present time (epoch ms, text).
// Served by the build's embedded Tomcat (the client reads the cookie from the header named exactly "Set-Cookie").
// TLS: a key store DIR/keystore.p12 (password changeit) made at the first start and kept for the next ones, its
// certificate (for the two names, localhost and 127.0.0.1) in DIR/certificate.pem, for the client's trust store.
// Start: java standin.supportupload.SupportUploadStandIn [--port N] DIR DOMAIN USER PASSWORD
package standin.supportupload;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.MultipartConfigElement;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.Part;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.net.SSLHostConfig;
import org.apache.tomcat.util.net.SSLHostConfigCertificate;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class SupportUploadStandIn {

    private static final String COOKIE = "JSESSIONID_8443";
    private static final String TOKEN_HEADER = "x-js-at";
    private static final String[] NAMES = {"upload-site.example", "telemetry.example", "localhost"};
    private static final String PASSWORD = "changeit";
    private static final Pattern SESSION = Pattern.compile("(?:^|;\\s*)" + COOKIE + "=([^;\\s]+)");

    private final Path dir;
    private final String domain;
    private final String user;
    private final String password;
    /** The open sessions: session id to its token. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Tomcat tomcat = new Tomcat();

    public SupportUploadStandIn(Path dir, String domain, String user, String password) {
        this.dir = dir;
        this.domain = domain;
        this.user = user;
        this.password = password;
    }

    public static void main(String[] args) throws Exception {
        int port = 443;
        int at = 0;
        if (args.length > 1 && args[0].equals("--port")) {
            port = Integer.parseInt(args[1]);
            at = 2;
        }
        if (args.length - at != 4) {
            System.err.println("Usage: SupportUploadStandIn [--port N] DIR DOMAIN USER PASSWORD");
            System.exit(2);
        }
        SupportUploadStandIn standIn = new SupportUploadStandIn(Path.of(args[at]), args[at + 1], args[at + 2], args[at + 3]);
        System.out.println("Support upload stand-in on https://127.0.0.1:" + standIn.start(port) + ", keeping files in "
                + standIn.dir.resolve("files"));
    }

    /** Starts the server (port 0: a free one); returns its port. */
    public int start(int port) throws Exception {
        Files.createDirectories(dir.resolve("files"));
        tomcat.setBaseDir(Files.createTempDirectory("support-upload").toString());
        Connector connector = new Connector();
        connector.setPort(port);
        connector.setProperty("address", "127.0.0.1");
        connector.setProperty("SSLEnabled", "true");
        connector.setScheme("https");
        connector.setSecure(true);
        SSLHostConfig tls = new SSLHostConfig();
        SSLHostConfigCertificate certificate = new SSLHostConfigCertificate(tls, SSLHostConfigCertificate.Type.RSA);
        certificate.setCertificateKeystore(keyStore());
        certificate.setCertificateKeyAlias("server");
        certificate.setCertificateKeyPassword(PASSWORD);
        tls.addCertificate(certificate);
        connector.addSslHostConfig(tls);
        tomcat.setConnector(connector);
        Context context = tomcat.addContext("", null);
        Wrapper servlet = Tomcat.addServlet(context, "standin", new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
                handle(request, response);
            }
        });
        servlet.setMultipartConfigElement(new MultipartConfigElement(""));
        context.addServletMappingDecoded("/", "standin");
        tomcat.start();
        if (connector.getLocalPort() < 0) {
            throw new IOException("Cannot listen on 127.0.0.1:" + port + ".");
        }
        return connector.getLocalPort();
    }

    public void stop() throws Exception {
        tomcat.stop();
        tomcat.destroy();
    }

    private void handle(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        String path = request.getRequestURI();
        String method = request.getMethod();
        if (path.equals("/ph/api/v1/server_time") && method.equals("GET")) {
            answer(response, 200, String.valueOf(System.currentTimeMillis()));
        } else if (path.equals("/rest/login") && method.equals("POST")) {
            login(request, response);
        } else if (!path.equals("/rest/csrf-token") && !path.equals("/rest/files") && !path.equals("/rest/logout")) {
            answer(response, 404, "No resource " + path + ".");
        } else {
            Matcher cookie = SESSION.matcher(String.valueOf(request.getHeader("Cookie")));
            String session = cookie.find() ? cookie.group(1) : null;
            String token = session == null ? null : sessions.get(session);
            if (token == null) {
                answer(response, 401, "No session.");
            } else if (path.equals("/rest/csrf-token") && method.equals("GET")) {
                answer(response, 200, token);
            } else if (!token.equals(request.getHeader(TOKEN_HEADER))) {
                answer(response, 403, "Wrong or missing " + TOKEN_HEADER + " token.");
            } else if (path.equals("/rest/files") && method.equals("PUT")) {
                upload(request, response);
            } else if (path.equals("/rest/logout") && method.equals("POST")) {
                sessions.remove(session);
                response.setStatus(204);
            } else {
                answer(response, 405, method + " is not allowed on " + path + ".");
            }
        }
    }

    private void login(HttpServletRequest request, HttpServletResponse response) throws IOException {
        JsonNode credentials;
        try {
            credentials = new ObjectMapper().readTree(request.getInputStream());
        } catch (IOException e) {
            answer(response, 400, "Malformed credentials: " + e.getMessage());
            return;
        }
        String name = credentials.path("domain").asText() + "\\" + credentials.path("username").asText();
        if (!domain.equals(credentials.path("domain").asText()) || !user.equals(credentials.path("username").asText())
                || !password.equals(credentials.path("password").asText())) {
            System.out.println("Refused sign-in of " + name);
            answer(response, 401, "Sign-in refused for " + name + ".");
            return;
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, UUID.randomUUID().toString());
        response.addHeader("Set-Cookie", COOKIE + "=" + session + "; Path=/; Secure");
        answer(response, 200, "{}");
    }

    private void upload(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        String directory = request.getParameter("directory");
        Path folder = dir.resolve("files").resolve(directory == null ? "" : directory.replaceFirst("^/+", "")).normalize();
        Part data = request.getContentType() != null && request.getContentType().startsWith("multipart/")
                ? request.getPart("data") : null;
        if (data == null || data.getSubmittedFileName() == null || !folder.startsWith(dir.resolve("files"))) {
            answer(response, 400, "No part \"data\" with a file name, to a folder of the site.");
            return;
        }
        Path file = folder.resolve(Path.of(data.getSubmittedFileName()).getFileName().toString());
        long offset = request.getParameter("offset") == null ? 0 : Long.parseLong(request.getParameter("offset"));
        Files.createDirectories(folder);
        if (offset == 0) {
            Files.deleteIfExists(file);
        }
        try (RandomAccessFile out = new RandomAccessFile(file.toFile(), "rw"); InputStream in = data.getInputStream()) {
            out.seek(offset);
            out.write(in.readAllBytes());
        }
        System.out.println("Received " + file + " (" + data.getSize() + " bytes at " + offset + ")");
        answer(response, 200, new ObjectMapper().createObjectNode().put("name", file.getFileName().toString())
                .put("size", Files.size(file)).toString());
    }

    private static void answer(HttpServletResponse response, int status, String text) throws IOException {
        response.setStatus(status);
        response.setContentType(text.startsWith("{") ? "application/json" : "text/plain");
        response.setCharacterEncoding("UTF-8");
        response.getWriter().write(text);
    }

    /** The kept key store of DIR, made with a new self-signed certificate at the first start. */
    private KeyStore keyStore() throws Exception {
        Path store = dir.resolve("keystore.p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        if (Files.exists(store)) {
            try (InputStream in = Files.newInputStream(store)) {
                keyStore.load(in, PASSWORD.toCharArray());
            }
        } else {
            KeyPair keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
            X500Name name = new X500Name("CN=" + NAMES[0]);
            Instant now = Instant.now();
            JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name,
                    BigInteger.valueOf(now.toEpochMilli()), Date.from(now.minus(1, ChronoUnit.DAYS)),
                    Date.from(now.plus(365, ChronoUnit.DAYS)), name, keyPair.getPublic());
            builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                new GeneralName(GeneralName.dNSName, NAMES[0]), new GeneralName(GeneralName.dNSName, NAMES[1]),
                new GeneralName(GeneralName.dNSName, NAMES[2]), new GeneralName(GeneralName.iPAddress, "127.0.0.1")}));
            X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
                    builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
            keyStore.load(null, null);
            keyStore.setKeyEntry("server", keyPair.getPrivate(), PASSWORD.toCharArray(), new X509Certificate[] {cert});
            try (OutputStream out = Files.newOutputStream(store)) {
                keyStore.store(out, PASSWORD.toCharArray());
            }
        }
        Files.writeString(dir.resolve("certificate.pem"), "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                        .encodeToString(keyStore.getCertificate("server").getEncoded())
                + "\n-----END CERTIFICATE-----\n");
        return keyStore;
    }
}
