/*
 * Describes a Psc node in the shape Gson reads and writes through the @SerializedName keys: id,
 * host name, IP address, SSO domain and sub-domain names, a replica flag and a reference to its
 * domain. Each field has a getter, a setter and a chaining method that assigns the value and
 * returns this. equals and hashCode compare all seven fields and leave the domain comparison to
 * DomainReference. toString prints each field on its own indented line.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Psc representation
 **/
@Schema(description = "Psc representation")

public class Psc   {

    @SerializedName("id")
    private String id = null;

    @SerializedName("fqdn")
    private String fqdn = null;

    @SerializedName("ipAddress")
    private String ipAddress = null;

    @SerializedName("ssoDomainName")
    private String ssoDomainName = null;

    @SerializedName("ssoSubDomainName")
    private String ssoSubDomainName = null;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when the JSON omitted the key or
     * nothing set it.
     */
    @SerializedName("isReplica")
    private Boolean isReplica = null;

    /**
     * Stores the DomainReference as given; equality and printing of a Psc depend on that type's
     * own equals and toString.
     */
    @SerializedName("domain")
    private DomainReference domain = null;

    /**
     * Chaining form of setId; e.g. new Psc().id(a).fqdn(b) yields one instance with both fields
     * set.
     */
    public Psc id(String id) {
        this.id = id;
        return this;
    }

     /**
     * ID of the Psc
     * @return id
    **/
    @Schema(description = "ID of the Psc")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Psc fqdn(String fqdn) {
        this.fqdn = fqdn;
        return this;
    }

     /**
     * FQDN of the Psc
     * @return fqdn
    **/
    @Schema(description = "FQDN of the Psc")
    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    /**
     * Deprecated only in the schema text; the field is still stored, compared, hashed and printed
     * like the others.
     */
    public Psc ipAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

     /**
     * [Deprecated] IP Address of the Psc
     * @return ipAddress
    **/
    @Schema(description = "[Deprecated] IP Address of the Psc")
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Psc ssoDomainName(String ssoDomainName) {
        this.ssoDomainName = ssoDomainName;
        return this;
    }

     /**
     * SSO Domain name of the Psc
     * @return ssoDomainName
    **/
    @Schema(description = "SSO Domain name of the Psc")
    public String getSsoDomainName() {
        return ssoDomainName;
    }

    public void setSsoDomainName(String ssoDomainName) {
        this.ssoDomainName = ssoDomainName;
    }

    public Psc ssoSubDomainName(String ssoSubDomainName) {
        this.ssoSubDomainName = ssoSubDomainName;
        return this;
    }

     /**
     * SSO sub domain name of the Psc
     * @return ssoSubDomainName
    **/
    @Schema(description = "SSO sub domain name of the Psc")
    public String getSsoSubDomainName() {
        return ssoSubDomainName;
    }

    public void setSsoSubDomainName(String ssoSubDomainName) {
        this.ssoSubDomainName = ssoSubDomainName;
    }

    public Psc isReplica(Boolean isReplica) {
        this.isReplica = isReplica;
        return this;
    }

     /**
     * Indicates if the Psc is a replica
     * @return isReplica
    **/
    @Schema(description = "Indicates if the Psc is a replica")
    public Boolean isIsReplica() {
        // May return null, so unboxing the result directly into a boolean throws
        // NullPointerException when the flag is unset.
        return isReplica;
    }

    public void setIsReplica(Boolean isReplica) {
        this.isReplica = isReplica;
    }

    public Psc domain(DomainReference domain) {
        this.domain = domain;
        return this;
    }

     /**
     * Get domain
     * @return domain
    **/
    @Schema(description = "")
    public DomainReference getDomain() {
        return domain;
    }

    public void setDomain(DomainReference domain) {
        this.domain = domain;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass of Psc is never equal to a Psc.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Psc psc = (Psc) o;
        return Objects.equals(this.id, psc.id) &&
            Objects.equals(this.fqdn, psc.fqdn) &&
            Objects.equals(this.ipAddress, psc.ipAddress) &&
            Objects.equals(this.ssoDomainName, psc.ssoDomainName) &&
            Objects.equals(this.ssoSubDomainName, psc.ssoSubDomainName) &&
            Objects.equals(this.isReplica, psc.isReplica) &&
            Objects.equals(this.domain, psc.domain);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals; changing any of them after inserting the object
        // into a HashSet or as a HashMap key changes the hash.
        return Objects.hash(id, fqdn, ipAddress, ssoDomainName, ssoSubDomainName, isReplica, domain);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Psc {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    fqdn: ").append(toIndentedString(fqdn)).append("\n");
        sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
        sb.append("    ssoDomainName: ").append(toIndentedString(ssoDomainName)).append("\n");
        sb.append("    ssoSubDomainName: ").append(toIndentedString(ssoSubDomainName)).append("\n");
        sb.append("    isReplica: ").append(toIndentedString(isReplica)).append("\n");
        // The domain's toString output is re-indented, so its nested lines sit under the domain
        // label.
        sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each newline: "a\nb" becomes "a\n    b"; null yields the text
        // "null".
        return o.toString().replace("\n", "\n    ");
    }

}
