/*
 * Carries the settings needed to configure a load balancer: a name, an optional multi-tenancy
 * domain name, a size chosen from a fixed enum, certificate material, and lists of virtual
 * servers, pools, application and persistence profiles, and service monitors. Gson maps each field
 * to the JSON member named in its annotation, and the nested SizeEnum.Adapter converts size to and
 * from its display string instead of the constant name. Each list starts as null and is either
 * replaced whole or created on the first add call. equals and hashCode cover all ten fields, while
 * toString prints every field except the private key.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.nsxt.ApplicationProfile;
import com.vmware.vcf.rest.api.model.v1.nsxt.PersistenceProfile;
import com.vmware.vcf.rest.api.model.v1.nsxt.Pool;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NSX load balancer configuration Specification
 */
@Schema(description = "NSX load balancer configuration Specification")

public class ConfigureNsxtLoadBalancerSpec {

    /**
     * The schema marks this field as required, but this class never checks it. A spec with a null
     * name builds, compares and prints normally.
     */
    @SerializedName("loadBalancerName")
    private String loadBalancerName = null;

    /**
     * This is a plain domain-name string with no format check here.
     */
    @SerializedName("wsaMultitenancy")
    private String wsaMultitenancy = null;

    /**
     * The size of the Load Balancer. It sets some barriers to the number of virtual servers, server
     * pool members, CPU and Memory

     **/
    @JsonAdapter(SizeEnum.Adapter.class)

    public enum SizeEnum {
        /**
         * Each constant carries one wire value; the first carries the whole comma-separated list,
         * so only that exact string maps to it.
         */
        SMALL_MEDIUM_LARGE_XLARGE("Small,Medium,Large,XLarge"),
        SMALL("Small"),
        MEDIUM("Medium"),
        LARGE("Large"),
        XLARGE("XLarge");

        /**
         * This is the text written to and read from JSON for the constant. For
         * SMALL_MEDIUM_LARGE_XLARGE it is the whole comma-joined list.
         */
        private String value;

        SizeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Prints the wire value rather than the constant name, so XLARGE prints as "XLarge".
            // toString on the outer spec shows size this way too.
            return String.valueOf(value);
        }

