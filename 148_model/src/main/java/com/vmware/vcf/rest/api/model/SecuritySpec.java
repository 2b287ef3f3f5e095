/*
 * Models the security settings of a spec as a bean that Gson maps to JSON: a free-form ESXi
 * certificate mode string and a list of root CA certificate entries. Both fields start null and
 * stay null until a setter, a fluent call or deserialisation fills them. Fluent methods return
 * this so calls chain, plain setters return nothing, and addRootCaCertsItem grows the list one
 * entry at a time. equals, hashCode and toString all read the same two fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sddcs.RootCaCerts;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Spec contains security settings")
public class SecuritySpec {
    @SerializedName("esxiCertsMode")
    private String esxiCertsMode = null;

    @SerializedName("rootCaCerts")
    private List<RootCaCerts> rootCaCerts = null;

    /**
     * ESXi certificates mode. One among: Custom, VMCA
     **/
    public SecuritySpec esxiCertsMode(String esxiCertsMode) {
        // The string is stored unchecked, so any value, including null or a mode outside the
        // documented pair, is kept as given.
        this.esxiCertsMode = esxiCertsMode;
        return this;
    }

    @Schema(example = "VMCA", description = "ESXi certificates mode. One among:Custom, VMCA")
    public String getEsxiCertsMode() {
        return esxiCertsMode;
    }

    public void setEsxiCertsMode(String esxiCertsMode) {
        this.esxiCertsMode = esxiCertsMode;
    }

    /**
     * Root Certificate Authority certificate list
     **/
    public SecuritySpec rootCaCerts(List<RootCaCerts> rootCaCerts) {
        // The caller's list reference is kept, not copied, so later changes to that list show up
        // in this spec.
        this.rootCaCerts = rootCaCerts;
        return this;
    }

    public SecuritySpec addRootCaCertsItem(RootCaCerts rootCaCertsItem) {
        // The list is created only on the first add, so a spec that never receives a certificate
        // keeps rootCaCerts null rather than empty.
        if (this.rootCaCerts == null) {
            this.rootCaCerts = new ArrayList<RootCaCerts>();
        }
        this.rootCaCerts.add(rootCaCertsItem);
        return this;
    }

    @Schema(description = "Root Certificate Authority certificate list")
    public List<RootCaCerts> getRootCaCerts() {
        return rootCaCerts;
    }

    public void setRootCaCerts(List<RootCaCerts> rootCaCerts) {
        this.rootCaCerts = rootCaCerts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain SecuritySpec.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SecuritySpec securitySpec = (SecuritySpec) o;
        // Objects.equals treats two nulls as equal, and list equality is element by element in
        // order.
        return Objects.equals(this.esxiCertsMode, securitySpec.esxiCertsMode)
                && Objects.equals(this.rootCaCerts, securitySpec.rootCaCerts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(esxiCertsMode, rootCaCerts);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SecuritySpec {\n");
        sb.append("    esxiCertsMode: ").append(toIndentedString(esxiCertsMode)).append("\n");
        sb.append("    rootCaCerts: ").append(toIndentedString(rootCaCerts)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of nested output, e.g. "a\nb" becomes "a\n    b", so a
        // multi-line certificate entry lines up under its field.
        return o.toString().replace("\n", "\n    ");
    }

}
