/*
 * Persists personality records with their base image, add-on and component rows, and serves
 * lookups that convert stored entities back into the API personality model. Writes run in
 * programmatic transactions taken from the transaction manager. Base image, add-on and component
 * rows are found by key and reused, or built from the software info, before the personality is
 * linked to them. Most read methods return only personalities that have at least one upload record
 * with SUCCESS status. The truncate methods first delete every dependent personality through
 * deletePersonality, which unlinks its components, and then run a table truncation chosen by the
 * Hibernate dialect string.
 */
package com.vmware.evo.sddc.lcm.dal.client.personality;

import com.vmware.esx.settings.AddOnInfo;
import com.vmware.esx.settings.BaseImageInfo;
import com.vmware.esx.settings.ComponentInfo;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.evo.sddc.lcm.dal.client.spi.PersonalityClient;
import com.vmware.evo.sddc.lcm.dal.controller.personality.AddOnRepository;
import com.vmware.evo.sddc.lcm.dal.controller.personality.BaseImageRepository;
import com.vmware.evo.sddc.lcm.dal.controller.personality.ComponentRepository;
import com.vmware.evo.sddc.lcm.dal.controller.personality.PersonalityRepository;
import com.vmware.evo.sddc.lcm.dal.controller.personality.PersonalityUploadRepository;
import com.vmware.evo.sddc.lcm.dal.model.personality.AddOn;
import com.vmware.evo.sddc.lcm.dal.model.personality.AddOnId;
import com.vmware.evo.sddc.lcm.dal.model.personality.BaseImage;
import com.vmware.evo.sddc.lcm.dal.model.personality.ComponentId;
import com.vmware.evo.sddc.lcm.dal.model.personality.Personality;
import com.vmware.evo.sddc.lcm.dal.model.personality.PersonalityUpload;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.CollectionUtils;

/**
 * Many public methods are synchronized on this bean, so their read-modify-save sequences do not
 * interleave with one another within one instance.
 */
@Component
public class PersonalityClientImpl implements PersonalityClient {
    private final Logger logger = LcmLogger.getLogger(PersonalityClientImpl.class);

    /**
     * Used for explicit getTransaction/commit/rollback around multi-step writes. With the default
     * definition, a call made while a transaction is already active joins it, so deletePersonality
     * called from a truncate method commits only with the outer transaction.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    @Autowired
    private BaseImageRepository baseImageRepository;

    @Autowired
    private PersonalityRepository personalityRepository;

    @Autowired
    private PersonalityUploadRepository personalityUploadRepository;

    @Autowired
    private AddOnRepository addOnRepository;

    @Autowired
    private ComponentRepository componentRepository;

    /**
     * Converts API model objects into persistence entities (toPersonality, toAddOn, toBaseImage,
     * toComponent, toAdditionalImageDetails).
     */
    @Autowired
    private PersonalityDissemblers personalityDissemblers;

    /**
     * Converts stored personality entities back into the API personality model through
     * fromPersonality.
     */
    @Autowired
    private PersonalityAssemblers personalityAssemblers;

    @Autowired
    private PersonalitySpecification personalitySpecification;

    /**
     * Checked only for the substring "H2". Any value containing it selects the H2 truncate
     * queries, and every other value selects the Postgres ones.
     */
    @Value("${lcm.hibernate.dialect}")
    private String hibernateDialect;

