/*
 * Room data access for consumption rows grouped by service id: a bulk insert that replaces on
 * conflict, a delete by service, a combined refresh, and a read of every row for one service.
 */
package uy.com.tordevel.miantel.repository.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionResponse;

@Dao
public abstract class ConsumptionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<ConsumptionResponse> item);

    @Transaction
    @Query("DELETE FROM consumption WHERE  service_id = :serviceId")
    public abstract void clean(String serviceId);

    @Transaction
    public void updateConsumption(String serviceId, List<ConsumptionResponse> item) {
        clean(serviceId);
        insert(item);
    }

    @Query("SELECT * FROM consumption WHERE service_id = :serviceId")
    public abstract List<ConsumptionResponse> getAll(String serviceId);
}
