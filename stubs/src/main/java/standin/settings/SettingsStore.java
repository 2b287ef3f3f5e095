// Stand-in for the node's settings store service (namespaces of key/value items, API path /hvc): held in memory.
// Any authenticated or anonymous caller may read and write; privileges of a namespace are kept, not checked.
package standin.settings;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.settings.NamespacesProvider;
import com.vmware.vcenter.settings.NamespacesTypes;
import com.vmware.vcenter.settings.namespaces.ItemsProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SettingsStore {

    private final Map<String, NamespacesTypes.Info> namespaces = new TreeMap<>();
    private final Map<String, Map<String, String>> items = new TreeMap<>();

    /** Creates a namespace unless it exists. */
    public synchronized void ensureNamespace(String name) {
        if (!namespaces.containsKey(name)) {
            NamespacesTypes.Info info = new NamespacesTypes.Info();
            info.setName(name);
            info.setDescription("");
            info.setReadPrivilege("");
            info.setWritePrivilege("");
            info.setSyncable(false);
            namespaces.put(name, info);
            items.put(name, new LinkedHashMap<>());
        }
    }

    public synchronized void put(String namespace, Map<String, String> values) {
        ensureNamespace(namespace);
        // Unlike put of the items service, this creates a missing namespace instead of failing
        // with NotFound.
        items.get(namespace).putAll(values);
    }

    public synchronized Map<String, String> items(String namespace) {
        Map<String, String> m = items.get(namespace);
        return m == null ? null : new LinkedHashMap<>(m);
    }

    private static List<LocalizableMessage> msg(String text) {
        return Collections.singletonList(new LocalizableMessage("standin.settings", text, Collections.emptyList()));
    }

    /** The namespaces service of the store. */
    public NamespacesProvider namespacesProvider() {
        return new NamespacesProvider() {
            public void list(AsyncContext<List<NamespacesTypes.Info>> ctx) {
                synchronized (SettingsStore.this) {
                    ctx.setResult(new ArrayList<>(namespaces.values()));
                }
            }

            public void get(String namespace, AsyncContext<NamespacesTypes.Info> ctx) {
                synchronized (SettingsStore.this) {
                    NamespacesTypes.Info info = namespaces.get(namespace);
                    if (info == null) {
                        ctx.setError(new NotFound(msg("No namespace " + namespace), null));
                    } else {
                        ctx.setResult(info);
                    }
                }
            }

            public void create(NamespacesTypes.CreateSpec spec, AsyncContext<Void> ctx) {
                synchronized (SettingsStore.this) {
                    if (spec.getName() == null || spec.getName().isEmpty()) {
                        ctx.setError(new InvalidArgument(msg("The namespace has no name"), null));
                        return;
                    }
                    if (namespaces.containsKey(spec.getName())) {
                        ctx.setError(new AlreadyExists(msg("Namespace " + spec.getName() + " exists"), null));
                        return;
                    }
                    NamespacesTypes.Info info = new NamespacesTypes.Info();
                    info.setName(spec.getName());
                    info.setDescription(spec.getDescription() == null ? "" : spec.getDescription());
                    info.setReadPrivilege(spec.getReadPrivilege() == null ? "" : spec.getReadPrivilege());
                    info.setWritePrivilege(spec.getWritePrivilege() == null ? "" : spec.getWritePrivilege());
                    info.setSyncable(Boolean.TRUE.equals(spec.getSyncable()));
                    namespaces.put(spec.getName(), info);
                    items.put(spec.getName(), new LinkedHashMap<>());
                    ctx.setResult(null);
                }
            }

            public void delete(String namespace, AsyncContext<Void> ctx) {
                synchronized (SettingsStore.this) {
                    if (namespaces.remove(namespace) == null) {
                        ctx.setError(new NotFound(msg("No namespace " + namespace), null));
                    } else {
                        items.remove(namespace);
                        ctx.setResult(null);
                    }
                }
            }

            public void update(String namespace, NamespacesTypes.UpdateSpec spec, AsyncContext<Void> ctx) {
                synchronized (SettingsStore.this) {
                    NamespacesTypes.Info info = namespaces.get(namespace);
                    if (info == null) {
                        ctx.setError(new NotFound(msg("No namespace " + namespace), null));
                        return;
                    }
                    if (spec.getDescription() != null) {
                        info.setDescription(spec.getDescription());
                    }
                    if (spec.getReadPrivilege() != null) {
                        info.setReadPrivilege(spec.getReadPrivilege());
                    }
                    if (spec.getWritePrivilege() != null) {
                        info.setWritePrivilege(spec.getWritePrivilege());
                    }
                    if (spec.getSyncable() != null) {
                        info.setSyncable(spec.getSyncable());
                    }
                    ctx.setResult(null);
                }
            }
        };
    }

    /** The items service of the store. */
    public ItemsProvider itemsProvider() {
        return new ItemsProvider() {
            public void list(String namespace, Set<String> keys, AsyncContext<Map<String, String>> ctx) {
                synchronized (SettingsStore.this) {
                    Map<String, String> m = items.get(namespace);
                    if (m == null) {
                        ctx.setError(new NotFound(msg("No namespace " + namespace), null));
                        return;
                    }
                    Map<String, String> out = new LinkedHashMap<>(m);
                    if (keys != null) {
                        out.keySet().retainAll(keys);
                    }
                    ctx.setResult(out);
                }
            }

            public void put(String namespace, Map<String, String> values, AsyncContext<Void> ctx) {
                synchronized (SettingsStore.this) {
                    Map<String, String> m = items.get(namespace);
                    if (m == null) {
                        ctx.setError(new NotFound(msg("No namespace " + namespace), null));
                        return;
                    }
                    m.putAll(values);
                    ctx.setResult(null);
                }
            }

            public void delete(String namespace, Set<String> keys, AsyncContext<Void> ctx) {
                synchronized (SettingsStore.this) {
                    Map<String, String> m = items.get(namespace);
                    if (m == null) {
                        ctx.setError(new NotFound(msg("No namespace " + namespace), null));
                        return;
                    }
                    m.keySet().removeAll(keys);
                    ctx.setResult(null);
                }
            }
        };
    }
}
