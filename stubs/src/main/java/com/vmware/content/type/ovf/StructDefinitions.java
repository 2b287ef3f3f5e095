// Stand-in for a type of the API bindings of package com.vmware.content.type.ovf, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.content.type.ovf;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * The descriptors built by the shown classes declare no fields, unlike the library's.
     */
    public static final StructType USBController = com.vmware.content.type.ovf.USBController.__initStructType();
    public static final StructType USBController_2 = USBController;
    public static final StructType VAppTemplate = com.vmware.content.type.ovf.VAppTemplate.__initStructType();
    public static final StructType VAppTemplate_2 = VAppTemplate;
    public static final StructType cpu = Cpu.__initStructType();
    public static final StructType disk = Disk.__initStructType();
    public static final StructType diskController = DiskController.__initStructType();
    public static final StructType drive = Drive.__initStructType();
    public static final StructType floppy = Floppy.__initStructType();
    public static final StructType memory = Memory.__initStructType();
    public static final StructType network = Network.__initStructType();
    public static final StructType nic = Nic.__initStructType();
    public static final StructType ovfTemplate = OvfTemplate.__initStructType();
    public static final StructType videoCard = VideoCard.__initStructType();
    public static final StructType vmTemplate = VmTemplate.__initStructType();
}
