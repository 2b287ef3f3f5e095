package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * What-if evacuation result of a host; ensureAccess is the "ensure accessibility" mode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanWhatIfEvacResult", namespace = "urn:vsan", propOrder = {"ensureAccess"})
public class VsanWhatIfEvacResult extends DynamicData {

    // Null when the answer has no ensureAccess element, so check it before calling isSuccess on
    // it.
    protected VsanWhatIfEvacDetail ensureAccess;

    public VsanWhatIfEvacDetail getEnsureAccess() {
        return ensureAccess;
    }

    public void setEnsureAccess(VsanWhatIfEvacDetail value) {
        this.ensureAccess = value;
    }
}
