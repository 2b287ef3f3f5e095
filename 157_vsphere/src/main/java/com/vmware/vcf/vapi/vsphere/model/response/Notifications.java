/*
 * Jackson model grouping Notification lists into info, warnings and errors under snake_case names;
 * unknown JSON properties are skipped rather than failing.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Notifications {

    /**
     * These lists have no initializer, so a list absent from the JSON stays null, not empty.
     */
    private List<Notification> info;
    private List<Notification> warnings;
    private List<Notification> errors;

}
