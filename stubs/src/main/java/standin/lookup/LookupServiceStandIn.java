// Stand-in for the node's lookup service and the sign-in service's admin endpoint (SOAP): the lookup service lists
// the service registrations of its data file (standin/lookup/registrations.json; ${name:default} is a system
// property, else a node setting, else the default; ${lookup.port} is its own port) by the caller's filter; the admin endpoint answers the token
// service's signing certificates (those of the sign-in stand-in) and its clock tolerance.
package standin.lookup;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.lookup.ServiceContent;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.directory.LocalNode;
import standin.directory.TokenAuthority;

public final class LookupServiceStandIn {

    /** The token service's clock tolerance the admin endpoint answers (milliseconds). */
    static final long CLOCK_TOLERANCE_MS = 600_000L;

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}:]+)(?::([^}]*))?}");

    private final HttpServer server;

    private LookupServiceStandIn(HttpServer server) {
        this.server = server;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves /lookupservice/sdk and /sso-adminserver/sdk on 127.0.0.1 (port 0: a free port). */
    public static LookupServiceStandIn start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        LookupServiceStandIn standIn = new LookupServiceStandIn(server);
        VmodlContext lookup = VmodlContext.createContext(new String[] {"com.vmware.vim.binding.lookup"});
        server.createContext("/lookupservice/sdk", new SoapEndpoint(lookup,
                com.vmware.vim.binding.lookup.version.version4_0.class, standIn::lookup));
        VmodlContext sso = VmodlContext.createContext(new String[] {"com.vmware.vim.binding.sso"});
        server.createContext("/sso-adminserver/sdk", new SoapEndpoint(sso,
                com.vmware.vim.binding.sso.version.version3_5.class, standIn::ssoAdmin));
        server.start();
        return standIn;
    }

    private Object lookup(ManagedObjectReference target, ManagedMethod method, Object[] args) throws Exception {
        switch (method.getWsdlName()) {
            case "RetrieveServiceContent":
                ServiceContent content = new ServiceContent();
                content.setServiceRegistration(new ManagedObjectReference("ServiceRegistration", "ServiceRegistration"));
                return content;
            case "List":
                List<ServiceRegistration.Info> found = new ArrayList<>();
                for (ServiceRegistration.Info info : registrations(getPort())) {
                    if (matches((ServiceRegistration.Filter) args[0], info)) {
                        found.add(info);
                    }
                }
                return found.toArray(new ServiceRegistration.Info[0]);
            case "Get":
                for (ServiceRegistration.Info info : registrations(getPort())) {
                    if (info.getServiceId().equals(args[0])) {
                        return info;
                    }
                }
                throw new EntryNotFoundFault("No service registration " + args[0]);
            default:
                throw new UnsupportedOperationException(method.getWsdlName() + " is not served");
        }
    }

    private Object ssoAdmin(ManagedObjectReference target, ManagedMethod method, Object[] args) throws Exception {
        switch (method.getWsdlName()) {
            case "SsoAdminServiceInstance":
                com.vmware.vim.binding.sso.admin.ServiceContent content = new com.vmware.vim.binding.sso.admin.ServiceContent();
                content.configurationManagementService = new ManagedObjectReference(
                        "SsoAdminConfigurationManagementService", "configurationManagementService");
                return content;
            case "GetIssuersCertificates":
                List<String> certificates = new ArrayList<>();
                for (X509Certificate c : TokenAuthority.trustedSigningCertificates()) {
                    certificates.add(Base64.getEncoder().encodeToString(c.getEncoded()));
                }
                return certificates.toArray(new String[0]);
            case "GetClockTolerance":
                return CLOCK_TOLERANCE_MS;
            default:
                throw new UnsupportedOperationException(method.getWsdlName() + " is not served");
        }
    }

    /** Whether a registration passes the filter: each criterion the filter sets must match. */
    static boolean matches(ServiceRegistration.Filter filter, ServiceRegistration.Info info) {
        if (filter == null) {
            return true;
        }
        ServiceRegistration.ServiceType st = filter.getServiceType();
        if (st != null && (!matches(st.getProduct(), info.getServiceType().getProduct())
                || !matches(st.getType(), info.getServiceType().getType()))) {
            return false;
        }
        if (!matches(filter.getNodeId(), info.getNodeId())) {
            return false;
        }
        ServiceRegistration.EndpointType et = filter.getEndpointType();
        if (et == null) {
            return true;
        }
        for (ServiceRegistration.Endpoint ep : info.getServiceEndpoints()) {
            if (matches(et.getProtocol(), ep.getEndpointType().getProtocol())
                    && matches(et.getType(), ep.getEndpointType().getType())) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String wanted, String actual) {
        return wanted == null || wanted.equals(actual);
    }

    /** The registrations of the data file, read at each call (placeholders resolved then). */
    static List<ServiceRegistration.Info> registrations(int port) throws Exception {
        String json;
        try (InputStream in = LookupServiceStandIn.class.getResourceAsStream("/standin/lookup/registrations.json")) {
            json = resolve(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${lookup.port}",
                    String.valueOf(port)));
        }
        List<ServiceRegistration.Info> infos = new ArrayList<>();
        for (JsonNode r : new ObjectMapper().readTree(json)) {
            ServiceRegistration.Info info = new ServiceRegistration.Info();
            info.setServiceId(text(r, "serviceId"));
            info.setNodeId(text(r, "nodeId"));
            info.setOwnerId(text(r, "ownerId"));
            info.setServiceVersion(text(r, "serviceVersion"));
            info.setServiceType(new ServiceRegistration.ServiceType(text(r, "product"), text(r, "type")));
            info.setServiceAttributes(attributes(r.get("attributes")));
            List<ServiceRegistration.Endpoint> endpoints = new ArrayList<>();
            for (JsonNode e : r.get("endpoints")) {
                endpoints.add(new ServiceRegistration.Endpoint(URI.create(text(e, "url")),
                        new ServiceRegistration.EndpointType(text(e, "protocol"), text(e, "type")), null,
                        attributes(e.get("attributes"))));
            }
            info.setServiceEndpoints(endpoints.toArray(new ServiceRegistration.Endpoint[0]));
            infos.add(info);
        }
        return infos;
    }

    private static ServiceRegistration.Attribute[] attributes(JsonNode node) {
        List<ServiceRegistration.Attribute> attributes = new ArrayList<>();
        if (node != null) {
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> f = it.next();
                ServiceRegistration.Attribute a = new ServiceRegistration.Attribute();
                a.setKey(f.getKey());
                a.setValue(f.getValue().asText());
                attributes.add(a);
            }
        }
        return attributes.toArray(new ServiceRegistration.Attribute[0]);
    }

    private static String text(JsonNode node, String field) {
        JsonNode v = node.get(field);
        return v == null || v.isNull() ? null : v.asText();
    }

    static String resolve(String value) {
        Matcher m = PLACEHOLDER.matcher(value);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = System.getProperty(m.group(1));
            if (v == null) {
                v = LocalNode.setting(m.group(1), m.group(2));
            }
            if (v == null) {
                throw new IllegalStateException("No value for " + m.group(1) + " in the registrations");
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Serves on the port of the node's lookup service location (ls.location), or --port N. */
    public static void main(String[] args) throws Exception {
        int port = URI.create(LocalNode.setting("ls.location", "http://localhost:7080/lookupservice/sdk")).getPort();
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            }
        }
        LookupServiceStandIn standIn = start(port);
        System.out.println("Lookup service on http://127.0.0.1:" + standIn.getPort() + "/lookupservice/sdk");
    }
}
