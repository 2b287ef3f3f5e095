/*
 * JPA entity for table vum_bundle_upload. Each row is keyed by a file checksum and a vCenter id
 * pair, and records the upload's file type, its patch keys and an upgrade key.
 */
package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Table(name = "vum_bundle_upload")
@IdClass(VumBundleUploadId.class)
public class VumBundleUpload {

    @Id
    @Column(name = "file_checksum")
    private String fileCheckSum;

    @Id
    @Column(name = "vcenter_id")
    private String vCenterId;

    @Column(name = "upload_file_type")
    private String uploadFileType;

    @Column(name = "patch_keys")
    private String patchkeys;

    @Column(name = "upgrade_key")
    private Integer upgradekey;

}
