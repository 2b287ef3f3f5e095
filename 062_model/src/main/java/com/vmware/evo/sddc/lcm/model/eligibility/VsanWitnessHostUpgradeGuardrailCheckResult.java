/*
 * Holds one guardrail check outcome as a Lombok data bean and formats it into one line of text;
 * getDetailMessage is marked JsonIgnore so that derived text is not serialized.
 */
package com.vmware.evo.sddc.lcm.model.eligibility;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class VsanWitnessHostUpgradeGuardrailCheckResult {
    private String guardrailName;
    private String  description;
    private String remediateCode;
    private String reasonCode;
    private String errorMessage;
    private GuardrailCheckStatus      status;

    private static final String DETAIL_MESSAGE_CHECK_STATUS_FORMAT = "%s status : %s";
    private static final String DETAIL_MESSAGE_REASON_CODE_FORMAT = ", reason : %s";
    private static final String DETAIL_MESSAGE_ERROR_MESSAGE_FORMAT = ", error message : %s";

    @JsonIgnore
    public String getDetailMessage() {
        StringBuilder sb = new StringBuilder();
        // Example: name "witness", status FAILED, reason "R" gives "witness status : FAILED,
        // reason : R".
        sb.append(String.format(DETAIL_MESSAGE_CHECK_STATUS_FORMAT, guardrailName, status));
        // A null or empty reason or error is omitted, while a null name or status prints as null.
        if (!StringUtils.isEmpty(reasonCode)) {
            sb.append(String.format(DETAIL_MESSAGE_REASON_CODE_FORMAT, reasonCode));
        }
        if (!StringUtils.isEmpty(errorMessage)) {
            sb.append(String.format(DETAIL_MESSAGE_ERROR_MESSAGE_FORMAT, errorMessage));
        }
        return sb.toString();
    }
}
