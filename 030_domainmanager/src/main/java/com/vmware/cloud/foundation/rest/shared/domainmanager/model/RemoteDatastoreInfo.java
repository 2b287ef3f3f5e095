/*
 * Pairs a server cluster name with a remote datastore name in a small Gson-mapped value object,
 * with fluent and plain setters, and with equals, hashCode and toString built from both fields.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Remote Datastore Info
 */
@Schema(description = "Remote Datastore Info")

public class RemoteDatastoreInfo {
  /**
   * Both fields are plain Strings that start as null; nothing here checks that they are set or
   * non-empty.
   */
  @SerializedName("serverCluster")
  private String serverCluster = null;

  @SerializedName("remoteDatastore")
  private String remoteDatastore = null;

  public RemoteDatastoreInfo serverCluster(String serverCluster) {
    this.serverCluster = serverCluster;
    return this;
  }

   /**
   * Server cluster
   * @return serverCluster
  **/
  @Schema(description = "Server cluster")
  public String getServerCluster() {
    return serverCluster;
  }

  public void setServerCluster(String serverCluster) {
    this.serverCluster = serverCluster;
  }

  public RemoteDatastoreInfo remoteDatastore(String remoteDatastore) {
    this.remoteDatastore = remoteDatastore;
    return this;
  }

   /**
   * Remote Datastore
   * @return remoteDatastore
  **/
  @Schema(description = "Remote Datastore")
  public String getRemoteDatastore() {
    return remoteDatastore;
  }

  public void setRemoteDatastore(String remoteDatastore) {
    this.remoteDatastore = remoteDatastore;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals a RemoteDatastoreInfo.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoteDatastoreInfo remoteDatastoreInfo = (RemoteDatastoreInfo) o;
    // Two instances are equal only when both names match exactly, case included, and null matches
    // only null; serverCluster "c1" and "C1" differ.
    return Objects.equals(this.serverCluster, remoteDatastoreInfo.serverCluster) &&
        Objects.equals(this.remoteDatastore, remoteDatastoreInfo.remoteDatastore);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so an instance works as a key in a
    // hash-based collection as long as it is not changed while stored.
    return Objects.hash(serverCluster, remoteDatastore);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteDatastoreInfo {\n");
    
    sb.append("    serverCluster: ").append(toIndentedString(serverCluster)).append("\n");
    sb.append("    remoteDatastore: ").append(toIndentedString(remoteDatastore)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of failing.
    if (o == null) {
      return "null";
    }
    // Newlines in a value get four extra spaces so that multi-line text keeps its block shape in
    // the output.
    return o.toString().replace("\n", "\n    ");
  }

}
