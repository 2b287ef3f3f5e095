package com.vmware.evo.sddc.lcm.model.internal.nsx;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;
import java.util.Comparator;

/**
 * This class extend an NsxComponent by adding an edge type.
 *
 */
@SuppressFBWarnings("EQ_DOESNT_OVERRIDE_EQUALS")
public class NsxEdge extends NsxComponent {

   private EdgeType edgeType;

   public NsxEdge(final String resourceId, final String version,
                  final EdgeType edgeType) {
      super(resourceId, version);
      this.edgeType = edgeType;
   }

   public EdgeType getEdgeType() {
      return edgeType;
   }

   // this class exist only to order tree
   public static class NsxEdgeComparator implements Comparator<NsxEdge>, Serializable {
      private static final long serialVersionUID = 1L;

      @Override
      public int compare(final NsxEdge e1, final NsxEdge e2) {
         // Returns -1 whenever e1 is gatewayServices and 1 otherwise, never 0. A TreeSet using
         // this order never treats two edges as duplicates, so gateway edges sort first and
         // everything else follows.
         if (e1.getEdgeType().equals(EdgeType.gatewayServices)) {
            return -1;
         }
         return 1;
      }
   }
}
