/*
 * Value holder pairing alternative images with components removed from an image; Lombok supplies
 * its builder and accessors, and Jackson skips unknown JSON properties instead of failing on them.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collection;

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
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdditionalImageDetails {
    private Collection<AlternativeImage> alternativeImages;
    private Collection<ComponentInfo> removedComponents;
}
