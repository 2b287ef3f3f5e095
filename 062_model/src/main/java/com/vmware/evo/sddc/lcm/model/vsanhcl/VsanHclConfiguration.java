/*
 * Holds HCL download and polling settings with an id and an update time. Lombok supplies its
 * accessors, builder, constructors and toString.
 */
package com.vmware.evo.sddc.lcm.model.vsanhcl;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VsanHclConfiguration {

    private String id;

    /**
     * Every setting is boxed, so any field the builder leaves unset stays null rather than zero or
     * false.
     */
    private Boolean autoDownloadEnabled;
    private Long pollingInterval;
    private Integer outOfDateWarningThreshold;
    private Integer outOfDateErrorThreshold;
    private Long updateTime;
    private Boolean pollingEnabled;
}
