/*
 * Predicates over PhysicalNic that choose physical NICs by name, activity, whether the NIC is in
 * use and link speed. Each nested class stands alone and holds only the values passed to its
 * constructor.
 */
package com.vmware.vcf.vsphere.plugin.service.criteria;

import com.vmware.vcf.vsphere.plugin.model.common.PhysicalNic;

import java.util.function.Predicate;

public class PhysicalNicSelectCriteriaFactory {
    /**
     * Matched as a case-sensitive substring. For example, "vusb0" is excluded by the filters that
     * use it, but "USB0" is not.
     */
    public static final String USB_NIC = "usb";

    /**
     * Accepts every NIC whose name lacks "usb", whatever its activity or use.
     */
    public static class SelectAll<T extends PhysicalNic> implements Predicate<PhysicalNic> {

        @Override
        public boolean test(PhysicalNic t) {
            return !t.getName().contains(USB_NIC);
        }
    }

    public static class SelectUsablePnics<T extends PhysicalNic> implements Predicate<PhysicalNic> {
        @Override
        public boolean test(PhysicalNic t) {
            return t.isActive() && !t.isInUse() &&
                    !t.getName().contains(USB_NIC);
        }
    }

    /**
     * Compares the link speed in MB after unboxing it to int. Activity and the usb name rule are
     * not checked here.
     */
    public static class SelectFreePnicsWithSameGivenSpeed<T extends PhysicalNic> implements Predicate<PhysicalNic> {
        private int speed;

        public SelectFreePnicsWithSameGivenSpeed(int speed) {
            this.speed = speed;
        }

        @Override
        public boolean test(PhysicalNic t) {
            return (t.getLinkSpeedMB().intValue() == speed) && !t.isInUse();
        }
    }

    /**
     * Requires an exact name match, an equal link speed, a NIC that is not in use and an active
     * NIC.
     */
    public static class SelectPnicsWithGivenNameAndSpeed<T extends PhysicalNic> implements Predicate<PhysicalNic> {
        private String name;
        int speed;

        public SelectPnicsWithGivenNameAndSpeed(String name, int speed) {
            this.name = name;
            this.speed = speed;
        }

        @Override
        public boolean test(PhysicalNic t) {
            return (t.getLinkSpeedMB().intValue() == speed) && (t.getName().equals(name)) && !t.isInUse()
                    && t.isActive();
        }
    }

}
