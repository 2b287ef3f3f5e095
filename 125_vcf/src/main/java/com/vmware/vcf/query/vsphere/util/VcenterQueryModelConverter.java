package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.vsphere.model.VcenterInfo;
import com.vmware.vcf.query.vsphere.model.VcenterQuerySpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for converting between vsphere query model and data source model classes.
 */
public final class VcenterQueryModelConverter {

    /**
     * Datasource resource type.
     */
    public static final String RESOURCE_TYPE = "Folder";

    /**
     * Datasource root folder moId.
     */
    public static final String ROOT_FOLDER_MOID = "group-d1";

    // Datasource pojo property paths
    private static final String DNS_SERVERS = "dnsServers";
    /**
     * These strings must match the data source property paths exactly, because they are both
     * requested in the query and used as keys when reading results.
     */
    private static final String DNS_DOMAINS = "dnsDomains";
    private static final String NTP_SERVERS = "ntpServers";
    private static final String SSO_DOMAIN = "ssoDomain";
    private static final String UI_DISPLAY_NAME = "uiDisplayName";
    private static final String ABOUT_VERSION = "version";
    private static final String ABOUT_PATCH = "patchLevel";
    private static final String ABOUT_BUILD = "build";

    /**
     * Default target UUID property path for use in the datasource query.
     */
    public static final String ABOUT_INSTANCE_UUID = "instanceUuid";

    /**
     * The CPU values are read as MHz and the memory and storage values as bytes, by the builder
     * names they feed.
     */
    private static final String USED_CPU = "usedCpuCapacity";
    private static final String TOTAL_CPU = "totalCpuCapacity";
    private static final String NUM_CPU_CORES = "numCpuCores";
    private static final String USED_MEMORY = "usedMemoryCapacity";
    private static final String TOTAL_MEMORY = "totalMemoryCapacity";
    private static final String USED_STORAGE = "usedStorageCapacity";
    private static final String TOTAL_STORAGE = "totalStorageCapacity";

    /**
     * List of default properties returned for all clients.
     */
    public static final List<String> DEFAULT_PROPERTIES = List.of(UI_DISPLAY_NAME);

    /**
     * Map of vsphere properties to data source properties.
     */
    static final Map<VcenterQuerySpec.Property, List<String>> PROPERTY_MAPPING = Map.of(
        VcenterQuerySpec.Property.DNS_INFO, List.of(DNS_DOMAINS, DNS_SERVERS),
        VcenterQuerySpec.Property.NTP_INFO, List.of(NTP_SERVERS),
        VcenterQuerySpec.Property.SSO_INFO, List.of(SSO_DOMAIN),
        VcenterQuerySpec.Property.VERSION_INFO, List.of(ABOUT_VERSION, ABOUT_PATCH, ABOUT_BUILD, ABOUT_INSTANCE_UUID),
        VcenterQuerySpec.Property.CPU_INFO, List.of(USED_CPU, TOTAL_CPU, NUM_CPU_CORES),
        VcenterQuerySpec.Property.MEMORY_INFO, List.of(USED_MEMORY, TOTAL_MEMORY),
        VcenterQuerySpec.Property.STORAGE_INFO, List.of(USED_STORAGE, TOTAL_STORAGE)
    );

    /**
     * Converts the list of requested properties to list of data source properties to be used in the query.
     * @param properties The vsphere query properties.
     * @return list of data source query properties.
     */
    public static List<String> toDsProperties(final List<VcenterQuerySpec.Property> properties) {
        // We need set here because we might add same properties multiple times.
        final Set<String> queryProperties = new LinkedHashSet<>(DEFAULT_PROPERTIES);
        // Unknown or null-mapped properties add nothing, and the LinkedHashSet keeps first-seen
        // order, so the UI display name always comes first. Example: [DNS_INFO, NTP_INFO,
        // DNS_INFO] gives [uiDisplayName, dnsDomains, dnsServers, ntpServers].
        properties.forEach(p -> queryProperties.addAll(PROPERTY_MAPPING.getOrDefault(p, Collections.emptyList())));
        // A new mutable list is returned, so callers can change it without touching
        // DEFAULT_PROPERTIES or the mapping lists.
        return new ArrayList<>(queryProperties);
    }

    /**
     * Converts the list of data source result items to list of vcenter infos.
     * @param items The data source result items.
     * @param properties The properties we wish to collect.
     * @return List of vcenter infos.
     */
    public static List<VcenterInfo> toVcenterInfos(
        final List<ResultSet.ResultItem> items,
        final List<VcenterQuerySpec.Property> properties) {
        // Output order and size match the input items one for one; an empty item list gives an
        // empty list.
        return items.stream()
            .map(item -> toVcenterInfo(item, properties))
            .toList();
    }

