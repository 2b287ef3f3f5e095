package com.vmware.vcf.recovery.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * internal component for results of the consistency check as well as the data
 * point that is captured in the models.
 * e.g. resultPass, if captured data point is a string it will be stored in
 * deviceValue
 *
 */
@Setter
@Getter
public class SubComponentResult {
    /**
     * flag to determine if the subcomponent passed or failed consistency check
     */
    Boolean resultPass;
    /**
     * value of the captured data point
     */
    String deviceValue;
    /**
     * this is a list of captured data points
     */
    List<String> deviceValueList;
}
