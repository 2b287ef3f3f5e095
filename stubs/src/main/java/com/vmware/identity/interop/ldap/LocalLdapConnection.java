// Stand-in for the directory client library: a connection to the directory stand-in (standin.directory).
package com.vmware.identity.interop.ldap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.directory.Directory;
import standin.directory.LocalNode;

class LocalLdapConnection implements ILdapConnectionEx {

    private final String target;
    private boolean closed;

    LocalLdapConnection(String target) {
        this.target = target;
    }

    private Directory dir() {
        if (closed) {
            throw new ServerDownLdapException("Connection to " + target + " is closed");
        }
        return Directory.get();
    }

    /**
     * Options are ignored in this stub. A real LDAP client applies them to the connection, such as
     * its protocol version, referral chasing and network timeout.
     */
    @Override
    public void setOption(LdapOption option, int value) {
    }

    @Override
    public void setOption(LdapOption option, boolean value) {
    }

    /**
     * The bind method is ignored here and no server is asked. A real simple or SASL bind sends the
     * credentials to the directory server, which checks them.
     */
    @Override
    public void bindConnection(String dn, String password, LdapBindMethod method) {
        checkCredentials(dn, password);
    }

    @Override
    public void bindSaslSrpConnection(String upn, String password) {
        checkCredentials(upn, password);
    }

    /** The machine account of the node settings, or an entry of that name with that userPassword. */
    private void checkCredentials(String user, String password) {
        if (password != null && password.equals(LocalNode.setting("machine.password", null))) {
            return;
        }
        String filter = "(|(userPrincipalName=" + LdapFilterString.encode(user) + ")(cn=" + LdapFilterString.encode(user) + "))";
        for (Directory.Entry e : dir().search("", Directory.SCOPE_SUB, filter)) {
            List<byte[]> pw = e.get("userPassword");
            if (password != null && pw != null && pw.stream().anyMatch(v -> new String(v).equals(password))) {
                return;
            }
        }
        throw new InvalidCredentialsLdapException("Invalid credentials for " + user + " at " + target);
    }

    /**
     * The controls and the timeout are ignored here. A real extended search sends them with the
     * request. Only the size limit is kept, by cutting the result to its first sizeLimit entries.
     */
    @Override
    public ILdapMessage search_ext(String base, LdapScope scope, String filter, List<String> attributes,
            boolean attributesOnly, Object serverControls, Object clientControls, Object timeout, int sizeLimit) {
        ILdapMessage m = search(base, scope, filter, attributes == null ? null : attributes.toArray(new String[0]), attributesOnly);
        ILdapEntry[] all = m.getEntries();
        if (all == null || sizeLimit <= 0 || all.length <= sizeLimit) {
            return m;
        }
        ILdapEntry[] some = Arrays.copyOf(all, sizeLimit);
        return new ILdapMessage() {
            public ILdapEntry[] getEntries() {
                return some;
            }

            public void close() {
            }
        };
    }

    /** The host part of the connection's target (host:port or a URI). */
    private String targetHost() {
        String t = target.contains("://") ? java.net.URI.create(target).getHost() : target;
        int colon = t.lastIndexOf(':');
        return colon > 0 ? t.substring(0, colon) : t;
    }

    /**
     * The directory server's replication status of the connected node: its highest update sequence
     * number, and how far it has processed the changes of each replication partner. All stand-in nodes
     * share one tree, so every partner is processed up to the highest number.
     */
    private Directory.Entry replicationStatus() {
        Directory d = dir();
        long usn = d.getHighestUsn();
        String host = targetHost();
        List<String> vector = new ArrayList<>();
        String domainDn = LocalNode.domainDn(LocalNode.setting("domain.name", "example.local"));
        for (Directory.Entry server : d.search("cn=Sites,cn=Configuration," + domainDn, Directory.SCOPE_SUB,
                "(cn=" + LdapFilterString.encode(host) + ")")) {
            for (Directory.Entry ra : d.search(server.getDn(), Directory.SCOPE_SUB, "(objectClass=vmwReplicationAgreement)")) {
                List<byte[]> uri = ra.get("labeledURI");
                if (uri != null) {
                    vector.add(java.net.URI.create(new String(uri.get(0))).getHost() + "|" + usn);
                }
            }
        }
        return Directory.statusEntry("cn=replicationstatus", "vmwServerRunTimeStatus",
                List.of("Server Name: " + host, "USN: " + usn, "RAProcessedUSN Vector: " + String.join(",", vector)));
    }

