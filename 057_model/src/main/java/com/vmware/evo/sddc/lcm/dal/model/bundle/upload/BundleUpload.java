package com.vmware.evo.sddc.lcm.dal.model.bundle.upload;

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
 * An upload of a bundle: its times, status and the upload as JSON.
 */
@Data
@EqualsAndHashCode(exclude = "bundle")
@ToString(exclude = "bundle")
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "bundle_upload", indexes = {@Index(columnList = "bundle_id")})
public class BundleUpload {
    @Id
    @Column(name = "upload_id")
    private String uploadId;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "bundle_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Bundle bundle;

    @Column(name = "start_time", nullable = false)
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "status", nullable = false)
    private String status;

    @Column(name = "bundle_upload_json", length = 20_000)
    private String bundleUploadJson;
}
