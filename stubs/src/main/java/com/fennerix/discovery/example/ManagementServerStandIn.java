// Stand-in for the management server: answers, over HTTPS on this machine, the SOAP calls the probe's client library makes (service content, login, property retrieval) and its API session and tagging calls, from an inventory file.
package com.fennerix.discovery.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.vmware.vapi.protocol.server.http.ApiHttpHandler;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.HostListSummary;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.UserSession;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A plain stand-in for the management server the probe reads: one HTTPS endpoint (/sdk) that
 * answers RetrieveServiceContent, Login, Logout, RetrieveProperties(Ex), CurrentTime and
 * QueryDateTime from an {@link Inventory}, and renames an entity (Rename_Task, changing the
 * inventory; the answer is a finished task). Other SOAP operations get a NotSupported fault. On the
 * same port, /api serves the API session and tagging calls ({@link TaggingServiceStandIn}) over
 * the API runtime's HTTP transport.
 *
 * <pre>
 * java -cp ... com.fennerix.discovery.example.ManagementServerStandIn [--port 8443] [--inventory file.json] [--node-certificate]
 *     [--address 127.0.0.2] [--certificate served.crt]
 * </pre>
 */
public class ManagementServerStandIn {

	private static final Logger log = Logger.getLogger(ManagementServerStandIn.class);

	/** The inventory shipped with the stand-ins (a resource). */
	public static final String DEFAULT_INVENTORY = "/standin/inventory.json";

	private static final String COOKIE = "vmware_soap_session";

	private final Inventory inventory;
	private final HttpsServer server;
	private final Map<String, UserSession> sessions = new ConcurrentHashMap<>();
	/** Clone tickets not used yet, with the session each was acquired in. */
	private final Map<String, UserSession> cloneTickets = new ConcurrentHashMap<>();
	private final List<String> postedEvents = java.util.Collections.synchronizedList(new ArrayList<>());
	/** The certificate the server presents (filled at start). */
	private final List<java.security.cert.X509Certificate> certificate = new ArrayList<>();

	private ManagementServerStandIn(Inventory inventory, HttpsServer server) {
		this.inventory = inventory;
		this.server = server;
	}

	/** Starts the stand-in on 127.0.0.1 (port 0 picks a free port). */
	public static ManagementServerStandIn start(Inventory inventory, int port) throws Exception {
		return start(inventory, port, false);
	}

	/**
	 * Starts the stand-in on 127.0.0.1; with nodeCertificate it serves the machine certificate of the node
	 * (the sign-in stand-in's node folder), which the node's services trust, else a self-signed one.
	 */
	public static ManagementServerStandIn start(Inventory inventory, int port, boolean nodeCertificate) throws Exception {
		return start(inventory, "127.0.0.1", port, nodeCertificate);
	}