        /**
         * Matches exactly and with case; any other string yields null rather than an error.
         */
        public static SizeEnum fromValue(String input) {
            // Scans the constants in declaration order and returns the first exact, case-sensitive
            // match. "Large" gives LARGE, "large" gives null, and a null input also gives null
            // because no stored value equals null.
            for (SizeEnum b : SizeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<SizeEnum> {

            @Override
            public void write(final JsonWriter jsonWriter, final SizeEnum enumeration) throws IOException {
                // Writes the constant's wire value as a JSON string; for example, LARGE is written
                // as "Large".
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public SizeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and looks it up with fromValue. "Small" becomes
                // SMALL, while an unknown text such as "Huge" leaves size null instead of failing
                // the whole parse.
                Object value = jsonReader.nextString();
                return SizeEnum.fromValue((String) value);
            }
        }
    }

    @SerializedName("size")
    private SizeEnum size = null;

    /**
     * The chain is stored as one string, and toString prints it in full, unlike the private key
     * below.
     */
    @SerializedName("certificateChain")
    private String certificateChain = null;

    /**
     * The private key is held as plain text; toString masks it, so log output from this object
     * does not contain it.
     */
    @SerializedName("certificatePrivateKey")
    private String certificatePrivateKey = null;

    /**
     * Like the other four lists, this one stays null until it is set or its first add call creates
     * an ArrayList.
     */
    @SerializedName("virtualServers")
    private List<VirtualServer> virtualServers = null;

    @SerializedName("pools")
    private List<Pool> pools = null;

    @SerializedName("applicationProfiles")
    private List<ApplicationProfile> applicationProfiles = null;

    @SerializedName("persistenceProfiles")
    private List<PersistenceProfile> persistenceProfiles = null;

    @SerializedName("serviceMonitors")
    private List<ServiceMonitor> serviceMonitors = null;

    public ConfigureNsxtLoadBalancerSpec loadBalancerName(String loadBalancerName) {
        this.loadBalancerName = loadBalancerName;
        return this;
    }

    /**
     * The load balancer name
     *
     * @return loadBalancerName
     **/
    @Schema(required = true, description = "The load balancer name")
    public String getLoadBalancerName() {
        return loadBalancerName;
    }

    public void setLoadBalancerName(String loadBalancerName) {
        this.loadBalancerName = loadBalancerName;
    }

    public ConfigureNsxtLoadBalancerSpec wsaMultitenancy(String wsaMultitenancy) {
        this.wsaMultitenancy = wsaMultitenancy;
        return this;
    }

    /**
     * Fully Qualified Domain Name for Workspace One Access multi-tenancy
     *
     * @return wsaMultitenancy
     **/
    @Schema(description = "Fully Qualified Domain Name for Workspace One Access multi-tenancy ")
    public String getWsaMultitenancy() {
        return wsaMultitenancy;
    }

    public void setWsaMultitenancy(String wsaMultitenancy) {
        this.wsaMultitenancy = wsaMultitenancy;
    }

    public ConfigureNsxtLoadBalancerSpec size(SizeEnum size) {
        this.size = size;
        return this;
    }

    /**
     * The size of the Load Balancer. It sets some barriers to the number of virtual servers, server
     * pool members, CPU and Memory
     *
     * @return size
     **/
    @Schema(description = "The size of the Load Balancer. It sets some barriers to the number of virtual servers, server pool members, CPU and Memory")
    public SizeEnum getSize() {
        return size;
    }

    public void setSize(SizeEnum size) {
        this.size = size;
    }

    public ConfigureNsxtLoadBalancerSpec certificateChain(String certificateChain) {
        this.certificateChain = certificateChain;
        return this;
    }

    /**
     * Certificate chain
     *
     * @return certificateChain
     **/
    @Schema(description = "Certificate chain")
    public String getCertificateChain() {
        return certificateChain;
    }

    public void setCertificateChain(String certificateChain) {
        this.certificateChain = certificateChain;
    }

    public ConfigureNsxtLoadBalancerSpec certificatePrivateKey(String certificatePrivateKey) {
        this.certificatePrivateKey = certificatePrivateKey;
        return this;
    }

    /**
     * Certificate priviate key
     *
     * @return certificatePrivateKey
     **/
    @Schema(description = "Certificate priviate key")
    public String getCertificatePrivateKey() {
        return certificatePrivateKey;
    }

    public void setCertificatePrivateKey(String certificatePrivateKey) {
        this.certificatePrivateKey = certificatePrivateKey;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list by the caller also change
     * this spec.
     */
    public ConfigureNsxtLoadBalancerSpec virtualServers(List<VirtualServer> virtualServers) {
        this.virtualServers = virtualServers;
        return this;
    }

    public ConfigureNsxtLoadBalancerSpec addVirtualServersItem(VirtualServer virtualServersItem) {
        // Creates the list on first use. If a list was set before, the new item is appended to
        // that same object, so the setter's argument must be a list that allows adding.
        if (this.virtualServers == null) {
            this.virtualServers = new ArrayList<>();
        }
        this.virtualServers.add(virtualServersItem);
        return this;
    }

    /**
     * The virtual servers associated with the load balancer
     *
     * @return virtualServers
     **/
    @Schema(description = "The virtual servers associated with the load balancer")
    public List<VirtualServer> getVirtualServers() {
        return virtualServers;
    }

    public void setVirtualServers(List<VirtualServer> virtualServers) {
        this.virtualServers = virtualServers;
    }

    public ConfigureNsxtLoadBalancerSpec pools(List<Pool> pools) {
        this.pools = pools;
        return this;
    }

    /**
     * Follows the same lazy pattern: the first call creates an ArrayList, and later calls append
     * in call order, with duplicates kept.
     */
    public ConfigureNsxtLoadBalancerSpec addPoolsItem(Pool poolsItem) {
        if (this.pools == null) {
            this.pools = new ArrayList<>();
        }
        this.pools.add(poolsItem);
        return this;
    }

    /**
     * The server pools associated with the load balancer
     *
     * @return pools
     **/
    @Schema(description = "The server pools associated with the load balancer")
    public List<Pool> getPools() {
        return pools;
    }

    public void setPools(List<Pool> pools) {
        this.pools = pools;
    }

    public ConfigureNsxtLoadBalancerSpec applicationProfiles(List<ApplicationProfile> applicationProfiles) {
        this.applicationProfiles = applicationProfiles;
        return this;
    }

    public ConfigureNsxtLoadBalancerSpec addApplicationProfilesItem(ApplicationProfile applicationProfilesItem) {
        if (this.applicationProfiles == null) {
            this.applicationProfiles = new ArrayList<>();
        }
        this.applicationProfiles.add(applicationProfilesItem);
        return this;
    }

    /**
     * The application profiles associated with the load balancer
     *
     * @return applicationProfiles
     **/
    @Schema(description = "The application profiles associated with the load balancer")
    public List<ApplicationProfile> getApplicationProfiles() {
        return applicationProfiles;
    }

    public void setApplicationProfiles(List<ApplicationProfile> applicationProfiles) {
        this.applicationProfiles = applicationProfiles;
    }

    public ConfigureNsxtLoadBalancerSpec persistenceProfiles(List<PersistenceProfile> persistenceProfiles) {
        this.persistenceProfiles = persistenceProfiles;
        return this;
    }

    public ConfigureNsxtLoadBalancerSpec addPersistenceProfilesItem(PersistenceProfile persistenceProfilesItem) {
        // Here too the list is created on demand, so a spec built only through add calls never
        // holds null for this field after the first call.
        if (this.persistenceProfiles == null) {
            this.persistenceProfiles = new ArrayList<>();
        }
        this.persistenceProfiles.add(persistenceProfilesItem);
        return this;
    }

    /**
     * The application profiles associated with the load balancer
     *
     * @return persistenceProfiles
     **/
    @Schema(description = "The application profiles associated with the load balancer")
    public List<PersistenceProfile> getPersistenceProfiles() {
        return persistenceProfiles;
    }

    public void setPersistenceProfiles(List<PersistenceProfile> persistenceProfiles) {
        this.persistenceProfiles = persistenceProfiles;
    }

    public ConfigureNsxtLoadBalancerSpec serviceMonitors(List<ServiceMonitor> serviceMonitors) {
        this.serviceMonitors = serviceMonitors;
        return this;
    }

    public ConfigureNsxtLoadBalancerSpec addServiceMonitorsItem(ServiceMonitor serviceMonitorsItem) {
        // Appends to the monitor list, creating it first if needed. A null item is added like any
        // other element.
        if (this.serviceMonitors == null) {
            this.serviceMonitors = new ArrayList<>();
        }
        this.serviceMonitors.add(serviceMonitorsItem);
        return this;
    }

    /**
     * The service monitors associated with the load balancer
     *
     * @return serviceMonitors
     **/
    @Schema(description = "The service monitors associated with the load balancer")
    public List<ServiceMonitor> getServiceMonitors() {
        return serviceMonitors;
    }

    public void setServiceMonitors(List<ServiceMonitor> serviceMonitors) {
        this.serviceMonitors = serviceMonitors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfigureNsxtLoadBalancerSpec configureNsxtLoadBalancerSpec = (ConfigureNsxtLoadBalancerSpec) o;
        // All ten fields take part, including the private key, so two specs that differ only in
        // their key are not equal. The getClass check keeps subclass instances from matching.
        return Objects.equals(this.loadBalancerName, configureNsxtLoadBalancerSpec.loadBalancerName) &&
                Objects.equals(this.wsaMultitenancy, configureNsxtLoadBalancerSpec.wsaMultitenancy) &&
                Objects.equals(this.size, configureNsxtLoadBalancerSpec.size) &&
                Objects.equals(this.certificateChain, configureNsxtLoadBalancerSpec.certificateChain) &&
                Objects.equals(this.certificatePrivateKey, configureNsxtLoadBalancerSpec.certificatePrivateKey) &&
                Objects.equals(this.virtualServers, configureNsxtLoadBalancerSpec.virtualServers) &&
                Objects.equals(this.pools, configureNsxtLoadBalancerSpec.pools) &&
                Objects.equals(this.applicationProfiles, configureNsxtLoadBalancerSpec.applicationProfiles) &&
                Objects.equals(this.persistenceProfiles, configureNsxtLoadBalancerSpec.persistenceProfiles) &&
                Objects.equals(this.serviceMonitors, configureNsxtLoadBalancerSpec.serviceMonitors);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals, key included, which keeps equal specs hashing
        // alike.
        return Objects.hash(loadBalancerName, wsaMultitenancy, size, certificateChain, certificatePrivateKey, virtualServers, pools, applicationProfiles, persistenceProfiles, serviceMonitors);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConfigureNsxtLoadBalancerSpec {\n");

        sb.append("    loadBalancerName: ").append(toIndentedString(loadBalancerName)).append("\n");
        sb.append("    wsaMultitenancy: ").append(toIndentedString(wsaMultitenancy)).append("\n");
        // Goes through toIndentedString and therefore through SizeEnum.toString, so the wire value
        // such as "Medium" is printed, not the constant name.
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    certificateChain: ").append(toIndentedString(certificateChain)).append("\n");
        // The key text is masked and never written into the string.
        sb.append("    certificatePrivateKey: ").append(certificatePrivateKey == null ? "null" : "*****").append("\n");
        sb.append("    virtualServers: ").append(toIndentedString(virtualServers)).append("\n");
        sb.append("    pools: ").append(toIndentedString(pools)).append("\n");
        sb.append("    applicationProfiles: ").append(toIndentedString(applicationProfiles)).append("\n");
        sb.append("    persistenceProfiles: ").append(toIndentedString(persistenceProfiles)).append("\n");
        sb.append("    serviceMonitors: ").append(toIndentedString(serviceMonitors)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * Except the first line.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example, a list printing "[a\nb]" is appended as "[a\n    b]", so list entries that
        // span lines stay indented under their field.
        return o.toString().replace("\n", "\n    ");
    }

}
