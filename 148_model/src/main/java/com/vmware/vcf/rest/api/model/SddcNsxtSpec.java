package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;
import com.vmware.vcf.rest.api.model.v1.domains.VpcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.NsxtManagerSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Spec contains parameters for NSX deployment and configurations")
public class SddcNsxtSpec {
    /**
     * Starts as an empty list so addNsxtManagersItem works on a fresh instance. If a payload
     * carries an explicit null, or nsxtManagers/setNsxtManagers is given null, the next
     * addNsxtManagersItem throws NullPointerException.
     */
    @SerializedName("nsxtManagers")
    private List<NsxtManagerSpec> nsxtManagers = new ArrayList<>();

    /**
     * Null when omitted. The documented medium default is not filled in here, and the value is not
     * checked against the listed sizes.
     */
    @SerializedName("nsxtManagerSize")
    private String nsxtManagerSize = null;

    @SerializedName("vipFqdn")
    private String vipFqdn = null;

    @SerializedName("rootNsxtManagerPassword")
    private String rootNsxtManagerPassword = null;

    @SerializedName("nsxtAdminPassword")
    private String nsxtAdminPassword = null;

    @SerializedName("nsxtAuditPassword")
    private String nsxtAuditPassword = null;

    /**
     * Null means not given. The documented default of 0 is not applied here, so the getter returns
     * null, not 0, when the field is omitted.
     */
    @SerializedName("transportVlanId")
    private Integer transportVlanId = null;

    @SerializedName("ipAddressPoolSpec")
    private IpAddressPoolSpec ipAddressPoolSpec = null;

    @SerializedName("vpcSpec")
    private VpcSpec vpcSpec = null;

    /**
     * Unlike the two flags below it, this one has no default. Callers must treat null as "not
     * given" and must not unbox it directly.
     */
    @SerializedName("skipNsxOverlayOverManagementNetwork")
    private Boolean skipNsxOverlayOverManagementNetwork = null;

    /**
     * Defaults to false rather than null, so an omitted flag reads as false. An explicit JSON null
     * still sets it to null, and then isEnableEdgeClusterSync returns null, which throws if
     * unboxed.
     */
    @SerializedName("enableEdgeClusterSync")
    private Boolean enableEdgeClusterSync = false;

    @SerializedName("version")
    private String version = null;

    /**
     * Defaults to false like enableEdgeClusterSync, and the same null caveat applies to
     * isUseExistingDeployment.
     */
    @SerializedName("useExistingDeployment")
    private Boolean useExistingDeployment = false;

    @SerializedName("sslThumbprint")
    private String sslThumbprint = null;

    /**
     * Keeps the caller's list itself rather than a copy. Later changes to that list show up here,
     * and addNsxtManagersItem changes the caller's list. If the list is immutable, the add throws
     * UnsupportedOperationException.
     */
    public SddcNsxtSpec nsxtManagers(List<NsxtManagerSpec> nsxtManagers) {
        this.nsxtManagers = nsxtManagers;
        return this;
    }

    /**
     * Appends to whatever list is currently held. Duplicates are kept and order is preserved.
     */
    public SddcNsxtSpec addNsxtManagersItem(NsxtManagerSpec nsxtManagersItem) {
        this.nsxtManagers.add(nsxtManagersItem);
        return this;
    }

    /**
     * NSX Managers
     *
     * @return nsxtManagers
     **/
    @Schema(required = true, description = "NSX Managers")
    public List<NsxtManagerSpec> getNsxtManagers() {
        // Returns the live list, so changes made through it alter this spec and its
        // equals/hashCode.
        return nsxtManagers;
    }

    public void setNsxtManagers(List<NsxtManagerSpec> nsxtManagers) {
        this.nsxtManagers = nsxtManagers;
    }

    public SddcNsxtSpec nsxtManagerSize(String nsxtManagerSize) {
        this.nsxtManagerSize = nsxtManagerSize;
        return this;
    }

    /**
     * NSX Manager size. One among: medium, large,xlarge. Default value if not provided is medium
     *
     * @return nsxtManagerSize
     **/
    @Schema(example = "medium", description = "NSX Manager size. One among: medium, large,xlarge. Default value if not provided is medium")
    public String getNsxtManagerSize() {
        return nsxtManagerSize;
    }

