package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.vapi.vsphere.model.CategoryDetail;
import com.vmware.vcf.vapi.vsphere.model.DataServiceQueryResult;
import com.vmware.vcf.vapi.vsphere.model.TagDetail;
import com.vmware.vcf.vapi.vsphere.model.TagQuerySpec;

import java.util.List;

/**
 * Manager interface used to retrieve data from data services.
 */
public interface DataServiceOperationsManager extends AutoCloseable {
    /**
     * Gets the tags for a collection of tag Ids.
     *
     * @param tagIds Ids for tags to retrieve info.
     * @return Collection of tag info
     */
    List<TagDetail> GetTags(final List<String> tagIds);

    /**
     * Gets all tags.
     *
     * @return Collection of tag info.
     */
    DataServiceQueryResult<TagDetail> GetTags();

    /**
     * Gets all tags.
     *
     * @param tagQuerySpec Optional parameter for pagination.
     * @return Collection of tag info.
     */
    DataServiceQueryResult<TagDetail> GetTags(final TagQuerySpec tagQuerySpec);

    /**
     * Gets the tag categories for a collection of tag category Ids.
     *
     * @param tagCategoryIds Ids for tag categories.
     * @return Collection of category detail info.
     */
    List<CategoryDetail> GetTagCategories(final List<String> tagCategoryIds);

    /**
     * Gets the tag categories.
     *
     * @return Collection of category detail info.
     */
    DataServiceQueryResult<CategoryDetail> GetTagCategories();

    /**
     * Close the client.
     */
    @Override
    void close();
}
