/*
 * JPA entity for the vsan_hcl_configuration table, holding download, polling, out-of-date
 * threshold and vCenter sync settings; Lombok supplies only a no-arg constructor, so values are
 * set through the generated setters.
 */
package com.vmware.evo.sddc.lcm.dal.model.vsanhcl;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "vsan_hcl_configuration")
@NoArgsConstructor
@Data

public class VsanHclConfiguration {

    @Id
    @Column(name = "id")
    private String id;

    /**
     * Boolean and numeric fields are wrapper types that hold null when the column is null, so
     * callers unboxing them must check first.
     */
    @Column(name = "auto_download_enabled")
    private Boolean autoDownloadEnabled;

    @Column(name = "polling_interval")
    private Long pollingInterval;

    @Column(name = "out_of_date_error_threshold")
    private Integer outOfDateErrorThreshold;

    @Column(name = "out_of_date_warning_threshold")
    private Integer outOfDateWarningThreshold;

    @Column(name = "vc_sync_interval")
    private Integer vcSyncInterval;

    @Column(name = "vc_sync_retries")
    private Integer vcSyncRetries;

    @Column(name = "update_time")
    private Long updateTime;

    @Column(name = "polling_enabled")
    private Boolean pollingEnabled;

}
