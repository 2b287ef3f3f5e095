/*
 * Mutable input pairing a perspective id with the resources to check and a Context. The
 * constructor's @ConstructorProperties names follow field order, so the fields and the list must
 * change together.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties( { "perspectiveId", "resources", "context"})))
public class PerspectiveInput {
    private String perspectiveId;
    private List<PrecheckResourceRest> resources;
    private Context context;
}
