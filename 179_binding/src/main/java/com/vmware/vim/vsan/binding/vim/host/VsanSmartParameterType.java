package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Each constant name is the wire string for a SMART parameter; renaming a constant changes what it
 * matches.
 */
@versionClass(version3.class)
@wsdlName("VsanSmartParameterType")
public enum VsanSmartParameterType {
   /**
    * general health status of the disk
    */
   smarthealthstatus,
   /**
    * media wearout indicator of the disk
    */
   smartmediawearoutindicator,
   /**
    * write error count
    */
   smartwriteerrorcount,
   /**
    * read error count
    */
   smartreaderrorcount,
   /**
    * power-on hours
    */
   smartpoweronhours,
   /**
    * power cycle count
    */
   smartpowercyclecount,
   /**
    * reallocated sector count
    */
   smartreallocatedsectorct,
   /**
    * raw read error rate
    */
   smartrawreaderrorrate,
   /**
    * current temperature of the drive
    */
   smartdrivetemperature,
   /**
    * rated maximum temperature of the drive
    */
   smartdriveratedmaxtemperature,
   /**
    * total count of written sectors
    */
   smartwritesectorstotct,
   /**
    * total count of read sectors
    */
   smartreadsectorstotct,
   /**
    * initial bad block count
    */
   smartinitialbadblockcount,
   /**
    * Fallback constant for names that match no listed parameter, so an unrecognised parameter does
    * not fail to map.
    */
   VsanSmartParameterType_Unknown,
}
