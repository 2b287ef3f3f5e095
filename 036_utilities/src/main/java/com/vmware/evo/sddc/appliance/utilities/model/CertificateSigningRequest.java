/*
 * Lombok data holder for one certificate signing request in PEM text.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class CertificateSigningRequest {
    private String csrPemStr;
}
