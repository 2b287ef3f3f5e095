package com.vmware.vcenter.apigw.parse;

/**
 * Represents the resource URI path component of a single request to the
 * API gateway. This identifies a specific resource collection and ID.
 * <p>
 * This URI path is of the following form:
 * <pre>
 * /api-gw/&lt;context&gt;/&lt;node-id&gt;/&lt;resource-collection&gt;/&lt;resource-id&gt;
 * </pre>
 * where resource-id is optional. If absent, it refers to the entire resource
 * collection.
 * <pre>
 * /api-gw/&lt;context&gt;/&lt;node-id&gt;/&lt;resource-collection&gt;
 * </pre>
 * The servlet path portion of the URI is /api-gw and the context is
 * the scope segment.
 * <p>
 * Example of a full request URI, where the scope is "vcenters":
 * <pre>
 * /api-gw/vcenters/vc-instance-007/vslm/cluster:85
 * </pre>
 * Example of a full request URI for a collection:
 * <pre>
 * /api-gw/vcenters/vc-instance-007/vslm/cluster
 * </pre>
 * The following scopes are recognized but not yet supported:
 * <pre>
 * /api-gw/global/...
 * /api-gw/vcenter/...
 * </pre>
 */
public final class ApiGwResourcePath {

   /**
    * Public final fields; the class stays immutable because String is immutable.
    */
   public final String nodeId;
   public final String resourceCollection;
   public final String resourceId;

   /**
    * Immutable instance of this path.
    *
    * @param nodeId node ID.
    * @param resourceCollection resource type collection.
    * @param resourceId resource ID; empty string if request targets a
    *    collection.
    */
   public ApiGwResourcePath(
         String nodeId,
         String resourceCollection,
         String resourceId) {

      assert (nodeId != null);
      assert !nodeId.isEmpty();
      assert (resourceCollection != null);
      assert !resourceCollection.isEmpty();
      // Empty is allowed here and means the path names the whole collection.
      assert (resourceId != null);

      this.nodeId = nodeId;
      this.resourceCollection = resourceCollection;
      this.resourceId = resourceId;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ApiGwResourcePath)) {
         return false;
      }
      ApiGwResourcePath that = (ApiGwResourcePath) obj;

      // Fields are known non-null from construction, so equals needs no null checks.
      return this.nodeId.equals(that.nodeId)
            && this.resourceCollection.equals(that.resourceCollection)
            && this.resourceId.equals(that.resourceId);
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combination over the same three fields equals compares, keeping
      // equal paths at equal hashes.
      int hash = 11;
      hash = (31 * hash) + this.nodeId.hashCode();
      hash = (31 * hash) + this.resourceCollection.hashCode();
      hash = (31 * hash) + this.resourceId.hashCode();
      return hash;
   }

   @Override
   public String toString() {
      // Quotes each field so an empty resource id shows as id='' in logs.
      return "ApiGwResourcePath["
            + "node='" + this.nodeId + "'"
            + ", collection='" + this.resourceCollection + "'"
            + ", id='" + this.resourceId + "'"
            + "]";
   }
}
