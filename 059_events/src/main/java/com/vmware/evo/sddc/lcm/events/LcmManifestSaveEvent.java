/*
 * Holds one Manifest, passed to the generated constructor; the private field has a getter and no
 * setter.
 */
package com.vmware.evo.sddc.lcm.events;

import com.vmware.evo.sddc.lcm.model.manifest.Manifest;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class LcmManifestSaveEvent {
    private Manifest lcmManifest;
}
