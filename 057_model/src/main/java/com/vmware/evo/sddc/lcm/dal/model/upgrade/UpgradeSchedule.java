/*
 * JPA entity for the upgrade_schedule table, which holds at most one row per Upgrade, as enforced
 * by the unique upgrade_id index. Each row records when the upgrade is scheduled, when switchover
 * starts, the switchover type and whether switchover has been initiated. The row is removed by the
 * database when its upgrade is deleted.
 */
package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@NoArgsConstructor
@Entity
@Getter
@Setter
@EqualsAndHashCode(exclude = "upgrade")
@ToString(exclude = "upgrade")
@Table(name = "upgrade_schedule", indexes = {
        @Index(columnList = "upgrade_id", unique = true)
})
public class UpgradeSchedule {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "upgrade_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Upgrade upgrade;
    @Column(name = "start_switchover_time")
    private Date startSwitchoverTime;
    @Column(name = "scheduled_time")
    private Date scheduledTime;
    @Column(name = "switchover_type")
    private String switchoverType;
    // Lombok strips the "is" prefix of a boolean field, so the accessors are
    // isSwitchoverInitiated() and setSwitchoverInitiated().
    @Column(name = "is_switchover_initiated")
    private boolean isSwitchoverInitiated;

    // scheduledTime comes before startSwitchoverTime here, which is the reverse of the field
    // order, and both are Dates, so the compiler cannot catch swapped arguments.
    // isSwitchoverInitiated is left false.
    public UpgradeSchedule(Upgrade upgrade, Date scheduledTime, Date startSwitchoverTime, String switchoverType) {
        this.upgrade = upgrade;
        this.scheduledTime = scheduledTime;
        this.startSwitchoverTime = startSwitchoverTime;
        this.switchoverType = switchoverType;
    }

}