    public void setNsxtManagerSize(String nsxtManagerSize) {
        this.nsxtManagerSize = nsxtManagerSize;
    }

    public SddcNsxtSpec vipFqdn(String vipFqdn) {
        this.vipFqdn = vipFqdn;
        return this;
    }

    /**
     * Hostname for VIP so that common SSL certificates can be installed across all managers.
     *
     * @return vipFqdn
     **/
    @Schema(required = true, description = "Hostname for VIP so that common SSL certificates can be installed across all managers.")
    public String getVipFqdn() {
        return vipFqdn;
    }

    public void setVipFqdn(String vipFqdn) {
        this.vipFqdn = vipFqdn;
    }

    public SddcNsxtSpec rootNsxtManagerPassword(String rootNsxtManagerPassword) {
        this.rootNsxtManagerPassword = rootNsxtManagerPassword;
        return this;
    }

    /**
     * NSX root password. The password must be at least 12 characters long. Must contain at-least 1 uppercase, 1 lowercase, 1 special character and 1 digit. In addition, a character cannot be repeated 3 or more times consectively. If blank, the SDDC Local Admin Password will be used (if provided) or password will be auto-generated.
     *
     * @return rootNsxtManagerPassword
     **/
    @Schema(description = "NSX root password. The password must be at least 12 characters long. Must contain at-least 1 uppercase, 1 lowercase, 1 special character and 1 digit. In addition, a character cannot be repeated 3 or more times consectively. If blank, the SDDC Local Admin Password will be used (if provided) or password will be auto-generated.")
    public String getRootNsxtManagerPassword() {
        return rootNsxtManagerPassword;
    }

    public void setRootNsxtManagerPassword(String rootNsxtManagerPassword) {
        this.rootNsxtManagerPassword = rootNsxtManagerPassword;
    }

    public SddcNsxtSpec nsxtAdminPassword(String nsxtAdminPassword) {
        this.nsxtAdminPassword = nsxtAdminPassword;
        return this;
    }

    /**
     * NSX admin password. The password must be at least 12 characters long. Must contain at-least 1 uppercase, 1 lowercase, 1 special character and 1 digit. In addition, a character cannot be repeated 3 or more times consectively. If blank, the SDDC Local Admin Password will be used (if provided) or password will be auto-generated.
     *
     * @return nsxtAdminPassword
     **/
    @Schema(description = "NSX admin password. The password must be at least 12 characters long. Must contain at-least 1 uppercase, 1 lowercase, 1 special character and 1 digit. In addition, a character cannot be repeated 3 or more times consectively. If blank, the SDDC Local Admin Password will be used (if provided) or password will be auto-generated.")
    public String getNsxtAdminPassword() {
        return nsxtAdminPassword;
    }

    public void setNsxtAdminPassword(String nsxtAdminPassword) {
        this.nsxtAdminPassword = nsxtAdminPassword;
    }

    public SddcNsxtSpec nsxtAuditPassword(String nsxtAuditPassword) {
        this.nsxtAuditPassword = nsxtAuditPassword;
        return this;
    }

    /**
     * NSX audit password. The password must be at least 12 characters long. Must contain at-least 1 uppercase, 1 lowercase, 1 special character and 1 digit. In addition, a character cannot be repeated 3 or more times consectively. If blank, the SDDC Local Admin Password will be used (if provided) or password will be auto-generated.
     *
     * @return nsxtAuditPassword
     **/
    @Schema(description = "NSX audit password. The password must be at least 12 characters long. Must contain at-least 1 uppercase, 1 lowercase, 1 special character and 1 digit. In addition, a character cannot be repeated 3 or more times consectively. If blank, the SDDC Local Admin Password will be used (if provided) or password will be auto-generated.")
    public String getNsxtAuditPassword() {
        return nsxtAuditPassword;
    }

    public void setNsxtAuditPassword(String nsxtAuditPassword) {
        this.nsxtAuditPassword = nsxtAuditPassword;
    }

    public SddcNsxtSpec transportVlanId(Integer transportVlanId) {
        this.transportVlanId = transportVlanId;
        return this;
    }

    /**
     * Transport VLAN ID. Default \"0\" if not specified
     *
     * @return transportVlanId
     **/
    @Schema(example = "1000", description = "Transport VLAN ID. Default '0' if not specified")
    public Integer getTransportVlanId() {
        return transportVlanId;
    }

