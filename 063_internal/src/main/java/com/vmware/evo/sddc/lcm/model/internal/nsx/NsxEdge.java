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
         // Gateway edges sort first; edges of one type are ordered by key, resource name and
         // status, so only equal edges compare as 0.
         if (e1.getEdgeType() != e2.getEdgeType()) {
            return e1.getEdgeType().equals(EdgeType.gatewayServices) ? -1 : 1;
         }
         return Comparator.comparing(NsxEdge::retrieveKey)
               .thenComparing(NsxEdge::getResourceName, Comparator.nullsFirst(Comparator.<String>naturalOrder()))
               .thenComparing(NsxEdge::getStatus, Comparator.nullsFirst(Comparator.<String>naturalOrder()))
               .compare(e1, e2);
      }
   }
}
