// Stand-in for the node's lookup service and the sign-in service's admin endpoint (SOAP): the lookup service lists
// the service registrations of its data file (standin/lookup/registrations.json; ${name:default} is a system
// property, else a node setting, else the default; ${lookup.port} is its own port) by the caller's filter; the admin endpoint answers the token
// service's signing certificates (those of the sign-in stand-in) and its clock tolerance, and keeps the local users
// and groups in the directory stand-in (users under cn=Users, groups under cn=Builtin, membership as memberOf; roles
// Administrator/RegularUser as membership of Administrators/Users) with the password policy of the node settings;
// a principal is found by its name or account name (a trust's just-in-time users); the domain's UPN suffixes are
// those its tenant entry and its trusts (VCTrusts) hold (proxyAddresses): unregistering one answers whether it was
// held and drops it from the tenant entry; the domain management answers the system domain (the node's) and the
// logon banner and brand name of the node settings. Paths /sso-adminserver/sdk and
// /sso-adminserver/system-sdk (the services' path through the node's sidecar). The sign-in page of the WebSSO
// endpoint, /websso/SAML2/SSOSSL?RelyingPartyEntityId=<URL to return to>: a name and password form; a user of the
// directory gets the token service's token for that password (TokenAuthority) in an automatically submitted
// form posting it (SAMLResponse, Base64) to the return URL; a wrong password gets the form with an error.
package standin.lookup;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.lookup.ServiceContent;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.admin.Group;
import com.vmware.vim.binding.sso.admin.PasswordFormat;
import com.vmware.vim.binding.sso.admin.PersonUser;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.PasswordPolicyViolationFault;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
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