    public void setTransportVlanId(Integer transportVlanId) {
        this.transportVlanId = transportVlanId;
    }

    public SddcNsxtSpec ipAddressPoolSpec(IpAddressPoolSpec ipAddressPoolSpec) {
        this.ipAddressPoolSpec = ipAddressPoolSpec;
        return this;
    }

    /**
     * Get ipAddressPoolSpec
     *
     * @return ipAddressPoolSpec
     **/
    @Schema(description = "")
    public IpAddressPoolSpec getIpAddressPoolSpec() {
        return ipAddressPoolSpec;
    }

    public void setIpAddressPoolSpec(IpAddressPoolSpec ipAddressPoolSpec) {
        this.ipAddressPoolSpec = ipAddressPoolSpec;
    }

    public SddcNsxtSpec vpcSpec(VpcSpec vpcSpec) {
        this.vpcSpec = vpcSpec;
        return this;
    }

    /**
     * Get vpcSpec
     *
     * @return vpcSpec
     **/
    @Schema(description = "")
    public VpcSpec getVpcSpec() { return vpcSpec; }

    public void setVpcSpec(VpcSpec vpcSpec) { this.vpcSpec = vpcSpec; }

    public SddcNsxtSpec skipNsxOverlayOverManagementNetwork(Boolean skipNsxOverlayOverManagementNetwork) {
        this.skipNsxOverlayOverManagementNetwork = skipNsxOverlayOverManagementNetwork;
        return this;
    }

    /**
     * Flag that indicates if the Overlay over Management Network configuration will be skipped. Applicable only when vCenter is existing and being converted.
     *
     * @return skipNsxOverlayOverManagementNetwork
     **/
    @Schema(description = "Flag that indicates if the Overlay over Management Network configuration will be skipped. Applicable only when vCenter is existing and being converted.")
    public Boolean isSkipNsxOverlayOverManagementNetwork() {
        return skipNsxOverlayOverManagementNetwork;
    }

    public void setSkipNsxOverlayOverManagementNetwork(Boolean skipNsxOverlayOverManagementNetwork) {
        this.skipNsxOverlayOverManagementNetwork = skipNsxOverlayOverManagementNetwork;
    }

    public SddcNsxtSpec enableEdgeClusterSync(Boolean enableEdgeClusterSync) {
        this.enableEdgeClusterSync = enableEdgeClusterSync;
        return this;
    }

    /**
     * Enable NSX Edge Cluster synchronization. Applicable only when NSX exists and is being imported. If enabled and your NSX deployment has one or more Edge clusters, the import process will add the discovered Edge node VMs to the VCF inventory, including their user credentials. As part of this process, a one-time reset of the Edge node credential passwords will be done. The updated passwords may be retrieved from the VCF credential store if desired. Once an Edge cluster's node VMs have been imported, any node VMs added to that Edge cluster will also be imported and subject to the same one-time password reset.
     *
     * @return enableEdgeClusterSync
     **/
    @Schema(example = "true", description = "Enable NSX Edge Cluster synchronization. Applicable only when NSX exists and is being imported. If enabled and your NSX deployment has one or more Edge clusters, the import process will add the discovered Edge node VMs to the VCF inventory, including their user credentials. As part of this process, a one-time reset of the Edge node credential passwords will be done. The updated passwords may be retrieved from the VCF credential store if desired. Once an Edge cluster's node VMs have been imported, any node VMs added to that Edge cluster will also be imported and subject to the same one-time password reset.")
    public Boolean isEnableEdgeClusterSync() {
        return enableEdgeClusterSync;
    }

    public void setEnableEdgeClusterSync(Boolean enableEdgeClusterSync) {
        this.enableEdgeClusterSync = enableEdgeClusterSync;
    }

    public SddcNsxtSpec version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Version
     *
     * @return version
     **/
    @Schema(example = "9.0.0.0.24597083", description = "Version")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public SddcNsxtSpec useExistingDeployment(Boolean useExistingDeployment) {
        this.useExistingDeployment = useExistingDeployment;
        return this;
    }

    /**
     * Import existing deployment or deploy one.
     *
     * @return useExistingDeployment
     **/
    @Schema(example = "true", description = "Import existing deployment or deploy one.")
    public Boolean isUseExistingDeployment() {
        return useExistingDeployment;
    }

