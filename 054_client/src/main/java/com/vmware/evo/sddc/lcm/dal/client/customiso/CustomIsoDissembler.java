/*
 * Converts persistence-model custom ISO rows back into service models, one at a time or as a list;
 * CustomIsoClientImpl applies it to every repository result before returning.
 */
package com.vmware.evo.sddc.lcm.dal.client.customiso;

import com.vmware.evo.sddc.lcm.model.customiso.CustomIso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class CustomIsoDissembler {

    CustomIso fromDalModelToServiceModel(com.vmware.evo.sddc.lcm.dal.model.customiso.CustomIso customIso) {
        // Null maps to null, so lookups with no match return null to callers instead of failing.
        if (customIso == null) {
            return null;
        }
        return new CustomIso(customIso.getId(), customIso.getName(), customIso.getChecksum(),
                customIso.getVersion(), customIso.getBuild(), customIso.getVendor(), customIso.getUploadedTimestamp());
    }

    List<CustomIso> fromDalModelsToServiceModels(
            List<com.vmware.evo.sddc.lcm.dal.model.customiso.CustomIso> customIsos) {
        // An empty input yields an immutable empty list; otherwise a new mutable list holds one
        // converted entry per row, in input order. The list itself must be non-null.
        if (customIsos.isEmpty()) {
            return Collections.emptyList();
        }

        List<CustomIso> sCustomIsos = new ArrayList<>();
        for (com.vmware.evo.sddc.lcm.dal.model.customiso.CustomIso customIso : customIsos) {
            sCustomIsos.add(fromDalModelToServiceModel(customIso));
        }
        return sCustomIsos;
    }
}
