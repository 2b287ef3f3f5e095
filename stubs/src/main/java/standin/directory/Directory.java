// Stand-in for the node's directory service: a tree of entries (name -> attributes) kept in memory and
// in the local folder as LDIF (directory.ldif), searched with LDAP scopes and filters.
package standin.directory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The directory tree. Every process reads {@code directory.ldif} of the local folder again when it
 * changed, and writes it after each change, so the services of one node see the same tree.
 */
public final class Directory {

    public static final int SCOPE_BASE = 0;
    public static final int SCOPE_ONE = 1;
    public static final int SCOPE_SUB = 2;

    /** Why an operation failed, as the LDAP result codes name it. */
    public enum Failure { NO_SUCH_OBJECT, ALREADY_EXISTS, NOT_ALLOWED_ON_NON_LEAF, NO_SUCH_ATTRIBUTE }

    public static final class DirectoryException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        private final Failure failure;

        DirectoryException(Failure failure, String message) {
            super(message);
            this.failure = failure;
        }

        public Failure getFailure() {
            return failure;
        }
    }

    /** One entry: its name and its attributes (names keep their case, lookups ignore it). */
    public static final class Entry {
        private final String dn;
        private final Map<String, List<byte[]>> attrs = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Entry(String dn) {
            this.dn = dn;
        }

        public String getDn() {
            return dn;
        }

        public List<String> getAttributeNames() {
            return new ArrayList<>(attrs.keySet());
        }

        public List<byte[]> get(String name) {
            List<byte[]> v = attrs.get(name);
            return v == null ? null : new ArrayList<>(v);
        }

        Entry copy() {
            Entry e = new Entry(dn);
            attrs.forEach((k, v) -> e.attrs.put(k, new ArrayList<>(v)));
            return e;
        }
    }

    /** One change of an attribute: add values, replace all values, delete values (or all). */
    public enum ModOp { ADD, REPLACE, DELETE }

    public static final class Mod {
        final ModOp op;
        final String name;
        final List<byte[]> values;

        public Mod(ModOp op, String name, List<byte[]> values) {
            this.op = op;
            this.name = name;
            this.values = values == null ? new ArrayList<>() : values;
        }
    }

    private static Directory instance;

    private final Path file;
    private Object loadedStamp;
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    /** The update sequence number of the last change (each change stamps uSNChanged on its entry). */
    private long highestUsn;

    private Directory(Path file) {
        this.file = file;
    }

    /** The directory of the current local folder; a new node gets its certificates first. */
    public static Directory get() {
        Path f = LocalNode.file("directory.ldif");
        try {
            CertificateAuthority.ensureNode();
        } catch (RuntimeException e) {
            throw new IllegalStateException("Cannot create the node certificates", e);
        }
        synchronized (Directory.class) {
            if (instance == null || !instance.file.equals(f)) {
                instance = new Directory(f);
            }
            return instance;
        }
    }

    /** A change: made holding the folder's lock on the tree as the file holds it, then written. */
    private void change(Runnable work) {
        LocalNode.locked(() -> {
            synchronized (this) {
                loadedStamp = null;
                refresh();
                try {
                    work.run();
                } catch (RuntimeException e) {
                    loadedStamp = null; // a change that failed half way is read again from the file
                    throw e;
                }
                save();
            }
            return null;
        });
    }

    /** An entry that the directory server computes rather than stores (its status entries). */
    public static Entry statusEntry(String dn, String attribute, List<String> values) {
        Entry e = new Entry(dn);
        List<byte[]> v = new ArrayList<>();
        for (String s : values) {
            v.add(s.getBytes(StandardCharsets.UTF_8));
        }
        e.attrs.put(attribute, v);
        return e;
    }

    public static String norm(String dn) {
        StringBuilder sb = new StringBuilder();
        for (String rdn : splitDn(dn)) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            int eq = rdn.indexOf('=');
            sb.append(eq < 0 ? rdn.trim() : rdn.substring(0, eq).trim() + "=" + rdn.substring(eq + 1).trim());
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    static List<String> splitDn(String dn) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        for (int i = 0; i < dn.length(); i++) {
            char c = dn.charAt(i);
            if (c == '\\' && i + 1 < dn.length()) {
                cur.append(c).append(dn.charAt(++i));
            } else if (c == ',') {
                out.add(cur.toString());
                cur.setLength(0);
            } else {
                cur.append(c);
            }
        }
        if (cur.length() > 0 || !out.isEmpty()) {
            out.add(cur.toString());
        }
        return out;
    }

    static String parent(String normDn) {
        List<String> parts = splitDn(normDn);
        return parts.size() <= 1 ? "" : String.join(",", parts.subList(1, parts.size()));
    }

    private void refresh() {
        try {
            Object stamp = stamp();
            if (stamp.equals(loadedStamp)) {
                return;
            }
            entries.clear();
            highestUsn = 0;
            if (Files.exists(file)) {
                parseLdif(Files.readString(file, StandardCharsets.UTF_8));
            }
            for (Entry e : entries.values()) {
                List<byte[]> usn = e.attrs.get("uSNChanged");
                if (usn != null) {
                    highestUsn = Math.max(highestUsn, Long.parseLong(new String(usn.get(0), StandardCharsets.UTF_8)));
                }
            }
            for (Entry e : entries.values()) {
                if (!e.attrs.containsKey("uSNChanged")) {
                    stamp(e);
                }
            }
            loadedStamp = stamp;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private Object stamp() throws IOException {
        if (!Files.exists(file)) {
            return List.of();
        }
        java.nio.file.attribute.BasicFileAttributes a = Files.readAttributes(file, java.nio.file.attribute.BasicFileAttributes.class);
        return Arrays.asList(a.fileKey(), a.lastModifiedTime(), a.size());
    }

    private void parseLdif(String text) {
        Entry cur = null;
        String[] lines = text.replace("\r", "").split("\n");
        List<String> logical = new ArrayList<>();
        for (String l : lines) {
            if (l.startsWith(" ") && !logical.isEmpty()) {
                logical.set(logical.size() - 1, logical.get(logical.size() - 1) + l.substring(1));
            } else {
                logical.add(l);
            }
        }
        for (String l : logical) {
            if (l.startsWith("#")) {
                continue;
            }
            if (l.isEmpty()) {
                cur = null;
                continue;
            }
            int colon = l.indexOf(':');
            String name = l.substring(0, colon);
            boolean b64 = l.startsWith("::", colon);
            String raw = l.substring(colon + (b64 ? 2 : 1)).trim();
            byte[] value = b64 ? Base64.getDecoder().decode(raw) : raw.getBytes(StandardCharsets.UTF_8);
            if (name.equalsIgnoreCase("dn")) {
                cur = new Entry(new String(value, StandardCharsets.UTF_8));
                entries.put(norm(cur.dn), cur);
            } else if (cur != null) {
                cur.attrs.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private void save() {
        StringBuilder sb = new StringBuilder();
        for (Entry e : entries.values()) {
            sb.append("dn: ").append(e.dn).append('\n');
            e.attrs.forEach((k, vs) -> {
                for (byte[] v : vs) {
                    String s = new String(v, StandardCharsets.UTF_8);
                    boolean plain = Arrays.equals(s.getBytes(StandardCharsets.UTF_8), v) && !s.isEmpty()
                            && s.chars().allMatch(c -> c >= 32 && c < 127) && !s.startsWith(" ")
                            && !s.startsWith(":") && !s.startsWith("<");
                    sb.append(k).append(plain ? ": " + s : ":: " + Base64.getEncoder().encodeToString(v)).append('\n');
                }
            });
            sb.append('\n');
        }
        try {
            LocalNode.write(file, sb.toString());
            loadedStamp = stamp();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    private void stamp(Entry e) {
        List<byte[]> v = new ArrayList<>();
        v.add(Long.toString(++highestUsn).getBytes(StandardCharsets.UTF_8));
        e.attrs.put("uSNChanged", v);
    }

    /** The update sequence number of the last change. */
    public synchronized long getHighestUsn() {
        refresh();
        return highestUsn;
    }

    public synchronized List<Entry> search(String base, int scope, String filter) {
        refresh();
        String nb = norm(base);
        if (!nb.isEmpty() && !entries.containsKey(nb)) {
            throw new DirectoryException(Failure.NO_SUCH_OBJECT, "No such object: " + base);
        }
        Filter f = Filter.parse(filter == null || filter.isEmpty() ? "(objectClass=*)" : filter);
        List<Entry> out = new ArrayList<>();
        for (Map.Entry<String, Entry> me : entries.entrySet()) {
            String dn = me.getKey();
            boolean inScope;
            if (scope == SCOPE_BASE) {
                inScope = dn.equals(nb);
            } else if (scope == SCOPE_ONE) {
                inScope = parent(dn).equals(nb);
            } else {
                inScope = nb.isEmpty() || dn.equals(nb) || dn.endsWith("," + nb);
            }
            if (inScope && f.matches(me.getValue())) {
                out.add(me.getValue().copy());
            }
        }
        return out;
    }

    public void add(String dn, List<Mod> attrs) {
        change(() -> doAdd(dn, attrs));
    }

    private void doAdd(String dn, List<Mod> attrs) {
        String n = norm(dn);
        if (entries.containsKey(n)) {
            throw new DirectoryException(Failure.ALREADY_EXISTS, "Entry already exists: " + dn);
        }
        String p = parent(n);
        if (!p.isEmpty() && !entries.containsKey(p)) {
            throw new DirectoryException(Failure.NO_SUCH_OBJECT, "No such parent object: " + dn);
        }
        Entry e = new Entry(dn);
        for (Mod m : attrs) {
            if (m.op != ModOp.DELETE && !m.values.isEmpty()) {
                e.attrs.computeIfAbsent(m.name, k -> new ArrayList<>()).addAll(m.values);
            }
        }
        entries.put(n, e);
        stamp(e);
    }

    public void modify(String dn, List<Mod> mods) {
        change(() -> doModify(dn, mods));
    }

    private void doModify(String dn, List<Mod> mods) {
        Entry e = entries.get(norm(dn));
        if (e == null) {
            throw new DirectoryException(Failure.NO_SUCH_OBJECT, "No such object: " + dn);
        }
        for (Mod m : mods) {
            switch (m.op) {
                case ADD:
                    e.attrs.computeIfAbsent(m.name, k -> new ArrayList<>()).addAll(m.values);
                    break;
                case REPLACE:
                    if (m.values.isEmpty()) {
                        e.attrs.remove(m.name);
                    } else {
                        e.attrs.put(m.name, new ArrayList<>(m.values));
                    }
                    break;
                default:
                    List<byte[]> cur = e.attrs.get(m.name);
                    if (cur == null) {
                        throw new DirectoryException(Failure.NO_SUCH_ATTRIBUTE, "No attribute " + m.name + " in " + dn);
                    }
                    if (m.values.isEmpty()) {
                        e.attrs.remove(m.name);
                    } else {
                        cur.removeIf(v -> m.values.stream().anyMatch(x -> Arrays.equals(x, v)));
                        if (cur.isEmpty()) {
                            e.attrs.remove(m.name);
                        }
                    }
            }
        }
        stamp(e);
    }

    public void delete(String dn, boolean subtree) {
        change(() -> doDelete(dn, subtree));
    }

    private void doDelete(String dn, boolean subtree) {
        String n = norm(dn);
        if (!entries.containsKey(n)) {
            throw new DirectoryException(Failure.NO_SUCH_OBJECT, "No such object: " + dn);
        }
        boolean hasChildren = entries.keySet().stream().anyMatch(k -> k.endsWith("," + n));
        if (hasChildren && !subtree) {
            throw new DirectoryException(Failure.NOT_ALLOWED_ON_NON_LEAF, "Entry has children: " + dn);
        }
        entries.keySet().removeIf(k -> k.equals(n) || k.endsWith("," + n));
    }

    /** LDAP search filters: and, or, not, equality, presence, substrings, greater/less or equal. */
    abstract static class Filter {
        abstract boolean matches(Entry e);

        static Filter parse(String s) {
            int[] pos = {0};
            return parse(s.trim(), pos);
        }

        private static Filter parse(String s, int[] pos) {
            if (s.charAt(pos[0]) != '(') {
                // a bare "attr=value" is read as one item
                return item(s.substring(pos[0]));
            }
            pos[0]++;
            char c = s.charAt(pos[0]);
            Filter result;
            if (c == '&' || c == '|') {
                pos[0]++;
                List<Filter> parts = new ArrayList<>();
                while (s.charAt(pos[0]) == '(' || s.charAt(pos[0]) == ' ') {
                    if (s.charAt(pos[0]) == ' ') {
                        pos[0]++; // space between the parts
                    } else {
                        parts.add(parse(s, pos));
                    }
                }
                boolean and = c == '&';
                result = new Filter() {
                    boolean matches(Entry e) {
                        return and ? parts.stream().allMatch(p -> p.matches(e)) : parts.stream().anyMatch(p -> p.matches(e));
                    }
                };
            } else if (c == '!') {
                pos[0]++;
                Filter inner = parse(s, pos);
                result = new Filter() {
                    boolean matches(Entry e) {
                        return !inner.matches(e);
                    }
                };
            } else {
                int start = pos[0];
                while (s.charAt(pos[0]) != ')') {
                    pos[0]++;
                }
                result = item(s.substring(start, pos[0]));
            }
            pos[0]++; // ')'
            return result;
        }

        private static Filter item(String it) {
            int eq = it.indexOf('=');
            char before = eq > 0 ? it.charAt(eq - 1) : ' ';
            boolean ge = before == '>';
            boolean le = before == '<';
            String attr = it.substring(0, ge || le ? eq - 1 : eq).trim();
            String value = unescape(it.substring(eq + 1));
            return new Filter() {
                boolean matches(Entry e) {
                    List<byte[]> vals = e.attrs.get(attr);
                    if (vals == null || vals.isEmpty()) {
                        return false;
                    }
                    if (value.equals("*")) {
                        return true;
                    }
                    for (byte[] v : vals) {
                        String sv = new String(v, StandardCharsets.UTF_8);
                        if (ge ? compare(sv, value) >= 0 : le ? compare(sv, value) <= 0 : like(sv, value)) {
                            return true;
                        }
                    }
                    return false;
                }
            };
        }

        private static int compare(String a, String b) {
            try {
                return Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
            } catch (NumberFormatException e) {
                return a.compareToIgnoreCase(b);
            }
        }

        private static boolean like(String v, String pattern) {
            if (!pattern.contains("*")) {
                return v.equalsIgnoreCase(pattern);
            }
            StringBuilder re = new StringBuilder("(?is)");
            for (String part : pattern.split("\\*", -1)) {
                if (re.length() > 5) {
                    re.append(".*");
                }
                re.append(java.util.regex.Pattern.quote(part));
            }
            return v.matches(re.toString());
        }

        private static String unescape(String v) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < v.length(); i++) {
                char c = v.charAt(i);
                if (c == '\\' && i + 2 < v.length()) {
                    sb.append((char) Integer.parseInt(v.substring(i + 1, i + 3), 16));
                    i += 2;
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }
    }
}
