/*
 * A Gson-mapped consumption record with a list of counters, a total quantity and a network type.
 * It also offers a derived data total: getDataUsageAmount walks the counters and adds up, in
 * gigabytes, the usage quantities whose dimension is dataTraffic.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class Consumption {

    /**
     * Starts as an empty list, so a payload without counters still gives an iterable list;
     * setCounters can still replace it with null.
     */
    @SerializedName("counters")
    private List<Counter> counters = new ArrayList<>();
    @SerializedName("totalQuantity")
    private double totalQuantity;
    @SerializedName("networkType")
    private String networkType= new String();


    public double getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public List<Counter> getCounters() {
        return counters;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setCounters(List<Counter> counters) {
        this.counters = counters;
    }

    public double getDataUsageAmount() {
        double total = 0;

        if(ObjectsUtils.nonNull(this.counters)) {
            for (Counter counter : this.counters) {
                final UsageRef usageRef = counter.getUsageRef();
                // Counters without a usageRef are skipped. Each dataTraffic quantity is converted
                // using that counter's own unit before it is added.
                if (ObjectsUtils.nonNull(usageRef) && usageRef.getDimension().equals("dataTraffic")) {
                    total += UnitUtils.convertValueToGB(usageRef.getQuantity(), usageRef.getUnitOfMeasure());
                }
            }
        }
        // Returns 0 when counters is null or empty, or has no dataTraffic entries.
        return total;
    }
}
