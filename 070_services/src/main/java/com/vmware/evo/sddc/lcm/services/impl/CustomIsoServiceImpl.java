/*
 * Serves custom ESX ISO records kept through CustomIsoClient, but only those whose file also
 * exists under the repository directory customIsoRepo. The lookups filter or reject records by
 * checking for the file with CustomIsoFileUtil. Renames and deletes keep the upload records, which
 * are linked by ISO name, in step with the ISO record. Compatibility lookups narrow all present
 * ISOs to those matching the target version without its build. They then ask
 * UpgradeCompatibilityService whether each version-build pair can be applied to the given domain.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.CUSTOM_ISO_NOT_FOUND;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.dal.client.spi.CustomIsoClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.CustomIsoUploadClient;
import com.vmware.evo.sddc.lcm.file.customiso.CustomIsoFileUtil;
import com.vmware.evo.sddc.lcm.model.customiso.CustomIso;
import com.vmware.evo.sddc.lcm.model.customiso.upload.CustomIsoUpload;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.CustomIsoService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class CustomIsoServiceImpl implements CustomIsoService {

   @Autowired
   CustomIsoClient customIsoClient;

   @Autowired
   CustomIsoFileUtil customIsoFileUtil;

   @Autowired
   CustomIsoUploadClient customIsoUploadClient;

   @Autowired
   UpgradeCompatibilityService upgradeCompatibilityService;

   /**
    * ISO files are looked up in and deleted from this directory; the default applies when
    * lcm.custom.iso.repo.dir is unset.
    */
   @Value("${lcm.custom.iso.repo.dir:/nfs/vmware/vcf/nfs-mount/customisos}")
   String customIsoRepo;

   @Override
   public List<CustomIso> getAll() {
      return getCustomIsosForWhichFilesArePresent(customIsoClient.getAll());
   }

   @Override
   public CustomIso getById(String id) {
      // A missing record and a record whose file is absent both end in CUSTOM_ISO_NOT_FOUND.
      CustomIso customIso = customIsoClient.getById(id);
      if (customIso != null) {
         // check for custom iso file presence before returning customIso
         return getCustomIsoForWhichFileIsPresent(customIso);
      }
      throw new LcmException(CUSTOM_ISO_NOT_FOUND);
   }

   @Override
   public List<CustomIso> getByName(@NotBlank String name) {
      CustomIso customIso = customIsoClient.getByName(name);
      if (customIso != null) {
         // Here a missing file gives an empty list instead of an error. Other LcmExceptions still
         // propagate, and a swallowed CUSTOM_ISO_NOT_FOUND falls through to the empty list at the
         // end.
         try {
            return Collections.singletonList(getCustomIsoForWhichFileIsPresent(customIso));
         } catch (LcmException lex) {
            // Ignoring CUSTOM_ISO_NOT_FOUND SINCE WE ARE RETURNING AN EMPTY COLLECTION IF IT IS NOT FOUND
            if (lex.getError().getErrorCode() != LcmErrorCode.CUSTOM_ISO_NOT_FOUND) {
               throw lex;
            }
         }
      } else {
         return Collections.emptyList();
      }
      return Collections.emptyList();
   }

   @Override
   public List<CustomIso> getByVendor(@NotBlank String vendor) {
      return getCustomIsosForWhichFilesArePresent(customIsoClient.getByVendor(vendor));
   }

   @Override
   public List<CustomIso> getByVersion(@NotBlank String version) {
      return getCustomIsosForWhichFilesArePresent(customIsoClient.getByVersion(version));
   }

   @Override
   public CustomIso renameById(@NotBlank String id, @NotBlank String name) {
      CustomIso customIso = customIsoClient.getById(id);
      if (customIso != null) {
         // Uploads are looked up by the old name before the record is renamed, because they are
         // linked by name and would not match the new one.
         Collection<CustomIsoUpload> customIsoUploads =
               customIsoUploadClient.getCustomIsoUploadByCustomIsoName(customIso.getName());
         customIso.setName(name);
         if (!customIsoUploads.isEmpty()) {
            for (CustomIsoUpload customIsoupload : customIsoUploads) {
               customIsoupload.setCustomIsoName(name);
               customIsoUploadClient.updateCustomIsoUpload(customIsoupload);
            }
         }
         // Upload records are updated before the ISO record itself.
         return customIsoClient.updateById(id, customIso);
      }
      throw new LcmException(CUSTOM_ISO_NOT_FOUND);
   }

   @Override
   public void deleteById(@NotNull String id) {
      CustomIso customIso = customIsoClient.getById(id);
      if (customIso == null) {
         throw new LcmException(CUSTOM_ISO_NOT_FOUND);
      }
      // Deletion goes file, then uploads by name, then record. The record is read first to fail
      // with CUSTOM_ISO_NOT_FOUND and to get the name for the uploads.
      customIsoFileUtil.deleteCustomIsoFromNfs(customIsoRepo, id);
      customIsoUploadClient.deleteCustomIsoUploadByName(customIso.getName());
      customIsoClient.deleteById(customIso.getId());
   }

   public CustomIso getCustomIsoForWhichFileIsPresent(@NotNull CustomIso customIso) {
      // Presence is checked by repository directory and ISO id; the name plays no part.
      if (customIsoFileUtil.checkIfCustomIsoIsPresent(customIsoRepo, customIso.getId())) {
         return customIso;
      } else {
         throw new LcmException(CUSTOM_ISO_NOT_FOUND);
      }
   }

   // Filters if the Custom Isos stored in DB are actually present in artifacts
   public List<CustomIso> getCustomIsosForWhichFilesArePresent(List<CustomIso> customIsos) {
      // Input order is kept. Entries with missing files are dropped, and any other LcmException
      // aborts the whole call.
      List<CustomIso> customIsoCheckedList = new ArrayList<>();
      for (CustomIso customIso : customIsos) {
         try {
            CustomIso customIsoIfFilePresent = getCustomIsoForWhichFileIsPresent(customIso);
            customIsoCheckedList.add(customIsoIfFilePresent);
         } catch (LcmException lex) {
            // Ignoring CUSTOM_ISO_NOT_FOUND SINCE WE ARE RETURNING A COLLECTION OF ISOS FOR WHICH FILES ARE PRESENT
            if (lex.getError().getErrorCode() != LcmErrorCode.CUSTOM_ISO_NOT_FOUND) {
               throw lex;
            }
         }

      }
      return customIsoCheckedList;
   }

   @Override
   public List<CustomIso> getCompatibleCustomIsos(String domainId, String targetVersion) {
      // Only ISOs whose files are present are considered, because the candidates come from getAll.
      List<CustomIso> customIsosSameVersionDiffBuilds = getCustomIsosWithSameVersionDiffBuilds(targetVersion);
      // Check compatibility for each iso
      return customIsosSameVersionDiffBuilds.stream()
            .filter(customIso -> isCustomIsoCompatibleWithDomain(
                  customIso, domainId))
            .collect(Collectors.toList());
   }

   public boolean isCustomIsoCompatibleWithDomain(CustomIso customIso, String domainId) {
      // Version and build are joined with a hyphen: version 8.0.2 and build 123 give 8.0.2-123.
      // That string is used both as the parsed target version and as the plain text passed to the
      // compatibility check.
      ProductTypeVersion targetProductVersion =
            ProductTypeVersion.builder()
                  .productType(ProductType.ESX_HOST)
                  .version(new VMwareProductVersion(customIso.getVersion() + "-" + customIso.getBuild()))
                  .build();
      // The domain is checked alone, wrapped in a one-element list.
      return upgradeCompatibilityService.isProductTypeUpgradeCompatibleForDomain(
            targetProductVersion, Collections.singletonList(domainId),
            customIso.getVersion() + "-" + customIso.getBuild());
   }

   // This is filtering out all isos that are not of the same version as target version but different builds
   public List<CustomIso> getCustomIsosWithSameVersionDiffBuilds(String version) {
      // The target string is parsed and its build removed, then compared for exact string equality
      // with each ISO's version field, so ISOs with that version are kept whatever their build.
      VMwareProductVersion targetVersion = new VMwareProductVersion(version);
      return getAll().stream()
            .filter(customIso -> customIso.getVersion().equals(targetVersion.getVersionWithoutBuild()))
            .collect(Collectors.toList());
   }

}
