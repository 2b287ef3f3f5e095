/*
 * Wraps one version string with Lombok value semantics and a public clone that returns this type.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@Builder
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"version"})})
@ToString
public class AlternativeApplicableSddcManagerVersion implements Cloneable {
    private String version;

    @Override
    public AlternativeApplicableSddcManagerVersion clone() {
        // A shallow copy is enough because the only field is an immutable String; the catch only
        // satisfies the checked exception, since Cloneable is implemented.
        try {
            return (AlternativeApplicableSddcManagerVersion) super.clone();
        } catch (CloneNotSupportedException ignored) {
            return new AlternativeApplicableSddcManagerVersion(this.getVersion());
        }
    }
}
