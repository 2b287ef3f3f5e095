/*
 * Describes one virtual server as a mutable data object that Gson reads and writes under the JSON
 * keys in its SerializedName annotations. It holds the name, address, protocol and port, the pool,
 * the names of the application, SSL and persistence profiles, and a header-rewrite flag. Each
 * field can be set through a JavaBean setter or a chainable method returning this; both write the
 * same nine fields, and all of them start null. equals, hashCode and toString each walk all nine
 * fields in declaration order, so adding a field means extending all three.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Virtual server model representation")
public class VirtualServer   {
  @SerializedName("name")
  private String name = null;

  @SerializedName("ipAddress")
  private String ipAddress = null;

  @SerializedName("protocol")
  private String protocol = null;

  /**
   * The port is kept as text rather than a number, so this class checks neither its format nor its
   * range.
   */
  @SerializedName("port")
  private String port = null;

  /**
   * The pool and profile fields hold plain strings naming other objects; nothing here resolves or
   * validates those names.
   */
  @SerializedName("poolName")
  private String poolName = null;

  @SerializedName("applicationProfileName")
  private String applicationProfileName = null;

  @SerializedName("sslProfile")
  private String sslProfile = null;

  @SerializedName("persistenceProfile")
  private String persistenceProfile = null;

  /**
   * A boxed Boolean lets the flag be absent, so null, true and false are three distinct states for
   * equals and hashCode.
   */
  @SerializedName("rewriteHttpHeaders")
  private Boolean rewriteHttpHeaders = null;

  /**
   * Name of the virtual server
   * @return name
   **/
  @Schema(required = true, description = "Name of the virtual server")
  
    public String getName() {
    return name;
  }

  /**
   * required = true on the getters only documents the schema; setName and the other setters accept
   * null, and nothing in this class rejects it.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * IP address of the virtual server
   * @return ipAddress
   **/
  @Schema(required = true, description = "IP address of the virtual server")
  
    public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  /**
   * The protocol to be used
   * @return protocol
   **/
  @Schema(required = true, description = "The protocol to be used")
  
    public String getProtocol() {
    return protocol;
  }

  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  /**
   * The port to be used
   * @return port
   **/
  @Schema(required = true, description = "The port to be used")
  
    public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  /**
   * The name of the pool to be associated with the virtual server 
   * @return poolName
   **/
  @Schema(description = "The name of the pool to be associated with the virtual server ")
  
    public String getPoolName() {
    return poolName;
  }

  public void setPoolName(String poolName) {
    this.poolName = poolName;
  }

  /**
   * The name of the application profile associated with the virtual server
   * @return applicationProfileName
   **/
  @Schema(description = "The name of the application profile associated with the virtual server")
  
    public String getApplicationProfileName() {
    return applicationProfileName;
  }

  public void setApplicationProfileName(String applicationProfileName) {
    this.applicationProfileName = applicationProfileName;
  }

  /**
   * The name of the SSL profile associated with the virtual server
   * @return sslProfile
   **/
  @Schema(description = "The name of the SSL profile associated with the virtual server")
  
    public String getSslProfile() {
    return sslProfile;
  }

  public void setSslProfile(String sslProfile) {
    this.sslProfile = sslProfile;
  }

  /**
   * The name of the Persistence profile associated with the virtual server
   * @return persistenceProfile
   **/
  @Schema(description = "The name of the Persistence profile associated with the virtual server")
  
    public String getPersistenceProfile() {
    return persistenceProfile;
  }

  public void setPersistenceProfile(String persistenceProfile) {
    this.persistenceProfile = persistenceProfile;
  }

  /**
   * Determines whether to re-write http headers or not.
   * @return rewriteHttpHeaders
   **/
  @Schema(description = "Determines whether to re-write http headers or not.")
  
    public Boolean isRewriteHttpHeaders() {
    // Returns the boxed value, which may be null; unboxing it straight into a boolean would throw
    // NullPointerException.
    return rewriteHttpHeaders;
  }

  public void setRewriteHttpHeaders(Boolean rewriteHttpHeaders) {
    this.rewriteHttpHeaders = rewriteHttpHeaders;
  }

  

  

  

  

  

  

  

  

  

  /**
   * Chainable setters: each one assigns one field and returns this, so a whole server can be built
   * in one expression, for example new VirtualServer().name(n).port(p).
   */
  public VirtualServer name(String name) {
    this.name = name;
    return this;
  }

  public VirtualServer ipAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  public VirtualServer protocol(String protocol) {
    this.protocol = protocol;
    return this;
  }

  public VirtualServer port(String port) {
    this.port = port;
    return this;
  }

  public VirtualServer poolName(String poolName) {
    this.poolName = poolName;
    return this;
  }

  public VirtualServer applicationProfileName(String applicationProfileName) {
    this.applicationProfileName = applicationProfileName;
    return this;
  }

  public VirtualServer sslProfile(String sslProfile) {
    this.sslProfile = sslProfile;
    return this;
  }

  public VirtualServer persistenceProfile(String persistenceProfile) {
    this.persistenceProfile = persistenceProfile;
    return this;
  }

  public VirtualServer rewriteHttpHeaders(Boolean rewriteHttpHeaders) {
    this.rewriteHttpHeaders = rewriteHttpHeaders;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // VirtualServer, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualServer virtualServer = (VirtualServer) o;
    // All nine fields must match. Because Objects.equals makes two nulls equal, two servers with
    // only the same name set compare equal.
    return Objects.equals(this.name, virtualServer.name) &&
        Objects.equals(this.ipAddress, virtualServer.ipAddress) &&
        Objects.equals(this.protocol, virtualServer.protocol) &&
        Objects.equals(this.port, virtualServer.port) &&
        Objects.equals(this.poolName, virtualServer.poolName) &&
        Objects.equals(this.applicationProfileName, virtualServer.applicationProfileName) &&
        Objects.equals(this.sslProfile, virtualServer.sslProfile) &&
        Objects.equals(this.persistenceProfile, virtualServer.persistenceProfile) &&
        Objects.equals(this.rewriteHttpHeaders, virtualServer.rewriteHttpHeaders);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals so that equal servers give equal hashes; a null field
    // contributes zero to the combined hash.
    return Objects.hash(name, ipAddress, protocol, port, poolName, applicationProfileName, sslProfile, persistenceProfile, rewriteHttpHeaders);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a labelled block with one field per line. For example, a server with only the name
    // web set prints name: web followed by eight lines that end in null.
    sb.append("class VirtualServer {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    poolName: ").append(toIndentedString(poolName)).append("\n");
    sb.append("    applicationProfileName: ").append(toIndentedString(applicationProfileName)).append("\n");
    sb.append("    sslProfile: ").append(toIndentedString(sslProfile)).append("\n");
    sb.append("    persistenceProfile: ").append(toIndentedString(persistenceProfile)).append("\n");
    sb.append("    rewriteHttpHeaders: ").append(toIndentedString(rewriteHttpHeaders)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the word null instead of causing a NullPointerException from o.toString().
    if (o == null) {
      return "null";
    }
    // For these String and Boolean fields, a newline appears only if the stored text contains one;
    // in that case the following lines get four extra spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
