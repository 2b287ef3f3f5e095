/*
 * Builds the Created by / VCF tag in three model flavours (common, manager and policy) and makes
 * sure a tag list contains it. The two public assure methods pass a typed supplier and matcher
 * into one generic routine. That routine adds the tag only when no existing tag has that exact
 * scope and value.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.apache.commons.collections4.CollectionUtils;

public class TaggingUtils {

  static final String VCF_TAG_SCOPE = "Created by";
  static final String VCF_TAG_NAME = "VCF";

  /**
   * @return the "Created by VCF" tag as a common Tag model
   */
  public static List<Tag> getCommonCreatedByVcfNsxtTagAsList() {
    // Returns an immutable one-element list built with the common Tag builder.
    return Collections.singletonList(
        Tag.builder()
            .scope(VCF_TAG_SCOPE)
            .tag(VCF_TAG_NAME)
            .build()
    );
  }

  public static List<com.vmware.nsx.model.Tag> getCreatedByVcfNsxtTagAsList() {
    return Collections.singletonList(getCreatedByVcfNsxtTag());
  }

  public static List<com.vmware.nsx_policy.model.Tag> getCreatedByVcfNsxtPolTagAsList() {
    return Collections.singletonList(getCreatedByVcfNsxtPolTag());
  }

  public static List<com.vmware.nsx.model.Tag> assureCreatedByVcfNsxtTag(List<com.vmware.nsx.model.Tag> tags) {
    return assureCreatedByVcfNsxtTagInternal(tags,
        TaggingUtils::getCreatedByVcfNsxtTag, TaggingUtils::tagMatchesVcfTag);
  }

  public static List<com.vmware.nsx_policy.model.Tag> assureCreatedByVcfNsxtPolTag(List<com.vmware.nsx_policy.model.Tag> tags) {
    return assureCreatedByVcfNsxtTagInternal(tags,
        TaggingUtils::getCreatedByVcfNsxtPolTag, TaggingUtils::polTagMatchesVcfTag);
  }

  private static com.vmware.nsx.model.Tag getCreatedByVcfNsxtTag() {
    return new com.vmware.nsx.model.Tag.Builder()
        .setScope(VCF_TAG_SCOPE)
        .setTag(VCF_TAG_NAME)
        .build();
  }

  private static com.vmware.nsx_policy.model.Tag getCreatedByVcfNsxtPolTag() {
    return new com.vmware.nsx_policy.model.Tag.Builder()
        .setScope(VCF_TAG_SCOPE)
        .setTag(VCF_TAG_NAME)
        .build();
  }

  private static boolean tagMatchesVcfTag(com.vmware.nsx.model.Tag tag) {
    return VCF_TAG_SCOPE.equals(tag.getScope()) && VCF_TAG_NAME.equals(tag.getTag());
  }

  private static boolean polTagMatchesVcfTag(com.vmware.nsx_policy.model.Tag tag) {
    // A match needs both the scope and the tag value to be equal. A tag with scope Created by but
    // a different value does not count.
    return VCF_TAG_SCOPE.equals(tag.getScope()) && VCF_TAG_NAME.equals(tag.getTag());
  }

  public static <T> List<T> assureCreatedByVcfNsxtTagInternal(
      List<T> tags, final Supplier<T> polTagSupplier, final Predicate<T> polTagPredicate) {
    // Null or empty input gets a new immutable single-tag list, so adding to the returned list
    // later fails.
    if (CollectionUtils.isEmpty(tags)) {
      return Collections.singletonList(polTagSupplier.get());
    }

    Optional<T> tag = tags.stream().filter(polTagPredicate).findFirst();
    if (!tag.isPresent()) {
      // Copies the list before adding, so the caller's list is never changed and an unmodifiable
      // input still works. For example, [env=prod] returns [env=prod, Created by=VCF].
      tags = new ArrayList<>(tags);
      tags.add(polTagSupplier.get());
    }

    // When the tag is already present, the caller's own list instance comes back unchanged.
    return tags;
  }

}
