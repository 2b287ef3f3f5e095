/*
 * Composite primary key for VumBundleUpload, mirroring its two @Id fields by name and type; the
 * generated equals and hashCode compare keys by value.
 */
package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class VumBundleUploadId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileCheckSum;

    private String vCenterId;

}
