/*
 * Pairs a list of usage periods with a largest usage value, both fixed at construction; the list
 * is stored as given, so later changes to it show through getHistory.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusage;

import java.util.List;

public class UsageHistoryData {
    private final List<UsageHistoryDTO> history;
    private final double maxUsage;

    public UsageHistoryData(final double _maxUsage, List<UsageHistoryDTO> _history) {
        history = _history;
        maxUsage = _maxUsage;
    }

    public List<UsageHistoryDTO> getHistory() {
        return history;
    }

    public double getMaxUsage() {
        return maxUsage;
    }
}
