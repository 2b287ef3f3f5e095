/*
 * JPA entity recording one custom ISO upload: the ISO's id and name, a status string and a JSON
 * payload; Lombok supplies accessors, constructors and a builder.
 */
package com.vmware.evo.sddc.lcm.dal.model.customiso.upload;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "custom_iso_upload")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CustomIsoUpload {
    @Id
    @Column(name = "upload_id")
    private String uploadId;

    /**
     * Plain string column rather than a mapped relation to CustomIso.
     */
    @Column(name = "custom_iso_id")
    private String customIsoId;

    @Column(name = "custom_iso_name")
    private String customIsoName;

    @Column(name = "status")
    private String status;

    @Column(name = "custom_iso_upload_json")
    private String customIsoUploadJson;
}
