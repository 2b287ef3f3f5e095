package com.vmware.evo.sddc.lcm.model.internal.nsx;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * This class represent a n-cluster object, where n is specified by a generic
 * parameter that might extend to general NSX components.
 * Contains other general NSX components
 *
 */
public class NsxCluster <T extends NsxComponent> extends NsxComponent {

   /**
    * Elements live in a HashSet, so changing an element after adding it alters its hash and can
    * strand it in the set.
    */
   private Set<T> clusterElements = new HashSet<>();

   public NsxCluster(final String resourceId, final String version) {
      super(resourceId, version);
   }

   public Set<T> getClusterElements() {
      return clusterElements;
   }

   /**
    * Stores the given set itself, so later changes the caller makes to it show up in this cluster.
    */
   public void setClusterElements(final Set<T> clusterElements) {
      this.clusterElements = clusterElements;
   }

   public void addElement(final T t) {
      clusterElements.add(t);
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      // Elements are compared only after the base fields match; two clusters differing only in
      // their elements are unequal.
      if (!super.equals(o)) {
         return false;
      }
      final NsxCluster<?> that = (NsxCluster<?>) o;
      return Objects.equals(clusterElements, that.clusterElements);
   }

   @Override
   public int hashCode() {
      return Objects.hash(super.hashCode(), clusterElements);
   }
}
