package com.vmware.content.library.item;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Each initializer calls the binding class's __initStructType once, and those classes hand
     * back these shared instances from _getType and _getClassType.
     */
    public static final StructType certificateVerificationInfo = CertificateVerificationInfo.__initStructType();
    public static final StructType downloadSessionModel = DownloadSessionModel.__initStructType();
    public static final StructType transferEndpoint = TransferEndpoint.__initStructType();
    public static final StructType updateSessionModel = UpdateSessionModel.__initStructType();
}
