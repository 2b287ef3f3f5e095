/*
 * Persists the LCM manifest for one supported manifest version and reads it back, keeping the full
 * manifest as a JSON string inside the DAL entity. Reads come from a per-thread context, filled by
 * loadContext and cleared by removeContext, and otherwise from the repository's latest row for the
 * supported version. That JSON is parsed with Gson unless a custom conversion function has been
 * set. Writes check the version, the sequence number and JSON equality against the latest stored
 * row before saving. The mutable supported version is shared state: it selects the repository
 * rows, the cache key and which manifests are accepted.
 */
package com.vmware.evo.sddc.lcm.dal.client.manifest;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.lcm.common.utils.JacksonUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.dal.controller.manifest.LcmManifestRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.Release;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Optional;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Converts manifests between the service model (LSM) and the DAL model and stores them.
 */
@Component
public class LcmManifestClientImpl implements LcmManifestClient {
    private static final Logger logger = LcmLogger.getLogger(LcmManifestClientImpl.class);
    /**
     * Pretty printing puts line breaks and indentation into every string this instance produces,
     * so the length-based fallback comparisons only match strings produced the same way.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The anonymous TypeToken subclass captures Manifest as a reflective Type for Gson.fromJson.
     */
    private final Type manifestJsonType = new TypeToken<Manifest>() {
    }.getType();


    private final LcmManifestRepository manifestRepository;
    /**
     * Per instance and per thread; a value set here is returned by getManifest on that thread
     * until removeContext runs, so pooled threads keep it across tasks unless it is removed.
     */
    private ThreadLocal<Manifest> manifestThreadLocal = new ThreadLocal<>();

    @Value("${lcm.hibernate.dialect}")
    private String hibernateDialect;
    /**
     * Defaults to 1 when the property is absent; it can be changed at runtime through
     * updateManifestVersion.
     */
    @Value("${lcm.core.supported.lcmManifest.version:1}")
    private Integer lcmSupportedManifestVersion;
    private final PlatformTransactionManager transactionManager;
    /**
     * Empty means fromManifestJson falls back to Gson.
     */
    private Optional<Function<String, Manifest>> dbToServiceModelConversionFunc;

    @Autowired
    public LcmManifestClientImpl(LcmManifestRepository manifestRepository,
                                 PlatformTransactionManager transactionManager) {
        this.manifestRepository = manifestRepository;
        this.transactionManager = transactionManager;
        this.dbToServiceModelConversionFunc = Optional.empty();
    }

    /**
     * Get the current LCM supported manifest version; defaults to 1 if not specified.
     */
    @VisibleForTesting
    public Integer getLcmSupportedManifestVersion() {
        return lcmSupportedManifestVersion;
    }

    /**
     * Sets a custom function used to parse the manifest json.
     *
     * @param function conversion function
     */
    @Override
    public void addCustomModelConversionFunction(Function<String, Manifest> function) {
        // ofNullable lets a null argument reset parsing to the Gson default.
        this.dbToServiceModelConversionFunc = Optional.ofNullable(function);
    }

    /**
     * Converts manifestJson field into LSM (Service) Model
     *
     * @param dbModel DAL (Dal Model)
     * @return LSM Model
     */
    private Manifest fromDbModel(final com.vmware.evo.sddc.lcm.dal.model.manifest.Manifest dbModel) {
        logger.trace("From DB to Service Model");
        // A null dbModel throws a NullPointerException here; getManifest wraps that as
        // LCM_MANIFEST_INVALID_DATA.
        return fromManifestJson(dbModel.getManifestJson());
    }

    private Manifest fromManifestJson(String manifestJson) {
        // Only JsonSyntaxException is translated into LcmException, so any other exception thrown
        // by a custom function reaches the caller unchanged.
        try {
            if(dbToServiceModelConversionFunc.isPresent()) {
                // If a custom conversion function has been configured, then call that to do the conversion.
                return dbToServiceModelConversionFunc.get().apply(manifestJson);
            }
            // else just convert using a Gson model
            return gson.fromJson(manifestJson, manifestJsonType);
        } catch (JsonSyntaxException e) {
            logger.error("Failed to convert manifest from db model to service model");
            throw new LcmException(
                    LcmErrorCode.LCM_MANIFEST_INVALID_DATA.withArgs(e.getMessage()),
                    e);
        }
    }

