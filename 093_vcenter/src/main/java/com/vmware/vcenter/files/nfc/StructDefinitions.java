package com.vmware.vcenter.files.nfc;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type definitions of the structures in this package.
 */
public class StructDefinitions {

    /**
     * Built once when the class loads and shared by every Ticket.
     */
    public final static StructType ticket = Ticket.__initStructType();

}
