/*
 * Mutable data holder naming the NSX instance, target version and domain of a finalize step. Its
 * constructor is package-private, so other packages create it through the builder.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({
              "nsxId", "targetVersion", "domainId"
      }))
)
public class NsxFinalizeCompletion {
    private String nsxId;
    private String targetVersion;
    private String domainId;
}
