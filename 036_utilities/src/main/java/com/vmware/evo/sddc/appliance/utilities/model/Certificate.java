package com.vmware.evo.sddc.appliance.utilities.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One trusted certificate of a store: its alias (may be null when read from a PEM stream) and the
 * certificate as one-line PEM text.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Certificate {
    private String alias;
    /**
     * The generated toString prints the full certificate text as well as the alias.
     */
    private String certificate;
}
