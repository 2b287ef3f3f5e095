package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.autonomous_clusters}:
 * the input structure and the result type of each.
 */
public class AutonomousClustersDefinitions {
    /**
     * Cross-references between these descriptors go through TypeReferences that are resolved when
     * used. Static fields initialise top to bottom, so a direct reference to a later field, such
     * as ipv4Info from clusterVirtualIp, would read null.
     */
    public static final StructType certThumbprint = certThumbprintInit();
    public static final StructType clusterVirtualIp = clusterVirtualIpInit();
    public static final StructType createResult = createResultInit();
    public static final StructType createSpec = createSpecInit();
    public static final StructType filterSpec = filterSpecInit();
    public static final StructType hostSpec = hostSpecInit();
    public static final StructType info = infoInit();
    public static final StructType ipv4Info = ipv4InfoInit();
    public static final StructType ipv6Info = ipv6InfoInit();
    public static final StructType iterationSpec = iterationSpecInit();
    public static final StructType listItem = listItemInit();
    public static final StructType listResult = listResultInit();
    public static final StructType registerSpec = registerSpecInit();

    /**
     * Each init method records, per field, the wire type under its snake_case name together with a
     * FieldNameDetails entry that maps that name to the Java property and its accessors. The
     * LinkedHashMap keeps the fields in declaration order.
     */
    private static StructType certThumbprintInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The enum is optional, so a thumbprint may arrive without its type.
        __fields.put("thumbprint_type", new OptionalType(new EnumType("com.vmware.vcenter.autonomous_clusters.cert_thumbprint.thumbprint_type", com.vmware.vcenter.AutonomousClustersTypes.CertThumbprint.ThumbprintType.class)));
        __property = new StructType.FieldNameDetails("thumbprint_type", "thumbprintType", "getThumbprintType", "setThumbprintType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("thumbprint", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("thumbprint", "thumbprint", "getThumbprint", "setThumbprint");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // No validators are attached, so only the field types are checked.
        return new StructType("com.vmware.vcenter.autonomous_clusters.cert_thumbprint", __fields, com.vmware.vcenter.AutonomousClustersTypes.CertThumbprint.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Every field is optional. IPv4 and IPv6 settings are separate nested structures, and either,
     * both or neither may be present.
     */
    private static StructType clusterVirtualIpInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("mode", new OptionalType(new EnumType("com.vmware.vcenter.autonomous_clusters.cluster_virtual_ip.network_mode", com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp.NetworkMode.class)));
        __property = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Must stay lazy, because ipv4Info is declared after clusterVirtualIp and is still null
        // while this runs.
        __fields.put("ipv4", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.ipv4Info; }
            }));
        __property = new StructType.FieldNameDetails("ipv4", "ipv4", "getIpv4", "setIpv4");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Lazy for the same reason: ipv6Info is initialised later.
        __fields.put("ipv6", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.ipv6Info; }
            }));
        __property = new StructType.FieldNameDetails("ipv6", "ipv6", "getIpv6", "setIpv6");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("gateway", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("gateway", "gateway", "getGateway", "setGateway");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // A list, so order is kept and duplicates are allowed, unlike the set fields in
        // filterSpec.
        __fields.put("dns_servers", new OptionalType(new ListType(new StringType())));
        __property = new StructType.FieldNameDetails("dns_servers", "dnsServers", "getDnsServers", "setDnsServers");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("mac_address", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("mac_address", "macAddress", "getMacAddress", "setMacAddress");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("dhcp_client_id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("dhcp_client_id", "dhcpClientId", "getDhcpClientId", "setDhcpClientId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("hostname", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.cluster_virtual_ip", __fields, com.vmware.vcenter.AutonomousClustersTypes.ClusterVirtualIp.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Both fields are optional; cluster_ip reuses the clusterVirtualIp descriptor.
     */
    private static StructType createResultInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("cluster", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // clusterVirtualIp is already built at this point, but it is referenced lazily so that the
        // field order of this class can change freely.
        __fields.put("cluster_ip", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.clusterVirtualIp; }
            }));
        __property = new StructType.FieldNameDetails("cluster_ip", "clusterIp", "getClusterIp", "setClusterIp");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.create_result", __fields, com.vmware.vcenter.AutonomousClustersTypes.CreateResult.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Every field is optional, so this descriptor accepts a spec with none set; any stricter
     * checks happen elsewhere.
     */
    private static StructType createSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("folder", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("seed_host", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("seed_host", "seedHost", "getSeedHost", "setSeedHost");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // An optional list of hostSpec. hostSpec is declared after createSpec, so this reference
        // must stay lazy.
        __fields.put("hosts", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.hostSpec; }
            })));
        __property = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("datastore", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("network", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cluster_ip", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.clusterVirtualIp; }
            }));
        __property = new StructType.FieldNameDetails("cluster_ip", "clusterIp", "getClusterIp", "setClusterIp");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Typed as a secret rather than a plain string, like the host password.
        __fields.put("admin_password", new OptionalType(new SecretType()));
        __property = new StructType.FieldNameDetails("admin_password", "adminPassword", "getAdminPassword", "setAdminPassword");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.create_spec", __fields, com.vmware.vcenter.AutonomousClustersTypes.CreateSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * All four filters are optional sets of strings.
     */
    private static StructType filterSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Set type, so repeated identifiers collapse into one.
        __fields.put("clusters", new OptionalType(new SetType(new StringType())));
        __property = new StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("names", new OptionalType(new SetType(new StringType())));
        __property = new StructType.FieldNameDetails("names", "names", "getNames", "setNames");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("folders", new OptionalType(new SetType(new StringType())));
        __property = new StructType.FieldNameDetails("folders", "folders", "getFolders", "setFolders");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("datacenters", new OptionalType(new SetType(new StringType())));
        __property = new StructType.FieldNameDetails("datacenters", "datacenters", "getDatacenters", "setDatacenters");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.filter_spec", __fields, com.vmware.vcenter.AutonomousClustersTypes.FilterSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Every field is optional; cert_thumbprint nests the certThumbprint structure.
     */
    private static StructType hostSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("hostname", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // No validator bounds the port, so any integer passes this descriptor, for example 0 or
        // 70000.
        __fields.put("port", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("user_name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Typed as a secret, matching admin_password in createSpec.
        __fields.put("password", new OptionalType(new SecretType()));
        __property = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // certThumbprint is declared earlier, but it is kept lazy like every other
        // cross-reference.
        __fields.put("cert_thumbprint", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.certThumbprint; }
            }));
        __property = new StructType.FieldNameDetails("cert_thumbprint", "certThumbprint", "getCertThumbprint", "setCertThumbprint");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("force_add", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("force_add", "forceAdd", "getForceAdd", "setForceAdd");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.host_spec", __fields, com.vmware.vcenter.AutonomousClustersTypes.HostSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Shares clusterVirtualIp and certThumbprint with createSpec and hostSpec; all fields are
     * optional.
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cluster_ip", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.clusterVirtualIp; }
            }));
        __property = new StructType.FieldNameDetails("cluster_ip", "clusterIp", "getClusterIp", "setClusterIp");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("cert_thumbprint", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.certThumbprint; }
            }));
        __property = new StructType.FieldNameDetails("cert_thumbprint", "certThumbprint", "getCertThumbprint", "setCertThumbprint");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("resource_pool", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.info", __fields, com.vmware.vcenter.AutonomousClustersTypes.Info.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * The address is optional, but prefix is not.
     */
    private static StructType ipv4InfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("address", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Required: prefix and the IPv6 prefix are the only fields in this class not wrapped in
        // OptionalType. No range is checked, so both 24 and 200 pass.
        __fields.put("prefix", new IntegerType());
        __property = new StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.ipv4_info", __fields, com.vmware.vcenter.AutonomousClustersTypes.Ipv4Info.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Same layout as ipv4Info, with its own canonical name and binding class.
     */
    private static StructType ipv6InfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("address", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Required and unbounded, so 64 and 500 both pass this descriptor.
        __fields.put("prefix", new IntegerType());
        __property = new StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.ipv6_info", __fields, com.vmware.vcenter.AutonomousClustersTypes.Ipv6Info.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Both fields are optional. The marker has the same type as the one returned in listResult.
     */
    private static StructType iterationSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("marker", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // No validator is attached, so zero or negative sizes pass this descriptor.
        __fields.put("size", new OptionalType(new IntegerType()));
        __property = new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.iteration_spec", __fields, com.vmware.vcenter.AutonomousClustersTypes.IterationSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType listItemInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("cluster", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // Nests the full info descriptor, resolved lazily.
        __fields.put("info", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.info; }
            }));
        __property = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.list_item", __fields, com.vmware.vcenter.AutonomousClustersTypes.ListItem.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * items is an optional list of listItem, and marker is an optional string.
     */
    private static StructType listResultInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // listItem is declared just before listResult; the reference stays lazy regardless.
        __fields.put("items", new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.listItem; }
            })));
        __property = new StructType.FieldNameDetails("items", "items", "getItems", "setItems");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("marker", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("marker", "marker", "getMarker", "setMarker");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.list_result", __fields, com.vmware.vcenter.AutonomousClustersTypes.ListResult.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    /**
     * Every field is optional. Unlike createSpec, which takes a list of hosts, this takes a single
     * hostSpec.
     */
    private static StructType registerSpecInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("folder", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        // A single nested hostSpec, which is declared earlier and resolved lazily.
        __fields.put("host", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.AutonomousClustersDefinitions.hostSpec; }
            }));
        __property = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("force_register", new OptionalType(new BooleanType()));
        __property = new StructType.FieldNameDetails("force_register", "forceRegister", "getForceRegister", "setForceRegister");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.autonomous_clusters.register_spec", __fields, com.vmware.vcenter.AutonomousClustersTypes.RegisterSpec.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
