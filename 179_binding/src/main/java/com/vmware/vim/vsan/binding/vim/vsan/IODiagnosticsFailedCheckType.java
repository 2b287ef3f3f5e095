/*
 * Names the constants of the VsanIODiagnosticsFailedCheckType wire type, each constant name being
 * its value.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsFailedCheckType")
public enum IODiagnosticsFailedCheckType
{
   perfsvcdisabled,
   vsandisabled,
   runninginstance,
   stretchedcluster,
   nestedfaultdomain,
   computeonlycluster,
   networkpartition,
   vmnotpoweredon,
   vsanobjectinremotedatastore,
   invalidtarget,
   invalidobjuuid,
   invalidduration,
   runninginstanceontarget,
   toomanytargets,
   toomanyobjects,
   /**
    * Unlike the lowercase names above, this constant is named after the wire type with an _Unknown
    * suffix.
    */
   VsanIODiagnosticsFailedCheckType_Unknown;
}
