/*
 * Immutable value that identifies a vCenter instance by a node ID plus an optional VPXD GUID.
 * equals and hashCode both cover the two fields, so descriptors with the same node ID are unequal
 * when only one of them has a GUID or when their GUIDs differ.
 */
package com.vmware.vcenter.apigw.route;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * Definitively identifies a specific instance of Vcenter.
 */
@Immutable
public final class VcenterDescriptor {

   @Nonnull
   private final String _nodeId;
   @Nonnull
   private final Optional<String> _vpxdGuid;

   /**
    * Constructor
    *
    * @param nodeId      Node ID.
    * @param vpxdGuid    VPXD GUID (optional).
    */
   public VcenterDescriptor(
         @Nonnull String nodeId,
         @Nullable String vpxdGuid) {
      _nodeId = nodeId;
      // A null GUID is stored as Optional.empty, so two descriptors that both lack a GUID compare
      // equal on this field.
      _vpxdGuid = Optional.ofNullable(vpxdGuid);
   }

   /**
    * @return Node ID.
    */
   @Nonnull
   public String getNodeId() {
      return _nodeId;
   }

   /**
    * @return VPXD GUID (optional).
    */
   @Nonnull
   public Optional<String> getVpxdGuid() {
      return _vpxdGuid;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof VcenterDescriptor)) {
         return false;
      }

      VcenterDescriptor other = (VcenterDescriptor) obj;

      return _nodeId.equals(other._nodeId)
            && _vpxdGuid.equals(other._vpxdGuid);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_nodeId, _vpxdGuid);
   }

   @Override
   public String toString() {
      // A missing GUID prints as the text null, for example [node1,null].
      return '[' + _nodeId + ',' + _vpxdGuid.orElse(null) + ']';
   }
}
