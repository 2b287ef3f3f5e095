/*
 * Wraps the one owner identifier referenced from PersonalityDetails, with generated accessors,
 * builder and equality.
 */
package com.vmware.vcf.vapi.vsphere.model;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE,
    onConstructor_ = {@ConstructorProperties({"sddcPersonalityId"})})
public class PersonalityOwnerData {
    // Has no access modifier, so outside code reaches it through the generated public getter and
    // setter.
    String sddcPersonalityId;
}