    /**
     * A null software info returns at once and leaves the personality unchanged. The personality
     * is read before the transaction starts. If no row has this id, dPersonality is null and the
     * first setter throws, which rolls back any base image or add-on rows saved just before.
     */
    public synchronized void updatePersonalityWithSoftwareInfo(final String personalityId,
            final SoftwareInfo softwareInfo) {
        if (softwareInfo == null) {
            return;
        }

        Personality dPersonality = personalityRepository.findByPersonalityId(personalityId);
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            // Each helper reuses an existing row with the same key or builds a new one, so several
            // personalities can share one base image, add-on or component.
            final BaseImage dBaseImage = createBaseImageEntries(softwareInfo.getBaseImage());
            final AddOn dAddOn = createAddOnEntries(softwareInfo.getAddOn());
            final Collection<com.vmware.evo.sddc.lcm.dal.model.personality.Component> dComponents =
                    createComponentEntries(softwareInfo.getComponents());

            // Type is derived from the alternative images: a null or empty collection gives
            // SINGLE, and any entry gives COMPOSITE. It is stored as the enum name string on the
            // entity.
            dPersonality.setType(CollectionUtils.isEmpty(softwareInfo.getAlternativeImages()) ?
                                 com.vmware.evo.sddc.lcm.model.personality.Personality.Type.SINGLE.name() :
                                 com.vmware.evo.sddc.lcm.model.personality.Personality.Type.COMPOSITE.name());
            dPersonality.setAddOn(dAddOn);
            dPersonality.setBaseImage(dBaseImage);
            // The component side of the many-to-many link is updated too, so the in-memory objects
            // agree on both sides before the personality is saved.
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(dComponents)) {
                for (com.vmware.evo.sddc.lcm.dal.model.personality.Component c : dComponents) {
                    c.getPersonalities().add(dPersonality);
                }
            }

            dPersonality.setComponents(dComponents);
            dPersonality.setAdditionalImageDetails(personalityDissemblers.toAdditionalImageDetails(softwareInfo));
            personalityRepository.save(dPersonality);
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when updating personality", e);
            transactionManager.rollback(status);

