/*
 * Pairs a server site with an optional client site for mounting a remote datastore across sites,
 * as a small mutable Gson/Swagger bean. VsanRemoteDatastoreSpec keeps a list of these, and both
 * fields take part in equals, hashCode and toString.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Site affinity mapping for server and client cluster.
 */
@Schema(description = "This specification contains site affinity mappings for stretch cluster remote datastore mount")
public class VsanSiteAffinity {

	/**
	 * Required only in the Swagger schema; no code here rejects a null value.
	 */
	@SerializedName("serverSite")
	private String serverSite = null;

	/**
	 * May stay null when only the server side is stretched, and an affinity with a null client
	 * site equals only another with a null client site and the same server site.
	 */
	@SerializedName("clientSite")
	private String clientSite = null;

	public VsanSiteAffinity serverSite(String serverSite) {
		this.serverSite = serverSite;
		return this;
	}

	/**
	 * Get serverSite
	 * 
	 * @return serverSite
	 **/
	@Schema(required = true, description = "Server site affinity for vSAN remote datastore mount for stretched server clsuter.")
	public String getServerSite() {
		return serverSite;
	}

	public void setServerSite(String serverSite) {
		this.serverSite = serverSite;
	}

	public VsanSiteAffinity clientSite(String clientSite) {
		this.clientSite = clientSite;
		return this;
	}

	/**
	 * Get the client site affinity, used in case the client cluster is also stretched.
	 * 
	 * @return clientSite
	 **/
	@Schema(description = "Client site affinity incase of client cluster is also stretched.")
	public String getClientSite() {
		return clientSite;
	}

	public void setClientSite(String clientSite) {
		this.clientSite = clientSite;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The exact-class test means a subclass instance never counts as equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VsanSiteAffinity vsanSiteAffinity = (VsanSiteAffinity) o;
		// Site names are compared as case-sensitive strings, so "A" and "a" count as different
		// sites.
		return Objects.equals(this.serverSite, vsanSiteAffinity.serverSite)
				&& Objects.equals(this.clientSite, vsanSiteAffinity.clientSite);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the two fields equals checks, so equal affinities hash alike.
		return Objects.hash(serverSite, clientSite);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VsanSiteAffinity {\n");

		sb.append("    serverSite: ").append(toIndentedString(serverSite)).append("\n");
		sb.append("    clientSite: ").append(toIndentedString(clientSite)).append("\n");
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
		// Indents continuation lines by four spaces so a multi-line value stays aligned inside the
		// enclosing block.
		return o.toString().replace("\n", "\n    ");
	}
}