	/**
	 * Starts the stand-in on another loopback address of this machine (e.g. 127.0.0.2, where a program
	 * dials port 443 that another stand-in holds on 127.0.0.1); the self-signed certificate names that address.
	 */
	public static ManagementServerStandIn start(Inventory inventory, String address, int port, boolean nodeCertificate)
			throws Exception {
		HttpsServer server = HttpsServer.create(new InetSocketAddress(address, port), 0);
		ManagementServerStandIn standIn = new ManagementServerStandIn(inventory, server);
		server.setHttpsConfigurator(new HttpsConfigurator(nodeCertificate ? nodeContext(standIn.certificate, address)
				: selfSignedContext(standIn.certificate, address)));
		server.createContext("/sdk", standIn::handleSoap);
		TaggingServiceStandIn api = new TaggingServiceStandIn(inventory);
		server.createContext("/api", new ApiHttpHandler(api));
		// The appliance's REST API in a session of /api (the appliance's version)
		server.createContext("/rest", ex -> handleRest(ex, api));
		server.createContext("/lookupservice/sdk", standIn::handleLookupSoap);
		// Workload management API (namespaces of the clusters), JSON over HTTP, no session needed.
		server.createContext("/api/wcp", new ApiHttpHandler(new WorkloadServiceStandIn(inventory)));
		// High availability API (the cluster's mode and failover), JSON over HTTP, no session needed.
		server.createContext("/api/vcha", new ApiHttpHandler(new HighAvailabilityServiceStandIn(inventory)));
		// The vSAN management API (SOAP, the management server's session): stretched clusters' witness hosts
		server.createContext("/vsanHealth", standIn::handleSoap);
		// The datastores' file access (/folder/<path>?dcPath=..&dsName=.., the management server's session)
		server.createContext("/folder", standIn::handleFolder);
		server.setExecutor(Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "standin-server");
			t.setDaemon(true);
			return t;
		}));
		server.start();
		log.info("Stand-in management server on https://127.0.0.1:" + standIn.getPort() + "/sdk");
		return standIn;
	}

	public static Inventory loadInventory(String file) throws IOException {
		InputStream in = file == null ? ManagementServerStandIn.class.getResourceAsStream(DEFAULT_INVENTORY)
				: new FileInputStream(file);
		if (in == null) {
			throw new IOException("Inventory resource " + DEFAULT_INVENTORY + " not on the class path");
		}
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return Inventory.load(r);
		}
	}

	/** The events services posted, oldest first: "event type id user name". */
	public List<String> getPostedEvents() {
		return postedEvents;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** The certificate the server presents. */
	public java.security.cert.X509Certificate getCertificate() {
		return certificate.get(0);
	}

	public void stop() {
		server.stop(0);
		((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
	}

	/**
	 * A TLS context with a new self-signed key (made by the JDK's keytool), as the client
	 * library always talks HTTPS.
	 */
	private static SSLContext selfSignedContext(List<java.security.cert.X509Certificate> certificate, String address)
			throws Exception {
		Path dir = Files.createTempDirectory("standin-tls");
		File ks = dir.resolve("standin.p12").toFile();
		char[] pass = "standin".toCharArray();
		String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
		Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize",
				"2048", "-dname", "CN=localhost", "-validity", "30", "-storetype", "PKCS12", "-keystore",
				ks.getPath(), "-storepass", "standin", "-keypass", "standin", "-ext", "SAN=ip:127.0.0.1,dns:localhost" + ("127.0.0.1".equals(address) ? "" : ",ip:" + address))
				.redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (p.waitFor() != 0) {
			throw new IOException("keytool failed: " + out);
		}
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(ks)) {
			store.load(in, pass);
		}
		ks.delete();
		dir.toFile().delete();
		certificate.add((java.security.cert.X509Certificate) store.getCertificate("standin"));
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, pass);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	/**
	 * A TLS context with the node's machine certificate and key; when that certificate does not name the address
	 * (the node's services dial it as the lookup service registers it, e.g. 127.0.0.1), a new key and a certificate
	 * of the node's CA that names the address and the node.
	 */
	private static SSLContext nodeContext(List<java.security.cert.X509Certificate> certificate, String address) throws Exception {
		standin.directory.CertificateStores.StoreEntry machine = standin.directory.CertificateStores.get("MACHINE_SSL_CERT",
				"__MACHINE_CERT");
		java.util.Collection<List<?>> names = ((java.security.cert.X509Certificate) machine.chain[0]).getSubjectAlternativeNames();
		if (names == null || names.stream().noneMatch(n -> address.equals(n.get(1)))) {
			standin.directory.CertificateAuthority.Subject s = new standin.directory.CertificateAuthority.Subject();
			s.cn = address;
			s.dns.add(standin.directory.LocalNode.setting("pnid", "localhost"));
			s.ips.add(address);
			java.security.KeyPair kp = standin.directory.CertificateAuthority.newKeyPair(2048);
			machine = new standin.directory.CertificateStores.StoreEntry();
			machine.key = kp.getPrivate();
			machine.chain = new java.security.cert.Certificate[] {standin.directory.CertificateAuthority.sign(
					standin.directory.CertificateAuthority.request(kp.getPrivate(), kp.getPublic(), s, 0),
					new java.util.Date(System.currentTimeMillis() - 86_400_000L), new java.util.Date(System.currentTimeMillis() + 365 * 86_400_000L))};
		}
		char[] pass = "standin".toCharArray();
		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(null, null);
		store.setKeyEntry("node", machine.key, pass, machine.chain);
		certificate.add((java.security.cert.X509Certificate) machine.chain[0]);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, pass);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	private void handleSoap(HttpExchange ex) throws IOException {
		byte[] request = ex.getRequestBody().readAllBytes();
		int status = 200;
		String response;
		try {
			Element op = operation(request);
			String name = op.getLocalName();
			String session = sessionCookie(ex);
			// the service directory, the session manager's locale lists and the service content are read before logging in
			boolean anonymous = "RetrieveServiceContent".equals(name) || "Login".equals(name) || "LoginByToken".equals(name)
					|| "CloneSession".equals(name)
					|| "RetrieveInternalContent".equals(name) || "QueryServiceEndpointList".equals(name)
					|| ("Fetch".equals(name) && "SessionManager".equals(text(child(op, "_this"))))
					|| ("Fetch".equals(name) && "content".equals(text(child(op, "prop"))));
			if (!anonymous && (session == null || !sessions.containsKey(session))) {
				status = 500;
				response = SoapXml.fault("NotAuthenticated", "The session is not authenticated.");
			} else {
				response = dispatch(ex, name, op, session);
				if (response.contains("<soapenv:Fault>")) {
					status = 500;
				}
			}
		} catch (Exception e) {
			log.warn("Stand-in could not answer a request", e);
			status = 500;
			response = SoapXml.fault("SystemError", String.valueOf(e));
		}
		byte[] body = response.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}

	/**
	 * The server's lookup service (SOAP, urn:lookup): its service content, which the lookup
	 * service clients read first, and the service registrations (List) matching a filter: the
	 * server's own registration (service id = its instance UUID, on its own node) with its API
	 * endpoint.
	 */
	private void handleLookupSoap(HttpExchange ex) throws IOException {
		byte[] request = ex.getRequestBody().readAllBytes();
		int status = 200;
		String response;
		try {
			String name = operation(request).getLocalName();
			if ("RetrieveServiceContent".equals(name)) {
				response = SoapXml.ENVELOPE_START + "<RetrieveServiceContentResponse xmlns=\"urn:lookup\"><returnval>"
						+ "<serviceRegistration type=\"ServiceRegistration\">ServiceRegistration</serviceRegistration>"
						+ "<lookupService type=\"LookupService\">lookupService</lookupService>"
						+ "</returnval></RetrieveServiceContentResponse>" + SoapXml.ENVELOPE_END;
			} else if ("List".equals(name)) {
				response = SoapXml.ENVELOPE_START + "<ListResponse xmlns=\"urn:lookup\">"
						+ (registrationMatches(operation(request)) ? "<returnval>" + registration(address(ex)) + "</returnval>" : "")
						+ (apiRegistrationMatches(operation(request)) ? "<returnval>" + apiRegistration(address(ex)) + "</returnval>" : "")
						+ "</ListResponse>" + SoapXml.ENVELOPE_END;
			} else {
				status = 500;
				response = SoapXml.fault("NotSupported", "The lookup service stand-in does not answer " + name + ".");
			}
		} catch (Exception e) {
			status = 500;
			response = SoapXml.fault("SystemError", String.valueOf(e));
		}
		byte[] body = response.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}

	// --- The appliance's REST API: GET /rest/appliance/system/version in a session of /api (header
	// vmware-api-session-id) answers {"value": {...}}, the version the API's call answers; no live session: 401. ---
	private static void handleRest(HttpExchange ex, TaggingServiceStandIn api) throws IOException {
		try (ex) {
			if (!"GET".equals(ex.getRequestMethod()) || !"/rest/appliance/system/version".equals(ex.getRequestURI().getPath())) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			String session = ex.getRequestHeaders().getFirst("vmware-api-session-id");
			com.vmware.vapi.core.MethodResult result = new com.vmware.vapi.core.ApiProviderStubImpl(api).invoke(
					"com.vmware.appliance.system.version", "get", new com.vmware.vapi.data.StructValue("operation-input"),
					new com.vmware.vapi.core.ExecutionContext.Builder().setSecurityContext(
							session == null ? null : new com.vmware.vapi.security.SessionSecurityContext(session)).build());
			com.fasterxml.jackson.databind.node.ObjectNode answer = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
			answer.set("value", com.vmware.vapi.internal.protocol.client.rest.PlainJson.toJson(
					result.success() ? result.getOutput() : result.getError(), null));
			byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json");
			ex.sendResponseHeaders(result.success() ? 200 : 401, body.length);
			ex.getResponseBody().write(body);
		}
	}
	// --- end of the appliance's REST API ---

	/** The node the server runs on, as the lookup service names it: the server's instance UUID. */
	public String getNodeId() {
		return inventory.getServiceContent().getAbout().getInstanceUuid();
	}

	/** Whether the server's registration passes a List filter (service type, endpoint type, node). */
	private boolean registrationMatches(Element op) {
		return matches(op, "serviceType", "product", "com.vmware.cis") && matches(op, "serviceType", "type", "vcenterserver")
				&& matches(op, "endpointType", "protocol", "vmomi") && matches(op, "endpointType", "type", "com.vmware.vim")
				&& matches(op, null, "nodeId", getNodeId());
	}

	/** Whether the workload management API's registration passes a List filter (its resource models' endpoint). */
	private boolean apiRegistrationMatches(Element op) {
		return matches(op, "serviceType", "product", "com.vmware.cis") && matches(op, "serviceType", "type", "cs.vapi")
				&& matches(op, "endpointType", "protocol", "vapi.json.https")
				&& matches(op, "endpointType", "type", "com.vmware.vapi.endpoint") && matches(op, null, "nodeId", getNodeId());
	}

	/** The workload management API's registration: its endpoint /api/wcp on the server's node. */
	private String apiRegistration(String address) throws Exception {
		return "<serviceEndpoints><url>https://" + address + "/api/wcp</url>"
				+ "<sslTrust>" + java.util.Base64.getEncoder().encodeToString(certificate.get(0).getEncoded()) + "</sslTrust>"
				+ "<endpointType><protocol>vapi.json.https</protocol><type>com.vmware.vapi.endpoint</type></endpointType></serviceEndpoints>"
				+ "<nodeId>" + getNodeId() + "</nodeId>"
				+ "<serviceType><product>com.vmware.cis</product><type>cs.vapi</type></serviceType>"
				+ "<serviceId>" + getNodeId() + "-wcp</serviceId>"
				+ "<serviceVersion>" + SoapXml.escape(inventory.getServiceContent().getAbout().getVersion()) + "</serviceVersion>"
				+ "<ownerId>wcp@" + SoapXml.escape(getNodeId()) + "</ownerId>";
	}

	/** Whether the filter's value at part/field is absent or the given one. */
	private static boolean matches(Element op, String part, String field, String value) {
		org.w3c.dom.NodeList parts = op.getElementsByTagNameNS("*", part == null ? field : part);
		if (parts.getLength() == 0) {
			return true;
		}
		Element e = part == null ? (Element) parts.item(0) : child((Element) parts.item(0), field);
		return e == null || text(e).isEmpty() || value.equals(text(e));
	}

	/** The host and port the caller reached this server by (its Host header), which the server's certificate names. */
	private String address(HttpExchange ex) {
		String host = ex.getRequestHeaders().getFirst("Host");
		return host == null || host.isEmpty() ? "127.0.0.1:" + getPort() : host;
	}

	/** The server's registration (ServiceRegistrationInfo, its wire order), at the address the caller used. */
	private String registration(String address) throws Exception {
		String uuid = getNodeId();
		return "<serviceEndpoints><url>https://" + address + "/sdk</url>"
				+ "<sslTrust>" + java.util.Base64.getEncoder().encodeToString(certificate.get(0).getEncoded()) + "</sslTrust>"
				+ "<endpointType><protocol>vmomi</protocol><type>com.vmware.vim</type></endpointType></serviceEndpoints>"
				+ "<nodeId>" + uuid + "</nodeId>"
				+ "<serviceType><product>com.vmware.cis</product><type>vcenterserver</type></serviceType>"
				+ "<serviceId>" + uuid + "</serviceId>"
				+ "<serviceVersion>" + SoapXml.escape(inventory.getServiceContent().getAbout().getVersion()) + "</serviceVersion>"
				+ "<ownerId>vpxd@" + SoapXml.escape(inventory.getServiceContent().getAbout().getInstanceUuid()) + "</ownerId>";
	}

	/** A new session of the user, its key in the response's session cookie. */
	private UserSession openSession(HttpExchange ex, String user, String locale) {
		UserSession us = new UserSession();
		us.key = UUID.randomUUID().toString();
		us.userName = user;
		us.fullName = user;
		us.loginTime = Calendar.getInstance();
		us.lastActiveTime = us.loginTime;
		us.locale = locale;
		us.messageLocale = locale;
		sessions.put(us.key, us);
		ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=\"" + us.key + "\"; Path=/; HttpOnly; Secure;");
		return us;
	}

	private static Element operation(byte[] request) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(request));
		Element body = child(doc.getDocumentElement(), "Body");
		Element op = body == null ? null : firstChild(body);
		if (op == null) {
			throw new IllegalArgumentException("No SOAP body");
		}
		return op;
	}

	private static String sessionCookie(HttpExchange ex) {
		for (String header : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
			for (String part : header.split(";")) {
				String[] kv = part.trim().split("=", 2);
				if (kv.length == 2 && kv[0].equals(COOKIE)) {
					return kv[1].replace("\"", "");
				}
			}
		}
		return null;
	}

	private String dispatch(HttpExchange ex, String name, Element op, String session) throws Exception {
		switch (name) {
		case "RetrieveServiceContent":
			return SoapXml.response(name, List.of(inventory.getServiceContent()), com.vmware.vim25.ServiceContent.class);
		case "Login": {
			String user = text(child(op, "userName"));
			String password = text(child(op, "password"));
			int backslash = user == null ? -1 : user.indexOf('\\');
			if (backslash > 0) {
				// "domain\name" names the same account as "name@domain"
				user = user.substring(backslash + 1) + "@" + user.substring(0, backslash);
			}
			if (!inventory.checkLogin(user, password)) {
				return SoapXml.fault("InvalidLogin", "Cannot complete login due to an incorrect user name or password.");
			}
			return SoapXml.response(name, List.of(openSession(ex, user, "en")), UserSession.class);
		}
		case "LoginByToken": {
			// the user of a token that the sign-in domain's token service issued (sent in the
			// request's WS-Security header), checked against the domain's signing certificates
			org.w3c.dom.NodeList tokens = op.getOwnerDocument().getElementsByTagNameNS("urn:standin:sign-in:token", "Token");
			com.vmware.vim.sso.client.SamlToken token = null;
			if (tokens.getLength() > 0) {
				javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
				t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
				java.io.StringWriter xml = new java.io.StringWriter();
				t.transform(new javax.xml.transform.dom.DOMSource(tokens.item(0)), new javax.xml.transform.stream.StreamResult(xml));
				try {
					token = standin.directory.TokenAuthority.parse(xml.toString(),
							standin.directory.TokenAuthority.trustedSigningCertificates().toArray(new java.security.cert.X509Certificate[0]), 60);
				} catch (RuntimeException e) {
					log.info("Token refused: " + e.getMessage());
				}
			}
			if (token == null) {
				return SoapXml.fault("InvalidLogin", "Cannot complete login due to an incorrect user name or password.");
			}
			String locale = text(child(op, "locale"));
			UserSession us = openSession(ex, token.getSubject().getName() + "@" + token.getSubject().getDomain(),
					locale == null ? "en" : locale);
			return SoapXml.response(name, List.of(us), UserSession.class);
		}
		case "AcquireCloneTicket": {
			// a one-time ticket that opens another session of this session's user (CloneSession)
			String ticket = "cst-" + UUID.randomUUID();
			cloneTickets.put(ticket, sessions.get(session));
			return SoapXml.response(name, List.of(ticket), String.class);
		}
		case "CloneSession": {
			UserSession original = cloneTickets.remove(String.valueOf(text(child(op, "cloneTicket"))));
			if (original == null) {
				return SoapXml.fault("InvalidLogin", "Cannot complete login due to an incorrect user name or password.");
			}
			return SoapXml.response(name, List.of(openSession(ex, original.userName, original.locale)), UserSession.class);
		}
		case "Logout":
			if (session != null) {
				sessions.remove(session);
			}
			return SoapXml.response(name, List.of(), Object.class);
		case "SetLocale": {
			// the session's locale, in which its messages are given
			UserSession us = session == null ? null : sessions.get(session);
			if (us == null) {
				return SoapXml.fault("NotAuthenticated", "The session is not authenticated.");
			}
			Element locale = child(op, "locale");
			us.locale = text(locale != null ? locale : child(op, "arg0"));   // the web client's binding names it arg0
			us.messageLocale = us.locale;
			log.info("Session " + us.userName + ": locale " + us.locale);
			return SoapXml.response(name, List.of(), Object.class);
		}
		case "SetExtensionCertificate": {
			// a registered extension's certificate (PEM; the binding's client sends arg0, arg1)
			String key = text(child(op, "extensionKey") != null ? child(op, "extensionKey") : child(op, "arg0"));
			String pem = text(child(op, "certificatePem") != null ? child(op, "certificatePem") : child(op, "arg1"));
			if (!inventory.getExtensionCertificates().containsKey(key)) {
				return SoapXml.fault("NotFound", "No extension " + key + ".");
			}
			try {
				standin.directory.CertificateAuthority.certificate(pem);
			} catch (Exception e) {
				return SoapXml.fault("InvalidArgument", "Not a PEM certificate: " + e.getMessage());
			}
			inventory.getExtensionCertificates().put(key, pem);
			log.info("Extension " + key + ": certificate set");
			return SoapXml.response(name, List.of(), Object.class);
		}
		case "CurrentTime":
		case "QueryDateTime":
			return SoapXml.response(name, List.of(Calendar.getInstance()), Calendar.class);
		case "RetrieveProperties":
		case "RetrievePropertiesEx": {
			// --- an inventory object of the request that the inventory does not hold: the server's fault ---
			for (Element spec : children(op, "specSet")) {
				for (Element objectSet : children(spec, "objectSet")) {
					ManagedObjectReference obj = morOf(child(objectSet, "obj"));
					if (isA(obj.getType(), "ManagedEntity") && inventory.get(obj) == null) {
						return SoapXml.fault("ManagedObjectNotFound", "The object " + obj.getType() + ":" + obj.getVal()
								+ " has already been deleted or has not been completely created");
					}
				}
			}
			// --- end of unknown objects ---
			if ("RetrieveProperties".equals(name)) {
				return SoapXml.response(name, userProperties(retrieve(op), op, session), ObjectContent.class);
			}
			com.vmware.vim25.RetrieveResult rr = new com.vmware.vim25.RetrieveResult();
			// All matching objects come back in one RetrieveResult, with no token, whatever
			// maxObjects the options name. The real server can split a large answer and hand back
			// a token for ContinueRetrievePropertiesEx.
			rr.objects = userProperties(retrieve(op), op, session).toArray(new ObjectContent[0]);
			return SoapXml.response(name, rr.objects.length == 0 ? List.of() : List.of(rr),
					com.vmware.vim25.RetrieveResult.class);
		}
		// The data provider (the resource model object): queries over the inventory, filtered,
		// sorted and paged (DataProviderStandIn).
		case "Query":
		case "QueryData":
			return new DataProviderStandIn(inventory).query(name, op);
		case "RetrieveInternalContent":
			return SoapXml.ENVELOPE_START + "<RetrieveInternalContentResponse xmlns=\"urn:vim25\"><returnval>"
					+ "<serviceDirectory type=\"ServiceDirectory\">ServiceDirectory</serviceDirectory>"
					+ "</returnval></RetrieveInternalContentResponse>" + SoapXml.ENVELOPE_END;
		case "QueryServiceEndpointList": {
			// the server's own API endpoint
			String uuid = inventory.getServiceContent().getAbout().getInstanceUuid();
			return SoapXml.ENVELOPE_START + "<QueryServiceEndpointListResponse xmlns=\"urn:vim25\"><returnval>"
					+ "<key>vpxd</key><instanceUuid>" + uuid + "</instanceUuid>"
					+ "<instanceName>127.0.0.1</instanceName><vcInstanceId>0</vcInstanceId>"
					+ "<protocol>vimApi</protocol><url>https://" + address(ex) + "/sdk</url>"
					+ "</returnval></QueryServiceEndpointListResponse>" + SoapXml.ENVELOPE_END;
		}
		case "Fetch": {
			ManagedObjectReference obj = morOf(child(op, "_this"));
			String prop = text(child(op, "prop"));
			if ("SessionManager".equals(obj.getType()) && prop.endsWith("LocaleList")) {
				// Every locale list of the session manager is the single entry "en". The real
				// server lists each locale it supports.
				return SoapXml.response(name, List.of((Object) new String[] { "en" }), Object.class);
			}
			if ("ServiceInstance".equals(obj.getType()) && "content".equals(prop)) {
				return SoapXml.response(name, List.of(inventory.getServiceContent()), Object.class);
			}
			Map<String, Object> props = inventory.get(obj);
			// --- triggered alarms: an entity without any has none; an unknown entity is not found ---
			if ("triggeredAlarmState".equals(prop) && isA(obj.getType(), "ManagedEntity")) {
				if (props == null) {
					return SoapXml.fault("ManagedObjectNotFound", "The object " + obj.getType() + ":" + obj.getVal()
							+ " has already been deleted or has not been completely created");
				}
				if (!props.containsKey(prop)) {
					return SoapXml.response(name, List.of(), Object.class);
				}
			}
			// --- end of triggered alarms ---
			if (props == null || !props.containsKey(prop)) {
				return SoapXml.fault("InvalidProperty", "No property " + prop + " of " + obj.getVal() + ".");
			}
			Object value = props.get(prop);
			return SoapXml.response(name, value == null ? List.of() : List.of(value), Object.class);
		}
		case "PostEvent": {
			// Events posted by services: kept in order (type, user, arguments) for a reader of the stand-in
			Element event = child(op, "eventToPost");
			postedEvents.add(text(child(event, "eventTypeId")) + " " + text(child(event, "userName")));
			return SoapXml.response(name, List.of(), Object.class);
		}
		case "Rename_Task":
		case "Rename": {
			// the entity's new name (the API's newName; the binding's client sends it as arg0), done at
			// once: the answer is the finished task
			ManagedObjectReference obj = morOf(child(op, "_this"));
			Element newNameElement = child(op, "newName") != null ? child(op, "newName") : child(op, "arg0");
			String newName = text(newNameElement);
			Map<String, Object> props = inventory.get(obj);
			if (props == null || !props.containsKey("name")) {
				return SoapXml.fault("ManagedObjectNotFound", "The object " + obj.getType() + ":" + obj.getVal()
						+ " has already been deleted or has not been completely created");
			}
			// a name refused: the task ends with its fault (state error), as the server's does
			com.vmware.vim25.LocalizedMethodFault refused = new com.vmware.vim25.LocalizedMethodFault();
			if (newName == null || newName.isEmpty() || newName.length() > 80) {
				refused.fault = new com.vmware.vim25.InvalidName();
				refused.localizedMessage = "The name '" + newName + "' is not valid.";
			}
			for (Map<String, Object> other : inventory.getObjects().values()) {
				if (refused.fault == null && other != props && newName.equals(other.get("name")) && props.get("parent") != null
						&& props.get("parent").equals(other.get("parent"))) {
					refused.fault = new com.vmware.vim25.DuplicateName();
					refused.localizedMessage = "The name '" + newName + "' already exists.";
				}
			}
			if (refused.fault != null) {
				return SoapXml.response(name, List.of(addTask(inventory, "Rename_Task", obj.getType() + ".rename", obj,
						(String) props.get("name"), null, user(session), refused)), ManagedObjectReference.class);
			}
			props.put("name", newName);
			if (props.get("config") instanceof com.vmware.vim25.VirtualMachineConfigInfo) {
				((com.vmware.vim25.VirtualMachineConfigInfo) props.get("config")).name = newName;
			}
			inventory.recordChange(obj, "name");
			return SoapXml.response(name, List.of(addTask(inventory, "Rename_Task", obj.getType() + ".rename", obj,
					newName, null, user(session), null)), ManagedObjectReference.class);
		}
		// The alarm manager's SetAlarmStatus (alarm, entity, status; the binding's client sends arg0..arg2):
		// red or yellow triggers the alarm on the entity, green clears it
		case "SetAlarmStatus": {
			ManagedObjectReference alarm = morOf(child(op, "alarm") != null ? child(op, "alarm") : child(op, "arg0"));
			ManagedObjectReference entity = morOf(child(op, "entity") != null ? child(op, "entity") : child(op, "arg1"));
			String status = text(child(op, "status") != null ? child(op, "status") : child(op, "arg2"));
			if (!inventory.setAlarmStatus(alarm, entity, com.vmware.vim25.ManagedEntityStatus.valueOf(status))) {
				return SoapXml.fault("ManagedObjectNotFound", "No alarm " + alarm.getVal() + " or entity " + entity.getVal() + ".");
			}
			return SoapXml.response(name, List.of(), Object.class);
		}
		// --- the event manager (CreateCollectorForEvents): a collector whose latest page holds a task event
		// for each task the server keeps (the renames' tasks; by the task's user, category "error" for a failed
		// task, else "info"), newest first; the filter's object (itself, or with the objects below it), event chain,
		// time, users (userList, and the system's events with systemUser), category and maximum count select.
		// DestroyCollector drops it ---
		case "CreateCollectorForEvents": {
			Element filter = child(op, "filter");
			Element byEntity = child(filter, "entity");
			List<ManagedObjectReference> scope = new ArrayList<>();
			if (byEntity != null) {
				ManagedObjectReference start = morOf(child(byEntity, "entity"));
				scope.add(start);
				// a VM is a leaf of the inventory (its resource pool is no child of it)
				if (!"self".equals(text(child(byEntity, "recursion"))) && !"VirtualMachine".equals(start.getType())) {
					collectReachable(start, scope, new LinkedHashSet<>());
				}
			}
			String chain = text(child(filter, "eventChainId"));
			String max = text(child(filter, "maxCount"));
			Element begin = child(child(filter, "time"), "beginTime");
			Element end = child(child(filter, "time"), "endTime");
			javax.xml.datatype.DatatypeFactory dates = javax.xml.datatype.DatatypeFactory.newInstance();
			long from = begin == null ? Long.MIN_VALUE : dates.newXMLGregorianCalendar(text(begin)).toGregorianCalendar().getTimeInMillis();
			long to = end == null ? Long.MAX_VALUE : dates.newXMLGregorianCalendar(text(end)).toGregorianCalendar().getTimeInMillis();
			Element byUser = child(filter, "userName");
			List<String> users = children(byUser, "userList").stream().map(ManagementServerStandIn::text).toList();
			List<String> categories = children(filter, "category").stream().map(ManagementServerStandIn::text).toList();
			List<com.vmware.vim25.Event> events = new ArrayList<>();
			int key = 0;
			for (Map.Entry<ManagedObjectReference, Map<String, Object>> e : new ArrayList<>(inventory.getObjects().entrySet())) {
				if (!"Task".equals(e.getKey().getType()) || !(e.getValue().get("info") instanceof com.vmware.vim25.TaskInfo)) {
					continue;
				}
				com.vmware.vim25.TaskInfo info = (com.vmware.vim25.TaskInfo) e.getValue().get("info");
				com.vmware.vim25.TaskEvent event = new com.vmware.vim25.TaskEvent();
				event.key = ++key;
				event.chainId = event.key;
				event.createdTime = info.queueTime;
				event.info = info;
				event.fullFormattedMessage = "Task: " + info.name + " of " + info.entityName;
				event.userName = info.reason instanceof com.vmware.vim25.TaskReasonUser ? ((com.vmware.vim25.TaskReasonUser) info.reason).userName : null;
				if ((byEntity == null || scope.stream().anyMatch(m -> m.getType().equals(info.entity.getType())
						&& m.getVal().equals(info.entity.getVal())))
						&& (chain == null || chain.equals(String.valueOf(event.chainId)))
						&& from <= info.queueTime.getTimeInMillis() && info.queueTime.getTimeInMillis() <= to
						&& (byUser == null || users.contains(event.userName)
								|| ("true".equals(text(child(byUser, "systemUser"))) && event.userName == null))
						&& (categories.isEmpty() || categories.contains(info.state == com.vmware.vim25.TaskInfoState.error ? "error" : "info"))) {
					events.add(0, event);
				}
			}
			if (max != null && events.size() > Integer.parseInt(max)) {
				events = events.subList(0, Integer.parseInt(max));
			}
			ManagedObjectReference collector = new ManagedObjectReference();
			collector.setType("EventHistoryCollector");
			collector.setVal("eventCollector-" + UUID.randomUUID());
			Map<String, Object> collectorProps = new java.util.LinkedHashMap<>();
			collectorProps.put("latestPage", events.toArray(new com.vmware.vim25.Event[0]));
			synchronized (inventory) {
				inventory.getObjects().put(collector, collectorProps);
			}
			return SoapXml.response(name, List.of(collector), ManagedObjectReference.class);
		}
		case "DestroyCollector":
			synchronized (inventory) {
				inventory.getObjects().remove(morOf(child(op, "_this")));
			}
			return SoapXml.response(name, List.of(), Object.class);
		// --- end of the event manager ---
		case "Update":
			// The cluster policy plug-in re-reads the compute policies; the stand-in runs no placement
			if (!"ClusterPolicyPlugin".equals(text(child(op, "_this")))) {
				return SoapXml.fault("ManagedObjectNotFound", "No policy plug-in " + text(child(op, "_this")));
			}
			return SoapXml.response(name, List.of(), Object.class);
		// Resource pools: a child pool created under a pool (or vApp), and pools or VMs moved into a
		// pool of the same owner; both change the inventory at once.
		case "CreateResourcePool": {
			ManagedObjectReference parent = morOf(child(op, "_this"));
			String poolName = text(child(op, "name") != null ? child(op, "name") : child(op, "arg0"));
			Map<String, Object> parentProps = inventory.get(parent);
			if (parentProps == null || !parentProps.containsKey("resourcePool")) {
				return SoapXml.fault("ManagedObjectNotFound", "No resource pool " + parent.getVal());
			}
			if (poolName == null || poolName.isEmpty() || poolName.length() > 80) {
				return SoapXml.fault("InvalidName", "The name '" + poolName + "' is not valid.");
			}
			for (ManagedObjectReference sibling : (ManagedObjectReference[]) parentProps.get("resourcePool")) {
				if (poolName.equals(inventory.get(sibling).get("name"))) {
					return SoapXml.fault("DuplicateName", "The name '" + poolName + "' already exists.");
				}
			}
			ManagedObjectReference pool = new ManagedObjectReference();
			pool.setType("ResourcePool");
			int id = inventory.getObjects().size() + 1;
			do {
				pool.setVal("resgroup-" + id++);
			} while (inventory.getObjects().containsKey(pool));
			Map<String, Object> props = new java.util.LinkedHashMap<>();
			props.put("name", poolName);
			props.put("parent", parent);
			props.put("overallStatus", com.vmware.vim25.ManagedEntityStatus.green);
			props.put("owner", parentProps.get("owner"));
			props.put("vm", new ManagedObjectReference[0]);
			props.put("resourcePool", new ManagedObjectReference[0]);
			com.vmware.vim25.ResourceConfigSpec parentConfig = (com.vmware.vim25.ResourceConfigSpec) parentProps.get("config");
			com.vmware.vim25.ResourceConfigSpec config = new com.vmware.vim25.ResourceConfigSpec();
			config.entity = pool;
			config.cpuAllocation = parentConfig == null ? null : parentConfig.cpuAllocation;
			config.memoryAllocation = parentConfig == null ? null : parentConfig.memoryAllocation;
			props.put("config", config);
			inventory.getObjects().put(pool, props);
			parentProps.put("resourcePool", java.util.stream.Stream.concat(java.util.Arrays.stream((ManagedObjectReference[]) parentProps
					.get("resourcePool")), java.util.stream.Stream.of(pool)).toArray(ManagedObjectReference[]::new));
			return SoapXml.response(name, List.of(pool), ManagedObjectReference.class);
		}
		case "MoveIntoResourcePool":
		case "MoveInto": {
			ManagedObjectReference target = morOf(child(op, "_this"));
			Map<String, Object> targetProps = inventory.get(target);
			if (targetProps == null || !targetProps.containsKey("resourcePool")) {
				return SoapXml.fault("ManagedObjectNotFound", "No resource pool " + target.getVal());
			}
			List<Element> list = children(op, "list").isEmpty() ? children(op, "arg0") : children(op, "list");
			for (Element e : list) {
				ManagedObjectReference entity = morOf(e);
				Map<String, Object> props = inventory.get(entity);
				boolean vm = "VirtualMachine".equals(entity.getType());
				if (props == null || (!vm && !props.containsKey("resourcePool"))) {
					return SoapXml.fault("ManagedObjectNotFound", "No pool or VM " + entity.getVal());
				}
				Object owner = vm ? inventory.get((ManagedObjectReference) props.get("resourcePool")).get("owner") : props.get("owner");
				if (owner == null || !owner.equals(targetProps.get("owner"))) {
					return SoapXml.fault("InvalidArgument", entity.getVal() + " belongs to another compute resource.");
				}
				for (Object p = target; p instanceof ManagedObjectReference; p = inventory.get((ManagedObjectReference) p).get("parent")) {
					if (p.equals(entity)) {
						return SoapXml.fault("InvalidArgument", "A pool cannot move into itself or its own child.");
					}
				}
				String children = vm ? "vm" : "resourcePool";
				ManagedObjectReference from = (ManagedObjectReference) props.get(vm ? "resourcePool" : "parent");
				Map<String, Object> fromProps = inventory.get(from);
				fromProps.put(children, java.util.Arrays.stream((ManagedObjectReference[]) fromProps.get(children))
						.filter(r -> !r.equals(entity)).toArray(ManagedObjectReference[]::new));
				targetProps.put(children, java.util.stream.Stream.concat(java.util.Arrays.stream((ManagedObjectReference[]) targetProps
						.get(children)), java.util.stream.Stream.of(entity)).toArray(ManagedObjectReference[]::new));
				props.put(vm ? "resourcePool" : "parent", target);
			}
			return SoapXml.response(name, List.of(), Object.class);
		}
		// --- Datastore browser and privilege checks. A datastore's files searched (SearchDatastore_Task: one folder, and
		// SearchDatastoreSubFolders_Task: the folder and all its subfolders). A datastore's files are those of its
		// folder (datastoreFolder); a folder is a path's leading part. The spec's queries choose the kinds of files
		// (folders: FolderFileQuery, any file: FileQuery), its match patterns the names (glob, case-insensitive on
		// request), its details the size and modification time. Done at once: the answer is the finished task with
		// the results. ---
		case "SearchDatastore_Task":
		case "SearchDatastoreSubFolders_Task": {
			ManagedObjectReference browser = morOf(child(op, "_this"));
			String dsPath = text(child(op, "datastorePath"));
			java.util.regex.Matcher pm = dsPath == null ? null : java.util.regex.Pattern.compile("^\\[([^\\]]+)\\]\\s*(.*?)/*$").matcher(dsPath);
			if (pm == null || !pm.matches()) {
				return SoapXml.fault("InvalidDatastorePath", "Invalid datastore path '" + dsPath + "'.");
			}
			String dsName = pm.group(1);
			String folder = pm.group(2);
			ManagedObjectReference dsRef = null;
			// the datastore's own browser, or that of a host that mounts it
			for (Map.Entry<ManagedObjectReference, Map<String, Object>> e : inventory.getObjects().entrySet()) {
				if ("Datastore".equals(e.getKey().getType()) && dsName.equals(e.getValue().get("name"))
						&& (browser.getVal().equals("datastoreBrowser-" + e.getKey().getVal())
								|| java.util.Arrays.stream((com.vmware.vim25.DatastoreHostMount[]) e.getValue().get("host"))
										.anyMatch(m -> browser.getVal().equals("datastoreBrowser-" + m.key.getVal())))) {
					dsRef = e.getKey();
				}
			}
			if (dsRef == null) {
				return SoapXml.fault("FileNotFound", "File [" + dsName + "] was not found");
			}
			// the datastore's files (path relative to its root, size in bytes)
			Map<String, Long> files = new java.util.TreeMap<>();
			String prefix = "[" + dsName + "] ";
			Path root = datastoreFolder(dsRef);
			try (java.util.stream.Stream<Path> walk = Files.walk(root)) {
				walk.filter(Files::isRegularFile).forEach(f -> files.put(root.relativize(f).toString(), f.toFile().length()));
			}
			if (!folder.isEmpty() && files.keySet().stream().noneMatch(f -> f.startsWith(folder + "/"))) {
				return SoapXml.fault("FileNotFound", "File " + dsPath + " was not found");
			}
			Element spec = child(op, "searchSpec");
			Set<String> queries = new LinkedHashSet<>();
			for (Element q : children(spec, "query")) {
				// a query without xsi:type is of the declared type, FileQuery (any file)
				String t = q.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type");
				queries.add(t.isEmpty() ? "FileQuery" : t.substring(t.indexOf(':') + 1));
			}
			boolean anyCase = "true".equals(text(child(spec, "searchCaseInsensitive")));
			List<java.util.regex.Pattern> patterns = new ArrayList<>();
			for (Element mp : children(spec, "matchPattern")) {
				patterns.add(java.util.regex.Pattern.compile(("\\Q" + text(mp) + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"),
						anyCase ? java.util.regex.Pattern.CASE_INSENSITIVE : 0));
			}
			Element details = child(spec, "details");
			boolean withSize = details != null && "true".equals(text(child(details, "fileSize")));
			boolean withTime = details != null && "true".equals(text(child(details, "modification")));
			boolean subFolders = name.startsWith("SearchDatastoreSubFolders");
			List<com.vmware.vim25.HostDatastoreBrowserSearchResults> results = new ArrayList<>();
			java.util.Deque<String> pending = new java.util.ArrayDeque<>(List.of(folder));
			while (!pending.isEmpty()) {
				String dir = pending.poll();
				String base = dir.isEmpty() ? "" : dir + "/";
				Set<String> subdirs = new java.util.TreeSet<>();
				List<com.vmware.vim25.FileInfo> found = new ArrayList<>();
				for (Map.Entry<String, Long> f : files.entrySet()) {
					if (!f.getKey().startsWith(base)) {
						continue;
					}
					String rest = f.getKey().substring(base.length());
					if (rest.contains("/")) {
						subdirs.add(rest.substring(0, rest.indexOf('/')));
						continue;
					}
					String ext = rest.contains(".") ? rest.substring(rest.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT) : "";
					com.vmware.vim25.FileInfo info;
					switch (ext) {
					case "iso": info = new com.vmware.vim25.IsoImageFileInfo(); break;
					case "vmdk": {
						com.vmware.vim25.VmDiskFileInfo disk = new com.vmware.vim25.VmDiskFileInfo();
						// The capacity is the file's length in whole KiB, so 8,192 bytes gives 8
						// and 1,500 bytes gives 1. Every disk is marked thin, whatever its
						// backing.
						disk.capacityKb = f.getValue() >> 10;
						disk.thin = true;
						info = disk;
						break;
					}
					case "vmx": info = new com.vmware.vim25.VmConfigFileInfo(); break;
					case "flp": info = new com.vmware.vim25.FloppyImageFileInfo(); break;
					case "log": info = new com.vmware.vim25.VmLogFileInfo(); break;
					case "nvram": info = new com.vmware.vim25.VmNvramFileInfo(); break;
					default: info = new com.vmware.vim25.FileInfo();
					}
					String kindQuery = info.getClass() == com.vmware.vim25.FileInfo.class ? "FileQuery"
							: info.getClass().getSimpleName().replace("Info", "Query");
					if (!queries.isEmpty() && !queries.contains("FileQuery") && !queries.contains(kindQuery)) {
						continue;
					}
					info.path = rest;
					info.fileSize = withSize ? f.getValue() : null;
					found.add(info);
				}
				for (String sub : subdirs) {
					if (queries.isEmpty() || queries.contains("FileQuery") || queries.contains("FolderFileQuery")) {
						com.vmware.vim25.FolderFileInfo info = new com.vmware.vim25.FolderFileInfo();
						info.path = sub;
						found.add(info);
					}
					if (subFolders) {
						pending.add(base + sub);
					}
				}
				found.removeIf(i -> !patterns.isEmpty() && patterns.stream().noneMatch(pt -> pt.matcher(i.path).matches()));
				for (com.vmware.vim25.FileInfo i : found) {
					// The modification time is the moment of the answer, not the file's last
					// change, which the real datastore browser reports.
					i.modification = withTime ? Calendar.getInstance() : null;
				}
				com.vmware.vim25.HostDatastoreBrowserSearchResults r = new com.vmware.vim25.HostDatastoreBrowserSearchResults();
				r.datastore = dsRef;
				r.folderPath = dir.isEmpty() ? "[" + dsName + "]" : prefix + dir;
				r.file = found.isEmpty() ? null : found.toArray(new com.vmware.vim25.FileInfo[0]);
				results.add(r);
			}
			return SoapXml.response(name, List.of(addTask(inventory, name,
					"HostDatastoreBrowser." + (subFolders ? "searchSubFolders" : "search"), dsRef, dsName,
					subFolders ? results.toArray(new com.vmware.vim25.HostDatastoreBrowserSearchResults[0]) : results.get(0),
					user(session), null)),
					ManagedObjectReference.class);
		}
		// --- The search index (FindByDnsName, FindByIp): the first VM whose guest has the host name (or one of the
		// addresses), or the first host of that name (or management address), below the datacenter if one is given;
		// none found: an empty answer ---
		case "FindByDnsName":
		case "FindByIp": {
			boolean byIp = "FindByIp".equals(name);
			Element wanted = child(op, byIp ? "ip" : "dnsName") != null ? child(op, byIp ? "ip" : "dnsName") : child(op, "name");
			boolean vmSearch = "true".equals(text(child(op, "vmSearch")));
			List<ManagedObjectReference> scope = new ArrayList<>(inventory.getObjects().keySet());
			if (child(op, "datacenter") != null) {
				scope.clear();
				collectReachable(morOf(child(op, "datacenter")), scope, new LinkedHashSet<>());
			}
			for (ManagedObjectReference mor : scope) {
				if ((vmSearch ? "VirtualMachine" : "HostSystem").equals(mor.getType())
						&& searchNames(mor, byIp).stream().anyMatch(text(wanted)::equalsIgnoreCase)) {
					return SoapXml.response(name, List.of(mor), ManagedObjectReference.class);
				}
			}
			return SoapXml.response(name, List.of(), Object.class);
		}
		// --- end of the search index ---
		// The privileges a session's user holds on entities (HasPrivilegeOnEntities): the privileges of the user's
		// roles (the inventory's permissions, propagated to every entity); an unknown session or entity fails.
		case "HasPrivilegeOnEntities": {
			List<Element> entities = children(op, "entity").isEmpty() ? children(op, "arg0") : children(op, "entity");
			String sessionKey = text(child(op, "sessionId") != null ? child(op, "sessionId") : child(op, "arg1"));
			List<Element> privIds = children(op, "privId").isEmpty() ? children(op, "arg2") : children(op, "privId");
			UserSession holder = sessions.values().stream().filter(us -> us.key.equals(sessionKey)).findFirst().orElse(null);
			if (holder == null) {
				return SoapXml.fault("NotFound", "The session " + sessionKey + " was not found.");
			}
			Set<String> held = new java.util.HashSet<>();
			Object roleList = inventory.get(inventory.getServiceContent().getAuthorizationManager()).get("roleList");
			for (int roleId : inventory.getEffectiveRole(holder.userName)) {
				for (com.vmware.vim25.AuthorizationRole role : (com.vmware.vim25.AuthorizationRole[]) roleList) {
					if (role.roleId == roleId && role.privilege != null) {
						held.addAll(List.of(role.privilege));
					}
				}
			}
			StringBuilder answer = new StringBuilder(SoapXml.ENVELOPE_START + "<HasPrivilegeOnEntitiesResponse xmlns=\"urn:vim25\">");
			for (Element e : entities) {
				ManagedObjectReference entity = morOf(e);
				if (inventory.get(entity) == null) {
					return SoapXml.fault("ManagedObjectNotFound", "The object " + entity.getType() + ":" + entity.getVal()
							+ " has already been deleted or has not been completely created");
				}
				answer.append("<returnval><entity type=\"").append(SoapXml.escape(entity.getType()))
						.append("\" xsi:type=\"ManagedObjectReference\">").append(SoapXml.escape(entity.getVal())).append("</entity>");
				for (Element privId : privIds) {
					answer.append("<privAvailability><privId>").append(SoapXml.escape(text(privId))).append("</privId><isGranted>")
							.append(held.contains(text(privId))).append("</isGranted></privAvailability>");
				}
				answer.append("</returnval>");
			}
			return answer.append("</HasPrivilegeOnEntitiesResponse>").append(SoapXml.ENVELOPE_END).toString();
		}
		// --- end of datastore browser and privilege checks ---
		// --- the authorization manager's permissions (the binding's client sends arg0..arg2): an entity's
		// permissions set (each replaces the principal's there) or removed, and the permissions that give a role
		// (a global one on the root folder); an unknown entity, role or permission fails ---
		case "SetEntityPermissions": {
			ManagedObjectReference entity = morOf(child(op, "entity") != null ? child(op, "entity") : child(op, "arg0"));
			if (inventory.get(entity) == null) {
				return SoapXml.fault("ManagedObjectNotFound", "No object " + entity.getType() + ":" + entity.getVal() + ".");
			}
			for (Element p : children(op, "permission").isEmpty() ? children(op, "arg1") : children(op, "permission")) {
				int roleId = Integer.parseInt(text(child(p, "roleId")));
				if (inventory.addPermission(entity, text(child(p, "principal")), Boolean.parseBoolean(text(child(p, "group"))),
						roleId, Boolean.parseBoolean(text(child(p, "propagate")))) == null) {
					return SoapXml.fault("NotFound", "No role " + roleId + ".");
				}
			}
			return SoapXml.response(name, List.of(), Object.class);
		}
		case "RemoveEntityPermission": {
			ManagedObjectReference entity = morOf(child(op, "entity") != null ? child(op, "entity") : child(op, "arg0"));
			String user = text(child(op, "user") != null ? child(op, "user") : child(op, "arg1"));
			boolean group = Boolean.parseBoolean(text(child(op, "isGroup") != null ? child(op, "isGroup") : child(op, "arg2")));
			if (!inventory.removePermission(entity, user, group)) {
				return SoapXml.fault("NotFound", "No permission of " + user + " on " + entity.getVal() + ".");
			}
			return SoapXml.response(name, List.of(), Object.class);
		}
		case "RetrieveRolePermissions": {
			int roleId = Integer.parseInt(text(child(op, "roleId") != null ? child(op, "roleId") : child(op, "arg0")));
			if (inventory.getRole(roleId) == null) {
				return SoapXml.fault("NotFound", "No role " + roleId + ".");
			}
			List<com.vmware.vim25.Permission> answer = new ArrayList<>();
			for (Inventory.Grant g : inventory.getPermissions()) {
				if (g.roleId == roleId) {
					com.vmware.vim25.Permission p = new com.vmware.vim25.Permission();
					p.entity = g.entity != null ? g.entity : inventory.getServiceContent().getRootFolder();
					p.principal = g.principal;
					p.group = g.group;
					p.roleId = g.roleId;
					p.propagate = g.propagate;
					answer.add(p);
				}
			}
			return SoapXml.response(name, answer, com.vmware.vim25.Permission.class);
		}
		// --- end of the authorization manager's permissions ---
		// --- The user directory (RetrieveUserGroups): when users are asked for, the inventory's users of the domain
		// found by the search text (Inventory.findUsers); no groups ---
		case "RetrieveUserGroups": {
			List<com.vmware.vim25.UserSearchResult> found = new ArrayList<>();
			if ("true".equals(text(child(op, "findUsers") != null ? child(op, "findUsers") : child(op, "arg5")))) {
				for (String principal : inventory.findUsers(text(child(op, "domain") != null ? child(op, "domain") : child(op, "arg0")),
						text(child(op, "searchStr") != null ? child(op, "searchStr") : child(op, "arg1")),
						"true".equals(text(child(op, "exactMatch") != null ? child(op, "exactMatch") : child(op, "arg4"))))) {
					com.vmware.vim25.UserSearchResult user = new com.vmware.vim25.UserSearchResult();
					user.principal = principal;
					found.add(user);
				}
			}
			return SoapXml.response(name, found, com.vmware.vim25.UserSearchResult.class);
		}
		// --- end of the user directory ---
		// --- the performance manager (PerformanceManagerStandIn): available metrics, provider summaries, samples ---
		case "QueryAvailablePerfMetric":
		case "QueryPerfProviderSummary":
		case "QueryPerf":
			return new PerformanceManagerStandIn(inventory).answer(name, op);
		// --- end of the performance manager ---
		// --- The vSAN stretched cluster system (on /vsanHealth): a cluster's witness host is the host its
		// inventory entry names ("witnessHost"); a witness host serves each cluster that names it ---
		case "VSANVcGetWitnessHosts": {
			ManagedObjectReference cluster = morOf(child(op, "cluster"));
			if (inventory.get(cluster) == null) {
				return SoapXml.fault("ManagedObjectNotFound", "No cluster " + cluster.getVal());
			}
			StringBuilder answer = new StringBuilder(SoapXml.ENVELOPE_START + "<VSANVcGetWitnessHostsResponse xmlns=\"urn:vim25\">");
			ManagedObjectReference witness = witnessHost(cluster);
			if (witness != null) {
				HostListSummary summary = (HostListSummary) inventory.get(witness).get("summary");
				answer.append("<returnval xsi:type=\"VimClusterVSANWitnessHostInfo\"><nodeUuid>")
						.append(SoapXml.escape(summary.hardware.uuid)).append("</nodeUuid><host type=\"HostSystem\">")
						.append(SoapXml.escape(witness.getVal())).append("</host></returnval>");
			}
			return answer.append("</VSANVcGetWitnessHostsResponse>").append(SoapXml.ENVELOPE_END).toString();
		}
		case "QuerySharedWitnessClusterInfo": {
			ManagedObjectReference host = morOf(child(op, "witnessHost"));
			StringBuilder answer = new StringBuilder(SoapXml.ENVELOPE_START + "<QuerySharedWitnessClusterInfoResponse xmlns=\"urn:vim25\">");
			for (ManagedObjectReference cluster : new ArrayList<>(inventory.getObjects().keySet())) {
				if ("ClusterComputeResource".equals(cluster.getType()) && host.equals(witnessHost(cluster))) {
					answer.append("<returnval xsi:type=\"ClusterRuntimeInfo\"><clusterUuid>")
							.append(UUID.nameUUIDFromBytes(cluster.getVal().getBytes(StandardCharsets.UTF_8)))
							.append("</clusterUuid><totalComponentsCount>0</totalComponentsCount><cluster type=\"ClusterComputeResource\">")
							.append(SoapXml.escape(cluster.getVal())).append("</cluster></returnval>");
				}
			}
			return answer.append("</QuerySharedWitnessClusterInfoResponse>").append(SoapXml.ENVELOPE_END).toString();
		}
		// --- end of the vSAN stretched cluster system ---
		default:
			return SoapXml.fault("NotSupported", "The operation " + name + " is not supported by the stand-in.");
		}
	}

	/**
	 * The names the search index finds an entity by: a VM's guest host name or its guest addresses, a host's name or
	 * the addresses of its kernel NICs.
	 */
	private List<String> searchNames(ManagedObjectReference mor, boolean byIp) {
		List<String> names = new ArrayList<>();
		Map<String, Object> props = inventory.get(mor);
		if (props.get("guest") instanceof com.vmware.vim25.GuestInfo guest) {
			if (!byIp) {
				names.add(guest.hostName);
			} else if (guest.net != null) {
				for (com.vmware.vim25.GuestNicInfo nic : guest.net) {
					Collections.addAll(names, nic.ipAddress == null ? new String[0] : nic.ipAddress);
				}
			}
		} else if (!byIp) {
			names.add((String) props.get("name"));
		} else if (props.get("configManager") instanceof com.vmware.vim25.HostConfigManager cm
				&& inventory.get(cm.networkSystem) != null
				&& inventory.get(cm.networkSystem).get("networkInfo") instanceof com.vmware.vim25.HostNetworkInfo net
				&& net.vnic != null) {
			for (com.vmware.vim25.HostVirtualNic vnic : net.vnic) {
				names.add(vnic.spec.ip.ipAddress);
			}
		}
		return names;
	}

	/** The host the cluster's inventory entry names as its stretched cluster's witness, else null. */
	private ManagedObjectReference witnessHost(ManagedObjectReference cluster) {
		com.google.gson.JsonObject source = inventory.getSource(cluster);
		String name = source == null || !source.has("witnessHost") ? null : source.get("witnessHost").getAsString();
		for (Map.Entry<ManagedObjectReference, Map<String, Object>> e : inventory.getObjects().entrySet()) {
			if (name != null && "HostSystem".equals(e.getKey().getType()) && name.equals(e.getValue().get("name"))) {
				return e.getKey();
			}
		}
		return null;
	}

	/** Answers a property collector request from the inventory. */
	private List<ObjectContent> retrieve(Element op) {
		List<ObjectContent> result = new ArrayList<>();
		Set<ManagedObjectReference> done = new LinkedHashSet<>();
		for (Element spec : children(op, "specSet")) {
			List<Element> propSets = children(spec, "propSet");
			for (Element objectSet : children(spec, "objectSet")) {
				ManagedObjectReference start = morOf(child(objectSet, "obj"));
				boolean skip = "true".equals(text(child(objectSet, "skip")));
				// Any selectSet turns every object reachable through the inventory's child
				// properties into a candidate. The traversal specs' names, paths and types are
				// never read. The real property collector follows only the paths its traversal
				// specs give.
				boolean traverse = !children(objectSet, "selectSet").isEmpty();
				List<ManagedObjectReference> candidates = new ArrayList<>();
				if (!skip) {
					candidates.add(start);
				}
				if (traverse) {
					collectReachable(start, candidates, new LinkedHashSet<>());
				}
				for (ManagedObjectReference mor : candidates) {
					Map<String, Object> props = inventory.get(mor);
					if (props == null || done.contains(mor)) {
						continue;
					}
					for (Element propSet : propSets) {
						String type = text(child(propSet, "type"));
						if (!isA(mor.getType(), type)) {
							continue;
						}
						boolean all = "true".equals(text(child(propSet, "all")));
						List<String> paths = new ArrayList<>();
						for (Element path : children(propSet, "pathSet")) {
							paths.add(text(path));
						}
						if (isA(mor.getType(), "ResourcePool")) {
							inventory.poolState(mor);
						}
						result.add(content(mor, props, all, paths));
						done.add(mor);
						break;
					}
				}
			}
		}
		return result;
	}

	// --- Authorization: the properties of managed entities that depend on the signed-in user or on the
	// entity's state, added to a property collector answer where asked for: effectiveRole (the user's
	// roles from the inventory's permissions) and disabledMethod (the methods the entity's state refuses) ---
	private List<ObjectContent> userProperties(List<ObjectContent> result, Element op, String session) {
		UserSession user = session == null ? null : sessions.get(session);
		for (ObjectContent oc : result) {
			if (!isA(oc.obj.getType(), "ManagedEntity")) {
				continue;
			}
			List<DynamicProperty> set = new ArrayList<>(java.util.Arrays.asList(oc.propSet == null ? new DynamicProperty[0] : oc.propSet));
			if (requested(op, oc.obj.getType(), "effectiveRole")) {
				set.add(property("effectiveRole", inventory.getEffectiveRole(user == null ? null : user.userName)));
			}
			if (requested(op, oc.obj.getType(), "disabledMethod")) {
				set.add(property("disabledMethod", disabledMethod(inventory.get(oc.obj).get("runtime"))));
			}
			oc.propSet = set.toArray(new DynamicProperty[0]);
		}
		return result;
	}

	/** Whether a property request asks for the path (or all properties) of objects of the type. */
	private static boolean requested(Element op, String type, String path) {
		for (Element spec : children(op, "specSet")) {
			for (Element propSet : children(spec, "propSet")) {
				if (isA(type, text(child(propSet, "type"))) && ("true".equals(text(child(propSet, "all")))
						|| children(propSet, "pathSet").stream().anyMatch(e -> path.equals(text(e))))) {
					return true;
				}
			}
		}
		return false;
	}

	/** A host refuses the maintenance mode it is in (or out of), a VM the power operations of its state. */
	private static String[] disabledMethod(Object runtime) {
		if (runtime instanceof com.vmware.vim25.HostRuntimeInfo) {
			// Only the maintenance mode and power methods are listed here. Every other entity gets
			// an empty list.
			return new String[] { ((com.vmware.vim25.HostRuntimeInfo) runtime).inMaintenanceMode ? "EnterMaintenanceMode_Task"
					: "ExitMaintenanceMode_Task" };
		}
		if (runtime instanceof com.vmware.vim25.VirtualMachineRuntimeInfo) {
			return ((com.vmware.vim25.VirtualMachineRuntimeInfo) runtime).powerState == com.vmware.vim25.VirtualMachinePowerState.poweredOn
					? new String[] { "PowerOnVM_Task" } : new String[] { "PowerOffVM_Task", "ResetVM_Task", "SuspendVM_Task" };
		}
		return new String[0];
	}
	// --- end of authorization ---

	private void collectReachable(ManagedObjectReference from, List<ManagedObjectReference> into,
			Set<ManagedObjectReference> seen) {
		if (!seen.add(from)) {
			return;
		}
		Map<String, Object> props = inventory.get(from);
		if (props == null) {
			return;
		}
		for (String child : Inventory.CHILD_PROPERTIES) {
			Object v = props.get(child);
			if ("vm".equals(child) && !isA(from.getType(), "ResourcePool")) {
				continue;
			}
			List<ManagedObjectReference> refs = new ArrayList<>();
			if (v instanceof ManagedObjectReference) {
				refs.add((ManagedObjectReference) v);
			} else if (v instanceof ManagedObjectReference[]) {
				Collections.addAll(refs, (ManagedObjectReference[]) v);
			}
			for (ManagedObjectReference r : refs) {
				if (!into.contains(r)) {
					into.add(r);
				}
				collectReachable(r, into, seen);
			}
		}
	}

	private static ObjectContent content(ManagedObjectReference mor, Map<String, Object> props, boolean all,
			List<String> paths) {
		ObjectContent oc = new ObjectContent();
		oc.obj = mor;
		List<DynamicProperty> set = new ArrayList<>();
		if (all) {
			for (Map.Entry<String, Object> e : props.entrySet()) {
				set.add(property(e.getKey(), e.getValue()));
			}
		} else {
			for (String path : paths) {
				Object v = resolve(props, path);
				if (v != null) {
					set.add(property(path, v));
				}
			}
		}
		oc.propSet = set.toArray(new DynamicProperty[0]);
		return oc;
	}

	private static DynamicProperty property(String name, Object value) {
		DynamicProperty dp = new DynamicProperty();
		dp.name = name;
		dp.val = value;
		return dp;
	}

	/** A property path such as "summary.config.name" or "configManager.networkSystem". */
	static Object resolve(Map<String, Object> props, String path) {
		String[] parts = path.split("\\.");
		Object v = props.get(parts[0]);
		for (int i = 1; i < parts.length && v != null; i++) {
			try {
				Field f = v.getClass().getField(parts[i]);
				v = f.get(v);
			} catch (ReflectiveOperationException e) {
				// A path that does not resolve gives null, so content leaves the property out. The
				// real property collector answers a path that is not a property of the type with
				// an InvalidProperty fault.
				return null;
			}
		}
		return v;
	}

	/** Whether a managed object type is the wanted type or one of its subtypes. */
	static boolean isA(String type, String wanted) {
		if (type.equals(wanted)) {
			return true;
		}
		try {
			Class<?> w = Class.forName("com.vmware.vim25.mo." + wanted);
			Class<?> t = Class.forName("com.vmware.vim25.mo." + type);
			return w.isAssignableFrom(t);
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/** The user of the session, none without one. */
	private String user(String session) {
		UserSession us = session == null ? null : sessions.get(session);
		return us == null ? null : us.userName;
	}

	/**
	 * Adds a task, finished now with success (or with the error given), to the inventory under an id that no object
	 * holds (the event collectors come and go in the same map, so the map's size may name a task that exists); the
	 * user who started it is its reason (none: the system's); its reference.
	 */
	static ManagedObjectReference addTask(Inventory inventory, String name, String descriptionId,
			ManagedObjectReference entity, String entityName, Object result, String user,
			com.vmware.vim25.LocalizedMethodFault error) {
		com.vmware.vim25.TaskInfo info = new com.vmware.vim25.TaskInfo();
		info.name = name;
		info.descriptionId = descriptionId;
		info.entity = entity;
		info.entityName = entityName;
		info.state = error == null ? com.vmware.vim25.TaskInfoState.success : com.vmware.vim25.TaskInfoState.error;
		info.error = error;
		info.result = result;
		if (user != null) {
			info.reason = new com.vmware.vim25.TaskReasonUser();
			((com.vmware.vim25.TaskReasonUser) info.reason).userName = user;
		}
		info.queueTime = Calendar.getInstance();
		info.startTime = info.queueTime;
		info.completeTime = info.queueTime;
		ManagedObjectReference task = new ManagedObjectReference();
		task.setType("Task");
		synchronized (inventory) {
			int taskId = inventory.getObjects().size() + 1;
			do {
				task.setVal("task-" + taskId++);
			} while (inventory.getObjects().containsKey(task));
			info.key = task.getVal();
			info.task = task;
			Map<String, Object> taskProps = new java.util.LinkedHashMap<>();
			taskProps.put("info", info);
			inventory.getObjects().put(task, taskProps);
		}
		return task;
	}

	// --- One set of files per datastore, for its browser (SearchDatastore_Task) and its file access (/folder): the folder
	// <stand-in folder>/datastores/<datastore id>. It holds the files the inventory places on the datastore (the VMs'
	// configuration files and disks, the content library items' files), each made once as a sparse file of its size,
	// and the files written to it. ---
	private Path datastoreFolder(ManagedObjectReference ds) throws IOException {
		Map<String, Long> files = new java.util.TreeMap<>();
		String prefix = "[" + inventory.get(ds).get("name") + "] ";
		for (Map<String, Object> props : inventory.getObjects().values()) {
			if (props.get("config") instanceof com.vmware.vim25.VirtualMachineConfigInfo) {
				com.vmware.vim25.VirtualMachineConfigInfo config = (com.vmware.vim25.VirtualMachineConfigInfo) props.get("config");
				if (config.files != null && config.files.vmPathName != null && config.files.vmPathName.startsWith(prefix)) {
					files.put(config.files.vmPathName.substring(prefix.length()), 4096L);
				}
				for (com.vmware.vim25.VirtualDevice d : config.hardware == null || config.hardware.device == null
						? new com.vmware.vim25.VirtualDevice[0] : config.hardware.device) {
					if (d instanceof com.vmware.vim25.VirtualDisk && d.backing instanceof com.vmware.vim25.VirtualDeviceFileBackingInfo
							&& ((com.vmware.vim25.VirtualDeviceFileBackingInfo) d.backing).fileName.startsWith(prefix)) {
						files.put(((com.vmware.vim25.VirtualDeviceFileBackingInfo) d.backing).fileName.substring(prefix.length()),
								((com.vmware.vim25.VirtualDisk) d).capacityInKB << 10);
					}
				}
			}
		}
		for (Inventory.LibraryItem item : inventory.getLibraryItems().values()) {
			if (ds.getVal().equals(item.datastore.getVal())) {
				files.put(item.file, item.size);
			}
		}
		Path root = standin.directory.LocalNode.dir().resolve("datastores").resolve(ds.getVal());
		Files.createDirectories(root);
		for (Map.Entry<String, Long> f : files.entrySet()) {
			Path file = root.resolve(f.getKey());
			if (!Files.exists(file)) {
				Files.createDirectories(file.getParent());
				try (java.io.RandomAccessFile out = new java.io.RandomAccessFile(file.toFile(), "rw")) {
					out.setLength(f.getValue());
				}
			}
		}
		return root;
	}
	// --- end of the datastores' files ---

	// --- Datastore file access: /folder/<path>?dcPath=<datacenter>&dsName=<datastore> with the session's cookie.
	// Each datastore keeps its files in a folder of its own (datastoreFolder, the browser's too); GET reads a
	// file, PUT or POST writes it (201 when new, its folders made). No session: 401; a datastore that the named
	// datacenter does not hold, or a missing file: 404. ---
	private void handleFolder(HttpExchange ex) throws IOException {
		try (ex) {
			byte[] request = ex.getRequestBody().readAllBytes();
			String session = sessionCookie(ex);
			if (session == null || !sessions.containsKey(session)) {
				ex.sendResponseHeaders(401, -1);
				return;
			}
			Map<String, String> query = new java.util.HashMap<>();
			String raw = ex.getRequestURI().getRawQuery();
			for (String part : raw == null ? new String[0] : raw.split("&")) {
				String[] kv = part.split("=", 2);
				query.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length < 2 ? "" : java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
			}
			ManagedObjectReference ds = null;
			for (Map.Entry<ManagedObjectReference, Map<String, Object>> e : inventory.getObjects().entrySet()) {
				// the datacenter's datastores, in its datastore folder or a subfolder of it
				if ("Datacenter".equals(e.getKey().getType()) && e.getValue().get("name").equals(query.get("dcPath"))) {
					for (ManagedObjectReference d : (ManagedObjectReference[]) e.getValue().getOrDefault("datastore", new ManagedObjectReference[0])) {
						ds = inventory.get(d).get("name").equals(query.get("dsName")) ? d : ds;
					}
				}
			}
			Path root = ds == null ? standin.directory.LocalNode.dir().resolve("datastores") : datastoreFolder(ds);
			Path file = root.resolve(ex.getRequestURI().getPath().substring("/folder".length()).replaceFirst("^/+", "")).normalize();
			if (ds == null || !file.startsWith(root) || file.equals(root)) {
				ex.sendResponseHeaders(404, -1);
			} else if ("GET".equals(ex.getRequestMethod())) {
				if (!Files.isRegularFile(file)) {
					ex.sendResponseHeaders(404, -1);
					return;
				}
				ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
				ex.sendResponseHeaders(200, Files.size(file));
				Files.copy(file, ex.getResponseBody());
			} else if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
				boolean created = !Files.exists(file);
				Files.createDirectories(file.getParent());
				Files.write(file, request);
				ex.sendResponseHeaders(created ? 201 : 200, -1);
			} else {
				ex.sendResponseHeaders(405, -1);
			}
		}
	}
	// --- end of datastore file access ---

	private static ManagedObjectReference morOf(Element e) {
		ManagedObjectReference m = new ManagedObjectReference();
		m.setType(e.getAttribute("type"));
		m.setVal(text(e));
		return m;
	}

	private static String text(Element e) {
		return e == null ? null : e.getTextContent().trim();
	}

	private static Element firstChild(Element parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		return null;
	}

	private static Element child(Element parent, String localName) {
		List<Element> c = children(parent, localName);
		return c.isEmpty() ? null : c.get(0);
	}

	private static List<Element> children(Element parent, String localName) {
		List<Element> result = new ArrayList<>();
		if (parent == null) {
			return result;
		}
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && localName.equals(n.getLocalName())) {
				result.add((Element) n);
			}
		}
		return result;
	}

	public static void main(String[] args) throws Exception {
		int port = 8443;
		String inventoryFile = null;
		boolean nodeCertificate = false;
		String address = "127.0.0.1";
		String certificateFile = null;
		for (int i = 0; i < args.length; i++) {
			if ("--address".equals(args[i]) && i + 1 < args.length) {
				address = args[++i];
			} else if ("--certificate".equals(args[i]) && i + 1 < args.length) {
				certificateFile = args[++i];
			} else if ("--port".equals(args[i]) && i + 1 < args.length) {
				port = Integer.parseInt(args[++i]);
			} else if ("--inventory".equals(args[i]) && i + 1 < args.length) {
				inventoryFile = args[++i];
			} else if ("--node-certificate".equals(args[i])) {
				nodeCertificate = true;
			}
		}
		ManagementServerStandIn s = start(loadInventory(inventoryFile), address, port, nodeCertificate);
		if (certificateFile != null) {
			// the served certificate (PEM), for a client's trust store
			Files.writeString(Path.of(certificateFile), "-----BEGIN CERTIFICATE-----\n"
					+ java.util.Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(s.getCertificate().getEncoded())
					+ "\n-----END CERTIFICATE-----\n");
		}
		System.out.println("Stand-in management server listening on https://" + address + ":" + s.getPort() + "/sdk");
		Thread.currentThread().join();
	}
}
