package com.vmware.vise.vim.cdc;

import com.vmware.identity.cdc.CdcState;

/**
 * The site affinity state of the node and the host name of the domain controller it is
 * affinitized to, as read at one moment.
 */
public final class CdcData {
   private final CdcState _cdcState;
   private final String _affinitizedDcHostName;

   /**
    * Neither value is checked, so either may be null; the object does not refresh them.
    */
   public CdcData(CdcState cdcState, String affinitizedDcHostName) {
      _cdcState = cdcState;
      _affinitizedDcHostName = affinitizedDcHostName;
   }

   public CdcState getCdcState() {
      return _cdcState;
   }

   public String getAffinitizedDcHostName() {
      return _affinitizedDcHostName;
   }

   @Override
   public String toString() {
      return "CdcData[state=" + _cdcState + ", affinitizedDcHostName=" + _affinitizedDcHostName + "]";
   }
}
