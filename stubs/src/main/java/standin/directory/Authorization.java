// Stand-in for the authorization service: the global privilege grants of users and groups, read from
// authz.properties of the local folder (lines "name@domain=Priv.One,Priv.Two", "*" for every privilege).
package standin.directory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public final class Authorization {

    private Authorization() {
    }

    /** The privileges granted to a principal named domain\name or name@domain. */
    static Set<String> grants(Properties p, String principal) {
        String upn = principal;
        int bs = principal.indexOf('\\');
        if (bs >= 0) {
            upn = principal.substring(bs + 1) + "@" + principal.substring(0, bs);
        }
        Set<String> out = new HashSet<>();
        for (String k : p.stringPropertyNames()) {
            if (k.equalsIgnoreCase(upn)) {
                out.addAll(Arrays.asList(p.getProperty(k).split("\\s*,\\s*")));
            }
        }
        return out;
    }

    public static boolean hasGlobalPrivileges(String user, Set<String> groups, Set<String> privileges) {
        Set<String> held = globalPrivileges(user, groups);
        return held.contains("*") || held.containsAll(privileges);
    }

    /** The privileges the user and its groups are granted ("*": every privilege). */
    public static Set<String> globalPrivileges(String user, Set<String> groups) {
        Properties p = new Properties();
        try (java.io.InputStream in = java.nio.file.Files.newInputStream(LocalNode.file("authz.properties"))) {
            p.load(in);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read authz.properties", e);
        }
        Set<String> held = new HashSet<>(grants(p, user));
        for (String g : groups) {
            held.addAll(grants(p, g));
        }
        return held;
    }
}