    /**
     * Converts LSM (Service Model) into DAL (Dal Model)
     *
     * @param sModel LSM
     * @return DAL Model
     */
    private com.vmware.evo.sddc.lcm.dal.model.manifest.Manifest fromServiceModel(final Manifest sModel,
                                                                                 String manifestJson) {
        try {
            logger.trace("From Service to DB Model");
            // BeanUtils.instantiateClass needs an accessible no-argument constructor.
            // copyProperties then copies each property whose name and type match, before
            // manifestJson is overwritten below.
            com.vmware.evo.sddc.lcm.dal.model.manifest.Manifest dbModel = BeanUtils
                    .instantiateClass(com.vmware.evo.sddc.lcm.dal.model.manifest.Manifest.class);
            BeanUtils.copyProperties(sModel, dbModel);
            //setting manifest json with  string
            if (isValidManifestJsonStr(manifestJson)) {
                dbModel.setManifestJson(manifestJson);
            } else {
                // The provided JSON is blank or cannot be deserialized, so serialize the service model instead.
                dbModel.setManifestJson(gson.toJson(sModel));
            }

            return dbModel;
        } catch (final Exception e) {
            logger.error("Failed to convert manifest from service model to db model");
            throw new LcmException(
                    LcmErrorCode.LCM_MANIFEST_INVALID_DATA.withArgs(e.getMessage()),
                    e);
        }
    }

    /**
     * Returns false for a blank string, a parse failure of any kind, or a parse that yields null.
     * The broad catch also covers errors from a custom conversion function.
     */
    private boolean isValidManifestJsonStr(String manifestStr) {
        if (StringUtils.isBlank(manifestStr)) {
            logger.warn("The manifestJson field from the rest model is blank, default to serializing the service model object for the manifestJson string value.");
            return false;
        } else {
            try {
                // lets try to deserialize the str to a manifest object
                final Manifest sModel = fromManifestJson(manifestStr);
                return sModel != null;
            } catch (Exception e) {
                logger.warn("Could not deserialize the service model's manifestJson into a manifest object: {}",
                        manifestStr, e);
                logger.debug(
                        "Ignoring this field and extracting the manifestJson from the existing service model object.");
                return false;
            }
        }
    }

    /**
     * Returns false only when a manifest already exists and the candidate is not newer. For
     * example, with stored sequence 5, candidate 4 gives false, 6 gives true, and 5 gives false
     * only if the JSON matches. The candidate's version and sequence number must be non-null once
     * the comparisons are reached.
     */
    @Override
    public Boolean isManifestUpdated(final Manifest manifest) {
        if (existsManifest()) {

            // getManifest returns the thread's context manifest when one is loaded, so the
            // comparison may be against that rather than a fresh database read.
            final Manifest storedManifest = getManifest();
            final Integer oldSequenceNumber = storedManifest.getSequenceNumber();
            // A candidate whose version is above the supported version skips all checks and counts
            // as updated; a stored manifest without a sequence number does the same.
            if (oldSequenceNumber != null && getLcmSupportedManifestVersion().compareTo(manifest.getVersion()) >= 0) {
                // return false if new sequence number is smaller than existing
                if (oldSequenceNumber.intValue() > manifest.getSequenceNumber().intValue()) {
                    return false;
                } else if (oldSequenceNumber.intValue() == manifest.getSequenceNumber().intValue()) {
                    // Both sides are serialized with the same Gson instance so that
                    // JacksonUtil.equal compares them in one representation.
                    final String storedManifestAsString = gson.toJson(storedManifest);
                    final String manifestAsString = gson.toJson(manifest);
                    logger.debug("stored manifest length={}, manifest length={}",
                            storedManifestAsString.length(), manifestAsString.length());
                    try {
                        if (JacksonUtil.equal(storedManifestAsString, manifestAsString)) {
                            return false;
                        }
                    } catch (Exception ex) {
                        logger.error("JSON comparison failed for {} and {} , Error {}", storedManifestAsString,
                                manifestAsString, ex);
                        //fall back on length comparison.
                        if (storedManifestAsString.length() == manifestAsString.length()) {
                            return false;
                        }

                    }
                }
            }
        }
        return true;
    }

    //only uses the version and sequence number of the manifests
    private Boolean isManifestSequenceEqual(Manifest manifest) {
        if (existsManifest()) {
            Integer oldSequenceNumber = manifestRepository
                    .findLatestSequenceNumberForManifestVersion(getLcmSupportedManifestVersion());
            if (oldSequenceNumber != null) {
                return (getLcmSupportedManifestVersion().equals(manifest.getVersion()) &&
                        oldSequenceNumber.equals(manifest.getSequenceNumber()));
            }
        }
        return false;
    }

