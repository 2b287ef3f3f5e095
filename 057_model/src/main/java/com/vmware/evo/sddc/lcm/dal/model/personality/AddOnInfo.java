/*
 * Plain value holder, not an entity, describing an add-on by name, version, display strings and
 * vendor; Lombok adds a builder, accessors, equality and both constructors.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class AddOnInfo {
    private String version;
    private String name;
    private String displayName;
    private String displayVersion;
    private String vendor;
}
