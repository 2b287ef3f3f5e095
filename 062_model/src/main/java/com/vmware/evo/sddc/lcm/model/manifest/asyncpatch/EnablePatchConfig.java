/*
 * Configuration variant holding a list of bundle configurations, with Lombok-generated builder,
 * accessors, equality and string form.
 */
package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import com.fasterxml.jackson.annotation.JsonInclude;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.validation.Valid;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@EqualsAndHashCode(callSuper = false)
@Getter
@Setter
@ToString
@SuppressFBWarnings("UUF_UNUSED_FIELD")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EnablePatchConfig extends Configuration {

    @Valid
    private List<BundleConfig> bundles;

    public EnablePatchConfig(List<BundleConfig> bundleConfigs) {
        this.bundles = bundleConfigs;
    }

    public EnablePatchConfig() { }
}