    @Override
    public synchronized Boolean existsManifest() {
        Integer manifestSequenceNumber = manifestRepository
                .findLatestSequenceNumberForManifestVersion(getLcmSupportedManifestVersion());
        // A latest sequence number of 0 or below counts as no manifest, the same as no row.
        return manifestSequenceNumber != null && manifestSequenceNumber > 0;
    }

    /**
     * Load latest manifest to ThreadLocal cache
     */
    @Override
    public void loadContext() {
        // Failures are logged and swallowed, leaving the context unset. If a context is already
        // set, getManifest returns it again, so refreshing requires removeContext first.
        try {
            Manifest manifest = getManifest();
            manifestThreadLocal.set(manifest);
        } catch (Exception e) {
            logger.error("Failed to enable load DB manifest context", e);
        }
    }

    @Override
    public void removeContext() {
        try {
            // Must run on the same thread that called loadContext, since ThreadLocal values are
            // per thread.
            final Manifest removedManifest = manifestThreadLocal.get();
            manifestThreadLocal.remove();
            if (removedManifest != null) {
                logger.trace("Removed manifest from ThreadLocal to prevent memory retention");
            }
        } catch (Exception e) {
            logger.error("Failed to remove DB manifest context", e);
        }
    }

    /**
     * The get manifest method has strict requirements, A manifest must exist in the system and
     * must confirm to latest spec to be used.
     *
     * @return manifest
     */
    @Override
    @Cacheable(value = {"lcm_manifest_cache"}, key = "'manifest_' + #root.target.getLcmSupportedManifestVersion()", sync = true)
    public Manifest getManifest() {
        // First check ThreadLocal cache
        Manifest threadLocalManifest = manifestThreadLocal.get();
        // A context manifest is returned without checking that its version matches the current
        // supported version.
        if (threadLocalManifest != null) {
            logger.trace("Returning manifest from ThreadLocal cache");
            return threadLocalManifest;
        }

        // Fallback to database query if ThreadLocal is empty
        if (!existsManifest()) {
            logger.error("Manifest not found for supported version {}", getLcmSupportedManifestVersion());
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_NOT_FOUND,
                    "Manifest get failed. No manifest found in the system.", (Object[]) null);
        }

