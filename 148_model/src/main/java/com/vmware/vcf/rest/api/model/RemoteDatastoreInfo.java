/*
 * Pairs a server cluster name with a remote datastore name as a Gson-mapped JSON object, with both
 * values held as strings that start null. Either value can be set through a chained method or a
 * plain setter, and the equals, hashCode and toString methods all cover both fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Remote Datastore Info")
public class RemoteDatastoreInfo {

    @SerializedName("serverCluster")
    private String serverCluster = null;

    @SerializedName("remoteDatastore")
    private String remoteDatastore = null;

    /**
     * Returns this so both values can be set in one expression, e.g. new
     * RemoteDatastoreInfo().serverCluster("c1").remoteDatastore("ds1").
     */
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
        // Requires an exact class match, so a subclass instance never compares equal.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        RemoteDatastoreInfo remoteDatastoreInfo = (RemoteDatastoreInfo) o;
        // Comparison is null-safe per field: two instances with both fields null are equal, while
        // a null against a non-null value is not.
        return Objects.equals(this.serverCluster, remoteDatastoreInfo.serverCluster)
                && Objects.equals(this.remoteDatastore, remoteDatastoreInfo.remoteDatastore);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals in the same order, so equal objects hash alike.
        return Objects.hash(this.serverCluster, this.remoteDatastore);
    }

    @Override
    public String toString() {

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
    private String toIndentedString(Object o) {

        // An unset field prints as the text null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
