/*
 * Holds one release's version numbers, build and API identifiers, compatibility flag and lists of
 * related interop and upgrade releases, and copies itself so that the copy gets its own lists.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Release implements Cloneable {

    private Integer major;

    private Integer medium;

    private Integer minor;

    private Integer productId;

    private String productName;

    private Integer releaseId;

    private String update;

    private String version;

    private boolean compatible;

    private String gaBuildNumber;

    private String releaseApiVersion;

    private List<Release> interops;

    private List<Release> upgrades;

    @Override
    public Object clone() {
        final Release result;
        try {
            // This copies field by field, so without the reassignments below both releases would
            // hold the same list objects.
            result = (Release) super.clone();
        } catch (final CloneNotSupportedException e) {
            // Object.clone throws this only for classes that don't implement Cloneable, and here
            // the checked exception becomes unchecked.
            throw new InternalServerErrorException("Can't clone Release object", e);
        }
        // Lists are copied shallowly: the Release elements stay shared, and a null interops or
        // upgrades list stays null.
        result.interops = this.interops == null ? null : new ArrayList<>(this.interops);
        result.upgrades = this.upgrades == null ? null : new ArrayList<>(this.upgrades);
        return result;
    }
}
