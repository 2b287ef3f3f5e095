/*
 * Fault reply read from an <obj> root that doubles as a RuntimeException, so it can be thrown once
 * it is unmarshalled.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@XmlRootElement(name = "obj")
@Getter
@ToString
public class LocalizedMethodFault extends RuntimeException {

    @XmlElement
    private MethodFault fault;

    @XmlElement
    private String localizedMessage;

    /**
     * Joins the fault's messages with ". ", so ["A", "B"] gives "A. B". An empty list gives "",
     * and only a missing fault or a missing list falls back to localizedMessage.
     */
    @Override
    public String getMessage() {
        if (this.fault != null && this.fault.getErrMsg() != null) {
            return String.join(". ", this.fault.getErrMsg());
        } else {
            return this.localizedMessage;
        }
    }

    @Getter
    @ToString
    public static class MethodFault {

        @XmlElement
        private List<String> errMsg;

    }
}
