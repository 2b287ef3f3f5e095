/*
 * JPA entity for one bundle download record keyed by download_id, tied many-to-one to a Bundle and
 * holding its scheduled, start and end times, status and error JSON; indexes on bundle_id and
 * status serve lookups by either.
 */
package com.vmware.evo.sddc.lcm.dal.model.bundle.download;

import com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Excluding bundle from equals, hashCode and toString keeps those methods from touching the lazily
 * loaded association.
 */
@Data
@EqualsAndHashCode(exclude = "bundle")
@ToString(exclude = "bundle")
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "bundledownload_by_id",
       indexes = {@Index(columnList = "bundle_id"), @Index(columnList = "status")}
)
public class BundleDownloadById {

    @Id
    @Column(name = "download_id")
    private String downloadId;

    // OnDelete CASCADE puts ON DELETE CASCADE on the foreign key, so the database removes these
    // rows when their bundle is deleted.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "bundle_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Bundle bundle;

    @Column(name = "scheduled_time", nullable = false)
    private Date scheduledTime;

    @Column(name = "start_time")
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "status", nullable = false)
    private String status;

    @Column(name = "download_error_json", length = 20_000)
    private String downloadErrorJsonBlob;
}