    @Override
    public ILdapMessage search(String base, LdapScope scope, String filter, String[] attributes, boolean attributesOnly) {
        List<Directory.Entry> found;
        if (base.equalsIgnoreCase("cn=replicationstatus")) {
            found = List.of(replicationStatus());
        } else try {
            int s = scope == LdapScope.SCOPE_BASE ? Directory.SCOPE_BASE
                    : scope == LdapScope.SCOPE_ONE_LEVEL ? Directory.SCOPE_ONE : Directory.SCOPE_SUB;
            found = dir().search(base, s, filter);
        } catch (Directory.DirectoryException e) {
            throw translate(e);
        }
        Set<String> wanted = null;
        if (attributes != null && Arrays.stream(attributes).anyMatch(a -> a != null)) {
            wanted = new HashSet<>();
            for (String a : attributes) {
                if (a != null) {
                    wanted.add(a.toLowerCase());
                }
            }
        }
        List<ILdapEntry> entries = new ArrayList<>();
        for (Directory.Entry e : found) {
            entries.add(new Entry(e, wanted));
        }
        ILdapEntry[] arr = entries.toArray(new ILdapEntry[0]);
        return new ILdapMessage() {
            public ILdapEntry[] getEntries() {
                return arr.length == 0 ? null : arr;
            }

            public void close() {
            }
        };
    }

    @Override
    public void addObject(String dn, LdapMod[] attributes) {
        try {
            dir().add(dn, mods(attributes));
        } catch (Directory.DirectoryException e) {
            throw translate(e);
        }
    }

    @Override
    public void modifyObject(String dn, LdapMod... attributes) {
        try {
            dir().modify(dn, mods(attributes));
        } catch (Directory.DirectoryException e) {
            throw translate(e);
        }
    }

    @Override
    public void modifyObject(String dn, List<LdapMod> attributes) {
        modifyObject(dn, attributes.toArray(new LdapMod[0]));
    }

    @Override
    public void deleteObject(String dn) {
        try {
            dir().delete(dn, false);
        } catch (Directory.DirectoryException e) {
            throw translate(e);
        }
    }

    @Override
    public void deleteObjectTree(String dn) {
        try {
            dir().delete(dn, true);
        } catch (Directory.DirectoryException e) {
            throw translate(e);
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    private static List<Directory.Mod> mods(LdapMod[] attributes) {
        List<Directory.Mod> out = new ArrayList<>();
        for (LdapMod m : attributes) {
            List<byte[]> vals = new ArrayList<>();
            if (m.getValues() != null) {
                for (LdapValue v : m.getValues()) {
                    if (v != null) {
                        vals.add(v.getValue());
                    }
                }
            }
            Directory.ModOp op = m.getOperation() == LdapMod.LdapModOperation.ADD ? Directory.ModOp.ADD
                    : m.getOperation() == LdapMod.LdapModOperation.REPLACE ? Directory.ModOp.REPLACE : Directory.ModOp.DELETE;
            out.add(new Directory.Mod(op, m.getModType(), vals));
        }
        return out;
    }

    private static LdapException translate(Directory.DirectoryException e) {
        switch (e.getFailure()) {
            case NO_SUCH_OBJECT: return new NoSuchObjectLdapException(e.getMessage());
            case ALREADY_EXISTS: return new AlreadyExistsLdapException(e.getMessage());
            case NOT_ALLOWED_ON_NON_LEAF: return new NotAllowedOnNonLeafLdapException(e.getMessage());
            default: return new NoSuchAttributeLdapException(e.getMessage());
        }
    }

    private static final class Entry implements ILdapEntry {
        private final Directory.Entry e;
        private final Set<String> wanted;

        Entry(Directory.Entry e, Set<String> wanted) {
            this.e = e;
            this.wanted = wanted;
        }

        public String getDN() {
            return e.getDn();
        }

        public String[] getAttributeNames() {
            List<String> names = new ArrayList<>(e.getAttributeNames());
            if (wanted != null && wanted.contains("entrydn")) {
                names.add("entryDN");
            }
            return names.stream().filter(n -> wanted == null || wanted.contains(n.toLowerCase())).toArray(String[]::new);
        }

        public LdapValue[] getAttributeValues(String name) {
            if (wanted != null && !wanted.contains(name.toLowerCase())) {
                return null;
            }
            if (name.equalsIgnoreCase("entryDN")) {
                return new LdapValue[] {LdapValue.fromString(e.getDn())};
            }
            List<byte[]> v = e.get(name);
            return v == null ? null : v.stream().map(LdapValue::new).toArray(LdapValue[]::new);
        }
    }
}
