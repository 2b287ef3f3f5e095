/*
 * Describes a release for a domain: the release's own data plus whether it applies, why not, and
 * warnings. Every constructor ends in the two-argument one, which hands product and version to the
 * parent constructor and copies the rest from a clone of the given release.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;

import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class DomainFutureRelease extends Release {
    private ApplicabilityStatus applicabilityStatus;
    /**
     * Set only by the three-argument constructor; the four-argument one fills the reason list
     * instead, so construction never sets both.
     */
    @Deprecated
    private LocalizableMessagePack notApplicableReason;
    private List<LocalizableMessagePack> notApplicableReasons;
    private List<LocalizableMessagePack> warnings;
    /**
     * No constructor sets this list; it stays null until the generated setter is called.
     */
    private List<AlternativeApplicableSddcManagerVersion> alternativeApplicableSddcManagerVersionList;

    public DomainFutureRelease(Release release, ApplicabilityStatus applicabilityStatus, List<LocalizableMessagePack> notApplicableReasons, List<LocalizableMessagePack> warnings) {
        this(release, applicabilityStatus);
        this.notApplicableReasons = notApplicableReasons;
        this.warnings = warnings;
    }

    public DomainFutureRelease(Release release, ApplicabilityStatus applicabilityStatus, LocalizableMessagePack notApplicableReason) {
        this(release, applicabilityStatus);
        this.notApplicableReason = notApplicableReason;
    }

    public DomainFutureRelease(Release release, ApplicabilityStatus applicabilityStatus) {
        super(release.getProduct(), release.getVersion());
        final Release releaseClone = release.clone();
        // Bom, eol, sku and patch bundles are copied only when present, keeping the parent's
        // initial value otherwise; description, release date and minimum compatible version are
        // copied even when null.
        if (!CollectionUtils.isEmpty(releaseClone.getBom())) {
            setBom(releaseClone.getBom());
        }
        setDescription(releaseClone.getDescription());
        setReleaseDate(releaseClone.getReleaseDate());
        if (Objects.nonNull(releaseClone.getEol())) {
            setEol(releaseClone.getEol());
        }
        if (Objects.nonNull(releaseClone.getSku())) {
            setSku(releaseClone.getSku());
        }
        setMinCompatibleVcfVersion(releaseClone.getMinCompatibleVcfVersion());
        if (Objects.nonNull(releaseClone.getPatchBundles())) {
            setPatchBundles(releaseClone.getPatchBundles());
        }

        this.applicabilityStatus = applicabilityStatus;
        // Read from the passed release, not from its clone.
        setMinInstallerVersion(release.getMinInstallerVersion());
    }
}
