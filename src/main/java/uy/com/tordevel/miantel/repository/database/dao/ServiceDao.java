package uy.com.tordevel.miantel.repository.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import uy.com.tordevel.miantel.repository.database.entity.Service;

@Dao
public abstract class ServiceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Service> service);

    @Transaction
    @Query("DELETE FROM table_service WHERE username = :username")
    public abstract void cleanService(String username);

    /**
     * Delete and insert share one transaction, so a failed insert keeps the user's previous
     * services.
     */
    @Transaction
    public void updateService(String username, List<Service> services){
        cleanService(username);
        insert(services);
    }

    /**
     * Rows where totalCustomsAccounts is 0, negative or NULL are excluded.
     */
    @Query("SELECT * FROM table_service WHERE totalCustomsAccounts > 0 AND username = :username")
    public abstract List<Service> getServices(String username);

    /**
     * Matches by primary key. REPLACE resolves a unique-key clash by removing the other row.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateService(Service service);

    @Transaction
    @Delete
    public abstract void deleteService(Service service);

    /**
     * enable = 1 drops disabled rows and rows where enable is NULL.
     */
    @Query("SELECT * FROM table_service WHERE userType = :userType AND username = :username AND enable = 1")
    public abstract List<Service> getVerifiedServicesByType(String username, String userType);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM table_service WHERE " +
            " service_external_id = :serviceExternalId AND username = :username " +
            "LIMIT 1")
    public abstract Service findServiceByExternalId(String serviceExternalId, String username);

    /**
     * There is no username filter, so when several users share an external id, the row that
     * answers is not specified.
     */
    @Query("SELECT urlStatus FROM table_service WHERE " +
            " service_external_id = :serviceExternalId LIMIT 1")
    public abstract String getURLStatus(String serviceExternalId);

    /**
     * Sets the status on every user's row with this external id, not just one user's.
     */
    @Query("UPDATE table_service SET urlStatus = :urlStatus WHERE service_external_id = :serviceExternalId")
    public abstract void updateURLStatus(String serviceExternalId, String urlStatus);
}
