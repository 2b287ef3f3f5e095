package com.vmware.vise.plugin.registration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vise.util.Version;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents an extension to be installed on vCenter Servers.
 * This object is serialized to JSON.
 */
public class VcExtension {
	/**
	 * Represents the vCenter Extension metadata,
	 * such as key, version, display name, description, etc.
	 */
	@JsonProperty(required = true)
	public Extension extension;

	/**
	 * The SSL certificate to set for the extension after registration.
	 * This value is optional.
	 */
	@JsonProperty
	public String certificate;

	/**
	 * This method performs lightweight validation
	 *
	 * @return true if and only if this object contains valid information
	 */
	public boolean isValid() {
		// verify it has a key, a valid version, a company, and at least 1 server info entry
		return (this.extension != null)
		      && StringUtils.isNotBlank(this.extension.key)
		      && Version.isValidVersion(this.extension.version)
		      && StringUtils.isNotBlank(this.extension.company)
		      && (this.extension.server != null && this.extension.server.length > 0);
	}

   /**
    * Built field by field so only identifying fields and URLs are logged; a null client list is
    * left out, while a null server list prints "null".
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VcExtension [extension: ");
      if (this.extension == null) {
         builder.append("null");
      } else {
         builder
            .append("key=").append(this.extension.key)
            .append(", version=").append(this.extension.version)
            .append(", company=").append(this.extension.company);
         if (this.extension.client != null) {
            builder.append(", client=");
            for (Extension.ClientInfo clientInfo : this.extension.client) {
               builder
                .append("(type=").append(clientInfo.type)
                .append(", url=").append(clientInfo.url)
                .append(")");
            }
         }
         builder.append(", server=");
         if (this.extension.server == null) {
            builder.append("null");
         } else {
            for (Extension.ServerInfo serverInfo : this.extension.server) {
               builder
                  .append("(type=").append(serverInfo.type)
                  .append(", url=").append(serverInfo.url)
                  .append(", serverThumbprint=").append(serverInfo.serverThumbprint)
                  .append(")");
            }
         }
      }

      // The certificate is written out in full whenever it is set, so this string carries the
      // whole certificate text into any log that prints it.
      builder.append(" | certificate=").append(this.certificate);
      builder.append("]");
      return builder.toString();
   }
}
