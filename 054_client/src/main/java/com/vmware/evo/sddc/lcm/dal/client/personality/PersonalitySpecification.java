package com.vmware.evo.sddc.lcm.dal.client.personality;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.dal.model.personality.AddOn;
import com.vmware.evo.sddc.lcm.dal.model.personality.BaseImage;
import com.vmware.evo.sddc.lcm.dal.model.personality.Personality;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Component;

/**
 * Builds personality queries that match either the relational columns or the alternative images
 * inside the additionalImageDetails JSON column.
 */
@Component
public class PersonalitySpecification {

    /**
     * The configured dialect name decides whether JSON path filters can be used.
     */
    @Value("${lcm.hibernate.dialect}")
    private String hibernateDialect;

    @VisibleForTesting
    boolean isH2db() {
        // Matching is case-sensitive on the substring "H2".
        return StringUtils.isNotBlank(hibernateDialect) && hibernateDialect.contains("H2");
    }

    /**
     * Returns no specification when running on H2, so only the relational part of a query applies there.
     *
     * @param jsonPath The jsonPath parameter is used to construct a {@link AdditionalImageDetailsSpecificationByJsonPath}
     * @return null if using H2 and the constructed {@link AdditionalImageDetailsSpecificationByJsonPath} for other databases
     */
    private AdditionalImageDetailsSpecificationByJsonPath getSpecificationByJsonPath(String jsonPath) {
        // Specification.anyOf and allOf ignore null parts, so on H2 only the join predicate
        // remains.
        if (isH2db()) {
            return null;
        }
        return new AdditionalImageDetailsSpecificationByJsonPath(jsonPath);
    }

