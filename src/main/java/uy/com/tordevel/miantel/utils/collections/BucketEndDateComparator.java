/*
 * Orders buckets by end date ascending, placing buckets with no end date before those that have
 * one.
 */
package uy.com.tordevel.miantel.utils.collections;

import java.util.Comparator;

import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket;

public class BucketEndDateComparator implements Comparator<Bucket> {

    private static final int COMPARISION_VALUE_LESS_THAN = -1;

    private static final int COMPARISION_VALUE_GREATER_THAN = 1;

    @Override
    public int compare(final Bucket o1, final Bucket o2) {
        if(o1.getEndDate() == null && o2.getEndDate() != null) {
            return COMPARISION_VALUE_LESS_THAN;
        }
        if(o1.getEndDate() != null && o2.getEndDate() == null) {
            return COMPARISION_VALUE_GREATER_THAN;
        }
        // When both dates are present their natural order decides; when both are null the result
        // is 0, so they tie.
        if(o1.getEndDate() != null && o2.getEndDate() != null) {
            return o1.getEndDate().compareTo(o2.getEndDate());
        }
        return 0;
    }
}
