/*
 * Jackson model of task info that reads only the snake_case "progress" object and drops every
 * other property.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class TaskInfo {
    private Progress progress;
}
