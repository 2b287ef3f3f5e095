/*
 * Describes one remote datastore mount: the datastore's UUID, a free-text network topology, a list
 * of VsanSiteAffinity server/client site pairings and an EncryptionConfig. It is a mutable
 * Gson/Swagger bean filled through setters or chainable fluent methods, and
 * VsanRemoteDatastoreClusterSpec holds a list of these. equals, hashCode and toString cover all
 * four fields, and toString nests the text of the affinity list and the encryption config with
 * extra indentation.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.EncryptionConfig;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Specification for the vSAN remote datastore
 */
@Schema(description = "This specification contains cluster storage configuration for vSAN")
public class VsanRemoteDatastoreSpec {

	/**
	 * Marked required only in the Swagger schema; nothing in this class checks for it, so an
	 * instance with a null UUID can still be built and compared.
	 */
	@SerializedName("datastoreUuid")
	private String datastoreUuid = null;

	/**
	 * Kept as a plain String, so the symmetric/asymmetric wording named in the schema text is not
	 * enforced here.
	 */
	@SerializedName("networkTopology")
	private String networkTopology = null;

	/**
	 * Null until set or until the first addSiteAffinityItem call; order is kept, and it matters
	 * for equals.
	 */
	@SerializedName("siteAffinity")
	private List<VsanSiteAffinity> siteAffinity = null;

	/**
	 * Compared and hashed through EncryptionConfig's own equals and hashCode, so the result here
	 * depends on how that type defines them.
	 */
	@SerializedName("encryptionConfig")
	private EncryptionConfig encryptionConfig = null;

	public VsanRemoteDatastoreSpec datastoreUuid(String datastoreUuid) {
		this.datastoreUuid = datastoreUuid;
		return this;
	}

	/**
	 * Get datastoreUuid
	 * 
	 * @return datastoreUuid
	 **/
	@Schema(required = true, description = "vSAN Remote Datastore UUID")
	public String getDatastoreUuid() {
		return datastoreUuid;
	}

	public void setDatastoreUuid(String datastoreUuid) {
		this.datastoreUuid = datastoreUuid;
	}

	public VsanRemoteDatastoreSpec networkTopology(String networkTopology) {
		this.networkTopology = networkTopology;
		return this;
	}

	/**
	 * Get the network topology between the client and server cluster.
	 * Eg. Symmetric/Asymmetric based on configuration of stretched server/client cluster.
	 * 
	 * @return networkTopology
	 **/
	@Schema(description = "The network topology between the client and server cluster in the vSAN remote datastore mount. Eg. Symmetric/Asymmetric based on configuration of stretched server/client cluster.")
	public String getNetworkTopology() {
		return networkTopology;
	}

	public void setNetworkTopology(String networkTopology) {
		this.networkTopology = networkTopology;
	}

	/**
	 * Keeps the given list reference rather than a copy, so later addSiteAffinityItem calls change
	 * that caller-held list too.
	 */
	public VsanRemoteDatastoreSpec siteAffinity(List<VsanSiteAffinity> siteAffinity) {
		this.siteAffinity = siteAffinity;
		return this;
	}

	/**
	 * Creates an ArrayList on the first call, then appends; for example, adding two affinities to
	 * a new spec gives a list of two, in call order.
	 */
	public VsanRemoteDatastoreSpec addSiteAffinityItem(VsanSiteAffinity siteAffinityItem) {
		if (this.siteAffinity == null) {
			this.siteAffinity = new ArrayList<VsanSiteAffinity>();
		}
		this.siteAffinity.add(siteAffinityItem);
		return this;
	}

	/**
	 * Site affinity mapping for server and client cluster.
	 * 
	 * @return siteAffinity
	 **/
	@Schema(description = "Site affinity mapping for server and client cluster.")
	public List<VsanSiteAffinity> getSiteAffinity() {
		return siteAffinity;
	}

	public void setSiteAffinity(List<VsanSiteAffinity> siteAffinity) {
		this.siteAffinity = siteAffinity;
	}

	public VsanRemoteDatastoreSpec encryptionConfig(EncryptionConfig encryptionConfig) {
		this.encryptionConfig = encryptionConfig;
		return this;
	}

	/**
	 * Get encryptionConfig
	 * 
	 * @return encryptionConfig
	 **/
	@Schema(description = "")
	public EncryptionConfig getEncryptionConfig() {
		return encryptionConfig;
	}

	public void setEncryptionConfig(EncryptionConfig encryptionConfig) {
		this.encryptionConfig = encryptionConfig;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The getClass check rules out subclasses, so equality needs the exact same runtime class
		// as well as matching fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VsanRemoteDatastoreSpec vsanRemoteDatastoreSpec = (VsanRemoteDatastoreSpec) o;
		// All four fields must match; null compares equal only to null, and the site affinity
		// lists must hold equal elements in the same order.
		return Objects.equals(this.datastoreUuid, vsanRemoteDatastoreSpec.datastoreUuid)
				&& Objects.equals(this.networkTopology, vsanRemoteDatastoreSpec.networkTopology)
				&& Objects.equals(this.siteAffinity, vsanRemoteDatastoreSpec.siteAffinity)
				&& Objects.equals(this.encryptionConfig, vsanRemoteDatastoreSpec.encryptionConfig);
	}

	@Override
	public int hashCode() {
		// Built from the same four fields as equals, which keeps equal specs hashing alike in sets
		// and maps.
		return Objects.hash(datastoreUuid, networkTopology, siteAffinity, encryptionConfig);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VsanRemoteDatastoreSpec {\n");

		sb.append("    datastoreUuid: ").append(toIndentedString(datastoreUuid)).append("\n");
		sb.append("    networkTopology: ").append(toIndentedString(networkTopology)).append("\n");
		// Each VsanSiteAffinity prints across several lines, and toIndentedString pushes those
		// lines right by four spaces to sit inside this block.
		sb.append("    siteAffinity: ").append(toIndentedString(siteAffinity)).append("\n");
		sb.append("    encryptionConfig: ").append(toIndentedString(encryptionConfig)).append("\n");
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
		// Shifts each line after the first by four spaces; "x\ny" becomes "x\n    y", and a null
		// field prints the word null.
		return o.toString().replace("\n", "\n    ");
	}
}