    /**
     * Escapes a value so it stays inside a double-quoted jsonpath string literal.
     */
    private static String escapeJsonPathValue(String value) {
        // Backslashes are escaped first so the backslashes added for quotes are not doubled; for
        // example a"b becomes a\"b.
        return value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Matches the main base image by inner join, or any alternative image base image with the same
     * version.
     */
    public Specification<Personality> hasBaseImageVersion(String baseImageVersion) {
        return Specification.anyOf(
                (r, q, cb) -> {
                    Join<BaseImage, Personality> baseImagePersonality = r.join("baseImage");
                    return cb.equal(baseImagePersonality.get("version"), baseImageVersion);
                },
                getSpecificationByJsonPath(
                        String.format("$.alternativeImages[*].baseImage ? (@.version == \"%s\")",
                                escapeJsonPathValue(baseImageVersion))
                )
        );
    }

    /**
     * A left join keeps personalities with no add-on, which then match only through the JSON path
     * branch.
     */
    public Specification<Personality> hasAddOnName(String addOnName) {
        return Specification.anyOf(
                (r, q, cb) -> {
                    Join<AddOn, Personality> baseImagePersonality = r.join("addOn", JoinType.LEFT);
                    return cb.equal(baseImagePersonality.get("name"), addOnName);
                },
                getSpecificationByJsonPath(
                        String.format("$.alternativeImages[*].addOn ? (@.name == \"%s\")", escapeJsonPathValue(addOnName))
                )
        );
    }

    public Specification<Personality> hasAddOnVendorName(String vendorName) {
        return Specification.anyOf(
                (r, q, cb) -> {
                    Join<AddOn, Personality> baseImagePersonality = r.join("addOn", JoinType.LEFT);
                    return cb.equal(baseImagePersonality.get("vendor"), vendorName);
                },
                getSpecificationByJsonPath(
                        String.format("$.alternativeImages[*].addOn ? (@.vendor == \"%s\")", escapeJsonPathValue(vendorName))
                )
        );
    }

    /**
     * Both conditions must be met by the same alternative image.
     */
    public Specification<Personality> hasBaseVersionAndAddOnName(String baseImageVersion, String addOnName) {
        return Specification.anyOf(
                (r, q, cb) -> {
                    Join<BaseImage, Personality> baseImagePersonality = r.join("baseImage");
                    Join<AddOn, Personality> addOnPersonality = r.join("addOn", JoinType.LEFT);
                    return cb.and(
                            cb.equal(baseImagePersonality.get("version"), baseImageVersion),
                            cb.equal(addOnPersonality.get("name"), addOnName)
                    );
                },
                getSpecificationByJsonPath(
                        String.format("$.alternativeImages[*] ? (@.baseImage.version == \"%s\" && @.addOn.name == \"%s\")",
                                escapeJsonPathValue(baseImageVersion), escapeJsonPathValue(addOnName))
                )
        );
    }

    public Specification<Personality> hasBaseVersionAndAddOnVendorName(String baseImageVersion, String addOnVendorName) {
        return Specification.anyOf(
                (r, q, cb) -> {
                    Join<BaseImage, Personality> baseImagePersonality = r.join("baseImage");
                    Join<AddOn, Personality> addOnPersonality = r.join("addOn", JoinType.LEFT);
                    return cb.and(
                            cb.equal(baseImagePersonality.get("version"), baseImageVersion),
                            cb.equal(addOnPersonality.get("vendor"), addOnVendorName)
                    );
                },
                getSpecificationByJsonPath(
                        String.format("$.alternativeImages[*] ? (@.baseImage.version == \"%s\" && @.addOn.vendor == \"%s\")",
                                escapeJsonPathValue(baseImageVersion), escapeJsonPathValue(addOnVendorName))
                )
        );
    }

    /**
     * Joining the components collection gives one row per matching component, so the query is
     * made distinct to return each personality once.
     */
    public Specification<Personality> hasComponentName(String componentName) {
        return Specification.anyOf(
                (r, q, cb) -> {
                    Join<com.vmware.evo.sddc.lcm.dal.model.personality.Component, Personality> componentsPersonality =
                            r.join("components", JoinType.LEFT);
                    q.distinct(true);
                    return cb.equal(componentsPersonality.get("name"), componentName);
                },
                getSpecificationByJsonPath(
                        String.format("$.alternativeImages[*].components[*] ? (@.name == \"%s\")",
                                escapeJsonPathValue(componentName))
                )
        );
    }

    public Specification<Personality> hasComponentVendorName(String componentVendorName) {
        return Specification.anyOf(
                (r, q, cb) -> {
                    Join<com.vmware.evo.sddc.lcm.dal.model.personality.Component, Personality> componentsPersonality =
                            r.join("components", JoinType.LEFT);
                    q.distinct(true);
                    return cb.equal(componentsPersonality.get("vendor"), componentVendorName);
                },
                getSpecificationByJsonPath(
                        String.format("$.alternativeImages[*].components[*] ? (@.vendor == \"%s\")",
                                escapeJsonPathValue(componentVendorName))
                )
        );
    }

    /**
     * Only usable on a database that has jsonb_path_exists; the H2 check keeps it out there.
     */
    public static class AdditionalImageDetailsSpecificationByJsonPath implements Specification<Personality> {
        private static final long serialVersionUID = 1L;
        private final String jsonPath;

        /**
         * Construct the specification with the jsonPath parameter.
         *
         * @param jsonPath The jsonPath parameter is used to create a {@link Specification} for the database
         */
        AdditionalImageDetailsSpecificationByJsonPath(String jsonPath) {
            // The path is passed as a bound literal and must already be escaped by the caller.
            this.jsonPath = jsonPath;
        }

        /**
         * This method verifies the column additionalImageDetails
         * contains a json path equals to {@link AdditionalImageDetailsSpecificationByJsonPath#jsonPath}
         *
         * @param root    the root of the query containing the column additionalImageDetails
         * @param query   the criteria query
         * @param builder constructs queries and underlying query elements for the database
         * @return a predicate which can be used to verify if the json path is contained in the column additionalImageDetails
         */
        @Override
        public Predicate toPredicate(Root<Personality> root, CriteriaQuery<?> query, CriteriaBuilder builder) {
            // Translates to jsonb_path_exists(additionalImageDetails, 'jsonPath') in the WHERE clause
            return builder.isTrue(builder.function(
                    "jsonb_path_exists", Boolean.class, root.get("additionalImageDetails"), builder.literal(this.jsonPath))
            );
        }
    }

}