            // The exception is rethrown after rollback, so callers still see the failure rather
            // than a silent no-op.
            throw e;
        }
    }

    /**
     * Null input returns null. Without software info, no base image, add-on or components are
     * resolved and the type on the input model is left as given. The input must carry its
     * personality id, because the result is read back by that id after commit.
     */
    @Override
    public synchronized com.vmware.evo.sddc.lcm.model.personality.Personality createPersonality(
            final com.vmware.evo.sddc.lcm.model.personality.Personality personality) {
        if (personality == null) {
            return null;
        }

        Collection<com.vmware.evo.sddc.lcm.dal.model.personality.Component> dComponents = null;
        AddOn dAddOn = null;
        BaseImage dBaseImage = null;
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            if (personality.getSoftwareInfo() != null) {
                dBaseImage = createBaseImageEntries(personality.getSoftwareInfo().getBaseImage());
                dAddOn = createAddOnEntries(personality.getSoftwareInfo().getAddOn());
                dComponents = createComponentEntries(personality.getSoftwareInfo().getComponents());
                // The type is set on the input model, not the entity, so the converter below
                // carries it into the new row.
                personality.setType(CollectionUtils.isEmpty(personality.getSoftwareInfo().getAlternativeImages()) ?
                                    com.vmware.evo.sddc.lcm.model.personality.Personality.Type.SINGLE :
                                    com.vmware.evo.sddc.lcm.model.personality.Personality.Type.COMPOSITE);
            }

            Personality dPersonality =
                    personalityDissemblers.toPersonality(personality, dBaseImage, dAddOn, dComponents);

            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(dComponents)) {
                for (com.vmware.evo.sddc.lcm.dal.model.personality.Component c : dComponents) {
                    c.getPersonalities().add(dPersonality);
                }
            }

            personalityRepository.save(dPersonality);
            transactionManager.commit(status);
            // Re-reads the saved row by id after commit and converts it. This returns what was
            // stored rather than the input object, and yields a null entity if no row has that id.
            return personalityAssemblers.fromPersonality(personalityRepository.findById(personality.getPersonalityId())
                    .orElse(null));
        } catch (Exception e) {
            logger.error("Error occurred when creating personality", e);
            transactionManager.rollback(status);

            throw e;
        }
    }

    public synchronized com.vmware.evo.sddc.lcm.model.personality.Personality getPersonality(
            final String personalityId) {

        // A missing id gives a null entity, which is passed to fromPersonality as is.
        Personality personality = personalityRepository.findById(personalityId).orElse(null);

        return personalityAssemblers.fromPersonality(personality);
    }

    /**
     * Blank names return null. Several personalities may share a name. The first one in repository
     * order that has a successful upload is returned, and each one before it without a successful
     * upload is logged as a warning. Null means no successfully uploaded personality has this
     * name.
     */
    public com.vmware.evo.sddc.lcm.model.personality.Personality getPersonalityForName(final String personalityName) {
        if (StringUtils.isBlank(personalityName)) {
            return null;
        }

        Collection<Personality>
                personalities = personalityRepository.findByPersonalityName(personalityName);

        if (!CollectionUtils.isEmpty(personalities)) {
            logger.debug("Found personalities {} with name = {}", personalities.stream()
                    .map(Personality::getPersonalityId)
                    .toList(), personalityName);

            for (Personality personality : personalities) {
                if (isPersonalityUploadSuccessful(personality)) {
                    return personalityAssemblers.fromPersonality(personality);
                } else {
                    logger.warn("Personality {} with name {} is not successfully downloaded", personality.getPersonalityId(), personalityName);
                }
            }
        }

        return null;
    }

    /**
     * A blank version returns null, not an empty list. Otherwise every personality matching the
     * specification is kept only if it has a successful upload, so the result may be empty. Each
     * candidate costs one upload query.
     */
    public synchronized Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getPersonalitiesForBaseVersion(
            final String baseImageSoftwareVersion) {

        if (StringUtils.isBlank(baseImageSoftwareVersion)) {
            return null;
        }

        Collection<Personality>
                personalities = personalityRepository.findAll(personalitySpecification.hasBaseImageVersion(baseImageSoftwareVersion));

        return personalities.stream()
                .filter(this::isPersonalityUploadSuccessful)
                .map(p -> personalityAssemblers.fromPersonality(p))
                .collect(Collectors.toList());
    }

    /**
     * Same pattern as the base-version lookup: null for a blank name, else the matching
     * personalities that have a successful upload.
     */
    public synchronized Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getPersonalitiesForAddOnName(
            final String addOnName) {

        if (StringUtils.isBlank(addOnName)) {
            return null;
        }

        Collection<Personality> personalities = personalityRepository.findAll(personalitySpecification.hasAddOnName(addOnName));

        return personalities.stream()
                .filter(this::isPersonalityUploadSuccessful)
                .map(p -> personalityAssemblers.fromPersonality(p))
                .collect(Collectors.toList());
    }

    /**
     * Null for a blank vendor name; otherwise matches on the add-on vendor, filtered to
     * successfully uploaded personalities.
     */
    public synchronized Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getPersonalitiesForAddOnVendorName(
            String addOnVendorName) {

        if (StringUtils.isBlank(addOnVendorName)) {
            return null;
        }

        Collection<Personality> personalities = personalityRepository.findAll(personalitySpecification.hasAddOnVendorName(addOnVendorName));

        return personalities.stream()
                .filter(this::isPersonalityUploadSuccessful)
                .map(p -> personalityAssemblers.fromPersonality(p))
                .collect(Collectors.toList());
    }

    /**
     * Both arguments must be non-blank; if either is blank, null is returned before any query
     * runs.
     */
    public synchronized Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getPersonalitiesForBaseVersionAndAddOnName(
            final String baseImageSoftwareVersion, final String addOnName) {

        if (StringUtils.isBlank(baseImageSoftwareVersion) || StringUtils.isBlank(addOnName)) {
            return null;
        }

        Collection<Personality> personalities =
                personalityRepository.findAll(personalitySpecification.hasBaseVersionAndAddOnName(baseImageSoftwareVersion,
                        addOnName));

        return personalities.stream()
                .filter(this::isPersonalityUploadSuccessful)
                .map(p -> personalityAssemblers.fromPersonality(p))
                .collect(Collectors.toList());
    }

    /**
     * Both arguments must be non-blank; matches on base image version together with add-on vendor
     * name.
     */
    public synchronized Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getPersonalitiesForBaseVersionAndAddOnVendorName(
            final String baseImageSoftwareVersion, final String addOnVendorName) {

        if (StringUtils.isBlank(baseImageSoftwareVersion) || StringUtils.isBlank(addOnVendorName)) {
            return null;
        }

        Collection<Personality> personalities =
                personalityRepository.findAll(personalitySpecification.hasBaseVersionAndAddOnVendorName(baseImageSoftwareVersion,
                        addOnVendorName));

        return personalities.stream()
                .filter(personality -> isPersonalityUploadSuccessful(personality))
                .map(p -> personalityAssemblers.fromPersonality(p))
                .collect(Collectors.toList());
    }

    /**
     * Null for a blank name; otherwise personalities that include a component with this name and
     * have a successful upload.
     */
    public synchronized Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getPersonalitiesForComponentName(
            String componentName) {

        if (StringUtils.isBlank(componentName)) {
            return null;
        }

        Collection<Personality> personalities = personalityRepository.findAll(personalitySpecification.hasComponentName(componentName));

        return personalities.stream()
                .filter(personality -> isPersonalityUploadSuccessful(personality))
                .map(p -> personalityAssemblers.fromPersonality(p))
                .collect(Collectors.toList());
    }

    /**
     * Null for a blank vendor; otherwise personalities with a component from this vendor, filtered
     * by upload success.
     */
    public synchronized Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getPersonalitiesForComponentVendorName(
            final String componentVendorName) {

        if (StringUtils.isBlank(componentVendorName)) {
            return null;
        }

        Collection<Personality>
                personalities = personalityRepository.findAll(personalitySpecification.hasComponentVendorName(componentVendorName));

        return personalities.stream()
                .filter(personality -> isPersonalityUploadSuccessful(personality))
                .map(p -> personalityAssemblers.fromPersonality(p))
                .collect(Collectors.toList());
    }

    /**
     * The type is matched as a stored string, for example SINGLE or COMPOSITE as written by the
     * create and update paths. A blank value returns null.
     */
    public Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getPersonalitiesForType(final String type) {
        if (StringUtils.isBlank(type)) {
            return null;
        }

        Collection<Personality> personalities = personalityRepository.findByPersonalityType(type);

        return personalities.stream()
                .filter(this::isPersonalityUploadSuccessful)
                .map(personalityAssemblers::fromPersonality)
                .collect(Collectors.toList());
    }

    /**
     * Lists every successfully uploaded personality. A row that fails conversion is logged and
     * skipped, so one bad row does not fail the whole listing. Rows without a successful upload
     * are logged and left out.
     */
    public Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getAllPersonalities() {

        Collection<com.vmware.evo.sddc.lcm.model.personality.Personality>
                allPersonalities = new ArrayList<>();
        Iterable<Personality> personalities = personalityRepository.findAll();

        personalities.forEach(p -> {
            if (isPersonalityUploadSuccessful(p)) {
                try {
                    allPersonalities.add(personalityAssemblers.fromPersonality(p));
                } catch (IllegalArgumentException iae) {
                    logger.warn("Skip personality:{} due to illegal argument failure", p.getPersonalityId(), iae);
                } catch (Exception ex) {
                    logger.warn("Skip personality:{} due to convert failure", p.getPersonalityId(), ex);
                }
            } else {
                logger.warn("Personality:{} upload is either in progress/failed state", p.getPersonalityId());
            }
        });

        return allPersonalities;
    }

    /**
     * Returns every personality without any SUCCESS upload, which includes ones with no upload
     * records and ones whose uploads all failed. Unlike getAllPersonalities, a conversion failure
     * here is not caught and ends the call.
     */
    public Collection<com.vmware.evo.sddc.lcm.model.personality.Personality> getAllPersonalitiesWithInprogressUploadStatus() {

        Collection<com.vmware.evo.sddc.lcm.model.personality.Personality>
                inprogressPersonalities = new ArrayList<>();
        Iterable<Personality> personalities = personalityRepository.findAll();

        personalities.forEach(p -> {
            if (!isPersonalityUploadSuccessful(p)) {
                inprogressPersonalities.add(personalityAssemblers.fromPersonality(p));
            }
        });
        return inprogressPersonalities;
    }

    /**
     * An unknown id is not an error: nothing is deleted and the empty transaction commits. Before
     * the row is deleted, the personality is removed from each linked component's personality set
     * and that component is saved, so no component keeps a reference to the deleted row.
     */
    public synchronized void deletePersonality(final String personalityId) {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {

            Personality dPersonality = personalityRepository.findById(personalityId).orElse(null);

            if (dPersonality != null) {
                // Loops over a snapshot copy, so the loop does not depend on the live collection
                // while components are saved.
                for (com.vmware.evo.sddc.lcm.dal.model.personality.Component dComponent : new ArrayList<>(dPersonality.getComponents())) {
                    // Looks up the component in the live collection by name. The element from the
                    // snapshot is itself in that collection, so with non-null names the match
                    // always exists and get() does not throw.
                    Optional<com.vmware.evo.sddc.lcm.dal.model.personality.Component> componentOption = dPersonality.getComponents()
                            .stream()
                            .filter(component -> component.getName()
                                    .equals(dComponent.getName()))
                            .findFirst();
                    com.vmware.evo.sddc.lcm.dal.model.personality.Component componentCopy = componentOption.get();
                    componentCopy.getPersonalities()
                            .remove(dPersonality);
                    componentRepository.save(componentCopy);
                }

                personalityRepository.deleteById(personalityId);
            }
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when creating personality", e);
            transactionManager.rollback(status);

            throw e;
        }
    }

    /**
     * Deletes each personality one by one so component links are removed, then truncates the
     * table. The inner deletePersonality calls join this transaction, so a failure in any of them
     * rolls back all the deletions.
     */
    public void truncatePersonality() {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            for (Personality p : personalityRepository.findAll()) {
                deletePersonality(p.getPersonalityId());
            }

            if (hibernateDialect.contains("H2")) {
                personalityRepository.truncatePersonalityForH2();
            } else {
                personalityRepository.truncatePersonalityForPostgres();
            }

            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table personality", e);
            transactionManager.rollback(status);

            throw e;
        }
    }

    /**
     * For every add-on, the personalities using that exact name and version are deleted first,
     * then the add-on table is truncated. Everything happens in one transaction, so a failure
     * leaves the tables as they were.
     */
    public synchronized void truncateAddOn() {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            for (AddOn a : addOnRepository.findAll()) {
                Collection<Personality> personalities =
                        personalityRepository.findByPersonalityAddOnNameAndVersion(a.getName(), a.getVersion());

                personalities.forEach(p -> deletePersonality(p.getPersonalityId()));
            }

            if (hibernateDialect.contains("H2")) {
                addOnRepository.truncateAddOnForH2();
            } else {
                addOnRepository.truncateAddOnForPostgres();
            }

            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table addon", e);
            transactionManager.rollback(status);

            throw e;
        }
    }

    /**
     * Same order as truncateAddOn, keyed on component name and version. A personality with several
     * components can be found once per component; all of these deletes run inside the one outer
     * transaction.
     */
    public synchronized void truncateComponent() {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            for (com.vmware.evo.sddc.lcm.dal.model.personality.Component c : componentRepository.findAll()) {
                Collection<Personality> personalities =
                        personalityRepository.findByPersonalityComponentNameAndVersion(c.getName(), c.getVersion());

                personalities.forEach(p -> deletePersonality(p.getPersonalityId()));
            }

            if (hibernateDialect.contains("H2")) {
                componentRepository.truncateComponentForH2();
            } else {
                componentRepository.truncateComponentForPostgres();
            }

            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table component", e);
            transactionManager.rollback(status);

            throw e;
        }
    }

    /**
     * Checks run in order: a missing id gives PERSONALITY_NOT_FOUND before the name is validated.
     * The name must be 3 to 20 letters, digits or hyphens. For example, "esx-prod-01" passes,
     * while "ab" (too short) and "my_image" (underscore) fail.
     */
    public com.vmware.evo.sddc.lcm.model.personality.Personality renamePersonality(final String personalityId,
            final String personalityName) {
        com.vmware.evo.sddc.lcm.model.personality.Personality personality = getPersonality(personalityId);

        if (personality == null) {
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND);
        }
        if (StringUtils.isBlank(personalityName) || !personalityName.matches("^[a-zA-Z\\d\\-]{3,20}$")) {
            throw new LcmException(LcmErrorCode.PERSONALITY_NAME_INVALID);
        } else {
            // Only successfully uploaded personalities count as holding a name. Renaming a
            // successfully uploaded personality to its own current name finds itself and is
            // rejected as a duplicate.
            if (getPersonalityForName(personalityName) != null) {
                throw new LcmException(LcmErrorCode.PERSONALITY_WITH_SAME_NAME_EXISTS);
            }
            personality.setPersonalityName(personalityName);
            logger.debug("After updating the record {}", personality);
            // Saved without an explicit transaction. The model is converted back to an entity, and
            // the result is re-read by id so the caller sees the stored state.
            personalityRepository.save(personalityDissemblers.toPersonality(personality));

            return getPersonality(personality.getPersonalityId());
        }
    }

    /**
     * A missing id throws PERSONALITY_NOT_FOUND with the id as argument. The checksum is stored as
     * given, with no blank check, and the entity returned by save is what gets converted.
     */
    public com.vmware.evo.sddc.lcm.model.personality.Personality setChecksum(final String personalityId,
            final String checksum) {
        Personality personality = personalityRepository.findById(personalityId)
                .orElseThrow(() -> new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND.withArgs(personalityId)));
        personality.setChecksum(checksum);
        logger.debug("After updating the record {}", personality);
        Personality updatedPersonality = personalityRepository.save(personality);

        return personalityAssemblers.fromPersonality(updatedPersonality);
    }

    /**
     * Base images are keyed by version alone, so every personality built on each stored version is
     * deleted before the table is truncated in the same transaction.
     */
    public synchronized void truncateBaseImage() {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            for (BaseImage b : baseImageRepository.findAll()) {
                Collection<Personality> personalities =
                        personalityRepository.findByPersonalityBaseImageVersion(b.getVersion());

                personalities.forEach(p -> deletePersonality(p.getPersonalityId()));
            }

            if (hibernateDialect.contains("H2")) {
                baseImageRepository.truncateBaseImageForH2();
            } else {
                baseImageRepository.truncateBaseImageForPostgres();
            }

            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table base_image", e);
            transactionManager.rollback(status);

            throw e;
        }
    }

    /**
     * Null input and personalities with no upload records both give false. The start-time sort
     * does not affect the result, because any single upload with SUCCESS status makes it true.
     */
    private boolean isPersonalityUploadSuccessful(Personality personality) {
        if (personality != null) {
            List<PersonalityUpload> dPersonalityUploads =
                    personalityUploadRepository.findByPersonalityId(personality.getPersonalityId(),
                            Sort.by("startTime"));

            return dPersonalityUploads.stream()
                    .anyMatch(dPersonalityUpload -> dPersonalityUpload.getStatus()
                            .equals(DownloadStatus.SUCCESS.toString()));
        }
        return false;
    }

    public boolean personalityExists(String personalityId) {
        return personalityRepository.existsById(personalityId);
    }

    /**
     * A blank checksum returns null. No upload-status filter is applied here. The loop returns on
     * its first pass, so only the first match is converted, and an empty result gives null.
     */
    public com.vmware.evo.sddc.lcm.model.personality.Personality getPersonalityForChecksum(final String checksum) {
        if (StringUtils.isBlank(checksum)) {
            return null;
        }

        Collection<Personality>
                personalities = personalityRepository.findByChecksum(checksum);

        if (!CollectionUtils.isEmpty(personalities)) {
            for (Iterator<Personality> iterator = personalities.iterator(); iterator.hasNext(); ) {
                Personality personality = iterator.next();
                logger.debug("Found personality {} with checksum = {}", personality.getPersonalityId(), checksum);
                return personalityAssemblers.fromPersonality(personality);
            }
        }

        return null;
    }

    /**
     * Sort.by uses ascending order by default, so this returns the upload id with the earliest
     * start time, or null when the personality has no uploads.
     */
    public String getUploadIdFromPersonalityId(String personalityId) {
        List<PersonalityUpload> dPersonalityUploads =
                personalityUploadRepository.findByPersonalityId(personalityId, Sort.by("startTime"));

        return dPersonalityUploads.size() > 0 ? dPersonalityUploads.get(0).getUploadId() : null;
    }

    /**
     * Add-ons are keyed by name plus version. A new add-on is saved right away, so it exists
     * before the personality that references it is saved.
     */
    AddOn createAddOnEntries(final AddOnInfo addOnInfo) {
        if (addOnInfo == null) {
            return null;
        }

        AddOn dAddOn =
                addOnRepository.findById(new AddOnId(addOnInfo.getName(), addOnInfo.getVersion()))
                        .orElse(null);
        if (dAddOn == null) {
            dAddOn = personalityDissemblers.toAddOn(addOnInfo);
            addOnRepository.save(dAddOn);
        }

        return dAddOn;
    }

    /**
     * Base images are keyed by version only. Two infos with the same version resolve to the single
     * stored row, whichever was saved first.
     */
    BaseImage createBaseImageEntries(final BaseImageInfo baseImageInfo) {
        if (baseImageInfo == null) {
            return null;
        }

        BaseImage dBaseImage = baseImageRepository.findById(baseImageInfo.getVersion())
                .orElse(null);
        if (dBaseImage == null) {
            dBaseImage = personalityDissemblers.toBaseImage(baseImageInfo);
            baseImageRepository.save(dBaseImage);
        }

        return dBaseImage;
    }

    /**
     * A null map returns null and an empty map returns an empty list. Each map entry becomes one
     * candidate entity, and the result keeps the map's iteration order.
     */
    Collection<com.vmware.evo.sddc.lcm.dal.model.personality.Component> createComponentEntries(Map<String, ComponentInfo> componentInfoMap) {
        if (componentInfoMap == null) {
            return null;
        }

        Collection<com.vmware.evo.sddc.lcm.dal.model.personality.Component> dComponents = new ArrayList<>();
        Collection<com.vmware.evo.sddc.lcm.dal.model.personality.Component> dComponentCandidates = componentInfoMap.entrySet()
                .stream()
                .map(c -> personalityDissemblers.toComponent(c))
                .collect(Collectors.toList());

        // Reuse a stored component when one exists, otherwise keep the new candidate
        for (com.vmware.evo.sddc.lcm.dal.model.personality.Component c : dComponentCandidates) {
            // ComponentId takes version first, then name. A stored row replaces the candidate;
            // otherwise the unsaved candidate is kept, and unlike add-ons and base images it is
            // not saved here.
            com.vmware.evo.sddc.lcm.dal.model.personality.Component dComponent = componentRepository.findById(new ComponentId(c.getVersion(),
                    c.getName()))
                    .orElse(c);
            dComponents.add(dComponent);
        }

        return dComponents;
    }
}
