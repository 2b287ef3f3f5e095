/*
 * Implements custom ISO persistence on top of a Spring Data repository. CustomIsoAssembler
 * converts service models to persistence models on the way in, and CustomIsoDissembler converts
 * them back on the way out. Single lookups yield null when no row matches, and the write methods
 * rely on that: save rejects a clash on id, name or checksum, while update and delete first
 * require the id to exist. Save and update return a fresh read of the stored row rather than the
 * caller's object.
 */
package com.vmware.evo.sddc.lcm.dal.client.customiso;

import com.vmware.evo.sddc.lcm.dal.client.spi.CustomIsoClient;
import com.vmware.evo.sddc.lcm.dal.controller.customiso.CustomIsoRepository;
import com.vmware.evo.sddc.lcm.model.customiso.CustomIso;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class CustomIsoClientImpl implements CustomIsoClient {

    @Autowired
    CustomIsoRepository customIsoRepository;

    @Autowired
    CustomIsoAssembler customIsoAssembler;

    @Autowired
    CustomIsoDissembler customIsoDissembler;

    @Override
    public CustomIso saveCustomIso(CustomIso customIso) {
        // Uniqueness checks run in this order, so the first clash decides the error; for example,
        // a record whose id is new but whose name and checksum both match existing rows fails with
        // the same-name error.
        if (getById(customIso.getId()) != null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_WITH_SAME_ID_EXISTS);
        }

        if (getByName(customIso.getName()) != null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_WITH_SAME_NAME_EXISTS);
        }

        // getByChecksum throws CUSTOM_ISO_CHECKSUM_BLANK for a blank checksum, so a record cannot
        // be saved without one.
        if (getByChecksum(customIso.getChecksum()) != null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_EXISTS_WITH_DIFFERENT_NAME);
        }

        customIsoRepository.save(customIsoAssembler.fromServiceModelToDalModel(customIso));
        // Re-reads the row so the caller gets what the repository stored, converted back through
        // the dissembler.
        return getById(customIso.getId());
    }

    @Override
    public List<CustomIso> getAll() {
        return customIsoDissembler.fromDalModelsToServiceModels(customIsoRepository.findAll());
    }

    @Override
    public CustomIso getById(@NotNull String id) {
        // A missing row becomes null here, and the dissembler passes null straight through to the
        // caller.
        return customIsoDissembler.fromDalModelToServiceModel(customIsoRepository.findById(id).orElse(null));
    }

    @Override
    public CustomIso getByName(@NotNull String name) {
        return customIsoDissembler.fromDalModelToServiceModel(customIsoRepository.findByName(name));
    }

    @Override
    public CustomIso getByChecksum(@NotNull String checksum) {
        if (StringUtils.isBlank(checksum)) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_CHECKSUM_BLANK);
        }
        return customIsoDissembler.fromDalModelToServiceModel(customIsoRepository.findByChecksum(checksum));
    }

    @Override
    public List<CustomIso> getByVersion(@NotBlank String version) {
        return customIsoDissembler.fromDalModelsToServiceModels(customIsoRepository.findByVersion(version));
    }

    @Override
    public List<CustomIso> getByVendor(@NotBlank String vendor) {
        return customIsoDissembler.fromDalModelsToServiceModels(customIsoRepository.findByVendor(vendor));
    }

    @Override
    public CustomIso updateById(@NotNull String id,
            @NotNull CustomIso customIso) {
        if (StringUtils.isBlank(id)) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_ID_BLANK);
        }
        // The existence check keeps update from creating rows; the null-body check comes after it,
        // so an unknown id is reported before a missing body.
        if (getById(id) == null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_NOT_FOUND);
        }
        if (customIso == null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_NULL);
        }
        // Saves the body under the path id, so the addressed row is the one written and returned.
        customIso.setId(id);
        customIsoRepository.save(customIsoAssembler.fromServiceModelToDalModel(customIso));
        return getById(id);
    }

    @Override
    public void deleteById(@NotNull String id) {
        if (StringUtils.isBlank(id)) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_ID_BLANK);
        }
        // Existence is checked first, so deleting an unknown id raises CUSTOM_ISO_NOT_FOUND
        // instead of reaching the repository.
        if (getById(id) == null) {
            throw new LcmException(LcmErrorCode.CUSTOM_ISO_NOT_FOUND);
        }
        customIsoRepository.deleteById(id);
    }
}
