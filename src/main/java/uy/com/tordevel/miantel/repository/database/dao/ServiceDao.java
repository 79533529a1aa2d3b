/*
 * Room data access for table_service rows scoped by username: a bulk insert that replaces on
 * conflict, a per-user refresh, single-row update and delete, reads by user, by type and by
 * external id, and a read and write of the checkStatusURL column.
 */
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

    @Transaction
    public void updateService(String username, List<Service> services){
        cleanService(username);
        insert(services);
    }

    @Query("SELECT * FROM table_service WHERE username = :username")
    public abstract List<Service> getServices(String username);

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateService(Service service);

    @Transaction
    @Delete
    public abstract void deleteService(Service service);

    /**
     * Services without accreditation (wbu:acclev:null) are left out.
     */
    @Query("SELECT * FROM table_service WHERE username = :username AND type = :type AND accreditation_level <> 'wbu:acclev:null'")
    public abstract List<Service> getVerifiedServicesByType(String username, String type);

    /**
     * Parameters bind by name, so their order in the signature does not need to follow the query.
     * With limit 1 the first match is returned, and Room returns null when nothing matches.
     */
    @Query("SELECT * FROM table_service WHERE (username = :username and service_external_id = :serviceExternalId) limit 1")
    public abstract Service findServiceByExternalId(String serviceExternalId, String username);

    /**
     * The match is on service_external_id alone, across all usernames. If several rows match, the
     * first row's value is returned, and null if none does.
     */
    @Query("select checkStatusURL from table_service where service_external_id = :serviceExternalId")
    public abstract String getURLStatus(String serviceExternalId);

    /**
     * Sets checkStatusURL on every row with that external id, whatever its username.
     */
    @Query("update table_service set checkStatusURL = :URL where service_external_id = :serviceExternalId")
    public abstract void updateURLStatus(String URL, String serviceExternalId);
}