import standin.directory.Directory;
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
        server.createContext("/sso-adminserver/system-sdk", new SoapEndpoint(sso,
                com.vmware.vim.binding.sso.version.version3_5.class, standIn::ssoAdmin));
        server.createContext("/websso/SAML2/SSOSSL", LookupServiceStandIn::websso);
        server.start();
        return standIn;
    }

    private static void websso(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        Map<String, String> form = new java.util.HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String returnUrl = html(form.getOrDefault("RelyingPartyEntityId", ""));
        String page;
        com.vmware.vim.sso.client.SamlToken token = null;
        if ("POST".equals(ex.getRequestMethod())) {
            try {
                token = TokenAuthority.issueForPassword(form.getOrDefault("username", ""), form.get("password"),
                        8 * 60 * 60, true, true);
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
        }
        if (token != null) {
            page = "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"" + returnUrl
                    + "\"><input type=\"hidden\" name=\"SAMLResponse\" value=\""
                    + Base64.getEncoder().encodeToString(token.toXml().getBytes(StandardCharsets.UTF_8))
                    + "\"/><noscript><input type=\"submit\" value=\"Continue\"/></noscript></form></body></html>";
        } else {
            page = "<html><body><form method=\"post\"><input type=\"hidden\" name=\"RelyingPartyEntityId\" value=\""
                    + returnUrl + "\"/>" + ("POST".equals(ex.getRequestMethod()) ? "<p>Invalid user name or password.</p>" : "")
                    + "<input name=\"username\"/><input name=\"password\" type=\"password\"/>"
                    + "<input type=\"submit\" value=\"Sign in\"/></form></body></html>";
        }
        byte[] out = page.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (java.io.OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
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
                content.sessionManager = new ManagedObjectReference("SsoSessionManager", "sessionManager");
                content.principalManagementService = new ManagedObjectReference(
                        "SsoAdminPrincipalManagementService", "principalManagementService");
                content.principalDiscoveryService = new ManagedObjectReference(
                        "SsoAdminPrincipalDiscoveryService", "principalDiscoveryService");
                content.roleManagementService = new ManagedObjectReference(
                        "SsoAdminRoleManagementService", "roleManagementService");
                content.passwordPolicyService = new ManagedObjectReference(
                        "SsoAdminPasswordPolicyService", "passwordPolicyService");
                content.smtpManagementService = new ManagedObjectReference("SsoAdminSmtpManagementService", "smtp");
                content.lockoutPolicyService = new ManagedObjectReference("SsoAdminLockoutPolicyService", "lockoutPolicy");
                content.domainManagementService = new ManagedObjectReference("SsoAdminDomainManagementService", "domains");
                content.systemManagementService = new ManagedObjectReference("SsoAdminSystemManagementService", "system");
                content.deploymentInformationService = new ManagedObjectReference(
                        "SsoAdminDeploymentInformationService", "deployment");
                content.replicationService = new ManagedObjectReference("SsoAdminReplicationService", "replication");
                content.aboutInfo = new com.vmware.vim.binding.sso.AboutInfo();
                content.aboutInfo.setApiRevision(LocalNode.setting("sso.api-revision", "3.7"));
                return content;
            case "GetSslCertificateManager":
                return new ManagedObjectReference("SsoAdminCertificateManager", "certificates");
            case "Login":
            case "Logout":
                // This stub accepts any Login and Logout without checking the caller; the real
                // admin endpoint authenticates the caller.
                return null;
            case "FindPersonUser": {
                PrincipalId id = (PrincipalId) args[0];
                // The person details answered here are always empty, whatever the directory entry
                // holds.
                return user(id.getName(), id.getDomain()) == null ? null
                        : new PersonUser(id, null, new com.vmware.vim.binding.sso.admin.PersonDetails(), false, false);
            }
            case "FindGroup": {
                PrincipalId id = (PrincipalId) args[0];
                if (group(id.getName(), id.getDomain()) == null) {
                    return null;
                }
                Group g = new Group();
                g.setId(id);
                return g;
            }
            case "CreateLocalPersonUser":
                checkPassword((String) args[2]);
                Directory.get().add("cn=" + args[0] + ",cn=Users," + LocalNode.domainDn(domain()), List.of(
                        mod("objectClass", "user"), mod("cn", (String) args[0]),
                        mod("userPrincipalName", args[0] + "@" + domain()), mod("userPassword", (String) args[2])));
                return new PrincipalId((String) args[0], domain());
            case "CreateLocalGroup":
                Directory.get().add("cn=" + args[0] + ",cn=Builtin," + LocalNode.domainDn(domain()), List.of(
                        mod("objectClass", "group"), mod("cn", (String) args[0]), mod("sAMAccountName", (String) args[0])));
                return new PrincipalId((String) args[0], domain());
            case "DeleteLocalPrincipal": {
                Directory.Entry e = user((String) args[0], domain());
                e = e != null ? e : group((String) args[0], domain());
                if (e == null) {
                    throw new InvalidPrincipalFault((String) args[0]);
                }
                Directory.get().delete(e.getDn(), false);
                return null;
            }
            case "AddUserToLocalGroup":
            case "RemoveFromLocalGroup": {
                PrincipalId id = (PrincipalId) args[0];
                Directory.Entry e = user(id.getName(), id.getDomain());
                if (e == null || group((String) args[1], domain()) == null) {
                    throw new InvalidPrincipalFault(e == null ? id.getName() : (String) args[1]);
                }
                return member(e, (String) args[1], "AddUserToLocalGroup".equals(method.getWsdlName()));
            }
            case "ResetLocalPersonUserPassword": {
                Directory.Entry e = user((String) args[0], domain());
                if (e == null) {
                    throw new InvalidPrincipalFault((String) args[0]);
                }
                checkPassword((String) args[1]);
                Directory.get().modify(e.getDn(), List.of(new Directory.Mod(Directory.ModOp.REPLACE, "userPassword",
                        List.of(((String) args[1]).getBytes(StandardCharsets.UTF_8)))));
                return null;
            }
            case "HasAdministratorRole":
            case "HasRegularUserRole": {
                PrincipalId id = (PrincipalId) args[0];
                Directory.Entry e = user(id.getName(), id.getDomain());
                if (e == null) {
                    throw new InvalidPrincipalFault(id.getName());
                }
                return memberOf(e).contains("HasAdministratorRole".equals(method.getWsdlName()) ? "Administrators" : "Users");
            }
            case "SetRole": {
                PrincipalId id = (PrincipalId) args[0];
                Directory.Entry e = user(id.getName(), id.getDomain());
                if (e == null) {
                    throw new InvalidPrincipalFault(id.getName());
                }
                boolean admin = "Administrator".equals(args[1]);
                boolean changed = member(e, admin ? "Administrators" : "Users", true);
                return member(user(id.getName(), id.getDomain()), admin ? "Users" : "Administrators", false) || changed;
            }
            case "GetLocalPasswordPolicy":
                return passwordPolicy();
            case "UnRegisterUpnSuffix": {
                String suffix = (String) args[1];
                boolean held = upnSuffixes((String) args[0]).contains(suffix);
                String tenant = tenantDn((String) args[0]);
                List<byte[]> own = Directory.get().search(tenant, Directory.SCOPE_BASE, null).get(0).get("proxyAddresses");
                for (byte[] v : own == null ? List.<byte[]>of() : own) {
                    if (new String(v, StandardCharsets.UTF_8).equalsIgnoreCase(suffix)) {
                        Directory.get().modify(tenant, List.of(new Directory.Mod(Directory.ModOp.DELETE, "proxyAddresses", List.of(v))));
                    }
                }
                return held;
            }
            case "GetIssuersCertificates":
                List<String> certificates = new ArrayList<>();
                for (X509Certificate c : TokenAuthority.trustedSigningCertificates()) {
                    certificates.add(Base64.getEncoder().encodeToString(c.getEncoded()));
                }
                return certificates.toArray(new String[0]);
            case "GetClockTolerance":
                return CLOCK_TOLERANCE_MS;
            // the domain management the sign-in pages read: the system domain (the node's), the logon banner and
            // brand name of the node settings (sso.logonBanner.title/.content/.checkbox, sso.brandName; none: empty)
            case "GetSystemDomainName":
                return domain();
            case "GetLogonBannerTitle":
                return LocalNode.setting("sso.logonBanner.title", "");
            case "GetLogonBannerContent":
                return LocalNode.setting("sso.logonBanner.content", "");
            case "GetLogonBannerCheckboxFlag":
                return Boolean.valueOf(LocalNode.setting("sso.logonBanner.checkbox", "false"));
            case "GetBrandName":
                return LocalNode.setting("sso.brandName", "");
            default:
                throw new UnsupportedOperationException(method.getWsdlName() + " is not served");
        }
    }

    private static String domain() {
        return LocalNode.setting("domain.name", "example.local");
    }

    private static Directory.Entry entry(String name, String domain, String objectClass) {
        List<Directory.Entry> found = Directory.get().search(LocalNode.domainDn(domain), Directory.SCOPE_SUB,
                "(&(objectClass=" + objectClass + ")(|(cn=" + name + ")(sAMAccountName=" + name + ")))");
        return found.isEmpty() ? null : found.get(0);
    }

    /** The tenant entry of a domain; a domain without one is not found. */
    private static String tenantDn(String domain) throws DomainNotFoundFault {
        String dn = "cn=" + domain + ",cn=Tenants,cn=IdentityManager,cn=Services," + LocalNode.domainDn(domain);
        try {
            Directory.get().search(dn, Directory.SCOPE_BASE, null);
            return dn;
        } catch (Directory.DirectoryException e) {
            throw new DomainNotFoundFault(domain);
        }
    }

    /** The UPN suffixes of a domain: those its tenant entry and the trusts below it hold. */
    private static java.util.Set<String> upnSuffixes(String domain) throws DomainNotFoundFault {
        java.util.Set<String> out = new java.util.TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Directory.Entry e : Directory.get().search(tenantDn(domain), Directory.SCOPE_SUB, "(proxyAddresses=*)")) {
            for (byte[] v : e.get("proxyAddresses")) {
                out.add(new String(v, StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** The local user entry (objectClass user) of that name, or null. */
    static Directory.Entry user(String name, String domain) {
        return entry(name, domain, "user");
    }

    /** The local group entry (objectClass group) of that name, or null. */
    static Directory.Entry group(String name, String domain) {
        return entry(name, domain, "group");
    }

    private static Directory.Mod mod(String name, String value) {
        return new Directory.Mod(Directory.ModOp.ADD, name, List.of(value.getBytes(StandardCharsets.UTF_8)));
    }

    private static List<String> memberOf(Directory.Entry e) {
        List<String> groups = new ArrayList<>();
        for (byte[] g : e.get("memberOf") == null ? List.<byte[]>of() : e.get("memberOf")) {
            groups.add(new String(g, StandardCharsets.UTF_8));
        }
        return groups;
    }

    /** Adds the user to the group, or removes it; false when it already was (or was not) a member. */
    private static boolean member(Directory.Entry e, String group, boolean add) {
        if (memberOf(e).contains(group) == add) {
            return false;
        }
        Directory.get().modify(e.getDn(), List.of(new Directory.Mod(add ? Directory.ModOp.ADD : Directory.ModOp.DELETE,
                "memberOf", List.of(group.getBytes(StandardCharsets.UTF_8)))));
        return true;
    }

    /** The local password policy of the node settings sso.password.* (min-length, max-length, min-upper, ...). */
    static com.vmware.vim.binding.sso.admin.PasswordPolicy passwordPolicy() {
        PasswordFormat f = new PasswordFormat();
        f.setLengthRestriction(new PasswordFormat.LengthRestriction());
        f.getLengthRestriction().setMinLength(policySetting("min-length", 8));
        f.getLengthRestriction().setMaxLength(policySetting("max-length", 20));
        f.setAlphabeticRestriction(new PasswordFormat.AlphabeticRestriction());
        f.getAlphabeticRestriction().setMinUppercaseCount(policySetting("min-upper", 1));
        f.getAlphabeticRestriction().setMinLowercaseCount(policySetting("min-lower", 1));
        f.setMinNumericCount(policySetting("min-numeric", 1));
        f.setMinSpecialCharCount(policySetting("min-special", 1));
        f.setMaxIdenticalAdjacentCharacters(policySetting("max-identical-adjacent", 3));
        com.vmware.vim.binding.sso.admin.PasswordPolicy policy = new com.vmware.vim.binding.sso.admin.PasswordPolicy();
        policy.setPasswordFormat(f);
        return policy;
    }

    private static int policySetting(String name, int def) {
        return Integer.parseInt(LocalNode.setting("sso.password." + name, String.valueOf(def)));
    }

    /** Rejects a password that breaks the local password policy. */
    static void checkPassword(String password) throws PasswordPolicyViolationFault {
        PasswordFormat f = passwordPolicy().getPasswordFormat();
        long upper = password.chars().filter(Character::isUpperCase).count();
        long lower = password.chars().filter(Character::isLowerCase).count();
        long digits = password.chars().filter(Character::isDigit).count();
        long special = password.chars().filter(c -> !Character.isLetterOrDigit(c)).count();
        int run = 1;
        int longestRun = password.isEmpty() ? 0 : 1;
        for (int i = 1; i < password.length(); i++) {
            run = password.charAt(i) == password.charAt(i - 1) ? run + 1 : 1;
            longestRun = Math.max(longestRun, run);
        }
        if (password.length() < f.getLengthRestriction().getMinLength()
                || password.length() > f.getLengthRestriction().getMaxLength()
                || upper < f.getAlphabeticRestriction().getMinUppercaseCount()
                || lower < f.getAlphabeticRestriction().getMinLowercaseCount() || digits < f.getMinNumericCount()
                || special < f.getMinSpecialCharCount() || longestRun > f.getMaxIdenticalAdjacentCharacters()) {
            throw new PasswordPolicyViolationFault();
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