    /**
     * Converts from dataSource result item to vcenterInfo.
     * @param item vcenter result item.
     * @param properties vcenter properties.
     * @return vcneterInfo.
     */
    public static VcenterInfo toVcenterInfo(
        final ResultSet.ResultItem item,
        final List<VcenterQuerySpec.Property> properties) {
        // The id and hostname are set for every item whatever was requested; this matches
        // toDsProperties always querying uiDisplayName.
        final VcenterInfo.VcenterInfoBuilder vcenterInfoBuilder = VcenterInfo.builder()
            .id(item.getResourceId().getDataSourceId())
            .hostname(toHostname(item));

        // Add the requested dimensions to vcenter info model.
        if (properties.contains(VcenterQuerySpec.Property.DNS_INFO)) {
            vcenterInfoBuilder.dnsInfo(toDnsInfo(item));
        }
        if (properties.contains(VcenterQuerySpec.Property.NTP_INFO)) {
            vcenterInfoBuilder.ntpInfo(toNtpInfo(item));
        }
        if (properties.contains(VcenterQuerySpec.Property.SSO_INFO)) {
            vcenterInfoBuilder.ssoInfo(toSsoInfo(item));
        }
        if (properties.contains(VcenterQuerySpec.Property.VERSION_INFO)) {
            vcenterInfoBuilder.versionInfo(toVersionInfo(item));
        }
        if (properties.contains(VcenterQuerySpec.Property.CPU_INFO)) {
            vcenterInfoBuilder.cpuInfo(toCpuInfo(item));
        }
        if (properties.contains(VcenterQuerySpec.Property.MEMORY_INFO)) {
            vcenterInfoBuilder.memoryInfo(toMemoryInfo(item));
        }
        if (properties.contains(VcenterQuerySpec.Property.STORAGE_INFO)) {
            vcenterInfoBuilder.storageInfo(toStorageInfo(item));
        }

        return vcenterInfoBuilder.build();
    }

    /**
     * Both lists are cast unchecked, so a wrongly typed value surfaces only where the lists are
     * used, not here.
     */
    private static VcenterInfo.DnsInfo toDnsInfo(final ResultSet.ResultItem item) {
        final List<String> servers = (List<String>) (item.get(DNS_SERVERS));
        final List<String> domains = (List<String>) (item.get(DNS_DOMAINS));
        return VcenterInfo.DnsInfo.builder()
            .servers(servers)
            .domains(domains)
            .build();
    }

    private static VcenterInfo.NtpInfo toNtpInfo(final ResultSet.ResultItem item) {
        final List<String> servers = (List<String>) (item.get(NTP_SERVERS));
        return VcenterInfo.NtpInfo.builder()
            .servers(servers)
            .build();
    }

    private static VcenterInfo.SsoInfo toSsoInfo(final ResultSet.ResultItem item) {
        // A missing SSO domain gives a null domain name rather than an error.
        final String ssoDomain = (String) (item.get(SSO_DOMAIN));
        return VcenterInfo.SsoInfo.builder()
            .domainName(ssoDomain)
            .build();
    }

    /**
     * The first build call sets the build number field; only the last build call creates the
     * object.
     */
    private static VcenterInfo.VersionInfo toVersionInfo(final ResultSet.ResultItem item) {
        return VcenterInfo.VersionInfo.builder()
            .version((String) item.get(ABOUT_VERSION))
            .patch((String) item.get(ABOUT_PATCH))
            .build((String) item.get(ABOUT_BUILD))
            .instanceUuid((String) item.get(ABOUT_INSTANCE_UUID))
            .build();
    }

    /**
     * The hostname is whatever display name the data source holds, with no parsing.
     */
    private static String toHostname(final ResultSet.ResultItem item) {
        // The UI display name property is used as the hostname.
        return (String) item.get(UI_DISPLAY_NAME);
    }

    /**
     * The casts require the data source to return Long values; an Integer or other number type
     * throws ClassCastException. A missing value gives null.
     */
    private static VcenterInfo.CpuInfo toCpuInfo(final ResultSet.ResultItem item) {
        final Long used = (Long) item.get(USED_CPU);
        final Long total = (Long) item.get(TOTAL_CPU);
        final Long cores = (Long) item.get(NUM_CPU_CORES);
        return VcenterInfo.CpuInfo.builder()
            .usedCpuCapacityInMHz(used)
            .totalCpuCapacityInMHz(total)
            .numCpuCores(cores)
            .build();
    }

    /**
     * Values are passed through as bytes with no unit conversion, and a used value is not checked
     * against the total.
     */
    private static VcenterInfo.MemoryInfo toMemoryInfo(final ResultSet.ResultItem item) {
        final Long used = (Long) item.get(USED_MEMORY);
        final Long total = (Long) item.get(TOTAL_MEMORY);
        return VcenterInfo.MemoryInfo.builder()
            .usedMemoryCapacityInBytes(used)
            .totalMemoryCapacityInBytes(total)
            .build();
    }

    private static VcenterInfo.StorageInfo toStorageInfo(final ResultSet.ResultItem item) {
        final Long used = (Long) item.get(USED_STORAGE);
        final Long total = (Long) item.get(TOTAL_STORAGE);
        return VcenterInfo.StorageInfo.builder()
            .usedStorageCapacityInBytes(used)
            .totalStorageCapacityInBytes(total)
            .build();
    }
}
