package com.vmware.content.library.item.updatesession;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Each binding's _getType and _getClassType read these fields, so renaming one means updating
     * its class too.
     */
    public static final StructType certificateInfo = CertificateInfo.__initStructType();
    public static final StructType previewInfo = PreviewInfo.__initStructType();
    public static final StructType previewWarningInfo = PreviewWarningInfo.__initStructType();
    public static final StructType warningBehavior = WarningBehavior.__initStructType();
}
