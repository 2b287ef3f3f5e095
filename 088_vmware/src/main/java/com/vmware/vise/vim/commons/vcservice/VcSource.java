package com.vmware.vise.vim.commons.vcservice;

import java.util.List;

/**
 * Where the VC servers known to the web client come from (e.g. the lookup service).
 */
public interface VcSource {

   /**
    * Which VC servers {@link #getVcs(Strategy)} returns.
    */
   enum Strategy {
      /** Every known VC server. */
      ALL,
      /** The local VC server first, then the others. */
      NEAREST
   }

   /** All known VC servers. */
   List<ServerInfoEx> getVcs();

   /**
    * With NEAREST, the local VC server, when one is known, comes first.
    */
   List<ServerInfoEx> getVcs(Strategy strategy);

   /** The service id of the VC server of this node, or null when none is known. */
   String getServiceIdOfLocalVc();
}