    public void setUseExistingDeployment(Boolean useExistingDeployment) {
        this.useExistingDeployment = useExistingDeployment;
    }

    public SddcNsxtSpec sslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
        return this;
    }

    /**
     * SSL thumbprint (SHA256) of the product's certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.
     *
     * @return sslThumbprint
     **/
    @Schema(example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", description = "SSL thumbprint (SHA256) of the product's certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.")
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    /**
     * Compares all fourteen fields, including the password fields, by value. Null equals null, and
     * any subclass is unequal because getClass is compared. Keep this list in step with hashCode
     * whenever a field is added.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SddcNsxtSpec sddcNsxtSpec = (SddcNsxtSpec) o;
        return Objects.equals(this.nsxtManagers, sddcNsxtSpec.nsxtManagers) &&
                Objects.equals(this.nsxtManagerSize, sddcNsxtSpec.nsxtManagerSize) &&
                Objects.equals(this.vipFqdn, sddcNsxtSpec.vipFqdn) &&
                Objects.equals(this.rootNsxtManagerPassword, sddcNsxtSpec.rootNsxtManagerPassword) &&
                Objects.equals(this.nsxtAdminPassword, sddcNsxtSpec.nsxtAdminPassword) &&
                Objects.equals(this.nsxtAuditPassword, sddcNsxtSpec.nsxtAuditPassword) &&
                Objects.equals(this.transportVlanId, sddcNsxtSpec.transportVlanId) &&
                Objects.equals(this.ipAddressPoolSpec, sddcNsxtSpec.ipAddressPoolSpec) &&
                Objects.equals(this.vpcSpec, sddcNsxtSpec.vpcSpec) &&
                Objects.equals(this.skipNsxOverlayOverManagementNetwork, sddcNsxtSpec.skipNsxOverlayOverManagementNetwork) &&
                Objects.equals(this.enableEdgeClusterSync, sddcNsxtSpec.enableEdgeClusterSync) &&
                Objects.equals(this.version, sddcNsxtSpec.version) &&
                Objects.equals(this.useExistingDeployment, sddcNsxtSpec.useExistingDeployment) &&
                Objects.equals(this.sslThumbprint, sddcNsxtSpec.sslThumbprint);
    }

    /**
     * Uses the same fields as equals, so equal specs hash alike. Because the manager list is
     * mutable and part of the hash, changing it while the spec sits in a hash set or map key makes
     * that entry unreachable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(nsxtManagers,
                nsxtManagerSize,
                vipFqdn,
                rootNsxtManagerPassword,
                nsxtAdminPassword,
                nsxtAuditPassword,
                transportVlanId,
                ipAddressPoolSpec,
                vpcSpec,
                skipNsxOverlayOverManagementNetwork,
                enableEdgeClusterSync,
                version,
                useExistingDeployment,
                sslThumbprint);
    }

    /**
     * Prints every field, including the three password fields, as plain text. Nested objects are
     * shifted by toIndentedString so their lines sit under this block.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SddcNsxtSpec {\n");

        sb.append("    nsxtManagers: ").append(toIndentedString(nsxtManagers)).append("\n");
        sb.append("    nsxtManagerSize: ").append(toIndentedString(nsxtManagerSize)).append("\n");
        sb.append("    vipFqdn: ").append(toIndentedString(vipFqdn)).append("\n");
        sb.append("    rootNsxtManagerPassword: ").append(toIndentedString(rootNsxtManagerPassword)).append("\n");
        sb.append("    nsxtAdminPassword: ").append(toIndentedString(nsxtAdminPassword)).append("\n");
        sb.append("    nsxtAuditPassword: ").append(toIndentedString(nsxtAuditPassword)).append("\n");
        sb.append("    transportVlanId: ").append(toIndentedString(transportVlanId)).append("\n");
        sb.append("    ipAddressPoolSpec: ").append(toIndentedString(ipAddressPoolSpec)).append("\n");
        sb.append("    vpcSpec: ").append(toIndentedString(vpcSpec)).append("\n");
        sb.append("    skipNsxOverlayOverManagementNetwork: ").append(toIndentedString(skipNsxOverlayOverManagementNetwork)).append("\n");
        sb.append("    enableEdgeClusterSync: ").append(toIndentedString(enableEdgeClusterSync)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    useExistingDeployment: ").append(toIndentedString(useExistingDeployment)).append("\n");
        sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
