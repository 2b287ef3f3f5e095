package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import com.vmware.evo.sddc.lcm.model.image.Scope;

import jakarta.persistence.AttributeConverter;
import jakarta.persistence.Column;
import jakarta.persistence.Convert;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The child upgrades a parent upgrade was split into, and the scope of the parent.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "child_upgrade_and_scope")
public class ChildUpgradeAndScope {
    @Id
    @Column(name = "parent_upgrade_id")
    private String parentUpgradeId;

    @Convert(converter = IdsConverter.class)
    @Column(name = "child_upgrade_ids", nullable = false, length = 20_000)
    private String[] childUpgradeIds;

    /**
     * Stored by constant name, so renaming a Scope constant stops existing rows from reading back.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "scope")
    private Scope scope;

    /**
     * The ids are stored comma-separated.
     */
    static class IdsConverter implements AttributeConverter<String[], String> {
        @Override
        public String convertToDatabaseColumn(String[] ids) {
            // For example, ["a", "b"] is stored as "a,b", and an empty array is stored as "". The
            // ids must not contain commas, or they read back split.
            return ids == null ? null : String.join(",", ids);
        }

        @Override
        public String[] convertToEntityAttribute(String column) {
            // An empty column gives an empty array: "".split(",") would instead give one empty
            // string. Trailing empty ids are dropped, so "a,b," reads back as ["a", "b"].
            return column == null ? null : column.isEmpty() ? new String[0] : column.split(",");
        }
    }
}