        // A JSON parse failure already arrives as LcmException with INVALID_DATA and is rethrown
        // as is; other errors, such as a null entity, are wrapped.
        try {
            Manifest manifest = fromDbModel(
                    manifestRepository.findLatestManifestForVersion(getLcmSupportedManifestVersion())
            );
            logger.trace("Found manifest with version {} and sequence number {}", manifest.getVersion(),
                    manifest.getSequenceNumber());
            return manifest;
        } catch (LcmException e) {
            // Rethrow without wrapping so that the original error code is kept.
            throw e;
        } catch (Exception e) {
            logger.error("Exception while getting Manifest ", e);
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_INVALID_DATA
                    .withArgs("Manifest get failed: " + e.getMessage()),
                    e);
        }
    }

    /**
     * Saves or updates the manifest and evicts the related cache entries.
     */
    @Override
    @CacheEvict(value = {
            "inventory_upgrade_bundles_cache",
            "lcm_manifest_cache"
    }, key = "'manifest_' + #manifest.version", allEntries = false)
    public synchronized Manifest saveOrUpdateManifest(Manifest manifest, String manifestJson, Boolean update) {
        // The annotation's key, 'manifest_' plus the version, matches getManifest's key because
        // the check below requires that version to equal the supported one. Spring evicts only
        // when the method returns normally.
        if (manifest == null) {
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_INVALID_DATA, "Manifest cannot be null", (Object[]) null);
        }

        // A null version throws a NullPointerException here instead of an LcmException.
        if (manifest.getVersion().compareTo(getLcmSupportedManifestVersion()) != 0) {
            logger.error("Unsupported LCM manifest version");
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_UNSUPPORTED_VERSION,
                    "Unsupported LCM manifest version", (Object[]) null);

        }

        final com.vmware.evo.sddc.lcm.dal.model.manifest.Manifest dbModel;
        // Update mode replaces the latest row in place and requires the caller to send exactly the
        // latest sequence number; insert mode requires isManifestUpdated to accept the candidate.
        if (update) {
            if (!isManifestSequenceEqual(manifest)) {
                throw new LcmException(LcmErrorCode.LCM_MANIFEST_NOT_FOUND,
                        "Manifest being updated does not match the latest manifest in the system.", (Object[]) null);
            }
            // Conversion runs only after the sequence checks, so a rejected manifest is never
            // converted.
            dbModel = fromServiceModel(manifest, manifestJson);
            com.vmware.evo.sddc.lcm.dal.model.manifest.Manifest latestManifest =
                    manifestRepository.findLatestManifestForVersion(manifest.getVersion());
            // need to set the id before saving so that we overwrite exisiting manifest
            dbModel.setId(latestManifest.getId());
        } else {
            if (!isManifestUpdated(manifest)) {
                throw new LcmException(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS,
                        "Manifest with an equal or higher sequence number for the specified version already exists",
                        new Object[]{null, null});
            }
            dbModel = fromServiceModel(manifest, manifestJson);
        }

        // The JSON duplicate check below runs in both modes, so an update whose JSON equals the
        // stored JSON is rejected with ALREADY_EXISTS.
        try {
            com.vmware.evo.sddc.lcm.dal.model.manifest.Manifest latestManifest =
                    manifestRepository.findLatestManifestForVersion(manifest.getVersion());

            // Additional safeguard: check if manifest JSON is identical
            if (latestManifest != null && latestManifest.getManifestJson() != null && manifestJson != null) {
                String latestManifestJson = latestManifest.getManifestJson();
                try {
                    if (JacksonUtil.equal(latestManifestJson, manifestJson)) {
                        // This LcmException is thrown inside the inner try, so the catch below
                        // also receives it. There it is logged and rethrown only if the lengths
                        // match. Identical strings always have equal length, so it still
                        // propagates. The outer catch rethrows it with its error code kept.
                        throw new LcmException(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS,
                                "This exception can be ignored, Manifest with an equal or higher sequence number for the specified version already exists",
                                new Object[]{null, null});
                    }
                } catch (Exception ex) {
                    logger.error("JSON comparison failed for {} and {} , Error {}", latestManifestJson, manifestJson,
                            ex);
                    // Fallback to length comparison
                    if (latestManifestJson.length() == manifestJson.length()) {
                        throw new LcmException(LcmErrorCode.LCM_MANIFEST_ALREADY_EXISTS,
                                "This exception can be ignored, Manifest with an equal or higher sequence number for the specified version already exists",
                                new Object[]{null, null});
                    }
                }
            }

            // In insert mode too, the entity takes the id of the latest row for this version, so
            // the save is keyed to that row rather than to a new id.
            if (latestManifest != null) {
                dbModel.setId(latestManifest.getId());
            }

            // The result is parsed back from the saved entity's JSON, so the caller gets the
            // stored form, which may be the caller's raw JSON and not the object passed in.
            Manifest sModel =
                    fromDbModel(manifestRepository.save(dbModel));
            // if manifest was saved
            logger.trace("Saved manifest: version {} sequence {}", sModel.getVersion(), sModel.getSequenceNumber());

            return sModel;
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Exception while saving Manifest {}", gson.toJson(manifest), e);
            throw new LcmException(LcmErrorCode.LCM_MANIFEST_SAVE_FAILED,
                    "Manifest save failed ", new Object[]{e});
        }
    }

    @Override
    public synchronized void truncateManifest() {
        // A programmatic transaction wraps the native truncate; it is committed on success and
        // rolled back before the exception is rethrown.
        TransactionStatus status = transactionManager
                .getTransaction(new DefaultTransactionDefinition());
        try {
            // Any dialect name containing "H2" uses the H2 statement; every other dialect uses the
            // Postgres one.
            if (hibernateDialect.contains("H2")) {
                manifestRepository.truncateManifestForH2();
            } else {
                manifestRepository.truncateManifestForPostgres();
            }
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table manifest", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    @Override
    public synchronized void updateManifestVersion(Integer version) {
        // Later lookups, cache keys and version checks all use the new value; rows stored under
        // the previous version stay untouched.
        lcmSupportedManifestVersion = version;
    }

    @Override
    public Collection<Release> getReleases() {
        Manifest manifest = null;
        try {
            manifest = getManifest();
            if (manifest == null) {
                return null;
            }
        } catch (LcmException e) {
            // Only the not-found case is turned into null; invalid-data and other errors still
            // reach the caller.
            if (e.getErrorCode().equals(LcmErrorCode.LCM_MANIFEST_NOT_FOUND)) {
                return null;
            } else {
                throw e;
            }
        }

        // A manifest without releases also yields null rather than an empty collection.
        final Collection<Release> releases = manifest.getReleases();
        if (releases == null) {
            return null;
        }

        return releases;
    }
}
